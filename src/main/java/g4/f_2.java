/*
 * Continuation with no owner field. On resumption it stores the result in q, sets the top bit of
 * r, and calls the static x_2.c with itself last.
 */
package g4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class f_2 extends ContinuationImpl {
    public e_2 m;
    public f4.r n;
    public f4.a_2 o;
    public boolean p;
    public Object q;
    public int r;

    @Override
    public final Object invokeSuspend(Object q) {
        this.q = q;
        r |= 0x80000000;
        return x_2.c(null, null, false, this);
    }

    public f_2(Continuation completion) {
        super(completion);
    }
}
