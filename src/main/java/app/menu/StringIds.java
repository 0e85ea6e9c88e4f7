/*
 * Holds integer identifiers for string entries as public static final int fields, one field per
 * name, with nothing computed beyond the values themselves. Most fields carry their value inline;
 * nine are blank finals that the static initializer at the end fills in, so they hold their values
 * only once the class has been initialized. Down the list the values strictly increase and none
 * repeats, so a reverse lookup from value to name finds at most one field.
 */
package app.menu;

public final class StringIds {
    /**
     * The first value is 0x7f13000d, and the values from here through
     * abc_toolbar_collapse_description run consecutively up to 0x7f130028.
     */
    public static final int aban = 0x7f13000d;

    public static final int abc_action_bar_home_description = 0x7f13000e;

    public static final int abc_action_bar_up_description = 0x7f13000f;

    public static final int abc_action_menu_overflow_description = 0x7f130010;

    public static final int abc_action_mode_done = 0x7f130011;

    public static final int abc_activity_chooser_view_see_all = 0x7f130012;

    public static final int abc_activitychooserview_choose_application = 0x7f130013;

    public static final int abc_capital_off = 0x7f130014;

    public static final int abc_capital_on = 0x7f130015;

    public static final int abc_menu_alt_shortcut_label = 0x7f130016;

    public static final int abc_menu_ctrl_shortcut_label = 0x7f130017;

    public static final int abc_menu_delete_shortcut_label = 0x7f130018;

    public static final int abc_menu_enter_shortcut_label = 0x7f130019;

    public static final int abc_menu_function_shortcut_label = 0x7f13001a;

    public static final int abc_menu_meta_shortcut_label = 0x7f13001b;

    public static final int abc_menu_shift_shortcut_label = 0x7f13001c;

    public static final int abc_menu_space_shortcut_label = 0x7f13001d;

    public static final int abc_menu_sym_shortcut_label = 0x7f13001e;

    public static final int abc_prepend_shortcut_label = 0x7f13001f;

    public static final int abc_search_hint = 0x7f130020;

    public static final int abc_searchview_description_clear = 0x7f130021;

    public static final int abc_searchview_description_query = 0x7f130022;

    public static final int abc_searchview_description_search = 0x7f130023;

    public static final int abc_searchview_description_submit = 0x7f130024;

    public static final int abc_searchview_description_voice = 0x7f130025;

    public static final int abc_shareactionprovider_share_with = 0x7f130026;

    public static final int abc_shareactionprovider_share_with_application = 0x7f130027;

    public static final int abc_toolbar_collapse_description = 0x7f130028;

    /**
     * The value jumps from 0x7f130028 to 0x7f130037, so the IDs have gaps and a field's position
     * in this list cannot be used to compute its value; any new field needs its own explicit
     * value.
     */
    public static final int add_credit = 0x7f130037;

    public static final int appbar_scrolling_view_behavior = 0x7f130055;

    public static final int azar = 0x7f130058;

    public static final int bahman = 0x7f13005a;

    public static final int bank_cancelled = 0x7f13005b;

    public static final int bank_error = 0x7f13005c;

    public static final int bank_rejected = 0x7f13005d;

    public static final int bank_verified = 0x7f13005e;

    public static final int bottom_sheet_behavior = 0x7f130066;

    public static final int call_driver = 0x7f130072;

    public static final int call_support = 0x7f130073;

    public static final int cancel = 0x7f130076;

    public static final int cancel_prebook_description = 0x7f130077;

    public static final int cancel_prebook_ride_description = 0x7f130078;

    public static final int cancel_prebook_ride_title = 0x7f130079;

    public static final int cancel_prebook_title = 0x7f13007a;

    public static final int cancel_ticket = 0x7f13007c;

    public static final int cancel_ticket_description = 0x7f13007d;

    public static final int cancel_ticket_subtitle = 0x7f13007e;

    public static final int capacity_success = 0x7f130084;

    public static final int carpoolTicket = 0x7f130086;

    public static final int carpool_continue = 0x7f130087;

