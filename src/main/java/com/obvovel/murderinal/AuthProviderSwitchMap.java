package com.obvovel.murderinal;

public abstract class AuthProviderSwitchMap {
    public static final int[] $SwitchMap$com$obvovel$murderinal$AuthProvider;

    static {
        // The array is sized to every provider; entries that are not assigned stay 0.
        int[] map = new int[AuthProvider.values().length];
        AuthProvider provider = AuthProvider.FACEBOOK;
        // Slot 1 is the ordinal of FACEBOOK
        map[1] = 1;
        $SwitchMap$com$obvovel$murderinal$AuthProvider = map;
    }
}
