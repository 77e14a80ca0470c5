package g4;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function3;

/**
 * Suspending helpers in the compiled-coroutine form: each keeps its state in a frame (g_2, f_2)
 * whose invokeSuspend calls it again with the sign bit set on the label, and it goes on from there.
 */
public final class x_2 {
    /**
     * Runs action on the collector with cause (the error the flow ended with, or null). An error
     * from the action carries cause as suppressed.
     */
    public static Object a(e_2 collector, Function3 action, Throwable cause, Continuation completion) {
        g_2 frame;
        if (completion instanceof g_2 && (((g_2) completion).o & Integer.MIN_VALUE) != 0) {
            frame = (g_2) completion;
            frame.o -= Integer.MIN_VALUE;
        } else {
            frame = new g_2(completion);
        }
        try {
            if (frame.o == 0) {
                frame.m = cause;
                frame.o = 1;
                if (action.invoke(collector, cause, frame) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
            } else {
                ResultKt.throwOnFailure(frame.n);
            }
            return Unit.INSTANCE;
        } catch (Throwable e) {
            if (frame.m != null && frame.m != e) {
                e.addSuppressed(frame.m);
            }
            throw e;
        }
    }

    /**
     * Emits every element of the channel to the collector; with consume the channel is cancelled
     * when this ends, normally or by an error.
     */
    public static Object c(e_2 collector, f4.r channel, boolean consume, Continuation completion) {
        f_2 frame;
        if (completion instanceof f_2 && (((f_2) completion).r & Integer.MIN_VALUE) != 0) {
            frame = (f_2) completion;
            frame.r -= Integer.MIN_VALUE;
        } else {
            frame = new f_2(completion);
        }
        try {
            if (frame.r == 0) {
                frame.m = collector;
                frame.n = channel;
                frame.p = consume;
                frame.r = 1;
                frame.o = channel.iterator();
            } else {
                ResultKt.throwOnFailure(frame.q);
            }
            while (frame.o.hasNext()) {
                // A suspended emit resumes here through frame.invokeSuspend.
                if (frame.m.emit(frame.o.next(), frame) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
            }
        } catch (Throwable e) {
            if (frame.p) {
                frame.n.cancel();
            }
            throw e;
        }
        if (frame.p) {
            frame.n.cancel();
        }
        return Unit.INSTANCE;
    }
}
