/*
 * Wraps an open helper's writable database with thread checks, transactions and queries, and keeps
 * an invalidation tracker informed. A subclass supplies the open helper and the tracker. init must
 * run before any transaction or query method, because each of them reads openHelper. A transaction
 * runs as beginTransaction, then endTransaction to mark it successful, then
 * refreshInvalidationTracker to end it; once no transaction is left open, one tracker refresh is
 * queued on queryExecutor.
 */
package com.obvovel.murderinal;

import android.database.Cursor;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Base database class.
 * Manages transactions and queries on the underlying database.
 */
public abstract class BaseDatabase {
    public DatabaseOpenHelper openHelper;
    public final InvalidationTracker invalidationTracker;
    public List callbacks;
    public boolean allowMainThreadQueries;
    public boolean writeAheadLoggingEnabled;
    public Executor queryExecutor;
    public volatile SupportDatabase database;
    public final ReentrantReadWriteLock closeLock = new ReentrantReadWriteLock();
    public final ThreadLocal suspendingTransactionId = new ThreadLocal();

    public BaseDatabase() {
        // Called from the base constructor, so an override runs before subclass field initializers
        // and must not rely on them.
        this.invalidationTracker = this.createInvalidationTracker();
    }

    public final void assertNotMainThread() {
        if (!this.allowMainThreadQueries) {
            // Checked only when allowMainThreadQueries is false; it compares the main looper's
            // thread with the calling thread by identity.
            boolean onMainThread = Looper.getMainLooper().getThread() == Thread.currentThread();
            if (onMainThread) {
                throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
            }
        }
    }

    public final void beginTransaction() {
        this.assertNotMainThread();
        SupportDatabase writable = this.openHelper.getWritableDatabase();
        this.invalidationTracker.syncTriggers(writable);
        ((FrameworkDatabase)writable).beginTransaction();
    }

    /**
     * Create an invalidation tracker to use with this database.
     * @return the new instance
     */
    public abstract InvalidationTracker createInvalidationTracker();

    public final void refreshInvalidationTracker() {
        ((FrameworkDatabase)this.openHelper.getWritableDatabase()).endTransaction();
        // Asked after ending, so a nested end still sees inTransaction true and leaves the refresh
        // to the outermost end.
        boolean inTransaction = ((FrameworkDatabase)this.openHelper.getWritableDatabase()).delegate.inTransaction();
        if (!inTransaction) {
            InvalidationTracker tracker = this.invalidationTracker;
            // Only one refresh is queued at a time
            if (tracker.pendingRefresh.compareAndSet(false, true)) {
                // The refresh runs on the database's queryExecutor, which init copies from the
                // configuration.
                tracker.database.queryExecutor.execute(tracker.refreshRunnable);
            }
        }
    }

    /**
     * Only marks the current transaction successful; ending it is left to
     * refreshInvalidationTracker.
     */
    public final void endTransaction() {
        ((FrameworkDatabase)this.openHelper.getWritableDatabase()).setTransactionSuccessful();
    }

    public final void assertNotSuspendingTransaction() {
        boolean inTransaction = ((FrameworkDatabase)this.openHelper.getWritableDatabase()).delegate.inTransaction();
        // Inside an open transaction the check passes; outside one, any non-null id in this
        // thread's suspendingTransactionId makes it throw.
        if (!inTransaction) {
            Object transactionId = this.suspendingTransactionId.get();
            if (transactionId != null) {
                String message = "Cannot access database on a different coroutine context inherited from a suspending transaction.";
                throw new IllegalStateException(message);
            }
        }
    }

    public final Cursor query(DatabaseQuery query) {
        this.assertNotMainThread();
        this.assertNotSuspendingTransaction();
        return ((FrameworkDatabase)this.openHelper.getWritableDatabase()).query(query);
    }

    public abstract DatabaseOpenHelper createOpenHelper(DatabaseConfiguration configuration);

    public void init(DatabaseConfiguration configuration) {
        this.openHelper = this.createOpenHelper(configuration);
        this.queryExecutor = configuration.queryExecutor;
    }
}
