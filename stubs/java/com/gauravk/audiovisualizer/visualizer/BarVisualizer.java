// Stand-in for gauravk AudioVisualizer's BarVisualizer: a renderer that keeps the audio session id it is fed, whether it is shown and whether it was released; it draws nothing.
package com.gauravk.audiovisualizer.visualizer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class BarVisualizer extends View {

    private int audioSessionId = -1;
    private boolean visualizationEnabled = true;
    private boolean released;

    public BarVisualizer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts visualizing the given audio session (a new session replaces the former one). */
    public void setAudioSessionId(int audioSessionId) {
        this.audioSessionId = audioSessionId;
        released = false;
    }

    public void release() {
        released = true;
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

    public boolean isReleased() {
        return released;
    }
}
