/*
 * Declares a fixed table of 2953 named int constants and nothing else: no methods, no state that
 * changes, no order of calls. Each value is one greater than the value declared just above it,
 * running from 2131296256 up to 2131299208, and names are sorted by character code, so a name's
 * value is the first value plus its position in that order. Because every field is static, final
 * and set from a literal, Java treats them as compile-time constants: code that reads them gets
 * the number copied in, so a changed value here reaches other classes only when they are compiled
 * again.
 */
package com.dorbetia.pk.arab;

/**
 * Final and holding only static constants, so it is used by name alone. All values are distinct,
 * so any two fields can appear as separate case labels in one switch without a duplicate-label
 * compile error.
 */
public final class R$id {
  /**
   * The first entry sets the base: it holds the lowest value, and every later field is this number
   * plus its position counted from zero.
   */
  public static final int ALT = 2131296256;

  public static final int BL_TR = 2131296257;

  public static final int BOTTOM_END = 2131296258;

  public static final int BOTTOM_START = 2131296259;

  public static final int BR_TL = 2131296260;

  public static final int Backward = 2131296261;

  public static final int CTRL = 2131296262;

  public static final int Clear = 2131296263;

  public static final int FUNCTION = 2131296264;

  public static final int FixedBehind = 2131296265;

  public static final int FixedFront = 2131296266;

  public static final int Forward = 2131296267;

  public static final int LEFT_RIGHT = 2131296268;

  /**
   * Names made only of capitals sort before mixed-case and lowercase ones, so this one lands
   * between FUNCTION-style entries and MatchLayout by character code, not by meaning.
   */
  public static final int META = 2131296269;

  public static final int MatchLayout = 2131296270;

  public static final int NO_DEBUG = 2131296271;

  public static final int SHIFT = 2131296272;

  public static final int SHOW_ALL = 2131296273;

  public static final int SHOW_PATH = 2131296274;

  public static final int SHOW_PROGRESS = 2131296275;

  public static final int SYM = 2131296276;

  public static final int Scale = 2131296277;

  public static final int TL_BR = 2131296278;

  public static final int TOP_BOTTOM = 2131296279;

  public static final int TOP_END = 2131296280;

  public static final int TOP_START = 2131296281;

  public static final int TR_BL = 2131296282;

  /**
   * The last name that begins with a capital letter; because uppercase letters have lower
   * character codes than lowercase ones, about_user right below gets the next value, 2131296284.
   */
  public static final int Translate = 2131296283;

  /**
   * The first lowercase name: position 28 from the base, so 2131296256 + 28 = 2131296284.
   */
  public static final int about_user = 2131296284;

  public static final int accelerate = 2131296285;

  public static final int accept = 2131296286;

  public static final int accept_challenge = 2131296287;

  public static final int accept_loading = 2131296288;

  public static final int accept_lucky_money = 2131296289;

  public static final int accept_or_retry_invite = 2131296290;

  public static final int accept_progress = 2131296291;

  public static final int accessPoint = 2131296292;

  public static final int accessibility_action_clickable_span = 2131296293;

  public static final int accessibility_custom_action_0 = 2131296294;

  /**
   * Numbered names sort as text, not as numbers: after action_1 (2131296295) comes action_10
   * (2131296296), and action_2 only shows up later at 2131296306, after the whole run from 10 to
   * 19.
   */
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

  /**
   * Ten values after action_1 because the ten two-digit names starting with "1" sort between them;
   * code that adds an index to action_0 to reach action_n would land on the wrong field.
   */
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

  public static final int accessibility_custom_action_9 = 2131296325;

  public static final int accountDeleteCancel = 2131296326;

  public static final int accountDeleteConfirm = 2131296327;

  public static final int accountDeleteNextStep = 2131296328;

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

  public static final int action_panel = 2131296346;

  public static final int action_progress = 2131296347;

  public static final int action_text = 2131296348;

  public static final int actions = 2131296349;

  public static final int activity_chooser_view_content = 2131296350;

  public static final int add = 2131296351;

  public static final int add_icon = 2131296352;

  public static final int add_music = 2131296353;

  public static final int adjust_height = 2131296354;

  public static final int adjust_width = 2131296355;

  public static final int age_female = 2131296356;

  public static final int age_male = 2131296357;

  public static final int age_small_female = 2131296358;

  public static final int age_small_male = 2131296359;

  public static final int age_view = 2131296360;

  public static final int alertTitle = 2131296361;

  public static final int aligned = 2131296362;

  public static final int all = 2131296363;

  public static final int all_mem = 2131296364;

  public static final int always = 2131296365;

  public static final int amount = 2131296366;

  /**
   * Same text ordering with amounts: amount100, amount1000, amount500, amount5000 get 2131296367
   * through 2131296370 in that order, so the values do not grow with the number in the name.
   */
  public static final int amount100 = 2131296367;

  public static final int amount1000 = 2131296368;

  public static final int amount500 = 2131296369;

  public static final int amount5000 = 2131296370;

  public static final int amount_lose = 2131296371;

  public static final int amount_win = 2131296372;

  public static final int amounts = 2131296373;

  public static final int androidx_window_activity_scope = 2131296374;

  public static final int anim = 2131296375;

  public static final int animView = 2131296376;

  public static final int anim_background = 2131296377;

  public static final int anim_bomb = 2131296378;

  public static final int anim_bomb_move = 2131296379;

  public static final int anim_bomb_stub = 2131296380;

  public static final int anim_game_box_draw = 2131296381;

  public static final int anim_view = 2131296382;

  public static final int animal_add = 2131296383;

  public static final int animal_hint = 2131296384;

  public static final int animal_icon = 2131296385;

  public static final int animal_tags = 2131296386;

  public static final int animateToEnd = 2131296387;

  public static final int animateToStart = 2131296388;

  public static final int answer = 2131296389;

  public static final int app_bar_layout = 2131296390;

  public static final int arc = 2131296391;

  public static final int arrow = 2131296392;

  public static final int asConfigured = 2131296393;

  public static final int async = 2131296394;

  public static final int attention1 = 2131296395;

  public static final int attention2 = 2131296396;

  public static final int audi_label = 2131296397;

  public static final int audience_ret = 2131296398;

  public static final int audio_explain = 2131296399;

  public static final int audio_icon = 2131296400;

  public static final int audio_label = 2131296401;

  public static final int auth = 2131296402;

  public static final int author = 2131296403;

  public static final int auto = 2131296404;

  public static final int autoComplete = 2131296405;

  public static final int autoCompleteToEnd = 2131296406;

  public static final int autoCompleteToStart = 2131296407;

  public static final int auto_center = 2131296408;

  public static final int automatic = 2131296409;

  public static final int avatar = 2131296410;

  public static final int awardIcon = 2131296411;

  public static final int awardList = 2131296412;

  public static final int award_column_name = 2131296413;

  public static final int award_icon = 2131296414;

  public static final int award_name = 2131296415;

  public static final int award_title = 2131296416;

  public static final int award_viewpager = 2131296417;

  public static final int back = 2131296418;

  public static final int back_btn = 2131296419;

  public static final int back_icon = 2131296420;

  public static final int background = 2131296421;

  public static final int bad_impression = 2131296422;

  public static final int bad_impression_div_add = 2131296423;

  public static final int bad_impression_empty = 2131296424;

  public static final int bad_title = 2131296425;

  public static final int banner = 2131296426;

  public static final int bannerDraw = 2131296427;

  public static final int bannerGame = 2131296428;

  public static final int banner_c = 2131296429;

  public static final int bar = 2131296430;

  public static final int barLoading = 2131296431;

  public static final int barSendingPresent = 2131296432;

  public static final int barrier = 2131296433;

  public static final int barrier_room_info = 2131296434;

  public static final int baseline = 2131296435;

  public static final int beginOnFirstDraw = 2131296436;

  public static final int beginning = 2131296437;

  public static final int bg = 2131296438;

  public static final int bg_bottom = 2131296439;

  public static final int bg_img = 2131296440;

  public static final int bg_name_card = 2131296441;

  public static final int bg_recording = 2131296442;

  public static final int bg_room_list = 2131296443;

  public static final int bg_tag = 2131296444;

  public static final int bg_theme = 2131296445;

  public static final int bg_view = 2131296446;

  public static final int bill = 2131296447;

  public static final int bill_tv = 2131296448;

  public static final int birthday = 2131296449;

  public static final int bkg_image = 2131296450;

  public static final int bl_box_detail = 2131296451;

  public static final int bl_level_1 = 2131296452;

  public static final int bl_level_2 = 2131296453;

  public static final int bl_level_3 = 2131296454;

  public static final int bl_level_4 = 2131296455;

  public static final int black_list = 2131296456;

  public static final int blocking = 2131296457;

  public static final int blurBg = 2131296458;

  public static final int board_container = 2131296459;

  public static final int bold = 2131296460;

  public static final int bold_italic = 2131296461;

  public static final int bottom = 2131296462;

  public static final int bottomArrow = 2131296463;

  public static final int bottomBtn = 2131296464;

  public static final int bottomLine = 2131296465;

  public static final int bottomTv = 2131296466;

  public static final int bottom_action_bar = 2131296467;

  public static final int bottom_bar = 2131296468;

  public static final int bottom_line = 2131296469;

  public static final int bottom_to_top = 2131296470;

  public static final int bounce = 2131296471;

  public static final int boxIcon = 2131296472;

  public static final int box_award_list = 2131296473;

  public static final int box_count = 2131296474;

  public static final int box_level_1 = 2131296475;

  public static final int box_level_2 = 2131296476;

  public static final int box_level_3 = 2131296477;

  public static final int box_level_4 = 2131296478;

  public static final int box_pendant = 2131296479;

  public static final int box_progress_view = 2131296480;

  public static final int box_time_limit_title = 2131296481;

  public static final int broadcast = 2131296482;

  public static final int browser_actions_header_text = 2131296483;

  public static final int browser_actions_menu_item_icon = 2131296484;

  public static final int browser_actions_menu_item_text = 2131296485;

  public static final int browser_actions_menu_items = 2131296486;

  public static final int browser_actions_menu_view = 2131296487;

  public static final int bt_accept = 2131296488;

  public static final int bt_action = 2131296489;

  public static final int bt_agree = 2131296490;

  public static final int bt_agreed = 2131296491;

  public static final int bt_commit = 2131296492;

  public static final int bt_debug = 2131296493;

  public static final int bt_decorate = 2131296494;

  public static final int bt_diamond_1 = 2131296495;

  public static final int bt_diamond_2 = 2131296496;

  public static final int bt_explain = 2131296497;

  public static final int bt_feedback = 2131296498;

  public static final int bt_flutter = 2131296499;

  public static final int bt_invite = 2131296500;

  public static final int bt_language = 2131296501;

  public static final int bt_level = 2131296502;

  public static final int bt_reject = 2131296503;

  public static final int bt_reward = 2131296504;

  public static final int bt_reward_detail = 2131296505;

  public static final int bt_save = 2131296506;

  public static final int bt_share = 2131296507;

  public static final int bt_sign_up = 2131296508;

  public static final int bt_status = 2131296509;

  public static final int bt_test = 2131296510;

  public static final int bt_update = 2131296511;

  public static final int btnAccessPoint = 2131296512;

  public static final int btnBack = 2131296513;

  public static final int btnBan = 2131296514;

  public static final int btnChat = 2131296515;

  public static final int btnCheck = 2131296516;

  public static final int btnConfirm = 2131296517;

  public static final int btnContact = 2131296518;

  public static final int btnDone = 2131296519;

  public static final int btnEnter = 2131296520;

  public static final int btnFollow = 2131296521;

  public static final int btnGap = 2131296522;

  public static final int btnGo = 2131296523;

  public static final int btnLogin = 2131296524;

  public static final int btnMessage = 2131296525;

  public static final int btnModify = 2131296526;

  public static final int btnOk = 2131296527;

  public static final int btnOperation = 2131296528;

  public static final int btnPasswordLogin = 2131296529;

  public static final int btnPhoneLogin = 2131296530;

  public static final int btnSendVerifyCode = 2131296531;

  public static final int btn_append_ug = 2131296532;

  public static final int btn_apply = 2131296533;

  public static final int btn_ban_chat = 2131296534;

  public static final int btn_bottom = 2131296535;

  public static final int btn_cancel = 2131296536;

  public static final int btn_clear = 2131296537;

  public static final int btn_commit = 2131296538;

  public static final int btn_custom_host = 2131296539;

  public static final int btn_english = 2131296540;

  public static final int btn_follow = 2131296541;

  public static final int btn_font_dialog = 2131296542;

  public static final int btn_full_update = 2131296543;

  public static final int btn_goto_last = 2131296544;

  public static final int btn_goto_salon = 2131296545;

  public static final int btn_increment_update = 2131296546;

  public static final int btn_inviate = 2131296547;

  public static final int btn_invite_into_room = 2131296548;

  public static final int btn_label = 2131296549;

  public static final int btn_mic = 2131296550;

  public static final int btn_operation = 2131296551;

  public static final int btn_opt = 2131296552;

  public static final int btn_present = 2131296553;

  public static final int btn_refresh = 2131296554;

  public static final int btn_remove = 2131296555;

  public static final int btn_search = 2131296556;

  public static final int btn_seat = 2131296557;

  public static final int btn_send = 2131296558;

  public static final int btn_status = 2131296559;

  public static final int btn_switch = 2131296560;

  public static final int btn_this_week = 2131296561;

  public static final int btn_tips = 2131296562;

  public static final int btn_update = 2131296563;

  public static final int btn_visible = 2131296564;

  public static final int building_container = 2131296565;

  public static final int building_img = 2131296566;

  public static final int button = 2131296567;

  public static final int buttonDefaultNegative = 2131296568;

  public static final int buttonDefaultNeutral = 2131296569;

  public static final int buttonDefaultPositive = 2131296570;

  public static final int buttonPanel = 2131296571;

  public static final int button_container = 2131296572;

  public static final int bvp_layout_indicator = 2131296573;

  public static final int bz_animate_view = 2131296574;

  public static final int bziv_avatar = 2131296575;

  public static final int calendar_current_month = 2131296576;

  public static final int calendar_month_left = 2131296577;

  public static final int calendar_month_right = 2131296578;

  public static final int calendar_month_vp = 2131296579;

  public static final int calendar_view = 2131296580;

  public static final int calendar_view_dismiss = 2131296581;

  public static final int calendar_week_1 = 2131296582;

  public static final int calendar_week_2 = 2131296583;

  public static final int calendar_week_3 = 2131296584;

  public static final int calendar_week_4 = 2131296585;

  public static final int calendar_week_5 = 2131296586;

  public static final int calendar_week_6 = 2131296587;

  public static final int calendar_week_7 = 2131296588;

  public static final int cameraPreviewView = 2131296589;

  public static final int cameraView = 2131296590;

  public static final int cancel = 2131296591;

  public static final int cancel_action = 2131296592;

  public static final int cancel_button = 2131296593;

  public static final int cancel_follow = 2131296594;

  public static final int cancel_manual = 2131296595;

  public static final int cancel_matching = 2131296596;

  public static final int cancel_moth = 2131296597;

  public static final int cancel_week = 2131296598;

  public static final int capture_layout = 2131296599;

  public static final int card1 = 2131296600;

  public static final int card2 = 2131296601;

  public static final int card3 = 2131296602;

  public static final int card4 = 2131296603;

  public static final int card5 = 2131296604;

  public static final int card6 = 2131296605;

  public static final int cardBackground = 2131296606;

  public static final int cardCharm = 2131296607;

  public static final int cardContribution = 2131296608;

  public static final int cardFans = 2131296609;

  public static final int cardInfo = 2131296610;

  public static final int carousel = 2131296611;

  public static final int cbOldPasswordVisible = 2131296612;

  public static final int cbPasswordVisible = 2131296613;

  public static final int cb_button = 2131296614;

  public static final int cb_image = 2131296615;

  public static final int cb_original = 2131296616;

  public static final int cb_solid = 2131296617;

  public static final int cb_text = 2131296618;

  public static final int center = 2131296619;

  public static final int center_horizontal = 2131296620;

  public static final int center_vertical = 2131296621;

  public static final int chain = 2131296622;

  public static final int chains = 2131296623;

  public static final int champion_container = 2131296624;

  public static final int champion_contribution = 2131296625;

  public static final int champion_icon = 2131296626;

  public static final int champion_id = 2131296627;

  public static final int champion_name = 2131296628;

  public static final int champion_num = 2131296629;

  public static final int champion_num_icon = 2131296630;

