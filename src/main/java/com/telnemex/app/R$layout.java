/*
 * Gives each layout resource a name: every field is a fixed int ID that code can pass to the
 * platform's layout loading, such as Activity.setContentView(int) or LayoutInflater.inflate(int,
 * ViewGroup), instead of writing a literal number. The class holds only public static final int
 * constants and a private constructor, so it has no mutable state, no instances and no required
 * call order. All 544 values share the upper half 0x7f0c and differ only in the low 16 bits, which
 * run from 0x0000 to 0x021f with no gap or repeat. The fields are sorted by the raw character
 * codes of their names, and each field's low 16 bits equal its zero-based position in that order.
 */
package com.telnemex.app;

/**
 * Declared final and given only a private constructor, so no subclass or instance can exist. Code
 * reads the fields statically as R$layout.NAME. Nothing here is ever assigned after class
 * initialization.
 */
public final class R$layout {
  /**
   * First entry, low half 0x0000. In decimal the full value is 2131492864: 0x7f000000 is
   * 2130706432, and 0x000c0000 adds 786432. The top byte 0x7f is below 0x80, so every value in
   * this table is a positive int. Names that start with an underscore come first because '_'
   * (0x5F) sorts before every lower-case letter (0x61 and up). The _xpopup_ group fills 0x0000 to
   * 0x0010, which is 17 entries.
   */
  public static final int _xpopup_adapter_text = 0x7f0c0000;

  /**
   * Each field is a compile-time constant, a static final int with a literal initializer. The Java
   * compiler therefore copies the number into every class that reads it. If a value here changes
   * and a reading class is not recompiled, that class keeps the old number and would load whatever
   * layout now has it.
   */
  public static final int _xpopup_adapter_text_match = 0x7f0c0001;

  public static final int _xpopup_attach_impl_list = 0x7f0c0002;

  public static final int _xpopup_attach_popup_view = 0x7f0c0003;

  public static final int _xpopup_bottom_impl_list = 0x7f0c0004;

  public static final int _xpopup_bottom_popup_view = 0x7f0c0005;

  /**
   * _xpopup_bubble_attach_popup_view sorts after _xpopup_bottom_popup_view because 'u' (0x75)
   * follows 'o' (0x6F) at the first differing character. That one comparison is why it takes
   * 0x0006 rather than an earlier slot.
   */
  public static final int _xpopup_bubble_attach_popup_view = 0x7f0c0006;

  public static final int _xpopup_center_impl_confirm = 0x7f0c0007;

  public static final int _xpopup_center_impl_list = 0x7f0c0008;

  public static final int _xpopup_center_impl_loading = 0x7f0c0009;

  public static final int _xpopup_center_popup_view = 0x7f0c000a;

  /**
   * Worked check of the position rule: 0x000b is 11, so this is the twelfth field from the top.
   * Every other field follows the same rule, with value = 0x7f0c0000 + index.
   */
  public static final int _xpopup_divider = 0x7f0c000b;

  public static final int _xpopup_drawer_popup_view = 0x7f0c000c;

  public static final int _xpopup_fullscreen_popup_view = 0x7f0c000d;

  public static final int _xpopup_image_viewer_popup_view = 0x7f0c000e;

  public static final int _xpopup_partshadow_popup_view = 0x7f0c000f;

  /**
   * This is the last _xpopup_ entry: 0x0010 is 16, the seventeenth field. The next group therefore
   * begins at 17.
   */
  public static final int _xpopup_position_popup_view = 0x7f0c0010;

  /**
   * The abc_ group spans 0x0011 to 0x002c, so 0x2c - 0x11 + 1 = 28 entries. Its starting index,
   * 17, equals the count of all names sorted before it. Each group start in the table follows from
   * the counts of the earlier groups in this way.
   */
  public static final int abc_action_bar_title_item = 0x7f0c0011;

  public static final int abc_action_bar_up_container = 0x7f0c0012;

  public static final int abc_action_menu_item_layout = 0x7f0c0013;

  public static final int abc_action_menu_layout = 0x7f0c0014;

  public static final int abc_action_mode_bar = 0x7f0c0015;

  public static final int abc_action_mode_close_item_material = 0x7f0c0016;

  public static final int abc_activity_chooser_view = 0x7f0c0017;

  /**
   * abc_activity_chooser_view sorts after the abc_action_ names because they first differ at the
   * fifth character of the word, 'o' against 'v'. The sort compares character codes one at a time,
   * not whole words.
   */
  public static final int abc_activity_chooser_view_list_item = 0x7f0c0018;

  public static final int abc_alert_dialog_button_bar_material = 0x7f0c0019;

  public static final int abc_alert_dialog_material = 0x7f0c001a;

  public static final int abc_alert_dialog_title_material = 0x7f0c001b;

  public static final int abc_cascading_menu_item_layout = 0x7f0c001c;

  public static final int abc_dialog_title_material = 0x7f0c001d;

  public static final int abc_expanded_menu_layout = 0x7f0c001e;

  public static final int abc_list_menu_item_checkbox = 0x7f0c001f;

  public static final int abc_list_menu_item_icon = 0x7f0c0020;

  public static final int abc_list_menu_item_layout = 0x7f0c0021;

  public static final int abc_list_menu_item_radio = 0x7f0c0022;

  public static final int abc_popup_menu_header_item_layout = 0x7f0c0023;

  public static final int abc_popup_menu_item_layout = 0x7f0c0024;

  public static final int abc_screen_content_include = 0x7f0c0025;

  public static final int abc_screen_simple = 0x7f0c0026;

  public static final int abc_screen_simple_overlay_action_mode = 0x7f0c0027;

  public static final int abc_screen_toolbar = 0x7f0c0028;

  public static final int abc_search_dropdown_item_icons_2line = 0x7f0c0029;

  public static final int abc_search_view = 0x7f0c002a;

