/*
 * A concurrent flag map in which only lucky_gift is written here; a flag reads as set only while
 * it is mapped to true.
 */
package com.ixleto.live.manager;

import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.Intrinsics;

public abstract class LuckyGiftFlags {
   public static final ConcurrentHashMap<String, Boolean> flags = new ConcurrentHashMap();

   public static void setLuckyGiftEnabled(boolean enabled) {
      if (enabled) {
         flags.put("lucky_gift", true);
      } else {
         // An absent key reads as unset, the same as false.
         flags.remove("lucky_gift");
      }
   }

   public static boolean isFlagSet(String flag) {
      return Intrinsics.areEqual(flags.get(flag), true);
   }
}
