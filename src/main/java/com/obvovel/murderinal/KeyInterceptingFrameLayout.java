/*
 * A content frame layout that offers each key event to a KeyEventHandler before normal dispatch. A
 * touch that goes down outside its bounds closes the handler's first item and consumes the touch.
 * Background resource ids are loaded through DrawableLoader.
 */
package com.obvovel.murderinal;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.ContentFrameLayout;

public final class KeyInterceptingFrameLayout extends ContentFrameLayout {
    public final KeyEventHandler handler;

    public KeyInterceptingFrameLayout(KeyEventHandler keyEventHandler, ThemedContext context) {
        super(context, null);
        this.handler = keyEventHandler;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // Short-circuit evaluation means the superclass dispatches only when the handler returns
        // false, so a handled key never reaches child views.
        return this.handler.handleKeyEvent(event) || super.dispatchKeyEvent(event);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is tested, so moves and ups pass through untouched.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // A touch down outside the view (with a 5px margin) closes the first item
            if ((x < -5 || y < -5) || x > getWidth() + 5 || y > getHeight() + 5) {
                // The second argument is passed as true. For example, on a 100×100 view a down at
                // x = -6 triggers this, but a down at x = -5 or x = 105 does not.
                this.handler.hide(this.handler.getItem(0), true);
                // Returning true intercepts the whole gesture, so children never receive this
                // outside touch or the events that follow it.
                return true;
            }
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public final void setBackgroundResource(int resId) {
        setBackgroundDrawable(DrawableLoader.loadDrawable(getContext(), resId));
    }
}
