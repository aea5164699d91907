/*
 * Holds three named int identifiers sharing the high bits 0x7f05, in a class that cannot be
 * instantiated.
 */
package com.vanniktech.ui;

public final class R$bool {
  public static int abc_action_bar_embed_tabs = 0x7f050000;

  public static int abc_config_actionMenuItemAllCaps = 0x7f050001;

  public static int mtrl_btn_textappearance_all_caps = 0x7f050002;

  private R$bool() {}
}
