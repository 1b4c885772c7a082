/*
 * Thin static helpers that append a number to a list and join two strings.
 */
package com.obvovel.murderinal;

import java.util.List;

public abstract class TextUtils2 {
    public static void addValue(Number value, List values) {
        values.add(value);
    }

    public static void appendTo(Number value, List values) {
        addValue(value, values);
    }

    public static String concat(String first, String second) {
        // A null operand becomes the text "null".
        return first + second;
    }
}
