/*
 * Maps each of 637 names to a fixed positive int and holds no other state or behavior. Every field
 * is public, static, final and set from an int literal, so each is a constant expression that can
 * serve as a switch case label or annotation value. A class built against these fields keeps its
 * own copy of each value until it is rebuilt. Values rise strictly in declaration order, from
 * 2131427329 to 2131429326, so no two fields share a value. The values are not contiguous, and
 * code must name a field rather than compute its value from another.
 */
package com.nortevik.component.kettle;

/**
 * Declared final, so it cannot be subclassed, and with no instance fields, so an instance would
 * carry nothing. All members are reached through the class name.
 */
public final class R$id {
  /**
   * Smallest value in the class. Each later field holds a larger value than the one above it,
   * which is what keeps every value unique. Inserting a field out of that order drops the check to
   * more than a scan of neighbours.
   */
  public static final int BEBAS = 2131427329;

  /**
   * One above BEBAS (2131427329 + 1 = 2131427330); the suffix makes it a separate field with its
   * own value.
   */
  public static final int BEBAS_s = 2131427330;

  public static final int BLOCK = 2131427331;

  public static final int BOTH = 2131427332;

  /**
   * Java names are case sensitive, so this field and the lower-case bottom are distinct fields
   * with different values: 2131427333 here against 2131427563, a difference of 230. Comparing a
   * value read from bottom against BOTTOM is false.
   */
  public static final int BOTTOM = 2131427333;

  public static final int BOTTOM_END = 2131427334;

  public static final int BOTTOM_START = 2131427335;

  public static final int BaseQuickAdapter_databinding_support = 2131427336;

  public static final int BaseQuickAdapter_dragging_support = 2131427337;

  public static final int BaseQuickAdapter_swiping_support = 2131427338;

  public static final int BaseQuickAdapter_viewholder_support = 2131427339;

  /**
   * The value jumps from 2131427339 to 2131427342 here, so adding one to the field above does not
   * give this one.
   */
  public static final int DEFAULT = 2131427342;

  /**
   * Distinct from the lower-case fill (2131427859), from filled (2131427863) and from FILL_STROKE
   * (2131427344); each comparison must name the exact field.
   */
  public static final int FILL = 2131427343;

  public static final int FILL_STROKE = 2131427344;

  public static final int FixedBehind = 2131427346;

  public static final int FixedFront = 2131427347;

  /**
   * Paired by spelling with left further down, but the values differ: 2131427348 here against
   * 2131428198.
   */
  public static final int LEFT = 2131427348;

  public static final int MULTI = 2131427350;

  public static final int MatchLayout = 2131427351;

  /**
   * Not equal to the lower-case none, which holds 2131428397; a check against one never matches
   * the other.
   */
  public static final int NONE = 2131427352;

  /**
   * Separate from normal (2131428398); this upper-case field holds 2131427353.
   */
  public static final int NORMAL = 2131427353;

  public static final int NO_DEBUG = 2131427354;

  /**
   * Holds 2131427356, while the lower-case right holds 2131428552; the two never compare equal.
   */
  public static final int RIGHT = 2131427356;

  public static final int Roboto_Medium = 2131427357;

  public static final int SELECT = 2131427358;

  public static final int SHOW_ALL = 2131427360;

  public static final int SHOW_PATH = 2131427361;

  public static final int SHOW_PROGRESS = 2131427362;

  /**
   * SINGLE (2131427363), SINGLE_IRREVOCABLY (2131427364) and the lower-case single (2131428702)
   * are three separate values.
   */
  public static final int SINGLE = 2131427363;

  public static final int SINGLE_IRREVOCABLY = 2131427364;

  public static final int STROKE = 2131427365;

  /**
   * Capitalized Scale (2131427367) differs from scale (2131428653) and from scale_scroll_wheel
   * (2131428654).
   */
  public static final int Scale = 2131427367;

  /**
   * Upper-case TOP is 2131427368; top is 2131428859, and topPanel is 2131428861.
   */
  public static final int TOP = 2131427368;

