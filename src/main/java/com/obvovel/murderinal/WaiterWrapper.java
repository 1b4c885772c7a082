/*
 * Holds a single final Waiter and renders it as WaiterEB(...) in toString.
 */
package com.obvovel.murderinal;

/**
 * Wrapper around a waiter.
 */
public final class WaiterWrapper {
    public final Waiter waiter;

    public WaiterWrapper(Waiter waiter) {
        this.waiter = waiter;
    }

    @Override
    public final String toString() {
        return "WaiterEB(" + this.waiter + ")";
    }
}
