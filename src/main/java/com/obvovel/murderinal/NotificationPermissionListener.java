package com.obvovel.murderinal;

/**
 * A one-argument function that tells a PermissionTarget whether notification permission is held,
 * using the flag fixed at construction. The generic invoke casts its argument, delegates to the
 * typed one, and returns UnitValue.INSTANCE.
 */
public final class NotificationPermissionListener extends FunctionBase implements SingleArgFunction {
    final boolean hasPermission;

    public NotificationPermissionListener(boolean hasPermission) {
        super(1);
        this.hasPermission = hasPermission;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((PermissionTarget) obj);
        return UnitValue.INSTANCE;
    }

    public final void invoke(PermissionTarget permissionTarget) {
        CollectionUtils.checkNotNullParameter(permissionTarget, "it");
        ((NotificationPermissionCallback) permissionTarget).onNotificationPermissionChanged(this.hasPermission);
    }
}
