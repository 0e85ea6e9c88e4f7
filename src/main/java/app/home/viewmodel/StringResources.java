/*
 * Holds a flat table of named int values as public static final fields, with no methods and no
 * fields that can change, so other classes read them through the class name without creating an
 * instance. Most fields get their value in the declaration, which makes them compile-time
 * constants: the Java compiler copies each of these numbers into every class that reads it. The
 * rest are blank finals that receive their values in the static initializer at the end, so readers
 * fetch them from this class at run time, after it has been initialized. Place each static-block
 * value at its own field and the values rise strictly down the declarations, so no two fields
 * share a number.
 */
package app.home.viewmodel;

/**
 * Final, so it cannot be subclassed, and every member is static. Reading one of the inline-valued
 * fields from another class does not initialize this class, because the number was already copied
 * into the reader. The first read of a blank field does initialize it, and the static initializer
 * runs once before that read returns.
 */
public final class StringResources {
    /**
     * Names that start with a capital letter come first in the table. Their values, 2131951616,
     * 2131951619 and 2131951628, are not consecutive, and nothing here requires them to be.
     * Because this value is a compile-time constant, a class compiled against it keeps the old
     * number after an edit here until that class is recompiled.
     */
    public static final int Buy = 2131951616;
    public static final int No = 2131951619;
    public static final int Yes = 2131951628;
    public static final int aban = 2131951629;
    /**
     * The fields from here through the toolbar entry below share one prefix and take the
     * consecutive values 2131951630 to 2131951656. That is 27 values for 27 fields, so a field
     * given a new number inside this range would clash with an existing one unless the later
     * values moved as well.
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
     * The gap of 15 between 2131951656 above and this 2131951671 shows that values only need to
     * rise, not to stay consecutive. A new inline field can take any unused number from such a gap
     * and still keep the order.
     */
    public static final int add_credit = 2131951671;
    /**
     * This field is left blank and gets 2131951672 in the static initializer, which is exactly
     * between add_credit (2131951671) and the next field (2131951673). Because it is not a
     * constant expression, an int switch cannot use it as a case label or an annotation value,
     * while the inline fields around it can.
     */
    public static final int add_destination_button_title;
    public static final int add_destination_screen_title = 2131951673;
    public static final int add_favorite = 2131951674;
    public static final int add_favorite_hint = 2131951675;
    public static final int add_favorite_select_title = 2131951677;
    public static final int add_favorite_title = 2131951679;
    public static final int add_favorites_short_title = 2131951680;
    public static final int add_home_favorite_short_title = 2131951681;
    public static final int add_home_favorite_title = 2131951682;
    public static final int add_work_favorite_short_title = 2131951683;
    public static final int add_work_favorite_title = 2131951684;
    public static final int addfavorite_title_home = 2131951687;
    public static final int addfavorite_title_work = 2131951688;
    public static final int addfavoriteitem_title = 2131951689;
    /**
     * This field is assigned 2131951698 at the end of the class, between the inline values
     * 2131951689 above and 2131951701 below. Other classes read it at run time instead of copying
     * the number, so a new value here reaches them without recompiling them.
     */
    public static final int already_have_prebook;
    public static final int appbar_scrolling_view_behavior = 2131951701;
    public static final int azar = 2131951704;
    public static final int back = 2131951705;
    public static final int bahman = 2131951706;
    public static final int bank_cancelled = 2131951707;
    public static final int bank_error = 2131951708;
    public static final int bank_rejected = 2131951709;
    public static final int bank_verified = 2131951710;
    public static final int bottom_sheet_behavior = 2131951718;
    public static final int button_accept_pickup_suggestion_button = 2131951725;
    public static final int button_reject_pickup_suggestion_button = 2131951728;
    public static final int call_driver = 2131951730;
    public static final int call_support = 2131951731;
    public static final int cancel = 2131951734;
    public static final int cancel_prebook_description = 2131951735;
    public static final int cancel_prebook_ride_description = 2131951736;
    public static final int cancel_prebook_ride_title = 2131951737;
    public static final int cancel_prebook_title = 2131951738;
    public static final int cancel_ticket = 2131951740;
    public static final int cancel_ticket_description = 2131951741;
    public static final int cancel_ticket_subtitle = 2131951742;
    public static final int cancel_tip = 2131951743;
    public static final int capacity_success = 2131951748;
    public static final int carpoolTicket = 2131951750;
    public static final int carpool_continue = 2131951751;
    public static final int carpool_continue_reserve = 2131951752;
    public static final int carpool_destination_card_title_text = 2131951753;
    /**
     * This blank final gets 2131951754 from the static block, which fills the one-number gap
     * between its neighbors 2131951753 and 2131951755. Deleting that assignment stops compilation,
     * since Java requires every blank static final to be definitely assigned before the
     * initializer finishes.
     */
    public static final int carpool_destination_format;
    public static final int carpool_destination_stations = 2131951755;
    public static final int carpool_destination_suggest = 2131951756;
    public static final int carpool_disclaimer = 2131951757;
    public static final int carpool_guide = 2131951758;
    public static final int carpool_guide_description1 = 2131951759;
    public static final int carpool_guide_description2 = 2131951760;
    public static final int carpool_guide_description3 = 2131951761;
    public static final int carpool_guide_description4 = 2131951762;
    public static final int carpool_guide_description5 = 2131951763;
    public static final int carpool_origin_location = 2131951764;
    public static final int carpool_origin_suggest = 2131951765;
    public static final int carpool_reminder_description = 2131951766;
    public static final int carpool_routes_button_title = 2131951767;
    /**
     * This field receives 2131951768 from the static block, between 2131951767 and 2131951769. A
     * second assignment, in that block or anywhere else, is a compile error, so each blank field
     * in this class is set exactly once.
     */
    public static final int carpool_station_list;
    public static final int carpool_ticket_fail_description = 2131951769;
    public static final int caution = 2131951771;
    public static final int cd_search = 2131951777;
    public static final int change_favorite_description = 2131951780;
    public static final int changegprice_cost = 2131951781;
    public static final int changegprice_reject = 2131951782;
    public static final int changeprice_accept = 2131951783;
    public static final int changeprice_description = 2131951784;
    public static final int changeprice_title = 2131951785;
    public static final int character_counter_content_description = 2131951786;
    public static final int character_counter_overflowed_content_description = 2131951787;
    public static final int character_counter_pattern = 2131951788;
    public static final int chat_message_notification_my_name = 2131951789;
    public static final int chat_message_notification_reply_label = 2131951790;
    public static final int chat_message_notification_title = 2131951791;
    public static final int chat_notification_driver_title = 2131951792;
    public static final int chat_notification_instructions = 2131951793;
    public static final int chat_notification_title = 2131951794;
    public static final int chat_page_title = 2131951795;
    public static final int chip_text = 2131951797;
    public static final int choose_favorite_icon_title = 2131951799;
    public static final int chose_destination_station = 2131951801;
    public static final int clear_text_end_icon_content_description = 2131951802;
    public static final int close = 2131951803;
    public static final int comma = 2131951807;
    /**
     * The 18 fields from here through the long sign-in entry below take the unbroken run
     * 2131951808 to 2131951825. Their shared prefix and their numbers go together, so the whole
     * run rises by one per line.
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
    public static final int confirm = 2131951828;
    public static final int confirmWithDriver = 2131951829;
    public static final int confirm_cancel_prebook = 2131951830;
    public static final int confirm_cancel_prebook_ride = 2131951831;
    public static final int confirm_destination_confirm_title = 2131951832;
    public static final int confirm_destination_description = 2131951833;
    public static final int confirm_destination_reject_title = 2131951834;
    public static final int confirm_destination_title = 2131951835;
    public static final int contact_directions = 2131951838;
    public static final int credit_amount_needs_to_charge = 2131951842;
    public static final int credit_by_currency = 2131951843;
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
    public static final int currency = 2131951858;
    public static final int currency_credit = 2131951859;
    public static final int current_credit_description_title_text_view_text = 2131951860;
    public static final int current_tier = 2131951863;
    public static final int datepicker_guide = 2131951864;
    public static final int datepicker_prebook_selectdate = 2131951865;
    /**
     * This field is declared without a value and is given 2131951866 in the static block, between
     * 2131951865 and 2131951867. Renaming it breaks every caller that names it, and it breaks the
     * matching assignment at the end of the class.
     */
    public static final int datepiker_guide_description;
    public static final int day = 2131951867;
    /**
     * This field gets 2131951868 from the static block. That is one above the inline 2131951867 on
     * the line before and below the 2131951873 that begins the next run of inline values.
     */
    public static final int deeplink_destination_selected;
    public static final int delivery_detail_addres_hint_edit = 2131951873;
    public static final int delivery_detail_full_name_hint_edit = 2131951874;
    public static final int delivery_detail_input_receiver_details_textview = 2131951875;
    public static final int delivery_detail_receiver_phone_number_hint_edit = 2131951876;
    public static final int delivery_detail_request_button = 2131951877;
    public static final int description = 2131951878;
    public static final int desired_tip_text = 2131951880;
    public static final int destination = 2131951881;
    public static final int destinationColon = 2131951882;
    public static final int destinationWithColon = 2131951883;
    public static final int destination_confirmation_button_title = 2131951885;
    /**
     * Blank and inline fields alternate through the next few lines. The inline 2131951885 comes
     * first, then 2131951886 here from the block and the inline 2131951887. After that,
     * 2131951889, 2131951890 and 2131951891 come from the block, then the inline 2131951892 and
     * 2131951893 from the block, so the run still rises in declaration order.
     */
    public static final int destination_edit_title;
    public static final int destination_format = 2131951887;
    public static final int destination_marker_title;
    public static final int destination_marker_title_singular;
    public static final int destination_search_bar_title;
    public static final int destination_searchtitle = 2131951892;
    public static final int destination_suggestion_description;
    public static final int dey = 2131951894;
    public static final int dialog_cancel = 2131951895;
    public static final int dialog_ok = 2131951896;
    public static final int dialog_safety_shake_danger_text = 2131951897;
    public static final int dialog_safety_shake_description_text = 2131951898;
    public static final int dialog_safety_shake_title_text = 2131951899;
    public static final int dialog_understood = 2131951900;
    public static final int direct_ride_request = 2131951901;
    public static final int download = 2131951909;
    /**
     * The static block sets this to 2131951914, which falls in the gap between the inline
     * 2131951909 above and 2131951915 right below.
     */
    public static final int driver_not_found;
    public static final int driver_phone = 2131951915;
    /**
     * This field and the one after it get the adjacent values 2131951928 and 2131951929 from the
     * static block. Both lie between 2131951915 and 2131951934, the inline values on either side
     * of the pair.
     */
    public static final int drr_from_title;
    public static final int drr_to_title;
    public static final int duplicated_favorite_title = 2131951934;
    public static final int earth = 2131951937;
    public static final int ecoline = 2131951938;
    public static final int ecoline_description = 2131951939;
    public static final int ecoline_lines = 2131951940;
    public static final int ecoline_ride = 2131951941;
    public static final int ecoline_station = 2131951943;
    public static final int ecoline_ticket = 2131951944;
    /**
     * The block gives this 2131951945, between the inline 2131951944 and 2131951946. The similar
     * blank field two lines down gets 2131951950, just below the inline 2131951951 that follows
     * it.
     */
    public static final int edit_destination_button_title;
    public static final int edit_destination_ride_title = 2131951946;
    public static final int edit_single_destination_button_title;
    public static final int eighth_month = 2131951951;
    public static final int eleventh_month = 2131951952;
    public static final int email = 2131951953;
    public static final int enable = 2131951954;
    /**
     * This field gets 2131951960 from the static block, one less than the inline 2131951961 on the
     * next line. Two fields with related names can therefore differ both in value and in whether
     * callers copy their value at compile time.
     */
    public static final int error_happened;
    public static final int error_happened_try_again = 2131951961;
    public static final int error_icon_content_description = 2131951962;
    public static final int error_unknown = 2131951963;
    public static final int errorparser_internetconnectionerror = 2131951965;
    /**
     * Set in the static block to 2131951966, which lies between the inline 2131951965 above and
     * 2131951967 below.
     */
    public static final int errorparser_serveronknownerror;
    public static final int esfand = 2131951967;
    public static final int estimatedprice_description = 2131951968;
    public static final int estimatedprice_title = 2131951969;
    public static final int exit = 2131951970;
    public static final int expiration = 2131951971;
    public static final int exposed_dropdown_menu_content_description = 2131951973;
    public static final int fab_transformation_scrim_behavior = 2131951974;
    public static final int fab_transformation_sheet_behavior = 2131951975;
    public static final int fail_purchase = 2131951976;
    public static final int faq_guide_description = 2131951977;
    public static final int farvardin = 2131951978;
    public static final int favorite_address_choose_icon = 2131951981;
    public static final int favorite_address_detail = 2131951982;
    public static final int favorite_address_details = 2131951983;
    public static final int favorite_address_details_explain = 2131951984;
    public static final int favorite_address_name = 2131951985;
    public static final int favorite_change_text = 2131951987;
    public static final int favorite_delete_text = 2131951988;
    public static final int favorite_dialog_title = 2131951989;
    public static final int favorite_edit_text = 2131951990;
    public static final int favorite_lis_add_description_text = 2131951991;
    public static final int favorite_lis_add_text = 2131951992;
    public static final int favorite_list_add = 2131951993;
    public static final int favorite_list_empty_error_text = 2131951994;
    public static final int favorite_list_title = 2131951995;
    public static final int favorite_places = 2131951999;
    /**
     * The values cross from 2131951999 on the line above to 2131952000 here. The order is numeric
     * across that boundary, so anything comparing these fields should compare whole ints, not
     * their trailing digits.
     */
    public static final int favorite_routes = 2131952000;
    public static final int favorite_select__add_description = 2131952001;
    public static final int favorite_select_add_title = 2131952002;
    public static final int favorite_suggestion_accept_title = 2131952003;
    public static final int favorite_suggestion_cancel_title = 2131952005;
    public static final int favorite_suggestion_description = 2131952006;
    public static final int favorite_suggestion_later = 2131952007;
    public static final int favorite_suggestion_title = 2131952010;
    public static final int favoritelocationsaveinfo_home = 2131952014;
    public static final int favoritelocationsaveinfo_other = 2131952015;
    public static final int favoritelocationsaveinfo_work = 2131952016;
    /**
     * This field is assigned 2131952017 in the static block, one above the inline 2131952016
     * before it and below the 2131952022 after it.
     */
    public static final int favorites_list_title;
    public static final int female = 2131952022;
    public static final int fifth_month = 2131952023;
    public static final int first_last_name = 2131952032;
    public static final int first_month = 2131952033;
    public static final int first_name = 2131952034;
    public static final int font_bold = 2131952035;
    public static final int font_light = 2131952036;
    public static final int font_medium = 2131952037;
    public static final int font_regular = 2131952038;
    public static final int font_ultra_light = 2131952039;
    public static final int forward_ride_minute_format = 2131952041;
    public static final int forward_ride_status_ETA = 2131952042;
    public static final int fourth_month = 2131952043;
    public static final int friday = 2131952045;
    public static final int from = 2131952046;
    public static final int full_capacity = 2131952047;
    public static final int galaxy = 2131952049;
    public static final int gender = 2131952052;
    public static final int got_it = 2131952061;
    public static final int guide = 2131952062;
    public static final int guide_disclaimer_title = 2131952063;
    /**
     * The static block sets this to 2131952064, between the inline 2131952063 and 2131952065
     * around it.
     */
    public static final int hamkhat_service;
    public static final int hearing_impaired_call_button = 2131952065;
    public static final int hearing_impaired_driver_notification = 2131952066;
    public static final int hearing_impaired_introduction_description = 2131952067;
    public static final int help_us_with_feedback_notification = 2131952068;
    public static final int hide_bottom_view_on_scroll_behavior = 2131952069;
    public static final int home_favorite_title = 2131952077;
    /**
     * This field and the next are both blank and get 2131952079 and 2131952085 from the static
     * block. They lie between the inline 2131952077 above and 2131952086 below.
     */
    public static final int home_gps_negative_button_title;
    public static final int hour;
    public static final int icon_content_description = 2131952086;
    public static final int increase_credit = 2131952095;
    public static final int item_view_role_description = 2131952103;
    public static final int khordad = 2131952104;
    public static final int last_name = 2131952105;
    public static final int learn_more = 2131952106;
    public static final int line_info_drop_passenger = 2131952111;
    public static final int line_info_drop_you = 2131952112;
    public static final int line_info_pickup_passenger = 2131952113;
    public static final int line_info_pickup_you = 2131952114;
    /**
     * This field and the next get the consecutive values 2131952115 and 2131952116 from the static
     * block. They sit between the inline 2131952114 and 2131952117.
     */
    public static final int line_passenger_count;
    public static final int loading_message;
    public static final int location_not_provided = 2131952117;
    /**
     * The 58 fields from here through the entry just before the short mail-named field take the
     * consecutive values 2131952124 to 2131952181. That is one number per line with no gaps, so a
     * field added inside this run needs the later numbers shifted to keep the order.
     */
    public static final int loyalty_banner_star_text = 2131952124;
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
     * The 23 fields from here through the telemetry-settings entry share one prefix and run from
     * 2131952185 to 2131952207 without gaps.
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
    public static final int menu_credit = 2131952213;
    public static final int menu_discount_code = 2131952214;
    public static final int menu_favorite = 2131952215;
    public static final int menu_help = 2131952216;
    public static final int menu_loyalty = 2131952217;
    public static final int menu_massages = 2131952218;
    public static final int menu_promotions = 2131952219;
    public static final int menu_ride_history = 2131952220;
    public static final int menu_safety = 2131952221;
    public static final int menu_settings = 2131952222;
    public static final int menu_tapsi_credit = 2131952223;
    public static final int message_favorite_added_successfully_title = 2131952224;
    public static final int messages = 2131952225;
    public static final int metrix_key = 2131952227;
    public static final int minimum_credit_increase = 2131952228;
    /**
     * Assigned 2131952229 in the static block, between the inline 2131952228 above and 2131952230
     * below. A switch that needs a case label must use the inline field on the next line rather
     * than this blank one.
     */
    public static final int minute;
    public static final int minute_format = 2131952230;
    public static final int minute_format_to_destination = 2131952231;
    public static final int minute_format_to_destination_plural = 2131952232;
    public static final int minute_format_to_origin = 2131952233;
    public static final int minute_format_to_origin_plural = 2131952234;
    /**
     * This field gets 2131952235 from the static block, between 2131952234 and 2131952236.
     */
    public static final int missing_ride_info_error;
    public static final int monday = 2131952236;
    public static final int month = 2131952237;
    public static final int month_year_format = 2131952238;
    public static final int moon = 2131952239;
    public static final int mordad = 2131952240;
    public static final int more = 2131952241;
    public static final int motor_number_prefix = 2131952244;
    /**
     * The 35 fields from here through the year-selection toggle share one prefix and take the
     * unbroken run 2131952245 to 2131952279.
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
    /**
     * This field is set to 2131952284 in the static block, in the gap between the inline
     * 2131952283 and 2131952285.
     */
    public static final int navigate_back_content_description;
    public static final int navigate_favorites_short_title = 2131952285;
    public static final int navigation = 2131952286;
    public static final int nearest_station_carpool = 2131952287;
    public static final int ninth_month = 2131952289;
    public static final int no_chat_message = 2131952290;
    public static final int no_navigation_app = 2131952293;
    public static final int not_selected_date = 2131952296;
    public static final int not_station_near = 2131952297;
    public static final int nps_extra_question_text_input_hint = 2131952300;
    public static final int nps_extra_question_title_text = 2131952301;
    public static final int onboarding_tutorial_bottom_subtitle = 2131952307;
    public static final int onboarding_tutorial_main_title = 2131952308;
    public static final int onboarding_tutorial_top_title = 2131952309;
    public static final int onborading_tutorial_bottom_title = 2131952310;
    /**
     * The static block assigns 2131952311, above the inline 2131952310 and below the 2131952314
     * that follows.
     */
    public static final int open_menu_content_description;
    public static final int ordibehesht = 2131952314;
    public static final int origin = 2131952315;
    public static final int originColon = 2131952316;
    public static final int origin_carpool_suggestions = 2131952317;
    public static final int origin_favorite_title = 2131952318;
    public static final int origin_format = 2131952319;
    /**
     * This field and the next get 2131952321 and 2131952322 from the static block. They lie
     * between the inline 2131952319 and 2131952323.
     */
    public static final int origin_marker_title;
    public static final int origin_search_bar_title;
    public static final int origin_searchtitle = 2131952323;
    public static final int origin_station = 2131952324;
    /**
     * The adjacent blank fields here and on the next line receive 2131952327 and 2131952328,
     * between the inline 2131952324 above and 2131952332 below.
     */
    public static final int origin_suggestion_others_hint;
    public static final int origin_suggestion_your_location_hint;
    public static final int passenger_count_title = 2131952332;
    public static final int password_toggle_content_description = 2131952335;
    public static final int path_password_eye = 2131952336;
    public static final int path_password_eye_mask_strike_through = 2131952337;
    public static final int path_password_eye_mask_visible = 2131952338;
    public static final int path_password_strike_through = 2131952339;
    public static final int pay_cost = 2131952340;
    public static final int payable_amount = 2131952347;
    public static final int payment_increase_successful = 2131952348;
    public static final int percentage = 2131952350;
    public static final int person_count = 2131952351;
    public static final int person_count_formatted = 2131952352;
    public static final int pick_image_intent_chooser_title = 2131952355;
    public static final int pickup_suggestion_bottom_sheet_title = 2131952357;
    public static final int pickup_suggestion_description_text = 2131952358;
    public static final int pickup_suggestion_eta_title_text = 2131952359;
    /**
     * Blank and inline fields mix in the next few lines. 2131952360 and 2131952361 come from the
     * block, then the inline 2131952362, then 2131952363 and 2131952364 from the block, and
     * 2131952370 follows for the destination-pin field, before the inline 2131952373.
     */
    public static final int pickup_suggestion_guide_description;
    public static final int pickup_suggestion_map_tootip_title;
    public static final int pickup_suggestion_price_title_text = 2131952362;
    public static final int pickup_suggestion_text;
    public static final int pickup_time_format;
    public static final int pin_select_destination_title;
    public static final int prebook_button_content_description = 2131952373;
    public static final int prebook_reminder = 2131952374;
    public static final int prebook_reminder_card_description = 2131952375;
    public static final int prebook_reminder_description = 2131952376;
    public static final int prebook_ride = 2131952377;
    /**
     * This field is set to 2131952378 in the static block, between the inline 2131952377 and
     * 2131952379.
     */
    public static final int prebook_submit_date;
    public static final int prebookdatepicker_submit = 2131952379;
    public static final int prebookdatepicker_today = 2131952380;
    public static final int prebookdatepicker_tomorrow = 2131952381;
    /**
     * The static block gives this 2131952382, one above the inline 2131952381 and one below
     * 2131952383.
     */
    public static final int prebooking_estimatedprice;
    public static final int preebook_datetime_pick_guide_okay_text = 2131952383;
    public static final int purchases = 2131952400;
    public static final int rate_ride_error_data = 2131952406;
    public static final int rate_ride_info_title = 2131952407;
    public static final int rate_ride_info_toman_tipped = 2131952408;
    public static final int rate_ride_send_rate = 2131952409;
    public static final int rate_ride_send_rate_tip = 2131952410;
    public static final int rateride_desccription = 2131952414;
    public static final int raterideinfo_desccription = 2131952417;
    public static final int raterideinfo_discount = 2131952418;
    public static final int raterideinfo_ridecost = 2131952419;
    public static final int raterideinfo_tip = 2131952420;
    public static final int raterideinfo_tip_tooltip = 2131952421;
    public static final int raterideinfo_wait = 2131952422;
    public static final int rating_comment_hint = 2131952423;
    public static final int referral_drivers = 2131952428;
    public static final int refferal_text = 2131952436;
    public static final int remind_me_later = 2131952438;
    public static final int reminderOfCarpoolTicket = 2131952439;
    public static final int reminderOfReserveTrip = 2131952440;
    public static final int remove_favorite_description = 2131952442;
    public static final int remove_favorite_negative = 2131952443;
    public static final int remove_favorite_positive = 2131952444;
    public static final int remove_favorite_title = 2131952445;
    public static final int request_cap = 2131952446;
    public static final int request_ride = 2131952447;
    public static final int request_ride_button_title = 2131952448;
    /**
     * This field gets 2131952453 from the static block, above the inline 2131952448 and directly
     * below the 2131952454 on the next line.
     */
    public static final int reserve;
    public static final int reserveTrip = 2131952454;
    public static final int retry = 2131952455;
    public static final int return_cancel_prebook = 2131952456;
    public static final int return_cancel_prebook_ride = 2131952457;
    public static final int rial = 2131952469;
    public static final int rials = 2131952470;
    public static final int ride_add_destination_button_title = 2131952471;
    public static final int ride_cost = 2131952472;
    public static final int ride_edit_destinations_title = 2131952473;
    public static final int ride_edit_waiting_time_title = 2131952474;
    public static final int ride_hearing_impaired_driver_title = 2131952477;
    /**
     * The block assigns 2131952480, between the inline 2131952477 and 2131952481.
     */
    public static final int ride_preview_add_destination;
    public static final int ride_preview_edit_destinations_approve = 2131952481;
    public static final int ride_preview_failed_sub_title = 2131952482;
    public static final int ride_preview_failed_title = 2131952483;
    public static final int ride_preview_header_carpool = 2131952484;
    public static final int ride_preview_header_line = 2131952485;
    public static final int ride_preview_header_pre_book = 2131952486;
    public static final int ride_preview_pre_book_title = 2131952487;
    public static final int ride_preview_retry_button_title = 2131952488;
    public static final int ride_preview_surge_price_notify_me_button = 2131952489;
    public static final int ride_preview_surge_title = 2131952490;
    /**
     * This field and the next take 2131952491 and 2131952492 from the static block, inside the
     * span from the inline 2131952490 to 2131952493.
     */
    public static final int ride_preview_vertical_category_collapse_title;
    public static final int ride_preview_vertical_category_expand_title;
    public static final int ride_request_error_title = 2131952493;
    /**
     * This field gets 2131952495 from the block, and the inline 2131952496 follows. After that
     * come 2131952497 and 2131952498 from the block, then the inline 2131952499, so the five
     * fields hold five consecutive values.
     */
    public static final int ride_setting_option_destination;
    public static final int ride_setting_option_new_destination = 2131952496;
    public static final int ride_setting_option_origin;
    public static final int ride_setting_option_origin_destination_format;
    public static final int ride_setting_option_reverse_origin = 2131952499;
    public static final int ride_setting_option_waiting_time = 2131952500;
    /**
     * The name does not follow the alphabetical order of the names around it, yet its value
     * 2131952522 still lies between 2131952500 and 2131952523. The order in this class follows the
     * values.
     */
    public static final int torvavex_show_carpool_lines = 2131952522;
    public static final int ridepreviewitem_passengercount_endparentheses = 2131952523;
    public static final int ridepreviewitem_passengercount_startparentheses = 2131952524;
    public static final int safety_add_number_text = 2131952531;
    public static final int safety_alarm__description_text = 2131952532;
    public static final int safety_alarm_abuse_description_text = 2131952533;
    public static final int safety_alarm_question_title = 2131952534;
    public static final int safety_contact_limit_error = 2131952547;
    public static final int safety_how_description = 2131952550;
    public static final int safety_how_title = 2131952551;
    public static final int safety_in_progress = 2131952552;
    public static final int safety_setting_share_description = 2131952553;
    public static final int safety_setting_share_limit_description = 2131952554;
    public static final int safety_setting_toolbar_title = 2131952555;
    public static final int safety_share_title = 2131952556;
    public static final int safety_turnongps_description = 2131952560;
    public static final int safety_turnongps_title = 2131952561;
    public static final int safety_without_share_action_text = 2131952562;
    public static final int safety_without_share_call_security_btn = 2131952563;
    public static final int safety_without_share_description_text = 2131952564;
    public static final int safety_without_share_title_text = 2131952565;
    public static final int saturday = 2131952566;
    public static final int save = 2131952567;
    public static final int save_favorite_destination = 2131952568;
    public static final int save_favorite_destination_details = 2131952569;
    public static final int save_new_address = 2131952570;
    public static final int search_add_favorite_title = 2131952572;
    public static final int search_address_hint = 2131952574;
    /**
     * This field is assigned 2131952575 in the static block, between the inline 2131952574 and
     * 2131952576.
     */
    public static final int search_destination_hint;
    public static final int search_destination_hint_text = 2131952576;
    public static final int search_destination_text = 2131952577;
    public static final int search_empty = 2131952578;
    public static final int search_favorite_default = 2131952579;
    public static final int search_full_screen_choose_on_map_text = 2131952580;
    public static final int search_full_screen_current_location_text = 2131952581;
    public static final int search_hint_default = 2131952582;
    public static final int search_lines = 2131952583;
    public static final int search_menu_title = 2131952584;
    public static final int search_no_result_advice_text = 2131952585;
    public static final int search_no_result_text = 2131952586;
    public static final int search_noresult_description = 2131952587;
    public static final int search_noresult_title = 2131952588;
    /**
     * The static block sets this to 2131952590, above the inline 2131952588 and below 2131952591.
     */
    public static final int search_origin_hint;
    public static final int search_origin_hint_text = 2131952591;
    public static final int search_origin_text = 2131952592;
    public static final int search_title_hint_text = 2131952597;
    public static final int second_month = 2131952598;
    public static final int see_lines = 2131952599;
    public static final int select_birth_date_hint = 2131952600;
    /**
     * This field and the three after it are blank and get 2131952601 through 2131952604 from the
     * static block. That run fills the space between the inline 2131952600 and 2131952605.
     */
    public static final int select_destination_button_title;
    public static final int select_destination_favorite;
    public static final int select_destination_hint_text;
    public static final int select_destination_hint_title;
    public static final int select_favorite_submit_text = 2131952605;
    public static final int select_favotite_buttton_text = 2131952606;
    /**
     * This field and the next receive 2131952608 and 2131952609 from the static block, between the
     * inline 2131952606 and 2131952610.
     */
    public static final int select_origin_hint_text;
    public static final int select_origin_hint_title;
    public static final int select_origin_submit = 2131952610;
    public static final int selectorigin_button = 2131952611;
    public static final int send = 2131952612;
    public static final int send_suggest = 2131952616;
    public static final int servicecategory_eta = 2131952625;
    public static final int setting_discount_code = 2131952627;
    public static final int setting_option = 2131952630;
    public static final int seventh_month = 2131952646;
    public static final int shahrivar = 2131952647;
    public static final int share_safety_description = 2131952651;
    public static final int share_safety_title = 2131952652;
    public static final int show_ticket = 2131952676;
    public static final int sixth_month = 2131952685;
    public static final int speech_recognition_locale = 2131952697;
    public static final int speech_recognition_prompt = 2131952698;
    public static final int starts = 2131952707;
    public static final int station_format = 2131952709;
    public static final int station_suggested_destinations = 2131952710;
    public static final int status_bar_notification_info_overflow = 2131952711;
    public static final int stock = 2131952712;
    public static final int submit_prebook_cancelation_title = 2131952714;
    public static final int submit_suggest_succes = 2131952715;
    public static final int submitprebook_cancelation_description = 2131952716;
    public static final int submitprebook_cancelation_general_description = 2131952717;
    public static final int submitprebook_submit_text = 2131952718;
    public static final int success_payment = 2131952719;
    public static final int success_payment_message = 2131952720;
    public static final int success_submit_prebook = 2131952721;
    public static final int suggest_line = 2131952723;
    public static final int suggest_new_line = 2131952724;
    public static final int sun = 2131952732;
    public static final int sunday = 2131952733;
    public static final int surge_success_price_down_toast = 2131952739;
    public static final int tap30_spaceship = 2131952745;
    public static final int tap30retry_text = 2131952746;
    public static final int tapsi_security = 2131952750;
    /**
     * This field gets 2131952751 from the static block, between the inline 2131952750 and
     * 2131952752.
     */
    public static final int tapsi_suggestion;
    public static final int taxi_letter = 2131952752;
    public static final int tenth_month = 2131952754;
    public static final int text_can_not_be_empty = 2131952755;
    public static final int the_payment = 2131952758;
    public static final int third_month = 2131952759;
    public static final int thursday = 2131952760;
    public static final int ticket_canceled = 2131952761;
    public static final int ticket_code_formatted = 2131952762;
    public static final int ticket_disclaimer_1 = 2131952763;
    public static final int ticket_disclaimer_2 = 2131952764;
    public static final int ticket_disclaimer_3 = 2131952765;
    public static final int tier_level = 2131952776;
    public static final int tier_with_coefficient = 2131952777;
    public static final int time_config = 2131952779;
    public static final int time_suggest = 2131952780;
    public static final int tip_credit_not_enough = 2131952781;
    public static final int tip_credit_title = 2131952782;
    public static final int tip_description_cash = 2131952783;
    public static final int tip_description_credit = 2131952784;
    public static final int tip_hint = 2131952785;
    public static final int tip_passengershare_title = 2131952787;
    public static final int tip_reject = 2131952789;
    public static final int tip_submit = 2131952790;
    public static final int tipdialog_title = 2131952792;
    public static final int tir = 2131952793;
    public static final int title_ecoline_request_button = 2131952802;
    public static final int title_guide_button = 2131952805;
    public static final int title_guide_screen = 2131952806;
    public static final int title_submit_pre_book = 2131952822;
    public static final int to = 2131952823;
    public static final int toast_turn_on_gps = 2131952825;
    public static final int toman_only = 2131952828;
    public static final int tooltip_guide = 2131952830;
    public static final int tooltip_total = 2131952832;
    public static final int transactions = 2131952834;
    public static final int tuesday = 2131952836;
    public static final int turn_on_gps_title = 2131952838;
    public static final int turnongps_description = 2131952839;
    public static final int turnongps_negative = 2131952840;
    public static final int turnongps_positive = 2131952841;
    public static final int turnongps_title = 2131952842;
    public static final int tutorial_prebook_reserve_torvavex = 2131952847;
    public static final int tutorialview_guide = 2131952850;
    public static final int twelfth_month = 2131952851;
    public static final int understand = 2131952852;
    /**
     * The static block assigns 2131952853, which lies between the inline 2131952852 and
     * 2131952854.
     */
    public static final int unknown_error;
    public static final int unsuccessful_credit_increase = 2131952854;
    public static final int uploadprofilepic_save_button = 2131952859;
    public static final int userTitle = 2131952866;
    public static final int voice_search_content_description = 2131952869;
    public static final int wednesday = 2131952883;
    /**
     * This field and the next get 2131952885 and 2131952886 from the static block, and the inline
     * 2131952887 on the line after completes three consecutive values.
     */
    public static final int welcome_done_button_title;
    public static final int welcome_next_button_title;
    public static final int welcome_previous_button_title = 2131952887;
    /**
     * The static block sets this to 2131952888, between the inline 2131952887 above and 2131952898
     * below.
     */
    public static final int where_would_you_go;
    public static final int with_cooperation = 2131952898;
    /**
     * This field gets 2131952899 from the block, one below the inline 2131952900 that follows. It
     * is the last blank field in the class.
     */
    public static final int without_stop;
    public static final int work_favorite_title = 2131952900;
    public static final int year = 2131952903;
    public static final int your_credit = 2131952907;
    public static final int your_origin = 2131952909;
    public static final int your_origin_destination = 2131952910;
    public static final int your_stars = 2131952911;

