package app.home;

import app.clean.CleanMediaItem;
import app.clean.MediaManageViewModel;
import app.ui.tabs.TabScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Type 0 renders TabScreen.ItemRow and any other type renders TabScreen.ItemActions, both with the
 * same item and view model.
 */
public final class FieldBinding implements Function2 {
    public final int type;
    public final CleanMediaItem item;
    public final MediaManageViewModel viewModel;

    public FieldBinding(CleanMediaItem item, MediaManageViewModel viewModel, int changed, int type) {
        this.type = type;
        this.item = item;
        this.viewModel = viewModel;
    }

    /**
     * The second argument to invoke is ignored, and flags are always P.d_2.W(1), whatever changed
     * was given.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        int type = this.type;
        P.p_2 composer = (P.p_2) object;
        switch (type) {
            case 0: {
                int flags = P.d_2.W(1);
                TabScreen.ItemRow(this.item, this.viewModel, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = P.d_2.W(1);
                TabScreen.ItemActions(this.item, this.viewModel, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
