/*
 * Holds 490 named int constants whose values run from 0x7f060000 to 0x7f0601e9 with no gaps and no
 * repeats. The fields are sorted by the character codes of their names, and each value is one more
 * than the one before, so a field's value is 0x7f060000 plus the number of fields declared above
 * it. The class has no methods and no state beyond these constants, so other code only reads them
 * by name. Because each is a static final int set from a constant expression, Java copies the
 * literal value into every class that refers to it, so a changed value reaches a caller only when
 * that caller is recompiled.
 */
package com.dorbetia.pk.arab;

/**
 * The class is final, so it cannot be subclassed. It declares no constructor, so Java gives it a
 * public no-argument one, but an instance would hold nothing because every member is static.
 * Reading any field needs no setup and no call order.
 */
public final class R$color {
  /**
   * This is position 0, so its value is the base with low bits 0x0000. Names that start with an
   * uppercase letter, such as this B_ group and the T_ group below, come before every lowercase
   * name because uppercase letters have lower character codes.
   */
  public static final int B_anchor_dis = 0x7f060000;

  public static final int B_anchor_nor = 0x7f060001;

  public static final int B_anchor_nor_press = 0x7f060002;

  public static final int B_brand1_dis = 0x7f060003;

  public static final int B_brand1_nor = 0x7f060004;

  public static final int B_disable = 0x7f060005;

  public static final int B_stroke_dis = 0x7f060006;

  public static final int B_stroke_nor = 0x7f060007;

  /**
   * This is position 8, so its value is 0x7f060000 + 8 = 0x7f060008. The T_ names follow the B_
   * names because 'T' has a higher code than 'B'. T_100, T_400 and T_500 are ordered as text, one
   * character at a time, and not as numbers.
   */
  public static final int T_100 = 0x7f060008;

  public static final int T_400 = 0x7f060009;

  public static final int T_500 = 0x7f06000a;

  public static final int T_brand = 0x7f06000b;

  public static final int T_error = 0x7f06000c;

  public static final int T_white = 0x7f06000d;

  /**
   * T_yellow holds 0x7f06000e and is the last uppercase name. The first lowercase name below takes
   * 0x7f06000f, so the change from uppercase to lowercase names leaves no gap in the numbering.
   */
  public static final int T_yellow = 0x7f06000e;

  /**
   * Position 15 gives 0x7f06000f. Prefixes such as abc_ are part of the name as written. They
   * decide only where the field sorts; they do not set its value.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 0x7f06000f;

  public static final int abc_background_cache_hint_selector_material_light = 0x7f060010;

  public static final int abc_btn_colored_borderless_text_material = 0x7f060011;

  public static final int abc_btn_colored_text_material = 0x7f060012;

  public static final int abc_color_highlight_material = 0x7f060013;

  public static final int abc_decor_view_status_guard = 0x7f060014;

  public static final int abc_decor_view_status_guard_light = 0x7f060015;

  public static final int abc_hint_foreground_material_dark = 0x7f060016;

  public static final int abc_hint_foreground_material_light = 0x7f060017;

  public static final int abc_primary_text_disable_only_material_dark = 0x7f060018;

  public static final int abc_primary_text_disable_only_material_light = 0x7f060019;

  public static final int abc_primary_text_material_dark = 0x7f06001a;

  public static final int abc_primary_text_material_light = 0x7f06001b;

  public static final int abc_search_url_text = 0x7f06001c;

  public static final int abc_search_url_text_normal = 0x7f06001d;

  public static final int abc_search_url_text_pressed = 0x7f06001e;

  public static final int abc_search_url_text_selected = 0x7f06001f;

  public static final int abc_secondary_text_material_dark = 0x7f060020;

  public static final int abc_secondary_text_material_light = 0x7f060021;

  public static final int abc_tint_btn_checkable = 0x7f060022;

  public static final int abc_tint_default = 0x7f060023;

  public static final int abc_tint_edittext = 0x7f060024;

  public static final int abc_tint_seek_thumb = 0x7f060025;

  public static final int abc_tint_spinner = 0x7f060026;

  public static final int abc_tint_switch_track = 0x7f060027;

  public static final int accent_material_dark = 0x7f060028;

  public static final int accent_material_light = 0x7f060029;

  public static final int androidx_core_ripple_material_light = 0x7f06002a;

  public static final int androidx_core_secondary_text_default_material_light = 0x7f06002b;

  /**
   * The app_ group starts at position 44, which is 0x2c, so app_al_gray holds 0x7f06002c. The
   * group runs without a break up to app_white at 0x7f060037, twelve fields in all.
   */
  public static final int app_al_gray = 0x7f06002c;

  public static final int app_black = 0x7f06002d;

  public static final int app_dark_gray = 0x7f06002e;

  public static final int app_dark_red = 0x7f06002f;

  public static final int app_gray = 0x7f060030;

  public static final int app_green = 0x7f060031;

  public static final int app_light_gray = 0x7f060032;

