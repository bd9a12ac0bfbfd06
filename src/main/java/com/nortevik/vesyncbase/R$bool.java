/*
 * Holds int identifiers for three boolean resources, which callers read as compile-time constants.
 */
package com.nortevik.vesyncbase;

public final class R$bool
{
  public static final int abc_action_bar_embed_tabs = 2131034112;
  public static final int abc_config_actionMenuItemAllCaps = 2131034113;
  public static final int mtrl_btn_textappearance_all_caps = 2131034114;
}
