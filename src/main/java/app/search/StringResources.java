/*
 * Maps each field name to a fixed int, so callers get compile-time constants to pass wherever an
 * int identifier is expected. The class has only public static final int fields and no methods, so
 * there is no state to set up and no call order to keep. Each value is a constant expression, so
 * the Java compiler copies it into every class that reads it; a changed number reaches a caller
 * only after that caller is recompiled. The values rise down the list, which follows the field
 * names in ASCII order, so no two fields share a value.
 */
package app.search;

/**
 * Being final stops subclassing, but the class keeps its implicit public constructor; since there
 * are no instance fields, every use goes through a static name such as StringResources.cancel.
 */
public final class StringResources {
  /**
   * aban holds the smallest value here, 2131951629; from it the list ascends to
   * your_origin_destination at 2131952910, a span of 1281.
   */
  public static final int aban = 2131951629;

  /**
   * The abc_ fields run without a gap from 2131951630 to 2131951656: 27 consecutive values for the
   * 27 abc_ names, so within this run each value is the one above it plus one.
   */
  public static final int abc_action_bar_home_description = 2131951630;

  public static final int abc_action_bar_up_description = 2131951631;

  public static final int abc_action_menu_overflow_description = 2131951632;

  public static final int abc_action_mode_done = 2131951633;

  public static final int abc_activity_chooser_view_see_all = 2131951634;

  public static final int abc_activitychooserview_choose_application = 2131951635;

  /**
   * abc_capital_off sorts before abc_capital_on because 'f' precedes 'n', which is why off gets
   * the lower value, 2131951636.
   */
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
   * After abc_toolbar_collapse_description at 2131951656 the next value jumps by 15 to 2131951671,
   * so an id cannot be found by adding an index to the first field; look each one up by name.
   */
  public static final int add_credit = 2131951671;

  /**
   * appbar_scrolling_view_behavior jumps another 30 from add_credit; gaps like this recur, so
   * neighbouring names need not have neighbouring numbers.
   */
  public static final int appbar_scrolling_view_behavior = 2131951701;

  /**
   * From azar at 2131951704 through bank_verified at 2131951710 the seven values are consecutive
   * even though the names carry different prefixes.
   */
  public static final int azar = 2131951704;

  public static final int back = 2131951705;

  public static final int bahman = 2131951706;

  public static final int bank_cancelled = 2131951707;

  public static final int bank_error = 2131951708;

  public static final int bank_rejected = 2131951709;

  public static final int bank_verified = 2131951710;

  public static final int bottom_sheet_behavior = 2131951718;

  public static final int call_driver = 2131951730;

  /**
   * cancel through cancel_prebook_title are consecutive, 2131951734 to 2131951738; cancel sorts
   * first because a name that is a prefix of another comes before it. Being distinct constants,
   * these can share one switch as case labels; a repeated number would not compile there.
   */
  public static final int cancel = 2131951734;

  public static final int cancel_prebook_description = 2131951735;

  public static final int cancel_prebook_ride_description = 2131951736;

  public static final int cancel_prebook_ride_title = 2131951737;

  public static final int cancel_prebook_title = 2131951738;

  /**
   * cancel_ticket at 2131951740 skips one number after cancel_prebook_title, and its two longer
   * variants follow at 2131951741 and 2131951742.
   */
  public static final int cancel_ticket = 2131951740;

  public static final int cancel_ticket_description = 2131951741;

  public static final int cancel_ticket_subtitle = 2131951742;

  public static final int capacity_success = 2131951748;

  /**
   * carpoolTicket sorts before carpool_continue because capital T (ASCII 84) precedes the
   * underscore (ASCII 95), so the mixed-case name gets the lower value, 2131951750.
   */
  public static final int carpoolTicket = 2131951750;

  public static final int carpool_continue = 2131951751;

  public static final int carpool_continue_reserve = 2131951752;

  public static final int carpool_destination_stations = 2131951755;

  public static final int carpool_destination_suggest = 2131951756;

  public static final int carpool_disclaimer = 2131951757;

  public static final int carpool_guide = 2131951758;

