// Stand-in for gauravk AudioVisualizer's BarVisualizer: a renderer that keeps the audio session it visualizes (-1 when none or released) and whether it is shown; it draws nothing.
package com.gauravk.audiovisualizer.visualizer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class BarVisualizer extends View {

    private int audioSessionId = -1;
    private boolean visualizationEnabled;

    public BarVisualizer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts visualizing the given audio session (a new session replaces the former one). */
    public void setAudioSessionId(int audioSessionId) {
        this.audioSessionId = audioSessionId;
    }

    /** Stops visualizing: the session is let go. */
    public void release() {
        audioSessionId = -1;
    }

    public void show() {
        visualizationEnabled = true;
    }

    public int getAudioSessionId() {
        return audioSessionId;
    }

    public boolean isVisualizationEnabled() {
        return visualizationEnabled;
    }
}
