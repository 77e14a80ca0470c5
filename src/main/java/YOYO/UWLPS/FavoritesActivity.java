/*
 * Shows the saved favourite wallpapers in a three-column grid, or an empty-state text when there
 * are none. Views are looked up once in onCreate. The list is reloaded from FavoritesStore on
 * every onResume, so favourites added or removed elsewhere show up when the user returns.
 */
package YOYO.UWLPS;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.RateHost;

import clicks.ActivityClickListener;

import app.core.BaseAdActivity;

import display.WindowSetup;

import favorites.FavoritesStore;

import app.gallery.WallpaperAdapter;

import model.PageInfo;

import java.util.List;

public class FavoritesActivity
extends BaseAdActivity {
    public PageInfo page;
    public TextView emptyView;
    public RecyclerView recyclerView;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Window setup is applied before the content view is inflated.
        WindowSetup.apply(this);
        this.setContentView(R.layout.activity_favorites);
        this.recyclerView = (RecyclerView)this.findViewById(R.id.recycler_view);
        this.findViewById(R.id.back).setOnClickListener(new ActivityClickListener(this, 4));
        this.emptyView = (TextView)this.findViewById(R.id.empty_view);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A fresh page object is built on each resume, so the adapter never holds a stale list.
        this.page = new PageInfo(this.getString(R.string.favorites), "", "", "");
        this.page.wallpapers = FavoritesStore.loadAll();
        List wallpapers = this.page.wallpapers;
        // A null or empty list shows the empty view, hides the grid and
        // skips adapter setup.
        if (wallpapers == null || wallpapers.size() == 0) {
            this.emptyView.setVisibility(View.VISIBLE);
            this.recyclerView.setVisibility(View.GONE);
            return;
        }
        // The empty view is hidden and the grid shown again when favorites come back after being
        // empty.
        this.emptyView.setVisibility(View.GONE);
        this.recyclerView.setVisibility(View.VISIBLE);
        // A new layout manager and adapter replace the previous ones on each resume.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        this.recyclerView.setLayoutManager(layoutManager);
        WallpaperAdapter adapter = new WallpaperAdapter(this.page.wallpapers, this.page, this);
        // Grid item taps are routed through RateHost with code 11.
        adapter.itemClickListener = new RateHost(this, 11);
        this.recyclerView.setAdapter(adapter);
    }
}
