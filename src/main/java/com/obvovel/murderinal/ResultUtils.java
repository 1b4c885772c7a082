package com.obvovel.murderinal;

public abstract class ResultUtils {
    /**
     * A failed result is the Throwable itself; it is thrown, wrapped when it is checked.
     */
    public static void throwOnFailure(Object result) {
        if (result instanceof RuntimeException) {
            throw (RuntimeException) result;
        }
        if (result instanceof Throwable) {
            throw new IllegalStateException((Throwable) result);
        }
    }
}