  public static final int TOP_END = 2131427369;

  public static final int TOP_START = 2131427370;

  /**
   * TRIANGLE (2131427371) and triangle (2131428873) are distinct fields with distinct values.
   */
  public static final int TRIANGLE = 2131427371;

  public static final int Translate = 2131427372;

  public static final int accelerate = 2131427376;

  public static final int accessibility_action_clickable_span = 2131427377;

  /**
   * The 32 accessibility_custom_action fields, suffixes 0 to 31, are declared in text order, so
   * _10 follows _1. Their values follow that order, not the suffix. _1 is 2131427379 and _10 is
   * 2131427380, while _2 is 2131427390. An id for suffix n cannot be worked out as _0 plus n and
   * must be read from the named field.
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
   * Value 2131427410, one above accessibility_custom_action_9 (2131427409), while action_bar below
   * jumps to 2131427414.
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

  /**
   * Skips 2131427430; action_mode_close_button above is 2131427429.
   */
  public static final int action_text = 2131427431;

  public static final int actions = 2131427435;

  public static final int activity_chooser_view_content = 2131427436;

  public static final int add = 2131427437;

  /**
   * A gap of 29 from add (2131427437) to this field's 2131427466.
   */
  public static final int air_fryer_textview = 2131427466;

  public static final int alertTitle = 2131427476;

  public static final int aligned = 2131427477;

  public static final int always = 2131427481;

  public static final int animateToEnd = 2131427482;

  public static final int animateToStart = 2131427483;

  /**
   * The thirteen appoint fields hold consecutive values, 2131427495 through 2131427507, each one
   * above the last. That holds only inside this run: asConfigured after it jumps to 2131427510.
   */
  public static final int appointAnimation = 2131427495;

  public static final int appointHrPicker = 2131427496;

  public static final int appointMinPicker = 2131427497;

  public static final int appointRlWarn = 2131427498;

  public static final int appointShade = 2131427499;

  public static final int appointStartDay = 2131427500;

  public static final int appointStartTime = 2131427501;

  public static final int appointToolbar = 2131427502;

  public static final int appointTvCancelBtn = 2131427503;

  public static final int appointTvModelHint = 2131427504;

  public static final int appointTvRemainingTime = 2131427505;

  public static final int appointTvSetBtn = 2131427506;

  public static final int appointTvWarn = 2131427507;

  public static final int asConfigured = 2131427510;

  public static final int async = 2131427511;

  public static final int auto = 2131427526;

  public static final int autoComplete = 2131427527;

  public static final int autoCompleteToEnd = 2131427528;

  public static final int autoCompleteToStart = 2131427529;

  public static final int automatic = 2131427530;

  /**
   * Follows automatic (2131427530) by one and is followed by baseline at 2131427543, a jump of 12.
   */
  public static final int babyHint = 2131427531;

  public static final int baseline = 2131427543;

  public static final int beginning = 2131427545;

  public static final int blocking = 2131427551;

  public static final int bluetooth_detection_tip = 2131427552;

  public static final int bottom = 2131427563;

  public static final int bottom_view = 2131427566;

  public static final int bounce = 2131427567;

  public static final int bt_cancel = 2131427571;

  public static final int bt_commmit = 2131427573;

  public static final int btn_cancel = 2131427594;

  public static final int btn_date_confirm = 2131427597;

  public static final int btn_upgrade = 2131427616;

  public static final int buttonPanel = 2131427617;

  /**
   * cancel, cancel_action and cancel_button take three consecutive values, 2131427625 to
   * 2131427627, and are separate from btn_cancel (2131427594) and bt_cancel (2131427571).
   */
  public static final int cancel = 2131427625;

  public static final int cancel_action = 2131427626;

  public static final int cancel_button = 2131427627;

  public static final int cbLoopViewPager = 2131427631;

  public static final int cb_features_banner = 2131427632;

  public static final int center = 2131427639;

  public static final int chain = 2131427642;

