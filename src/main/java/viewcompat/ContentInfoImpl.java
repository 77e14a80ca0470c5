package viewcompat;

import android.content.ClipData;

/**
 * What a view receives: the clip, where it came from (source 2 is drag and drop) and the flags
 * (1 asks for plain text).
 */
public final class ContentInfoImpl {
    public final ClipData clip;
    public final int source;
    public final int flags;

    public ContentInfoImpl(ClipData clip, int source, int flags) {
        this.clip = clip;
        this.source = source;
        this.flags = flags;
    }

    public final ClipData getClip() {
        return this.clip;
    }

    public final int getSource() {
        return this.source;
    }

    public final int getFlags() {
        return this.flags;
    }
}
