/*
 * Shares one bounded background thread pool and one main-thread Handler across callers.
 * runOnSubThread hands work to the pool unless the queue holds 128 tasks or the pool is shut down;
 * in those cases the task is dropped with an error log. runOnUiThread posts to the main looper,
 * optionally delayed. All state is static and built at class load, so shutdown affects every later
 * caller.
 */
package com.welmelio.print.util;

import sdk.common.lang.text.StringUtil;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadUtils {

    public static final String tag = ThreadUtils.class.getName();

    public static final int cpuCount = Runtime.getRuntime().availableProcessors();

    /**
     * Gives between 2 and 4 core threads: 8 CPUs give min(7,4) = 4, and 2 CPUs give max(2,1) = 2.
     */
    public static final int corePoolSize = Math.max(2, Math.min(cpuCount - 1, 4));
    /**
     * E.g. 8 CPUs allow 17 threads. Threads beyond the core count start only once the 128-slot
     * queue is full.
     */
    public static final int maxPoolSize = cpuCount * 2 + 1;

    /**
     * Created at class load with the main looper, so posted tasks run on the UI thread.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 阻塞队列，容量为 128
     */
    public static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>(128);

    /**
     * 给线程设置一个名字
     */
    public static final ThreadFactory threadFactory = new ThreadFactory() {


        // Numbers threads from 1, giving names like "ThreadUtils #1"; the counter is atomic
        // because the pool may create threads from different threads.
        private final AtomicInteger threadNumber = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable runnable) {
            return new Thread(runnable, StringUtil.builder("ThreadUtils #")
                    .append(threadNumber.getAndIncrement()).toString());
        }

    };

    /**
     * 线程池
     */
    public static final ThreadPoolExecutor threadPool;

    static {
        // 创建线程池
        threadPool = new ThreadPoolExecutor(
                //核心线程，即最小同时执行的线程(池为空时，每添加一个任务就创建一个线程)
                corePoolSize,
                //最大线程数(等待队列满后，将重新创建新的线程，知道总线程数达到maxPoolSize)
                maxPoolSize,
                30L,
                TimeUnit.SECONDS,
                workQueue,
                threadFactory);

        //设置允许核心线程超时，没有任务执行时会被回收
        threadPool.allowCoreThreadTimeOut(true);

    }

    /**
     * 移除线程/任务
     */
    public static void remove(Runnable runnable) {
        // Removes a task only while it is still waiting in the queue; a task already running is
        // not stopped.
        threadPool.remove(runnable);
    }

    /**
     * 添加进线程池
     */
    public static void runOnSubThread(Runnable runnable) {
        // A shut-down pool would reject the task in execute with an exception, so here the task is
        // dropped and logged instead; the same happens when the queue already holds 128 tasks.
        if (threadPool.getQueue().size() != 128 && !threadPool.isShutdown()) {
            threadPool.execute(runnable);
        } else {
            Log.e(tag, "线程池爆满警告，请查看是否开启了过多的耗时线程");
        }
    }

    /**
     * 添加进主线程执行
     */
    public static void runOnUiThread(Runnable runnable) {
        // A zero delay still posts to the message queue, so the task runs later even when this is
        // called on the main thread.
        runOnUiThread(runnable, 0);
    }

    /**
     * 停止所有线程任务
     */
    public static void shutdown() {
        // Tasks already running or queued still finish, but afterwards runOnSubThread drops every
        // new task.
        threadPool.shutdown();
    }

    /**
     * 延迟添加进主线程执行
     */
    public static void runOnUiThread(Runnable runnable, long delayed) {
        // The delay is in milliseconds.
        mainHandler.postDelayed(runnable, delayed);
    }
}
