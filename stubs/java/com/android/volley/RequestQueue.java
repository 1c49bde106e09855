// Stand-in for Volley (com.android.volley): runs each GET through HttpURLConnection on a worker thread and delivers
// the parsed answer (or a VolleyError) on the main looper; a stopped queue takes no more requests.
package com.android.volley;

import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestQueue {
    /**
     * One worker thread runs requests in turn, unlike Volley's default pool of four network
     * dispatchers, and there is no response cache and no retry after a timeout.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "volley");
        t.setDaemon(true);
        return t;
    });
    private final Handler main = new Handler(Looper.getMainLooper());

    public <T> Request<T> add(Request<T> request) {
        if (worker.isShutdown()) return request;
        worker.execute(() -> {
            T result = null;
            VolleyError error = null;
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(request.url).openConnection();
                int code = c.getResponseCode();
                if (code < 200 || code > 299) {
                    error = new VolleyError("HTTP " + code + " for " + request.url);
                } else {
                    try (InputStream in = c.getInputStream()) {
                        result = request.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                    }
                }
                c.disconnect();
            } catch (Exception e) {
                error = new VolleyError(e);
            }
            T ok = result;
            VolleyError failed = error;
            main.post(() -> {
                if (failed != null) {
                    if (request.errorListener != null) request.errorListener.onErrorResponse(failed);
                } else if (request.listener != null) {
                    request.listener.onResponse(ok);
                }
            });
        });
        return request;
    }

    public void stop() {
        worker.shutdownNow();
    }
}
