/*
 * Maps each integer-resource name to a fixed int id through public static final fields, with no
 * methods or other state. Every field is a compile-time constant, so javac copies its value into
 * each class that reads it, and an edited value reaches those callers only once they are
 * recompiled. The 37 ids form one unbroken run, from 2131492864 up to 2131492900, rising by one
 * per field in declaration order.
 */
package com.nortevik.component.healthy.device;

public final class R$integer {
  public static final int abc_config_activityDefaultDur = 2131492864;

  public static final int abc_config_activityShortDur = 2131492865;

  public static final int app_bar_elevation_anim_duration = 2131492866;

  public static final int bottom_sheet_slide_duration = 2131492867;

  public static final int cancel_button_image_alpha = 2131492868;

  public static final int config_navAnimTime = 2131492869;

  public static final int config_tooltipAnimTime = 2131492870;

  public static final int design_snackbar_text_max_lines = 2131492871;

  public static final int design_tab_indicator_anim_duration_ms = 2131492872;

  public static final int dialogplus_animation_default_duration = 2131492873;

  public static final int hide_password_duration = 2131492874;

  public static final int mtrl_badge_max_character_count = 2131492875;

  public static final int mtrl_btn_anim_delay_ms = 2131492876;

  public static final int mtrl_btn_anim_duration_ms = 2131492877;

  public static final int mtrl_calendar_header_orientation = 2131492878;

  public static final int mtrl_calendar_selection_text_lines = 2131492879;

  public static final int mtrl_calendar_year_selector_span = 2131492880;

  public static final int mtrl_card_anim_delay_ms = 2131492881;

  public static final int mtrl_card_anim_duration_ms = 2131492882;

  public static final int mtrl_chip_anim_duration = 2131492883;

  public static final int mtrl_tab_indicator_anim_duration_ms = 2131492884;

  /**
   * The number_ fields hold ids, not the numbers in their names: number_12 is 2131492885, so code
   * that wants the value 12 must look the id up rather than use this constant as the number
   * itself.
   */
  public static final int number_12 = 2131492885;

  public static final int number_14 = 2131492886;

  public static final int number_15 = 2131492887;

  public static final int number_150 = 2131492888;

  public static final int number_16 = 2131492889;

  public static final int number_205 = 2131492890;

  public static final int number_32 = 2131492891;

  public static final int number_365 = 2131492892;

  public static final int number_4 = 2131492893;

  public static final int number_5 = 2131492894;

  public static final int number_59 = 2131492895;

  public static final int number_60 = 2131492896;

  public static final int number_75 = 2131492897;

  public static final int show_password_duration = 2131492898;

  public static final int status_bar_notification_info_maxnum = 2131492899;

  public static final int ucrop_progress_loading_anim_time = 2131492900;
}
