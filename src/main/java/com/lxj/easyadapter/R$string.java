/*
 * Holds one public static final int for each string resource name, in a class that serves only as
 * a namespace for these constants and keeps no runtime state.
 */
package com.lxj.easyadapter;

public final class R$string {

    /**
     * The private constructor stops instantiation, so the constants are reached only through the
     * class name.
     */
    private R$string() {
    }

    /**
     * Each initializer is a literal, so these are compile-time constants that the Java compiler
     * copies into any class that uses them, and a changed value takes effect there only after that
     * class is recompiled. From this line through the next 26, the values rise by exactly one per
     * line, from 2131820828 to 2131820854, which makes 27 constants.
     */
    public static final int abc_action_bar_home_description = 2131820828;
    public static final int abc_action_bar_up_description = 2131820829;
    public static final int abc_action_menu_overflow_description = 2131820830;
    public static final int abc_action_mode_done = 2131820831;
    public static final int abc_activity_chooser_view_see_all = 2131820832;
    public static final int abc_activitychooserview_choose_application = 2131820833;
    public static final int abc_capital_off = 2131820834;
    public static final int abc_capital_on = 2131820835;
    public static final int abc_menu_alt_shortcut_label = 2131820836;
    public static final int abc_menu_ctrl_shortcut_label = 2131820837;
    public static final int abc_menu_delete_shortcut_label = 2131820838;
    public static final int abc_menu_enter_shortcut_label = 2131820839;
    public static final int abc_menu_function_shortcut_label = 2131820840;
    public static final int abc_menu_meta_shortcut_label = 2131820841;
    public static final int abc_menu_shift_shortcut_label = 2131820842;
    public static final int abc_menu_space_shortcut_label = 2131820843;
    public static final int abc_menu_sym_shortcut_label = 2131820844;
    public static final int abc_prepend_shortcut_label = 2131820845;
    public static final int abc_search_hint = 2131820846;
    public static final int abc_searchview_description_clear = 2131820847;
    public static final int abc_searchview_description_query = 2131820848;
    public static final int abc_searchview_description_search = 2131820849;
    public static final int abc_searchview_description_submit = 2131820850;
    public static final int abc_searchview_description_voice = 2131820851;
    public static final int abc_shareactionprovider_share_with = 2131820852;
    public static final int abc_shareactionprovider_share_with_application = 2131820853;
    public static final int abc_toolbar_collapse_description = 2131820854;
    /**
     * From here on the values jump instead of continuing in steps of one, though they stay
     * ascending and distinct.
     */
    public static final int app_name = 2131820932;
    public static final int search_menu_title = 2131821556;
    public static final int status_bar_notification_info_overflow = 2131821778;
}
