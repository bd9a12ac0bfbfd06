/*
 * Holds a fixed table of named int constants, with no behaviour of its own: other code reads a
 * field by name and gets back its hex value. All 715 fields are public static final ints set from
 * literals, so each is a constant variable under Java rules and can serve as a switch case label.
 * The fields appear in ASCII order of their names, and their values strictly rise in that same
 * order, from 0x7f0a0001 to 0x7f0a07ce, so no two names share a value. Every value has the same
 * upper sixteen bits, 0x7f0a, so only the low half tells them apart.
 */
package com.nortevik.component.recipe;

/**
 * '$' is a legal Java identifier character, so R$id is a top-level class with exactly that name
 * and is referenced as R$id, not reached as a member of some class R. Being final, it cannot be
 * subclassed. It declares no constructor, so Java supplies a public no-argument one, but an
 * instance carries no state because every field is static.
 */
public final class R$id {
    /**
     * Because each field here is a constant variable, Java copies the literal into any class that
     * reads it when that class is built. Changing a value here therefore leaves readers built
     * earlier holding the old number until they are rebuilt as well. BEBAS (0x0001) and BEBAS_s
     * (0x0002) are two separate constants.
     */
    public static final int BEBAS = 0x7f0a0001;
    public static final int BEBAS_s = 0x7f0a0002;
    /**
     * BLOCK (0x0003) sorts after BEBAS_s because at the second character ASCII 'L' (0x4C) comes
     * after 'E' (0x45). Every uppercase-led name, from here through Translate, precedes every
     * lowercase-led name, since ASCII puts uppercase letters before lowercase ones.
     */
    public static final int BLOCK = 0x7f0a0003;
    /**
     * BOTH, BOTTOM, BOTTOM_END and BOTTOM_START take 0x0004 through 0x0007 with no gap. BOTH sorts
     * first because 'H' (0x48) precedes 'T' (0x54) at the fourth letter, and BOTTOM precedes its
     * suffixed forms because a string sorts before any longer string that extends it.
     */
    public static final int BOTH = 0x7f0a0004;
    /**
     * BOTTOM (0x7f0a0005) and lowercase bottom (0x7f0a00eb) are separate constants, because Java
     * names are case-sensitive. Picking the wrong case still compiles but yields the other value.
     * The same holds for LEFT/left, RIGHT/right, TOP/top, NONE/none, NORMAL/normal, SINGLE/single
     * and Scale/scale.
     */
    public static final int BOTTOM = 0x7f0a0005;
    public static final int BOTTOM_END = 0x7f0a0006;
    public static final int BOTTOM_START = 0x7f0a0007;
    /**
     * The four BaseQuickAdapter_ names follow BOTTOM_START even though dictionary order would put
     * "Ba" first, because ASCII places lowercase 'a' (0x61) after uppercase 'O' (0x4F). Ordering
     * here is by raw character code. Their values are consecutive, 0x0008 through 0x000b.
     */
    public static final int BaseQuickAdapter_databinding_support = 0x7f0a0008;
    public static final int BaseQuickAdapter_dragging_support = 0x7f0a0009;
    public static final int BaseQuickAdapter_swiping_support = 0x7f0a000a;
    public static final int BaseQuickAdapter_viewholder_support = 0x7f0a000b;
    /**
     * Values skip for the first time here: BaseQuickAdapter_viewholder_support is 0x000b but
     * DEFAULT is 0x000e. Values are unique and rising but not consecutive, so no value should be
     * worked out from a neighbour by adding one.
     */
    public static final int DEFAULT = 0x7f0a000e;
    /**
     * FixedBehind (0x0012) precedes FixedFront (0x0013) because 'B' sorts before 'F' at the sixth
     * character.
     */
    public static final int FixedBehind = 0x7f0a0012;
    public static final int FixedFront = 0x7f0a0013;
    public static final int LEFT = 0x7f0a0014;
    /**
     * MULTI (0x0016) comes before MatchLayout (0x0017) because the second character 'U' (0x55)
     * sorts below 'a' (0x61). Mixed-case names can look out of dictionary order for this reason.
     */
    public static final int MULTI = 0x7f0a0016;
    public static final int MatchLayout = 0x7f0a0017;
    public static final int NONE = 0x7f0a0018;
    public static final int NORMAL = 0x7f0a0019;
    public static final int RIGHT = 0x7f0a001c;
    public static final int Roboto_Medium = 0x7f0a001d;
    public static final int SELECT = 0x7f0a001e;
    public static final int SINGLE = 0x7f0a0023;
    public static final int SINGLE_IRREVOCABLY = 0x7f0a0024;
    /**
     * Scale (0x0027) follows SINGLE_IRREVOCABLY because 'c' (0x63) sorts after 'I' (0x49). It is a
     * different constant from lowercase scale (0x7f0a052d).
     */
    public static final int Scale = 0x7f0a0027;
    public static final int TOP = 0x7f0a0028;
    public static final int TOP_END = 0x7f0a0029;
    public static final int TOP_START = 0x7f0a002a;
    public static final int TRIANGLE = 0x7f0a002b;
    /**
     * Translate (0x002c) is the last uppercase-led name. The next field,
     * accessibility_action_clickable_span, starts the lowercase names at 0x0031, so the values
     * 0x002d through 0x0030 are skipped between them.
     */
    public static final int Translate = 0x7f0a002c;
    public static final int accessibility_action_clickable_span = 0x7f0a0031;
    /**
     * The custom-action names are ordered as strings, not by their numeric suffix. _0 is 0x0032,
     * _1 is 0x0033, _10 through _19 fill 0x0034 to 0x003d, and _2 only comes at 0x003e. So the
     * value for suffix n is not a base plus n, and each one must be read by name. Suffixes 0 to 31
     * are all present: 32 fields in an unbroken run from 0x0032 to 0x0051.
     */
    public static final int accessibility_custom_action_0 = 0x7f0a0032;
    public static final int accessibility_custom_action_1 = 0x7f0a0033;
    public static final int accessibility_custom_action_10 = 0x7f0a0034;
    public static final int accessibility_custom_action_11 = 0x7f0a0035;
    public static final int accessibility_custom_action_12 = 0x7f0a0036;
    public static final int accessibility_custom_action_13 = 0x7f0a0037;
    public static final int accessibility_custom_action_14 = 0x7f0a0038;
    public static final int accessibility_custom_action_15 = 0x7f0a0039;
    public static final int accessibility_custom_action_16 = 0x7f0a003a;
    public static final int accessibility_custom_action_17 = 0x7f0a003b;
    public static final int accessibility_custom_action_18 = 0x7f0a003c;
    public static final int accessibility_custom_action_19 = 0x7f0a003d;
    /**
     * Worked check of the string order: "_19" (0x003d) sorts before "_2" (0x003e) because the
     * character '1' precedes '2'. "_2" sorts before "_20" (0x003f) because a prefix always comes
     * first.
     */
    public static final int accessibility_custom_action_2 = 0x7f0a003e;
    public static final int accessibility_custom_action_20 = 0x7f0a003f;
    public static final int accessibility_custom_action_21 = 0x7f0a0040;
    public static final int accessibility_custom_action_22 = 0x7f0a0041;
    public static final int accessibility_custom_action_23 = 0x7f0a0042;
    public static final int accessibility_custom_action_24 = 0x7f0a0043;
    public static final int accessibility_custom_action_25 = 0x7f0a0044;
    public static final int accessibility_custom_action_26 = 0x7f0a0045;
    public static final int accessibility_custom_action_27 = 0x7f0a0046;
    public static final int accessibility_custom_action_28 = 0x7f0a0047;
    public static final int accessibility_custom_action_29 = 0x7f0a0048;
    public static final int accessibility_custom_action_3 = 0x7f0a0049;
    public static final int accessibility_custom_action_30 = 0x7f0a004a;
    public static final int accessibility_custom_action_31 = 0x7f0a004b;
    public static final int accessibility_custom_action_4 = 0x7f0a004c;
    public static final int accessibility_custom_action_5 = 0x7f0a004d;
    public static final int accessibility_custom_action_6 = 0x7f0a004e;
    public static final int accessibility_custom_action_7 = 0x7f0a004f;
    public static final int accessibility_custom_action_8 = 0x7f0a0050;
    public static final int accessibility_custom_action_9 = 0x7f0a0051;
    /**
     * action0 (0x0052) sorts ahead of action_bar (0x0056) because the digit '0' (0x30) precedes
     * '_' (0x5F). The values then skip to 0x0056.
     */
    public static final int action0 = 0x7f0a0052;
    /**
     * From action_bar through action_mode_close_button, sixteen names occupy 0x0056 to 0x0065 in
     * one unbroken run. action_bar comes first because it is a prefix of the six action_bar_ names
     * that follow it.
     */
    public static final int action_bar = 0x7f0a0056;
    public static final int action_bar_activity_content = 0x7f0a0057;
    public static final int action_bar_container = 0x7f0a0058;
    public static final int action_bar_root = 0x7f0a0059;
    public static final int action_bar_spinner = 0x7f0a005a;
    public static final int action_bar_subtitle = 0x7f0a005b;
    public static final int action_bar_title = 0x7f0a005c;
    public static final int action_container = 0x7f0a005d;
    public static final int action_context_bar = 0x7f0a005e;
    public static final int action_divider = 0x7f0a005f;
    public static final int action_image = 0x7f0a0060;
    public static final int action_menu_divider = 0x7f0a0061;
    public static final int action_menu_presenter = 0x7f0a0062;
    public static final int action_mode_bar = 0x7f0a0063;
    public static final int action_mode_bar_stub = 0x7f0a0064;
    public static final int action_mode_close_button = 0x7f0a0065;
    /**
     * action_text (0x0067) closes the action_ names. actions (0x006b) comes after it because '_'
     * (0x5F) sorts below 's' (0x73), so names that share a stem can sit apart depending on what
     * follows the stem.
     */
    public static final int action_text = 0x7f0a0067;
    public static final int actions = 0x7f0a006b;
    public static final int activity_chooser_view_content = 0x7f0a006c;
    public static final int add = 0x7f0a006d;
    /**
     * air_fryer_container (0x0087) and air_fryer_textview (0x008a) precede airfry_textview
     * (0x0093) because '_' (0x5F) sorts below 'f' (0x66). These are three separate names with
     * three separate values.
     */
    public static final int air_fryer_container = 0x7f0a0087;
    public static final int air_fryer_textview = 0x7f0a008a;
    public static final int airfry_textview = 0x7f0a0093;
    public static final int alertTitle = 0x7f0a0094;
    public static final int always = 0x7f0a0099;
    public static final int appbar_layout = 0x7f0a00a6;
    public static final int async = 0x7f0a00b7;
    public static final int auto = 0x7f0a00c6;
    public static final int automatic = 0x7f0a00ca;
    public static final int beginning = 0x7f0a00d9;
    public static final int blocking = 0x7f0a00df;
    public static final int bluetooth_detection_tip = 0x7f0a00e0;
    public static final int bottom = 0x7f0a00eb;
    public static final int bottom_view = 0x7f0a00ee;
    /**
     * bt_cancel (0x00f3) and btn_cancel (0x010a) are different constants despite their similar
     * names. The bt_ names sort first because '_' precedes 'n'.
     */
    public static final int bt_cancel = 0x7f0a00f3;
    public static final int bt_commmit = 0x7f0a00f5;
    public static final int btn_cancel = 0x7f0a010a;
    public static final int btn_date_confirm = 0x7f0a010d;
    public static final int btn_upgrade = 0x7f0a0120;
    public static final int buttonPanel = 0x7f0a0121;
    public static final int camera_done = 0x7f0a0125;
    public static final int camera_layout = 0x7f0a0126;
    public static final int camera_loading = 0x7f0a0127;
    public static final int camera_switch = 0x7f0a0128;
    /**
     * cancel (0x0129), cancel_action (0x012a) and cancel_button (0x012b) form a consecutive run,
     * with the bare stem first because a prefix sorts before its extensions.
     */
    public static final int cancel = 0x7f0a0129;
    public static final int cancel_action = 0x7f0a012a;
    public static final int cancel_button = 0x7f0a012b;
    /**
     * cbLoopViewPager (0x012f) precedes cb_features_banner (0x0130) because 'L' (0x4C) sorts below
     * '_' (0x5F).
     */
    public static final int cbLoopViewPager = 0x7f0a012f;
    public static final int cb_features_banner = 0x7f0a0130;
    public static final int cdb_create_recipe = 0x7f0a0136;
    public static final int center = 0x7f0a0137;
    public static final int checkbox = 0x7f0a013e;
    public static final int checked = 0x7f0a013f;
    /**
     * chip (0x0140), chip1 to chip3 (0x0141 to 0x0143) and chip_group (0x0144) are consecutive.
     * Here chipN equals chip plus N; chip2, for example, is 0x0140 + 2 = 0x0142. That works only
     * because these suffixes are single digits. The custom-action run above shows the pattern
     * failing once suffixes reach two digits.
     */
    public static final int chip = 0x7f0a0140;
    public static final int chip1 = 0x7f0a0141;
    public static final int chip2 = 0x7f0a0142;
    public static final int chip3 = 0x7f0a0143;
    public static final int chip_group = 0x7f0a0144;
    public static final int chronometer = 0x7f0a0145;
    public static final int circle = 0x7f0a0146;
    public static final int circular_bubble = 0x7f0a0147;
    public static final int cl_content_view = 0x7f0a0152;
    public static final int cl_cooktool = 0x7f0a0153;
    public static final int cl_discovery_recipe_search_info = 0x7f0a0156;
    public static final int cl_recipes = 0x7f0a016a;
    public static final int clamp = 0x7f0a0178;
    public static final int clear_text = 0x7f0a0179;
    public static final int close_img = 0x7f0a017e;
    public static final int collapseActionView = 0x7f0a0180;
    public static final int comet = 0x7f0a0183;
    public static final int common_recipe_container = 0x7f0a0184;
    public static final int common_recipe_detail_container = 0x7f0a0185;
    /**
     * confirmButton (0x0189) and confirm_button (0x018a) are two constants with adjacent values,
     * not aliases. Code that reads one will not match a comparison against the other.
     */
    public static final int confirmButton = 0x7f0a0189;
    public static final int confirm_button = 0x7f0a018a;
    public static final int container = 0x7f0a0191;
    public static final int content = 0x7f0a0192;
    public static final int contentPanel = 0x7f0a0193;
    public static final int cook_step_container = 0x7f0a0196;
    public static final int cook_step_desc = 0x7f0a0197;
    public static final int cook_step_image = 0x7f0a0198;
    public static final int cook_step_index = 0x7f0a0199;
    public static final int cook_tool_image = 0x7f0a019a;
    public static final int cook_tool_name = 0x7f0a019b;
    public static final int coordinator = 0x7f0a019c;
    public static final int custom = 0x7f0a01a2;
    public static final int customPanel = 0x7f0a01a3;
    public static final int cut = 0x7f0a01a4;
    public static final int dataBinding = 0x7f0a01a5;
    public static final int date_picker_actions = 0x7f0a01a7;
    public static final int decor_content_parent = 0x7f0a01aa;
    public static final int default_activity_button = 0x7f0a01ab;
    public static final int design_bottom_sheet = 0x7f0a01ae;
    public static final int design_menu_item_action_area = 0x7f0a01af;
    public static final int design_menu_item_action_area_stub = 0x7f0a01b0;
    public static final int design_menu_item_text = 0x7f0a01b1;
    public static final int design_navigation_view = 0x7f0a01b2;
    public static final int device_container = 0x7f0a01ba;
    public static final int device_name = 0x7f0a01c8;
    public static final int device_src = 0x7f0a01cd;
    public static final int dialog_button = 0x7f0a01cf;
    public static final int dialog_edit_container = 0x7f0a01d0;
    public static final int dialog_item_tv = 0x7f0a01d1;
    /**
     * The six dialogplus_ names run from 0x01d2 to 0x01d7 with no gap. They come after the dialog_
     * names because '_' sorts below 'p'.
     */
    public static final int dialogplus_content_container = 0x7f0a01d2;
    public static final int dialogplus_footer_container = 0x7f0a01d3;
    public static final int dialogplus_header_container = 0x7f0a01d4;
    public static final int dialogplus_list = 0x7f0a01d5;
    public static final int dialogplus_outmost_container = 0x7f0a01d6;
    public static final int dialogplus_view_container = 0x7f0a01d7;
    public static final int disableHome = 0x7f0a01da;
    public static final int disconnectedStep = 0x7f0a01de;
    public static final int disconnectedTitle = 0x7f0a01df;
    public static final int discovery_recipe_search_delete = 0x7f0a01e0;
    public static final int divider = 0x7f0a01e1;
    public static final int download = 0x7f0a01e4;
    public static final int dropdown_menu = 0x7f0a01ee;
    public static final int edit_query = 0x7f0a01f5;
    public static final int end = 0x7f0a01fa;
    public static final int end_padder = 0x7f0a01fb;
    public static final int et_discovery_recipe_search_content_text = 0x7f0a0201;
    public static final int et_enter = 0x7f0a0202;
    public static final int et_feedback_my_email = 0x7f0a0203;
    public static final int expand_activities_button = 0x7f0a0209;
    public static final int expanded_menu = 0x7f0a020a;
    public static final int fade = 0x7f0a020d;
    public static final int fail = 0x7f0a020e;
    public static final int ffv = 0x7f0a0212;
    public static final int fill = 0x7f0a0213;
    /**
     * fill (0x0213), fill_parent (0x0215) and filled (0x0217) are three distinct values.
     * fill_parent sorts before filled because '_' (0x5F) is below 'e' (0x65).
     */
    public static final int fill_parent = 0x7f0a0215;
    public static final int filled = 0x7f0a0217;
    public static final int fixed = 0x7f0a021f;
    public static final int fl_content = 0x7f0a0222;
    /**
     * The seven fl_recipe_ names take 0x0229 through 0x022f with no gap. They are ordered by the
     * first character after "fl_recipe_": 'c', then 'd', then 's'.
     */
    public static final int fl_recipe_container1 = 0x7f0a0229;
    public static final int fl_recipe_container2 = 0x7f0a022a;
    public static final int fl_recipe_container3 = 0x7f0a022b;
    public static final int fl_recipe_detial_args = 0x7f0a022c;
    public static final int fl_recipe_src1 = 0x7f0a022d;
    public static final int fl_recipe_src2 = 0x7f0a022e;
    public static final int fl_recipe_src3 = 0x7f0a022f;
    public static final int floating = 0x7f0a0232;
    public static final int forever = 0x7f0a0234;
    public static final int fragment_container_view_tag = 0x7f0a0236;
    public static final int ghost_view = 0x7f0a023a;
    public static final int ghost_view_holder = 0x7f0a023b;
    public static final int glide_custom_view_target_tag = 0x7f0a023e;
    public static final int gone = 0x7f0a023f;
    public static final int goto_feedback = 0x7f0a0240;
    public static final int grayTip = 0x7f0a0243;
    public static final int group_divider = 0x7f0a0244;
    public static final int hardware = 0x7f0a024d;
    public static final int header_line = 0x7f0a0250;
    /**
     * home (0x0255) and homeAsUp (0x0256) are adjacent. The next h-name, horizontal, jumps to
     * 0x0272.
     */
    public static final int home = 0x7f0a0255;
    public static final int homeAsUp = 0x7f0a0256;
    public static final int horizontal = 0x7f0a0272;
    public static final int hour_guideCenter = 0x7f0a0274;
    public static final int icon = 0x7f0a0276;
    public static final int icon_group = 0x7f0a027a;
    public static final int icon_oven_difficulty = 0x7f0a027c;
    public static final int ifRoom = 0x7f0a0281;
    public static final int image = 0x7f0a0284;
    public static final int image_view_crop = 0x7f0a028f;
    public static final int image_view_logo = 0x7f0a0290;
    public static final int image_view_state_aspect_ratio = 0x7f0a0291;
    public static final int image_view_state_rotate = 0x7f0a0292;
    public static final int image_view_state_scale = 0x7f0a0293;
    public static final int img_app_icon = 0x7f0a0296;
    /**
     * The four include_ names sit at 0x02a0 to 0x02a3. The three include_empty_ names sort by
     * their next word: my, recipe, search.
     */
    public static final int include_empty_my_recipe_data = 0x7f0a02a0;
    public static final int include_empty_recipe_data = 0x7f0a02a1;
    public static final int include_empty_search_data = 0x7f0a02a2;
    public static final int include_no_wifi = 0x7f0a02a3;
    public static final int info = 0x7f0a02b2;
    /**
     * ingredientType (0x02b3) precedes ingredientcount (0x02b4) and ingredientdesc (0x02b5)
     * because uppercase 'T' (0x54) sorts below lowercase 'c' and 'd'.
     */
    public static final int ingredientType = 0x7f0a02b3;
    public static final int ingredientcount = 0x7f0a02b4;
    public static final int ingredientdesc = 0x7f0a02b5;
    public static final int invisible = 0x7f0a02c1;
    public static final int italic = 0x7f0a02c2;
    public static final int item_icon_body = 0x7f0a02c4;
    public static final int item_left_right_body = 0x7f0a02c6;
    public static final int item_middle_text_box = 0x7f0a02c8;
    public static final int item_recyclerView = 0x7f0a02ca;
    public static final int item_switch_body = 0x7f0a02cb;
    public static final int item_touch_helper_previous_elevation = 0x7f0a02cc;
    /**
     * The 23 iv_ names span 0x02e1 to 0x0340 in string order, with gaps between many neighbours.
     * iv_discovery_recipe_search_empty_image, for example, is 0x02f2, while iv_detail_time just
     * before it is 0x02ed.
     */
    public static final int iv_back = 0x7f0a02e1;
    public static final int iv_bg = 0x7f0a02e3;
    public static final int iv_category_id = 0x7f0a02e4;
    public static final int iv_clear = 0x7f0a02e5;
    public static final int iv_close = 0x7f0a02e6;
    public static final int iv_detail_time = 0x7f0a02ed;
    public static final int iv_discovery_recipe_search_empty_image = 0x7f0a02f2;
    public static final int iv_discovery_recipe_search_image = 0x7f0a02f3;
    public static final int iv_discovery_recipe_search_image_tip = 0x7f0a02f4;
    public static final int iv_error = 0x7f0a02f9;
    public static final int iv_feature_image = 0x7f0a02fa;
    public static final int iv_feature_name = 0x7f0a02fb;
    public static final int iv_feedback_my_email_clear = 0x7f0a02fc;
    public static final int iv_feedback_my_email_content = 0x7f0a02fd;
    public static final int iv_image = 0x7f0a0305;
    public static final int iv_loading = 0x7f0a030b;
    public static final int iv_recipe_image = 0x7f0a031e;
    public static final int iv_right = 0x7f0a031f;
    public static final int iv_servings = 0x7f0a0323;
    public static final int iv_success = 0x7f0a032a;
    public static final int iv_tab_icon = 0x7f0a032e;
    public static final int iv_tab_img_icon = 0x7f0a032f;
    public static final int iv_title_head_bg = 0x7f0a0340;
    public static final int labeled = 0x7f0a0352;
    public static final int largeLabel = 0x7f0a0353;
    /**
     * lav_rating1 to lav_rating5 take 0x0354 to 0x0358 in order, so for these five, lav_ratingN =
     * 0x0353 + N. lav_rating3, for instance, is 0x0353 + 3 = 0x0356.
     */
    public static final int lav_rating1 = 0x7f0a0354;
    public static final int lav_rating2 = 0x7f0a0355;
    public static final int lav_rating3 = 0x7f0a0356;
    public static final int lav_rating4 = 0x7f0a0357;
    public static final int lav_rating5 = 0x7f0a0358;
    public static final int layout_aspect_ratio = 0x7f0a035a;
    public static final int layout_rotate_wheel = 0x7f0a035e;
    public static final int layout_scale_wheel = 0x7f0a035f;
    /**
     * left (0x0366) is a different constant from LEFT (0x0014), and likewise right (0x04c8) from
     * RIGHT (0x001c).
     */
    public static final int left = 0x7f0a0366;
    public static final int line = 0x7f0a0374;
    public static final int line1 = 0x7f0a0375;
    public static final int line3 = 0x7f0a0377;
    /**
     * listMode (0x037f) precedes list_item (0x0380) because 'M' (0x4D) sorts below '_' (0x5F).
     */
    public static final int listMode = 0x7f0a037f;
    public static final int list_item = 0x7f0a0380;
    /**
     * The 29 ll_ names run from 0x0388 to 0x03c8 with gaps. ll_qq (0x03ad) precedes ll_qq_zone
     * (0x03ae) because a prefix sorts first.
     */
    public static final int ll_btn = 0x7f0a0388;
    public static final int ll_camera_or_photo = 0x7f0a0389;
    public static final int ll_close = 0x7f0a038a;
    public static final int ll_content_view = 0x7f0a038c;
    public static final int ll_copy_link = 0x7f0a038e;
    public static final int ll_directions = 0x7f0a0390;
    public static final int ll_discovery_recipe_container = 0x7f0a0391;
    public static final int ll_discovery_recipe_search_container = 0x7f0a0392;
    public static final int ll_discovery_recipe_search_info_container = 0x7f0a0393;
    public static final int ll_empty_recipe_list = 0x7f0a039a;
    public static final int ll_feature = 0x7f0a039b;
    public static final int ll_ingredients = 0x7f0a039e;
    public static final int ll_ingredients_tip = 0x7f0a039f;
    public static final int ll_option_status = 0x7f0a03aa;
    public static final int ll_qq = 0x7f0a03ad;
    public static final int ll_qq_zone = 0x7f0a03ae;
    public static final int ll_rating_bar = 0x7f0a03af;
    public static final int ll_recipe_cantainer = 0x7f0a03b0;
    public static final int ll_recipe_catagory_container = 0x7f0a03b1;
    public static final int ll_recipe_couple = 0x7f0a03b2;
    public static final int ll_recipe_detail_container = 0x7f0a03b3;
    public static final int ll_recipe_oven_custom_container = 0x7f0a03b4;
    public static final int ll_safari = 0x7f0a03b7;
    public static final int ll_start_cooking = 0x7f0a03bb;
    public static final int ll_status = 0x7f0a03bd;
    public static final int ll_tap = 0x7f0a03be;
    public static final int ll_title = 0x7f0a03c2;
    public static final int ll_we_chat = 0x7f0a03c7;
    public static final int ll_we_chat_friends = 0x7f0a03c8;
    /**
     * loPageTurningPoint (0x03cb) sorts ahead of the load_more_ names because 'P' (0x50) is below
     * 'a' (0x61). The four load_more_ names then take 0x03cc to 0x03cf.
     */
    public static final int loPageTurningPoint = 0x7f0a03cb;
    public static final int load_more_load_complete_view = 0x7f0a03cc;
    public static final int load_more_load_end_view = 0x7f0a03cd;
    public static final int load_more_load_fail_view = 0x7f0a03ce;
    public static final int load_more_loading_view = 0x7f0a03cf;
    public static final int loading_progress = 0x7f0a03d0;
    public static final int loading_text = 0x7f0a03d1;
    public static final int lottie_layer_name = 0x7f0a03dd;
    public static final int marquee = 0x7f0a03e9;
    public static final int masked = 0x7f0a03ea;
    public static final int match_parent = 0x7f0a03ec;
    public static final int media_actions = 0x7f0a03ed;
    public static final int menu_crop = 0x7f0a03ee;
    public static final int menu_loader = 0x7f0a03ef;
    public static final int message = 0x7f0a03f0;
    /**
     * mid_space (0x03f1) precedes middle (0x03f2) because '_' sorts below 'd'. In the same way,
     * min_guideCenter (0x03f4) precedes mini (0x03f5).
     */
    public static final int mid_space = 0x7f0a03f1;
    public static final int middle = 0x7f0a03f2;
    public static final int min_guideCenter = 0x7f0a03f4;
    public static final int mini = 0x7f0a03f5;
    public static final int mirror = 0x7f0a03f6;
    public static final int monospace = 0x7f0a03ff;
    public static final int month_grid = 0x7f0a0400;
    public static final int month_navigation_bar = 0x7f0a0401;
    public static final int month_navigation_fragment_toggle = 0x7f0a0402;
    public static final int month_navigation_next = 0x7f0a0403;
    public static final int month_navigation_previous = 0x7f0a0404;
    public static final int month_title = 0x7f0a0405;
    public static final int msg_tv = 0x7f0a0407;
    /**
     * The 21 mtrl_ names fill 0x0408 to 0x041c with no gap. mtrl_calendar_day_selector_frame
     * precedes mtrl_calendar_days_of_week because '_' sorts below 's'.
     */
    public static final int mtrl_calendar_day_selector_frame = 0x7f0a0408;
    public static final int mtrl_calendar_days_of_week = 0x7f0a0409;
    public static final int mtrl_calendar_frame = 0x7f0a040a;
    public static final int mtrl_calendar_main_pane = 0x7f0a040b;
    public static final int mtrl_calendar_months = 0x7f0a040c;
    public static final int mtrl_calendar_selection_frame = 0x7f0a040d;
    public static final int mtrl_calendar_text_input_frame = 0x7f0a040e;
    public static final int mtrl_calendar_year_selector_frame = 0x7f0a040f;
    public static final int mtrl_card_checked_layer_id = 0x7f0a0410;
    public static final int mtrl_child_content_container = 0x7f0a0411;
    public static final int mtrl_internal_children_alpha_tag = 0x7f0a0412;
    public static final int mtrl_motion_snapshot_view = 0x7f0a0413;
    public static final int mtrl_picker_fullscreen = 0x7f0a0414;
    public static final int mtrl_picker_header = 0x7f0a0415;
    public static final int mtrl_picker_header_selection_text = 0x7f0a0416;
    public static final int mtrl_picker_header_title_and_selection = 0x7f0a0417;
    public static final int mtrl_picker_header_toggle = 0x7f0a0418;
    public static final int mtrl_picker_text_input_date = 0x7f0a0419;
    public static final int mtrl_picker_text_input_range_end = 0x7f0a041a;
    public static final int mtrl_picker_text_input_range_start = 0x7f0a041b;
    public static final int mtrl_picker_title_text = 0x7f0a041c;
    /**
     * mult (0x041d) and multiply (0x041e) are separate constants, not two spellings of one value.
     */
    public static final int mult = 0x7f0a041d;
    public static final int multiply = 0x7f0a041e;
    public static final int nav_controller_view_tag = 0x7f0a0421;
    public static final int nav_host_fragment_container = 0x7f0a0422;
    public static final int navigation_header_container = 0x7f0a0423;
    public static final int neg_btn = 0x7f0a0424;
    public static final int never = 0x7f0a0426;
    public static final int none = 0x7f0a042d;
    public static final int normal = 0x7f0a042e;
    public static final int note = 0x7f0a0431;
    public static final int notification_background = 0x7f0a0433;
    public static final int notification_main_column = 0x7f0a0434;
    public static final int notification_main_column_container = 0x7f0a0435;
    public static final int nsv_edit = 0x7f0a0436;
    public static final int nsv_scrollview = 0x7f0a0437;
    public static final int number = 0x7f0a0438;
    public static final int numberPassword = 0x7f0a0439;
    /**
     * off (0x043a), ok (0x043c) and on (0x043d) follow the order of their second letters 'f', 'k'
     * and 'n'.
     */
    public static final int off = 0x7f0a043a;
    public static final int ok = 0x7f0a043c;
    public static final int on = 0x7f0a043d;
    public static final int onAttachStateChangeListener = 0x7f0a043e;
    public static final int onDateChanged = 0x7f0a043f;
    public static final int outline = 0x7f0a0440;
    public static final int oval = 0x7f0a0441;
    public static final int oven_container = 0x7f0a0442;
    public static final int packed = 0x7f0a0444;
    public static final int parallax = 0x7f0a0445;
    /**
     * parent (0x0446), parentPanel (0x0447) and parent_matrix (0x0449) are ordered prefix first,
     * then 'P' (0x50), then '_' (0x5F).
     */
    public static final int parent = 0x7f0a0446;
    public static final int parentPanel = 0x7f0a0447;
    public static final int parent_matrix = 0x7f0a0449;
    public static final int password_toggle = 0x7f0a044b;
    public static final int percent = 0x7f0a0451;
    public static final int photo_layout = 0x7f0a0458;
    public static final int photo_permission_layout = 0x7f0a0459;
    /**
     * photo_permission_layout (0x0459) and the three photo_permisssion_ names use different
     * prefixes. The latter sort after it because, at the first character where they differ, 'i'
     * sorts below 's'. A reference must match the exact letters used here.
     */
    public static final int photo_permisssion_done = 0x7f0a045a;
    public static final int photo_permisssion_loading = 0x7f0a045b;
    public static final int photo_permisssion_switch = 0x7f0a045c;
    /**
     * pickerview (0x045d) and pickerview2 (0x045e) are adjacent; the bare name sorts first because
     * it is a prefix of the other.
     */
    public static final int pickerview = 0x7f0a045d;
    public static final int pickerview2 = 0x7f0a045e;
    public static final int pin = 0x7f0a045f;
    public static final int pos_btn = 0x7f0a046a;
    public static final int power_off_on_tip = 0x7f0a046d;
    public static final int pressed = 0x7f0a046e;
    public static final int progress = 0x7f0a0470;
    public static final int progress_circular = 0x7f0a0471;
    public static final int progress_horizontal = 0x7f0a0472;
    public static final int radio = 0x7f0a0494;
    public static final int rating = 0x7f0a0495;
    public static final int rb_rating_container = 0x7f0a0497;
    /**
     * The 25 recipe_edit_ names fill 0x049a to 0x04b2 with no gap. Most come in _arrow/_text
     * pairs, with _arrow first because 'a' sorts below 't'.
     */
    public static final int recipe_edit_container = 0x7f0a049a;
    public static final int recipe_edit_cook_arrow = 0x7f0a049b;
    public static final int recipe_edit_cook_text = 0x7f0a049c;
    public static final int recipe_edit_directions_add = 0x7f0a049d;
    public static final int recipe_edit_directions_add_container = 0x7f0a049e;
    public static final int recipe_edit_heat_arrow = 0x7f0a049f;
    public static final int recipe_edit_heat_text = 0x7f0a04a0;
    /**
     * recipe_edit_ingredient_weight (0x04a3) precedes recipe_edit_ingredients_add (0x04a4) because
     * '_' (0x5F) sorts below 's' (0x73).
     */
    public static final int recipe_edit_ingredient_remove = 0x7f0a04a1;
    public static final int recipe_edit_ingredient_text = 0x7f0a04a2;
    public static final int recipe_edit_ingredient_weight = 0x7f0a04a3;
    public static final int recipe_edit_ingredients_add = 0x7f0a04a4;
    public static final int recipe_edit_ingredients_add_container = 0x7f0a04a5;
    public static final int recipe_edit_mode_arrow = 0x7f0a04a6;
    public static final int recipe_edit_mode_text = 0x7f0a04a7;
    public static final int recipe_edit_name_text = 0x7f0a04a8;
    public static final int recipe_edit_oven_arrow = 0x7f0a04a9;
    public static final int recipe_edit_oven_text = 0x7f0a04aa;
    public static final int recipe_edit_prepare_arrow = 0x7f0a04ab;
    public static final int recipe_edit_prepare_text = 0x7f0a04ac;
    public static final int recipe_edit_temp_arrow = 0x7f0a04ad;
    public static final int recipe_edit_temp_text = 0x7f0a04ae;
    public static final int recipe_edit_up_down_tuber_arrow = 0x7f0a04af;
    public static final int recipe_edit_up_down_tuber_text = 0x7f0a04b0;
    public static final int recipe_edit_weight_arrow = 0x7f0a04b1;
    public static final int recipe_edit_weight_text = 0x7f0a04b2;
    public static final int recipe_image = 0x7f0a04b3;
    public static final int recipe_image_diy = 0x7f0a04b4;
    /**
     * recipes_container (0x04b5) follows recipe_image_diy (0x04b4) because '_' sorts below 's'.
     * recipr_take_photo_container (0x04b6) comes next, and then rect (0x04b7), because 'i' sorts
     * below 't'.
     */
    public static final int recipes_container = 0x7f0a04b5;
    public static final int recipr_take_photo_container = 0x7f0a04b6;
    public static final int rect = 0x7f0a04b7;
    public static final int rectangle = 0x7f0a04b8;
    public static final int repeat = 0x7f0a04c3;
    public static final int restart = 0x7f0a04c4;
    public static final int reverse = 0x7f0a04c5;
    public static final int right = 0x7f0a04c8;
    public static final int right_icon = 0x7f0a04c9;
    public static final int right_side = 0x7f0a04cb;
    /**
     * riv_recipe_src and riv_recipe_src1 to riv_recipe_src3 are consecutive, 0x04d0 through
     * 0x04d3.
     */
    public static final int riv_recipe_src = 0x7f0a04d0;
    public static final int riv_recipe_src1 = 0x7f0a04d1;
    public static final int riv_recipe_src2 = 0x7f0a04d2;
    public static final int riv_recipe_src3 = 0x7f0a04d3;
    /**
     * The 20 rl_ names run from 0x04db to 0x0503 with gaps. rl_prep_time (0x04f0), for instance,
     * is followed by rl_recipe_edit_cook at 0x04f2.
     */
    public static final int rl_create_recipe = 0x7f0a04db;
    public static final int rl_difficulty = 0x7f0a04de;
    public static final int rl_discovery_recipe_detail_rating = 0x7f0a04df;
    public static final int rl_discovery_recipe_search_container = 0x7f0a04e0;
    public static final int rl_discovery_recipe_search_tip_container = 0x7f0a04e1;
    public static final int rl_feature_add_device = 0x7f0a04e2;
    public static final int rl_feature_done = 0x7f0a04e3;
    public static final int rl_prep_time = 0x7f0a04f0;
    /**
     * The eight rl_recipe_edit_ names take 0x04f2 through 0x04f9 with no gap.
     * rl_recipe_oven_edit_cook (0x04fa) follows because 'e' sorts below 'o'.
     */
    public static final int rl_recipe_edit_cook = 0x7f0a04f2;
    public static final int rl_recipe_edit_heat = 0x7f0a04f3;
    public static final int rl_recipe_edit_mode = 0x7f0a04f4;
    public static final int rl_recipe_edit_name = 0x7f0a04f5;
    public static final int rl_recipe_edit_prepare = 0x7f0a04f6;
    public static final int rl_recipe_edit_temp = 0x7f0a04f7;
    public static final int rl_recipe_edit_up_down_tuber = 0x7f0a04f8;
    public static final int rl_recipe_edit_weight = 0x7f0a04f9;
    public static final int rl_recipe_oven_edit_cook = 0x7f0a04fa;
    public static final int rl_servings = 0x7f0a04fc;
    public static final int rl_status = 0x7f0a0500;
    public static final int rl_title_head_bg = 0x7f0a0503;
    public static final int rotate_scroll_wheel = 0x7f0a0509;
    public static final int rounded = 0x7f0a050a;
    public static final int rounded_rectangle = 0x7f0a050b;
    public static final int row_index_key = 0x7f0a050c;
    public static final int rst_discovery_recipe_diyList = 0x7f0a050d;
    public static final int rtv_msg_tip = 0x7f0a050e;
    /**
     * The rv_ names run from 0x0512 to 0x0520 with gaps. rv_my_favorite (0x051a) precedes
     * rv_my_recipe (0x051b) by the letters 'f' and 'r'.
     */
    public static final int rv_cook_tool = 0x7f0a0512;
    public static final int rv_device = 0x7f0a0513;
    public static final int rv_directions = 0x7f0a0515;
    public static final int rv_ingredients = 0x7f0a0517;
    public static final int rv_my_favorite = 0x7f0a051a;
    public static final int rv_my_recipe = 0x7f0a051b;
    public static final int rv_notes = 0x7f0a051c;
    public static final int rv_recipe_list = 0x7f0a0520;
    public static final int sans = 0x7f0a0524;
    public static final int save_non_transition_alpha = 0x7f0a0525;
    public static final int save_overlay_view = 0x7f0a0526;
    public static final int scale = 0x7f0a052d;
    public static final int scale_scroll_wheel = 0x7f0a052e;
    public static final int screen = 0x7f0a0536;
    /**
     * scrollIndicatorDown (0x0538), scrollIndicatorUp, scrollView (0x053a), scroll_view (0x053b)
     * and scrollable (0x053c) follow the order 'I' < 'V' < '_' < 'a'. scrollView and scroll_view
     * are two constants, not one.
     */
    public static final int scrollIndicatorDown = 0x7f0a0538;
    public static final int scrollIndicatorUp = 0x7f0a0539;
    public static final int scrollView = 0x7f0a053a;
    public static final int scroll_view = 0x7f0a053b;
    public static final int scrollable = 0x7f0a053c;
    /**
     * The ten search_ names take 0x053e through 0x0547 with no gap.
     */
    public static final int search_badge = 0x7f0a053e;
    public static final int search_bar = 0x7f0a053f;
    public static final int search_button = 0x7f0a0540;
    public static final int search_close_btn = 0x7f0a0541;
    public static final int search_edit_frame = 0x7f0a0542;
    public static final int search_go_btn = 0x7f0a0543;
    public static final int search_mag_icon = 0x7f0a0544;
    public static final int search_plate = 0x7f0a0545;
    public static final int search_src_text = 0x7f0a0546;
    public static final int search_voice_btn = 0x7f0a0547;
    public static final int select_dialog_listview = 0x7f0a054f;
    public static final int selected = 0x7f0a0550;
    public static final int serif = 0x7f0a0551;
    public static final int shortcut = 0x7f0a0555;
    public static final int showCustom = 0x7f0a0556;
    public static final int showHome = 0x7f0a0557;
    public static final int showTitle = 0x7f0a0558;
    public static final int single = 0x7f0a055e;
    public static final int slide = 0x7f0a0561;
    /**
     * The ten sm_ names run from 0x0563 to 0x056d, skipping only 0x0566. smallLabel (0x056f) comes
     * after sm_v_red_warning because '_' sorts below 'a'.
     */
    public static final int sm_bottom_line = 0x7f0a0563;
    public static final int sm_iv_icon = 0x7f0a0564;
    public static final int sm_iv_right_arrow = 0x7f0a0565;
    public static final int sm_sv_segm = 0x7f0a0567;
    public static final int sm_sw_state = 0x7f0a0568;
    public static final int sm_tv_left_text = 0x7f0a0569;
    public static final int sm_tv_middle_text = 0x7f0a056a;
    public static final int sm_tv_right_text = 0x7f0a056b;
    public static final int sm_tv_tips_text = 0x7f0a056c;
    public static final int sm_v_red_warning = 0x7f0a056d;
    public static final int smallLabel = 0x7f0a056f;
    public static final int snackbar_action = 0x7f0a0570;
    public static final int snackbar_text = 0x7f0a0571;
    public static final int software = 0x7f0a0575;
    public static final int spacer = 0x7f0a057a;
    public static final int split_action_bar = 0x7f0a057d;
    public static final int spread = 0x7f0a057e;
    public static final int spread_inside = 0x7f0a057f;
    public static final int square = 0x7f0a0581;
    public static final int src_atop = 0x7f0a0582;
    public static final int src_in = 0x7f0a0583;
    public static final int src_over = 0x7f0a0584;
    /**
     * The seven srl_ names fill 0x0585 through 0x058b with no gap.
     */
    public static final int srl_classics_arrow = 0x7f0a0585;
    public static final int srl_classics_center = 0x7f0a0586;
    public static final int srl_classics_progress = 0x7f0a0587;
    public static final int srl_classics_title = 0x7f0a0588;
    public static final int srl_classics_update = 0x7f0a0589;
    public static final int srl_smart_refresh = 0x7f0a058a;
    public static final int srl_tag = 0x7f0a058b;
    public static final int start = 0x7f0a0590;
    public static final int start_testing = 0x7f0a0593;
    public static final int state_aspect_ratio = 0x7f0a0594;
    public static final int state_rotate = 0x7f0a0595;
    public static final int state_scale = 0x7f0a0596;
    /**
     * status_bar_latest_event_content (0x0599) precedes statusbar_view (0x059a) because '_' (0x5F)
     * sorts below 'b' (0x62).
     */
    public static final int status_bar_latest_event_content = 0x7f0a0599;
    public static final int statusbar_view = 0x7f0a059a;
    public static final int stretch = 0x7f0a059c;
    public static final int submenuarrow = 0x7f0a059d;
    public static final int submit_area = 0x7f0a059e;
    public static final int subtitle = 0x7f0a059f;
    public static final int success = 0x7f0a05a0;
    public static final int system = 0x7f0a05a5;
    public static final int tabMode = 0x7f0a05a7;
    /**
     * The tag_ names run from 0x05a8 to 0x05b5 with gaps, for example 0x05ad for tag_key_position
     * and then 0x05b1 for tag_screen_reader_focusable.
     */
    public static final int tag_accessibility_actions = 0x7f0a05a8;
    public static final int tag_accessibility_clickable_spans = 0x7f0a05a9;
    public static final int tag_accessibility_heading = 0x7f0a05aa;
    public static final int tag_accessibility_pane_title = 0x7f0a05ab;
    public static final int tag_key_data = 0x7f0a05ac;
    public static final int tag_key_position = 0x7f0a05ad;
    public static final int tag_screen_reader_focusable = 0x7f0a05b1;
    public static final int tag_transition_group = 0x7f0a05b3;
    public static final int tag_unhandled_key_event_manager = 0x7f0a05b4;
    public static final int tag_unhandled_key_listeners = 0x7f0a05b5;
    public static final int take_image_cancel = 0x7f0a05b7;
    public static final int take_image_default_image = 0x7f0a05b8;
    public static final int take_image_open_album = 0x7f0a05b9;
    public static final int take_image_open_camera = 0x7f0a05ba;
    public static final int take_picture_container = 0x7f0a05bb;
    public static final int test_checkbox_android_button_tint = 0x7f0a05bf;
    public static final int test_checkbox_app_button_tint = 0x7f0a05c0;
    public static final int test_radiobutton_android_button_tint = 0x7f0a05c2;
    public static final int test_radiobutton_app_button_tint = 0x7f0a05c3;
    /**
     * The text-prefixed names show the full ASCII ladder: text, then text2 ('2'), textPassword
     * ('P'), textSpacer ('S'), textView ('V'), textWatcher ('W'), text_ ('_'), and finally
     * textinput_ ('i'). That is why text_view_scale (0x05df) comes before textinput_counter
     * (0x05e0).
     */
    public static final int text = 0x7f0a05c6;
    public static final int text2 = 0x7f0a05c7;
    public static final int textPassword = 0x7f0a05c9;
    public static final int textSpacerNoButtons = 0x7f0a05ca;
    public static final int textSpacerNoTitle = 0x7f0a05cb;
    public static final int textView = 0x7f0a05cd;
    public static final int textView2 = 0x7f0a05d3;
    public static final int textWatcher = 0x7f0a05d8;
    public static final int text_input_end_icon = 0x7f0a05da;
    public static final int text_input_start_icon = 0x7f0a05db;
    public static final int text_view_rotate = 0x7f0a05de;
    public static final int text_view_scale = 0x7f0a05df;
    /**
     * The six textinput_ names take 0x05e0 through 0x05e5 with no gap.
     */
    public static final int textinput_counter = 0x7f0a05e0;
    public static final int textinput_error = 0x7f0a05e1;
    public static final int textinput_helper_text = 0x7f0a05e2;
    public static final int textinput_placeholder = 0x7f0a05e3;
    public static final int textinput_prefix_text = 0x7f0a05e4;
    public static final int textinput_suffix_text = 0x7f0a05e5;
    public static final int time = 0x7f0a05e7;
    /**
     * title (0x05ea), titleDividerNoCustom (0x05eb), title_template (0x05ee) and title_tv (0x05f0)
     * are four distinct values, ordered prefix first, then 'D', then '_'.
     */
    public static final int title = 0x7f0a05ea;
    public static final int titleDividerNoCustom = 0x7f0a05eb;
    public static final int title_template = 0x7f0a05ee;
    public static final int title_tv = 0x7f0a05f0;
    public static final int tl_recipe_detail_archor2 = 0x7f0a05f1;
    public static final int today = 0x7f0a05f2;
    /**
     * toolbar (0x05f4) is followed by five toolbar_ names from 0x05f5 to 0x05fa, with 0x05f6
     * skipped.
     */
    public static final int toolbar = 0x7f0a05f4;
    public static final int toolbar_iv_right_container = 0x7f0a05f5;
    public static final int toolbar_right_icon_container = 0x7f0a05f7;
    public static final int toolbar_title = 0x7f0a05f8;
    public static final int toolbar_tv_right_text = 0x7f0a05f9;
    public static final int toolbar_tv_title = 0x7f0a05fa;
    /**
     * top (0x05fb) is a different constant from TOP (0x0028), and topPanel (0x05fd) from both of
     * them.
     */
    public static final int top = 0x7f0a05fb;
    public static final int topPanel = 0x7f0a05fd;
    public static final int touch_outside = 0x7f0a0600;
    /**
     * The five transition_ names take 0x0603 through 0x0607. translucent_view (0x0608) follows
     * because "transi" sorts below "transl".
     */
    public static final int transition_current_scene = 0x7f0a0603;
    public static final int transition_layout_save = 0x7f0a0604;
    public static final int transition_position = 0x7f0a0605;
    public static final int transition_scene_layoutid_cache = 0x7f0a0606;
    public static final int transition_transform = 0x7f0a0607;
    public static final int translucent_view = 0x7f0a0608;
    /**
     * The 60 tv_ names run from 0x0613 to 0x075b with many gaps. tv_ingredients (0x06a8), for
     * example, follows tv_feature_title (0x067f) by 41 values.
     */
    public static final int tv_app_name = 0x7f0a0613;
    public static final int tv_back = 0x7f0a061d;
    public static final int tv_cancle = 0x7f0a062b;
    public static final int tv_closed = 0x7f0a0634;
    public static final int tv_content_1 = 0x7f0a0638;
    public static final int tv_content_2 = 0x7f0a0639;
    public static final int tv_content_3 = 0x7f0a063a;
    public static final int tv_cook_recipe = 0x7f0a063e;
    public static final int tv_cook_tool = 0x7f0a0644;
    public static final int tv_correct_toast = 0x7f0a0646;
    public static final int tv_create_or_edit = 0x7f0a064a;
    public static final int tv_desc = 0x7f0a064f;
    public static final int tv_description = 0x7f0a0650;
    public static final int tv_difficulty = 0x7f0a065a;
    public static final int tv_directions = 0x7f0a065b;
    public static final int tv_discovery_recipe_detail_rating = 0x7f0a065c;
    public static final int tv_discovery_recipe_detail_rating_tip = 0x7f0a065d;
    public static final int tv_discovery_recipe_search_cancle = 0x7f0a065e;
    public static final int tv_discovery_recipe_search_content = 0x7f0a065f;
    public static final int tv_discovery_recipe_search_content_text = 0x7f0a0660;
    public static final int tv_discovery_recipe_title = 0x7f0a0661;
    public static final int tv_edit = 0x7f0a0673;
    public static final int tv_edit_cancle = 0x7f0a0674;
    public static final int tv_edit_comfirm = 0x7f0a0675;
    public static final int tv_error_toast = 0x7f0a067a;
    public static final int tv_favorite = 0x7f0a067d;
    public static final int tv_feature_content = 0x7f0a067e;
    public static final int tv_feature_title = 0x7f0a067f;
    public static final int tv_ingredients = 0x7f0a06a8;
    public static final int tv_message = 0x7f0a06bc;
    public static final int tv_mode_temp_time = 0x7f0a06c3;
    public static final int tv_name = 0x7f0a06cc;
    public static final int tv_new_version = 0x7f0a06ce;
    public static final int tv_normal_toast = 0x7f0a06da;
    public static final int tv_note = 0x7f0a06dc;
    public static final int tv_prep_time = 0x7f0a06ed;
    public static final int tv_prompt = 0x7f0a06f0;
    public static final int tv_recipe = 0x7f0a06f7;
    public static final int tv_recipe_catagory = 0x7f0a06f8;
    public static final int tv_recipe_edit_up_down_tuber = 0x7f0a06f9;
    /**
     * tv_recipe_name and tv_recipe_name1 to tv_recipe_name3 take 0x06fa to 0x06fd. tv_recipe_tag
     * and tv_recipe_tag1 to tv_recipe_tag3 follow at 0x06fe to 0x0701.
     */
    public static final int tv_recipe_name = 0x7f0a06fa;
    public static final int tv_recipe_name1 = 0x7f0a06fb;
    public static final int tv_recipe_name2 = 0x7f0a06fc;
    public static final int tv_recipe_name3 = 0x7f0a06fd;
    public static final int tv_recipe_tag = 0x7f0a06fe;
    public static final int tv_recipe_tag1 = 0x7f0a06ff;
    public static final int tv_recipe_tag2 = 0x7f0a0700;
    public static final int tv_recipe_tag3 = 0x7f0a0701;
    public static final int tv_selected = 0x7f0a071a;
    public static final int tv_servings = 0x7f0a071d;
    public static final int tv_share = 0x7f0a071f;
    public static final int tv_tab_title = 0x7f0a072c;
    public static final int tv_temperature = 0x7f0a0730;
    /**
     * tv_title (0x074b), tv_title1 and tv_title2 are consecutive. The bare name sorts first
     * because it is a prefix of the other two.
     */
    public static final int tv_title = 0x7f0a074b;
    public static final int tv_title1 = 0x7f0a074c;
    public static final int tv_title2 = 0x7f0a074d;
    public static final int tv_unit = 0x7f0a0756;
    public static final int tv_unit2 = 0x7f0a0757;
    public static final int tv_upgrade_content = 0x7f0a075a;
    public static final int tv_upgrade_title = 0x7f0a075b;
    /**
     * ucrop, ucrop_frame and ucrop_photobox are consecutive, 0x076f through 0x0771.
     */
    public static final int ucrop = 0x7f0a076f;
    public static final int ucrop_frame = 0x7f0a0770;
    public static final int ucrop_photobox = 0x7f0a0771;
    /**
     * unchecked (0x0772) and checked (0x013f) have no arithmetic link; each is just its own name's
     * value.
     */
    public static final int unchecked = 0x7f0a0772;
    public static final int uniform = 0x7f0a0773;
    public static final int unlabeled = 0x7f0a0774;
    public static final int up = 0x7f0a0775;
    public static final int useLogo = 0x7f0a077c;
    /**
     * The four utv names take 0x077d through 0x0780 in letter order: Bottom, Left, Right, Top.
     */
    public static final int utvBottomIconView = 0x7f0a077d;
    public static final int utvLeftIconView = 0x7f0a077e;
    public static final int utvRightIconView = 0x7f0a077f;
    public static final int utvTopIconView = 0x7f0a0780;
    public static final int view = 0x7f0a0789;
    public static final int view_offset_helper = 0x7f0a078f;
    public static final int view_overlay = 0x7f0a0790;
    public static final int view_tree_lifecycle_owner = 0x7f0a07a3;
    /**
     * visible (0x07a7), invisible (0x02c1) and gone (0x023f) are unrelated numbers, so no one of
     * them can be derived from another.
     */
    public static final int visible = 0x7f0a07a7;
    public static final int visible_removing_fragment_view_tag = 0x7f0a07a8;
    public static final int vp_discovery_recipe_diyList = 0x7f0a07aa;
    public static final int wave = 0x7f0a07ac;
    public static final int web_view = 0x7f0a07ae;
    /**
     * wheel_picker_date, wheel_picker_month and wheel_picker_year take 0x07b3 through 0x07b5 in
     * alphabetical order.
     */
    public static final int wheel_picker_date = 0x7f0a07b3;
    public static final int wheel_picker_month = 0x7f0a07b4;
    public static final int wheel_picker_year = 0x7f0a07b5;
    /**
     * withText (0x07bb) precedes withinBounds (0x07bc) because uppercase 'T' (0x54) sorts below
     * lowercase 'i' (0x69).
     */
    public static final int withText = 0x7f0a07bb;
    public static final int withinBounds = 0x7f0a07bc;
    /**
     * wp_am_pm, wp_hour and wp_minutes are consecutive, 0x07be through 0x07c0.
     */
    public static final int wp_am_pm = 0x7f0a07be;
    public static final int wp_hour = 0x7f0a07bf;
    public static final int wp_minutes = 0x7f0a07c0;
    /**
     * wrap (0x07c1) and wrap_content (0x07c2) precede the four wrapper_ names at 0x07c4 to 0x07c7,
     * because '_' sorts below 'p'.
     */
    public static final int wrap = 0x7f0a07c1;
    public static final int wrap_content = 0x7f0a07c2;
    public static final int wrapper_controls = 0x7f0a07c4;
    public static final int wrapper_reset_rotate = 0x7f0a07c5;
    public static final int wrapper_rotate_by_angle = 0x7f0a07c6;
    public static final int wrapper_states = 0x7f0a07c7;
    public static final int wv_temperature = 0x7f0a07cb;
    /**
     * zero_corner_chip is both the last name and the highest value, 0x7f0a07ce. The low halves
     * span 1 to 1998 in decimal (0x0001 to 0x07ce) across 715 fields, so 1283 values in that range
     * are skipped. A field added after this one keeps the rising order only if its value is above
     * 0x7f0a07ce and unique.
     */
    public static final int zero_corner_chip = 0x7f0a07ce;
}
