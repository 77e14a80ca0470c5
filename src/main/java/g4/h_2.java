/*
 * Continuation for collect on an i_2 held in o. invokeSuspend stores the resumed value in m, sets
 * the top bit of n, and calls collect again with itself.
 */
package g4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class h_2 extends ContinuationImpl {
    public Object m;
    public int n;
    public Object p;
    public e_2 q;
    public final i_2 o;

    public h_2(i_2 flow, Continuation completion) {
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
