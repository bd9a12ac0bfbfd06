/*
 * Launcher icon ids: ic_launcher is 2131755008, ic_launcher_round one higher.
 */
package com.nortevik.component.healthy.device;

public final class R$mipmap {
  public static final int ic_launcher = 2131755008;

  public static final int ic_launcher_round = 2131755009;
}
