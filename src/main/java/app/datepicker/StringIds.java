/*
 * Mirrors string resource ids from the package's generated R class as public static int constants,
 * each copied from the R.string field of the same name, so code can refer to them through
 * StringIds. Each value is only an id: the text itself comes from Resources.getString or
 * Context.getString at run time, in the device's current configuration. The class holds no other
 * state and no methods.
 */
package app.datepicker;

/**
 * Only the default public constructor exists and instances carry nothing, so the fields are used
 * statically. Unqualified R resolves to the class R in app.datepicker, because no import names
 * another R.
 */
public final class StringIds {

    /**
     * Fields run in alphabetical order of name, not grouped by screen or meaning, so a new id goes
     * at its sorted place to keep lookup by eye working.
     */
    public static final int aban = R.string.aban;

    /**
     * Every field copies the R.string field of exactly the same name, so renaming a resource means
     * renaming both here and in the resources, or compilation fails on the missing R.string
     * member.
     */
    public static final int abc_action_bar_home_description = R.string.abc_action_bar_home_description;

    public static final int abc_action_bar_up_description = R.string.abc_action_bar_up_description;

    public static final int abc_action_menu_overflow_description = R.string.abc_action_menu_overflow_description;

    public static final int abc_action_mode_done = R.string.abc_action_mode_done;

    public static final int abc_activity_chooser_view_see_all = R.string.abc_activity_chooser_view_see_all;

    public static final int abc_activitychooserview_choose_application = R.string.abc_activitychooserview_choose_application;

    public static final int abc_capital_off = R.string.abc_capital_off;

    public static final int abc_capital_on = R.string.abc_capital_on;

    public static final int abc_menu_alt_shortcut_label = R.string.abc_menu_alt_shortcut_label;

    public static final int abc_menu_ctrl_shortcut_label = R.string.abc_menu_ctrl_shortcut_label;

    public static final int abc_menu_delete_shortcut_label = R.string.abc_menu_delete_shortcut_label;

    public static final int abc_menu_enter_shortcut_label = R.string.abc_menu_enter_shortcut_label;

    public static final int abc_menu_function_shortcut_label = R.string.abc_menu_function_shortcut_label;

    public static final int abc_menu_meta_shortcut_label = R.string.abc_menu_meta_shortcut_label;

    public static final int abc_menu_shift_shortcut_label = R.string.abc_menu_shift_shortcut_label;

    public static final int abc_menu_space_shortcut_label = R.string.abc_menu_space_shortcut_label;

    public static final int abc_menu_sym_shortcut_label = R.string.abc_menu_sym_shortcut_label;

    public static final int abc_prepend_shortcut_label = R.string.abc_prepend_shortcut_label;

    public static final int abc_search_hint = R.string.abc_search_hint;

    public static final int abc_searchview_description_clear = R.string.abc_searchview_description_clear;

    public static final int abc_searchview_description_query = R.string.abc_searchview_description_query;

    public static final int abc_searchview_description_search = R.string.abc_searchview_description_search;

    public static final int abc_searchview_description_submit = R.string.abc_searchview_description_submit;

    public static final int abc_searchview_description_voice = R.string.abc_searchview_description_voice;

    public static final int abc_shareactionprovider_share_with = R.string.abc_shareactionprovider_share_with;

    public static final int abc_shareactionprovider_share_with_application = R.string.abc_shareactionprovider_share_with_application;

    public static final int abc_toolbar_collapse_description = R.string.abc_toolbar_collapse_description;

    /**
     * If R.string's fields are compile-time constants, javac inlines these values into the code
     * that reads them; otherwise each is read once when StringIds is initialized. Either way,
     * within one build, each field equals the matching R.string value.
     */
    public static final int appbar_scrolling_view_behavior = R.string.appbar_scrolling_view_behavior;

    public static final int azar = R.string.azar;

    public static final int bahman = R.string.bahman;

    public static final int bottom_sheet_behavior = R.string.bottom_sheet_behavior;

