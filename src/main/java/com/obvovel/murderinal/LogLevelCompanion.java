package com.obvovel.murderinal;

public final class LogLevelCompanion {
    /**
     * The level at that position, NONE being 0 and VERBOSE 6.
     */
    public final LogLevel fromInt(int value) {
        return LogLevel.values()[value];
    }
}
