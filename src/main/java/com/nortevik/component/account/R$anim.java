/*
 * Defines a table of named int identifiers for animation entries, one public static final int per
 * name, covering fades, slides, popups, bottom sheets, checkbox and radio button transitions,
 * rotations and navigation transitions. The class has no methods or state, and callers only read
 * the constants. Because each field is a compile-time constant, Java copies its value into any
 * class that uses it, so a changed value reaches callers only after they are compiled again. Every
 * value starts with 0x7f01, and the low part rises by one per field in declaration order.
 */
package com.nortevik.component.account;

public final class R$anim {
    /**
     * This is the lowest value in the class. Each later field is one greater than the one before
     * it, so the last field, zoom_out_anim, is 0x7f010047, which is 71 above this one and fits the
     * 72 fields here.
     */
    public static final int abc_fade_in = 0x7f010000;
    public static final int abc_fade_out = 0x7f010001;
    public static final int abc_grow_fade_in_from_bottom = 0x7f010002;
    public static final int abc_popup_enter = 0x7f010003;
    public static final int abc_popup_exit = 0x7f010004;
    public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;
    public static final int abc_slide_in_bottom = 0x7f010006;
    public static final int abc_slide_in_top = 0x7f010007;
    public static final int abc_slide_out_bottom = 0x7f010008;
    public static final int abc_slide_out_top = 0x7f010009;
    public static final int abc_tooltip_enter = 0x7f01000a;
    public static final int abc_tooltip_exit = 0x7f01000b;
    public static final int authsdk_anim_loading = 0x7f01000c;
    public static final int bottom_dialog_exit = 0x7f01000d;
    public static final int bottom_dialog_in = 0x7f01000e;
    public static final int bottom_in_anim = 0x7f01000f;
    /**
     * The numeric suffixes on bottom_in_anim_300 and bottom_in_anim_350 are only part of their
     * names. They are separate constants from bottom_in_anim, holding 0x7f010010 and 0x7f010011 in
     * the same one-step sequence.
     */
    public static final int bottom_in_anim_300 = 0x7f010010;
    public static final int bottom_in_anim_350 = 0x7f010011;
    public static final int bottom_out_anim = 0x7f010012;
    public static final int bottom_out_anim_100 = 0x7f010013;
    public static final int bottom_out_anim_150 = 0x7f010014;
    /**
     * The six checkbox constants starting here run from 0x7f010015 to 0x7f01001a, and the six
     * radio constants after them continue from 0x7f01001b to 0x7f010020.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f010015;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010016;
    public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010017;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010018;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010019;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f01001a;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f01001b;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f01001c;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f01001d;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f01001e;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f01001f;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f010020;
    public static final int design_bottom_sheet_slide_in = 0x7f010021;
    public static final int design_bottom_sheet_slide_out = 0x7f010022;
    public static final int design_snackbar_in = 0x7f010023;
    public static final int design_snackbar_out = 0x7f010024;
    public static final int ease_in_sine = 0x7f010025;
    public static final int ease_out_sine = 0x7f010026;
    public static final int fade_in_center = 0x7f010027;
    public static final int fade_out_center = 0x7f010028;
    public static final int fake_anim = 0x7f010029;
    public static final int fragment_fast_out_extra_slow_in = 0x7f01002a;
    public static final int mtrl_bottom_sheet_slide_in = 0x7f01002b;
    public static final int mtrl_bottom_sheet_slide_out = 0x7f01002c;
    public static final int mtrl_card_lowers_interpolator = 0x7f01002d;
    /**
     * The four nav_default constants starting here have the same names as four constants in
     * R$animator, but the values differ: this enter entry is 0x7f01002e, while the one there is
     * 0x7f020015. Code must name the class to get the intended value.
     */
    public static final int nav_default_enter_anim = 0x7f01002e;
    public static final int nav_default_exit_anim = 0x7f01002f;
    public static final int nav_default_pop_enter_anim = 0x7f010030;
    public static final int nav_default_pop_exit_anim = 0x7f010031;
    public static final int pop_scale_in = 0x7f010032;
    public static final int pop_scale_out = 0x7f010033;
    public static final int rotate_anim = 0x7f010034;
    public static final int rotate_anim_1000 = 0x7f010035;
    public static final int rotate_anim_800 = 0x7f010036;
    public static final int rotation = 0x7f010037;
    public static final int slide_down_in = 0x7f010038;
    public static final int slide_down_out = 0x7f010039;
    /**
     * slide_in_bottom is a separate entry from abc_slide_in_bottom, which is 0x7f010006. The two
     * names differ only by the prefix, and their values are not interchangeable.
     */
    public static final int slide_in_bottom = 0x7f01003a;
    public static final int slide_in_left = 0x7f01003b;
    public static final int slide_in_right = 0x7f01003c;
    public static final int slide_in_top = 0x7f01003d;
    public static final int slide_out_bottom = 0x7f01003e;
    public static final int slide_out_left = 0x7f01003f;
    public static final int slide_out_right = 0x7f010040;
    public static final int slide_out_top = 0x7f010041;
    public static final int slide_up_in = 0x7f010042;
    public static final int slide_up_out = 0x7f010043;
    public static final int ucrop_loader_circle_path = 0x7f010044;
    public static final int ucrop_loader_circle_scale = 0x7f010045;
    public static final int zoom_in_anim_150 = 0x7f010046;
    public static final int zoom_out_anim = 0x7f010047;
}
