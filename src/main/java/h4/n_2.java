package h4;

/**
 * The collector that a flow's frames (g4.a_2, g4.j_2) keep while they wait.
 */
public interface n_2 extends g4.e_2 {
}
