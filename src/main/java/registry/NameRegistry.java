/*
 * Maps lower-cased names to KeyListener values in a ConcurrentHashMap; registering a name again in
 * any letter case replaces its listener.
 */
package registry;

import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

public final class NameRegistry {
   public final ConcurrentHashMap entries = new ConcurrentHashMap<>();

   public final void register(String name, KeyListener listener) {
      // Locale.ENGLISH keeps the key independent of the device locale.
      entries.put(name.toLowerCase(Locale.ENGLISH), listener);
   }
}
