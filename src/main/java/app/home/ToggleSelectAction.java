package app.home;

import androidx.navigation.NavHostController;
import app.clean.HomeViewModel;
import app.data.routes.CategoryKind;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Fixed navigateTo call per type: 0 and 1 both open REDUNDANT from the home tab, 2 opens
 * FILE_MANAGE and any other value CLEAN_NOTICE from the tools tab. ActionCardLambda builds this
 * with type 1.
 */
public final class ToggleSelectAction implements Function0<Unit> {
    public final int type;
    public final HomeViewModel viewModel;
    public final NavHostController category;

    public ToggleSelectAction(HomeViewModel viewModel, NavHostController category, int type) {
        this.type = type;
        this.viewModel = viewModel;
        this.category = category;
    }

    @Override
    public final Unit invoke() {
        switch (this.type) {
            case 0: {
                this.viewModel.navigateTo(this.category, CategoryKind.REDUNDANT, true, "home");
                return Unit.INSTANCE;
            }
            case 1: {
                this.viewModel.navigateTo(this.category, CategoryKind.REDUNDANT, true, "home");
                return Unit.INSTANCE;
            }
            case 2: {
                this.viewModel.navigateTo(this.category, CategoryKind.FILE_MANAGE, true, "moretool");
                return Unit.INSTANCE;
            }
            default: {
                this.viewModel.navigateTo(this.category, CategoryKind.CLEAN_NOTICE, true, "moretool");
                return Unit.INSTANCE;
            }
        }
    }
}
