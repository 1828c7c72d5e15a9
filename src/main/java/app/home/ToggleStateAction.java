package app.home;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import app.clean.CleanMediaItem;
import app.clean.MediaManageViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.ListIterator;

/**
 * Click handler for one media item. Type 0 flips its selection and updates the counters; any other
 * type asks the view model to delete that item.
 */
public final class ToggleStateAction implements Function0 {
    public final int type;
    public final MediaManageViewModel viewModel;
    public final CleanMediaItem item;

    public ToggleStateAction(MediaManageViewModel viewModel, CleanMediaItem item, int type) {
        this.type = type;
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                MediaManageViewModel viewModel = this.viewModel;
                CleanMediaItem item = this.item;
                boolean wasSelected = item.selected;
                boolean anyMatch = true;
                // The new state is read back from item.selected after the setter, so it reflects
                // whatever setSelected stored rather than !wasSelected.
                item.setSelected(!wasSelected);
                boolean selected = item.selected;
                ParcelableSnapshotMutableState isLoading = viewModel.isLoading;
                ParcelableSnapshotMutableIntState selectedCount = viewModel.selectedCount;
                if (selected) {
                    // The count moves by one per toggle, e.g. 3 becomes 4 on select and 2 on
                    // deselect. No bound is applied here.
                    selectedCount.h(selectedCount.g() + 1);
                    Z.r_2 selectedItems = viewModel.selectedItems;
                    // isLoading ends true when any entry in selectedItems is selected or has a
                    // viewType other than 0. An empty list, or no such entry, gives false.
                    search: {
                        if (selectedItems == null || !selectedItems.isEmpty()) {
                            ListIterator iterator = selectedItems.listIterator();
                            while (true) {
                                A0.r_2 listIterator = (A0.r_2) iterator;
                                if (!listIterator.hasNext()) {
                                    break;
                                }
                                CleanMediaItem other = (CleanMediaItem) listIterator.next();
                                if (other.selected || other.viewType != 0) {
                                    break search;
                                }
                            }
                        }
                        anyMatch = false;
                    }
                    isLoading.setValue(anyMatch);
                } else {
                    selectedCount.h(selectedCount.g() - 1);
                    // Deselecting always sets isLoading to false without scanning the list.
                    isLoading.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
            default: {
                this.viewModel.deleteItems(this.item);
                return Unit.INSTANCE;
            }
        }
    }
}
