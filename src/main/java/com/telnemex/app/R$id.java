/*
 * Holds 1834 named int constants and no behaviour: a caller reads a field such as
 * R$id.recyclerView and gets a fixed number to pass on or compare against. The values run without
 * gaps from 0x7f090000 for the first field to 0x7f090729 for the last, rising by one from each
 * field to the next in declaration order. Because of that, no two fields share a value, and a
 * value's position in the list is its value minus 0x7f090000. The declaration order follows the
 * character codes of the names, so capitals, digits and underscores decide where a name lands, and
 * so which value it gets. The class is final and its only constructor is private, so no instance
 * or subclass exists. Every field is static and read directly.
 */
package com.telnemex.app;

/**
 * Being final with a private constructor, the class can only serve as a namespace for its static
 * fields. Nothing here does arithmetic on the values, checks a range or takes input, so there are
 * no null, empty or overflow paths to guard. Callers treat each field as an opaque number that is
 * only passed along or compared.
 */
public final class R$id {
  /**
   * The first field takes the lowest value in the block, 0x7f090000, which is 2131296256 in
   * decimal. Each later field is that base plus its position, counting from zero. This field and
   * every other one is a static final int set to a constant, so Java treats it as a constant
   * variable. Other classes compile the number into their own code instead of reading the field at
   * run time, so a changed value reaches a caller only after that caller is recompiled too.
   */
  public static final int ALT = 0x7f090000;

  /**
   * The names that begin with capitals come first and take positions 0x00 through 0x17. Capital
   * letters have lower character codes (65 to 90) than the underscore (95) and the small letters
   * (97 to 122). BOTTOM_END therefore gets position 1, right after ALT.
   */
  public static final int BOTTOM_END = 0x7f090001;

  public static final int BOTTOM_START = 0x7f090002;

  /**
   * BOTTOM_START comes before BaseQuickAdapter_databinding_support because the names first differ
   * at their second character, where 'O' (79) sorts below 'a' (97). That puts BOTTOM_START at 0x02
   * and this field at 0x03. The four BaseQuickAdapter_ fields then take 0x03 through 0x06 in a
   * row.
   */
  public static final int BaseQuickAdapter_databinding_support = 0x7f090003;

  public static final int BaseQuickAdapter_dragging_support = 0x7f090004;

  public static final int BaseQuickAdapter_swiping_support = 0x7f090005;

  public static final int BaseQuickAdapter_viewholder_support = 0x7f090006;

  /**
   * CTRL takes 0x07 by the same character-code rule. Any name added to the capitalised group would
   * shift every later value by one. All fields from this point to the last would get new numbers,
   * and any other code that holds one of the old numbers would then point at a different field.
   */
  public static final int CTRL = 0x7f090007;

  /**
   * FUNCTION (0x08) and the lower-case function further down (0x7f090264) are separate fields with
   * separate values, because Java names are case-sensitive. A caller that means one of them cannot
   * reach the other by mistake through its spelling. The two numbers are 604 positions apart.
   */
  public static final int FUNCTION = 0x7f090008;

  /**
   * FixedBehind comes after FUNCTION because the names first differ at their second character: 'U'
   * (85) sorts below 'i' (105). FixedBehind takes 0x09 and FixedFront 0x0a.
   */
  public static final int FixedBehind = 0x7f090009;

  public static final int FixedFront = 0x7f09000a;

  /**
   * META, MatchLayout and MyLetterListView sit at 0x0b, 0x0c and 0x0d. The names first differ at
   * their second character, 'E' (69), 'a' (97) and 'y' (121), so the all-capital name sorts first.
   */
  public static final int META = 0x7f09000b;

  public static final int MatchLayout = 0x7f09000c;

  public static final int MyLetterListView = 0x7f09000d;

  /**
   * NO_DEBUG takes 0x0e, between the M names and SHIFT, by plain letter order of the first
   * character.
   */
  public static final int NO_DEBUG = 0x7f09000e;

  /**
   * SHIFT comes before SHOW_ALL because the names first differ at their third character: 'I' (73)
   * sorts below 'O' (79). SHIFT takes 0x0f, and the three SHOW_ fields follow at 0x10, 0x11 and
   * 0x12.
   */
  public static final int SHIFT = 0x7f09000f;

  public static final int SHOW_ALL = 0x7f090010;

  public static final int SHOW_PATH = 0x7f090011;

  public static final int SHOW_PROGRESS = 0x7f090012;

  /**
   * SYM (0x13) sorts before Scale (0x14) because 'Y' (89) is below 'c' (99). A capitalised second
   * letter keeps SYM inside the run of all-capital S names.
   */
  public static final int SYM = 0x7f090013;

  /**
   * Scale here (0x14) and scale further down (0x7f09050d) are two fields with two values. Scale's
   * capital 'S' puts it in the capitalised group near the start, while scale falls among the
   * small-letter names near the end.
   */
  public static final int Scale = 0x7f090014;

  /**
   * TOP_END (0x15) and TOP_START (0x16) follow the same pattern as BOTTOM_END and BOTTOM_START,
   * ordered by 'E' (69) before 'S' (83). Translate closes the capitalised group at 0x17.
   */
  public static final int TOP_END = 0x7f090015;

  public static final int TOP_START = 0x7f090016;

  public static final int Translate = 0x7f090017;

  /**
   * _ll_temp (0x18) sits between Translate and about_item because the underscore (95) sorts above
   * every capital letter and below every small letter. It is the only field whose name starts with
   * an underscore, so it fills position 24 by itself.
   */
  public static final int _ll_temp = 0x7f090018;

  /**
   * The first name with a small first letter takes position 0x19, which is 25: the 24 capitalised
   * names plus _ll_temp come before it. Its decimal value is 2131296256 + 25 = 2131296281.
   */
  public static final int about_item = 0x7f090019;

  /**
   * accelerate (0x1a) follows about_item because 'c' (99) sorts above 'b' (98) at the second
   * character.
   */
  public static final int accelerate = 0x7f09001a;

  public static final int accept_friend_send_btn = 0x7f09001b;

  public static final int accessibility_action_clickable_span = 0x7f09001c;

  /**
   * The 32 accessibility_custom_action_ fields take the 32 values from 0x1d to 0x3c in a row.
   * Their number suffixes are compared as text, not as numbers, so the order of values does not
   * match the order of the suffixes. This one, with suffix 0, has the lowest value, 0x1d.
   */
  public static final int accessibility_custom_action_0 = 0x7f09001d;

  /**
   * Suffix 1 takes 0x1e. The suffixes 10 through 19 come right after it, before suffix 2, because
   * they share the text prefix "1".
   */
  public static final int accessibility_custom_action_1 = 0x7f09001e;

  /**
   * Suffix 10 gets 0x1f, right after suffix 1, because text comparison puts "10" after "1" and
   * before "2". A caller that works out one of these values from its suffix with plain arithmetic,
   * such as 0x1d plus the suffix, would get the wrong field: for suffix 10 that sum is 0x27, which
   * is suffix 18.
   */
  public static final int accessibility_custom_action_10 = 0x7f09001f;

  public static final int accessibility_custom_action_11 = 0x7f090020;

  public static final int accessibility_custom_action_12 = 0x7f090021;

  public static final int accessibility_custom_action_13 = 0x7f090022;

  public static final int accessibility_custom_action_14 = 0x7f090023;

  public static final int accessibility_custom_action_15 = 0x7f090024;

  public static final int accessibility_custom_action_16 = 0x7f090025;

  public static final int accessibility_custom_action_17 = 0x7f090026;

  public static final int accessibility_custom_action_18 = 0x7f090027;

  /**
   * Suffix 19 ends the run of ten "1x" names at 0x28.
   */
  public static final int accessibility_custom_action_19 = 0x7f090028;

  /**
   * Suffix 2 lands at 0x29, eleven positions after suffix 1 (0x1e), because suffix 1 and the ten
   * suffixes 10 through 19 all come before it.
   */
  public static final int accessibility_custom_action_2 = 0x7f090029;

  public static final int accessibility_custom_action_20 = 0x7f09002a;

  public static final int accessibility_custom_action_21 = 0x7f09002b;

  public static final int accessibility_custom_action_22 = 0x7f09002c;

  public static final int accessibility_custom_action_23 = 0x7f09002d;

  public static final int accessibility_custom_action_24 = 0x7f09002e;

  public static final int accessibility_custom_action_25 = 0x7f09002f;

  public static final int accessibility_custom_action_26 = 0x7f090030;

  public static final int accessibility_custom_action_27 = 0x7f090031;

  public static final int accessibility_custom_action_28 = 0x7f090032;

  public static final int accessibility_custom_action_29 = 0x7f090033;

  /**
   * Suffix 3 takes 0x34, after the ten suffixes 2 and 20 through 29, and right before 30 and 31.
   */
  public static final int accessibility_custom_action_3 = 0x7f090034;

  public static final int accessibility_custom_action_30 = 0x7f090035;

  /**
   * Suffix 31 at 0x36 is the largest suffix. It still sits in the middle of the block, because
   * suffixes 4 through 9 sort after "31" as text.
   */
  public static final int accessibility_custom_action_31 = 0x7f090036;

  public static final int accessibility_custom_action_4 = 0x7f090037;

  public static final int accessibility_custom_action_5 = 0x7f090038;

  public static final int accessibility_custom_action_6 = 0x7f090039;

  public static final int accessibility_custom_action_7 = 0x7f09003a;

  public static final int accessibility_custom_action_8 = 0x7f09003b;

  /**
   * Suffix 9 takes the last value of the block, 0x3c. From 0x1d to 0x3c is 31 steps, which makes
   * 32 fields, matching the suffixes 0 through 31.
   */
  public static final int accessibility_custom_action_9 = 0x7f09003c;

  public static final int account_security_item = 0x7f09003d;

  public static final int account_tv = 0x7f09003e;

  /**
   * action (0x3f) comes before action0 (0x40) and actionDown (0x41). A name that is a prefix of
   * another sorts first, and the digit '0' (48) sorts below 'D' (68).
   */
  public static final int action = 0x7f09003f;

  public static final int action0 = 0x7f090040;

  /**
   * actionDown (0x41), actionDownUp (0x42) and actionUp (0x43) follow the prefix rule again:
   * actionDown is a prefix of actionDownUp, and 'D' sorts below 'U'.
   */
  public static final int actionDown = 0x7f090041;

  public static final int actionDownUp = 0x7f090042;

  public static final int actionUp = 0x7f090043;

  /**
   * action_bar takes 0x44, after actionUp (0x43), because at the seventh character 'U' (85) sorts
   * below '_' (95). The names with an underscore right after "action" therefore follow all names
   * with a capital there.
   */
  public static final int action_bar = 0x7f090044;

  public static final int action_bar_activity_content = 0x7f090045;

  public static final int action_bar_container = 0x7f090046;

  public static final int action_bar_root = 0x7f090047;

  public static final int action_bar_spinner = 0x7f090048;

  public static final int action_bar_subtitle = 0x7f090049;

  public static final int action_bar_title = 0x7f09004a;

  public static final int action_container = 0x7f09004b;

  public static final int action_context_bar = 0x7f09004c;

  public static final int action_divider = 0x7f09004d;

  public static final int action_image = 0x7f09004e;

  public static final int action_menu_divider = 0x7f09004f;

  public static final int action_menu_presenter = 0x7f090050;

  public static final int action_mode_bar = 0x7f090051;

  public static final int action_mode_bar_stub = 0x7f090052;

  public static final int action_mode_close_button = 0x7f090053;

  public static final int action_text = 0x7f090054;

  /**
   * actionbarLayoutId (0x55) comes after action_text (0x54). At the seventh character '_' (95)
   * sorts below 'b' (98), so the whole run of action_ names, 0x44 through 0x54, sits between
   * actionUp and this field.
   */
  public static final int actionbarLayoutId = 0x7f090055;

  /**
   * actions (0x56) follows actionbarLayoutId because 'b' (98) sorts below 's' (115) at the seventh
   * character.
   */
  public static final int actions = 0x7f090056;

  public static final int activity_chooser_view_content = 0x7f090057;

  public static final int activity_content = 0x7f090058;

  public static final int activity_group = 0x7f090059;

  public static final int activity_img = 0x7f09005a;

  public static final int activity_item = 0x7f09005b;

  public static final int activity_name = 0x7f09005c;

  public static final int activity_recyclerView = 0x7f09005d;

  public static final int activity_tab_item = 0x7f09005e;

  public static final int activity_tab_recyclerView = 0x7f09005f;

  /**
   * add (0x60) comes before every add_ name, because a name that is a prefix of a longer name
   * sorts first. The add_ names then run from 0x61 through 0x6c.
   */
  public static final int add = 0x7f090060;

  public static final int add_business_license_item = 0x7f090061;

  public static final int add_facade_photo = 0x7f090062;

  public static final int add_friend_send_btn = 0x7f090063;

  public static final int add_friend_titlebar = 0x7f090064;

  public static final int add_friend_verify_area = 0x7f090065;

  public static final int add_image_item = 0x7f090066;

  public static final int add_image_photo = 0x7f090067;

  public static final int add_label_ed = 0x7f090068;

  public static final int add_label_item = 0x7f090069;

  public static final int add_label_tv = 0x7f09006a;

  public static final int add_other_item = 0x7f09006b;

  public static final int add_wording_edit = 0x7f09006c;

  public static final int address = 0x7f09006d;

  /**
   * address_item (0x6e) and address_item1 (0x6f) are two fields with neighbouring values. The
   * suffix-free name comes first because it is a prefix of the other. address_tv (0x72) and
   * address_tv1 (0x73) repeat the pattern.
   */
  public static final int address_item = 0x7f09006e;

  public static final int address_item1 = 0x7f09006f;

  public static final int address_one_recyclerView = 0x7f090070;

  public static final int address_recyclerView = 0x7f090071;

  public static final int address_tv = 0x7f090072;

  public static final int address_tv1 = 0x7f090073;

  public static final int address_two_recyclerView = 0x7f090074;

  public static final int address_view = 0x7f090075;

  public static final int adjust_height = 0x7f090076;

  public static final int adjust_width = 0x7f090077;

  public static final int administration_tv = 0x7f090078;

  public static final int adopt_tv = 0x7f090079;

  public static final int advertisement_img = 0x7f09007a;

  public static final int advertisement_recyclerView = 0x7f09007b;

  public static final int agree = 0x7f09007c;

  public static final int agreement = 0x7f09007d;

  public static final int album_recyclerView = 0x7f09007e;

  public static final int alertTitle = 0x7f09007f;

  public static final int aligned = 0x7f090080;

