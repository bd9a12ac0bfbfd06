/*
 * Holds 703 public static final int constants, one per field, that other code refers to by name
 * instead of by a bare number; there are no methods and no instance state. Every initializer is a
 * literal, so Java treats each field as a compile-time constant and copies its number into any
 * class that uses it. The values rise strictly from the first field, 2131230808, to the last,
 * 2131231761, so no two fields share a value. 251 numbers inside that span are held by no field
 * here.
 */
package com.nortevik.component.kettle;

/**
 * Declared final, so it cannot be subclassed. No constructor is written, so Java supplies a public
 * no-argument one; an instance could be created, but it would carry nothing, because every field
 * is static. Code reads a value as R$drawable followed by the field name, since the dollar sign is
 * a legal identifier character in Java.
 */
public final class R$drawable {
    /**
     * Lowest value in the class. This field and the 62 after it, through
     * abc_spinner_textfield_background_material, hold 63 consecutive numbers: 2131230870 −
     * 2131230808 + 1 = 63, with one field per number and none skipped.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230808;
    /**
     * Each initializer is a literal, so any field here can serve as a case label in a switch.
     * Because all values in the class are distinct, two labels taken from this class never
     * collide.
     */
    public static final int abc_action_bar_item_background_material = 2131230809;
    /**
     * A reference to a field compiles to the literal itself, so reading it runs no code in this
     * class. If a value here is edited, only classes compiled again against the new number see the
     * change; classes compiled earlier keep the old number.
     */
    public static final int abc_btn_borderless_material = 2131230810;
    public static final int abc_btn_check_material = 2131230811;
    public static final int abc_btn_check_material_anim = 2131230812;
    /**
     * Names that differ only by a trailing number, such as _000 and _015 here, are separate
     * constants with adjacent values, 2131230813 and 2131230814. They are not derived from each
     * other.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230813;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230814;
    public static final int abc_btn_colored_material = 2131230815;
    public static final int abc_btn_default_mtrl_shape = 2131230816;
    public static final int abc_btn_radio_material = 2131230817;
    public static final int abc_btn_radio_material_anim = 2131230818;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230819;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230820;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230821;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230822;
    public static final int abc_cab_background_internal_bg = 2131230823;
    public static final int abc_cab_background_top_material = 2131230824;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230825;
    public static final int abc_control_background_material = 2131230826;
    public static final int abc_dialog_material_background = 2131230827;
    public static final int abc_edit_text_material = 2131230828;
    public static final int abc_ic_ab_back_material = 2131230829;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230830;
    public static final int abc_ic_clear_material = 2131230831;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230832;
    public static final int abc_ic_go_search_api_material = 2131230833;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230834;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230835;
    public static final int abc_ic_menu_overflow_material = 2131230836;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230837;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230838;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230839;
    public static final int abc_ic_search_api_material = 2131230840;
    public static final int abc_ic_voice_search_api_material = 2131230841;
    public static final int abc_item_background_holo_dark = 2131230842;
    public static final int abc_item_background_holo_light = 2131230843;
    public static final int abc_list_divider_material = 2131230844;
    public static final int abc_list_divider_mtrl_alpha = 2131230845;
    public static final int abc_list_focused_holo = 2131230846;
    public static final int abc_list_longpressed_holo = 2131230847;
    public static final int abc_list_pressed_holo_dark = 2131230848;
    public static final int abc_list_pressed_holo_light = 2131230849;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230850;
    public static final int abc_list_selector_background_transition_holo_light = 2131230851;
    public static final int abc_list_selector_disabled_holo_dark = 2131230852;
    public static final int abc_list_selector_disabled_holo_light = 2131230853;
    public static final int abc_list_selector_holo_dark = 2131230854;
    public static final int abc_list_selector_holo_light = 2131230855;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230856;
    public static final int abc_popup_background_mtrl_mult = 2131230857;
    public static final int abc_ratingbar_indicator_material = 2131230858;
    public static final int abc_ratingbar_material = 2131230859;
    public static final int abc_ratingbar_small_material = 2131230860;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230861;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230862;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230863;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230864;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230865;
    public static final int abc_seekbar_thumb_material = 2131230866;
    public static final int abc_seekbar_tick_mark_material = 2131230867;
    public static final int abc_seekbar_track_material = 2131230868;
    public static final int abc_spinner_mtrl_am_alpha = 2131230869;
    public static final int abc_spinner_textfield_background_material = 2131230870;
    /**
     * Two numbers are skipped before this field. The field above holds 2131230870 and this one
     * holds 2131230873, so 2131230871 and 2131230872 are held by no field of this class and cannot
     * be reached through it by name. This field starts a run of five consecutive values that ends
     * at 2131230877.
     */
    public static final int abc_switch_thumb_material = 2131230873;
    public static final int abc_switch_track_mtrl_alpha = 2131230874;
    public static final int abc_tab_indicator_material = 2131230875;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230876;
    public static final int abc_text_cursor_material = 2131230877;
    /**
     * Three values, 2131230878 to 2131230880, are skipped here. From this field to
     * airfry_icon_loading_32 the numbering is unbroken: 105 fields holding 2131230881 through
     * 2131230985.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230881;
    public static final int abc_textfield_default_mtrl_alpha = 2131230882;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230883;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230884;
    public static final int abc_textfield_search_material = 2131230885;
    public static final int abc_vector_test = 2131230886;
    /**
     * The name prefix changes here, but the numbering does not restart. This field takes
     * 2131230887, one more than abc_vector_test above it, so values in this class run on across
     * name groups rather than beginning again for each group.
     */
    public static final int add_device_default_label_bg = 2131230887;
    public static final int add_device_icon_arrow_down_black = 2131230888;
    public static final int add_device_icon_arrow_up_black = 2131230889;
    public static final int add_device_icon_ble_scanning_off = 2131230890;
    public static final int add_device_icon_camera = 2131230891;
    public static final int add_device_icon_coming_soon = 2131230892;
    public static final int add_device_icon_config_wifi = 2131230893;
    public static final int add_device_icon_connecting_image_air_fryer_cs158 = 2131230894;
    public static final int add_device_icon_connecting_image_esf_551 = 2131230895;
    public static final int add_device_icon_connecting_image_kettle = 2131230896;
    public static final int add_device_icon_connecting_image_owen_cs100 = 2131230897;
    public static final int add_device_icon_connecting_image_v30pro = 2131230898;
    public static final int add_device_icon_connecting_phone_image = 2131230899;
    public static final int add_device_icon_done = 2131230900;
    public static final int add_device_icon_illustrations_wifi_settings = 2131230901;
    public static final int add_device_icon_install_image_cs100 = 2131230902;
    public static final int add_device_icon_install_image_kettle = 2131230903;
    public static final int add_device_icon_install_image_v30pro = 2131230904;
    public static final int add_device_icon_label_add = 2131230905;
    public static final int add_device_icon_label_point = 2131230906;
    public static final int add_device_icon_manually_set_wifi = 2131230907;
    public static final int add_device_icon_note = 2131230908;
    public static final int add_device_icon_refresh_wifi = 2131230909;
    public static final int add_device_icon_serial_number_01 = 2131230910;
    public static final int add_device_icon_serial_number_02 = 2131230911;
    public static final int add_device_icon_switch_fake = 2131230912;
    public static final int add_device_icon_wifi_setting_android_1 = 2131230913;
    public static final int add_device_icon_wifi_setting_android_2 = 2131230914;
    public static final int add_device_icon_wifi_setting_android_3 = 2131230915;
    public static final int add_device_icon_wifi_setting_android_4 = 2131230916;
    public static final int add_device_icon_wifi_setting_android_5 = 2131230917;
    public static final int add_device_label_text_color = 2131230918;
    /**
     * The fourteen addroom_ fields hold consecutive values 2131230919 to 2131230932, in the same
     * order as their names appear.
     */
    public static final int addroom_icon_bathroom = 2131230919;
    public static final int addroom_icon_bedroom = 2131230920;
    public static final int addroom_icon_cloakroom = 2131230921;
    public static final int addroom_icon_customize = 2131230922;
    public static final int addroom_icon_guest_bedroom = 2131230923;
    public static final int addroom_icon_kitchen = 2131230924;
    public static final int addroom_icon_living_room = 2131230925;
    public static final int addroom_icon_main_bedroom = 2131230926;
    public static final int addroom_icon_master_bathroom = 2131230927;
    public static final int addroom_icon_nanny_room = 2131230928;
    public static final int addroom_icon_public_toilet = 2131230929;
    public static final int addroom_icon_restaurant = 2131230930;
    public static final int addroom_icon_second_bedroom = 2131230931;
    public static final int addroom_icon_storage_room = 2131230932;
    /**
     * The airfry_ group spans 53 fields, 2131230933 to 2131230985, and closes the 105-field run
     * that began at abc_textfield_activated_mtrl_alpha. The field after the group jumps ahead by
     * nine, from 2131230985 to 2131230994.
     */
    public static final int airfry_bg_gradient = 2131230933;
    public static final int airfry_ic_circle_motion_64 = 2131230934;
    public static final int airfry_ic_icon_chicken_leg = 2131230935;
    /**
     * Many names from here on come in _nor and _sel pairs with adjacent values, for example
     * 2131230936 and 2131230937 for the chicken pair. The code keeps no rule that ties the two
     * members of a pair together beyond their distinct values. Code that obtains one member from
     * the other by adding or subtracting 1 relies on this exact listing, and it no longer matches
     * once a field with a value in between is added.
     */
    public static final int airfry_ic_icon_chicken_nor = 2131230936;
    public static final int airfry_ic_icon_chicken_sel = 2131230937;
    public static final int airfry_ic_icon_chicken_wing_nor = 2131230938;
    public static final int airfry_ic_icon_chicken_wing_sel = 2131230939;
    public static final int airfry_ic_icon_chickenleg_nor = 2131230940;
    public static final int airfry_ic_icon_chickenleg_sel = 2131230941;
    public static final int airfry_ic_icon_cooking_history = 2131230942;
    public static final int airfry_ic_icon_dehydrate_nor = 2131230943;
    public static final int airfry_ic_icon_dehydrate_sel = 2131230944;
    public static final int airfry_ic_icon_egg_tart = 2131230945;
    public static final int airfry_ic_icon_egg_tart_nor = 2131230946;
    public static final int airfry_ic_icon_egg_tart_sel = 2131230947;
    public static final int airfry_ic_icon_fish_nor = 2131230948;
    public static final int airfry_ic_icon_fish_sel = 2131230949;
    public static final int airfry_ic_icon_french_fries = 2131230950;
    public static final int airfry_ic_icon_french_fries_nor = 2131230951;
    public static final int airfry_ic_icon_french_fries_sel = 2131230952;
    public static final int airfry_ic_icon_frozen = 2131230953;
    public static final int airfry_ic_icon_frozen_nor = 2131230954;
    public static final int airfry_ic_icon_frozen_sel = 2131230955;
    public static final int airfry_ic_icon_grill_nor = 2131230956;
    public static final int airfry_ic_icon_grill_sel = 2131230957;
    public static final int airfry_ic_icon_manual_nor = 2131230958;
    public static final int airfry_ic_icon_manual_sel = 2131230959;
    public static final int airfry_ic_icon_more_99red_16 = 2131230960;
    public static final int airfry_ic_icon_more_red_16 = 2131230961;
    public static final int airfry_ic_icon_my_favorites = 2131230962;
    public static final int airfry_ic_icon_my_recipes = 2131230963;
    public static final int airfry_ic_icon_no_cooking_history = 2131230964;
    public static final int airfry_ic_icon_note = 2131230965;
    public static final int airfry_ic_icon_programs_nor = 2131230966;
    public static final int airfry_ic_icon_programs_sel = 2131230967;
    public static final int airfry_ic_icon_seafood = 2131230968;
    public static final int airfry_ic_icon_shake_white = 2131230969;
    public static final int airfry_ic_icon_shrimp = 2131230970;
    public static final int airfry_ic_icon_shrimp_nor = 2131230971;
    public static final int airfry_ic_icon_shrimp_sel = 2131230972;
    public static final int airfry_ic_icon_steak = 2131230973;
    public static final int airfry_ic_icon_steak_nor = 2131230974;
    public static final int airfry_ic_icon_steak_sel = 2131230975;
    public static final int airfry_ic_icon_sweet_potato_nor = 2131230976;
    public static final int airfry_ic_icon_sweet_potato_sel = 2131230977;
    public static final int airfry_ic_icon_toast_nor = 2131230978;
    public static final int airfry_ic_icon_toast_sel = 2131230979;
    public static final int airfry_ic_icon_vegetables = 2131230980;
    public static final int airfry_ic_icon_vegetables_nor = 2131230981;
    public static final int airfry_ic_icon_vegetables_sel = 2131230982;
    public static final int airfry_ic_img_clean_air_fryer_cs_158 = 2131230983;
    public static final int airfry_ic_img_clean_air_fryer_cs_v3pro = 2131230984;
    public static final int airfry_icon_loading_32 = 2131230985;
    /**
     * Eight values, 2131230986 to 2131230993, lie between the field above and this one. This field
     * starts a 17-field run, 2131230994 to 2131231010, that ends at bg_edit_dialog.
     */
    public static final int avd_hide_password = 2131230994;
    public static final int avd_show_password = 2131230995;
    public static final int banner_my_home = 2131230996;
    public static final int bg_black_corner_12 = 2131230997;
    public static final int bg_bottom_line_focused = 2131230998;
    public static final int bg_bottom_line_normal = 2131230999;
    public static final int bg_bottom_line_wraning = 2131231000;
    public static final int bg_btn_radius_color_red = 2131231001;
    public static final int bg_btn_radius_color_selector = 2131231002;
    public static final int bg_btn_radius_color_unclick = 2131231003;
    public static final int bg_btn_white_corner = 2131231004;
    public static final int bg_circle_red = 2131231005;
    public static final int bg_dash_line = 2131231006;
    public static final int bg_divider_line = 2131231007;
    public static final int bg_divider_line_normal = 2131231008;
    public static final int bg_divider_line_pressed = 2131231009;
    public static final int bg_edit_dialog = 2131231010;
    /**
     * Four values, 2131231011 to 2131231014, are skipped before this field. It opens a five-field
     * run that ends at 2131231019 with bg_login.
     */
    public static final int bg_f1f1f1_corner_12 = 2131231015;
    public static final int bg_gray_corner_12dp = 2131231016;
    public static final int bg_gray_corner_2dp = 2131231017;
    public static final int bg_home = 2131231018;
    public static final int bg_login = 2131231019;
    /**
     * A single number is skipped on each side of this field: 2131231020 before it and 2131231022
     * after it. This makes it the only field holding a value between 2131231019 and 2131231023.
     */
    public static final int bg_mine = 2131231021;
    public static final int bg_radius_12_ff = 2131231023;
    public static final int bg_radius_color_accent = 2131231024;
    public static final int bg_radius_color_white = 2131231025;
    /**
     * Seven values, 2131231026 to 2131231032, are skipped here. The three bg_timeline_point fields
     * hold 2131231033, 2131231034 and 2131231035 in the order listed. The run then continues
     * without a break to 2131231047 at bluetooth_disable_dialog_bg, fifteen fields in all.
     */
    public static final int bg_timeline_point_99fc6850 = 2131231033;
    public static final int bg_timeline_point_dddddd = 2131231034;
    public static final int bg_timeline_point_ffa94d = 2131231035;
    public static final int bg_top_ffffff_radius_20 = 2131231036;
    public static final int bg_top_radius_20 = 2131231037;
    public static final int bg_verify_code = 2131231038;
    public static final int bg_verify_code_cursor = 2131231039;
    public static final int bg_verify_code_err = 2131231040;
    public static final int bg_view = 2131231041;
    public static final int bg_white_corner_12 = 2131231042;
    public static final int bg_white_corner_12dp = 2131231043;
    public static final int bg_white_corner_8dp = 2131231044;
    public static final int bg_white_gray_top_corner_20dp = 2131231045;
    public static final int bg_white_top_corner_20dp = 2131231046;
    public static final int bluetooth_disable_dialog_bg = 2131231047;
    /**
     * The largest skip in the class falls here. The field above holds 2131231047 and this one
     * holds 2131231184, which leaves 2131231184 − 2131231047 − 1 = 136 numbers held by no field.
     * This field and the next two hold 2131231184 to 2131231186.
     */
    public static final int brvah_sample_footer_loading = 2131231184;
    public static final int brvah_sample_footer_loading_progress = 2131231185;
    public static final int btn_accent_gray_selector = 2131231186;
    /**
     * 2131231187 is skipped. This field and the three after it hold 2131231188 to 2131231191, with
     * the checked and unchecked names alternating by value.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231188;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231189;
    public static final int btn_checkbox_unchecked_mtrl = 2131231190;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231191;
    /**
     * Three values, 2131231192 to 2131231194, are skipped before this run of four fields,
     * 2131231195 to 2131231198.
     */
    public static final int btn_radio_off_mtrl = 2131231195;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231196;
    public static final int btn_radio_on_mtrl = 2131231197;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231198;
    /**
     * 2131231199 is skipped. From this field to design_snackbar_background the values run from
     * 2131231200 to 2131231212 without a break, 13 fields in all.
     */
    public static final int checkbox_selector = 2131231200;
    public static final int circle_motion_pause_64 = 2131231201;
    public static final int common_alert_32_white = 2131231202;
    public static final int common_icon_edit_clear = 2131231203;
    public static final int common_item_white_bg = 2131231204;
    public static final int common_item_white_bg_12 = 2131231205;
    public static final int def_dialog_bg = 2131231206;
    public static final int design_bottom_navigation_item_background = 2131231207;
    public static final int design_fab_background = 2131231208;
    public static final int design_ic_visibility = 2131231209;
    public static final int design_ic_visibility_off = 2131231210;
    public static final int design_password_eye = 2131231211;
    public static final int design_snackbar_background = 2131231212;
    /**
     * 2131231213 is skipped. This field opens a seven-field run that ends at 2131231220 with
     * feedback_icon_more.
     */
    public static final int device_icon_location = 2131231214;
    public static final int device_room_no_device = 2131231215;
    public static final int device_selector = 2131231216;
    public static final int divider_line = 2131231217;
    public static final int edittext_cursor_shape = 2131231218;
    public static final int feedback_find_router_model = 2131231219;
    public static final int feedback_icon_more = 2131231220;
    /**
     * 2131231221 is skipped. This field and flexible_loading hold 2131231222 and 2131231223, and
     * then six numbers go unused.
     */
    public static final int firmware_yellow_bg_corner = 2131231222;
    public static final int flexible_loading = 2131231223;
    /**
     * Six values, 2131231224 to 2131231229, are skipped before this field. It stands alone,
     * because the next field jumps to 2131231287.
     */
    public static final int gradient = 2131231230;
    /**
     * 56 values, 2131231231 to 2131231286, are skipped here, the second largest gap in the class.
     * A run of 15 fields, 2131231287 to 2131231301, follows and ends at host_ic_radio_3_sel.
     */
    public static final int host_app_upgrade_bg = 2131231287;
    public static final int host_app_upgrade_close = 2131231288;
    public static final int host_app_upgrade_version_bg = 2131231289;
    public static final int host_ic_icon_add_pic = 2131231290;
    public static final int host_ic_icon_camera = 2131231291;
    public static final int host_ic_icon_delete = 2131231292;
    public static final int host_ic_icon_error_white = 2131231293;
    public static final int host_ic_icon_help = 2131231294;
    public static final int host_ic_icon_remove = 2131231295;
    public static final int host_ic_icon_success_white = 2131231296;
    public static final int host_ic_illustration_no_wifi = 2131231297;
    public static final int host_ic_illustration_verify_email = 2131231298;
    public static final int host_ic_illustrations_router_model_num = 2131231299;
    public static final int host_ic_radio_3_nor = 2131231300;
    public static final int host_ic_radio_3_sel = 2131231301;
    /**
     * 2131231302 is skipped. From this field to ic_img_firmware_update_air_fryer the values form
     * an unbroken run of 93 fields, 2131231303 to 2131231395.
     */
    public static final int ic_circle_motion_64 = 2131231303;
    public static final int ic_common_icon_alert_32_white = 2131231304;
    public static final int ic_delete_account = 2131231305;
    public static final int ic_firmware_version_info = 2131231306;
    public static final int ic_icon_add = 2131231307;
    public static final int ic_icon_add_40_red = 2131231308;
    public static final int ic_icon_add_99 = 2131231309;
    public static final int ic_icon_alert_1_red = 2131231310;
    public static final int ic_icon_arrow_02 = 2131231311;
    public static final int ic_icon_arrow_02_black = 2131231312;
    public static final int ic_icon_arrow_closed_24_wihte = 2131231313;
    public static final int ic_icon_arrow_down_black = 2131231314;
    public static final int ic_icon_arrow_right_gray = 2131231315;
    public static final int ic_icon_arrow_up_black = 2131231316;
    public static final int ic_icon_bake_sel = 2131231317;
    public static final int ic_icon_camera = 2131231318;
    public static final int ic_icon_close = 2131231319;
    /**
     * Names that differ by a single letter, such as ic_icon_close above and ic_icon_closed here,
     * hold different values, 2131231319 and 2131231320. A caller that types one in place of the
     * other still compiles, and silently receives the other number.
     */
    public static final int ic_icon_closed = 2131231320;
    public static final int ic_icon_closed_black = 2131231321;
    public static final int ic_icon_closed_gray = 2131231322;
    public static final int ic_icon_collapse = 2131231323;
    public static final int ic_icon_delete_03 = 2131231324;
    public static final int ic_icon_delete_1 = 2131231325;
    public static final int ic_icon_delete_1_invalid = 2131231326;
    public static final int ic_icon_download_complete = 2131231327;
    public static final int ic_icon_download_failed = 2131231328;
    public static final int ic_icon_download_normal = 2131231329;
    public static final int ic_icon_downloading_80 = 2131231330;
    public static final int ic_icon_edit_black = 2131231331;
    public static final int ic_icon_edit_green_32 = 2131231332;
    public static final int ic_icon_edit_white = 2131231333;
    public static final int ic_icon_edit_white_24 = 2131231334;
    public static final int ic_icon_favorite_black_outline = 2131231335;
    public static final int ic_icon_favorite_red_outline = 2131231336;
    public static final int ic_icon_favorite_white_black_outline = 2131231337;
    public static final int ic_icon_favorite_white_outline = 2131231338;
    public static final int ic_icon_heat_arrow_32 = 2131231339;
    public static final int ic_icon_heat_broken_line_32 = 2131231340;
    public static final int ic_icon_help_gray_32 = 2131231341;
    public static final int ic_icon_label_point = 2131231342;
    public static final int ic_icon_light_off = 2131231343;
    public static final int ic_icon_light_on = 2131231344;
    public static final int ic_icon_loading_32 = 2131231345;
    public static final int ic_icon_more_red_16 = 2131231346;
    public static final int ic_icon_move = 2131231347;
    public static final int ic_icon_move_invalid = 2131231348;
    public static final int ic_icon_move_item = 2131231349;
    public static final int ic_icon_no_favorite = 2131231350;
    public static final int ic_icon_node = 2131231351;
    public static final int ic_icon_note = 2131231352;
    public static final int ic_icon_ok_40 = 2131231353;
    public static final int ic_icon_password = 2131231354;
    public static final int ic_icon_phone_black = 2131231355;
    public static final int ic_icon_point = 2131231356;
    public static final int ic_icon_point_green = 2131231357;
    public static final int ic_icon_point_small = 2131231358;
    public static final int ic_icon_poultry_nor = 2131231359;
    public static final int ic_icon_poultry_sel = 2131231360;
    public static final int ic_icon_preheating_32 = 2131231361;
    public static final int ic_icon_remove = 2131231362;
    public static final int ic_icon_rename = 2131231363;
    public static final int ic_icon_rename_invalid = 2131231364;
    public static final int ic_icon_return_black = 2131231365;
    public static final int ic_icon_return_white = 2131231366;
    public static final int ic_icon_select_red = 2131231367;
    public static final int ic_icon_settings_black = 2131231368;
    public static final int ic_icon_settings_white = 2131231369;
    public static final int ic_icon_share_black = 2131231370;
    public static final int ic_icon_share_white = 2131231371;
    public static final int ic_icon_star_full = 2131231372;
    public static final int ic_icon_star_nor = 2131231373;
    public static final int ic_icon_stop_40 = 2131231374;
    public static final int ic_icon_submit_black = 2131231375;
    public static final int ic_icon_submit_green = 2131231376;
    public static final int ic_icon_timer_32 = 2131231377;
    public static final int ic_icon_warm_off_96 = 2131231378;
    public static final int ic_icon_warm_on_96 = 2131231379;
    public static final int ic_icon_warning_red_1 = 2131231380;
    public static final int ic_icon_wave_48 = 2131231381;
    /**
     * The four signal-level fields hold consecutive values 2131231382 to 2131231385, in level
     * order. Picking one by adding a level from 1 to 4 to 2131231381 matches this listing; level
     * 3, for example, gives 2131231384, which is ic_icon_wifi_signal_level3. Nothing in the class
     * enforces this spacing.
     */
    public static final int ic_icon_wifi_signal_level1 = 2131231382;
    public static final int ic_icon_wifi_signal_level2 = 2131231383;
    public static final int ic_icon_wifi_signal_level3 = 2131231384;
    public static final int ic_icon_wifi_signal_level4 = 2131231385;
    public static final int ic_illstration_guide_page_4 = 2131231386;
    public static final int ic_illustration_cs_100_184 = 2131231387;
    public static final int ic_illustration_enable_blu = 2131231388;
    public static final int ic_illustration_firmware_update_cs_100 = 2131231389;
    public static final int ic_illustration_firmware_update_v3_pro = 2131231390;
    public static final int ic_illustration_phone_firmware_update = 2131231391;
    public static final int ic_illustrations_enable_location = 2131231392;
    public static final int ic_img_clean_air_fryer = 2131231393;
    public static final int ic_img_cloud = 2131231394;
    public static final int ic_img_firmware_update_air_fryer = 2131231395;
    /**
     * 2131231396 is skipped before this field and 2131231398 after it. This leaves the field
     * isolated between ic_img_firmware_update_air_fryer at 2131231395 and ic_loading_02 at
     * 2131231399.
     */
    public static final int ic_launcher_background = 2131231397;
    /**
     * This field starts an unbroken run of 72 values, 2131231399 to 2131231470, that ends at
     * inbox_no_device.
     */
    public static final int ic_loading_02 = 2131231399;
    public static final int ic_logo_text = 2131231400;
    /**
     * The name on this line does not follow the one above in alphabetical order, yet its value is
     * still exactly one higher, 2131231401 after 2131231400. The order that holds throughout this
     * class is by value, not by name.
     */
    public static final int ic_logo_melranix = 2131231401;
    public static final int ic_mtrl_checked_circle = 2131231402;
    public static final int ic_mtrl_chip_checked_black = 2131231403;
    public static final int ic_mtrl_chip_checked_circle = 2131231404;
    public static final int ic_mtrl_chip_close_circle = 2131231405;
    public static final int ic_radio_invalid = 2131231406;
    public static final int ic_radio_nor = 2131231407;
    public static final int ic_radio_sel = 2131231408;
    public static final int ic_rating_star_border = 2131231409;
    public static final int ic_rating_star_solid = 2131231410;
    public static final int ic_tab_projection = 2131231411;
    /**
     * The forty icon_ fields from here hold 2131231412 to 2131231451 consecutively. They are
     * distinct from the ic_icon_ fields above even where the rest of the name matches, for example
     * icon_return_black at 2131231443 and ic_icon_return_black at 2131231365.
     */
    public static final int icon_about = 2131231412;
    public static final int icon_add_green_20 = 2131231413;
    public static final int icon_add_green_32 = 2131231414;
    public static final int icon_add_white = 2131231415;
    public static final int icon_arrow_gray = 2131231416;
    public static final int icon_arrow_white = 2131231417;
    public static final int icon_arrow_white_16 = 2131231418;
    public static final int icon_avatar_nor = 2131231419;
    public static final int icon_closed_black = 2131231420;
    public static final int icon_discover_nor = 2131231421;
    public static final int icon_discover_sel = 2131231422;
    public static final int icon_expansion_black = 2131231423;
    public static final int icon_feedback = 2131231424;
    public static final int icon_get_support = 2131231425;
    public static final int icon_home_nor = 2131231426;
    public static final int icon_home_sel = 2131231427;
    public static final int icon_inbox = 2131231428;
    public static final int icon_indicator_nor = 2131231429;
    public static final int icon_indicator_sel = 2131231430;
    public static final int icon_invisible = 2131231431;
    public static final int icon_legal_policies = 2131231432;
    public static final int icon_login_password = 2131231433;
    public static final int icon_login_password_white = 2131231434;
    public static final int icon_login_qq = 2131231435;
    public static final int icon_login_qq_white = 2131231436;
    public static final int icon_login_wechat = 2131231437;
    public static final int icon_login_wechat_white = 2131231438;
    public static final int icon_me_nor = 2131231439;
    public static final int icon_me_sel = 2131231440;
    public static final int icon_point_feature_2 = 2131231441;
    public static final int icon_point_nor_2 = 2131231442;
    public static final int icon_return_black = 2131231443;
    public static final int icon_return_white = 2131231444;
    public static final int icon_setting_grey = 2131231445;
    public static final int icon_settings = 2131231446;
    public static final int icon_submit_black = 2131231447;
    public static final int icon_swith_off = 2131231448;
    public static final int icon_swith_on = 2131231449;
    public static final int icon_visible = 2131231450;
    public static final int icon_warranty = 2131231451;
    public static final int illustration_kettle_lifted = 2131231452;
    public static final int img_airfry = 2131231453;
    public static final int img_bake = 2131231454;
    public static final int img_cs100_280 = 2131231455;
    public static final int img_cs_108_184 = 2131231456;
    public static final int img_cs_108_80 = 2131231457;
    public static final int img_cs_158_280 = 2131231458;
    public static final int img_custom = 2131231459;
    public static final int img_custom_program = 2131231460;
    public static final int img_dehydrate = 2131231461;
    public static final int img_fermentation = 2131231462;
    public static final int img_fitness_scale_esf_551_184 = 2131231463;
    public static final int img_frost = 2131231464;
    public static final int img_grill = 2131231465;
    public static final int img_slow_cook = 2131231466;
    public static final int img_v_3_pro_240 = 2131231467;
    public static final int img_warm = 2131231468;
    public static final int inbox_ic_no_message = 2131231469;
    public static final int inbox_no_device = 2131231470;
    /**
     * Fourteen values, 2131231471 to 2131231484, are skipped. This field opens a 114-field run,
     * 2131231485 to 2131231598, that ends at recipe_shape_0da778.
     */
    public static final int kitchen_ic_icon_cooking_32 = 2131231485;
    public static final int kitchen_ic_icon_preheating_32 = 2131231486;
    public static final int ksw_md_thumb = 2131231487;
    public static final int loading_blue = 2131231488;
    public static final int loading_blue_03 = 2131231489;
    public static final int loading_blue_04 = 2131231490;
    public static final int material_ic_calendar_black_24dp = 2131231491;
    public static final int material_ic_clear_black_24dp = 2131231492;
    public static final int material_ic_edit_black_24dp = 2131231493;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231494;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231495;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231496;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231497;
    /**
     * The nine mtrl_ fields hold 2131231498 to 2131231506. The eleven notification_ fields after
     * them then take 2131231509 to 2131231519 within the same unbroken run.
     */
    public static final int mtrl_dialog_background = 2131231498;
    public static final int mtrl_dropdown_arrow = 2131231499;
    public static final int mtrl_ic_arrow_drop_down = 2131231500;
    public static final int mtrl_ic_arrow_drop_up = 2131231501;
    public static final int mtrl_ic_cancel = 2131231502;
    public static final int mtrl_ic_error = 2131231503;
    public static final int mtrl_popupmenu_background = 2131231504;
    public static final int mtrl_popupmenu_background_dark = 2131231505;
    public static final int mtrl_tabs_default_indicator = 2131231506;
    public static final int navigation_empty_icon = 2131231507;
    public static final int no_device_bg = 2131231508;
    public static final int notification_action_background = 2131231509;
    public static final int notification_bg = 2131231510;
    public static final int notification_bg_low = 2131231511;
    public static final int notification_bg_low_normal = 2131231512;
    public static final int notification_bg_low_pressed = 2131231513;
    public static final int notification_bg_normal = 2131231514;
    public static final int notification_bg_normal_pressed = 2131231515;
    public static final int notification_icon_background = 2131231516;
    public static final int notification_template_icon_bg = 2131231517;
    public static final int notification_template_icon_low_bg = 2131231518;
    public static final int notification_tile_bg = 2131231519;
    public static final int notify_panel_notification_icon_bg = 2131231520;
    public static final int oven_ic_icon_both_tube_nor = 2131231521;
    public static final int oven_ic_icon_both_tube_sel = 2131231522;
    public static final int oven_ic_icon_down_tube_nor = 2131231523;
    public static final int oven_ic_icon_down_tube_sel = 2131231524;
    public static final int oven_ic_icon_fan_disable_2 = 2131231525;
    public static final int oven_ic_icon_fan_off_1 = 2131231526;
    public static final int oven_ic_icon_fan_off_2 = 2131231527;
    public static final int oven_ic_icon_fan_on_1 = 2131231528;
    public static final int oven_ic_icon_fan_on_2 = 2131231529;
    public static final int oven_ic_icon_up_tube_nor = 2131231530;
    public static final int oven_ic_icon_up_tube_sel = 2131231531;
    public static final int oven_ic_img_clean_cs_100 = 2131231532;
    public static final int oven_illustration_tips_cs_100 = 2131231533;
    public static final int password_visible_selector = 2131231534;
    public static final int radar_bg = 2131231535;
    public static final int radio_gray = 2131231536;
    public static final int radio_nor = 2131231537;
    public static final int radio_sel = 2131231538;
    public static final int radiobtn_ff7d5d_f1f1f1 = 2131231539;
    /**
     * The recipe_ fields, 59 of them, hold 2131231540 through 2131231598 with no number skipped.
     * That is why the run closes at recipe_shape_0da778.
     */
    public static final int recipe_default = 2131231540;
    public static final int recipe_default_recipe = 2131231541;
    public static final int recipe_edit_mask = 2131231542;
    public static final int recipe_ic_icon_add_orange = 2131231543;
    public static final int recipe_ic_icon_add_white = 2131231544;
    public static final int recipe_ic_icon_add_white_99 = 2131231545;
    public static final int recipe_ic_icon_all_green = 2131231546;
    public static final int recipe_ic_icon_all_nor = 2131231547;
    public static final int recipe_ic_icon_attention = 2131231548;
    public static final int recipe_ic_icon_bake_green = 2131231549;
    public static final int recipe_ic_icon_bake_nor = 2131231550;
    public static final int recipe_ic_icon_beef_green = 2131231551;
    public static final int recipe_ic_icon_beef_nor = 2131231552;
    public static final int recipe_ic_icon_chicken_green = 2131231553;
    public static final int recipe_ic_icon_chicken_nor = 2131231554;
    public static final int recipe_ic_icon_cook_difficulty = 2131231555;
    public static final int recipe_ic_icon_cook_direction = 2131231556;
    public static final int recipe_ic_icon_delete = 2131231557;
    public static final int recipe_ic_icon_device = 2131231558;
    public static final int recipe_ic_icon_favorite_green = 2131231559;
    public static final int recipe_ic_icon_favorite_nor = 2131231560;
    public static final int recipe_ic_icon_favorite_red_40 = 2131231561;
    public static final int recipe_ic_icon_fish_green = 2131231562;
    public static final int recipe_ic_icon_fish_nor = 2131231563;
    public static final int recipe_ic_icon_fruite_green = 2131231564;
    public static final int recipe_ic_icon_fruite_nor = 2131231565;
    public static final int recipe_ic_icon_ingrendients_orange = 2131231566;
    public static final int recipe_ic_icon_mask_detail = 2131231567;
    public static final int recipe_ic_icon_more_black = 2131231568;
    public static final int recipe_ic_icon_no_custom_recipe = 2131231569;
    public static final int recipe_ic_icon_other_green = 2131231570;
    public static final int recipe_ic_icon_other_nor = 2131231571;
    public static final int recipe_ic_icon_pork_green = 2131231572;
    public static final int recipe_ic_icon_pork_nor = 2131231573;
    public static final int recipe_ic_icon_potato_green = 2131231574;
    public static final int recipe_ic_icon_potato_nor = 2131231575;
    public static final int recipe_ic_icon_search = 2131231576;
    public static final int recipe_ic_icon_servings = 2131231577;
    public static final int recipe_ic_icon_star_full_48 = 2131231578;
    public static final int recipe_ic_icon_star_nor_48 = 2131231579;
    public static final int recipe_ic_icon_time = 2131231580;
    public static final int recipe_ic_icon_vege_green = 2131231581;
    public static final int recipe_ic_icon_vege_nor = 2131231582;
    public static final int recipe_ic_illstration_cs_158_guide_page_1 = 2131231583;
    public static final int recipe_ic_illstration_cs_158_guide_page_2 = 2131231584;
    public static final int recipe_ic_illstration_cs_158_guide_page_3 = 2131231585;
    public static final int recipe_ic_illstration_cs_158_guide_page_4 = 2131231586;
    public static final int recipe_ic_illustration_cs_100_guide_page_4 = 2131231587;
    public static final int recipe_ic_illustration_no_recipe = 2131231588;
    public static final int recipe_icon_return_black = 2131231589;
    public static final int recipe_illustration_no_favorite = 2131231590;
    public static final int recipe_img_cover_photo = 2131231591;
    public static final int recipe_img_shadow_1 = 2131231592;
    public static final int recipe_img_shadow_2 = 2131231593;
    public static final int recipe_radius_imageview = 2131231594;
    public static final int recipe_ripple_button_bg = 2131231595;
    public static final int recipe_ripple_pop_up_button_bg = 2131231596;
    public static final int recipe_ripple_pop_up_button_buy_bg = 2131231597;
    public static final int recipe_shape_0da778 = 2131231598;
    /**
     * Two values, 2131231599 and 2131231600, are skipped. The run from here to tooltip_frame_light
     * is the longest in the class: 145 fields, 2131231601 to 2131231745.
     */
    public static final int red_dot_8dp = 2131231601;
    public static final int ripple_4dffffff_40ffffff_radius12 = 2131231602;
    public static final int ripple_button_bg = 2131231603;
    public static final int ripple_button_ffffff = 2131231604;
    public static final int ripple_button_ffffff_corner12 = 2131231605;
    public static final int ripple_button_gray_bg = 2131231606;
    public static final int ripple_f1f1f1_eeeeee_radius12 = 2131231607;
    public static final int ripple_ff7d5d_f27758_radius12 = 2131231608;
    public static final int ripple_ffb35_f2aa57_radius12 = 2131231609;
    public static final int ripple_ffffff_ccffffff_radius12 = 2131231610;
    /**
     * The 39 selector_ fields hold 2131231611 to 2131231649 in order. Their suffixes are part of
     * the names only; nothing in this class reads or interprets them.
     */
    public static final int selector_00c1bc_9900c1bc = 2131231611;
    public static final int selector_333333_666666 = 2131231612;
    public static final int selector_333333_99333333 = 2131231613;
    public static final int selector_666666_99666666 = 2131231614;
    public static final int selector_666666_ff7d5d = 2131231615;
    public static final int selector_btn_green = 2131231616;
    public static final int selector_btn_read_more = 2131231617;
    public static final int selector_btn_recipe_detail_buy_pop_font_color = 2131231618;
    public static final int selector_btn_recipe_detail_font_color = 2131231619;
    public static final int selector_btn_recipe_my_recipe_add = 2131231620;
    public static final int selector_btn_red = 2131231621;
    public static final int selector_btn_yellow = 2131231622;
    public static final int selector_cooktool_bg = 2131231623;
    public static final int selector_delete = 2131231624;
    public static final int selector_f1_ee_radius_12 = 2131231625;
    public static final int selector_fa584d_99fa584d = 2131231626;
    public static final int selector_ff7d5d_99ff7d5d = 2131231627;
    public static final int selector_ff_pressed_f1_radious12 = 2131231628;
    public static final int selector_ff_pressed_f1_radious12_border2_00c1bc = 2131231629;
    public static final int selector_ffffff_60ffffff = 2131231630;
    public static final int selector_ffffff_999999 = 2131231631;
    public static final int selector_ffffff_99ffffff = 2131231632;
    public static final int selector_heat_type_both_icon = 2131231633;
    public static final int selector_heat_type_down_icon = 2131231634;
    public static final int selector_heat_type_temp = 2131231635;
    public static final int selector_heat_type_up_icon = 2131231636;
    public static final int selector_hot_wind_icon = 2131231637;
    public static final int selector_hot_wind_icon_work = 2131231638;
    public static final int selector_ios_dialog_left = 2131231639;
    public static final int selector_ios_dialog_right = 2131231640;
    public static final int selector_ios_dialog_single = 2131231641;
    public static final int selector_ios_dialog_single_normal = 2131231642;
    public static final int selector_light_work = 2131231643;
    public static final int selector_move = 2131231644;
    public static final int selector_rb_send_feedback_log = 2131231645;
    public static final int selector_recipe_rating_bar = 2131231646;
    public static final int selector_rename = 2131231647;
    public static final int selector_ripple_white = 2131231648;
    public static final int selector_switch_button_check = 2131231649;
    public static final int setting_segm_bg = 2131231650;
    public static final int setting_segm_item_bg = 2131231651;
    public static final int setting_segm_item_bg_blue = 2131231652;
    /**
     * The 83 shape_ fields from here hold 2131231653 to 2131231735 consecutively.
     */
    public static final int shape_000000_translucent_radious8 = 2131231653;
    public static final int shape_006689_radius12 = 2131231654;
    public static final int shape_006689_radius20 = 2131231655;
    public static final int shape_00c1bc_radius12 = 2131231656;
    public static final int shape_0da778_radius1 = 2131231657;
    public static final int shape_0dff7d5d_radius16 = 2131231658;
    public static final int shape_201c1c = 2131231659;
    public static final int shape_21ad82_radius2 = 2131231660;
    public static final int shape_33000000_radius16 = 2131231661;
    public static final int shape_33ffac54_oval = 2131231662;
    public static final int shape_4dffffff_radius12 = 2131231663;
    public static final int shape_66000000_radius8 = 2131231664;
    public static final int shape_7a000000_radius12 = 2131231665;
    public static final int shape_99ffffff_radius90 = 2131231666;
    public static final int shape_bbbbbb_radious12 = 2131231667;
    public static final int shape_bbbbbb_radious4 = 2131231668;
    public static final int shape_bottom_dialog_bg = 2131231669;
    public static final int shape_color_fa584d_corner_8 = 2131231670;
    public static final int shape_color_fa584d_corner_90 = 2131231671;
    public static final int shape_dddddd_radious12 = 2131231672;
    public static final int shape_dddddd_radius2 = 2131231673;
    public static final int shape_dff7d5d_radious12 = 2131231674;
    public static final int shape_divider_bg_ff_line_dd = 2131231675;
    public static final int shape_divider_line_dd = 2131231676;
    public static final int shape_divider_line_ee = 2131231677;
    public static final int shape_ebebeb_radius8 = 2131231678;
    public static final int shape_eeeeee_left_radious_12dp = 2131231679;
    public static final int shape_eeeeee_left_radious_8dp = 2131231680;
    public static final int shape_eeeeee_radious4 = 2131231681;
    public static final int shape_eeeeee_radius12 = 2131231682;
    public static final int shape_eeeeee_radius20_stroke_ee = 2131231683;
    public static final int shape_eeeeee_radius8 = 2131231684;
    public static final int shape_f0da778_radious12 = 2131231685;
    public static final int shape_f1f1f1_radious12 = 2131231686;
    public static final int shape_f1f1f1_radious8 = 2131231687;
    public static final int shape_f2aa57_radious12 = 2131231688;
    public static final int shape_f2faf8_radious8 = 2131231689;
    public static final int shape_f2fcfb_radious8 = 2131231690;
    public static final int shape_f3fbf9_radius8 = 2131231691;
    public static final int shape_f5f5f5_radius10 = 2131231692;
    public static final int shape_f5f5f5_radius12 = 2131231693;
    public static final int shape_f7f7f7_radius12 = 2131231694;
    public static final int shape_f7f7f7_radius12_bottom = 2131231695;
    public static final int shape_f7f7f7_radius20 = 2131231696;
    public static final int shape_f7f7f7_radius20_top = 2131231697;
    public static final int shape_f7f7f7_radius28 = 2131231698;
    public static final int shape_f7f7f7_radius8 = 2131231699;
    public static final int shape_f9f9f9_radius20 = 2131231700;
    public static final int shape_fa584d_round = 2131231701;
    public static final int shape_fafafa_radius20 = 2131231702;
    public static final int shape_fc6850_radious4 = 2131231703;
    public static final int shape_ff7d5d = 2131231704;
    public static final int shape_ff7d5d_radious12 = 2131231705;
    public static final int shape_ff7d5d_radious20 = 2131231706;
    public static final int shape_ffa94d_radious4 = 2131231707;
    public static final int shape_ffb35c_radious12 = 2131231708;
    public static final int shape_ffc857_radius8_top_left_right_botom = 2131231709;
    public static final int shape_ffd9ad_radius3 = 2131231710;
    public static final int shape_fff6ed_radious8 = 2131231711;
    /**
     * The two shape_fff9f1 fields below, whose names differ only in spelling, radious8 and
     * radius8, are separate constants with values 2131231712 and 2131231713. They are not aliases,
     * so replacing one with the other in a caller changes the number it receives.
     */
    public static final int shape_fff9f1_radious8 = 2131231712;
    public static final int shape_fff9f1_radius8 = 2131231713;
    public static final int shape_ffffff = 2131231714;
    public static final int shape_ffffff_radious12 = 2131231715;
    public static final int shape_ffffff_radious12_top = 2131231716;
    public static final int shape_ffffff_radious20_top = 2131231717;
    public static final int shape_ffffff_radious50_top = 2131231718;
    public static final int shape_ffffff_radius10 = 2131231719;
    /**
     * The names shape_ffffff_radious12 and shape_ffffff_radius12 both appear, at 2131231715 and
     * 2131231720. As elsewhere, a near-identical name does not mean the two fields share a value.
     */
    public static final int shape_ffffff_radius12 = 2131231720;
    public static final int shape_ffffff_radius12_bottom = 2131231721;
    public static final int shape_ffffff_radius20_top = 2131231722;
    public static final int shape_ffffff_radius8 = 2131231723;
    public static final int shape_ffffff_radius8_bottom = 2131231724;
    public static final int shape_ffffff_radius8_top = 2131231725;
    public static final int shape_ffffff_top_radius12 = 2131231726;
    public static final int shape_ffffff_top_radius20 = 2131231727;
    public static final int shape_gradient = 2131231728;
    public static final int shape_gradient_00_05_000000 = 2131231729;
    public static final int shape_gradient_00_b3_000000_radius8 = 2131231730;
    public static final int shape_gradient_00ffffff_4cffffff = 2131231731;
    public static final int shape_ios_dialog_bg = 2131231732;
    public static final int shape_oval_ffffff = 2131231733;
    public static final int shape_oval_stroke_33ffffff = 2131231734;
    public static final int shape_rect_radius4 = 2131231735;
    public static final int share_copy_link = 2131231736;
    public static final int share_moment = 2131231737;
    public static final int share_qq = 2131231738;
    public static final int share_qq_zone = 2131231739;
    public static final int share_safari = 2131231740;
    public static final int share_wechat = 2131231741;
    public static final int tab_projection = 2131231742;
    public static final int test_custom_background = 2131231743;
    /**
     * This field and the next extend the longest run to 2131231744 and 2131231745, one past
     * test_custom_background at 2131231743.
     */
    public static final int tooltip_frame_dark = 2131231744;
    public static final int tooltip_frame_light = 2131231745;
    /**
     * 2131231746 is skipped. The last run starts here: 15 fields from 2131231747 to 2131231761
     * that reach the end of the class. This field and the eleven after it share a prefix and hold
     * 2131231747 to 2131231758.
     */
    public static final int ucrop_ic_angle = 2131231747;
    public static final int ucrop_ic_crop = 2131231748;
    public static final int ucrop_ic_cross = 2131231749;
    public static final int ucrop_ic_done = 2131231750;
    public static final int ucrop_ic_next = 2131231751;
    public static final int ucrop_ic_reset = 2131231752;
    public static final int ucrop_ic_rotate = 2131231753;
    public static final int ucrop_ic_scale = 2131231754;
    public static final int ucrop_shadow_upside = 2131231755;
    public static final int ucrop_vector_ic_crop = 2131231756;
    public static final int ucrop_vector_loader = 2131231757;
    public static final int ucrop_vector_loader_animated = 2131231758;
    public static final int utils_toast_bg = 2131231759;
    /**
     * These two fields come after utils_toast_bg, out of alphabetical order, yet they hold the
     * next values, 2131231760 and 2131231761. The class therefore stays ordered by value to its
     * end.
     */
    public static final int melranix_logo_colors = 2131231760;
    /**
     * Highest value in the class, 2131231761 − 2131230808 = 953 above the first field. The 703
     * fields thus use 703 of the 954 numbers in that span, and 251 go unused here. Every value
     * fits in an int: the int maximum, 2147483647, is 16,251,886 above this one.
     */
    public static final int melranix_logo_white = 2131231761;
}
