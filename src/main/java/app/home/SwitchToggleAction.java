/*
 * One-argument callback whose argument is ignored: each call passes the captured
 * NavHostController, a category picked by type, false and the string "home" to the captured
 * HomeViewModel's navigateTo, then returns Unit.
 */
package app.home;

import androidx.navigation.NavHostController;
import app.clean.HomeViewModel;
import app.data.routes.CategoryKind;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Maps type to the feature opened through navigateTo: 0 is REDUNDANT, 1 is CLEAN_NOTICE, any
 * other value is RAM_MANAGE. fromNav is false in every case (no storage-permission request).
 */
public final class SwitchToggleAction implements Function1 {
    public final int type;
    public final HomeViewModel viewModel;
    public final NavHostController category;

    /**
     * type is fixed at construction, so one instance always opens the same category, and every
     * value other than 0 and 1 falls to the default.
     */
    public SwitchToggleAction(HomeViewModel viewModel, NavHostController category, int type) {
        this.type = type;
        this.viewModel = viewModel;
        this.category = category;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.type) {
            case 0: {
                CategoryKind kind = CategoryKind.REDUNDANT;
                // ToggleSelectAction passes true as the third argument, but this passes false.
                this.viewModel.navigateTo(this.category, kind, false, "home");
                return Unit.INSTANCE;
            }
            case 1: {
                CategoryKind kind = CategoryKind.CLEAN_NOTICE;
                this.viewModel.navigateTo(this.category, kind, false, "home");
                return Unit.INSTANCE;
            }
            default: {
                CategoryKind kind = CategoryKind.RAM_MANAGE;
                this.viewModel.navigateTo(this.category, kind, false, "home");
                return Unit.INSTANCE;
            }
        }
    }
}
