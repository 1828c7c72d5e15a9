package app.home;

import app.clean.RedundantFileViewModel;
import app.clean.RedundantItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders one redundant item: type 0 calls c_2.a and any other type calls c_2.d, both with the
 * same item, index and view model.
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
        P.p_2 composer = (P.p_2) object;
        switch (type) {
            case 0: {
                // Sets the lowest bit of changed before W, e.g. 6 becomes 7. A value with that bit
                // already set is unchanged.
                int flags = P.d_2.W(this.changed | 1);
                com.bumptech.glide.c_2.a(this.item, this.index, this.viewModel, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = P.d_2.W(this.changed | 1);
                com.bumptech.glide.c_2.d(this.item, this.index, this.viewModel, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
