package rpc;

import java.util.Locale;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class ThreadFactoryUtil {
    private ThreadFactoryUtil() {
    }

    /**
     * Daemon threads named by nameFormat with a count from 0 ("grpc-timer-%d" gives grpc-timer-0,
     * grpc-timer-1, ...).
     */
    public static ThreadFactory newThreadFactory(String nameFormat) {
        AtomicLong count = new AtomicLong();
        return runnable -> {
            Thread thread = new Thread(runnable, String.format(Locale.ROOT, nameFormat, count.getAndIncrement()));
            thread.setDaemon(true);
            return thread;
        };
    }
}
