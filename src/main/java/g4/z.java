/*
 * Implements e_2 so that emit never takes a value. Each call throws the Throwable given at
 * construction, checked or not, by passing it through rethrow.
 */
package g4;

import kotlin.coroutines.Continuation;

public final class z implements e_2 {
    public final Throwable m;

    public z(Throwable m) {
        this.m = m;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        try {
            // A null m makes this throw NullPointerException, which is passed on the same way.
            throw m;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
