/*
 * Holds named int identifiers as public static final fields of one class, so other code can refer
 * to each identifier by name instead of by its raw number. There are two groups. The first group
 * is set in the declarations themselves, which makes them compile-time constants. The second group
 * is declared without a value and assigned once in the static initializer at the end, so their
 * values are read from this class when the program runs. Nothing here holds changing state; every
 * field is fixed once the class is initialized.
 */
package com.dorbetia.sawa.base;

/**
 * The class is final, so it cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, but every member is static and an instance would add nothing. Any first
 * read of a field of the second group triggers class initialization, and the static block then
 * runs before the read returns.
 */
public final class R$id {
  /**
   * Each field that is set in its declaration, from here through zero_corner_chip, is a constant
   * expression. The compiler copies its value into the bytecode of any class that reads it. If a
   * value here changes, classes compiled against the old value keep using the old number until
   * they are recompiled too.
   */
  public static final int BL_TR = 2131296257;

  /**
   * Values in this group rise in step with declaration order. For example, BL_TR is 2131296257 and
   * BOTTOM_END is 2131296258. Gaps are allowed, so code must not assume consecutive values or
   * compute one identifier from another by adding an offset.
   */
  public static final int BOTTOM_END = 2131296258;

  public static final int BOTTOM_START = 2131296259;

  public static final int BR_TL = 2131296260;

  public static final int Backward = 2131296261;

  /**
   * Here the sequence jumps by two: Backward is 2131296261 and Clear is 2131296263, with no field
   * holding 2131296262. This is another case where adding one to a value does not reach the next
   * field.
   */
  public static final int Clear = 2131296263;

  public static final int FixedBehind = 2131296265;

  public static final int FixedFront = 2131296266;

  public static final int Forward = 2131296267;

  public static final int LEFT_RIGHT = 2131296268;

  public static final int MatchLayout = 2131296270;

  public static final int NO_DEBUG = 2131296271;

  public static final int SHOW_ALL = 2131296273;

  public static final int SHOW_PATH = 2131296274;

  public static final int SHOW_PROGRESS = 2131296275;

  /**
   * Java identifiers are case-sensitive, so Scale here (2131296277) and scale further down
   * (2131298367) are separate fields with different values. Picking the wrong one by case compiles
   * without error but yields a different identifier.
   */
  public static final int Scale = 2131296277;

  public static final int TL_BR = 2131296278;

  public static final int TOP_BOTTOM = 2131296279;

  public static final int TOP_END = 2131296280;

  public static final int TOP_START = 2131296281;

  public static final int TR_BL = 2131296282;

  public static final int Translate = 2131296283;

  /**
   * Declarations sort uppercase-initial names before lowercase ones, so accelerate follows
   * Translate. The rising values follow that same order, which is why the two Scale spellings are
   * far apart in both position and value.
   */
  public static final int accelerate = 2131296285;

  public static final int accessibility_action_clickable_span = 2131296293;

  /**
   * These numbered fields are ordered as strings, not as numbers. For example, _0 is 2131296294,
   * _1 is 2131296295 and _10 is 2131296296, while _2 only comes at 2131296306 after _19. A loop
   * that builds the index-to-value mapping by adding the index to _0's value would therefore
   * return wrong fields.
   */
  public static final int accessibility_custom_action_0 = 2131296294;

  public static final int accessibility_custom_action_1 = 2131296295;

  public static final int accessibility_custom_action_10 = 2131296296;

  public static final int accessibility_custom_action_11 = 2131296297;

  public static final int accessibility_custom_action_12 = 2131296298;

  public static final int accessibility_custom_action_13 = 2131296299;

  public static final int accessibility_custom_action_14 = 2131296300;

  public static final int accessibility_custom_action_15 = 2131296301;

  public static final int accessibility_custom_action_16 = 2131296302;

  public static final int accessibility_custom_action_17 = 2131296303;

  public static final int accessibility_custom_action_18 = 2131296304;

  public static final int accessibility_custom_action_19 = 2131296305;

  public static final int accessibility_custom_action_2 = 2131296306;

  public static final int accessibility_custom_action_20 = 2131296307;

  public static final int accessibility_custom_action_21 = 2131296308;

  public static final int accessibility_custom_action_22 = 2131296309;

  public static final int accessibility_custom_action_23 = 2131296310;

  public static final int accessibility_custom_action_24 = 2131296311;

