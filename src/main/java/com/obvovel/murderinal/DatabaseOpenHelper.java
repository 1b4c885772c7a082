package com.obvovel.murderinal;

import android.content.Context;

/**
 * Opens the configured database file once and hands it out as a FrameworkDatabase.
 */
public class DatabaseOpenHelper {
    public final DatabaseConfiguration configuration;
    private FrameworkDatabase database;

    public DatabaseOpenHelper(DatabaseConfiguration configuration) {
        this.configuration = configuration;
    }

    public synchronized SupportDatabase getWritableDatabase() {
        if (this.database == null) {
            this.database = new FrameworkDatabase(this.configuration.context.openOrCreateDatabase(this.configuration.name, Context.MODE_PRIVATE, null));
        }
        return this.database;
    }
}
