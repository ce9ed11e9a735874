/*
 * Maps drawable names to integer identifiers held in static int fields, so other code can name a
 * drawable by a Java symbol instead of writing a literal number. The class has no behavior. A
 * caller reads a field and passes the number to whatever resource lookup it uses, and these fields
 * are the only state. Names appear in alphabetical order and their values rise strictly in that
 * same order, so no two fields share a value.
 */
package com.google.android.material;

/**
 * Being final and having only a private constructor, the class serves purely as a namespace for
 * its fields: it cannot be subclassed, and outside code cannot create instances of it.
 */
public final class R$drawable
{
    /**
     * Private so that no instance can be made; every member is static, so an instance would carry
     * nothing.
     */
    private R$drawable() {
    }
    
    /**
     * None of these fields is final, so under Java's rules none is a constant variable. A reader
     * in another class fetches the value when the read runs, rather than having the number fixed
     * in at compile time. For the same reason, a field cannot serve as a switch case label, and
     * any code with access could assign a new value.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230736;
    public static int abc_action_bar_item_background_material = 2131230737;
    public static int abc_btn_borderless_material = 2131230738;
    public static int abc_btn_check_material = 2131230739;
    public static int abc_btn_check_material_anim = 2131230740;
    /**
     * The 000 and 015 suffixed names are separate entries with consecutive values, 2131230741 and
     * 2131230742. The numbers only keep their order and imply no link between the two drawables.
     */
    public static int abc_btn_check_to_on_mtrl_000 = 2131230741;
    public static int abc_btn_check_to_on_mtrl_015 = 2131230742;
    public static int abc_btn_colored_material = 2131230743;
    public static int abc_btn_default_mtrl_shape = 2131230744;
    public static int abc_btn_radio_material = 2131230745;
    public static int abc_btn_radio_material_anim = 2131230746;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131230747;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131230748;
    /**
     * The 00001 and 00012 entries are likewise independent ids, 2131230749 and 2131230750, despite
     * the frame-like suffixes.
     */
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230749;
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230750;
    public static int abc_cab_background_internal_bg = 2131230751;
    public static int abc_cab_background_top_material = 2131230752;
    public static int abc_cab_background_top_mtrl_alpha = 2131230753;
    public static int abc_control_background_material = 2131230754;
    public static int abc_dialog_material_background = 2131230755;
    public static int abc_edit_text_material = 2131230756;
    public static int abc_ic_ab_back_material = 2131230757;
    public static int abc_ic_arrow_drop_right_black_24dp = 2131230758;
    public static int abc_ic_clear_material = 2131230759;
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230760;
    public static int abc_ic_go_search_api_material = 2131230761;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230762;
    public static int abc_ic_menu_cut_mtrl_alpha = 2131230763;
    public static int abc_ic_menu_overflow_material = 2131230764;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230765;
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230766;
    public static int abc_ic_menu_share_mtrl_alpha = 2131230767;
    public static int abc_ic_search_api_material = 2131230768;
    public static int abc_ic_voice_search_api_material = 2131230769;
    public static int abc_item_background_holo_dark = 2131230770;
    public static int abc_item_background_holo_light = 2131230771;
    public static int abc_list_divider_material = 2131230772;
    public static int abc_list_divider_mtrl_alpha = 2131230773;
    public static int abc_list_focused_holo = 2131230774;
    public static int abc_list_longpressed_holo = 2131230775;
    public static int abc_list_pressed_holo_dark = 2131230776;
    public static int abc_list_pressed_holo_light = 2131230777;
    public static int abc_list_selector_background_transition_holo_dark = 2131230778;
    public static int abc_list_selector_background_transition_holo_light = 2131230779;
    public static int abc_list_selector_disabled_holo_dark = 2131230780;
    public static int abc_list_selector_disabled_holo_light = 2131230781;
    public static int abc_list_selector_holo_dark = 2131230782;
    public static int abc_list_selector_holo_light = 2131230783;
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131230784;
    public static int abc_popup_background_mtrl_mult = 2131230785;
    public static int abc_ratingbar_indicator_material = 2131230786;
    public static int abc_ratingbar_material = 2131230787;
    public static int abc_ratingbar_small_material = 2131230788;
    public static int abc_scrubber_control_off_mtrl_alpha = 2131230789;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230790;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230791;
    public static int abc_scrubber_primary_mtrl_alpha = 2131230792;
    public static int abc_scrubber_track_mtrl_alpha = 2131230793;
    public static int abc_seekbar_thumb_material = 2131230794;
    public static int abc_seekbar_tick_mark_material = 2131230795;
    public static int abc_seekbar_track_material = 2131230796;
    public static int abc_spinner_mtrl_am_alpha = 2131230797;
    public static int abc_spinner_textfield_background_material = 2131230798;
    /**
     * The previous field holds 2131230798 and this one 2131230801, so 2131230799 and 2131230800
     * appear nowhere in this table. Ids therefore cannot be found by adding an offset to a
     * neighbouring field.
     */
    public static int abc_switch_thumb_material = 2131230801;
    public static int abc_switch_track_mtrl_alpha = 2131230802;
    public static int abc_tab_indicator_material = 2131230803;
    public static int abc_tab_indicator_mtrl_alpha = 2131230804;
    public static int abc_text_cursor_material = 2131230805;
    /**
     * Another gap: 2131230805 is followed by 2131230809, leaving three values unused here. Only
     * the ascending order is kept, not contiguity.
     */
    public static int abc_textfield_activated_mtrl_alpha = 2131230809;
    public static int abc_textfield_default_mtrl_alpha = 2131230810;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131230811;
    public static int abc_textfield_search_default_mtrl_alpha = 2131230812;
    public static int abc_textfield_search_material = 2131230813;
    public static int abc_vector_test = 2131230814;
    /**
     * The jump from 2131230814 to 2131230964 shows that order holds across name prefixes while the
     * spacing between them varies widely.
     */
    public static int avd_hide_password = 2131230964;
    public static int avd_show_password = 2131230965;
    /**
     * The checked, unchecked and transition entries are four consecutive values, 2131231057
     * through 2131231060, in alphabetical order of their names.
     */
    public static int btn_checkbox_checked_mtrl = 2131231057;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231058;
    public static int btn_checkbox_unchecked_mtrl = 2131231059;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231060;
    public static int btn_radio_off_mtrl = 2131231061;
    public static int btn_radio_off_to_on_mtrl_animation = 2131231062;
    public static int btn_radio_on_mtrl = 2131231063;
    public static int btn_radio_on_to_off_mtrl_animation = 2131231064;
    /**
     * Values resume at 2131231119 after 2131231064, continuing the ascending run across the btn to
     * design prefix change.
     */
    public static int design_fab_background = 2131231119;
    public static int design_ic_visibility = 2131231120;
    public static int design_ic_visibility_off = 2131231121;
    public static int design_password_eye = 2131231122;
    public static int design_snackbar_background = 2131231123;
    public static int ic_clock_black_24dp = 2131231161;
    public static int ic_keyboard_black_24dp = 2131231162;
    /**
     * Here 2131231162 is followed by 2131231164, so one value is skipped between the keyboard and
     * chip icons.
     */
    public static int ic_m3_chip_check = 2131231164;
    public static int ic_m3_chip_checked_circle = 2131231165;
    public static int ic_m3_chip_close = 2131231166;
    public static int ic_mtrl_checked_circle = 2131231168;
    public static int ic_mtrl_chip_checked_black = 2131231169;
    public static int ic_mtrl_chip_checked_circle = 2131231170;
    public static int ic_mtrl_chip_close_circle = 2131231171;
    /**
     * From here through the last material entry the values run without gaps, 2131231172 to
     * 2131231189, across three prefixes.
     */
    public static int m3_appbar_background = 2131231172;
    public static int m3_popupmenu_background_overlay = 2131231173;
    public static int m3_radiobutton_ripple = 2131231174;
    public static int m3_selection_control_ripple = 2131231175;
    public static int m3_tabs_background = 2131231176;
    public static int m3_tabs_line_indicator = 2131231177;
    public static int m3_tabs_rounded_line_indicator = 2131231178;
    public static int m3_tabs_transparent_background = 2131231179;
    public static int material_cursor_drawable = 2131231180;
    public static int material_ic_calendar_black_24dp = 2131231181;
    public static int material_ic_clear_black_24dp = 2131231182;
    public static int material_ic_edit_black_24dp = 2131231183;
    public static int material_ic_keyboard_arrow_left_black_24dp = 2131231184;
    public static int material_ic_keyboard_arrow_next_black_24dp = 2131231185;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131231186;
    public static int material_ic_keyboard_arrow_right_black_24dp = 2131231187;
    public static int material_ic_menu_arrow_down_black_24dp = 2131231188;
    public static int material_ic_menu_arrow_up_black_24dp = 2131231189;
    /**
     * A large jump follows: 2131231189 to 2131231396. Code that iterates by value would meet long
     * stretches with no field.
     */
    public static int mtrl_dialog_background = 2131231396;
    public static int mtrl_dropdown_arrow = 2131231397;
    public static int mtrl_ic_arrow_drop_down = 2131231398;
    public static int mtrl_ic_arrow_drop_up = 2131231399;
    public static int mtrl_ic_cancel = 2131231400;
    public static int mtrl_ic_error = 2131231401;
    public static int mtrl_navigation_bar_item_background = 2131231402;
    public static int mtrl_popupmenu_background = 2131231403;
    public static int mtrl_popupmenu_background_overlay = 2131231404;
    public static int mtrl_tabs_default_indicator = 2131231405;
    /**
     * 2131231405 is followed by 2131231407, another single skipped value.
     */
    public static int navigation_empty_icon = 2131231407;
    public static int notification_action_background = 2131231408;
    public static int notification_bg = 2131231409;
    public static int notification_bg_low = 2131231410;
    public static int notification_bg_low_normal = 2131231411;
    public static int notification_bg_low_pressed = 2131231412;
    public static int notification_bg_normal = 2131231413;
    public static int notification_bg_normal_pressed = 2131231414;
    public static int notification_icon_background = 2131231415;
    /**
     * 2131231415 is followed by 2131231417, skipping one value between the icon background
     * entries.
     */
    public static int notification_template_icon_bg = 2131231417;
    public static int notification_template_icon_low_bg = 2131231418;
    public static int notification_tile_bg = 2131231419;
    public static int notify_panel_notification_icon_bg = 2131231420;
    /**
     * The step from 2131231420 to 2131231448 is the last wide gap in the table.
     */
    public static int test_custom_background = 2131231448;
    /**
     * 2131231448 to 2131231450 skips one more value. The final two fields, dark and light, are
     * then consecutive at 2131231450 and 2131231451, which is the highest value in the table.
     */
    public static int tooltip_frame_dark = 2131231450;
    public static int tooltip_frame_light = 2131231451;
}
