package g4;

import kotlin.coroutines.Continuation;

/**
 * A flow's collector: takes each value the flow emits; may suspend by returning
 * COROUTINE_SUSPENDED and resume completion later.
 */
public interface e_2 {
    Object emit(Object value, Continuation completion);
}
