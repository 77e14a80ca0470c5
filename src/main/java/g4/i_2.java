package g4;

import kotlin.coroutines.Continuation;

/**
 * A flow: collect passes its values to the collector until it ends.
 */
public interface i_2 {
    Object collect(e_2 collector, Continuation completion);
}