  public static final int champion_space = 2131296631;

  public static final int champion_user_empty_icon = 2131296632;

  public static final int champion_user_icon = 2131296633;

  public static final int champion_value = 2131296634;

  public static final int change_game = 2131296635;

  public static final int change_user = 2131296636;

  public static final int charge_btn = 2131296637;

  public static final int charm = 2131296638;

  public static final int charm_container = 2131296639;

  public static final int charm_icon = 2131296640;

  public static final int charm_value = 2131296641;

  public static final int chat_menu = 2131296642;

  public static final int check = 2131296643;

  public static final int check_room_level = 2131296644;

  public static final int checkbox = 2131296645;

  public static final int checked = 2131296646;

  public static final int checkingIV = 2131296647;

  public static final int checkingTV = 2131296648;

  public static final int chip = 2131296649;

  public static final int chip1 = 2131296650;

  public static final int chip2 = 2131296651;

  public static final int chip3 = 2131296652;

  public static final int chip_group = 2131296653;

  public static final int chronometer = 2131296654;

  public static final int circle = 2131296655;

  public static final int circle_center = 2131296656;

  public static final int circular = 2131296657;

  public static final int circularWave = 2131296658;

  public static final int cl_anchor = 2131296659;

  public static final int cl_card = 2131296660;

  public static final int cl_container = 2131296661;

  public static final int cl_goto_shopping = 2131296662;

  public static final int cl_head = 2131296663;

  public static final int cl_room_travel = 2131296664;

  public static final int clear_text = 2131296665;

  public static final int clip_horizontal = 2131296666;

  public static final int clip_vertical = 2131296667;

  public static final int clockwise = 2131296668;

  public static final int close = 2131296669;

  public static final int close_btn = 2131296670;

  public static final int close_first_charge = 2131296671;

  public static final int close_principle = 2131296672;

  public static final int cloth = 2131296673;

  public static final int cloth_selector = 2131296674;

  public static final int cocos_back = 2131296675;

  public static final int cocos_mic = 2131296676;

  public static final int cocos_target_mic = 2131296677;

  public static final int collapseActionView = 2131296678;

  public static final int color = 2131296679;

  public static final int column = 2131296680;

  public static final int column_reverse = 2131296681;

  public static final int com_facebook_body_frame = 2131296682;

  public static final int com_facebook_button_xout = 2131296683;

  public static final int com_facebook_device_auth_instructions = 2131296684;

  public static final int com_facebook_fragment_container = 2131296685;

  public static final int com_facebook_login_fragment_progress_bar = 2131296686;

  public static final int com_facebook_smart_instructions_0 = 2131296687;

  public static final int com_facebook_smart_instructions_or = 2131296688;

  public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131296689;

  public static final int com_facebook_tooltip_bubble_view_text_body = 2131296690;

  public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131296691;

  public static final int company = 2131296692;

  public static final int company_title = 2131296693;

  public static final int compatible = 2131296694;

  public static final int confirm = 2131296695;

  public static final int confirm_button = 2131296696;

  public static final int confirmation_code = 2131296697;

  public static final int container = 2131296698;

  public static final int container_end = 2131296699;

  public static final int container_option = 2131296700;

  public static final int container_web = 2131296701;

  public static final int content = 2131296702;

  public static final int contentListView = 2131296703;

  public static final int contentListViewFrame = 2131296704;

  public static final int contentPanel = 2131296705;

  public static final int contentScrollView = 2131296706;

  public static final int contentTv = 2131296707;

  public static final int contiguous = 2131296708;

  public static final int contribute_tv = 2131296709;

  public static final int contribution = 2131296710;

  public static final int contribution_container = 2131296711;

  public static final int contribution_label = 2131296712;

  public static final int contributor_list = 2131296713;

  public static final int control = 2131296714;

  public static final int controls_shadow = 2131296715;

  public static final int controls_wrapper = 2131296716;

  public static final int conversations_recycler_view = 2131296717;

  public static final int coordinator = 2131296718;

  public static final int copper_container = 2131296719;

  public static final int copper_contribution = 2131296720;

  public static final int copper_icon = 2131296721;

  public static final int copper_id = 2131296722;

  public static final int copper_name = 2131296723;

  public static final int copper_num = 2131296724;

  public static final int copper_num_icon = 2131296725;

  public static final int copper_space = 2131296726;

  public static final int copper_user_empty_icon = 2131296727;

  public static final int copper_user_icon = 2131296728;

  public static final int copper_value = 2131296729;

  public static final int cos = 2131296730;

  public static final int count = 2131296731;

  public static final int count_0 = 2131296732;

  public static final int count_1 = 2131296733;

  public static final int count_2 = 2131296734;

  public static final int count_3 = 2131296735;

  public static final int count_info = 2131296736;

  public static final int countdown = 2131296737;

  public static final int counterclockwise = 2131296738;

  public static final int country = 2131296739;

  public static final int cover = 2131296740;

  public static final int cover_flow = 2131296741;

  public static final int create = 2131296742;

  public static final int create_at = 2131296743;

  public static final int create_container = 2131296744;

  public static final int create_progress = 2131296745;

  public static final int create_room = 2131296746;

  public static final int cross = 2131296747;

  public static final int custom = 2131296748;

  public static final int customPanel = 2131296749;

  public static final int customViewFrame = 2131296750;

  public static final int cut = 2131296751;

  public static final int cv_msg_cnt = 2131296752;

  public static final int cv_photo1 = 2131296753;

  public static final int cv_photo2 = 2131296754;

  public static final int cv_photo3 = 2131296755;

  public static final int cv_photo4 = 2131296756;

  public static final int cv_photo5 = 2131296757;

  public static final int cv_photo6 = 2131296758;

  public static final int cv_record = 2131296759;

  public static final int daily_board = 2131296760;

  public static final int daily_board_indicator = 2131296761;

  public static final int dark = 2131296762;

  public static final int dash = 2131296763;

  public static final int date = 2131296764;

  public static final int date_picker_actions = 2131296765;

  public static final int day = 2131296766;

  public static final int decelerate = 2131296767;

  public static final int decelerateAndComplete = 2131296768;

  public static final int decor_content_parent = 2131296769;

  public static final int default_activity_button = 2131296770;

  public static final int delete = 2131296771;

  public static final int delete1 = 2131296772;

  public static final int delete2 = 2131296773;

  public static final int delete3 = 2131296774;

  public static final int deleteCancel = 2131296775;

  public static final int deleteFragment = 2131296776;

  public static final int delete_btn = 2131296777;

  public static final int deltaRelative = 2131296778;

  public static final int desc = 2131296779;

  public static final int desc1 = 2131296780;

  public static final int desc2 = 2131296781;

  public static final int desc3 = 2131296782;

  public static final int desc_info = 2131296783;

  public static final int desc_label = 2131296784;

  public static final int describe = 2131296785;

  public static final int design_bottom_sheet = 2131296786;

  public static final int design_menu_item_action_area = 2131296787;

  public static final int design_menu_item_action_area_stub = 2131296788;

  public static final int design_menu_item_text = 2131296789;

  public static final int design_navigation_view = 2131296790;

  /**
   * Another text-ordered group: di_100, di_1000, di_500 and di_5000 take consecutive values in
   * that order, not in numeric order.
   */
  public static final int di_100 = 2131296791;

  public static final int di_1000 = 2131296792;

  public static final int di_500 = 2131296793;

  public static final int di_5000 = 2131296794;

  public static final int dialog_button = 2131296795;

  public static final int diamond = 2131296796;

  public static final int diamond10 = 2131296797;

  public static final int diamond100 = 2131296798;

  public static final int diamond1000 = 2131296799;

  public static final int diamond500 = 2131296800;

  public static final int diamond_count = 2131296801;

  public static final int diamond_icon = 2131296802;

  public static final int diamond_list = 2131296803;

  public static final int diamonds = 2131296804;

  public static final int dice = 2131296805;

  public static final int dimensions = 2131296806;

  public static final int dinBold = 2131296807;

  public static final int dir1 = 2131296808;

  public static final int dir2 = 2131296809;

  public static final int dir3 = 2131296810;

  public static final int dir4 = 2131296811;

  public static final int dir4_title = 2131296812;

  public static final int direct = 2131296813;

  public static final int disableHome = 2131296814;

  public static final int disablePostScroll = 2131296815;

  public static final int disableScroll = 2131296816;

  public static final int disjoint = 2131296817;

  public static final int dislike = 2131296818;

  public static final int display_always = 2131296819;

  public static final int divideLine = 2131296820;

  public static final int divide_line = 2131296821;

  public static final int divide_line_0 = 2131296822;

  public static final int divide_line_1 = 2131296823;

  public static final int divider = 2131296824;

  public static final int divider0 = 2131296825;

  public static final int divider1 = 2131296826;

  public static final int divider10 = 2131296827;

  public static final int divider2 = 2131296828;

  public static final int divider3 = 2131296829;

  public static final int divider4 = 2131296830;

  public static final int divider5 = 2131296831;

  public static final int divider6 = 2131296832;

  public static final int divider7 = 2131296833;

  public static final int divider8 = 2131296834;

  public static final int dividerBottom = 2131296835;

  public static final int dividerNumbers = 2131296836;

  public static final int dividerRegion = 2131296837;

  public static final int divider_full = 2131296838;

  public static final int divider_movie = 2131296839;

  public static final int divider_music = 2131296840;

  public static final int divider_part = 2131296841;

  public static final int divider_pet = 2131296842;

  public static final int divider_reward = 2131296843;

  public static final int divider_space = 2131296844;

  public static final int done = 2131296845;

  public static final int dot = 2131296846;

  public static final int dot1 = 2131296847;

  public static final int dot2 = 2131296848;

  public static final int dot3 = 2131296849;

  public static final int dot4 = 2131296850;

  public static final int dot_switch = 2131296851;

  public static final int down = 2131296852;

  public static final int download = 2131296853;

  public static final int downloadBackground = 2131296854;

  public static final int downloadProgress = 2131296855;

  public static final int download_label = 2131296856;

  public static final int dragDown = 2131296857;

  public static final int dragEnd = 2131296858;

  public static final int dragLeft = 2131296859;

  public static final int dragRight = 2131296860;

  public static final int dragStart = 2131296861;

  public static final int dragUp = 2131296862;

  public static final int dropdown_menu = 2131296863;

  public static final int duration = 2131296864;

  public static final int earning = 2131296865;

  public static final int earning_icon = 2131296866;

  public static final int earning_label = 2131296867;

  public static final int earth_building_container = 2131296868;

  public static final int earth_img = 2131296869;

  public static final int earth_viewer = 2131296870;

  public static final int earth_viewer_container = 2131296871;

  public static final int easeIn = 2131296872;

  public static final int easeInOut = 2131296873;

  public static final int easeOut = 2131296874;

  public static final int edit = 2131296875;

  public static final int edit1 = 2131296876;

  public static final int edit2 = 2131296877;

  public static final int edit3 = 2131296878;

  public static final int edit_add = 2131296879;

  public static final int edit_container = 2131296880;

  public static final int edit_hint = 2131296881;

  public static final int edit_icon = 2131296882;

  public static final int edit_menu = 2131296883;

  public static final int edit_query = 2131296884;

  public static final int edit_text = 2131296885;

  public static final int elastic = 2131296886;

  public static final int em_bigview_TextView = 2131296887;

  public static final int em_bigview_imageView = 2131296888;

  public static final int em_notification_content = 2131296889;

  public static final int em_notification_date = 2131296890;

  public static final int em_notification_icon = 2131296891;

  public static final int em_notification_style = 2131296892;

  public static final int em_notification_title = 2131296893;

  public static final int emoji = 2131296894;

  public static final int emoji_pager = 2131296895;

  public static final int emoji_tab_bar = 2131296896;

  public static final int empty = 2131296897;

  public static final int empty_desc = 2131296898;

  public static final int empty_error = 2131296899;

  public static final int empty_icon = 2131296900;

  public static final int empty_label = 2131296901;

  public static final int empty_layout = 2131296902;

  public static final int empty_view = 2131296903;

  public static final int emtpy_room = 2131296904;

  public static final int emtpy_view = 2131296905;

  public static final int end = 2131296906;

  public static final int endToStart = 2131296907;

  public static final int end_padder = 2131296908;

  public static final int end_pk_btn = 2131296909;

  public static final int end_progress_bar = 2131296910;

  public static final int enterAlways = 2131296911;

  public static final int enterAlwaysCollapsed = 2131296912;

  public static final int entryGame = 2131296913;

  public static final int entryRank = 2131296914;

  public static final int entryUnion = 2131296915;

  public static final int entry_1 = 2131296916;

  public static final int entry_2 = 2131296917;

  public static final int entry_3 = 2131296918;

  public static final int entry_4 = 2131296919;

  public static final int error_msg = 2131296920;

  public static final int etTitle = 2131296921;

  public static final int et_host = 2131296922;

  public static final int et_input = 2131296923;

  public static final int et_input_nickname = 2131296924;

  public static final int et_name = 2131296925;

  public static final int et_notice = 2131296926;

  public static final int et_search = 2131296927;

  public static final int et_text = 2131296928;

  public static final int exitUntilCollapsed = 2131296929;

  public static final int exit_pk_btn = 2131296930;

  public static final int expand_activities_button = 2131296931;

  public static final int expanded_menu = 2131296932;

  public static final int experiences = 2131296933;

  public static final int explain = 2131296934;

  public static final int explain1 = 2131296935;

  public static final int explain2 = 2131296936;

  public static final int explain3 = 2131296937;

  public static final int explain4 = 2131296938;

  public static final int explains = 2131296939;

  public static final int extract = 2131296940;

  public static final int extract_earning = 2131296941;

  public static final int extract_earning_label = 2131296942;

  public static final int extract_progress = 2131296943;

  public static final int face_verify = 2131296944;

  public static final int face_verify_sub_title = 2131296945;

  public static final int face_verify_tips = 2131296946;

  public static final int face_verify_title = 2131296947;

  public static final int fade = 2131296948;

  public static final int fail_label = 2131296949;

  public static final int failed = 2131296950;

  public static final int failed_retry = 2131296951;

  public static final int fans = 2131296952;

  public static final int fans_explain = 2131296953;

  public static final int fans_icon = 2131296954;

  public static final int fans_label = 2131296955;

  public static final int fast = 2131296956;

  public static final int fast_view = 2131296957;

  public static final int fastest = 2131296958;

  public static final int fc_principle_1 = 2131296959;

  public static final int fc_principle_2 = 2131296960;

  public static final int fc_principle_3 = 2131296961;

  public static final int fc_principle_4 = 2131296962;

  public static final int feedback = 2131296963;

  public static final int feedbackContainer = 2131296964;

  public static final int feedback_label = 2131296965;

  public static final int feedback_records = 2131296966;

  public static final int feedback_records_label = 2131296967;

  public static final int feeds_web_view = 2131296968;

  public static final int female = 2131296969;

  public static final int female_label = 2131296970;

  public static final int female_selector = 2131296971;

  public static final int fetch_forbid_game = 2131296972;

  public static final int fill = 2131296973;

  public static final int fillCenter = 2131296974;

  public static final int fillEnd = 2131296975;

  public static final int fillStart = 2131296976;

  public static final int fill_horizontal = 2131296977;

  public static final int fill_vertical = 2131296978;

  public static final int filled = 2131296979;

  public static final int finger_game = 2131296980;

  public static final int first_charge_comment1 = 2131296981;

  public static final int first_charge_comment2 = 2131296982;

  public static final int first_charge_entry = 2131296983;

  public static final int first_charge_list = 2131296984;

  public static final int first_charge_tip_view = 2131296985;

  public static final int first_image = 2131296986;

  public static final int first_recharge_award_entry = 2131296987;

  public static final int first_recharge_desc = 2131296988;

  public static final int fitCenter = 2131296989;

  public static final int fitEnd = 2131296990;

  public static final int fitStart = 2131296991;

  public static final int fitToContents = 2131296992;

  public static final int fixed = 2131296993;

  public static final int flBannerDraw = 2131296994;

  public static final int fl_anchor_reward = 2131296995;

  public static final int fl_anim_bomb = 2131296996;

  public static final int fl_avatar = 2131296997;

  public static final int fl_content = 2131296998;

  public static final int fl_diamond_2 = 2131296999;

  public static final int fl_draw = 2131297000;

  public static final int fl_facebook = 2131297001;

  public static final int fl_first = 2131297002;

  public static final int fl_google = 2131297003;

  public static final int fl_has_fast = 2131297004;