  public static final int abc_select_dialog_material = 0x7f0c002b;

  public static final int abc_tooltip = 0x7f0c002c;

  /**
   * The activity_ names occupy 0x002d (45) through 0x0079 (121), 77 entries. 45 is 17 + 28, the
   * sizes of the two groups above. A value like this can be handed to
   * Activity.setContentView(int), which loads the layout registered under that ID.
   */
  public static final int activity_about = 0x7f0c002d;

  public static final int activity_all_area = 0x7f0c002e;

  public static final int activity_all_city = 0x7f0c002f;

  public static final int activity_all_province = 0x7f0c0030;

  public static final int activity_all_township = 0x7f0c0031;

  public static final int activity_attach_popup = 0x7f0c0032;

  public static final int activity_browse_records = 0x7f0c0033;

  public static final int activity_business_transfer = 0x7f0c0034;

  public static final int activity_camera = 0x7f0c0035;

  public static final int activity_cancellation = 0x7f0c0036;

  public static final int activity_change_password = 0x7f0c0037;

  public static final int activity_change_phone = 0x7f0c0038;

  public static final int activity_city = 0x7f0c0039;

  public static final int activity_classification = 0x7f0c003a;

  /**
   * activity_classification_address and activity_classification_version_tow come right after
   * activity_classification. When one name is a prefix of another, the longer name sorts later.
   * activity_code still follows all three because "cl" sorts before "co".
   */
  public static final int activity_classification_address = 0x7f0c003b;

  public static final int activity_classification_version_tow = 0x7f0c003c;

  public static final int activity_code = 0x7f0c003d;

  public static final int activity_collect_code = 0x7f0c003e;

  /**
   * activity_collection (0x003f) follows activity_collect_code (0x003e) because, after "collect",
   * '_' (0x5F) sorts before 'i' (0x69). Underscores therefore pull a name ahead of one that
   * continues with a letter.
   */
  public static final int activity_collection = 0x7f0c003f;

  public static final int activity_coupon = 0x7f0c0040;

  public static final int activity_details = 0x7f0c0041;

  public static final int activity_details_album = 0x7f0c0042;

  public static final int activity_dynamic = 0x7f0c0043;

  public static final int activity_endisable_service = 0x7f0c0044;

  public static final int activity_group_manager = 0x7f0c0045;

  public static final int activity_group_notice = 0x7f0c0046;

  public static final int activity_jiguang_login = 0x7f0c0047;

  public static final int activity_join = 0x7f0c0048;

  public static final int activity_label_mangement = 0x7f0c0049;

  public static final int activity_life_service = 0x7f0c004a;

  public static final int activity_life_service_type = 0x7f0c004b;

  public static final int activity_login = 0x7f0c004c;

  public static final int activity_main = 0x7f0c004d;

  public static final int activity_message = 0x7f0c004e;

  public static final int activity_message_reply_detail = 0x7f0c004f;

  public static final int activity_more = 0x7f0c0050;

  public static final int activity_new_details = 0x7f0c0051;

  public static final int activity_new_store = 0x7f0c0052;

  public static final int activity_open_app = 0x7f0c0053;

  public static final int activity_password = 0x7f0c0054;

  public static final int activity_personal = 0x7f0c0055;

  public static final int activity_personal_name = 0x7f0c0056;

  public static final int activity_phone_login = 0x7f0c0057;

  public static final int activity_popup1 = 0x7f0c0058;

  public static final int activity_recruitment = 0x7f0c0059;

  public static final int activity_recycling = 0x7f0c005a;

  public static final int activity_recycling_type = 0x7f0c005b;

  public static final int activity_search = 0x7f0c005c;

  public static final int activity_search_city = 0x7f0c005d;

  public static final int activity_search_shop = 0x7f0c005e;

  public static final int activity_security_center = 0x7f0c005f;

  public static final int activity_select_store_type = 0x7f0c0060;

  public static final int activity_set_group_manager = 0x7f0c0061;

  public static final int activity_settings = 0x7f0c0062;

  public static final int activity_share = 0x7f0c0063;

  public static final int activity_shop_error = 0x7f0c0064;

  public static final int activity_shop_rental = 0x7f0c0065;

  public static final int activity_shop_rental_web = 0x7f0c0066;

  public static final int activity_splash = 0x7f0c0067;

  /**
   * activity_stoer_sell is spelled as shown, and that spelling decides its slot. "stoe" sorts
   * before "stor", so it takes 0x0068, just ahead of the activity_store_ names.
   */
  public static final int activity_stoer_sell = 0x7f0c0068;

  public static final int activity_store_album = 0x7f0c0069;

  public static final int activity_store_celebration = 0x7f0c006a;

  public static final int activity_store_collection = 0x7f0c006b;

  public static final int activity_store_entry = 0x7f0c006c;

  public static final int activity_store_entry_examine = 0x7f0c006d;

  public static final int activity_store_entry_home = 0x7f0c006e;

  public static final int activity_store_entry_map = 0x7f0c006f;

  public static final int activity_store_entry_map_search = 0x7f0c0070;

  public static final int activity_store_entry_name = 0x7f0c0071;

  public static final int activity_store_examine_home = 0x7f0c0072;

  public static final int activity_store_management = 0x7f0c0073;

  public static final int activity_store_modify_examine = 0x7f0c0074;

  public static final int activity_store_settled = 0x7f0c0075;

  public static final int activity_store_unclaimed = 0x7f0c0076;

  public static final int activity_view_pager = 0x7f0c0077;

  public static final int activity_write_off = 0x7f0c0078;

  public static final int activity_wx_pay_web = 0x7f0c0079;

  /**
   * Single names sit between groups purely by spelling. banner (0x007a = 122) follows the last
   * activity_ entry at 121. It and the three names after it, through brvah_quick_view_load_more at
   * 0x007d, fill 122 to 125.
   */
  public static final int banner = 0x7f0c007a;