  public static final int accessibility_custom_action_25 = 2131296312;

  public static final int accessibility_custom_action_26 = 2131296313;

  public static final int accessibility_custom_action_27 = 2131296314;

  public static final int accessibility_custom_action_28 = 2131296315;

  public static final int accessibility_custom_action_29 = 2131296316;

  public static final int accessibility_custom_action_3 = 2131296317;

  public static final int accessibility_custom_action_30 = 2131296318;

  public static final int accessibility_custom_action_31 = 2131296319;

  public static final int accessibility_custom_action_4 = 2131296320;

  public static final int accessibility_custom_action_5 = 2131296321;

  public static final int accessibility_custom_action_6 = 2131296322;

  public static final int accessibility_custom_action_7 = 2131296323;

  public static final int accessibility_custom_action_8 = 2131296324;

  /**
   * accessibility_custom_action_9 is 2131296325, the last of the numbered series. The next field,
   * action0, is 2131296329, so the series is not followed directly by its neighbour's value
   * either.
   */
  public static final int accessibility_custom_action_9 = 2131296325;

  public static final int action0 = 2131296329;

  public static final int action_bar = 2131296330;

  public static final int action_bar_activity_content = 2131296331;

  public static final int action_bar_container = 2131296332;

  public static final int action_bar_root = 2131296333;

  public static final int action_bar_spinner = 2131296334;

  public static final int action_bar_subtitle = 2131296335;

  public static final int action_bar_title = 2131296336;

  public static final int action_container = 2131296337;

  public static final int action_context_bar = 2131296338;

  public static final int action_divider = 2131296339;

  public static final int action_image = 2131296340;

  public static final int action_menu_divider = 2131296341;

  public static final int action_menu_presenter = 2131296342;

  public static final int action_mode_bar = 2131296343;

  public static final int action_mode_bar_stub = 2131296344;

  public static final int action_mode_close_button = 2131296345;

  public static final int action_text = 2131296348;

  public static final int actions = 2131296349;

  public static final int activity_chooser_view_content = 2131296350;

  public static final int add = 2131296351;

  public static final int alertTitle = 2131296361;

  public static final int aligned = 2131296362;

  public static final int always = 2131296365;

  public static final int animateToEnd = 2131296387;

  public static final int animateToStart = 2131296388;

  public static final int arc = 2131296391;

  public static final int asConfigured = 2131296393;

  public static final int async = 2131296394;

  public static final int auto = 2131296404;

  public static final int autoComplete = 2131296405;

  public static final int autoCompleteToEnd = 2131296406;

  public static final int autoCompleteToStart = 2131296407;

  public static final int barrier = 2131296433;

  public static final int baseline = 2131296435;

  public static final int beginning = 2131296437;

  public static final int blocking = 2131296457;

  public static final int bottom = 2131296462;

  public static final int bounce = 2131296471;

  public static final int buttonDefaultNegative = 2131296568;

  public static final int buttonDefaultNeutral = 2131296569;

  public static final int buttonDefaultPositive = 2131296570;

  public static final int buttonPanel = 2131296571;

  public static final int cancel_action = 2131296592;

  public static final int cancel_button = 2131296593;

  public static final int center = 2131296619;

  public static final int chain = 2131296622;

  public static final int checkbox = 2131296645;

  public static final int checked = 2131296646;

  public static final int chip = 2131296649;

  public static final int chip1 = 2131296650;

  public static final int chip2 = 2131296651;

  public static final int chip3 = 2131296652;

  public static final int chip_group = 2131296653;

  public static final int chronometer = 2131296654;

  public static final int circle_center = 2131296656;

  public static final int circular = 2131296657;

  public static final int clear_text = 2131296665;

  public static final int clockwise = 2131296668;

  public static final int collapseActionView = 2131296678;

  public static final int confirm_button = 2131296696;

  public static final int container = 2131296698;

  public static final int content = 2131296702;

  public static final int contentListView = 2131296703;

  public static final int contentListViewFrame = 2131296704;

  public static final int contentPanel = 2131296705;

  public static final int contentScrollView = 2131296706;

  public static final int contiguous = 2131296708;

  public static final int control = 2131296714;

  public static final int coordinator = 2131296718;

  public static final int cos = 2131296730;

  public static final int counterclockwise = 2131296738;

  public static final int custom = 2131296748;

