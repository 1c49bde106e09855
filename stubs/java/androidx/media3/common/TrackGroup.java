// Stand-in for androidx.media3 (media3-common): tracks of one type offering the same content; the type follows the first format's mime type.
package androidx.media3.common;

public final class TrackGroup {
    public final int length;
    public final int type;
    private final Format[] formats;

    public TrackGroup(Format... formats) {
        this.formats = formats;
        this.length = formats.length;
        String mime = formats.length == 0 || formats[0].sampleMimeType == null ? "" : formats[0].sampleMimeType;
        this.type = mime.startsWith("video/") ? 2 : mime.startsWith("audio/") ? 1 : mime.startsWith("text/") ? 3 : -1;
    }

    public Format getFormat(int index) {
        return formats[index];
    }
}