  public static final int app_main_color = 0x7f060033;

  public static final int app_main_color_20 = 0x7f060034;

  public static final int app_main_color_dark = 0x7f060035;

  public static final int app_red = 0x7f060036;

  public static final int app_white = 0x7f060037;

  public static final int arrow_dark = 0x7f060038;

  public static final int arrow_light = 0x7f060039;

  public static final int background_floating_material_dark = 0x7f06003a;

  public static final int background_floating_material_light = 0x7f06003b;

  public static final int background_material_dark = 0x7f06003c;

  public static final int background_material_light = 0x7f06003d;

  public static final int bg_light_gray1 = 0x7f06003e;

  /**
   * The black group is sorted as text, so black10 (0x3f) comes before black100 (0x40), because a
   * name that is a prefix of another sorts first. black5 (0x44) lands between black40 and black50,
   * because '5' is compared with the '4' and '5' of those names before any later digit is looked
   * at.
   */
  public static final int black10 = 0x7f06003f;

  public static final int black100 = 0x7f060040;

  public static final int black20 = 0x7f060041;

  public static final int black30 = 0x7f060042;

  public static final int black40 = 0x7f060043;

  public static final int black5 = 0x7f060044;

  public static final int black50 = 0x7f060045;

  public static final int black60 = 0x7f060046;

  public static final int black80 = 0x7f060047;

  /**
   * black_tran_040 and black_tran_050 come after black80 because '_' has a higher code than any
   * digit. That puts them at 0x48 and 0x49, after the whole run of digit-suffixed black names.
   */
  public static final int black_tran_040 = 0x7f060048;

  public static final int black_tran_050 = 0x7f060049;

  public static final int blue_bg = 0x7f06004a;

  public static final int blue_pink = 0x7f06004b;

  public static final int bright_foreground_disabled_material_dark = 0x7f06004c;

  public static final int bright_foreground_disabled_material_light = 0x7f06004d;

  public static final int bright_foreground_inverse_material_dark = 0x7f06004e;

  public static final int bright_foreground_inverse_material_light = 0x7f06004f;

  public static final int bright_foreground_material_dark = 0x7f060050;

  public static final int bright_foreground_material_light = 0x7f060051;

  public static final int browser_actions_bg_grey = 0x7f060052;

  public static final int browser_actions_divider_color = 0x7f060053;

  public static final int browser_actions_text_color = 0x7f060054;

  public static final int browser_actions_title_color = 0x7f060055;

  public static final int btn_disable_color = 0x7f060056;

  public static final int button_material_dark = 0x7f060057;

  public static final int button_material_light = 0x7f060058;

  public static final int cardview_dark_background = 0x7f060059;

  public static final int cardview_light_background = 0x7f06005a;

  public static final int cardview_shadow_end_color = 0x7f06005b;

  public static final int cardview_shadow_start_color = 0x7f06005c;

  public static final int champion = 0x7f06005d;

  public static final int charm_tag = 0x7f06005e;

  public static final int chat = 0x7f06005f;

  /**
   * chatLight (0x60) comes before chat_bg_color (0x61) because 'L', code 0x4C, is lower than '_',
   * code 0x5F. The same rule puts mixed-case names ahead of underscore names that share their
   * start.
   */
  public static final int chatLight = 0x7f060060;

  public static final int chat_bg_color = 0x7f060061;

  public static final int checkbox_themeable_attribute_color = 0x7f060062;

  /**
   * colorAccent and the other colorX names come before color_333333 because every capital letter
   * has a lower code than '_'. So the colorAccent to colorPrimaryDark group takes 0x63 to 0x68,
   * just ahead of the color_ group.
   */
  public static final int colorAccent = 0x7f060063;

  public static final int colorAccentDark = 0x7f060064;

  public static final int colorAccentLight = 0x7f060065;

  public static final int colorNewAccent = 0x7f060066;

  public static final int colorPrimary = 0x7f060067;

  public static final int colorPrimaryDark = 0x7f060068;

  /**
   * The value comes from the field's position and not from the characters after color_. Here
   * position 105, which is 0x69, gives 0x7f060069, so there is no link between the suffix in the
   * name and the number stored.
   */
  public static final int color_333333 = 0x7f060069;

  public static final int color_4a4a4a = 0x7f06006a;

  public static final int color_872CFE = 0x7f06006b;

  public static final int color_8900ff = 0x7f06006c;

  public static final int color_999999 = 0x7f06006d;

  public static final int color_a6aec0 = 0x7f06006e;

  public static final int color_b2b2b2 = 0x7f06006f;

  public static final int color_b5b5b5 = 0x7f060070;

  public static final int color_e8e7ed = 0x7f060071;

  public static final int color_fcfcfc = 0x7f060072;

  public static final int color_ffac00 = 0x7f060073;

  public static final int color_fff0bb = 0x7f060074;

  public static final int color_room_list_tab_selected = 0x7f060075;

