/*
 * Holds integer resource IDs for the drawables of the com.qz.unionads package, one public static
 * final int per drawable entry, for passing to Android calls that load or set a drawable by ID.
 * Each value follows the Android 0xPPTTEEEE layout: the top byte 0x7f is the package ID, the next
 * byte 0x08 is the type ID shared by every constant here, and the low 16 bits are the entry index.
 * The class has no methods and no mutable state and works only as a namespace of constants. Each
 * field is a compile-time constant, so javac copies its number into every class that reads it, and
 * a changed value reaches those classes only when they are recompiled.
 */
package com.qz.unionads;

/**
 * Declared final and given a private constructor, so it can be neither subclassed nor instantiated
 * from outside. The '$' is an ordinary Java identifier character here, so callers name this
 * top-level class literally as R$drawable.
 */
public final class R$drawable {
  /**
   * Worked split: 0x7f080007 gives package 0x7f, type 0x08 and entry 0x0007, so this is entry 7 of
   * the drawable type. The value is nonzero, which matters because Android treats ID 0 as no
   * resource.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

  public static final int abc_action_bar_item_background_material = 0x7f080008;

  public static final int abc_btn_borderless_material = 0x7f080009;

  /**
   * Being constant expressions, these fields can serve as case labels in a switch over a resource
   * ID. Because the values differ pairwise, such a switch compiles without duplicate-label errors.
   */
  public static final int abc_btn_check_material = 0x7f08000a;

  public static final int abc_btn_check_material_anim = 0x7f08000b;

  /**
   * The two _mtrl_ IDs here are consecutive, 0x7f08000c and 0x7f08000d. Nothing in this class ties
   * one to the other, so code must read each from its own field.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;

  public static final int abc_btn_colored_material = 0x7f08000e;

  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;

  public static final int abc_btn_radio_material = 0x7f080010;

  public static final int abc_btn_radio_material_anim = 0x7f080011;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;

  public static final int abc_cab_background_internal_bg = 0x7f080016;

  public static final int abc_cab_background_top_material = 0x7f080017;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;

  public static final int abc_control_background_material = 0x7f080019;

  public static final int abc_dialog_material_background = 0x7f08001a;

  /**
   * The abc_ entries run without a break from 0x7f080007 to 0x7f08005c. That is 0x5c - 0x07 + 1 =
   * 86 IDs, one per field in this block.
   */
  public static final int abc_edit_text_material = 0x7f08001b;

  public static final int abc_ic_ab_back_material = 0x7f08001c;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;

  public static final int abc_ic_clear_material = 0x7f08001e;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;

  public static final int abc_ic_go_search_api_material = 0x7f080020;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;

  public static final int abc_ic_menu_overflow_material = 0x7f080023;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;

  public static final int abc_ic_search_api_material = 0x7f080027;

  public static final int abc_ic_star_black_16dp = 0x7f080028;

  public static final int abc_ic_star_black_36dp = 0x7f080029;

  public static final int abc_ic_star_black_48dp = 0x7f08002a;

  public static final int abc_ic_star_half_black_16dp = 0x7f08002b;

  public static final int abc_ic_star_half_black_36dp = 0x7f08002c;

  public static final int abc_ic_star_half_black_48dp = 0x7f08002d;

  public static final int abc_ic_voice_search_api_material = 0x7f08002e;

  /**
   * The dark and light variants sit on adjacent IDs, 0x7f08002f and 0x7f080030. A variant is
   * chosen by picking the field, because the ID format holds only package, type and entry and has
   * no theme bit.
   */
  public static final int abc_item_background_holo_dark = 0x7f08002f;

  public static final int abc_item_background_holo_light = 0x7f080030;

  public static final int abc_list_divider_material = 0x7f080031;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080032;

  public static final int abc_list_focused_holo = 0x7f080033;

  public static final int abc_list_longpressed_holo = 0x7f080034;

  public static final int abc_list_pressed_holo_dark = 0x7f080035;

  public static final int abc_list_pressed_holo_light = 0x7f080036;

  /**
   * A long field name has no effect on the stored value. The value is only the 32-bit int shown,
   * so renaming a field changes callers' source but not the number they pass at run time.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080037;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080038;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080039;

  public static final int abc_list_selector_disabled_holo_light = 0x7f08003a;

  public static final int abc_list_selector_holo_dark = 0x7f08003b;

  public static final int abc_list_selector_holo_light = 0x7f08003c;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003d;

  public static final int abc_popup_background_mtrl_mult = 0x7f08003e;

  public static final int abc_ratingbar_indicator_material = 0x7f08003f;

  public static final int abc_ratingbar_material = 0x7f080040;

  public static final int abc_ratingbar_small_material = 0x7f080041;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080042;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080043;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080044;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080045;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080046;

  /**
   * Within this block the values keep rising by one per field. For example,
   * abc_seekbar_thumb_material is entry 0x47 (71), and the next field is entry 0x48 (72).
   */
  public static final int abc_seekbar_thumb_material = 0x7f080047;

