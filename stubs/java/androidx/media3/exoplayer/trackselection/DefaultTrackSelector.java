// Stand-in for androidx.media3 (media3-exoplayer): only the type the players declare a field of.
package androidx.media3.exoplayer.trackselection;

public class DefaultTrackSelector {
}
