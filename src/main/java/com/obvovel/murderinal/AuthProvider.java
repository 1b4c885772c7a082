/*
 * Enumerates two auth providers: EMAIL, with ordinal 0, and FACEBOOK, with ordinal 1.
 */
package com.obvovel.murderinal;

public enum AuthProvider {
    EMAIL,
    FACEBOOK;
}