  public static final int checkbox = 2131427646;

  public static final int checked = 2131427647;

  /**
   * chip (2131427648), chip1 to chip3 (2131427649 to 2131427651) and chip_group (2131427652) are
   * consecutive. chip1 equals chip plus one only because of this run.
   */
  public static final int chip = 2131427648;

  public static final int chip1 = 2131427649;

  public static final int chip2 = 2131427650;

  public static final int chip3 = 2131427651;

  public static final int chip_group = 2131427652;

  public static final int chronometer = 2131427653;

  public static final int circle = 2131427654;

  public static final int circular_bubble = 2131427655;

  public static final int cl_content_view = 2131427666;

  public static final int clamp = 2131427704;

  public static final int clear_text = 2131427705;

  public static final int closeBtn = 2131427709;

  public static final int close_img = 2131427710;

  public static final int collapseActionView = 2131427712;

  public static final int comet = 2131427715;

  /**
   * Three fields of near-equal name hold three different values: confirmBtn 2131427720,
   * confirmButton 2131427721 and confirm_button 2131427722. A value taken from one never equals
   * another.
   */
  public static final int confirmBtn = 2131427720;

  public static final int confirmButton = 2131427721;

  public static final int confirm_button = 2131427722;

  public static final int container = 2131427729;

  public static final int content = 2131427730;

  public static final int contentPanel = 2131427731;

  public static final int coordinator = 2131427740;

  public static final int cos = 2131427741;

  public static final int custom = 2131427746;

  public static final int customPanel = 2131427747;

  public static final int cut = 2131427748;

  public static final int dataBinding = 2131427749;

  public static final int date_picker_actions = 2131427751;

  public static final int decelerate = 2131427752;

  public static final int decelerateAndComplete = 2131427753;

  public static final int decor_content_parent = 2131427754;

  public static final int default_activity_button = 2131427755;

  public static final int deltaRelative = 2131427756;

  /**
   * The design fields run from 2131427758 to 2131427762 with no gap, but dialog_button after them
   * jumps to 2131427791.
   */
  public static final int design_bottom_sheet = 2131427758;

  public static final int design_menu_item_action_area = 2131427759;

  public static final int design_menu_item_action_area_stub = 2131427760;

  public static final int design_menu_item_text = 2131427761;

  public static final int design_navigation_view = 2131427762;

  public static final int dialog_button = 2131427791;

  public static final int dialog_item_tv = 2131427793;

  /**
   * The six dialogplus fields hold consecutive values, 2131427794 through 2131427799.
   */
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

  /**
   * dragDown through dragUp are six consecutive values, 2131427816 to 2131427821, in the text
   * order of their names.
   */
  public static final int dragDown = 2131427816;

  public static final int dragEnd = 2131427817;

  public static final int dragLeft = 2131427818;

  public static final int dragRight = 2131427819;

  public static final int dragStart = 2131427820;

  public static final int dragUp = 2131427821;

  public static final int dropdown_menu = 2131427822;

  /**
   * easeIn, easeInOut and easeOut are consecutive (2131427823 to 2131427825), ordered by name
   * text, not by meaning.
   */
  public static final int easeIn = 2131427823;

  public static final int easeInOut = 2131427824;

  public static final int easeOut = 2131427825;

  public static final int editTvBabyModel = 2131427827;

  public static final int edit_query = 2131427829;

  public static final int end = 2131427834;

  public static final int end_padder = 2131427835;

  public static final int et_enter = 2131427842;

  public static final int et_feedback_my_email = 2131427843;

  public static final int expand_activities_button = 2131427849;

  public static final int expanded_menu = 2131427850;

  public static final int fade = 2131427853;

  public static final int fail = 2131427854;

  public static final int fill = 2131427859;

  public static final int fill_parent = 2131427861;

  public static final int filled = 2131427863;

  public static final int fixed = 2131427871;

  public static final int flip = 2131427889;

  public static final int floating = 2131427890;