    public static final int carpool_continue_reserve = 0x7f130088;

    public static final int carpool_destination_stations = 0x7f13008b;

    public static final int carpool_destination_suggest = 0x7f13008c;

    public static final int carpool_disclaimer = 0x7f13008d;

    public static final int carpool_guide = 0x7f13008e;

    public static final int carpool_guide_description1 = 0x7f13008f;

    public static final int carpool_guide_description2 = 0x7f130090;

    public static final int carpool_guide_description3 = 0x7f130091;

    public static final int carpool_guide_description4 = 0x7f130092;

    public static final int carpool_guide_description5 = 0x7f130093;

    public static final int carpool_origin_location = 0x7f130094;

    public static final int carpool_origin_suggest = 0x7f130095;

    public static final int carpool_reminder_description = 0x7f130096;

    public static final int carpool_ticket_fail_description = 0x7f130099;

    public static final int caution = 0x7f13009b;

    public static final int character_counter_content_description = 0x7f1300aa;

    public static final int character_counter_overflowed_content_description = 0x7f1300ab;

    public static final int character_counter_pattern = 0x7f1300ac;

    public static final int chat_message_notification_my_name = 0x7f1300ad;

    public static final int chat_message_notification_reply_label = 0x7f1300ae;

    public static final int chat_message_notification_title = 0x7f1300af;

    public static final int chip_text = 0x7f1300b5;

    public static final int chose_destination_station = 0x7f1300b9;

    public static final int clear_text_end_icon_content_description = 0x7f1300ba;

    public static final int close = 0x7f1300bb;

    public static final int comma = 0x7f1300bf;

    /**
     * The common_google_play_services_* fields take the consecutive values 0x7f1300c0 through
     * 0x7f1300ce, one per field in list order.
     */
    public static final int common_google_play_services_enable_button = 0x7f1300c0;

    public static final int common_google_play_services_enable_text = 0x7f1300c1;

    public static final int common_google_play_services_enable_title = 0x7f1300c2;

    public static final int common_google_play_services_install_button = 0x7f1300c3;

    public static final int common_google_play_services_install_text = 0x7f1300c4;

    public static final int common_google_play_services_install_title = 0x7f1300c5;

    public static final int common_google_play_services_notification_channel_name = 0x7f1300c6;

    public static final int common_google_play_services_notification_ticker = 0x7f1300c7;

    public static final int common_google_play_services_unknown_issue = 0x7f1300c8;

    public static final int common_google_play_services_unsupported_text = 0x7f1300c9;

    public static final int common_google_play_services_update_button = 0x7f1300ca;

    public static final int common_google_play_services_update_text = 0x7f1300cb;

    public static final int common_google_play_services_update_title = 0x7f1300cc;

    public static final int common_google_play_services_updating_text = 0x7f1300cd;

    public static final int common_google_play_services_wear_update_text = 0x7f1300ce;

    public static final int common_open_on_phone = 0x7f1300cf;

    public static final int common_signin_button_text = 0x7f1300d0;

    public static final int common_signin_button_text_long = 0x7f1300d1;

    public static final int confirm = 0x7f1300d4;

    public static final int confirm_cancel_prebook = 0x7f1300d6;

    public static final int confirm_cancel_prebook_ride = 0x7f1300d7;

    public static final int contact_directions = 0x7f1300de;

    public static final int credit_amount_needs_to_charge = 0x7f1300e2;

    public static final int credit_history = 0x7f1300e4;

    public static final int credit_history_empty_title = 0x7f1300e5;

    public static final int crop_image_activity_no_permissions = 0x7f1300ea;

    public static final int crop_image_activity_title = 0x7f1300eb;

    public static final int crop_image_menu_crop = 0x7f1300ec;

    public static final int crop_image_menu_flip = 0x7f1300ed;

    public static final int crop_image_menu_flip_horizontally = 0x7f1300ee;

    public static final int crop_image_menu_flip_vertically = 0x7f1300ef;

    public static final int crop_image_menu_rotate_left = 0x7f1300f0;

    public static final int crop_image_menu_rotate_right = 0x7f1300f1;