  /**
   * all (0x81), allStates (0x82) and all_area_close_img (0x83): the prefix rule puts all first,
   * then 'S' (83) sorts below '_' (95). Any name with a capital right after "all" therefore stays
   * ahead of the all_ group.
   */
  public static final int all = 0x7f090081;

  public static final int allStates = 0x7f090082;

  public static final int all_area_close_img = 0x7f090083;

  public static final int all_area_recyclerView = 0x7f090084;

  public static final int all_area_title = 0x7f090085;

  public static final int all_area_toolbar_view = 0x7f090086;

  public static final int all_city_close_img = 0x7f090087;

  public static final int all_city_recyclerView = 0x7f090088;

  public static final int all_city_title = 0x7f090089;

  public static final int all_city_toolbar_view = 0x7f09008a;

  public static final int all_province_close_img = 0x7f09008b;

  public static final int all_province_recyclerView = 0x7f09008c;

  public static final int all_province_toolbar_view = 0x7f09008d;

  public static final int all_read_item = 0x7f09008e;

  public static final int all_township_close_img = 0x7f09008f;

  public static final int all_township_recyclerView = 0x7f090090;

  public static final int all_township_title = 0x7f090091;

  public static final int all_township_toolbar_view = 0x7f090092;

  public static final int all_type_recyclerView = 0x7f090093;

  /**
   * allsize_textview takes 0x94, after every all_ name, because 's' (115) sorts above '_' (95). It
   * is followed by always at 0x95.
   */
  public static final int allsize_textview = 0x7f090094;

  public static final int always = 0x7f090095;

  public static final int animateToEnd = 0x7f090096;

  public static final int animateToStart = 0x7f090097;

  public static final int antiClockwise = 0x7f090098;

  public static final int anticipate = 0x7f090099;

  public static final int appBarLayout = 0x7f09009a;

  public static final int appsize_textview = 0x7f09009b;

  public static final int arc = 0x7f09009c;

  public static final int arrow_icon = 0x7f09009d;

  public static final int asConfigured = 0x7f09009e;

  public static final int async = 0x7f09009f;

  public static final int attachPopupContainer = 0x7f0900a0;

  public static final int audio_content_ll = 0x7f0900a1;

  public static final int audio_play_iv = 0x7f0900a2;

  public static final int audio_time_tv = 0x7f0900a3;

  public static final int audio_unread = 0x7f0900a4;

  public static final int audit_tips_tv = 0x7f0900a5;

  public static final int authority_management_item = 0x7f0900a6;

  public static final int auto = 0x7f0900a7;

  public static final int autoComplete = 0x7f0900a8;

  public static final int autoCompleteToEnd = 0x7f0900a9;

  public static final int autoCompleteToStart = 0x7f0900aa;

  public static final int avatar = 0x7f0900ab;

  public static final int avatar_img = 0x7f0900ac;

  public static final int back = 0x7f0900ad;

  public static final int balance = 0x7f0900ae;

  public static final int banner = 0x7f0900af;

  public static final int bannerContainer = 0x7f0900b0;

  public static final int bannerDefaultImage = 0x7f0900b1;

  public static final int bannerTitle = 0x7f0900b2;

  public static final int bannerViewPager = 0x7f0900b3;

  public static final int banner_body = 0x7f0900b4;

  public static final int banner_content_root = 0x7f0900b5;

  public static final int banner_image = 0x7f0900b6;

  public static final int banner_image_only = 0x7f0900b7;

  public static final int banner_root = 0x7f0900b8;

  public static final int banner_text_container = 0x7f0900b9;

  public static final int banner_title = 0x7f0900ba;

  public static final int barrier = 0x7f0900bb;

  public static final int baseline = 0x7f0900bc;

  public static final int beginOnFirstDraw = 0x7f0900bd;

  public static final int beginning = 0x7f0900be;

  public static final int bestChoice = 0x7f0900bf;

  /**
   * blackList (0xc0), black_collection (0xc1) and black_list (0xc2) are three fields. blackList
   * and black_list differ only by case and an underscore, yet have values two apart. A caller has
   * to pick the exact spelling, since each name is tied to its own number.
   */
  public static final int blackList = 0x7f0900c0;

  public static final int black_collection = 0x7f0900c1;

  public static final int black_list = 0x7f0900c2;

  public static final int black_list_titlebar = 0x7f0900c3;

  public static final int black_warning = 0x7f0900c4;

  public static final int blocking = 0x7f0900c5;

  /**
   * bottom (0xc6), bottomLine (0xc7), bottomPopupContainer (0xc8) and bottom_line (0xc9): the
   * prefix rule puts bottom first. 'L' (76) sorts below 'P' (80), and both sort below '_' (95).
   * bottomLine and bottom_line are distinct fields with values two apart.
   */
  public static final int bottom = 0x7f0900c6;

  public static final int bottomLine = 0x7f0900c7;

  public static final int bottomPopupContainer = 0x7f0900c8;

  public static final int bottom_line = 0x7f0900c9;

  public static final int bottom_nar_bar = 0x7f0900ca;

  public static final int bottom_navigation_view = 0x7f0900cb;

  /**
   * bounce (0xcc), bounceBoth (0xcd), bounceEnd (0xce) and bounceStart (0xcf) run in a row. The
   * prefix comes first and the suffixes follow by their first capital letter: B, E, S.
   */
  public static final int bounce = 0x7f0900cc;

  public static final int bounceBoth = 0x7f0900cd;

  public static final int bounceEnd = 0x7f0900ce;

  public static final int bounceStart = 0x7f0900cf;

  public static final int browse_count_tv = 0x7f0900d0;

  public static final int browse_records_administration_tv = 0x7f0900d1;

  public static final int browse_records_close = 0x7f0900d2;

  public static final int browse_records_delete = 0x7f0900d3;

  public static final int browse_records_recyclerView = 0x7f0900d4;

  public static final int browse_records_toolbar_view = 0x7f0900d5;

  /**
   * btnCheck (0xd6), btnOk and btnSwitch come before btn_background_update (0xd9), because every
   * capital letter sorts below the underscore at the fourth character.
   */
  public static final int btnCheck = 0x7f0900d6;

  public static final int btnOk = 0x7f0900d7;

  public static final int btnSwitch = 0x7f0900d8;

  public static final int btn_background_update = 0x7f0900d9;

  public static final int btn_cancel = 0x7f0900da;

  public static final int btn_chat = 0x7f0900db;

  public static final int btn_commit = 0x7f0900dc;

  public static final int btn_delete = 0x7f0900dd;

  public static final int btn_msg_ok = 0x7f0900de;

  public static final int btn_neg = 0x7f0900df;

  public static final int btn_pos = 0x7f0900e0;

  public static final int btn_update = 0x7f0900e1;

  public static final int btn_video = 0x7f0900e2;

  public static final int btn_voice = 0x7f0900e3;

  public static final int bubbleContainer = 0x7f0900e4;

  public static final int business_date = 0x7f0900e5;

  public static final int business_license = 0x7f0900e6;

  public static final int business_license_code_et = 0x7f0900e7;

  public static final int business_license_code_item = 0x7f0900e8;

  public static final int business_license_code_tv = 0x7f0900e9;

  public static final int business_license_detele = 0x7f0900ea;

  public static final int business_license_recyclerView = 0x7f0900eb;

  public static final int business_license_tv = 0x7f0900ec;

  public static final int business_time = 0x7f0900ed;

  public static final int buttonPanel = 0x7f0900ee;

  public static final int cache = 0x7f0900ef;

  public static final int cache_measures = 0x7f0900f0;

  public static final int callMeasure = 0x7f0900f1;

  public static final int calling_layout = 0x7f0900f2;

  public static final int camera_tv = 0x7f0900f3;

  public static final int cancel = 0x7f0900f4;

  public static final int cancel_action = 0x7f0900f5;

  public static final int cancel_bg = 0x7f0900f6;

  public static final int cancel_button = 0x7f0900f7;

  public static final int cancel_imageview = 0x7f0900f8;

  public static final int cancel_text = 0x7f0900f9;

  public static final int cancel_tv = 0x7f0900fa;

  public static final int cancellation = 0x7f0900fb;

  public static final int cancellation_close_img = 0x7f0900fc;

  public static final int cancellation_item = 0x7f0900fd;

  public static final int cancellation_phone_tv = 0x7f0900fe;

  public static final int cancellation_toolbar = 0x7f0900ff;

  public static final int capture_layout = 0x7f090100;

  public static final int cardView = 0x7f090101;

  public static final int card_hodle_tv = 0x7f090102;

  public static final int card_hodle_view = 0x7f090103;

  public static final int carryVelocity = 0x7f090104;

  public static final int cb_original = 0x7f090105;

  /**
   * center (0x106) and centerPopupContainer (0x107) come before center_crop (0x108) by the prefix
   * rule and 'P' (80) below '_' (95).
   */
  public static final int center = 0x7f090106;

  public static final int centerPopupContainer = 0x7f090107;

  public static final int center_crop = 0x7f090108;

  public static final int center_horizontal = 0x7f090109;

  public static final int center_image = 0x7f09010a;

  public static final int center_inside = 0x7f09010b;

  public static final int center_vertical = 0x7f09010c;

  /**
   * chain (0x10d), chain2 (0x10e) and chains (0x10f): the digit '2' (50) sorts below 's' (115), so
   * chain2 sits between the bare name and its plural.
   */
  public static final int chain = 0x7f09010d;

  public static final int chain2 = 0x7f09010e;

  public static final int chains = 0x7f09010f;

  public static final int change_password_close_img = 0x7f090110;

  public static final int change_password_code_editText = 0x7f090111;

  public static final int change_password_confirm = 0x7f090112;

  public static final int change_password_get_code_tv = 0x7f090113;

  public static final int change_password_new_password_editText = 0x7f090114;

  public static final int change_password_phone_tv = 0x7f090115;

  public static final int change_password_repassword_editText = 0x7f090116;

  public static final int change_password_toolbar = 0x7f090117;

  public static final int change_phone_close_img = 0x7f090118;

  public static final int change_phone_code_editText = 0x7f090119;

  public static final int change_phone_determine = 0x7f09011a;

  public static final int change_phone_get_code_tv = 0x7f09011b;

  public static final int change_phone_phone_editText = 0x7f09011c;

  public static final int change_phone_toolbar = 0x7f09011d;

  public static final int chart_face_gv = 0x7f09011e;

  public static final int chat_group_apply_layout = 0x7f09011f;

  public static final int chat_input_layout = 0x7f090120;

  public static final int chat_item = 0x7f090121;

  public static final int chat_layout = 0x7f090122;

  public static final int chat_message_input = 0x7f090123;

  public static final int chat_message_layout = 0x7f090124;

  public static final int chat_notice_layout = 0x7f090125;

  public static final int chat_pop_menu_content_view = 0x7f090126;

  public static final int chat_tips_tv = 0x7f090127;

  public static final int chat_title_bar = 0x7f090128;

  public static final int chat_to_top = 0x7f090129;

  public static final int chat_to_top_switch = 0x7f09012a;

  public static final int chat_voice_input = 0x7f09012b;

  /**
   * checkBox (0x12c), check_view (0x12d) and checkbox (0x12e) differ at the sixth character: 'B'
   * (66), '_' (95) and 'b' (98). So check_view falls between the two spellings of checkbox, and
   * those two get separate values.
   */
  public static final int checkBox = 0x7f09012c;

  public static final int check_view = 0x7f09012d;

  public static final int checkbox = 0x7f09012e;

  public static final int checked = 0x7f09012f;

  /**
   * chip (0x130), chip1, chip2, chip3 (0x131 to 0x133) and chip_group (0x134) show digits sorting
   * before the underscore: '1' to '3' (49 to 51) are all below '_' (95).
   */
  public static final int chip = 0x7f090130;

  public static final int chip1 = 0x7f090131;

  public static final int chip2 = 0x7f090132;

  public static final int chip3 = 0x7f090133;

  public static final int chip_group = 0x7f090134;

  public static final int chronometer = 0x7f090135;

  public static final int circleIndicator = 0x7f090136;

  public static final int circle_center = 0x7f090137;

  public static final int city = 0x7f090138;

  public static final int city_ed = 0x7f090139;

  public static final int city_history_item = 0x7f09013a;

  public static final int city_item = 0x7f09013b;

  public static final int city_name = 0x7f09013c;

  public static final int city_search = 0x7f09013d;

  public static final int city_tv = 0x7f09013e;

  public static final int clean = 0x7f09013f;

  public static final int clear_cache_item = 0x7f090140;

  public static final int clear_content = 0x7f090141;

  public static final int clear_text = 0x7f090142;

  public static final int clip_horizontal = 0x7f090143;

  public static final int clip_vertical = 0x7f090144;

  public static final int clockwise = 0x7f090145;

  public static final int close = 0x7f090146;

  public static final int close_button = 0x7f090147;

  public static final int close_img = 0x7f090148;

  public static final int closest = 0x7f090149;

  public static final int code_ed = 0x7f09014a;

  public static final int code_img = 0x7f09014b;

  public static final int code_item = 0x7f09014c;

  public static final int code_login_tv = 0x7f09014d;

  public static final int code_phone = 0x7f09014e;

  public static final int collapseActionView = 0x7f09014f;

  public static final int collection = 0x7f090150;

  public static final int collection_item = 0x7f090151;

  public static final int condition = 0x7f090152;

  public static final int confirm = 0x7f090153;

  public static final int confirm_button = 0x7f090154;

  public static final int confirm_item = 0x7f090155;

  public static final int confirm_text = 0x7f090156;

  public static final int constraint = 0x7f090157;

  public static final int constraintLayout = 0x7f090158;

  public static final int consulting_item = 0x7f090159;

  public static final int contact_check_box = 0x7f09015a;

  public static final int contact_indexBar = 0x7f09015b;

  public static final int contact_layout = 0x7f09015c;

  /**
   * contact_list_view (0x15d) comes before contact_listview (0x15e) because '_' (95) sorts below
   * 'v' (118) at the thirteenth character. The two near-identical names have consecutive values.
   */
  public static final int contact_list_view = 0x7f09015d;

  public static final int contact_listview = 0x7f09015e;

  public static final int contact_loading_bar = 0x7f09015f;

  public static final int contact_member_list = 0x7f090160;

  public static final int contact_tvSideBarHint = 0x7f090161;

  public static final int contacts_et = 0x7f090162;

  public static final int contacts_item = 0x7f090163;

  public static final int contacts_phone_et = 0x7f090164;

  public static final int contacts_phone_item = 0x7f090165;

  public static final int contacts_phone_tv = 0x7f090166;

  public static final int contacts_tv = 0x7f090167;

  public static final int container = 0x7f090168;

  public static final int content = 0x7f090169;

