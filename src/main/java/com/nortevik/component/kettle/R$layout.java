/*
 * Holds one int constant for each layout resource name listed, so code can refer to a layout by a
 * checked identifier instead of by a string. Fields appear in ascending name order, with
 * underscore sorting before letters, and their values rise strictly along that order. The step is
 * often more than one, so no value can be worked out from a neighbour or from a field's position.
 * Every value here lies between 2131623936 and 2131624407. That range sits below the ranges of the
 * menu, plurals, raw and xml classes beside it, so a value from one of these classes never equals
 * a value from another.
 */
package com.nortevik.component.kettle;

/**
 * The class is final and has only static fields, so it cannot be subclassed. Each field is a
 * compile-time constant, which javac copies into every class that reads it. A changed value here
 * therefore reaches those callers only after they are recompiled, and the fields may also serve as
 * switch case labels.
 */
public final class R$layout {
  /**
   * First and lowest value in the class. The next 27 fields, through abc_tooltip, each rise by
   * exactly one, ending at 2131623963.
   */
  public static final int abc_action_bar_title_item = 2131623936;

  public static final int abc_action_bar_up_container = 2131623937;

  public static final int abc_action_menu_item_layout = 2131623938;

  public static final int abc_action_menu_layout = 2131623939;

  public static final int abc_action_mode_bar = 2131623940;

  public static final int abc_action_mode_close_item_material = 2131623941;

  public static final int abc_activity_chooser_view = 2131623942;

  public static final int abc_activity_chooser_view_list_item = 2131623943;

  public static final int abc_alert_dialog_button_bar_material = 2131623944;

  public static final int abc_alert_dialog_material = 2131623945;

  public static final int abc_alert_dialog_title_material = 2131623946;

  public static final int abc_cascading_menu_item_layout = 2131623947;

  public static final int abc_dialog_title_material = 2131623948;

  public static final int abc_expanded_menu_layout = 2131623949;

  public static final int abc_list_menu_item_checkbox = 2131623950;

  public static final int abc_list_menu_item_icon = 2131623951;

  public static final int abc_list_menu_item_layout = 2131623952;

  public static final int abc_list_menu_item_radio = 2131623953;

  public static final int abc_popup_menu_header_item_layout = 2131623954;

  public static final int abc_popup_menu_item_layout = 2131623955;

  public static final int abc_screen_content_include = 2131623956;

  public static final int abc_screen_simple = 2131623957;

  public static final int abc_screen_simple_overlay_action_mode = 2131623958;

  public static final int abc_screen_toolbar = 2131623959;

  public static final int abc_search_dropdown_item_icons_2line = 2131623960;

  public static final int abc_search_view = 2131623961;

  public static final int abc_select_dialog_material = 2131623962;

  public static final int abc_tooltip = 2131623963;

  /**
   * Jumps from 2131623963 to 2131623966, so no field in this class holds 2131623964 or 2131623965.
   * Code that walks these IDs by adding one would reach values that name nothing here.
   */
  public static final int activity_app_upgrade = 2131623966;

  /**
   * Steps of two here and at activity_kettle_appoint (2131623966, 2131623968, 2131623970) show
   * that names next to each other need not have values next to each other.
   */
  public static final int activity_feedback_err = 2131623968;

  public static final int activity_kettle_appoint = 2131623970;

  public static final int activity_kettle_main = 2131623971;

  public static final int activity_kettle_setting = 2131623972;

  /**
   * Skips 2131623973 through 2131623975 after activity_kettle_setting. activity_webview then skips
   * two more values and lands on 2131623979.
   */
  public static final int activity_scan = 2131623976;

  public static final int activity_webview = 2131623979;

  /**
   * Goes straight from 2131623979 to 2131623997, so seventeen values between them are held by no
   * field.
   */
  public static final int base_container = 2131623997;

  /**
   * Crosses from 2131623997 to 2131624000, skipping two values. custom_dialog and
   * custom_layout_tab_anim then follow at plus one and plus two.
   */
  public static final int brvah_quick_view_load_more = 2131624000;

  public static final int custom_dialog = 2131624001;

  public static final int custom_layout_tab_anim = 2131624002;

  /**
   * Opens a run of fifteen design_ fields, 2131624003 through 2131624017, each exactly one above
   * the previous. Within this run the order of the names is exactly the order of the values.
   */
  public static final int design_bottom_navigation_item = 2131624003;

  public static final int design_bottom_sheet_dialog = 2131624004;

  public static final int design_layout_snackbar = 2131624005;

  public static final int design_layout_snackbar_include = 2131624006;

  public static final int design_layout_tab_icon = 2131624007;

  public static final int design_layout_tab_text = 2131624008;

  public static final int design_menu_item_action_area = 2131624009;

  public static final int design_navigation_item = 2131624010;

