/*
 * Adapts Android's SQLiteDatabase to SupportDatabase, passing transaction calls and raw queries
 * straight through.
 */
package com.obvovel.murderinal;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * A SupportDatabase over Android's own SQLiteDatabase.
 */
public final class FrameworkDatabase implements SupportDatabase {
    public final SQLiteDatabase delegate;

    public FrameworkDatabase(SQLiteDatabase delegate) {
        this.delegate = delegate;
    }

    public void beginTransaction() {
        this.delegate.beginTransaction();
    }

    public void endTransaction() {
        // Commits only if setTransactionSuccessful was called after beginTransaction; otherwise
        // the work is rolled back.
        this.delegate.endTransaction();
    }

    public void setTransactionSuccessful() {
        this.delegate.setTransactionSuccessful();
    }

    public Cursor query(DatabaseQuery query) {
        // Each ? in the SQL is bound, in order, to one string from bindArgs.
        return this.delegate.rawQuery(query.sql, query.bindArgs);
    }
}