  public static final int color_room_list_tab_unselected = 0x7f060076;

  /**
   * colors_admin_set_btn comes after every color_ name because 's', code 0x73, is higher than '_',
   * code 0x5F. So colors_ names start at 0x77, right after color_room_list_tab_unselected at 0x76.
   */
  public static final int colors_admin_set_btn = 0x7f060077;

  public static final int colors_fill_button = 0x7f060078;

  public static final int colors_fill_button_gray = 0x7f060079;

  public static final int colors_stroke_button = 0x7f06007a;

  public static final int colors_text_color = 0x7f06007b;

  /**
   * com_ names sit between colors_text_color (0x7b) and common_ (0x8d). 'l' is lower than 'm', so
   * colors_ sorts first, and in com_ versus common the '_' is lower than 'm', so com_ sorts before
   * common_.
   */
  public static final int com_facebook_blue = 0x7f06007c;

  public static final int com_facebook_button_background_color = 0x7f06007d;

  public static final int com_facebook_button_background_color_disabled = 0x7f06007e;

  public static final int com_facebook_button_background_color_pressed = 0x7f06007f;

  public static final int com_facebook_button_send_background_color = 0x7f060080;

  public static final int com_facebook_button_send_background_color_pressed = 0x7f060081;

  public static final int com_facebook_button_text_color = 0x7f060082;

  public static final int com_facebook_device_auth_text = 0x7f060083;

  public static final int com_facebook_likeboxcountview_border_color = 0x7f060084;

  public static final int com_facebook_likeboxcountview_text_color = 0x7f060085;

  public static final int com_facebook_likeview_text_color = 0x7f060086;

  public static final int com_facebook_messenger_blue = 0x7f060087;

  public static final int com_facebook_primary_button_disabled_text_color = 0x7f060088;

  public static final int com_facebook_primary_button_pressed_text_color = 0x7f060089;

  public static final int com_facebook_primary_button_text_color = 0x7f06008a;

  public static final int com_facebook_send_button_text_color = 0x7f06008b;

  /**
   * This is the last com_ name at 0x8c. The common_ group that follows runs from 0x8d to 0x97,
   * eleven fields.
   */
  public static final int com_smart_login_code = 0x7f06008c;

  public static final int common_google_signin_btn_text_dark = 0x7f06008d;

  public static final int common_google_signin_btn_text_dark_default = 0x7f06008e;

  public static final int common_google_signin_btn_text_dark_disabled = 0x7f06008f;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f060090;

  public static final int common_google_signin_btn_text_dark_pressed = 0x7f060091;

  public static final int common_google_signin_btn_text_light = 0x7f060092;

  public static final int common_google_signin_btn_text_light_default = 0x7f060093;

  public static final int common_google_signin_btn_text_light_disabled = 0x7f060094;

  public static final int common_google_signin_btn_text_light_focused = 0x7f060095;

  public static final int common_google_signin_btn_text_light_pressed = 0x7f060096;

  public static final int common_google_signin_btn_tint = 0x7f060097;

  public static final int copper = 0x7f060098;

  public static final int dark_bar = 0x7f060099;

  public static final int date = 0x7f06009a;

  public static final int dateLight = 0x7f06009b;

  /**
   * The design_ names fill 0x9c to 0xc1. Within them, design_dark_default_ sorts before
   * design_default_ because 'a' is lower than 'e' at the eighth character.
   */
  public static final int design_bottom_navigation_shadow_color = 0x7f06009c;

  public static final int design_box_stroke_color = 0x7f06009d;

  public static final int design_dark_default_color_background = 0x7f06009e;

  public static final int design_dark_default_color_error = 0x7f06009f;

  public static final int design_dark_default_color_on_background = 0x7f0600a0;

  public static final int design_dark_default_color_on_error = 0x7f0600a1;

  public static final int design_dark_default_color_on_primary = 0x7f0600a2;

  public static final int design_dark_default_color_on_secondary = 0x7f0600a3;

  public static final int design_dark_default_color_on_surface = 0x7f0600a4;

  public static final int design_dark_default_color_primary = 0x7f0600a5;

  public static final int design_dark_default_color_primary_dark = 0x7f0600a6;

  public static final int design_dark_default_color_primary_variant = 0x7f0600a7;

  public static final int design_dark_default_color_secondary = 0x7f0600a8;

  public static final int design_dark_default_color_secondary_variant = 0x7f0600a9;

  public static final int design_dark_default_color_surface = 0x7f0600aa;

  /**
   * design_default_color_background (0xab) starts a second run with the same endings as the
   * design_dark_default_ run above it. Those thirteen fields take 0x9e to 0xaa, so each ending's
   * value here is thirteen more than its dark twin, for example 0xab minus 0x9e is 13.
   */
  public static final int design_default_color_background = 0x7f0600ab;

  public static final int design_default_color_error = 0x7f0600ac;

  public static final int design_default_color_on_background = 0x7f0600ad;

