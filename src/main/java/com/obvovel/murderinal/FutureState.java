/*
 * Sets the owner thread of a waiter node through one shared instance.
 */
package com.obvovel.murderinal;

public final class FutureState {
    public static final FutureState atomicHelper = new FutureState();

    public void putThread(WaiterNode node, Thread thread) {
        node.owner = thread;
    }
}
