package com.obvovel.murderinal;

/**
 * Receives the outcome of suspended work: a value, or a Throwable when the work failed.
 */
public interface Continuation {
    void resumeWith(Object result);
}
