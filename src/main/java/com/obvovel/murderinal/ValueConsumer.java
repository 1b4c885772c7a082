/*
 * Accepts one untyped value through verifyLists and returns nothing.
 */
package com.obvovel.murderinal;

public interface ValueConsumer {
    void verifyLists(Object value);
}
