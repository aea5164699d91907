/*
 * A live Map.Entry view of one slot, in a CharObjectHashMap for kind 0 or an IntObjectHashMap for
 * any other kind. It keeps only the map and the slot index, so every read and write goes straight
 * to the map's arrays. Each access first checks that the slot is still occupied. Nulls are
 * translated to and from the map's NULL_SENTINEL, matching how the map tells stored nulls apart
 * from empty slots.
 */
package app.util.charmap;

import java.util.Map;

public final class MapEntry2 implements Map.Entry {
    public final int index;
    public final int kind;
    public final Map map;

    public MapEntry2(Map map, int index, int kind) {
        this.kind = kind;
        this.map = map;
        this.index = index;
    }

    /**
     * Throws when the slot's value is null, meaning the entry was removed or the map was cleared
     * after this entry was made.
     */
    public final void checkNotRemoved() {
        switch(this.kind) {
            case 0:
                if (((CharObjectHashMap) this.map).values[this.index] == null) {
                    throw new IllegalStateException("The map entry has been removed");
                }

                return;
            default:
                if (((IntObjectHashMap) this.map).values[this.index] == null) {
                    throw new IllegalStateException("The map entry has been removed");
                }
        }

    }

    @Override
    public final Object getKey() {
        switch(this.kind) {
            case 0:
                this.checkNotRemoved();
                // The char key is boxed to a Character on return.
                return ((CharObjectHashMap) this.map).keys[this.index];
            default:
                this.checkNotRemoved();
                return ((IntObjectHashMap) this.map).keys[this.index];
        }
    }

    @Override
    public final Object getValue() {
        switch(this.kind) {
            case 0: {
                this.checkNotRemoved();
                Object object = ((CharObjectHashMap) this.map).values[this.index];
                return object == CharObjectHashMap.NULL_SENTINEL ? null : object;
            }
            default: {
                this.checkNotRemoved();
                Object obj = ((IntObjectHashMap) this.map).values[this.index];
                return obj == IntObjectHashMap.NULL_SENTINEL ? null : obj;
            }
        }
    }

    @Override
    public final Object setValue(Object object) {
        switch(this.kind) {
            case 0: {
                this.checkNotRemoved();
                Object[] values = ((CharObjectHashMap) this.map).values;
                Object previous = values[this.index];
                Object sentinel = CharObjectHashMap.NULL_SENTINEL;
                // Returns the old value with the sentinel turned back into null, and stores a new
                // null as the sentinel so the slot stays occupied. Example: setting null over "x"
                // returns "x" and leaves NULL_SENTINEL in the slot.
                Object result = previous != sentinel ? previous : null;
                values[this.index] = object == null ? sentinel : object;
                return result;
            }
            default: {
                this.checkNotRemoved();
                Object[] values = ((IntObjectHashMap) this.map).values;
                Object previous = values[this.index];
                Object sentinel = IntObjectHashMap.NULL_SENTINEL;
                Object result = previous != sentinel ? previous : null;
                values[this.index] = object == null ? sentinel : object;
                return result;
            }
        }
    }
}