  public static final int design_default_color_on_error = 0x7f0600ae;

  public static final int design_default_color_on_primary = 0x7f0600af;

  public static final int design_default_color_on_secondary = 0x7f0600b0;

  public static final int design_default_color_on_surface = 0x7f0600b1;

  public static final int design_default_color_primary = 0x7f0600b2;

  public static final int design_default_color_primary_dark = 0x7f0600b3;

  public static final int design_default_color_primary_variant = 0x7f0600b4;

  public static final int design_default_color_secondary = 0x7f0600b5;

  public static final int design_default_color_secondary_variant = 0x7f0600b6;

  public static final int design_default_color_surface = 0x7f0600b7;

  public static final int design_error = 0x7f0600b8;

  public static final int design_fab_shadow_end_color = 0x7f0600b9;

  public static final int design_fab_shadow_mid_color = 0x7f0600ba;

  public static final int design_fab_shadow_start_color = 0x7f0600bb;

  public static final int design_fab_stroke_end_inner_color = 0x7f0600bc;

  public static final int design_fab_stroke_end_outer_color = 0x7f0600bd;

  public static final int design_fab_stroke_top_inner_color = 0x7f0600be;

  public static final int design_fab_stroke_top_outer_color = 0x7f0600bf;

  public static final int design_icon_tint = 0x7f0600c0;

  public static final int design_snackbar_background_color = 0x7f0600c1;

  public static final int diamond_text_color = 0x7f0600c2;

  public static final int dim_foreground_disabled_material_dark = 0x7f0600c3;

  public static final int dim_foreground_disabled_material_light = 0x7f0600c4;

  public static final int dim_foreground_material_dark = 0x7f0600c5;

  public static final int dim_foreground_material_light = 0x7f0600c6;

  public static final int divider = 0x7f0600c7;

  public static final int divider_f7f7f7 = 0x7f0600c8;

  public static final int dodger_blue = 0x7f0600c9;

  public static final int error_color_material_dark = 0x7f0600ca;

  public static final int error_color_material_light = 0x7f0600cb;

  public static final int font_4d000000 = 0x7f0600cc;

  public static final int font_8c8c8c = 0x7f0600cd;

  public static final int font_b2b2b2 = 0x7f0600ce;

  public static final int font_dark20 = 0x7f0600cf;

  public static final int font_dark40 = 0x7f0600d0;

  public static final int font_dark65 = 0x7f0600d1;

  public static final int font_dark80 = 0x7f0600d2;

  public static final int font_light40 = 0x7f0600d3;

  public static final int font_light80 = 0x7f0600d4;

  public static final int foreground_material_dark = 0x7f0600d5;

  public static final int foreground_material_light = 0x7f0600d6;

  public static final int friends = 0x7f0600d7;

  public static final int friendsLight = 0x7f0600d8;

  public static final int game_progress = 0x7f0600d9;

  public static final int gray = 0x7f0600da;

  public static final int gray_bubble = 0x7f0600db;

  public static final int highlighted_text_material_dark = 0x7f0600dc;

  public static final int highlighted_text_material_light = 0x7f0600dd;

  public static final int indicator_color = 0x7f0600de;

  public static final int line = 0x7f0600df;

  public static final int live_disable_color = 0x7f0600e0;

  /**
   * live_main_color (0xe1) comes before livenessDetectButtonHighlightBGColor (0xe4) because, after
   * the common letters "live", '_' is lower than 'n'. So all the live_ fields come before the
   * liveness fields.
   */
  public static final int live_main_color = 0x7f0600e1;

  public static final int live_main_color_dark = 0x7f0600e2;

  public static final int live_main_color_tran_010 = 0x7f0600e3;

  /**
   * The liveness fields run from 0xe4 to 0xf4, seventeen values. Their mixed-case names sort by
   * raw code, so within them uppercase letters rank below lowercase ones at the first place where
   * two names differ.
   */
  public static final int livenessDetectButtonHighlightBGColor = 0x7f0600e4;

  public static final int livenessDetectButtonNormalBGColor = 0x7f0600e5;

  public static final int livenessDetectButtonSelectedBGColor = 0x7f0600e6;

  public static final int livenessDetectButtonTextColor = 0x7f0600e7;

  public static final int livenessExitLeftPromptColor = 0x7f0600e8;

  public static final int livenessExitRightPromptColor = 0x7f0600e9;

  public static final int livenessExitTitlePromptColor = 0x7f0600ea;

  public static final int livenessGuideReadColor = 0x7f0600eb;

  public static final int livenessGuideRemindTextColor = 0x7f0600ec;

  public static final int livenessHomeBackgroundColor = 0x7f0600ed;

  public static final int livenessHomeProcessBarColor = 0x7f0600ee;

  public static final int livenessHomePromptColor = 0x7f0600ef;

  public static final int livenessHomeRingColor = 0x7f0600f0;

  public static final int livenessHomeValidationFailProcessBarColor = 0x7f0600f1;

