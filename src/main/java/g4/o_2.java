/*
 * Continuation for emit on the p_2 held in p. invokeSuspend saves the resumed result in o, sets
 * the top bit of q, and re-enters emit with null and itself.
 */
package g4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class o_2 extends ContinuationImpl {
    public p_2 m;
    public Object n;
    public Object o;
    public int q;
    public final p_2 p;

    public o_2(p_2 target, Continuation completion) {
        super(completion);
        p = target;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        o = result;
        q |= 0x80000000;
        return p.emit(null, this);
    }
}