    public static final int currency = 0x7f1300f2;

    public static final int currency_credit = 0x7f1300f3;

    public static final int current_credit_description_title_text_view_text = 0x7f1300f4;

    public static final int datepicker_prebook_selectdate = 0x7f1300f9;

    public static final int destination_format = 0x7f13010f;

    public static final int dey = 0x7f130116;

    public static final int dialog_cancel = 0x7f130117;

    public static final int dialog_ok = 0x7f130118;

    public static final int dialog_understood = 0x7f13011c;

    public static final int download = 0x7f130125;

    public static final int driver_phone = 0x7f13012b;

    public static final int ecoline_lines = 0x7f130144;

    public static final int ecoline_ride = 0x7f130145;

    public static final int ecoline_station = 0x7f130147;

    public static final int ecoline_ticket = 0x7f130148;

    /**
     * The *_month fields are not consecutive, for example first_month is 0x7f1301a1 and
     * second_month is 0x7f1303d6, so code that needs them in sequence must list each field rather
     * than add an offset to the first.
     */
    public static final int eighth_month = 0x7f13014f;

    public static final int eleventh_month = 0x7f130150;

    public static final int email = 0x7f130151;

    public static final int enable = 0x7f130152;

    public static final int error_happened = 0x7f130158;

    public static final int error_happened_try_again = 0x7f130159;

    public static final int error_icon_content_description = 0x7f13015a;

    public static final int error_unknown = 0x7f13015b;

    public static final int errorparser_internetconnectionerror = 0x7f13015d;

    public static final int errorparser_serveronknownerror = 0x7f13015e;

    public static final int esfand = 0x7f13015f;

    public static final int exposed_dropdown_menu_content_description = 0x7f130165;

    public static final int fab_transformation_scrim_behavior = 0x7f130166;

    public static final int fab_transformation_sheet_behavior = 0x7f130167;

    public static final int fail_purchase = 0x7f130168;

    public static final int farvardin = 0x7f13016a;

    public static final int female = 0x7f130196;

    public static final int fifth_month = 0x7f130197;

    public static final int first_last_name = 0x7f1301a0;

    public static final int first_month = 0x7f1301a1;

    public static final int first_name = 0x7f1301a2;

    public static final int font_bold = 0x7f1301a3;

    public static final int font_light = 0x7f1301a4;

    public static final int font_medium = 0x7f1301a5;

    public static final int font_regular = 0x7f1301a6;

    public static final int font_ultra_light = 0x7f1301a7;

    public static final int fourth_month = 0x7f1301ab;

    /**
     * The weekday fields are scattered in the same way, for example friday is 0x7f1301ad and
     * monday is 0x7f13026c, so no arithmetic between them gives a neighbouring day.
     */
    public static final int friday = 0x7f1301ad;

    public static final int full_capacity = 0x7f1301af;

    public static final int gender = 0x7f1301b4;

    public static final int got_it = 0x7f1301bd;

    public static final int guide = 0x7f1301be;

    public static final int guide_disclaimer_title = 0x7f1301bf;

    public static final int hide_bottom_view_on_scroll_behavior = 0x7f1301c5;

    public static final int hour = 0x7f1301d5;

    public static final int icon_content_description = 0x7f1301d6;

    public static final int item_view_role_description = 0x7f1301e7;

    public static final int khordad = 0x7f1301e8;

    public static final int last_name = 0x7f1301e9;

    public static final int loading_message = 0x7f1301f4;

    public static final int mail = 0x7f130236;

    public static final int male = 0x7f130238;

    /**
     * The mapbox_* fields take the consecutive values 0x7f130239 through 0x7f13024f.
     */
    public static final int mapbox_attributionErrorNoBrowser = 0x7f130239;

    public static final int mapbox_attributionTelemetryMessage = 0x7f13023a;

    public static final int mapbox_attributionTelemetryNegative = 0x7f13023b;

    public static final int mapbox_attributionTelemetryNeutral = 0x7f13023c;

    public static final int mapbox_attributionTelemetryPositive = 0x7f13023d;