  public static final int forever = 2131427892;

  public static final int fragment_container_view_tag = 2131427894;

  public static final int ghost_view = 2131427898;

  public static final int ghost_view_holder = 2131427899;

  public static final int glide_custom_view_target_tag = 2131427902;

  public static final int gone = 2131427903;

  public static final int goto_feedback = 2131427904;

  public static final int grayTip = 2131427907;

  public static final int group_divider = 2131427908;

  public static final int hardware = 2131427917;

  public static final int header_line = 2131427920;

  public static final int home = 2131427925;

  /**
   * home opens the largest unbroken run in the class. Twenty-eight fields, home through
   * homeTvStart, hold 2131427925 to 2131427952 with no value skipped.
   */
  public static final int homeAsUp = 2131427926;

  public static final int homeBackground = 2131427927;

  public static final int homeBottomBg = 2131427928;

  public static final int homeBubble = 2131427929;

  public static final int homeClLiftUp = 2131427930;

  public static final int homeCurrentTemp = 2131427931;

  public static final int homeGradientBg = 2131427932;

  public static final int homeIvArrow = 2131427933;

  public static final int homeIvKeepWarm = 2131427934;

  public static final int homeIvLiftUp = 2131427935;

  public static final int homeLlSet = 2131427936;

  public static final int homeNormalView = 2131427937;

  public static final int homeRlEdit = 2131427938;

  public static final int homeSeekBar = 2131427939;

  public static final int homeSinWave = 2131427940;

  public static final int homeTargetTemp = 2131427941;

  public static final int homeTipView = 2131427942;

  public static final int homeToolbar = 2131427943;

  public static final int homeTopStatus = 2131427944;

  public static final int homeTvAppoint = 2131427945;

  public static final int homeTvCancel = 2131427946;

  public static final int homeTvEdit = 2131427947;

  public static final int homeTvKeepWarm = 2131427948;

  public static final int homeTvLiftUp = 2131427949;

  public static final int homeTvLiftUpTip = 2131427950;

  public static final int homeTvMinTempTip = 2131427951;

  public static final int homeTvStart = 2131427952;

  /**
   * Directly after the home run at 2131427953; it differs from ignoreRequest (2131427971).
   */
  public static final int honorRequest = 2131427953;

  public static final int horizontal = 2131427954;

  public static final int icon = 2131427958;

  public static final int icon_group = 2131427962;

  public static final int ifRoom = 2131427969;

  public static final int ignore = 2131427970;

  public static final int ignoreRequest = 2131427971;

  public static final int image = 2131427972;

  public static final int image_view_crop = 2131427983;

  public static final int image_view_logo = 2131427984;

  public static final int image_view_state_aspect_ratio = 2131427985;

  public static final int image_view_state_rotate = 2131427986;

  public static final int image_view_state_scale = 2131427987;

  public static final int img_app_icon = 2131427990;

  /**
   * Jumps 28 past img_app_icon (2131427990 to 2131428018).
   */
  public static final int info = 2131428018;

  public static final int invisible = 2131428033;

  public static final int italic = 2131428034;

  public static final int item_icon_body = 2131428036;

  public static final int item_left_right_body = 2131428038;

  public static final int item_middle_text_box = 2131428040;

  public static final int item_recyclerView = 2131428042;

  public static final int item_switch_body = 2131428043;

  public static final int item_touch_helper_previous_elevation = 2131428044;

  /**
   * The iv_ fields do not run without gaps; iv_back is 2131428065 and the next, iv_bg, is
   * 2131428067.
   */
  public static final int iv_back = 2131428065;

  public static final int iv_bg = 2131428067;

  public static final int iv_clear = 2131428069;

  public static final int iv_close = 2131428070;

  public static final int iv_error = 2131428089;

  public static final int iv_feature_image = 2131428090;

  public static final int iv_feedback_my_email_clear = 2131428092;

  public static final int iv_feedback_my_email_content = 2131428093;

  public static final int iv_loading = 2131428107;

