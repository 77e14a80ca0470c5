/*
 * Continuation that, on resumption, keeps the result in n, sets the top bit of p, and calls a on
 * its c_2 owner again with itself.
 */
package g4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class b extends ContinuationImpl {
    public f4.q_2 m;
    public Object n;
    public int p;
    public final c_2 o;

    public b(c_2 owner, ContinuationImpl completion) {
        super(completion);
        o = owner;
    }

    @Override
    public final Object invokeSuspend(Object n) {
        this.n = n;
        p |= 0x80000000;
        return o.a(null, this);
    }
}
