package com.obvovel.murderinal;

public final class WaiterNode {
    // Marker node built without registering the current thread
    public static final WaiterNode SHARED = new WaiterNode(0);
    public volatile Thread owner;
    public volatile WaiterNode next;

    /**
     * Stores the constructing thread as owner, so create the node on the thread that will wait.
     */
    public WaiterNode() {
        FutureState.atomicHelper.putThread(this, Thread.currentThread());
    }

    public WaiterNode(int i) {
    }
}