  /**
   * The five guide descriptions are consecutive: descriptionN equals 2131951758 + N, so
   * description1 is 2131951759 and description5 is 2131951763; nothing in the class enforces that
   * match between suffix and value.
   */
  public static final int carpool_guide_description1 = 2131951759;

  public static final int carpool_guide_description2 = 2131951760;

  public static final int carpool_guide_description3 = 2131951761;

  public static final int carpool_guide_description4 = 2131951762;

  public static final int carpool_guide_description5 = 2131951763;

  public static final int carpool_origin_location = 2131951764;

  public static final int carpool_origin_suggest = 2131951765;

  public static final int carpool_reminder_description = 2131951766;

  public static final int carpool_ticket_fail_description = 2131951769;

  public static final int caution = 2131951771;

  public static final int cd_search = 2131951777;

  /**
   * The character_counter_ and chat_message_notification_ fields form one unbroken run of six
   * values, 2131951786 to 2131951791.
   */
  public static final int character_counter_content_description = 2131951786;

  public static final int character_counter_overflowed_content_description = 2131951787;

  public static final int character_counter_pattern = 2131951788;

  public static final int chat_message_notification_my_name = 2131951789;

  public static final int chat_message_notification_reply_label = 2131951790;

  public static final int chat_message_notification_title = 2131951791;

  public static final int chip_text = 2131951797;

  public static final int chose_destination_station = 2131951801;

  public static final int clear_text_end_icon_content_description = 2131951802;

  public static final int close = 2131951803;

  public static final int comma = 2131951807;

  /**
   * The common_ fields run consecutively from 2131951808 to 2131951825, eighteen values: fifteen
   * common_google_play_services_ names first, then common_open_on_phone and the two sign-in names.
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
   * confirm is 2131951828 while confirm_cancel_prebook is 2131951830, so these related names
   * differ by two, not one.
   */
  public static final int confirm = 2131951828;

  public static final int confirm_cancel_prebook = 2131951830;

  public static final int confirm_cancel_prebook_ride = 2131951831;

  public static final int credit_amount_needs_to_charge = 2131951842;

  public static final int credit_history = 2131951844;

  public static final int credit_history_empty_title = 2131951845;

  /**
   * The crop_image_ fields span 2131951850 to 2131951857, eight consecutive values;
   * crop_image_menu_flip precedes its horizontal and vertical variants by the prefix rule.
   */
  public static final int crop_image_activity_no_permissions = 2131951850;

  public static final int crop_image_activity_title = 2131951851;

  public static final int crop_image_menu_crop = 2131951852;

  public static final int crop_image_menu_flip = 2131951853;

  public static final int crop_image_menu_flip_horizontally = 2131951854;

  public static final int crop_image_menu_flip_vertically = 2131951855;

  public static final int crop_image_menu_rotate_left = 2131951856;

  public static final int crop_image_menu_rotate_right = 2131951857;

  /**
   * currency, currency_credit and current_credit_description_title_text_view_text are 2131951858,
   * 2131951859 and 2131951860; currency sorts before current because 'c' precedes 't' at the
   * seventh character.
   */
  public static final int currency = 2131951858;

  public static final int currency_credit = 2131951859;

  public static final int current_credit_description_title_text_view_text = 2131951860;

  public static final int datepicker_prebook_selectdate = 2131951865;

  public static final int destination_format = 2131951887;

  public static final int dey = 2131951894;

  public static final int dialog_cancel = 2131951895;

  public static final int dialog_ok = 2131951896;

  public static final int dialog_understood = 2131951900;

  public static final int download = 2131951909;

  public static final int driver_phone = 2131951915;

  /**
   * The ecoline_ values are 2131951940, 2131951941, 2131951943 and 2131951944; the skip between
   * ecoline_ride and ecoline_station shows an id can't be derived from a neighbour.
   */
  public static final int ecoline_lines = 2131951940;

  public static final int ecoline_ride = 2131951941;

  public static final int ecoline_station = 2131951943;

  public static final int ecoline_ticket = 2131951944;

