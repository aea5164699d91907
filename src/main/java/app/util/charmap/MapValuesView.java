/*
 * A live values collection over a CharObjectHashMap for kind 0, or an IntObjectHashMap for any
 * other kind. size reads the map's count, and iteration goes through MapIterator.
 * AbstractCollection builds contains, remove and the remaining methods on that iterator.
 */
package app.util.charmap;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

public final class MapValuesView extends AbstractCollection {
    public final int kind;
    public final Map map;

    public MapValuesView(int kind, Map map) {
        this.kind = kind;
        this.map = map;
    }

    @Override
    public final Iterator iterator() {
        switch(this.kind) {
            case 0:
                return new MapIterator(this);
            default:
                return new MapIterator(this, 0);
        }
    }

    @Override
    public final int size() {
        switch(this.kind) {
            case 0:
                return ((CharObjectHashMap) this.map).size;
            default:
                return ((IntObjectHashMap) this.map).size;
        }
    }
}