    /**
     * Within one build, resources of the same type never share an id, so these cancel-related
     * fields hold distinct values and can be told apart with ==, even where their texts happen to
     * match.
     */
    public static final int cancel_prebook_description = R.string.cancel_prebook_description;

    public static final int cancel_prebook_ride_description = R.string.cancel_prebook_ride_description;

    public static final int cancel_prebook_ride_title = R.string.cancel_prebook_ride_title;

    public static final int cancel_prebook_title = R.string.cancel_prebook_title;

    public static final int character_counter_content_description = R.string.character_counter_content_description;

    public static final int character_counter_overflowed_content_description = R.string.character_counter_overflowed_content_description;

    /**
     * If a resource's text holds format specifiers, it is resolved with getString(id, args...);
     * plain getString(id) returns the specifiers unformatted.
     */
    public static final int character_counter_pattern = R.string.character_counter_pattern;

    /**
     * Text resolved from these ids follows the locale active at the moment of resolution, so text
     * already placed in a built notification keeps the older wording after a language change.
     */
    public static final int chat_message_notification_my_name = R.string.chat_message_notification_my_name;

    public static final int chat_message_notification_reply_label = R.string.chat_message_notification_reply_label;

    public static final int chat_message_notification_title = R.string.chat_message_notification_title;

    public static final int chip_text = R.string.chip_text;

    public static final int clear_text_end_icon_content_description = R.string.clear_text_end_icon_content_description;

    /**
     * Short generic ids such as this one can be read by many screens at once, and changing the
     * resource text changes it everywhere the id is used.
     */
    public static final int close = R.string.close;

    /**
     * Even a punctuation mark goes through getString here, so the character shown comes from the
     * resource set for the current locale rather than being fixed in code.
     */
    public static final int comma = R.string.comma;

    /**
     * Resource ids are generated at build time and can differ between builds, so the resource name
     * or the resolved text, never these ints, belongs in preferences, databases or network
     * messages.
     */
    public static final int common_google_play_services_enable_button = R.string.common_google_play_services_enable_button;

    public static final int common_google_play_services_enable_text = R.string.common_google_play_services_enable_text;

    public static final int common_google_play_services_enable_title = R.string.common_google_play_services_enable_title;

    public static final int common_google_play_services_install_button = R.string.common_google_play_services_install_button;

    public static final int common_google_play_services_install_text = R.string.common_google_play_services_install_text;

    public static final int common_google_play_services_install_title = R.string.common_google_play_services_install_title;

    public static final int common_google_play_services_notification_channel_name = R.string.common_google_play_services_notification_channel_name;

    public static final int common_google_play_services_notification_ticker = R.string.common_google_play_services_notification_ticker;

    public static final int common_google_play_services_unknown_issue = R.string.common_google_play_services_unknown_issue;

    public static final int common_google_play_services_unsupported_text = R.string.common_google_play_services_unsupported_text;

    public static final int common_google_play_services_update_button = R.string.common_google_play_services_update_button;

    public static final int common_google_play_services_update_text = R.string.common_google_play_services_update_text;

    public static final int common_google_play_services_update_title = R.string.common_google_play_services_update_title;

    public static final int common_google_play_services_updating_text = R.string.common_google_play_services_updating_text;

    public static final int common_google_play_services_wear_update_text = R.string.common_google_play_services_wear_update_text;

    public static final int common_open_on_phone = R.string.common_open_on_phone;

    public static final int common_signin_button_text = R.string.common_signin_button_text;

    public static final int common_signin_button_text_long = R.string.common_signin_button_text_long;

    /**
     * getString throws Resources.NotFoundException when the id is absent from the Resources object
     * it is asked of, so ids are resolved only against resources of the same app build.
     */
    public static final int confirm = R.string.confirm;

    public static final int confirm_cancel_prebook = R.string.confirm_cancel_prebook;

    public static final int confirm_cancel_prebook_ride = R.string.confirm_cancel_prebook_ride;

    public static final int crop_image_activity_no_permissions = R.string.crop_image_activity_no_permissions;

