// Stand-in for Picasso: one image request (URL, placeholder, fit) that loads the URL's bytes with HttpURLConnection, decodes them with BitmapFactory and sets the bitmap; a failure leaves the placeholder.
package com.squareup.picasso;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class RequestCreator {
    private final Picasso picasso;
    private final String path;
    private int placeholderResId;
    private boolean fit;

    RequestCreator(Picasso picasso, String path) {
        this.picasso = picasso;
        this.path = path;
    }

    public RequestCreator placeholder(int placeholderResId) {
        this.placeholderResId = placeholderResId;
        return this;
    }

    public RequestCreator fit() {
        fit = true;
        return this;
    }

    public void into(final ImageView target) {
        if (placeholderResId != 0) target.setImageResource(placeholderResId);
        if (path == null) return;
        picasso.latest.put(target, path);
        picasso.executor.execute(() -> {
            // Each request downloads the URL again, unlike Picasso, which serves repeated URLs
            // from its memory cache.
            final Bitmap bitmap = fetch(path);
            if (bitmap == null) return;
            picasso.mainHandler.post(() -> {
                // A view rebound to another URL meanwhile keeps its newer request.
                if (picasso.latest.get(target) != path) return;
                int width = target.getWidth();
                int height = target.getHeight();
                // Unlike Picasso, whose fit() waits until the view has been laid out, a view still
                // unmeasured here gets the bitmap at full size.
                target.setImageBitmap(fit && width > 0 && height > 0
                        ? Bitmap.createScaledBitmap(bitmap, width, height, true) : bitmap);
            });
        });
    }

    private static Bitmap fetch(String path) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(path).openConnection();
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(15_000);
            if (connection.getResponseCode() / 100 != 2) return null;
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) bytes.write(buffer, 0, n);
            }
            byte[] data = bytes.toByteArray();
            return BitmapFactory.decodeByteArray(data, 0, data.length);
        } catch (Exception e) {
            Log.w("Picasso", "load failed: " + path + ": " + e);
            return null;
        } finally {
            if (connection != null) connection.disconnect();
        }
    }
}