  public static final int abc_seekbar_tick_mark_material = 0x7f080048;

  public static final int abc_seekbar_track_material = 0x7f080049;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f08004a;

  public static final int abc_spinner_textfield_background_material = 0x7f08004b;

  public static final int abc_switch_thumb_material = 0x7f08004c;

  public static final int abc_switch_track_mtrl_alpha = 0x7f08004d;

  public static final int abc_tab_indicator_material = 0x7f08004e;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004f;

  public static final int abc_text_cursor_material = 0x7f080050;

  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080051;

  public static final int abc_text_select_handle_left_mtrl_light = 0x7f080052;

  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080053;

  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080054;

  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080055;

  public static final int abc_text_select_handle_right_mtrl_light = 0x7f080056;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080057;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080058;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080059;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005a;

  public static final int abc_textfield_search_material = 0x7f08005b;

  /**
   * This is the last abc_ value, entry 0x5c (92). The next field jumps to 0x7f08006e, which is
   * 0x12 (18) higher. IDs are therefore not contiguous across the class, and no field's value
   * should be computed by adding an offset to another's.
   */
  public static final int abc_vector_test = 0x7f08005c;

  /**
   * The appdownloader_ entries span 0x7f08006e to 0x7f080074, seven consecutive IDs for the seven
   * fields below.
   */
  public static final int appdownloader_action_bg = 0x7f08006e;

  public static final int appdownloader_action_new_bg = 0x7f08006f;

  public static final int appdownloader_ad_detail_download_progress = 0x7f080070;

  public static final int appdownloader_detail_download_success_bg = 0x7f080071;

  public static final int appdownloader_download_progress_bar_horizontal = 0x7f080072;

  public static final int appdownloader_download_progress_bar_horizontal_new = 0x7f080073;

  public static final int appdownloader_download_progress_bar_horizontal_night = 0x7f080074;

  /**
   * The value jumps again here, from 0x7f080074 to 0x7f080077. The checkbox IDs then run 0x77 to
   * 0x7a, and the radio IDs below start at 0x7e.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f080077;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080078;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f080079;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08007a;

  /**
   * Each radio entry, including the two _animation ones, has its own ID from 0x7f08007e to
   * 0x7f080081. A caller asks for an animated or a static entry by choosing among these fields.
   */
  public static final int btn_radio_off_mtrl = 0x7f08007e;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08007f;

  public static final int btn_radio_on_mtrl = 0x7f080080;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080081;

  /**
   * The gdt_ entries form one unbroken run from 0x7f08009c to 0x7f0800b3. That is 0xb3 - 0x9c + 1
   * = 24 IDs, matching the 24 fields in this block.
   */
  public static final int gdt_ic_back = 0x7f08009c;

  public static final int gdt_ic_browse = 0x7f08009d;

  public static final int gdt_ic_download = 0x7f08009e;

  public static final int gdt_ic_enter_fullscreen = 0x7f08009f;

  public static final int gdt_ic_exit_fullscreen = 0x7f0800a0;

  public static final int gdt_ic_express_back_to_port = 0x7f0800a1;

  public static final int gdt_ic_express_close = 0x7f0800a2;

  public static final int gdt_ic_express_enter_fullscreen = 0x7f0800a3;

  public static final int gdt_ic_express_pause = 0x7f0800a4;

  public static final int gdt_ic_express_play = 0x7f0800a5;

  public static final int gdt_ic_express_volume_off = 0x7f0800a6;

  public static final int gdt_ic_express_volume_on = 0x7f0800a7;

  /**
   * The native_ and express_ variants share suffixes with the plain gdt_ics entries but have
   * distinct IDs. gdt_ic_volume_on (0x7f0800b3) and gdt_ic_native_volume_on (0x7f0800ab) are not
   * interchangeable as arguments.
   */
  public static final int gdt_ic_native_back = 0x7f0800a8;

  public static final int gdt_ic_native_download = 0x7f0800a9;

  public static final int gdt_ic_native_volume_off = 0x7f0800aa;

  public static final int gdt_ic_native_volume_on = 0x7f0800ab;

  public static final int gdt_ic_pause = 0x7f0800ac;

  public static final int gdt_ic_play = 0x7f0800ad;

