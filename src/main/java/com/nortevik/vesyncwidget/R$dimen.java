/*
 * Holds named integer constants, one per dimension resource, that callers hand to Android resource
 * lookups such as Resources.getDimension or getDimensionPixelSize instead of writing literal
 * numbers. The class keeps no state and has no methods. Each field is a public static final int
 * initialised with a literal, so the Java compiler treats it as a constant and copies its value
 * into every class that reads it. The Android framework turns each number into a size at run time.
 * A caller carries only the number and never the name, so each name must stay paired with exactly
 * the value listed here.
 */
package com.nortevik.vesyncwidget;

/**
 * Works only as a namespace: every member is static, so callers write R$dimen.WheelMargins without
 * creating an object, and final stops any subclass from adding to or shadowing the table.
 */
public final class R$dimen {
    /**
     * The seven Wheel-prefixed constants run without a gap from 2131165184 to 2131165190, one
     * apart, in the order listed. Later blocks do not keep that pattern, so no code should rely on
     * it beyond this group.
     */
    public static final int WheelIndicatorSize = 2131165184;
    public static final int WheelItemHeightSpace = 2131165185;
    public static final int WheelItemSpace = 2131165186;
    /**
     * This value, 2131165187, is a different identifier from widget_wheelItemTextSize (2131165999)
     * further down, even though the two names differ only by prefix and letter case. Passing one
     * where the other was meant still compiles and still resolves, but it returns a different
     * resource, so the mistake shows up only as a wrong size on screen.
     */
    public static final int WheelItemTextSize = 2131165187;
    public static final int WheelItemWidthSpace = 2131165188;
    public static final int WheelMargins = 2131165189;
    public static final int WheelSelectedItemTextSize = 2131165190;
    /**
     * dp_0, dp_5 and dp_8 break the ascending run. dp_0 is 2131165340, which is higher than every
     * abc_ value that follows, and dp_5 (2131165662) and dp_8 (2131165699) lie further off still.
     * The order of fields in this class is not numeric order, so sorting, range checks or binary
     * searches over these identifiers must use the values themselves.
     */
    public static final int dp_0 = 2131165340;
    public static final int dp_5 = 2131165662;
    public static final int dp_8 = 2131165699;
    /**
     * The abc_ block begins at 2131165191, one above WheelSelectedItemTextSize (2131165190), so
     * the numbering carries on across the three dp_ fields listed between them.
     */
    public static final int abc_action_bar_content_inset_material = 2131165191;
    public static final int abc_action_bar_content_inset_with_nav = 2131165192;
    public static final int abc_action_bar_default_height_material = 2131165193;
    public static final int abc_action_bar_default_padding_end_material = 2131165194;
    public static final int abc_action_bar_default_padding_start_material = 2131165195;
    public static final int abc_action_bar_elevation_material = 2131165196;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165197;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165198;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165199;
    public static final int abc_action_bar_stacked_max_height = 2131165200;
    public static final int abc_action_bar_stacked_tab_max_width = 2131165201;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165202;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165203;
    public static final int abc_action_button_min_height_material = 2131165204;
    public static final int abc_action_button_min_width_material = 2131165205;
    public static final int abc_action_button_min_width_overflow_material = 2131165206;
    public static final int abc_alert_dialog_button_bar_height = 2131165207;
    public static final int abc_alert_dialog_button_dimen = 2131165208;
    public static final int abc_button_inset_horizontal_material = 2131165209;
    public static final int abc_button_inset_vertical_material = 2131165210;
    public static final int abc_button_padding_horizontal_material = 2131165211;
    public static final int abc_button_padding_vertical_material = 2131165212;
    public static final int abc_cascading_menus_min_smallest_width = 2131165213;
    public static final int abc_config_prefDialogWidth = 2131165214;
    public static final int abc_control_corner_material = 2131165215;
    public static final int abc_control_inset_material = 2131165216;
    public static final int abc_control_padding_material = 2131165217;
    public static final int abc_dialog_corner_radius_material = 2131165218;
    public static final int abc_dialog_fixed_height_major = 2131165219;
    public static final int abc_dialog_fixed_height_minor = 2131165220;
    public static final int abc_dialog_fixed_width_major = 2131165221;
    public static final int abc_dialog_fixed_width_minor = 2131165222;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165223;
    public static final int abc_dialog_list_padding_top_no_title = 2131165224;
    public static final int abc_dialog_min_width_major = 2131165225;
    public static final int abc_dialog_min_width_minor = 2131165226;
    public static final int abc_dialog_padding_material = 2131165227;
    public static final int abc_dialog_padding_top_material = 2131165228;
    public static final int abc_dialog_title_divider_material = 2131165229;
    /**
     * Several names here and further down speak of alpha, emphasis or letter spacing, yet they sit
     * in this dimension table. The code fixes only that each one is an int identifier. What kind
     * of value it resolves to, and which Resources getter suits it, depends on the resource
     * definition and not on this class.
     */
    public static final int abc_disabled_alpha_material_dark = 2131165230;
    public static final int abc_disabled_alpha_material_light = 2131165231;
    public static final int abc_dropdownitem_icon_width = 2131165232;
    public static final int abc_dropdownitem_text_padding_left = 2131165233;
    public static final int abc_dropdownitem_text_padding_right = 2131165234;
    public static final int abc_edit_text_inset_bottom_material = 2131165235;
    public static final int abc_edit_text_inset_horizontal_material = 2131165236;
    public static final int abc_edit_text_inset_top_material = 2131165237;
    public static final int abc_floating_window_z = 2131165238;
    public static final int abc_list_item_height_large_material = 2131165239;
    public static final int abc_list_item_height_material = 2131165240;
    public static final int abc_list_item_height_small_material = 2131165241;
    public static final int abc_list_item_padding_horizontal_material = 2131165242;
    public static final int abc_panel_menu_list_width = 2131165243;
    public static final int abc_progress_bar_height_material = 2131165244;
    public static final int abc_search_view_preferred_height = 2131165245;
    public static final int abc_search_view_preferred_width = 2131165246;
    public static final int abc_seekbar_track_background_height_material = 2131165247;
    public static final int abc_seekbar_track_progress_height_material = 2131165248;
    public static final int abc_select_dialog_padding_start_material = 2131165249;
    /**
     * The numbering skips here: abc_select_dialog_padding_start_material is 2131165249 and this
     * field is 2131165253, and no field holds 2131165250 through 2131165252. An identifier
     * therefore cannot be found by adding an offset to a neighbour's value; always use the named
     * field.
     */
    public static final int abc_switch_padding = 2131165253;
    public static final int abc_text_size_body_1_material = 2131165254;
    public static final int abc_text_size_body_2_material = 2131165255;
    public static final int abc_text_size_button_material = 2131165256;
    public static final int abc_text_size_caption_material = 2131165257;
    public static final int abc_text_size_display_1_material = 2131165258;
    public static final int abc_text_size_display_2_material = 2131165259;
    public static final int abc_text_size_display_3_material = 2131165260;
    public static final int abc_text_size_display_4_material = 2131165261;
    public static final int abc_text_size_headline_material = 2131165262;
    public static final int abc_text_size_large_material = 2131165263;
    public static final int abc_text_size_medium_material = 2131165264;
    public static final int abc_text_size_menu_header_material = 2131165265;
    public static final int abc_text_size_menu_material = 2131165266;
    public static final int abc_text_size_small_material = 2131165267;
    public static final int abc_text_size_subhead_material = 2131165268;
    public static final int abc_text_size_subtitle_material_toolbar = 2131165269;
    public static final int abc_text_size_title_material = 2131165270;
    public static final int abc_text_size_title_material_toolbar = 2131165271;
    /**
     * action_bar_size (2131165272) follows abc_text_size_title_material_toolbar (2131165271)
     * directly, so the abc_ block and the names after it share one unbroken run up to here.
     */
    public static final int action_bar_size = 2131165272;
    public static final int appcompat_dialog_background_inset = 2131165273;
    /**
     * Another skip: appcompat_dialog_background_inset is 2131165273 and this field is 2131165275,
     * so 2131165274 belongs to no field in this class.
     */
    public static final int cardview_compat_inset_shadow = 2131165275;
    public static final int cardview_default_elevation = 2131165276;
    public static final int cardview_default_radius = 2131165277;
    /**
     * Another skip: cardview_default_radius ends at 2131165277 and
     * compat_button_inset_horizontal_material starts at 2131165281, so 2131165278 through
     * 2131165280 have no field here.
     */
    public static final int compat_button_inset_horizontal_material = 2131165281;
    public static final int compat_button_inset_vertical_material = 2131165282;
    public static final int compat_button_padding_horizontal_material = 2131165283;
    public static final int compat_button_padding_vertical_material = 2131165284;
    public static final int compat_control_corner_material = 2131165285;
    /**
     * The two notification large-icon limits are separate identifiers, 2131165286 for height and
     * 2131165287 for width. Swapping them compiles and resolves without error, so a mix-up shows
     * only in layout.
     */
    public static final int compat_notification_large_icon_max_height = 2131165286;
    public static final int compat_notification_large_icon_max_width = 2131165287;
    /**
     * 2131165288 and 2131165289 have no field, so default_dimension starts at 2131165290. The
     * design_ block then runs without a gap through 2131165336.
     */
    public static final int default_dimension = 2131165290;
    public static final int design_appbar_elevation = 2131165291;
    public static final int design_bottom_navigation_active_item_max_width = 2131165292;
    public static final int design_bottom_navigation_active_item_min_width = 2131165293;
    public static final int design_bottom_navigation_active_text_size = 2131165294;
    public static final int design_bottom_navigation_elevation = 2131165295;
    public static final int design_bottom_navigation_height = 2131165296;
    public static final int design_bottom_navigation_icon_size = 2131165297;
    public static final int design_bottom_navigation_item_max_width = 2131165298;
    public static final int design_bottom_navigation_item_min_width = 2131165299;
    public static final int design_bottom_navigation_margin = 2131165300;
    public static final int design_bottom_navigation_shadow_height = 2131165301;
    public static final int design_bottom_navigation_text_size = 2131165302;
    public static final int design_bottom_sheet_elevation = 2131165303;
    public static final int design_bottom_sheet_modal_elevation = 2131165304;
    public static final int design_bottom_sheet_peek_height_min = 2131165305;
    public static final int design_fab_border_width = 2131165306;
    public static final int design_fab_elevation = 2131165307;
    public static final int design_fab_image_size = 2131165308;
    public static final int design_fab_size_mini = 2131165309;
    public static final int design_fab_size_normal = 2131165310;
    public static final int design_fab_translation_z_hovered_focused = 2131165311;
    public static final int design_fab_translation_z_pressed = 2131165312;
    public static final int design_navigation_elevation = 2131165313;
    public static final int design_navigation_icon_padding = 2131165314;
    public static final int design_navigation_icon_size = 2131165315;
    public static final int design_navigation_item_horizontal_padding = 2131165316;
    public static final int design_navigation_item_icon_padding = 2131165317;
    public static final int design_navigation_max_width = 2131165318;
    public static final int design_navigation_padding_bottom = 2131165319;
    public static final int design_navigation_separator_vertical_padding = 2131165320;
    public static final int design_snackbar_action_inline_max_width = 2131165321;
    public static final int design_snackbar_action_text_color_alpha = 2131165322;
    public static final int design_snackbar_background_corner_radius = 2131165323;
    public static final int design_snackbar_elevation = 2131165324;
    public static final int design_snackbar_extra_spacing_horizontal = 2131165325;
    public static final int design_snackbar_max_width = 2131165326;
    public static final int design_snackbar_min_width = 2131165327;
    public static final int design_snackbar_padding_horizontal = 2131165328;
    public static final int design_snackbar_padding_vertical = 2131165329;
    public static final int design_snackbar_padding_vertical_2lines = 2131165330;
    public static final int design_snackbar_text_size = 2131165331;
    public static final int design_tab_max_width = 2131165332;
    public static final int design_tab_scrollable_min_width = 2131165333;
    public static final int design_tab_text_size = 2131165334;
    public static final int design_tab_text_size_2line = 2131165335;
    public static final int design_textinput_caption_translate_y = 2131165336;
    /**
     * dialogplus_default_center_margin (2131165337) and the two disabled_alpha fields (2131165338,
     * 2131165339) end a run that dp_0 (2131165340) continues numerically, even though dp_0 is
     * listed near the top of the class.
     */
    public static final int dialogplus_default_center_margin = 2131165337;
    public static final int disabled_alpha_material_dark = 2131165338;
    public static final int disabled_alpha_material_light = 2131165339;
    /**
     * The largest jump in the table: disabled_alpha_material_light is 2131165339 and
     * fastscroll_default_thickness is 2131165733. Of the values in between, only dp_0, dp_5 and
     * dp_8 appear in this class, so most of that range has no constant here.
     */
    public static final int fastscroll_default_thickness = 2131165733;
    public static final int fastscroll_margin = 2131165734;
    public static final int fastscroll_minimum_range = 2131165735;
    public static final int highlight_alpha_material_colored = 2131165736;
    public static final int highlight_alpha_material_dark = 2131165737;
    public static final int highlight_alpha_material_light = 2131165738;
    public static final int hint_alpha_material_dark = 2131165739;
    public static final int hint_alpha_material_light = 2131165740;
    public static final int hint_pressed_alpha_material_dark = 2131165741;
    public static final int hint_pressed_alpha_material_light = 2131165742;
    /**
     * The ios_dialog_ and material_dialog_ groups hold similar-looking sizes under separate
     * identifiers (for example 2131165747 and 2131165762 for the two title sizes). Code switching
     * between the two dialog styles must change every reference, since neither group falls back to
     * the other.
     */
    public static final int ios_dialog_left_btn_text_size = 2131165743;
    public static final int ios_dialog_msg_size = 2131165744;
    public static final int ios_dialog_radius = 2131165745;
    public static final int ios_dialog_right_btn_text_size = 2131165746;
    public static final int ios_dialog_title_size = 2131165747;
    /**
     * The three item_touch_helper_ constants (2131165748 to 2131165750) are plain identifiers like
     * the rest. Any conversion of the resolved size into a per-frame distance or a velocity
     * happens in the code that reads them.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165748;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131165749;
    public static final int item_touch_helper_swipe_escape_velocity = 2131165750;
    /**
     * A skip of eight: item_touch_helper_swipe_escape_velocity is 2131165750 and
     * material_dialog_msg_size is 2131165759, so 2131165751 through 2131165758 have no field here.
     */
    public static final int material_dialog_msg_size = 2131165759;
    public static final int material_dialog_neg_btn_text_size = 2131165760;
    public static final int material_dialog_pos_btn_text_size = 2131165761;
    public static final int material_dialog_title_size = 2131165762;
    public static final int material_emphasis_disabled = 2131165763;
    public static final int material_emphasis_high_type = 2131165764;
    public static final int material_emphasis_medium = 2131165765;
    public static final int material_text_view_test_line_height = 2131165766;
    public static final int material_text_view_test_line_height_override = 2131165767;
    /**
     * A skip of eleven: material_text_view_test_line_height_override is 2131165767 and this field
     * is 2131165779, so 2131165768 through 2131165778 have no field here. From this line the mtrl_
     * block runs without a gap to 2131165941.
     */
    public static final int mtrl_alert_dialog_background_inset_bottom = 2131165779;
    public static final int mtrl_alert_dialog_background_inset_end = 2131165780;
    public static final int mtrl_alert_dialog_background_inset_start = 2131165781;
    public static final int mtrl_alert_dialog_background_inset_top = 2131165782;
    public static final int mtrl_alert_dialog_picker_background_inset = 2131165783;
    public static final int mtrl_badge_horizontal_edge_offset = 2131165784;
    public static final int mtrl_badge_long_text_horizontal_padding = 2131165785;
    public static final int mtrl_badge_radius = 2131165786;
    public static final int mtrl_badge_text_horizontal_edge_offset = 2131165787;
    public static final int mtrl_badge_text_size = 2131165788;
    public static final int mtrl_badge_with_text_radius = 2131165789;
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131165790;
    public static final int mtrl_bottomappbar_fab_bottom_margin = 2131165791;
    public static final int mtrl_bottomappbar_fab_cradle_margin = 2131165792;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131165793;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131165794;
    public static final int mtrl_bottomappbar_height = 2131165795;
    public static final int mtrl_btn_corner_radius = 2131165796;
    public static final int mtrl_btn_dialog_btn_min_width = 2131165797;
    public static final int mtrl_btn_disabled_elevation = 2131165798;
    public static final int mtrl_btn_disabled_z = 2131165799;
    public static final int mtrl_btn_elevation = 2131165800;
    public static final int mtrl_btn_focused_z = 2131165801;
    public static final int mtrl_btn_hovered_z = 2131165802;
    public static final int mtrl_btn_icon_btn_padding_left = 2131165803;
    public static final int mtrl_btn_icon_padding = 2131165804;
    public static final int mtrl_btn_inset = 2131165805;
    public static final int mtrl_btn_letter_spacing = 2131165806;
    public static final int mtrl_btn_padding_bottom = 2131165807;
    public static final int mtrl_btn_padding_left = 2131165808;
    public static final int mtrl_btn_padding_right = 2131165809;
    public static final int mtrl_btn_padding_top = 2131165810;
    public static final int mtrl_btn_pressed_z = 2131165811;
    public static final int mtrl_btn_stroke_size = 2131165812;
    public static final int mtrl_btn_text_btn_icon_padding = 2131165813;
    public static final int mtrl_btn_text_btn_padding_left = 2131165814;
    public static final int mtrl_btn_text_btn_padding_right = 2131165815;
    public static final int mtrl_btn_text_size = 2131165816;
    public static final int mtrl_btn_z = 2131165817;
    /**
     * The mtrl_calendar_ group runs from 2131165818 to 2131165858 with no gap. Names that end in
     * _fullscreen are separate identifiers from their plain twins, so each layout variant must
     * reference its own field.
     */
    public static final int mtrl_calendar_action_height = 2131165818;
    public static final int mtrl_calendar_action_padding = 2131165819;
    public static final int mtrl_calendar_bottom_padding = 2131165820;
    public static final int mtrl_calendar_content_padding = 2131165821;
    public static final int mtrl_calendar_day_corner = 2131165822;
    public static final int mtrl_calendar_day_height = 2131165823;
    public static final int mtrl_calendar_day_horizontal_padding = 2131165824;
    public static final int mtrl_calendar_day_today_stroke = 2131165825;
    public static final int mtrl_calendar_day_vertical_padding = 2131165826;
    public static final int mtrl_calendar_day_width = 2131165827;
    public static final int mtrl_calendar_days_of_week_height = 2131165828;
    public static final int mtrl_calendar_dialog_background_inset = 2131165829;
    public static final int mtrl_calendar_header_content_padding = 2131165830;
    public static final int mtrl_calendar_header_content_padding_fullscreen = 2131165831;
    public static final int mtrl_calendar_header_divider_thickness = 2131165832;
    public static final int mtrl_calendar_header_height = 2131165833;
    public static final int mtrl_calendar_header_height_fullscreen = 2131165834;
    public static final int mtrl_calendar_header_selection_line_height = 2131165835;
    public static final int mtrl_calendar_header_text_padding = 2131165836;
    public static final int mtrl_calendar_header_toggle_margin_bottom = 2131165837;
    public static final int mtrl_calendar_header_toggle_margin_top = 2131165838;
    public static final int mtrl_calendar_landscape_header_width = 2131165839;
    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131165840;
    public static final int mtrl_calendar_month_horizontal_padding = 2131165841;
    public static final int mtrl_calendar_month_vertical_padding = 2131165842;
    public static final int mtrl_calendar_navigation_bottom_padding = 2131165843;
    public static final int mtrl_calendar_navigation_height = 2131165844;
    public static final int mtrl_calendar_navigation_top_padding = 2131165845;
    public static final int mtrl_calendar_pre_l_text_clip_padding = 2131165846;
    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131165847;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2131165848;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131165849;
    public static final int mtrl_calendar_selection_text_baseline_to_top = 2131165850;
    public static final int mtrl_calendar_text_input_padding_top = 2131165851;
    public static final int mtrl_calendar_title_baseline_to_top = 2131165852;
    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2131165853;
    public static final int mtrl_calendar_year_corner = 2131165854;
    public static final int mtrl_calendar_year_height = 2131165855;
    public static final int mtrl_calendar_year_horizontal_padding = 2131165856;
    public static final int mtrl_calendar_year_vertical_padding = 2131165857;
    public static final int mtrl_calendar_year_width = 2131165858;
    public static final int mtrl_card_checked_icon_margin = 2131165859;
    public static final int mtrl_card_checked_icon_size = 2131165860;
    public static final int mtrl_card_corner_radius = 2131165861;
    public static final int mtrl_card_dragged_z = 2131165862;
    public static final int mtrl_card_elevation = 2131165863;
    public static final int mtrl_card_spacing = 2131165864;
    public static final int mtrl_chip_pressed_translation_z = 2131165865;
    public static final int mtrl_chip_text_size = 2131165866;
    public static final int mtrl_edittext_rectangle_top_offset = 2131165867;
    public static final int mtrl_exposed_dropdown_menu_popup_elevation = 2131165868;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131165869;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131165870;
    public static final int mtrl_extended_fab_bottom_padding = 2131165871;
    public static final int mtrl_extended_fab_corner_radius = 2131165872;
    public static final int mtrl_extended_fab_disabled_elevation = 2131165873;
    public static final int mtrl_extended_fab_disabled_translation_z = 2131165874;
    public static final int mtrl_extended_fab_elevation = 2131165875;
    public static final int mtrl_extended_fab_end_padding = 2131165876;
    public static final int mtrl_extended_fab_end_padding_icon = 2131165877;
    public static final int mtrl_extended_fab_icon_size = 2131165878;
    public static final int mtrl_extended_fab_icon_text_spacing = 2131165879;
    public static final int mtrl_extended_fab_min_height = 2131165880;
    public static final int mtrl_extended_fab_min_width = 2131165881;
    public static final int mtrl_extended_fab_start_padding = 2131165882;
    public static final int mtrl_extended_fab_start_padding_icon = 2131165883;
    public static final int mtrl_extended_fab_top_padding = 2131165884;
    public static final int mtrl_extended_fab_translation_z_base = 2131165885;
    public static final int mtrl_extended_fab_translation_z_hovered_focused = 2131165886;
    public static final int mtrl_extended_fab_translation_z_pressed = 2131165887;
    public static final int mtrl_fab_elevation = 2131165888;
    public static final int mtrl_fab_min_touch_target = 2131165889;
    public static final int mtrl_fab_translation_z_hovered_focused = 2131165890;
    public static final int mtrl_fab_translation_z_pressed = 2131165891;
    /**
     * The eight ripple alpha constants are split into high (2131165892 to 2131165895) and low
     * (2131165897 to 2131165900), with mtrl_large_touch_target (2131165896) placed between them.
     * Code that steps through one set by adding to a value would land on the touch-target
     * identifier, which is another reason to name each field.
     */
    public static final int mtrl_high_ripple_default_alpha = 2131165892;
    public static final int mtrl_high_ripple_focused_alpha = 2131165893;
    public static final int mtrl_high_ripple_hovered_alpha = 2131165894;
    public static final int mtrl_high_ripple_pressed_alpha = 2131165895;
    public static final int mtrl_large_touch_target = 2131165896;
    public static final int mtrl_low_ripple_default_alpha = 2131165897;
    public static final int mtrl_low_ripple_focused_alpha = 2131165898;
    public static final int mtrl_low_ripple_hovered_alpha = 2131165899;
    public static final int mtrl_low_ripple_pressed_alpha = 2131165900;
    public static final int mtrl_min_touch_target_size = 2131165901;
    public static final int mtrl_navigation_elevation = 2131165902;
    public static final int mtrl_navigation_item_horizontal_padding = 2131165903;
    public static final int mtrl_navigation_item_icon_padding = 2131165904;
    public static final int mtrl_navigation_item_icon_size = 2131165905;
    public static final int mtrl_navigation_item_shape_horizontal_margin = 2131165906;
    public static final int mtrl_navigation_item_shape_vertical_margin = 2131165907;
    public static final int mtrl_shape_corner_size_large_component = 2131165908;
    public static final int mtrl_shape_corner_size_medium_component = 2131165909;
    public static final int mtrl_shape_corner_size_small_component = 2131165910;
    public static final int mtrl_slider_halo_radius = 2131165911;
    public static final int mtrl_slider_label_padding = 2131165912;
    public static final int mtrl_slider_label_radius = 2131165913;
    public static final int mtrl_slider_label_square_side = 2131165914;
    public static final int mtrl_slider_thumb_elevation = 2131165915;
    public static final int mtrl_slider_thumb_radius = 2131165916;
    public static final int mtrl_slider_track_height = 2131165917;
    public static final int mtrl_slider_track_side_padding = 2131165918;
    public static final int mtrl_slider_track_top = 2131165919;
    public static final int mtrl_slider_widget_height = 2131165920;
    public static final int mtrl_snackbar_action_text_color_alpha = 2131165921;
    public static final int mtrl_snackbar_background_corner_radius = 2131165922;
    public static final int mtrl_snackbar_background_overlay_color_alpha = 2131165923;
    public static final int mtrl_snackbar_margin = 2131165924;
    public static final int mtrl_switch_thumb_elevation = 2131165925;
    public static final int mtrl_textinput_box_corner_radius_medium = 2131165926;
    public static final int mtrl_textinput_box_corner_radius_small = 2131165927;
    public static final int mtrl_textinput_box_label_cutout_padding = 2131165928;
    public static final int mtrl_textinput_box_stroke_width_default = 2131165929;
    public static final int mtrl_textinput_box_stroke_width_focused = 2131165930;
    public static final int mtrl_textinput_counter_margin_start = 2131165931;
    public static final int mtrl_textinput_end_icon_margin_start = 2131165932;
    public static final int mtrl_textinput_outline_box_expanded_padding = 2131165933;
    public static final int mtrl_textinput_start_icon_margin_end = 2131165934;
    public static final int mtrl_toolbar_default_height = 2131165935;
    public static final int mtrl_tooltip_arrowSize = 2131165936;
    public static final int mtrl_tooltip_cornerSize = 2131165937;
    public static final int mtrl_tooltip_minHeight = 2131165938;
    public static final int mtrl_tooltip_minWidth = 2131165939;
    public static final int mtrl_tooltip_padding = 2131165940;
    public static final int mtrl_transition_shared_axis_slide_distance = 2131165941;
    /**
     * The notification_ group continues straight on from the mtrl_ block:
     * mtrl_transition_shared_axis_slide_distance is 2131165941 and this field is 2131165942, with
     * no gap up to 2131165956.
     */
    public static final int notification_action_icon_size = 2131165942;
    public static final int notification_action_text_size = 2131165943;
    public static final int notification_big_circle_margin = 2131165944;
    public static final int notification_content_margin_start = 2131165945;
    public static final int notification_large_icon_height = 2131165946;
    public static final int notification_large_icon_width = 2131165947;
    public static final int notification_main_column_padding_top = 2131165948;
    public static final int notification_media_narrow_margin = 2131165949;
    public static final int notification_right_icon_size = 2131165950;
    public static final int notification_right_side_padding_top = 2131165951;
    public static final int notification_small_icon_background_padding = 2131165952;
    public static final int notification_small_icon_size_as_large = 2131165953;
    public static final int notification_subtext_size = 2131165954;
    public static final int notification_top_pad = 2131165955;
    public static final int notification_top_pad_large_text = 2131165956;
    /**
     * pick_view_center_size is 2131165958 and notification_top_pad_large_text is 2131165956, so
     * 2131165957 has no field in this class.
     */
    public static final int pick_view_center_size = 2131165958;
    public static final int pick_view_height = 2131165959;
    public static final int pick_view_out_size = 2131165960;
    /**
     * A skip of nine: pick_view_out_size is 2131165960 and this field is 2131165970, so 2131165961
     * through 2131165969 have no field here.
     */
    public static final int test_mtrl_calendar_day_cornerSize = 2131165970;
    public static final int tooltip_corner_radius = 2131165971;
    public static final int tooltip_horizontal_padding = 2131165972;
    public static final int tooltip_margin = 2131165973;
    public static final int tooltip_precise_anchor_extra_offset = 2131165974;
    public static final int tooltip_precise_anchor_threshold = 2131165975;
    public static final int tooltip_vertical_padding = 2131165976;
    public static final int tooltip_y_offset_non_touch = 2131165977;
    public static final int tooltip_y_offset_touch = 2131165978;
    /**
     * The last block starts at 2131165998, nineteen past tooltip_y_offset_touch (2131165978). The
     * four widget_wheel constants then run without a gap to 2131166001. Their names echo the
     * Wheel-prefixed fields at the top, but each holds a different number, so code moving between
     * the two sets must pick fields by name rather than by assumed pairing.
     */
    public static final int widget_wheelItemHeightSpace = 2131165998;
    public static final int widget_wheelItemTextSize = 2131165999;
    public static final int widget_wheelItemWidthSpace = 2131166000;
    /**
     * 2131166001 is the largest value in the class and 2131165184 (WheelIndicatorSize) the
     * smallest. Every other field lies between them, though not every number in that span has a
     * field. Because all these fields are compile-time constants, any class that reads one keeps a
     * copied value and only picks up a change here when it is recompiled. The same property lets
     * the fields serve as case labels in a switch statement.
     */
    public static final int widget_wheelSelectedItemTextSize = 2131166001;
}
