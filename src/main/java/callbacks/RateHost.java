package callbacks;

import YOYO.UWLPS.App;
import YOYO.UWLPS.MainActivity;
import YOYO.UWLPS.R;
import YOYO.UWLPS.WallpaperViewer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;

import app.core.AppOpenAdManager;
import app.core.InterstitialManager;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import model.WallpaperInfo;

import rating.DialogButtonListener;
import rating.DialogDismissListener;

/**
 * 6 shows the remove-ads dialog over activity; 10 ends the app-open ad of an AppOpenAdManager;
 * 11 opens a clicked wallpaper of a grid in WallpaperViewer; 12 takes the review request's result
 * into MainActivity; 13 is the viewer's pager listener, activity holding its WallpaperLoadTask.
 */
public final class RateHost implements ProceedCallback, OnCompleteListener {
    public final int variant;
    public final Object activity;
    public WallpaperInfo wallpaper;
    public List wallpapers;

    public RateHost(Object owner, int variant) {
        this.variant = variant;
        this.activity = owner;
    }

    public void show() {
        Activity owner = (Activity) this.activity;
        Dialog dialog = new Dialog(owner);
        dialog.setContentView(R.layout.dialog_remove_ads);
        dialog.findViewById(R.id.buy).setOnClickListener(new DialogButtonListener(this, dialog, 0));
        dialog.findViewById(R.id.close).setOnClickListener(new DialogDismissListener(dialog, 0));
        dialog.show();
    }

    public void onAdFinished() {
        ((AppOpenAdManager) this.activity).isShowing = false;
    }

    /**
     * A grid's click: the wallpaper opens after the interstitial, if one is due.
     */
    public void onItemClick(WallpaperInfo wallpaper, List wallpapers) {
        this.wallpaper = wallpaper;
        this.wallpapers = wallpapers;
        InterstitialManager.showAd((Activity) this.activity, this);
    }

    @Override
    public void proceed() {
        switch (this.variant) {
            case 10:
                onAdFinished();
                return;
            default:
                // The viewer takes its wallpaper and the page's list from App.
                App.wallpaper = this.wallpaper;
                App.instance.items = this.wallpapers;
                Activity owner = (Activity) this.activity;
                owner.startActivity(new Intent(owner, WallpaperViewer.class));
        }
    }

    @Override
    public void onComplete(Task task) {
        // A failed request leaves reviewInfo unset, so no review is launched.
        if (task.isSuccessful()) {
            ((MainActivity) this.activity).reviewInfo = (ReviewInfo) task.getResult();
        }
    }

    public Object collect(Object value, Continuation continuation) {
        proceed();
        return Unit.INSTANCE;
    }
}