  public static final int gdt_ic_progress_thumb_normal = 0x7f0800ae;

  public static final int gdt_ic_replay = 0x7f0800af;

  public static final int gdt_ic_seekbar_background = 0x7f0800b0;

  public static final int gdt_ic_seekbar_progress = 0x7f0800b1;

  public static final int gdt_ic_volume_off = 0x7f0800b2;

  public static final int gdt_ic_volume_on = 0x7f0800b3;

  /**
   * The two ic_launcher_ IDs are adjacent, 0x7f0800bc and 0x7f0800bd, and lie between the gdt_ run
   * and the notification run.
   */
  public static final int ic_launcher_background = 0x7f0800bc;

  public static final int ic_launcher_foreground = 0x7f0800bd;

  /**
   * The notification entries run from 0x7f0800e9 to 0x7f0800f4. That is 0xf4 - 0xe9 + 1 = 12 IDs,
   * one per field through notify_panel_notification_icon_bg.
   */
  public static final int notification_action_background = 0x7f0800e9;

  public static final int notification_bg = 0x7f0800ea;

  public static final int notification_bg_low = 0x7f0800eb;

  public static final int notification_bg_low_normal = 0x7f0800ec;

  public static final int notification_bg_low_pressed = 0x7f0800ed;

  public static final int notification_bg_normal = 0x7f0800ee;

  public static final int notification_bg_normal_pressed = 0x7f0800ef;

  public static final int notification_icon_background = 0x7f0800f0;

  public static final int notification_template_icon_bg = 0x7f0800f1;

  public static final int notification_template_icon_low_bg = 0x7f0800f2;

  public static final int notification_tile_bg = 0x7f0800f3;

  public static final int notify_panel_notification_icon_bg = 0x7f0800f4;

  /**
   * The entry index here passes one byte. 0x7f080103 has entry 0x0103, which is 259, still well
   * inside the 16-bit entry field. From this field to the end of the class the values rise by
   * exactly one per field.
   */
  public static final int tooltip_frame_dark = 0x7f080103;

  public static final int tooltip_frame_light = 0x7f080104;

  /**
   * The tt_ block runs from 0x7f080105 to 0x7f080175, which is 0x175 - 0x105 + 1 = 113 IDs for 113
   * fields. A field removed or inserted in the middle would not renumber the others in callers
   * already compiled against these constants.
   */
  public static final int tt_ad_backup_bk = 0x7f080105;

  public static final int tt_ad_backup_bk2 = 0x7f080106;

  public static final int tt_ad_cover_btn_begin_bg = 0x7f080107;

  public static final int tt_ad_cover_btn_draw_begin_bg = 0x7f080108;

  public static final int tt_ad_download_progress_bar_horizontal = 0x7f080109;

  /**
   * The fields sharing the tt_ad_logo prefix each hold their own ID, 0x7f08010a through
   * 0x7f08010e. Code that needs a given logo variant must reference that exact field.
   */
  public static final int tt_ad_logo = 0x7f08010a;

  public static final int tt_ad_logo_background = 0x7f08010b;

  public static final int tt_ad_logo_reward_full = 0x7f08010c;

  public static final int tt_ad_logo_small = 0x7f08010d;

  public static final int tt_ad_logo_small_rectangle = 0x7f08010e;

  public static final int tt_ad_skip_btn_bg = 0x7f08010f;

  /**
   * The tt_app_detail_ entries occupy 0x7f080110 to 0x7f080113 in field order.
   */
  public static final int tt_app_detail_back_btn = 0x7f080110;

  public static final int tt_app_detail_bg = 0x7f080111;

  public static final int tt_app_detail_black = 0x7f080112;

  public static final int tt_app_detail_info = 0x7f080113;

  public static final int tt_back_video = 0x7f080114;

  public static final int tt_backup_btn_1 = 0x7f080115;

  public static final int tt_backup_btn_2 = 0x7f080116;

  public static final int tt_browser_download_selector = 0x7f080117;

  public static final int tt_browser_progress_style = 0x7f080118;

  public static final int tt_circle_solid_mian = 0x7f080119;

  public static final int tt_close_move_detail = 0x7f08011a;

  public static final int tt_close_move_details_normal = 0x7f08011b;

  public static final int tt_close_move_details_pressed = 0x7f08011c;

  public static final int tt_comment_tv = 0x7f08011d;

  public static final int tt_common_download_bg = 0x7f08011e;

  public static final int tt_common_download_btn_bg = 0x7f08011f;

  public static final int tt_custom_dialog_bg = 0x7f080120;

  public static final int tt_detail_video_btn_bg = 0x7f080121;

