/*
 * Shared thread pool for background work. getInstance builds one instance lazily, with core and
 * maximum sizes both equal to CPU count plus one, a 64-slot bounded queue and a thirty-second
 * keep-alive. The rejection handler drops, without notice, any task that arrives while all threads
 * are busy and the queue is full. After each task, a failure captured inside a Future is unwrapped
 * and logged through LogUtils at warning level.
 */
package com.melranix.base.ble.utils;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class MelranixPoolExecutor extends ThreadPoolExecutor {
    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    public static final int INIT_THREAD_COUNT;
    public static final int MAX_THREAD_COUNT;
    public static volatile MelranixPoolExecutor instance;

    public static MelranixPoolExecutor getInstance() {
        if (instance == null) {
            synchronized(MelranixPoolExecutor.class) {
                // The second check under the lock stops two racing callers from each creating a
                // pool, and the volatile field makes the fully built instance visible to other
                // threads.
                if (instance == null) {
                    instance = new MelranixPoolExecutor(INIT_THREAD_COUNT, MAX_THREAD_COUNT, 30L, TimeUnit.SECONDS, new ArrayBlockingQueue<>(64), new MelranixThreadFactory());
                }
            }
        }

        return instance;
    }

    public MelranixPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory, (r, executor) -> {
            //无法执行的Runnable，抛弃
        });
    }

    @Override
    public void afterExecute(Runnable r, Throwable t) {
        super.afterExecute(r, t);
        // Tasks given to submit are wrapped in a Future that holds their exception, so t arrives
        // null; calling get on the finished Future rethrows that failure so it can be logged.
        if (t == null && r instanceof Future<?>) {
            try {
                Future<?> future = (Future<?>) r;
                future.get();
            } catch (CancellationException cancellationException) {
                t = cancellationException;
            } catch (ExecutionException executionException) {
                t = executionException.getCause();
            } catch (InterruptedException interruptedException) {
                // Restores the interrupt flag that catching the exception cleared.
                Thread.currentThread().interrupt();
            }
        }

        if (t != null) {
            LogUtils.w("MelranixPoolExecutor", "Running task appeared exception! Thread [" + Thread.currentThread().getName() + "], because [" + t.getMessage() + "]\n");
        }

    }

    static {
        // For example, on 8 processors both counts are 9, so the pool never grows past its core
        // size.
        INIT_THREAD_COUNT = CPU_COUNT + 1;
        MAX_THREAD_COUNT = INIT_THREAD_COUNT;
    }
}
