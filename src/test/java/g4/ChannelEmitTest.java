/*
 * Drives x_2.c with a three-item source, a collector that records each value and suspends on "b",
 * and a completion that stores its result. The test checks that the call returns
 * COROUTINE_SUSPENDED once "a" and "b" are recorded. After the saved continuation is resumed, it
 * checks that "c" is recorded, then cancel(), and that the completion gets Unit.
 */
package g4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import org.junit.Test;

public class ChannelEmitTest {
    final List<Object> got = new ArrayList<>();
    Continuation paused;
    Object outcome;

    @Test
    public void emitsEveryElementAcrossASuspendedEmitThenCancels() {
        Iterator<Object> items = Arrays.<Object>asList("a", "b", "c").iterator();
        f4.r channel = new f4.r() {
            public f4.a_2 iterator() {
                return new f4.a_2() {
                    public boolean hasNext() {
                        return items.hasNext();
                    }

                    public Object next() {
                        return items.next();
                    }
                };
            }

            public void cancel() {
                got.add("cancelled");
            }
        };
        e_2 collector = (value, c) -> {
            got.add(value);
            // Saved on every call, so at the resume below it holds the continuation passed with
            // "b", the call that suspended.
            paused = c;
            // Returning COROUTINE_SUSPENDED tells the caller this emit is unfinished, so it goes
            // on only through resumeWith on that continuation.
            return value.equals("b") ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
        };
        Continuation done = new Continuation() {
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            public void resumeWith(Object result) {
                outcome = result;
            }
        };
        assertSame(CoroutineSingletons.COROUTINE_SUSPENDED, x_2.c(collector, channel, true, done));
        assertEquals(Arrays.asList("a", "b"), got);
        paused.resumeWith(Unit.INSTANCE);
        assertEquals(Arrays.asList("a", "b", "c", "cancelled"), got);
        assertSame(Unit.INSTANCE, outcome);
    }
}
