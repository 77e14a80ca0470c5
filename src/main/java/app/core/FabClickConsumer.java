/*
 * Applied to each FabOption, it registers the viewer as that option's click listener, so option
 * taps reach WallpaperViewer's onClick.
 */
package app.core;

import YOYO.UWLPS.WallpaperViewer;

import com.nambimobile.widgets.efab.FabOption;

import java.util.function.Consumer;

public final class FabClickConsumer implements Consumer<FabOption> {
    public final WallpaperViewer viewer;

    public FabClickConsumer(WallpaperViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public void accept(FabOption t) {
        t.setOnClickListener(viewer);

    }
}
