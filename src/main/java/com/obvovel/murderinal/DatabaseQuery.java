package com.obvovel.murderinal;

/**
 * Raw SQL with the values for its ? placeholders.
 */
public final class DatabaseQuery {
    public final String sql;
    public final String[] bindArgs;

    public DatabaseQuery(String sql, String[] bindArgs) {
        this.sql = sql;
        this.bindArgs = bindArgs;
    }
}