  public static final int fl_im_error = 2131297005;

  public static final int fl_input_nickname = 2131297006;

  public static final int fl_level = 2131297007;

  public static final int fl_mobile_login = 2131297008;

  public static final int fl_mount = 2131297009;

  public static final int fl_move = 2131297010;

  public static final int fl_no_fast = 2131297011;

  public static final int fl_privacy = 2131297012;

  public static final int fl_progress = 2131297013;

  public static final int fl_record_bg = 2131297014;

  public static final int fl_server = 2131297015;

  public static final int fl_streaming = 2131297016;

  public static final int fl_tab = 2131297017;

  public static final int fl_title = 2131297018;

  public static final int fl_top = 2131297019;

  public static final int fl_update = 2131297020;

  public static final int fl_win = 2131297021;

  public static final int flag_container = 2131297022;

  public static final int flags = 2131297023;

  public static final int flex_end = 2131297024;

  public static final int flex_start = 2131297025;

  public static final int flip = 2131297026;

  public static final int flipper = 2131297027;

  public static final int float_back = 2131297028;

  public static final int float_button = 2131297029;

  public static final int floating = 2131297030;

  public static final int folder_list = 2131297031;

  public static final int follow = 2131297032;

  public static final int follow_explain = 2131297033;

  public static final int follow_icon = 2131297034;

  public static final int follow_label = 2131297035;

  public static final int follow_switch = 2131297036;

  public static final int forbid_game = 2131297037;

  public static final int forever = 2131297038;

  public static final int four_pk = 2131297039;

  public static final int four_v_four = 2131297040;

  public static final int four_v_four_1 = 2131297041;

  public static final int four_v_four_2 = 2131297042;

  public static final int four_v_four_3 = 2131297043;

  public static final int four_v_four_4 = 2131297044;

  public static final int four_v_four_5 = 2131297045;

  public static final int four_v_four_6 = 2131297046;

  public static final int four_v_four_7 = 2131297047;

  public static final int four_v_four_8 = 2131297048;

  public static final int four_v_four_left = 2131297049;

  public static final int four_v_four_right = 2131297050;

  public static final int fragment = 2131297051;

  public static final int fragment_container = 2131297052;

  public static final int fragment_container_view_tag = 2131297053;

  public static final int frame_content = 2131297054;

  public static final int frame_diamond = 2131297055;

  public static final int frame_game_list = 2131297056;

  public static final int frame_invite = 2131297057;

  public static final int free_0 = 2131297058;

  public static final int free_1 = 2131297059;

  public static final int free_2 = 2131297060;

  public static final int free_3 = 2131297061;

  public static final int full_screen_back = 2131297062;

  public static final int game = 2131297063;

  public static final int gameBoxDirectionsRoot = 2131297064;

  public static final int game_box_attention = 2131297065;

  public static final int game_box_start_anim_view = 2131297066;

  public static final int game_directions_title = 2131297067;

  public static final int game_directions_title2 = 2131297068;

  public static final int game_explain = 2131297069;

  public static final int game_icon = 2131297070;

  public static final int game_label = 2131297071;

  public static final int game_list_recycler_view = 2131297072;

  public static final int game_name = 2131297073;

  public static final int gender_age = 2131297074;

  public static final int gender_label = 2131297075;

  public static final int getVerifyCode = 2131297076;

  public static final int ghost_view = 2131297077;

  public static final int ghost_view_holder = 2131297078;

  public static final int gif = 2131297079;

  public static final int gif_icon = 2131297080;

  public static final int gif_list = 2131297081;

  public static final int gif_pager = 2131297082;

  public static final int gif_tab_bar = 2131297083;

  public static final int gift_icon = 2131297084;

  public static final int gift_num_tv = 2131297085;

  public static final int give_present = 2131297086;

  public static final int glide_custom_view_target_tag = 2131297087;

  public static final int goFeedBack = 2131297088;

  public static final int go_btn = 2131297089;

  public static final int go_to_principle = 2131297090;

  public static final int gone = 2131297091;

  public static final int good_impression = 2131297092;

  public static final int good_impression_div_add = 2131297093;

  public static final int good_impression_empty = 2131297094;

  public static final int good_title = 2131297095;

  public static final int graph = 2131297096;

  public static final int graph_wrap = 2131297097;

  public static final int group_config_list = 2131297098;

  public static final int group_divider = 2131297099;

  public static final int group_pk_member_layout = 2131297100;

  public static final int groups = 2131297101;

  public static final int guide_line = 2131297102;

  public static final int guide_line_1 = 2131297103;

  public static final int guide_line_2 = 2131297104;

  public static final int guide_line_3 = 2131297105;

  public static final int guide_line_4 = 2131297106;

  public static final int guide_line_progress_bottom = 2131297107;

  public static final int guideline = 2131297108;

  public static final int hangup = 2131297109;

  public static final int hangup_label = 2131297110;

  public static final int hardware = 2131297111;

  public static final int head_frame = 2131297112;

  public static final int head_img = 2131297113;

  public static final int head_line_content = 2131297114;

  public static final int header_title = 2131297115;

  public static final int help_icon_1 = 2131297116;

  public static final int help_icon_2 = 2131297117;

  public static final int help_icon_3 = 2131297118;

  public static final int hideable = 2131297119;

  public static final int holder1 = 2131297120;

  public static final int holder1_seat = 2131297121;

  public static final int holder2 = 2131297122;

  public static final int holder2_seat = 2131297123;

  public static final int holder3 = 2131297124;

  public static final int holder3_seat = 2131297125;

  public static final int holder4 = 2131297126;

  public static final int holder4_seat = 2131297127;

  public static final int holder5 = 2131297128;

  public static final int holder6 = 2131297129;

  public static final int holder7 = 2131297130;

  public static final int holder8 = 2131297131;

  public static final int home = 2131297132;

  public static final int homeAsUp = 2131297133;

  public static final int honorRequest = 2131297134;

  public static final int horizontal = 2131297135;

  public static final int horizontal_divider = 2131297136;

  public static final int host = 2131297137;

  public static final int how_pk_help4_line1 = 2131297138;

  public static final int how_pk_help4_line2 = 2131297139;

  public static final int how_pk_tv3_1 = 2131297140;

  public static final int ib_delete = 2131297141;

  public static final int icon = 2131297142;

  public static final int icon1 = 2131297143;

  public static final int icon2 = 2131297144;

  public static final int icon3 = 2131297145;

  public static final int icon4 = 2131297146;

  public static final int icon_container = 2131297147;

  public static final int icon_frame = 2131297148;

  public static final int icon_group = 2131297149;

  public static final int icon_only = 2131297150;

  public static final int id = 2131297151;

  public static final int id_recycler = 2131297152;

  public static final int id_tv = 2131297153;

  public static final int ifRoom = 2131297154;

  public static final int ignore = 2131297155;

  public static final int ignoreRequest = 2131297156;

  public static final int image = 2131297157;

  public static final int image1 = 2131297158;

  public static final int image2 = 2131297159;

  public static final int image_background = 2131297160;

  public static final int image_container = 2131297161;

  public static final int image_flash = 2131297162;

  public static final int image_preview = 2131297163;

  public static final int image_switch = 2131297164;

  public static final int image_view = 2131297165;

  public static final int image_view_crop = 2131297166;

  public static final int image_view_logo = 2131297167;

  public static final int image_view_state_aspect_ratio = 2131297168;

  public static final int image_view_state_rotate = 2131297169;

  public static final int image_view_state_scale = 2131297170;

  public static final int images = 2131297171;

  public static final int imgRl = 2131297172;

  public static final int img_bg = 2131297173;

  public static final int immersion_navigation_bar_view = 2131297174;

  public static final int indicator = 2131297175;

  public static final int indicatorActivities = 2131297176;

  public static final int indicator_0 = 2131297177;

  public static final int indicator_1 = 2131297178;

  public static final int indicator_2 = 2131297179;

  public static final int indicator_3 = 2131297180;

  public static final int indicator_container = 2131297181;

  public static final int indicator_friends = 2131297182;

  public static final int indicator_level = 2131297183;

  public static final int indicator_view = 2131297184;

  public static final int industry = 2131297185;

  public static final int industry_title = 2131297186;

  public static final int info = 2131297187;

  public static final int info10 = 2131297188;

  public static final int info11 = 2131297189;

  public static final int info12 = 2131297190;

  public static final int info2 = 2131297191;

  public static final int info5 = 2131297192;

  public static final int info9 = 2131297193;

  public static final int infoView = 2131297194;

  public static final int info_container = 2131297195;

  public static final int information_label = 2131297196;

  public static final int inline = 2131297197;

  public static final int input = 2131297198;

  public static final int inputBroadcastContent = 2131297199;

  public static final int inputOldPassword = 2131297200;

  public static final int inputPassword = 2131297201;

  public static final int inputPhoneNumber = 2131297202;

  public static final int inputVerifyCode = 2131297203;

  public static final int input_action_bar = 2131297204;

  public static final int input_content = 2131297205;

  public static final int input_edit = 2131297206;

  public static final int input_text = 2131297207;

  public static final int inside = 2131297208;

  public static final int intro = 2131297209;

  public static final int invisible = 2131297210;

  public static final int invite = 2131297211;

  public static final int invite_cancel = 2131297212;

  public static final int invite_container = 2131297213;

  public static final int invite_countdown = 2131297214;

  public static final int invite_explain_label = 2131297215;

  public static final int invite_friends = 2131297216;

  public static final int invite_icon = 2131297217;

  public static final int invite_seat_container = 2131297218;

  public static final int invite_state = 2131297219;

  public static final int invite_union = 2131297220;

  public static final int inward = 2131297221;

  public static final int italic = 2131297222;

  public static final int item = 2131297223;

  public static final int item1 = 2131297224;

  public static final int item2 = 2131297225;

  public static final int item3 = 2131297226;

  public static final int item4 = 2131297227;

  public static final int itemAbout = 2131297228;

  public static final int itemActiveData = 2131297229;

  public static final int itemAnchor = 2131297230;

  public static final int itemChangePassword = 2131297231;

  public static final int itemCoin = 2131297232;

  public static final int itemDecoration = 2131297233;

  public static final int itemDeleteAccount = 2131297234;

  public static final int itemDiamonds = 2131297235;

  public static final int itemFeedback = 2131297236;

  public static final int itemGift = 2131297237;

  public static final int itemIncome = 2131297238;

  public static final int itemLevel = 2131297239;

  public static final int itemLiveUi = 2131297240;

  public static final int itemLogout = 2131297241;

  public static final int itemSalon = 2131297242;

  public static final int itemSetting = 2131297243;

  public static final int itemShare = 2131297244;

  public static final int itemSwitchIdentity = 2131297245;

  public static final int itemTransferEntrance = 2131297246;

  public static final int item_container = 2131297247;

  public static final int item_count_down = 2131297248;

  public static final int item_setting = 2131297249;

  public static final int item_theme = 2131297250;

  public static final int item_touch_helper_previous_elevation = 2131297251;

  public static final int ivActivity = 2131297252;

  public static final int ivAdvertising = 2131297253;

  public static final int ivArrow = 2131297254;

  public static final int ivArrowNum = 2131297255;

  public static final int ivAudienceAvatar = 2131297256;

  public static final int ivAvatar = 2131297257;

  public static final int ivAvatarFirst = 2131297258;

  public static final int ivAvatarSecond = 2131297259;

  public static final int ivAvatarThird = 2131297260;

  public static final int ivBack = 2131297261;

  public static final int ivBackground = 2131297262;

  public static final int ivBg = 2131297263;

  public static final int ivChat = 2131297264;

  public static final int ivClose = 2131297265;

  public static final int ivConfig = 2131297266;

  public static final int ivContact = 2131297267;

  public static final int ivCountryCodeTriangle = 2131297268;

  public static final int ivCreateRoom = 2131297269;

  public static final int ivDiamond = 2131297270;

  public static final int ivDownload = 2131297271;

  public static final int ivEditor = 2131297272;

  public static final int ivEffectBackground = 2131297273;

  public static final int ivEffectIcon = 2131297274;

  public static final int ivEmoji = 2131297275;

  public static final int ivEmpty = 2131297276;

  public static final int ivError = 2131297277;

  public static final int ivFacebook = 2131297278;

  public static final int ivFirst = 2131297279;

  public static final int ivFlag = 2131297280;

  public static final int ivFollow = 2131297281;

  public static final int ivFriendsBroadcastBack = 2131297282;

  public static final int ivFriendsBroadcastGuide = 2131297283;

  public static final int ivFriendsGuide = 2131297284;

  public static final int ivFriendsGuideBack = 2131297285;

  public static final int ivGameItemIcon = 2131297286;

  public static final int ivGift = 2131297287;

  public static final int ivGiftIcon = 2131297288;

  public static final int ivGloryIcon = 2131297289;

  public static final int ivGoogle = 2131297290;

  public static final int ivHeadFrame = 2131297291;

  public static final int ivIcon = 2131297292;

  public static final int ivIcon1 = 2131297293;

  public static final int ivIcon2 = 2131297294;

  public static final int ivIcon3 = 2131297295;

  public static final int ivIcon4 = 2131297296;

  public static final int ivIm = 2131297297;

  public static final int ivImage = 2131297298;

  public static final int ivImg1 = 2131297299;

  public static final int ivImg2 = 2131297300;

  public static final int ivImg3 = 2131297301;

  public static final int ivInRoom = 2131297302;

  public static final int ivInfo = 2131297303;

  public static final int ivLabel = 2131297304;

  public static final int ivLevelIcon = 2131297305;

  public static final int ivLock = 2131297306;

  public static final int ivMyAvatar = 2131297307;

  public static final int ivNavBack = 2131297308;

  public static final int ivOperation = 2131297309;

  public static final int ivPeoples = 2131297310;

  public static final int ivPhoneNumberClear = 2131297311;

  public static final int ivPhoto1 = 2131297312;

  public static final int ivPhoto2 = 2131297313;

  public static final int ivPhoto3 = 2131297314;

  public static final int ivPhoto4 = 2131297315;

  public static final int ivPhoto5 = 2131297316;

  public static final int ivPhoto6 = 2131297317;

  public static final int ivPicture = 2131297318;

  public static final int ivPlay = 2131297319;

  public static final int ivPresent = 2131297320;

  public static final int ivPresentDiamonds = 2131297321;

  public static final int ivPresentEntryIcon = 2131297322;

  public static final int ivPresentIcon = 2131297323;

  public static final int ivPresentTagIcon = 2131297324;

  public static final int ivReceiverAvatar = 2131297325;

  public static final int ivRegion = 2131297326;

  public static final int ivRoomBg = 2131297327;

  public static final int ivRoomOwner = 2131297328;

  public static final int ivSearch = 2131297329;

  public static final int ivSecond = 2131297330;

  public static final int ivSelected = 2131297331;

  public static final int ivSenderAvatar = 2131297332;

  public static final int ivSex = 2131297333;

  public static final int ivTab = 2131297334;

  public static final int ivThird = 2131297335;

  public static final int ivTitleLeftIcon = 2131297336;

  public static final int ivTitleRightIcon = 2131297337;

  public static final int ivUserControl = 2131297338;

  public static final int iv_add_movie = 2131297339;

  public static final int iv_add_music = 2131297340;

  public static final int iv_add_pet = 2131297341;

  public static final int iv_add_sport = 2131297342;

  public static final int iv_add_voice = 2131297343;

  public static final int iv_anim = 2131297344;

  public static final int iv_arrow = 2131297345;

  public static final int iv_arrow_progress = 2131297346;

  public static final int iv_avatar = 2131297347;

  public static final int iv_avatar_crown = 2131297348;

  public static final int iv_back = 2131297349;

  public static final int iv_background = 2131297350;

  public static final int iv_bg = 2131297351;

  public static final int iv_bg_has_finish = 2131297352;

  public static final int iv_blacklist = 2131297353;

  public static final int iv_blind_box = 2131297354;

  public static final int iv_bomb_effect = 2131297355;

  public static final int iv_bomb_icon = 2131297356;

  public static final int iv_bomb_icon_1 = 2131297357;

  public static final int iv_bottom = 2131297358;

  public static final int iv_bottom_base = 2131297359;

  public static final int iv_box = 2131297360;

  public static final int iv_buy = 2131297361;

  public static final int iv_camera = 2131297362;

  public static final int iv_cancel = 2131297363;

  public static final int iv_card_default_bg = 2131297364;

  public static final int iv_cert = 2131297365;

  public static final int iv_chat = 2131297366;

  public static final int iv_clear = 2131297367;