  public static final int customPanel = 2131296749;

  public static final int customViewFrame = 2131296750;

  public static final int cut = 2131296751;

  public static final int date_picker_actions = 2131296765;

  public static final int decelerate = 2131296767;

  public static final int decelerateAndComplete = 2131296768;

  public static final int decor_content_parent = 2131296769;

  public static final int default_activity_button = 2131296770;

  public static final int deltaRelative = 2131296778;

  public static final int design_bottom_sheet = 2131296786;

  public static final int design_menu_item_action_area = 2131296787;

  public static final int design_menu_item_action_area_stub = 2131296788;

  public static final int design_menu_item_text = 2131296789;

  public static final int design_navigation_view = 2131296790;

  public static final int dialog_button = 2131296795;

  public static final int dinBold = 2131296807;

  public static final int disableHome = 2131296814;

  public static final int disjoint = 2131296817;

  public static final int dragDown = 2131296857;

  public static final int dragEnd = 2131296858;

  public static final int dragLeft = 2131296859;

  public static final int dragRight = 2131296860;

  public static final int dragStart = 2131296861;

  public static final int dragUp = 2131296862;

  public static final int dropdown_menu = 2131296863;

  public static final int easeIn = 2131296872;

  public static final int easeInOut = 2131296873;

  public static final int easeOut = 2131296874;

  public static final int edit_query = 2131296884;

  public static final int elastic = 2131296886;

  public static final int end = 2131296906;

  public static final int endToStart = 2131296907;

  public static final int end_padder = 2131296908;

  public static final int expand_activities_button = 2131296931;

  public static final int expanded_menu = 2131296932;

  public static final int fade = 2131296948;

  public static final int fill = 2131296973;

  public static final int filled = 2131296979;

  public static final int fixed = 2131296993;

  public static final int flip = 2131297026;

  public static final int floating = 2131297030;

  public static final int forever = 2131297038;

  public static final int fragment_container_view_tag = 2131297053;

  public static final int ghost_view = 2131297077;

  public static final int ghost_view_holder = 2131297078;

  public static final int glide_custom_view_target_tag = 2131297087;

  public static final int gone = 2131297091;

  public static final int group_divider = 2131297099;

  public static final int guideline = 2131297108;

  public static final int header_title = 2131297115;

  public static final int home = 2131297132;

  public static final int homeAsUp = 2131297133;

  public static final int honorRequest = 2131297134;

  public static final int horizontal = 2131297135;

  public static final int icon = 2131297142;

  public static final int icon_group = 2131297149;

  public static final int ifRoom = 2131297154;

  public static final int ignore = 2131297155;

  public static final int ignoreRequest = 2131297156;

  public static final int image = 2131297157;

  public static final int indicator_container = 2131297181;

  public static final int info = 2131297187;

  public static final int invisible = 2131297210;

  public static final int inward = 2131297221;

  public static final int italic = 2131297222;

  public static final int item1 = 2131297224;

  public static final int item2 = 2131297225;

  public static final int item3 = 2131297226;

  public static final int item4 = 2131297227;

  public static final int item_touch_helper_previous_elevation = 2131297251;

  public static final int iv_progress_icon = 2131297472;

  public static final int jumpToEnd = 2131297531;

  public static final int jumpToStart = 2131297532;

  public static final int label = 2131297536;

  public static final int labeled = 2131297537;

  /**
   * layout and layout_background are both constants in this first group. A similarly named
   * layoutBackground appears later in the second group with a different value, 2131297549 against
   * 2131297596 here.
   */
  public static final int layout = 2131297547;

  public static final int layout_background = 2131297596;

  public static final int layout_progress_holder = 2131297656;

  public static final int layout_secondary_progress = 2131297673;

  public static final int left = 2131297694;

  public static final int leftToRight = 2131297704;

  public static final int line1 = 2131297748;

  public static final int line3 = 2131297750;

  public static final int linear = 2131297755;

  public static final int listMode = 2131297763;

  public static final int list_item = 2131297769;

  public static final int live_dynamic = 2131297772;

  public static final int live_static = 2131297775;

  public static final int masked = 2131297861;

  public static final int material_clock_display = 2131297863;

  public static final int material_clock_face = 2131297864;

  public static final int material_clock_hand = 2131297865;

  public static final int material_clock_period_am_button = 2131297866;

  public static final int material_clock_period_pm_button = 2131297867;

