/*
 * Callback that runs the given action only when a permission is granted at the time it is called:
 * usage-stats access for mode 0, and notification-listener access for any other mode. The
 * Throwable it receives is not examined.
 */
package app.cleaner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ErrorCallbackAction implements Function1<Throwable, Unit> {
    public final int mode;
    public final Function0 successCallback;

    public ErrorCallbackAction(Function0 callback, int mode) {
        this.mode = mode;
        // Both branches store the callback in the same way; mode 1 also loads PermissionHelper
        // before storing it.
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
    public final Unit invoke(Throwable obj) {
        Unit unit = Unit.INSTANCE;
        Function0 callback = this.successCallback;
        Throwable th = (Throwable) obj;
        switch (this.mode) {
            case 0:
                if (PermissionHelper.hasUsageStatsPermission()) {
                    callback.invoke();
                }
                return unit;
            // Every mode other than 0, not only 1, checks notification-listener access.
            default:
                PermissionHelper permissionHelper = PermissionHelper.INSTANCE;
                if (PermissionHelper.isNotificationListenerEnabled()) {
                    callback.invoke();
                }
                return unit;
        }
    }
}
