/*
 * Holds int constants that name Android string resources, so other code can look up localized text
 * or resource data with calls such as Context.getString or Resources.getString. The class has no
 * behaviour or state beyond these fixed values, and nothing needs to be called in any order. Each
 * field is a compile-time constant, so Java copies its value into every class that reads it when
 * that class is compiled. If a value here changes, callers compiled earlier keep the old number
 * until they are rebuilt.
 */
package com.google.android.material;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated, and its fields are read only as static members. Code in the same package can use
 * the simple name R$string; other packages must import it or write the full package name. Because
 * every field is a constant expression, it can serve as a case label in a switch over resource
 * IDs.
 */
public final class R$string {

  /**
   * Every value from here down starts with the same high 16 bits and rises in strict ascending
   * order, though not always by one: for example, 0x7f110032 is followed by 0x7f11003a. No code in
   * this class reads that order or relies on it, so the gaps have no effect here.
   */
  public static final int abc_action_bar_home_description = 0x7f110018; // string/abc_action_bar_home_description
  public static final int abc_action_bar_up_description = 0x7f110019; // string/abc_action_bar_up_description
  public static final int abc_action_menu_overflow_description = 0x7f11001a; // string/abc_action_menu_overflow_description
  public static final int abc_action_mode_done = 0x7f11001b; // string/abc_action_mode_done
  public static final int abc_activity_chooser_view_see_all = 0x7f11001c; // string/abc_activity_chooser_view_see_all
  public static final int abc_activitychooserview_choose_application = 0x7f11001d; // string/abc_activitychooserview_choose_application
  public static final int abc_capital_off = 0x7f11001e; // string/abc_capital_off
  public static final int abc_capital_on = 0x7f11001f; // string/abc_capital_on
  /**
   * These shortcut label IDs are consecutive, running from 0x7f110020 to 0x7f110029, one apart
   * each. Each ID is a separate lookup key, and no value is worked out from another.
   */
  public static final int abc_menu_alt_shortcut_label = 0x7f110020; // string/abc_menu_alt_shortcut_label
  public static final int abc_menu_ctrl_shortcut_label = 0x7f110021; // string/abc_menu_ctrl_shortcut_label
  public static final int abc_menu_delete_shortcut_label = 0x7f110022; // string/abc_menu_delete_shortcut_label
  public static final int abc_menu_enter_shortcut_label = 0x7f110023; // string/abc_menu_enter_shortcut_label
  public static final int abc_menu_function_shortcut_label = 0x7f110024; // string/abc_menu_function_shortcut_label
  public static final int abc_menu_meta_shortcut_label = 0x7f110025; // string/abc_menu_meta_shortcut_label
  public static final int abc_menu_shift_shortcut_label = 0x7f110026; // string/abc_menu_shift_shortcut_label
  public static final int abc_menu_space_shortcut_label = 0x7f110027; // string/abc_menu_space_shortcut_label
  public static final int abc_menu_sym_shortcut_label = 0x7f110028; // string/abc_menu_sym_shortcut_label
  public static final int abc_prepend_shortcut_label = 0x7f110029; // string/abc_prepend_shortcut_label
  public static final int abc_search_hint = 0x7f11002a; // string/abc_search_hint
  public static final int abc_searchview_description_clear = 0x7f11002b; // string/abc_searchview_description_clear
  public static final int abc_searchview_description_query = 0x7f11002c; // string/abc_searchview_description_query
  public static final int abc_searchview_description_search = 0x7f11002d; // string/abc_searchview_description_search
  public static final int abc_searchview_description_submit = 0x7f11002e; // string/abc_searchview_description_submit
  public static final int abc_searchview_description_voice = 0x7f11002f; // string/abc_searchview_description_voice
  public static final int abc_shareactionprovider_share_with = 0x7f110030; // string/abc_shareactionprovider_share_with
  public static final int abc_shareactionprovider_share_with_application = 0x7f110031; // string/abc_shareactionprovider_share_with_application
  public static final int abc_toolbar_collapse_description = 0x7f110032; // string/abc_toolbar_collapse_description
  /**
   * The trailing comments name entries in two ways: some give the resource path, such as
   * string/chip_text, and some repeat the hex value. Both forms sit beside an int with the same
   * meaning, and the compiler ignores them. Only the field's name and value matter to code that
   * uses it.
   */
  public static final int appbar_scrolling_view_behavior = 0x7f11003a; // string/appbar_scrolling_view_behavior
  public static final int bottom_sheet_behavior = 0x7f110065; // string/bottom_sheet_behavior
  public static final int character_counter_content_description = 0x7f110068; // string 0x7f110068
  public static final int character_counter_overflowed_content_description = 0x7f110069; // string 0x7f110069
  public static final int character_counter_pattern = 0x7f11006a; // string 0x7f11006a
  public static final int chip_text = 0x7f11006b; // string/chip_text
  public static final int clear_text_end_icon_content_description = 0x7f11006c; // string 0x7f11006c
  public static final int error_icon_content_description = 0x7f110076; // string 0x7f110076
  public static final int exposed_dropdown_menu_content_description = 0x7f110077; // string 0x7f110077
  public static final int fab_transformation_scrim_behavior = 0x7f110078; // string/fab_transformation_scrim_behavior
  public static final int fab_transformation_sheet_behavior = 0x7f110079; // string/fab_transformation_sheet_behavior
  public static final int hide_bottom_view_on_scroll_behavior = 0x7f11007b; // string/hide_bottom_view_on_scroll_behavior
  public static final int icon_content_description = 0x7f11007c; // string/icon_content_description
  public static final int item_view_role_description = 0x7f11007e; // string 0x7f11007e
  public static final int material_slider_range_end = 0x7f11007f; // string 0x7f11007f
  public static final int material_slider_range_start = 0x7f110080; // string 0x7f110080
  public static final int mtrl_badge_numberless_content_description = 0x7f110084; // string 0x7f110084
  public static final int mtrl_chip_close_icon_content_description = 0x7f110085; // string 0x7f110085
  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f110086; // string 0x7f110086
  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f110087; // string 0x7f110087
  /**
   * The mtrl_picker constants take up one nearly continuous run from 0x7f110088 to 0x7f1100a6, one
   * apart each. Adding or renaming a field here changes no other value, because each initializer
   * is a separate literal.
   */
  public static final int mtrl_picker_a11y_next_month = 0x7f110088; // string/mtrl_picker_a11y_next_month
  public static final int mtrl_picker_a11y_prev_month = 0x7f110089; // string/mtrl_picker_a11y_prev_month
  public static final int mtrl_picker_announce_current_selection = 0x7f11008a; // string 0x7f11008a
  public static final int mtrl_picker_cancel = 0x7f11008b; // string/mtrl_picker_cancel
  public static final int mtrl_picker_confirm = 0x7f11008c; // string/mtrl_picker_confirm
  public static final int mtrl_picker_date_header_selected = 0x7f11008d; // string 0x7f11008d
  public static final int mtrl_picker_date_header_title = 0x7f11008e; // string/mtrl_picker_date_header_title
  public static final int mtrl_picker_date_header_unselected = 0x7f11008f; // string 0x7f11008f
  public static final int mtrl_picker_day_of_week_column_header = 0x7f110090; // string 0x7f110090
  public static final int mtrl_picker_invalid_format = 0x7f110091; // string 0x7f110091
  public static final int mtrl_picker_invalid_format_example = 0x7f110092; // string 0x7f110092
  public static final int mtrl_picker_invalid_format_use = 0x7f110093; // string 0x7f110093
  public static final int mtrl_picker_invalid_range = 0x7f110094; // string 0x7f110094
  public static final int mtrl_picker_navigate_to_year_description = 0x7f110095; // string 0x7f110095
  public static final int mtrl_picker_out_of_range = 0x7f110096; // string 0x7f110096
  public static final int mtrl_picker_range_header_only_end_selected = 0x7f110097; // string 0x7f110097
  public static final int mtrl_picker_range_header_only_start_selected = 0x7f110098; // string 0x7f110098
  public static final int mtrl_picker_range_header_selected = 0x7f110099; // string 0x7f110099
  public static final int mtrl_picker_range_header_title = 0x7f11009a; // string/mtrl_picker_range_header_title
  public static final int mtrl_picker_range_header_unselected = 0x7f11009b; // string 0x7f11009b
  public static final int mtrl_picker_save = 0x7f11009c; // string/mtrl_picker_save
  public static final int mtrl_picker_text_input_date_hint = 0x7f11009d; // string/mtrl_picker_text_input_date_hint
  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f11009e; // string/mtrl_picker_text_input_date_range_end_hint
  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f11009f; // string/mtrl_picker_text_input_date_range_start_hint
  public static final int mtrl_picker_text_input_day_abbr = 0x7f1100a0; // string 0x7f1100a0
  public static final int mtrl_picker_text_input_month_abbr = 0x7f1100a1; // string 0x7f1100a1
  public static final int mtrl_picker_text_input_year_abbr = 0x7f1100a2; // string 0x7f1100a2
  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1100a3; // string 0x7f1100a3
  public static final int mtrl_picker_toggle_to_day_selection = 0x7f1100a4; // string 0x7f1100a4
  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1100a5; // string 0x7f1100a5
  public static final int mtrl_picker_toggle_to_year_selection = 0x7f1100a6; // string 0x7f1100a6
  public static final int password_toggle_content_description = 0x7f1100ab; // string 0x7f1100ab
  /**
   * These four path_password constants are plain int IDs like the rest. Whatever text each
   * resource holds, this class stores only the ID, and callers must fetch the content through the
   * resource system.
   */
  public static final int path_password_eye = 0x7f1100ac; // string/path_password_eye
  public static final int path_password_eye_mask_strike_through = 0x7f1100ad; // string/path_password_eye_mask_strike_through
  public static final int path_password_eye_mask_visible = 0x7f1100ae; // string/path_password_eye_mask_visible
  public static final int path_password_strike_through = 0x7f1100af; // string/path_password_strike_through
  public static final int search_menu_title = 0x7f1100bd; // string/search_menu_title
  /**
   * This is the largest value in the class, 0x7f1100c2. The field declarations end here, and only
   * the private constructor follows.
   */
  public static final int status_bar_notification_info_overflow = 0x7f1100c2; // string/status_bar_notification_info_overflow

  /**
   * An empty private constructor stops the compiler from adding a public default one. Without it,
   * any caller could create pointless instances of a class that has only static members.
   */
  private R$string() {}
}
