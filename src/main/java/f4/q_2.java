package f4;

/**
 * The sending side of a channel.
 */
public interface q_2 {
}
