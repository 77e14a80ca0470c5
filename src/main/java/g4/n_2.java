package g4;

/**
 * A collector whose emit resumes through its own frame (m_2 and r).
 */
public interface n_2 extends e_2 {
}
