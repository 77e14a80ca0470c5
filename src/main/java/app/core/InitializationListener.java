/*
 * Listener for mobile ads SDK initialization. On completion, variant 0 reads App.instance and any
 * other variant reads SplashScreen.REQUEST_CODE, each into a local. The method then returns, so no
 * further work starts from here.
 */
package app.core;

import YOYO.UWLPS.App;
import YOYO.UWLPS.SplashScreen;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class InitializationListener implements OnInitializationCompleteListener {
    public final int variant;

    public InitializationListener(int i) {
        this.variant = i;
    }

    @Override // com.google.android.gms.ads.initialization.OnInitializationCompleteListener
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        switch (this.variant) {
            case 0:
                App app = App.instance;
                return;
            default:
                int i = SplashScreen.REQUEST_CODE;
                return;
        }
    }
}