  /**
   * The month-ordinal names are not grouped by number: eighth_month and eleventh_month sit side by
   * side only through name order, while first_month is 2131952033 and second_month 2131952598.
   */
  public static final int eighth_month = 2131951951;

  public static final int eleventh_month = 2131951952;

  public static final int email = 2131951953;

  public static final int enable = 2131951954;

  /**
   * The four error_ fields run from 2131951960 to 2131951963, and the errorparser_ pair follows
   * after one skipped number, at 2131951965.
   */
  public static final int error_happened = 2131951960;

  public static final int error_happened_try_again = 2131951961;

  public static final int error_icon_content_description = 2131951962;

  public static final int error_unknown = 2131951963;

  public static final int errorparser_internetconnectionerror = 2131951965;

  public static final int errorparser_serveronknownerror = 2131951966;

  public static final int esfand = 2131951967;

  public static final int exposed_dropdown_menu_content_description = 2131951973;

  public static final int fab_transformation_scrim_behavior = 2131951974;

  public static final int fab_transformation_sheet_behavior = 2131951975;

  public static final int fail_purchase = 2131951976;

  public static final int farvardin = 2131951978;

  /**
   * female jumps 44 from farvardin at 2131951978 to 2131952022, one of the larger gaps in the
   * list.
   */
  public static final int female = 2131952022;

  public static final int fifth_month = 2131952023;

  public static final int first_last_name = 2131952032;

  public static final int first_month = 2131952033;

  public static final int first_name = 2131952034;

  /**
   * The font_ fields are five consecutive values, 2131952035 to 2131952039; font_ultra_light comes
   * last because 'u' follows 'r'.
   */
  public static final int font_bold = 2131952035;

  public static final int font_light = 2131952036;

  public static final int font_medium = 2131952037;

  public static final int font_regular = 2131952038;

  public static final int font_ultra_light = 2131952039;

  public static final int fourth_month = 2131952043;

  public static final int friday = 2131952045;

  public static final int full_capacity = 2131952047;

  public static final int gender = 2131952052;

  public static final int got_it = 2131952061;

  public static final int guide = 2131952062;

  public static final int guide_disclaimer_title = 2131952063;

  public static final int hide_bottom_view_on_scroll_behavior = 2131952069;

  public static final int hour = 2131952085;

  public static final int icon_content_description = 2131952086;

  public static final int item_view_role_description = 2131952103;

  public static final int khordad = 2131952104;

  public static final int last_name = 2131952105;

  public static final int loading_message = 2131952116;

  /**
   * mail at 2131952182 follows loading_message at 2131952116, a gap of 66; male sits two above
   * mail.
   */
  public static final int mail = 2131952182;

  public static final int male = 2131952184;

  /**
   * The mapbox_ fields are 23 consecutive values, 2131952185 to 2131952207; the attributions names
   * sort after the attributionTelemetry names because lowercase 's' (115) follows uppercase 'T'
   * (84).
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
   * material_slider_range_end precedes material_slider_range_start because 'e' precedes 's',
   * giving 2131952210 and 2131952211.
   */
  public static final int material_slider_range_end = 2131952210;

  public static final int material_slider_range_start = 2131952211;

  public static final int mehr = 2131952212;

  public static final int messages = 2131952225;

  public static final int metrix_key = 2131952227;

  public static final int minimum_credit_increase = 2131952228;

  public static final int minute = 2131952229;

  public static final int monday = 2131952236;

  public static final int mordad = 2131952240;

  /**
   * The mtrl_ fields run unbroken from 2131952245 to 2131952279, 35 values: four badge and chip
   * names, then 31 mtrl_picker_ names.
   */
  public static final int mtrl_badge_numberless_content_description = 2131952245;

  public static final int mtrl_chip_close_icon_content_description = 2131952246;

  public static final int mtrl_exceed_max_badge_number_content_description = 2131952247;

  public static final int mtrl_exceed_max_badge_number_suffix = 2131952248;

  /**
   * mtrl_picker_a11y_next_month sorts before mtrl_picker_announce_current_selection because the
   * digit 1 (ASCII 49) precedes the letter n.
   */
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

