package com.obvovel.murderinal;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * What a BaseDatabase is set up with: where its file lives and where background work runs.
 */
public final class DatabaseConfiguration {
    public final Context context;
    public final String name;
    public final Executor queryExecutor;

    public DatabaseConfiguration(Context context, String name, Executor queryExecutor) {
        this.context = context;
        this.name = name;
        this.queryExecutor = queryExecutor;
    }
}