  public static final int iv_close = 2131297368;

  public static final int iv_coin = 2131297369;

  public static final int iv_condition = 2131297370;

  public static final int iv_decor = 2131297371;

  public static final int iv_decor_bg = 2131297372;

  public static final int iv_decoration = 2131297373;

  public static final int iv_default = 2131297374;

  public static final int iv_delete = 2131297375;

  public static final int iv_diamond_1 = 2131297376;

  public static final int iv_diamond_2 = 2131297377;

  public static final int iv_diamond_3 = 2131297378;

  public static final int iv_diamond_4 = 2131297379;

  public static final int iv_done = 2131297380;

  public static final int iv_dot = 2131297381;

  public static final int iv_draw_bg = 2131297382;

  public static final int iv_draw_my_avatar = 2131297383;

  public static final int iv_draw_other_avatar = 2131297384;

  public static final int iv_emoji = 2131297385;

  public static final int iv_empty = 2131297386;

  public static final int iv_end_icon = 2131297387;

  public static final int iv_exit = 2131297388;

  public static final int iv_explain = 2131297389;

  public static final int iv_fans_count = 2131297390;

  public static final int iv_female = 2131297391;

  public static final int iv_finish = 2131297392;

  public static final int iv_first_avatar = 2131297393;

  public static final int iv_first_decorate = 2131297394;

  public static final int iv_flag = 2131297395;

  public static final int iv_followed = 2131297396;

  public static final int iv_frame = 2131297397;

  public static final int iv_friend_1 = 2131297398;

  public static final int iv_friend_2 = 2131297399;

  public static final int iv_friend_3 = 2131297400;

  public static final int iv_friend_4 = 2131297401;

  public static final int iv_friend_5 = 2131297402;

  public static final int iv_gender = 2131297403;

  public static final int iv_gift = 2131297404;

  public static final int iv_gift_1 = 2131297405;

  public static final int iv_gift_2 = 2131297406;

  public static final int iv_gift_3 = 2131297407;

  public static final int iv_gift_4 = 2131297408;

  public static final int iv_group_select = 2131297409;

  public static final int iv_head = 2131297410;

  public static final int iv_help = 2131297411;

  public static final int iv_holder1_result = 2131297412;

  public static final int iv_holder2_result = 2131297413;

  public static final int iv_holder3_result = 2131297414;

  public static final int iv_holder4_result = 2131297415;

  public static final int iv_host_Flag = 2131297416;

  public static final int iv_icon = 2131297417;

  public static final int iv_icon_1 = 2131297418;

  public static final int iv_icon_2 = 2131297419;

  public static final int iv_icon_3 = 2131297420;

  public static final int iv_icon_left = 2131297421;

  public static final int iv_icon_right = 2131297422;

  public static final int iv_image = 2131297423;

  public static final int iv_img = 2131297424;

  public static final int iv_invite = 2131297425;

  public static final int iv_item_select = 2131297426;

  public static final int iv_key = 2131297427;

  public static final int iv_last_level = 2131297428;

  public static final int iv_left = 2131297429;

  public static final int iv_left_button = 2131297430;

  public static final int iv_left_result = 2131297431;

  public static final int iv_level = 2131297432;

  public static final int iv_level_1 = 2131297433;

  public static final int iv_level_2 = 2131297434;

  public static final int iv_level_3 = 2131297435;

  public static final int iv_loading = 2131297436;

  public static final int iv_logo = 2131297437;

  public static final int iv_male = 2131297438;

  public static final int iv_medal_1 = 2131297439;

  public static final int iv_medal_2 = 2131297440;

  public static final int iv_medal_3 = 2131297441;

  public static final int iv_menu_icon = 2131297442;

  public static final int iv_month_coin = 2131297443;

  public static final int iv_more = 2131297444;

  public static final int iv_mount = 2131297445;

  public static final int iv_movie_icon = 2131297446;

  public static final int iv_music_icon = 2131297447;

  public static final int iv_mvp = 2131297448;

  public static final int iv_mvp_icon = 2131297449;

  public static final int iv_my_avatar = 2131297450;

  public static final int iv_my_finger = 2131297451;

  public static final int iv_my_win_icon = 2131297452;

  public static final int iv_online = 2131297453;

  public static final int iv_operation = 2131297454;

  public static final int iv_other_avatar = 2131297455;

  public static final int iv_other_finger = 2131297456;

  public static final int iv_other_win_icon = 2131297457;

  public static final int iv_owner = 2131297458;

  public static final int iv_pet_icon = 2131297459;

  public static final int iv_photo = 2131297460;

  public static final int iv_photo1 = 2131297461;

  public static final int iv_photo2 = 2131297462;

  public static final int iv_photo3 = 2131297463;

  public static final int iv_photo4 = 2131297464;

  public static final int iv_photo5 = 2131297465;

  public static final int iv_photo6 = 2131297466;

  public static final int iv_pk = 2131297467;

  public static final int iv_play = 2131297468;

  public static final int iv_play_status = 2131297469;

  public static final int iv_popup_bg = 2131297470;

  public static final int iv_preview = 2131297471;

  public static final int iv_progress_icon = 2131297472;

  public static final int iv_question = 2131297473;

  public static final int iv_rank = 2131297474;

  public static final int iv_rank_1 = 2131297475;

  public static final int iv_rank_2 = 2131297476;

  public static final int iv_rank_3 = 2131297477;

  public static final int iv_record = 2131297478;

  public static final int iv_record_play = 2131297479;

  public static final int iv_reward = 2131297480;

  public static final int iv_reward_coin = 2131297481;

  public static final int iv_right_icon = 2131297482;

  public static final int iv_right_result = 2131297483;

  public static final int iv_room = 2131297484;

  public static final int iv_room_avatar = 2131297485;

  public static final int iv_room_icon = 2131297486;

  public static final int iv_room_label_1 = 2131297487;

  public static final int iv_room_label_2 = 2131297488;

  public static final int iv_room_label_3 = 2131297489;

  public static final int iv_room_label_4 = 2131297490;

  public static final int iv_room_label_5 = 2131297491;

  public static final int iv_room_setting = 2131297492;

  public static final int iv_room_winner_avatar = 2131297493;

  public static final int iv_safe_mode = 2131297494;

  public static final int iv_sawa_winner_avatar = 2131297495;

  public static final int iv_search = 2131297496;

  public static final int iv_seat = 2131297497;

  public static final int iv_select = 2131297498;

  public static final int iv_select_flag = 2131297499;

  public static final int iv_selected = 2131297500;

  public static final int iv_send = 2131297501;

  public static final int iv_setting = 2131297502;

  public static final int iv_share = 2131297503;

  public static final int iv_skin = 2131297504;

  public static final int iv_skin_bg = 2131297505;

  public static final int iv_slip = 2131297506;

  public static final int iv_sport_icon = 2131297507;

  public static final int iv_start_icon = 2131297508;

  public static final int iv_sub_icon = 2131297509;

  public static final int iv_tab = 2131297510;

  public static final int iv_theme_icon = 2131297511;

  public static final int iv_tip_icon = 2131297512;

  public static final int iv_top = 2131297513;

  public static final int iv_top_avatar = 2131297514;

  public static final int iv_top_bottom = 2131297515;

  public static final int iv_top_decorate = 2131297516;

  public static final int iv_use_coin = 2131297517;

  public static final int iv_user1 = 2131297518;

  public static final int iv_user2 = 2131297519;

  public static final int iv_user3 = 2131297520;

  public static final int iv_verify = 2131297521;

  public static final int iv_video = 2131297522;

  public static final int iv_watch_and_fans = 2131297523;

  public static final int iv_win_bg = 2131297524;

  public static final int iv_win_crown = 2131297525;

  public static final int iv_winner_avatar = 2131297526;

  public static final int join = 2131297527;

  public static final int join_amount = 2131297528;

  public static final int join_message = 2131297529;

  public static final int join_union_label = 2131297530;

  public static final int jumpToEnd = 2131297531;

  public static final int jumpToStart = 2131297532;

  public static final int kick_seat_and_lock_container = 2131297533;

  public static final int kick_seat_container = 2131297534;

  public static final int kick_seat_label = 2131297535;

  public static final int label = 2131297536;

  public static final int labeled = 2131297537;

  public static final int large = 2131297538;

  public static final int last_click_time = 2131297539;

  public static final int last_msg_date = 2131297540;

  public static final int last_msg_text = 2131297541;

  public static final int launch_game_box_tip1 = 2131297542;

  public static final int launch_game_box_tip2 = 2131297543;

  public static final int launch_layout = 2131297544;

  public static final int launch_pk = 2131297545;

  public static final int launch_pk_b2 = 2131297546;

  public static final int layout = 2131297547;

  public static final int layoutAnnouncement = 2131297548;

  public static final int layoutBackground = 2131297549;

  public static final int layoutBar = 2131297550;

  public static final int layoutBottom = 2131297551;

  public static final int layoutCamera = 2131297552;

  public static final int layoutCards = 2131297553;

  public static final int layoutContent = 2131297554;

  public static final int layoutEdit = 2131297555;

  public static final int layoutEmpty = 2131297556;

  public static final int layoutFlash = 2131297557;

  public static final int layoutFollow = 2131297558;

  public static final int layoutGifts = 2131297559;

  public static final int layoutGradient = 2131297560;

  public static final int layoutHobby = 2131297561;

  public static final int layoutIm = 2131297562;

  public static final int layoutInRoom = 2131297563;

  public static final int layoutIndicator = 2131297564;

  public static final int layoutInfo = 2131297565;

  public static final int layoutItems = 2131297566;

  public static final int layoutLoading = 2131297567;

  public static final int layoutMedals = 2131297568;

  public static final int layoutNew = 2131297569;

  public static final int layoutOperationMic = 2131297570;

  public static final int layoutPanel = 2131297571;

  public static final int layoutPendant = 2131297572;

  public static final int layoutPhotoRow1 = 2131297573;

  public static final int layoutPhotoRow2 = 2131297574;

  public static final int layoutPhotos = 2131297575;

  public static final int layoutPicture = 2131297576;

  public static final int layoutPresentNum = 2131297577;

  public static final int layoutPresentRoot = 2131297578;

  public static final int layoutRefresh = 2131297579;

  public static final int layoutRoot = 2131297580;

  public static final int layoutSubscript = 2131297581;

  public static final int layoutTab = 2131297582;

  public static final int layoutTags = 2131297583;

  public static final int layoutTitle = 2131297584;

  public static final int layoutToolbar = 2131297585;

  public static final int layoutUnread = 2131297586;

  public static final int layoutVoice = 2131297587;

  public static final int layout_1 = 2131297588;

  public static final int layout_2 = 2131297589;

  public static final int layout_3 = 2131297590;

  public static final int layout_4 = 2131297591;

  public static final int layout_action = 2131297592;

  public static final int layout_addition = 2131297593;

  public static final int layout_aspect_ratio = 2131297594;

  public static final int layout_avatar = 2131297595;

  public static final int layout_background = 2131297596;

  public static final int layout_badam_medium_bold = 2131297597;

  public static final int layout_badam_regular_bold = 2131297598;

  public static final int layout_bomb = 2131297599;

  public static final int layout_bottom = 2131297600;

  public static final int layout_camera = 2131297601;

  public static final int layout_consume = 2131297602;

  public static final int layout_content = 2131297603;

  public static final int layout_content_panel = 2131297604;

  public static final int layout_desc = 2131297605;

  public static final int layout_diamond = 2131297606;

  public static final int layout_diamonds = 2131297607;

  public static final int layout_diamonds_balance = 2131297608;

  public static final int layout_distance = 2131297609;

  public static final int layout_draw = 2131297610;

  public static final int layout_eliminate_tips = 2131297611;

  public static final int layout_emoji = 2131297612;

  public static final int layout_empty = 2131297613;

  public static final int layout_entry_arab = 2131297614;

  public static final int layout_entry_saudi = 2131297615;

  public static final int layout_feedback = 2131297616;

  public static final int layout_finger_cloth = 2131297617;

  public static final int layout_finger_scissors = 2131297618;

  public static final int layout_finger_stone = 2131297619;

  public static final int layout_friends = 2131297620;

  public static final int layout_gift = 2131297621;

  public static final int layout_holder1 = 2131297622;

  public static final int layout_holder1_bottom = 2131297623;

  public static final int layout_holder2 = 2131297624;

  public static final int layout_holder2_bottom = 2131297625;

  public static final int layout_holder3 = 2131297626;

  public static final int layout_holder3_bottom = 2131297627;

  public static final int layout_holder4 = 2131297628;

  public static final int layout_holder4_bottom = 2131297629;

  public static final int layout_icon = 2131297630;

  public static final int layout_income_detail = 2131297631;

  public static final int layout_input = 2131297632;

  public static final int layout_invite = 2131297633;

  public static final int layout_item = 2131297634;

  public static final int layout_left = 2131297635;

  public static final int layout_left_bottom = 2131297636;

  public static final int layout_level = 2131297637;

  public static final int layout_loading = 2131297638;

  public static final int layout_member = 2131297639;

  public static final int layout_member_bg = 2131297640;

  public static final int layout_member_list = 2131297641;

  public static final int layout_mic_seat = 2131297642;

  public static final int layout_mvp = 2131297643;

  public static final int layout_no_more = 2131297644;

  public static final int layout_original_diamonds = 2131297645;

  public static final int layout_panel = 2131297646;

  public static final int layout_peoples = 2131297647;

  public static final int layout_person = 2131297648;

  public static final int layout_phone = 2131297649;

  public static final int layout_picture = 2131297650;

  public static final int layout_pk_label = 2131297651;

  public static final int layout_pk_label_first = 2131297652;

  public static final int layout_pk_label_second = 2131297653;

  public static final int layout_pk_label_thrid = 2131297654;

  public static final int layout_progress = 2131297655;

  public static final int layout_progress_holder = 2131297656;

  public static final int layout_rank = 2131297657;

  public static final int layout_reason = 2131297658;

  public static final int layout_refresh = 2131297659;

  public static final int layout_resource = 2131297660;

  public static final int layout_result = 2131297661;

  public static final int layout_reward = 2131297662;

  public static final int layout_right = 2131297663;

  public static final int layout_right_bottom = 2131297664;

  public static final int layout_room_info = 2131297665;

  public static final int layout_root = 2131297666;

  public static final int layout_rotate_wheel = 2131297667;

  public static final int layout_rubik_medium_bold = 2131297668;

  public static final int layout_rubik_regular_bold = 2131297669;

  public static final int layout_scale_wheel = 2131297670;

  public static final int layout_score = 2131297671;

  public static final int layout_search = 2131297672;

  public static final int layout_secondary_progress = 2131297673;

  public static final int layout_space = 2131297674;

  public static final int layout_stat = 2131297675;

  public static final int layout_state = 2131297676;

  public static final int layout_subscript = 2131297677;

  public static final int layout_swipe_refresh = 2131297678;

  public static final int layout_system = 2131297679;

  public static final int layout_tab = 2131297680;

  public static final int layout_tag = 2131297681;

  public static final int layout_title_bar = 2131297682;

  public static final int layout_top = 2131297683;

  public static final int layout_types_disable = 2131297684;

  public static final int layout_types_enable = 2131297685;

  public static final int layout_user1 = 2131297686;

  public static final int layout_user2 = 2131297687;

  public static final int layout_user3 = 2131297688;

  public static final int layout_view = 2131297689;

  public static final int layout_winner = 2131297690;

  public static final int layout_winner_crown = 2131297691;

  public static final int le11 = 2131297692;

  public static final int le41 = 2131297693;

  public static final int left = 2131297694;

  public static final int leftBg = 2131297695;

  public static final int leftBottomBg = 2131297696;

  public static final int leftBottomSeat = 2131297697;

  public static final int leftBtn = 2131297698;

  public static final int leftSeat = 2131297699;

  public static final int leftSeat1 = 2131297700;

  public static final int leftSeat2 = 2131297701;

  public static final int leftSeat3 = 2131297702;

  public static final int leftSeat4 = 2131297703;

  public static final int leftToRight = 2131297704;

  public static final int leftTopBg = 2131297705;

  public static final int leftTopSeat = 2131297706;

  public static final int left_arrow = 2131297707;

  public static final int left_back = 2131297708;

  public static final int left_bg = 2131297709;

  public static final int left_contributor_list = 2131297710;

  public static final int left_holder1_seat = 2131297711;

  public static final int left_holder2_seat = 2131297712;

  public static final int left_holder3_seat = 2131297713;

  public static final int left_holder4_seat = 2131297714;

