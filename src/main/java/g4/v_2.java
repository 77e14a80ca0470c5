/*
 * Continuation for collect on the w_2 held in s. invokeSuspend saves the resumed result in r, sets
 * the top bit of t, and re-enters collect with null and itself as arguments.
 */
package g4;

import d4.Y_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class v_2 extends ContinuationImpl {
    public w_2 m;
    public e_2 n;
    public y_2 o;
    public Y_2 p;
    public Object q;
    public Object r;
    public int t;
    public final w_2 s;

    public v_2(w_2 flow, Continuation completion) {
        super(completion);
        s = flow;
    }

    @Override
    public final Object invokeSuspend(Object r) {
        this.r = r;
        t |= 0x80000000;
        return s.collect(null, this);
    }
}
