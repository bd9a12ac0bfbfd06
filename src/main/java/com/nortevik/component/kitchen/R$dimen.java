/*
 * Holds the integer identifiers for this package's dimension resources, one public static final
 * int per named dimension, grouped by name prefix and listed in character-code order of the names.
 * Code elsewhere passes these identifiers to the Android resource lookups (such as
 * Resources.getDimensionPixelSize) to get the real sizes, so the numbers here are keys and not
 * measurements. The class has no methods and no state beyond these constants, so no call order
 * applies. Because every field is a compile-time constant, the Java compiler copies its value into
 * each class that reads it.
 */
package com.nortevik.component.kitchen;

/**
 * The class is final and has only static constants, so it is never subclassed and there is no
 * reason to create an instance. Each value is inlined where it is used, so a class built against
 * one set of values keeps those numbers until it is rebuilt. Callers must not treat two
 * identifiers as interchangeable, and must not derive an identifier by adding an offset to another
 * one. That holds even when their names look related.
 */
public final class R$dimen {
    /**
     * Names starting with a capital letter come before every lowercase name because the order
     * follows character codes, and 'W' (0x57) is below 'a' (0x61). These Wheel constants are
     * separate from the widget_wheel constants at the end of the class. For example,
     * WheelItemTextSize is 0x7f070003 while widget_wheelItemTextSize is 0x7f07032f, so code must
     * pick the one that matches the resource it means.
     */
    public static final int WheelIndicatorSize = 0x7f070000;
    public static final int WheelItemHeightSpace = 0x7f070001;
    public static final int WheelItemSpace = 0x7f070002;
    public static final int WheelItemTextSize = 0x7f070003;
    public static final int WheelItemWidthSpace = 0x7f070004;
    public static final int WheelMargins = 0x7f070005;
    /**
     * WheelSelectedItemTextSize and WheelItemTextSize are distinct identifiers, so code that draws
     * a selected item and a normal item looks up each one on its own.
     */
    public static final int WheelSelectedItemTextSize = 0x7f070006;
    /**
     * The abc_ group runs from here to abc_text_size_title_material_toolbar and is ordered by full
     * name, not by use. For example, abc_action_bar_content_inset_material (0x7f070007) comes
     * before abc_action_bar_content_inset_with_nav (0x7f070008) because "material" sorts before
     * "with".
     */
    public static final int abc_action_bar_content_inset_material = 0x7f070007;
    public static final int abc_action_bar_content_inset_with_nav = 0x7f070008;
    public static final int abc_action_bar_default_height_material = 0x7f070009;
    public static final int abc_action_bar_default_padding_end_material = 0x7f07000a;
    public static final int abc_action_bar_default_padding_start_material = 0x7f07000b;
    public static final int abc_action_bar_elevation_material = 0x7f07000c;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f07000d;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f07000e;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f07000f;
    public static final int abc_action_bar_stacked_max_height = 0x7f070010;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f070011;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f070012;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f070013;
    public static final int abc_action_button_min_height_material = 0x7f070014;
    public static final int abc_action_button_min_width_material = 0x7f070015;
    public static final int abc_action_button_min_width_overflow_material = 0x7f070016;
    public static final int abc_alert_dialog_button_bar_height = 0x7f070017;
    public static final int abc_alert_dialog_button_dimen = 0x7f070018;
    public static final int abc_button_inset_horizontal_material = 0x7f070019;
    public static final int abc_button_inset_vertical_material = 0x7f07001a;
    public static final int abc_button_padding_horizontal_material = 0x7f07001b;
    public static final int abc_button_padding_vertical_material = 0x7f07001c;
    public static final int abc_cascading_menus_min_smallest_width = 0x7f07001d;
    public static final int abc_config_prefDialogWidth = 0x7f07001e;
    public static final int abc_control_corner_material = 0x7f07001f;
    public static final int abc_control_inset_material = 0x7f070020;
    public static final int abc_control_padding_material = 0x7f070021;
    public static final int abc_dialog_corner_radius_material = 0x7f070022;
    public static final int abc_dialog_fixed_height_major = 0x7f070023;
    public static final int abc_dialog_fixed_height_minor = 0x7f070024;
    public static final int abc_dialog_fixed_width_major = 0x7f070025;
    public static final int abc_dialog_fixed_width_minor = 0x7f070026;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f070027;
    public static final int abc_dialog_list_padding_top_no_title = 0x7f070028;
    public static final int abc_dialog_min_width_major = 0x7f070029;
    public static final int abc_dialog_min_width_minor = 0x7f07002a;
    public static final int abc_dialog_padding_material = 0x7f07002b;
    public static final int abc_dialog_padding_top_material = 0x7f07002c;
    public static final int abc_dialog_title_divider_material = 0x7f07002d;
    /**
     * Names that mention alpha still hold a plain dimension identifier of the same int type as
     * every other field here. Nothing in this class stores a fraction or an alpha level itself.
     */
    public static final int abc_disabled_alpha_material_dark = 0x7f07002e;
    public static final int abc_disabled_alpha_material_light = 0x7f07002f;
    public static final int abc_dropdownitem_icon_width = 0x7f070030;
    public static final int abc_dropdownitem_text_padding_left = 0x7f070031;
    public static final int abc_dropdownitem_text_padding_right = 0x7f070032;
    public static final int abc_edit_text_inset_bottom_material = 0x7f070033;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f070034;
    public static final int abc_edit_text_inset_top_material = 0x7f070035;
    public static final int abc_floating_window_z = 0x7f070036;
    public static final int abc_list_item_height_large_material = 0x7f070037;
    public static final int abc_list_item_height_material = 0x7f070038;
    public static final int abc_list_item_height_small_material = 0x7f070039;
    public static final int abc_list_item_padding_horizontal_material = 0x7f07003a;
    public static final int abc_panel_menu_list_width = 0x7f07003b;
    public static final int abc_progress_bar_height_material = 0x7f07003c;
    public static final int abc_search_view_preferred_height = 0x7f07003d;
    public static final int abc_search_view_preferred_width = 0x7f07003e;
    public static final int abc_seekbar_track_background_height_material = 0x7f07003f;
    public static final int abc_seekbar_track_progress_height_material = 0x7f070040;
    public static final int abc_select_dialog_padding_start_material = 0x7f070041;
    /**
     * The values rise through the list but not always by one. Here the value goes from 0x7f070041
     * on the previous line to 0x7f070045. This is one reason code must look identifiers up by name
     * rather than compute them from a neighbour.
     */
    public static final int abc_switch_padding = 0x7f070045;
    public static final int abc_text_size_body_1_material = 0x7f070046;
    public static final int abc_text_size_body_2_material = 0x7f070047;
    public static final int abc_text_size_button_material = 0x7f070048;
    public static final int abc_text_size_caption_material = 0x7f070049;
    public static final int abc_text_size_display_1_material = 0x7f07004a;
    public static final int abc_text_size_display_2_material = 0x7f07004b;
    public static final int abc_text_size_display_3_material = 0x7f07004c;
    public static final int abc_text_size_display_4_material = 0x7f07004d;
    public static final int abc_text_size_headline_material = 0x7f07004e;
    public static final int abc_text_size_large_material = 0x7f07004f;
    public static final int abc_text_size_medium_material = 0x7f070050;
    public static final int abc_text_size_menu_header_material = 0x7f070051;
    public static final int abc_text_size_menu_material = 0x7f070052;
    public static final int abc_text_size_small_material = 0x7f070053;
    public static final int abc_text_size_subhead_material = 0x7f070054;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f070055;
    public static final int abc_text_size_title_material = 0x7f070056;
    public static final int abc_text_size_title_material_toolbar = 0x7f070057;
    /**
     * Unprefixed names such as action_bar_size sit in the same flat namespace as the prefixed
     * ones. A new constant whose name matches an existing one could not be declared in this class.
     */
    public static final int action_bar_size = 0x7f070058;
    public static final int appcompat_dialog_background_inset = 0x7f070059;
    /**
     * Here the value steps from 0x7f070059 to 0x7f07005b, another place where neighbouring
     * identifiers are not consecutive.
     */
    public static final int cardview_compat_inset_shadow = 0x7f07005b;
    public static final int cardview_default_elevation = 0x7f07005c;
    public static final int cardview_default_radius = 0x7f07005d;
    /**
     * common_margin, def_drawer_elevation, def_height and default_dimension sit among the
     * library-style prefixes purely by alphabetical position. Their place in the list says nothing
     * about which code uses them.
     */
    public static final int common_margin = 0x7f070060;
    /**
     * The compat_ names follow the same pattern as some abc_ names but carry their own
     * identifiers. For example, compat_control_corner_material is 0x7f070065 and
     * abc_control_corner_material is 0x7f07001f, so swapping one for the other looks up a
     * different resource.
     */
    public static final int compat_button_inset_horizontal_material = 0x7f070061;
    public static final int compat_button_inset_vertical_material = 0x7f070062;
    public static final int compat_button_padding_horizontal_material = 0x7f070063;
    public static final int compat_button_padding_vertical_material = 0x7f070064;
    public static final int compat_control_corner_material = 0x7f070065;
    public static final int compat_notification_large_icon_max_height = 0x7f070066;
    public static final int compat_notification_large_icon_max_width = 0x7f070067;
    public static final int def_drawer_elevation = 0x7f070068;
    public static final int def_height = 0x7f070069;
    public static final int default_dimension = 0x7f07006a;
    /**
     * The design_ group, from design_appbar_elevation to design_textinput_caption_translate_y, is
     * ordered by the full name. That is why design_bottom_navigation_active_item_max_width comes
     * before design_bottom_navigation_elevation.
     */
    public static final int design_appbar_elevation = 0x7f07006b;
    public static final int design_bottom_navigation_active_item_max_width = 0x7f07006c;
    public static final int design_bottom_navigation_active_item_min_width = 0x7f07006d;
    public static final int design_bottom_navigation_active_text_size = 0x7f07006e;
    public static final int design_bottom_navigation_elevation = 0x7f07006f;
    public static final int design_bottom_navigation_height = 0x7f070070;
    public static final int design_bottom_navigation_icon_size = 0x7f070071;
    public static final int design_bottom_navigation_item_max_width = 0x7f070072;
    public static final int design_bottom_navigation_item_min_width = 0x7f070073;
    public static final int design_bottom_navigation_margin = 0x7f070074;
    public static final int design_bottom_navigation_shadow_height = 0x7f070075;
    public static final int design_bottom_navigation_text_size = 0x7f070076;
    public static final int design_bottom_sheet_elevation = 0x7f070077;
    public static final int design_bottom_sheet_modal_elevation = 0x7f070078;
    public static final int design_bottom_sheet_peek_height_min = 0x7f070079;
    public static final int design_fab_border_width = 0x7f07007a;
    public static final int design_fab_elevation = 0x7f07007b;
    public static final int design_fab_image_size = 0x7f07007c;
    public static final int design_fab_size_mini = 0x7f07007d;
    public static final int design_fab_size_normal = 0x7f07007e;
    public static final int design_fab_translation_z_hovered_focused = 0x7f07007f;
    public static final int design_fab_translation_z_pressed = 0x7f070080;
    public static final int design_navigation_elevation = 0x7f070081;
    public static final int design_navigation_icon_padding = 0x7f070082;
    public static final int design_navigation_icon_size = 0x7f070083;
    public static final int design_navigation_item_horizontal_padding = 0x7f070084;
    public static final int design_navigation_item_icon_padding = 0x7f070085;
    public static final int design_navigation_max_width = 0x7f070086;
    public static final int design_navigation_padding_bottom = 0x7f070087;
    public static final int design_navigation_separator_vertical_padding = 0x7f070088;
    /**
     * The snackbar entries in this group are separate from the mtrl_snackbar entries further down.
     * For example, design_snackbar_background_corner_radius is 0x7f07008b and
     * mtrl_snackbar_background_corner_radius is 0x7f0702e2.
     */
    public static final int design_snackbar_action_inline_max_width = 0x7f070089;
    public static final int design_snackbar_action_text_color_alpha = 0x7f07008a;
    public static final int design_snackbar_background_corner_radius = 0x7f07008b;
    public static final int design_snackbar_elevation = 0x7f07008c;
    public static final int design_snackbar_extra_spacing_horizontal = 0x7f07008d;
    public static final int design_snackbar_max_width = 0x7f07008e;
    public static final int design_snackbar_min_width = 0x7f07008f;
    public static final int design_snackbar_padding_horizontal = 0x7f070090;
    public static final int design_snackbar_padding_vertical = 0x7f070091;
    public static final int design_snackbar_padding_vertical_2lines = 0x7f070092;
    public static final int design_snackbar_text_size = 0x7f070093;
    public static final int design_tab_max_width = 0x7f070094;
    public static final int design_tab_scrollable_min_width = 0x7f070095;
    public static final int design_tab_text_size = 0x7f070096;
    public static final int design_tab_text_size_2line = 0x7f070097;
    public static final int design_textinput_caption_translate_y = 0x7f070098;
    /**
     * dialogplus_default_center_margin is the only name with this prefix.
     * disabled_alpha_material_dark and light follow it because "dia" sorts before "dis".
     */
    public static final int dialogplus_default_center_margin = 0x7f070099;
    public static final int disabled_alpha_material_dark = 0x7f07009a;
    public static final int disabled_alpha_material_light = 0x7f07009b;
    /**
     * The dp_ names are ordered as strings, not as numbers, so dp_1 (0x7f07009f) is followed by
     * dp_10 (0x7f0700a0) and not by dp_2, which is 0x7f070111. The digits in a name do not set the
     * field's value: dp_10 is 0x7f0700a0, not 10. Code must pass the identifier to a resource
     * lookup to get a size.
     */
    public static final int dp_0 = 0x7f07009c;
    /**
     * Names with a second underscore, such as dp_0_1 and dp_0_5, sort straight after dp_0 because
     * '_' (0x5f) is compared against the next character of the other names. Here it lands before
     * dp_1 since "dp_0" is a shorter prefix match.
     */
    public static final int dp_0_1 = 0x7f07009d;
    public static final int dp_0_5 = 0x7f07009e;
    public static final int dp_1 = 0x7f07009f;
    public static final int dp_10 = 0x7f0700a0;
    public static final int dp_100 = 0x7f0700a1;
    public static final int dp_101 = 0x7f0700a2;
    public static final int dp_102 = 0x7f0700a3;
    public static final int dp_103 = 0x7f0700a4;
    public static final int dp_104 = 0x7f0700a5;
    public static final int dp_105 = 0x7f0700a6;
    public static final int dp_106 = 0x7f0700a7;
    public static final int dp_107 = 0x7f0700a8;
    public static final int dp_108 = 0x7f0700a9;
    public static final int dp_109 = 0x7f0700aa;
    /**
     * dp_11 comes only after the whole dp_10x run (dp_100 to dp_109) because string comparison
     * stops at the first differing character, and '0' is less than '1'.
     */
    public static final int dp_11 = 0x7f0700ab;
    public static final int dp_110 = 0x7f0700ac;
    public static final int dp_111 = 0x7f0700ad;
    public static final int dp_112 = 0x7f0700ae;
    public static final int dp_113 = 0x7f0700af;
    public static final int dp_114 = 0x7f0700b0;
    public static final int dp_115 = 0x7f0700b1;
    public static final int dp_116 = 0x7f0700b2;
    public static final int dp_117 = 0x7f0700b3;
    public static final int dp_118 = 0x7f0700b4;
    public static final int dp_119 = 0x7f0700b5;
    public static final int dp_12 = 0x7f0700b6;
    public static final int dp_120 = 0x7f0700b7;
    public static final int dp_121 = 0x7f0700b8;
    public static final int dp_122 = 0x7f0700b9;
    public static final int dp_123 = 0x7f0700ba;
    public static final int dp_124 = 0x7f0700bb;
    public static final int dp_125 = 0x7f0700bc;
    public static final int dp_126 = 0x7f0700bd;
    public static final int dp_127 = 0x7f0700be;
    public static final int dp_128 = 0x7f0700bf;
    public static final int dp_129 = 0x7f0700c0;
    /**
     * dp_12_5 comes after dp_129 and before dp_13, since '_' (0x5f) is greater than every digit.
     * The same rule places dp_16_5 after dp_169 and dp_1_5 after dp_199.
     */
    public static final int dp_12_5 = 0x7f0700c1;
    public static final int dp_13 = 0x7f0700c2;
    public static final int dp_130 = 0x7f0700c3;
    public static final int dp_131 = 0x7f0700c4;
    public static final int dp_132 = 0x7f0700c5;
    public static final int dp_133 = 0x7f0700c6;
    public static final int dp_134 = 0x7f0700c7;
    public static final int dp_135 = 0x7f0700c8;
    public static final int dp_136 = 0x7f0700c9;
    public static final int dp_137 = 0x7f0700ca;
    public static final int dp_138 = 0x7f0700cb;
    public static final int dp_139 = 0x7f0700cc;
    public static final int dp_14 = 0x7f0700cd;
    public static final int dp_140 = 0x7f0700ce;
    public static final int dp_141 = 0x7f0700cf;
    public static final int dp_142 = 0x7f0700d0;
    public static final int dp_143 = 0x7f0700d1;
    public static final int dp_144 = 0x7f0700d2;
    public static final int dp_145 = 0x7f0700d3;
    public static final int dp_146 = 0x7f0700d4;
    public static final int dp_147 = 0x7f0700d5;
    public static final int dp_148 = 0x7f0700d6;
    public static final int dp_149 = 0x7f0700d7;
    public static final int dp_15 = 0x7f0700d8;
    public static final int dp_150 = 0x7f0700d9;
    public static final int dp_151 = 0x7f0700da;
    public static final int dp_152 = 0x7f0700db;
    public static final int dp_153 = 0x7f0700dc;
    public static final int dp_154 = 0x7f0700dd;
    public static final int dp_155 = 0x7f0700de;
    public static final int dp_156 = 0x7f0700df;
    public static final int dp_157 = 0x7f0700e0;
    public static final int dp_158 = 0x7f0700e1;
    public static final int dp_159 = 0x7f0700e2;
    public static final int dp_16 = 0x7f0700e3;
    public static final int dp_160 = 0x7f0700e4;
    public static final int dp_161 = 0x7f0700e5;
    public static final int dp_162 = 0x7f0700e6;
    public static final int dp_163 = 0x7f0700e7;
    public static final int dp_164 = 0x7f0700e8;
    public static final int dp_165 = 0x7f0700e9;
    public static final int dp_166 = 0x7f0700ea;
    public static final int dp_167 = 0x7f0700eb;
    public static final int dp_168 = 0x7f0700ec;
    public static final int dp_169 = 0x7f0700ed;
    public static final int dp_16_5 = 0x7f0700ee;
    public static final int dp_17 = 0x7f0700ef;
    public static final int dp_170 = 0x7f0700f0;
    public static final int dp_171 = 0x7f0700f1;
    public static final int dp_172 = 0x7f0700f2;
    public static final int dp_173 = 0x7f0700f3;
    public static final int dp_174 = 0x7f0700f4;
    public static final int dp_175 = 0x7f0700f5;
    public static final int dp_176 = 0x7f0700f6;
    public static final int dp_177 = 0x7f0700f7;
    public static final int dp_178 = 0x7f0700f8;
    public static final int dp_179 = 0x7f0700f9;
    public static final int dp_18 = 0x7f0700fa;
    public static final int dp_180 = 0x7f0700fb;
    public static final int dp_181 = 0x7f0700fc;
    public static final int dp_182 = 0x7f0700fd;
    public static final int dp_183 = 0x7f0700fe;
    public static final int dp_184 = 0x7f0700ff;
    public static final int dp_185 = 0x7f070100;
    public static final int dp_186 = 0x7f070101;
    public static final int dp_187 = 0x7f070102;
    public static final int dp_188 = 0x7f070103;
    public static final int dp_189 = 0x7f070104;
    public static final int dp_19 = 0x7f070105;
    public static final int dp_190 = 0x7f070106;
    public static final int dp_191 = 0x7f070107;
    public static final int dp_192 = 0x7f070108;
    public static final int dp_193 = 0x7f070109;
    public static final int dp_194 = 0x7f07010a;
    public static final int dp_195 = 0x7f07010b;
    public static final int dp_196 = 0x7f07010c;
    public static final int dp_197 = 0x7f07010d;
    public static final int dp_198 = 0x7f07010e;
    public static final int dp_199 = 0x7f07010f;
    /**
     * dp_1_5 is the last name starting "dp_1" because the underscore after the 1 is greater than
     * any digit. That is why it follows dp_199 (0x7f07010f) with value 0x7f070110.
     */
    public static final int dp_1_5 = 0x7f070110;
    public static final int dp_2 = 0x7f070111;
    public static final int dp_20 = 0x7f070112;
    public static final int dp_200 = 0x7f070113;
    public static final int dp_201 = 0x7f070114;
    public static final int dp_202 = 0x7f070115;
    public static final int dp_203 = 0x7f070116;
    public static final int dp_204 = 0x7f070117;
    public static final int dp_205 = 0x7f070118;
    public static final int dp_206 = 0x7f070119;
    public static final int dp_207 = 0x7f07011a;
    public static final int dp_208 = 0x7f07011b;
    public static final int dp_209 = 0x7f07011c;
    public static final int dp_21 = 0x7f07011d;
    public static final int dp_210 = 0x7f07011e;
    public static final int dp_211 = 0x7f07011f;
    public static final int dp_212 = 0x7f070120;
    public static final int dp_213 = 0x7f070121;
    public static final int dp_214 = 0x7f070122;
    public static final int dp_215 = 0x7f070123;
    public static final int dp_216 = 0x7f070124;
    public static final int dp_217 = 0x7f070125;
    public static final int dp_218 = 0x7f070126;
    public static final int dp_219 = 0x7f070127;
    public static final int dp_22 = 0x7f070128;
    public static final int dp_220 = 0x7f070129;
    public static final int dp_221 = 0x7f07012a;
    public static final int dp_222 = 0x7f07012b;
    public static final int dp_223 = 0x7f07012c;
    public static final int dp_224 = 0x7f07012d;
    public static final int dp_225 = 0x7f07012e;
    public static final int dp_226 = 0x7f07012f;
    public static final int dp_227 = 0x7f070130;
    public static final int dp_228 = 0x7f070131;
    public static final int dp_229 = 0x7f070132;
    public static final int dp_23 = 0x7f070133;
    public static final int dp_230 = 0x7f070134;
    public static final int dp_231 = 0x7f070135;
    public static final int dp_232 = 0x7f070136;
    public static final int dp_233 = 0x7f070137;
    public static final int dp_234 = 0x7f070138;
    public static final int dp_235 = 0x7f070139;
    public static final int dp_236 = 0x7f07013a;
    public static final int dp_237 = 0x7f07013b;
    public static final int dp_238 = 0x7f07013c;
    public static final int dp_239 = 0x7f07013d;
    public static final int dp_24 = 0x7f07013e;
    public static final int dp_240 = 0x7f07013f;
    public static final int dp_241 = 0x7f070140;
    public static final int dp_242 = 0x7f070141;
    public static final int dp_243 = 0x7f070142;
    public static final int dp_244 = 0x7f070143;
    public static final int dp_245 = 0x7f070144;
    public static final int dp_246 = 0x7f070145;
    public static final int dp_247 = 0x7f070146;
    public static final int dp_248 = 0x7f070147;
    public static final int dp_249 = 0x7f070148;
    public static final int dp_25 = 0x7f070149;
    public static final int dp_250 = 0x7f07014a;
    public static final int dp_251 = 0x7f07014b;
    public static final int dp_252 = 0x7f07014c;
    public static final int dp_253 = 0x7f07014d;
    public static final int dp_254 = 0x7f07014e;
    public static final int dp_255 = 0x7f07014f;
    public static final int dp_256 = 0x7f070150;
    public static final int dp_257 = 0x7f070151;
    public static final int dp_258 = 0x7f070152;
    public static final int dp_259 = 0x7f070153;
    public static final int dp_26 = 0x7f070154;
    public static final int dp_260 = 0x7f070155;
    public static final int dp_261 = 0x7f070156;
    public static final int dp_262 = 0x7f070157;
    public static final int dp_263 = 0x7f070158;
    public static final int dp_264 = 0x7f070159;
    public static final int dp_265 = 0x7f07015a;
    public static final int dp_266 = 0x7f07015b;
    public static final int dp_267 = 0x7f07015c;
    public static final int dp_268 = 0x7f07015d;
    public static final int dp_269 = 0x7f07015e;
    public static final int dp_27 = 0x7f07015f;
    public static final int dp_270 = 0x7f070160;
    public static final int dp_271 = 0x7f070161;
    public static final int dp_272 = 0x7f070162;
    public static final int dp_273 = 0x7f070163;
    public static final int dp_274 = 0x7f070164;
    public static final int dp_275 = 0x7f070165;
    public static final int dp_276 = 0x7f070166;
    public static final int dp_277 = 0x7f070167;
    public static final int dp_278 = 0x7f070168;
    public static final int dp_279 = 0x7f070169;
    public static final int dp_28 = 0x7f07016a;
    public static final int dp_280 = 0x7f07016b;
    public static final int dp_281 = 0x7f07016c;
    public static final int dp_282 = 0x7f07016d;
    public static final int dp_283 = 0x7f07016e;
    public static final int dp_284 = 0x7f07016f;
    public static final int dp_285 = 0x7f070170;
    public static final int dp_286 = 0x7f070171;
    public static final int dp_287 = 0x7f070172;
    public static final int dp_288 = 0x7f070173;
    public static final int dp_289 = 0x7f070174;
    public static final int dp_29 = 0x7f070175;
    public static final int dp_290 = 0x7f070176;
    public static final int dp_291 = 0x7f070177;
    public static final int dp_292 = 0x7f070178;
    public static final int dp_293 = 0x7f070179;
    public static final int dp_294 = 0x7f07017a;
    public static final int dp_295 = 0x7f07017b;
    public static final int dp_296 = 0x7f07017c;
    public static final int dp_297 = 0x7f07017d;
    public static final int dp_298 = 0x7f07017e;
    public static final int dp_299 = 0x7f07017f;
    /**
     * dp_29_5 follows dp_299 and dp_2_5 follows it, the same underscore-after-digits ordering as
     * dp_12_5 and dp_1_5.
     */
    public static final int dp_29_5 = 0x7f070180;
    public static final int dp_2_5 = 0x7f070181;
    public static final int dp_3 = 0x7f070182;
    public static final int dp_30 = 0x7f070183;
    public static final int dp_300 = 0x7f070184;
    public static final int dp_301 = 0x7f070185;
    public static final int dp_302 = 0x7f070186;
    public static final int dp_303 = 0x7f070187;
    public static final int dp_304 = 0x7f070188;
    public static final int dp_305 = 0x7f070189;
    public static final int dp_306 = 0x7f07018a;
    public static final int dp_307 = 0x7f07018b;
    public static final int dp_308 = 0x7f07018c;
    public static final int dp_309 = 0x7f07018d;
    public static final int dp_31 = 0x7f07018e;
    public static final int dp_310 = 0x7f07018f;
    public static final int dp_311 = 0x7f070190;
    public static final int dp_312 = 0x7f070191;
    public static final int dp_313 = 0x7f070192;
    public static final int dp_314 = 0x7f070193;
    public static final int dp_315 = 0x7f070194;
    public static final int dp_316 = 0x7f070195;
    public static final int dp_317 = 0x7f070196;
    public static final int dp_318 = 0x7f070197;
    public static final int dp_319 = 0x7f070198;
    public static final int dp_32 = 0x7f070199;
    public static final int dp_320 = 0x7f07019a;
    public static final int dp_321 = 0x7f07019b;
    public static final int dp_322 = 0x7f07019c;
    public static final int dp_323 = 0x7f07019d;
    public static final int dp_324 = 0x7f07019e;
    public static final int dp_325 = 0x7f07019f;
    public static final int dp_326 = 0x7f0701a0;
    public static final int dp_327 = 0x7f0701a1;
    public static final int dp_328 = 0x7f0701a2;
    public static final int dp_329 = 0x7f0701a3;
    public static final int dp_33 = 0x7f0701a4;
    public static final int dp_330 = 0x7f0701a5;
    public static final int dp_331 = 0x7f0701a6;
    public static final int dp_332 = 0x7f0701a7;
    public static final int dp_333 = 0x7f0701a8;
    public static final int dp_334 = 0x7f0701a9;
    public static final int dp_335 = 0x7f0701aa;
    public static final int dp_336 = 0x7f0701ab;
    public static final int dp_337 = 0x7f0701ac;
    public static final int dp_338 = 0x7f0701ad;
    public static final int dp_339 = 0x7f0701ae;
    public static final int dp_34 = 0x7f0701af;
    public static final int dp_340 = 0x7f0701b0;
    public static final int dp_341 = 0x7f0701b1;
    public static final int dp_342 = 0x7f0701b2;
    public static final int dp_343 = 0x7f0701b3;
    public static final int dp_344 = 0x7f0701b4;
    public static final int dp_345 = 0x7f0701b5;
    public static final int dp_346 = 0x7f0701b6;
    public static final int dp_347 = 0x7f0701b7;
    public static final int dp_348 = 0x7f0701b8;
    public static final int dp_349 = 0x7f0701b9;
    public static final int dp_35 = 0x7f0701ba;
    public static final int dp_350 = 0x7f0701bb;
    public static final int dp_351 = 0x7f0701bc;
    public static final int dp_352 = 0x7f0701bd;
    public static final int dp_353 = 0x7f0701be;
    public static final int dp_354 = 0x7f0701bf;
    public static final int dp_355 = 0x7f0701c0;
    public static final int dp_356 = 0x7f0701c1;
    public static final int dp_357 = 0x7f0701c2;
    public static final int dp_358 = 0x7f0701c3;
    public static final int dp_359 = 0x7f0701c4;
    public static final int dp_36 = 0x7f0701c5;
    public static final int dp_360 = 0x7f0701c6;
    /**
     * Above dp_360 the numbered names thin out (dp_365, dp_370, dp_373, and so on), yet their
     * values stay consecutive: dp_360 is 0x7f0701c6 and dp_365 is 0x7f0701c7. The gap in a name's
     * number has no counterpart in the identifier.
     */
    public static final int dp_365 = 0x7f0701c7;
    public static final int dp_37 = 0x7f0701c8;
    public static final int dp_370 = 0x7f0701c9;
    public static final int dp_373 = 0x7f0701ca;
    public static final int dp_38 = 0x7f0701cb;
    public static final int dp_39 = 0x7f0701cc;
    public static final int dp_3_5 = 0x7f0701cd;
    public static final int dp_4 = 0x7f0701ce;
    public static final int dp_40 = 0x7f0701cf;
    /**
     * Three-digit names such as dp_400, dp_410, dp_422 and dp_472 are interleaved with the
     * two-digit dp_4x names because each is compared character by character. So dp_40, then
     * dp_400, then dp_41 follow one another.
     */
    public static final int dp_400 = 0x7f0701d0;
    public static final int dp_41 = 0x7f0701d1;
    public static final int dp_410 = 0x7f0701d2;
    public static final int dp_42 = 0x7f0701d3;
    public static final int dp_422 = 0x7f0701d4;
    public static final int dp_43 = 0x7f0701d5;
    public static final int dp_44 = 0x7f0701d6;
    public static final int dp_45 = 0x7f0701d7;
    public static final int dp_46 = 0x7f0701d8;
    public static final int dp_47 = 0x7f0701d9;
    public static final int dp_472 = 0x7f0701da;
    public static final int dp_48 = 0x7f0701db;
    public static final int dp_49 = 0x7f0701dc;
    public static final int dp_4_5 = 0x7f0701dd;
    public static final int dp_5 = 0x7f0701de;
    public static final int dp_50 = 0x7f0701df;
    public static final int dp_500 = 0x7f0701e0;
    public static final int dp_51 = 0x7f0701e1;
    public static final int dp_52 = 0x7f0701e2;
    public static final int dp_53 = 0x7f0701e3;
    public static final int dp_54 = 0x7f0701e4;
    public static final int dp_55 = 0x7f0701e5;
    public static final int dp_56 = 0x7f0701e6;
    public static final int dp_57 = 0x7f0701e7;
    public static final int dp_58 = 0x7f0701e8;
    public static final int dp_59 = 0x7f0701e9;
    public static final int dp_6 = 0x7f0701ea;
    public static final int dp_60 = 0x7f0701eb;
    public static final int dp_600 = 0x7f0701ec;
    public static final int dp_61 = 0x7f0701ed;
    public static final int dp_62 = 0x7f0701ee;
    public static final int dp_63 = 0x7f0701ef;
    public static final int dp_64 = 0x7f0701f0;
    public static final int dp_640 = 0x7f0701f1;
    public static final int dp_65 = 0x7f0701f2;
    public static final int dp_66 = 0x7f0701f3;
    public static final int dp_67 = 0x7f0701f4;
    public static final int dp_68 = 0x7f0701f5;
    public static final int dp_69 = 0x7f0701f6;
    public static final int dp_7 = 0x7f0701f7;
    public static final int dp_70 = 0x7f0701f8;
    public static final int dp_71 = 0x7f0701f9;
    public static final int dp_72 = 0x7f0701fa;
    public static final int dp_720 = 0x7f0701fb;
    public static final int dp_73 = 0x7f0701fc;
    public static final int dp_74 = 0x7f0701fd;
    public static final int dp_75 = 0x7f0701fe;
    public static final int dp_76 = 0x7f0701ff;
    public static final int dp_77 = 0x7f070200;
    public static final int dp_78 = 0x7f070201;
    public static final int dp_79 = 0x7f070202;
    public static final int dp_8 = 0x7f070203;
    public static final int dp_80 = 0x7f070204;
    public static final int dp_81 = 0x7f070205;
    public static final int dp_82 = 0x7f070206;
    public static final int dp_83 = 0x7f070207;
    public static final int dp_84 = 0x7f070208;
    public static final int dp_85 = 0x7f070209;
    public static final int dp_86 = 0x7f07020a;
    public static final int dp_87 = 0x7f07020b;
    public static final int dp_88 = 0x7f07020c;
    public static final int dp_89 = 0x7f07020d;
    public static final int dp_9 = 0x7f07020e;
    public static final int dp_90 = 0x7f07020f;
    public static final int dp_91 = 0x7f070210;
    public static final int dp_92 = 0x7f070211;
    public static final int dp_93 = 0x7f070212;
    public static final int dp_94 = 0x7f070213;
    public static final int dp_95 = 0x7f070214;
    public static final int dp_96 = 0x7f070215;
    public static final int dp_97 = 0x7f070216;
    public static final int dp_98 = 0x7f070217;
    public static final int dp_99 = 0x7f070218;
    public static final int dp_9_5 = 0x7f070219;
    /**
     * The dp_m_ names sort after every digit-based dp_ name because 'm' (0x6d) is greater than any
     * digit and than '_'. They are ordered among themselves as strings too, so dp_m_1, dp_m_10 and
     * dp_m_12 come before dp_m_2.
     */
    public static final int dp_m_1 = 0x7f07021a;
    public static final int dp_m_10 = 0x7f07021b;
    public static final int dp_m_12 = 0x7f07021c;
    public static final int dp_m_2 = 0x7f07021d;
    public static final int dp_m_20 = 0x7f07021e;
    public static final int dp_m_30 = 0x7f07021f;
    public static final int dp_m_5 = 0x7f070220;
    public static final int dp_m_60 = 0x7f070221;
    public static final int dp_m_8 = 0x7f070222;
    /**
     * The fastscroll_ entries start at 0x7f070225, three above the last dp_m_ value of 0x7f070222.
     */
    public static final int fastscroll_default_thickness = 0x7f070225;
    public static final int fastscroll_margin = 0x7f070226;
    public static final int fastscroll_minimum_range = 0x7f070227;
    /**
     * The highlight_ and hint_ names, like the other alpha-named fields, are dimension identifiers
     * of the same kind as the sizes around them.
     */
    public static final int highlight_alpha_material_colored = 0x7f070228;
    public static final int highlight_alpha_material_dark = 0x7f070229;
    public static final int highlight_alpha_material_light = 0x7f07022a;
    public static final int hint_alpha_material_dark = 0x7f07022b;
    public static final int hint_alpha_material_light = 0x7f07022c;
    public static final int hint_pressed_alpha_material_dark = 0x7f07022d;
    public static final int hint_pressed_alpha_material_light = 0x7f07022e;
    /**
     * ios_dialog_ names, including the left and right button text sizes, each have their own
     * identifier. Code that sizes one button has to look up the matching name and not the other.
     */
    public static final int ios_dialog_left_btn_text_size = 0x7f07022f;
    public static final int ios_dialog_msg_size = 0x7f070230;
    public static final int ios_dialog_radius = 0x7f070231;
    public static final int ios_dialog_right_btn_text_size = 0x7f070232;
    public static final int ios_dialog_title_size = 0x7f070233;
    /**
     * The item_touch_helper_ names mix a scroll amount and two velocity limits in one group. Their
     * units come from the resource lookup, not from anything in this class.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f070234;
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f070235;
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f070236;
    /**
     * ksw_md_ names are used as they stand. Each thumb inset or size here is a separate
     * identifier, even where two names differ only in a suffix such as _top or _bottom.
     */
    public static final int ksw_md_thumb_ripple_size = 0x7f070237;
    public static final int ksw_md_thumb_shadow_inset = 0x7f070238;
    public static final int ksw_md_thumb_shadow_inset_bottom = 0x7f070239;
    public static final int ksw_md_thumb_shadow_inset_top = 0x7f07023a;
    public static final int ksw_md_thumb_shadow_offset = 0x7f07023b;
    public static final int ksw_md_thumb_shadow_size = 0x7f07023c;
    public static final int ksw_md_thumb_solid_inset = 0x7f07023d;
    public static final int ksw_md_thumb_solid_size = 0x7f07023e;
    /**
     * The material_ group is ordered by name, so the dialog sizes come before material_emphasis_
     * and material_text_view_. The run ends at 0x7f070247, and the next value, for
     * mtrl_alert_dialog_background_inset_bottom, is 0x7f070253.
     */
    public static final int material_dialog_msg_size = 0x7f07023f;
    public static final int material_dialog_neg_btn_text_size = 0x7f070240;
    public static final int material_dialog_pos_btn_text_size = 0x7f070241;
    public static final int material_dialog_title_size = 0x7f070242;
    public static final int material_emphasis_disabled = 0x7f070243;
    public static final int material_emphasis_high_type = 0x7f070244;
    public static final int material_emphasis_medium = 0x7f070245;
    public static final int material_text_view_test_line_height = 0x7f070246;
    public static final int material_text_view_test_line_height_override = 0x7f070247;
    /**
     * The mtrl_ group is the largest single prefix here, running to
     * mtrl_transition_shared_axis_slide_distance. Within it, names with a second segment such as
     * mtrl_badge_, mtrl_btn_ and mtrl_calendar_ cluster together only because they share that
     * leading text.
     */
    public static final int mtrl_alert_dialog_background_inset_bottom = 0x7f070253;
    public static final int mtrl_alert_dialog_background_inset_end = 0x7f070254;
    public static final int mtrl_alert_dialog_background_inset_start = 0x7f070255;
    public static final int mtrl_alert_dialog_background_inset_top = 0x7f070256;
    public static final int mtrl_alert_dialog_picker_background_inset = 0x7f070257;
    public static final int mtrl_badge_horizontal_edge_offset = 0x7f070258;
    public static final int mtrl_badge_long_text_horizontal_padding = 0x7f070259;
    public static final int mtrl_badge_radius = 0x7f07025a;
    public static final int mtrl_badge_text_horizontal_edge_offset = 0x7f07025b;
    public static final int mtrl_badge_text_size = 0x7f07025c;
    public static final int mtrl_badge_with_text_radius = 0x7f07025d;
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f07025e;
    public static final int mtrl_bottomappbar_fab_bottom_margin = 0x7f07025f;
    public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f070260;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f070261;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f070262;
    public static final int mtrl_bottomappbar_height = 0x7f070263;
    /**
     * The mtrl_btn_ names order by the full string, so mtrl_btn_padding_bottom, left, right and
     * top follow one another alphabetically rather than in the order of a box's sides.
     */
    public static final int mtrl_btn_corner_radius = 0x7f070264;
    public static final int mtrl_btn_dialog_btn_min_width = 0x7f070265;
    public static final int mtrl_btn_disabled_elevation = 0x7f070266;
    public static final int mtrl_btn_disabled_z = 0x7f070267;
    public static final int mtrl_btn_elevation = 0x7f070268;
    public static final int mtrl_btn_focused_z = 0x7f070269;
    public static final int mtrl_btn_hovered_z = 0x7f07026a;
    public static final int mtrl_btn_icon_btn_padding_left = 0x7f07026b;
    public static final int mtrl_btn_icon_padding = 0x7f07026c;
    public static final int mtrl_btn_inset = 0x7f07026d;
    public static final int mtrl_btn_letter_spacing = 0x7f07026e;
    public static final int mtrl_btn_padding_bottom = 0x7f07026f;
    public static final int mtrl_btn_padding_left = 0x7f070270;
    public static final int mtrl_btn_padding_right = 0x7f070271;
    public static final int mtrl_btn_padding_top = 0x7f070272;
    public static final int mtrl_btn_pressed_z = 0x7f070273;
    public static final int mtrl_btn_stroke_size = 0x7f070274;
    public static final int mtrl_btn_text_btn_icon_padding = 0x7f070275;
    public static final int mtrl_btn_text_btn_padding_left = 0x7f070276;
    public static final int mtrl_btn_text_btn_padding_right = 0x7f070277;
    public static final int mtrl_btn_text_size = 0x7f070278;
    public static final int mtrl_btn_z = 0x7f070279;
    /**
     * The mtrl_calendar_ entries, through mtrl_calendar_year_width, cover day, header, month,
     * navigation, selection and year measurements. Names ending in _fullscreen sit right after
     * their plain counterparts because they extend the same prefix.
     */
    public static final int mtrl_calendar_action_height = 0x7f07027a;
    public static final int mtrl_calendar_action_padding = 0x7f07027b;
    public static final int mtrl_calendar_bottom_padding = 0x7f07027c;
    public static final int mtrl_calendar_content_padding = 0x7f07027d;
    public static final int mtrl_calendar_day_corner = 0x7f07027e;
    public static final int mtrl_calendar_day_height = 0x7f07027f;
    public static final int mtrl_calendar_day_horizontal_padding = 0x7f070280;
    public static final int mtrl_calendar_day_today_stroke = 0x7f070281;
    public static final int mtrl_calendar_day_vertical_padding = 0x7f070282;
    public static final int mtrl_calendar_day_width = 0x7f070283;
    public static final int mtrl_calendar_days_of_week_height = 0x7f070284;
    public static final int mtrl_calendar_dialog_background_inset = 0x7f070285;
    public static final int mtrl_calendar_header_content_padding = 0x7f070286;
    public static final int mtrl_calendar_header_content_padding_fullscreen = 0x7f070287;
    public static final int mtrl_calendar_header_divider_thickness = 0x7f070288;
    public static final int mtrl_calendar_header_height = 0x7f070289;
    public static final int mtrl_calendar_header_height_fullscreen = 0x7f07028a;
    public static final int mtrl_calendar_header_selection_line_height = 0x7f07028b;
    public static final int mtrl_calendar_header_text_padding = 0x7f07028c;
    public static final int mtrl_calendar_header_toggle_margin_bottom = 0x7f07028d;
    public static final int mtrl_calendar_header_toggle_margin_top = 0x7f07028e;
    public static final int mtrl_calendar_landscape_header_width = 0x7f07028f;
    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x7f070290;
    public static final int mtrl_calendar_month_horizontal_padding = 0x7f070291;
    public static final int mtrl_calendar_month_vertical_padding = 0x7f070292;
    public static final int mtrl_calendar_navigation_bottom_padding = 0x7f070293;
    public static final int mtrl_calendar_navigation_height = 0x7f070294;
    public static final int mtrl_calendar_navigation_top_padding = 0x7f070295;
    public static final int mtrl_calendar_pre_l_text_clip_padding = 0x7f070296;
    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7f070297;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 0x7f070298;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7f070299;
    public static final int mtrl_calendar_selection_text_baseline_to_top = 0x7f07029a;
    public static final int mtrl_calendar_text_input_padding_top = 0x7f07029b;
    public static final int mtrl_calendar_title_baseline_to_top = 0x7f07029c;
    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7f07029d;
    public static final int mtrl_calendar_year_corner = 0x7f07029e;
    public static final int mtrl_calendar_year_height = 0x7f07029f;
    public static final int mtrl_calendar_year_horizontal_padding = 0x7f0702a0;
    public static final int mtrl_calendar_year_vertical_padding = 0x7f0702a1;
    public static final int mtrl_calendar_year_width = 0x7f0702a2;
    /**
     * mtrl_card_, mtrl_chip_, mtrl_edittext_ and mtrl_exposed_dropdown_menu_ follow the calendar
     * group purely by alphabetical position.
     */
    public static final int mtrl_card_checked_icon_margin = 0x7f0702a3;
    public static final int mtrl_card_checked_icon_size = 0x7f0702a4;
    public static final int mtrl_card_corner_radius = 0x7f0702a5;
    public static final int mtrl_card_dragged_z = 0x7f0702a6;
    public static final int mtrl_card_elevation = 0x7f0702a7;
    public static final int mtrl_card_spacing = 0x7f0702a8;
    public static final int mtrl_chip_pressed_translation_z = 0x7f0702a9;
    public static final int mtrl_chip_text_size = 0x7f0702aa;
    public static final int mtrl_edittext_rectangle_top_offset = 0x7f0702ab;
    public static final int mtrl_exposed_dropdown_menu_popup_elevation = 0x7f0702ac;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x7f0702ad;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7f0702ae;
    /**
     * The mtrl_extended_fab_ names come before mtrl_fab_ because 'e' sorts before 'f'. The two
     * groups are unrelated identifiers even where their suffixes match, as with the
     * translation_z_pressed entries at 0x7f0702bf and 0x7f0702c3.
     */
    public static final int mtrl_extended_fab_bottom_padding = 0x7f0702af;
    public static final int mtrl_extended_fab_corner_radius = 0x7f0702b0;
    public static final int mtrl_extended_fab_disabled_elevation = 0x7f0702b1;
    public static final int mtrl_extended_fab_disabled_translation_z = 0x7f0702b2;
    public static final int mtrl_extended_fab_elevation = 0x7f0702b3;
    public static final int mtrl_extended_fab_end_padding = 0x7f0702b4;
    public static final int mtrl_extended_fab_end_padding_icon = 0x7f0702b5;
    public static final int mtrl_extended_fab_icon_size = 0x7f0702b6;
    public static final int mtrl_extended_fab_icon_text_spacing = 0x7f0702b7;
    public static final int mtrl_extended_fab_min_height = 0x7f0702b8;
    public static final int mtrl_extended_fab_min_width = 0x7f0702b9;
    public static final int mtrl_extended_fab_start_padding = 0x7f0702ba;
    public static final int mtrl_extended_fab_start_padding_icon = 0x7f0702bb;
    public static final int mtrl_extended_fab_top_padding = 0x7f0702bc;
    public static final int mtrl_extended_fab_translation_z_base = 0x7f0702bd;
    public static final int mtrl_extended_fab_translation_z_hovered_focused = 0x7f0702be;
    public static final int mtrl_extended_fab_translation_z_pressed = 0x7f0702bf;
    public static final int mtrl_fab_elevation = 0x7f0702c0;
    public static final int mtrl_fab_min_touch_target = 0x7f0702c1;
    public static final int mtrl_fab_translation_z_hovered_focused = 0x7f0702c2;
    public static final int mtrl_fab_translation_z_pressed = 0x7f0702c3;
    /**
     * The high and low ripple names come in parallel sets of four (default, focused, hovered,
     * pressed). Each name has its own identifier, so code must pair the right level with the right
     * state by name.
     */
    public static final int mtrl_high_ripple_default_alpha = 0x7f0702c4;
    public static final int mtrl_high_ripple_focused_alpha = 0x7f0702c5;
    public static final int mtrl_high_ripple_hovered_alpha = 0x7f0702c6;
    public static final int mtrl_high_ripple_pressed_alpha = 0x7f0702c7;
    public static final int mtrl_large_touch_target = 0x7f0702c8;
    public static final int mtrl_low_ripple_default_alpha = 0x7f0702c9;
    public static final int mtrl_low_ripple_focused_alpha = 0x7f0702ca;
    public static final int mtrl_low_ripple_hovered_alpha = 0x7f0702cb;
    public static final int mtrl_low_ripple_pressed_alpha = 0x7f0702cc;
    public static final int mtrl_min_touch_target_size = 0x7f0702cd;
    public static final int mtrl_navigation_elevation = 0x7f0702ce;
    public static final int mtrl_navigation_item_horizontal_padding = 0x7f0702cf;
    public static final int mtrl_navigation_item_icon_padding = 0x7f0702d0;
    public static final int mtrl_navigation_item_icon_size = 0x7f0702d1;
    public static final int mtrl_navigation_item_shape_horizontal_margin = 0x7f0702d2;
    public static final int mtrl_navigation_item_shape_vertical_margin = 0x7f0702d3;
    public static final int mtrl_shape_corner_size_large_component = 0x7f0702d4;
    public static final int mtrl_shape_corner_size_medium_component = 0x7f0702d5;
    public static final int mtrl_shape_corner_size_small_component = 0x7f0702d6;
    /**
     * The mtrl_slider_ names share a prefix with thumb, track, label and halo sizes. They are
     * listed alphabetically, so mtrl_slider_halo_radius is first and mtrl_slider_widget_height
     * last.
     */
    public static final int mtrl_slider_halo_radius = 0x7f0702d7;
    public static final int mtrl_slider_label_padding = 0x7f0702d8;
    public static final int mtrl_slider_label_radius = 0x7f0702d9;
    public static final int mtrl_slider_label_square_side = 0x7f0702da;
    public static final int mtrl_slider_thumb_elevation = 0x7f0702db;
    public static final int mtrl_slider_thumb_radius = 0x7f0702dc;
    public static final int mtrl_slider_track_height = 0x7f0702dd;
    public static final int mtrl_slider_track_side_padding = 0x7f0702de;
    public static final int mtrl_slider_track_top = 0x7f0702df;
    public static final int mtrl_slider_widget_height = 0x7f0702e0;
    public static final int mtrl_snackbar_action_text_color_alpha = 0x7f0702e1;
    public static final int mtrl_snackbar_background_corner_radius = 0x7f0702e2;
    public static final int mtrl_snackbar_background_overlay_color_alpha = 0x7f0702e3;
    public static final int mtrl_snackbar_margin = 0x7f0702e4;
    public static final int mtrl_switch_thumb_elevation = 0x7f0702e5;
    /**
     * The mtrl_textinput_ names include two stroke widths, default and focused, as separate
     * identifiers, so code switching between states looks up each one on its own.
     */
    public static final int mtrl_textinput_box_corner_radius_medium = 0x7f0702e6;
    public static final int mtrl_textinput_box_corner_radius_small = 0x7f0702e7;
    public static final int mtrl_textinput_box_label_cutout_padding = 0x7f0702e8;
    public static final int mtrl_textinput_box_stroke_width_default = 0x7f0702e9;
    public static final int mtrl_textinput_box_stroke_width_focused = 0x7f0702ea;
    public static final int mtrl_textinput_counter_margin_start = 0x7f0702eb;
    public static final int mtrl_textinput_end_icon_margin_start = 0x7f0702ec;
    public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f0702ed;
    public static final int mtrl_textinput_start_icon_margin_end = 0x7f0702ee;
    public static final int mtrl_toolbar_default_height = 0x7f0702ef;
    public static final int mtrl_tooltip_arrowSize = 0x7f0702f0;
    public static final int mtrl_tooltip_cornerSize = 0x7f0702f1;
    public static final int mtrl_tooltip_minHeight = 0x7f0702f2;
    public static final int mtrl_tooltip_minWidth = 0x7f0702f3;
    public static final int mtrl_tooltip_padding = 0x7f0702f4;
    public static final int mtrl_transition_shared_axis_slide_distance = 0x7f0702f5;
    /**
     * The notification_ group, from notification_action_icon_size to
     * notification_top_pad_large_text, is separate from the compat_notification_ pair near the top
     * of the class.
     */
    public static final int notification_action_icon_size = 0x7f0702f6;
    public static final int notification_action_text_size = 0x7f0702f7;
    public static final int notification_big_circle_margin = 0x7f0702f8;
    public static final int notification_content_margin_start = 0x7f0702f9;
    public static final int notification_large_icon_height = 0x7f0702fa;
    public static final int notification_large_icon_width = 0x7f0702fb;
    public static final int notification_main_column_padding_top = 0x7f0702fc;
    public static final int notification_media_narrow_margin = 0x7f0702fd;
    public static final int notification_right_icon_size = 0x7f0702fe;
    public static final int notification_right_side_padding_top = 0x7f0702ff;
    public static final int notification_small_icon_background_padding = 0x7f070300;
    public static final int notification_small_icon_size_as_large = 0x7f070301;
    public static final int notification_subtext_size = 0x7f070302;
    public static final int notification_top_pad = 0x7f070303;
    public static final int notification_top_pad_large_text = 0x7f070304;
    /**
     * password_peek_height, the pick_view_ trio and sp_14 fall here only by name order. The value
     * jumps from 0x7f070308 for pick_view_out_size to 0x7f07030d for sp_14.
     */
    public static final int password_peek_height = 0x7f070305;
    public static final int pick_view_center_size = 0x7f070306;
    public static final int pick_view_height = 0x7f070307;
    public static final int pick_view_out_size = 0x7f070308;
    /**
     * sp_14 is the only sp_ name, and like dp_10 its digits are not its value. It is the
     * identifier 0x7f07030d, and the size comes from the resource lookup.
     */
    public static final int sp_14 = 0x7f07030d;
    public static final int subtitle_corner_radius = 0x7f07030e;
    public static final int subtitle_outline_width = 0x7f07030f;
    public static final int subtitle_shadow_offset = 0x7f070310;
    public static final int subtitle_shadow_radius = 0x7f070311;
    /**
     * test_mtrl_calendar_day_cornerSize keeps its mixed-case suffix. Any reference must match that
     * spelling exactly, since Java names are case-sensitive.
     */
    public static final int test_mtrl_calendar_day_cornerSize = 0x7f070312;
    /**
     * The tooltip_ names distinguish touch and non-touch y offsets as two identifiers. Code
     * choosing between them must pick by name, because their values (0x7f070319 and 0x7f07031a)
     * carry no meaning beyond identity.
     */
    public static final int tooltip_corner_radius = 0x7f070313;
    public static final int tooltip_horizontal_padding = 0x7f070314;
    public static final int tooltip_margin = 0x7f070315;
    public static final int tooltip_precise_anchor_extra_offset = 0x7f070316;
    public static final int tooltip_precise_anchor_threshold = 0x7f070317;
    public static final int tooltip_vertical_padding = 0x7f070318;
    public static final int tooltip_y_offset_non_touch = 0x7f070319;
    public static final int tooltip_y_offset_touch = 0x7f07031a;
    /**
     * The ucrop_ names must be referenced exactly as spelled here, including
     * ucrop_default_crop_frame_stoke_width and ucrop_margit_top_widget_text. Changing a spelling
     * in a reference without the matching field fails to compile.
     */
    public static final int ucrop_default_crop_frame_stoke_width = 0x7f07031b;
    public static final int ucrop_default_crop_grid_stoke_width = 0x7f07031c;
    public static final int ucrop_default_crop_logo_size = 0x7f07031d;
    public static final int ucrop_default_crop_rect_corner_touch_area_line_length = 0x7f07031e;
    public static final int ucrop_default_crop_rect_corner_touch_threshold = 0x7f07031f;
    public static final int ucrop_default_crop_rect_min_size = 0x7f070320;
    public static final int ucrop_height_crop_aspect_ratio_text = 0x7f070321;
    public static final int ucrop_height_divider_shadow = 0x7f070322;
    public static final int ucrop_height_horizontal_wheel_progress_line = 0x7f070323;
    public static final int ucrop_height_wrapper_controls = 0x7f070324;
    public static final int ucrop_height_wrapper_states = 0x7f070325;
    public static final int ucrop_margin_horizontal_wheel_progress_line = 0x7f070326;
    public static final int ucrop_margit_top_widget_text = 0x7f070327;
    public static final int ucrop_padding_crop_frame = 0x7f070328;
    public static final int ucrop_progress_size = 0x7f070329;
    public static final int ucrop_size_dot_scale_text_view = 0x7f07032a;
    public static final int ucrop_size_wrapper_rotate_button = 0x7f07032b;
    public static final int ucrop_text_size_widget_text = 0x7f07032c;
    public static final int ucrop_width_horizontal_wheel_progress_line = 0x7f07032d;
    /**
     * The widget_wheel names close the class with the largest value, 0x7f070331 for
     * widget_wheelSelectedItemTextSize. They are distinct from the capitalised Wheel names at the
     * top, although the suffixes match.
     */
    public static final int widget_wheelItemHeightSpace = 0x7f07032e;
    public static final int widget_wheelItemTextSize = 0x7f07032f;
    public static final int widget_wheelItemWidthSpace = 0x7f070330;
    public static final int widget_wheelSelectedItemTextSize = 0x7f070331;
}
