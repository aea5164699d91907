/*
 * Holds the mipmap resource id of the launcher icon, not the image itself.
 */
package com.ixleto.live;

public final class R$mipmap {
  public static int ic_launcher = 2131755009;

  private R$mipmap() {}
}