  /**
   * The three text_input_date_ hints hold 2131952270 to 2131952272, and the day, month and year
   * abbreviations follow at 2131952273 to 2131952275.
   */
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

  /**
   * my_location_button_content_description sits one above the last mtrl_ value, at 2131952280; the
   * nav_app_bar_ names then skip a number to 2131952282.
   */
  public static final int my_location_button_content_description = 2131952280;

  public static final int nav_app_bar_navigate_up_description = 2131952282;

  public static final int nav_app_bar_open_drawer_description = 2131952283;

  public static final int navigate_back_content_description = 2131952284;

  public static final int navigation = 2131952286;

  public static final int nearest_station_carpool = 2131952287;

  public static final int ninth_month = 2131952289;

  public static final int no_chat_message = 2131952290;

  public static final int no_navigation_app = 2131952293;

  public static final int not_station_near = 2131952297;

  public static final int ordibehesht = 2131952314;

  public static final int origin_carpool_suggestions = 2131952317;

  public static final int origin_format = 2131952319;

  public static final int origin_station = 2131952324;

  /**
   * password_toggle_content_description at 2131952335 directly precedes the path_password_ fields,
   * 2131952336 to 2131952339, since "pas" sorts before "pat".
   */
  public static final int password_toggle_content_description = 2131952335;

  public static final int path_password_eye = 2131952336;

  public static final int path_password_eye_mask_strike_through = 2131952337;

  public static final int path_password_eye_mask_visible = 2131952338;

  public static final int path_password_strike_through = 2131952339;

  public static final int pay_cost = 2131952340;

  public static final int payable_amount = 2131952347;

  public static final int payment_increase_successful = 2131952348;

  /**
   * person_count and person_count_formatted are 2131952351 and 2131952352; the longer name follows
   * by the prefix rule.
   */
  public static final int person_count = 2131952351;

  public static final int person_count_formatted = 2131952352;

  public static final int pick_image_intent_chooser_title = 2131952355;

  public static final int prebook_reminder = 2131952374;

  public static final int prebook_reminder_description = 2131952376;

  public static final int prebook_ride = 2131952377;

  /**
   * The prebookdatepicker_ values 2131952379 to 2131952381 put submit, today and tomorrow in
   * alphabetical order, not in any order of use.
   */
  public static final int prebookdatepicker_submit = 2131952379;

  public static final int prebookdatepicker_today = 2131952380;

  public static final int prebookdatepicker_tomorrow = 2131952381;

  public static final int prebooking_estimatedprice = 2131952382;

  /**
   * reminderOfCarpoolTicket at 2131952439 jumps 57 from prebooking_estimatedprice at 2131952382.
   */
  public static final int reminderOfCarpoolTicket = 2131952439;

  public static final int request_cap = 2131952446;

  public static final int retry = 2131952455;

  public static final int return_cancel_prebook = 2131952456;

  public static final int return_cancel_prebook_ride = 2131952457;

  /**
   * rial and rials are consecutive, 2131952469 and 2131952470; safety_turnongps_description then
   * jumps 90 to 2131952560.
   */
  public static final int rial = 2131952469;

  public static final int rials = 2131952470;

  public static final int safety_turnongps_description = 2131952560;

  public static final int safety_turnongps_title = 2131952561;

  public static final int saturday = 2131952566;

  public static final int save = 2131952567;

  /**
   * The search_ fields spread from 2131952572 to 2131952597 with skips, for example two steps from
   * search_add_favorite_title to search_address_hint, so the run can't be indexed by offset.
   */
  public static final int search_add_favorite_title = 2131952572;

  public static final int search_address_hint = 2131952574;

  public static final int search_destination_hint_text = 2131952576;

  public static final int search_destination_text = 2131952577;

  public static final int search_empty = 2131952578;

  public static final int search_full_screen_choose_on_map_text = 2131952580;

  public static final int search_full_screen_current_location_text = 2131952581;

  public static final int search_lines = 2131952583;

  public static final int search_menu_title = 2131952584;

  public static final int search_no_result_advice_text = 2131952585;

