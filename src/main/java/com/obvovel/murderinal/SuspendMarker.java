package com.obvovel.murderinal;

/**
 * Returned by a suspending call that will hand its outcome to its continuation later.
 */
public enum SuspendMarker {
    COROUTINE_SUSPENDED
}