  public static final int iv_right = 2131428127;

  public static final int iv_success = 2131428138;

  public static final int iv_tab_icon = 2131428142;

  public static final int iv_tab_img_icon = 2131428143;

  public static final int jumpToEnd = 2131428174;

  public static final int jumpToStart = 2131428175;

  public static final int labeled = 2131428178;

  public static final int largeLabel = 2131428179;

  /**
   * lav_rating1 to lav_rating5 are consecutive, 2131428180 to 2131428184, so lav_rating n holds
   * 2131428179 + n. For example, 3 gives 2131428182. The rule stops at 5; layout after them is
   * 2131428185.
   */
  public static final int lav_rating1 = 2131428180;

  public static final int lav_rating2 = 2131428181;

  public static final int lav_rating3 = 2131428182;

  public static final int lav_rating4 = 2131428183;

  public static final int lav_rating5 = 2131428184;

  public static final int layout = 2131428185;

  public static final int layout_aspect_ratio = 2131428186;

  public static final int layout_rotate_wheel = 2131428190;

  public static final int layout_scale_wheel = 2131428191;

  public static final int learnMoreBtn = 2131428197;

  public static final int left = 2131428198;

  public static final int line = 2131428212;

  public static final int line1 = 2131428213;

  public static final int line3 = 2131428215;

  public static final int linear = 2131428217;

  public static final int listMode = 2131428223;

  public static final int list_item = 2131428224;

  public static final int ll_btn = 2131428232;

  public static final int ll_content_view = 2131428236;

  public static final int ll_copy_link = 2131428238;

  public static final int ll_feature = 2131428251;

  public static final int ll_qq = 2131428269;

  public static final int ll_qq_zone = 2131428270;

  public static final int ll_rating_bar = 2131428271;

  public static final int ll_safari = 2131428279;

  public static final int ll_tap = 2131428286;

  public static final int ll_we_chat = 2131428295;

  public static final int ll_we_chat_friends = 2131428296;

  public static final int loPageTurningPoint = 2131428299;

  public static final int load_more_load_complete_view = 2131428300;

  public static final int load_more_load_end_view = 2131428301;

  public static final int load_more_load_fail_view = 2131428302;

  public static final int load_more_loading_view = 2131428303;

  public static final int loading_progress = 2131428304;

  public static final int loading_text = 2131428305;

  public static final int lottie_layer_name = 2131428317;

  public static final int marquee = 2131428329;

  public static final int masked = 2131428330;

  public static final int match_parent = 2131428332;

  public static final int media_actions = 2131428333;

  public static final int menu_crop = 2131428334;

  public static final int menu_loader = 2131428335;

  public static final int message = 2131428336;

  public static final int mid_space = 2131428337;

  public static final int middle = 2131428338;

  public static final int minTempPoint = 2131428339;

  public static final int mini = 2131428341;

  public static final int mirror = 2131428342;

  /**
   * The five mode fields hold 2131428344 through 2131428348, ordered by name text: modeBlackTea,
   * modeCoffee, modeGreenTea, modeMyBrew, modeOolong.
   */
  public static final int modeBlackTea = 2131428344;

  public static final int modeCoffee = 2131428345;

  public static final int modeGreenTea = 2131428346;

  public static final int modeMyBrew = 2131428347;

  public static final int modeOolong = 2131428348;

  /**
   * modelName and modelTemp follow the mode run directly, at 2131428349 and 2131428350.
   */
  public static final int modelName = 2131428349;

  public static final int modelTemp = 2131428350;

  public static final int monospace = 2131428351;

  public static final int month_grid = 2131428352;

  public static final int month_navigation_bar = 2131428353;

  public static final int month_navigation_fragment_toggle = 2131428354;

  public static final int month_navigation_next = 2131428355;

  public static final int month_navigation_previous = 2131428356;

  public static final int month_title = 2131428357;

  public static final int motion_base = 2131428358;

  public static final int msg_tv = 2131428359;

