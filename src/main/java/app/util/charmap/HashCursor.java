/*
 * Walks the occupied slots of a CharObjectHashMap in array order. The cursor is itself the element
 * that next returns, so callers read currentIndex to reach the key and value. hasNext looks ahead
 * to the next non-null slot, advance makes that slot current, and remove deletes the last returned
 * slot through removeAt.
 */
package app.util.charmap;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class HashCursor implements Iterator {
   public int currentIndex = -1;
   public final CharObjectHashMap map;
   public int lastReturned = -1;
   /**
    * Index of the next occupied slot: values.length once the walk is exhausted, or -1 before the
    * first look-ahead.
    */
   public int nextIndex = -1;

   public HashCursor(CharObjectHashMap map) {
      this.map = map;
   }

   public final void advance() {
      if (this.hasNext()) {
         // Called after hasNext, so nextIndex already points at an occupied slot; the scan then
         // moves past it to the following one.
         this.lastReturned = this.nextIndex;

         int index;
         Object[] values;
         do {
            index = this.nextIndex + 1;
            this.nextIndex = index;
            values = this.map.values;
         } while(index != values.length && values[index] == null);

         this.currentIndex = this.lastReturned;
      } else {
         throw new NoSuchElementException();
      }
   }

   @Override
   public final boolean hasNext() {
      if (this.nextIndex == -1) {
         Object[] values;
         int index;
         do {
            index = this.nextIndex + 1;
            this.nextIndex = index;
            values = this.map.values;
         } while(index != values.length && values[index] == null);
      }

      boolean hasMore;
      if (this.nextIndex != this.map.values.length) {
         hasMore = true;
      } else {
         hasMore = false;
      }

      return hasMore;
   }

   @Override
   public final Object next() {
      this.advance();
      return this;
   }

   @Override
   public final void remove() {
      int last = this.lastReturned;
      // remove is allowed once after each advance, since lastReturned is reset to -1 afterwards.
      if (last != -1) {
         CharObjectHashMap owner = this.map;
         Object sentinel = CharObjectHashMap.NULL_SENTINEL;
         // an entry shifted into the freed slot must be visited again
         if (owner.removeAt(last)) {
            this.nextIndex = this.lastReturned;
         }

         this.lastReturned = -1;
      } else {
         throw new IllegalStateException("next must be called before each remove.");
      }
   }
}
