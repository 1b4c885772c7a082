/*
 * Static pass-throughs to Window.Callback: one forwards a search request with its SearchEvent, the
 * other asks for an action mode of a given type, both returning the callback's result unchanged.
 */
package com.obvovel.murderinal;

import android.view.ActionMode;
import android.view.SearchEvent;
import android.view.Window;

/**
 * Window callback helpers.
 */
public abstract class WindowCallbacks {
    public static boolean dispatchSearchRequested(Window.Callback callback, SearchEvent event) {
        return callback.onSearchRequested(event);
    }

    public static ActionMode startActionModeForWindow(Window.Callback callback, ActionMode.Callback mode, int type) {
        return callback.onWindowStartingActionMode(mode, type);
    }
}