  /**
   * The mtrl_ fields form one run of 21 consecutive values, 2131428360 through 2131428380, ending
   * at mtrl_picker_title_text.
   */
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

  /**
   * off (2131428410), offBtn (2131428411), ok (2131428412) and on (2131428413) are consecutive,
   * with off and on three apart.
   */
  public static final int off = 2131428410;

  public static final int offBtn = 2131428411;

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

  public static final int parentRelative = 2131428424;

  public static final int parent_matrix = 2131428425;

  public static final int password_toggle = 2131428427;

  public static final int path = 2131428428;

  public static final int pathRelative = 2131428429;

  public static final int percent = 2131428433;

  public static final int pickerview = 2131428445;

  public static final int pin = 2131428447;

  public static final int pos_btn = 2131428458;

  public static final int position = 2131428459;

  public static final int postLayout = 2131428460;

  public static final int power_off_on_tip = 2131428461;

  public static final int pressed = 2131428462;

  public static final int progress = 2131428464;

  public static final int progress_circular = 2131428465;

  public static final int progress_horizontal = 2131428466;

  public static final int radio = 2131428500;

  public static final int rating = 2131428501;

  /**
   * rect, rectangle and rectangles hold 2131428535, 2131428536 and 2131428537, three separate
   * fields despite the shared stem.
   */
  public static final int rect = 2131428535;

  public static final int rectangle = 2131428536;

  public static final int rectangles = 2131428537;

  public static final int repeat = 2131428547;

  public static final int restart = 2131428548;

  public static final int reverse = 2131428549;

  public static final int reverseSawtooth = 2131428550;

  public static final int right = 2131428552;

  public static final int right_icon = 2131428553;

  public static final int right_side = 2131428555;

  public static final int rl_feature_done = 2131428579;

  public static final int rotate_scroll_wheel = 2131428617;

  public static final int rounded = 2131428618;

  public static final int rounded_rectangle = 2131428619;

  public static final int row_index_key = 2131428620;

  public static final int rtv_msg_tip = 2131428622;

  public static final int sans = 2131428644;

  public static final int save_non_transition_alpha = 2131428645;

  public static final int save_overlay_view = 2131428646;

  public static final int sawtooth = 2131428647;

  public static final int scale = 2131428653;

  public static final int scale_scroll_wheel = 2131428654;

  public static final int screen = 2131428662;

  public static final int scrollIndicatorDown = 2131428664;

  public static final int scrollIndicatorUp = 2131428665;

  /**
   * scrollView (2131428666) and scroll_view (2131428667) differ only by spelling style, yet hold
   * adjacent but different values.
   */
  public static final int scrollView = 2131428666;

  public static final int scroll_view = 2131428667;

  public static final int scrollable = 2131428668;

  /**
   * The ten search_ fields take consecutive values, 2131428670 to 2131428679.
   */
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

  public static final int select_dialog_listview = 2131428687;

  public static final int selected = 2131428688;

  public static final int serif = 2131428689;

  public static final int shortcut = 2131428693;

  public static final int showCustom = 2131428694;

  public static final int showHome = 2131428695;

  public static final int showTitle = 2131428696;

  public static final int sin = 2131428701;

  public static final int single = 2131428702;

  public static final int slide = 2131428705;

  /**
   * The sm_ fields are not one unbroken run. sm_iv_right_arrow is 2131428709 and sm_sv_segm is
   * 2131428711, so 2131428710 belongs to none of them.
   */
  public static final int sm_bottom_line = 2131428707;

  public static final int sm_iv_icon = 2131428708;

  public static final int sm_iv_right_arrow = 2131428709;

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

  public static final int spline = 2131428732;

  public static final int split_action_bar = 2131428733;

  public static final int spread = 2131428734;

  public static final int spread_inside = 2131428735;

  public static final int square = 2131428737;

  public static final int src_atop = 2131428738;

  public static final int src_in = 2131428739;

  public static final int src_over = 2131428740;

