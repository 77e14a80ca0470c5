package app.gallery;

import android.app.Dialog;
import android.view.View;

import app.core.SplashCallback;

import callbacks.ProceedCallback;

/**
 * The load-error dialog's buttons: the dialog closes, then the SplashCallback runs its action
 * (1 reloads, 2 opens downloads).
 */
public final class DialogActionListener implements View.OnClickListener {
    public final int action;
    public final ProceedCallback callback;
    public final Dialog dialog;

    public DialogActionListener(int action, ProceedCallback callback, Dialog dialog) {
        this.action = action;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        ((SplashCallback) this.callback).handleAction();
    }
}
