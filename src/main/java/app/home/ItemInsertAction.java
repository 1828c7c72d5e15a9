/*
 * Zero-argument click handler over a RedundantItem, its RedundantFileViewModel and an index. Type
 * 0 expands or collapses the item: it flips the item's expend state and splices the item's child
 * list into or out of the view model's items right after index. Any other type passes the item and
 * index to onItemChecked, but only when the item is enabled.
 */
package app.home;

import app.clean.RedundantFileViewModel;
import app.clean.RedundantItem;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.Collection;
import java.util.List;

public final class ItemInsertAction implements Function0 {
    public final int type;
    public final RedundantItem item;
    public final RedundantFileViewModel viewModel;
    public final int index;

    public ItemInsertAction(RedundantItem redundantItem, RedundantFileViewModel redundantFileViewModel, int index, int type) {
        this.type = type;
        this.item = redundantItem;
        this.viewModel = redundantFileViewModel;
        this.index = index;
    }

    /**
     * This constructor fixes type at 0, so an instance built here always runs the expand/collapse
     * branch.
     */
    public ItemInsertAction(RedundantFileViewModel redundantFileViewModel, RedundantItem redundantItem, int index) {
        this.type = 0;
        this.viewModel = redundantFileViewModel;
        this.item = redundantItem;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                RedundantFileViewModel viewModel = this.viewModel;
                RedundantItem item = this.item;
                List children = item.getChildList();
                Collection collection = (Collection) children;
                // An item with a null or empty child list does nothing, and its expend state is
                // left untouched.
                if (collection != null && !collection.isEmpty()) {
                    int size = children.size();
                    MutableState expend = item.getExpend();
                    // A null expend state also skips the toggle, so the items list is not changed.
                    if (expend != null) {
                        // Expanded: insert the children after the item; collapsed: remove them again
                        expend.setValue(!(Boolean) expend.getValue());
                        boolean expanded = (Boolean) expend.getValue();
                        // index must be the item's current position in items; children go right
                        // after it. Example: index 4 with 3 children inserts them at 5 to 7, and
                        // collapsing calls items.removeRange(5, 8).
                        int position = this.index;
                        SnapshotStateList items = viewModel.getItems();
                        if (expanded) {
                            position++;
                            items.addAll(position, (Collection) children);
                        } else {
                            position++;
                            // removeRange's end is exclusive, so size + position removes exactly
                            // size entries; the children from the matching expand must still sit
                            // at those positions, or other rows are removed instead.
                            items.removeRange(position, size + position);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                RedundantItem item = this.item;
                // A disabled item ignores the click, and onItemChecked is not called.
                if (item.getEnable()) {
                    this.viewModel.onItemChecked(item, this.index);
                }
                return Unit.INSTANCE;
            }
            default: {
                RedundantItem item = this.item;
                // Same enable check and call as type 1.
                if (item.getEnable()) {
                    this.viewModel.onItemChecked(item, this.index);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
