package com.obvovel.murderinal;

import java.io.Serializable;

/**
 * A serializable mutable boolean whose toString gives just "true" or "false".
 */
public final class BooleanHolder implements Serializable {
    public boolean enabled;

    @Override
    public final String toString() {
        return String.valueOf(this.enabled);
    }
}