  public static final int material_clock_period_toggle = 2131297868;

  public static final int material_hour_text_input = 2131297869;

  public static final int material_hour_tv = 2131297870;

  public static final int material_label = 2131297871;

  public static final int material_minute_text_input = 2131297872;

  public static final int material_minute_tv = 2131297873;

  public static final int material_textinput_timepicker = 2131297874;

  public static final int material_timepicker_cancel_button = 2131297875;

  public static final int material_timepicker_container = 2131297876;

  public static final int material_timepicker_edit_text = 2131297877;

  public static final int material_timepicker_mode_button = 2131297878;

  public static final int material_timepicker_ok_button = 2131297879;

  public static final int material_timepicker_view = 2131297880;

  public static final int material_value_index = 2131297881;

  public static final int media_actions = 2131297883;

  public static final int message = 2131297900;

  public static final int middle = 2131297910;

  public static final int minMax = 2131297911;

  public static final int mini = 2131297919;

  public static final int month_grid = 2131297921;

  public static final int month_navigation_bar = 2131297922;

  public static final int month_navigation_fragment_toggle = 2131297923;

  public static final int month_navigation_next = 2131297924;

  public static final int month_navigation_previous = 2131297925;

  public static final int month_title = 2131297926;

  public static final int motion_base = 2131297927;

  public static final int mtrl_anchor_parent = 2131297933;

  public static final int mtrl_calendar_day_selector_frame = 2131297934;

  public static final int mtrl_calendar_days_of_week = 2131297935;

  public static final int mtrl_calendar_frame = 2131297936;

  public static final int mtrl_calendar_main_pane = 2131297937;

  public static final int mtrl_calendar_months = 2131297938;

  public static final int mtrl_calendar_selection_frame = 2131297939;

  public static final int mtrl_calendar_text_input_frame = 2131297940;

  public static final int mtrl_calendar_year_selector_frame = 2131297941;

  public static final int mtrl_card_checked_layer_id = 2131297942;

  public static final int mtrl_child_content_container = 2131297943;

  public static final int mtrl_internal_children_alpha_tag = 2131297944;

  public static final int mtrl_motion_snapshot_view = 2131297945;

  public static final int mtrl_picker_fullscreen = 2131297946;

  public static final int mtrl_picker_header = 2131297947;

  public static final int mtrl_picker_header_selection_text = 2131297948;

  public static final int mtrl_picker_header_title_and_selection = 2131297949;

  public static final int mtrl_picker_header_toggle = 2131297950;

  public static final int mtrl_picker_text_input_date = 2131297951;

  public static final int mtrl_picker_text_input_range_end = 2131297952;

  public static final int mtrl_picker_text_input_range_start = 2131297953;

  public static final int mtrl_picker_title_text = 2131297954;

  public static final int mtrl_view_tag_bottom_padding = 2131297955;

  public static final int multiply = 2131297959;

  public static final int navigation_bar_item_icon_view = 2131297990;

  public static final int navigation_bar_item_labels_group = 2131297991;

  public static final int navigation_bar_item_large_label_view = 2131297992;

  public static final int navigation_bar_item_small_label_view = 2131297993;

  public static final int navigation_header_container = 2131297995;

  public static final int never = 2131297999;

  public static final int none = 2131298009;

  public static final int normal = 2131298010;

  public static final int notification_background = 2131298018;

  public static final int notification_main_column = 2131298019;

  public static final int notification_main_column_container = 2131298020;

  public static final int notoSansBold = 2131298021;

  public static final int notoSansMedium = 2131298022;

  public static final int off = 2131298044;

  public static final int on = 2131298046;

  public static final int outline = 2131298060;

  public static final int outward = 2131298061;

  public static final int packed = 2131298064;

  public static final int parallax = 2131298076;

  public static final int parent = 2131298077;

  public static final int parentPanel = 2131298078;

  public static final int parentRelative = 2131298079;

  public static final int parent_matrix = 2131298080;

  public static final int password_toggle = 2131298083;

  public static final int path = 2131298084;

  public static final int pathRelative = 2131298085;

  public static final int percent = 2131298089;

  public static final int pfDinMedium = 2131298100;

  public static final int pin = 2131298114;

  public static final int position = 2131298141;

  public static final int postLayout = 2131298144;

  public static final int progress_circular = 2131298175;

  public static final int progress_horizontal = 2131298176;

