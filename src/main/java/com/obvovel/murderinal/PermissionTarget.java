/*
 * Empty marker supertype for permission callbacks such as NotificationPermissionCallback.
 */
package com.obvovel.murderinal;

public interface PermissionTarget {
}
