/*
 * Declares 248 named int constants and nothing else: there are no methods, no instance fields and
 * no static initializer, so the class is only a table read by name. Each value is a positive
 * compile-time constant. The declarations appear in ASCII order of their names, and the values
 * rise strictly along that same order, so no two names share a value. Values come in contiguous
 * runs broken by gaps, so two entries next to each other in the listing need not differ by one.
 * Callers reach every entry as StringResources.name, and nothing here reads or changes state.
 */
package app.credit;

/**
 * Being final blocks subclassing, but with no declared constructor the compiler supplies a public
 * no-argument one, so an instance can be created even though it carries no state. Every field is a
 * static final int with a literal initializer, so javac copies the value into each class that uses
 * it; a changed value here reaches those classes only after they are recompiled too.
 */
public final class StringResources {
    /**
     * This is the lowest value in the table. From here to wednesday, the highest at 2131952883,
     * the span is 2131952883 - 2131951629 = 1254, yet only 248 constants are declared, so most
     * integers in that span have no name here and a range test alone cannot tell whether a value
     * belongs to the table.
     */
    public static final int aban = 2131951629;
    /**
     * These 27 abc_ entries form one unbroken run, 2131951630 through 2131951656, each exactly one
     * above the previous. Stepping from one entry to the next by adding one works only inside this
     * run and fails at the first declaration after it.
     */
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
    /**
     * This is the first gap in the table: the value jumps from 2131951656 to 2131951701, a
     * difference of 45, even though the names are adjacent.
     */
    public static final int appbar_scrolling_view_behavior = 2131951701;
    public static final int azar = 2131951704;
    public static final int bahman = 2131951706;
    /**
     * The four bank_ entries run from 2131951707 to 2131951710 without a gap, directly after
     * bahman at 2131951706; azar, before that, is two lower.
     */
    public static final int bank_cancelled = 2131951707;
    public static final int bank_error = 2131951708;
    public static final int bank_rejected = 2131951709;
    public static final int bank_verified = 2131951710;
    public static final int bottom_sheet_behavior = 2131951718;
    /**
     * Ordering follows the name, not the meaning: the four cancel_prebook entries come as
     * description, ride_description, ride_title, title, because d < r < t, which gives 2131951735
     * to 2131951738 in that order.
     */
    public static final int cancel_prebook_description = 2131951735;
    public static final int cancel_prebook_ride_description = 2131951736;
    public static final int cancel_prebook_ride_title = 2131951737;
    public static final int cancel_prebook_title = 2131951738;
    public static final int character_counter_content_description = 2131951786;
    public static final int character_counter_overflowed_content_description = 2131951787;
    public static final int character_counter_pattern = 2131951788;
    public static final int chat_message_notification_my_name = 2131951789;
    public static final int chat_message_notification_reply_label = 2131951790;
    public static final int chat_message_notification_title = 2131951791;
    public static final int chip_text = 2131951797;
    public static final int clear_text_end_icon_content_description = 2131951802;
    public static final int close = 2131951803;
    public static final int comma = 2131951807;
    /**
     * These 18 common_ entries, from enable_button to wear_update_text, form one contiguous run
     * from 2131951808 through 2131951825. Within the run, update_title comes before updating_text
     * because at the first differing character e sorts before i.
     */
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
    /**
     * confirm at 2131951828 and confirm_cancel_prebook at 2131951830 leave 2131951829 unnamed
     * here, a one-value gap between entries that share a prefix.
     */
    public static final int confirm = 2131951828;
    public static final int confirm_cancel_prebook = 2131951830;
    public static final int confirm_cancel_prebook_ride = 2131951831;
    /**
     * Only three credit_ entries exist: this one at 2131951842, then credit_history at 2131951844
     * and credit_history_empty_title at 2131951845. A shorter name sorts before any longer name it
     * is a prefix of, which is why the history entry comes before its empty_title variant.
     */
    public static final int credit_amount_needs_to_charge = 2131951842;
    public static final int credit_history = 2131951844;
    public static final int credit_history_empty_title = 2131951845;
    public static final int crop_image_activity_no_permissions = 2131951850;
    public static final int crop_image_activity_title = 2131951851;
    public static final int crop_image_menu_crop = 2131951852;
    public static final int crop_image_menu_flip = 2131951853;
    public static final int crop_image_menu_flip_horizontally = 2131951854;
    public static final int crop_image_menu_flip_vertically = 2131951855;
    public static final int crop_image_menu_rotate_left = 2131951856;
    public static final int crop_image_menu_rotate_right = 2131951857;
    /**
     * currency (2131951858) comes before current_credit_description_title_text_view_text
     * (2131951860) because their seventh letters differ, c before t, so shared leading text does
     * not keep names together.
     */
    public static final int currency = 2131951858;
    public static final int current_credit_description_title_text_view_text = 2131951860;
    public static final int datepicker_prebook_selectdate = 2131951865;
    public static final int dey = 2131951894;
    /**
     * Each field is a constant variable, so it may serve as a case label in a switch. The strictly
     * rising values mean that labels taken from different names here never collide, which the
     * compiler would otherwise reject as duplicate cases.
     */
    public static final int dialog_cancel = 2131951895;
    public static final int dialog_ok = 2131951896;
    public static final int dialog_understood = 2131951900;
    public static final int download = 2131951909;
    /**
     * The ordinal month names are spread across the table by the spelling of the ordinal, not by
     * month order: eighth_month is 2131951951 while first_month is 2131952033, so sorting these
     * constants by value does not put the months in sequence.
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
    public static final int exposed_dropdown_menu_content_description = 2131951973;
    public static final int fab_transformation_scrim_behavior = 2131951974;
    public static final int fab_transformation_sheet_behavior = 2131951975;
    public static final int farvardin = 2131951978;
    public static final int female = 2131952022;
    public static final int fifth_month = 2131952023;
    public static final int first_last_name = 2131952032;
    public static final int first_month = 2131952033;
    public static final int first_name = 2131952034;
    /**
     * The five font_ entries form a contiguous run from 2131952035 through 2131952039, ordered
     * bold, light, medium, regular, ultra_light by name.
     */
    public static final int font_bold = 2131952035;
    public static final int font_light = 2131952036;
    public static final int font_medium = 2131952037;
    public static final int font_regular = 2131952038;
    public static final int font_ultra_light = 2131952039;
    public static final int fourth_month = 2131952043;
    /**
     * Weekday names follow the same rule as the months: friday at 2131952045 is the lowest of the
     * seven and wednesday at 2131952883 the highest, so their value order is alphabetical, not
     * weekly.
     */
    public static final int friday = 2131952045;
    public static final int gender = 2131952052;
    public static final int guide = 2131952062;
    public static final int hide_bottom_view_on_scroll_behavior = 2131952069;
    public static final int icon_content_description = 2131952086;
    public static final int item_view_role_description = 2131952103;
    public static final int khordad = 2131952104;
    public static final int last_name = 2131952105;
    public static final int loading_message = 2131952116;
    public static final int mail = 2131952182;
    public static final int male = 2131952184;
    /**
     * This is a contiguous run of 23 values, 2131952185 through 2131952207. Uppercase letters sort
     * before lowercase in this order, so attributionTelemetryTitle at 2131952190 comes before
     * attributionsDialogTitle at 2131952191, since T is below s.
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
    /**
     * The material_slider pair is contiguous: range_end at 2131952210, then range_start at
     * 2131952211, with end first because e sorts before s.
     */
    public static final int material_slider_range_end = 2131952210;
    public static final int material_slider_range_start = 2131952211;
    public static final int mehr = 2131952212;
    public static final int messages = 2131952225;
    public static final int metrix_key = 2131952227;
    public static final int minimum_credit_increase = 2131952228;
    public static final int monday = 2131952236;
    public static final int mordad = 2131952240;
    /**
     * The 35 mtrl_ entries run without a gap from 2131952245 to 2131952279. Digits sort before
     * letters, which puts mtrl_picker_a11y_next_month at 2131952249 ahead of
     * mtrl_picker_announce_current_selection at 2131952251.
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
    /**
     * Underscore sorts before letters, so nav_app_bar_open_drawer_description at 2131952283 comes
     * before navigate_back_content_description at 2131952284, even though nav is a prefix of
     * navigate.
     */
    public static final int nav_app_bar_navigate_up_description = 2131952282;
    public static final int nav_app_bar_open_drawer_description = 2131952283;
    public static final int navigate_back_content_description = 2131952284;
    public static final int ninth_month = 2131952289;
    public static final int no_chat_message = 2131952290;
    public static final int ordibehesht = 2131952314;
    public static final int password_toggle_content_description = 2131952335;
    /**
     * The four path_password_ entries are contiguous from 2131952336 to 2131952339, directly after
     * password_toggle_content_description at 2131952335.
     */
    public static final int path_password_eye = 2131952336;
    public static final int path_password_eye_mask_strike_through = 2131952337;
    public static final int path_password_eye_mask_visible = 2131952338;
    public static final int path_password_strike_through = 2131952339;
    /**
     * Names that share words need not sit near each other: payment_increase_successful is
     * 2131952348 while unsuccessful_credit_increase is 2131952854, 506 higher, because only the
     * leading characters decide position.
     */
    public static final int payment_increase_successful = 2131952348;
    public static final int pick_image_intent_chooser_title = 2131952355;
    /**
     * prebook_reminder at 2131952374 and prebook_reminder_description at 2131952376 are two apart,
     * and prebook_ride follows at 2131952377, so even entries with a common prefix can straddle a
     * gap.
     */
    public static final int prebook_reminder = 2131952374;
    public static final int prebook_reminder_description = 2131952376;
    public static final int prebook_ride = 2131952377;
    public static final int prebookdatepicker_submit = 2131952379;
    public static final int prebookdatepicker_today = 2131952380;
    public static final int prebookdatepicker_tomorrow = 2131952381;
    public static final int prebooking_estimatedprice = 2131952382;
    public static final int return_cancel_prebook = 2131952456;
    public static final int return_cancel_prebook_ride = 2131952457;
    /**
     * rial and rials are consecutive, 2131952469 and 2131952470, with the shorter name first
     * because it is a prefix of the longer one.
     */
    public static final int rial = 2131952469;
    public static final int rials = 2131952470;
    public static final int saturday = 2131952566;
    public static final int save = 2131952567;
    public static final int search_menu_title = 2131952584;
    public static final int second_month = 2131952598;
    public static final int seventh_month = 2131952646;
    public static final int shahrivar = 2131952647;
    public static final int sixth_month = 2131952685;
    public static final int status_bar_notification_info_overflow = 2131952711;
    /**
     * submit_prebook_cancelation_title (2131952714) sorts ahead of the submitprebook_ entries
     * (2131952716 to 2131952718) because underscore is below p.
     */
    public static final int submit_prebook_cancelation_title = 2131952714;
    public static final int submitprebook_cancelation_description = 2131952716;
    public static final int submitprebook_cancelation_general_description = 2131952717;
    public static final int submitprebook_submit_text = 2131952718;
    public static final int success_submit_prebook = 2131952721;
    public static final int sunday = 2131952733;
    public static final int tap30retry_text = 2131952746;
    public static final int tenth_month = 2131952754;
    public static final int the_payment = 2131952758;
    public static final int third_month = 2131952759;
    public static final int thursday = 2131952760;
    public static final int tir = 2131952793;
    public static final int toast_turn_on_gps = 2131952825;
    /**
     * tooltip_guide at 2131952830 and tooltip_total at 2131952832 leave one value between them,
     * and no name in this table holds 2131952831.
     */
    public static final int tooltip_guide = 2131952830;
    public static final int tooltip_total = 2131952832;
    public static final int tuesday = 2131952836;
    public static final int tutorial_prebook_reserve_torvavex = 2131952847;
    public static final int tutorialview_guide = 2131952850;
    public static final int twelfth_month = 2131952851;
    public static final int unknown_error = 2131952853;
    public static final int unsuccessful_credit_increase = 2131952854;
    public static final int uploadprofilepic_save_button = 2131952859;
    /**
     * This is the highest value in the table, 15530764 below Integer.MAX_VALUE (2147483647), so
     * every entry is a positive int. Adding two entries overflows: 2131951629 + 2131951629 =
     * 4263903258, which exceeds the int range and wraps to a negative number, so these values are
     * only meaningful when compared or passed along, never combined arithmetically.
     */
    public static final int wednesday = 2131952883;
}
