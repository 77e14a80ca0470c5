package o1;

import kotlin.coroutines.Continuation;

/**
 * A flow: collect passes its values to the collector until it ends.
 */
public interface c_2 {
    Object collect(g4.e_2 collector, Continuation completion);
}
