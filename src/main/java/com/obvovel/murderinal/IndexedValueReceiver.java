/*
 * Callback that takes a value together with its integer index.
 */
package com.obvovel.murderinal;

public interface IndexedValueReceiver {
    void deliver(int index, Object value);
}