  /**
   * The names in this block are used exactly as written. Java matches identifiers character by
   * character, so a lookup by reflection or by name string must use the same spelling as the
   * field.
   */
  public static final int tt_dislike_bottom_seletor = 0x7f080122;

  public static final int tt_dislike_cancle_bg_selector = 0x7f080123;

  public static final int tt_dislike_dialog_bg = 0x7f080124;

  public static final int tt_dislike_flowlayout_tv_bg = 0x7f080125;

  public static final int tt_dislike_icon = 0x7f080126;

  public static final int tt_dislike_icon2 = 0x7f080127;

  public static final int tt_dislike_middle_seletor = 0x7f080128;

  public static final int tt_dislike_son_tag = 0x7f080129;

  public static final int tt_dislike_top_bg = 0x7f08012a;

  public static final int tt_dislike_top_seletor = 0x7f08012b;

  public static final int tt_download_btn_bg = 0x7f08012c;

  public static final int tt_download_corner_bg = 0x7f08012d;

  public static final int tt_download_dialog_btn_bg = 0x7f08012e;

  public static final int tt_draw_back_bg = 0x7f08012f;

  public static final int tt_enlarge_video = 0x7f080130;

  public static final int tt_forward_video = 0x7f080131;

  public static final int tt_install_bk = 0x7f080132;

  public static final int tt_install_btn_bk = 0x7f080133;

  /**
   * Plain, _for_dark and _press entries are distinct IDs, for example 0x7f080137, 0x7f080138 and
   * 0x7f080139. Selecting among them is done by choosing the field; nothing in the ID encodes
   * state.
   */
  public static final int tt_leftbackbutton_titlebar_photo_preview = 0x7f080134;

  public static final int tt_leftbackicon_selector = 0x7f080135;

  public static final int tt_leftbackicon_selector_for_dark = 0x7f080136;

  public static final int tt_lefterbackicon_titlebar = 0x7f080137;

  public static final int tt_lefterbackicon_titlebar_for_dark = 0x7f080138;

  public static final int tt_lefterbackicon_titlebar_press = 0x7f080139;

  public static final int tt_lefterbackicon_titlebar_press_for_dark = 0x7f08013a;

  public static final int tt_mute = 0x7f08013b;

  public static final int tt_mute_btn_bg = 0x7f08013c;

  public static final int tt_new_pause_video = 0x7f08013d;

  public static final int tt_new_pause_video_press = 0x7f08013e;

  public static final int tt_new_play_video = 0x7f08013f;

  public static final int tt_normalscreen_loading = 0x7f080140;

  public static final int tt_open_app_detail_download_btn_bg = 0x7f080141;

  public static final int tt_open_app_detail_list_item = 0x7f080142;

  public static final int tt_play_movebar_textpage = 0x7f080143;

  public static final int tt_playable_btn_bk = 0x7f080144;

  public static final int tt_playable_l_logo = 0x7f080145;

  public static final int tt_playable_progress_style = 0x7f080146;

  public static final int tt_refreshing_video_textpage = 0x7f080147;

  public static final int tt_refreshing_video_textpage_normal = 0x7f080148;

  public static final int tt_refreshing_video_textpage_pressed = 0x7f080149;

  /**
   * The tt_reward_ entries run from 0x7f08014a to 0x7f08014f, six consecutive IDs.
   */
  public static final int tt_reward_countdown_bg = 0x7f08014a;

  public static final int tt_reward_dislike_icon = 0x7f08014b;

  public static final int tt_reward_full_new_bar_bg = 0x7f08014c;

  public static final int tt_reward_full_new_bar_btn_bg = 0x7f08014d;

  public static final int tt_reward_full_video_backup_btn_bg = 0x7f08014e;

  public static final int tt_reward_video_download_btn_bg = 0x7f08014f;

  /**
   * The tt_seek_ entries span 0x7f080150 to 0x7f080156. Normal, press and fullscreen variants each
   * get their own value.
   */
  public static final int tt_seek_progress = 0x7f080150;

  public static final int tt_seek_thumb = 0x7f080151;

  public static final int tt_seek_thumb_fullscreen = 0x7f080152;

  public static final int tt_seek_thumb_fullscreen_press = 0x7f080153;

  public static final int tt_seek_thumb_fullscreen_selector = 0x7f080154;

  public static final int tt_seek_thumb_normal = 0x7f080155;

  public static final int tt_seek_thumb_press = 0x7f080156;

  public static final int tt_shadow_btn_back = 0x7f080157;

  public static final int tt_shadow_btn_back_withoutnight = 0x7f080158;