    public static final int crop_image_activity_title = R.string.crop_image_activity_title;

    public static final int crop_image_menu_crop = R.string.crop_image_menu_crop;

    public static final int crop_image_menu_flip = R.string.crop_image_menu_flip;

    public static final int crop_image_menu_flip_horizontally = R.string.crop_image_menu_flip_horizontally;

    public static final int crop_image_menu_flip_vertically = R.string.crop_image_menu_flip_vertically;

    public static final int crop_image_menu_rotate_left = R.string.crop_image_menu_rotate_left;

    public static final int crop_image_menu_rotate_right = R.string.crop_image_menu_rotate_right;

    /**
     * These are plain ints, and nothing in the type stops one being passed where a count, a color
     * or another kind of resource id is expected; only the name tells them apart.
     */
    public static final int currency = R.string.currency;

    public static final int current_credit_description_title_text_view_text = R.string.current_credit_description_title_text_view_text;

    public static final int datepicker_guide = R.string.datepicker_guide;

    public static final int datepicker_prebook_selectdate = R.string.datepicker_prebook_selectdate;

    /**
     * Field names match resource names character for character, including the spelling datepiker
     * here and preebook further down; correcting a spelling in only one place breaks the build.
     */
    public static final int datepiker_guide_description = R.string.datepiker_guide_description;

    public static final int dey = R.string.dey;

    public static final int dialog_cancel = R.string.dialog_cancel;

    public static final int dialog_ok = R.string.dialog_ok;

    public static final int dialog_understood = R.string.dialog_understood;

    public static final int download = R.string.download;

    public static final int driver_not_found = R.string.driver_not_found;

    /**
     * Alphabetical order scatters the ordinal month ids: eighth_month comes before first_month,
     * and twelfth_month is near the end. Any lookup by month number therefore needs its own array,
     * ordered one to twelve.
     */
    public static final int eighth_month = R.string.eighth_month;

    public static final int eleventh_month = R.string.eleventh_month;

    public static final int email = R.string.email;

    public static final int enable = R.string.enable;

    public static final int error_happened = R.string.error_happened;

    public static final int error_icon_content_description = R.string.error_icon_content_description;

    /**
     * error_unknown, unknown_error and error_happened are separate names and so separate ids; a
     * text change made to one of them does not reach code that reads another.
     */
    public static final int error_unknown = R.string.error_unknown;

    public static final int errorparser_internetconnectionerror = R.string.errorparser_internetconnectionerror;

    public static final int errorparser_serveronknownerror = R.string.errorparser_serveronknownerror;

    public static final int esfand = R.string.esfand;

    public static final int estimatedprice_description = R.string.estimatedprice_description;

    public static final int estimatedprice_title = R.string.estimatedprice_title;

    public static final int exposed_dropdown_menu_content_description = R.string.exposed_dropdown_menu_content_description;

    public static final int fab_transformation_scrim_behavior = R.string.fab_transformation_scrim_behavior;

    public static final int fab_transformation_sheet_behavior = R.string.fab_transformation_sheet_behavior;

    public static final int farvardin = R.string.farvardin;

    public static final int female = R.string.female;

    public static final int fifth_month = R.string.fifth_month;

    public static final int first_last_name = R.string.first_last_name;

    public static final int first_month = R.string.first_month;

    public static final int first_name = R.string.first_name;

    /**
     * Despite their names, these are string ids, so getString on them returns text, not a font
     * resource.
     */
    public static final int font_bold = R.string.font_bold;

    public static final int font_light = R.string.font_light;

    public static final int font_medium = R.string.font_medium;

    public static final int font_regular = R.string.font_regular;

    public static final int font_ultra_light = R.string.font_ultra_light;

    public static final int fourth_month = R.string.fourth_month;

    /**
     * Weekday ids also follow name order: friday, monday, saturday, sunday, thursday, tuesday,
     * wednesday. Code that shows a week has to set its own order and its own first day.
     */
    public static final int friday = R.string.friday;

    public static final int gender = R.string.gender;

    public static final int guide = R.string.guide;

