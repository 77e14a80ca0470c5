package model;

import java.util.List;

/**
 * One tab of wallpapers. isLocal pages list files of the "wallpapers" directory, the others the
 * data server's images.
 */
public final class PageInfo {
    public final String title;
    public List wallpapers;
    public boolean isLocal;

    // The other three values are not kept: no screen reads them.
    public PageInfo(String title, String icon, String type, String url) {
        this.title = title;
    }
}
