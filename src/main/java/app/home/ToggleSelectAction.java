package app.home;

import app.clean.CleanCategory;
import app.clean.HomeViewModel;
import app.data.routes.CategoryKind;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Fixed handleCategory call per type: 0 and 1 both pass MAIN with 12, 2 passes LIST with 4, and
 * any other value passes MANAGE with 4. ActionCardLambda builds this with type 1.
 */
public final class ToggleSelectAction implements Function0 {
    public final int type;
    public final HomeViewModel viewModel;
    public final CleanCategory category;

    public ToggleSelectAction(HomeViewModel viewModel, CleanCategory category, int type) {
        this.type = type;
        this.viewModel = viewModel;
        this.category = category;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                HomeViewModel.handleCategory(this.viewModel, this.category, CategoryKind.MAIN, 12);
                return Unit.INSTANCE;
            }
            case 1: {
                HomeViewModel.handleCategory(this.viewModel, this.category, CategoryKind.MAIN, 12);
                return Unit.INSTANCE;
            }
            case 2: {
                HomeViewModel.handleCategory(this.viewModel, this.category, CategoryKind.LIST, 4);
                return Unit.INSTANCE;
            }
            default: {
                HomeViewModel.handleCategory(this.viewModel, this.category, CategoryKind.MANAGE, 4);
                return Unit.INSTANCE;
            }
        }
    }
}
