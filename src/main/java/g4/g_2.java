/*
 * On resumption this keeps the result in n, sets the top bit of o, and re-enters the static x_2.a
 * with null for the first three arguments.
 */
package g4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class g_2 extends ContinuationImpl {
    public Throwable m;
    public Object n;
    public int o;

    @Override
    public final Object invokeSuspend(Object n) {
        this.n = n;
        o |= 0x80000000;
        return x_2.a(null, null, null, this);
    }

    public g_2(Continuation completion) {
        super(completion);
    }
}