    static {
        // Runs once, when the class is initialized and before any blank field can be read. Each
        // line gives one blank final its only value, in the same order as the declarations above.
        // A blank field added above without a line here fails to compile, and a value written here
        // must still fit between the field's neighbors to keep the values rising.
        add_destination_button_title = 2131951672;
        already_have_prebook = 2131951698;
        carpool_destination_format = 2131951754;
        carpool_station_list = 2131951768;
        datepiker_guide_description = 2131951866;
        deeplink_destination_selected = 2131951868;
        destination_edit_title = 2131951886;
        destination_marker_title = 2131951889;
        destination_marker_title_singular = 2131951890;
        destination_search_bar_title = 2131951891;
        destination_suggestion_description = 2131951893;
        driver_not_found = 2131951914;
        drr_from_title = 2131951928;
        drr_to_title = 2131951929;
        edit_destination_button_title = 2131951945;
        edit_single_destination_button_title = 2131951950;
        error_happened = 2131951960;
        errorparser_serveronknownerror = 2131951966;
        favorites_list_title = 2131952017;
        hamkhat_service = 2131952064;
        home_gps_negative_button_title = 2131952079;
        hour = 2131952085;
        line_passenger_count = 2131952115;
        loading_message = 2131952116;
        minute = 2131952229;
        missing_ride_info_error = 2131952235;
        navigate_back_content_description = 2131952284;
        open_menu_content_description = 2131952311;
        origin_marker_title = 2131952321;
        origin_search_bar_title = 2131952322;
        origin_suggestion_others_hint = 2131952327;
        origin_suggestion_your_location_hint = 2131952328;
        pickup_suggestion_guide_description = 2131952360;
        pickup_suggestion_map_tootip_title = 2131952361;
        pickup_suggestion_text = 2131952363;
        pickup_time_format = 2131952364;
        pin_select_destination_title = 2131952370;
        prebook_submit_date = 2131952378;
        prebooking_estimatedprice = 2131952382;
        reserve = 2131952453;
        ride_preview_add_destination = 2131952480;
        ride_preview_vertical_category_collapse_title = 2131952491;
        ride_preview_vertical_category_expand_title = 2131952492;
        ride_setting_option_destination = 2131952495;
        ride_setting_option_origin = 2131952497;
        ride_setting_option_origin_destination_format = 2131952498;
        search_destination_hint = 2131952575;
        search_origin_hint = 2131952590;
        select_destination_button_title = 2131952601;
        select_destination_favorite = 2131952602;
        select_destination_hint_text = 2131952603;
        select_destination_hint_title = 2131952604;
        select_origin_hint_text = 2131952608;
        select_origin_hint_title = 2131952609;
        tapsi_suggestion = 2131952751;
        unknown_error = 2131952853;
        welcome_done_button_title = 2131952885;
        welcome_next_button_title = 2131952886;
        where_would_you_go = 2131952888;
        // This is the last assignment, so when the block finishes every blank field holds its
        // value. A reader triggered from elsewhere never sees the default zero, because class
        // initialization completes before the first read returns.
        without_stop = 2131952899;
    }
}