  public static final int contentPanel = 0x7f09016a;

  public static final int contentText = 0x7f09016b;

  public static final int content_ed = 0x7f09016c;

  public static final int content_feedback_item = 0x7f09016d;

  public static final int content_image = 0x7f09016e;

  public static final int content_image_iv = 0x7f09016f;

  public static final int content_layout = 0x7f090170;

  public static final int content_textview = 0x7f090171;

  public static final int contiguous = 0x7f090172;

  public static final int continuousVelocity = 0x7f090173;

  public static final int controls_shadow = 0x7f090174;

  public static final int controls_wrapper = 0x7f090175;

  public static final int conversation_at_msg = 0x7f090176;

  public static final int conversation_icon = 0x7f090177;

  public static final int conversation_last_msg = 0x7f090178;

  public static final int conversation_layout = 0x7f090179;

  public static final int conversation_list = 0x7f09017a;

  public static final int conversation_time = 0x7f09017b;

  public static final int conversation_title = 0x7f09017c;

  public static final int conversation_unread = 0x7f09017d;

  public static final int conversation_user_icon_view = 0x7f09017e;

  public static final int coordinator = 0x7f09017f;

  public static final int coordinatorLayout = 0x7f090180;

  public static final int cos = 0x7f090181;

  public static final int count = 0x7f090182;

  public static final int counterclockwise = 0x7f090183;

  public static final int coupon_frameLayout = 0x7f090184;

  public static final int currentState = 0x7f090185;

  public static final int current_recyclerView = 0x7f090186;

  public static final int current_tv = 0x7f090187;

  public static final int custom = 0x7f090188;

  public static final int customPanel = 0x7f090189;

  public static final int cut = 0x7f09018a;

  public static final int dark = 0x7f09018b;

  public static final int dataBinding = 0x7f09018c;

  public static final int date = 0x7f09018d;

  public static final int date_picker_actions = 0x7f09018e;

  /**
   * dd takes 0x18f. It sits between date_picker_actions and decelerate, because at the second
   * character 'd' (100) sorts between 'a' (97) and 'e' (101).
   */
  public static final int dd = 0x7f09018f;

  public static final int decelerate = 0x7f090190;

  public static final int decelerateAndComplete = 0x7f090191;

  public static final int decode = 0x7f090192;

  public static final int decode_failed = 0x7f090193;

  public static final int decode_succeeded = 0x7f090194;

  public static final int decor_content_parent = 0x7f090195;

  public static final int default_activity_button = 0x7f090196;

  public static final int delete = 0x7f090197;

  public static final int delete_button = 0x7f090198;

  public static final int delete_label = 0x7f090199;

  public static final int delete_tv = 0x7f09019a;

  public static final int deltaRelative = 0x7f09019b;

  public static final int dependency_ordering = 0x7f09019c;

  public static final int description = 0x7f09019d;

  public static final int design_bottom_sheet = 0x7f09019e;

  public static final int design_menu_item_action_area = 0x7f09019f;

  public static final int design_menu_item_action_area_stub = 0x7f0901a0;

  public static final int design_menu_item_text = 0x7f0901a1;

  public static final int design_navigation_view = 0x7f0901a2;

  public static final int detailed_address = 0x7f0901a3;

  public static final int detailed_address_tv = 0x7f0901a4;

  public static final int detailed_address_tv_one = 0x7f0901a5;

  public static final int detailed_address_tv_two = 0x7f0901a6;

  public static final int detailed_item = 0x7f0901a7;

  /**
   * details1 (0x1a8) is followed by details11 (0x1a9) before details2 (0x1aa). So for each digit n
   * from 1 to 6, detailsn and detailsnn take neighbouring values, and the twelve fields fill 0x1a8
   * through 0x1b3.
   */
  public static final int details1 = 0x7f0901a8;

  public static final int details11 = 0x7f0901a9;

  public static final int details2 = 0x7f0901aa;

  public static final int details22 = 0x7f0901ab;

  public static final int details3 = 0x7f0901ac;

  public static final int details33 = 0x7f0901ad;

  public static final int details4 = 0x7f0901ae;

  public static final int details44 = 0x7f0901af;

  public static final int details5 = 0x7f0901b0;

  public static final int details55 = 0x7f0901b1;

  public static final int details6 = 0x7f0901b2;

  /**
   * details66 closes that run at 0x1b3. determine follows at 0x1b4 because 'r' (114) sorts above
   * 't'? No: the names first differ at the fourth character, 'a' (97) against 'e' (101), so every
   * details name sorts before determine.
   */
  public static final int details66 = 0x7f0901b3;

  public static final int determine = 0x7f0901b4;

  public static final int determine_tv = 0x7f0901b5;

  public static final int dialog_button = 0x7f0901b6;

  public static final int dialog_cancel_btn = 0x7f0901b7;

  public static final int dialog_content = 0x7f0901b8;

  public static final int dialog_editor = 0x7f0901b9;

  public static final int dialog_location = 0x7f0901ba;

  public static final int dialog_share_img = 0x7f0901bb;

  public static final int dialog_share_img_img = 0x7f0901bc;

  public static final int dialog_sure_btn = 0x7f0901bd;

  public static final int dialog_title = 0x7f0901be;

  public static final int dimensions = 0x7f0901bf;

  public static final int direct = 0x7f0901c0;

  public static final int disableHome = 0x7f0901c1;

  public static final int disableIntraAutoTransition = 0x7f0901c2;

  public static final int disablePostScroll = 0x7f0901c3;

  public static final int disableScroll = 0x7f0901c4;

  public static final int disagree = 0x7f0901c5;

  public static final int discomfort_item = 0x7f0901c6;

  public static final int discount = 0x7f0901c7;

  public static final int disjoint = 0x7f0901c8;

  public static final int distance = 0x7f0901c9;

  public static final int distance_tv = 0x7f0901ca;

  public static final int distance_tv_one = 0x7f0901cb;

  public static final int distance_tv_two = 0x7f0901cc;

  public static final int district_recyclerView = 0x7f0901cd;

  public static final int district_tv = 0x7f0901ce;

  public static final int divide_line = 0x7f0901cf;

  public static final int divider = 0x7f0901d0;

  public static final int divider_line = 0x7f0901d1;

  public static final int download_button = 0x7f0901d2;

  public static final int download_info_progress = 0x7f0901d3;

  public static final int download_success_size = 0x7f0901d4;

  public static final int dragAnticlockwise = 0x7f0901d5;

  public static final int dragClockwise = 0x7f0901d6;

  public static final int dragDown = 0x7f0901d7;

  public static final int dragEnd = 0x7f0901d8;

  public static final int dragLeft = 0x7f0901d9;

  public static final int dragRight = 0x7f0901da;

  public static final int dragStart = 0x7f0901db;

  public static final int dragUp = 0x7f0901dc;

  public static final int drawerContentContainer = 0x7f0901dd;

  public static final int drawerLayout = 0x7f0901de;

  public static final int dropdown_menu = 0x7f0901df;

  public static final int dynamic_content_item = 0x7f0901e0;

  public static final int dynamic_frameLayout = 0x7f0901e1;

  public static final int dynamin_img = 0x7f0901e2;

  public static final int easeIn = 0x7f0901e3;

  public static final int easeInOut = 0x7f0901e4;

  public static final int easeOut = 0x7f0901e5;

  public static final int east = 0x7f0901e6;

  public static final int edit_content_et = 0x7f0901e7;

  public static final int edit_query = 0x7f0901e8;

  public static final int edit_text_view = 0x7f0901e9;

  public static final int edit_title_bar = 0x7f0901ea;

  public static final int elastic = 0x7f0901eb;

  public static final int empty_view = 0x7f0901ec;

  public static final int enable_service_text = 0x7f0901ed;

  public static final int end = 0x7f0901ee;

  public static final int endToStart = 0x7f0901ef;

  public static final int end_padder = 0x7f0901f0;

  public static final int end_timePicker = 0x7f0901f1;

  public static final int enterAlways = 0x7f0901f2;

  public static final int enterAlwaysCollapsed = 0x7f0901f3;

  public static final int entrance_image = 0x7f0901f4;

  public static final int entrance_name = 0x7f0901f5;

  public static final int erroe_address = 0x7f0901f6;

  public static final int erroe_lease = 0x7f0901f7;

  public static final int erroe_name = 0x7f0901f8;

  public static final int erroe_phone = 0x7f0901f9;

  public static final int error = 0x7f0901fa;

  public static final int error_group = 0x7f0901fb;

  public static final int error_reload_tv = 0x7f0901fc;

  public static final int error_tv = 0x7f0901fd;

  public static final int et_input = 0x7f0901fe;

  public static final int et_search = 0x7f0901ff;

  public static final int examine_item = 0x7f090200;

  public static final int examine_item_img = 0x7f090201;

  public static final int examine_location = 0x7f090202;

  public static final int examine_statu_item = 0x7f090203;

  public static final int examine_tv = 0x7f090204;

  public static final int exitUntilCollapsed = 0x7f090205;

  public static final int expand_activities_button = 0x7f090206;

  public static final int expanded_menu = 0x7f090207;

  public static final int expanded_tv = 0x7f090208;

  public static final int facade_photo = 0x7f090209;

  public static final int facade_photo_detele = 0x7f09020a;

  public static final int facade_photo_recyclerView = 0x7f09020b;

  public static final int facade_photo_tv = 0x7f09020c;

  public static final int face_btn = 0x7f09020d;

  public static final int face_first_set = 0x7f09020e;

  public static final int face_grid = 0x7f09020f;

  public static final int face_grid_ll = 0x7f090210;

  public static final int face_group_tab_icon = 0x7f090211;

  public static final int face_image = 0x7f090212;

  public static final int face_indicator = 0x7f090213;

  public static final int face_iv = 0x7f090214;

  public static final int face_viewPager = 0x7f090215;

  public static final int face_view_group = 0x7f090216;

  public static final int fade = 0x7f090217;

  public static final int favorable_price = 0x7f090218;

  public static final int feedback_img = 0x7f090219;

  public static final int file_icon_iv = 0x7f09021a;

  public static final int file_msg_area = 0x7f09021b;

  public static final int file_msg_icon_iv = 0x7f09021c;

  public static final int file_msg_layout = 0x7f09021d;

  public static final int file_msg_name_tv = 0x7f09021e;

  public static final int file_name_tv = 0x7f09021f;

  public static final int file_size_tv = 0x7f090220;

  public static final int file_status_tv = 0x7f090221;

  public static final int fill = 0x7f090222;

  public static final int fill_horizontal = 0x7f090223;

  public static final int fill_vertical = 0x7f090224;

  public static final int filled = 0x7f090225;

  public static final int first_image = 0x7f090226;

  public static final int fitToContents = 0x7f090227;

  public static final int fit_center = 0x7f090228;

  public static final int fit_end = 0x7f090229;

  public static final int fit_start = 0x7f09022a;

  public static final int fit_xy = 0x7f09022b;

  public static final int fixed = 0x7f09022c;

  public static final int fl_activity = 0x7f09022d;

  public static final int flip = 0x7f09022e;

  public static final int flipper = 0x7f09022f;

  public static final int floating = 0x7f090230;

  public static final int flowViewGroup = 0x7f090231;

  public static final int folder_list = 0x7f090232;

  public static final int footprint_item = 0x7f090233;

  public static final int forever = 0x7f090234;

  public static final int forward_arrow = 0x7f090235;

  public static final int forward_contact_select_list = 0x7f090236;

  public static final int forward_contact_select_list_layout = 0x7f090237;

  public static final int forward_conversation_layout = 0x7f090238;

  public static final int forward_label = 0x7f090239;

  public static final int forward_layout = 0x7f09023a;

  public static final int forward_merge = 0x7f09023b;

  public static final int forward_merge_button = 0x7f09023c;

  public static final int forward_msg_layout = 0x7f09023d;

  public static final int forward_one_by_one = 0x7f09023e;

  public static final int forward_one_by_one_button = 0x7f09023f;

  public static final int forward_select_layout = 0x7f090240;

  public static final int forward_select_list = 0x7f090241;

  public static final int forward_select_list_layout = 0x7f090242;

  public static final int forward_title = 0x7f090243;

  public static final int fouce_view = 0x7f090244;

  public static final int fragment_container = 0x7f090245;

  public static final int fragment_container_view_tag = 0x7f090246;

  public static final int fragment_group = 0x7f090247;

  /**
   * frameLayout (0x248), frameLayout2, frameLayout3 (0x249, 0x24a) and frameLayout_top (0x24b):
   * digits sort below the underscore, so the suffixed _top name comes last of the four.
   */
  public static final int frameLayout = 0x7f090248;

  public static final int frameLayout2 = 0x7f090249;

  public static final int frameLayout3 = 0x7f09024a;

  public static final int frameLayout_top = 0x7f09024b;

  public static final int free_charge_activity_recyclerView = 0x7f09024c;

  public static final int free_charge_list_item = 0x7f09024d;

  public static final int free_charge_menu_recyclerView = 0x7f09024e;

  public static final int free_charge_menu_top_item = 0x7f09024f;

  public static final int free_charge_type_recyclerView = 0x7f090250;

  public static final int free_creen_item = 0x7f090251;

  public static final int free_entry = 0x7f090252;

  public static final int free_top = 0x7f090253;

  public static final int friday = 0x7f090254;

  public static final int friend_account = 0x7f090255;

  public static final int friend_account_tag = 0x7f090256;

  public static final int friend_application_add_wording = 0x7f090257;

  public static final int friend_application_verify_area = 0x7f090258;

  public static final int friend_detail_area = 0x7f090259;

  public static final int friend_group_lv = 0x7f09025a;

  public static final int friend_icon = 0x7f09025b;

  public static final int friend_nick_name = 0x7f09025c;

  public static final int friend_profile = 0x7f09025d;

  public static final int friend_remark_lv = 0x7f09025e;

  public static final int friend_signature = 0x7f09025f;

  public static final int friend_signature_tag = 0x7f090260;

  public static final int friend_titlebar = 0x7f090261;

  public static final int frost = 0x7f090262;

  public static final int fullPopupContainer = 0x7f090263;

  /**
   * function here (0x7f090264) and FUNCTION at the start (0x7f090008) are distinct fields. The
   * lower-case name sorts among the f names, between fullPopupContainer (0x263) and get_code_tv
   * (0x265).
   */
  public static final int function = 0x7f090264;

  public static final int get_code_tv = 0x7f090265;

  public static final int ghost_view = 0x7f090266;

  public static final int ghost_view_holder = 0x7f090267;

  public static final int glide_custom_view_target_tag = 0x7f090268;

  public static final int gone = 0x7f090269;

