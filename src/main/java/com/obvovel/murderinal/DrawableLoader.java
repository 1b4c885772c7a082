/*
 * Loads a drawable through Context.getDrawable, which throws Resources.NotFoundException for an
 * unknown id.
 */
package com.obvovel.murderinal;

import android.content.Context;
import android.graphics.drawable.Drawable;

public abstract class DrawableLoader {
    public static Drawable loadDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
