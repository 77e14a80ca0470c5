package g4;

/**
 * A collector whose emit resumes through its own frame (o_2).
 */
public interface p_2 extends e_2 {
}
