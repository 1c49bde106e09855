// Stand-in for androidx.media3 (media3-exoplayer): a media source is the media item it provides.
package androidx.media3.exoplayer.source;

import androidx.media3.common.MediaItem;

public interface MediaSource {
    MediaItem getMediaItem();
}
