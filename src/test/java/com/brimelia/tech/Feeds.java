package com.brimelia.tech;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import feed.FeedServer;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;

/**
 * JUnit rule: runs the stand-in HTTPS server (stubs/server) on a fresh data dir for each test. A test writes the
 * answer for a URL with {@link #put}; every other URL answers 404.
 */
public class Feeds extends ExternalResource {
    private final TemporaryFolder dir = new TemporaryFolder();
    private FeedServer server;

    @Override
    protected void before() throws Throwable {
        dir.create();
        server = FeedServer.start(dir.getRoot().toPath());
    }

    @Override
    protected void after() {
        server.close();
        dir.delete();
    }

    /** Makes GET url (its query ignored) answer body. */
    public Feeds put(String url, String body) throws Exception {
        URI uri = URI.create(url);
        Path file = dir.getRoot().toPath().resolve(uri.getHost() + uri.getPath());
        Files.createDirectories(file.getParent());
        Files.write(file, body.getBytes(StandardCharsets.UTF_8));
        return this;
    }

    /** Runs the main looper (posted work, timers) until done is true, waiting for worker threads; false on timeout. */
    public static boolean idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (done.getAsBoolean()) return true;
            Thread.sleep(25);
        }
        return false;
    }
}
