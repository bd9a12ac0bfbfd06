/*
 * Holds the IDs of XML resources, and Resources.getXml returns a parser for any of them. The names
 * are in alphabetical order, the values rise in that same order, and no value repeats.
 */
package com.nortevik.component.recipe;

public final class R$xml {
    public static final int file_paths = 2132213760;
    public static final int network_security_config_check = 2132213763;
    public static final int network_security_config_product = 2132213764;
    public static final int rx_paparazzo_file_paths = 2132213765;
    /**
     * Like the other entries, these are compile-time constants copied into each reader. The values
     * also step unevenly, for example from 2132213760 to 2132213763, so no ID can be derived from
     * another's.
     */
    public static final int standalone_badge = 2132213766;
    public static final int standalone_badge_gravity_bottom_end = 2132213767;
    public static final int standalone_badge_gravity_bottom_start = 2132213768;
    public static final int standalone_badge_gravity_top_start = 2132213769;
    public static final int standalone_badge_offset = 2132213770;
    public static final int util_code_provider_paths = 2132213771;
}