  /**
   * The five srl_classics fields run from 2131428741 to 2131428745. srl_tag skips one value to
   * 2131428747.
   */
  public static final int srl_classics_arrow = 2131428741;

  public static final int srl_classics_center = 2131428742;

  public static final int srl_classics_progress = 2131428743;

  public static final int srl_classics_title = 2131428744;

  public static final int srl_classics_update = 2131428745;

  public static final int srl_tag = 2131428747;

  public static final int standard = 2131428751;

  public static final int start = 2131428752;

  public static final int startHorizontal = 2131428753;

  public static final int startVertical = 2131428754;

  public static final int start_testing = 2131428755;

  /**
   * state_aspect_ratio, state_rotate and state_scale (2131428756 to 2131428758) are separate from
   * image_view_state_aspect_ratio, image_view_state_rotate and image_view_state_scale (2131427985
   * to 2131427987).
   */
  public static final int state_aspect_ratio = 2131428756;

  public static final int state_rotate = 2131428757;

  public static final int state_scale = 2131428758;

  public static final int staticLayout = 2131428759;

  public static final int staticPostLayout = 2131428760;

  public static final int status_bar_latest_event_content = 2131428761;

  public static final int statusbar_view = 2131428762;

  public static final int stop = 2131428763;

  public static final int stretch = 2131428764;

  public static final int submenuarrow = 2131428765;

  public static final int submit_area = 2131428766;

  public static final int subtitle = 2131428767;

  public static final int success = 2131428768;

  public static final int switchButton = 2131428772;

  public static final int system = 2131428773;

  public static final int tabMode = 2131428775;

  /**
   * The tag_ fields are not consecutive throughout. tag_key_position is 2131428781 and
   * tag_screen_reader_focusable jumps to 2131428785.
   */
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

  /**
   * The four take_image fields hold 2131428791 through 2131428794.
   */
  public static final int take_image_cancel = 2131428791;

  public static final int take_image_default_image = 2131428792;

  public static final int take_image_open_album = 2131428793;

  public static final int take_image_open_camera = 2131428794;

  public static final int tempPicker = 2131428796;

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
   * textView (2131428813) and textView2 (2131428819) are six apart, so the suffixed name does not
   * mean the next value.
   */
  public static final int textView = 2131428813;

  public static final int textView2 = 2131428819;

  public static final int textWatcher = 2131428824;

  public static final int text_input_end_icon = 2131428826;

  public static final int text_input_start_icon = 2131428827;

  public static final int text_view_rotate = 2131428830;

  public static final int text_view_scale = 2131428831;

  public static final int textinput_counter = 2131428832;

  public static final int textinput_error = 2131428833;

  public static final int textinput_helper_text = 2131428834;

  public static final int textinput_placeholder = 2131428835;

  public static final int textinput_prefix_text = 2131428836;

  public static final int textinput_suffix_text = 2131428837;

  public static final int time = 2131428839;

  public static final int tipText = 2131428841;

  public static final int title = 2131428842;

  public static final int titleDividerNoCustom = 2131428843;

  public static final int title_template = 2131428846;

  public static final int title_tv = 2131428848;

  public static final int today = 2131428850;

  /**
   * toolbar is 2131428852. The toolbar_ fields after it are 2131428853, then 2131428855 to
   * 2131428858, skipping 2131428854.
   */
  public static final int toolbar = 2131428852;

  public static final int toolbar_iv_right_container = 2131428853;

  public static final int toolbar_right_icon_container = 2131428855;

  public static final int toolbar_title = 2131428856;

  public static final int toolbar_tv_right_text = 2131428857;

  public static final int toolbar_tv_title = 2131428858;

  public static final int top = 2131428859;

  public static final int topPanel = 2131428861;

  public static final int touch_outside = 2131428864;

  public static final int transition_current_scene = 2131428867;

  public static final int transition_layout_save = 2131428868;

  public static final int transition_position = 2131428869;

  public static final int transition_scene_layoutid_cache = 2131428870;

  public static final int transition_transform = 2131428871;

