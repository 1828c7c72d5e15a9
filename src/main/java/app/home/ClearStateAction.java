/*
 * Zero-argument callback over a CleanViewModel and one GoodNotificationWrap: type 0 removes that
 * notification from the view model, and any other type makes it the view model's current
 * notification.
 */
package app.home;

import app.clean.CleanViewModel;
import app.cleaner.GoodNotificationWrap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearStateAction implements Function0 {
    public final int type;
    public final CleanViewModel viewModel;
    public final GoodNotificationWrap notification;

    public ClearStateAction(CleanViewModel viewModel, GoodNotificationWrap notificationWrap, int type) {
        this.type = type;
        this.viewModel = viewModel;
        this.notification = notificationWrap;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                // Only type 0 takes this branch, and the break skips the default, so a removed
                // notification is not also made current.
                this.viewModel.removeNotification(this.notification);
                break;
            }
            default: {
                this.viewModel.getCurrentNotification().setValue(this.notification);
            }
        }
        return Unit.INSTANCE;
    }
}
