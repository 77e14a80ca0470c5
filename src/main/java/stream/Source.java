package stream;

/**
 * The result a ResultCallback receives.
 */
public interface Source {
}
