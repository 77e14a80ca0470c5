/*
 * Continuation for emit on the n_2 held in o. On resumption it saves the result in n, sets the top
 * bit of p, and calls emit again with null and itself.
 */
package g4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class m_2 extends ContinuationImpl {
    public n_2 m;
    public Object n;
    public int p;
    public final n_2 o;

    public m_2(n_2 target, Continuation completion) {
        super(completion);
        o = target;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        n = result;
        p |= 0x80000000;
        return o.emit(null, this);
    }
}
