package app.home;

import app.clean.RedundantFileViewModel;
import app.clean.RedundantItem;
import app.redundant.RedundantRows;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders one redundant item: type 0 draws RedundantRows.GroupItem and any other type
 * RedundantRows.ChildItem, both with the same item, index and view model.
 */
public final class ComposableRenderer implements Function2 {
    public final int type;
    public final RedundantItem item;
    public final int index;
    public final RedundantFileViewModel viewModel;
    public final int changed;

    public ComposableRenderer(RedundantItem redundantItem, int index, RedundantFileViewModel redundantFileViewModel, int changed, int type) {
        this.type = type;
        this.item = redundantItem;
        this.index = index;
        this.viewModel = redundantFileViewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int type = this.type;
        Composer composer = (Composer) object;
        switch (type) {
            case 0: {
                // Sets the lowest bit of changed before updateChangedFlags, e.g. 6 becomes 7. A value with that bit
                // already set is unchanged.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                RedundantRows.GroupItem(this.item, this.index, this.viewModel, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                RedundantRows.ChildItem(this.item, this.index, this.viewModel, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
