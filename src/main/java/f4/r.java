package f4;

/**
 * The receiving side of a channel: its elements through iterator(); cancel() ends it.
 */
public interface r {
    a_2 iterator();

    void cancel();
}
