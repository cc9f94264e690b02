package com.pelvenex.service;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The one background pool of the app, for database and json work off the main thread.
 */
public class BellyThreadPoolExecutor extends ThreadPoolExecutor {

    private static final int POOL_SIZE = Math.max(2, Runtime.getRuntime().availableProcessors());
    private static BellyThreadPoolExecutor instance;

    private BellyThreadPoolExecutor() {
        super(POOL_SIZE, POOL_SIZE, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        // Idle threads end, so the pool holds none while the app does nothing
        allowCoreThreadTimeOut(true);
    }

    public static synchronized BellyThreadPoolExecutor getInstance() {
        if (instance == null) {
            instance = new BellyThreadPoolExecutor();
        }
        return instance;
    }
}
