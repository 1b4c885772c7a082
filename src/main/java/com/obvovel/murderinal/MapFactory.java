package com.obvovel.murderinal;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class MapFactory {
    /**
     * Keeps the entries in the order given; a later key replaces an earlier one's value.
     */
    public static Map of(NamedValue[] values) {
        Map map = new LinkedHashMap(values.length);
        for (NamedValue value : values) {
            map.put(value.key, value.value);
        }
        return map;
    }
}