  public static final int radio = 2131298187;

  public static final int rectangles = 2131298215;

  public static final int reverseSawtooth = 2131298240;

  public static final int right = 2131298244;

  public static final int rightToLeft = 2131298253;

  public static final int right_icon = 2131298262;

  public static final int right_side = 2131298265;

  public static final int rounded = 2131298302;

  public static final int row_index_key = 2131298304;

  public static final int save_non_transition_alpha = 2131298363;

  public static final int save_overlay_view = 2131298364;

  public static final int sawtooth = 2131298366;

  public static final int scale = 2131298367;

  public static final int screen = 2131298371;

  public static final int scrollIndicatorDown = 2131298373;

  public static final int scrollIndicatorUp = 2131298374;

  /**
   * scrollView and scroll_view differ only by an underscore and case, yet they are distinct
   * fields: 2131298375 and 2131298376.
   */
  public static final int scrollView = 2131298375;

  public static final int scroll_view = 2131298376;

  public static final int scrollable = 2131298377;

  public static final int search_badge = 2131298380;

  public static final int search_bar = 2131298381;

  public static final int search_button = 2131298382;

  public static final int search_close_btn = 2131298383;

  public static final int search_edit_frame = 2131298386;

  public static final int search_go_btn = 2131298388;

  public static final int search_mag_icon = 2131298391;

  public static final int search_plate = 2131298393;

  public static final int search_src_text = 2131298394;

  public static final int search_voice_btn = 2131298395;

  public static final int select_dialog_listview = 2131298424;

  public static final int selected = 2131298426;

  public static final int selection_type = 2131298427;

  public static final int sensors_analytics_debug_mode_cancel = 2131298443;

  public static final int sensors_analytics_debug_mode_message = 2131298444;

  public static final int sensors_analytics_debug_mode_only = 2131298445;

  public static final int sensors_analytics_debug_mode_title = 2131298446;

  public static final int sensors_analytics_debug_mode_track = 2131298447;

  public static final int sensors_analytics_loading = 2131298448;

  public static final int sensors_analytics_rotate_layout = 2131298449;

  public static final int sensors_analytics_tag_view_activity = 2131298450;

  public static final int sensors_analytics_tag_view_fragment_name = 2131298451;

  public static final int sensors_analytics_tag_view_fragment_name2 = 2131298452;

  public static final int sensors_analytics_tag_view_id = 2131298453;

  public static final int sensors_analytics_tag_view_ignored = 2131298454;

  public static final int sensors_analytics_tag_view_onclick_timestamp = 2131298455;

  public static final int sensors_analytics_tag_view_properties = 2131298456;

  public static final int sensors_analytics_tag_view_tree_observer_listeners = 2131298457;

  public static final int sensors_analytics_tag_view_value = 2131298458;

  public static final int sensors_analytics_tag_view_webview = 2131298459;

  public static final int sensors_analytics_tag_view_webview_visual = 2131298460;

  public static final int sensorsdata_analytics_loading_image1 = 2131298461;

  public static final int sensorsdata_analytics_loading_image2 = 2131298462;

  public static final int sensorsdata_analytics_loading_image3 = 2131298463;

  public static final int sensorsdata_analytics_loading_image4 = 2131298464;

  public static final int shortcut = 2131298477;

  public static final int showCustom = 2131298478;

  public static final int showHome = 2131298479;

  public static final int showTitle = 2131298480;

  public static final int sin = 2131298491;

  public static final int slide = 2131298497;

  public static final int snackbar_action = 2131298506;

  public static final int snackbar_text = 2131298507;

  public static final int spacer = 2131298523;

  public static final int special_effects_controller_view_tag = 2131298526;

  public static final int spline = 2131298528;

  public static final int split_action_bar = 2131298529;

  public static final int spread = 2131298534;

  public static final int spread_inside = 2131298535;

  public static final int square = 2131298536;

  public static final int src_atop = 2131298537;

  public static final int src_in = 2131298538;

  public static final int src_over = 2131298539;

  public static final int srl_tag = 2131298540;

  public static final int standard = 2131298541;

  public static final int start = 2131298543;

  public static final int startHorizontal = 2131298544;

  public static final int startToEnd = 2131298545;

  public static final int startVertical = 2131298546;

  public static final int staticLayout = 2131298553;

  public static final int staticPostLayout = 2131298554;

