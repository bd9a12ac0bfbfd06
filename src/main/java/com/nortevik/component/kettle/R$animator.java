/*
 * Holds named int constants for animator resources, in the same form as the other constant
 * classes: public static final fields with literal values and no behavior, which javac inlines
 * into callers.
 */
package com.nortevik.component.kettle;

public final class R$animator {
    public static final int design_appbar_state_list_animator = 2130837504;
    public static final int design_fab_hide_motion_spec = 2130837505;
    public static final int design_fab_show_motion_spec = 2130837506;
    /**
     * The values jump here from 2130837506 to 2130837513, so no field holds 2130837507 through
     * 2130837512. From this line to the end they rise by one again.
     */
    public static final int mtrl_btn_state_list_anim = 2130837513;
    public static final int mtrl_btn_unelevated_state_list_anim = 2130837514;
    public static final int mtrl_card_state_list_anim = 2130837515;
    public static final int mtrl_chip_state_list_anim = 2130837516;
    public static final int mtrl_extended_fab_change_size_motion_spec = 2130837517;
    public static final int mtrl_extended_fab_hide_motion_spec = 2130837518;
    public static final int mtrl_extended_fab_show_motion_spec = 2130837519;
    public static final int mtrl_extended_fab_state_list_animator = 2130837520;
    public static final int mtrl_fab_hide_motion_spec = 2130837521;
    public static final int mtrl_fab_show_motion_spec = 2130837522;
    public static final int mtrl_fab_transformation_sheet_collapse_spec = 2130837523;
    public static final int mtrl_fab_transformation_sheet_expand_spec = 2130837524;
    public static final int nav_default_enter_anim = 2130837525;
    public static final int nav_default_exit_anim = 2130837526;
    public static final int nav_default_pop_enter_anim = 2130837527;
    public static final int nav_default_pop_exit_anim = 2130837528;
}