  public static final int graph = 0x7f09026a;

  public static final int graph_wrap = 0x7f09026b;

  public static final int grid = 0x7f09026c;

  public static final int group_account = 0x7f09026d;

  public static final int group_account_tag = 0x7f09026e;

  public static final int group_all_members = 0x7f09026f;

  public static final int group_apply_accept = 0x7f090270;

  public static final int group_apply_manager_layout = 0x7f090271;

  public static final int group_apply_member_icon = 0x7f090272;

  public static final int group_apply_member_name = 0x7f090273;

  public static final int group_apply_members = 0x7f090274;

  public static final int group_apply_reason = 0x7f090275;

  public static final int group_apply_refuse = 0x7f090276;

  public static final int group_apply_title_bar = 0x7f090277;

  public static final int group_change_owner_button = 0x7f090278;

  public static final int group_clear_msg_button = 0x7f090279;

  public static final int group_create_member_list = 0x7f09027a;

  public static final int group_create_title_bar = 0x7f09027b;

  public static final int group_detail_area = 0x7f09027c;

  public static final int group_detail_arrow = 0x7f09027d;

  public static final int group_dissolve_button = 0x7f09027e;

  public static final int group_divider = 0x7f09027f;

  public static final int group_explore = 0x7f090280;

  public static final int group_icon = 0x7f090281;

  public static final int group_info_layout = 0x7f090282;

  public static final int group_info_title_bar = 0x7f090283;

  public static final int group_list = 0x7f090284;

  public static final int group_list_titlebar = 0x7f090285;

  public static final int group_manage = 0x7f090286;

  public static final int group_manage_add_mute_member = 0x7f090287;

  public static final int group_manage_mute_all = 0x7f090288;

  public static final int group_manage_muted_member_list = 0x7f090289;

  public static final int group_manage_name = 0x7f09028a;

  public static final int group_manage_set_manager = 0x7f09028b;

  public static final int group_manage_title_bar = 0x7f09028c;

  public static final int group_manager_base = 0x7f09028d;

  public static final int group_manager_face = 0x7f09028e;

  public static final int group_member_bar = 0x7f09028f;

  public static final int group_member_check_box = 0x7f090290;

  public static final int group_member_grid_layout = 0x7f090291;

  public static final int group_member_icon = 0x7f090292;

  public static final int group_member_name = 0x7f090293;

  public static final int group_member_title_bar = 0x7f090294;

  public static final int group_members = 0x7f090295;

  public static final int group_name = 0x7f090296;

  public static final int group_notice = 0x7f090297;

  public static final int group_notice_text = 0x7f090298;

  public static final int group_notice_title_bar = 0x7f090299;

  public static final int group_read_details = 0x7f09029a;

  public static final int group_recyclerView = 0x7f09029b;

  public static final int group_type = 0x7f09029c;

  public static final int group_type_bar = 0x7f09029d;

  public static final int group_type_join = 0x7f09029e;

  public static final int group_type_tag = 0x7f09029f;

  public static final int grouping = 0x7f0902a0;

  public static final int groups = 0x7f0902a1;

  public static final int guanggao_item = 0x7f0902a2;

  public static final int guess_search = 0x7f0902a3;

  public static final int guess_search_item = 0x7f0902a4;

  /**
   * guideline (0x2a5), guideline2 (0x2a6) and guideline5 (0x2a7) take neighbouring values even
   * though the suffixes skip 3 and 4. The values have no gaps whatever gaps the names have.
   */
  public static final int guideline = 0x7f0902a5;

  public static final int guideline2 = 0x7f0902a6;

  public static final int guideline5 = 0x7f0902a7;

  public static final int head_portrait_img = 0x7f0902a8;

  public static final int head_portrait_item = 0x7f0902a9;

  public static final int header_title = 0x7f0902aa;

  public static final int hide = 0x7f0902ab;

  public static final int hide_img = 0x7f0902ac;

  public static final int hideable = 0x7f0902ad;

  public static final int historical_search = 0x7f0902ae;

  public static final int historical_tv = 0x7f0902af;

  public static final int history_city = 0x7f0902b0;

  public static final int history_img = 0x7f0902b1;

  public static final int history_recyclerView = 0x7f0902b2;

  public static final int history_tv = 0x7f0902b3;

  public static final int hms_message_text = 0x7f0902b4;

  public static final int hms_progress_bar = 0x7f0902b5;

  public static final int hms_progress_text = 0x7f0902b6;

  public static final int home = 0x7f0902b7;

  public static final int homeAsUp = 0x7f0902b8;

  public static final int home_address_tv_one = 0x7f0902b9;

  public static final int home_address_tv_two = 0x7f0902ba;

  public static final int home_distance_tv_one = 0x7f0902bb;

  public static final int home_distance_tv_two = 0x7f0902bc;

  public static final int home_fragment_group = 0x7f0902bd;

  public static final int home_phone_img_one = 0x7f0902be;

  public static final int home_phone_img_two = 0x7f0902bf;

  public static final int home_recyclerView_one = 0x7f0902c0;

  public static final int home_recyclerView_two = 0x7f0902c1;

  public static final int home_shop_img_one = 0x7f0902c2;

  public static final int home_shop_img_two = 0x7f0902c3;

  public static final int home_shop_name_tv_one = 0x7f0902c4;

  public static final int home_shop_name_tv_two = 0x7f0902c5;

  public static final int home_web = 0x7f0902c6;

  public static final int honorRequest = 0x7f0902c7;

  public static final int horizontal_only = 0x7f0902c8;

  public static final int iamge1 = 0x7f0902c9;

  public static final int iamge8 = 0x7f0902ca;

  public static final int ic_official_communication = 0x7f0902cb;

  public static final int ic_preferential_information = 0x7f0902cc;

  public static final int ic_scan = 0x7f0902cd;

  public static final int ic_system_message = 0x7f0902ce;

  public static final int icon = 0x7f0902cf;

  public static final int icon_group = 0x7f0902d0;

  public static final int icon_only = 0x7f0902d1;

  public static final int id_label = 0x7f0902d2;

  public static final int ifRoom = 0x7f0902d3;

  public static final int ignore = 0x7f0902d4;

  public static final int ignoreRequest = 0x7f0902d5;

  public static final int image = 0x7f0902d6;

  public static final int image1 = 0x7f0902d7;

  public static final int image2 = 0x7f0902d8;

  public static final int image3 = 0x7f0902d9;

  public static final int image4 = 0x7f0902da;

  public static final int image5 = 0x7f0902db;

  public static final int image6 = 0x7f0902dc;

  public static final int image7 = 0x7f0902dd;

  /**
   * imageView (0x2de) is followed by imageView11 (0x2df), then imageView2 (0x2e0). No imageView10
   * exists, so imageView11 comes right after the bare name by text order, and imageView2 through
   * imageView9 fill 0x2e0 to 0x2e7.
   */
  public static final int imageView = 0x7f0902de;

  public static final int imageView11 = 0x7f0902df;

  public static final int imageView2 = 0x7f0902e0;

  public static final int imageView3 = 0x7f0902e1;

  public static final int imageView4 = 0x7f0902e2;

  public static final int imageView5 = 0x7f0902e3;

  public static final int imageView6 = 0x7f0902e4;

  public static final int imageView7 = 0x7f0902e5;

  public static final int imageView8 = 0x7f0902e6;

  /**
   * imageView9 ends that run at 0x2e7. image_msg_iv follows at 0x2e8, because 'V' (86) sorts below
   * '_' (95) at the sixth character.
   */
  public static final int imageView9 = 0x7f0902e7;

  public static final int image_msg_iv = 0x7f0902e8;

  public static final int image_msg_layout = 0x7f0902e9;

  public static final int image_photo = 0x7f0902ea;

  public static final int image_photo_detele = 0x7f0902eb;

  public static final int image_recyclerView = 0x7f0902ec;

  public static final int image_select_grid = 0x7f0902ed;

  public static final int image_select_title = 0x7f0902ee;

  public static final int image_switch = 0x7f0902ef;

  public static final int image_tv = 0x7f0902f0;

  public static final int image_video_msg_area = 0x7f0902f1;

  public static final int image_view_crop = 0x7f0902f2;

  public static final int image_view_logo = 0x7f0902f3;

  public static final int image_view_state_aspect_ratio = 0x7f0902f4;

  public static final int image_view_state_rotate = 0x7f0902f5;

  public static final int image_view_state_scale = 0x7f0902f6;

  public static final int img = 0x7f0902f7;

  public static final int imgRichpushBtnBack = 0x7f0902f8;

  public static final int imgView = 0x7f0902f9;

  public static final int img_bg = 0x7f0902fa;

  public static final int img_life = 0x7f0902fb;

  public static final int img_line = 0x7f0902fc;

  public static final int img_recyclerView = 0x7f0902fd;

  public static final int imgv_delete = 0x7f0902fe;

  public static final int immediateStop = 0x7f0902ff;

  public static final int immersion_navigation_bar_view = 0x7f090300;

  public static final int immersion_status_bar_view = 0x7f090301;

  public static final int included = 0x7f090302;

  public static final int indicatorInside = 0x7f090303;

  public static final int industry_name = 0x7f090304;

  public static final int industry_tab_recyclerView = 0x7f090305;

  public static final int info = 0x7f090306;

  public static final int input_extra_area = 0x7f090307;

  public static final int invisible = 0x7f090308;

  public static final int inward = 0x7f090309;

  public static final int isVip = 0x7f09030a;

  public static final int is_read_tv = 0x7f09030b;

  public static final int is_store = 0x7f09030c;

  public static final int italic = 0x7f09030d;

  public static final int item = 0x7f09030e;

  public static final int item_content = 0x7f09030f;

  public static final int item_gridview_cyb_change_city_tv = 0x7f090310;

  public static final int item_left = 0x7f090311;

  public static final int item_list = 0x7f090312;

  public static final int item_touch_helper_previous_elevation = 0x7f090313;

  public static final int ivAvatar = 0x7f090314;

  public static final int ivEditor = 0x7f090315;

  public static final int ivImage = 0x7f090316;

  public static final int ivPicture = 0x7f090317;

  public static final int ivPlay = 0x7f090318;

  public static final int ivTorch = 0x7f090319;

  public static final int iv_back = 0x7f09031a;

  public static final int iv_center_location = 0x7f09031b;

  public static final int iv_close = 0x7f09031c;

  public static final int iv_header = 0x7f09031d;

  public static final int iv_header1 = 0x7f09031e;

  public static final int iv_image = 0x7f09031f;

  public static final int iv_photo = 0x7f090320;

  public static final int iv_play_back = 0x7f090321;

  public static final int iv_play_fast = 0x7f090322;

  public static final int iv_play_video = 0x7f090323;

  public static final int iv_top = 0x7f090324;

  public static final int jad_action = 0x7f090325;

  public static final int jad_desc = 0x7f090326;

  public static final int jad_download_size = 0x7f090327;

  public static final int jad_download_status = 0x7f090328;

  public static final int jad_download_success = 0x7f090329;

  public static final int jad_download_success_status = 0x7f09032a;

  public static final int jad_download_text = 0x7f09032b;

  public static final int jad_icon = 0x7f09032c;

  public static final int jad_root_view = 0x7f09032d;

  public static final int jcameraview = 0x7f09032e;

  public static final int join_type_bar = 0x7f09032f;

  public static final int jumpToEnd = 0x7f090330;

  public static final int jumpToStart = 0x7f090331;

  public static final int jump_message_content = 0x7f090332;

  public static final int jump_message_layout = 0x7f090333;

  public static final int label = 0x7f090334;

  public static final int label_item = 0x7f090335;

  public static final int label_recyclerView = 0x7f090336;

  /**
   * label (0x334), label_item, label_recyclerView and then labeled (0x337): the underscore (95)
   * sorts below 'e' (101), so the label_ names come before labeled.
   */
  public static final int labeled = 0x7f090337;

  public static final int launch_product_query = 0x7f090338;

  public static final int layout = 0x7f090339;

  public static final int layout_aspect_ratio = 0x7f09033a;

  public static final int layout_reselect = 0x7f09033b;

  public static final int layout_rotate_wheel = 0x7f09033c;

  public static final int layout_scale_wheel = 0x7f09033d;

  public static final int layout_version_2 = 0x7f09033e;

  public static final int left = 0x7f09033f;

  public static final int leftToRight = 0x7f090340;

  public static final int left_icon = 0x7f090341;

  public static final int left_user_icon_view = 0x7f090342;

  public static final int legacy = 0x7f090343;

  public static final int light = 0x7f090344;

  public static final int limit = 0x7f090345;

  public static final int line = 0x7f090346;

  public static final int line1 = 0x7f090347;

  public static final int line3 = 0x7f090348;

  public static final int linear = 0x7f090349;

  /**
   * linearLayout (0x34a), linearLayout10 (0x34b), linearLayout2 (0x34c): "10" sorts as text
   * between the bare name and "2". linearLayout3 through linearLayout9 then fill 0x34d to 0x353.
   */
  public static final int linearLayout = 0x7f09034a;

  public static final int linearLayout10 = 0x7f09034b;

  public static final int linearLayout2 = 0x7f09034c;

  public static final int linearLayout3 = 0x7f09034d;

  public static final int linearLayout4 = 0x7f09034e;

  public static final int linearLayout5 = 0x7f09034f;

  public static final int linearLayout6 = 0x7f090350;

  public static final int linearLayout7 = 0x7f090351;

  public static final int linearLayout8 = 0x7f090352;

  public static final int linearLayout9 = 0x7f090353;

  public static final int linear_img = 0x7f090354;

  public static final int linear_top = 0x7f090355;

  public static final int link_tv = 0x7f090356;

  /**
   * listMode (0x357) and list_item (0x358): 'M' (77) sorts below '_' (95) at the fifth character.
   */
  public static final int listMode = 0x7f090357;

  public static final int list_item = 0x7f090358;

  public static final int ll_alert = 0x7f090359;

  public static final int ll_background = 0x7f09035a;

  public static final int ll_close = 0x7f09035b;

  public static final int ll_play_menu = 0x7f09035c;

  public static final int ll_top = 0x7f09035d;

  public static final int loadProgress = 0x7f09035e;

  public static final int load_more_load_complete_view = 0x7f09035f;

  public static final int load_more_load_end_view = 0x7f090360;

  public static final int load_more_load_fail_view = 0x7f090361;

  public static final int load_more_loading_view = 0x7f090362;

  public static final int loading = 0x7f090363;

  public static final int loading_group = 0x7f090364;

  public static final int loading_progress = 0x7f090365;

  public static final int loading_text = 0x7f090366;

  public static final int loadview = 0x7f090367;

  public static final int location = 0x7f090368;

