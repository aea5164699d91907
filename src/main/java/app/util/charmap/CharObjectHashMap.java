/*
 * An open-addressing hash map from char keys to object values, stored in parallel keys and values
 * arrays. A slot is empty when its value is null, so a stored null is held as NULL_SENTINEL and
 * turned back into null on every read here. A lookup starts at key & mask and probes forward,
 * wrapping around. Removal shifts later entries of the same run back so that probes still reach
 * them. The key, entry and value views read these same arrays through HashCursor. Writes go
 * through the subclass's f, which means values must be Longs and the concrete class must be z1_2.
 */
package app.util.charmap;

import com.bumptech.glide.load.engine.x;

import io.grpc.internal.o_2;
import io.grpc.netty.shaded.io.netty.handler.codec.http2.z1_2;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class CharObjectHashMap implements CharMap {
   /**
    * Marks a stored null, because a real null in values means an empty slot.
    */
   public static final Object NULL_SENTINEL = new Object();
   public final x entries;
   public final MapViewSet entrySetView;
   public int maxSize;
   public final float loadFactor;
   public int mask;
   public char[] keys;
   public final MapViewSet keySetView;
   public int size;
   public Object[] values;

   public CharObjectHashMap() {
      // This cast makes the constructor throw for any subclass that is not z1_2. Both set views
      // are bound to this same map.
      z1_2 settings = (z1_2) this;
      this.keySetView = new MapViewSet(settings, 0);
      this.entrySetView = new MapViewSet(settings, 1);
      this.entries = new x(this, 1);
      float factor = 0.5F;
      this.loadFactor = factor;
      int capacity = o_2.g(13);
      this.mask = capacity - 1;
      this.keys = new char[capacity];
      this.values = new Object[capacity];
      // maxSize is the entry limit: half the capacity, capped at capacity − 1. For example,
      // capacity 16 gives min(15, 8) = 8.
      this.maxSize = Math.min(capacity - 1, (int)((float)capacity * factor));
   }

   /**
    * Returns null both for a missing key and for a key stored with a null value.
    */
   public final Object valueFor(char key) {
      int index = indexOf(key);
      Object result = null;
      if (index != -1) {
         Object value = this.values[index];
         if (value != NULL_SENTINEL) {
            result = value;
         }
      }

      return result;
   }

   /**
    * Probes linearly from the key's home slot. The search stops with -1 at an empty slot, or after
    * a full lap back to the home slot. Example with mask 15: 'A' (65) starts at slot 1; if slot 1
    * holds another key and slot 2 holds 'A', the result is 2.
    */
   public final int indexOf(char key) {
      int index = key & this.mask;

      while(true) {
         if (this.values[index] == null) {
            return -1;
         }

         if (key == this.keys[index]) {
            break;
         }

         index = index + 1 & this.mask;
         if (index == (key & this.mask)) {
            return -1;
         }
      }

      return index;
   }

   /**
    * Clears the slot at index, then walks the occupied run after it, moving an entry into the hole
    * when probing from its home slot would pass the hole. Returns true when at least one entry
    * moved, which tells HashCursor to revisit the slot.
    */
   public final boolean removeAt(int index) {
      --this.size;
      this.keys[index] = 0;
      this.values[index] = null;
      int hole = index;
      int next = index + 1 & this.mask;

      // shift following entries back so that probing still finds them
      for(Object value = this.values[next]; value != null; value = this.values[next]) {
         char key = this.keys[next];
         int currentMask = this.mask;
         int bucket = key & currentMask;
         // Example with mask 15: removing slot 3 while slot 4 holds a key homed at 3 gives 3 <= 3
         // <= 4, so that key moves to slot 3 and slot 4 becomes the hole. A key homed at 4 would
         // stay where it is.
         if (next < bucket && (bucket <= hole || hole <= next) || bucket <= hole && hole <= next) {
            char[] keyArray = this.keys;
            keyArray[hole] = key;
            Object[] valueArray = this.values;
            valueArray[hole] = value;
            keyArray[next] = 0;
            valueArray[next] = null;
            hole = next;
         }

         // The walk stops at the first empty slot, because no probe run continues past one.
         next = next + 1 & currentMask;
      }

      boolean moved;
      if (hole != index) {
         moved = true;
      } else {
         moved = false;
      }

      return moved;
   }

   @Override
   public final void clear() {
      // Empties the map in place; the capacity, mask and maxSize stay as they were.
      Arrays.fill(this.keys, (char)0);
      Arrays.fill(this.values, (Object)null);
      this.size = 0;
   }

   @Override
   public final boolean containsKey(Object key) {
      int index = indexOf((Character)key);
      boolean found;
      if (index >= 0) {
         found = true;
      } else {
         found = false;
      }

      return found;
   }

   @Override
   public final boolean containsValue(Object value) {
      Object target;
      if (value == null) {
         // A null query is matched against NULL_SENTINEL, the form in which nulls are stored. The
         // search scans every slot.
         target = NULL_SENTINEL;
      } else {
         target = value;
      }

      int i = 0;

      for(int length = this.values.length; i < length; ++i) {
         Object current = this.values[i];
         if (current != null && current.equals(target)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final Set entrySet() {
      return this.entrySetView;
   }

   @Override
   public final boolean equals(Object other) {
      // Compares sizes, then looks up each of this map's keys in the other map. A stored null
      // matches whenever the other map's valueFor returns null.
      if (this == other) {
         return true;
      } else if (!(other instanceof CharMap)) {
         return false;
      } else {
         Map otherMap = (CharMap)other;
         if (this.size != otherMap.size()) {
            return false;
         } else {
            for(int i = 0; i < this.values.length; ++i) {
               Object value = this.values[i];
               if (value != null) {
                  char key = this.keys[i];
                  Object otherValue = ((CharObjectHashMap)otherMap).valueFor(key);
                  if (value == NULL_SENTINEL) {
                     if (otherValue != null) {
                        return false;
                     }
                  } else if (!value.equals(otherValue)) {
                     return false;
                  }
               }
            }

            return true;
         }
      }
   }

   @Override
   public final Object get(Object key) {
      return valueFor((Character)key);
   }

   @Override
   public final int hashCode() {
      // XOR of the size and every key char; values play no part, and empty slots hold key 0 so
      // they add nothing. Example: size 2 with keys 'A' (65) and 'B' (66) gives 2 ^ 65 ^ 66 = 1.
      int hash = this.size;
      char[] keyArray = this.keys;
      int i = 0;

      for(int length = keyArray.length; i < length; ++i) {
         char key = keyArray[i];
         int keyHash;
         if (key != 0) {
            keyHash = key;
         } else {
            keyHash = 0;
         }

         hash ^= keyHash;
      }

      return hash;
   }

   @Override
   public final boolean isEmpty() {
      boolean empty;
      if (this.size == 0) {
         empty = true;
      } else {
         empty = false;
      }

      return empty;
   }

   @Override
   public final Set keySet() {
      return this.keySetView;
   }

   @Override
   public final Object put(Object key, Object value) {
      // The key must be a Character and the value a Long, or the cast throws.
      return ((z1_2)this).f((Character)key, (Long)value);
   }

   @Override
   public final void putAll(Map map) {
      // A source of the same class is copied slot by slot straight from its arrays, skipping empty
      // slots. Any other map is read through its entry set.
      if (map instanceof CharObjectHashMap) {
         CharObjectHashMap source = (CharObjectHashMap)map;
         int i = 0;

         for(int length = source.values.length; i < length; ++i) {
            Object value = source.values[i];
            if (value != null) {
               char key = source.keys[i];
               ((z1_2)this).f(key, (Long) value);
            }
         }

      } else {
         Iterator iterator = map.entrySet().iterator();

         while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            char key = (Character)entry.getKey();
            Long value = (Long) entry.getValue();
            ((z1_2)this).f(key, value);
         }

      }
   }

   @Override
   public final Object remove(Object key) {
      int index = indexOf((Character)key);
      // The value is read before removeAt clears the slot. A stored null comes back as null, the
      // same as a missing key.
      if (index != -1) {
         Object value = this.values[index];
         this.removeAt(index);
         if (value != NULL_SENTINEL) {
            return value;
         }
      }

      return null;
   }

   @Override
   public final int size() {
      return this.size;
   }

   @Override
   public final String toString() {
      if (this.isEmpty()) {
         return "{}";
      } else {
         // Allows about four characters per entry; the builder grows if more are needed.
         StringBuilder builder = new StringBuilder(this.size * 4);
         builder.append('{');
         boolean first = true;
         int i = 0;

         for(int length = this.values.length; i < length; ++i) {
            Object value = this.values[i];
            if (value != null) {
               String keyName;
               if (first) {
                  first = false;
               } else {
                  builder.append(", ");
               }

               char key = this.keys[i];
               // Key chars 1 to 6 print under the fixed names below, and any other key prints as
               // the character itself. For example, key 4 holding 100 prints
               // INITIAL_WINDOW_SIZE=100.
               switch(key) {
               case 1:
                  keyName = "HEADER_TABLE_SIZE";
                  break;
               case 2:
                  keyName = "ENABLE_PUSH";
                  break;
               case 3:
                  keyName = "MAX_CONCURRENT_STREAMS";
                  break;
               case 4:
                  keyName = "INITIAL_WINDOW_SIZE";
                  break;
               case 5:
                  keyName = "MAX_FRAME_SIZE";
                  break;
               case 6:
                  keyName = "MAX_HEADER_LIST_SIZE";
                  break;
               default:
                  keyName = Character.toString(key);
               }

               builder.append(keyName);
               builder.append('=');
               // A map that holds itself as a value prints "(this Map)" instead of recursing
               // without end.
               if (value == this) {
                  value = "(this Map)";
               } else if (value == NULL_SENTINEL) {
                  value = null;
               }

               builder.append(value);
            }
         }

         builder.append('}');
         return builder.toString();
      }
   }

   @Override
   public final Collection values() {
      // Each call returns a new view that reads live from this map's arrays.
      return new MapValuesView(0, this);
   }
}
