/*
 * Maps each AuthProvider ordinal to a switch case number: FACEBOOK gets case 1, and every other
 * provider keeps the array default of 0.
 */
package com.obvovel.murderinal;

public abstract class AuthProviderSwitchMap {
    public static final int[] CASE_BY_ORDINAL;

    static {
        int[] map = new int[AuthProvider.values().length];
        map[AuthProvider.FACEBOOK.ordinal()] = 1;
        CASE_BY_ORDINAL = map;
    }
}
