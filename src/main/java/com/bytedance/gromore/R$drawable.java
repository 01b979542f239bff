/*
 * Holds one compile-time int constant per drawable name and nothing else: no methods, no
 * instances, no state beyond these fields. The values follow the packed Android resource ID layout
 * 0xPPTTEEEE, with a package byte, a type byte and a 16-bit entry index. Every value here lies
 * between 0x7F070056 and 0x7F07041F, so all of them share package byte 0x7F and type byte 0x07 and
 * differ only in the entry index. Values rise strictly from top to bottom, so no two fields share
 * an ID. Because each field is a constant variable, javac copies its value into every class that
 * reads it, so a changed number here reaches those classes only when they are recompiled.
 */
package com.bytedance.gromore;

/**
 * Declared final so no subclass can add or shadow an ID. Every field is static, so callers read
 * IDs through the class name and never need an instance; the constants can also serve as switch
 * case labels.
 */
public final class R$drawable
{
    /**
     * Worked example of the packing: 0x7F070000 is 2131165184, and 2131165270 minus that is 86, so
     * this ID is 0x7F070056, entry index 0x56 under type 0x07.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165270;
    public static final int abc_action_bar_item_background_material = 2131165271;
    public static final int abc_btn_borderless_material = 2131165272;
    public static final int abc_btn_check_material = 2131165273;
    /**
     * The value 2131165274 is skipped between the previous field and this one, so entry indexes
     * are not contiguous. Never derive one drawable's ID by adding an offset to a neighbour's;
     * always read the named field.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165275;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165276;
    public static final int abc_btn_colored_material = 2131165277;
    public static final int abc_btn_default_mtrl_shape = 2131165278;
    public static final int abc_btn_radio_material = 2131165279;
    /**
     * Another single skip: 2131165280 has no field here, so abc_btn_radio_material plus one is not
     * this drawable.
     */
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165281;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165282;
    /**
     * These two frame names keep their zero-padded suffixes exactly as written; code that refers
     * to them must use the full field name, since no numbering scheme links one to the other.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165283;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165284;
    public static final int abc_cab_background_internal_bg = 2131165285;
    public static final int abc_cab_background_top_material = 2131165286;
    public static final int abc_cab_background_top_mtrl_alpha = 2131165287;
    /**
     * From abc_btn_radio_to_on_mtrl_000 down to abc_spinner_textfield_background_material, the IDs
     * run unbroken from 2131165281 to 2131165332, one per field.
     */
    public static final int abc_control_background_material = 2131165288;
    public static final int abc_dialog_material_background = 2131165289;
    public static final int abc_edit_text_material = 2131165290;
    public static final int abc_ic_ab_back_material = 2131165291;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165292;
    public static final int abc_ic_clear_material = 2131165293;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165294;
    public static final int abc_ic_go_search_api_material = 2131165295;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165296;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165297;
    public static final int abc_ic_menu_overflow_material = 2131165298;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165299;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165300;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165301;
    public static final int abc_ic_search_api_material = 2131165302;
    public static final int abc_ic_voice_search_api_material = 2131165303;
    public static final int abc_item_background_holo_dark = 2131165304;
    public static final int abc_item_background_holo_light = 2131165305;
    public static final int abc_list_divider_material = 2131165306;
    public static final int abc_list_divider_mtrl_alpha = 2131165307;
    public static final int abc_list_focused_holo = 2131165308;
    public static final int abc_list_longpressed_holo = 2131165309;
    public static final int abc_list_pressed_holo_dark = 2131165310;
    public static final int abc_list_pressed_holo_light = 2131165311;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165312;
    public static final int abc_list_selector_background_transition_holo_light = 2131165313;
    public static final int abc_list_selector_disabled_holo_dark = 2131165314;
    public static final int abc_list_selector_disabled_holo_light = 2131165315;
    public static final int abc_list_selector_holo_dark = 2131165316;
    public static final int abc_list_selector_holo_light = 2131165317;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165318;
    public static final int abc_popup_background_mtrl_mult = 2131165319;
    public static final int abc_ratingbar_indicator_material = 2131165320;
    public static final int abc_ratingbar_material = 2131165321;
    public static final int abc_ratingbar_small_material = 2131165322;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165323;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165324;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165325;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165326;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165327;
    public static final int abc_seekbar_thumb_material = 2131165328;
    public static final int abc_seekbar_tick_mark_material = 2131165329;
    public static final int abc_seekbar_track_material = 2131165330;
    public static final int abc_spinner_mtrl_am_alpha = 2131165331;
    public static final int abc_spinner_textfield_background_material = 2131165332;
    /**
     * Two values, 2131165333 and 2131165334, are skipped before this field, so the thumb and track
     * IDs sit three apart rather than adjacent.
     */
    public static final int abc_switch_thumb_material = 2131165335;
    public static final int abc_switch_track_mtrl_alpha = 2131165336;
    public static final int abc_tab_indicator_material = 2131165337;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165338;
    public static final int abc_text_cursor_material = 2131165339;
    /**
     * Three values, 2131165340 through 2131165342, are skipped after abc_text_cursor_material; the
     * textfield run that follows is contiguous from 2131165343 to 2131165348.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131165343;
    public static final int abc_textfield_default_mtrl_alpha = 2131165344;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165345;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131165346;
    public static final int abc_textfield_search_material = 2131165347;
    /**
     * Last field with the abc_ prefix; its entry index is 2131165348 minus 2131165184, which is
     * 164, or 0xA4.
     */
    public static final int abc_vector_test = 2131165348;
    /**
     * Here the numbering jumps from 2131165348 straight to 2131165541, a gap of 192 entry numbers
     * with no field in this class. Across the whole class, IDs rise in the same order as the field
     * names sort. Keep new fields in that order so the gaps stay easy to spot.
     */
    public static final int bg_round_blue = 2131165541;
    /**
     * Follows bg_round_blue by exactly one, so this pair of round backgrounds is contiguous.
     */
    public static final int bg_round_white = 2131165542;
    /**
     * A jump of 346 unused numbers follows bg_round_white: 2131165543 through 2131165888 have no
     * field. This ID is entry index 705, or 0x2C1, still under type 0x07.
     */
    public static final int live_loading_anim = 2131165889;
    /**
     * Adjacent to live_loading_anim, one entry higher.
     */
    public static final int live_loading_background = 2131165890;
    /**
     * A further 59 numbers, 2131165891 through 2131165949, are skipped before the notification
     * run. From here through notify_panel_notification_icon_bg, twelve fields take the twelve
     * consecutive values 2131165950 to 2131165961.
     */
    public static final int notification_action_background = 2131165950;
    public static final int notification_bg = 2131165951;
    public static final int notification_bg_low = 2131165952;
    public static final int notification_bg_low_normal = 2131165953;
    public static final int notification_bg_low_pressed = 2131165954;
    public static final int notification_bg_normal = 2131165955;
    public static final int notification_bg_normal_pressed = 2131165956;
    public static final int notification_icon_background = 2131165957;
    public static final int notification_template_icon_bg = 2131165958;
    public static final int notification_template_icon_low_bg = 2131165959;
    public static final int notification_tile_bg = 2131165960;
    /**
     * Closes the notification run. The next field, tooltip_frame_dark, is 116 numbers further on,
     * after the unused values 2131165962 through 2131166077.
     */
    public static final int notify_panel_notification_icon_bg = 2131165961;
    /**
     * The two tooltip frames take 2131166078 and 2131166079, and the tt_ block starts at the very
     * next value, so there is no gap between them.
     */
    public static final int tooltip_frame_dark = 2131166078;
    public static final int tooltip_frame_light = 2131166079;
    /**
     * The tt_ block runs from 2131166080 to 2131166228. Only three values inside it are skipped:
     * 2131166109, 2131166127 and 2131166134. Every other field in the block is exactly one above
     * the field before it.
     */
    public static final int tt_ad_download_progress_bar_horizontal = 2131166080;
    public static final int tt_ad_logo = 2131166081;
    public static final int tt_ad_logo_backup = 2131166082;
    public static final int tt_ad_logo_new = 2131166083;
    public static final int tt_ad_logo_small = 2131166084;
    public static final int tt_ad_skip_btn_bg = 2131166085;
    /**
     * These three adapter logo fields take consecutive values 2131166086 through 2131166088; each
     * is an ordinary drawable ID like its neighbours.
     */
    public static final int tt_adapter_baidu_logo = 2131166086;
    public static final int tt_adapter_gdt_logo = 2131166087;
    public static final int tt_adapter_ks_logo = 2131166088;
    public static final int tt_adl_action_bg = 2131166089;
    public static final int tt_adl_action_new_bg = 2131166090;
    public static final int tt_adl_download_progress_bar_horizontal = 2131166091;
    public static final int tt_adl_download_progress_bar_horizontal_new = 2131166092;
    public static final int tt_adl_install_action_bg = 2131166093;
    public static final int tt_app_detail_back_btn = 2131166094;
    public static final int tt_app_detail_black = 2131166095;
    public static final int tt_app_detail_info = 2131166096;
    public static final int tt_appdownloader_action_bg = 2131166097;
    public static final int tt_appdownloader_action_new_bg = 2131166098;
    public static final int tt_appdownloader_ad_detail_download_progress = 2131166099;
    public static final int tt_appdownloader_detail_download_success_bg = 2131166100;
    public static final int tt_appdownloader_download_progress_bar_horizontal = 2131166101;
    public static final int tt_appdownloader_download_progress_bar_horizontal_new = 2131166102;
    public static final int tt_appdownloader_download_progress_bar_horizontal_night = 2131166103;
    public static final int tt_arrow_down = 2131166104;
    public static final int tt_arrow_left = 2131166105;
    public static final int tt_arrow_right = 2131166106;
    public static final int tt_arrow_up = 2131166107;
    public static final int tt_back_video = 2131166108;
    /**
     * 2131166109 is skipped just before this field, so tt_back_video and tt_blue_hand are two
     * apart.
     */
    public static final int tt_blue_hand = 2131166110;
    public static final int tt_browser_progress_style = 2131166111;
    public static final int tt_close_btn = 2131166112;
    public static final int tt_close_move_details_normal = 2131166113;
    public static final int tt_copy_privacy_url_btn = 2131166114;
    public static final int tt_coupon_bg = 2131166115;
    public static final int tt_dislike_icon = 2131166116;
    public static final int tt_dislike_icon2 = 2131166117;
    public static final int tt_dislike_icon_inter_night = 2131166118;
    public static final int tt_dislike_icon_night = 2131166119;
    public static final int tt_download_btn_bg = 2131166120;
    public static final int tt_download_dialog_btn_bg = 2131166121;
    public static final int tt_ecomm_page_backup_img = 2131166122;
    public static final int tt_ecomm_page_btn_bg = 2131166123;
    public static final int tt_ecomm_page_line = 2131166124;
    public static final int tt_enlarge_video = 2131166125;
    public static final int tt_forward_video = 2131166126;
    /**
     * 2131166127 is skipped between tt_forward_video and this field.
     */
    public static final int tt_ic_back_light = 2131166128;
    public static final int tt_ic_top_again_bg = 2131166129;
    public static final int tt_ic_top_arrow_right = 2131166130;
    public static final int tt_icon_live_video = 2131166131;
    public static final int tt_im_fs_handle = 2131166132;
    public static final int tt_im_fs_tip = 2131166133;
    /**
     * 2131166134 is skipped after tt_im_fs_tip; from this field to the end of the class every ID
     * is consecutive.
     */
    public static final int tt_live_ad_loading_btn_status = 2131166135;
    public static final int tt_live_ad_status_icon = 2131166136;
    public static final int tt_live_avatar_bg = 2131166137;
    public static final int tt_live_feed_status_icon = 2131166138;
    public static final int tt_live_icon_red = 2131166139;
    public static final int tt_live_loading = 2131166140;
    public static final int tt_live_video_loading_progress = 2131166141;
    public static final int tt_lu_backup_img = 2131166142;
    public static final int tt_mute = 2131166143;
    public static final int tt_new_pause_video = 2131166144;
    public static final int tt_new_play_video = 2131166145;
    public static final int tt_normalscreen_loading = 2131166146;
    public static final int tt_open_app_detail_download_btn_bg = 2131166147;
    public static final int tt_open_app_detail_list_item = 2131166148;
    public static final int tt_play_movebar_textpage = 2131166149;
    public static final int tt_playable_btn_bk = 2131166150;
    public static final int tt_playable_game_icon = 2131166151;
    /**
     * The empty and full star drawables are separate IDs one apart; code choosing between them
     * must pick the field by name, not by adding one.
     */
    public static final int tt_ratingbar_empty_star2 = 2131166152;
    public static final int tt_ratingbar_full_star2 = 2131166153;
    public static final int tt_refreshing_video_textpage = 2131166154;
    public static final int tt_refreshing_video_textpage_normal = 2131166155;
    public static final int tt_refreshing_video_textpage_pressed = 2131166156;
    public static final int tt_retain_gift = 2131166157;
    public static final int tt_reward_again_gift = 2131166158;
    public static final int tt_reward_auth_gold_icon = 2131166159;
    public static final int tt_reward_box_time_bg = 2131166160;
    public static final int tt_reward_browse_multi_icon = 2131166161;
    public static final int tt_reward_chest_box = 2131166162;
    public static final int tt_reward_chest_btn_bg = 2131166163;
    public static final int tt_reward_chest_gift2 = 2131166164;
    /**
     * The closed and open chest gift frames sit at 2131166164 and 2131166165. Like every pair
     * here, each must be referenced on its own.
     */
    public static final int tt_reward_chest_gift_open2 = 2131166165;
    public static final int tt_reward_chest_tip = 2131166166;
    public static final int tt_reward_coin = 2131166167;
    public static final int tt_reward_dislike_icon = 2131166168;
    public static final int tt_reward_full_feedback = 2131166169;
    public static final int tt_reward_full_mute = 2131166170;
    public static final int tt_reward_full_unmute = 2131166171;
    public static final int tt_right_arrow = 2131166172;
    public static final int tt_saas_close = 2131166173;
    public static final int tt_shadow_fullscreen_top = 2131166174;
    public static final int tt_shop_page_red_bag = 2131166175;
    public static final int tt_shop_page_return = 2131166176;
    public static final int tt_shrink_fullscreen = 2131166177;
    /**
     * tt_shrink_fullscreen and tt_shrink_video are distinct entries with distinct IDs, 2131166177
     * and 2131166178, even though their names overlap.
     */
    public static final int tt_shrink_video = 2131166178;
    public static final int tt_skip_btn = 2131166179;
    public static final int tt_splash_ad_backup_bg = 2131166180;
    public static final int tt_splash_ad_backup_btn_bg = 2131166181;
    public static final int tt_splash_arrow = 2131166182;
    public static final int tt_splash_card_btn_bg = 2131166183;
    public static final int tt_splash_card_close = 2131166184;
    public static final int tt_splash_card_feedback_bg = 2131166185;
    public static final int tt_splash_card_shake = 2131166186;
    public static final int tt_splash_click_bar_go = 2131166187;
    public static final int tt_splash_hand = 2131166188;
    /**
     * The numbered hand drawables, tt_splash_hand2 and tt_splash_hand3, follow tt_splash_hand in
     * consecutive values 2131166188 to 2131166190; the suffixes are part of the names as they
     * stand.
     */
    public static final int tt_splash_hand2 = 2131166189;
    public static final int tt_splash_hand3 = 2131166190;
    public static final int tt_splash_mute = 2131166191;
    public static final int tt_splash_rock = 2131166192;
    public static final int tt_splash_shake_hand = 2131166193;
    public static final int tt_splash_slide_right_bg = 2131166194;
    public static final int tt_splash_slide_right_circle = 2131166195;
    /**
     * The field name carries a numeric suffix that is only part of the identifier; it has no
     * arithmetic link to the ID, 2131166196.
     */
    public static final int tt_splash_slide_up_10 = 2131166196;
    public static final int tt_splash_slide_up_arrow = 2131166197;
    public static final int tt_splash_slide_up_bg = 2131166198;
    public static final int tt_splash_slide_up_circle = 2131166199;
    public static final int tt_splash_slide_up_finger = 2131166200;
    public static final int tt_splash_twist = 2131166201;
    public static final int tt_splash_unlock_btn_bg = 2131166202;
    public static final int tt_splash_unlock_icon_empty = 2131166203;
    public static final int tt_splash_unlock_image_arrow = 2131166204;
    public static final int tt_splash_unlock_image_go = 2131166205;
    /**
     * tt_splash_mute is at 2131166191 and this unmute field is 15 entries later. In the same way,
     * tt_mute at 2131166143 and tt_unmute at 2131166220 are not adjacent, so a toggle cannot
     * switch icons by offset.
     */
    public static final int tt_splash_unmute = 2131166206;
    public static final int tt_star = 2131166207;
    public static final int tt_star_empty_bg = 2131166208;
    public static final int tt_star_full_bg = 2131166209;
    public static final int tt_star_thick = 2131166210;
    public static final int tt_stop_movebar_textpage = 2131166211;
    public static final int tt_suggestion_logo = 2131166212;
    public static final int tt_tooltip_people = 2131166213;
    /**
     * The tt_ugen_ group takes six consecutive values, 2131166214 through 2131166219.
     */
    public static final int tt_ugen_back = 2131166214;
    public static final int tt_ugen_close = 2131166215;
    public static final int tt_ugen_logo = 2131166216;
    public static final int tt_ugen_muted = 2131166217;
    public static final int tt_ugen_rating_star = 2131166218;
    public static final int tt_ugen_unmuted = 2131166219;
    public static final int tt_unmute = 2131166220;
    public static final int tt_user = 2131166221;
    public static final int tt_video_close_drawable = 2131166222;
    public static final int tt_video_loading_progress_bar = 2131166223;
    public static final int tt_white_hand = 2131166224;
    public static final int tt_white_righterbackicon_titlebar = 2131166225;
    public static final int tt_white_slide_up = 2131166226;
    public static final int tt_wriggle_union = 2131166227;
    /**
     * Last tt_ field, at 2131166228; the ttdownloader_ block starts at the next value.
     */
    public static final int tt_wriggle_union_white = 2131166228;
    /**
     * Eleven ttdownloader_ fields take the unbroken range 2131166229 to 2131166239.
     */
    public static final int ttdownloader_bg_appinfo_btn = 2131166229;
    public static final int ttdownloader_bg_appinfo_dialog = 2131166230;
    public static final int ttdownloader_bg_button_blue_corner = 2131166231;
    public static final int ttdownloader_bg_kllk_btn1 = 2131166232;
    public static final int ttdownloader_bg_kllk_btn2 = 2131166233;
    public static final int ttdownloader_bg_transparent = 2131166234;
    public static final int ttdownloader_bg_white_corner = 2131166235;
    public static final int ttdownloader_dash_line = 2131166236;
    public static final int ttdownloader_icon_back_arrow = 2131166237;
    public static final int ttdownloader_icon_download = 2131166238;
    /**
     * Highest ID in the class: 2131166239 minus 2131166184 leaves 55, and 2131166184 is
     * 0x7F0703E8, so the value is 0x7F07041F, entry index 1055. A new field placed after it keeps
     * the rising order only if its value is larger.
     */
    public static final int ttdownloader_icon_yes = 2131166239;
}
