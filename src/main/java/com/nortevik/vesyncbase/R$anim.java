/*
 * Maps each animation resource name to a fixed int identifier, so code can refer to an animation
 * by a constant instead of by a string. The class holds only static final int fields, with no
 * methods and no state. Callers read a field and use its number wherever an Android animation
 * resource id is expected.
 */
package com.nortevik.vesyncbase;

/**
 * Declared final and given no instance members. Its fields are compile-time constants, so the Java
 * compiler copies each value into any code that reads it. Changing a value here has no effect on
 * already-compiled callers until they are rebuilt.
 */
public final class R$anim
{
  /**
   * Fields are listed in name order, and their values rise in the same order, starting at
   * 2130771968 and mostly stepping by one. For example, abc_fade_in through abc_tooltip_exit run
   * from 2130771968 to 2130771979.
   */
  public static final int abc_fade_in = 2130771968;
  public static final int abc_fade_out = 2130771969;
  public static final int abc_grow_fade_in_from_bottom = 2130771970;
  public static final int abc_popup_enter = 2130771971;
  public static final int abc_popup_exit = 2130771972;
  public static final int abc_shrink_fade_out_from_bottom = 2130771973;
  public static final int abc_slide_in_bottom = 2130771974;
  public static final int abc_slide_in_top = 2130771975;
  public static final int abc_slide_out_bottom = 2130771976;
  public static final int abc_slide_out_top = 2130771977;
  public static final int abc_tooltip_enter = 2130771978;
  public static final int abc_tooltip_exit = 2130771979;
  /**
   * The sequence skips 2130771980 here: abc_tooltip_exit is 2130771979 and bottom_dialog_exit is
   * 2130771981, so no field in this class holds the skipped value.
   */
  public static final int bottom_dialog_exit = 2130771981;
  public static final int bottom_dialog_in = 2130771982;
  public static final int bottom_in_anim = 2130771983;
  public static final int bottom_in_anim_300 = 2130771984;
  public static final int bottom_in_anim_350 = 2130771985;
  public static final int bottom_out_anim = 2130771986;
  public static final int bottom_out_anim_100 = 2130771987;
  public static final int bottom_out_anim_150 = 2130771988;
  public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771989;
  public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771990;
  public static final int btn_checkbox_to_checked_icon_null_animation = 2130771991;
  public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771992;
  public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771993;
  public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771994;
  public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771995;
  public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771996;
  public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771997;
  public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771998;
  public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130771999;
  public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130772000;
  public static final int design_bottom_sheet_slide_in = 2130772001;
  public static final int design_bottom_sheet_slide_out = 2130772002;
  public static final int design_snackbar_in = 2130772003;
  public static final int design_snackbar_out = 2130772004;
  public static final int ease_in_sine = 2130772005;
  public static final int ease_out_sine = 2130772006;
  public static final int fade_in_center = 2130772007;
  public static final int fade_out_center = 2130772008;
  public static final int fake_anim = 2130772009;
  public static final int fragment_fast_out_extra_slow_in = 2130772010;
  public static final int mtrl_bottom_sheet_slide_in = 2130772011;
  public static final int mtrl_bottom_sheet_slide_out = 2130772012;
  public static final int mtrl_card_lowers_interpolator = 2130772013;
  /**
   * These four nav_default names also appear in R$animator with different numbers. The same name
   * in the two classes gives two different ids, so reading the field from the wrong class yields
   * an unrelated identifier.
   */
  public static final int nav_default_enter_anim = 2130772014;
  public static final int nav_default_exit_anim = 2130772015;
  public static final int nav_default_pop_enter_anim = 2130772016;
  public static final int nav_default_pop_exit_anim = 2130772017;
  public static final int pop_scale_in = 2130772018;
  public static final int pop_scale_out = 2130772019;
  public static final int rotate_anim = 2130772020;
  public static final int rotate_anim_1000 = 2130772021;
  public static final int rotate_anim_800 = 2130772022;
  public static final int rotation = 2130772023;
  public static final int slide_down_in = 2130772024;
  public static final int slide_down_out = 2130772025;
  public static final int slide_in_bottom = 2130772026;
  public static final int slide_in_left = 2130772027;
  public static final int slide_in_right = 2130772028;
  public static final int slide_in_top = 2130772029;
  public static final int slide_out_bottom = 2130772030;
  public static final int slide_out_left = 2130772031;
  public static final int slide_out_right = 2130772032;
  public static final int slide_out_top = 2130772033;
  public static final int slide_up_in = 2130772034;
  public static final int slide_up_out = 2130772035;
  public static final int ucrop_loader_circle_path = 2130772036;
  public static final int ucrop_loader_circle_scale = 2130772037;
  public static final int zoom_in_anim_150 = 2130772038;
  /**
   * zoom_out_anim, at 2130772039, is the last and highest value. Counting the one skipped number,
   * the class spans 72 consecutive values with 71 fields.
   */
  public static final int zoom_out_anim = 2130772039;
}
