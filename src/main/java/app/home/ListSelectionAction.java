/*
 * Zero-argument action over a MediaManageViewModel. Type 0 flips the isLoading state and uses the
 * new value as a select-all flag: true marks each view-type-0 item selected and sets selectedCount
 * to how many there were, and false clears the selection on every item and sets the count to 0.
 * Type 1 calls deleteItems with null, and any other type sets deleteRequest to null.
 */
package app.home;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.clean.CleanMediaItem;
import app.clean.MediaManageViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.ListIterator;

public final class ListSelectionAction implements Function0<Unit> {
    public final int type;
    public final MediaManageViewModel viewModel;

    public ListSelectionAction(MediaManageViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke() {
        switch (this.type) {
            case 0: {
                MediaManageViewModel viewModel = this.viewModel;
                MutableState isLoading = viewModel.isLoading();
                isLoading.setValue(!(Boolean) isLoading.getValue());
                // The value is read back after the write, so the branch follows the flipped state;
                // for example, false becomes true and the items are selected.
                boolean selectAll = (Boolean) isLoading.getValue();
                MutableIntState selectedCount = viewModel.getSelectedCount();
                SnapshotStateList selectedItems = viewModel.getItems();
                int count = 0;
                if (selectAll) {
                    // Only items of view type 0 can be selected
                    ListIterator iterator = selectedItems.listIterator();
                    while (true) {
                        ListIterator listIterator = iterator;
                        if (!listIterator.hasNext()) {
                            break;
                        }
                        CleanMediaItem item = (CleanMediaItem) listIterator.next();
                        if (item.getViewType() == 0) {
                            item.setSelected(true);
                            count++;
                        }
                    }
                    // The count is rebuilt from scratch rather than added to the old value; for
                    // example, items of view types 0, 1, 0 give 2.
                    selectedCount.setIntValue(count);
                } else {
                    // Every item is deselected here, whatever its view type, unlike the select
                    // branch.
                    ListIterator iterator = selectedItems.listIterator();
                    while (true) {
                        ListIterator listIterator = iterator;
                        if (!listIterator.hasNext()) {
                            break;
                        }
                        ((CleanMediaItem) listIterator.next()).setSelected(false);
                    }
                    selectedCount.setIntValue(0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                this.viewModel.deleteItems(null);
                return Unit.INSTANCE;
            }
            default: {
                this.viewModel.getDeleteRequest().setValue(null);
                return Unit.INSTANCE;
            }
        }
    }
}