    public static final int mapbox_attributionTelemetryTitle = 0x7f13023e;

    public static final int mapbox_attributionsDialogTitle = 0x7f13023f;

    public static final int mapbox_attributionsIconContentDescription = 0x7f130240;

    public static final int mapbox_compassContentDescription = 0x7f130241;

    public static final int mapbox_mapActionDescription = 0x7f130242;

    public static final int mapbox_myLocationViewContentDescription = 0x7f130243;

    public static final int mapbox_offline_error_region_definition_invalid = 0x7f130244;

    public static final int mapbox_style_dark = 0x7f130245;

    public static final int mapbox_style_light = 0x7f130246;

    public static final int mapbox_style_mapbox_streets = 0x7f130247;

    public static final int mapbox_style_outdoors = 0x7f130248;

    public static final int mapbox_style_satellite = 0x7f130249;

    public static final int mapbox_style_satellite_streets = 0x7f13024a;

    public static final int mapbox_style_traffic_day = 0x7f13024b;

    public static final int mapbox_style_traffic_night = 0x7f13024c;

    public static final int mapbox_telemetryImproveMap = 0x7f13024d;

    public static final int mapbox_telemetryLink = 0x7f13024e;

    public static final int mapbox_telemetrySettings = 0x7f13024f;

    public static final int material_slider_range_end = 0x7f130252;

    public static final int material_slider_range_start = 0x7f130253;

    public static final int mehr = 0x7f130254;

    /**
     * The values here keep increasing across the blank finals: menu_credit is 0x7f130255,
     * menu_discount_code gets 0x7f130256 in the static block, menu_favorite gets 0x7f130257, and
     * menu_help below is 0x7f130258.
     */
    public static final int menu_credit = 0x7f130255;

    /**
     * Because this field has no initializer, it is not a compile-time constant. It cannot be a
     * switch case label or an annotation element value, and other classes read it at run time
     * instead of inlining it. That read triggers this class's initialization.
     */
    public static final int menu_discount_code;

    public static final int menu_favorite;

    public static final int menu_help = 0x7f130258;

    /**
     * Also a blank final; the static block gives it 0x7f130259, which sits between menu_help and
     * menu_massages.
     */
    public static final int menu_loyalty;

    public static final int menu_massages = 0x7f13025a;

    public static final int menu_promotions = 0x7f13025b;

    /**
     * This and the three fields below are blank finals assigned 0x7f13025c through 0x7f13025f in
     * the static block, in the same order as declared here.
     */
    public static final int menu_ride_history;

    public static final int menu_safety;

    public static final int menu_settings;

    public static final int menu_tapsi_credit;

    /**
     * Assigned 0x7f130261 in the static block; no field here takes 0x7f130260, so the sequence
     * skips one value before metrix_key at 0x7f130263.
     */
    public static final int messages;

    public static final int metrix_key = 0x7f130263;

    public static final int minimum_credit_increase = 0x7f130264;

    public static final int minute = 0x7f130265;

    public static final int monday = 0x7f13026c;

    public static final int mordad = 0x7f130270;

    /**
     * The mtrl_* fields take the 35 consecutive values 0x7f130275 through 0x7f130297.
     */
    public static final int mtrl_badge_numberless_content_description = 0x7f130275;

    public static final int mtrl_chip_close_icon_content_description = 0x7f130276;

    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f130277;

    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f130278;

    public static final int mtrl_picker_a11y_next_month = 0x7f130279;

    public static final int mtrl_picker_a11y_prev_month = 0x7f13027a;

    public static final int mtrl_picker_announce_current_selection = 0x7f13027b;

    public static final int mtrl_picker_cancel = 0x7f13027c;

    public static final int mtrl_picker_confirm = 0x7f13027d;

    public static final int mtrl_picker_date_header_selected = 0x7f13027e;

    public static final int mtrl_picker_date_header_title = 0x7f13027f;

    public static final int mtrl_picker_date_header_unselected = 0x7f130280;

    public static final int mtrl_picker_day_of_week_column_header = 0x7f130281;

