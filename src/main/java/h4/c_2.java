package h4;

/**
 * A slot that one collector of a shared flow holds while it collects (y_2 is the state flow's).
 */
public abstract class c_2 {
}
