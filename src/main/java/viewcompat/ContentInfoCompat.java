package viewcompat;

/**
 * The content handed to an OnReceiveContentListener; impl holds its clip, source and flags.
 */
public final class ContentInfoCompat {
    public final ContentInfoImpl impl;

    public ContentInfoCompat(ContentInfoImpl impl) {
        this.impl = impl;
    }

    @Override
    public final String toString() {
        return "ContentInfoCompat{clip=" + this.impl.clip.getDescription() + ", source=" + this.impl.source + ", flags=" + this.impl.flags + "}";
    }
}