  public static final int livenessRetryLeftPromptColor = 0x7f0600f2;

  public static final int livenessRetryRightPromptColor = 0x7f0600f3;

  public static final int livenessRetryTitlePromptColor = 0x7f0600f4;

  public static final int material_blue_grey_800 = 0x7f0600f5;

  public static final int material_blue_grey_900 = 0x7f0600f6;

  public static final int material_blue_grey_950 = 0x7f0600f7;

  public static final int material_cursor_color = 0x7f0600f8;

  public static final int material_deep_teal_200 = 0x7f0600f9;

  public static final int material_deep_teal_500 = 0x7f0600fa;

  public static final int material_grey_100 = 0x7f0600fb;

  public static final int material_grey_300 = 0x7f0600fc;

  public static final int material_grey_50 = 0x7f0600fd;

  public static final int material_grey_600 = 0x7f0600fe;

  /**
   * material_grey_800 sits at position 255, which is 0xff, the highest value that fits in the low
   * byte. The next field steps to 0x100 by normal integer carry, so nothing special happens across
   * that boundary.
   */
  public static final int material_grey_800 = 0x7f0600ff;

  /**
   * Position 256 gives 0x7f060100. Subtracting the base recovers the position: 0x7f060100 minus
   * 0x7f060000 is 256. The same subtraction works for every field here, because the values are
   * consecutive.
   */
  public static final int material_grey_850 = 0x7f060100;

  public static final int material_grey_900 = 0x7f060101;

  public static final int material_on_background_disabled = 0x7f060102;

  public static final int material_on_background_emphasis_high_type = 0x7f060103;

  public static final int material_on_background_emphasis_medium = 0x7f060104;

  public static final int material_on_primary_disabled = 0x7f060105;

  public static final int material_on_primary_emphasis_high_type = 0x7f060106;

  public static final int material_on_primary_emphasis_medium = 0x7f060107;

  public static final int material_on_surface_disabled = 0x7f060108;

  public static final int material_on_surface_emphasis_high_type = 0x7f060109;

  public static final int material_on_surface_emphasis_medium = 0x7f06010a;

  public static final int material_on_surface_stroke = 0x7f06010b;

  public static final int material_slider_active_tick_marks_color = 0x7f06010c;

  public static final int material_slider_active_track_color = 0x7f06010d;

  public static final int material_slider_halo_color = 0x7f06010e;

  public static final int material_slider_inactive_tick_marks_color = 0x7f06010f;

  public static final int material_slider_inactive_track_color = 0x7f060110;

  public static final int material_slider_thumb_color = 0x7f060111;

  public static final int material_timepicker_button_background = 0x7f060112;

  public static final int material_timepicker_button_stroke = 0x7f060113;

  public static final int material_timepicker_clock_text_color = 0x7f060114;

  public static final int material_timepicker_clockface = 0x7f060115;

  public static final int material_timepicker_modebutton_tint = 0x7f060116;

  /**
   * md_ names come after all material_ names because 'a' is lower than 'd' at the second
   * character. menu_dark and menu_light then follow at 0x11e and 0x11f because 'd' is lower than
   * 'e'.
   */
  public static final int md_btn_selected = 0x7f060117;

  public static final int md_btn_selected_dark = 0x7f060118;

  public static final int md_divider_black = 0x7f060119;

  public static final int md_divider_white = 0x7f06011a;

  public static final int md_edittext_error = 0x7f06011b;

  public static final int md_material_blue_600 = 0x7f06011c;

  public static final int md_material_blue_800 = 0x7f06011d;

  public static final int menu_dark = 0x7f06011e;

  public static final int menu_light = 0x7f06011f;

  public static final int mine_item_press = 0x7f060120;

  /**
   * The mtrl_ group runs from 0x121 to 0x153, fifty-one fields. Names such as
   * mtrl_tabs_icon_color_selector sort before mtrl_tabs_icon_color_selector_colored by the prefix
   * rule, which gives them 0x14a and 0x14b.
   */
  public static final int mtrl_btn_bg_color_selector = 0x7f060121;

  public static final int mtrl_btn_ripple_color = 0x7f060122;

  public static final int mtrl_btn_stroke_color_selector = 0x7f060123;

  public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f060124;

  public static final int mtrl_btn_text_btn_ripple_color = 0x7f060125;

  public static final int mtrl_btn_text_color_disabled = 0x7f060126;

  public static final int mtrl_btn_text_color_selector = 0x7f060127;

  public static final int mtrl_btn_transparent_bg_color = 0x7f060128;

  public static final int mtrl_calendar_item_stroke_color = 0x7f060129;

  public static final int mtrl_calendar_selected_range = 0x7f06012a;

  public static final int mtrl_card_view_foreground = 0x7f06012b;

  public static final int mtrl_card_view_ripple = 0x7f06012c;

  public static final int mtrl_chip_background_color = 0x7f06012d;

  public static final int mtrl_chip_close_icon_tint = 0x7f06012e;

