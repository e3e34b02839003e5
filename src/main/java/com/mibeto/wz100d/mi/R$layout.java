/*
 * Holds one int constant per layout resource name, as a non-instantiable final class of public
 * static final fields. Each constant's value is 0x7f09 in the high sixteen bits and the entry's
 * zero-based position in the list in the low sixteen bits. So the values run 0x7f090000,
 * 0x7f090001 and so on with no gaps or repeats, in the same order as the names. The class has no
 * state or behaviour beyond these values, and nothing in it depends on call order.
 */
package com.mibeto.wz100d.mi;

/**
 * Declared final with a private constructor, so the class can be neither subclassed nor
 * instantiated and serves only as a namespace for its constants. The dollar sign is a legal
 * identifier character, so the class is referred to exactly as R$layout.
 */
public final class R$layout {
	/**
	 * This first entry sets the base value of 0x7f090000. Every later field adds one, so a
	 * constant's low sixteen bits equal its index: the n-th field holds 0x7f090000 + (n - 1).
	 * Because these are static final ints with constant initializers, Java treats them as
	 * compile-time constants and copies the literal into any class that reads them. Changing a
	 * value here therefore has no effect on already-compiled users until they are recompiled too.
	 */
	public static final int abc_action_bar_title_item = 0x7f090000;
	public static final int abc_action_bar_up_container = 0x7f090001;
	public static final int abc_action_menu_item_layout = 0x7f090002;
	public static final int abc_action_menu_layout = 0x7f090003;
	public static final int abc_action_mode_bar = 0x7f090004;
	public static final int abc_action_mode_close_item_material = 0x7f090005;
	public static final int abc_activity_chooser_view = 0x7f090006;
	public static final int abc_activity_chooser_view_list_item = 0x7f090007;
	public static final int abc_alert_dialog_button_bar_material = 0x7f090008;
	public static final int abc_alert_dialog_material = 0x7f090009;
	public static final int abc_alert_dialog_title_material = 0x7f09000a;
	public static final int abc_cascading_menu_item_layout = 0x7f09000b;
	public static final int abc_dialog_title_material = 0x7f09000c;
	public static final int abc_expanded_menu_layout = 0x7f09000d;
	public static final int abc_list_menu_item_checkbox = 0x7f09000e;
	public static final int abc_list_menu_item_icon = 0x7f09000f;
	public static final int abc_list_menu_item_layout = 0x7f090010;
	public static final int abc_list_menu_item_radio = 0x7f090011;
	public static final int abc_popup_menu_header_item_layout = 0x7f090012;
	public static final int abc_popup_menu_item_layout = 0x7f090013;
	public static final int abc_screen_content_include = 0x7f090014;
	public static final int abc_screen_simple = 0x7f090015;
	public static final int abc_screen_simple_overlay_action_mode = 0x7f090016;
	public static final int abc_screen_toolbar = 0x7f090017;
	public static final int abc_search_dropdown_item_icons_2line = 0x7f090018;
	public static final int abc_search_view = 0x7f090019;
	public static final int abc_select_dialog_material = 0x7f09001a;
	/**
	 * The abc_ group ends here at index 0x1b, which is 27. The next name, feed_ad_fragment, takes
	 * 0x1c, showing that the numbering continues straight across prefix groups and does not
	 * restart for each one.
	 */
	public static final int abc_tooltip = 0x7f09001b;
	public static final int feed_ad_fragment = 0x7f09001c;
	/**
	 * The hostdemo_main entry stands on its own between the feed and mimo groups, and receives
	 * index 0x1d like any other name in sorted position.
	 */
	public static final int hostdemo_main = 0x7f09001d;
	/**
	 * The mimo_ entries run from 0x1e to 0x36. A name inserted anywhere in this block would shift
	 * the value of every field after it by one. Any stored or serialized copy of these numbers
	 * would then stop matching the names.
	 */
	public static final int mimo_banner_c = 0x7f09001e;
	public static final int mimo_banner_d = 0x7f09001f;
	public static final int mimo_banner_item_image = 0x7f090020;
	public static final int mimo_banner_view_layout = 0x7f090021;
	/**
	 * This entry extends mimo_banner_view_layout with a suffix. Since the shorter name sorts
	 * first, it comes immediately after that entry with the next value, 0x22.
	 */
	public static final int mimo_banner_view_layout_bata = 0x7f090022;
	public static final int mimo_feed_video = 0x7f090023;
	public static final int mimo_feed_video_ad = 0x7f090024;
	public static final int mimo_interstitial_end_page_landscape = 0x7f090025;
	public static final int mimo_interstitial_end_page_portrait = 0x7f090026;
	public static final int mimo_interstitial_media_controller_horizontal = 0x7f090027;
	public static final int mimo_interstitial_video = 0x7f090028;
	public static final int mimo_interstitial_view_horizontal = 0x7f090029;
	public static final int mimo_interstitial_view_horizontal_no_title = 0x7f09002a;
	public static final int mimo_interstitial_view_vertical = 0x7f09002b;
	public static final int mimo_interstitial_view_vertical_no_title = 0x7f09002c;
	public static final int mimo_interstitial_view_video_ad = 0x7f09002d;
	public static final int mimo_reward_activity = 0x7f09002e;
	public static final int mimo_reward_item_icon = 0x7f09002f;
	public static final int mimo_reward_view_end_page_landscape = 0x7f090030;
	public static final int mimo_reward_view_end_page_portrait = 0x7f090031;
	public static final int mimo_reward_view_end_page_portrait_video = 0x7f090032;
	public static final int mimo_reward_view_media_controller = 0x7f090033;
	public static final int mimo_reward_view_video_ad = 0x7f090034;
	public static final int mimo_splash_view_ad = 0x7f090035;
	public static final int mimo_view_webview = 0x7f090036;
	/**
	 * The mio_ block starts at 0x37 and ends at mio_payment_result_fail_layout, 0x56. Its place
	 * after mimo_ follows plain character order, because "mio" sorts after "mimo" ('o' comes after
	 * 'm').
	 */
	public static final int mio_activity_paylist = 0x7f090037;
	public static final int mio_auto_login = 0x7f090038;
	public static final int mio_base_webview = 0x7f090039;
	public static final int mio_dialog_cancel_login = 0x7f09003a;
	public static final int mio_dialog_download_failure = 0x7f09003b;
	public static final int mio_dialog_download_service = 0x7f09003c;
	public static final int mio_dialog_install = 0x7f09003d;
	public static final int mio_dialog_login_error = 0x7f09003e;
	public static final int mio_dialog_login_failure = 0x7f09003f;
	public static final int mio_dialog_login_time_out = 0x7f090040;
	public static final int mio_dialog_pay_fail = 0x7f090041;
	public static final int mio_dialog_permission = 0x7f090042;
	public static final int mio_dialog_verify_tip = 0x7f090043;
	public static final int mio_dialog_verify_visitor = 0x7f090044;
	public static final int mio_download_progress = 0x7f090045;
	public static final int mio_fault_notice_view = 0x7f090046;
	public static final int mio_float_image = 0x7f090047;
	public static final int mio_float_new_msg_layout = 0x7f090048;
	public static final int mio_float_window = 0x7f090049;
	public static final int mio_float_window_close = 0x7f09004a;
	public static final int mio_float_window_hide = 0x7f09004b;
	public static final int mio_item_pay = 0x7f09004c;
	public static final int mio_layout_anti_alert = 0x7f09004d;
	public static final int mio_layout_float_view = 0x7f09004e;
	public static final int mio_layout_splash = 0x7f09004f;
	public static final int mio_login = 0x7f090050;
	public static final int mio_login_gride_view_item = 0x7f090051;
	public static final int mio_mifloat_menu_layout = 0x7f090052;
	/**
	 * The name is used here exactly as spelled. It still sorts after mio_mifloat_menu_layout
	 * because "meun" comes after "menu" ('u' follows 'n'), which is why it holds 0x53 rather than
	 * 0x52.
	 */
	public static final int mio_mifloat_meun_icon_item = 0x7f090053;
	public static final int mio_notice_image_dialog = 0x7f090054;
	public static final int mio_notice_text_dialog = 0x7f090055;
	public static final int mio_payment_result_fail_layout = 0x7f090056;
	/**
	 * The notification_ entries occupy 0x57 through 0x65. The names here, as in the rest of the
	 * list, must stay unique: two fields with the same name would not compile.
	 */
	public static final int notification_action = 0x7f090057;
	public static final int notification_action_tombstone = 0x7f090058;
	public static final int notification_media_action = 0x7f090059;
	public static final int notification_media_cancel_action = 0x7f09005a;
	public static final int notification_template_big_media = 0x7f09005b;
	public static final int notification_template_big_media_custom = 0x7f09005c;
	public static final int notification_template_big_media_narrow = 0x7f09005d;
	public static final int notification_template_big_media_narrow_custom = 0x7f09005e;
	public static final int notification_template_custom_big = 0x7f09005f;
	public static final int notification_template_icon_group = 0x7f090060;
	public static final int notification_template_lines_media = 0x7f090061;
	public static final int notification_template_media = 0x7f090062;
	public static final int notification_template_media_custom = 0x7f090063;
	public static final int notification_template_part_chronometer = 0x7f090064;
	public static final int notification_template_part_time = 0x7f090065;
	public static final int select_dialog_item_material = 0x7f090066;
	public static final int select_dialog_multichoice_material = 0x7f090067;
	public static final int select_dialog_singlechoice_material = 0x7f090068;
	public static final int splash_dialog = 0x7f090069;
	public static final int support_simple_spinner_dropdown_item = 0x7f09006a;
	/**
	 * Entries whose names differ only in a numeric part are ordered by character, not by number.
	 * For example, _173_h (0x6b) precedes _33_h (0x6d) because '1' sorts before '3', and _33_h
	 * precedes _3_178_h (0x6f) because the digit '3' sorts before '_'.
	 */
	public static final int tt_activity_full_image_model_173_h = 0x7f09006b;
	public static final int tt_activity_full_image_model_173_v = 0x7f09006c;
	public static final int tt_activity_full_image_model_33_h = 0x7f09006d;
	public static final int tt_activity_full_image_model_33_v = 0x7f09006e;
	public static final int tt_activity_full_image_model_3_178_h = 0x7f09006f;
	public static final int tt_activity_full_image_model_3_178_v = 0x7f090070;
	public static final int tt_activity_full_image_model_3_191_h = 0x7f090071;
	public static final int tt_activity_full_image_model_3_191_v = 0x7f090072;
	public static final int tt_activity_full_video_default_style = 0x7f090073;
	public static final int tt_activity_full_video_new_bar_style = 0x7f090074;
	public static final int tt_activity_full_video_no_bar_style = 0x7f090075;
	public static final int tt_activity_lite_web_layout = 0x7f090076;
	public static final int tt_activity_middle_page = 0x7f090077;
	public static final int tt_activity_reward_and_full_endcard = 0x7f090078;
	public static final int tt_activity_reward_and_full_video_bar = 0x7f090079;
	public static final int tt_activity_reward_and_full_video_new_bar = 0x7f09007a;
	public static final int tt_activity_ttlandingpage = 0x7f09007b;
	public static final int tt_activity_ttlandingpage_playable = 0x7f09007c;
	public static final int tt_activity_video_scroll_landingpage = 0x7f09007d;
	public static final int tt_activity_videolandingpage = 0x7f09007e;
	public static final int tt_adinfo_dialog_layout = 0x7f09007f;
	public static final int tt_app_detail_dialog = 0x7f090080;
	public static final int tt_app_detail_full_dialog = 0x7f090081;
	public static final int tt_app_detail_full_dialog_list_head = 0x7f090082;
	public static final int tt_app_detail_listview_item = 0x7f090083;
	public static final int tt_app_privacy_dialog = 0x7f090084;
	public static final int tt_appdownloader_notification_layout = 0x7f090085;
	public static final int tt_backup_ad2 = 0x7f090086;
	public static final int tt_backup_banner_layout1 = 0x7f090087;
	public static final int tt_backup_banner_layout2 = 0x7f090088;
	public static final int tt_backup_banner_layout3 = 0x7f090089;
	public static final int tt_backup_draw = 0x7f09008a;
	public static final int tt_backup_feed_horizontal = 0x7f09008b;
	public static final int tt_backup_feed_img_group = 0x7f09008c;
	public static final int tt_backup_feed_img_small = 0x7f09008d;
	public static final int tt_backup_feed_vertical = 0x7f09008e;
	public static final int tt_backup_feed_video = 0x7f09008f;
	public static final int tt_backup_full_reward = 0x7f090090;
	public static final int tt_backup_insert_layout1 = 0x7f090091;
	public static final int tt_backup_insert_layout2 = 0x7f090092;
	public static final int tt_backup_insert_layout3 = 0x7f090093;
	public static final int tt_backup_splash = 0x7f090094;
	public static final int tt_browser_download_layout = 0x7f090095;
	public static final int tt_browser_titlebar = 0x7f090096;
	public static final int tt_browser_titlebar_for_dark = 0x7f090097;
	public static final int tt_common_download_dialog = 0x7f090098;
	public static final int tt_custom_dailog_layout = 0x7f090099;
	public static final int tt_dialog_listview_item = 0x7f09009a;
	public static final int tt_dislike_comment_layout = 0x7f09009b;
	public static final int tt_dislike_dialog_layout = 0x7f09009c;
	public static final int tt_insert_ad_layout = 0x7f09009d;
	public static final int tt_install_dialog_layout = 0x7f09009e;
	/**
	 * The same character ordering places 16_9_h and 16_9_v (0x9f, 0xa0) ahead of 1_1 (0xa1). The
	 * reason is that '6' sorts before '_' in the second character.
	 */
	public static final int tt_interaction_style_16_9_h = 0x7f09009f;
	public static final int tt_interaction_style_16_9_v = 0x7f0900a0;
	public static final int tt_interaction_style_1_1 = 0x7f0900a1;
	public static final int tt_interaction_style_2_3 = 0x7f0900a2;
	public static final int tt_interaction_style_2_3_h = 0x7f0900a3;
	public static final int tt_interaction_style_3_2 = 0x7f0900a4;
	public static final int tt_interaction_style_3_2_h = 0x7f0900a5;
	public static final int tt_interaction_style_9_16_h = 0x7f0900a6;
	public static final int tt_interaction_style_9_16_v = 0x7f0900a7;
	public static final int tt_native_video_ad_view = 0x7f0900a8;
	public static final int tt_native_video_img_cover_layout = 0x7f0900a9;
	public static final int tt_playable_loading_layout = 0x7f0900aa;
	public static final int tt_playable_view_layout = 0x7f0900ab;
	public static final int tt_splash_icon_view = 0x7f0900ac;
	public static final int tt_splash_view = 0x7f0900ad;
	public static final int tt_top_reward_dislike_2 = 0x7f0900ae;
	public static final int tt_video_ad_cover_layout = 0x7f0900af;
	public static final int tt_video_detail_layout = 0x7f0900b0;
	public static final int tt_video_draw_btn_layout = 0x7f0900b1;
	public static final int tt_video_play_layout_for_live = 0x7f0900b2;
	public static final int tt_video_traffic_tip = 0x7f0900b3;
	public static final int tt_video_traffic_tips_layout = 0x7f0900b4;
	/**
	 * The ttdownloader_ names follow all tt_ names, starting at 0xb5, because '_' sorts before 'd'
	 * when comparing the third character of the prefix.
	 */
	public static final int ttdownloader_activity_app_detail_info = 0x7f0900b5;
	public static final int ttdownloader_activity_app_privacy_policy = 0x7f0900b6;
	public static final int ttdownloader_dialog_appinfo = 0x7f0900b7;
	public static final int ttdownloader_dialog_select_operation = 0x7f0900b8;
	public static final int ttdownloader_item_permission = 0x7f0900b9;
	/**
	 * The view_ad_ entries close the list, from view_ad_banner at 0xba to view_ad_list_item at
	 * 0xbe.
	 */
	public static final int view_ad_banner = 0x7f0900ba;
	public static final int view_ad_btn = 0x7f0900bb;
	public static final int view_ad_btn1 = 0x7f0900bc;
	public static final int view_ad_list_download_layout = 0x7f0900bd;
	/**
	 * As the last field, this holds the highest value, 0x7f0900be, so the low part 0xbe, which is
	 * 190, gives 191 constants in total. Any entry appended after it would take 0x7f0900bf.
	 */
	public static final int view_ad_list_item = 0x7f0900be;

	/**
	 * An empty private constructor blocks instantiation from outside the class. Since the class
	 * declares no static methods, nothing inside it creates an instance either.
	 */
	private R$layout() {
	}
}
