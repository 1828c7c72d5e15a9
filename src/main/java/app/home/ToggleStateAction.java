/*
 * Zero-argument action over a MediaManageViewModel and one CleanMediaItem. Type 0 flips the item's
 * selection, moves selectedCount by one in the matching direction and keeps the isLoading
 * select-all flag in step. Any other type passes the item to deleteItems.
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

public final class ToggleStateAction implements Function0<Unit> {
    public final int type;
    public final MediaManageViewModel viewModel;
    public final CleanMediaItem item;

    public ToggleStateAction(MediaManageViewModel viewModel, CleanMediaItem item, int type) {
        this.type = type;
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public final Unit invoke() {
        switch (this.type) {
            case 0: {
                MediaManageViewModel viewModel = this.viewModel;
                CleanMediaItem item = this.item;
                boolean wasSelected = item.selected;
                boolean anyMatch = true;
                // selected is read back from the field after setSelected, so the branch below
                // follows the new value.
                item.setSelected(!wasSelected);
                boolean selected = item.selected;
                MutableState isLoading = viewModel.isLoading();
                MutableIntState selectedCount = viewModel.getSelectedCount();
                if (selected) {
                    // The count is adjusted, not recomputed, so selectedCount stays correct only
                    // if it matched the list before this click.
                    selectedCount.setIntValue(selectedCount.getIntValue() + 1);
                    SnapshotStateList selectedItems = viewModel.getItems();
                    // isLoading (the select-all flag) ends true when no entry of viewType 0 is
                    // left unselected; anyMatch records whether such an entry was found.
                    search: {
                        if (!selectedItems.isEmpty()) {
                            ListIterator iterator = selectedItems.listIterator();
                            while (true) {
                                ListIterator listIterator = iterator;
                                if (!listIterator.hasNext()) {
                                    break;
                                }
                                CleanMediaItem other = (CleanMediaItem) listIterator.next();
                                if (!other.selected && other.getViewType() == 0) {
                                    break search;
                                }
                            }
                        }
                        // Reached when the list is empty or the loop ends without a break.
                        // Example: item A of view type 0 is selected and item B of view type 1 is
                        // unselected, so anyMatch ends false and isLoading becomes true.
                        anyMatch = false;
                    }
                    isLoading.setValue(!anyMatch);
                } else {
                    selectedCount.setIntValue(selectedCount.getIntValue() - 1);
                    // Deselecting any item clears the select-all flag without scanning the list.
                    isLoading.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Any type other than 0 deletes this single item, where ListSelectionAction passes
                // null to deleteItems.
                this.viewModel.deleteItems(this.item);
                return Unit.INSTANCE;
            }
        }
    }
}
