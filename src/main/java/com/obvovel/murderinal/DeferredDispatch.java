package com.obvovel.murderinal;

import java.io.Serializable;

/**
 * A Runnable that holds an index and a value and delivers them later. Kind 0 delivers to the
 * receiver inside a ReceiverWrapper target, and any other kind treats the target itself as an
 * IndexedValueReceiver.
 */
public final class DeferredDispatch implements Runnable {
    public final int kind;
    public final Object target;
    public final int index;
    public final Object value;

    public DeferredDispatch(Object target, int index, Serializable value, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
        this.value = value;
    }

    @Override
    public final void run() {
        // The kind must match the target's type, since a mismatched pair fails with
        // ClassCastException when run() executes, not when the object is built.
        switch (this.kind) {
            case 0:
                ((ReceiverWrapper) this.target).receiver.deliver(this.index, this.value);
                return;
            default:
                ((IndexedValueReceiver) this.target).deliver(this.index, this.value);
                return;
        }
    }
}