    public static final int hide_bottom_view_on_scroll_behavior = R.string.hide_bottom_view_on_scroll_behavior;

    public static final int icon_content_description = R.string.icon_content_description;

    public static final int item_view_role_description = R.string.item_view_role_description;

    public static final int khordad = R.string.khordad;

    public static final int last_name = R.string.last_name;

    public static final int loading_message = R.string.loading_message;

    public static final int mail = R.string.mail;

    public static final int male = R.string.male;

    public static final int mapbox_attributionErrorNoBrowser = R.string.mapbox_attributionErrorNoBrowser;

    public static final int mapbox_attributionTelemetryMessage = R.string.mapbox_attributionTelemetryMessage;

    public static final int mapbox_attributionTelemetryNegative = R.string.mapbox_attributionTelemetryNegative;

    public static final int mapbox_attributionTelemetryNeutral = R.string.mapbox_attributionTelemetryNeutral;

    public static final int mapbox_attributionTelemetryPositive = R.string.mapbox_attributionTelemetryPositive;

    public static final int mapbox_attributionTelemetryTitle = R.string.mapbox_attributionTelemetryTitle;

    public static final int mapbox_attributionsDialogTitle = R.string.mapbox_attributionsDialogTitle;

    public static final int mapbox_attributionsIconContentDescription = R.string.mapbox_attributionsIconContentDescription;

    public static final int mapbox_compassContentDescription = R.string.mapbox_compassContentDescription;

    public static final int mapbox_mapActionDescription = R.string.mapbox_mapActionDescription;

    public static final int mapbox_myLocationViewContentDescription = R.string.mapbox_myLocationViewContentDescription;

    public static final int mapbox_offline_error_region_definition_invalid = R.string.mapbox_offline_error_region_definition_invalid;

    /**
     * The style ids are R.string ids as well, so their text is resolved with getString before it
     * goes to any API that takes a string rather than an int.
     */
    public static final int mapbox_style_dark = R.string.mapbox_style_dark;

    public static final int mapbox_style_light = R.string.mapbox_style_light;

    public static final int mapbox_style_mapbox_streets = R.string.mapbox_style_mapbox_streets;

    public static final int mapbox_style_outdoors = R.string.mapbox_style_outdoors;

    public static final int mapbox_style_satellite = R.string.mapbox_style_satellite;

    public static final int mapbox_style_satellite_streets = R.string.mapbox_style_satellite_streets;

    public static final int mapbox_style_traffic_day = R.string.mapbox_style_traffic_day;

    public static final int mapbox_style_traffic_night = R.string.mapbox_style_traffic_night;

    public static final int mapbox_telemetryImproveMap = R.string.mapbox_telemetryImproveMap;

    public static final int mapbox_telemetryLink = R.string.mapbox_telemetryLink;

    public static final int mapbox_telemetrySettings = R.string.mapbox_telemetrySettings;

    public static final int material_slider_range_end = R.string.material_slider_range_end;

    public static final int material_slider_range_start = R.string.material_slider_range_start;

    public static final int mehr = R.string.mehr;

    public static final int messages = R.string.messages;

    public static final int metrix_key = R.string.metrix_key;

    public static final int monday = R.string.monday;

    public static final int mordad = R.string.mordad;

    public static final int mtrl_badge_numberless_content_description = R.string.mtrl_badge_numberless_content_description;

    public static final int mtrl_chip_close_icon_content_description = R.string.mtrl_chip_close_icon_content_description;

    public static final int mtrl_exceed_max_badge_number_content_description = R.string.mtrl_exceed_max_badge_number_content_description;

    public static final int mtrl_exceed_max_badge_number_suffix = R.string.mtrl_exceed_max_badge_number_suffix;

    /**
     * View.setContentDescription takes a CharSequence, not an id, so ids used for accessibility
     * text are resolved with getString first; TextView.setText, by contrast, has an int overload
     * that resolves the id itself.
     */
    public static final int mtrl_picker_a11y_next_month = R.string.mtrl_picker_a11y_next_month;

