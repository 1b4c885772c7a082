package com.obvovel.murderinal;

import android.view.KeyEvent;

/**
 * Handed to a KeyInterceptingFrameLayout by the panel that owns it.
 */
public interface KeyEventHandler {
    boolean handleKeyEvent(KeyEvent event);

    Object getItem(int index);

    void hide(Object item, boolean closeAll);
}