  public static final int status_bar_latest_event_content = 2131298555;

  public static final int stop = 2131298559;

  public static final int stretch = 2131298560;

  public static final int submenuarrow = 2131298577;

  public static final int submit_area = 2131298579;

  public static final int tabMode = 2131298597;

  public static final int tag_accessibility_actions = 2131298604;

  public static final int tag_accessibility_clickable_spans = 2131298605;

  public static final int tag_accessibility_heading = 2131298606;

  public static final int tag_accessibility_pane_title = 2131298607;

  public static final int tag_on_apply_window_listener = 2131298608;

  public static final int tag_on_receive_content_listener = 2131298609;

  public static final int tag_on_receive_content_mime_types = 2131298610;

  public static final int tag_screen_reader_focusable = 2131298612;

  public static final int tag_state_description = 2131298613;

  public static final int tag_transition_group = 2131298614;

  public static final int tag_unhandled_key_event_manager = 2131298615;

  public static final int tag_unhandled_key_listeners = 2131298616;

  public static final int tag_window_insets_animation_callback = 2131298618;

  public static final int tajawal = 2131298620;

  public static final int test_checkbox_android_button_tint = 2131298624;

  public static final int test_checkbox_app_button_tint = 2131298625;

  public static final int test_radiobutton_android_button_tint = 2131298626;

  public static final int test_radiobutton_app_button_tint = 2131298627;

  public static final int text = 2131298628;

  public static final int text2 = 2131298629;

  public static final int textSpacerNoButtons = 2131298631;

  public static final int textSpacerNoTitle = 2131298632;

  public static final int text_input_end_icon = 2131298636;

  public static final int text_input_error_icon = 2131298637;

  public static final int text_input_start_icon = 2131298638;

  public static final int textinput_counter = 2131298644;

  public static final int textinput_error = 2131298645;

  public static final int textinput_helper_text = 2131298646;

  public static final int textinput_placeholder = 2131298647;

  public static final int textinput_prefix_text = 2131298648;

  public static final int textinput_suffix_text = 2131298649;

  public static final int time = 2131298659;

  public static final int title = 2131298669;

  public static final int titleDividerNoCustom = 2131298671;

  public static final int titleFrame = 2131298672;

  public static final int title_container = 2131298675;

  public static final int title_template = 2131298676;

  public static final int top = 2131298682;

  public static final int topPanel = 2131298683;

  public static final int touch_outside = 2131298689;

  public static final int transition_current_scene = 2131298692;

  public static final int transition_layout_save = 2131298693;

  public static final int transition_position = 2131298694;

  public static final int transition_scene_layoutid_cache = 2131298695;

  public static final int transition_transform = 2131298696;

  public static final int triangle = 2131298699;

  public static final int tv_progress = 2131298973;

  public static final int unchecked = 2131299077;

  public static final int uniform = 2131299078;

  public static final int unlabeled = 2131299086;

  public static final int up = 2131299089;

  public static final int useLogo = 2131299092;

  public static final int view_offset_helper = 2131299149;

  public static final int view_tree_lifecycle_owner = 2131299159;

  public static final int view_tree_saved_state_registry_owner = 2131299160;

  public static final int view_tree_view_model_store_owner = 2131299161;

  public static final int visible = 2131299162;

  public static final int visible_removing_fragment_view_tag = 2131299163;

  public static final int withText = 2131299196;

  public static final int withinBounds = 2131299197;

  public static final int wrap = 2131299199;

  public static final int wrap_content = 2131299200;

  /**
   * zero_corner_chip, at 2131299207, is the last field set in its declaration. Everything declared
   * after it belongs to the group assigned in the static block.
   */
  public static final int zero_corner_chip = 2131299207;

  /**
   * From here to the end of the declarations, fields are blank finals. Because they are not
   * constant expressions, callers read them at run time instead of inlining them. It also means
   * they cannot be used as case labels in a switch statement; code that must branch on them needs
   * if/else comparisons instead.
   */
  public static final int age_female;

  public static final int age_male;

  public static final int age_small_female;

  public static final int age_small_male;

  public static final int age_view;

  /**
   * Within this second group the declarations are again alphabetical, but the static block assigns
   * them in a different order. A field's position in the declaration list says nothing about where
   * its assignment sits or how large its value is.
   */
  public static final int btn_append_ug;

  public static final int btn_english;

