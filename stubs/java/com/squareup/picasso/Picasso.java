// Stand-in for Picasso: one shared loader whose requests fetch an image URL on a worker thread and set it on the main looper; an empty path is refused as Picasso refuses it.
package com.squareup.picasso;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.util.Map;
import java.util.WeakHashMap;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Picasso {
    private static Picasso singleton;

    final ExecutorService executor = Executors.newFixedThreadPool(3, runnable -> {
        Thread thread = new Thread(runnable, "Picasso-loader");
        thread.setDaemon(true);
        return thread;
    });
    final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** The URL each view was last asked to show (touched on the main thread only). */
    final Map<ImageView, String> latest = new WeakHashMap<>();

    private Picasso() {}

    public static synchronized Picasso get() {
        if (singleton == null) singleton = new Picasso();
        return singleton;
    }

    public RequestCreator load(String path) {
        if (path != null && path.trim().length() == 0) throw new IllegalArgumentException("Path must not be empty.");
        return new RequestCreator(this, path);
    }
}
