/*
 * Starts a suspend block with a scope and a completion; it may return COROUTINE_SUSPENDED.
 */
package com.obvovel.murderinal;

public interface SuspendFunction {
    Object invoke(Object scope, Object completion);
}
