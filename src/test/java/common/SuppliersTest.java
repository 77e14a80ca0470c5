/*
 * Checks that MemoizingSupplier and ClearingMemoizingSupplier call their delegate only on the
 * first get. Both share one counting delegate, so calls[0] counts calls across both.
 */
package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class SuppliersTest {
    @Test
    public void memoizingSuppliersCallTheirDelegateOnce() {
        int[] calls = {0};
        // Each call bumps the counter first, giving "v1" and then "v2".
        ValueSupplier counting = () -> "v" + ++calls[0];
        MemoizingSupplier memo = new MemoizingSupplier(counting);
        assertEquals("v1", memo.get());
        assertEquals("v1", memo.get());
        assertEquals(1, calls[0]);

        ClearingMemoizingSupplier clearing = new ClearingMemoizingSupplier();
        // The clearing variant receives its delegate through this field.
        clearing.delegate = counting;
        assertEquals("v2", clearing.get());
        assertEquals("v2", clearing.get());
        assertEquals(2, calls[0]);
        // The delegate is released once its value is cached.
        assertNull(clearing.delegate);
        // toString reports the cached value once the delegate is gone.
        assertEquals("Suppliers.memoize(<supplier that returned v2>)", clearing.toString());
    }
}
