package com.bytedance.gromore;

public final class R {
	/**
	 * Holds the integer IDs under which each drawable is registered in the app's packaged resource
	 * table. Platform calls such as Resources.getDrawable resolve these IDs at runtime, and an ID with
	 * no matching entry in that table makes the lookup throw Resources.NotFoundException. Each field
	 * is a static final int set from a literal, so it is a compile-time constant. javac copies the
	 * number into every class that reads it, so changing a value here has no effect on classes
	 * compiled earlier until they are rebuilt. For the same reason the fields can be used as switch
	 * case labels.
	 */
	public static final class drawable {
		/**
		 * Each ID packs three fields into 32 bits as 0xPPTTEEEE: package, type and entry. For example,
		 * 2131230727 is 0x7F080007, which gives package 0x7F, type 0x08 and entry 7. Every field in
		 * this class shares the upper half 0x7F08, so all of them are entries of the same resource
		 * type. A value with a different upper half would resolve to another type or not resolve at
		 * all.
		 */
		public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
		public static final int abc_action_bar_item_background_material = 2131230728;
		public static final int abc_btn_borderless_material = 2131230729;
		public static final int abc_btn_check_material = 2131230730;
		/**
		 * Entry numbers rise in the same order as the field names but are not contiguous. This field
		 * is 0x7F08000C (entry 12), while the field before it is entry 10. No code should compute one
		 * drawable ID from another by adding an offset.
		 */
		public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
		public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
		public static final int abc_btn_colored_material = 2131230734;
		public static final int abc_btn_default_mtrl_shape = 2131230735;
		public static final int abc_btn_radio_material = 2131230736;
		public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
		public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
		public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
		public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
		public static final int abc_cab_background_internal_bg = 2131230742;
		public static final int abc_cab_background_top_material = 2131230743;
		public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
		public static final int abc_control_background_material = 2131230745;
		public static final int abc_dialog_material_background = 2131230746;
		public static final int abc_edit_text_material = 2131230747;
		public static final int abc_ic_ab_back_material = 2131230748;
		public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
		public static final int abc_ic_clear_material = 2131230750;
		public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
		public static final int abc_ic_go_search_api_material = 2131230752;
		public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
		public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
		public static final int abc_ic_menu_overflow_material = 2131230755;
		public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
		public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
		public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
		public static final int abc_ic_search_api_material = 2131230759;
		public static final int abc_ic_voice_search_api_material = 2131230760;
		public static final int abc_item_background_holo_dark = 2131230761;
		public static final int abc_item_background_holo_light = 2131230762;
		public static final int abc_list_divider_material = 2131230763;
		public static final int abc_list_divider_mtrl_alpha = 2131230764;
		public static final int abc_list_focused_holo = 2131230765;
		public static final int abc_list_longpressed_holo = 2131230766;
		public static final int abc_list_pressed_holo_dark = 2131230767;
		public static final int abc_list_pressed_holo_light = 2131230768;
		public static final int abc_list_selector_background_transition_holo_dark = 2131230769;
		public static final int abc_list_selector_background_transition_holo_light = 2131230770;
		public static final int abc_list_selector_disabled_holo_dark = 2131230771;
		public static final int abc_list_selector_disabled_holo_light = 2131230772;
		public static final int abc_list_selector_holo_dark = 2131230773;
		public static final int abc_list_selector_holo_light = 2131230774;
		public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230775;
		public static final int abc_popup_background_mtrl_mult = 2131230776;
		public static final int abc_ratingbar_indicator_material = 2131230777;
		public static final int abc_ratingbar_material = 2131230778;
		public static final int abc_ratingbar_small_material = 2131230779;
		public static final int abc_scrubber_control_off_mtrl_alpha = 2131230780;
		public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;
		public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;
		public static final int abc_scrubber_primary_mtrl_alpha = 2131230783;
		public static final int abc_scrubber_track_mtrl_alpha = 2131230784;
		public static final int abc_seekbar_thumb_material = 2131230785;
		public static final int abc_seekbar_tick_mark_material = 2131230786;
		public static final int abc_seekbar_track_material = 2131230787;
		public static final int abc_spinner_mtrl_am_alpha = 2131230788;
		public static final int abc_spinner_textfield_background_material = 2131230789;
		/**
		 * The numbering skips again here, from entry 69 on the line above to entry 72. The ascending
		 * order still matches the names.
		 */
		public static final int abc_switch_thumb_material = 2131230792;
		public static final int abc_switch_track_mtrl_alpha = 2131230793;
		public static final int abc_tab_indicator_material = 2131230794;
		public static final int abc_tab_indicator_mtrl_alpha = 2131230795;
		public static final int abc_text_cursor_material = 2131230796;
		/**
		 * Entry 76 is followed by entry 80, so neighbouring fields can differ by more than one even
		 * inside the same name prefix.
		 */
		public static final int abc_textfield_activated_mtrl_alpha = 2131230800;
		public static final int abc_textfield_default_mtrl_alpha = 2131230801;
		public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;
		public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;
		public static final int abc_textfield_search_material = 2131230804;
		public static final int abc_vector_test = 2131230805;
		/**
		 * The jump from entry 85 to entry 92 is another break in the sequence. The next field,
		 * ic_launcher_background, starts at entry 266.
		 */
		public static final int bg_round_blue = 2131230812;
		public static final int bg_round_white = 2131230813;
		public static final int ic_launcher_background = 2131230986;
		public static final int ic_launcher_foreground = 2131230987;
		public static final int live_loading_anim = 2131231282;
		public static final int live_loading_background = 2131231283;
		/**
		 * The notification_ and notify_ fields run without gaps from entry 593 to entry 604, one per
		 * field. That holds only for the values as listed.
		 */
		public static final int notification_action_background = 2131231313;
		public static final int notification_bg = 2131231314;
		public static final int notification_bg_low = 2131231315;
		public static final int notification_bg_low_normal = 2131231316;
		public static final int notification_bg_low_pressed = 2131231317;
		public static final int notification_bg_normal = 2131231318;
		public static final int notification_bg_normal_pressed = 2131231319;
		public static final int notification_icon_background = 2131231320;
		public static final int notification_template_icon_bg = 2131231321;
		public static final int notification_template_icon_low_bg = 2131231322;
		public static final int notification_tile_bg = 2131231323;
		public static final int notify_panel_notification_icon_bg = 2131231324;
		/**
		 * From this field to the end of the class the entries are contiguous, from 634 through 792,
		 * which is 159 fields for 159 numbers. Inserting, removing or renaming a drawable changes the
		 * alphabetical position of later names, so every value after that point shifts along with it.
		 */
		public static final int tooltip_frame_dark = 2131231354;
		public static final int tooltip_frame_light = 2131231355;
		public static final int tt_ad_download_progress_bar_horizontal = 2131231356;
		public static final int tt_ad_logo = 2131231357;
		public static final int tt_ad_logo_backup = 2131231358;
		public static final int tt_ad_logo_new = 2131231359;
		public static final int tt_ad_logo_small = 2131231360;
		public static final int tt_ad_skip_btn_bg = 2131231361;
		public static final int tt_adapter_baidu_logo = 2131231362;
		public static final int tt_adapter_gdt_logo = 2131231363;
		public static final int tt_adapter_ks_logo = 2131231364;
		public static final int tt_adl_action_bg = 2131231365;
		public static final int tt_adl_action_new_bg = 2131231366;
		public static final int tt_adl_download_progress_bar_horizontal = 2131231367;
		public static final int tt_adl_download_progress_bar_horizontal_new = 2131231368;
		public static final int tt_adl_install_action_bg = 2131231369;
		public static final int tt_app_detail_back_btn = 2131231370;
		public static final int tt_app_detail_black = 2131231371;
		public static final int tt_app_detail_info = 2131231372;
		public static final int tt_appdownloader_action_bg = 2131231373;
		public static final int tt_appdownloader_action_new_bg = 2131231374;
		public static final int tt_appdownloader_ad_detail_download_progress = 2131231375;
		public static final int tt_appdownloader_detail_download_success_bg = 2131231376;
		public static final int tt_appdownloader_download_progress_bar_horizontal = 2131231377;
		public static final int tt_appdownloader_download_progress_bar_horizontal_new = 2131231378;
		public static final int tt_appdownloader_download_progress_bar_horizontal_night = 2131231379;
		public static final int tt_arrow_down = 2131231380;
		public static final int tt_arrow_left = 2131231381;
		public static final int tt_arrow_right = 2131231382;
		public static final int tt_arrow_up = 2131231383;
		public static final int tt_back_video = 2131231384;
		public static final int tt_blue_hand = 2131231385;
		public static final int tt_browser_progress_style = 2131231386;
		public static final int tt_close_btn = 2131231387;
		public static final int tt_close_move_details_normal = 2131231388;
		public static final int tt_copy_privacy_url_btn = 2131231389;
		public static final int tt_coupon_bg = 2131231390;
		public static final int tt_dislike_icon = 2131231391;
		public static final int tt_dislike_icon2 = 2131231392;
		public static final int tt_dislike_icon_inter_night = 2131231393;
		public static final int tt_dislike_icon_night = 2131231394;
		public static final int tt_download_btn_bg = 2131231395;
		public static final int tt_download_dialog_btn_bg = 2131231396;
		public static final int tt_ecomm_page_backup_img = 2131231397;
		public static final int tt_ecomm_page_btn_bg = 2131231398;
		public static final int tt_ecomm_page_line = 2131231399;
		public static final int tt_enlarge_video = 2131231400;
		public static final int tt_forward_video = 2131231401;
		public static final int tt_ic_back_light = 2131231402;
		public static final int tt_ic_top_again_bg = 2131231403;
		public static final int tt_ic_top_arrow_right = 2131231404;
		public static final int tt_icon_live_video = 2131231405;
		public static final int tt_im_fs_handle = 2131231406;
		public static final int tt_im_fs_tip = 2131231407;
		public static final int tt_live_ad_loading_btn_status = 2131231408;
		public static final int tt_live_ad_status_icon = 2131231409;
		public static final int tt_live_avatar_bg = 2131231410;
		public static final int tt_live_feed_status_icon = 2131231411;
		public static final int tt_live_icon_red = 2131231412;
		public static final int tt_live_loading = 2131231413;
		public static final int tt_live_video_loading_progress = 2131231414;
		public static final int tt_lu_backup_img = 2131231415;
		public static final int tt_mute = 2131231416;
		public static final int tt_new_pause_video = 2131231417;
		public static final int tt_new_play_video = 2131231418;
		public static final int tt_normalscreen_loading = 2131231419;
		public static final int tt_open_app_detail_download_btn_bg = 2131231420;
		public static final int tt_open_app_detail_list_item = 2131231421;
		public static final int tt_play_movebar_textpage = 2131231422;
		public static final int tt_playable_btn_bk = 2131231423;
		public static final int tt_playable_game_icon = 2131231424;
		public static final int tt_ratingbar_empty_star2 = 2131231425;
		public static final int tt_ratingbar_full_star2 = 2131231426;
		public static final int tt_refreshing_video_textpage = 2131231427;
		public static final int tt_refreshing_video_textpage_normal = 2131231428;
		public static final int tt_refreshing_video_textpage_pressed = 2131231429;
		public static final int tt_retain_gift = 2131231430;
		public static final int tt_reward_again_gift = 2131231431;
		public static final int tt_reward_auth_gold_icon = 2131231432;
		public static final int tt_reward_box_time_bg = 2131231433;
		public static final int tt_reward_browse_multi_icon = 2131231434;
		public static final int tt_reward_chest_box = 2131231435;
		public static final int tt_reward_chest_btn_bg = 2131231436;
		public static final int tt_reward_chest_gift2 = 2131231437;
		public static final int tt_reward_chest_gift_open2 = 2131231438;
		public static final int tt_reward_chest_tip = 2131231439;
		public static final int tt_reward_coin = 2131231440;
		public static final int tt_reward_dislike_icon = 2131231441;
		public static final int tt_reward_full_feedback = 2131231442;
		public static final int tt_reward_full_mute = 2131231443;
		public static final int tt_reward_full_unmute = 2131231444;
		public static final int tt_right_arrow = 2131231445;
		public static final int tt_saas_close = 2131231446;
		public static final int tt_shadow_fullscreen_top = 2131231447;
		public static final int tt_shop_page_red_bag = 2131231448;
		public static final int tt_shop_page_return = 2131231449;
		public static final int tt_shrink_fullscreen = 2131231450;
		public static final int tt_shrink_video = 2131231451;
		public static final int tt_skip_btn = 2131231452;
		public static final int tt_splash_ad_backup_bg = 2131231453;
		public static final int tt_splash_ad_backup_btn_bg = 2131231454;
		public static final int tt_splash_arrow = 2131231455;
		public static final int tt_splash_card_btn_bg = 2131231456;
		public static final int tt_splash_card_close = 2131231457;
		public static final int tt_splash_card_feedback_bg = 2131231458;
		public static final int tt_splash_card_shake = 2131231459;
		public static final int tt_splash_click_bar_go = 2131231460;
		public static final int tt_splash_hand = 2131231461;
		public static final int tt_splash_hand2 = 2131231462;
		public static final int tt_splash_hand3 = 2131231463;
		public static final int tt_splash_mute = 2131231464;
		public static final int tt_splash_rock = 2131231465;
		public static final int tt_splash_shake_hand = 2131231466;
		public static final int tt_splash_slide_right_bg = 2131231467;
		public static final int tt_splash_slide_right_circle = 2131231468;
		public static final int tt_splash_slide_up_10 = 2131231469;
		public static final int tt_splash_slide_up_arrow = 2131231470;
		public static final int tt_splash_slide_up_bg = 2131231471;
		public static final int tt_splash_slide_up_circle = 2131231472;
		public static final int tt_splash_slide_up_finger = 2131231473;
		public static final int tt_splash_twist = 2131231474;
		public static final int tt_splash_unlock_btn_bg = 2131231475;
		public static final int tt_splash_unlock_icon_empty = 2131231476;
		public static final int tt_splash_unlock_image_arrow = 2131231477;
		public static final int tt_splash_unlock_image_go = 2131231478;
		public static final int tt_splash_unmute = 2131231479;
		public static final int tt_star = 2131231480;
		public static final int tt_star_empty_bg = 2131231481;
		public static final int tt_star_full_bg = 2131231482;
		public static final int tt_star_thick = 2131231483;
		public static final int tt_stop_movebar_textpage = 2131231484;
		public static final int tt_suggestion_logo = 2131231485;
		public static final int tt_tooltip_people = 2131231486;
		public static final int tt_ugen_back = 2131231487;
		public static final int tt_ugen_close = 2131231488;
		public static final int tt_ugen_logo = 2131231489;
		public static final int tt_ugen_muted = 2131231490;
		public static final int tt_ugen_rating_star = 2131231491;
		public static final int tt_ugen_unmuted = 2131231492;
		public static final int tt_unmute = 2131231493;
		public static final int tt_user = 2131231494;
		public static final int tt_video_close_drawable = 2131231495;
		public static final int tt_video_loading_progress_bar = 2131231496;
		public static final int tt_white_hand = 2131231497;
		public static final int tt_white_righterbackicon_titlebar = 2131231498;
		public static final int tt_white_slide_up = 2131231499;
		public static final int tt_wriggle_union = 2131231500;
		public static final int tt_wriggle_union_white = 2131231501;
		public static final int ttdownloader_bg_appinfo_btn = 2131231502;
		public static final int ttdownloader_bg_appinfo_dialog = 2131231503;
		public static final int ttdownloader_bg_button_blue_corner = 2131231504;
		public static final int ttdownloader_bg_kllk_btn1 = 2131231505;
		public static final int ttdownloader_bg_kllk_btn2 = 2131231506;
		public static final int ttdownloader_bg_transparent = 2131231507;
		public static final int ttdownloader_bg_white_corner = 2131231508;
		public static final int ttdownloader_dash_line = 2131231509;
		public static final int ttdownloader_icon_back_arrow = 2131231510;
		public static final int ttdownloader_icon_download = 2131231511;
		public static final int ttdownloader_icon_yes = 2131231512;

		/**
		 * The private constructor, together with the final class, prevents instances and subclasses.
		 * The class exists only to hold the constants, which are read statically by name.
		 */
		private drawable() {
		}
	}
}