  public static final int bottom_select_sheet = 0x7f0c007b;

  public static final int bottom_sheet_item = 0x7f0c007c;

  public static final int brvah_quick_view_load_more = 0x7f0c007d;

  /**
   * The chat_ group runs from 0x007e (126) to 0x0092 (146), which is 21 entries.
   */
  public static final int chat_activity = 0x7f0c007e;

  public static final int chat_flow_react_item_layout = 0x7f0c007f;

  public static final int chat_fragment = 0x7f0c0080;

  public static final int chat_input_camera_view = 0x7f0c0081;

  public static final int chat_input_layout = 0x7f0c0082;

  /**
   * chat_input_layout_actoin (0x0083) comes before chat_inputmore_fragment (0x0084). After
   * "chat_input", '_' (0x5F) compares below 'm' (0x6D). The sort reads raw character codes, not
   * words.
   */
  public static final int chat_input_layout_actoin = 0x7f0c0083;

  public static final int chat_inputmore_fragment = 0x7f0c0084;

  public static final int chat_inputmore_layout = 0x7f0c0085;

  public static final int chat_layout = 0x7f0c0086;

  public static final int chat_menu_face_item_layout = 0x7f0c0087;

  public static final int chat_menu_recent_face_item_layout = 0x7f0c0088;

  public static final int chat_pop_menu_item_layout = 0x7f0c0089;

  public static final int chat_pop_menu_layout = 0x7f0c008a;

  public static final int chat_profile_icon_view = 0x7f0c008b;

  public static final int chat_reply_details_item_layout = 0x7f0c008c;

  public static final int chat_reply_quote_face_layout = 0x7f0c008d;

  public static final int chat_reply_quote_file_layout = 0x7f0c008e;

  public static final int chat_reply_quote_image_layout = 0x7f0c008f;

  public static final int chat_reply_quote_merge_layout = 0x7f0c0090;

  public static final int chat_reply_quote_sound_layout = 0x7f0c0091;

  public static final int chat_reply_quote_text_layout = 0x7f0c0092;

  /**
   * The contact_ group runs from 0x0093 (147) to 0x009c (156), 10 entries. The conversation_ group
   * that follows adds 8 more, up to 0x00a4.
   */
  public static final int contact_add_activity = 0x7f0c0093;

  public static final int contact_blacklist_activity = 0x7f0c0094;

  public static final int contact_fragment = 0x7f0c0095;

  public static final int contact_friend_profile_activity = 0x7f0c0096;

  public static final int contact_friend_profile_layout = 0x7f0c0097;

  public static final int contact_layout = 0x7f0c0098;

  public static final int contact_list = 0x7f0c0099;

  public static final int contact_new_friend_activity = 0x7f0c009a;

  public static final int contact_new_friend_item = 0x7f0c009b;

  public static final int contact_selecable_adapter_item = 0x7f0c009c;

  public static final int conversation_custom_adapter = 0x7f0c009d;

  public static final int conversation_forward_label_adapter = 0x7f0c009e;

  public static final int conversation_forward_select_adapter = 0x7f0c009f;

  public static final int conversation_fragment = 0x7f0c00a0;

  public static final int conversation_header_item = 0x7f0c00a1;

  public static final int conversation_layout = 0x7f0c00a2;

  public static final int conversation_list_item_layout = 0x7f0c00a3;

  public static final int conversation_pop_menu_layout = 0x7f0c00a4;

  /**
   * The core_ group (0x00a5 to 0x00a8) and the custom_ group (0x00a9 to 0x00ac) hold 4 entries
   * each. That puts the design_ group's start at 173.
   */
  public static final int core_activity_image_select_layout = 0x7f0c00a5;

  public static final int core_pop_menu = 0x7f0c00a6;

  public static final int core_select_image_item_layout = 0x7f0c00a7;

  public static final int core_select_item_layout = 0x7f0c00a8;

  public static final int custom_bubble_attach_popup = 0x7f0c00a9;

  public static final int custom_dialog = 0x7f0c00aa;

  public static final int custom_evaluation_message_layout = 0x7f0c00ab;

  public static final int custom_order_message_layout = 0x7f0c00ac;

  /**
   * The design_ group spans 0x00ad (173) to 0x00bb (187), 15 entries. Its navigation names show
   * the prefix rule again: design_navigation_item comes before each name that extends it.
   */
  public static final int design_bottom_navigation_item = 0x7f0c00ad;

  public static final int design_bottom_sheet_dialog = 0x7f0c00ae;

  public static final int design_layout_snackbar = 0x7f0c00af;

  public static final int design_layout_snackbar_include = 0x7f0c00b0;

  public static final int design_layout_tab_icon = 0x7f0c00b1;

  public static final int design_layout_tab_text = 0x7f0c00b2;

  public static final int design_menu_item_action_area = 0x7f0c00b3;

  public static final int design_navigation_item = 0x7f0c00b4;

  public static final int design_navigation_item_header = 0x7f0c00b5;

  public static final int design_navigation_item_separator = 0x7f0c00b6;

  public static final int design_navigation_item_subheader = 0x7f0c00b7;

  public static final int design_navigation_menu = 0x7f0c00b8;

  public static final int design_navigation_menu_item = 0x7f0c00b9;

  public static final int design_text_input_end_icon = 0x7f0c00ba;

  public static final int design_text_input_start_icon = 0x7f0c00bb;

  /**
   * The dialog_ group covers 0x00bc (188) to 0x00d1 (209), 22 entries. IDs like these are the
   * first argument that LayoutInflater.inflate(int, ViewGroup) takes when building a view tree
   * from a layout.
   */
  public static final int dialog_agreement = 0x7f0c00bc;

  public static final int dialog_business_hours = 0x7f0c00bd;

  public static final int dialog_camera = 0x7f0c00be;

