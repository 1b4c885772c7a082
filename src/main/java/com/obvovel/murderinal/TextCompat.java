/*
 * Static pass-throughs to platform text APIs: digit strings from ICU DecimalFormatSymbols, plus a
 * TextView's first-baseline-to-top height and its text metrics parameters. Each returns or applies
 * the platform value unchanged.
 */
package com.obvovel.murderinal;

import android.icu.text.DecimalFormatSymbols;
import android.text.PrecomputedText;
import android.widget.TextView;

public abstract class TextCompat {
    public static String[] getDigitStrings(DecimalFormatSymbols symbols) {
        return symbols.getDigitStrings();
    }

    public static void setBaselineTopHeight(TextView view, int height) {
        view.setFirstBaselineToTopHeight(height);
    }

    public static PrecomputedText.Params getMetricsParams(TextView view) {
        return view.getTextMetricsParams();
    }
}