  public static final int location_address = 0x7f090369;

  public static final int location_address_tips = 0x7f09036a;

  public static final int location_item = 0x7f09036b;

  public static final int location_one = 0x7f09036c;

  public static final int location_recyclerView = 0x7f09036d;

  public static final int location_tv = 0x7f09036e;

  public static final int location_tv_one = 0x7f09036f;

  public static final int location_tv_two = 0x7f090370;

  public static final int location_two = 0x7f090371;

  public static final int login = 0x7f090372;

  public static final int login_tv = 0x7f090373;

  public static final int logout_item = 0x7f090374;

  public static final int magical = 0x7f090375;

  public static final int main_home_entrance_indicator = 0x7f090376;

  public static final int mandatory_update = 0x7f090377;

  public static final int mapView = 0x7f090378;

  public static final int map_name = 0x7f090379;

  public static final int masked = 0x7f09037a;

  public static final int match_constraint = 0x7f09037b;

  public static final int match_parent = 0x7f09037c;

  public static final int material_clock_display = 0x7f09037d;

  public static final int material_clock_face = 0x7f09037e;

  public static final int material_clock_hand = 0x7f09037f;

  public static final int material_clock_period_am_button = 0x7f090380;

  public static final int material_clock_period_pm_button = 0x7f090381;

  public static final int material_clock_period_toggle = 0x7f090382;

  public static final int material_hour_text_input = 0x7f090383;

  public static final int material_hour_tv = 0x7f090384;

  public static final int material_label = 0x7f090385;

  public static final int material_minute_text_input = 0x7f090386;

  public static final int material_minute_tv = 0x7f090387;

  public static final int material_textinput_timepicker = 0x7f090388;

  public static final int material_timepicker_cancel_button = 0x7f090389;

  public static final int material_timepicker_container = 0x7f09038a;

  public static final int material_timepicker_edit_text = 0x7f09038b;

  public static final int material_timepicker_mode_button = 0x7f09038c;

  public static final int material_timepicker_ok_button = 0x7f09038d;

  public static final int material_timepicker_view = 0x7f09038e;

  public static final int material_value_index = 0x7f09038f;

  public static final int matrix = 0x7f090390;

  public static final int media_actions = 0x7f090391;

  /**
   * mem_time is at position 0x392, which is 914. Its value is 2131296256 + 914 = 2131297170. Any
   * field's value can be checked this way: base plus position.
   */
  public static final int mem_time = 0x7f090392;

  public static final int menu_content_layout = 0x7f090393;

  public static final int menu_crop = 0x7f090394;

  public static final int menu_icon = 0x7f090395;

  public static final int menu_loader = 0x7f090396;

  public static final int menu_pop_list = 0x7f090397;

  public static final int menu_title = 0x7f090398;

  public static final int merge_msg_content = 0x7f090399;

  public static final int merge_msg_layout = 0x7f09039a;

  public static final int merge_msg_title = 0x7f09039b;

  public static final int message = 0x7f09039c;

  public static final int message_notification_settings_item = 0x7f09039d;

  public static final int message_sending_pb = 0x7f09039e;

  public static final int message_status_failed = 0x7f09039f;

  public static final int message_status_iv = 0x7f0903a0;

  public static final int message_status_layout = 0x7f0903a1;

  public static final int message_status_sending = 0x7f0903a2;

  public static final int message_top_time_tv = 0x7f0903a3;

  public static final int message_view = 0x7f0903a4;

  public static final int messsage_content_layout = 0x7f0903a5;

  public static final int middle = 0x7f0903a6;

  public static final int mini = 0x7f0903a7;

  public static final int mobcommon_authorize_dialog_accept_tv = 0x7f0903a8;

  public static final int mobcommon_authorize_dialog_content_tv = 0x7f0903a9;

  public static final int mobcommon_authorize_dialog_reject_tv = 0x7f0903aa;

  public static final int mobcommon_authorize_dialog_title_tv = 0x7f0903ab;

  public static final int mobile_cancel = 0x7f0903ac;

  public static final int mobile_recyclerView = 0x7f0903ad;

  public static final int monday = 0x7f0903ae;

  public static final int money = 0x7f0903af;

  public static final int month_grid = 0x7f0903b0;

  public static final int month_navigation_bar = 0x7f0903b1;

  public static final int month_navigation_fragment_toggle = 0x7f0903b2;

  public static final int month_navigation_next = 0x7f0903b3;

  public static final int month_navigation_previous = 0x7f0903b4;

  public static final int month_title = 0x7f0903b5;

  public static final int more_btn = 0x7f0903b6;

  public static final int more_groups = 0x7f0903b7;

  public static final int more_item = 0x7f0903b8;

  public static final int motion_base = 0x7f0903b9;

  public static final int msg_abstract = 0x7f0903ba;

  public static final int msg_abstract_area = 0x7f0903bb;

  public static final int msg_abstract_iv = 0x7f0903bc;

  public static final int msg_abstract_tv = 0x7f0903bd;

  public static final int msg_area = 0x7f0903be;

  public static final int msg_area_and_reply = 0x7f0903bf;

  public static final int msg_body_tv = 0x7f0903c0;

  public static final int msg_content_fl = 0x7f0903c1;

  public static final int msg_content_ll = 0x7f0903c2;

  public static final int msg_detail_time_tv = 0x7f0903c3;

  public static final int msg_forward_content = 0x7f0903c4;

  public static final int msg_forward_title = 0x7f0903c5;

  public static final int msg_image_iv = 0x7f0903c6;

  public static final int msg_play_iv = 0x7f0903c7;

  public static final int msg_reply_detail_fl = 0x7f0903c8;

  public static final int msg_rev_opt = 0x7f0903c9;

  public static final int msg_rev_option = 0x7f0903ca;

  public static final int msg_time = 0x7f0903cb;

  public static final int msg_tv_live_name = 0x7f0903cc;

  public static final int msg_tv_live_status = 0x7f0903cd;

  public static final int mtrl_anchor_parent = 0x7f0903ce;

  public static final int mtrl_calendar_day_selector_frame = 0x7f0903cf;

  public static final int mtrl_calendar_days_of_week = 0x7f0903d0;

  public static final int mtrl_calendar_frame = 0x7f0903d1;

  public static final int mtrl_calendar_main_pane = 0x7f0903d2;

  public static final int mtrl_calendar_months = 0x7f0903d3;

  public static final int mtrl_calendar_selection_frame = 0x7f0903d4;

  public static final int mtrl_calendar_text_input_frame = 0x7f0903d5;

  public static final int mtrl_calendar_year_selector_frame = 0x7f0903d6;

  public static final int mtrl_card_checked_layer_id = 0x7f0903d7;

  public static final int mtrl_child_content_container = 0x7f0903d8;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0903d9;

  public static final int mtrl_motion_snapshot_view = 0x7f0903da;

  public static final int mtrl_picker_fullscreen = 0x7f0903db;

  public static final int mtrl_picker_header = 0x7f0903dc;

  public static final int mtrl_picker_header_selection_text = 0x7f0903dd;

  public static final int mtrl_picker_header_title_and_selection = 0x7f0903de;

  public static final int mtrl_picker_header_toggle = 0x7f0903df;

  public static final int mtrl_picker_text_input_date = 0x7f0903e0;

  public static final int mtrl_picker_text_input_range_end = 0x7f0903e1;

  public static final int mtrl_picker_text_input_range_start = 0x7f0903e2;

  public static final int mtrl_picker_title_text = 0x7f0903e3;

  public static final int mtrl_view_tag_bottom_padding = 0x7f0903e4;

  public static final int multiImageView = 0x7f0903e5;

  public static final int multiply = 0x7f0903e6;

  public static final int music_seek_bar = 0x7f0903e7;

  public static final int my_profile_vip_img = 0x7f0903e8;

  public static final int my_service_recyclerView = 0x7f0903e9;

  public static final int my_store_item = 0x7f0903ea;

  /**
   * name (0x3eb) comes before name_layout, name_textview and name_tv (0x3ec to 0x3ee) by the
   * prefix rule. Within those three, 'l' sorts below 't', and "tex" sorts below "tv" because 'e'
   * (101) is below 'v' (118).
   */
  public static final int name = 0x7f0903eb;

  public static final int name_layout = 0x7f0903ec;

  public static final int name_textview = 0x7f0903ed;

  public static final int name_tv = 0x7f0903ee;

  public static final int navigation_bar_item_icon_view = 0x7f0903ef;

  public static final int navigation_bar_item_labels_group = 0x7f0903f0;

  public static final int navigation_bar_item_large_label_view = 0x7f0903f1;

  public static final int navigation_bar_item_small_label_view = 0x7f0903f2;

  public static final int navigation_header_container = 0x7f0903f3;

  public static final int negative_btn = 0x7f0903f4;

  public static final int never = 0x7f0903f5;

  public static final int neverCompleteToEnd = 0x7f0903f6;

  public static final int neverCompleteToStart = 0x7f0903f7;

  public static final int new_friend_list = 0x7f0903f8;

  public static final int new_friend_titlebar = 0x7f0903f9;

  public static final int new_message_total_unread = 0x7f0903fa;

  public static final int new_store_view = 0x7f0903fb;

  public static final int nickname_et = 0x7f0903fc;

  public static final int nickname_item = 0x7f0903fd;

  public static final int nickname_tv = 0x7f0903fe;

  public static final int noScroll = 0x7f0903ff;

  public static final int noState = 0x7f090400;

  public static final int no_data_item = 0x7f090401;

  public static final int no_message_item = 0x7f090402;

  /**
   * none (0x403), normal (0x404), normal_view (0x405) and north (0x406): at the fourth character
   * 'e' (101) and 'm' (109) sort below 't' (116). normal_view follows normal by the prefix rule.
   */
  public static final int none = 0x7f090403;

  public static final int normal = 0x7f090404;

  public static final int normal_view = 0x7f090405;

  public static final int north = 0x7f090406;

  public static final int not_disturb = 0x7f090407;

  public static final int not_found_tip = 0x7f090408;

  public static final int not_login_tips = 0x7f090409;

  public static final int not_mandatory = 0x7f09040a;

  public static final int notice_content = 0x7f09040b;

  public static final int notice_content_extra = 0x7f09040c;

  public static final int notification_background = 0x7f09040d;

  public static final int notification_main_column = 0x7f09040e;

  public static final int notification_main_column_container = 0x7f09040f;

  public static final int npb_progress = 0x7f090410;

  public static final int num = 0x7f090411;

  public static final int numIndicator = 0x7f090412;

  public static final int numIndicatorInside = 0x7f090413;

  public static final int off = 0x7f090414;

  public static final int official_communication_item = 0x7f090415;

  public static final int official_communication_tv = 0x7f090416;

  public static final int official_communication_unread = 0x7f090417;

  /**
   * on (0x418) comes before onAttachStateChangeListener (0x419) and the other on-prefixed names by
   * the prefix rule. one_img (0x41c) comes after them because 'A', 'D' and 'I' all sort below 'e'.
   */
  public static final int on = 0x7f090418;

  public static final int onAttachStateChangeListener = 0x7f090419;

  public static final int onDateChanged = 0x7f09041a;

  public static final int onInterceptTouchReturnSwipe = 0x7f09041b;

  public static final int one_img = 0x7f09041c;

  public static final int online_payment_item = 0x7f09041d;

  public static final int opreview_ratingbar = 0x7f09041e;

  public static final int order_description = 0x7f09041f;

  public static final int order_price = 0x7f090420;

  public static final int order_title = 0x7f090421;

  public static final int origin_msg_abs_layout = 0x7f090422;

  public static final int original_price = 0x7f090423;

  public static final int other_recyclerView = 0x7f090424;

  public static final int other_tv = 0x7f090425;

  public static final int outline = 0x7f090426;

  public static final int outward = 0x7f090427;

  public static final int overshoot = 0x7f090428;

  public static final int packed = 0x7f090429;

  public static final int page_title = 0x7f09042a;

  public static final int page_title_layout = 0x7f09042b;

  public static final int page_title_left_group = 0x7f09042c;

  public static final int page_title_left_icon = 0x7f09042d;

  public static final int page_title_left_text = 0x7f09042e;

  public static final int page_title_right_group = 0x7f09042f;

  public static final int page_title_right_icon = 0x7f090430;

  public static final int page_title_right_text = 0x7f090431;

  public static final int pagemenu = 0x7f090432;

  public static final int pager = 0x7f090433;

  public static final int parallax = 0x7f090434;

  public static final int parent = 0x7f090435;

  public static final int parentPanel = 0x7f090436;

  public static final int parentRelative = 0x7f090437;

  public static final int parent_matrix = 0x7f090438;

  public static final int participate_count = 0x7f090439;

  public static final int password1_new = 0x7f09043a;

  public static final int password_editText = 0x7f09043b;

  public static final int password_item = 0x7f09043c;

  public static final int password_login_tv = 0x7f09043d;

  public static final int password_new = 0x7f09043e;

  public static final int password_toggle = 0x7f09043f;

  public static final int path = 0x7f090440;

  public static final int pathRelative = 0x7f090441;

  public static final int pause_button_center = 0x7f090442;

  public static final int pay_online_tv = 0x7f090443;

  public static final int peekHeight = 0x7f090444;

  public static final int percent = 0x7f090445;

  public static final int permission_description_item = 0x7f090446;

  public static final int permission_icon = 0x7f090447;

  public static final int permission_reason = 0x7f090448;

  public static final int permission_reason_title = 0x7f090449;

  public static final int permissions_linearLayout = 0x7f09044a;

  public static final int permissions_start = 0x7f09044b;

  public static final int personal_data_item = 0x7f09044c;

  public static final int personal_information_item = 0x7f09044d;

  public static final int phone = 0x7f09044e;

  public static final int phone_editText = 0x7f09044f;

  public static final int phone_item = 0x7f090450;

  public static final int phone_one = 0x7f090451;

  public static final int phone_select_tv = 0x7f090452;

  public static final int phone_two = 0x7f090453;

  public static final int photoViewContainer = 0x7f090454;

  public static final int photo_view = 0x7f090455;

  public static final int photo_view_layout = 0x7f090456;

  public static final int pin = 0x7f090457;

  public static final int placeholderView = 0x7f090458;

  public static final int play_button = 0x7f090459;

  public static final int play_control_layout = 0x7f09045a;

  public static final int play_seek = 0x7f09045b;

  public static final int popLayoutId = 0x7f09045c;

  public static final int pop_dialog_text = 0x7f09045d;

  public static final int pop_menu_icon = 0x7f09045e;

  public static final int pop_menu_label = 0x7f09045f;

  public static final int pop_menu_list = 0x7f090460;