  public static final int dialog_clear_cache = 0x7f0c00bf;

  public static final int dialog_collection_delete = 0x7f0c00c0;

  public static final int dialog_download_tips = 0x7f0c00c1;

  public static final int dialog_examine = 0x7f0c00c2;

  public static final int dialog_home_special = 0x7f0c00c3;

  public static final int dialog_img = 0x7f0c00c4;

  public static final int dialog_loading = 0x7f0c00c5;

  public static final int dialog_login = 0x7f0c00c6;

  public static final int dialog_logout = 0x7f0c00c7;

  /**
   * dialog_main_exit, dialog_manual_write and dialog_map_list run in that order because "mai" <
   * "man" < "map" by character code. Each therefore takes the next low half: 0x00c8, 0x00c9,
   * 0x00ca.
   */
  public static final int dialog_main_exit = 0x7f0c00c8;

  public static final int dialog_manual_write = 0x7f0c00c9;

  public static final int dialog_map_list = 0x7f0c00ca;

  public static final int dialog_more_vip = 0x7f0c00cb;

  public static final int dialog_permission_location = 0x7f0c00cc;

  public static final int dialog_phone_list = 0x7f0c00cd;

  public static final int dialog_select_head_pic = 0x7f0c00ce;

  public static final int dialog_share = 0x7f0c00cf;

  public static final int dialog_share_img = 0x7f0c00d0;

  public static final int dialog_update_app = 0x7f0c00d1;

  /**
   * error_view (210) and face_group_icon (211) sit alone between the dialog_ and forward_ groups.
   * forward_ then spans 0x00d4 to 0x00dc, 9 entries.
   */
  public static final int error_view = 0x7f0c00d2;

  public static final int face_group_icon = 0x7f0c00d3;

  public static final int forward_activity = 0x7f0c00d4;

  public static final int forward_chat_layout = 0x7f0c00d5;

  public static final int forward_contact_selector_item = 0x7f0c00d6;

  public static final int forward_conversation_selector_item = 0x7f0c00d7;

  public static final int forward_dialog_layout = 0x7f0c00d8;

  public static final int forward_fragment = 0x7f0c00d9;

  public static final int forward_layout = 0x7f0c00da;

  public static final int forward_msg_holder = 0x7f0c00db;

  public static final int forward_select_group_contact = 0x7f0c00dc;

  /**
   * The fragment_ group runs from 0x00dd (221) to 0x00fb (251), 31 entries. 221 is the total of
   * every group and single name above it.
   */
  public static final int fragment_chat = 0x7f0c00dd;

  public static final int fragment_classification = 0x7f0c00de;

  public static final int fragment_classification_version_tow = 0x7f0c00df;

  public static final int fragment_coupon = 0x7f0c00e0;

  public static final int fragment_dynamic = 0x7f0c00e1;

  public static final int fragment_face = 0x7f0c00e2;

  public static final int fragment_follow = 0x7f0c00e3;

  public static final int fragment_free_charge = 0x7f0c00e4;

  public static final int fragment_free_charge_search_list = 0x7f0c00e5;

  public static final int fragment_free_charge_store = 0x7f0c00e6;

  public static final int fragment_home = 0x7f0c00e7;

  public static final int fragment_home_two = 0x7f0c00e8;

  public static final int fragment_home_version_two = 0x7f0c00e9;

  public static final int fragment_locate_store = 0x7f0c00ea;

  public static final int fragment_message = 0x7f0c00eb;

  public static final int fragment_message_list = 0x7f0c00ec;

  public static final int fragment_my = 0x7f0c00ed;

  public static final int fragment_official_communication = 0x7f0c00ee;

  public static final int fragment_preferential = 0x7f0c00ef;

  public static final int fragment_preferential_activities = 0x7f0c00f0;

  public static final int fragment_shop_address = 0x7f0c00f1;

  public static final int fragment_shop_lease = 0x7f0c00f2;

  public static final int fragment_shop_name = 0x7f0c00f3;

  public static final int fragment_shop_phone = 0x7f0c00f4;

  public static final int fragment_store_activity = 0x7f0c00f5;

  /**
   * fragment_store_activitys extends fragment_store_activity by one letter, so the prefix rule
   * places it directly after it, at 0x00f6 = 246.
   */
  public static final int fragment_store_activitys = 0x7f0c00f6;

  public static final int fragment_store_business_scope = 0x7f0c00f7;

  public static final int fragment_store_clearance = 0x7f0c00f8;

  public static final int fragment_store_dynamic = 0x7f0c00f9;

  public static final int fragment_store_voucher = 0x7f0c00fa;

  public static final int fragment_system_message = 0x7f0c00fb;

  /**
   * The group_ names cover 0x00fc (252) to 0x010a (266), 15 entries. group_members_list sorts
   * after group_member_list_item because '_' sorts before 's'.
   */
  public static final int group_apply_manager_activity = 0x7f0c00fc;

  public static final int group_apply_manager_layout = 0x7f0c00fd;

  public static final int group_info_activity = 0x7f0c00fe;

  public static final int group_info_fragment = 0x7f0c00ff;

  public static final int group_info_layout = 0x7f0c0100;

  public static final int group_list_activity = 0x7f0c0101;

  public static final int group_manager_item = 0x7f0c0102;

  public static final int group_manager_pop_menu = 0x7f0c0103;

  public static final int group_member_apply_adpater = 0x7f0c0104;

  public static final int group_member_item_layout = 0x7f0c0105;

  public static final int group_member_layout = 0x7f0c0106;

  public static final int group_member_list_item = 0x7f0c0107;

  public static final int group_members_list = 0x7f0c0108;

  public static final int group_profile_icon_view = 0x7f0c0109;

  public static final int group_receipt_member_item = 0x7f0c010a;

