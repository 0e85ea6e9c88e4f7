/*
 * Declares a flat table of named int constants and nothing else: no methods, no changing state and
 * no logic that reads them. Every field is public, static and final with a literal initializer, so
 * each is a compile-time constant that the Java compiler copies into any class that refers to it;
 * a caller compiled against an older value keeps that old number until it is rebuilt. Names appear
 * in character-code order and the values rise strictly with them, so no two names share a value.
 */
package app.loyalty;

/**
 * Being final, the class can't be subclassed. No constructor is declared, so the compiler supplies
 * a public no-argument one and instances can still be created; they carry no instance fields, and
 * every member is reached through the class name. Because all members are constant variables, they
 * may serve as case labels in a switch or as annotation element values, which a non-constant field
 * could not.
 */
public final class StringRes {
    /**
     * Buy holds the lowest value in the table, 2131951616, and is the only name starting with a
     * capital letter. It comes first because uppercase letters have smaller character codes than
     * lowercase ones. The next value, aban's 2131951629, is 13 higher, so the twelve integers
     * between them have no name here.
     */
    public static final int Buy = 2131951616;
    /**
     * From aban through abc_toolbar_collapse_description the values run without a break:
     * twenty-eight names take the twenty-eight consecutive integers 2131951629 to 2131951656. The
     * run ends there, because appbar_scrolling_view_behavior jumps to 2131951701.
     */
    public static final int aban = 2131951629;
    public static final int abc_action_bar_home_description = 2131951630;
    public static final int abc_action_bar_up_description = 2131951631;
    public static final int abc_action_menu_overflow_description = 2131951632;
    public static final int abc_action_mode_done = 2131951633;
    public static final int abc_activity_chooser_view_see_all = 2131951634;
    public static final int abc_activitychooserview_choose_application = 2131951635;
    public static final int abc_capital_off = 2131951636;
    public static final int abc_capital_on = 2131951637;
    public static final int abc_menu_alt_shortcut_label = 2131951638;
    public static final int abc_menu_ctrl_shortcut_label = 2131951639;
    public static final int abc_menu_delete_shortcut_label = 2131951640;
    public static final int abc_menu_enter_shortcut_label = 2131951641;
    public static final int abc_menu_function_shortcut_label = 2131951642;
    public static final int abc_menu_meta_shortcut_label = 2131951643;
    public static final int abc_menu_shift_shortcut_label = 2131951644;
    public static final int abc_menu_space_shortcut_label = 2131951645;
    public static final int abc_menu_sym_shortcut_label = 2131951646;
    public static final int abc_prepend_shortcut_label = 2131951647;
    public static final int abc_search_hint = 2131951648;
    public static final int abc_searchview_description_clear = 2131951649;
    public static final int abc_searchview_description_query = 2131951650;
    public static final int abc_searchview_description_search = 2131951651;
    public static final int abc_searchview_description_submit = 2131951652;
    public static final int abc_searchview_description_voice = 2131951653;
    public static final int abc_shareactionprovider_share_with = 2131951654;
    public static final int abc_shareactionprovider_share_with_application = 2131951655;
    public static final int abc_toolbar_collapse_description = 2131951656;
    public static final int appbar_scrolling_view_behavior = 2131951701;
    public static final int azar = 2131951704;
    public static final int bahman = 2131951706;
    public static final int bottom_sheet_behavior = 2131951718;
    public static final int cancel_prebook_description = 2131951735;
    public static final int cancel_prebook_ride_description = 2131951736;
    public static final int cancel_prebook_ride_title = 2131951737;
    public static final int cancel_prebook_title = 2131951738;
    /**
     * The six names from character_counter_content_description to chat_message_notification_title
     * sit on consecutive values, 2131951786 to 2131951791. They follow a jump of 48 from
     * cancel_prebook_title's 2131951738.
     */
    public static final int character_counter_content_description = 2131951786;
    public static final int character_counter_overflowed_content_description = 2131951787;
    public static final int character_counter_pattern = 2131951788;
    public static final int chat_message_notification_my_name = 2131951789;
    public static final int chat_message_notification_reply_label = 2131951790;
    public static final int chat_message_notification_title = 2131951791;
    public static final int chip_text = 2131951797;
    public static final int clear_text_end_icon_content_description = 2131951802;
    public static final int close = 2131951803;
    /**
     * From comma at 2131951807 through common_signin_button_text_long at 2131951825, nineteen
     * names hold consecutive values. close, just before, is four lower at 2131951803, so three
     * unnamed integers lie between close and comma.
     */
    public static final int comma = 2131951807;
    public static final int common_google_play_services_enable_button = 2131951808;
    public static final int common_google_play_services_enable_text = 2131951809;
    public static final int common_google_play_services_enable_title = 2131951810;
    public static final int common_google_play_services_install_button = 2131951811;
    public static final int common_google_play_services_install_text = 2131951812;
    public static final int common_google_play_services_install_title = 2131951813;
    public static final int common_google_play_services_notification_channel_name = 2131951814;
    public static final int common_google_play_services_notification_ticker = 2131951815;
    public static final int common_google_play_services_unknown_issue = 2131951816;
    public static final int common_google_play_services_unsupported_text = 2131951817;
    public static final int common_google_play_services_update_button = 2131951818;
    public static final int common_google_play_services_update_text = 2131951819;
    public static final int common_google_play_services_update_title = 2131951820;
    public static final int common_google_play_services_updating_text = 2131951821;
    public static final int common_google_play_services_wear_update_text = 2131951822;
    public static final int common_open_on_phone = 2131951823;
    public static final int common_signin_button_text = 2131951824;
    public static final int common_signin_button_text_long = 2131951825;
    public static final int confirm = 2131951828;
    public static final int confirm_cancel_prebook = 2131951830;
    public static final int confirm_cancel_prebook_ride = 2131951831;
    /**
     * The seven crop_image_ names, followed by currency, form one unbroken stretch from 2131951850
     * to 2131951858. current_credit_description_title_text_view_text then skips one value, to
     * 2131951860.
     */
    public static final int crop_image_activity_no_permissions = 2131951850;
    public static final int crop_image_activity_title = 2131951851;
    public static final int crop_image_menu_crop = 2131951852;
    public static final int crop_image_menu_flip = 2131951853;
    public static final int crop_image_menu_flip_horizontally = 2131951854;
    public static final int crop_image_menu_flip_vertically = 2131951855;
    public static final int crop_image_menu_rotate_left = 2131951856;
    public static final int crop_image_menu_rotate_right = 2131951857;
    public static final int currency = 2131951858;
    public static final int current_credit_description_title_text_view_text = 2131951860;
    public static final int current_tier = 2131951863;
    public static final int datepicker_prebook_selectdate = 2131951865;
    public static final int day = 2131951867;
    public static final int dey = 2131951894;
    public static final int dialog_cancel = 2131951895;
    public static final int dialog_ok = 2131951896;
    public static final int dialog_understood = 2131951900;
    public static final int download = 2131951909;
    public static final int earth = 2131951937;
    /**
     * The ordinal month names are sorted by spelling, not by month. So eighth_month (2131951951)
     * sits before first_month (2131952033), while second_month is 2131952598 and twelfth_month
     * 2131952851. The numbers therefore carry no calendar order: adding one to first_month's value
     * doesn't give second_month's.
     */
    public static final int eighth_month = 2131951951;
    public static final int eleventh_month = 2131951952;
    public static final int email = 2131951953;
    public static final int enable = 2131951954;
    public static final int error_happened = 2131951960;
    public static final int error_icon_content_description = 2131951962;
    public static final int error_unknown = 2131951963;
    public static final int errorparser_internetconnectionerror = 2131951965;
    public static final int errorparser_serveronknownerror = 2131951966;
    public static final int esfand = 2131951967;
    public static final int expiration = 2131951971;
    public static final int exposed_dropdown_menu_content_description = 2131951973;
    public static final int fab_transformation_scrim_behavior = 2131951974;
    public static final int fab_transformation_sheet_behavior = 2131951975;
    public static final int faq_guide_description = 2131951977;
    public static final int farvardin = 2131951978;
    public static final int female = 2131952022;
    public static final int fifth_month = 2131952023;
    /**
     * Eight names, first_last_name through font_ultra_light, take 2131952032 to 2131952039 with no
     * gap. fourth_month then skips to 2131952043.
     */
    public static final int first_last_name = 2131952032;
    public static final int first_month = 2131952033;
    public static final int first_name = 2131952034;
    public static final int font_bold = 2131952035;
    public static final int font_light = 2131952036;
    public static final int font_medium = 2131952037;
    public static final int font_regular = 2131952038;
    public static final int font_ultra_light = 2131952039;
    public static final int fourth_month = 2131952043;
    /**
     * The weekday names follow the same spelling order as the months. friday (2131952045) comes
     * before monday (2131952236), and saturday and sunday land near the end at 2131952566 and
     * 2131952733. No value relationship reflects the order of days in a week.
     */
    public static final int friday = 2131952045;
    public static final int galaxy = 2131952049;
    public static final int gender = 2131952052;
    public static final int guide = 2131952062;
    public static final int hide_bottom_view_on_scroll_behavior = 2131952069;
    public static final int icon_content_description = 2131952086;
    public static final int item_view_role_description = 2131952103;
    public static final int khordad = 2131952104;
    public static final int last_name = 2131952105;
    public static final int loading_message = 2131952116;
    /**
     * This begins the longest unbroken run in the table. Fifty-seven loyalty_ names, from
     * loyalty_confirm_purchase_back at 2131952125 to loyalty_your_code at 2131952181, each sit
     * exactly one above the previous entry (2131952181 minus 2131952125 is 56, plus one for the
     * first). mail, at 2131952182, continues the run past the prefix.
     */
    public static final int loyalty_confirm_purchase_back = 2131952125;
    public static final int loyalty_confirm_purchase_description = 2131952126;
    public static final int loyalty_confirm_purchase_yes = 2131952127;
    public static final int loyalty_expiration_date = 2131952128;
    public static final int loyalty_faq_answer = 2131952129;
    public static final int loyalty_guide = 2131952130;
    public static final int loyalty_guide_stars_counts = 2131952131;
    public static final int loyalty_guide_tier_expiration = 2131952132;
    public static final int loyalty_home_current_state = 2131952133;
    public static final int loyalty_home_header = 2131952134;
    public static final int loyalty_home_less = 2131952135;
    public static final int loyalty_home_more = 2131952136;
    public static final int loyalty_home_next_season = 2131952137;
    public static final int loyalty_home_show_levels = 2131952138;
    public static final int loyalty_insufficient_star = 2131952139;
    public static final int loyalty_intro_next = 2131952140;
    public static final int loyalty_less_item = 2131952141;
    public static final int loyalty_levels_title_text = 2131952142;
    public static final int loyalty_levels_toolbar_text = 2131952143;
    public static final int loyalty_number_of_ride = 2131952144;
    public static final int loyalty_purchase_date = 2131952145;
    public static final int loyalty_purchase_list = 2131952146;
    public static final int loyalty_purchase_list_empty = 2131952147;
    public static final int loyalty_purchase_title = 2131952148;
    /**
     * loyalty_purchase_view (2131952149) comes before loyalty_purchased_date (2131952150) because
     * the underscore, character code 95, sorts ahead of the letter d at 100. The ordering compares
     * raw character codes, not whole words.
     */
    public static final int loyalty_purchase_view = 2131952149;
    public static final int loyalty_purchased_date = 2131952150;
    public static final int loyalty_purchased_manual = 2131952151;
    public static final int loyalty_purchased_success = 2131952152;
    public static final int loyalty_signup = 2131952153;
    public static final int loyalty_signup_bithdate = 2131952154;
    public static final int loyalty_signup_desc = 2131952155;
    public static final int loyalty_signup_pagetitle = 2131952156;
    public static final int loyalty_signup_policy = 2131952157;
    public static final int loyalty_signup_policy_linkkeyword = 2131952158;
    public static final int loyalty_star_guide = 2131952159;
    public static final int loyalty_store_no_item = 2131952160;
    public static final int loyalty_store_suggestion = 2131952161;
    public static final int loyalty_store_title = 2131952162;
    public static final int loyalty_successful_purchase = 2131952163;
    public static final int loyalty_successful_purchase_back = 2131952164;
    public static final int loyalty_successful_purchase_show_item = 2131952165;
    public static final int loyalty_tier_galaxy_state_finished = 2131952166;
    public static final int loyalty_tier_state_active = 2131952167;
    public static final int loyalty_tier_state_finished = 2131952168;
    public static final int loyalty_tier_state_unfinished = 2131952169;
    public static final int loyalty_tier_upgrade_next = 2131952170;
    public static final int loyalty_tier_upgrade_title = 2131952171;
    public static final int loyalty_transaction_dateformat = 2131952172;
    public static final int loyalty_transaction_nodata = 2131952173;
    public static final int loyalty_transactions_starguide = 2131952174;
    public static final int loyalty_tutorial_currentstate = 2131952175;
    public static final int loyalty_tutorial_guide = 2131952176;
    public static final int loyalty_tutorial_level = 2131952177;
    public static final int loyalty_tutorial_purchase = 2131952178;
    public static final int loyalty_tutorial_score = 2131952179;
    public static final int loyalty_tutorial_store = 2131952180;
    public static final int loyalty_your_code = 2131952181;
    public static final int mail = 2131952182;
    public static final int male = 2131952184;
    /**
     * The mapbox_ names mix capitals into the identifiers, and the ordering still follows
     * character codes. mapbox_attributionTelemetryTitle precedes mapbox_attributionsDialogTitle
     * because uppercase T (84) is below lowercase s (115). These twenty-three names hold the
     * consecutive values 2131952185 to 2131952207. material_slider_range_end then skips two
     * integers, to 2131952210.
     */
    public static final int mapbox_attributionErrorNoBrowser = 2131952185;
    public static final int mapbox_attributionTelemetryMessage = 2131952186;
    public static final int mapbox_attributionTelemetryNegative = 2131952187;
    public static final int mapbox_attributionTelemetryNeutral = 2131952188;
    public static final int mapbox_attributionTelemetryPositive = 2131952189;
    public static final int mapbox_attributionTelemetryTitle = 2131952190;
    public static final int mapbox_attributionsDialogTitle = 2131952191;
    public static final int mapbox_attributionsIconContentDescription = 2131952192;
    public static final int mapbox_compassContentDescription = 2131952193;
    public static final int mapbox_mapActionDescription = 2131952194;
    public static final int mapbox_myLocationViewContentDescription = 2131952195;
    public static final int mapbox_offline_error_region_definition_invalid = 2131952196;
    public static final int mapbox_style_dark = 2131952197;
    public static final int mapbox_style_light = 2131952198;
    public static final int mapbox_style_mapbox_streets = 2131952199;
    public static final int mapbox_style_outdoors = 2131952200;
    public static final int mapbox_style_satellite = 2131952201;
    public static final int mapbox_style_satellite_streets = 2131952202;
    public static final int mapbox_style_traffic_day = 2131952203;
    public static final int mapbox_style_traffic_night = 2131952204;
    public static final int mapbox_telemetryImproveMap = 2131952205;
    public static final int mapbox_telemetryLink = 2131952206;
    public static final int mapbox_telemetrySettings = 2131952207;
    public static final int material_slider_range_end = 2131952210;
    public static final int material_slider_range_start = 2131952211;
    public static final int mehr = 2131952212;
    public static final int messages = 2131952225;
    public static final int metrix_key = 2131952227;
    public static final int monday = 2131952236;
    public static final int month = 2131952237;
    public static final int month_year_format = 2131952238;
    public static final int moon = 2131952239;
    public static final int mordad = 2131952240;
    /**
     * Forty names, from mtrl_badge_numberless_content_description at 2131952245 to
     * navigate_back_content_description at 2131952284, have consecutive values. The run crosses
     * from the mtrl_ prefix into my_, my_location_ and nav_ names without a hole. ninth_month
     * afterwards jumps to 2131952289.
     */
    public static final int mtrl_badge_numberless_content_description = 2131952245;
    public static final int mtrl_chip_close_icon_content_description = 2131952246;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131952247;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131952248;
    public static final int mtrl_picker_a11y_next_month = 2131952249;
    public static final int mtrl_picker_a11y_prev_month = 2131952250;
    public static final int mtrl_picker_announce_current_selection = 2131952251;
    public static final int mtrl_picker_cancel = 2131952252;
    public static final int mtrl_picker_confirm = 2131952253;
    public static final int mtrl_picker_date_header_selected = 2131952254;
    public static final int mtrl_picker_date_header_title = 2131952255;
    public static final int mtrl_picker_date_header_unselected = 2131952256;
    public static final int mtrl_picker_day_of_week_column_header = 2131952257;
    public static final int mtrl_picker_invalid_format = 2131952258;
    public static final int mtrl_picker_invalid_format_example = 2131952259;
    public static final int mtrl_picker_invalid_format_use = 2131952260;
    public static final int mtrl_picker_invalid_range = 2131952261;
    public static final int mtrl_picker_navigate_to_year_description = 2131952262;
    public static final int mtrl_picker_out_of_range = 2131952263;
    public static final int mtrl_picker_range_header_only_end_selected = 2131952264;
    public static final int mtrl_picker_range_header_only_start_selected = 2131952265;
    public static final int mtrl_picker_range_header_selected = 2131952266;
    public static final int mtrl_picker_range_header_title = 2131952267;
    public static final int mtrl_picker_range_header_unselected = 2131952268;
    public static final int mtrl_picker_save = 2131952269;
    public static final int mtrl_picker_text_input_date_hint = 2131952270;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131952271;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131952272;
    public static final int mtrl_picker_text_input_day_abbr = 2131952273;
    public static final int mtrl_picker_text_input_month_abbr = 2131952274;
    public static final int mtrl_picker_text_input_year_abbr = 2131952275;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131952276;
    public static final int mtrl_picker_toggle_to_day_selection = 2131952277;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131952278;
    public static final int mtrl_picker_toggle_to_year_selection = 2131952279;
    public static final int my_location_button_content_description = 2131952280;
    public static final int my_score = 2131952281;
    public static final int nav_app_bar_navigate_up_description = 2131952282;
    public static final int nav_app_bar_open_drawer_description = 2131952283;
    public static final int navigate_back_content_description = 2131952284;
    public static final int ninth_month = 2131952289;
    public static final int no_chat_message = 2131952290;
    public static final int not_selected_date = 2131952296;
    public static final int ordibehesht = 2131952314;
    public static final int password_toggle_content_description = 2131952335;
    public static final int path_password_eye = 2131952336;
    public static final int path_password_eye_mask_strike_through = 2131952337;
    public static final int path_password_eye_mask_visible = 2131952338;
    public static final int path_password_strike_through = 2131952339;
    public static final int percentage = 2131952350;
    public static final int pick_image_intent_chooser_title = 2131952355;
    public static final int prebook_reminder = 2131952374;
    public static final int prebook_reminder_description = 2131952376;
    public static final int prebook_ride = 2131952377;
    public static final int prebookdatepicker_submit = 2131952379;
    public static final int prebookdatepicker_today = 2131952380;
    public static final int prebookdatepicker_tomorrow = 2131952381;
    public static final int prebooking_estimatedprice = 2131952382;
    public static final int purchases = 2131952400;
    public static final int retry = 2131952455;
    public static final int return_cancel_prebook = 2131952456;
    public static final int return_cancel_prebook_ride = 2131952457;
    /**
     * rial and rials are adjacent at 2131952469 and 2131952470. The step from rials to
     * safety_contact_limit_error, 77 integers, is the widest gap between neighbouring entries
     * anywhere in the table.
     */
    public static final int rial = 2131952469;
    public static final int rials = 2131952470;
    public static final int safety_contact_limit_error = 2131952547;
    public static final int safety_setting_share_description = 2131952553;
    public static final int saturday = 2131952566;
    public static final int save = 2131952567;
    public static final int search_menu_title = 2131952584;
    public static final int second_month = 2131952598;
    public static final int select_birth_date_hint = 2131952600;
    public static final int seventh_month = 2131952646;
    public static final int shahrivar = 2131952647;
    public static final int sixth_month = 2131952685;
    public static final int starts = 2131952707;
    public static final int status_bar_notification_info_overflow = 2131952711;
    public static final int stock = 2131952712;
    /**
     * submit_prebook_cancelation_title (2131952714) sorts ahead of
     * submitprebook_cancelation_description (2131952716) because the underscore's code, 95, is
     * below that of p, 112. The same rule places tap30_spaceship before tap30retry_text further
     * down.
     */
    public static final int submit_prebook_cancelation_title = 2131952714;
    public static final int submitprebook_cancelation_description = 2131952716;
    public static final int submitprebook_cancelation_general_description = 2131952717;
    public static final int submitprebook_submit_text = 2131952718;
    public static final int success_submit_prebook = 2131952721;
    public static final int sun = 2131952732;
    public static final int sunday = 2131952733;
    public static final int tap30_spaceship = 2131952745;
    public static final int tap30retry_text = 2131952746;
    public static final int tenth_month = 2131952754;
    public static final int third_month = 2131952759;
    public static final int thursday = 2131952760;
    public static final int tier_level = 2131952776;
    public static final int tier_with_coefficient = 2131952777;
    public static final int tir = 2131952793;
    public static final int toast_turn_on_gps = 2131952825;
    public static final int tooltip_guide = 2131952830;
    public static final int tooltip_total = 2131952832;
    public static final int transactions = 2131952834;
    public static final int tuesday = 2131952836;
    public static final int tutorial_prebook_reserve_torvavex = 2131952847;
    public static final int tutorialview_guide = 2131952850;
    public static final int twelfth_month = 2131952851;
    public static final int unknown_error = 2131952853;
    public static final int uploadprofilepic_save_button = 2131952859;
    public static final int wednesday = 2131952883;
    public static final int year = 2131952903;
    /**
     * your_stars holds the highest value, 2131952911. Across the table, from 2131951616 up to it,
     * the range covers 1296 integers (2131952911 minus 2131951616, plus one), and only the 321
     * listed here have names. Any other integer in that span has no constant in this class.
     */
    public static final int your_stars = 2131952911;
}
