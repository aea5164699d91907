/*
 * Holds ids for two dimension resources; the sizes themselves are resolved through Resources.
 */
package com.ixleto.live;

public final class R$dimen {
  public static int bar_height = 2131165266;

  public static int margin_50dp = 2131165640;

  private R$dimen() {}
}