  public static final int pop_text = 0x7f090461;

  /**
   * The popup names split into three runs by the sixth character: 'W' (87), then '_' (95), then
   * 'w' (119). popupWindow_ fields come first, 0x462 through 0x46b (ten fields), starting here.
   */
  public static final int popupWindow_address_img = 0x7f090462;

  public static final int popupWindow_address_item = 0x7f090463;

  public static final int popupWindow_address_tv = 0x7f090464;

  public static final int popupWindow_position_img = 0x7f090465;

  public static final int popupWindow_sort_img = 0x7f090466;

  public static final int popupWindow_sort_item = 0x7f090467;

  public static final int popupWindow_sort_tv = 0x7f090468;

  public static final int popupWindow_type_img = 0x7f090469;

  public static final int popupWindow_type_item = 0x7f09046a;

  public static final int popupWindow_type_tv = 0x7f09046b;

  /**
   * popup_card_ fields take 0x46c through 0x46f, between the popupWindow_ run before and the
   * popupwindow_ run after, because the underscore's code falls between 'W' and 'w'.
   */
  public static final int popup_card_description = 0x7f09046c;

  public static final int popup_card_edit = 0x7f09046d;

  public static final int popup_card_positive_btn = 0x7f09046e;

  public static final int popup_card_title = 0x7f09046f;

  /**
   * popupwindow_address_recyclerView (0x470) differs from the popupWindow_ names only in the case
   * of one letter. Because of that it lands after the popup_card_ run instead of next to them, and
   * popupwindow_my_store_recyclerView follows at 0x471.
   */
  public static final int popupwindow_address_recyclerView = 0x7f090470;

  public static final int popupwindow_my_store_recyclerView = 0x7f090471;

  public static final int position = 0x7f090472;

  public static final int positionPopupContainer = 0x7f090473;

  public static final int positive_btn = 0x7f090474;

  public static final int postLayout = 0x7f090475;

  public static final int preferential_information_item = 0x7f090476;

  public static final int preferential_information_tv = 0x7f090477;

  public static final int preferential_information_unread = 0x7f090478;

  public static final int preservation_tv = 0x7f090479;

  public static final int preview_image = 0x7f09047a;

  public static final int price = 0x7f09047b;

  public static final int price_recyclerView = 0x7f09047c;

  public static final int privacy_policy_item = 0x7f09047d;

  public static final int probability = 0x7f09047e;

  public static final int profile_icon = 0x7f09047f;

  public static final int profile_icon_group = 0x7f090480;

  public static final int profile_item = 0x7f090481;

  public static final int profile_type = 0x7f090482;

  public static final int progress = 0x7f090483;

  public static final int progress_circular = 0x7f090484;

  public static final int progress_horizontal = 0x7f090485;

  public static final int ps_complete_select = 0x7f090486;

  public static final int ps_iv_arrow = 0x7f090487;

  public static final int ps_iv_delete = 0x7f090488;

  public static final int ps_iv_left_back = 0x7f090489;

  public static final int ps_rl_album_bg = 0x7f09048a;

  public static final int ps_rl_album_click = 0x7f09048b;

  public static final int ps_tv_cancel = 0x7f09048c;

  public static final int ps_tv_complete = 0x7f09048d;

  public static final int ps_tv_editor = 0x7f09048e;

  public static final int ps_tv_photo = 0x7f09048f;

  public static final int ps_tv_preview = 0x7f090490;

  public static final int ps_tv_select_num = 0x7f090491;

  public static final int ps_tv_selected = 0x7f090492;

  public static final int ps_tv_selected_word = 0x7f090493;

  public static final int ps_tv_title = 0x7f090494;

  public static final int ps_tv_video = 0x7f090495;

  public static final int pushPrograssBar = 0x7f090496;

  public static final int push_notification_banner_icon = 0x7f090497;

  public static final int push_notification_banner_img = 0x7f090498;

  public static final int push_notification_banner_layout = 0x7f090499;

  public static final int push_notification_big_icon = 0x7f09049a;

  public static final int push_notification_content = 0x7f09049b;

  public static final int push_notification_content_one_line = 0x7f09049c;

  public static final int push_notification_date = 0x7f09049d;

  public static final int push_notification_dot = 0x7f09049e;

  public static final int push_notification_fb_content = 0x7f09049f;

  public static final int push_notification_fb_content_no_like1 = 0x7f0904a0;

  public static final int push_notification_fb_content_no_like2 = 0x7f0904a1;

  public static final int push_notification_fb_content_no_like3 = 0x7f0904a2;

  public static final int push_notification_fb_content_no_like4 = 0x7f0904a3;

  public static final int push_notification_for_bottom_margin = 0x7f0904a4;

  public static final int push_notification_header_expand = 0x7f0904a5;

  public static final int push_notification_header_neg_fb = 0x7f0904a6;

  public static final int push_notification_layout_lefttop = 0x7f0904a7;

  public static final int push_notification_layout_time = 0x7f0904a8;

  public static final int push_notification_main_layout = 0x7f0904a9;

  public static final int push_notification_null = 0x7f0904aa;

  public static final int push_notification_small_icon = 0x7f0904ab;

  public static final int push_notification_style_1 = 0x7f0904ac;

  public static final int push_notification_style_1_banner_icon = 0x7f0904ad;

  public static final int push_notification_style_1_big_icon = 0x7f0904ae;

  public static final int push_notification_style_1_content = 0x7f0904af;

  public static final int push_notification_style_1_date = 0x7f0904b0;

  public static final int push_notification_style_1_main_layout = 0x7f0904b1;

  public static final int push_notification_style_1_title = 0x7f0904b2;

  public static final int push_notification_style_default = 0x7f0904b3;

  public static final int push_notification_sub_title = 0x7f0904b4;

  public static final int push_notification_title = 0x7f0904b5;

  public static final int push_root_view = 0x7f0904b6;

  public static final int quit = 0x7f0904b7;

  public static final int quote_content_fl = 0x7f0904b8;

  public static final int quote_frame_layout = 0x7f0904b9;

  public static final int quote_preview_bar = 0x7f0904ba;

  public static final int radio = 0x7f0904bb;

  public static final int radio_empty_number = 0x7f0904bc;

  public static final int radio_not_available = 0x7f0904bd;

  public static final int radio_not_register = 0x7f0904be;

  public static final int radio_renamed = 0x7f0904bf;

  public static final int radiogroup = 0x7f0904c0;

  public static final int ratio = 0x7f0904c1;

  public static final int re_edit = 0x7f0904c2;

  public static final int reacts_view = 0x7f0904c3;

  public static final int read_list = 0x7f0904c4;

  public static final int read_title = 0x7f0904c5;

  public static final int read_title_line = 0x7f0904c6;

  public static final int read_title_tv = 0x7f0904c7;

  public static final int reason = 0x7f0904c8;

  public static final int receipt_title = 0x7f0904c9;

  public static final int recent_faces = 0x7f0904ca;

  public static final int record = 0x7f0904cb;

  public static final int recording_icon = 0x7f0904cc;

  public static final int recording_tips = 0x7f0904cd;

  public static final int recruitment_address = 0x7f0904ce;

  public static final int recruitment_count = 0x7f0904cf;

  public static final int recruitment_distance = 0x7f0904d0;

  public static final int recruitment_price = 0x7f0904d1;

  public static final int recruitment_stroe_name = 0x7f0904d2;

  public static final int recruitment_title = 0x7f0904d3;

  public static final int recruitment_type = 0x7f0904d4;

  public static final int rectangles = 0x7f0904d5;

  public static final int recycler = 0x7f0904d6;

  /**
   * recyclerView is at position 0x4d7, which is 1239, so its value is 2131296256 + 1239 =
   * 2131297495. recyclerView_one (0x4d8) and recyclerView_two (0x4d9) follow by the prefix rule,
   * and "one" sorts below "two".
   */
  public static final int recyclerView = 0x7f0904d7;

  public static final int recyclerView_one = 0x7f0904d8;

  public static final int recyclerView_two = 0x7f0904d9;

  public static final int recycler_gallery = 0x7f0904da;

  public static final int recycling_recyclerView = 0x7f0904db;

  public static final int recycling_type_recyclerView = 0x7f0904dc;

  public static final int refresh = 0x7f0904dd;

  public static final int refuse_friend_send_btn = 0x7f0904de;

  public static final int refuse_tv = 0x7f0904df;

  public static final int reject = 0x7f0904e0;

  public static final int relativeLayout = 0x7f0904e1;

  public static final int relativeLayout1 = 0x7f0904e2;

  public static final int relativeLayout2 = 0x7f0904e3;

  public static final int relativeLayout3 = 0x7f0904e4;

  public static final int relativeLayout_item = 0x7f0904e5;

  public static final int release_activity = 0x7f0904e6;

  public static final int remark = 0x7f0904e7;

  public static final int remark_and_group_tip = 0x7f0904e8;

  public static final int replies_detail = 0x7f0904e9;

  public static final int reply_close_btn = 0x7f0904ea;

  public static final int reply_container = 0x7f0904eb;

  public static final int reply_content_tv = 0x7f0904ec;

  public static final int reply_input_layout = 0x7f0904ed;

  public static final int reply_line = 0x7f0904ee;

  public static final int reply_num = 0x7f0904ef;

  public static final int reply_preview_bar = 0x7f0904f0;

  public static final int reply_text = 0x7f0904f1;

  public static final int reply_title = 0x7f0904f2;

  public static final int resend = 0x7f0904f3;

  public static final int reset_img = 0x7f0904f4;

  public static final int restart_preview = 0x7f0904f5;

  public static final int result_tv = 0x7f0904f6;

  public static final int return_scan_result = 0x7f0904f7;

  public static final int reverseSawtooth = 0x7f0904f8;

  /**
   * right (0x4f9), rightArrow (0x4fa), rightToLeft (0x4fb) and right_group_layout (0x4fc): the
   * prefix first, then capitals 'A' and 'T', then the underscore names.
   */
  public static final int right = 0x7f0904f9;

  public static final int rightArrow = 0x7f0904fa;

  public static final int rightToLeft = 0x7f0904fb;

  public static final int right_group_layout = 0x7f0904fc;

  public static final int right_icon = 0x7f0904fd;

  public static final int right_side = 0x7f0904fe;

  public static final int right_user_icon_view = 0x7f0904ff;

  public static final int rlRichpushTitleBar = 0x7f090500;

  public static final int rl_title_bar = 0x7f090501;

  public static final int rootView = 0x7f090502;

  public static final int rootViewBg = 0x7f090503;

  public static final int rotate_scroll_wheel = 0x7f090504;

  public static final int round_group = 0x7f090505;

  public static final int rounded = 0x7f090506;

  public static final int row_index_key = 0x7f090507;

  public static final int saturday = 0x7f090508;

  public static final int save = 0x7f090509;

  public static final int save_non_transition_alpha = 0x7f09050a;

  public static final int save_overlay_view = 0x7f09050b;

  public static final int sawtooth = 0x7f09050c;

  /**
   * scale here (0x50d) and Scale in the capitalised group (0x14) are separate fields. The
   * lower-case one sits between sawtooth (0x50c) and scale_scroll_wheel (0x50e).
   */
  public static final int scale = 0x7f09050d;

  public static final int scale_scroll_wheel = 0x7f09050e;

  public static final int screen = 0x7f09050f;

  public static final int screen_item = 0x7f090510;

  public static final int scroll = 0x7f090511;

  public static final int scrollIndicatorDown = 0x7f090512;

  public static final int scrollIndicatorUp = 0x7f090513;

  public static final int scrollView = 0x7f090514;

  public static final int scroll_layout = 0x7f090515;

  public static final int scroll_top_name_tv = 0x7f090516;

  public static final int scroll_top_settings_tv = 0x7f090517;

  public static final int scroll_top_toolbar = 0x7f090518;

  public static final int scrollable = 0x7f090519;

  public static final int sdk_item = 0x7f09051a;

  public static final int search = 0x7f09051b;

  public static final int search_back = 0x7f09051c;

  public static final int search_badge = 0x7f09051d;

  public static final int search_bar = 0x7f09051e;

  public static final int search_button = 0x7f09051f;

  public static final int search_close_btn = 0x7f090520;

  public static final int search_edit = 0x7f090521;

  public static final int search_edit_frame = 0x7f090522;

  public static final int search_go_btn = 0x7f090523;

  public static final int search_item = 0x7f090524;

  public static final int search_mag_icon = 0x7f090525;

  public static final int search_plate = 0x7f090526;

  public static final int search_records_item = 0x7f090527;

  public static final int search_src_text = 0x7f090528;

  public static final int search_tv = 0x7f090529;

  public static final int search_voice_btn = 0x7f09052a;

  public static final int seckill_img = 0x7f09052b;

  public static final int seckill_item = 0x7f09052c;

  public static final int seckill_title = 0x7f09052d;

  public static final int see = 0x7f09052e;

  public static final int select_checkbox = 0x7f09052f;

  public static final int select_city = 0x7f090530;

  public static final int select_click_area = 0x7f090531;

  public static final int select_dialog_listview = 0x7f090532;

  public static final int select_list = 0x7f090533;

  public static final int select_store_type_close = 0x7f090534;

  public static final int select_store_type_confirm_tv = 0x7f090535;

  public static final int select_store_type_one_recyclerView = 0x7f090536;

  public static final int select_store_type_three_recyclerView = 0x7f090537;

  public static final int select_store_type_toolbar_view = 0x7f090538;

  public static final int select_store_type_two_recyclerView = 0x7f090539;

  public static final int selectable_contact_item = 0x7f09053a;

  public static final int selected = 0x7f09053b;

  public static final int selected_border_view = 0x7f09053c;

  public static final int selected_icon = 0x7f09053d;

  public static final int selection_type = 0x7f09053e;

  public static final int self_nickname_bar = 0x7f09053f;

  public static final int send_btn = 0x7f090540;

  public static final int sender_name_tv = 0x7f090541;

  public static final int sender_tv = 0x7f090542;

  public static final int set_group_manager_add_manager = 0x7f090543;

  public static final int set_group_manager_group_owner = 0x7f090544;

  public static final int set_group_manager_manager_label = 0x7f090545;

  public static final int set_group_manager_manager_list = 0x7f090546;

  public static final int set_group_manager_owner_face = 0x7f090547;

  public static final int set_group_manager_owner_label = 0x7f090548;

  public static final int set_group_manager_owner_name = 0x7f090549;

  public static final int set_group_manager_title_bar = 0x7f09054a;

  public static final int setting_permission = 0x7f09054b;

  public static final int settings_white_img = 0x7f09054c;

  public static final int settle_tv = 0x7f09054d;

  public static final int settlement = 0x7f09054e;