  public static final int translucent_view = 2131428872;

  public static final int triangle = 2131428873;

  public static final int tv_app_name = 2131428883;

  /**
   * tv_content_1 to tv_content_3 are consecutive (2131428920 to 2131428922). The tv_ fields around
   * them leave wide gaps, for example 2131428883 to 2131428920.
   */
  public static final int tv_content_1 = 2131428920;

  public static final int tv_content_2 = 2131428921;

  public static final int tv_content_3 = 2131428922;

  public static final int tv_correct_toast = 2131428934;

  public static final int tv_error_toast = 2131428986;

  public static final int tv_feature_content = 2131428990;

  public static final int tv_feature_title = 2131428991;

  /**
   * From here the tv_ values cross into 2131429000 and above, with steps as large as 60
   * (tv_tab_title 2131429164 up from tv_prompt 2131429104).
   */
  public static final int tv_message = 2131429052;

  public static final int tv_new_version = 2131429070;

  public static final int tv_normal_toast = 2131429082;

  public static final int tv_prompt = 2131429104;

  public static final int tv_tab_title = 2131429164;

  public static final int tv_title = 2131429195;

  public static final int tv_unit = 2131429206;

  public static final int tv_upgrade_content = 2131429210;

  public static final int tv_upgrade_title = 2131429211;

  /**
   * ucrop, ucrop_frame and ucrop_photobox take 2131429231 to 2131429233.
   */
  public static final int ucrop = 2131429231;

  public static final int ucrop_frame = 2131429232;

  public static final int ucrop_photobox = 2131429233;

  public static final int unchecked = 2131429234;

  public static final int uniform = 2131429235;

  public static final int unlabeled = 2131429236;

  public static final int up = 2131429237;

  public static final int useLogo = 2131429244;

  /**
   * The four utv fields hold 2131429245 to 2131429248 in the name order Bottom, Left, Right, Top.
   */
  public static final int utvBottomIconView = 2131429245;

  public static final int utvLeftIconView = 2131429246;

  public static final int utvRightIconView = 2131429247;

  public static final int utvTopIconView = 2131429248;

  public static final int view = 2131429257;

  public static final int viewOfAppoint = 2131429259;

  public static final int view_offset_helper = 2131429263;

  public static final int view_overlay = 2131429264;

  public static final int view_tree_lifecycle_owner = 2131429283;

  public static final int visible = 2131429287;

  public static final int visible_removing_fragment_view_tag = 2131429288;

  public static final int wave = 2131429292;

  public static final int web_view = 2131429294;

  /**
   * wheel_picker_date, wheel_picker_month and wheel_picker_year are consecutive (2131429299 to
   * 2131429301), declared in name order rather than year-month-day.
   */
  public static final int wheel_picker_date = 2131429299;

  public static final int wheel_picker_month = 2131429300;

  public static final int wheel_picker_year = 2131429301;

  public static final int withText = 2131429307;

  public static final int withinBounds = 2131429308;

  /**
   * wp_am_pm, wp_hour and wp_minutes hold 2131429310 to 2131429312.
   */
  public static final int wp_am_pm = 2131429310;

  public static final int wp_hour = 2131429311;

  public static final int wp_minutes = 2131429312;

  public static final int wrap = 2131429313;

  public static final int wrap_content = 2131429314;

  /**
   * The four wrapper fields take 2131429316 to 2131429319, one past wrap_content's 2131429314 with
   * 2131429315 unused here.
   */
  public static final int wrapper_controls = 2131429316;

  public static final int wrapper_reset_rotate = 2131429317;

  public static final int wrapper_rotate_by_angle = 2131429318;

  public static final int wrapper_states = 2131429319;

  /**
   * Largest value in the class and last in order. Its value, 2131429326, is 1997 above BEBAS and
   * 16054321 below the int maximum of 2147483647. A field added after it must hold a larger value
   * to keep the ascending order that makes every value unique.
   */
  public static final int zero_corner_chip = 2131429326;
}