  public static final int left_icon = 2131297715;

  public static final int left_line = 2131297716;

  public static final int left_seat = 2131297717;

  public static final int left_to_right = 2131297718;

  public static final int level = 2131297719;

  /**
   * level0, level1, level10, level11, then level2: the two-digit names fall between 1 and 2, so
   * level2 is 2131297724, four above level0 rather than two.
   */
  public static final int level0 = 2131297720;

  public static final int level1 = 2131297721;

  public static final int level10 = 2131297722;

  public static final int level11 = 2131297723;

  public static final int level2 = 2131297724;

  public static final int level3 = 2131297725;

  public static final int level4 = 2131297726;

  /**
   * level41 sorts after level4 and before level5, since "41" begins with "4"; it takes 2131297727
   * and pushes level5 to 2131297728.
   */
  public static final int level41 = 2131297727;

  public static final int level5 = 2131297728;

  public static final int level6 = 2131297729;

  public static final int level7 = 2131297730;

  public static final int level8 = 2131297731;

  public static final int level9 = 2131297732;

  public static final int levelTv = 2131297733;

  public static final int level_dir_img = 2131297734;

  public static final int level_frame_icon = 2131297735;

  public static final int level_gift_icon = 2131297736;

  public static final int level_icon = 2131297737;

  public static final int level_icon_icon = 2131297738;

  public static final int level_icon_label = 2131297739;

  public static final int level_label = 2131297740;

  public static final int level_progress = 2131297741;

  public static final int level_progress_background = 2131297742;

  public static final int level_up_anim_view = 2131297743;

  public static final int level_view = 2131297744;

  public static final int light = 2131297745;

  public static final int like = 2131297746;

  public static final int line = 2131297747;

  public static final int line1 = 2131297748;

  public static final int line2 = 2131297749;

  public static final int line3 = 2131297750;

  public static final int line4 = 2131297751;

  public static final int line_1_2 = 2131297752;

  public static final int line_2_3 = 2131297753;

  public static final int line_3_4 = 2131297754;

  public static final int linear = 2131297755;

  public static final int list = 2131297756;

  public static final int listAdmin = 2131297757;

  public static final int listContribution = 2131297758;

  public static final int listConversation = 2131297759;

  public static final int listFriendsBroadcasts = 2131297760;

  public static final int listGame = 2131297761;

  public static final int listGlory = 2131297762;

  public static final int listMode = 2131297763;

  public static final int listPresents = 2131297764;

  public static final int listSeats = 2131297765;

  public static final int list_admin = 2131297766;

  public static final int list_chat = 2131297767;

  public static final int list_expandable = 2131297768;

  public static final int list_item = 2131297769;

  public static final int list_theme = 2131297770;

  public static final int live_button = 2131297771;

  public static final int live_dynamic = 2131297772;

  public static final int live_number = 2131297773;

  public static final int live_number_icon = 2131297774;

  public static final int live_static = 2131297775;

  public static final int llText = 2131297776;

  public static final int ll_age_gender = 2131297777;

  public static final int ll_all = 2131297778;

  public static final int ll_benefit = 2131297779;

  public static final int ll_birth = 2131297780;

  public static final int ll_black_list = 2131297781;

  public static final int ll_bottom = 2131297782;

  public static final int ll_coin_detail = 2131297783;

  public static final int ll_condition = 2131297784;

  public static final int ll_content = 2131297785;

  public static final int ll_count_down = 2131297786;

  public static final int ll_duration = 2131297787;

  public static final int ll_eliminate = 2131297788;

  public static final int ll_empty = 2131297789;

  public static final int ll_explain = 2131297790;

  public static final int ll_fans_count = 2131297791;

  public static final int ll_finish_title = 2131297792;

  public static final int ll_gender = 2131297793;

  public static final int ll_gender_female = 2131297794;

  public static final int ll_gender_male = 2131297795;

  public static final int ll_gift = 2131297796;

  public static final int ll_manager_setting = 2131297797;

  public static final int ll_medal = 2131297798;

  public static final int ll_member_explain = 2131297799;

  public static final int ll_member_invite = 2131297800;

  public static final int ll_middle = 2131297801;

  public static final int ll_more_friend = 2131297802;

  public static final int ll_nickname = 2131297803;

  public static final int ll_notice = 2131297804;

  public static final int ll_photo_row1 = 2131297805;

  public static final int ll_photo_row2 = 2131297806;

  public static final int ll_progress_1 = 2131297807;

  public static final int ll_progress_2 = 2131297808;

  public static final int ll_progress_3 = 2131297809;

  public static final int ll_progress_4 = 2131297810;

  public static final int ll_rank_title = 2131297811;

  public static final int ll_remove_record = 2131297812;

  public static final int ll_reward = 2131297813;

  public static final int ll_room_avatar = 2131297814;

  public static final int ll_room_name = 2131297815;

  public static final int ll_seat_container1 = 2131297816;

  public static final int ll_seat_container2 = 2131297817;

  public static final int ll_seat_container3 = 2131297818;

  public static final int ll_tab = 2131297819;

  public static final int ll_tag = 2131297820;

  public static final int ll_top = 2131297821;

  public static final int ll_type_setting = 2131297822;

  public static final int ll_used = 2131297823;

  public static final int ll_verify = 2131297824;

  public static final int ll_voice = 2131297825;

  public static final int load_more = 2131297826;

  public static final int loading = 2131297827;

  public static final int locale = 2131297828;

  public static final int location = 2131297829;

  public static final int lock = 2131297830;

  public static final int login_explain = 2131297831;

  public static final int login_icon = 2131297832;

  public static final int login_label = 2131297833;

  public static final int longImg = 2131297834;

  public static final int longinOther = 2131297835;

  public static final int lose_count = 2131297836;

  public static final int lottery = 2131297837;

  public static final int lottery_bg = 2131297838;

  public static final int lottery_pointer = 2131297839;

  public static final int lottery_records = 2131297840;

  public static final int lottie_anim = 2131297841;

  public static final int lottie_layer_name = 2131297842;

  public static final int ltr = 2131297843;

  public static final int lucky = 2131297844;

  public static final int lucky_100 = 2131297845;

  public static final int lucky_1000 = 2131297846;

  public static final int lucky_500 = 2131297847;

  public static final int lucky_5000 = 2131297848;

  public static final int lucky_money_detail = 2131297849;

  public static final int lv101 = 2131297850;

  public static final int lv11 = 2131297851;

  public static final int lv41 = 2131297852;

  public static final int lv71 = 2131297853;

  public static final int magicIndicator = 2131297854;

  public static final int magic_indicator = 2131297855;

  public static final int male = 2131297856;

  public static final int male_label = 2131297857;

  public static final int male_selector = 2131297858;

  public static final int map = 2131297859;

  public static final int mask = 2131297860;

  public static final int masked = 2131297861;

  public static final int matching_progress = 2131297862;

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

  public static final int medal_item = 2131297882;

  public static final int media_actions = 2131297883;

  public static final int mem_list = 2131297884;

  public static final int mem_title = 2131297885;

  public static final int member_avatar = 2131297886;

  public static final int member_bg = 2131297887;

  public static final int member_id = 2131297888;

  public static final int member_list = 2131297889;

  public static final int member_list_view = 2131297890;

  public static final int member_mvp = 2131297891;

  public static final int member_name = 2131297892;

  public static final int member_num = 2131297893;

  public static final int member_receive_value = 2131297894;

  public static final int member_tips = 2131297895;

  public static final int member_warning = 2131297896;

  public static final int menu = 2131297897;

  public static final int menu_crop = 2131297898;

  public static final int menu_loader = 2131297899;

  public static final int message = 2131297900;

  public static final int messageText = 2131297901;

  public static final int message_container = 2131297902;

  public static final int message_recycler_view = 2131297903;

  public static final int mic = 2131297904;

  public static final int micDivider = 2131297905;

  public static final int mic_icon = 2131297906;

  public static final int mic_state = 2131297907;

  public static final int mid = 2131297908;

  public static final int mid_line = 2131297909;

  public static final int middle = 2131297910;

  public static final int minMax = 2131297911;

  public static final int mine_contribution = 2131297912;

  public static final int mine_contribution_container = 2131297913;

  public static final int mine_icon = 2131297914;

  public static final int mine_name = 2131297915;

  public static final int mine_progress = 2131297916;

  public static final int mine_rush = 2131297917;

  public static final int mine_sex = 2131297918;

  public static final int mini = 2131297919;

  public static final int month = 2131297920;

  public static final int month_grid = 2131297921;

  public static final int month_navigation_bar = 2131297922;

  public static final int month_navigation_fragment_toggle = 2131297923;

  public static final int month_navigation_next = 2131297924;

  public static final int month_navigation_previous = 2131297925;

  public static final int month_title = 2131297926;

  public static final int motion_base = 2131297927;

  public static final int movie_add = 2131297928;

  public static final int movie_hint = 2131297929;

  public static final int movie_icon = 2131297930;

  public static final int movie_tags = 2131297931;

  public static final int msg = 2131297932;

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

  public static final int multi_page = 2131297956;

  public static final int multi_page_overlap = 2131297957;

  public static final int multi_page_scale = 2131297958;

  public static final int multiply = 2131297959;

  public static final int musicSeekBar = 2131297960;

  public static final int music_add = 2131297961;

  public static final int music_container = 2131297962;

  public static final int music_hint = 2131297963;

  public static final int music_icon = 2131297964;

  public static final int music_list = 2131297965;

  public static final int music_name = 2131297966;

  public static final int music_tags = 2131297967;

  public static final int mute = 2131297968;

  public static final int mvp_bg_img = 2131297969;

  public static final int my_amount = 2131297970;

  public static final int my_avatar = 2131297971;

  public static final int my_bubble = 2131297972;

  public static final int my_bubble_icon = 2131297973;

  public static final int my_container = 2131297974;

  public static final int my_diamond = 2131297975;

  public static final int my_diamond_label = 2131297976;

  public static final int my_diamond_layout = 2131297977;

  public static final int my_gif = 2131297978;

  public static final int my_icon = 2131297979;

  public static final int my_icon_background = 2131297980;

  public static final int my_name = 2131297981;

  public static final int my_point = 2131297982;

  public static final int my_rank = 2131297983;

  public static final int my_score = 2131297984;

  public static final int my_sex = 2131297985;

  public static final int my_win_bg = 2131297986;

  public static final int name = 2131297987;

  public static final int name_label = 2131297988;

  public static final int navi = 2131297989;

  public static final int navigation_bar_item_icon_view = 2131297990;

  public static final int navigation_bar_item_labels_group = 2131297991;

  public static final int navigation_bar_item_large_label_view = 2131297992;

  public static final int navigation_bar_item_small_label_view = 2131297993;

  public static final int navigation_bar_popup = 2131297994;

  public static final int navigation_header_container = 2131297995;

  public static final int navigation_indicator = 2131297996;

  public static final int negativeBtn = 2131297997;

  public static final int negativeLayout = 2131297998;

  public static final int never = 2131297999;

  public static final int never_display = 2131298000;

  public static final int next = 2131298001;

  public static final int next_icon = 2131298002;

  public static final int nick_age_layout = 2131298003;

  public static final int nick_name = 2131298004;

  public static final int nick_name_tv = 2131298005;

  public static final int nickname = 2131298006;

  public static final int noScroll = 2131298007;

  public static final int no_mvp_tips = 2131298008;

  public static final int none = 2131298009;

  public static final int normal = 2131298010;

  public static final int notConformConfirm = 2131298011;

  public static final int notSupportIcon = 2131298012;

  public static final int notSupportTV = 2131298013;

  public static final int not_enough_title = 2131298014;

  public static final int notesContainer = 2131298015;

  public static final int notice = 2131298016;

  public static final int notice_label = 2131298017;

  public static final int notification_background = 2131298018;

  public static final int notification_main_column = 2131298019;

  public static final int notification_main_column_container = 2131298020;

  public static final int notoSansBold = 2131298021;

  public static final int notoSansMedium = 2131298022;

  public static final int nowrap = 2131298023;

  public static final int ns_scroll = 2131298024;

  public static final int num = 2131298025;

  public static final int num1_icon = 2131298026;

  public static final int num2_icon = 2131298027;

  public static final int numTv = 2131298028;

  public static final int num_1 = 2131298029;

  public static final int num_2 = 2131298030;

  public static final int num_3 = 2131298031;

  public static final int num_4 = 2131298032;

  public static final int num_icon = 2131298033;

  public static final int number = 2131298034;

  public static final int number1 = 2131298035;

  public static final int number2 = 2131298036;

  public static final int number3 = 2131298037;

  public static final int number4 = 2131298038;

  public static final int number_explain = 2131298039;

  public static final int number_icon = 2131298040;

  public static final int number_label = 2131298041;

  public static final int number_large = 2131298042;

  public static final int number_small = 2131298043;

  public static final int off = 2131298044;

  public static final int oldMedal = 2131298045;

  public static final int on = 2131298046;

  public static final int one_time = 2131298047;

  public static final int one_v_one = 2131298048;

  public static final int online_time = 2131298049;

  public static final int online_user_icon = 2131298050;

  public static final int online_user_number = 2131298051;

  public static final int open = 2131298052;

  public static final int open_graph = 2131298053;

  public static final int open_sawa = 2131298054;

  public static final int other_avatar = 2131298055;

  public static final int other_gif = 2131298056;

  public static final int other_reason = 2131298057;

  public static final int other_reason_input = 2131298058;

  public static final int other_win_bg = 2131298059;

  public static final int outline = 2131298060;

  public static final int outward = 2131298061;

  public static final int own = 2131298062;

  public static final int owner = 2131298063;

  public static final int packed = 2131298064;

  public static final int page = 2131298065;

  public static final int pageActivities = 2131298066;

  public static final int pageImages = 2131298067;

  public static final int pagePresents = 2131298068;

  public static final int page_pendent = 2131298069;

  public static final int page_title = 2131298070;

  public static final int pager_theme = 2131298071;

  public static final int panel = 2131298072;

  public static final int panel_addition = 2131298073;

  public static final int panel_container = 2131298074;

  public static final int panel_emoji = 2131298075;

  public static final int parallax = 2131298076;

  public static final int parent = 2131298077;

  public static final int parentPanel = 2131298078;

  public static final int parentRelative = 2131298079;

  public static final int parent_matrix = 2131298080;

  public static final int parse_progress = 2131298081;

  public static final int password = 2131298082;

  public static final int password_toggle = 2131298083;

  public static final int path = 2131298084;

  public static final int pathRelative = 2131298085;

  public static final int payment = 2131298086;

  public static final int payment_label = 2131298087;

  public static final int peekHeight = 2131298088;

  public static final int percent = 2131298089;

  public static final int performance = 2131298090;

  public static final int permissionIcon = 2131298091;

  public static final int permissionText = 2131298092;

  public static final int permissionsLayout = 2131298093;

  public static final int person_number = 2131298094;

  public static final int personal_config_list = 2131298095;

  public static final int personal_pk_member_list = 2131298096;

  public static final int personal_pk_room = 2131298097;

  public static final int personal_pk_title = 2131298098;

  public static final int pet_tags = 2131298099;

  public static final int pfDinMedium = 2131298100;

  public static final int phoneNum = 2131298101;

  public static final int phone_call = 2131298102;

  public static final int pictureLeftBack = 2131298103;

  public static final int picture_id_editor = 2131298104;

  public static final int picture_id_preview = 2131298105;

  public static final int picture_recycler = 2131298106;

  public static final int picture_right = 2131298107;

  public static final int picture_title = 2131298108;

  public static final int picture_tv_cancel = 2131298109;

  public static final int picture_tv_ok = 2131298110;

  public static final int picture_tv_photo = 2131298111;

  public static final int picture_tv_video = 2131298112;

  public static final int pictures = 2131298113;

  public static final int pin = 2131298114;

  public static final int pk_back = 2131298115;

  public static final int pk_bar = 2131298116;

  public static final int pk_bar_indicator = 2131298117;

  public static final int pk_duration_title = 2131298118;

  public static final int pk_help = 2131298119;

  public static final int pk_help_title = 2131298120;

  public static final int pk_icon = 2131298121;

  public static final int pk_img = 2131298122;

  public static final int pk_member_layout = 2131298123;

  public static final int pk_mode_title = 2131298124;

  public static final int pk_num1_icon = 2131298125;

  public static final int pk_num2_icon = 2131298126;

  public static final int pk_num3_icon = 2131298127;

  public static final int pk_num4_icon = 2131298128;

  public static final int pk_play_line1 = 2131298129;

