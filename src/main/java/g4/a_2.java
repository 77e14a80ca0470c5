/*
 * Continuation for RateHost.collect. On resumption it keeps the result in n, sets the top bit of
 * p, and calls collect again with null and itself as arguments.
 */
package g4;

import callbacks.RateHost;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class a_2 extends ContinuationImpl {
    public h4.n_2 m;
    public Object n;
    public int p;
    public final RateHost o;

    public a_2(RateHost flow, Continuation completion) {
        super(completion);
        o = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        n = result;
        p |= 0x80000000;
        return o.collect(null, this);
    }
}