  /**
   * Four single names, hms_download_progress through image_video_scan_layout, hold 267 to 270. The
   * item_ group then begins at 271.
   */
  public static final int hms_download_progress = 0x7f0c010b;

  public static final int home_not_opened_dialog = 0x7f0c010c;

  public static final int image_video_scan_item = 0x7f0c010d;

  public static final int image_video_scan_layout = 0x7f0c010e;

  /**
   * The item_ group is the largest block. It runs from 0x010f (271) to 0x0176 (374), 104 of the
   * 544 entries, about 19 percent of the table.
   */
  public static final int item_activity_dynamic_adapter = 0x7f0c010f;

  public static final int item_address_history_adapter = 0x7f0c0110;

  public static final int item_album_header_view_adapter = 0x7f0c0111;

  public static final int item_browse_records_adapter = 0x7f0c0112;

  public static final int item_business_license_adapter = 0x7f0c0113;

  public static final int item_business_transfer_adapter = 0x7f0c0114;

  public static final int item_cash_coupon_adapter = 0x7f0c0115;

  public static final int item_city_adapter = 0x7f0c0116;

  public static final int item_city_current_header = 0x7f0c0117;

  public static final int item_city_district_header = 0x7f0c0118;

  public static final int item_city_header = 0x7f0c0119;

  public static final int item_city_history_header = 0x7f0c011a;

  /**
   * item_class_ification_popupwindow_address_adapter sorts before every item_classification_ name.
   * After "item_class", '_' (0x5F) compares below 'i' (0x69), so the unusual underscore moves it
   * ahead of them.
   */
  public static final int item_class_ification_popupwindow_address_adapter = 0x7f0c011b;

  public static final int item_class_ification_popupwindow_type_adapter = 0x7f0c011c;

  public static final int item_classification_activity_group_adapter_item = 0x7f0c011d;

  public static final int item_classification_dialog_map_adapter = 0x7f0c011e;

  public static final int item_classification_grid_adapter_item = 0x7f0c011f;

  public static final int item_classification_grid_adapter_one = 0x7f0c0120;

  public static final int item_classification_grid_adapter_two = 0x7f0c0121;

  public static final int item_classification_layout_adapter = 0x7f0c0122;

  public static final int item_classification_menu_adapter = 0x7f0c0123;

  public static final int item_collection_adapter = 0x7f0c0124;

  public static final int item_contact = 0x7f0c0125;

  public static final int item_coupon_adapter = 0x7f0c0126;

  public static final int item_details_album_img_adapter = 0x7f0c0127;

  public static final int item_details_img_adapter = 0x7f0c0128;

  public static final int item_dynamic_adapter = 0x7f0c0129;

  public static final int item_dynamic_one_img_adapter = 0x7f0c012a;

  public static final int item_examine_other_adapter = 0x7f0c012b;

  public static final int item_examine_photo_adapter = 0x7f0c012c;

  public static final int item_examine_popupwindow_address_adapter = 0x7f0c012d;

  public static final int item_exanine_business_license_adapter = 0x7f0c012e;

  public static final int item_face = 0x7f0c012f;

  public static final int item_free_broadcasting_adapter = 0x7f0c0130;

  public static final int item_free_charge_all_type_adapter = 0x7f0c0131;

  public static final int item_free_charge_menu_adapter = 0x7f0c0132;

  public static final int item_free_charge_menus_adapter = 0x7f0c0133;

  public static final int item_free_charge_store_adapter = 0x7f0c0134;

  /**
   * item_free_charge_store_adapter_item_adpater extends the name just above it, so it takes the
   * next slot, 0x0135. item_free_charge_store_screen_adapter comes after both because "adapter_"
   * sorts before "screen".
   */
  public static final int item_free_charge_store_adapter_item_adpater = 0x7f0c0135;

  public static final int item_free_charge_store_adapter_label = 0x7f0c0136;

  public static final int item_free_charge_store_screen_adapter = 0x7f0c0137;

  public static final int item_gridview_cyb_change_city = 0x7f0c0138;

  public static final int item_historical_search = 0x7f0c0139;

  public static final int item_home_advertisement_adapter = 0x7f0c013a;

  public static final int item_home_entrance = 0x7f0c013b;

  public static final int item_home_industry_adapter = 0x7f0c013c;

  public static final int item_home_locate_activity_menu_adapter = 0x7f0c013d;

  public static final int item_home_locate_top_menu_adapter = 0x7f0c013e;

  public static final int item_home_staggered_adapter_adertisement = 0x7f0c013f;

  public static final int item_home_staggered_adapter_one = 0x7f0c0140;

  public static final int item_home_staggered_adapter_two = 0x7f0c0141;

  public static final int item_img_dynamic_adapter = 0x7f0c0142;

  public static final int item_index_contact = 0x7f0c0143;

  public static final int item_join_adapter = 0x7f0c0144;

  public static final int item_join_item = 0x7f0c0145;

  public static final int item_label_management_adapter = 0x7f0c0146;

  public static final int item_life_service_type_adapter = 0x7f0c0147;

  public static final int item_locate_store_address_adapter = 0x7f0c0148;

  public static final int item_message_official_communication_adapter = 0x7f0c0149;

  public static final int item_message_preferential_information_adapter = 0x7f0c014a;

  public static final int item_my_store_adapter = 0x7f0c014b;

  public static final int item_my_store_management_adapter = 0x7f0c014c;

  public static final int item_new_store_adapter = 0x7f0c014d;

  public static final int item_new_store_type_adapter = 0x7f0c014e;

  public static final int item_other_adapter = 0x7f0c014f;

  public static final int item_photo_adapter = 0x7f0c0150;

  public static final int item_preferential_activities_adapter_gradient = 0x7f0c0151;

  public static final int item_preferential_activities_adapter_ordinary = 0x7f0c0152;

  public static final int item_preferential_grouo_adapter_ordinary = 0x7f0c0153;

