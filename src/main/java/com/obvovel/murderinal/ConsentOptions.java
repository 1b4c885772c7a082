/*
 * Plain settings that ConsentDialog reads when building: the message, the button labels and
 * listeners, and whether the dialog can be cancelled.
 */
package com.obvovel.murderinal;

import android.content.DialogInterface;

public final class ConsentOptions {
    public String description;
    public String denyText;
    public DialogInterface.OnClickListener denyListener;
    public String allowText;
    public DialogInterface.OnClickListener allowListener;
    /**
     * Cancelable unless set otherwise.
     */
    public boolean dismissible = true;
}
