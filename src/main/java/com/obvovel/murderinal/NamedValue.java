/*
 * Immutable key and value pair, which MapFactory.of reads to fill maps.
 */
package com.obvovel.murderinal;

public final class NamedValue {
    public final Object key;
    public final Object value;

    public NamedValue(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
