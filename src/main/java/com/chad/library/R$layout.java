/*
 * Holds integer identifiers for layout resources as named constants, one per layout, so code can
 * refer to a layout by name instead of by number. The class has no state or behaviour: each field
 * is a public static final int set by a constant expression, and the private constructor keeps it
 * from being instantiated. Because these fields are compile-time constants, Java copies their
 * values into every class that reads them. A changed value therefore takes effect only in classes
 * that are compiled again against it.
 */
package com.chad.library;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * created. It serves purely as a namespace for the constants below.
 */
public final class R$layout {
  public static final int abc_action_bar_title_item = 0x7f0c0011;
  public static final int abc_action_bar_up_container = 0x7f0c0012;
  public static final int abc_action_menu_item_layout = 0x7f0c0013;
  public static final int abc_action_menu_layout = 0x7f0c0014;
  public static final int abc_action_mode_bar = 0x7f0c0015;
  public static final int abc_action_mode_close_item_material = 0x7f0c0016;
  public static final int abc_activity_chooser_view = 0x7f0c0017;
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
   * The numbers ascend in declaration order but are not contiguous. Here they jump well past the
   * block above, and smaller gaps follow among the entries further down. Code must not work out
   * one identifier from another by adding an offset; refer to each one by its name.
   */
  public static final int brvah_quick_view_load_more = 0x7f0c007d;
  public static final int custom_dialog = 0x7f0c00aa;
  public static final int notification_action = 0x7f0c01bc;
  public static final int notification_action_tombstone = 0x7f0c01bd;
  public static final int notification_template_custom_big = 0x7f0c01c4;
  public static final int notification_template_icon_group = 0x7f0c01c5;
  public static final int notification_template_part_chronometer = 0x7f0c01c9;
  public static final int notification_template_part_time = 0x7f0c01ca;
  public static final int select_dialog_item_material = 0x7f0c01f9;
  public static final int select_dialog_multichoice_material = 0x7f0c01fa;
  public static final int select_dialog_singlechoice_material = 0x7f0c01fb;
  public static final int support_simple_spinner_dropdown_item = 0x7f0c01fd;

  private R$layout() {}
}
