/*
 * Maps each name to a fixed int, one public static final field per id, and carries no behaviour,
 * shared mutable state or required call order. Other code reads these values by name, for example
 * wherever an int id is compared or passed along. Each field is a constant variable in Java terms
 * (final, primitive, set from a literal), so every use is inlined when the using class is
 * compiled. A changed value here therefore reaches a caller only after that caller is recompiled.
 */
package com.nortevik.component.kitchen;

/**
 * Final and holding only static constants, so reads never need an instance. Down the list the
 * names run in character-code order: capitals before lower case, and digits and capitals before
 * the underscore. The values rise strictly with the names, so no two fields share a value. Because
 * they are also constant expressions, any mix of them can serve as case labels in one switch
 * without a duplicate-label error.
 */
public final class R$id {
    /**
     * The smallest value in the table is 2131427329 and the largest is 2131429326, a span of 1997.
     * All values are positive and below Integer.MAX_VALUE (2147483647), but the sum of any two
     * overflows. For example, 2131427329 + 2131427330 = 4262854659, which wraps to a negative int.
     * Ids should be compared, not added.
     */
    public static final int BEBAS = 2131427329;
    public static final int BEBAS_s = 2131427330;
    public static final int BLOCK = 2131427331;
    public static final int BOTH = 2131427332;
    /**
     * BOTTOM (2131427333) and bottom (2131427563) are separate fields because Java names are
     * case-sensitive. The same holds for LEFT/left, NONE/none, NORMAL/normal, RIGHT/right,
     * SINGLE/single, Scale/scale and TOP/top, so picking the wrong case yields a different id.
     */
    public static final int BOTTOM = 2131427333;
    public static final int BOTTOM_END = 2131427334;
    public static final int BOTTOM_START = 2131427335;
    /**
     * These four BaseQuickAdapter_ names hold consecutive values 2131427336 to 2131427339. The
     * next field, DEFAULT, jumps to 2131427342, so values in the table skip numbers, and one id
     * cannot be derived from a neighbour by adding an offset.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131427336;
    public static final int BaseQuickAdapter_dragging_support = 2131427337;
    public static final int BaseQuickAdapter_swiping_support = 2131427338;
    public static final int BaseQuickAdapter_viewholder_support = 2131427339;
    /**
     * 2131427340 and 2131427341 are not used by any field here, so a value falling in such a gap
     * matches no name in this table.
     */
    public static final int DEFAULT = 2131427342;
    public static final int FixedBehind = 2131427346;
    public static final int FixedFront = 2131427347;
    public static final int LEFT = 2131427348;
    public static final int MULTI = 2131427350;
    public static final int MatchLayout = 2131427351;
    /**
     * NONE is 2131427352 while lower-case none is 2131428397; the two are unrelated values despite
     * the shared spelling.
     */
    public static final int NONE = 2131427352;
    public static final int NORMAL = 2131427353;
    public static final int ProgramsCookFragment = 2131427355;
    public static final int RIGHT = 2131427356;
    public static final int Roboto_Medium = 2131427357;
    public static final int SELECT = 2131427358;
    public static final int SINGLE = 2131427363;
    /**
     * SINGLE_IRREVOCABLY follows SINGLE at one higher value (2131427363 then 2131427364). That
     * holds only because nothing sorts between the two names, not because the names are related.
     */
    public static final int SINGLE_IRREVOCABLY = 2131427364;
    /**
     * Scale (2131427367) and Translate (2131427372) sit among the capitalised names. Lower-case
     * scale is 2131428653, far below in the list.
     */
    public static final int Scale = 2131427367;
    public static final int TOP = 2131427368;
    public static final int TOP_END = 2131427369;
    public static final int TOP_START = 2131427370;
    public static final int TRIANGLE = 2131427371;
    public static final int Translate = 2131427372;
    public static final int accessibility_action_clickable_span = 2131427377;
    /**
     * The 32 accessibility_custom_action_ fields (indices 0 to 31) are ordered as strings, so _10
     * to _19 fall between _1 and _2. The index in a name is therefore not an offset from _0. For
     * example, _0 + 2 = 2131427380, which is _10, while _2 itself is 2131427390. Code picking one
     * of these by number needs a name-to-field table.
     */
    public static final int accessibility_custom_action_0 = 2131427378;
    public static final int accessibility_custom_action_1 = 2131427379;
    public static final int accessibility_custom_action_10 = 2131427380;
    public static final int accessibility_custom_action_11 = 2131427381;
    public static final int accessibility_custom_action_12 = 2131427382;
    public static final int accessibility_custom_action_13 = 2131427383;
    public static final int accessibility_custom_action_14 = 2131427384;
    public static final int accessibility_custom_action_15 = 2131427385;
    public static final int accessibility_custom_action_16 = 2131427386;
    public static final int accessibility_custom_action_17 = 2131427387;
    public static final int accessibility_custom_action_18 = 2131427388;
    public static final int accessibility_custom_action_19 = 2131427389;
    public static final int accessibility_custom_action_2 = 2131427390;
    public static final int accessibility_custom_action_20 = 2131427391;
    public static final int accessibility_custom_action_21 = 2131427392;
    public static final int accessibility_custom_action_22 = 2131427393;
    public static final int accessibility_custom_action_23 = 2131427394;
    public static final int accessibility_custom_action_24 = 2131427395;
    public static final int accessibility_custom_action_25 = 2131427396;
    public static final int accessibility_custom_action_26 = 2131427397;
    public static final int accessibility_custom_action_27 = 2131427398;
    public static final int accessibility_custom_action_28 = 2131427399;
    public static final int accessibility_custom_action_29 = 2131427400;
    public static final int accessibility_custom_action_3 = 2131427401;
    public static final int accessibility_custom_action_30 = 2131427402;
    public static final int accessibility_custom_action_31 = 2131427403;
    public static final int accessibility_custom_action_4 = 2131427404;
    public static final int accessibility_custom_action_5 = 2131427405;
    public static final int accessibility_custom_action_6 = 2131427406;
    public static final int accessibility_custom_action_7 = 2131427407;
    public static final int accessibility_custom_action_8 = 2131427408;
    public static final int accessibility_custom_action_9 = 2131427409;
    /**
     * action0 (2131427410) sorts before action_bar (2131427414) because the digit 0 has a lower
     * character code than the underscore.
     */
    public static final int action0 = 2131427410;
    public static final int action_bar = 2131427414;
    public static final int action_bar_activity_content = 2131427415;
    public static final int action_bar_container = 2131427416;
    public static final int action_bar_root = 2131427417;
    public static final int action_bar_spinner = 2131427418;
    public static final int action_bar_subtitle = 2131427419;
    public static final int action_bar_title = 2131427420;
    public static final int action_container = 2131427421;
    public static final int action_context_bar = 2131427422;
    public static final int action_divider = 2131427423;
    public static final int action_image = 2131427424;
    public static final int action_menu_divider = 2131427425;
    public static final int action_menu_presenter = 2131427426;
    public static final int action_mode_bar = 2131427427;
    public static final int action_mode_bar_stub = 2131427428;
    public static final int action_mode_close_button = 2131427429;
    public static final int action_text = 2131427431;
    public static final int actions = 2131427435;
    public static final int activity_chooser_view_content = 2131427436;
    public static final int add = 2131427437;
    /**
     * These four air_fryer_action_ names are distinct ids with consecutive values 2131427459 to
     * 2131427462, although their names only differ in the order of the parts around _to_.
     */
    public static final int air_fryer_action_air_fryer_ovenprogramsstepeditfragment_to_ovenprogramscookfragment = 2131427459;
    public static final int air_fryer_action_ovenprogramscookfragment_to_air_fryer_ovenprogramsstepeditfragment = 2131427460;
    public static final int air_fryer_action_ovenprogramscookfragment_to_selectmodefragment = 2131427461;
    public static final int air_fryer_action_selectmodefragment_to_air_fryer_ovenprogramsstepeditfragment = 2131427462;
    public static final int air_fryer_linearlayout = 2131427464;
    public static final int air_fryer_ovenprogramsstepeditfragment = 2131427465;
    public static final int air_fryer_textview = 2131427466;
    public static final int air_fryer_textview2 = 2131427467;
    public static final int air_fryer_textview5 = 2131427468;
    /**
     * The airfry_ group (2131427469 to 2131427475) sorts after air_fryer_ because f follows the
     * underscore in character order. The two prefixes are unrelated spellings with separate
     * values.
     */
    public static final int airfry_guideCenter = 2131427469;
    public static final int airfry_guideline1 = 2131427470;
    public static final int airfry_guideline2 = 2131427471;
    public static final int airfry_guideline3 = 2131427472;
    public static final int airfry_imageview = 2131427473;
    public static final int airfry_relativelayout = 2131427474;
    public static final int airfry_textview = 2131427475;
    public static final int alertTitle = 2131427476;
    public static final int always = 2131427481;
    public static final int animation_view = 2131427489;
    public static final int appbar_layout = 2131427494;
    public static final int async = 2131427511;
    public static final int auto = 2131427526;
    public static final int automatic = 2131427530;
    public static final int beginning = 2131427545;
    public static final int blocking = 2131427551;
    public static final int bluetooth_detection_tip = 2131427552;
    public static final int bottom = 2131427563;
    public static final int bottom_view = 2131427566;
    public static final int bt_cancel = 2131427571;
    public static final int bt_commmit = 2131427573;
    public static final int bt_ok = 2131427582;
    public static final int btn_cancel = 2131427594;
    public static final int btn_date_confirm = 2131427597;
    public static final int btn_delay_start = 2131427598;
    public static final int btn_finish = 2131427600;
    public static final int btn_ok = 2131427607;
    public static final int btn_pause_continue = 2131427610;
    public static final int btn_program_cook = 2131427611;
    public static final int btn_start_cook = 2131427613;
    public static final int btn_start_now = 2131427614;
    public static final int btn_upgrade = 2131427616;
    public static final int buttonPanel = 2131427617;
    public static final int cancel = 2131427625;
    public static final int cancel_action = 2131427626;
    public static final int cancel_button = 2131427627;
    public static final int cbLoopViewPager = 2131427631;
    public static final int cb_features_banner = 2131427632;
    public static final int center = 2131427639;
    public static final int checkbox = 2131427646;
    public static final int checked = 2131427647;
    public static final int chip = 2131427648;
    /**
     * chip1 to chip3 are consecutive (2131427649 to 2131427651), and chip (2131427648) sits just
     * before them. chip_group follows at 2131427652.
     */
    public static final int chip1 = 2131427649;
    public static final int chip2 = 2131427650;
    public static final int chip3 = 2131427651;
    public static final int chip_group = 2131427652;
    public static final int chronometer = 2131427653;
    public static final int circle = 2131427654;
    public static final int circular_bubble = 2131427655;
    public static final int cl_content_view = 2131427666;
    public static final int cl_heat_type = 2131427674;
    public static final int cl_heat_wind_right = 2131427675;
    public static final int cl_picker = 2131427687;
    public static final int cl_pre_setting = 2131427688;
    public static final int cl_recipes = 2131427690;
    public static final int cl_tube = 2131427697;
    public static final int cl_wind = 2131427703;
    public static final int clamp = 2131427704;
    public static final int clear_text = 2131427705;
    public static final int close_img = 2131427710;
    public static final int collapseActionView = 2131427712;
    public static final int comet = 2131427715;
    /**
     * confirmButton (2131427721) and confirm_button (2131427722) are separate ids. The same is
     * true of other near-identical names such as bt_ok (2131427582) and btn_ok (2131427607), or
     * scrollView and scroll_view.
     */
    public static final int confirmButton = 2131427721;
    public static final int confirm_button = 2131427722;
    public static final int container = 2131427729;
    public static final int content = 2131427730;
    public static final int contentPanel = 2131427731;
    public static final int coordinator = 2131427740;
    public static final int custom = 2131427746;
    public static final int customPanel = 2131427747;
    public static final int cut = 2131427748;
    public static final int dataBinding = 2131427749;
    public static final int date_picker_actions = 2131427751;
    public static final int decor_content_parent = 2131427754;
    public static final int default_activity_button = 2131427755;
    public static final int design_bottom_sheet = 2131427758;
    public static final int design_menu_item_action_area = 2131427759;
    public static final int design_menu_item_action_area_stub = 2131427760;
    public static final int design_menu_item_text = 2131427761;
    public static final int design_navigation_view = 2131427762;
    public static final int device_navigation_address_select = 2131427786;
    public static final int dialog_button = 2131427791;
    public static final int dialog_item_tv = 2131427793;
    public static final int dialogplus_content_container = 2131427794;
    public static final int dialogplus_footer_container = 2131427795;
    public static final int dialogplus_header_container = 2131427796;
    public static final int dialogplus_list = 2131427797;
    public static final int dialogplus_outmost_container = 2131427798;
    public static final int dialogplus_view_container = 2131427799;
    public static final int disableHome = 2131427802;
    public static final int disconnectedStep = 2131427806;
    public static final int disconnectedTitle = 2131427807;
    public static final int divider = 2131427809;
    public static final int download = 2131427812;
    public static final int dropdown_menu = 2131427822;
    public static final int edit_group = 2131427828;
    public static final int edit_query = 2131427829;
    public static final int end = 2131427834;
    public static final int end_padder = 2131427835;
    public static final int et_enter = 2131427842;
    public static final int et_feedback_my_email = 2131427843;
    public static final int expand_activities_button = 2131427849;
    public static final int expanded_menu = 2131427850;
    public static final int fade = 2131427853;
    public static final int fail = 2131427854;
    public static final int farg_nav = 2131427857;
    public static final int fill = 2131427859;
    /**
     * fill_parent (2131427861) and match_parent (2131428332) are separate fields with different
     * values.
     */
    public static final int fill_parent = 2131427861;
    public static final int filled = 2131427863;
    public static final int fixed = 2131427871;
    public static final int floating = 2131427890;
    public static final int fm = 2131427891;
    public static final int forever = 2131427892;
    public static final int fragment_container_view_tag = 2131427894;
    public static final int ghost_view = 2131427898;
    public static final int ghost_view_holder = 2131427899;
    public static final int gl_hr_min_guideCenter = 2131427900;
    public static final int gl_min_guideCenter = 2131427901;
    public static final int glide_custom_view_target_tag = 2131427902;
    public static final int gone = 2131427903;
    public static final int goto_feedback = 2131427904;
    public static final int grayTip = 2131427907;
    public static final int group_divider = 2131427908;
    public static final int guideCenter = 2131427912;
    public static final int guideline3 = 2131427916;
    public static final int hardware = 2131427917;
    public static final int header_line = 2131427920;
    public static final int home = 2131427925;
    public static final int homeAsUp = 2131427926;
    public static final int horizontal = 2131427954;
    public static final int hour_guideCenter = 2131427956;
    public static final int icon = 2131427958;
    public static final int icon_group = 2131427962;
    public static final int ifRoom = 2131427969;
    public static final int image = 2131427972;
    /**
     * The numbers in the imageView names do not match value offsets. imageView11 is 2131427973 and
     * imageView13 is 2131427974, one apart even though the names differ by two.
     */
    public static final int imageView11 = 2131427973;
    public static final int imageView13 = 2131427974;
    public static final int imageView15 = 2131427975;
    public static final int imageView18 = 2131427976;
    public static final int imageView19 = 2131427977;
    public static final int image_view_crop = 2131427983;
    public static final int image_view_logo = 2131427984;
    public static final int image_view_state_aspect_ratio = 2131427985;
    public static final int image_view_state_rotate = 2131427986;
    public static final int image_view_state_scale = 2131427987;
    public static final int img_app_icon = 2131427990;
    public static final int include_empty = 2131427999;
    public static final int include_no_wifi = 2131428003;
    /**
     * The 12 include_status_ fields take consecutive values 2131428004 (appointing) to 2131428015
     * (standby). Each has a view_status_ field with a different value, for example
     * include_status_cooking 2131428007 against view_status_cooking 2131429270.
     */
    public static final int include_status_appointing = 2131428004;
    public static final int include_status_cook_end = 2131428005;
    public static final int include_status_cook_stop = 2131428006;
    public static final int include_status_cooking = 2131428007;
    public static final int include_status_door_open = 2131428008;
    public static final int include_status_error = 2131428009;
    public static final int include_status_heating = 2131428010;
    public static final int include_status_lost_connection = 2131428011;
    /**
     * include_status_normal has no view_status_ partner, and include_status_preheat_end is matched
     * by view_status_preheadEnd. Swapping one prefix for the other therefore does not find every
     * partner.
     */
    public static final int include_status_normal = 2131428012;
    public static final int include_status_preheat_end = 2131428013;
    public static final int include_status_preheat_stop = 2131428014;
    public static final int include_status_standby = 2131428015;
    public static final int info = 2131428018;
    public static final int invisible = 2131428033;
    public static final int italic = 2131428034;
    public static final int item_icon_body = 2131428036;
    public static final int item_left_right_body = 2131428038;
    public static final int item_middle_text_box = 2131428040;
    public static final int item_recyclerView = 2131428042;
    public static final int item_switch_body = 2131428043;
    public static final int item_touch_helper_previous_elevation = 2131428044;
    public static final int iv = 2131428047;
    public static final int iv_add_device = 2131428050;
    public static final int iv_alert = 2131428051;
    public static final int iv_appointing_loading = 2131428053;
    public static final int iv_arrow = 2131428054;
    public static final int iv_back = 2131428065;
    public static final int iv_bg = 2131428067;
    public static final int iv_clear = 2131428069;
    public static final int iv_close = 2131428070;
    public static final int iv_cook_loading_stop = 2131428072;
    public static final int iv_cooking_loading = 2131428073;
    public static final int iv_delete = 2131428075;
    public static final int iv_discovery_recipe_search_empty_image = 2131428082;
    public static final int iv_down_tube = 2131428085;
    public static final int iv_empty = 2131428087;
    public static final int iv_error = 2131428089;
    public static final int iv_feature_image = 2131428090;
    public static final int iv_feedback_my_email_clear = 2131428092;
    public static final int iv_feedback_my_email_content = 2131428093;
    public static final int iv_hot_wind = 2131428098;
    public static final int iv_icon = 2131428099;
    public static final int iv_keep_loading = 2131428105;
    public static final int iv_keep_loading_stop = 2131428106;
    public static final int iv_loading = 2131428107;
    public static final int iv_looking_for_device = 2131428110;
    public static final int iv_menu_img = 2131428111;
    public static final int iv_mode_icon = 2131428115;
    public static final int iv_move = 2131428116;
    public static final int iv_node = 2131428120;
    public static final int iv_pre_setting = 2131428123;
    public static final int iv_preheeat_loading = 2131428124;
    public static final int iv_preheeat_loading_stop = 2131428125;
    public static final int iv_recipe_image = 2131428126;
    public static final int iv_right = 2131428127;
    public static final int iv_success = 2131428138;
    public static final int iv_tab_icon = 2131428142;
    public static final int iv_tab_img_icon = 2131428143;
    public static final int iv_up_tube = 2131428162;
    public static final int labeled = 2131428178;
    public static final int largeLabel = 2131428179;
    /**
     * lav_rating1 to lav_rating5 are consecutive, 2131428180 to 2131428184, so in the shown values
     * lav_ratingk equals lav_rating1 + (k - 1). For example, lav_rating4 = 2131428180 + 3 =
     * 2131428183. That holds only while these values stay as they are.
     */
    public static final int lav_rating1 = 2131428180;
    public static final int lav_rating2 = 2131428181;
    public static final int lav_rating3 = 2131428182;
    public static final int lav_rating4 = 2131428183;
    public static final int lav_rating5 = 2131428184;
    public static final int layout_aspect_ratio = 2131428186;
    public static final int layout_rotate_wheel = 2131428190;
    public static final int layout_scale_wheel = 2131428191;
    public static final int left = 2131428198;
    public static final int line = 2131428212;
    /**
     * line (2131428212) is followed directly by line1 to line3 (2131428213 to 2131428215).
     * line_center comes next at 2131428216 because the underscore sorts after the digits.
     */
    public static final int line1 = 2131428213;
    public static final int line2 = 2131428214;
    public static final int line3 = 2131428215;
    public static final int line_center = 2131428216;
    public static final int linearLayout3 = 2131428220;
    public static final int listMode = 2131428223;
    public static final int list_item = 2131428224;
    public static final int ll_bottom_cook = 2131428230;
    public static final int ll_bottom_programs = 2131428231;
    public static final int ll_btn = 2131428232;
    public static final int ll_close_layout = 2131428235;
    public static final int ll_content_view = 2131428236;
    public static final int ll_cook_set = 2131428237;
    public static final int ll_copy_link = 2131428238;
    public static final int ll_discovery_recipe_search_container = 2131428242;
    public static final int ll_down = 2131428248;
    public static final int ll_down_tube = 2131428249;
    public static final int ll_empty_recipe_list = 2131428250;
    public static final int ll_feature = 2131428251;
    public static final int ll_history = 2131428252;
    public static final int ll_hot_wind = 2131428253;
    public static final int ll_item = 2131428256;
    public static final int ll_more = 2131428259;
    public static final int ll_my_fav = 2131428260;
    public static final int ll_my_recipe = 2131428261;
    public static final int ll_next = 2131428262;
    public static final int ll_nor = 2131428263;
    public static final int ll_picker = 2131428267;
    public static final int ll_programs_tip = 2131428268;
    public static final int ll_qq = 2131428269;
    public static final int ll_qq_zone = 2131428270;
    public static final int ll_rating_bar = 2131428271;
    public static final int ll_reset = 2131428277;
    public static final int ll_reset_tip = 2131428278;
    public static final int ll_safari = 2131428279;
    public static final int ll_shake = 2131428281;
    public static final int ll_start = 2131428282;
    public static final int ll_tap = 2131428286;
    public static final int ll_time = 2131428288;
    public static final int ll_up = 2131428291;
    public static final int ll_up_down_tube = 2131428292;
    public static final int ll_up_tube = 2131428293;
    public static final int ll_we_chat = 2131428295;
    public static final int ll_we_chat_friends = 2131428296;
    public static final int loPageTurningPoint = 2131428299;
    public static final int load_more_load_complete_view = 2131428300;
    public static final int load_more_load_end_view = 2131428301;
    public static final int load_more_load_fail_view = 2131428302;
    public static final int load_more_loading_view = 2131428303;
    public static final int loading_progress = 2131428304;
    public static final int loading_text = 2131428305;
    public static final int lottie_cook_status = 2131428316;
    public static final int lottie_layer_name = 2131428317;
    public static final int lottie_preheat_status = 2131428318;
    public static final int lottie_shake = 2131428319;
    public static final int lottie_start = 2131428320;
    public static final int marquee = 2131428329;
    public static final int masked = 2131428330;
    public static final int match_parent = 2131428332;
    public static final int media_actions = 2131428333;
    public static final int menu_crop = 2131428334;
    public static final int menu_loader = 2131428335;
    public static final int message = 2131428336;
    public static final int mid_space = 2131428337;
    public static final int middle = 2131428338;
    public static final int min_guideCenter = 2131428340;
    public static final int mini = 2131428341;
    public static final int mirror = 2131428342;
    public static final int monospace = 2131428351;
    public static final int month_grid = 2131428352;
    public static final int month_navigation_bar = 2131428353;
    public static final int month_navigation_fragment_toggle = 2131428354;
    public static final int month_navigation_next = 2131428355;
    public static final int month_navigation_previous = 2131428356;
    public static final int month_title = 2131428357;
    public static final int msg_tv = 2131428359;
    public static final int mtrl_calendar_day_selector_frame = 2131428360;
    public static final int mtrl_calendar_days_of_week = 2131428361;
    public static final int mtrl_calendar_frame = 2131428362;
    public static final int mtrl_calendar_main_pane = 2131428363;
    public static final int mtrl_calendar_months = 2131428364;
    public static final int mtrl_calendar_selection_frame = 2131428365;
    public static final int mtrl_calendar_text_input_frame = 2131428366;
    public static final int mtrl_calendar_year_selector_frame = 2131428367;
    public static final int mtrl_card_checked_layer_id = 2131428368;
    public static final int mtrl_child_content_container = 2131428369;
    public static final int mtrl_internal_children_alpha_tag = 2131428370;
    public static final int mtrl_motion_snapshot_view = 2131428371;
    public static final int mtrl_picker_fullscreen = 2131428372;
    public static final int mtrl_picker_header = 2131428373;
    public static final int mtrl_picker_header_selection_text = 2131428374;
    public static final int mtrl_picker_header_title_and_selection = 2131428375;
    public static final int mtrl_picker_header_toggle = 2131428376;
    public static final int mtrl_picker_text_input_date = 2131428377;
    public static final int mtrl_picker_text_input_range_end = 2131428378;
    public static final int mtrl_picker_text_input_range_start = 2131428379;
    public static final int mtrl_picker_title_text = 2131428380;
    public static final int mult = 2131428381;
    public static final int multiply = 2131428382;
    public static final int nav_controller_view_tag = 2131428385;
    public static final int nav_host_fragment_container = 2131428386;
    public static final int navigation_header_container = 2131428387;
    public static final int neg_btn = 2131428388;
    public static final int never = 2131428390;
    public static final int none = 2131428397;
    public static final int normal = 2131428398;
    public static final int notification_background = 2131428403;
    public static final int notification_main_column = 2131428404;
    public static final int notification_main_column_container = 2131428405;
    public static final int number = 2131428408;
    public static final int numberPassword = 2131428409;
    public static final int off = 2131428410;
    public static final int ok = 2131428412;
    public static final int on = 2131428413;
    public static final int onAttachStateChangeListener = 2131428414;
    public static final int onDateChanged = 2131428415;
    public static final int outline = 2131428416;
    public static final int oval = 2131428417;
    public static final int packed = 2131428420;
    public static final int parallax = 2131428421;
    public static final int parent = 2131428422;
    public static final int parentPanel = 2131428423;
    public static final int parent_matrix = 2131428425;
    public static final int password_toggle = 2131428427;
    public static final int percent = 2131428433;
    public static final int pin = 2131428447;
    public static final int pos_btn = 2131428458;
    public static final int power_off_on_tip = 2131428461;
    public static final int pressed = 2131428462;
    public static final int program_cook_nav_fragments = 2131428463;
    public static final int progress = 2131428464;
    public static final int progress_circular = 2131428465;
    public static final int progress_horizontal = 2131428466;
    public static final int radio = 2131428500;
    public static final int rating = 2131428501;
    /**
     * rb_taste1 and rb_taste2 are consecutive (2131428504 and 2131428505), but rg_taste is
     * 2131428551, so the group's ids do not sit together.
     */
    public static final int rb_taste1 = 2131428504;
    public static final int rb_taste2 = 2131428505;
    public static final int recipes_container = 2131428533;
    public static final int rect = 2131428535;
    public static final int rectangle = 2131428536;
    public static final int recyclerView = 2131428539;
    public static final int repeat = 2131428547;
    public static final int restart = 2131428548;
    public static final int reverse = 2131428549;
    public static final int rg_taste = 2131428551;
    public static final int right = 2131428552;
    public static final int right_icon = 2131428553;
    public static final int right_side = 2131428555;
    public static final int rl_feature_done = 2131428579;
    public static final int rl_home_parent = 2131428584;
    public static final int rl_item = 2131428585;
    public static final int rl_oven = 2131428588;
    public static final int rl_oven_unit = 2131428589;
    public static final int rl_prehead_set = 2131428591;
    public static final int rl_prrhead = 2131428593;
    public static final int rl_running = 2131428603;
    public static final int rl_set_schedule = 2131428605;
    public static final int rl_status = 2131428608;
    public static final int rl_taste = 2131428609;
    public static final int rm_status = 2131428616;
    public static final int rotate_scroll_wheel = 2131428617;
    public static final int rounded = 2131428618;
    public static final int rounded_rectangle = 2131428619;
    public static final int row_index_key = 2131428620;
    public static final int rtv_msg_tip = 2131428622;
    public static final int run_animation_view = 2131428623;
    public static final int rv = 2131428624;
    public static final int rv_mode_list = 2131428633;
    public static final int rv_preset_menu = 2131428637;
    public static final int rv_program_pre_list = 2131428639;
    public static final int rv_timeline = 2131428643;
    public static final int sans = 2131428644;
    public static final int save_non_transition_alpha = 2131428645;
    public static final int save_overlay_view = 2131428646;
    public static final int sb_preheat = 2131428650;
    public static final int scale = 2131428653;
    public static final int scale_scroll_wheel = 2131428654;
    public static final int screen = 2131428662;
    public static final int scrollIndicatorDown = 2131428664;
    public static final int scrollIndicatorUp = 2131428665;
    public static final int scrollView = 2131428666;
    public static final int scroll_view = 2131428667;
    public static final int scrollable = 2131428668;
    public static final int search_badge = 2131428670;
    public static final int search_bar = 2131428671;
    public static final int search_button = 2131428672;
    public static final int search_close_btn = 2131428673;
    public static final int search_edit_frame = 2131428674;
    public static final int search_go_btn = 2131428675;
    public static final int search_mag_icon = 2131428676;
    public static final int search_plate = 2131428677;
    public static final int search_src_text = 2131428678;
    public static final int search_voice_btn = 2131428679;
    public static final int selectModeFragment = 2131428684;
    public static final int select_dialog_listview = 2131428687;
    public static final int selected = 2131428688;
    public static final int serif = 2131428689;
    public static final int shortcut = 2131428693;
    public static final int showCustom = 2131428694;
    public static final int showHome = 2131428695;
    public static final int showTitle = 2131428696;
    public static final int single = 2131428702;
    public static final int slide = 2131428705;
    public static final int slideTabLayout = 2131428706;
    public static final int sm_bottom_line = 2131428707;
    public static final int sm_iv_icon = 2131428708;
    public static final int sm_iv_right_arrow = 2131428709;
    public static final int sm_refresh = 2131428710;
    public static final int sm_sv_segm = 2131428711;
    public static final int sm_sw_state = 2131428712;
    public static final int sm_tv_left_text = 2131428713;
    public static final int sm_tv_middle_text = 2131428714;
    public static final int sm_tv_right_text = 2131428715;
    public static final int sm_tv_tips_text = 2131428716;
    public static final int sm_v_red_warning = 2131428717;
    public static final int smallLabel = 2131428719;
    public static final int snackbar_action = 2131428720;
    public static final int snackbar_text = 2131428721;
    public static final int software = 2131428725;
    public static final int spacer = 2131428730;
    public static final int split_action_bar = 2131428733;
    public static final int spread = 2131428734;
    public static final int spread_inside = 2131428735;
    public static final int square = 2131428737;
    public static final int src_atop = 2131428738;
    public static final int src_in = 2131428739;
    public static final int src_over = 2131428740;
    public static final int srl_classics_arrow = 2131428741;
    public static final int srl_classics_center = 2131428742;
    public static final int srl_classics_progress = 2131428743;
    public static final int srl_classics_title = 2131428744;
    public static final int srl_classics_update = 2131428745;
    public static final int srl_tag = 2131428747;
    public static final int start = 2131428752;
    public static final int start_testing = 2131428755;
    public static final int state_aspect_ratio = 2131428756;
    public static final int state_rotate = 2131428757;
    public static final int state_scale = 2131428758;
    public static final int status_bar_latest_event_content = 2131428761;
    public static final int statusbar_view = 2131428762;
    public static final int stretch = 2131428764;
    public static final int submenuarrow = 2131428765;
    public static final int submit_area = 2131428766;
    public static final int subtitle = 2131428767;
    public static final int success = 2131428768;
    public static final int system = 2131428773;
    public static final int tabMode = 2131428775;
    public static final int tag_accessibility_actions = 2131428776;
    public static final int tag_accessibility_clickable_spans = 2131428777;
    public static final int tag_accessibility_heading = 2131428778;
    public static final int tag_accessibility_pane_title = 2131428779;
    public static final int tag_key_data = 2131428780;
    public static final int tag_key_position = 2131428781;
    public static final int tag_screen_reader_focusable = 2131428785;
    public static final int tag_transition_group = 2131428787;
    public static final int tag_unhandled_key_event_manager = 2131428788;
    public static final int tag_unhandled_key_listeners = 2131428789;
    public static final int take_image_cancel = 2131428791;
    public static final int take_image_default_image = 2131428792;
    public static final int take_image_open_album = 2131428793;
    public static final int take_image_open_camera = 2131428794;
    public static final int test_checkbox_android_button_tint = 2131428799;
    public static final int test_checkbox_app_button_tint = 2131428800;
    public static final int test_radiobutton_android_button_tint = 2131428802;
    public static final int test_radiobutton_app_button_tint = 2131428803;
    public static final int text = 2131428806;
    public static final int text2 = 2131428807;
    public static final int textPassword = 2131428809;
    public static final int textSpacerNoButtons = 2131428810;
    public static final int textSpacerNoTitle = 2131428811;
    /**
     * textView (2131428813) starts a group whose numbers again follow string order. textView2
     * (2131428819) comes after textView16 (2131428817), and 2131428815 and 2131428818 belong to no
     * field.
     */
    public static final int textView = 2131428813;
    public static final int textView11 = 2131428814;
    public static final int textView15 = 2131428816;
    public static final int textView16 = 2131428817;
    public static final int textView2 = 2131428819;
    public static final int textView20 = 2131428820;
    public static final int textView21 = 2131428821;
    public static final int textWatcher = 2131428824;
    public static final int text_input_end_icon = 2131428826;
    public static final int text_input_start_icon = 2131428827;
    public static final int text_layout = 2131428828;
    public static final int text_view_rotate = 2131428830;
    public static final int text_view_scale = 2131428831;
    public static final int textinput_counter = 2131428832;
    public static final int textinput_error = 2131428833;
    public static final int textinput_helper_text = 2131428834;
    public static final int textinput_placeholder = 2131428835;
    public static final int textinput_prefix_text = 2131428836;
    public static final int textinput_suffix_text = 2131428837;
    public static final int time = 2131428839;
    public static final int title = 2131428842;
    public static final int titleDividerNoCustom = 2131428843;
    public static final int title_template = 2131428846;
    public static final int title_tv = 2131428848;
    public static final int today = 2131428850;
    public static final int toolbar = 2131428852;
    public static final int toolbar_iv_right_container = 2131428853;
    public static final int toolbar_right_icon_container = 2131428855;
    public static final int toolbar_title = 2131428856;
    public static final int toolbar_tv_right_text = 2131428857;
    public static final int toolbar_tv_title = 2131428858;
    public static final int top = 2131428859;
    public static final int topPanel = 2131428861;
    public static final int top_view = 2131428863;
    public static final int touch_outside = 2131428864;
    public static final int transition_current_scene = 2131428867;
    public static final int transition_layout_save = 2131428868;
    public static final int transition_position = 2131428869;
    public static final int transition_scene_layoutid_cache = 2131428870;
    public static final int transition_transform = 2131428871;
    public static final int translucent_view = 2131428872;
    public static final int tv_add_room = 2131428878;
    public static final int tv_all_time = 2131428882;
    public static final int tv_app_name = 2131428883;
    public static final int tv_appoint_time = 2131428884;
    public static final int tv_appointing = 2131428885;
    public static final int tv_cancel = 2131428906;
    public static final int tv_clean_notification = 2131428912;
    public static final int tv_clean_notification_tip = 2131428913;
    public static final int tv_content_1 = 2131428920;
    public static final int tv_content_2 = 2131428921;
    public static final int tv_content_3 = 2131428922;
    public static final int tv_cook_pause = 2131428923;
    public static final int tv_cook_preheating_temp = 2131428924;
    public static final int tv_cook_preheating_temp_unit = 2131428925;
    public static final int tv_cook_temp = 2131428927;
    public static final int tv_cook_this_recipe = 2131428928;
    public static final int tv_cook_time = 2131428929;
    public static final int tv_cook_time_edd = 2131428930;
    public static final int tv_cook_title = 2131428931;
    public static final int tv_correct_toast = 2131428934;
    public static final int tv_crate_cook_title = 2131428937;
    public static final int tv_delete = 2131428942;
    public static final int tv_desc = 2131428943;
    public static final int tv_door_open = 2131428965;
    public static final int tv_down_tube = 2131428966;
    public static final int tv_down_tube_unit = 2131428967;
    public static final int tv_edit = 2131428979;
    public static final int tv_end_margin = 2131428983;
    public static final int tv_error_toast = 2131428986;
    public static final int tv_feature_content = 2131428990;
    public static final int tv_feature_title = 2131428991;
    public static final int tv_guide_tip = 2131429013;
    public static final int tv_heat_type = 2131429015;
    public static final int tv_hot_wind = 2131429022;
    public static final int tv_hour = 2131429023;
    public static final int tv_hour_tip = 2131429024;
    public static final int tv_keep_time = 2131429035;
    public static final int tv_left_line = 2131429039;
    public static final int tv_light = 2131429040;
    public static final int tv_margin = 2131429050;
    public static final int tv_menu_name = 2131429051;
    public static final int tv_message = 2131429052;
    public static final int tv_min = 2131429055;
    public static final int tv_minute_tip = 2131429056;
    public static final int tv_mode = 2131429057;
    public static final int tv_mode_name = 2131429058;
    public static final int tv_more = 2131429060;
    public static final int tv_new_version = 2131429070;
    public static final int tv_next = 2131429071;
    public static final int tv_node = 2131429079;
    public static final int tv_normal = 2131429080;
    public static final int tv_normal_title = 2131429081;
    public static final int tv_normal_toast = 2131429082;
    public static final int tv_normal_unit = 2131429083;
    public static final int tv_pre_setting = 2131429099;
    public static final int tv_preheat_time = 2131429100;
    public static final int tv_prompt = 2131429104;
    public static final int tv_ready_at = 2131429109;
    public static final int tv_ready_at_ampm = 2131429110;
    public static final int tv_recipe = 2131429111;
    public static final int tv_recipe_name = 2131429114;
    public static final int tv_reset_preset_settings = 2131429125;
    public static final int tv_run_line_down = 2131429133;
    public static final int tv_run_line_up = 2131429134;
    public static final int tv_run_point = 2131429135;
    public static final int tv_run_point_stop = 2131429136;
    public static final int tv_search = 2131429138;
    public static final int tv_skip = 2131429152;
    public static final int tv_standby_text = 2131429153;
    public static final int tv_start_line = 2131429154;
    public static final int tv_start_margin = 2131429155;
    public static final int tv_start_point = 2131429156;
    public static final int tv_start_time = 2131429157;
    public static final int tv_status_error_text = 2131429159;
    /**
     * tv_tab_down_temp (2131429163) and tv_tab_up_temp (2131429165) are two apart because
     * tv_tab_title sorts between them.
     */
    public static final int tv_tab_down_temp = 2131429163;
    public static final int tv_tab_title = 2131429164;
    public static final int tv_tab_up_temp = 2131429165;
    public static final int tv_temp = 2131429166;
    public static final int tv_temp_2 = 2131429167;
    public static final int tv_temperature = 2131429168;
    public static final int tv_time = 2131429171;
    public static final int tv_time_hm = 2131429172;
    public static final int tv_tip = 2131429174;
    public static final int tv_tip_text = 2131429189;
    public static final int tv_title = 2131429195;
    public static final int tv_total_time = 2131429204;
    public static final int tv_up_tube = 2131429208;
    public static final int tv_up_tube_unit = 2131429209;
    public static final int tv_upgrade_content = 2131429210;
    public static final int tv_upgrade_title = 2131429211;
    public static final int tv_zero = 2131429229;
    public static final int ucrop = 2131429231;
    public static final int ucrop_frame = 2131429232;
    public static final int ucrop_photobox = 2131429233;
    public static final int unchecked = 2131429234;
    public static final int uniform = 2131429235;
    public static final int unlabeled = 2131429236;
    public static final int up = 2131429237;
    public static final int useLogo = 2131429244;
    public static final int utvBottomIconView = 2131429245;
    public static final int utvLeftIconView = 2131429246;
    public static final int utvRightIconView = 2131429247;
    public static final int utvTopIconView = 2131429248;
    public static final int view = 2131429257;
    public static final int view2 = 2131429258;
    public static final int viewPager = 2131429260;
    public static final int view_looking_for_device = 2131429262;
    public static final int view_offset_helper = 2131429263;
    public static final int view_overlay = 2131429264;
    /**
     * The 15 view_status_ fields take consecutive values 2131429267 to 2131429281. keep_stop,
     * keeping, pullout and shaking have no include_status_ partner, so a mapping between the two
     * families cannot be one-to-one.
     */
    public static final int view_status_appointing = 2131429267;
    public static final int view_status_cook_end = 2131429268;
    public static final int view_status_cook_stop = 2131429269;
    public static final int view_status_cooking = 2131429270;
    public static final int view_status_door_open = 2131429271;
    public static final int view_status_error = 2131429272;
    public static final int view_status_heating = 2131429273;
    public static final int view_status_keep_stop = 2131429274;
    public static final int view_status_keeping = 2131429275;
    public static final int view_status_lost_connection = 2131429276;
    public static final int view_status_preheadEnd = 2131429277;
    public static final int view_status_preheat_stop = 2131429278;
    public static final int view_status_pullout = 2131429279;
    public static final int view_status_shaking = 2131429280;
    public static final int view_status_standby = 2131429281;
    public static final int view_tree_lifecycle_owner = 2131429283;
    public static final int visible = 2131429287;
    public static final int visible_removing_fragment_view_tag = 2131429288;
    public static final int wave = 2131429292;
    public static final int web_view = 2131429294;
    /**
     * wheel_picker_date, _month and _year are consecutive (2131429299 to 2131429301), as are
     * wp_am_pm, wp_hour and wp_minutes (2131429310 to 2131429312) and wv_hour, wv_min and
     * wv_temperature (2131429321 to 2131429323). Each group is separate from the others.
     */
    public static final int wheel_picker_date = 2131429299;
    public static final int wheel_picker_month = 2131429300;
    public static final int wheel_picker_year = 2131429301;
    public static final int withText = 2131429307;
    public static final int withinBounds = 2131429308;
    public static final int wp_am_pm = 2131429310;
    public static final int wp_hour = 2131429311;
    public static final int wp_minutes = 2131429312;
    public static final int wrap = 2131429313;
    public static final int wrap_content = 2131429314;
    public static final int wrapper_controls = 2131429316;
    public static final int wrapper_reset_rotate = 2131429317;
    public static final int wrapper_rotate_by_angle = 2131429318;
    public static final int wrapper_states = 2131429319;
    public static final int wv_hour = 2131429321;
    public static final int wv_min = 2131429322;
    public static final int wv_temperature = 2131429323;
    /**
     * Last and largest value in the table, 2131429326. Any int above it, or below the first
     * field's 2131427329, matches no name here.
     */
    public static final int zero_corner_chip = 2131429326;
}
