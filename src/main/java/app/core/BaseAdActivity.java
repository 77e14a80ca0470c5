/*
 * Base activity that adds an adaptive banner ad to any layout holding a view with the banner id,
 * unless BillingManager reports a purchase. It can also register a NetworkWatcher for connectivity
 * changes. Every setContentView overload loads the banner right after setting the content, because
 * the container is only found once the layout is in place. onDestroy unregisters the watcher if
 * one was registered.
 */
package app.core;

import YOYO.UWLPS.R;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import network.NetworkWatcher;

public abstract class BaseAdActivity extends AppCompatActivity {
    public NetworkWatcher networkWatcher;

    public final void registerNetworkWatcher() {
        int sdkInt = Build.VERSION.SDK_INT;
        // Kept in a field so that onDestroy unregisters this same instance.
        networkWatcher = new NetworkWatcher(this, 1);
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // From API 24 the default-network callback is used. Older versions register for any
        // network with internet capability.
        if (sdkInt >= 24) {
            connectivityManager.registerDefaultNetworkCallback(networkWatcher);
            return;
        }
        connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(), networkWatcher);
    }

    public final void loadBannerAd() {
        if (!BillingManager.getInstance().purchased) {
            RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.banner);
            // Layouts without a banner container get no ad, so a subclass opts in through its
            // layout alone.
            if (relativeLayout != null) {
                AdView adView = new AdView(this);
                DisplayMetrics displayMetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                float f = (float) displayMetrics.widthPixels;
                float f2 = displayMetrics.density;
                relativeLayout.addView(adView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                // Width in dp is pixels divided by density. For example, 1080 pixels at density
                // 2.625 gives 411.4, which truncates to 411.
                adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (f / f2)));
                adView.setAdUnitId(getString(R.string.banner_ad_unit));
                adView.setAdListener(new BannerAdListener(adView, 1));
                adView.loadAd(new AdRequest.Builder().build());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (networkWatcher != null) {
            ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).unregisterNetworkCallback(networkWatcher);
        }
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        Glide.with(this);
        loadBannerAd();
    }

    @Override
    public final void setContentView(int i) {
        super.setContentView(i);
        loadBannerAd();
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        super.setContentView(view, layoutParams);
        loadBannerAd();
    }
}
