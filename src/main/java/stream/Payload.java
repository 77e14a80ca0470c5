package stream;

/**
 * The status that comes with a ResultCallback's result.
 */
public interface Payload {
}
