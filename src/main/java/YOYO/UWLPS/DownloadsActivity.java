/*
 * Builds a single "Downloads" page from the app's private "wallpapers" directory and shows it in a
 * ViewPager. Every subfolder whose name parses as an integer is treated as one download. Its
 * animation.data JSON becomes a WallpaperInfo whose id and image paths are taken from the folder
 * name. Folders that are non-numeric, named favorites, or have unreadable JSON are skipped.
 */
package YOYO.UWLPS;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.util.Log;

import androidx.viewpager.widget.ViewPager;

import app.core.BaseAdActivity;

import clicks.ActivityClickListener;

import gallery.PagesAdapter;

import model.PageInfo;
import model.WallpaperInfo;

import storage.FileStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONObject;

public class DownloadsActivity
extends BaseAdActivity {
    public ViewPager viewPager;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_downloads);
        // The page title comes from resources; its other three constructor values are empty or
        // "0".
        PageInfo page = new PageInfo(App.instance.getString(R.string.downloads), "", "0", "");
        Context context = App.instance;
        ContextWrapper contextWrapper = new ContextWrapper(context.getApplicationContext());
        File dir = contextWrapper.getDir("wallpapers", Context.MODE_PRIVATE);
        if (!dir.exists()) {
            dir.mkdir();
        }
        File[] files = dir.listFiles();
        ArrayList<WallpaperInfo> wallpapers = new ArrayList<WallpaperInfo>();
        for (int i = 0; i < files.length; ++i) {
            String name = files[i].getName();
            if (name == "favorites" || name.equals("favorites")) continue;
            // Only numbered folders hold downloaded wallpapers.
            try {
                // For example "42" passes and the folder is kept, while "42a" throws and the loop
                // moves on to the next entry.
                Integer.parseInt(name);
            }
            catch (NumberFormatException numberFormatException) {
                continue;
            }
            // Reads the animation.data file inside the folder named name.
            String json = FileStore.readText(App.instance, name, "animation.data");
            Log.e("tag1", "local wlp json " + json);
            WallpaperInfo wallpaperInfo;
            try {
                // A parse failure sets the entry to null, so one damaged download is skipped
                // without stopping the listing.
                wallpaperInfo = WallpaperInfo.fromJson(new JSONObject(json));
            }
            catch (Exception exception) {
                exception.printStackTrace();
                wallpaperInfo = null;
            }
            if (wallpaperInfo == null) continue;
            // The folder name overrides any id stored in the JSON, so paths below always point
            // into this folder.
            wallpaperInfo.id = name;
            // For folder "42" both the thumbnail and preview paths become "42/thumbnail.jpg",
            // relative to the wallpapers directory.
            wallpaperInfo.thumbnailPath = new StringBuilder().append(wallpaperInfo.id).append("/thumbnail.jpg").toString();
            wallpaperInfo.previewPath = new StringBuilder().append(wallpaperInfo.id).append("/thumbnail.jpg").toString();
            wallpapers.add(wallpaperInfo);
        }
        page.wallpapers = wallpapers;
        // Flags the page as holding on-device wallpapers rather than remote ones.
        page.isLocal = true;
        ArrayList<PageInfo> pages = new ArrayList<PageInfo>();
        pages.add(page);
        Collections.reverse(pages);
        this.viewPager = (ViewPager)this.findViewById(R.id.view_pager);
        PagesAdapter pagesAdapter = new PagesAdapter(this.getSupportFragmentManager(), pages);
        this.viewPager.setAdapter(pagesAdapter);
        // Back button handling goes through ActivityClickListener with action code 4, the same
        // code FavoritesActivity uses.
        this.findViewById(R.id.back).setOnClickListener(new ActivityClickListener(this, 4));
    }
}
