package g4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class r extends ContinuationImpl {
    public n_2 m;
    public Object n;
    public int o;
    public Object q;
    public final n_2 p;

    public r(n_2 target, Continuation completion) {
        super(completion);
        p = target;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        n = result;
        o |= 0x80000000;
        return p.emit(null, this);
    }
}
