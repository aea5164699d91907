/*
 * Tracks a current key and moves it through per-key maps of input to next key. Entries are created
 * by addEntry and filled by putMapping, and selectMapping then replaces current while holding the
 * lock.
 */
package app.mapping;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class MappingTable {
    public int current;
    public final ArrayList entries = new ArrayList();
    public final Object lock = new Object();

    public final void addEntry(int key) {
        MappingEntry entry = new MappingEntry();
        entry.key = key;
        this.entries.add(entry);
    }

    /**
     * Requires an entry with this key to have been added earlier by addEntry. The map stores
     * source as the lookup input and target as the result.
     */
    public final void putMapping(int key, int target, int source) {
        Iterator iterator = this.entries.iterator();

        MappingEntry entry;
        while (true) {
            if (iterator.hasNext()) {
                entry = (MappingEntry) iterator.next();
                if (key != entry.key) {
                    continue;
                }
                break;
            }
            entry = null;
            break;
        }

        entry.values.put(source, target);
    }

    public final void selectMapping(int input) {
        Object monitor = this.lock;
        synchronized (monitor) {
            int currentKey = this.current;
            Iterator iterator = this.entries.iterator();

            MappingEntry entry;
            while (true) {
                if (iterator.hasNext()) {
                    entry = (MappingEntry) iterator.next();
                    if (currentKey != entry.key) {
                        continue;
                    }
                    break;
                }
                entry = null;
                break;
            }

            currentKey = entry.key;
            HashMap values = entry.values;
            // Example: entry 1 maps 3 to 5 and current is 1. Input 3 sets current to 5, while
            // input 7 leaves current at 1, because entry.key equals the old current.
            if (values.containsKey(input)) {
                input = (Integer) values.get(input);
            } else {
                input = currentKey;
            }

            this.current = input;
        }
    }
}
