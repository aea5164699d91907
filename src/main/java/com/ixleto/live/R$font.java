/*
 * Holds the resource id of one font, not the font data itself.
 */
package com.ixleto.live;

public final class R$font {
  public static int fontResourceId = 2131296256;

  private R$font() {}
}