  public static final int pk_running_num1 = 2131298130;

  public static final int pk_running_num2 = 2131298131;

  public static final int pk_select_pk_member = 2131298132;

  public static final int pk_select_tip = 2131298133;

  public static final int play = 2131298134;

  public static final int play_list = 2131298135;

  public static final int play_progress = 2131298136;

  public static final int player = 2131298137;

  public static final int player_control = 2131298138;

  public static final int player_count1 = 2131298139;

  public static final int player_count2 = 2131298140;

  public static final int position = 2131298141;

  public static final int positiveBtn = 2131298142;

  public static final int positiveLayout = 2131298143;

  public static final int postLayout = 2131298144;

  public static final int poster_icon = 2131298145;

  public static final int poster_mask = 2131298146;

  public static final int poster_root = 2131298147;

  public static final int present = 2131298148;

  public static final int present_explain = 2131298149;

  public static final int present_icon = 2131298150;

  public static final int present_label = 2131298151;

  public static final int preview_image = 2131298152;

  public static final int preview_pager = 2131298153;

  public static final int preview_view = 2131298154;

  public static final int previous = 2131298155;

  public static final int previous_icon = 2131298156;

  public static final int price = 2131298157;

  public static final int price_tv = 2131298158;

  public static final int priciple1_tv = 2131298159;

  public static final int priciple2_tv = 2131298160;

  public static final int priciple3_tv = 2131298161;

  public static final int priciple4_tv = 2131298162;

  public static final int priciple_title = 2131298163;

  public static final int principle_container = 2131298164;

  public static final int principle_title = 2131298165;

  public static final int privacy_policy = 2131298166;

  public static final int prize = 2131298167;

  public static final int profile = 2131298168;

  public static final int progress = 2131298169;

  public static final int progressBar = 2131298170;

  public static final int progressLoading = 2131298171;

  public static final int progress_bar = 2131298172;

  public static final int progress_bar1 = 2131298173;

  public static final int progress_bar2 = 2131298174;

  public static final int progress_circular = 2131298175;

  public static final int progress_horizontal = 2131298176;

  public static final int progressbar = 2131298177;

  public static final int purchase = 2131298178;

  public static final int qr_code = 2131298179;

  public static final int qrcode_android = 2131298180;

  public static final int qrcode_ios = 2131298181;

  public static final int question = 2131298182;

  public static final int question_list = 2131298183;

  public static final int question_title = 2131298184;

  public static final int quick_index_bar = 2131298185;

  public static final int radial = 2131298186;

  public static final int radio = 2131298187;

  public static final int rank = 2131298188;

  public static final int rank_icon = 2131298189;

  public static final int rank_label = 2131298190;

  public static final int rank_pager = 2131298191;

  public static final int rank_tab = 2131298192;

  public static final int ranking = 2131298193;

  public static final int ratio = 2131298194;

  public static final int raw_view_pager = 2131298195;

  public static final int rb_content = 2131298196;

  public static final int rb_no_content = 2131298197;

  public static final int rb_no_network = 2131298198;

  public static final int rb_no_permission = 2131298199;

  public static final int real_tag = 2131298200;

  public static final int receive = 2131298201;

  public static final int receive_container = 2131298202;

  public static final int receive_countdown = 2131298203;

  public static final int receive_explain_label = 2131298204;

  public static final int receive_gif = 2131298205;

  public static final int receive_icon = 2131298206;

  public static final int receive_label = 2131298207;

  public static final int receive_list = 2131298208;

  public static final int receive_name = 2131298209;

  public static final int receive_sex = 2131298210;

  public static final int receiver = 2131298211;

  public static final int receiver_nick_name = 2131298212;

  public static final int recommend = 2131298213;

  public static final int record_content = 2131298214;

  public static final int rectangles = 2131298215;

  public static final int recycler = 2131298216;

  public static final int recyclerView = 2131298217;

  public static final int recycler_view = 2131298218;

  public static final int recycler_voice = 2131298219;

  public static final int redMark = 2131298220;

  public static final int red_mark = 2131298221;

  public static final int refresh = 2131298222;

  public static final int refresh_layout = 2131298223;

  public static final int refuse = 2131298224;

  public static final int refuse_invite = 2131298225;

  public static final int refuse_loading = 2131298226;

  public static final int refuse_progress = 2131298227;

  public static final int reject = 2131298228;

  public static final int remain_count = 2131298229;

  public static final int remind = 2131298230;

  public static final int reminder = 2131298231;

  public static final int remove = 2131298232;

  public static final int reply = 2131298233;

  public static final int resource_pager = 2131298234;

  public static final int resource_tab_bar = 2131298235;

  public static final int restart = 2131298236;

  public static final int retry = 2131298237;

  public static final int retry_scan = 2131298238;

  public static final int reverse = 2131298239;

  public static final int reverseSawtooth = 2131298240;

  public static final int rg_state = 2131298241;

  public static final int richTextBgImg = 2131298242;

  public static final int rich_text_root = 2131298243;

  public static final int right = 2131298244;

  public static final int rightBg = 2131298245;

  public static final int rightBottomBg = 2131298246;

  public static final int rightBottomSeat = 2131298247;

  public static final int rightSeat = 2131298248;

  public static final int rightSeat1 = 2131298249;

  public static final int rightSeat2 = 2131298250;

  public static final int rightSeat3 = 2131298251;

  public static final int rightSeat4 = 2131298252;

  public static final int rightToLeft = 2131298253;

  public static final int rightTopBg = 2131298254;

  public static final int rightTopSeat = 2131298255;

  public static final int right_bg = 2131298256;

  public static final int right_contributor_list = 2131298257;

  public static final int right_holder1_seat = 2131298258;

  public static final int right_holder2_seat = 2131298259;

  public static final int right_holder3_seat = 2131298260;

  public static final int right_holder4_seat = 2131298261;

  public static final int right_icon = 2131298262;

  public static final int right_line = 2131298263;

  public static final int right_seat = 2131298264;

  public static final int right_side = 2131298265;

  public static final int right_to_left = 2131298266;

  public static final int risk_info = 2131298267;

  public static final int risk_num = 2131298268;

  public static final int rlAlbum = 2131298269;

  public static final int rlSeekBar = 2131298270;

  public static final int rl_add_voice = 2131298271;

  public static final int rl_birthday = 2131298272;

  public static final int rl_container = 2131298273;

  public static final int rl_container_name = 2131298274;

  public static final int rl_country = 2131298275;

  public static final int rl_gender = 2131298276;

  public static final int rl_input = 2131298277;

  public static final int rl_interest = 2131298278;

  public static final int rl_movie = 2131298279;

  public static final int rl_music = 2131298280;

  public static final int rl_nickname = 2131298281;

  public static final int rl_pet = 2131298282;

  public static final int rl_photo = 2131298283;

  public static final int rl_photos = 2131298284;

  public static final int rl_record = 2131298285;

  public static final int rl_sign = 2131298286;

  public static final int rl_sport = 2131298287;

  public static final int rl_voice = 2131298288;

  public static final int room = 2131298289;

  public static final int room_identity = 2131298290;

  public static final int room_list = 2131298291;

  public static final int room_name = 2131298292;

  public static final int room_name_label = 2131298293;

  public static final int room_owner_icon = 2131298294;

  public static final int room_tag_label = 2131298295;

  public static final int root = 2131298296;

  public static final int rootView = 2131298297;

  public static final int rootViewBg = 2131298298;

  public static final int root_layout = 2131298299;

  public static final int rotate_scroll_wheel = 2131298300;

  public static final int round_rect = 2131298301;

  public static final int rounded = 2131298302;

  public static final int row = 2131298303;

  public static final int row_index_key = 2131298304;

  public static final int row_reverse = 2131298305;

  public static final int rtl = 2131298306;

  public static final int rules = 2131298307;

  public static final int running_layout = 2131298308;

  public static final int running_line1 = 2131298309;

  public static final int running_line2 = 2131298310;

  public static final int rv_all = 2131298311;

  public static final int rv_condition = 2131298312;

  public static final int rv_fqa = 2131298313;

  public static final int rv_frame = 2131298314;

  public static final int rv_gallery = 2131298315;

  public static final int rv_invite = 2131298316;

  public static final int rv_medal = 2131298317;

  public static final int rv_mount = 2131298318;

  public static final int rv_rank = 2131298319;

  public static final int rv_record = 2131298320;

  public static final int rv_reward = 2131298321;

  public static final int rv_sub_label = 2131298322;

  public static final int rv_travel_platform = 2131298323;

  public static final int rv_travel_room = 2131298324;

  public static final int rv_used = 2131298325;

  public static final int safe_icon = 2131298326;

  public static final int safe_mode_lock = 2131298327;

  public static final int salon_bg_top = 2131298328;

  public static final int salon_calendar_btn = 2131298329;

  public static final int salon_calendar_day_left = 2131298330;

  public static final int salon_calendar_day_right = 2131298331;

  public static final int salon_calendar_reset = 2131298332;

  public static final int salon_calendar_reward_icon = 2131298333;

  public static final int salon_calendar_reward_icon_desc = 2131298334;

  public static final int salon_current_level = 2131298335;

  public static final int salon_kick_out = 2131298336;

  public static final int salon_member_empty_desc = 2131298337;

  public static final int salon_member_empty_icon = 2131298338;

  public static final int salon_member_info = 2131298339;

  public static final int salon_member_invite = 2131298340;

  public static final int salon_member_rv = 2131298341;

  public static final int salon_next_level = 2131298342;

  public static final int salon_next_lv_title = 2131298343;

  public static final int salon_next_lv_value = 2131298344;

  public static final int salon_receive_day_title = 2131298345;

  public static final int salon_receive_day_value = 2131298346;

  public static final int salon_refresh = 2131298347;

  public static final int salon_reward_day_title = 2131298348;

  public static final int salon_reward_day_value = 2131298349;

  public static final int salon_reward_icon = 2131298350;

  public static final int salon_reward_rule = 2131298351;

  public static final int salon_reward_week_btn = 2131298352;

  public static final int salon_reward_week_title = 2131298353;

  public static final int salon_reward_week_value = 2131298354;

  public static final int salon_risk_info = 2131298355;

  public static final int salon_risk_rv = 2131298356;

  public static final int salon_scroll = 2131298357;

  public static final int salon_visual_bottom = 2131298358;

  public static final int salon_visual_magic_indicator = 2131298359;

  public static final int salon_visual_progress = 2131298360;

  public static final int salon_visual_top = 2131298361;

  public static final int salon_visual_vp = 2131298362;

  public static final int save_non_transition_alpha = 2131298363;

  public static final int save_overlay_view = 2131298364;

  public static final int sawa_tag = 2131298365;

  public static final int sawtooth = 2131298366;

  public static final int scale = 2131298367;

  public static final int scale_scroll_wheel = 2131298368;

  public static final int scissor = 2131298369;

  public static final int scissor_selector = 2131298370;

  public static final int screen = 2131298371;

  public static final int scroll = 2131298372;

  public static final int scrollIndicatorDown = 2131298373;

  public static final int scrollIndicatorUp = 2131298374;

  public static final int scrollView = 2131298375;

  public static final int scroll_view = 2131298376;

  public static final int scrollable = 2131298377;

  public static final int search = 2131298378;

  public static final int search_area = 2131298379;

  public static final int search_badge = 2131298380;

  public static final int search_bar = 2131298381;

  public static final int search_button = 2131298382;

  public static final int search_close_btn = 2131298383;

  public static final int search_container = 2131298384;

  public static final int search_edit = 2131298385;

  public static final int search_edit_frame = 2131298386;

  public static final int search_emtpy = 2131298387;

  public static final int search_go_btn = 2131298388;

  public static final int search_icon = 2131298389;

  public static final int search_input = 2131298390;

  public static final int search_mag_icon = 2131298391;

  public static final int search_music = 2131298392;

  public static final int search_plate = 2131298393;

  public static final int search_src_text = 2131298394;

  public static final int search_voice_btn = 2131298395;

  public static final int seat1 = 2131298396;

  public static final int seat2 = 2131298397;

  public static final int seat3 = 2131298398;

  public static final int seat4 = 2131298399;

  public static final int seat5 = 2131298400;

  public static final int seat6 = 2131298401;

  public static final int seat7 = 2131298402;

  public static final int seat8 = 2131298403;

  public static final int seat9 = 2131298404;

  public static final int seatBottomContainer = 2131298405;

  public static final int seatIcon = 2131298406;

  public static final int seatLock = 2131298407;

  public static final int seatMicLock = 2131298408;

  public static final int seat_explain = 2131298409;

  public static final int seat_icon = 2131298410;

  public static final int seat_label = 2131298411;

  public static final int seat_manage = 2131298412;

  public static final int seat_mask = 2131298413;

  public static final int seat_number = 2131298414;

  public static final int secureCheckBtn = 2131298415;

  public static final int secureCheckType = 2131298416;

  public static final int seek_bar = 2131298417;

  public static final int seekbar = 2131298418;

  public static final int seekbar_value = 2131298419;

  public static final int select = 2131298420;

  public static final int select_all = 2131298421;

  public static final int select_all_icon = 2131298422;

  public static final int select_bar_layout = 2131298423;

  public static final int select_dialog_listview = 2131298424;

  public static final int select_icon = 2131298425;

  public static final int selected = 2131298426;

  public static final int selection_type = 2131298427;

  public static final int selector = 2131298428;

  public static final int self_avatar = 2131298429;

  public static final int self_contribute_layout = 2131298430;

  public static final int self_contribute_num_tv = 2131298431;

  public static final int self_contribute_title = 2131298432;

  public static final int self_nick_name = 2131298433;

  public static final int self_request_seat = 2131298434;

  public static final int send = 2131298435;

  public static final int send_message = 2131298436;

  public static final int sender = 2131298437;

  public static final int sender_gif = 2131298438;

  public static final int sender_name = 2131298439;

  public static final int sender_nick_name = 2131298440;

  public static final int sender_nick_name_layout = 2131298441;

  public static final int sender_sex = 2131298442;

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

  public static final int set = 2131298465;

  public static final int set_user_container = 2131298466;

  public static final int set_user_icon = 2131298467;

  public static final int set_user_progress = 2131298468;

  public static final int sex = 2131298469;

  public static final int shadow = 2131298470;

  public static final int share_btn = 2131298471;

  public static final int share_icon = 2131298472;

  public static final int share_icon_list = 2131298473;

  public static final int share_img = 2131298474;

  public static final int share_name = 2131298475;

  public static final int share_panel = 2131298476;

  public static final int shortcut = 2131298477;

  public static final int showCustom = 2131298478;

  public static final int showHome = 2131298479;

  public static final int showTitle = 2131298480;

  public static final int silver_contribution = 2131298481;

  public static final int silver_icon = 2131298482;

  public static final int silver_id = 2131298483;

  public static final int silver_name = 2131298484;

  public static final int silver_num = 2131298485;

  public static final int silver_num_icon = 2131298486;

  public static final int silver_space = 2131298487;

  public static final int silver_user_empty_icon = 2131298488;

  public static final int silver_user_icon = 2131298489;

  public static final int silver_value = 2131298490;

  public static final int sin = 2131298491;

  public static final int sin_pk_mic1 = 2131298492;

  public static final int sin_pk_mic2 = 2131298493;

  public static final int sin_pk_mic3 = 2131298494;

  public static final int sin_pk_mic4 = 2131298495;

  public static final int skipCollapsed = 2131298496;

  public static final int slide = 2131298497;

  public static final int slogan = 2131298498;

  public static final int slow = 2131298499;

  public static final int slowest = 2131298500;

  public static final int small = 2131298501;

  public static final int small_present_container = 2131298502;

  public static final int small_present_start = 2131298503;

  public static final int smart = 2131298504;

  public static final int smooth = 2131298505;

  public static final int snackbar_action = 2131298506;

  public static final int snackbar_text = 2131298507;

  public static final int snap = 2131298508;

  public static final int snapMargins = 2131298509;

  public static final int software = 2131298510;

  public static final int space = 2131298511;

  public static final int spaceAvatar = 2131298512;

  public static final int spaceBottom = 2131298513;

  public static final int spaceLabel = 2131298514;

  public static final int spaceTop = 2131298515;

  public static final int space_around = 2131298516;

  public static final int space_between = 2131298517;

  public static final int space_evenly = 2131298518;

  public static final int space_extra = 2131298519;

  public static final int space_interest = 2131298520;

  public static final int space_photo = 2131298521;

  public static final int space_voice = 2131298522;

  public static final int spacer = 2131298523;

