// Stand-in for androidx.media3 (media3-exoplayer): a plain renderer that decodes nothing. It keeps the playlist, play/pause, the position (a clock while playing), the speed and the track selection; on prepare it reads an HTTP(S) item once and lists the tracks an HLS master playlist declares.
package androidx.media3.exoplayer;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.source.MediaSource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class ExoPlayerImpl implements ExoPlayer {
    private static final Pattern ATTRIBUTE = Pattern.compile("([A-Z0-9-]+)=(\"[^\"]*\"|[^,]*)");

    private final Handler handler;
    private final int audioSessionId;
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final List<MediaItem> playlist = new ArrayList<>();
    private boolean playWhenReady;
    private int playbackState = STATE_IDLE;
    private long positionMs;
    private long clockBaseMs;
    private PlaybackParameters playbackParameters = new PlaybackParameters(1f);
    private List<TrackGroup> trackGroups = Collections.emptyList();
    private Tracks tracks = new Tracks(Collections.emptyList());
    private TrackSelectionParameters trackSelectionParameters;
    private int loadGeneration;
    private boolean released;

    ExoPlayerImpl(Context context) {
        Looper looper = Looper.myLooper();
        handler = new Handler(looper != null ? looper : Looper.getMainLooper());
        audioSessionId = ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).generateAudioSessionId();
        trackSelectionParameters = new TrackSelectionParameters.Builder(context).build();
    }

    @Override
    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    @Override
    public void setMediaItem(MediaItem mediaItem) {
        playlist.clear();
        playlist.add(mediaItem);
        settle();
        positionMs = 0;
        if (playbackState != STATE_IDLE) {
            load();
        }
    }

    @Override
    public void addMediaItem(MediaItem mediaItem) {
        playlist.add(mediaItem);
    }

    @Override
    public void setMediaSource(MediaSource mediaSource) {
        setMediaItem(mediaSource.getMediaItem());
    }

    @Override
    public MediaItem getCurrentMediaItem() {
        // Always the first item here; media3 returns the item at the current playlist position and
        // moves on through the playlist.
        return playlist.isEmpty() ? null : playlist.get(0);
    }

    @Override
    public void prepare() {
        // An empty playlist leaves the player idle here, whereas media3's prepare on an empty
        // playlist moves to STATE_ENDED.
        if (playbackState == STATE_IDLE && !playlist.isEmpty() && !released) {
            load();
        }
    }

    @Override
    public void play() {
        setPlayWhenReady(true);
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        settle();
        this.playWhenReady = playWhenReady;
        for (Listener listener : listeners) {
            listener.onPlayWhenReadyChanged(playWhenReady, 1); // PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST
        }
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public boolean isPlaying() {
        return playWhenReady && playbackState == STATE_READY;
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public void seekTo(long positionMs) {
        settle();
        this.positionMs = Math.max(0, positionMs);
    }

    @Override
    public long getCurrentPosition() {
        if (!isPlaying()) {
            return positionMs;
        }
        return positionMs + (long) ((SystemClock.elapsedRealtime() - clockBaseMs) * playbackParameters.speed);
    }

    @Override
    public void setPlaybackParameters(PlaybackParameters playbackParameters) {
        settle();
        this.playbackParameters = playbackParameters;
    }

    @Override
    public PlaybackParameters getPlaybackParameters() {
        return playbackParameters;
    }

    @Override
    public Tracks getCurrentTracks() {
        return tracks;
    }

    @Override
    public TrackSelectionParameters getTrackSelectionParameters() {
        return trackSelectionParameters;
    }

    @Override
    public void setTrackSelectionParameters(TrackSelectionParameters parameters) {
        trackSelectionParameters = parameters;
        // Tracks change at once here with no event; media3 applies the selection on its playback
        // thread and reports onTracksChanged.
        tracks = selectTracks();
    }

    @Override
    public int getAudioSessionId() {
        return audioSessionId;
    }

    @Override
    public void stop() {
        loadGeneration++;
        setState(STATE_IDLE);
    }

    @Override
    public void release() {
        released = true;
        listeners.clear();
        stop();
    }

    /** Takes the clock's reading into positionMs before anything that changes its pace. */
    private void settle() {
        positionMs = getCurrentPosition();
        clockBaseMs = SystemClock.elapsedRealtime();
    }

    private void setState(int state) {
        if (state == playbackState) {
            return;
        }
        settle();
        playbackState = state;
        for (Listener listener : listeners) {
            listener.onPlaybackStateChanged(state);
        }
    }

    /** Buffers, reads an HTTP(S) item once on a worker thread, then is ready with its tracks (or idle when it can't be read). */
    private void load() {
        final int generation = ++loadGeneration;
        setState(STATE_BUFFERING);
        MediaItem item = playlist.get(0);
        final Uri uri = item.localConfiguration == null ? null : item.localConfiguration.uri;
        String scheme = uri == null ? null : uri.getScheme();
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
            // Items that are not HTTP(S) become ready here with no tracks and nothing read; media3
            // loads them through their media source.
            handler.post(() -> loaded(generation, Collections.emptyList(), true));
            return;
        }
        new Thread(() -> {
            List<TrackGroup> groups = null;
            try {
                groups = readTrackGroups(uri.toString());
            } catch (IOException e) {
                // Unreadable: the player falls back to idle, as ExoPlayer does on a source error.
            }
            final List<TrackGroup> result = groups;
            handler.post(() -> loaded(generation, result, result != null));
        }, "ExoPlayerImpl:Load").start();
    }

    private void loaded(int generation, List<TrackGroup> groups, boolean ok) {
        if (generation != loadGeneration || released) {
            return;
        }
        if (!ok) {
            // An unreadable item only goes idle here; media3 also sets a PlaybackException and
            // reports it through onPlayerError.
            setState(STATE_IDLE);
            return;
        }
        trackGroups = groups;
        tracks = selectTracks();
        setState(STATE_READY);
    }

    private Tracks selectTracks() {
        List<Tracks.Group> groups = new ArrayList<>();
        for (TrackGroup group : trackGroups) {
            TrackSelectionOverride override = trackSelectionParameters.overrides.get(group);
            boolean disabled = trackSelectionParameters.disabledTrackTypes.contains(group.type);
            int[] support = new int[group.length];
            boolean[] selected = new boolean[group.length];
            for (int i = 0; i < group.length; i++) {
                // Every track counts as handled here; media3 asks its renderers whether the device
                // can play each format.
                support[i] = 4; // C.FORMAT_HANDLED
                // Without an override this takes the first track of each non-text group; media3's
                // default selector chooses by quality, language and device support.
                selected[i] = !disabled && (override != null ? override.trackIndices.contains(i) : i == 0 && group.type != 3);
            }
            groups.add(new Tracks.Group(group, group.type == 2 && group.length > 1, support, selected));
        }
        return new Tracks(groups);
    }

    private static List<TrackGroup> readTrackGroups(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1 && body.size() < (1 << 20); ) {
                    body.write(buffer, 0, n);
                }
            }
            return parseHlsMaster(new String(body.toByteArray(), StandardCharsets.UTF_8));
        } finally {
            connection.disconnect();
        }
    }

    /** The variants of an HLS master playlist form one video group; each audio or subtitle rendition is a group of its own. */
    private static List<TrackGroup> parseHlsMaster(String playlist) {
        List<TrackGroup> groups = new ArrayList<>();
        if (!playlist.startsWith("#EXTM3U")) {
            return groups;
        }
        List<Format> variants = new ArrayList<>();
        for (String line : playlist.split("\r?\n")) {
            Map<String, String> attributes = new HashMap<>();
            Matcher matcher = ATTRIBUTE.matcher(line.substring(line.indexOf(':') + 1));
            while (matcher.find()) {
                attributes.put(matcher.group(1), matcher.group(2).replace("\"", ""));
            }
            if (line.startsWith("#EXT-X-STREAM-INF:")) {
                Format.Builder format = new Format.Builder()
                        .setSampleMimeType(String.valueOf(attributes.get("CODECS")).contains("hvc1") ? "video/hevc" : "video/avc");
                if (attributes.containsKey("BANDWIDTH")) {
                    format.setPeakBitrate(Integer.parseInt(attributes.get("BANDWIDTH")));
                }
                String resolution = attributes.get("RESOLUTION");
                if (resolution != null && resolution.contains("x")) {
                    format.setWidth(Integer.parseInt(resolution.substring(0, resolution.indexOf('x'))));
                    format.setHeight(Integer.parseInt(resolution.substring(resolution.indexOf('x') + 1)));
                }
                variants.add(format.build());
            } else if (line.startsWith("#EXT-X-MEDIA:")) {
                String type = attributes.get("TYPE");
                // Each audio rendition is AAC here and CLOSED-CAPTIONS renditions are skipped;
                // media3's HLS parser takes audio codecs from CODECS and lists closed captions
                // too.
                String mime = "AUDIO".equals(type) ? "audio/mp4a-latm" : "SUBTITLES".equals(type) ? "text/vtt" : null;
                if (mime != null) {
                    String name = attributes.get("NAME");
                    groups.add(new TrackGroup(new Format.Builder()
                            .setLabel(name)
                            .setLanguage(attributes.get("LANGUAGE"))
                            .setSampleMimeType(mime)
                            .build()));
                }
            }
        }
        if (!variants.isEmpty()) {
            groups.add(0, new TrackGroup(variants.toArray(new Format[0])));
        }
        return groups;
    }
}
