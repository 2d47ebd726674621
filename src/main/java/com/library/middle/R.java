package com.library.middle;

public final class R {
    /**
     * Holds the drawable resource IDs as int constants, one per drawable name. Each value must match
     * the resource table packaged with the app, because the Android resource lookup resolves the
     * drawable by this exact number. Because the fields are static final ints with constant
     * initializers, Java copies their values into any class that reads them when that class is
     * compiled. Editing a number here does not reach callers until they are rebuilt.
     */
    public static final class drawable {
        /**
         * Every ID follows the Android 0xPPTTEEEE layout: package byte, type byte, then a 16-bit entry
         * index. For example, 0x7F08001C splits into package 0x7F, type 0x08 and entry 0x001C, which
         * is 28. All constants in this class share the 0x7F08 prefix, so only the low 16 bits tell
         * them apart.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 0x7F080007;
        public static final int abc_action_bar_item_background_material = 0x7F080008;
        public static final int abc_btn_borderless_material = 0x7F080009;
        public static final int abc_btn_check_material = 0x7F08000A;
        public static final int abc_btn_check_material_anim = 0x7F08000B;
        public static final int abc_btn_check_to_on_mtrl_000 = 0x7F08000C;
        public static final int abc_btn_check_to_on_mtrl_015 = 0x7F08000D;
        public static final int abc_btn_colored_material = 0x7F08000E;
        public static final int abc_btn_default_mtrl_shape = 0x7F08000F;
        public static final int abc_btn_radio_material = 0x7F080010;
        public static final int abc_btn_radio_material_anim = 0x7F080011;
        public static final int abc_btn_radio_to_on_mtrl_000 = 0x7F080012;
        public static final int abc_btn_radio_to_on_mtrl_015 = 0x7F080013;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7F080014;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7F080015;
        public static final int abc_cab_background_internal_bg = 0x7F080016;
        public static final int abc_cab_background_top_material = 0x7F080017;
        public static final int abc_cab_background_top_mtrl_alpha = 0x7F080018;
        public static final int abc_control_background_material = 0x7F080019;
        public static final int abc_dialog_material_background = 0x7F08001A;
        public static final int abc_edit_text_material = 0x7F08001B;
        public static final int abc_ic_ab_back_material = 0x7F08001C;
        public static final int abc_ic_arrow_drop_right_black_24dp = 0x7F08001D;
        public static final int abc_ic_clear_material = 0x7F08001E;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7F08001F;
        public static final int abc_ic_go_search_api_material = 0x7F080020;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7F080021;
        public static final int abc_ic_menu_cut_mtrl_alpha = 0x7F080022;
        public static final int abc_ic_menu_overflow_material = 0x7F080023;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7F080024;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7F080025;
        public static final int abc_ic_menu_share_mtrl_alpha = 0x7F080026;
        public static final int abc_ic_search_api_material = 0x7F080027;
        public static final int abc_ic_voice_search_api_material = 0x7F080028;
        public static final int abc_item_background_holo_dark = 0x7F080029;
        public static final int abc_item_background_holo_light = 0x7F08002A;
        public static final int abc_list_divider_material = 0x7F08002B;
        public static final int abc_list_divider_mtrl_alpha = 0x7F08002C;
        public static final int abc_list_focused_holo = 0x7F08002D;
        public static final int abc_list_longpressed_holo = 0x7F08002E;
        public static final int abc_list_pressed_holo_dark = 0x7F08002F;
        public static final int abc_list_pressed_holo_light = 0x7F080030;
        public static final int abc_list_selector_background_transition_holo_dark = 0x7F080031;
        public static final int abc_list_selector_background_transition_holo_light = 0x7F080032;
        public static final int abc_list_selector_disabled_holo_dark = 0x7F080033;
        public static final int abc_list_selector_disabled_holo_light = 0x7F080034;
        public static final int abc_list_selector_holo_dark = 0x7F080035;
        public static final int abc_list_selector_holo_light = 0x7F080036;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7F080037;
        public static final int abc_popup_background_mtrl_mult = 0x7F080038;
        public static final int abc_ratingbar_indicator_material = 0x7F080039;
        public static final int abc_ratingbar_material = 0x7F08003A;
        public static final int abc_ratingbar_small_material = 0x7F08003B;
        public static final int abc_scrubber_control_off_mtrl_alpha = 0x7F08003C;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7F08003D;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7F08003E;
        public static final int abc_scrubber_primary_mtrl_alpha = 0x7F08003F;
        public static final int abc_scrubber_track_mtrl_alpha = 0x7F080040;
        public static final int abc_seekbar_thumb_material = 0x7F080041;
        public static final int abc_seekbar_tick_mark_material = 0x7F080042;
        public static final int abc_seekbar_track_material = 0x7F080043;
        public static final int abc_spinner_mtrl_am_alpha = 0x7F080044;
        public static final int abc_spinner_textfield_background_material = 0x7F080045;
        public static final int abc_star_black_48dp = 0x7F080046;
        public static final int abc_star_half_black_48dp = 0x7F080047;
        public static final int abc_switch_thumb_material = 0x7F080048;
        public static final int abc_switch_track_mtrl_alpha = 0x7F080049;
        public static final int abc_tab_indicator_material = 0x7F08004A;
        public static final int abc_tab_indicator_mtrl_alpha = 0x7F08004B;
        public static final int abc_text_cursor_material = 0x7F08004C;
        public static final int abc_text_select_handle_left_mtrl = 0x7F08004D;
        public static final int abc_text_select_handle_middle_mtrl = 0x7F08004E;
        public static final int abc_text_select_handle_right_mtrl = 0x7F08004F;
        public static final int abc_textfield_activated_mtrl_alpha = 0x7F080050;
        public static final int abc_textfield_default_mtrl_alpha = 0x7F080051;
        public static final int abc_textfield_search_activated_mtrl_alpha = 0x7F080052;
        public static final int abc_textfield_search_default_mtrl_alpha = 0x7F080053;
        public static final int abc_textfield_search_material = 0x7F080054;
        public static final int abc_vector_test = 0x7F080055;
        public static final int avd_hide_password = 0x7F080056;
        public static final int avd_show_password = 0x7F080057;
        /**
         * The IDs are not contiguous. For example, the value jumps from 0x7F080057 to 0x7F080068 here,
         * and again at 0x7F0800F6 and 0x7F080234 further down. Code must not derive one drawable's ID
         * from another by adding an offset, and must not loop over a numeric range to visit these
         * drawables. Always refer to each one by its named constant.
         */
        public static final int btn_checkbox_checked_mtrl = 0x7F080068;
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7F080069;
        public static final int btn_checkbox_unchecked_mtrl = 0x7F08006A;
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7F08006B;
        public static final int btn_radio_off_mtrl = 0x7F08006C;
        public static final int btn_radio_off_to_on_mtrl_animation = 0x7F08006D;
        public static final int btn_radio_on_mtrl = 0x7F08006E;
        public static final int btn_radio_on_to_off_mtrl_animation = 0x7F08006F;
        public static final int design_fab_background = 0x7F080071;
        public static final int design_ic_visibility = 0x7F080072;
        public static final int design_ic_visibility_off = 0x7F080073;
        public static final int design_password_eye = 0x7F080074;
        public static final int design_snackbar_background = 0x7F080075;
        public static final int dialog_base_bg = 0x7F080076;
        public static final int dialog_base_permissions_btn_1 = 0x7F080077;
        public static final int dialog_base_permissions_btn_2 = 0x7F080078;
        public static final int ic_base_aac = 0x7F0800F6;
        public static final int ic_base_error = 0x7F0800F7;
        public static final int ic_base_ftarn = 0x7F0800F8;
        public static final int ic_base_m4a = 0x7F0800F9;
        public static final int ic_base_mp3 = 0x7F0800FA;
        public static final int ic_base_ogg = 0x7F0800FB;
        public static final int ic_base_uin = 0x7F0800FC;
        public static final int ic_base_wav = 0x7F0800FD;
        public static final int ic_clock_black_24dp = 0x7F080103;
        public static final int ic_keyboard_black_24dp = 0x7F080109;
        public static final int ic_m3_chip_check = 0x7F08010C;
        public static final int ic_m3_chip_checked_circle = 0x7F08010D;
        public static final int ic_m3_chip_close = 0x7F08010E;
        public static final int ic_mtrl_checked_circle = 0x7F08010F;
        public static final int ic_mtrl_chip_checked_black = 0x7F080110;
        public static final int ic_mtrl_chip_checked_circle = 0x7F080111;
        public static final int ic_mtrl_chip_close_circle = 0x7F080112;
        public static final int m3_appbar_background = 0x7F080234;
        public static final int m3_popupmenu_background_overlay = 0x7F080235;
        public static final int m3_radiobutton_ripple = 0x7F080236;
        public static final int m3_selection_control_ripple = 0x7F080237;
        public static final int m3_tabs_background = 0x7F080238;
        public static final int m3_tabs_line_indicator = 0x7F080239;
        public static final int m3_tabs_rounded_line_indicator = 0x7F08023A;
        public static final int m3_tabs_transparent_background = 0x7F08023B;
        public static final int material_cursor_drawable = 0x7F08023C;
        public static final int material_ic_calendar_black_24dp = 0x7F08023D;
        public static final int material_ic_clear_black_24dp = 0x7F08023E;
        public static final int material_ic_edit_black_24dp = 0x7F08023F;
        public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7F080240;
        public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7F080241;
        public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7F080242;
        public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7F080243;
        public static final int material_ic_menu_arrow_down_black_24dp = 0x7F080244;
        public static final int material_ic_menu_arrow_up_black_24dp = 0x7F080245;
        public static final int mtrl_dialog_background = 0x7F080246;
        public static final int mtrl_dropdown_arrow = 0x7F080247;
        public static final int mtrl_ic_arrow_drop_down = 0x7F080248;
        public static final int mtrl_ic_arrow_drop_up = 0x7F080249;
        public static final int mtrl_ic_cancel = 0x7F08024A;
        public static final int mtrl_ic_error = 0x7F08024B;
        public static final int mtrl_navigation_bar_item_background = 0x7F08024C;
        public static final int mtrl_popupmenu_background = 0x7F08024D;
        public static final int mtrl_popupmenu_background_overlay = 0x7F08024E;
        public static final int mtrl_tabs_default_indicator = 0x7F08024F;
        public static final int navigation_empty_icon = 0x7F080250;
        public static final int notification_action_background = 0x7F080251;
        public static final int notification_bg = 0x7F080252;
        public static final int notification_bg_low = 0x7F080253;
        public static final int notification_bg_low_normal = 0x7F080254;
        public static final int notification_bg_low_pressed = 0x7F080255;
        public static final int notification_bg_normal = 0x7F080256;
        public static final int notification_bg_normal_pressed = 0x7F080257;
        public static final int notification_icon_background = 0x7F080258;
        public static final int notification_template_icon_bg = 0x7F080259;
        public static final int notification_template_icon_low_bg = 0x7F08025A;
        public static final int notification_tile_bg = 0x7F08025B;
        public static final int notify_panel_notification_icon_bg = 0x7F08025C;
        public static final int shape_base_dialog_bg = 0x7F080263;
        public static final int shape_base_round_search = 0x7F080264;
        public static final int shape_base_toast_bg_gray = 0x7F080265;
        public static final int test_custom_background = 0x7F080277;
        public static final int test_level_drawable = 0x7F080278;
        public static final int tooltip_frame_dark = 0x7F08027A;
        public static final int tooltip_frame_light = 0x7F08027B;
        public static final int utils_toast_bg = 0x7F080319;
        public static final int vtb_permission_description_popup_bg = 0x7F08036C;

        /**
         * The private constructor stops instances from being created. The class exists only to hold
         * these constants, and being final it also cannot be subclassed.
         */
        private drawable() {
        }
    }
}
