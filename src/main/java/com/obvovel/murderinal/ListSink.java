package com.obvovel.murderinal;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes finished lists; the last one taken stays readable.
 */
public abstract class ListSink {
    public static volatile List taken;

    public static List snapshot(List values) {
        return new ArrayList(values);
    }

    public static void accept(List values) {
        taken = values;
    }

    public static void consume(List values) {
        accept(values);
    }
}
