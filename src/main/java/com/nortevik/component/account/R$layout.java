/*
 * Maps each layout name used by the account package to a fixed 32-bit Android resource ID, so Java
 * code can name a layout through a checked constant instead of a string. Every field is a public
 * static final int set from a literal, which makes it a compile-time constant that javac copies
 * into any class that reads it. A caller compiled against these values keeps them until that
 * caller is itself recompiled. Each ID uses the packed form 0xPPTTEEEE: PP is the package byte
 * (0x7f), TT is the resource type byte (0x0e for every field here) and EEEE is the entry index. No
 * state is held and no methods exist, so no call order applies.
 */
package com.nortevik.component.account;

/**
 * The class is final and has only static constants, so an instance would carry nothing to read.
 * Code refers to the fields through the class name, for example when passing R$layout.dialog_list
 * to an inflater.
 */
public final class R$layout {
    /**
     * Entry indices start at 0x0000 and run one apart through 0x001b. The values are not dense
     * over the whole class, so never derive one ID from another by adding an offset; always read
     * the named field.
     */
    public static final int abc_action_bar_title_item = 0x7f0e0000;
    public static final int abc_action_bar_up_container = 0x7f0e0001;
    public static final int abc_action_menu_item_layout = 0x7f0e0002;
    public static final int abc_action_menu_layout = 0x7f0e0003;
    public static final int abc_action_mode_bar = 0x7f0e0004;
    public static final int abc_action_mode_close_item_material = 0x7f0e0005;
    public static final int abc_activity_chooser_view = 0x7f0e0006;
    public static final int abc_activity_chooser_view_list_item = 0x7f0e0007;
    public static final int abc_alert_dialog_button_bar_material = 0x7f0e0008;
    public static final int abc_alert_dialog_material = 0x7f0e0009;
    public static final int abc_alert_dialog_title_material = 0x7f0e000a;
    public static final int abc_cascading_menu_item_layout = 0x7f0e000b;
    public static final int abc_dialog_title_material = 0x7f0e000c;
    public static final int abc_expanded_menu_layout = 0x7f0e000d;
    public static final int abc_list_menu_item_checkbox = 0x7f0e000e;
    public static final int abc_list_menu_item_icon = 0x7f0e000f;
    public static final int abc_list_menu_item_layout = 0x7f0e0010;
    public static final int abc_list_menu_item_radio = 0x7f0e0011;
    public static final int abc_popup_menu_header_item_layout = 0x7f0e0012;
    public static final int abc_popup_menu_item_layout = 0x7f0e0013;
    public static final int abc_screen_content_include = 0x7f0e0014;
    public static final int abc_screen_simple = 0x7f0e0015;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f0e0016;
    public static final int abc_screen_toolbar = 0x7f0e0017;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f0e0018;
    public static final int abc_search_view = 0x7f0e0019;
    public static final int abc_select_dialog_material = 0x7f0e001a;
    public static final int abc_tooltip = 0x7f0e001b;
    /**
     * Worked split: 0x7f0e001e is package 0x7f, type 0x0e and entry 0x001e (30 decimal). Indices
     * 0x001c and 0x001d sit between abc_tooltip and this field and are held by no field in this
     * class.
     */
    public static final int activity_app_upgrade = 0x7f0e001e;
    public static final int activity_feedback_err = 0x7f0e0020;
    public static final int activity_scan = 0x7f0e0028;
    public static final int activity_webview = 0x7f0e002b;
    /**
     * Entries 0x003b and 0x003c are adjacent. The next field jumps to 0x0040, which leaves 0x003e
     * and 0x003f unassigned in this class.
     */
    public static final int authsdk_dialog_layout = 0x7f0e003b;
    public static final int authsdk_loading_dialog_layout = 0x7f0e003c;
    public static final int base_container = 0x7f0e003d;
    public static final int brvah_quick_view_load_more = 0x7f0e0040;
    public static final int custom_dialog = 0x7f0e0041;
    public static final int custom_layout_tab_anim = 0x7f0e0042;
    /**
     * From here through design_text_input_start_icon the indices rise by exactly one per field,
     * covering 0x0043 to 0x0051.
     */
    public static final int design_bottom_navigation_item = 0x7f0e0043;
    public static final int design_bottom_sheet_dialog = 0x7f0e0044;
    public static final int design_layout_snackbar = 0x7f0e0045;
    public static final int design_layout_snackbar_include = 0x7f0e0046;
    public static final int design_layout_tab_icon = 0x7f0e0047;
    public static final int design_layout_tab_text = 0x7f0e0048;
    public static final int design_menu_item_action_area = 0x7f0e0049;
    public static final int design_navigation_item = 0x7f0e004a;
    public static final int design_navigation_item_header = 0x7f0e004b;
    public static final int design_navigation_item_separator = 0x7f0e004c;
    public static final int design_navigation_item_subheader = 0x7f0e004d;
    public static final int design_navigation_menu = 0x7f0e004e;
    public static final int design_navigation_menu_item = 0x7f0e004f;
    public static final int design_text_input_end_icon = 0x7f0e0050;
    public static final int design_text_input_start_icon = 0x7f0e0051;
    /**
     * The index jumps from 0x0051 to 0x0070. Any code that walks IDs by range rather than by name
     * would land on values this class does not define.
     */
    public static final int device_ble_not_connected_dialog = 0x7f0e0070;
    public static final int device_bluetooth_is_disable_dialog = 0x7f0e0071;
    /**
     * Indices run 0x009b to 0x00a3 and then skip 0x00a4, so dialog_progress_circle is 0x00a5, not
     * 0x00a4.
     */
    public static final int dialog_add_device_term = 0x7f0e009b;
    public static final int dialog_app_feedback = 0x7f0e009c;
    public static final int dialog_app_review = 0x7f0e009d;
    public static final int dialog_app_upgrade = 0x7f0e009e;
    public static final int dialog_ble_disconnected = 0x7f0e009f;
    public static final int dialog_date_picker = 0x7f0e00a1;
    public static final int dialog_grid = 0x7f0e00a2;
    public static final int dialog_list = 0x7f0e00a3;
    public static final int dialog_progress_circle = 0x7f0e00a5;
    public static final int dialog_share = 0x7f0e00a6;
    public static final int dialog_time_picker2 = 0x7f0e00a7;
    public static final int dialog_user_term = 0x7f0e00a8;
    public static final int dialog_view = 0x7f0e00a9;
    /**
     * After 0x00a9 the next assigned index is 0x00b4, a gap of ten values with no field in this
     * class.
     */
    public static final int fragment_emtpy = 0x7f0e00b4;
    public static final int item_bottom_text_list_dialog = 0x7f0e00f2;
    public static final int item_dialog_common_share = 0x7f0e00f3;
    public static final int item_feature_content = 0x7f0e00f4;
    /**
     * This run from 0x0117 to 0x0129 is unbroken. It ends at layout_take_image_dialog, and the
     * login fields declared at the end of the class fill the values directly after it.
     */
    public static final int layout_bottom_text_list_dialog = 0x7f0e0117;
    public static final int layout_correct_toast = 0x7f0e0118;
    public static final int layout_error_toast = 0x7f0e0119;
    public static final int layout_item_categary_loading = 0x7f0e011a;
    public static final int layout_item_categary_refreshing = 0x7f0e011b;
    public static final int layout_loading_dialog = 0x7f0e011c;
    public static final int layout_loading_with_message_dialog = 0x7f0e011d;
    public static final int layout_message_edit_dialog = 0x7f0e011e;
    public static final int layout_message_ios_dialog = 0x7f0e011f;
    public static final int layout_normal_toast = 0x7f0e0120;
    public static final int layout_rating_bar = 0x7f0e0121;
    public static final int layout_rating_bar_app_review = 0x7f0e0122;
    public static final int layout_tab = 0x7f0e0123;
    public static final int layout_tab_bottom = 0x7f0e0124;
    public static final int layout_tab_left = 0x7f0e0125;
    public static final int layout_tab_right = 0x7f0e0126;
    public static final int layout_tab_segment = 0x7f0e0127;
    public static final int layout_tab_top = 0x7f0e0128;
    public static final int layout_take_image_dialog = 0x7f0e0129;
    /**
     * Indices 0x0139 through 0x0163 are contiguous across the mtrl_ and notification_ fields, 43
     * values in all.
     */
    public static final int mtrl_alert_dialog = 0x7f0e0139;
    public static final int mtrl_alert_dialog_actions = 0x7f0e013a;
    public static final int mtrl_alert_dialog_title = 0x7f0e013b;
    public static final int mtrl_alert_select_dialog_item = 0x7f0e013c;
    public static final int mtrl_alert_select_dialog_multichoice = 0x7f0e013d;
    public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0e013e;
    public static final int mtrl_calendar_day = 0x7f0e013f;
    public static final int mtrl_calendar_day_of_week = 0x7f0e0140;
    public static final int mtrl_calendar_days_of_week = 0x7f0e0141;
    public static final int mtrl_calendar_horizontal = 0x7f0e0142;
    public static final int mtrl_calendar_month = 0x7f0e0143;
    public static final int mtrl_calendar_month_labeled = 0x7f0e0144;
    public static final int mtrl_calendar_month_navigation = 0x7f0e0145;
    public static final int mtrl_calendar_months = 0x7f0e0146;
    public static final int mtrl_calendar_vertical = 0x7f0e0147;
    public static final int mtrl_calendar_year = 0x7f0e0148;
    public static final int mtrl_layout_snackbar = 0x7f0e0149;
    public static final int mtrl_layout_snackbar_include = 0x7f0e014a;
    public static final int mtrl_picker_actions = 0x7f0e014b;
    public static final int mtrl_picker_dialog = 0x7f0e014c;
    public static final int mtrl_picker_fullscreen = 0x7f0e014d;
    public static final int mtrl_picker_header_dialog = 0x7f0e014e;
    public static final int mtrl_picker_header_fullscreen = 0x7f0e014f;
    public static final int mtrl_picker_header_selection_text = 0x7f0e0150;
    public static final int mtrl_picker_header_title_text = 0x7f0e0151;
    public static final int mtrl_picker_header_toggle = 0x7f0e0152;
    public static final int mtrl_picker_text_input_date = 0x7f0e0153;
    public static final int mtrl_picker_text_input_date_range = 0x7f0e0154;
    public static final int notification_action = 0x7f0e0155;
    public static final int notification_action_tombstone = 0x7f0e0156;
    public static final int notification_media_action = 0x7f0e0157;
    public static final int notification_media_cancel_action = 0x7f0e0158;
    public static final int notification_template_big_media = 0x7f0e0159;
    public static final int notification_template_big_media_custom = 0x7f0e015a;
    public static final int notification_template_big_media_narrow = 0x7f0e015b;
    public static final int notification_template_big_media_narrow_custom = 0x7f0e015c;
    public static final int notification_template_custom_big = 0x7f0e015d;
    public static final int notification_template_icon_group = 0x7f0e015e;
    public static final int notification_template_lines_media = 0x7f0e015f;
    public static final int notification_template_media = 0x7f0e0160;
    public static final int notification_template_media_custom = 0x7f0e0161;
    public static final int notification_template_part_chronometer = 0x7f0e0162;
    public static final int notification_template_part_time = 0x7f0e0163;
    /**
     * The index jumps from 0x0163 to 0x01a7. Declaration order still follows ascending value up to
     * widget_pns_protocol.
     */
    public static final int select_dialog_item_material = 0x7f0e01a7;
    public static final int select_dialog_multichoice_material = 0x7f0e01a8;
    public static final int select_dialog_singlechoice_material = 0x7f0e01a9;
    public static final int setting_item_bottom_line = 0x7f0e01aa;
    public static final int setting_item_holder_gray_tip_text = 0x7f0e01ab;
    public static final int setting_item_holder_icon = 0x7f0e01ac;
    public static final int setting_item_holder_left_right_text = 0x7f0e01ad;
    public static final int setting_item_holder_left_right_tips_text = 0x7f0e01ae;
    public static final int setting_item_holder_middle_text = 0x7f0e01af;
    public static final int setting_item_holder_section = 0x7f0e01b0;
    public static final int setting_item_holder_segm = 0x7f0e01b1;
    public static final int setting_item_holder_switch = 0x7f0e01b2;
    /**
     * The index 0x01b3 lies between setting_item_holder_switch and this field and is assigned to
     * no field here.
     */
    public static final int srl_classics_footer = 0x7f0e01b4;
    public static final int srl_classics_header = 0x7f0e01b5;
    public static final int support_simple_spinner_dropdown_item = 0x7f0e01b6;
    public static final int test_action_chip = 0x7f0e01b7;
    public static final int test_chip_zero_corner_radius = 0x7f0e01b8;
    public static final int test_design_checkbox = 0x7f0e01b9;
    public static final int test_design_radiobutton = 0x7f0e01ba;
    /**
     * Indices 0x01bb to 0x01bd are skipped between test_design_radiobutton and this field.
     */
    public static final int test_reflow_chipgroup = 0x7f0e01be;
    public static final int test_toolbar = 0x7f0e01bf;
    public static final int test_toolbar_custom_background = 0x7f0e01c0;
    public static final int test_toolbar_elevation = 0x7f0e01c1;
    public static final int test_toolbar_surface = 0x7f0e01c2;
    public static final int text_view_with_line_height_from_appearance = 0x7f0e01c3;
    public static final int text_view_with_line_height_from_layout = 0x7f0e01c4;
    public static final int text_view_with_line_height_from_style = 0x7f0e01c5;
    public static final int text_view_with_theme_line_height = 0x7f0e01c6;
    public static final int text_view_without_line_height = 0x7f0e01c7;
    public static final int ucrop_activity_photobox = 0x7f0e01c8;
    public static final int ucrop_aspect_ratio = 0x7f0e01c9;
    public static final int ucrop_controls = 0x7f0e01ca;
    public static final int ucrop_fragment_photobox = 0x7f0e01cb;
    public static final int ucrop_layout_rotate_wheel = 0x7f0e01cc;
    public static final int ucrop_layout_scale_wheel = 0x7f0e01cd;
    public static final int ucrop_view = 0x7f0e01ce;
    public static final int utils_toast_view = 0x7f0e01cf;
    /**
     * The two values 0x01d0 and 0x01d1 after utils_toast_view belong to no field in this class.
     */
    public static final int view_feature_dialog = 0x7f0e01d2;
    public static final int view_feature_viewpager = 0x7f0e01d3;
    /**
     * This field is 0x01d7, so 0x01d4 to 0x01d6 are unassigned here. widget_pns_protocol at 0x01da
     * is the highest ID in the class.
     */
    public static final int wideget_tool_bar = 0x7f0e01d7;
    public static final int widget_pns_action_bar = 0x7f0e01d8;
    public static final int widget_pns_optional_viewgroup = 0x7f0e01d9;
    public static final int widget_pns_protocol = 0x7f0e01da;
    /**
     * These login fields come last in the source, but their values sit earlier in the numbering.
     * They start at 0x012a, one past layout_take_image_dialog at 0x0129, and field order in the
     * source has no effect on an ID. When reasoning about ranges, sort the fields by value rather
     * than by position. Checked against every other field, no two fields share a value, so each
     * can serve as a distinct switch case label.
     */
    public static final int login_activity_bind_phone = 0x7f0e012a;
    public static final int login_activity_by_phone = 0x7f0e012b;
    public static final int login_activity_by_pwd = 0x7f0e012c;
    public static final int login_activity_delete_account = 0x7f0e012d;
    public static final int login_activity_login = 0x7f0e012e;
    public static final int login_activity_select_country = 0x7f0e012f;
    public static final int login_activity_set_password = 0x7f0e0130;
    public static final int login_activity_verity_code = 0x7f0e0131;
    public static final int login_activity_verity_phone = 0x7f0e0132;
    public static final int login_include_login_close = 0x7f0e0133;
    public static final int login_include_other_way = 0x7f0e0134;
    public static final int login_include_other_way_auth = 0x7f0e0135;
    public static final int login_item_select_country = 0x7f0e0136;
    public static final int login_item_select_country_header = 0x7f0e0137;
    /**
     * This is the last login entry at 0x0138. It sits directly before mtrl_alert_dialog at 0x0139,
     * so the login block exactly fills the 15 indices between the two neighbouring runs.
     */
    public static final int login_phone_editview = 0x7f0e0138;
}
