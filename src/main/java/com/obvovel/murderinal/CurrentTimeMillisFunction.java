package com.obvovel.murderinal;

/**
 * A zero-argument function object that returns the current wall-clock time in milliseconds, boxed
 * as a Long, with a shared INSTANCE.
 */
public final class CurrentTimeMillisFunction extends FunctionBase implements NoArgFunction {
    public static final CurrentTimeMillisFunction INSTANCE = new CurrentTimeMillisFunction();

    public CurrentTimeMillisFunction() {
        super(0);
    }

    @Override
    public final Long invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
