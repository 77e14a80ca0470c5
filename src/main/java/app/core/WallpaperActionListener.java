/*
 * Handles the wallpaper viewer's buttons by action code. 0 toggles the current wallpaper in
 * FavoritesStore, 1 offers it to other apps through a "Set as" chooser, and any other code goes
 * back. The favourites branch reloads the stored list before editing FavoritesStore.items, saves
 * it, then refreshes the viewer's icon.
 */
package app.core;

import YOYO.UWLPS.WallpaperViewer;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

import favorites.FavoritesStore;
import rating.PrefsStore;
import model.WallpaperInfo;

public final class WallpaperActionListener implements View.OnClickListener {
    public final int action;
    public final WallpaperViewer viewer;

    public WallpaperActionListener(WallpaperViewer viewer, int action) {
        this.action = action;
        this.viewer = viewer;
    }

    @Override
    public void onClick(View view) {
        WallpaperViewer instance = viewer;
        switch (action) {
            case 0: {
                WallpaperInfo wallpaper = instance.wallpaper;
                if (FavoritesStore.contains(wallpaper)) {
                    // Favourites match by name, so removal takes the first entry whose name equals
                    // the current wallpaper's. If none matches, loc stays -1 and nothing is saved.
                    FavoritesStore.load();
                    int size = FavoritesStore.items.size();
                    int loc = -1;
                    for (int i = 0; i < size; i++) {
                        WallpaperInfo wallpaperModel = (WallpaperInfo) FavoritesStore.items.get(i);
                        if (wallpaper.name.equals(wallpaperModel.name)) {
                            loc = i;
                            break;
                        }
                    }
                    if (loc > -1) {
                        FavoritesStore.items.remove(loc);
                        FavoritesStore.save();
                    }
                } else {
                    FavoritesStore.load();
                    // The second contains check after load keeps a duplicate from being added. New
                    // favourites go to index 0, so the list runs newest first.
                    if (!FavoritesStore.contains(wallpaper)) {
                        FavoritesStore.items.add(0, wallpaper);
                        FavoritesStore.save();
                    }
                }
                instance.updateFavoriteIcon();
                break;
            }
            case 1: {
                try {
                    File file = new File(instance.wallpaper.getFilePath());
                    // A file outside the provider's configured paths makes getUriForFile throw,
                    // which the catch turns into the failure toast.
                    Uri contentUri = FileProvider.getUriForFile(instance,instance.getPackageName() + ".provider", file);
                    Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
                    intent.setDataAndType(contentUri, "image/*");
                    intent.putExtra("mimeType", "image/*");
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    Intent chooser = Intent.createChooser(intent, "Set as");
                    instance.startActivity(chooser);
                    // The name is stored once the chooser starts, whether or not the user finishes
                    // setting the wallpaper.
                    PrefsStore.putString(instance, "wallpaper", instance.wallpaper.name);
                } catch (Exception e) {
                    Toast.makeText(instance, "Failed to apply wallpaper", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
                break;
            }
            default: {
                instance.onBackPressed();
            }
        }
    }
}