  public static final int design_navigation_item_header = 2131624011;

  public static final int design_navigation_item_separator = 2131624012;

  public static final int design_navigation_item_subheader = 2131624013;

  public static final int design_navigation_menu = 2131624014;

  public static final int design_navigation_menu_item = 2131624015;

  public static final int design_text_input_end_icon = 2131624016;

  public static final int design_text_input_start_icon = 2131624017;

  /**
   * Skips thirty values after 2131624017. The two device_ dialog fields are adjacent, at
   * 2131624048 and 2131624049.
   */
  public static final int device_ble_not_connected_dialog = 2131624048;

  public static final int device_bluetooth_is_disable_dialog = 2131624049;

  /**
   * After 2131624049 the dialog_ group starts at 2131624091, leaving 41 values with no field.
   */
  public static final int dialog_add_device_term = 2131624091;

  public static final int dialog_app_feedback = 2131624092;

  public static final int dialog_app_review = 2131624093;

  public static final int dialog_app_upgrade = 2131624094;

  public static final int dialog_ble_disconnected = 2131624095;

  public static final int dialog_custom_edit = 2131624096;

  public static final int dialog_date_picker = 2131624097;

  public static final int dialog_grid = 2131624098;

  public static final int dialog_list = 2131624099;

  /**
   * dialog_list ends at 2131624099 and this field takes 2131624101, so 2131624100 is skipped even
   * inside the dialog_ group.
   */
  public static final int dialog_progress_circle = 2131624101;

  public static final int dialog_share = 2131624102;

  public static final int dialog_time_picker2 = 2131624103;

  public static final int dialog_user_term = 2131624104;

  public static final int dialog_view = 2131624105;

  /**
   * Skips 2131624106 through 2131624115 after dialog_view.
   */
  public static final int fragment_emtpy = 2131624116;

  /**
   * This is the widest gap in the class: 61 values lie between fragment_emtpy at 2131624116 and
   * this field at 2131624178.
   */
  public static final int item_bottom_text_list_dialog = 2131624178;

  public static final int item_dialog_common_share = 2131624179;

  public static final int item_feature_content = 2131624180;

  /**
   * Skips six values past item_feature_content, going from 2131624180 to 2131624187.
   */
  public static final int kettle_dialog_single_picker = 2131624187;

  /**
   * Skips 27 values after 2131624187. From here the nineteen layout_ fields run without a break,
   * ending at layout_take_image_dialog with 2131624233.
   */
  public static final int layout_bottom_text_list_dialog = 2131624215;

  public static final int layout_correct_toast = 2131624216;

  public static final int layout_error_toast = 2131624217;

  public static final int layout_item_categary_loading = 2131624218;

  public static final int layout_item_categary_refreshing = 2131624219;

  public static final int layout_loading_dialog = 2131624220;

  public static final int layout_loading_with_message_dialog = 2131624221;

  public static final int layout_message_edit_dialog = 2131624222;

  public static final int layout_message_ios_dialog = 2131624223;

  public static final int layout_normal_toast = 2131624224;

  public static final int layout_rating_bar = 2131624225;

  public static final int layout_rating_bar_app_review = 2131624226;

  public static final int layout_tab = 2131624227;

  public static final int layout_tab_bottom = 2131624228;

  public static final int layout_tab_left = 2131624229;

  public static final int layout_tab_right = 2131624230;

  public static final int layout_tab_segment = 2131624231;

  public static final int layout_tab_top = 2131624232;

  public static final int layout_take_image_dialog = 2131624233;

  /**
   * Skips fifteen values after layout_take_image_dialog. The mtrl_ and notification_ fields then
   * run unbroken from 2131624249 to 2131624291.
   */
  public static final int mtrl_alert_dialog = 2131624249;

  public static final int mtrl_alert_dialog_actions = 2131624250;

  public static final int mtrl_alert_dialog_title = 2131624251;

  public static final int mtrl_alert_select_dialog_item = 2131624252;

  public static final int mtrl_alert_select_dialog_multichoice = 2131624253;

  public static final int mtrl_alert_select_dialog_singlechoice = 2131624254;

  public static final int mtrl_calendar_day = 2131624255;

  public static final int mtrl_calendar_day_of_week = 2131624256;

  public static final int mtrl_calendar_days_of_week = 2131624257;

  public static final int mtrl_calendar_horizontal = 2131624258;

  public static final int mtrl_calendar_month = 2131624259;

  public static final int mtrl_calendar_month_labeled = 2131624260;

  public static final int mtrl_calendar_month_navigation = 2131624261;

  public static final int mtrl_calendar_months = 2131624262;

  public static final int mtrl_calendar_vertical = 2131624263;

  public static final int mtrl_calendar_year = 2131624264;

  public static final int mtrl_layout_snackbar = 2131624265;

  public static final int mtrl_layout_snackbar_include = 2131624266;