  public static final int speak = 2131298524;

  public static final int specialIdIcon = 2131298525;

  public static final int special_effects_controller_view_tag = 2131298526;

  public static final int spinner = 2131298527;

  public static final int spline = 2131298528;

  public static final int split_action_bar = 2131298529;

  public static final int sport_add = 2131298530;

  public static final int sport_hint = 2131298531;

  public static final int sport_icon = 2131298532;

  public static final int sport_tags = 2131298533;

  public static final int spread = 2131298534;

  public static final int spread_inside = 2131298535;

  public static final int square = 2131298536;

  public static final int src_atop = 2131298537;

  public static final int src_in = 2131298538;

  public static final int src_over = 2131298539;

  public static final int srl_tag = 2131298540;

  public static final int standard = 2131298541;

  public static final int star_icon = 2131298542;

  public static final int start = 2131298543;

  public static final int startHorizontal = 2131298544;

  public static final int startToEnd = 2131298545;

  public static final int startVertical = 2131298546;

  public static final int start_challenge = 2131298547;

  public static final int start_game_box = 2131298548;

  public static final int state = 2131298549;

  public static final int state_aspect_ratio = 2131298550;

  public static final int state_rotate = 2131298551;

  public static final int state_scale = 2131298552;

  public static final int staticLayout = 2131298553;

  public static final int staticPostLayout = 2131298554;

  public static final int status_bar_latest_event_content = 2131298555;

  public static final int sticky_position = 2131298556;

  public static final int stone = 2131298557;

  public static final int stone_selector = 2131298558;

  public static final int stop = 2131298559;

  public static final int stretch = 2131298560;

  public static final int stroke = 2131298561;

  public static final int stub_call = 2131298562;

  public static final int stub_follow = 2131298563;

  public static final int stub_growth_invite = 2131298564;

  public static final int stub_growth_member = 2131298565;

  public static final int stub_growth_upgrade = 2131298566;

  public static final int stub_image = 2131298567;

  public static final int stub_invite = 2131298568;

  public static final int stub_invite_enter_room = 2131298569;

  public static final int stub_invite_join_union = 2131298570;

  public static final int stub_safe_mode_image = 2131298571;

  public static final int stub_system_message = 2131298572;

  public static final int stub_text = 2131298573;

  public static final int stub_title_content = 2131298574;

  public static final int stub_voice = 2131298575;

  public static final int sub_title = 2131298576;

  public static final int submenuarrow = 2131298577;

  public static final int submit = 2131298578;

  public static final int submit_area = 2131298579;

  public static final int svga = 2131298580;

  public static final int svga_image = 2131298581;

  public static final int swipeRefreshLayout = 2131298582;

  public static final int swipe_refresh = 2131298583;

  public static final int swipe_refresh_layout = 2131298584;

  public static final int switchWidget = 2131298585;

  public static final int switch_audio = 2131298586;

  public static final int switch_follow = 2131298587;

  public static final int switch_mic_container = 2131298588;

  public static final int switch_mic_icon = 2131298589;

  public static final int switch_mic_label = 2131298590;

  public static final int switch_real = 2131298591;

  public static final int system_content = 2131298592;

  public static final int system_title = 2131298593;

  public static final int tabAudioLive = 2131298594;

  public static final int tabContribution = 2131298595;

  public static final int tabLayout = 2131298596;

  public static final int tabMode = 2131298597;

  public static final int tab_bar = 2131298598;

  public static final int tab_indicator = 2131298599;

  public static final int tab_layout = 2131298600;

  public static final int tab_rank = 2131298601;

  public static final int tab_travel = 2131298602;

  public static final int tab_type = 2131298603;

  public static final int tag_accessibility_actions = 2131298604;

  public static final int tag_accessibility_clickable_spans = 2131298605;

  public static final int tag_accessibility_heading = 2131298606;

  public static final int tag_accessibility_pane_title = 2131298607;

  public static final int tag_on_apply_window_listener = 2131298608;

  public static final int tag_on_receive_content_listener = 2131298609;

  public static final int tag_on_receive_content_mime_types = 2131298610;

  public static final int tag_recycler_view = 2131298611;

  public static final int tag_screen_reader_focusable = 2131298612;

  public static final int tag_state_description = 2131298613;

  public static final int tag_transition_group = 2131298614;

  public static final int tag_unhandled_key_event_manager = 2131298615;

  public static final int tag_unhandled_key_listeners = 2131298616;

  public static final int tag_view = 2131298617;

  public static final int tag_window_insets_animation_callback = 2131298618;

  public static final int tags = 2131298619;

  public static final int tajawal = 2131298620;

  public static final int task_done = 2131298621;

  public static final int task_togo = 2131298622;

  public static final int ten_times = 2131298623;

  public static final int test_checkbox_android_button_tint = 2131298624;

  public static final int test_checkbox_app_button_tint = 2131298625;

  public static final int test_radiobutton_android_button_tint = 2131298626;

  public static final int test_radiobutton_app_button_tint = 2131298627;

  public static final int text = 2131298628;

  public static final int text2 = 2131298629;

  public static final int textEnd = 2131298630;

  public static final int textSpacerNoButtons = 2131298631;

  public static final int textSpacerNoTitle = 2131298632;

  public static final int textStart = 2131298633;

  public static final int textTop = 2131298634;

  public static final int text_area = 2131298635;

  public static final int text_input_end_icon = 2131298636;

  public static final int text_input_error_icon = 2131298637;

  public static final int text_input_start_icon = 2131298638;

  public static final int text_message = 2131298639;

  public static final int text_public_message = 2131298640;

  public static final int text_view_crop = 2131298641;

  public static final int text_view_rotate = 2131298642;

  public static final int text_view_scale = 2131298643;

  public static final int textinput_counter = 2131298644;

  public static final int textinput_error = 2131298645;

  public static final int textinput_helper_text = 2131298646;

  public static final int textinput_placeholder = 2131298647;

  public static final int textinput_prefix_text = 2131298648;

  public static final int textinput_suffix_text = 2131298649;

  public static final int three_v_three = 2131298650;

  public static final int three_v_three_1 = 2131298651;

  public static final int three_v_three_2 = 2131298652;

  public static final int three_v_three_3 = 2131298653;

  public static final int three_v_three_4 = 2131298654;

  public static final int three_v_three_5 = 2131298655;

  public static final int three_v_three_6 = 2131298656;

  public static final int three_v_three_left = 2131298657;

  public static final int three_v_three_right = 2131298658;

  public static final int time = 2131298659;

  public static final int timeTv = 2131298660;

  public static final int time_duration_min = 2131298661;

  public static final int time_limit_column_name = 2131298662;

  public static final int time_limit_list = 2131298663;

  public static final int time_list = 2131298664;

  public static final int timer = 2131298665;

  public static final int tip = 2131298666;

  public static final int tippers = 2131298667;

  public static final int tips = 2131298668;

  public static final int title = 2131298669;

  public static final int titleBar = 2131298670;

  public static final int titleDividerNoCustom = 2131298671;

  public static final int titleFrame = 2131298672;

  public static final int title_background = 2131298673;

  public static final int title_bar = 2131298674;

  public static final int title_container = 2131298675;

  public static final int title_template = 2131298676;

  public static final int title_tv = 2131298677;

  public static final int to_mini = 2131298678;

  public static final int toggle = 2131298679;

  public static final int toolbar = 2131298680;

  public static final int toolbar_title = 2131298681;

  public static final int top = 2131298682;

  public static final int topPanel = 2131298683;

  public static final int top_bg = 2131298684;

  public static final int top_guide = 2131298685;

  public static final int top_line = 2131298686;

  public static final int top_title = 2131298687;

  public static final int top_to_bottom = 2131298688;

  public static final int touch_outside = 2131298689;

  public static final int transitionToEnd = 2131298690;

  public static final int transitionToStart = 2131298691;

  public static final int transition_current_scene = 2131298692;

  public static final int transition_layout_save = 2131298693;

  public static final int transition_position = 2131298694;

  public static final int transition_scene_layoutid_cache = 2131298695;

  public static final int transition_transform = 2131298696;

  public static final int translateBackground = 2131298697;

  public static final int travelLevelView = 2131298698;

  public static final int triangle = 2131298699;

  public static final int try_it = 2131298700;

  public static final int tv = 2131298701;

  /**
   * Capital letters sort before the underscore, so all tvXxx names come before tv_xxx names; tvAge
   * is 2131298702 while tv_age is 2131298818.
   */
  public static final int tvAge = 2131298702;

  public static final int tvAgeFirst = 2131298703;

  public static final int tvAgeSecond = 2131298704;

  public static final int tvAgeThird = 2131298705;

  public static final int tvAutoEnter = 2131298706;

  public static final int tvBan = 2131298707;

  public static final int tvCamera = 2131298708;

  public static final int tvCancel = 2131298709;

  public static final int tvCheck = 2131298710;

  public static final int tvClearUnread = 2131298711;

  public static final int tvConfirm = 2131298712;

  public static final int tvContact = 2131298713;

  public static final int tvContent = 2131298714;

  public static final int tvContribution = 2131298715;

  public static final int tvContributionFirst = 2131298716;

  public static final int tvContributionSecond = 2131298717;

  public static final int tvContributionThird = 2131298718;

  public static final int tvConversationTitle = 2131298719;

  public static final int tvCopy = 2131298720;

  public static final int tvCount = 2131298721;

  public static final int tvCountry = 2131298722;

  public static final int tvCountryCode = 2131298723;

  public static final int tvDate = 2131298724;

  public static final int tvDayBoard = 2131298725;

  public static final int tvDesc = 2131298726;

  public static final int tvDiamonds = 2131298727;

  public static final int tvDuration = 2131298728;

  public static final int tvEmpty = 2131298729;

  public static final int tvError = 2131298730;

  public static final int tvFans = 2131298731;

  public static final int tvFansLabel = 2131298732;

  public static final int tvFansTitle = 2131298733;

  public static final int tvFollow = 2131298734;

  public static final int tvForgotPassword = 2131298735;

  public static final int tvFriendsBroadcastTitle = 2131298736;

  public static final int tvFriendsGuideContentStep1 = 2131298737;

  public static final int tvFriendsGuideContentStep2 = 2131298738;

  public static final int tvFriendsGuideContentStep3 = 2131298739;

  public static final int tvFriendsGuideTitle = 2131298740;

  public static final int tvFriendsGuideTitleStep1 = 2131298741;

  public static final int tvFriendsGuideTitleStep2 = 2131298742;

  public static final int tvFriendsGuideTitleStep3 = 2131298743;

  public static final int tvFriendsGuideTitleWarningContent = 2131298744;

  public static final int tvFriendsGuideTitleWarningTitle = 2131298745;

  public static final int tvFriendsHistory = 2131298746;

  public static final int tvFriendsHistoryTitle = 2131298747;

  public static final int tvFriendsTitle = 2131298748;

  public static final int tvGameItemName = 2131298749;

  public static final int tvGiftDesc = 2131298750;

  public static final int tvGiftNum = 2131298751;

  public static final int tvGiveAway = 2131298752;

  public static final int tvGiveTo = 2131298753;

  public static final int tvGloryDesc = 2131298754;

  public static final int tvHint = 2131298755;

  public static final int tvHobbyTitle = 2131298756;

  public static final int tvIcon = 2131298757;

  public static final int tvIconCheck = 2131298758;

  public static final int tvId = 2131298759;

  public static final int tvInputTextNum = 2131298760;

  public static final int tvLabel = 2131298761;

  public static final int tvLevel = 2131298762;

  public static final int tvLimit = 2131298763;

  public static final int tvLiveGameListTitle = 2131298764;

  public static final int tvMessage = 2131298765;

  public static final int tvMyContribution = 2131298766;

  public static final int tvMyNickname = 2131298767;

  public static final int tvMyRank = 2131298768;

  public static final int tvName = 2131298769;

  /**
   * Names that differ only in letter case are separate fields: tvNickName is 2131298770 and
   * tvNickname right below is 2131298771, so a one-letter case change in a reference silently
   * picks the other value.
   */
  public static final int tvNickName = 2131298770;

  public static final int tvNickname = 2131298771;

  public static final int tvNicknameFirst = 2131298772;

  public static final int tvNicknameSecond = 2131298773;

  public static final int tvNicknameThird = 2131298774;

  public static final int tvNoMoreData = 2131298775;

  public static final int tvNum = 2131298776;

  public static final int tvOperation = 2131298777;

  public static final int tvPacket = 2131298778;

  public static final int tvPeoples = 2131298779;

  public static final int tvPersonNum = 2131298780;

  public static final int tvPersonText = 2131298781;

  public static final int tvPhotosTitle = 2131298782;

  public static final int tvPresentItemNum = 2131298783;

  public static final int tvPresentName = 2131298784;

  public static final int tvPresentNum = 2131298785;

  public static final int tvPresentPrice = 2131298786;

  public static final int tvPresentTips = 2131298787;

  public static final int tvPublish = 2131298788;

  public static final int tvRank = 2131298789;

  public static final int tvReceiverNickname = 2131298790;

  public static final int tvRecharge = 2131298791;

  public static final int tvRegion = 2131298792;

  public static final int tvReport = 2131298793;

  public static final int tvRetry = 2131298794;

  public static final int tvRush = 2131298795;

  public static final int tvSeatNumber = 2131298796;

  public static final int tvSelectAll = 2131298797;

  public static final int tvSenderNickname = 2131298798;

  public static final int tvSign = 2131298799;

  public static final int tvSignTitle = 2131298800;

  public static final int tvText = 2131298801;

  public static final int tvTime = 2131298802;

  public static final int tvTip = 2131298803;

  public static final int tvTitle = 2131298804;

  public static final int tvType = 2131298805;

  public static final int tvUnread = 2131298806;

  public static final int tvVoiceTitle = 2131298807;

  public static final int tvWatch = 2131298808;

  public static final int tvWatchEachOther = 2131298809;

  public static final int tvWatchEachOtherLabel = 2131298810;

  public static final int tvWatchEachOthers = 2131298811;

  public static final int tvWatchEachOthersTitle = 2131298812;

  public static final int tvWatchLabel = 2131298813;

  public static final int tvWeekBoard = 2131298814;

  /**
   * Among tv_ names, capitals after the underscore sort before lowercase ones, so tv_PlayPause,
   * tv_Quit and tv_Stop (2131298815 to 2131298817) precede tv_age at 2131298818.
   */
  public static final int tv_PlayPause = 2131298815;

  public static final int tv_Quit = 2131298816;

  public static final int tv_Stop = 2131298817;

  public static final int tv_age = 2131298818;

  public static final int tv_all = 2131298819;

  public static final int tv_anchor_title = 2131298820;

  public static final int tv_audio_desc = 2131298821;

  public static final int tv_audio_title = 2131298822;

  public static final int tv_back = 2131298823;

  public static final int tv_badam_medium = 2131298824;

  public static final int tv_badam_medium_bold = 2131298825;

  public static final int tv_badam_regular = 2131298826;

  public static final int tv_badam_regular_bold = 2131298827;

  public static final int tv_birth_date = 2131298828;

  public static final int tv_birthday = 2131298829;

  public static final int tv_bomb_score = 2131298830;

  public static final int tv_bottom = 2131298831;

  public static final int tv_bottom_tip = 2131298832;

  public static final int tv_box_1 = 2131298833;

  public static final int tv_box_2 = 2131298834;

  public static final int tv_box_3 = 2131298835;

  public static final int tv_box_4 = 2131298836;

  public static final int tv_btn = 2131298837;

  public static final int tv_buy = 2131298838;

  public static final int tv_cancel = 2131298839;

  public static final int tv_change = 2131298840;

  public static final int tv_charge = 2131298841;

  public static final int tv_chat_room_tag = 2131298842;

  public static final int tv_check = 2131298843;

  public static final int tv_city = 2131298844;

  public static final int tv_coins = 2131298845;

  public static final int tv_column_1 = 2131298846;

  public static final int tv_column_2 = 2131298847;

  public static final int tv_column_3 = 2131298848;

  public static final int tv_condition = 2131298849;

  public static final int tv_confirm = 2131298850;

  public static final int tv_content = 2131298851;

  public static final int tv_content2 = 2131298852;

  public static final int tv_contribute_title = 2131298853;

  public static final int tv_contribute_value = 2131298854;

  public static final int tv_contribution = 2131298855;

  public static final int tv_count = 2131298856;

  public static final int tv_count_down = 2131298857;

  public static final int tv_countdown = 2131298858;

  public static final int tv_country = 2131298859;

