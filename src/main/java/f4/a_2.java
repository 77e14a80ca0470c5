package f4;

/**
 * Walks the elements a channel holds.
 */
public interface a_2 {
    boolean hasNext();

    Object next();
}