  public static final int mtrl_chip_surface_color = 0x7f06012f;

  public static final int mtrl_chip_text_color = 0x7f060130;

  public static final int mtrl_choice_chip_background_color = 0x7f060131;

  public static final int mtrl_choice_chip_ripple_color = 0x7f060132;

  public static final int mtrl_choice_chip_text_color = 0x7f060133;

  public static final int mtrl_error = 0x7f060134;

  public static final int mtrl_fab_bg_color_selector = 0x7f060135;

  public static final int mtrl_fab_icon_text_color_selector = 0x7f060136;

  public static final int mtrl_fab_ripple_color = 0x7f060137;

  public static final int mtrl_filled_background_color = 0x7f060138;

  public static final int mtrl_filled_icon_tint = 0x7f060139;

  public static final int mtrl_filled_stroke_color = 0x7f06013a;

  public static final int mtrl_indicator_text_color = 0x7f06013b;

  public static final int mtrl_navigation_bar_colored_item_tint = 0x7f06013c;

  public static final int mtrl_navigation_bar_colored_ripple_color = 0x7f06013d;

  public static final int mtrl_navigation_bar_item_tint = 0x7f06013e;

  public static final int mtrl_navigation_bar_ripple_color = 0x7f06013f;

  public static final int mtrl_navigation_item_background_color = 0x7f060140;

  public static final int mtrl_navigation_item_icon_tint = 0x7f060141;

  public static final int mtrl_navigation_item_text_color = 0x7f060142;

  public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f060143;

  public static final int mtrl_on_surface_ripple_color = 0x7f060144;

  public static final int mtrl_outlined_icon_tint = 0x7f060145;

  public static final int mtrl_outlined_stroke_color = 0x7f060146;

  public static final int mtrl_popupmenu_overlay_color = 0x7f060147;

  public static final int mtrl_scrim_color = 0x7f060148;

  public static final int mtrl_tabs_colored_ripple_color = 0x7f060149;

  public static final int mtrl_tabs_icon_color_selector = 0x7f06014a;

  public static final int mtrl_tabs_icon_color_selector_colored = 0x7f06014b;

  public static final int mtrl_tabs_legacy_text_color_selector = 0x7f06014c;

  public static final int mtrl_tabs_ripple_color = 0x7f06014d;

  public static final int mtrl_text_btn_text_color_selector = 0x7f06014e;

  public static final int mtrl_textinput_default_box_stroke_color = 0x7f06014f;

  public static final int mtrl_textinput_disabled_color = 0x7f060150;

  public static final int mtrl_textinput_filled_box_default_background_color = 0x7f060151;

  public static final int mtrl_textinput_focused_box_stroke_color = 0x7f060152;

  public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f060153;

  /**
   * music_theme (0x154) comes after every mtrl_ name because, after the shared 'm', 't' is lower
   * than 'u'. It is the only m name after the mtrl_ group.
   */
  public static final int music_theme = 0x7f060154;

  public static final int notification_action_color_filter = 0x7f060155;

  public static final int notification_icon_bg_color = 0x7f060156;

  public static final int notification_material_background_media_default_color = 0x7f060157;

  public static final int permissionx_default_dialog_bg = 0x7f060158;

  public static final int permissionx_split_line = 0x7f060159;

  public static final int permissionx_text_color = 0x7f06015a;

  public static final int permissionx_tint_color = 0x7f06015b;

  public static final int picture_color_20 = 0x7f06015c;

  public static final int picture_color_20c064 = 0x7f06015d;

  public static final int picture_color_394a3e = 0x7f06015e;

  public static final int picture_color_4d = 0x7f06015f;

  public static final int picture_color_4e4d4e = 0x7f060160;

  /**
   * In picture_color_529BeA the uppercase letters don't affect where it sorts. It falls before
   * picture_color_53575e because '2' is lower than '3' at the first character where the two
   * differ, giving 0x161 and 0x162.
   */
  public static final int picture_color_529BeA = 0x7f060161;

  public static final int picture_color_53575e = 0x7f060162;

  public static final int picture_color_66 = 0x7f060163;

  public static final int picture_color_70 = 0x7f060164;

  public static final int picture_color_80 = 0x7f060165;

  public static final int picture_color_9b = 0x7f060166;

  public static final int picture_color_a83 = 0x7f060167;

  public static final int picture_color_aab2bd = 0x7f060168;

  public static final int picture_color_ba3 = 0x7f060169;

  public static final int picture_color_bfe85d = 0x7f06016a;

  public static final int picture_color_black = 0x7f06016b;

  public static final int picture_color_blue = 0x7f06016c;

  /**
   * picture_color_e (0x16d) comes before picture_color_e0ff6100 (0x16e) by the prefix rule.
   * picture_color_eb (0x16f) follows both because the digit '0' is lower than the letter 'b'.
   */
  public static final int picture_color_e = 0x7f06016d;

