/*
 * A live set view over a CharObjectHashMap: kind 0 shows its keys and kind 1 its entries. The key
 * view answers clear, contains, remove, retainAll and size directly from the map. The entry view
 * leaves all but size and iterator to AbstractSet defaults, which work through an iterator
 * yielding MapEntry2 objects.
 */
package app.util.charmap;

import io.grpc.netty.shaded.io.netty.handler.codec.http2.z1_2;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;

public final class MapViewSet extends AbstractSet {
    public final CharObjectHashMap map;
    public int kind;

    public MapViewSet(z1_2 settings, int kind) {
        // Any kind other than 1 is turned into 0.
        this(settings, kind != 1 ? 0 : 1, 0);
    }

    /**
     * variant is never read; it only tells this overload apart.
     */
    public MapViewSet(z1_2 settings, int kind, int variant) {
        this.kind = kind;
        this.map = settings;
    }

    @Override
    public final void clear() {
        switch(this.kind) {
            case 0:
                this.map.clear();
                return;
            default:
                super.clear();
        }
    }

    @Override
    public final boolean contains(Object object) {
        switch(this.kind) {
            case 0:
                return this.map.containsKey(object);
            default:
                return super.contains(object);
        }
    }

    @Override
    public final Iterator iterator() {
        switch(this.kind) {
            case 0:
                return new MapIterator(this);
            default:
                return new MapIterator(this.map, 0);
        }
    }

    @Override
    public final boolean remove(Object object) {
        switch(this.kind) {
            case 0:
                return this.map.remove(object) != null;
            default:
                return super.remove(object);
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        switch (this.kind) {
            case 0:
                // Each element from the entries iterator is cast to a HashCursor, and the key is
                // read from its current slot. Removal goes through the iterator so the cursor can
                // revisit slots that removeAt refilled. Example: retaining {'a'} from keys a and b
                // removes b and returns true.
                Iterator it = this.map.entries.iterator();
                boolean changed = false;
                while (it.hasNext()) {
                    HashCursor cursor = (HashCursor) it.next();
                    char key = cursor.map.keys[cursor.currentIndex];
                    if (!collection.contains((Character) key)) {
                        it.remove();
                        changed = true;
                    }
                }
                return changed;
            default:
                return super.retainAll(collection);
        }
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
            default:
                // Both kinds report the map's entry count, since the map holds one entry per key.
                return this.map.size;
        }
    }
}