    public static final int mtrl_picker_a11y_prev_month = R.string.mtrl_picker_a11y_prev_month;

    public static final int mtrl_picker_announce_current_selection = R.string.mtrl_picker_announce_current_selection;

    public static final int mtrl_picker_cancel = R.string.mtrl_picker_cancel;

    public static final int mtrl_picker_confirm = R.string.mtrl_picker_confirm;

    public static final int mtrl_picker_date_header_selected = R.string.mtrl_picker_date_header_selected;

    public static final int mtrl_picker_date_header_title = R.string.mtrl_picker_date_header_title;

    public static final int mtrl_picker_date_header_unselected = R.string.mtrl_picker_date_header_unselected;

    public static final int mtrl_picker_day_of_week_column_header = R.string.mtrl_picker_day_of_week_column_header;

    /**
     * Passing one of these ints to a method that takes a String or an Object, such as
     * String.valueOf, yields the number's digits, not the resource text.
     */
    public static final int mtrl_picker_invalid_format = R.string.mtrl_picker_invalid_format;

    public static final int mtrl_picker_invalid_format_example = R.string.mtrl_picker_invalid_format_example;

    public static final int mtrl_picker_invalid_format_use = R.string.mtrl_picker_invalid_format_use;

    public static final int mtrl_picker_invalid_range = R.string.mtrl_picker_invalid_range;

    public static final int mtrl_picker_navigate_to_year_description = R.string.mtrl_picker_navigate_to_year_description;

    public static final int mtrl_picker_out_of_range = R.string.mtrl_picker_out_of_range;

    public static final int mtrl_picker_range_header_only_end_selected = R.string.mtrl_picker_range_header_only_end_selected;

    public static final int mtrl_picker_range_header_only_start_selected = R.string.mtrl_picker_range_header_only_start_selected;

    public static final int mtrl_picker_range_header_selected = R.string.mtrl_picker_range_header_selected;

    public static final int mtrl_picker_range_header_title = R.string.mtrl_picker_range_header_title;

    public static final int mtrl_picker_range_header_unselected = R.string.mtrl_picker_range_header_unselected;

    public static final int mtrl_picker_save = R.string.mtrl_picker_save;

    public static final int mtrl_picker_text_input_date_hint = R.string.mtrl_picker_text_input_date_hint;

    public static final int mtrl_picker_text_input_date_range_end_hint = R.string.mtrl_picker_text_input_date_range_end_hint;

    public static final int mtrl_picker_text_input_date_range_start_hint = R.string.mtrl_picker_text_input_date_range_start_hint;

    public static final int mtrl_picker_text_input_day_abbr = R.string.mtrl_picker_text_input_day_abbr;

    public static final int mtrl_picker_text_input_month_abbr = R.string.mtrl_picker_text_input_month_abbr;

    public static final int mtrl_picker_text_input_year_abbr = R.string.mtrl_picker_text_input_year_abbr;

    public static final int mtrl_picker_toggle_to_calendar_input_mode = R.string.mtrl_picker_toggle_to_calendar_input_mode;

    public static final int mtrl_picker_toggle_to_day_selection = R.string.mtrl_picker_toggle_to_day_selection;

    public static final int mtrl_picker_toggle_to_text_input_mode = R.string.mtrl_picker_toggle_to_text_input_mode;

    public static final int mtrl_picker_toggle_to_year_selection = R.string.mtrl_picker_toggle_to_year_selection;

    public static final int my_location_button_content_description = R.string.my_location_button_content_description;

    public static final int nav_app_bar_navigate_up_description = R.string.nav_app_bar_navigate_up_description;

    public static final int nav_app_bar_open_drawer_description = R.string.nav_app_bar_open_drawer_description;

    public static final int navigate_back_content_description = R.string.navigate_back_content_description;

    public static final int ninth_month = R.string.ninth_month;

    public static final int no_chat_message = R.string.no_chat_message;

    public static final int ordibehesht = R.string.ordibehesht;

