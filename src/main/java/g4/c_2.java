package g4;

import kotlin.coroutines.Continuation;

/**
 * A flow that runs into a channel: a sends its values to the channel's sending side.
 */
public interface c_2 {
    Object a(f4.q_2 channel, Continuation completion);
}
