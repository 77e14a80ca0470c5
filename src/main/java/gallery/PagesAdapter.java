/*
 * Supplies one PageFragment per PageInfo to the pager. The adapter holds the caller's list itself,
 * so getCount follows that list's current size. Each page's fragment is built on demand, with its
 * PageInfo set before it is returned.
 */
package gallery;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.ui.PageFragment;

import java.util.ArrayList;

import model.PageInfo;

/**
 * A ViewPager page for each PageInfo, each a PageFragment grid.
 */
public final class PagesAdapter extends FragmentStatePagerAdapter {
    public final ArrayList<PageInfo> pages;

    public PagesAdapter(FragmentManager manager, ArrayList<PageInfo> pages) {
        // With this behavior only the visible page's fragment reaches RESUMED; the others are held
        // at STARTED.
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return this.pages.size();
    }

    @Override
    public Fragment getItem(int position) {
        PageFragment fragment = new PageFragment();
        fragment.page = this.pages.get(position);
        return fragment;
    }
}