    public static final int password_toggle_content_description = R.string.password_toggle_content_description;

    public static final int path_password_eye = R.string.path_password_eye;

    public static final int path_password_eye_mask_strike_through = R.string.path_password_eye_mask_strike_through;

    public static final int path_password_eye_mask_visible = R.string.path_password_eye_mask_visible;

    public static final int path_password_strike_through = R.string.path_password_strike_through;

    public static final int pick_image_intent_chooser_title = R.string.pick_image_intent_chooser_title;

    /**
     * prebook_reminder, prebook_reminder_description and prebook_reminder_card_description differ
     * only by suffix, and each maps to its own resource, so an id is chosen by its exact name.
     */
    public static final int prebook_reminder = R.string.prebook_reminder;

    public static final int prebook_reminder_card_description = R.string.prebook_reminder_card_description;

    public static final int prebook_reminder_description = R.string.prebook_reminder_description;

    public static final int prebook_ride = R.string.prebook_ride;

    public static final int prebookdatepicker_submit = R.string.prebookdatepicker_submit;

    public static final int prebookdatepicker_today = R.string.prebookdatepicker_today;

    public static final int prebookdatepicker_tomorrow = R.string.prebookdatepicker_tomorrow;

    public static final int prebooking_estimatedprice = R.string.prebooking_estimatedprice;

    public static final int preebook_datetime_pick_guide_okay_text = R.string.preebook_datetime_pick_guide_okay_text;

    public static final int reminderOfReserveTrip = R.string.reminderOfReserveTrip;

    public static final int reserveTrip = R.string.reserveTrip;

    public static final int return_cancel_prebook = R.string.return_cancel_prebook;

    public static final int return_cancel_prebook_ride = R.string.return_cancel_prebook_ride;

    /**
     * rial and rials are two fixed ids, and getString never chooses between them by amount; any
     * choice by quantity is made by the caller.
     */
    public static final int rial = R.string.rial;

    public static final int rials = R.string.rials;

    public static final int saturday = R.string.saturday;

    public static final int save = R.string.save;

    public static final int search_menu_title = R.string.search_menu_title;

    public static final int second_month = R.string.second_month;

    public static final int seventh_month = R.string.seventh_month;

    public static final int shahrivar = R.string.shahrivar;

    public static final int sixth_month = R.string.sixth_month;

    public static final int status_bar_notification_info_overflow = R.string.status_bar_notification_info_overflow;

    public static final int submit_prebook_cancelation_title = R.string.submit_prebook_cancelation_title;

    public static final int submitprebook_cancelation_description = R.string.submitprebook_cancelation_description;

    public static final int submitprebook_cancelation_general_description = R.string.submitprebook_cancelation_general_description;

    public static final int submitprebook_submit_text = R.string.submitprebook_submit_text;

    public static final int success_submit_prebook = R.string.success_submit_prebook;

    public static final int sunday = R.string.sunday;

    public static final int tap30retry_text = R.string.tap30retry_text;

    public static final int tenth_month = R.string.tenth_month;

    public static final int third_month = R.string.third_month;

    public static final int thursday = R.string.thursday;

    public static final int tir = R.string.tir;

    public static final int title_submit_pre_book = R.string.title_submit_pre_book;

    public static final int toast_turn_on_gps = R.string.toast_turn_on_gps;

    public static final int tooltip_guide = R.string.tooltip_guide;

    public static final int tooltip_total = R.string.tooltip_total;

    public static final int tuesday = R.string.tuesday;

    public static final int tutorial_prebook_reserve_torvavex = R.string.tutorial_prebook_reserve_torvavex;

    public static final int tutorialview_guide = R.string.tutorialview_guide;

    public static final int twelfth_month = R.string.twelfth_month;

    public static final int unknown_error = R.string.unknown_error;

    public static final int uploadprofilepic_save_button = R.string.uploadprofilepic_save_button;

    /**
     * Only the ids declared here are exposed through this class; any other R.string entry has to
     * be read from R.string directly.
     */
    public static final int wednesday = R.string.wednesday;
}
