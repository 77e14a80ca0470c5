/*
 * Receives a rendered wallpaper bitmap, stores it as the viewer's current bitmap, then saves it to
 * the gallery for action 0 or shares it for any other action. Saving writes a JPEG into
 * Pictures/MyWallpapers and asks the media scanner to index it. Sharing writes a cache file and
 * hands a FileProvider URI to the system share chooser.
 */
package app.core;

import YOYO.UWLPS.WallpaperViewer;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class BitmapSaveCallback implements BitmapCallback {
    public final int action;
    public final WallpaperViewer viewer;

    public BitmapSaveCallback(WallpaperViewer viewer, int action) {
        this.action = action;
        this.viewer = viewer;
    }

    @Override
    public void accept(Bitmap t) {
        WallpaperViewer viewer2 = viewer;
        switch (action) {
            case 0: {
                viewer2.currentBitmap = t;
                // Saves made in different milliseconds get different file names, so they do not
                // overwrite each other.
                String fileName = "wallpaper_" + System.currentTimeMillis() + ".jpg";
                File imagesFolder = new File(

                        Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_PICTURES
                        ),
                        "MyWallpapers"
                );

                if (!imagesFolder.exists()) {
                    imagesFolder.mkdirs();
                }

                File imageFile = new File(imagesFolder, fileName);

                // The stream is closed by try-with-resources; an IOException, such as the file
                // failing to open, only logs and shows the failure toast.
                try (FileOutputStream out = new FileOutputStream(imageFile)) {

                    viewer2.currentBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);

                    // Without the scan, the new file would not appear in gallery apps until the
                    // system indexes it on its own.
                    MediaScannerConnection.scanFile(
                            viewer2,
                            new String[]{imageFile.getAbsolutePath()},
                            new String[]{"image/*"},
                            null
                    );
                    Toast.makeText(viewer2, "Saved to Gallery", Toast.LENGTH_SHORT).show();

                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(viewer2, "Failed to save wallpaper", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default: {
                viewer2.currentBitmap = t;
                // The share copy always uses the same cache file name, so each share overwrites
                // the previous one.
                File cachePath = new File(viewer2.getExternalCacheDir(), "shared_wallpaper.jpg");
                try (FileOutputStream stream = new FileOutputStream(cachePath)) {
                    viewer2.currentBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    // The authority packageName + ".provider" has to match the FileProvider
                    // declared for the app, or getUriForFile fails.
                    Uri contentUri = FileProvider.getUriForFile(
                            viewer2,
                            viewer2.getPackageName() + ".provider",
                            cachePath
                    );
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("image/*");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                    // The read grant lets the receiving app open the content URI without its own
                    // storage permission.
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    viewer2.startActivity(Intent.createChooser(shareIntent, "Share Wallpaper"));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
