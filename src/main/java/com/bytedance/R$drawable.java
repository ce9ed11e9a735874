/*
 * Maps 321 names to distinct int values, one public static field each, in a class that cannot be
 * instantiated or subclassed. Callers read a field such as tt_close_btn and pass its int to
 * whatever looks drawables up by number. The class has no methods and never reads its own fields.
 * Every initializer runs once, top to bottom, when the class is first initialized. No field is
 * final, so javac does not inline reads: each read fetches the current value, and any code can
 * reassign a field later.
 */
package com.bytedance;

/**
 * The class is final and its only constructor is private, so the type only holds static fields and
 * nothing can extend it to add or shadow names. The fields are not constant expressions, so none
 * of them can be a case label in a switch. Compare them with if/else, or build a map from them at
 * runtime.
 */
public final class R$drawable {
    /**
     * This starts the abc_ run, 79 fields from 0x7f080010 to 0x7f08005e, each exactly one above
     * the field before it. Across the whole class, values ascend in the same order as the names
     * sort as text.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 0x7f080010;
    public static int abc_action_bar_item_background_material = 0x7f080011;
    public static int abc_btn_borderless_material = 0x7f080012;
    public static int abc_btn_check_material = 0x7f080013;
    public static int abc_btn_check_material_anim = 0x7f080014;
    /**
     * The suffixes _000 and _015 sort as text, so _000 gets 0x7f080015 and _015 gets the next
     * value, 0x7f080016. The digits belong to the name only and are not an offset into the values.
     */
    public static int abc_btn_check_to_on_mtrl_000 = 0x7f080015;
    public static int abc_btn_check_to_on_mtrl_015 = 0x7f080016;
    public static int abc_btn_colored_material = 0x7f080017;
    public static int abc_btn_default_mtrl_shape = 0x7f080018;
    public static int abc_btn_radio_material = 0x7f080019;
    public static int abc_btn_radio_material_anim = 0x7f08001a;
    public static int abc_btn_radio_to_on_mtrl_000 = 0x7f08001b;
    public static int abc_btn_radio_to_on_mtrl_015 = 0x7f08001c;
    /**
     * The five-digit suffixes 00001 and 00012 follow the same rule. The names are adjacent, so the
     * values are adjacent too, 0x7f08001d and 0x7f08001e, even though the digits differ by eleven.
     */
    public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f08001d;
    public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f08001e;
    public static int abc_cab_background_internal_bg = 0x7f08001f;
    public static int abc_cab_background_top_material = 0x7f080020;
    public static int abc_cab_background_top_mtrl_alpha = 0x7f080021;
    public static int abc_control_background_material = 0x7f080022;
    public static int abc_dialog_material_background = 0x7f080023;
    public static int abc_edit_text_material = 0x7f080024;
    public static int abc_ic_ab_back_material = 0x7f080025;
    public static int abc_ic_arrow_drop_right_black_24dp = 0x7f080026;
    public static int abc_ic_clear_material = 0x7f080027;
    public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f080028;
    public static int abc_ic_go_search_api_material = 0x7f080029;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08002a;
    public static int abc_ic_menu_cut_mtrl_alpha = 0x7f08002b;
    public static int abc_ic_menu_overflow_material = 0x7f08002c;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08002d;
    public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f08002e;
    public static int abc_ic_menu_share_mtrl_alpha = 0x7f08002f;
    public static int abc_ic_search_api_material = 0x7f080030;
    public static int abc_ic_voice_search_api_material = 0x7f080031;
    /**
     * In the abc_ run, every _dark name sorts just before its _light partner, so the _light value
     * is the _dark value plus one, as with 0x7f080032 and 0x7f080033 here. Code that chooses
     * between them should still name the field rather than add one, because the relation comes
     * only from this sort order.
     */
    public static int abc_item_background_holo_dark = 0x7f080032;
    public static int abc_item_background_holo_light = 0x7f080033;
    public static int abc_list_divider_material = 0x7f080034;
    public static int abc_list_divider_mtrl_alpha = 0x7f080035;
    public static int abc_list_focused_holo = 0x7f080036;
    public static int abc_list_longpressed_holo = 0x7f080037;
    public static int abc_list_pressed_holo_dark = 0x7f080038;
    public static int abc_list_pressed_holo_light = 0x7f080039;
    /**
     * In the transition pair, the dark and light entries take 0x7f08003a and 0x7f08003b. The
     * disabled pair and the plain selector pair below repeat the same plus-one step.
     */
    public static int abc_list_selector_background_transition_holo_dark = 0x7f08003a;
    public static int abc_list_selector_background_transition_holo_light = 0x7f08003b;
    public static int abc_list_selector_disabled_holo_dark = 0x7f08003c;
    public static int abc_list_selector_disabled_holo_light = 0x7f08003d;
    public static int abc_list_selector_holo_dark = 0x7f08003e;
    public static int abc_list_selector_holo_light = 0x7f08003f;
    public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f080040;
    public static int abc_popup_background_mtrl_mult = 0x7f080041;
    public static int abc_ratingbar_indicator_material = 0x7f080042;
    public static int abc_ratingbar_material = 0x7f080043;
    public static int abc_ratingbar_small_material = 0x7f080044;
    public static int abc_scrubber_control_off_mtrl_alpha = 0x7f080045;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080046;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080047;
    public static int abc_scrubber_primary_mtrl_alpha = 0x7f080048;
    public static int abc_scrubber_track_mtrl_alpha = 0x7f080049;
    public static int abc_seekbar_thumb_material = 0x7f08004a;
    public static int abc_seekbar_tick_mark_material = 0x7f08004b;
    public static int abc_seekbar_track_material = 0x7f08004c;
    public static int abc_spinner_mtrl_am_alpha = 0x7f08004d;
    public static int abc_spinner_textfield_background_material = 0x7f08004e;
    /**
     * The star entries take two adjacent values, 0x7f08004f and 0x7f080050, because _black_48dp
     * sorts before _half_black_48dp.
     */
    public static int abc_star_black_48dp = 0x7f08004f;
    public static int abc_star_half_black_48dp = 0x7f080050;
    public static int abc_switch_thumb_material = 0x7f080051;
    public static int abc_switch_track_mtrl_alpha = 0x7f080052;
    public static int abc_tab_indicator_material = 0x7f080053;
    public static int abc_tab_indicator_mtrl_alpha = 0x7f080054;
    public static int abc_text_cursor_material = 0x7f080055;
    public static int abc_text_select_handle_left_mtrl = 0x7f080056;
    public static int abc_text_select_handle_middle_mtrl = 0x7f080057;
    public static int abc_text_select_handle_right_mtrl = 0x7f080058;
    public static int abc_textfield_activated_mtrl_alpha = 0x7f080059;
    public static int abc_textfield_default_mtrl_alpha = 0x7f08005a;
    public static int abc_textfield_search_activated_mtrl_alpha = 0x7f08005b;
    public static int abc_textfield_search_default_mtrl_alpha = 0x7f08005c;
    public static int abc_textfield_search_material = 0x7f08005d;
    /**
     * abc_vector_test closes the first run at 0x7f08005e. The next field jumps to 0x7f080151.
     */
    public static int abc_vector_test = 0x7f08005e;
    /**
     * The btn_ group starts a new run, 0x7f080151 to 0x7f080158. After a jump of 0xf3 from
     * abc_vector_test, no value here can be computed from a value in another group by a fixed
     * offset. Take each value from its own field.
     */
    public static int btn_checkbox_checked_mtrl = 0x7f080151;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080152;
    public static int btn_checkbox_unchecked_mtrl = 0x7f080153;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080154;
    /**
     * The radio entries follow the checkbox ones, so btn_radio_off_mtrl is 0x7f080155, four above
     * btn_checkbox_checked_mtrl at 0x7f080151. Each _animation name sorts after the state it
     * starts from.
     */
    public static int btn_radio_off_mtrl = 0x7f080155;
    public static int btn_radio_off_to_on_mtrl_animation = 0x7f080156;
    public static int btn_radio_on_mtrl = 0x7f080157;
    public static int btn_radio_on_to_off_mtrl_animation = 0x7f080158;
    /**
     * The common_ group holds 19 consecutive values, 0x7f080171 to 0x7f080183. Each dark form is
     * followed by its focused, normal and normal_background states, then a disabled entry, then
     * the light form. That puts light five above dark: icon_dark is 0x7f080172 and icon_light is
     * 0x7f080177.
     */
    public static int common_full_open_on_phone = 0x7f080171;
    public static int common_google_signin_btn_icon_dark = 0x7f080172;
    public static int common_google_signin_btn_icon_dark_focused = 0x7f080173;
    public static int common_google_signin_btn_icon_dark_normal = 0x7f080174;
    public static int common_google_signin_btn_icon_dark_normal_background = 0x7f080175;
    public static int common_google_signin_btn_icon_disabled = 0x7f080176;
    public static int common_google_signin_btn_icon_light = 0x7f080177;
    public static int common_google_signin_btn_icon_light_focused = 0x7f080178;
    public static int common_google_signin_btn_icon_light_normal = 0x7f080179;
    public static int common_google_signin_btn_icon_light_normal_background = 0x7f08017a;
    /**
     * The text variants repeat the icon layout: text_dark is 0x7f08017b and text_light is five
     * above at 0x7f080180.
     */
    public static int common_google_signin_btn_text_dark = 0x7f08017b;
    public static int common_google_signin_btn_text_dark_focused = 0x7f08017c;
    public static int common_google_signin_btn_text_dark_normal = 0x7f08017d;
    public static int common_google_signin_btn_text_dark_normal_background = 0x7f08017e;
    public static int common_google_signin_btn_text_disabled = 0x7f08017f;
    public static int common_google_signin_btn_text_light = 0x7f080180;
    public static int common_google_signin_btn_text_light_focused = 0x7f080181;
    public static int common_google_signin_btn_text_light_normal = 0x7f080182;
    public static int common_google_signin_btn_text_light_normal_background = 0x7f080183;
    /**
     * The googleg_ pair takes two adjacent values, 0x7f08019c and 0x7f08019d, after a gap from the
     * common_ run.
     */
    public static int googleg_disabled_color_18 = 0x7f08019c;
    public static int googleg_standard_color_18 = 0x7f08019d;
    /**
     * The ic_call_ run puts each _low name one value above its base name. For example,
     * ic_call_answer is 0x7f0801b3 and ic_call_answer_low is 0x7f0801b4. The video and decline
     * pairs keep the same step through 0x7f0801b8.
     */
    public static int ic_call_answer = 0x7f0801b3;
    public static int ic_call_answer_low = 0x7f0801b4;
    public static int ic_call_answer_video = 0x7f0801b5;
    public static int ic_call_answer_video_low = 0x7f0801b6;
    public static int ic_call_decline = 0x7f0801b7;
    public static int ic_call_decline_low = 0x7f0801b8;
    /**
     * The notification_ run holds eight consecutive values, from 0x7f0802b0 up to
     * notification_icon_background at 0x7f0802b7.
     */
    public static int notification_action_background = 0x7f0802b0;
    public static int notification_bg = 0x7f0802b1;
    public static int notification_bg_low = 0x7f0802b2;
    public static int notification_bg_low_normal = 0x7f0802b3;
    public static int notification_bg_low_pressed = 0x7f0802b4;
    public static int notification_bg_normal = 0x7f0802b5;
    public static int notification_bg_normal_pressed = 0x7f0802b6;
    public static int notification_icon_background = 0x7f0802b7;
    /**
     * This field takes 0x7f0802b9, not 0x7f0802b8. An int that lies between two fields' values
     * need not belong to any field here. A reverse lookup from int to name must therefore handle
     * values that no name owns.
     */
    public static int notification_template_icon_bg = 0x7f0802b9;
    public static int notification_template_icon_low_bg = 0x7f0802ba;
    public static int notification_tile_bg = 0x7f0802bb;
    /**
     * notify_ sorts after every notification_ name because, at the sixth letter, 'i' comes before
     * 'y'. That is why it takes the last value of this run, 0x7f0802bc.
     */
    public static int notify_panel_notification_icon_bg = 0x7f0802bc;
    /**
     * The tooltip_ pair again puts dark one below light, at 0x7f0802da and 0x7f0802db.
     */
    public static int tooltip_frame_dark = 0x7f0802da;
    public static int tooltip_frame_light = 0x7f0802db;
    /**
     * The tt_ names form the last and largest run: 193 fields from 0x7f0802dc to 0x7f08039c, each
     * one above the previous.
     */
    public static int tt_ad_arrow_backward = 0x7f0802dc;
    /**
     * A _wrapper name usually sorts right after its base name, so its value is one higher, here
     * 0x7f0802dd after 0x7f0802dc. This is not a rule: tt_mute_btn_bg sorts between tt_mute and
     * tt_mute_wrapper, which are two apart.
     */
    public static int tt_ad_arrow_backward_wrapper = 0x7f0802dd;
    public static int tt_ad_arrow_forward = 0x7f0802de;
    public static int tt_ad_arrow_forward_wrapper = 0x7f0802df;
    public static int tt_ad_closed_background_300_250 = 0x7f0802e0;
    public static int tt_ad_closed_background_320_50 = 0x7f0802e1;
    public static int tt_ad_closed_logo_red = 0x7f0802e2;
    public static int tt_ad_cover_btn_begin_bg = 0x7f0802e3;
    public static int tt_ad_download_progress_bar_horizontal = 0x7f0802e4;
    public static int tt_ad_feedback = 0x7f0802e5;
    /**
     * The left, mid and right parts take three adjacent values, 0x7f0802e6 to 0x7f0802e8. The
     * shorter tt_ad_loading_three_ set repeats this at 0x7f0802eb to 0x7f0802ed.
     */
    public static int tt_ad_landing_loading_three_left = 0x7f0802e6;
    public static int tt_ad_landing_loading_three_mid = 0x7f0802e7;
    public static int tt_ad_landing_loading_three_right = 0x7f0802e8;
    public static int tt_ad_link = 0x7f0802e9;
    public static int tt_ad_loading_rect = 0x7f0802ea;
    public static int tt_ad_loading_three_left = 0x7f0802eb;
    public static int tt_ad_loading_three_mid = 0x7f0802ec;
    public static int tt_ad_loading_three_right = 0x7f0802ed;
    public static int tt_ad_logo = 0x7f0802ee;
    public static int tt_ad_logo_bg = 0x7f0802ef;
    public static int tt_ad_logo_new = 0x7f0802f0;
    public static int tt_ad_logo_reward_full = 0x7f0802f1;
    public static int tt_ad_refresh = 0x7f0802f2;
    public static int tt_ad_report_info_bg = 0x7f0802f3;
    public static int tt_ad_report_info_button_bg = 0x7f0802f4;
    /**
     * tt_ad_skip_btn_bg2 sorts right after tt_ad_skip_btn_bg and is one above it. tt_skip_btn is a
     * separate name much later, at 0x7f08035a, so similar names do not imply nearby values.
     */
    public static int tt_ad_skip_btn_bg = 0x7f0802f5;
    public static int tt_ad_skip_btn_bg2 = 0x7f0802f6;
    public static int tt_ad_threedots = 0x7f0802f7;
    public static int tt_ad_xmark = 0x7f0802f8;
    public static int tt_app_open_top_bg = 0x7f0802f9;
    public static int tt_back_video = 0x7f0802fa;
    public static int tt_backup_btn_1 = 0x7f0802fb;
    public static int tt_backup_btn_2 = 0x7f0802fc;
    public static int tt_blue_hand = 0x7f0802fd;
    public static int tt_browser_download_selector = 0x7f0802fe;
    public static int tt_browser_progress_style = 0x7f0802ff;
    public static int tt_button_back = 0x7f080300;
    public static int tt_button_blue_back = 0x7f080301;
    public static int tt_circle_solid_mian = 0x7f080302;
    public static int tt_close_btn = 0x7f080303;
    public static int tt_close_move_detail = 0x7f080304;
    public static int tt_close_move_details_normal = 0x7f080305;
    public static int tt_close_move_details_pressed = 0x7f080306;
    public static int tt_comment_tv = 0x7f080307;
    public static int tt_custom_dialog_bg = 0x7f080308;
    public static int tt_detail_video_btn_bg = 0x7f080309;
    /**
     * The tt_dislike_ names fill 0x7f08030a to 0x7f080311. The bottom, middle and top entries are
     * not adjacent, because other dislike names sort between them.
     */
    public static int tt_dislike_bottom_seletor = 0x7f08030a;
    public static int tt_dislike_cancle_bg_selector = 0x7f08030b;
    public static int tt_dislike_dialog_bg = 0x7f08030c;
    public static int tt_dislike_icon = 0x7f08030d;
    public static int tt_dislike_icon2 = 0x7f08030e;
    public static int tt_dislike_middle_seletor = 0x7f08030f;
    public static int tt_dislike_top_bg = 0x7f080310;
    public static int tt_dislike_top_seletor = 0x7f080311;
    public static int tt_download_corner_bg = 0x7f080312;
    public static int tt_enlarge_video = 0x7f080313;
    public static int tt_forward_video = 0x7f080314;
    public static int tt_full_reward_loading_progress_style = 0x7f080315;
    public static int tt_interact_circle = 0x7f080316;
    public static int tt_interact_four_transparent_round_rect = 0x7f080317;
    public static int tt_interact_oval = 0x7f080318;
    public static int tt_interact_round_rect = 0x7f080319;
    public static int tt_interact_round_rect_stroke = 0x7f08031a;
    public static int tt_item_background_material = 0x7f08031b;
    public static int tt_landingpage_loading_1_progress_style = 0x7f08031c;
    public static int tt_landingpage_loading_text_rect = 0x7f08031d;
    public static int tt_leftbackbutton_titlebar_photo_preview = 0x7f08031e;
    public static int tt_leftbackicon_selector = 0x7f08031f;
    public static int tt_leftbackicon_selector_for_dark = 0x7f080320;
    public static int tt_lefterbackicon_titlebar = 0x7f080321;
    public static int tt_lefterbackicon_titlebar_for_dark = 0x7f080322;
    public static int tt_lefterbackicon_titlebar_press = 0x7f080323;
    public static int tt_lefterbackicon_titlebar_press_for_dark = 0x7f080324;
    public static int tt_lefterbackicon_titlebar_press_wrapper = 0x7f080325;
    /**
     * tt_mute is 0x7f080326. tt_mute_btn_bg follows at 0x7f080327 and tt_mute_wrapper at
     * 0x7f080328, an example of a suffix breaking the wrapper-plus-one pattern.
     */
    public static int tt_mute = 0x7f080326;
    public static int tt_mute_btn_bg = 0x7f080327;
    public static int tt_mute_wrapper = 0x7f080328;
    public static int tt_new_pause_video = 0x7f080329;
    public static int tt_new_pause_video_press = 0x7f08032a;
    public static int tt_new_play_video = 0x7f08032b;
    public static int tt_normalscreen_loading = 0x7f08032c;
    public static int tt_pangle_ad_close_btn_bg = 0x7f08032d;
    public static int tt_pangle_ad_close_drawable = 0x7f08032e;
    public static int tt_pangle_ad_mute_btn_bg = 0x7f08032f;
    public static int tt_pangle_banner_btn_bg = 0x7f080330;
    public static int tt_pangle_btn_bg = 0x7f080331;
    public static int tt_pangle_close_icon = 0x7f080332;
    public static int tt_pangle_logo_white = 0x7f080333;
    public static int tt_pangle_star_empty_bg = 0x7f080334;
    public static int tt_pangle_star_full_bg = 0x7f080335;
    public static int tt_play_movebar_textpage = 0x7f080336;
    public static int tt_playable_btn_bk = 0x7f080337;
    public static int tt_playable_progress_style = 0x7f080338;
    public static int tt_privacy_back_icon = 0x7f080339;
    public static int tt_privacy_bg = 0x7f08033a;
    public static int tt_privacy_btn_bg = 0x7f08033b;
    public static int tt_privacy_progress_style = 0x7f08033c;
    public static int tt_privacy_webview_bg = 0x7f08033d;
    /**
     * The base name comes first, then _normal and _pressed, giving 0x7f08033e, 0x7f08033f and
     * 0x7f080340.
     */
    public static int tt_refreshing_video_textpage = 0x7f08033e;
    public static int tt_refreshing_video_textpage_normal = 0x7f08033f;
    public static int tt_refreshing_video_textpage_pressed = 0x7f080340;
    public static int tt_reward_countdown_bg = 0x7f080341;
    public static int tt_reward_dislike_icon = 0x7f080342;
    public static int tt_reward_full_feedback = 0x7f080343;
    public static int tt_reward_full_mute = 0x7f080344;
    public static int tt_reward_full_new_bar_bg = 0x7f080345;
    public static int tt_reward_full_new_bar_btn_bg = 0x7f080346;
    public static int tt_reward_full_unmute = 0x7f080347;
    public static int tt_reward_full_video_backup_btn_bg = 0x7f080348;
    public static int tt_reward_video_download_btn_bg = 0x7f080349;
    /**
     * The seek names sort so that the fullscreen forms fall between tt_seek_thumb at 0x7f08034b
     * and tt_seek_thumb_normal at 0x7f08034f.
     */
    public static int tt_seek_progress = 0x7f08034a;
    public static int tt_seek_thumb = 0x7f08034b;
    public static int tt_seek_thumb_fullscreen = 0x7f08034c;
    public static int tt_seek_thumb_fullscreen_press = 0x7f08034d;
    public static int tt_seek_thumb_fullscreen_selector = 0x7f08034e;
    public static int tt_seek_thumb_normal = 0x7f08034f;
    public static int tt_seek_thumb_press = 0x7f080350;
    public static int tt_shadow_btn_back = 0x7f080351;
    public static int tt_shadow_btn_back_withoutnight = 0x7f080352;
    public static int tt_shadow_fullscreen_top = 0x7f080353;
    public static int tt_shadow_lefterback_titlebar = 0x7f080354;
    public static int tt_shadow_lefterback_titlebar_press = 0x7f080355;
    public static int tt_shadow_lefterback_titlebar_press_withoutnight = 0x7f080356;
    public static int tt_shadow_lefterback_titlebar_withoutnight = 0x7f080357;
    public static int tt_shrink_fullscreen = 0x7f080358;
    public static int tt_shrink_video = 0x7f080359;
    public static int tt_skip_btn = 0x7f08035a;
    public static int tt_skip_btn_wrapper = 0x7f08035b;
    /**
     * The frames _1 to _15 sort as text, not as numbers. _1 is 0x7f08035c, _10 through _15 follow
     * at 0x7f08035d to 0x7f080362, _2 is 0x7f080363, and _9 is 0x7f08036a. Frame n is therefore
     * not tt_slide_up_1 plus n minus one. Index the frames through an array built from the named
     * fields.
     */
    public static int tt_slide_up_1 = 0x7f08035c;
    public static int tt_slide_up_10 = 0x7f08035d;
    public static int tt_slide_up_11 = 0x7f08035e;
    public static int tt_slide_up_12 = 0x7f08035f;
    public static int tt_slide_up_13 = 0x7f080360;
    public static int tt_slide_up_14 = 0x7f080361;
    public static int tt_slide_up_15 = 0x7f080362;
    public static int tt_slide_up_2 = 0x7f080363;
    public static int tt_slide_up_3 = 0x7f080364;
    public static int tt_slide_up_4 = 0x7f080365;
    public static int tt_slide_up_5 = 0x7f080366;
    public static int tt_slide_up_6 = 0x7f080367;
    public static int tt_slide_up_7 = 0x7f080368;
    public static int tt_slide_up_8 = 0x7f080369;
    public static int tt_slide_up_9 = 0x7f08036a;
    public static int tt_splash_brush_bg = 0x7f08036b;
    public static int tt_splash_hand = 0x7f08036c;
    public static int tt_splash_hand2 = 0x7f08036d;
    public static int tt_splash_hand3 = 0x7f08036e;
    public static int tt_splash_mute = 0x7f08036f;
    public static int tt_splash_rock = 0x7f080370;
    public static int tt_splash_shake_hand = 0x7f080371;
    public static int tt_splash_slide_right_bg = 0x7f080372;
    public static int tt_splash_slide_right_circle = 0x7f080373;
    /**
     * tt_splash_slide_up_10 is a separate field at 0x7f080374 and has no link to tt_slide_up_10 at
     * 0x7f08035d. Frame code must pick the right prefix.
     */
    public static int tt_splash_slide_up_10 = 0x7f080374;
    public static int tt_splash_slide_up_arrow = 0x7f080375;
    public static int tt_splash_slide_up_bg = 0x7f080376;
    public static int tt_splash_slide_up_circle = 0x7f080377;
    public static int tt_splash_slide_up_finger = 0x7f080378;
    public static int tt_splash_twist = 0x7f080379;
    public static int tt_splash_unlock_btn_bg = 0x7f08037a;
    public static int tt_splash_unlock_icon_empty = 0x7f08037b;
    public static int tt_splash_unlock_image_arrow = 0x7f08037c;
    public static int tt_splash_unlock_image_arrow_wrapper = 0x7f08037d;
    public static int tt_splash_unlock_image_go = 0x7f08037e;
    public static int tt_splash_unmute = 0x7f08037f;
    public static int tt_star = 0x7f080380;
    public static int tt_star_thick = 0x7f080381;
    public static int tt_stop_movebar_textpage = 0x7f080382;
    public static int tt_suggestion_logo = 0x7f080383;
    /**
     * The close names put each plain form before its _press and _for_dark variants. The base is
     * 0x7f080384 and the _seletor forms at 0x7f080389 and 0x7f08038a close the group.
     */
    public static int tt_titlebar_close = 0x7f080384;
    public static int tt_titlebar_close_drawable = 0x7f080385;
    public static int tt_titlebar_close_for_dark = 0x7f080386;
    public static int tt_titlebar_close_press = 0x7f080387;
    public static int tt_titlebar_close_press_for_dark = 0x7f080388;
    public static int tt_titlebar_close_seletor = 0x7f080389;
    public static int tt_titlebar_close_seletor_for_dark = 0x7f08038a;
    /**
     * tt_unmute is 0x7f08038b and its wrapper 0x7f08038c, while tt_mute sits far earlier at
     * 0x7f080326. A mute/unmute toggle must read both fields rather than derive one value from the
     * other.
     */
    public static int tt_unmute = 0x7f08038b;
    public static int tt_unmute_wrapper = 0x7f08038c;
    public static int tt_up_slide = 0x7f08038d;
    public static int tt_user = 0x7f08038e;
    public static int tt_user_info = 0x7f08038f;
    public static int tt_video_black_desc_gradient = 0x7f080390;
    public static int tt_video_close = 0x7f080391;
    public static int tt_video_close_drawable = 0x7f080392;
    public static int tt_video_loading_progress_bar = 0x7f080393;
    public static int tt_video_progress = 0x7f080394;
    public static int tt_video_progress_drawable = 0x7f080395;
    public static int tt_white_hand = 0x7f080396;
    public static int tt_white_lefterbackicon_titlebar = 0x7f080397;
    public static int tt_white_lefterbackicon_titlebar_press = 0x7f080398;
    public static int tt_white_righterbackicon_titlebar = 0x7f080399;
    public static int tt_white_slide_up = 0x7f08039a;
    public static int tt_wriggle_union = 0x7f08039b;
    /**
     * As the last name in sort order, this field holds the highest value in the class, 0x7f08039c.
     */
    public static int tt_wriggle_union_white = 0x7f08039c;

    /**
     * Being private, this constructor makes new R$drawable() fail to compile outside the class,
     * and nothing inside calls it. All access goes through the static fields.
     */
    private R$drawable() {
    }
}