  public static final int tv_current = 2131298860;

  public static final int tv_currentBold = 2131298861;

  public static final int tv_current_level = 2131298862;

  public static final int tv_daily_tab = 2131298863;

  public static final int tv_date = 2131298864;

  public static final int tv_desc = 2131298865;

  public static final int tv_desc2 = 2131298866;

  public static final int tv_desc_1 = 2131298867;

  public static final int tv_desc_2 = 2131298868;

  public static final int tv_desc_3 = 2131298869;

  public static final int tv_desc_4 = 2131298870;

  public static final int tv_desc_5 = 2131298871;

  public static final int tv_desc_6 = 2131298872;

  public static final int tv_desc_7 = 2131298873;

  public static final int tv_desp = 2131298874;

  public static final int tv_diamond = 2131298875;

  public static final int tv_diamond_1 = 2131298876;

  public static final int tv_diamond_2 = 2131298877;

  public static final int tv_diamond_3 = 2131298878;

  public static final int tv_diamond_4 = 2131298879;

  public static final int tv_diamond_balance = 2131298880;

  public static final int tv_diamond_value = 2131298881;

  public static final int tv_disable = 2131298882;

  public static final int tv_distance = 2131298883;

  public static final int tv_done = 2131298884;

  public static final int tv_duration = 2131298885;

  public static final int tv_empty = 2131298886;

  public static final int tv_end = 2131298887;

  public static final int tv_end_desc = 2131298888;

  public static final int tv_end_time = 2131298889;

  public static final int tv_ensure_finish = 2131298890;

  public static final int tv_error = 2131298891;

  public static final int tv_exceed_tip = 2131298892;

  public static final int tv_exit = 2131298893;

  public static final int tv_explain = 2131298894;

  public static final int tv_fans_count = 2131298895;

  public static final int tv_feedback = 2131298896;

  public static final int tv_female = 2131298897;

  public static final int tv_first = 2131298898;

  public static final int tv_folder_name = 2131298899;

  public static final int tv_font_text_bold = 2131298900;

  public static final int tv_font_text_regular = 2131298901;

  public static final int tv_friends = 2131298902;

  public static final int tv_gender = 2131298903;

  public static final int tv_gif = 2131298904;

  public static final int tv_gift_1 = 2131298905;

  public static final int tv_gift_2 = 2131298906;

  public static final int tv_gift_3 = 2131298907;

  public static final int tv_gift_4 = 2131298908;

  public static final int tv_gift_count = 2131298909;

  public static final int tv_give_away = 2131298910;

  public static final int tv_give_away_tips = 2131298911;

  public static final int tv_hour = 2131298912;

  public static final int tv_icon_check = 2131298913;

  public static final int tv_id = 2131298914;

  public static final int tv_image_mime_type = 2131298915;

  public static final int tv_input_confirm = 2131298916;

  public static final int tv_invite = 2131298917;

  public static final int tv_ios = 2131298918;

  public static final int tv_join = 2131298919;

  public static final int tv_kilometers = 2131298920;

  public static final int tv_km = 2131298921;

  public static final int tv_label = 2131298922;

  public static final int tv_last_level = 2131298923;

  public static final int tv_last_online_time = 2131298924;

  public static final int tv_left = 2131298925;

  public static final int tv_left_score = 2131298926;

  public static final int tv_level = 2131298927;

  public static final int tv_level_1 = 2131298928;

  public static final int tv_level_2 = 2131298929;

  public static final int tv_level_3 = 2131298930;

  public static final int tv_limit = 2131298931;

  public static final int tv_long_chart = 2131298932;

  public static final int tv_male = 2131298933;

  public static final int tv_medal = 2131298934;

  public static final int tv_medal_1 = 2131298935;

  public static final int tv_medal_2 = 2131298936;

  public static final int tv_medal_3 = 2131298937;

  public static final int tv_medal_light = 2131298938;

  public static final int tv_media_num = 2131298939;

  public static final int tv_member_count = 2131298940;

  public static final int tv_menu_text = 2131298941;

  public static final int tv_message = 2131298942;

  public static final int tv_min = 2131298943;

  public static final int tv_mode_fixed = 2131298944;

  public static final int tv_mode_random = 2131298945;

  public static final int tv_month_coin = 2131298946;

  public static final int tv_month_desc = 2131298947;

  public static final int tv_month_tab = 2131298948;

  public static final int tv_msg_cnt = 2131298949;

  public static final int tv_musicStatus = 2131298950;

  public static final int tv_musicTime = 2131298951;

  public static final int tv_musicTotal = 2131298952;

  public static final int tv_my_name = 2131298953;

  public static final int tv_name = 2131298954;

  public static final int tv_negative = 2131298955;

  public static final int tv_new_version = 2131298956;

  public static final int tv_next_step = 2131298957;

  public static final int tv_nickname = 2131298958;

  public static final int tv_notice = 2131298959;

  public static final int tv_num = 2131298960;

  public static final int tv_option = 2131298961;

  public static final int tv_original_diamond_value = 2131298962;

  public static final int tv_other_name = 2131298963;

  public static final int tv_pay = 2131298964;

  public static final int tv_perfect_info_tip = 2131298965;

  public static final int tv_photo_title = 2131298966;

  public static final int tv_pk_king = 2131298967;

  public static final int tv_pk_label_second = 2131298968;

  public static final int tv_pk_label_thrid = 2131298969;

  public static final int tv_pk_score = 2131298970;

  public static final int tv_positive = 2131298971;

  public static final int tv_privacy_policy_tip = 2131298972;

  public static final int tv_progress = 2131298973;

  public static final int tv_rank = 2131298974;

  public static final int tv_reconnect = 2131298975;

  public static final int tv_report = 2131298976;

  public static final int tv_result = 2131298977;

  public static final int tv_reward = 2131298978;

  public static final int tv_reward_coins = 2131298979;

  public static final int tv_reward_level = 2131298980;

  public static final int tv_reward_limit = 2131298981;

  public static final int tv_reward_num = 2131298982;

  public static final int tv_right_score = 2131298983;

  public static final int tv_risks = 2131298984;

  public static final int tv_room = 2131298985;

  public static final int tv_room_id = 2131298986;

  public static final int tv_room_name = 2131298987;

  public static final int tv_room_score = 2131298988;

  public static final int tv_room_travel_level = 2131298989;

  public static final int tv_room_type = 2131298990;

  public static final int tv_room_type_desc = 2131298991;

  public static final int tv_room_winner_name = 2131298992;

  public static final int tv_rubik_medium = 2131298993;

  public static final int tv_rubik_medium_bold = 2131298994;

  public static final int tv_rubik_regular = 2131298995;

  public static final int tv_rubik_regular_bold = 2131298996;

  public static final int tv_rules_desc = 2131298997;

  public static final int tv_salon_name = 2131298998;

  public static final int tv_save = 2131298999;

  public static final int tv_sawa_score = 2131299000;

  public static final int tv_sawa_winner_name = 2131299001;

  public static final int tv_score = 2131299002;

  public static final int tv_score_anim = 2131299003;

  public static final int tv_search = 2131299004;

  public static final int tv_second = 2131299005;

  public static final int tv_select_gender_tips = 2131299006;

  public static final int tv_select_title = 2131299007;

  public static final int tv_selected = 2131299008;

  public static final int tv_sign = 2131299009;

  public static final int tv_sign_title = 2131299010;

  public static final int tv_social_law = 2131299011;

  public static final int tv_start = 2131299012;

  public static final int tv_start_pk = 2131299013;

  public static final int tv_state = 2131299014;

  public static final int tv_status = 2131299015;

  public static final int tv_stop_game = 2131299016;

  public static final int tv_sub_desc = 2131299017;

  public static final int tv_sub_title = 2131299018;

  public static final int tv_subtitle = 2131299019;

  public static final int tv_tab = 2131299020;

  public static final int tv_tag = 2131299021;

  public static final int tv_text = 2131299022;

  public static final int tv_text_bold = 2131299023;

  public static final int tv_text_bold_2 = 2131299024;

  public static final int tv_text_regular = 2131299025;

  public static final int tv_text_system = 2131299026;

  public static final int tv_time = 2131299027;

  public static final int tv_time_add = 2131299028;

  public static final int tv_time_tips = 2131299029;

  public static final int tv_timer = 2131299030;

  public static final int tv_tip = 2131299031;

  public static final int tv_tip1 = 2131299032;

  public static final int tv_tip2 = 2131299033;

  public static final int tv_tips = 2131299034;

  public static final int tv_title = 2131299035;

  public static final int tv_title_1 = 2131299036;

  public static final int tv_title_2 = 2131299037;

  public static final int tv_title_3 = 2131299038;

  public static final int tv_title_admin = 2131299039;

  public static final int tv_title_month_coin = 2131299040;

  public static final int tv_title_navi = 2131299041;

  public static final int tv_title_notice = 2131299042;

  public static final int tv_title_use_coin = 2131299043;

  public static final int tv_today = 2131299044;

  public static final int tv_total = 2131299045;

  public static final int tv_total_coin = 2131299046;

  public static final int tv_total_coin_title = 2131299047;

  public static final int tv_total_desc = 2131299048;

  public static final int tv_total_num = 2131299049;

  public static final int tv_travel_room_title = 2131299050;

  public static final int tv_type = 2131299051;

  public static final int tv_unfinish_title = 2131299052;

  public static final int tv_use = 2131299053;

  public static final int tv_use_coin = 2131299054;

  public static final int tv_use_desc = 2131299055;

  public static final int tv_value = 2131299056;

  public static final int tv_verify = 2131299057;

  public static final int tv_version = 2131299058;

  public static final int tv_voice_cnt = 2131299059;

  public static final int tv_voice_delete = 2131299060;

  public static final int tv_voice_finish = 2131299061;

  public static final int tv_voice_title = 2131299062;

  public static final int tv_watch_and_fans = 2131299063;

  public static final int tv_weekly_reward = 2131299064;

  public static final int tv_weekly_tab = 2131299065;

  public static final int two_v_two = 2131299066;

  public static final int two_v_two_1 = 2131299067;

  public static final int two_v_two_2 = 2131299068;

  public static final int two_v_two_3 = 2131299069;

  public static final int two_v_two_4 = 2131299070;

  public static final int two_v_two_left = 2131299071;

  public static final int two_v_two_right = 2131299072;

  public static final int ucrop = 2131299073;

  public static final int ucrop_frame = 2131299074;

  public static final int ucrop_photobox = 2131299075;

  public static final int uid = 2131299076;

  public static final int unchecked = 2131299077;

  public static final int uniform = 2131299078;

  public static final int union = 2131299079;

  public static final int union_id = 2131299080;

  public static final int union_list = 2131299081;

  public static final int union_name = 2131299082;

  public static final int union_num = 2131299083;

  public static final int union_room_label = 2131299084;

  public static final int unknown = 2131299085;

  public static final int unlabeled = 2131299086;

  public static final int unreceive_label = 2131299087;

  public static final int unreceive_list = 2131299088;

  public static final int up = 2131299089;

  public static final int upgrade_decorate = 2131299090;

  public static final int upload_label = 2131299091;

  public static final int useLogo = 2131299092;

  public static final int user1_bg = 2131299093;

  public static final int user1_crown = 2131299094;

  public static final int user_bubble = 2131299095;

  public static final int user_bubble_icon = 2131299096;

  public static final int user_icon = 2131299097;

  public static final int user_icon_background = 2131299098;

  public static final int user_list = 2131299099;

  public static final int user_name = 2131299100;

  public static final int user_nickname = 2131299101;

  public static final int user_play = 2131299102;

  public static final int user_progress = 2131299103;

  public static final int user_score = 2131299104;

  public static final int user_sex = 2131299105;

  public static final int user_wave = 2131299106;

  public static final int users = 2131299107;

  public static final int using_label = 2131299108;

  public static final int v_space = 2131299109;

  public static final int value = 2131299110;

  public static final int vb_blind_box = 2131299111;

  public static final int vb_gift_challenge_result = 2131299112;

  public static final int vb_top = 2131299113;

  public static final int vb_view_challenge_result = 2131299114;

  public static final int verify = 2131299115;

  public static final int verify_btn = 2131299116;

  public static final int verify_label = 2131299117;

  public static final int version_log = 2131299118;

  public static final int version_title = 2131299119;

  public static final int versus = 2131299120;

  public static final int vertical = 2131299121;

  public static final int video_line = 2131299122;

  public static final int video_play_preview = 2131299123;

  public static final int video_view = 2131299124;

  public static final int viewAge = 2131299125;

  public static final int viewBorder = 2131299126;

  public static final int viewClickMask = 2131299127;

  public static final int viewFlipper = 2131299128;

  public static final int viewLevel = 2131299129;

  public static final int viewWheel = 2131299130;

  public static final int view_anim_index = 2131299131;

  public static final int view_bg = 2131299132;

  public static final int view_blind_box = 2131299133;

  public static final int view_content_1 = 2131299134;

  public static final int view_content_2 = 2131299135;

  public static final int view_content_3 = 2131299136;

  public static final int view_count_tag = 2131299137;

  public static final int view_finger = 2131299138;

  public static final int view_first_bg = 2131299139;

  public static final int view_flipper = 2131299140;

  public static final int view_gap = 2131299141;

  public static final int view_gift_challenge_result = 2131299142;

  public static final int view_holder_gift_challenge_result = 2131299143;

  public static final int view_index_tag = 2131299144;

  public static final int view_line = 2131299145;

  public static final int view_loading = 2131299146;

  public static final int view_member_reward = 2131299147;

  public static final int view_member_top = 2131299148;

  public static final int view_offset_helper = 2131299149;

  public static final int view_outer_bg = 2131299150;

  public static final int view_overlay = 2131299151;

  public static final int view_owner_reward = 2131299152;

  public static final int view_pager = 2131299153;

  public static final int view_placeholder = 2131299154;

  public static final int view_reward = 2131299155;

  public static final int view_select = 2131299156;

  public static final int view_select_gift = 2131299157;

  public static final int view_tag = 2131299158;

  public static final int view_tree_lifecycle_owner = 2131299159;

  public static final int view_tree_saved_state_registry_owner = 2131299160;

  public static final int view_tree_view_model_store_owner = 2131299161;

  public static final int visible = 2131299162;

  public static final int visible_removing_fragment_view_tag = 2131299163;

  public static final int voice_icon = 2131299164;

  public static final int voice_timing = 2131299165;

  public static final int volume_icon = 2131299166;

  public static final int volume_seek_bar = 2131299167;

  public static final int vpAudioLive = 2131299168;

  public static final int vpProfile = 2131299169;

  public static final int vp_detail = 2131299170;

  public static final int vp_fast_finish = 2131299171;

  public static final int vp_finish = 2131299172;

  public static final int vp_list = 2131299173;

  public static final int vp_main = 2131299174;

  public static final int vp_rank = 2131299175;

  public static final int vp_record = 2131299176;

  public static final int vp_travel = 2131299177;

  public static final int vs = 2131299178;

  public static final int vs_content = 2131299179;

  public static final int vs_icon = 2131299180;

  public static final int waiting_second = 2131299181;

  public static final int warn = 2131299182;

  public static final int warning = 2131299183;

  public static final int watch = 2131299184;

  public static final int wave = 2131299185;

  public static final int web_content = 2131299186;

  public static final int web_view = 2131299187;

  public static final int weekly_board = 2131299188;

  public static final int weekly_board_indicator = 2131299189;

  public static final int weekly_earning = 2131299190;

  public static final int wheel = 2131299191;

  public static final int wheel_week = 2131299192;

  public static final int wide = 2131299193;

  public static final int win_count = 2131299194;

  public static final int win_icon = 2131299195;

  public static final int withText = 2131299196;

  public static final int withinBounds = 2131299197;

  public static final int worm = 2131299198;

  public static final int wrap = 2131299199;

  public static final int wrap_content = 2131299200;

  public static final int wrap_reverse = 2131299201;

  public static final int wrapper_controls = 2131299202;

  public static final int wrapper_reset_rotate = 2131299203;

  public static final int wrapper_rotate_by_angle = 2131299204;

  public static final int wrapper_states = 2131299205;

  public static final int year = 2131299206;

  public static final int zero_corner_chip = 2131299207;

  /**
   * The last and highest value: position 2952 from the base, so 2131296256 + 2952 = 2131299208,
   * which also gives the count of 2953 fields. Adding a name here or in the middle shifts every
   * later value by one, so the whole set has to stay in step with whatever produces and reads it.
   */
  public static final int zpui_navigation = 2131299208;
}
