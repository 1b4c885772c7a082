package com.obvovel.murderinal;

import java.util.Collection;

public abstract class CollectionSizes {
    /**
     * A starting capacity for a list built from the values: their size, or 10 when unknown.
     */
    public static int sizeOrDefault(Iterable values) {
        return values instanceof Collection ? ((Collection) values).size() : 10;
    }
}
