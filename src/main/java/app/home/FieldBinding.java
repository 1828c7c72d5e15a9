package app.home;

import app.clean.CleanMediaItem;
import app.clean.MediaManageViewModel;
import app.ui.tabs.TabScreen;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Type 0 renders the thumbnail TabScreen.MediaItem and any other type the month row
 * TabScreen.TitleItem, both with the same item and view model.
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
     * The second argument to invoke is ignored, and flags are always updateChangedFlags(1), whatever changed
     * was given.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        int type = this.type;
        Composer composer = (Composer) object;
        switch (type) {
            case 0: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                TabScreen.MediaItem(this.item, this.viewModel, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                TabScreen.TitleItem(this.item, this.viewModel, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
