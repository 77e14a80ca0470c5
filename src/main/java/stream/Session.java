package stream;

/**
 * The session an ErrorHandler is told a failure happened in.
 */
public interface Session {
}
