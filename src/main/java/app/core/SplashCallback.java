/*
 * Serves the splash screen as a ProceedCallback whose proceed() always calls
 * SplashScreen.initRemoteConfig. It also carries an action code for handleAction: 1 reloads app
 * data, and anything else opens downloads. showLoadError shows a non-cancelable dialog and wires
 * its two buttons to DialogActionListener with fresh SplashCallbacks carrying codes 1 and 2.
 */
package app.core;

import YOYO.UWLPS.DownloadsActivity;
import YOYO.UWLPS.R;
import YOYO.UWLPS.SplashScreen;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.gallery.DialogActionListener;
import callbacks.ProceedCallback;
import display.ScreenUtils;

public final class SplashCallback implements ProceedCallback {
    public final int action;
    public final SplashScreen splashScreen;

    public SplashCallback(SplashScreen splashScreen, int action) { // 1 reloads app data, any other value opens downloads
        this.action = action;
        this.splashScreen = splashScreen;
    }
    /**
     * Logs msg, then builds the dialog text from the loading_failed, ok and cancle strings.
     */
    public void showLoadError(String msg) {
        Log.e("tag1", "faild to load appData : " + msg);
        SplashScreen screen = splashScreen;
        String title2 = screen.getString(R.string.loading_failed);
        String txtok2 = screen.getString(R.string.ok);
        String txtcancel2 = screen.getString(R.string.cancle);
        ProceedCallback c1 = new SplashCallback(screen, 1);
        ProceedCallback c2 = new SplashCallback(screen, 2);
        // measure must run first so ScreenUtils.width is set for the 90% width; 1080 pixels gives
        // 972.
        ScreenUtils.measure(screen);
        Dialog dialog = new Dialog(screen);
        dialog.setContentView(R.layout.customdialog2);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Not cancelable, so back or an outside tap cannot close it; the user has to pick a
        // button.
        dialog.setCancelable(false);
        View linearLayout = dialog.findViewById(R.id.linearBg2);
        ViewGroup.LayoutParams params = linearLayout.getLayoutParams();
        params.width = (int)(ScreenUtils.width * 0.9);
        ((TextView)dialog.findViewById(R.id.textView2)).setText(title2);
        ((TextView)dialog.findViewById(R.id.tv_visit)).setText(txtok2);
        ((TextView)dialog.findViewById(R.id.tv_cancel)).setText(txtcancel2);
        ((TextView)dialog.findViewById(R.id.tv_visit)).setOnClickListener(new DialogActionListener(1,c1,dialog));
        ((TextView)dialog.findViewById(R.id.tv_cancel)).setOnClickListener(new DialogActionListener(2,c2,dialog));
        // Showing a dialog on a finishing or destroyed activity throws a window token error, so in
        // that case the dialog is not shown.
        if (!screen.isFinishing() && !screen.isDestroyed()) {
            dialog.show();
        }
    }

    @Override
    public void proceed() {
        SplashScreen.initRemoteConfig(splashScreen);
    }

    public void handleAction() {
        switch (action) {
            case 1: {
                splashScreen.loadAppData();
                break;
            }
            default: {
                Context context = splashScreen;
                Intent myIntent = new Intent(context, DownloadsActivity.class);
                context.startActivity(myIntent);
            }
        }
    }
}
