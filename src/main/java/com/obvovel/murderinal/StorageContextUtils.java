/*
 * Static wrappers over Context calls for device-protected storage and the app data directory. Each
 * returns the platform's result unchanged.
 */
package com.obvovel.murderinal;

import android.content.Context;

import java.io.File;

public abstract class StorageContextUtils {
    public static Context getDeviceProtectedContext(Context context) {
        return context.createDeviceProtectedStorageContext();
    }

    public static boolean isDeviceProtected(Context context) {
        return context.isDeviceProtectedStorage();
    }

    public static File getDataDirectory(Context context) {
        return context.getDataDir();
    }
}
