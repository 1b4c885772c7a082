/*
 * Reads a version string for a given context; LibraryVersionProvider implements it.
 */
package com.obvovel.murderinal;

import android.content.Context;

public interface VersionExtractor {
    String getVersion(Context context);
}
