package pager;

import YOYO.UWLPS.App;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import model.PageInfo;

/**
 * Each tab shows the title of the page at its position.
 */
public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final int variant;

    public TabConfigurator(int variant) {
        this.variant = variant;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(((PageInfo) App.instance.pages.get(position)).title);
    }
}