  public static final int mtrl_picker_actions = 2131624267;

  public static final int mtrl_picker_dialog = 2131624268;

  public static final int mtrl_picker_fullscreen = 2131624269;

  public static final int mtrl_picker_header_dialog = 2131624270;

  public static final int mtrl_picker_header_fullscreen = 2131624271;

  public static final int mtrl_picker_header_selection_text = 2131624272;

  public static final int mtrl_picker_header_title_text = 2131624273;

  public static final int mtrl_picker_header_toggle = 2131624274;

  public static final int mtrl_picker_text_input_date = 2131624275;

  public static final int mtrl_picker_text_input_date_range = 2131624276;

  public static final int notification_action = 2131624277;

  public static final int notification_action_tombstone = 2131624278;

  public static final int notification_media_action = 2131624279;

  public static final int notification_media_cancel_action = 2131624280;

  public static final int notification_template_big_media = 2131624281;

  public static final int notification_template_big_media_custom = 2131624282;

  public static final int notification_template_big_media_narrow = 2131624283;

  public static final int notification_template_big_media_narrow_custom = 2131624284;

  public static final int notification_template_custom_big = 2131624285;

  public static final int notification_template_icon_group = 2131624286;

  public static final int notification_template_lines_media = 2131624287;

  public static final int notification_template_media = 2131624288;

  public static final int notification_template_media_custom = 2131624289;

  public static final int notification_template_part_chronometer = 2131624290;

  public static final int notification_template_part_time = 2131624291;

  /**
   * Skips 67 values after 2131624291. The three select_dialog_ fields and the nine setting_item_
   * fields that follow are contiguous up to 2131624370.
   */
  public static final int select_dialog_item_material = 2131624359;

  public static final int select_dialog_multichoice_material = 2131624360;

  public static final int select_dialog_singlechoice_material = 2131624361;

  public static final int setting_item_bottom_line = 2131624362;

  public static final int setting_item_holder_gray_tip_text = 2131624363;

  public static final int setting_item_holder_icon = 2131624364;

  public static final int setting_item_holder_left_right_text = 2131624365;

  public static final int setting_item_holder_left_right_tips_text = 2131624366;

  public static final int setting_item_holder_middle_text = 2131624367;

  public static final int setting_item_holder_section = 2131624368;

  public static final int setting_item_holder_segm = 2131624369;

  public static final int setting_item_holder_switch = 2131624370;

  /**
   * Skips only 2131624371. The srl_ fields and those after them climb by one to
   * test_design_radiobutton at 2131624378.
   */
  public static final int srl_classics_footer = 2131624372;

  public static final int srl_classics_header = 2131624373;

  public static final int support_simple_spinner_dropdown_item = 2131624374;

  public static final int test_action_chip = 2131624375;

  public static final int test_chip_zero_corner_radius = 2131624376;

  public static final int test_design_checkbox = 2131624377;

  public static final int test_design_radiobutton = 2131624378;

  /**
   * Skips 2131624379 through 2131624381. The test_ and text_view_ fields after this one run by one
   * up to 2131624391.
   */
  public static final int test_reflow_chipgroup = 2131624382;

  public static final int test_toolbar = 2131624383;

  public static final int test_toolbar_custom_background = 2131624384;

  public static final int test_toolbar_elevation = 2131624385;

  public static final int test_toolbar_surface = 2131624386;

  public static final int text_view_with_line_height_from_appearance = 2131624387;

  public static final int text_view_with_line_height_from_layout = 2131624388;

  public static final int text_view_with_line_height_from_style = 2131624389;

  public static final int text_view_with_theme_line_height = 2131624390;

  public static final int text_view_without_line_height = 2131624391;

  /**
   * The ucrop_ fields and utils_toast_view follow one another directly, from 2131624392 through
   * 2131624399.
   */
  public static final int ucrop_activity_photobox = 2131624392;

  public static final int ucrop_aspect_ratio = 2131624393;

  public static final int ucrop_controls = 2131624394;

  public static final int ucrop_fragment_photobox = 2131624395;

  public static final int ucrop_layout_rotate_wheel = 2131624396;

  public static final int ucrop_layout_scale_wheel = 2131624397;

  public static final int ucrop_view = 2131624398;

  public static final int utils_toast_view = 2131624399;

  /**
   * Skips 2131624400 and 2131624401. The view_ fields then take 2131624402 through 2131624405.
   */
  public static final int view_feature_dialog = 2131624402;

  public static final int view_feature_viewpager = 2131624403;

  public static final int view_model_button = 2131624404;

  public static final int view_tip = 2131624405;

  /**
   * Last and highest value in the class. 2131624406 is skipped before it, so the top of the range
   * is 2131624407 and not the previous field plus one.
   */
  public static final int wideget_tool_bar = 2131624407;
}
