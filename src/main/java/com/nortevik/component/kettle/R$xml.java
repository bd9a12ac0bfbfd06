/*
 * Holds ten XML resource IDs as compile-time int constants, listed in name order with values
 * rising along it. They run from 2132213760 to 2132213771, and 2132213761 and 2132213762 belong to
 * no field here.
 */
package com.nortevik.component.kettle;

public final class R$xml {
  public static final int file_paths = 2132213760;

  public static final int network_security_config_check = 2132213763;

  public static final int network_security_config_product = 2132213764;

  public static final int rx_paparazzo_file_paths = 2132213765;

  public static final int standalone_badge = 2132213766;

  public static final int standalone_badge_gravity_bottom_end = 2132213767;

  public static final int standalone_badge_gravity_bottom_start = 2132213768;

  public static final int standalone_badge_gravity_top_start = 2132213769;

  public static final int standalone_badge_offset = 2132213770;

  public static final int util_code_provider_paths = 2132213771;
}
