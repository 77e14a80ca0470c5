package favorites;

import YOYO.UWLPS.App;

import java.util.ArrayList;
import java.util.List;

import model.WallpaperInfo;

import org.json.JSONArray;

import storage.FileStore;

/**
 * The favorite wallpapers, kept as a JSON array in the "favorites" folder of the "wallpapers"
 * directory. Wallpapers are told apart by name.
 */
public abstract class FavoritesStore {
    public static ArrayList items = new ArrayList();

    public static void load() {
        items = new ArrayList();
        try {
            JSONArray array = new JSONArray(FileStore.readText(App.instance, "favorites", "favorites.data"));
            for (int i = 0; i < array.length(); i++) {
                items.add(WallpaperInfo.fromJson(array.getJSONObject(i)));
            }
        } catch (Exception e) {
            // No file yet, or one that does not parse: no favorites.
        }
    }

    public static void save() {
        try {
            JSONArray array = new JSONArray();
            for (Object item : items) {
                array.put(((WallpaperInfo) item).toJson());
            }
            FileStore.write(App.instance, "favorites", "favorites.data", array.toString().getBytes());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean contains(WallpaperInfo wallpaper) {
        load();
        for (Object item : items) {
            if (((WallpaperInfo) item).name.equals(wallpaper.name)) {
                return true;
            }
        }
        return false;
    }

    public static List loadAll() {
        load();
        return items;
    }
}
