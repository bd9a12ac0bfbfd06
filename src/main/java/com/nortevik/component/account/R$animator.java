/*
 * Defines named int identifiers for animator entries as compile-time constants that callers read
 * directly and that are copied into the code using them. Every value starts with 0x7f02, unlike
 * the 0x7f01 values in R$anim, so no constant here equals one there, even where the names match.
 */
package com.nortevik.component.account;

public final class R$animator {
    public static final int design_appbar_state_list_animator = 0x7f020000;
    public static final int design_fab_hide_motion_spec = 0x7f020001;
    public static final int design_fab_show_motion_spec = 0x7f020002;
    /**
     * The values jump from 0x7f020002 to 0x7f020009 here, so a value's low part is not the field's
     * position in the class. From this field on, values again rise by one per field, up to
     * 0x7f020018.
     */
    public static final int mtrl_btn_state_list_anim = 0x7f020009;
    public static final int mtrl_btn_unelevated_state_list_anim = 0x7f02000a;
    public static final int mtrl_card_state_list_anim = 0x7f02000b;
    public static final int mtrl_chip_state_list_anim = 0x7f02000c;
    public static final int mtrl_extended_fab_change_size_motion_spec = 0x7f02000d;
    public static final int mtrl_extended_fab_hide_motion_spec = 0x7f02000e;
    public static final int mtrl_extended_fab_show_motion_spec = 0x7f02000f;
    public static final int mtrl_extended_fab_state_list_animator = 0x7f020010;
    public static final int mtrl_fab_hide_motion_spec = 0x7f020011;
    public static final int mtrl_fab_show_motion_spec = 0x7f020012;
    public static final int mtrl_fab_transformation_sheet_collapse_spec = 0x7f020013;
    public static final int mtrl_fab_transformation_sheet_expand_spec = 0x7f020014;
    public static final int nav_default_enter_anim = 0x7f020015;
    public static final int nav_default_exit_anim = 0x7f020016;
    public static final int nav_default_pop_enter_anim = 0x7f020017;
    public static final int nav_default_pop_exit_anim = 0x7f020018;
}
