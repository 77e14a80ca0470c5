package animation;

/**
 * Hears a view's visibility animation: markVisible when it is cancelled, finishHide when it starts,
 * onComplete when it ends.
 */
public interface AnimationListener {
    void markVisible();

    void finishHide();

    void onComplete();
}
