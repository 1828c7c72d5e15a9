package app.cleaner;

import java.util.Comparator;

import app.clean.RedundantItem;

// Orders items by size, largest first
public final class EntryComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return Long.compare(((RedundantItem) obj2).getSize(), ((RedundantItem) obj).getSize());
    }
}
