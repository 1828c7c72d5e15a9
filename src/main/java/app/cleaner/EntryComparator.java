/*
 * Comparator used to sort RedundantItem objects by their size.
 */
package app.cleaner;

import java.util.Comparator;

import app.clean.RedundantItem;
import j7.J_2;

// Orders items by size, largest first
public final class EntryComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // The second item's size is passed first, which reverses the order, so an item of size 500
        // sorts ahead of one of size 200.
        return J_2.n(((RedundantItem) obj2).getSize(), ((RedundantItem) obj).getSize());
    }
}
