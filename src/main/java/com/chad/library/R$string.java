/*
 * Holds integer identifiers for string resources as named constants, one per string, for code that
 * needs a string by identifier rather than by its text. The class has no state or methods. Each
 * field is a public static final int compile-time constant, which Java inlines into the classes
 * that read it.
 */
package com.chad.library;

/**
 * The class is final with a private constructor, so it only holds constants and is never
 * instantiated or extended.
 */
public final class R$string {
  public static final int abc_action_bar_home_description = 0x7f11011c;
  public static final int abc_action_bar_up_description = 0x7f11011d;
  public static final int abc_action_menu_overflow_description = 0x7f11011e;
  public static final int abc_action_mode_done = 0x7f11011f;
  public static final int abc_activity_chooser_view_see_all = 0x7f110120;
  public static final int abc_activitychooserview_choose_application = 0x7f110121;
  public static final int abc_capital_off = 0x7f110122;
  public static final int abc_capital_on = 0x7f110123;
  public static final int abc_menu_alt_shortcut_label = 0x7f110124;
  public static final int abc_menu_ctrl_shortcut_label = 0x7f110125;
  public static final int abc_menu_delete_shortcut_label = 0x7f110126;
  public static final int abc_menu_enter_shortcut_label = 0x7f110127;
  public static final int abc_menu_function_shortcut_label = 0x7f110128;
  public static final int abc_menu_meta_shortcut_label = 0x7f110129;
  public static final int abc_menu_shift_shortcut_label = 0x7f11012a;
  public static final int abc_menu_space_shortcut_label = 0x7f11012b;
  public static final int abc_menu_sym_shortcut_label = 0x7f11012c;
  public static final int abc_prepend_shortcut_label = 0x7f11012d;
  public static final int abc_search_hint = 0x7f11012e;
  public static final int abc_searchview_description_clear = 0x7f11012f;
  public static final int abc_searchview_description_query = 0x7f110130;
  public static final int abc_searchview_description_search = 0x7f110131;
  public static final int abc_searchview_description_submit = 0x7f110132;
  public static final int abc_searchview_description_voice = 0x7f110133;
  public static final int abc_shareactionprovider_share_with = 0x7f110134;
  public static final int abc_shareactionprovider_share_with_application = 0x7f110135;
  public static final int abc_toolbar_collapse_description = 0x7f110136;
  /**
   * The numbers ascend in declaration order but leave gaps between groups, as here after the block
   * above. An identifier means nothing beyond naming one entry, so it should not be derived
   * arithmetically from its neighbours.
   */
  public static final int brvah_load_complete = 0x7f11019e;
  public static final int brvah_load_end = 0x7f11019f;
  public static final int brvah_load_failed = 0x7f1101a0;
  public static final int brvah_loading = 0x7f1101a1;
  public static final int search_menu_title = 0x7f1103f4;
  public static final int status_bar_notification_info_overflow = 0x7f1104d2;

  private R$string() {}
}
