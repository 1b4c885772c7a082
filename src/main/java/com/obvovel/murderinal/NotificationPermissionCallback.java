/*
 * Told whether notification permission is now held; a subtype of PermissionTarget.
 */
package com.obvovel.murderinal;

public interface NotificationPermissionCallback extends PermissionTarget {
    void onNotificationPermissionChanged(boolean hasPermission);
}