    public static final int mtrl_picker_invalid_format = 0x7f130282;

    public static final int mtrl_picker_invalid_format_example = 0x7f130283;

    public static final int mtrl_picker_invalid_format_use = 0x7f130284;

    public static final int mtrl_picker_invalid_range = 0x7f130285;

    public static final int mtrl_picker_navigate_to_year_description = 0x7f130286;

    public static final int mtrl_picker_out_of_range = 0x7f130287;

    public static final int mtrl_picker_range_header_only_end_selected = 0x7f130288;

    public static final int mtrl_picker_range_header_only_start_selected = 0x7f130289;

    public static final int mtrl_picker_range_header_selected = 0x7f13028a;

    public static final int mtrl_picker_range_header_title = 0x7f13028b;

    public static final int mtrl_picker_range_header_unselected = 0x7f13028c;

    public static final int mtrl_picker_save = 0x7f13028d;

    public static final int mtrl_picker_text_input_date_hint = 0x7f13028e;

    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f13028f;

    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f130290;

    public static final int mtrl_picker_text_input_day_abbr = 0x7f130291;

    public static final int mtrl_picker_text_input_month_abbr = 0x7f130292;

    public static final int mtrl_picker_text_input_year_abbr = 0x7f130293;

    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f130294;

    public static final int mtrl_picker_toggle_to_day_selection = 0x7f130295;

    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f130296;

    public static final int mtrl_picker_toggle_to_year_selection = 0x7f130297;

    public static final int my_location_button_content_description = 0x7f130298;

    public static final int nav_app_bar_navigate_up_description = 0x7f13029a;

    public static final int nav_app_bar_open_drawer_description = 0x7f13029b;

    public static final int navigate_back_content_description = 0x7f13029c;

    public static final int navigation = 0x7f13029e;

    public static final int nearest_station_carpool = 0x7f13029f;

    public static final int ninth_month = 0x7f1302a1;

    public static final int no_chat_message = 0x7f1302a2;

    public static final int no_navigation_app = 0x7f1302a5;

    public static final int not_station_near = 0x7f1302a9;

    public static final int ordibehesht = 0x7f1302ba;

    public static final int origin_carpool_suggestions = 0x7f1302bd;

    public static final int origin_format = 0x7f1302bf;

    public static final int origin_station = 0x7f1302c4;

    public static final int password_toggle_content_description = 0x7f1302cf;

    public static final int path_password_eye = 0x7f1302d0;

    public static final int path_password_eye_mask_strike_through = 0x7f1302d1;

    public static final int path_password_eye_mask_visible = 0x7f1302d2;

    public static final int path_password_strike_through = 0x7f1302d3;

    public static final int pay_cost = 0x7f1302d4;

    public static final int payable_amount = 0x7f1302db;

    public static final int payment_increase_successful = 0x7f1302dc;

    public static final int person_count = 0x7f1302df;

    public static final int person_count_formatted = 0x7f1302e0;

    public static final int pick_image_intent_chooser_title = 0x7f1302e3;

    public static final int prebook_reminder = 0x7f1302f6;

    public static final int prebook_reminder_description = 0x7f1302f8;

    public static final int prebook_ride = 0x7f1302f9;

    public static final int prebookdatepicker_submit = 0x7f1302fb;

    public static final int prebookdatepicker_today = 0x7f1302fc;

    public static final int prebookdatepicker_tomorrow = 0x7f1302fd;

    public static final int prebooking_estimatedprice = 0x7f1302fe;

    public static final int referral_drivers = 0x7f13032c;

    public static final int refferal_text = 0x7f130334;

    public static final int reminderOfCarpoolTicket = 0x7f130337;

    public static final int request_cap = 0x7f13033e;

    public static final int retry = 0x7f130347;

    public static final int return_cancel_prebook = 0x7f130348;

    public static final int return_cancel_prebook_ride = 0x7f130349;

    /**
     * rial and rials are neighbours with the values 0x7f130355 and 0x7f130356.
     */
    public static final int rial = 0x7f130355;

    public static final int rials = 0x7f130356;