  public static final int share_img = 0x7f09054f;

  public static final int share_img_cancel = 0x7f090550;

  public static final int share_img_item = 0x7f090551;

  public static final int share_item = 0x7f090552;

  public static final int share_link_item = 0x7f090553;

  /**
   * sharedValueSet (0x554) and sharedValueUnset (0x555) take neighbouring values, ordered by 'S'
   * (83) below 'U' (85).
   */
  public static final int sharedValueSet = 0x7f090554;

  public static final int sharedValueUnset = 0x7f090555;

  public static final int sharesdk_agreement_dialog_accept_tv = 0x7f090556;

  public static final int sharesdk_agreement_dialog_reject_tv = 0x7f090557;

  public static final int sheet_item = 0x7f090558;

  public static final int shop_address = 0x7f090559;

  public static final int shop_business_hours = 0x7f09055a;

  public static final int shop_business_hours_item = 0x7f09055b;

  public static final int shop_business_hours_tv = 0x7f09055c;

  public static final int shop_business_introduction_et = 0x7f09055d;

  public static final int shop_business_introduction_item = 0x7f09055e;

  public static final int shop_business_introduction_tv = 0x7f09055f;

  public static final int shop_chat_et = 0x7f090560;

  public static final int shop_chat_item = 0x7f090561;

  public static final int shop_chat_tv = 0x7f090562;

  public static final int shop_claim = 0x7f090563;

  public static final int shop_count = 0x7f090564;

  public static final int shop_detailed_address_et = 0x7f090565;

  public static final int shop_detailed_address_item = 0x7f090566;

  public static final int shop_detailed_address_tv = 0x7f090567;

  public static final int shop_distance = 0x7f090568;

  public static final int shop_img = 0x7f090569;

  public static final int shop_img_one = 0x7f09056a;

  public static final int shop_img_two = 0x7f09056b;

  public static final int shop_location = 0x7f09056c;

  public static final int shop_location_item = 0x7f09056d;

  public static final int shop_location_tv = 0x7f09056e;

  public static final int shop_name = 0x7f09056f;

  public static final int shop_name_item = 0x7f090570;

  public static final int shop_name_tv = 0x7f090571;

  public static final int shop_name_tv_one = 0x7f090572;

  public static final int shop_name_tv_two = 0x7f090573;

  public static final int shop_phone2_et = 0x7f090574;

  public static final int shop_phone2_item = 0x7f090575;

  public static final int shop_phone2_tv = 0x7f090576;

  public static final int shop_phone_et = 0x7f090577;

  public static final int shop_phone_item = 0x7f090578;

  public static final int shop_phone_tv = 0x7f090579;

  public static final int shop_street = 0x7f09057a;

  public static final int shop_street_item = 0x7f09057b;

  public static final int shop_street_tv = 0x7f09057c;

  public static final int shop_type = 0x7f09057d;

  public static final int shop_type_item = 0x7f09057e;

  public static final int shop_type_tv = 0x7f09057f;

  public static final int shortcut = 0x7f090580;

  public static final int showCustom = 0x7f090581;

  public static final int showHome = 0x7f090582;

  public static final int showTitle = 0x7f090583;

  public static final int similar_item = 0x7f090584;

  public static final int sin = 0x7f090585;

  public static final int size_layout = 0x7f090586;

  public static final int skipCollapsed = 0x7f090587;

  public static final int skipped = 0x7f090588;

  public static final int slide = 0x7f090589;

  public static final int smartRefreshLayout = 0x7f09058a;

  public static final int snackbar_action = 0x7f09058b;

  public static final int snackbar_text = 0x7f09058c;

  public static final int snap = 0x7f09058d;

  public static final int snapMargins = 0x7f09058e;

  public static final int sold = 0x7f09058f;

  public static final int sound_msg_area = 0x7f090590;

  public static final int sound_msg_icon_iv = 0x7f090591;

  public static final int sound_msg_layout = 0x7f090592;

  public static final int sound_msg_time_tv = 0x7f090593;

  public static final int south = 0x7f090594;

  public static final int spacer = 0x7f090595;

  public static final int special_effects_controller_view_tag = 0x7f090596;

  public static final int special_recyclerView = 0x7f090597;

  public static final int spline = 0x7f090598;

  public static final int split_action_bar = 0x7f090599;

  public static final int spread = 0x7f09059a;

  public static final int spread_inside = 0x7f09059b;

  public static final int spring = 0x7f09059c;

  public static final int square = 0x7f09059d;

  public static final int src_atop = 0x7f09059e;

  public static final int src_in = 0x7f09059f;

  public static final int src_over = 0x7f0905a0;

  public static final int ssdk_sina_web_title_id = 0x7f0905a1;

  public static final int ssdk_sms_id_clCountry = 0x7f0905a2;

  public static final int ssdk_sms_id_et_put_identify = 0x7f0905a3;

  public static final int ssdk_sms_id_ivSearch = 0x7f0905a4;

  public static final int ssdk_sms_id_iv_clear = 0x7f0905a5;

  public static final int ssdk_sms_id_llSearch = 0x7f0905a6;

  public static final int ssdk_sms_id_llTitle = 0x7f0905a7;

  public static final int ssdk_sms_id_ll_back = 0x7f0905a8;

  public static final int ssdk_sms_id_tv_title = 0x7f0905a9;

  public static final int standard = 0x7f0905aa;

  /**
   * start (0x5ab), startHorizontal, startToEnd, startVertical (0x5ac to 0x5ae) and
   * start_c2c_chat_title (0x5af): capitals in letter order H, T, V, then the underscore name last.
   */
  public static final int start = 0x7f0905ab;

  public static final int startHorizontal = 0x7f0905ac;

  public static final int startToEnd = 0x7f0905ad;

  public static final int startVertical = 0x7f0905ae;

  public static final int start_c2c_chat_title = 0x7f0905af;

  public static final int start_timePicker = 0x7f0905b0;

  public static final int state_aspect_ratio = 0x7f0905b1;

  public static final int state_rotate = 0x7f0905b2;

  public static final int state_scale = 0x7f0905b3;

  public static final int states = 0x7f0905b4;

  public static final int staticLayout = 0x7f0905b5;

  public static final int staticPostLayout = 0x7f0905b6;

  public static final int status_bar_fake_status_bar_view = 0x7f0905b7;

  public static final int status_bar_latest_event_content = 0x7f0905b8;

  public static final int statusbarutil_fake_status_bar_view = 0x7f0905b9;

  public static final int statusbarutil_translucent_view = 0x7f0905ba;

  public static final int stop = 0x7f0905bb;

  public static final int store_activities_enlist_time = 0x7f0905bc;

  public static final int store_activities_image = 0x7f0905bd;

  public static final int store_activities_number = 0x7f0905be;

  public static final int store_activities_place = 0x7f0905bf;

  public static final int store_activities_sign_up = 0x7f0905c0;

  public static final int store_activities_time = 0x7f0905c1;

  public static final int store_activities_title = 0x7f0905c2;

  public static final int store_activity_type = 0x7f0905c3;

  public static final int store_address = 0x7f0905c4;

  public static final int store_address_item = 0x7f0905c5;

  public static final int store_count = 0x7f0905c6;

  public static final int store_details = 0x7f0905c7;

  public static final int store_distance = 0x7f0905c8;

  public static final int store_entry = 0x7f0905c9;

  public static final int store_entry_fail_tips_item = 0x7f0905ca;

  public static final int store_entry_home_address_tv = 0x7f0905cb;

  public static final int store_entry_home_close_img = 0x7f0905cc;

  public static final int store_entry_home_select_city_item = 0x7f0905cd;

  public static final int store_entry_home_toolbar = 0x7f0905ce;

  public static final int store_entry_home_toolbar_view = 0x7f0905cf;

  public static final int store_entry_item = 0x7f0905d0;

  public static final int store_entry_name_add_item = 0x7f0905d1;

  public static final int store_entry_name_add_shop_name_item = 0x7f0905d2;

  public static final int store_entry_name_close_img = 0x7f0905d3;

  public static final int store_entry_name_shop_name = 0x7f0905d4;

  public static final int store_entry_name_shop_name_search = 0x7f0905d5;

  public static final int store_entry_name_toolbar_view = 0x7f0905d6;

  public static final int store_img = 0x7f0905d7;

  public static final int store_img_item = 0x7f0905d8;

  public static final int store_management_recyclerView = 0x7f0905d9;

  public static final int store_month = 0x7f0905da;

  public static final int store_name = 0x7f0905db;

  public static final int store_price = 0x7f0905dc;

  public static final int store_recyclerView = 0x7f0905dd;

  public static final int store_size = 0x7f0905de;

  public static final int store_state = 0x7f0905df;

  public static final int store_tips = 0x7f0905e0;

  public static final int store_title = 0x7f0905e1;

  public static final int store_type = 0x7f0905e2;

  public static final int street = 0x7f0905e3;

  public static final int street_name = 0x7f0905e4;

  public static final int stretch = 0x7f0905e5;

  /**
   * subTitle (0x5e6) and subtitle (0x5eb) are two fields. The capital 'T' (84) sorts below every
   * small letter, so subTitle comes before submenuarrow, submit, submit_area and submit_delete.
   * subtitle comes after them.
   */
  public static final int subTitle = 0x7f0905e6;

  public static final int submenuarrow = 0x7f0905e7;

  public static final int submit = 0x7f0905e8;

  public static final int submit_area = 0x7f0905e9;

  public static final int submit_delete = 0x7f0905ea;

  /**
   * subtitle is followed by subtitle_item_one, subtitle_item_three and subtitle_item_two (0x5ec to
   * 0x5ee). These suffixes sort as text: "one", then "three" before "two" because 'h' (104) sorts
   * below 'w' (119).
   */
  public static final int subtitle = 0x7f0905eb;

  public static final int subtitle_item_one = 0x7f0905ec;

  public static final int subtitle_item_three = 0x7f0905ed;

  public static final int subtitle_item_two = 0x7f0905ee;

  public static final int subtitle_one = 0x7f0905ef;

  public static final int subtitle_three = 0x7f0905f0;

  public static final int subtitle_two = 0x7f0905f1;

  public static final int sunday = 0x7f0905f2;

  public static final int superposition = 0x7f0905f3;

  public static final int supportScrollUp = 0x7f0905f4;

  public static final int support_container = 0x7f0905f5;

  public static final int surfaceView = 0x7f0905f6;

  public static final int surplus = 0x7f0905f7;

  public static final int sv_preview = 0x7f0905f8;

  public static final int switch_layoyt_img = 0x7f0905f9;

  public static final int system_message_item = 0x7f0905fa;

  public static final int system_message_tv = 0x7f0905fb;

  public static final int system_message_unread = 0x7f0905fc;

  /**
   * tabLayout (0x5fd), tabLayout_date, tabLayout_type, tabMode (0x600) and tab_classification
   * (0x601): 'L' sorts below 'M', and both sort below '_'. The tabLayout_ names follow their
   * prefix.
   */
  public static final int tabLayout = 0x7f0905fd;

  public static final int tabLayout_date = 0x7f0905fe;

  public static final int tabLayout_type = 0x7f0905ff;

  public static final int tabMode = 0x7f090600;

  public static final int tab_classification = 0x7f090601;

  public static final int tab_classification_icon = 0x7f090602;

  public static final int tab_classification_item = 0x7f090603;

  public static final int tab_free_charge = 0x7f090604;

  public static final int tab_free_charge_icon = 0x7f090605;

  public static final int tab_free_charge_item = 0x7f090606;

  public static final int tab_home = 0x7f090607;

  public static final int tab_home_icon = 0x7f090608;

  public static final int tab_home_item = 0x7f090609;

  public static final int tab_item = 0x7f09060a;

  public static final int tab_message = 0x7f09060b;

  public static final int tab_message_icon = 0x7f09060c;

  public static final int tab_message_item = 0x7f09060d;

  public static final int tab_my = 0x7f09060e;

  public static final int tab_my_icon = 0x7f09060f;

  public static final int tab_my_item = 0x7f090610;

  public static final int tab_recyclerView = 0x7f090611;

  /**
   * The tag_ names (0x612 to 0x61e) come after every tab_ name because 'g' (103) sorts above 'b'
   * (98) at the third character.
   */
  public static final int tag_accessibility_actions = 0x7f090612;

  public static final int tag_accessibility_clickable_spans = 0x7f090613;

  public static final int tag_accessibility_heading = 0x7f090614;

  public static final int tag_accessibility_pane_title = 0x7f090615;

  public static final int tag_on_apply_window_listener = 0x7f090616;

  public static final int tag_on_receive_content_listener = 0x7f090617;

  public static final int tag_on_receive_content_mime_types = 0x7f090618;

  public static final int tag_screen_reader_focusable = 0x7f090619;

  public static final int tag_state_description = 0x7f09061a;

  public static final int tag_transition_group = 0x7f09061b;

  public static final int tag_unhandled_key_event_manager = 0x7f09061c;

  public static final int tag_unhandled_key_listeners = 0x7f09061d;

  public static final int tag_window_insets_animation_callback = 0x7f09061e;

  public static final int teenagers = 0x7f09061f;

  public static final int test_checkbox_android_button_tint = 0x7f090620;

  public static final int test_checkbox_app_button_tint = 0x7f090621;

  public static final int test_custom_message_tv = 0x7f090622;

  public static final int test_radiobutton_android_button_tint = 0x7f090623;

  public static final int test_radiobutton_app_button_tint = 0x7f090624;

  public static final int test_send_message_btn1 = 0x7f090625;

  public static final int test_send_message_btn2 = 0x7f090626;

  public static final int text = 0x7f090627;

  public static final int text1 = 0x7f090628;

  public static final int text2 = 0x7f090629;

  public static final int textEnd = 0x7f09062a;

  public static final int textSpacerNoButtons = 0x7f09062b;

  public static final int textSpacerNoTitle = 0x7f09062c;

  public static final int textStart = 0x7f09062d;

  public static final int textTop = 0x7f09062e;

  /**
   * textView (0x62f) is followed by textView10 through textView19 (0x630 to 0x639). So textView2
   * is ten positions after textView10, not one.
   */
  public static final int textView = 0x7f09062f;

  public static final int textView10 = 0x7f090630;

  public static final int textView11 = 0x7f090631;

  public static final int textView12 = 0x7f090632;

  public static final int textView13 = 0x7f090633;

  public static final int textView14 = 0x7f090634;

  public static final int textView15 = 0x7f090635;

  public static final int textView16 = 0x7f090636;

  public static final int textView17 = 0x7f090637;

  public static final int textView18 = 0x7f090638;

  public static final int textView19 = 0x7f090639;

