/*
 * Holds an IndexedValueReceiver, which DeferredDispatch can unwrap before delivering.
 */
package com.obvovel.murderinal;

public final class ReceiverWrapper {
    public final IndexedValueReceiver receiver;

    public ReceiverWrapper(IndexedValueReceiver receiver) {
        this.receiver = receiver;
    }
}