  public static final int picture_color_e0ff6100 = 0x7f06016e;

  public static final int picture_color_eb = 0x7f06016f;

  public static final int picture_color_ec = 0x7f060170;

  public static final int picture_color_f0 = 0x7f060171;

  public static final int picture_color_f2 = 0x7f060172;

  public static final int picture_color_fa = 0x7f060173;

  public static final int picture_color_fa632d = 0x7f060174;

  public static final int picture_color_ff572e = 0x7f060175;

  public static final int picture_color_ffd042 = 0x7f060176;

  public static final int picture_color_ffe85d = 0x7f060177;

  public static final int picture_color_grey = 0x7f060178;

  public static final int picture_color_grey_3e = 0x7f060179;

  public static final int picture_color_half_grey = 0x7f06017a;

  public static final int picture_color_half_white = 0x7f06017b;

  public static final int picture_color_light_grey = 0x7f06017c;

  /**
   * The three picture_color_transparent fields take 0x17d, 0x17e and 0x17f. The bare name comes
   * first by the prefix rule, and "_e0db" sorts before "_white" because 'e' is lower than 'w'.
   */
  public static final int picture_color_transparent = 0x7f06017d;

  public static final int picture_color_transparent_e0db = 0x7f06017e;

  public static final int picture_color_transparent_white = 0x7f06017f;

  public static final int picture_color_white = 0x7f060180;

  public static final int picture_list_text_color = 0x7f060181;

  public static final int picture_preview_text_color = 0x7f060182;

  public static final int pk_duration_text_color = 0x7f060183;

  public static final int preference_fallback_accent_color = 0x7f060184;

  public static final int primary_button_color = 0x7f060185;

  public static final int primary_button_press_color = 0x7f060186;

  public static final int primary_dark_material_dark = 0x7f060187;

  public static final int primary_dark_material_light = 0x7f060188;

  public static final int primary_material_dark = 0x7f060189;

  public static final int primary_material_light = 0x7f06018a;

  public static final int primary_text_default_material_dark = 0x7f06018b;

  public static final int primary_text_default_material_light = 0x7f06018c;

  public static final int primary_text_disabled_material_dark = 0x7f06018d;

  public static final int primary_text_disabled_material_light = 0x7f06018e;

  public static final int profile_tab_selected = 0x7f06018f;

  public static final int profile_tab_unselected = 0x7f060190;

  public static final int radiobutton_themeable_attribute_color = 0x7f060191;

  public static final int real_tag = 0x7f060192;

  public static final int ripple_material_dark = 0x7f060193;

  public static final int ripple_material_light = 0x7f060194;

  public static final int round_corner_progress_bar_background_default = 0x7f060195;

  public static final int round_corner_progress_bar_progress_default = 0x7f060196;

  public static final int round_corner_progress_bar_secondary_progress_default = 0x7f060197;

  public static final int secondary_text_default_material_dark = 0x7f060198;

  public static final int secondary_text_default_material_light = 0x7f060199;

  public static final int secondary_text_disabled_material_dark = 0x7f06019a;

  public static final int secondary_text_disabled_material_light = 0x7f06019b;

  /**
   * selector_ names run from 0x19c to 0x1a3 and share no value with any other field. The values
   * rise strictly, so no two fields in the table are equal, and all 490 can serve as labels in one
   * switch without a duplicate-label error.
   */
  public static final int selector_comm_fill_button_bg = 0x7f06019c;

  public static final int selector_comm_fill_button_text = 0x7f06019d;

  public static final int selector_comm_stroke_button_text = 0x7f06019e;

  public static final int selector_dialog_create_room_btn = 0x7f06019f;

  public static final int selector_dialog_create_room_tag_text = 0x7f0601a0;

  public static final int selector_present_give_away_text = 0x7f0601a1;

  public static final int selector_tab_present = 0x7f0601a2;

  public static final int selector_tab_profile = 0x7f0601a3;

  public static final int silver = 0x7f0601a4;

  public static final int sing = 0x7f0601a5;

  public static final int singLight = 0x7f0601a6;

  public static final int switch_thumb_disabled_material_dark = 0x7f0601a7;

  public static final int switch_thumb_disabled_material_light = 0x7f0601a8;

  public static final int switch_thumb_material_dark = 0x7f0601a9;

  public static final int switch_thumb_material_light = 0x7f0601aa;

  public static final int switch_thumb_normal_material_dark = 0x7f0601ab;

  public static final int switch_thumb_normal_material_light = 0x7f0601ac;

  public static final int switcher = 0x7f0601ad;

  /**
   * test_mtrl_calendar_day (0x1ae) comes before textColorPrimary because 's' is lower than 'x' at
   * the fourth character.
   */
  public static final int test_mtrl_calendar_day = 0x7f0601ae;

  public static final int test_mtrl_calendar_day_selected = 0x7f0601af;