  public static final int tt_shadow_fullscreen_top = 0x7f080159;

  public static final int tt_shadow_lefterback_titlebar = 0x7f08015a;

  public static final int tt_shadow_lefterback_titlebar_press = 0x7f08015b;

  public static final int tt_shadow_lefterback_titlebar_press_withoutnight = 0x7f08015c;

  public static final int tt_shadow_lefterback_titlebar_withoutnight = 0x7f08015d;

  public static final int tt_shrink_fullscreen = 0x7f08015e;

  public static final int tt_shrink_video = 0x7f08015f;

  /**
   * tt_skip_text_bg is entry 0x160 (352). Every field in this class, this one included, lies under
   * 0xffff, so the entry field does not overflow into the type byte.
   */
  public static final int tt_skip_text_bg = 0x7f080160;

  public static final int tt_splash_ad_logo = 0x7f080161;

  public static final int tt_splash_mute = 0x7f080162;

  public static final int tt_splash_unmute = 0x7f080163;

  public static final int tt_star_empty_bg = 0x7f080164;

  public static final int tt_star_full_bg = 0x7f080165;

  public static final int tt_stop_movebar_textpage = 0x7f080166;

  public static final int tt_suggestion_logo = 0x7f080167;

  public static final int tt_titlebar_close_drawable = 0x7f080168;

  public static final int tt_titlebar_close_for_dark = 0x7f080169;

  public static final int tt_titlebar_close_press = 0x7f08016a;

  public static final int tt_titlebar_close_press_for_dark = 0x7f08016b;

  public static final int tt_titlebar_close_seletor = 0x7f08016c;

  public static final int tt_titlebar_close_seletor_for_dark = 0x7f08016d;

  /**
   * tt_unmute (0x7f08016e) and tt_mute (0x7f08013b) are unrelated numbers despite the paired
   * names. Toggling between them means switching fields, not flipping bits in a value.
   */
  public static final int tt_unmute = 0x7f08016e;

  public static final int tt_video_black_desc_gradient = 0x7f08016f;

  public static final int tt_video_close_drawable = 0x7f080170;

  public static final int tt_video_loading_progress_bar = 0x7f080171;

  public static final int tt_video_progress_drawable = 0x7f080172;

  public static final int tt_video_traffic_continue_play_bg = 0x7f080173;

  public static final int tt_white_lefterbackicon_titlebar = 0x7f080174;

  public static final int tt_white_lefterbackicon_titlebar_press = 0x7f080175;

  /**
   * The ttdownloader_ entries run from 0x7f080176 to 0x7f080186. That is 0x186 - 0x176 + 1 = 17
   * IDs, directly after the tt_ block ends at 0x7f080175.
   */
  public static final int ttdownloader_bg_ad_corner_red_button = 0x7f080176;

  public static final int ttdownloader_bg_ad_install_vivo = 0x7f080177;

  public static final int ttdownloader_bg_ad_left_corner_gray = 0x7f080178;

  public static final int ttdownloader_bg_ad_right_corner_gray = 0x7f080179;

  public static final int ttdownloader_bg_ad_white_top_corner = 0x7f08017a;

  public static final int ttdownloader_bg_button_blue_corner = 0x7f08017b;

  /**
   * The _btn1 and _btn2 pairs in this block sit on consecutive IDs, for example 0x7f08017c and
   * 0x7f08017d. Each must still be read from its own field.
   */
  public static final int ttdownloader_bg_huawei_btn1 = 0x7f08017c;

  public static final int ttdownloader_bg_huawei_btn2 = 0x7f08017d;

  public static final int ttdownloader_bg_kllk_btn1 = 0x7f08017e;

  public static final int ttdownloader_bg_kllk_btn2 = 0x7f08017f;

  public static final int ttdownloader_bg_phone_border = 0x7f080180;

  public static final int ttdownloader_bg_phone_cover = 0x7f080181;

  public static final int ttdownloader_bg_transparent = 0x7f080182;

  public static final int ttdownloader_bg_vivo_btn1 = 0x7f080183;

  public static final int ttdownloader_bg_vivo_btn2 = 0x7f080184;

  public static final int ttdownloader_bg_white_corner = 0x7f080185;

  /**
   * This is the highest value in the class, 0x7f080186, entry 0x186 (390). The lowest is
   * abc_ab_share_pack_mtrl_alpha at entry 7, so all values here fall in that range under type
   * 0x08.
   */
  public static final int ttdownloader_icon_finger = 0x7f080186;

  /**
   * Private and empty, so no instance can be created from outside the class. Every member is
   * static, so callers use the fields directly through the class name.
   */
  private R$drawable() {
  }
}