    public static final int saturday = 0x7f1303b6;

    public static final int save = 0x7f1303b7;

    public static final int search_empty = 0x7f1303c2;

    public static final int search_lines = 0x7f1303c7;

    public static final int search_menu_title = 0x7f1303c8;

    public static final int search_title_hint_text = 0x7f1303d5;

    public static final int second_month = 0x7f1303d6;

    public static final int see_lines = 0x7f1303d7;

    public static final int send_suggest = 0x7f1303e8;

    public static final int seventh_month = 0x7f130406;

    public static final int shahrivar = 0x7f130407;

    public static final int show_ticket = 0x7f130424;

    public static final int sixth_month = 0x7f13042d;

    public static final int station_format = 0x7f130445;

    public static final int station_suggested_destinations = 0x7f130446;

    public static final int status_bar_notification_info_overflow = 0x7f130447;

    public static final int submit_prebook_cancelation_title = 0x7f13044a;

    public static final int submit_suggest_succes = 0x7f13044b;

    public static final int submitprebook_cancelation_description = 0x7f13044c;

    public static final int submitprebook_cancelation_general_description = 0x7f13044d;

    public static final int submitprebook_submit_text = 0x7f13044e;

    public static final int success_payment = 0x7f13044f;

    public static final int success_payment_message = 0x7f130450;

    public static final int success_submit_prebook = 0x7f130451;

    public static final int suggest_line = 0x7f130453;

    public static final int suggest_new_line = 0x7f130454;

    public static final int sunday = 0x7f13045d;

    public static final int tap30retry_text = 0x7f13046a;

    public static final int tenth_month = 0x7f130472;

    public static final int the_payment = 0x7f130476;

    public static final int third_month = 0x7f130477;

    public static final int thursday = 0x7f130478;

    public static final int ticket_canceled = 0x7f130479;

    public static final int ticket_code_formatted = 0x7f13047a;

    public static final int ticket_disclaimer_1 = 0x7f13047b;

    public static final int ticket_disclaimer_2 = 0x7f13047c;

    public static final int ticket_disclaimer_3 = 0x7f13047d;

    public static final int time_config = 0x7f13048b;

    public static final int time_suggest = 0x7f13048c;

    public static final int tir = 0x7f130499;

    public static final int toast_turn_on_gps = 0x7f1304b9;

    public static final int toman_only = 0x7f1304bc;

    public static final int tooltip_guide = 0x7f1304be;

    public static final int tooltip_total = 0x7f1304c0;

    public static final int tuesday = 0x7f1304c4;

    public static final int tutorial_prebook_reserve_torvavex = 0x7f1304cf;

    public static final int tutorialview_guide = 0x7f1304d2;

    public static final int twelfth_month = 0x7f1304d3;

    public static final int understand = 0x7f1304d4;

    public static final int unknown_error = 0x7f1304d5;

    public static final int unsuccessful_credit_increase = 0x7f1304d6;

    public static final int uploadprofilepic_save_button = 0x7f1304db;

    /**
     * A blank final like the menu_* fields; it gets 0x7f1304e2 in the static block, which keeps
     * the ascending order between 0x7f1304db above and 0x7f1304f3 below.
     */
    public static final int userTitle;

    public static final int wednesday = 0x7f1304f3;

    public static final int with_cooperation = 0x7f130502;

    public static final int your_credit = 0x7f13050b;

    public static final int your_origin = 0x7f13050d;

    public static final int your_origin_destination = 0x7f13050e;

    static {
        // Java requires each blank static final to be assigned exactly once here, so removing one
        // of these lines or assigning a field twice fails to compile. No assignment reads another
        // field, so the order of the lines does not matter.
        menu_discount_code = 0x7f130256;
        menu_favorite = 0x7f130257;
        menu_loyalty = 0x7f130259;
        menu_ride_history = 0x7f13025c;
        menu_safety = 0x7f13025d;
        menu_settings = 0x7f13025e;
        menu_tapsi_credit = 0x7f13025f;
        messages = 0x7f130261;
        userTitle = 0x7f1304e2;
    }
}
