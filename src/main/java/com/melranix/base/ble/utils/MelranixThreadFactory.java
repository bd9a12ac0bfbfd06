/*
 * Each factory takes the next number from the static POOL_NUMBER counter when it is built, and
 * each thread takes the next number from that factory's threadNumber counter. So the first factory
 * names its threads MelranixPool-1-thread-1, MelranixPool-1-thread-2 and so on.
 */
package com.melranix.base.ble.utils;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Threads for MelranixPoolExecutor: numbered names, not daemon, normal priority, and uncaught
 * exceptions go to the log.
 */
public class MelranixThreadFactory implements ThreadFactory {

    private static final AtomicInteger POOL_NUMBER = new AtomicInteger(1);
    private final AtomicInteger threadNumber = new AtomicInteger(1);
    private final String namePrefix;

    public MelranixThreadFactory() {
        namePrefix = "MelranixPool-" + POOL_NUMBER.getAndIncrement() + "-thread-";
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, namePrefix + threadNumber.getAndIncrement());
        // A new Thread inherits daemon status and priority from the thread that constructs it, so
        // both are forced back here.
        if (thread.isDaemon()) {
            thread.setDaemon(false);
        }
        if (thread.getPriority() != Thread.NORM_PRIORITY) {
            thread.setPriority(Thread.NORM_PRIORITY);
        }
        thread.setUncaughtExceptionHandler((t, e) ->
                LogUtils.w("MelranixThreadFactory", "Running task appeared exception! Thread [" + t.getName() + "], because [" + e.getMessage() + "]"));
        return thread;
    }
}
