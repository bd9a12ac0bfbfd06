/*
 * Maps XML resource names to fixed IDs under type byte 0x17. Each field is a compile-time constant
 * inlined into its readers, so changing a value needs callers recompiled.
 */
package com.nortevik.component.account;

public final class R$xml {
    public static final int file_paths = 0x7f170000;
    /**
     * The index jumps from 0x0000 to 0x0003, so entries 1 and 2 are held by no field here; read
     * IDs only by name.
     */
    public static final int network_security_config_check = 0x7f170003;
    public static final int network_security_config_product = 0x7f170004;
    public static final int rx_paparazzo_file_paths = 0x7f170005;
    public static final int standalone_badge = 0x7f170006;
    public static final int standalone_badge_gravity_bottom_end = 0x7f170007;
    public static final int standalone_badge_gravity_bottom_start = 0x7f170008;
    public static final int standalone_badge_gravity_top_start = 0x7f170009;
    public static final int standalone_badge_offset = 0x7f17000a;
    public static final int util_code_provider_paths = 0x7f17000b;
}