  /**
   * search_no_result_text at 2131952586 precedes search_noresult_description at 2131952587 because
   * the underscore (95) sorts before 'r' (114).
   */
  public static final int search_no_result_text = 2131952586;

  public static final int search_noresult_description = 2131952587;

  public static final int search_noresult_title = 2131952588;

  public static final int search_origin_hint_text = 2131952591;

  public static final int search_origin_text = 2131952592;

  public static final int search_title_hint_text = 2131952597;

  public static final int second_month = 2131952598;

  public static final int see_lines = 2131952599;

  public static final int send_suggest = 2131952616;

  public static final int seventh_month = 2131952646;

  public static final int shahrivar = 2131952647;

  public static final int show_ticket = 2131952676;

  public static final int sixth_month = 2131952685;

  /**
   * speech_recognition_locale and speech_recognition_prompt take the consecutive values 2131952697
   * and 2131952698.
   */
  public static final int speech_recognition_locale = 2131952697;

  public static final int speech_recognition_prompt = 2131952698;

  public static final int station_format = 2131952709;

  public static final int station_suggested_destinations = 2131952710;

  public static final int status_bar_notification_info_overflow = 2131952711;

  /**
   * The submit_, submitprebook_ and success_ names form eight consecutive values, 2131952714 to
   * 2131952721; submit_ comes before submitprebook_ because '_' (95) precedes 'p' (112).
   */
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

  public static final int sunday = 2131952733;

  public static final int tap30retry_text = 2131952746;

  public static final int tenth_month = 2131952754;

  public static final int the_payment = 2131952758;

  public static final int third_month = 2131952759;

  public static final int thursday = 2131952760;

  /**
   * ticket_canceled, ticket_code_formatted and ticket_disclaimer_1 to ticket_disclaimer_3 are five
   * consecutive values, 2131952761 to 2131952765.
   */
  public static final int ticket_canceled = 2131952761;

  public static final int ticket_code_formatted = 2131952762;

  public static final int ticket_disclaimer_1 = 2131952763;

  public static final int ticket_disclaimer_2 = 2131952764;

  public static final int ticket_disclaimer_3 = 2131952765;

  public static final int time_config = 2131952779;

  public static final int time_suggest = 2131952780;

  public static final int tir = 2131952793;

  /**
   * toast_turn_on_gps at 2131952825 jumps 32 from tir at 2131952793.
   */
  public static final int toast_turn_on_gps = 2131952825;

  public static final int toman_only = 2131952828;

  public static final int tooltip_guide = 2131952830;

  public static final int tooltip_total = 2131952832;

  public static final int tuesday = 2131952836;

  /**
   * turn_on_gps_title at 2131952838 sorts before the turnongps_ names at 2131952839 to 2131952842
   * because '_' precedes 'o'.
   */
  public static final int turn_on_gps_title = 2131952838;

  public static final int turnongps_description = 2131952839;

  public static final int turnongps_negative = 2131952840;

  public static final int turnongps_positive = 2131952841;

  public static final int turnongps_title = 2131952842;

  public static final int tutorial_prebook_reserve_torvavex = 2131952847;

  public static final int tutorialview_guide = 2131952850;

  public static final int twelfth_month = 2131952851;

  /**
   * understand, unknown_error and unsuccessful_credit_increase are consecutive, 2131952852 to
   * 2131952854.
   */
  public static final int understand = 2131952852;

  public static final int unknown_error = 2131952853;

  public static final int unsuccessful_credit_increase = 2131952854;

  public static final int uploadprofilepic_save_button = 2131952859;

  public static final int voice_search_content_description = 2131952869;

  public static final int wednesday = 2131952883;

  public static final int with_cooperation = 2131952898;

  /**
   * your_credit is 2131952907; your_origin and your_origin_destination follow at 2131952909 and
   * 2131952910.
   */
  public static final int your_credit = 2131952907;

  public static final int your_origin = 2131952909;

  /**
   * This largest value, 2131952910, leaves 15530737 below Integer.MAX_VALUE (2147483647) and stays
   * under MiscResources.move at 2132148224, so the two classes share no value.
   */
  public static final int your_origin_destination = 2131952910;
}
