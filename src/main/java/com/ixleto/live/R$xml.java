/*
 * Holds ids for four XML resources such as backup_rules and network_security_config; the XML
 * content itself is read from resources.
 */
package com.ixleto.live;

public final class R$xml {
  public static int backup_rules = 2132148224;

  public static int data_extraction_rules = 2132148226;

  public static int file_paths = 2132148227;

  public static int network_security_config = 2132148228;

  private R$xml() {}
}