  /**
   * textView2 takes 0x63a, and textView20 through textView23 follow at 0x63b to 0x63e. textView3
   * comes next at 0x63f.
   */
  public static final int textView2 = 0x7f09063a;

  public static final int textView20 = 0x7f09063b;

  public static final int textView21 = 0x7f09063c;

  public static final int textView22 = 0x7f09063d;

  public static final int textView23 = 0x7f09063e;

  public static final int textView3 = 0x7f09063f;

  public static final int textView4 = 0x7f090640;

  public static final int textView5 = 0x7f090641;

  public static final int textView6 = 0x7f090642;

  public static final int textView7 = 0x7f090643;

  public static final int textView8 = 0x7f090644;

  /**
   * textView9 takes 0x645, the last of the textView run. The run covers 23 fields, from 0x62f to
   * 0x645, even though the highest suffix is 23.
   */
  public static final int textView9 = 0x7f090645;

  /**
   * textWatcher (0x646) comes after every textView name because 'W' (87) sorts above 'V' (86).
   * text_frame (0x647) follows because '_' sorts above all capitals.
   */
  public static final int textWatcher = 0x7f090646;

  public static final int text_frame = 0x7f090647;

  public static final int text_input_end_icon = 0x7f090648;

  public static final int text_input_error_icon = 0x7f090649;

  public static final int text_input_start_icon = 0x7f09064a;

  public static final int text_msg_area = 0x7f09064b;

  public static final int text_quote_tv = 0x7f09064c;

  public static final int text_view_crop = 0x7f09064d;

  public static final int text_view_rotate = 0x7f09064e;

  public static final int text_view_scale = 0x7f09064f;

  public static final int textinput_counter = 0x7f090650;

  public static final int textinput_error = 0x7f090651;

  public static final int textinput_helper_text = 0x7f090652;

  public static final int textinput_placeholder = 0x7f090653;

  public static final int textinput_prefix_text = 0x7f090654;

  public static final int textinput_suffix_text = 0x7f090655;

  public static final int third_app_dl_progress_text = 0x7f090656;

  public static final int third_app_dl_progressbar = 0x7f090657;

  public static final int third_app_warn_text = 0x7f090658;

  public static final int thursday = 0x7f090659;

  public static final int time = 0x7f09065a;

  public static final int time_begin = 0x7f09065b;

  public static final int time_end = 0x7f09065c;

  public static final int time_tv = 0x7f09065d;

  public static final int tips = 0x7f09065e;

  public static final int tips1 = 0x7f09065f;

  public static final int tips2 = 0x7f090660;

  public static final int tips_title = 0x7f090661;

  public static final int tips_tv = 0x7f090662;

  public static final int title = 0x7f090663;

  public static final int titleDividerNoCustom = 0x7f090664;

  public static final int titleView = 0x7f090665;

  public static final int title_bar = 0x7f090666;

  public static final int title_bar_line = 0x7f090667;

  public static final int title_black_close = 0x7f090668;

  public static final int title_black_relativeLayout = 0x7f090669;

  public static final int title_img = 0x7f09066a;

  public static final int title_item = 0x7f09066b;

  public static final int title_store_name = 0x7f09066c;

  public static final int title_template = 0x7f09066d;

  public static final int title_tv = 0x7f09066e;

  public static final int toggle = 0x7f09066f;

  public static final int toolbar = 0x7f090670;

  public static final int toolbar_title = 0x7f090671;

  public static final int toolbar_view = 0x7f090672;

  public static final int top = 0x7f090673;

  public static final int topPanel = 0x7f090674;

  public static final int top_line = 0x7f090675;

  public static final int top_status_bar = 0x7f090676;

  public static final int total_amount_item = 0x7f090677;

  public static final int total_amount_tv = 0x7f090678;

  public static final int total_unread = 0x7f090679;

  public static final int touch_outside = 0x7f09067a;

  public static final int town = 0x7f09067b;

  public static final int township = 0x7f09067c;

  public static final int township_name = 0x7f09067d;

  public static final int transitionToEnd = 0x7f09067e;

  public static final int transitionToStart = 0x7f09067f;

  public static final int transition_current_scene = 0x7f090680;

  public static final int transition_layout_save = 0x7f090681;

  public static final int transition_position = 0x7f090682;

  public static final int transition_scene_layoutid_cache = 0x7f090683;

  public static final int transition_transform = 0x7f090684;

  public static final int triangle = 0x7f090685;

  public static final int tuesday = 0x7f090686;

  public static final int tvCamera = 0x7f090687;

  public static final int tvCheck = 0x7f090688;

  public static final int tvCity = 0x7f090689;

  public static final int tvRichpushTitle = 0x7f09068a;

  public static final int tvTitle = 0x7f09068b;

  /**
   * tv_0 through tv_5 take six neighbouring values, 0x68c to 0x691. Their single-digit suffixes
   * keep number order here, since no suffix has two digits.
   */
  public static final int tv_0 = 0x7f09068c;

  public static final int tv_1 = 0x7f09068d;

  public static final int tv_2 = 0x7f09068e;

  public static final int tv_3 = 0x7f09068f;

  public static final int tv_4 = 0x7f090690;

  public static final int tv_5 = 0x7f090691;

  public static final int tv_audio_name = 0x7f090692;

  public static final int tv_cancel = 0x7f090693;

  public static final int tv_confirm = 0x7f090694;

  public static final int tv_confirm_street = 0x7f090695;

  public static final int tv_content = 0x7f090696;

  public static final int tv_current_data_time = 0x7f090697;

  public static final int tv_current_time = 0x7f090698;

  public static final int tv_data_empty = 0x7f090699;

  public static final int tv_duration = 0x7f09069a;

  public static final int tv_folder_name = 0x7f09069b;

  public static final int tv_ignore = 0x7f09069c;

  public static final int tv_index = 0x7f09069d;

  public static final int tv_media_tag = 0x7f09069e;

  public static final int tv_message = 0x7f09069f;

  public static final int tv_msg = 0x7f0906a0;

  public static final int tv_name = 0x7f0906a1;

  public static final int tv_pager_indicator = 0x7f0906a2;

  public static final int tv_prompt = 0x7f0906a3;

  public static final int tv_remind = 0x7f0906a4;

  public static final int tv_save = 0x7f0906a5;

  public static final int tv_select_photo = 0x7f0906a6;

  public static final int tv_select_tag = 0x7f0906a7;

  public static final int tv_show = 0x7f0906a8;

  public static final int tv_text = 0x7f0906a9;

  public static final int tv_title = 0x7f0906aa;

  public static final int tv_title2 = 0x7f0906ab;

  public static final int tv_total_duration = 0x7f0906ac;

  public static final int tv_update_info = 0x7f0906ad;

  public static final int type = 0x7f0906ae;

  public static final int type_group = 0x7f0906af;

  public static final int type_img = 0x7f0906b0;

  public static final int type_item = 0x7f0906b1;

  public static final int type_name = 0x7f0906b2;

  public static final int type_one_recyclerView = 0x7f0906b3;

  public static final int type_recyclerView = 0x7f0906b4;

  public static final int type_three_recyclerView = 0x7f0906b5;

  public static final int type_tv = 0x7f0906b6;

  public static final int type_two_recyclerView = 0x7f0906b7;

  public static final int ucrop = 0x7f0906b8;

  public static final int ucrop_frame = 0x7f0906b9;

  public static final int ucrop_multiple = 0x7f0906ba;

  public static final int ucrop_photobox = 0x7f0906bb;

  public static final int unchecked = 0x7f0906bc;

  public static final int uniform = 0x7f0906bd;

  public static final int uninterested_item = 0x7f0906be;

  public static final int unlabeled = 0x7f0906bf;

  public static final int unread_list = 0x7f0906c0;

  public static final int unread_title = 0x7f0906c1;

  public static final int unread_title_line = 0x7f0906c2;

  public static final int unread_title_tv = 0x7f0906c3;

  public static final int up = 0x7f0906c4;

  public static final int update_content = 0x7f0906c5;

  public static final int useLogo = 0x7f0906c6;

  public static final int user_agreement_item = 0x7f0906c7;

  public static final int user_face = 0x7f0906c8;

  public static final int user_icon = 0x7f0906c9;

  public static final int user_name_tv = 0x7f0906ca;

  public static final int user_read_detail = 0x7f0906cb;

  public static final int user_read_status = 0x7f0906cc;

  public static final int user_status = 0x7f0906cd;

  public static final int users_tv = 0x7f0906ce;

  public static final int v21 = 0x7f0906cf;

  public static final int verify_code_view = 0x7f0906d0;

  public static final int version = 0x7f0906d1;

  public static final int version_layout = 0x7f0906d2;

  public static final int version_textview = 0x7f0906d3;

  /**
   * vertical_only (0x6d4) and vfv (0x6d5): at the second character 'e' (101) sorts below 'f'
   * (102).
   */
  public static final int vertical_only = 0x7f0906d4;

  public static final int vfv = 0x7f0906d5;

  public static final int video_duration_tv = 0x7f0906d6;

  public static final int video_line = 0x7f0906d7;

  public static final int video_play_btn = 0x7f0906d8;

  public static final int video_play_iv = 0x7f0906d9;

  public static final int video_play_view = 0x7f0906da;

  public static final int video_preview = 0x7f0906db;

  public static final int video_view_layout = 0x7f0906dc;

  /**
   * view (0x6dd) is followed by view1 through view8 (0x6de to 0x6e5), then viewBorder (0x6e6).
   * Digits sort below capitals.
   */
  public static final int view = 0x7f0906dd;

  public static final int view1 = 0x7f0906de;

  public static final int view2 = 0x7f0906df;

  public static final int view3 = 0x7f0906e0;

  public static final int view4 = 0x7f0906e1;

  public static final int view5 = 0x7f0906e2;

  public static final int view6 = 0x7f0906e3;

  public static final int view7 = 0x7f0906e4;

  public static final int view8 = 0x7f0906e5;

  public static final int viewBorder = 0x7f0906e6;

  /**
   * viewPager (0x6e7) comes before view_current_select (0x6e8) because 'P' (80) sorts below '_'
   * (95). view_pager, a separate field, sits later at 0x6ef.
   */
  public static final int viewPager = 0x7f0906e7;

  public static final int view_current_select = 0x7f0906e8;

  public static final int view_default_avatar = 0x7f0906e9;

  public static final int view_line = 0x7f0906ea;

  public static final int view_more_group_members = 0x7f0906eb;

  public static final int view_offset_helper = 0x7f0906ec;

  public static final int view_original_btn = 0x7f0906ed;

  public static final int view_overlay = 0x7f0906ee;

  public static final int view_pager = 0x7f0906ef;

  public static final int view_transition = 0x7f0906f0;

  public static final int view_tree_lifecycle_owner = 0x7f0906f1;

  public static final int view_tree_saved_state_registry_owner = 0x7f0906f2;

  public static final int view_tree_view_model_store_owner = 0x7f0906f3;

  public static final int viewfinderView = 0x7f0906f4;

  public static final int vip = 0x7f0906f5;

  public static final int vip_item = 0x7f0906f6;

  public static final int vip_shop_item = 0x7f0906f7;

  public static final int vip_tv = 0x7f0906f8;

  public static final int visible = 0x7f0906f9;

  public static final int visible_removing_fragment_view_tag = 0x7f0906fa;

  public static final int voice_input_switch = 0x7f0906fb;

  public static final int voice_recording_view = 0x7f0906fc;

  public static final int vv_divider = 0x7f0906fd;

  /**
   * webView (0x6fe) comes before web_close_img (0x6ff) and web_toolbar_view (0x700) because 'V'
   * (86) sorts below '_' (95) at the fourth character.
   */
  public static final int webView = 0x7f0906fe;

  public static final int web_close_img = 0x7f0906ff;

  public static final int web_toolbar_view = 0x7f090700;

  public static final int wechat = 0x7f090701;

  public static final int wechat_item = 0x7f090702;

  public static final int wechat_moments_share_img_item = 0x7f090703;

  public static final int wechat_moments_share_item = 0x7f090704;

  public static final int wechat_one = 0x7f090705;

  public static final int wechat_share_img_item = 0x7f090706;

  public static final int wechat_share_item = 0x7f090707;

  public static final int wechat_two = 0x7f090708;

  public static final int wednesday = 0x7f090709;

  public static final int weixin_item = 0x7f09070a;

  public static final int weixin_tv = 0x7f09070b;

  public static final int welfare_recyclerView = 0x7f09070c;

  public static final int welfare_tv = 0x7f09070d;

  public static final int west = 0x7f09070e;

  public static final int white_close = 0x7f09070f;

  public static final int white_collection = 0x7f090710;

  public static final int white_img_item = 0x7f090711;

  public static final int white_relativeLayout = 0x7f090712;

  public static final int white_toolbar_view = 0x7f090713;

  public static final int white_warning = 0x7f090714;

  public static final int wide = 0x7f090715;

  public static final int winxin_img = 0x7f090716;

  public static final int withText = 0x7f090717;

  public static final int withdrawal = 0x7f090718;

  public static final int withinBounds = 0x7f090719;

  /**
   * wrap (0x71a), wrap_content (0x71b) and wrap_content_constrained (0x71c) chain the prefix rule
   * twice: each name is a prefix of the next and sorts right before it.
   */
  public static final int wrap = 0x7f09071a;

  public static final int wrap_content = 0x7f09071b;

  public static final int wrap_content_constrained = 0x7f09071c;

  public static final int wrapper_controls = 0x7f09071d;

  public static final int wrapper_reset_rotate = 0x7f09071e;

  public static final int wrapper_rotate_by_angle = 0x7f09071f;

  public static final int wrapper_states = 0x7f090720;

  public static final int write_manual_item = 0x7f090721;

  public static final int wvPopwin = 0x7f090722;

  public static final int x_left = 0x7f090723;

  public static final int x_right = 0x7f090724;

  /**
   * xpopup_divider (0x725), xpopup_divider1 (0x726) and xpopup_divider2 (0x727) follow the same
   * prefix-then-digit order as the other numbered runs.
   */
  public static final int xpopup_divider = 0x7f090725;

  public static final int xpopup_divider1 = 0x7f090726;

  public static final int xpopup_divider2 = 0x7f090727;

  public static final int yuan = 0x7f090728;

  /**
   * The last field takes 0x7f090729, position 1833, so the class holds 1834 fields. In decimal the
   * value is 2131296256 + 1833 = 2131298089. That is still below Integer.MAX_VALUE (2147483647),
   * so every value here is a positive int.
   */
  public static final int zero_corner_chip = 0x7f090729;

  /**
   * The private, empty constructor stops any instance from being made outside the class.
   */
  private R$id() {}
}
