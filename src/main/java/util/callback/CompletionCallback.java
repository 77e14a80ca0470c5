/*
 * Single-method interface whose complete call takes no arguments and returns nothing.
 */
package util.callback;

public interface CompletionCallback {
    void complete();
}
