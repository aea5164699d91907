/*
 * Builds, once at class load, an insertion-ordered set of six b_2 values produced by b_2.l from
 * u_2 constants, plus a separate b_2 for u_2.g; LinkedHashSet keeps the listed order and drops any
 * duplicate.
 */
package app.reflect;

import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.LinkedHashSet;

import kotlin.reflect.jvm.internal.impl.load.java.u_2;
import kotlin.reflect.jvm.internal.impl.name.b_2;
import kotlin.reflect.jvm.internal.impl.name.c;

public abstract class BuiltinNames {
   public static final LinkedHashSet specialNames = new LinkedHashSet();
   public static final b_2 cloneableName;

   static {
      Iterable names = CollectionsKt.listOf(new c[]{u_2.a, u_2.h, u_2.i, u_2.c, u_2.d, u_2.f});
      LinkedHashSet set = specialNames;
      Iterator iterator = names.iterator();

      while(iterator.hasNext()) {
         b_2 id = b_2.l((c)iterator.next());
         set.add(id);
      }

      cloneableName = b_2.l(u_2.g);
   }
}
