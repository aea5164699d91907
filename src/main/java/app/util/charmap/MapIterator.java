/*
 * One Iterator class for several map views, with the view chosen by kind at construction. Kind 0
 * yields the values of a CharObjectHashMap and kind 1 those of an IntObjectHashMap. Kind 2 yields
 * Character keys from a MapViewSet's entry iterator, and kind 4 yields Integer keys from a
 * GenericKeyBuilder's entry iterator. Kind 3 yields MapEntry2 entries of a CharObjectHashMap, and
 * kind 5 those of an IntObjectHashMap. hasNext and remove pass straight to the delegate, while
 * next turns the delegate's position into the right element.
 */
package app.util.charmap;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public final class MapIterator implements Iterator {
    public int kind;
    public final Object owner;
    public final Iterator delegate;

    public MapIterator(MapValuesView mapValuesView) {
        this.kind = 0;
        this.owner = mapValuesView;
        this.delegate = new HashCursor((CharObjectHashMap) mapValuesView.map);
    }

    public MapIterator(CharObjectHashMap charObjectHashMap) {
        this.kind = 3;
        this.owner = charObjectHashMap;
        this.delegate = new HashCursor(charObjectHashMap);
    }

    public MapIterator(CharObjectHashMap charObjectHashMap, int variant) {
        // The variant argument is ignored; it only selects this overload, which gives kind 3.
        this(charObjectHashMap);
    }

    public MapIterator(IntObjectHashMap intObjectHashMap) {
        this.kind = 5;
        this.owner = intObjectHashMap;
        this.delegate = new IntHashCursor(intObjectHashMap);
    }

    public MapIterator(IntObjectHashMap intObjectHashMap, int variant) {
        // The variant argument is ignored; it only selects this overload, which gives kind 5.
        this(intObjectHashMap);
    }

    public MapIterator(MapValuesView mapValuesView, int variant) {
        this.kind = 1;
        this.owner = mapValuesView;
        this.delegate = new IntHashCursor((IntObjectHashMap) mapValuesView.map);
    }

    public MapIterator(MapViewSet mapViewSet) {
        this.kind = 2;
        this.owner = mapViewSet;
        this.delegate = mapViewSet.map.entrySetView.iterator();
    }

    public MapIterator(GenericKeyBuilder keyBuilder) {
        this.kind = 4;
        this.owner = keyBuilder;
        this.delegate = keyBuilder.map.entrySetView.iterator();
    }

    /**
     * Kind 3 wraps the char cursor's current slot in a kind-0 MapEntry2. Every other kind takes an
     * IntHashCursor delegate and builds a kind-1 entry. next calls this only for kinds 3 and 5.
     */
    public final MapEntry2 nextEntry() {
        switch(this.kind) {
            case 3:
                if (this.hasNext()) {
                    ((HashCursor) this.delegate).advance();
                    return new MapEntry2((CharObjectHashMap) this.owner, ((HashCursor) this.delegate).currentIndex, 0);
                } else {
                    throw new NoSuchElementException();
                }
            default:
                if (this.hasNext()) {
                    ((IntHashCursor) this.delegate).advance();
                    return new MapEntry2((IntObjectHashMap) this.owner, ((IntHashCursor) this.delegate).currentIndex, 1);
                } else {
                    throw new NoSuchElementException();
                }
        }
    }

    @Override
    public final boolean hasNext() {
        switch(this.kind) {
            case 0:
                return ((HashCursor) this.delegate).hasNext();
            case 1:
                return ((IntHashCursor) this.delegate).hasNext();
            case 2:
                return this.delegate.hasNext();
            case 3:
                return ((HashCursor) this.delegate).hasNext();
            case 4:
                return this.delegate.hasNext();
            default:
                return ((IntHashCursor) this.delegate).hasNext();
        }
    }

    @Override
    public final Object next() {
        switch(this.kind) {
            case 0:
                ((HashCursor) this.delegate).advance();
                // Reads the slot that the cursor has just made current, turning NULL_SENTINEL back
                // into null.
                Object object = ((HashCursor) this.delegate).map.values[((HashCursor) this.delegate).currentIndex];
                return object == CharObjectHashMap.NULL_SENTINEL ? null : object;
            case 1:
                ((IntHashCursor) this.delegate).advance();
                return ((IntHashCursor) this.delegate).getValue();
            case 2:
                // The delegate yields MapEntry2 entries and only their keys are returned, so
                // removing through this iterator deletes the whole entry from the map.
                return (Character) ((Map.Entry) this.delegate.next()).getKey();
            case 3:
                return this.nextEntry();
            case 4:
                return (Integer) ((Map.Entry) this.delegate.next()).getKey();
            default:
                return this.nextEntry();
        }
    }

    @Override
    public final void remove() {
        switch(this.kind) {
            case 0:
                ((HashCursor) this.delegate).remove();
                break;
            case 1:
                ((IntHashCursor) this.delegate).remove();
                break;
            case 2:
                this.delegate.remove();
                break;
            case 3:
                ((HashCursor) this.delegate).remove();
                break;
            case 4:
                this.delegate.remove();
                break;
            default:
                ((IntHashCursor) this.delegate).remove();
        }

    }
}
