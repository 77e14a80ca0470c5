/*
 * Builds a three-column RecyclerView of one page's wallpapers with a WallpaperAdapter and sends
 * cell clicks to a RateHost.
 */
package app.ui;

import YOYO.UWLPS.App;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.WallpaperAdapter;

import callbacks.RateHost;

import model.PageInfo;

/**
 * A grid of one page's wallpapers: the page App.instance.pages holds at "arg_page", or the page
 * a PagesAdapter hands over.
 */
public final class PageFragment extends Fragment {
    public PageInfo page;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // A page set beforehand wins; otherwise the "arg_page" argument is used as an index into
        // App.instance.pages.
        if (this.page == null) {
            this.page = (PageInfo) App.instance.pages.get((Integer) requireArguments().getSerializable("arg_page"));
        }
        RecyclerView recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        WallpaperAdapter adapter = new WallpaperAdapter(this.page.wallpapers, this.page, requireActivity());
        // Variant 11 makes RateHost open the clicked wallpaper in WallpaperViewer once the
        // interstitial step is done.
        adapter.itemClickListener = new RateHost(requireActivity(), 11);
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }
}
