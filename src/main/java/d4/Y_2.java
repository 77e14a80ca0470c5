package d4;

/**
 * The job a collection runs under (g4.v_2 keeps it).
 */
public interface Y_2 {
}
