package com.obvovel.murderinal;

/**
 * A database handed out by a DatabaseOpenHelper.
 */
public interface SupportDatabase {
}
