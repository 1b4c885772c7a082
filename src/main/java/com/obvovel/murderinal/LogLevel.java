package com.obvovel.murderinal;

/**
 * Enum representing different log levels for logging.
 */
public enum LogLevel {
    NONE,
    FATAL,
    ERROR,
    WARN,
    INFO,
    DEBUG,
    VERBOSE;

    public static final LogLevelCompanion Companion = new LogLevelCompanion();

    /**
     * Delegates to Companion; the constants above run from least to most verbose.
     */
    public static final LogLevel fromInt(int value) {
        return Companion.fromInt(value);
    }
}
