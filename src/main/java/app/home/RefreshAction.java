package app.home;

import app.clean.RedundantFileViewModel;
import app.cleaner.PermissionHelper;
import app.ui.ItemActionTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Type 0 asks for usage-stats permission with an ItemActionTask built from 10 and the view model.
 * Any other type returns the selectedSize value.
 */
public final class RefreshAction implements Function0 {
    public final int type;
    public final RedundantFileViewModel viewModel;

    public RefreshAction(RedundantFileViewModel redundantFileViewModel, int type) {
        this.type = type;
        this.viewModel = redundantFileViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                RedundantFileViewModel viewModel = this.viewModel;
                PermissionHelper.INSTANCE.requestUsageStatsPermission(new ItemActionTask(10, viewModel, null));
                return Unit.INSTANCE;
            }
            default:
                // Callers of this type get the value of selectedSize rather than Unit.
                return this.viewModel.getSelectedSize().getLongValue();
        }
    }
}
