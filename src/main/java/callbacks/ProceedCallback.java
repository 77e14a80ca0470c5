/*
 * Passed to InterstitialManager.showAd; proceed carries on with the work the ad held up.
 */
package callbacks;

public interface ProceedCallback {
    void proceed();
}
