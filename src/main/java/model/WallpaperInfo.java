package model;

import YOYO.UWLPS.App;

import android.content.Context;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One wallpaper, as the catalogue, the downloads folders and the favorites file hold it. Paths
 * are relative: to the data server's images for catalogue wallpapers, to the "wallpapers"
 * directory for downloaded ones.
 */
public final class WallpaperInfo {
    public String id;
    public String name;
    public String thumbnailPath;
    public String previewPath;
    public String image;

    public WallpaperInfo(String id, String name, String thumbnailPath, String previewPath, String image) {
        this.id = id;
        this.name = name;
        this.thumbnailPath = thumbnailPath;
        this.previewPath = previewPath;
        this.image = image;
    }

    public static WallpaperInfo fromJson(JSONObject json) throws JSONException {
        return new WallpaperInfo(json.getString("id"), json.getString("name"), json.optString("thumbnail"),
                json.optString("preview"), json.optString("image", null));
    }

    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("id", id).put("name", name).put("thumbnail", thumbnailPath)
                .put("preview", previewPath).put("image", image);
    }

    /**
     * The kept copy of this wallpaper: "<id>/thumbnail.jpg" in the app's "wallpapers" directory.
     */
    public String getFilePath() {
        return new File(App.instance.getDir("wallpapers", Context.MODE_PRIVATE), id + "/thumbnail.jpg").getPath();
    }
}
