/*
 * Continuation for collect on the o1.c_2 held in o. On resumption it keeps the value in m, sets
 * the top bit of n, and calls collect again with itself.
 */
package g4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class q_2 extends ContinuationImpl {
    public Object m;
    public int n;
    public n_2 p;
    public final o1.c_2 o;

    public q_2(o1.c_2 flow, Continuation completion) {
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
