package app.core;

import YOYO.UWLPS.SplashScreen;

import android.os.CountDownTimer;

public final class SplashTimer extends CountDownTimer {
    public final SplashScreen screen;
    public SplashTimer(SplashScreen owner) {
        super(500, 500);
        this.screen = owner;
    }

    public void onFinish() {
        screen.dataLoaded = true;
        SplashScreen.initRemoteConfig(screen);
    }

    /**
     * Callback fired on regular interval.
     *
     * @param l The amount of time until finished.
     */
    public void onTick(long l) {

    }
}