  public static final int btn_font_dialog;

  public static final int btn_status;

  public static final int btn_switch;

  public static final int btn_visible;

  public static final int bziv_avatar;

  public static final int cb_button;

  public static final int cb_image;

  public static final int cb_solid;

  public static final int cb_text;

  public static final int cl_container;

  public static final int container_end;

  public static final int container_option;

  public static final int cv_msg_cnt;

  public static final int divider_full;

  public static final int divider_part;

  public static final int dot;

  public static final int dot_switch;

  public static final int fragment_container;

  public static final int indicator;

  public static final int item_container;

  public static final int ivLevelIcon;

  public static final int ivSex;

  public static final int iv_arrow;

  public static final int iv_cert;

  public static final int iv_end_icon;

  public static final int iv_fans_count;

  public static final int iv_gender;

  public static final int iv_icon;

  public static final int iv_icon_left;

  public static final int iv_icon_right;

  public static final int iv_left;

  public static final int iv_loading;

  public static final int iv_start_icon;

  public static final int iv_verify;

  public static final int last_click_time;

  /**
   * layoutBackground is a different field from layout_background in the first group. Only this one
   * is resolved at run time, and its value, 2131297549, differs from that field's.
   */
  public static final int layoutBackground;

  public static final int layout_badam_medium_bold;

  public static final int layout_badam_regular_bold;

  public static final int layout_content;

  public static final int layout_left;

  public static final int layout_progress;

  public static final int layout_right;

  public static final int layout_rubik_medium_bold;

  public static final int layout_rubik_regular_bold;

  public static final int layout_state;

  public static final int level_view;

  public static final int line;

  public static final int list_expandable;

  public static final int live_button;

  public static final int ll_age_gender;

  public static final int ll_fans_count;

  public static final int ll_middle;

  public static final int ll_verify;

  public static final int navi;

  public static final int navigation_bar_popup;

  public static final int navigation_indicator;

  public static final int rb_content;

  public static final int rb_no_content;

  public static final int rb_no_network;

  public static final int rb_no_permission;

  public static final int recycler;

  public static final int rg_state;

  public static final int root;

  public static final int space_extra;

  public static final int title_bar;

  public static final int tvAge;

  public static final int tvLevel;

  public static final int tv_age;

  public static final int tv_badam_medium;

  public static final int tv_badam_medium_bold;

  public static final int tv_badam_regular;

  public static final int tv_badam_regular_bold;

  public static final int tv_bottom;

  public static final int tv_current;

  public static final int tv_currentBold;

  public static final int tv_desc;

  public static final int tv_end_desc;

  public static final int tv_fans_count;

  public static final int tv_font_text_bold;

  public static final int tv_font_text_regular;

  public static final int tv_left;

  public static final int tv_msg_cnt;

  public static final int tv_name;

  public static final int tv_rubik_medium;

  public static final int tv_rubik_medium_bold;

  public static final int tv_rubik_regular;

  public static final int tv_rubik_regular_bold;

  public static final int tv_second;

  public static final int tv_subtitle;

  public static final int tv_text;

  public static final int tv_text_bold;

  public static final int tv_text_bold_2;

  public static final int tv_text_regular;

  public static final int tv_text_system;

  public static final int tv_time;

  public static final int tv_title;

  public static final int tv_title_2;

  public static final int tv_title_navi;

  public static final int tv_verify;

  public static final int view_pager;

  /**
   * zpui_navigation is the last blank final declared. Each of the fields from age_female through
   * here must get exactly one assignment in the static block below, or the class does not compile.
   */
  public static final int zpui_navigation;