  public static final int item_price_adapter = 0x7f0c0154;

  public static final int item_recruitment_adapter = 0x7f0c0155;

  public static final int item_recycling_adapter = 0x7f0c0156;

  public static final int item_recycling_type_adapter = 0x7f0c0157;

  public static final int item_search_association_one_adapter = 0x7f0c0158;

  public static final int item_search_association_two_adapter = 0x7f0c0159;

  public static final int item_search_city_adapter = 0x7f0c015a;

  public static final int item_shop_rental_adapter = 0x7f0c015b;

  public static final int item_shop_rental_item = 0x7f0c015c;

  public static final int item_store_activity_adapter = 0x7f0c015d;

  public static final int item_store_album_adapter = 0x7f0c015e;

  public static final int item_store_anniversary_adapter = 0x7f0c015f;

  public static final int item_store_birthday_special_adapter = 0x7f0c0160;

  public static final int item_store_celebration_adapter = 0x7f0c0161;

  public static final int item_store_clearance_adapter = 0x7f0c0162;

  public static final int item_store_collection_name_adapter = 0x7f0c0163;

  public static final int item_store_courtesy_adapter = 0x7f0c0164;

  public static final int item_store_daily_discount_adapter = 0x7f0c0165;

  public static final int item_store_dynamic_adapter = 0x7f0c0166;

  public static final int item_store_entry_adapter = 0x7f0c0167;

  public static final int item_store_entry_map_adapter = 0x7f0c0168;

  public static final int item_store_entry_name_adapter = 0x7f0c0169;

  public static final int item_store_examine_adapter = 0x7f0c016a;

  public static final int item_store_experience_adapter = 0x7f0c016b;

  public static final int item_store_festival_promotion_adapter = 0x7f0c016c;

  public static final int item_store_group_purchase_adapter = 0x7f0c016d;

  public static final int item_store_new_store_adapter = 0x7f0c016e;

  public static final int item_store_sell_adapter = 0x7f0c016f;

  public static final int item_store_sell_item = 0x7f0c0170;

  public static final int item_store_special_today_adapter = 0x7f0c0171;

  public static final int item_store_type_adapter = 0x7f0c0172;

  public static final int item_store_voucher_adapter = 0x7f0c0173;

  public static final int item_version_tow_classification_layout_adapter = 0x7f0c0174;

  public static final int item_vip_coupon_adapter = 0x7f0c0175;

  /**
   * This is the last item_ entry: 0x0176 is 374, which is 271 + 104 - 1, matching the group's
   * start and size.
   */
  public static final int item_welfare_adapter = 0x7f0c0176;

  /**
   * The jpush_ names hold 3 entries (0x0177 to 0x0179) and the layout_ names hold 6 (0x017a to
   * 0x017f). line_controller_view sorts after all of them because "li" follows "la".
   */
  public static final int jpush_inapp_banner = 0x7f0c0177;

  public static final int jpush_popwin_layout = 0x7f0c0178;

  public static final int jpush_webview_layout = 0x7f0c0179;

  public static final int layout_beginner_guide = 0x7f0c017a;

  public static final int layout_beginner_guide_item = 0x7f0c017b;

  public static final int layout_dialog = 0x7f0c017c;

  public static final int layout_ensure_dialog = 0x7f0c017d;

  public static final int layout_face_grid = 0x7f0c017e;

  public static final int layout_popup_card = 0x7f0c017f;

  public static final int line_controller_view = 0x7f0c0180;

  public static final int loading_progress_bar = 0x7f0c0181;

  /**
   * The material_ group spans 0x0182 (386) to 0x018f (399), 14 entries.
   */
  public static final int material_chip_input_combo = 0x7f0c0182;

  public static final int material_clock_display = 0x7f0c0183;

  public static final int material_clock_display_divider = 0x7f0c0184;

  public static final int material_clock_period_toggle = 0x7f0c0185;

  public static final int material_clock_period_toggle_land = 0x7f0c0186;

  /**
   * material_clockface_textview sorts after material_clock_period_toggle_land. After "clock", '_'
   * sorts before 'f', so every material_clock_ name precedes the material_clockface_ names.
   */
  public static final int material_clockface_textview = 0x7f0c0187;

  public static final int material_clockface_view = 0x7f0c0188;

  public static final int material_radial_view_group = 0x7f0c0189;

  public static final int material_textinput_timepicker = 0x7f0c018a;

  public static final int material_time_chip = 0x7f0c018b;

  /**
   * material_time_input comes before material_timepicker because '_' sorts before 'p' after
   * "time". That places the timepicker names from 0x018d onward.
   */
  public static final int material_time_input = 0x7f0c018c;

  public static final int material_timepicker = 0x7f0c018d;

  public static final int material_timepicker_dialog = 0x7f0c018e;

  public static final int material_timepicker_textinput_display = 0x7f0c018f;

  /**
   * The message_ names run from 0x0190 (400) to 0x019a (410), 11 entries. message_content_layout
   * closes the run because "content" sorts after "adapter".
   */
  public static final int message_adapter_content_audio = 0x7f0c0190;

  public static final int message_adapter_content_calling = 0x7f0c0191;

  public static final int message_adapter_content_file = 0x7f0c0192;

  public static final int message_adapter_content_image = 0x7f0c0193;

  public static final int message_adapter_content_reply = 0x7f0c0194;

  public static final int message_adapter_content_text = 0x7f0c0195;

  public static final int message_adapter_content_tips = 0x7f0c0196;

  public static final int message_adapter_content_trtc = 0x7f0c0197;

  public static final int message_adapter_item_content = 0x7f0c0198;

  public static final int message_adapter_item_empty = 0x7f0c0199;

  public static final int message_content_layout = 0x7f0c019a;

  public static final int mob_authorize_dialog = 0x7f0c019b;

  public static final int msg_receipt_detail_layout = 0x7f0c019c;

