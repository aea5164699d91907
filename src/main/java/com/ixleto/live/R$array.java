/*
 * Holds integer ids for five array resources. Each field identifies an array, and the array's
 * items are read through Resources rather than stored here.
 */
package com.ixleto.live;

public final class R$array {
  public static int com_google_android_gms_fonts_certs = 2130903040;

  public static int com_google_android_gms_fonts_certs_dev = 2130903041;

  public static int com_google_android_gms_fonts_certs_prod = 2130903042;

  public static int gradient_orange = 2130903043;

  public static int gradient_purple = 2130903044;

  private R$array() {}
}