  static {
    // Java's definite-assignment rule requires every blank static final above to be assigned
    // exactly once before this initializer completes. Deleting a line here, or duplicating one, is
    // a compile error rather than a silent default of zero. The statements can appear in any
    // order, because none of them reads another field.
    cl_container = 2131296661;
    bziv_avatar = 2131296575;
    container_option = 2131296700;
    level_view = 2131297744;
    rg_state = 2131298241;
    btn_visible = 2131296564;
    btn_status = 2131296559;
    btn_english = 2131296540;
    // tv_text_bold_2 is declared near the end of the list but assigned here among the first. This
    // shows that assignment order is unrelated to declaration order.
    tv_text_bold_2 = 2131299024;
    btn_append_ug = 2131296532;
    // The age_ fields get values close together: age_female 2131296356, age_male 2131296357,
    // age_small_female 2131296358, age_small_male 2131296359 and age_view 2131296360. They are
    // written out of that order here, which has no effect on the values they end up with.
    age_small_male = 2131296359;
    age_small_female = 2131296358;
    age_view = 2131296360;
    age_male = 2131296357;
    age_female = 2131296356;
    container_end = 2131296699;
    tv_bottom = 2131298831;
    ll_fans_count = 2131297791;
    iv_fans_count = 2131297390;
    tv_fans_count = 2131298895;
    ll_age_gender = 2131297777;
    iv_gender = 2131297403;
    tv_age = 2131298818;
    ll_verify = 2131297824;
    iv_verify = 2131297521;
    tv_verify = 2131299057;
    tv_currentBold = 2131298861;
    tv_current = 2131298860;
    tvAge = 2131298702;
    ivSex = 2131297333;
    ivLevelIcon = 2131297305;
    ll_middle = 2131297801;
    tv_name = 2131298954;
    dot_switch = 2131296851;
    cv_msg_cnt = 2131296752;
    list_expandable = 2131297768;
    cb_image = 2131296615;
    cb_button = 2131296614;
    cb_solid = 2131296617;
    cb_text = 2131296618;
    // The four rb_ fields run from rb_content at 2131298196 up to rb_no_permission at 2131298199.
    // Each still has its own statement; none is derived from another.
    rb_no_network = 2131298198;
    rb_no_content = 2131298197;
    rb_no_permission = 2131298199;
    rb_content = 2131298196;
    tv_badam_regular = 2131298826;
    tv_badam_medium_bold = 2131298825;
    tv_badam_medium = 2131298824;
    tv_badam_regular_bold = 2131298827;
    tv_rubik_regular = 2131298995;
    tv_rubik_medium_bold = 2131298994;
    tv_rubik_medium = 2131298993;
    tv_rubik_regular_bold = 2131298996;
    title_bar = 2131298674;
    navigation_indicator = 2131297996;
    navi = 2131297989;
    layout_left = 2131297635;
    tv_left = 2131298925;
    layout_right = 2131297663;
    layout_content = 2131297603;
    tv_end_desc = 2131298888;
    iv_arrow = 2131297345;
    iv_icon = 2131297417;
    layout_progress = 2131297655;
    iv_loading = 2131297436;
    tv_desc = 2131298865;
    tv_title = 2131299035;
    tv_title_2 = 2131299037;
    tv_text_system = 2131299026;
    tv_text_bold = 2131299023;
    tv_text_regular = 2131299025;
    iv_cert = 2131297365;
    iv_end_icon = 2131297387;
    divider_part = 2131296841;
    iv_start_icon = 2131297508;
    tv_time = 2131299027;
    divider_full = 2131296838;
    tv_subtitle = 2131299019;
    tv_title_navi = 2131299041;
    dot = 2131296846;
    tv_msg_cnt = 2131298949;
    line = 2131297747;
    iv_icon_right = 2131297422;
    view_pager = 2131299153;
    layout_badam_medium_bold = 2131297597;
    layout_badam_regular_bold = 2131297598;
    item_container = 2131297247;
    layout_state = 2131297676;
    iv_icon_left = 2131297421;
    // layoutBackground receives 2131297549 here. Code that confuses it with layout_background,
    // 2131297596, would look up a different identifier without any compile-time warning.
    layoutBackground = 2131297549;
    navigation_bar_popup = 2131297994;
    layout_rubik_regular_bold = 2131297669;
    layout_rubik_medium_bold = 2131297668;
    recycler = 2131298216;
    indicator = 2131297175;
    // last_click_time is assigned like any other identifier in this block. Its value is only an
    // int and carries no time of its own.
    last_click_time = 2131297539;
    btn_font_dialog = 2131296542;
    tv_font_text_bold = 2131298900;
    tv_font_text_regular = 2131298901;
    root = 2131298296;
    space_extra = 2131298519;
    fragment_container = 2131297052;
    tv_second = 2131299005;
    btn_switch = 2131296560;
    iv_left = 2131297429;
    live_button = 2131297771;
    tvLevel = 2131298762;
    tv_text = 2131299022;
    // This is the final assignment. Once the block finishes, every field of the class holds its
    // value and none can change for the rest of the run.
    zpui_navigation = 2131299208;
  }
}
