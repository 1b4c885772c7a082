/*
 * Maps an input to a PendingTask that carries the eventual result.
 */
package com.obvovel.murderinal;

public interface ResultContinuation {
    PendingTask toResult(Object input);
}
