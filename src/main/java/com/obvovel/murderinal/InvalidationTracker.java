package com.obvovel.murderinal;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Refreshes after write transactions; at most one refresh is queued at a time.
 */
public class InvalidationTracker {
    public final BaseDatabase database;
    public final AtomicBoolean pendingRefresh = new AtomicBoolean(false);
    public final Runnable refreshRunnable = () -> this.pendingRefresh.set(false);

    public InvalidationTracker(BaseDatabase database) {
        this.database = database;
    }

    /**
     * No table is observed, so there are no triggers to create or drop.
     */
    public void syncTriggers(SupportDatabase database) {
    }
}
