package com.obvovel.murderinal;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Builds the consent dialog from its options: the description as message, Deny and Allow
 * buttons.
 */
public final class ConsentDialog {
    public final Activity activity;
    public final ConsentOptions options = new ConsentOptions();

    public ConsentDialog(Activity activity) {
        this.activity = activity;
    }

    public AlertDialog build() {
        return new AlertDialog.Builder(this.activity)
                .setMessage(this.options.description)
                .setNegativeButton(this.options.denyText, this.options.denyListener)
                .setPositiveButton(this.options.allowText, this.options.allowListener)
                .setCancelable(this.options.dismissible)
                .create();
    }
}
