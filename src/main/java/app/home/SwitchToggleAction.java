package app.home;

import app.clean.CleanCategory;
import app.clean.HomeViewModel;
import app.data.routes.CategoryKind;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Maps type to a CategoryKind for handleCategory: 0 is MAIN, 1 is MANAGE, any other value is
 * SETTINGS. The last argument is 8 in every case.
 */
public final class SwitchToggleAction implements Function1 {
    public final int type;
    public final HomeViewModel viewModel;
    public final CleanCategory category;

    public SwitchToggleAction(HomeViewModel viewModel, CleanCategory category, int type) {
        this.type = type;
        this.viewModel = viewModel;
        this.category = category;
    }

    /**
     * The argument passed to invoke is ignored; only the fields decide the call.
     */
    @Override
    public final Object invoke(Object object) {
        switch (this.type) {
            case 0: {
                CategoryKind kind = CategoryKind.MAIN;
                HomeViewModel.handleCategory(this.viewModel, this.category, kind, 8);
                return Unit.INSTANCE;
            }
            case 1: {
                CategoryKind kind = CategoryKind.MANAGE;
                HomeViewModel.handleCategory(this.viewModel, this.category, kind, 8);
                return Unit.INSTANCE;
            }
            default: {
                CategoryKind kind = CategoryKind.SETTINGS;
                HomeViewModel.handleCategory(this.viewModel, this.category, kind, 8);
                return Unit.INSTANCE;
            }
        }
    }
}
