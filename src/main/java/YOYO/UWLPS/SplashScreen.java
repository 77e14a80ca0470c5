package YOYO.UWLPS;

import android.content.Intent;
import android.os.Bundle;

import app.core.BaseAdActivity;
import app.core.BillingManager;
import app.core.InterstitialManager;
import app.core.SplashCallback;
import app.core.SplashTimer;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import model.PageInfo;
import model.WallpaperInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import rating.PrefsStore;

/**
 * Launcher: loads the catalogue while a short timer runs, then opens MainActivity once both are
 * in.
 */
public class SplashScreen extends BaseAdActivity {
    public static int REQUEST_CODE = 1;
    public boolean dataLoaded = false;
    public boolean adShown = false;
    public JSONObject catalogue;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        // Read uncached: MainActivity's cached getInt must see this open already counted.
        String opens = PrefsStore.getString("opens", App.instance);
        PrefsStore.putString(App.instance, "opens", "" + ((opens.isEmpty() ? 0 : Integer.parseInt(opens)) + 1));
        new SplashTimer(this).start();
        loadAppData();
    }

    /**
     * Base URL of the data server (catalogue.json, images/): a setting, so that a run can point
     * the app at its server.
     */
    public static String dataUrl() {
        String url = PrefsStore.getString("dataUrl", App.instance);
        return url.isEmpty() ? App.instance.getString(R.string.data_url) : url;
    }

    public void loadAppData() {
        String url = dataUrl() + "catalogue.json";
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                JSONObject json = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                ArrayList pages = new ArrayList();
                JSONArray pageArray = json.getJSONArray("pages");
                for (int i = 0; i < pageArray.length(); i++) {
                    JSONObject pageJson = pageArray.getJSONObject(i);
                    PageInfo page = new PageInfo(pageJson.getString("title"), "", "", "");
                    ArrayList wallpapers = new ArrayList();
                    JSONArray wallpaperArray = pageJson.getJSONArray("wallpapers");
                    for (int j = 0; j < wallpaperArray.length(); j++) {
                        wallpapers.add(WallpaperInfo.fromJson(wallpaperArray.getJSONObject(j)));
                    }
                    page.wallpapers = wallpapers;
                    pages.add(page);
                }
                runOnUiThread(() -> {
                    App.instance.pages = pages;
                    this.catalogue = json;
                    initRemoteConfig(this);
                });
            } catch (Exception e) {
                runOnUiThread(() -> new SplashCallback(this, 0).showLoadError(String.valueOf(e)));
            }
        }).start();
    }

    /**
     * Runs when the timer ends, when the catalogue arrives and after the interstitial; goes on
     * only once the timer and the catalogue are both in.
     */
    public static void initRemoteConfig(SplashScreen screen) {
        if (!screen.dataLoaded || screen.catalogue == null || screen.isFinishing()) {
            return;
        }
        App app = App.instance;
        app.primaryCount = screen.catalogue.optInt("primaryCount", app.primaryCount);
        app.secondaryCount = screen.catalogue.optInt("secondaryCount", app.secondaryCount);
        if (!screen.adShown && !BillingManager.getInstance().purchased) {
            screen.adShown = true;
            InterstitialManager.showAd(screen, new SplashCallback(screen, 0));
            return;
        }
        screen.startActivity(new Intent(screen, MainActivity.class));
        screen.finish();
    }
}