  /**
   * mtrl_ follows mob_authorize_dialog (411) and msg_receipt_detail_layout (412) because "mo" <
   * "ms" < "mt". The mtrl_ group spans 0x019d (413) to 0x01b9 (441), 29 entries.
   */
  public static final int mtrl_alert_dialog = 0x7f0c019d;

  public static final int mtrl_alert_dialog_actions = 0x7f0c019e;

  public static final int mtrl_alert_dialog_title = 0x7f0c019f;

  public static final int mtrl_alert_select_dialog_item = 0x7f0c01a0;

  public static final int mtrl_alert_select_dialog_multichoice = 0x7f0c01a1;

  public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0c01a2;

  public static final int mtrl_calendar_day = 0x7f0c01a3;

  public static final int mtrl_calendar_day_of_week = 0x7f0c01a4;

  /**
   * mtrl_calendar_days_of_week (0x01a5) follows mtrl_calendar_day_of_week (0x01a4). At the first
   * difference, '_' sorts before 's'.
   */
  public static final int mtrl_calendar_days_of_week = 0x7f0c01a5;

  public static final int mtrl_calendar_horizontal = 0x7f0c01a6;

  public static final int mtrl_calendar_month = 0x7f0c01a7;

  public static final int mtrl_calendar_month_labeled = 0x7f0c01a8;

  public static final int mtrl_calendar_month_navigation = 0x7f0c01a9;

  public static final int mtrl_calendar_months = 0x7f0c01aa;

  public static final int mtrl_calendar_vertical = 0x7f0c01ab;

  public static final int mtrl_calendar_year = 0x7f0c01ac;

  public static final int mtrl_layout_snackbar = 0x7f0c01ad;

  public static final int mtrl_layout_snackbar_include = 0x7f0c01ae;

  public static final int mtrl_navigation_rail_item = 0x7f0c01af;

  public static final int mtrl_picker_actions = 0x7f0c01b0;

  public static final int mtrl_picker_dialog = 0x7f0c01b1;

  public static final int mtrl_picker_fullscreen = 0x7f0c01b2;

  public static final int mtrl_picker_header_dialog = 0x7f0c01b3;

  public static final int mtrl_picker_header_fullscreen = 0x7f0c01b4;

  public static final int mtrl_picker_header_selection_text = 0x7f0c01b5;

  public static final int mtrl_picker_header_title_text = 0x7f0c01b6;

  public static final int mtrl_picker_header_toggle = 0x7f0c01b7;

  public static final int mtrl_picker_text_input_date = 0x7f0c01b8;

  public static final int mtrl_picker_text_input_date_range = 0x7f0c01b9;

  public static final int my_refresh_footer = 0x7f0c01ba;

  public static final int notice_layout = 0x7f0c01bb;

  /**
   * The notification_ group spans 0x01bc (444) to 0x01ca (458), 15 entries. It follows
   * my_refresh_footer (442) and notice_layout (443) because "notic" sorts before "notif".
   */
  public static final int notification_action = 0x7f0c01bc;

  public static final int notification_action_tombstone = 0x7f0c01bd;

  public static final int notification_media_action = 0x7f0c01be;

  public static final int notification_media_cancel_action = 0x7f0c01bf;

  public static final int notification_template_big_media = 0x7f0c01c0;

  public static final int notification_template_big_media_custom = 0x7f0c01c1;

  public static final int notification_template_big_media_narrow = 0x7f0c01c2;

  public static final int notification_template_big_media_narrow_custom = 0x7f0c01c3;

  public static final int notification_template_custom_big = 0x7f0c01c4;

  public static final int notification_template_icon_group = 0x7f0c01c5;

  public static final int notification_template_lines_media = 0x7f0c01c6;

  public static final int notification_template_media = 0x7f0c01c7;

  public static final int notification_template_media_custom = 0x7f0c01c8;

  public static final int notification_template_part_chronometer = 0x7f0c01c9;

  public static final int notification_template_part_time = 0x7f0c01ca;

  public static final int permission_activity_layout = 0x7f0c01cb;

  public static final int permission_tip_layout = 0x7f0c01cc;

  /**
   * The pop_, popup_ and popupwindow_ names form separate runs because '_' sorts before both 'u'
   * and 'w'. pop_ holds 0x01cd to 0x01ce, popup_ holds 0x01cf to 0x01d1, and popupwindow_ begins
   * at 0x01d2.
   */
  public static final int pop_dialog_adapter = 0x7f0c01cd;

  public static final int pop_menu_adapter = 0x7f0c01ce;

  public static final int popup_start_c2c_chat_activity = 0x7f0c01cf;

  public static final int popup_start_group_chat_activity = 0x7f0c01d0;

  public static final int popup_start_group_select_activity = 0x7f0c01d1;

  /**
   * The popupwindow_ group covers 0x01d2 (466) to 0x01db (475), 10 entries. profile_icon_view then
   * takes 476 alone.
   */
  public static final int popupwindow_address = 0x7f0c01d2;

  public static final int popupwindow_address_grid = 0x7f0c01d3;

  public static final int popupwindow_free_address = 0x7f0c01d4;

  public static final int popupwindow_free_charge = 0x7f0c01d5;

  public static final int popupwindow_home_locate_address = 0x7f0c01d6;

  public static final int popupwindow_my_store = 0x7f0c01d7;

  public static final int popupwindow_new_store_type = 0x7f0c01d8;

  public static final int popupwindow_price = 0x7f0c01d9;

  public static final int popupwindow_recycling_type = 0x7f0c01da;

  public static final int popupwindow_type = 0x7f0c01db;

  public static final int profile_icon_view = 0x7f0c01dc;

  /**
   * The ps_ group runs from 0x01dd (477) to 0x01f2 (498), 22 entries. It sorts after
   * profile_icon_view because "pr" < "ps", and push_ follows it because "ps" < "pu".
   */
  public static final int ps_activity_container = 0x7f0c01dd;

