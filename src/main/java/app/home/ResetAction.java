/*
 * Zero-argument action over a CleanViewModel, chosen by type: 0 clears the current notification, 1
 * hands a type-4 action to tryRunInBackground, 2 requests notification permission with a type-3
 * action as its callback, 3 sets needsPermission to false, and any other value sets isScanning to
 * true. Types 1 and 2 therefore build a second instance of this class for the follow-up step.
 */
package app.home;

import app.clean.CleanViewModel;
import app.cleaner.PermissionHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetAction implements Function0<Unit> {
    public final int type;
    public final CleanViewModel viewModel;

    public ResetAction(CleanViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke() {
        switch (this.type) {
            case 0: {
                this.viewModel.getCurrentNotification().setValue(null);
                break;
            }
            case 1: {
                CleanViewModel viewModel = this.viewModel;
                // When invoked, the nested type-4 instance sets isScanning to true.
                PermissionHelper.tryRunInBackground(new ResetAction(viewModel, 4));
                break;
            }
            case 2: {
                CleanViewModel viewModel = this.viewModel;
                // needsPermission is cleared only through the type-3 callback; the other
                // arguments keep their defaults.
                PermissionHelper.requestNotificationPermission(new ResetAction(viewModel, 3));
                break;
            }
            case 3: {
                this.viewModel.getNeedsPermission().setValue(Boolean.FALSE);
                break;
            }
            default: {
                this.viewModel.isScanning().setValue(Boolean.TRUE);
            }
        }
        return Unit.INSTANCE;
    }
}
