package app.cleaner;

import P6.C_2;
import c7.a_2;
import c7.k_2;

/**
 * Runs the callback only if the permission for this mode is now granted. The Throwable argument is
 * ignored.
 */
public final class ErrorCallbackAction implements k_2 {
    public final int mode;
    public final a_2 successCallback;

    public ErrorCallbackAction(a_2 callback, int mode) {
        this.mode = mode;
        // Both branches store the callback the same way.
        switch (mode) {
            case 1: {
                PermissionHelper permissionHelper = PermissionHelper.INSTANCE;
                this.successCallback = callback;
                return;
            }
            default:
                this.successCallback = callback;
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        C_2 unit = C_2.a;
        a_2 callback = this.successCallback;
        Throwable th = (Throwable) obj;
        switch (this.mode) {
            case 0:
                // Mode 0 checks usage-stats access. Every other mode checks notification-listener
                // access.
                if (PermissionHelper.hasUsageStatsPermission(PermissionHelper.INSTANCE)) {
                    callback.invoke();
                }
                return unit;
            default:
                PermissionHelper permissionHelper = PermissionHelper.INSTANCE;
                if (PermissionHelper.isNotificationListenerEnabled()) {
                    callback.invoke();
                }
                return unit;
        }
    }
}