  public static final int ps_album_folder_item = 0x7f0c01de;

  public static final int ps_alert_dialog = 0x7f0c01df;

  public static final int ps_bottom_nav_bar = 0x7f0c01e0;

  public static final int ps_common_dialog = 0x7f0c01e1;

  public static final int ps_complete_selected_layout = 0x7f0c01e2;

  public static final int ps_custom_preview_image = 0x7f0c01e3;

  public static final int ps_dialog_camera_selected = 0x7f0c01e4;

  public static final int ps_empty = 0x7f0c01e5;

  public static final int ps_fragment_preview = 0x7f0c01e6;

  public static final int ps_fragment_selector = 0x7f0c01e7;

  public static final int ps_item_grid_audio = 0x7f0c01e8;

  public static final int ps_item_grid_camera = 0x7f0c01e9;

  public static final int ps_item_grid_image = 0x7f0c01ea;

  public static final int ps_item_grid_video = 0x7f0c01eb;

  public static final int ps_preview_audio = 0x7f0c01ec;

  public static final int ps_preview_gallery_item = 0x7f0c01ed;

  public static final int ps_preview_image = 0x7f0c01ee;

  public static final int ps_preview_video = 0x7f0c01ef;

  public static final int ps_remind_dialog = 0x7f0c01f0;

  public static final int ps_title_bar = 0x7f0c01f1;

  public static final int ps_window_folder = 0x7f0c01f2;

  /**
   * The push_ group holds 0x01f3 to 0x01f6, 4 entries. Then quote_message_content_layout (503) and
   * reply_preview_layout (504) stand alone.
   */
  public static final int push_download_notification_layout = 0x7f0c01f3;

  public static final int push_notification = 0x7f0c01f4;

  public static final int push_notification_large = 0x7f0c01f5;

  public static final int push_notification_middle = 0x7f0c01f6;

  public static final int quote_message_content_layout = 0x7f0c01f7;

  public static final int reply_preview_layout = 0x7f0c01f8;

  /**
   * The select_dialog_ names fill 505 to 507. sharesdk_agreement_dialog (508) and
   * support_simple_spinner_dropdown_item (509) follow by first letters "sh" and "su".
   */
  public static final int select_dialog_item_material = 0x7f0c01f9;

  public static final int select_dialog_multichoice_material = 0x7f0c01fa;

  public static final int select_dialog_singlechoice_material = 0x7f0c01fb;

  public static final int sharesdk_agreement_dialog = 0x7f0c01fc;

  public static final int support_simple_spinner_dropdown_item = 0x7f0c01fd;

  /**
   * The test_ group spans 0x01fe (510) to 0x0209 (521), 12 entries. The text_view_ names come
   * after it because "tes" sorts before "tex".
   */
  public static final int test_action_chip = 0x7f0c01fe;

  public static final int test_chat_input_custom_fragment = 0x7f0c01ff;

  public static final int test_chip_zero_corner_radius = 0x7f0c0200;

  public static final int test_custom_message_layout1 = 0x7f0c0201;

  public static final int test_design_checkbox = 0x7f0c0202;

  public static final int test_design_radiobutton = 0x7f0c0203;

  public static final int test_navigation_bar_item_layout = 0x7f0c0204;

  public static final int test_reflow_chipgroup = 0x7f0c0205;

  public static final int test_toolbar = 0x7f0c0206;

  public static final int test_toolbar_custom_background = 0x7f0c0207;

  public static final int test_toolbar_elevation = 0x7f0c0208;

  public static final int test_toolbar_surface = 0x7f0c0209;

  public static final int text_view_with_line_height_from_appearance = 0x7f0c020a;

  public static final int text_view_with_line_height_from_layout = 0x7f0c020b;

  public static final int text_view_with_line_height_from_style = 0x7f0c020c;

  /**
   * text_view_with_theme_line_height sorts before text_view_without_line_height. After "with", '_'
   * compares below 'o'.
   */
  public static final int text_view_with_theme_line_height = 0x7f0c020d;

  public static final int text_view_without_line_height = 0x7f0c020e;

  public static final int title_bar_layout = 0x7f0c020f;

  public static final int tuicore_selection_activity = 0x7f0c0210;

  /**
   * The ucrop_ group runs from 0x0211 (529) to 0x0219 (537), 9 entries. The two upsdk_ names then
   * take 538 and 539.
   */
  public static final int ucrop_activity_multiple = 0x7f0c0211;

  public static final int ucrop_activity_photobox = 0x7f0c0212;

  public static final int ucrop_aspect_ratio = 0x7f0c0213;

  public static final int ucrop_controls = 0x7f0c0214;

  public static final int ucrop_fragment_photobox = 0x7f0c0215;

  public static final int ucrop_gallery_adapter_item = 0x7f0c0216;

  public static final int ucrop_layout_rotate_wheel = 0x7f0c0217;

  public static final int ucrop_layout_scale_wheel = 0x7f0c0218;

  public static final int ucrop_view = 0x7f0c0219;

  public static final int upsdk_app_dl_progress_dialog = 0x7f0c021a;

  public static final int upsdk_ota_update_view = 0x7f0c021b;

  public static final int view_dialog = 0x7f0c021c;

  public static final int view_verify_code = 0x7f0c021d;

  public static final int xupdate_dialog_app = 0x7f0c021e;

  /**
   * This is the final constant: 0x021f is 543, so the table holds 543 + 1 = 544 IDs. The 16-bit
   * low half could hold up to 65536 entries under the shared 0x7f0c prefix.
   */
  public static final int zxl_capture = 0x7f0c021f;

  /**
   * Empty and private, and nothing in the class calls it, so R$layout can never be instantiated.
   * The class being final also rules out a subclass reaching it.
   */
  private R$layout() {
  }
}
