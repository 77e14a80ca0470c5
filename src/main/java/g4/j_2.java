/*
 * Continuation for collect on the o1.e_2 held in o. On resumption it keeps the value in m, sets
 * the top bit of n, and re-enters collect with null and itself.
 */
package g4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class j_2 extends ContinuationImpl {
    public Object m;
    public int n;
    public o1.e_2 p;
    public e_2 q;
    public h4.n_2 r;
    public final o1.e_2 o;

    public j_2(o1.e_2 flow, Continuation completion) {
        super(completion);
        o = flow;
    }

    @Override
    public final Object invokeSuspend(Object m) {
        this.m = m;
        n |= 0x80000000;
        return o.collect(null, this);
    }
}