  /**
   * textColorPrimary (0x1b0) comes before text_grey (0x1b1) because 'C' has a lower code than '_'.
   * Renaming such a field can change its sorted place, but the stored value is the literal written
   * here and doesn't move with the name.
   */
  public static final int textColorPrimary = 0x7f0601b0;

  public static final int text_grey = 0x7f0601b1;

  public static final int text_invalid = 0x7f0601b2;

  public static final int text_light_brand = 0x7f0601b3;

  public static final int text_light_error = 0x7f0601b4;

  public static final int text_light_t100 = 0x7f0601b5;

  public static final int text_light_t400 = 0x7f0601b6;

  public static final int text_light_t500 = 0x7f0601b7;

  public static final int text_light_white = 0x7f0601b8;

  public static final int text_light_yellow = 0x7f0601b9;

  public static final int text_normal = 0x7f0601ba;

  public static final int text_regular = 0x7f0601bb;

  public static final int text_simple = 0x7f0601bc;

  public static final int tooltip_background_dark = 0x7f0601bd;

  public static final int tooltip_background_light = 0x7f0601be;

  /**
   * Position 447, which is 0x1bf, gives 0x7f0601bf. Used directly, this field is only an int like
   * the rest. Nothing in this class turns it into any other kind of value.
   */
  public static final int transparent = 0x7f0601bf;

  /**
   * The ucrop_ group fills 0x1c0 to 0x1da, twenty-seven values. It ends with
   * ucrop_scale_text_view_selector because "scale" sorts after "color" at the sixth character.
   */
  public static final int ucrop_color_active_aspect_ratio = 0x7f0601c0;

  public static final int ucrop_color_active_controls_color = 0x7f0601c1;

  public static final int ucrop_color_ba3 = 0x7f0601c2;

  public static final int ucrop_color_black = 0x7f0601c3;

  public static final int ucrop_color_blaze_orange = 0x7f0601c4;

  public static final int ucrop_color_crop_background = 0x7f0601c5;

  public static final int ucrop_color_default_crop_frame = 0x7f0601c6;

  public static final int ucrop_color_default_crop_grid = 0x7f0601c7;

  public static final int ucrop_color_default_dimmed = 0x7f0601c8;

  public static final int ucrop_color_default_logo = 0x7f0601c9;

  public static final int ucrop_color_ebony_clay = 0x7f0601ca;

  public static final int ucrop_color_ec = 0x7f0601cb;

  public static final int ucrop_color_heather = 0x7f0601cc;

  public static final int ucrop_color_inactive_aspect_ratio = 0x7f0601cd;

  public static final int ucrop_color_inactive_controls_color = 0x7f0601ce;

  public static final int ucrop_color_progress_wheel_line = 0x7f0601cf;

  public static final int ucrop_color_statusbar = 0x7f0601d0;

  public static final int ucrop_color_toolbar = 0x7f0601d1;

  public static final int ucrop_color_toolbar_widget = 0x7f0601d2;

  public static final int ucrop_color_white = 0x7f0601d3;

  public static final int ucrop_color_widget = 0x7f0601d4;

  public static final int ucrop_color_widget_active = 0x7f0601d5;

  public static final int ucrop_color_widget_background = 0x7f0601d6;

  public static final int ucrop_color_widget_rotate_angle = 0x7f0601d7;

  public static final int ucrop_color_widget_rotate_mid_line = 0x7f0601d8;

  public static final int ucrop_color_widget_text = 0x7f0601d9;

  public static final int ucrop_scale_text_view_selector = 0x7f0601da;

  /**
   * white (0x1db) comes first by the prefix rule. Then the digit suffixes sort as text: white10,
   * white100, white20, and so on, with white8 (0x1e4) placed between white65 and white80.
   */
  public static final int white = 0x7f0601db;

  public static final int white10 = 0x7f0601dc;

  public static final int white100 = 0x7f0601dd;

  public static final int white20 = 0x7f0601de;

  public static final int white30 = 0x7f0601df;

  public static final int white40 = 0x7f0601e0;

  public static final int white50 = 0x7f0601e1;

  public static final int white60 = 0x7f0601e2;

  public static final int white65 = 0x7f0601e3;

  /**
   * white8 sits after white65 because '8' is higher than '6', and before white80 because it is a
   * prefix of that name. This is the same text ordering that placed black5 among the black names.
   */
  public static final int white8 = 0x7f0601e4;

  public static final int white80 = 0x7f0601e5;

  public static final int white85 = 0x7f0601e6;

  public static final int white90 = 0x7f0601e7;

  /**
   * window (0x1e8) comes before windowBackground by the prefix rule, and both come after the white
   * names because 'n' is higher than 'h'.
   */
  public static final int window = 0x7f0601e8;

  /**
   * This is the last field, at position 489, which is 0x1e9. That gives 490 fields in all. Every
   * value v in the table meets 0x7f060000 <= v <= 0x7f0601e9, so an int outside that range matches
   * none of these constants.
   */
  public static final int windowBackground = 0x7f0601e9;
}
