/*
 * Exposes a set of public int constants, each copied from the field of the same name in
 * app.carpool.R.id, so that other code can reach those values through ResourceIds. There are no
 * methods and no mutable state: every field is public, static and final, and each is assigned
 * exactly once from its counterpart. When an app.carpool.R.id field is itself a constant variable,
 * the Java compiler folds its value into every caller; otherwise the value is read while
 * ResourceIds is being initialized. No field reads another field of this class, so their textual
 * order does not affect any value.
 */
package app.carpool;

/**
 * Declared final, so no subclass can be made of it; since every member is static, callers use
 * ResourceIds.NAME directly and nothing needs an instance.
 */
public final class ResourceIds {
    /**
     * Each field's name equals the name it reads from app.carpool.R.id, letter for letter and in
     * the same case. Renaming the source entry breaks compilation of the matching initializer
     * here, while renaming only the field still compiles but breaks every caller still using the
     * old name, so both sides and all callers have to change together.
     */
    public static final int BOTTOM_END = app.carpool.R.id.BOTTOM_END;
    /**
     * BOTTOM_START and BOTTOM_END are separate from the lowercase bottom and start fields further
     * down; Java names are case-sensitive, and two names that look alike share no value except
     * through what their own app.carpool.R.id entries hold.
     */
    public static final int BOTTOM_START = app.carpool.R.id.BOTTOM_START;
    /**
     * CropOverlayView and CropProgressBar begin with a capital letter and are unrelated to the
     * lowercase cropImageView further down; the compiler enforces no naming convention, so each
     * name must be copied exactly as declared.
     */
    public static final int CropOverlayView = app.carpool.R.id.CropOverlayView;
    public static final int CropProgressBar = app.carpool.R.id.CropProgressBar;
    /**
     * ImageView_image and the plain image field further down are distinct fields, each with its
     * own initializer, so a caller holding one cannot assume the other has the same value.
     */
    public static final int ImageView_image = app.carpool.R.id.ImageView_image;
    public static final int TOP_END = app.carpool.R.id.TOP_END;
    public static final int TOP_START = app.carpool.R.id.TOP_START;
    /**
     * accessibility_action_clickable_span and tag_accessibility_clickable_spans further down
     * differ in prefix and in the plural ending, so they are two fields rather than two spellings
     * of one.
     */
    public static final int accessibility_action_clickable_span = app.carpool.R.id.accessibility_action_clickable_span;
    /**
     * The accessibility_custom_action fields form a numbered set from 0 to 31, thirty-two in all,
     * laid out in string order rather than numeric order: after 1 come 10 through 19, then 2, then
     * 20 through 29, then 3, 30 and 31, and finally 4 through 9. Nothing in this class maps a
     * number to its field, so code needing one of them must name it, and reading these lines top
     * to bottom does not visit the numbers in sequence.
     */
    public static final int accessibility_custom_action_0 = app.carpool.R.id.accessibility_custom_action_0;
    public static final int accessibility_custom_action_1 = app.carpool.R.id.accessibility_custom_action_1;
    public static final int accessibility_custom_action_10 = app.carpool.R.id.accessibility_custom_action_10;
    public static final int accessibility_custom_action_11 = app.carpool.R.id.accessibility_custom_action_11;
    public static final int accessibility_custom_action_12 = app.carpool.R.id.accessibility_custom_action_12;
    public static final int accessibility_custom_action_13 = app.carpool.R.id.accessibility_custom_action_13;
    public static final int accessibility_custom_action_14 = app.carpool.R.id.accessibility_custom_action_14;
    public static final int accessibility_custom_action_15 = app.carpool.R.id.accessibility_custom_action_15;
    public static final int accessibility_custom_action_16 = app.carpool.R.id.accessibility_custom_action_16;
    public static final int accessibility_custom_action_17 = app.carpool.R.id.accessibility_custom_action_17;
    public static final int accessibility_custom_action_18 = app.carpool.R.id.accessibility_custom_action_18;
    public static final int accessibility_custom_action_19 = app.carpool.R.id.accessibility_custom_action_19;
    /**
     * As a worked case, a caller wanting numbers 2, 3 and 4 in turn takes
     * accessibility_custom_action_2, _3 and _4 from three separate places in this list, because
     * the twenties sit between _2 and _3 and the thirties between _3 and _4.
     */
    public static final int accessibility_custom_action_2 = app.carpool.R.id.accessibility_custom_action_2;
    public static final int accessibility_custom_action_20 = app.carpool.R.id.accessibility_custom_action_20;
    public static final int accessibility_custom_action_21 = app.carpool.R.id.accessibility_custom_action_21;
    public static final int accessibility_custom_action_22 = app.carpool.R.id.accessibility_custom_action_22;
    public static final int accessibility_custom_action_23 = app.carpool.R.id.accessibility_custom_action_23;
    public static final int accessibility_custom_action_24 = app.carpool.R.id.accessibility_custom_action_24;
    public static final int accessibility_custom_action_25 = app.carpool.R.id.accessibility_custom_action_25;
    public static final int accessibility_custom_action_26 = app.carpool.R.id.accessibility_custom_action_26;
    public static final int accessibility_custom_action_27 = app.carpool.R.id.accessibility_custom_action_27;
    public static final int accessibility_custom_action_28 = app.carpool.R.id.accessibility_custom_action_28;
    public static final int accessibility_custom_action_29 = app.carpool.R.id.accessibility_custom_action_29;
    public static final int accessibility_custom_action_3 = app.carpool.R.id.accessibility_custom_action_3;
    public static final int accessibility_custom_action_30 = app.carpool.R.id.accessibility_custom_action_30;
    /**
     * accessibility_custom_action_31 is the highest number defined here, so any index above 31 has
     * no matching field in ResourceIds.
     */
    public static final int accessibility_custom_action_31 = app.carpool.R.id.accessibility_custom_action_31;
    public static final int accessibility_custom_action_4 = app.carpool.R.id.accessibility_custom_action_4;
    public static final int accessibility_custom_action_5 = app.carpool.R.id.accessibility_custom_action_5;
    public static final int accessibility_custom_action_6 = app.carpool.R.id.accessibility_custom_action_6;
    public static final int accessibility_custom_action_7 = app.carpool.R.id.accessibility_custom_action_7;
    public static final int accessibility_custom_action_8 = app.carpool.R.id.accessibility_custom_action_8;
    public static final int accessibility_custom_action_9 = app.carpool.R.id.accessibility_custom_action_9;
    /**
     * actionDestinationToDirectRideRequest and the snake_case
     * action_destination_to_direct_ride_request further down are two separate fields, each copied
     * from its own app.carpool.R.id entry; nothing here makes their values equal, so moving a
     * caller from one spelling to the other can change the value it receives.
     */
    public static final int actionDestinationToDirectRideRequest = app.carpool.R.id.actionDestinationToDirectRideRequest;
    public static final int actionDestinationToOnborading = app.carpool.R.id.actionDestinationToOnborading;
    /**
     * actionOpenDestinationScreen and actionOpenNewDestinationScreen share most of their letters,
     * but likeness of names creates no link between values; each reads its own source.
     */
    public static final int actionOpenDestinationScreen = app.carpool.R.id.actionOpenDestinationScreen;
    public static final int actionOpenNewDestinationScreen = app.carpool.R.id.actionOpenNewDestinationScreen;
    public static final int actionOpenNpsExtraQuetion = app.carpool.R.id.actionOpenNpsExtraQuetion;
    public static final int actionToTorvaVexPopToOrigin = app.carpool.R.id.actionToTorvaVexPopToOrigin;
    /**
     * actionToTorvaVexPopToOriginInclusive follows actionToTorvaVexPopToOrigin because a
     * name that is a prefix of a longer name sorts first.
     */
    public static final int actionToTorvaVexPopToOriginInclusive = app.carpool.R.id.actionToTorvaVexPopToOriginInclusive;
    /**
     * The camelCase action names end here and the snake_case action_ names begin; since each field
     * is independent, inserting a new field anywhere in the class leaves every other value
     * unchanged.
     */
    public static final int action_add_favorite_submit = app.carpool.R.id.action_add_favorite_submit;
    public static final int action_app_store_rating = app.carpool.R.id.action_app_store_rating;
    /**
     * action_article_detail_to_safety_setting and action_article_detail_to_share_ride_list differ
     * only after a long shared prefix; a slip in a caller's spelling of the tail still compiles
     * whenever it lands on another existing name, and then silently yields a different value.
     */
    public static final int action_article_detail_to_safety_setting = app.carpool.R.id.action_article_detail_to_safety_setting;
    public static final int action_article_detail_to_share_ride_list = app.carpool.R.id.action_article_detail_to_share_ride_list;
    public static final int action_article_to_article_detail_screen = app.carpool.R.id.action_article_to_article_detail_screen;
    public static final int action_auth_to_splash = app.carpool.R.id.action_auth_to_splash;
    /**
     * action_bar and the action_bar_ names that follow are separate fields despite the shared
     * stem; action_bar holds its own value and is not a base that the longer names build on.
     */
    public static final int action_bar = app.carpool.R.id.action_bar;
    public static final int action_bar_activity_content = app.carpool.R.id.action_bar_activity_content;
    public static final int action_bar_container = app.carpool.R.id.action_bar_container;
    public static final int action_bar_root = app.carpool.R.id.action_bar_root;
    public static final int action_bar_spinner = app.carpool.R.id.action_bar_spinner;
    public static final int action_bar_subtitle = app.carpool.R.id.action_bar_subtitle;
    public static final int action_bar_title = app.carpool.R.id.action_bar_title;
    /**
     * Each initializer reads a static field of another class, so whether a field such as
     * action_block_to_home can serve as a switch case label depends on its app.carpool.R.id source
     * being a constant variable; if the source is not one, the Java compiler rejects the case
     * label, and an if-else chain comparing against the field is needed instead.
     */
    public static final int action_block_to_home = app.carpool.R.id.action_block_to_home;
    public static final int action_carpool_prebook_to_guide = app.carpool.R.id.action_carpool_prebook_to_guide;
    public static final int action_carpool_prebook_to_transaction = app.carpool.R.id.action_carpool_prebook_to_transaction;
    public static final int action_carpool_ticket_to_cancel = app.carpool.R.id.action_carpool_ticket_to_cancel;
    public static final int action_change_favorite = app.carpool.R.id.action_change_favorite;
    /**
     * When a source field in app.carpool.R.id is not final and is reassigned after ResourceIds has
     * been initialized, the copy here keeps the earlier value, because each final field is
     * assigned only once, during class initialization.
     */
    public static final int action_confirmation_code_view_to_signup_view = app.carpool.R.id.action_confirmation_code_view_to_signup_view;
    public static final int action_container = app.carpool.R.id.action_container;
    public static final int action_context_bar = app.carpool.R.id.action_context_bar;
    public static final int action_destination_selection_view_to_destination_suggestion_view = app.carpool.R.id.action_destination_selection_view_to_destination_suggestion_view;
    public static final int action_destination_to_carpool_guide = app.carpool.R.id.action_destination_to_carpool_guide;
    public static final int action_destination_to_direct_ride_request = app.carpool.R.id.action_destination_to_direct_ride_request;
    public static final int action_destination_to_loyalty = app.carpool.R.id.action_destination_to_loyalty;
    public static final int action_destination_to_origin = app.carpool.R.id.action_destination_to_origin;
    public static final int action_divider = app.carpool.R.id.action_divider;
    public static final int action_favorite_dialog = app.carpool.R.id.action_favorite_dialog;
    public static final int action_favorite_list = app.carpool.R.id.action_favorite_list;
    /**
     * action_global_add_favorite, add_favorite_dialog, action_global_show_add_favorite_dialog and
     * confirm_adding_favorite_dialog all contain the word favorite but are four independent
     * fields; choosing one by resemblance instead of by exact name passes a different int.
     */
    public static final int action_global_add_favorite = app.carpool.R.id.action_global_add_favorite;
    public static final int action_global_destination_selection_view = app.carpool.R.id.action_global_destination_selection_view;
    public static final int action_global_guide_screen_destination = app.carpool.R.id.action_global_guide_screen_destination;
    public static final int action_global_no_internet_dialog = app.carpool.R.id.action_global_no_internet_dialog;
    public static final int action_global_origin_selection_view = app.carpool.R.id.action_global_origin_selection_view;
    public static final int action_global_ride_edit_destination = app.carpool.R.id.action_global_ride_edit_destination;
    public static final int action_global_ride_preview_welcome = app.carpool.R.id.action_global_ride_preview_welcome;
    /**
     * action_global_safety_with_share_dialog, action_safety_with_share_dialog and
     * safety_With_share_dialog, the last with a capital W, are three separate fields; the case
     * difference alone makes safety_With_share_dialog a different name in Java.
     */
    public static final int action_global_safety_with_share_dialog = app.carpool.R.id.action_global_safety_with_share_dialog;
    public static final int action_global_show_add_favorite_dialog = app.carpool.R.id.action_global_show_add_favorite_dialog;
    /**
     * action_global_to_guide_screen, action_global_guide_screen_destination,
     * guide_screen_destination and action_to_guide are four names with four separate initializers;
     * none of them is defined in terms of another.
     */
    public static final int action_global_to_guide_screen = app.carpool.R.id.action_global_to_guide_screen;
    public static final int action_global_turn_gps_on = app.carpool.R.id.action_global_turn_gps_on;
    public static final int action_global_view_passenger_count = app.carpool.R.id.action_global_view_passenger_count;
    public static final int action_global_voucher_dialog = app.carpool.R.id.action_global_voucher_dialog;
    /**
     * action_home_to_search and action_home_to_search_full_screen differ only by a suffix, and
     * each holds its own value; the longer name is not derived from the shorter one.
     */
    public static final int action_home_to_search = app.carpool.R.id.action_home_to_search;
    public static final int action_home_to_search_full_screen = app.carpool.R.id.action_home_to_search_full_screen;
    public static final int action_image = app.carpool.R.id.action_image;
    public static final int action_line_screen_to_suggest_new_line = app.carpool.R.id.action_line_screen_to_suggest_new_line;
    public static final int action_login_view_to_confirmation_code_view = app.carpool.R.id.action_login_view_to_confirmation_code_view;
    public static final int action_login_view_to_signup_view = app.carpool.R.id.action_login_view_to_signup_view;
    public static final int action_menu_divider = app.carpool.R.id.action_menu_divider;
    public static final int action_menu_presenter = app.carpool.R.id.action_menu_presenter;
    /**
     * If ResourceIds is compiled against one app.carpool.R.id and run against another that lacks a
     * name read here, resolving that field reference fails with NoSuchFieldError during
     * initialization of ResourceIds, which the first access to any non-inlined field triggers;
     * references the compiler folded as constants have no such runtime lookup.
     */
    public static final int action_mode_bar = app.carpool.R.id.action_mode_bar;
    public static final int action_mode_bar_stub = app.carpool.R.id.action_mode_bar_stub;
    public static final int action_mode_close_button = app.carpool.R.id.action_mode_close_button;
    public static final int action_open_adventure_details_screen = app.carpool.R.id.action_open_adventure_details_screen;
    public static final int action_open_adventure_screen = app.carpool.R.id.action_open_adventure_screen;
    public static final int action_open_favorite_suggestion = app.carpool.R.id.action_open_favorite_suggestion;
    /**
     * action_open_loyalty_SignUp keeps a capital S and U in the middle of a snake_case name, and
     * callers must match that casing exactly; screenLoyaltySignUp further down is a different
     * field again.
     */
    public static final int action_open_loyalty_SignUp = app.carpool.R.id.action_open_loyalty_SignUp;
    public static final int action_open_loyalty_SignUp_birthday = app.carpool.R.id.action_open_loyalty_SignUp_birthday;
    public static final int action_open_redeem_screen = app.carpool.R.id.action_open_redeem_screen;
    public static final int action_open_reward_screen = app.carpool.R.id.action_open_reward_screen;
    public static final int action_optional_update_to_home = app.carpool.R.id.action_optional_update_to_home;
    public static final int action_origin_to_carpool_guid = app.carpool.R.id.action_origin_to_carpool_guid;
    public static final int action_origin_to_pickup_suggestion = app.carpool.R.id.action_origin_to_pickup_suggestion;
    public static final int action_pickup_suggestion_screen = app.carpool.R.id.action_pickup_suggestion_screen;
    public static final int action_prebook_date_picker = app.carpool.R.id.action_prebook_date_picker;
    public static final int action_prebook_finding_driver_to_prebooked_ride_cancel = app.carpool.R.id.action_prebook_finding_driver_to_prebooked_ride_cancel;
    public static final int action_prebook_finding_driver_to_select_origin = app.carpool.R.id.action_prebook_finding_driver_to_select_origin;
    public static final int action_prebook_to_time_suggest = app.carpool.R.id.action_prebook_to_time_suggest;
    public static final int action_prebook_to_transaction = app.carpool.R.id.action_prebook_to_transaction;
    public static final int action_profile_to_edit_profile_screen = app.carpool.R.id.action_profile_to_edit_profile_screen;
    public static final int action_profile_to_upload_profile_picture_screen = app.carpool.R.id.action_profile_to_upload_profile_picture_screen;
    /**
     * action_rate_ride, rate_ride and rate_ride_info share the rate_ride stem and nothing else;
     * each is read from its own entry.
     */
    public static final int action_rate_ride = app.carpool.R.id.action_rate_ride;
    public static final int action_request_options_dialog = app.carpool.R.id.action_request_options_dialog;
    public static final int action_ride_chat = app.carpool.R.id.action_ride_chat;
    public static final int action_ride_preview_line_selection = app.carpool.R.id.action_ride_preview_line_selection;
    public static final int action_ride_preview_to_pickup_suggestion = app.carpool.R.id.action_ride_preview_to_pickup_suggestion;
    public static final int action_ride_to_edit_map = app.carpool.R.id.action_ride_to_edit_map;
    public static final int action_ride_to_search = app.carpool.R.id.action_ride_to_search;
    /**
     * action_safetySettingScreen_to_articleScreen mixes camelCase segments into a snake_case name;
     * its safetySettingScreen segment matches the separate safetySettingScreen field only as text,
     * never as a value.
     */
    public static final int action_safetySettingScreen_to_articleScreen = app.carpool.R.id.action_safetySettingScreen_to_articleScreen;
    public static final int action_safety_with_share_dialog = app.carpool.R.id.action_safety_with_share_dialog;
    public static final int action_select_favorite_icon = app.carpool.R.id.action_select_favorite_icon;
    public static final int action_share_ride_list_to_share_ride_reminder_setting = app.carpool.R.id.action_share_ride_list_to_share_ride_reminder_setting;
    public static final int action_show_carpool_line = app.carpool.R.id.action_show_carpool_line;
    public static final int action_show_change_price_dialog = app.carpool.R.id.action_show_change_price_dialog;
    public static final int action_smart_preview = app.carpool.R.id.action_smart_preview;
    public static final int action_smart_preview_fragment_to_smart_preview_error_fragment = app.carpool.R.id.action_smart_preview_fragment_to_smart_preview_error_fragment;
    /**
     * action_splash_to_auth here and action_auth_to_splash earlier name the same two words in
     * opposite order but are unrelated ints; neither can be computed from the other.
     */
    public static final int action_splash_to_auth = app.carpool.R.id.action_splash_to_auth;
    public static final int action_splash_to_force_update = app.carpool.R.id.action_splash_to_force_update;
    public static final int action_splash_to_home = app.carpool.R.id.action_splash_to_home;
    public static final int action_splash_to_optional_update = app.carpool.R.id.action_splash_to_optional_update;
    public static final int action_splash_to_tac = app.carpool.R.id.action_splash_to_tac;
    /**
     * action_splash_view_to_blockFragment and the plain blockFragment field are separate entries,
     * and the embedded text does not make the first refer to the second.
     */
    public static final int action_splash_view_to_blockFragment = app.carpool.R.id.action_splash_view_to_blockFragment;
    public static final int action_submit_prebook = app.carpool.R.id.action_submit_prebook;
    public static final int action_surge_price_change_destination = app.carpool.R.id.action_surge_price_change_destination;
    /**
     * Once ResourceIds has finished initializing, every thread reads the same values without extra
     * locking, because the Java runtime completes class initialization before any thread can
     * observe the static final fields.
     */
    public static final int action_surge_screen_destination = app.carpool.R.id.action_surge_screen_destination;
    public static final int action_text = app.carpool.R.id.action_text;
    /**
     * action_to_carpool_line, action_show_carpool_line, carpool_line_screen and
     * carpool_line_nav_graph share the text carpool_line, yet each still reads its own source and
     * may differ from the rest.
     */
    public static final int action_to_carpool_line = app.carpool.R.id.action_to_carpool_line;
    public static final int action_to_confirm_destination = app.carpool.R.id.action_to_confirm_destination;
    public static final int action_to_delivery_detail = app.carpool.R.id.action_to_delivery_detail;
    public static final int action_to_ecoline = app.carpool.R.id.action_to_ecoline;
    public static final int action_to_edit_destination = app.carpool.R.id.action_to_edit_destination;
    public static final int action_to_guide = app.carpool.R.id.action_to_guide;
    public static final int action_to_pre_book = app.carpool.R.id.action_to_pre_book;
    public static final int action_to_ride_preview_view = app.carpool.R.id.action_to_ride_preview_view;
    public static final int action_to_ride_request_option = app.carpool.R.id.action_to_ride_request_option;
    public static final int action_to_setting_option = app.carpool.R.id.action_to_setting_option;
    /**
     * action_to_voucher, action_global_voucher_dialog, voucher_dialog and ride_preview_voucher are
     * four unrelated fields; grouping by a shared word is only textual, and no array or enum here
     * collects them.
     */
    public static final int action_to_voucher = app.carpool.R.id.action_to_voucher;
    public static final int action_to_welcome = app.carpool.R.id.action_to_welcome;
    public static final int action_transaction_to_ticket_detail = app.carpool.R.id.action_transaction_to_ticket_detail;
    /**
     * actions is a single int like every other field here; nothing in this class treats it as a
     * collection.
     */
    public static final int actions = app.carpool.R.id.actions;
    public static final int activity_chooser_view_content = app.carpool.R.id.activity_chooser_view_content;
    /**
     * add holds one int copied from app.carpool.R.id.add; the name describes no operation, and
     * nothing in this class performs one.
     */
    public static final int add = app.carpool.R.id.add;
    public static final int addFavoriteSubmitScreen = app.carpool.R.id.addFavoriteSubmitScreen;
    public static final int add_favorite_dialog = app.carpool.R.id.add_favorite_dialog;
    public static final int adjust_height = app.carpool.R.id.adjust_height;
    public static final int adjust_width = app.carpool.R.id.adjust_width;
    public static final int adventure_details_screen_destination = app.carpool.R.id.adventure_details_screen_destination;
    public static final int adventure_screen_destination = app.carpool.R.id.adventure_screen_destination;
    public static final int alertTitle = app.carpool.R.id.alertTitle;
    /**
     * Fields named like setting words, such as always, never, ifRoom and withText, hold only the
     * int copied from app.carpool.R.id under that name; they are not booleans or flags, and always
     * and never are not opposite values of anything.
     */
    public static final int always = app.carpool.R.id.always;
    public static final int app_store_rating = app.carpool.R.id.app_store_rating;
    public static final int application_nav_graph = app.carpool.R.id.application_nav_graph;
    public static final int articleDetailScreen = app.carpool.R.id.articleDetailScreen;
    public static final int articleScreen = app.carpool.R.id.articleScreen;
    public static final int article_nav_graph = app.carpool.R.id.article_nav_graph;
    /**
     * async and blocking are plain int fields; reading them neither starts nor waits on any work.
     */
    public static final int async = app.carpool.R.id.async;
    public static final int auth_nav_graph = app.carpool.R.id.auth_nav_graph;
    public static final int auto = app.carpool.R.id.auto;
    public static final int beginning = app.carpool.R.id.beginning;
    public static final int blockFragment = app.carpool.R.id.blockFragment;
    public static final int blocking = app.carpool.R.id.blocking;
    /**
     * bottom, top, left, right, start and end are six separate fields; no arithmetic between them
     * is defined here, and their values need not be ordered the way the words suggest.
     */
    public static final int bottom = app.carpool.R.id.bottom;
    public static final int bubleViewTooltip = app.carpool.R.id.bubleViewTooltip;
    public static final int buttonPanel = app.carpool.R.id.buttonPanel;
    public static final int button_clear_default = app.carpool.R.id.button_clear_default;
    public static final int button_dialog_negative = app.carpool.R.id.button_dialog_negative;
    public static final int button_dialog_positive = app.carpool.R.id.button_dialog_positive;
    public static final int button_shadowbuttonview = app.carpool.R.id.button_shadowbuttonview;
    public static final int bypass_btn = app.carpool.R.id.bypass_btn;
    public static final int calligraphy_tag_id = app.carpool.R.id.calligraphy_tag_id;
    public static final int cancel_button = app.carpool.R.id.cancel_button;
    public static final int cardview_tutorialview = app.carpool.R.id.cardview_tutorialview;
    /**
     * The carpoolNotification fields share only a prefix, so code that uses several together, such
     * as carpoolNotificationBadgeText alongside carpoolNotificationTitle, must name each one on
     * its own.
     */
    public static final int carpoolNotificationBadgeText = app.carpool.R.id.carpoolNotificationBadgeText;
    public static final int carpoolNotificationDescription = app.carpool.R.id.carpoolNotificationDescription;
    public static final int carpoolNotificationIcon = app.carpool.R.id.carpoolNotificationIcon;
    public static final int carpoolNotificationIconBackground = app.carpool.R.id.carpoolNotificationIconBackground;
    public static final int carpoolNotificationTitle = app.carpool.R.id.carpoolNotificationTitle;
    public static final int carpool_guide_nav_graph = app.carpool.R.id.carpool_guide_nav_graph;
    public static final int carpool_line_nav_graph = app.carpool.R.id.carpool_line_nav_graph;
    public static final int carpool_line_screen = app.carpool.R.id.carpool_line_screen;
    public static final int carpool_nav_graph = app.carpool.R.id.carpool_nav_graph;
    public static final int carpool_prebook_nav_graph = app.carpool.R.id.carpool_prebook_nav_graph;
    public static final int carpool_prebook_ride_preview = app.carpool.R.id.carpool_prebook_ride_preview;
    public static final int carpool_suggest_nav_graph = app.carpool.R.id.carpool_suggest_nav_graph;
    public static final int carpool_suggest_screen = app.carpool.R.id.carpool_suggest_screen;
    public static final int carpool_ticket_cancel_screen = app.carpool.R.id.carpool_ticket_cancel_screen;
    public static final int carpool_ticket_screen = app.carpool.R.id.carpool_ticket_screen;
    public static final int carpool_ticket_transaction_screen = app.carpool.R.id.carpool_ticket_transaction_screen;
    public static final int carpool_transaction_nav_graph = app.carpool.R.id.carpool_transaction_nav_graph;
    /**
     * center, centerCrop, centerIcon and centerInside are four independent fields; the shorter
     * name center is not a base value for the longer ones.
     */
    public static final int center = app.carpool.R.id.center;
    public static final int centerCrop = app.carpool.R.id.centerCrop;
    public static final int centerIcon = app.carpool.R.id.centerIcon;
    public static final int centerInside = app.carpool.R.id.centerInside;
    public static final int change_favorite_view = app.carpool.R.id.change_favorite_view;
    public static final int change_price_dialog = app.carpool.R.id.change_price_dialog;
    /**
     * The chatMessage fields number twelve, from chatMessageImage through chatMessageUnSeenImage;
     * chatMessageSeenImage and chatMessageUnSeenImage differ only by the inserted Un with a
     * capital S following it, and swapping them in a caller still compiles but reads the other
     * value.
     */
    public static final int chatMessageImage = app.carpool.R.id.chatMessageImage;
    public static final int chatMessageRetryButton = app.carpool.R.id.chatMessageRetryButton;
    public static final int chatMessageRetryImage = app.carpool.R.id.chatMessageRetryImage;
    public static final int chatMessageSeenImage = app.carpool.R.id.chatMessageSeenImage;
    public static final int chatMessageSendButton = app.carpool.R.id.chatMessageSendButton;
    public static final int chatMessageSubmitLayout = app.carpool.R.id.chatMessageSubmitLayout;
    public static final int chatMessageTextBackground = app.carpool.R.id.chatMessageTextBackground;
    public static final int chatMessageTextEdit = app.carpool.R.id.chatMessageTextEdit;
    public static final int chatMessageTextInputLayout = app.carpool.R.id.chatMessageTextInputLayout;
    public static final int chatMessageTime = app.carpool.R.id.chatMessageTime;
    public static final int chatMessageTitle = app.carpool.R.id.chatMessageTitle;
    public static final int chatMessageUnSeenImage = app.carpool.R.id.chatMessageUnSeenImage;
    /**
     * checkbox, checked and the later unchecked are separate ints; checked and unchecked are not
     * true and false, and neither is computed from the other.
     */
    public static final int checkbox = app.carpool.R.id.checkbox;
    public static final int checked = app.carpool.R.id.checked;
    /**
     * chip, chip1, chip2 and chip3 are four distinct fields; the digit is part of the name only,
     * so chip2 is not chip1 plus one, and chip holds its own value rather than acting as number
     * zero.
     */
    public static final int chip = app.carpool.R.id.chip;
    public static final int chip1 = app.carpool.R.id.chip1;
    public static final int chip2 = app.carpool.R.id.chip2;
    public static final int chip3 = app.carpool.R.id.chip3;
    public static final int chip_group = app.carpool.R.id.chip_group;
    /**
     * chronometer, like time further down, is an int fixed at class initialization; reading it
     * consults no clock.
     */
    public static final int chronometer = app.carpool.R.id.chronometer;
    public static final int circleTooltipContent = app.carpool.R.id.circleTooltipContent;
    public static final int circleTooltipDescriptionText = app.carpool.R.id.circleTooltipDescriptionText;
    public static final int circleTooltipTitleText = app.carpool.R.id.circleTooltipTitleText;
    /**
     * circular and progress_circular are different fields, as are horizontal and
     * progress_horizontal; adding a prefix makes a new name, not a derived value.
     */
    public static final int circular = app.carpool.R.id.circular;
    public static final int clear_text = app.carpool.R.id.clear_text;
    public static final int closeIcon = app.carpool.R.id.closeIcon;
    public static final int collapseActionView = app.carpool.R.id.collapseActionView;
    /**
     * color is typed as a plain int, so the compiler accepts it anywhere an int is expected,
     * including parameters meant for a packed color; its value is only whatever
     * app.carpool.R.id.color holds.
     */
    public static final int color = app.carpool.R.id.color;
    public static final int confirmDigitEditText = app.carpool.R.id.confirmDigitEditText;
    public static final int confirm_adding_favorite_dialog = app.carpool.R.id.confirm_adding_favorite_dialog;
    public static final int confirm_button = app.carpool.R.id.confirm_button;
    public static final int confirm_code_signed_up = app.carpool.R.id.confirm_code_signed_up;
    public static final int confirm_destination = app.carpool.R.id.confirm_destination;
    public static final int confirmation_code_view = app.carpool.R.id.confirmation_code_view;
    public static final int container = app.carpool.R.id.container;
    public static final int content = app.carpool.R.id.content;
    public static final int contentPanel = app.carpool.R.id.contentPanel;
    public static final int coordinator = app.carpool.R.id.coordinator;
    public static final int cropImageView = app.carpool.R.id.cropImageView;
    /**
     * The six crop_image_menu_ fields are crop, flip, flip_horizontally, flip_vertically,
     * rotate_left and rotate_right; flip is a field of its own, not a combination of the two
     * directional ones.
     */
    public static final int crop_image_menu_crop = app.carpool.R.id.crop_image_menu_crop;
    public static final int crop_image_menu_flip = app.carpool.R.id.crop_image_menu_flip;
    public static final int crop_image_menu_flip_horizontally = app.carpool.R.id.crop_image_menu_flip_horizontally;
    public static final int crop_image_menu_flip_vertically = app.carpool.R.id.crop_image_menu_flip_vertically;
    public static final int crop_image_menu_rotate_left = app.carpool.R.id.crop_image_menu_rotate_left;
    public static final int crop_image_menu_rotate_right = app.carpool.R.id.crop_image_menu_rotate_right;
    public static final int custom = app.carpool.R.id.custom;
    public static final int customPanel = app.carpool.R.id.customPanel;
    public static final int cut = app.carpool.R.id.cut;
    /**
     * dark and light are two separate ints; neither is a boolean, and the class offers no way to
     * get one from the other.
     */
    public static final int dark = app.carpool.R.id.dark;
    public static final int date_picker_actions = app.carpool.R.id.date_picker_actions;
    public static final int decor_content_parent = app.carpool.R.id.decor_content_parent;
    public static final int default_activity_button = app.carpool.R.id.default_activity_button;
    public static final int delivery_detail_screen = app.carpool.R.id.delivery_detail_screen;
    public static final int description = app.carpool.R.id.description;
    public static final int design_bottom_sheet = app.carpool.R.id.design_bottom_sheet;
    public static final int design_menu_item_action_area = app.carpool.R.id.design_menu_item_action_area;
    public static final int design_menu_item_action_area_stub = app.carpool.R.id.design_menu_item_action_area_stub;
    public static final int design_menu_item_text = app.carpool.R.id.design_menu_item_text;
    public static final int design_navigation_view = app.carpool.R.id.design_navigation_view;
    public static final int destinationOnboardingScreen = app.carpool.R.id.destinationOnboardingScreen;
    public static final int destination_suggestion_view = app.carpool.R.id.destination_suggestion_view;
    public static final int dialog_button = app.carpool.R.id.dialog_button;
    public static final int direct_ride_request_view = app.carpool.R.id.direct_ride_request_view;
    public static final int disableHome = app.carpool.R.id.disableHome;
    public static final int disclaimerDescription = app.carpool.R.id.disclaimerDescription;
    public static final int disclaimerIcon = app.carpool.R.id.disclaimerIcon;
    public static final int disclaimerTitle = app.carpool.R.id.disclaimerTitle;
    public static final int driver_referral_nav_graph = app.carpool.R.id.driver_referral_nav_graph;
    public static final int drop = app.carpool.R.id.drop;
    public static final int dropdown_menu = app.carpool.R.id.dropdown_menu;
    public static final int dynamic = app.carpool.R.id.dynamic;
    public static final int editProfileScreen = app.carpool.R.id.editProfileScreen;
    public static final int edit_query = app.carpool.R.id.edit_query;
    public static final int edit_rules_btn = app.carpool.R.id.edit_rules_btn;
    public static final int end = app.carpool.R.id.end;
    /**
     * The errorsnackbar_ and toperrorsnackbar_ fields come in matching pairs ending in
     * imageview_error and textview_error; the top variant is a separate pair, so code handling
     * both must reference all four names.
     */
    public static final int errorsnackbar_imageview_error = app.carpool.R.id.errorsnackbar_imageview_error;
    public static final int errorsnackbar_textview_error = app.carpool.R.id.errorsnackbar_textview_error;
    public static final int expand_activities_button = app.carpool.R.id.expand_activities_button;
    public static final int expanded_menu = app.carpool.R.id.expanded_menu;
    public static final int fade = app.carpool.R.id.fade;
    /**
     * favorite, favoriteScreen and the five favorite_ fields each come from their own entry;
     * favorite is not a group value that contains the rest.
     */
    public static final int favorite = app.carpool.R.id.favorite;
    public static final int favoriteScreen = app.carpool.R.id.favoriteScreen;
    public static final int favorite_dialog_view = app.carpool.R.id.favorite_dialog_view;
    public static final int favorite_list_view = app.carpool.R.id.favorite_list_view;
    public static final int favorite_map_screen = app.carpool.R.id.favorite_map_screen;
    public static final int favorite_nav_graph = app.carpool.R.id.favorite_nav_graph;
    public static final int favorite_suggestion_view = app.carpool.R.id.favorite_suggestion_view;
    /**
     * fill and filled differ by two letters and are separate fields; a slip between them in a
     * caller compiles either way.
     */
    public static final int fill = app.carpool.R.id.fill;
    public static final int filled = app.carpool.R.id.filled;
    public static final int fitCenter = app.carpool.R.id.fitCenter;
    public static final int fixed = app.carpool.R.id.fixed;
    public static final int floating = app.carpool.R.id.floating;
    public static final int force_update_view = app.carpool.R.id.force_update_view;
    /**
     * forever holds the int copied from app.carpool.R.id.forever; it is not a duration, and
     * nothing in this class gives it any special meaning.
     */
    public static final int forever = app.carpool.R.id.forever;
    public static final int forward_ride_status_description_bottom_sheet = app.carpool.R.id.forward_ride_status_description_bottom_sheet;
    public static final int fragment_carpool_guide = app.carpool.R.id.fragment_carpool_guide;
    public static final int fragment_carpool_prebook = app.carpool.R.id.fragment_carpool_prebook;
    public static final int fragment_carpool_prebook_ride_preview = app.carpool.R.id.fragment_carpool_prebook_ride_preview;
    /**
     * fragment_container_view_tag, nav_controller_view_tag, visible_removing_fragment_view_tag and
     * the other names ending in _tag are ordinary int fields like the rest; the suffix gives them
     * no different type or behaviour here.
     */
    public static final int fragment_container_view_tag = app.carpool.R.id.fragment_container_view_tag;
    public static final int ghost_view = app.carpool.R.id.ghost_view;
    public static final int ghost_view_holder = app.carpool.R.id.ghost_view_holder;
    public static final int glide_custom_view_target_tag = app.carpool.R.id.glide_custom_view_target_tag;
    /**
     * gone, visible and invisible are three independent ints whose values come only from
     * app.carpool.R.id; nothing here ties them to one another or to any other use of those words.
     */
    public static final int gone = app.carpool.R.id.gone;
    public static final int group_divider = app.carpool.R.id.group_divider;
    /**
     * The seven guide fields run from guideAcceptButton to guideTitle; guideIcon and
     * guideItemIcon, like guideTitle and guideItemTitle, differ only by the inserted Item and read
     * different sources.
     */
    public static final int guideAcceptButton = app.carpool.R.id.guideAcceptButton;
    public static final int guideDisclaimerContainer = app.carpool.R.id.guideDisclaimerContainer;
    public static final int guideIcon = app.carpool.R.id.guideIcon;
    public static final int guideItemIcon = app.carpool.R.id.guideItemIcon;
    public static final int guideItemTitle = app.carpool.R.id.guideItemTitle;
    public static final int guideRecyclerView = app.carpool.R.id.guideRecyclerView;
    public static final int guideTitle = app.carpool.R.id.guideTitle;
    public static final int guide_dialog_screen = app.carpool.R.id.guide_dialog_screen;
    public static final int guide_nav_graph = app.carpool.R.id.guide_nav_graph;
    public static final int guide_screen_destination = app.carpool.R.id.guide_screen_destination;
    public static final int hidden = app.carpool.R.id.hidden;
    /**
     * home, homeAsUp, showHome, disableHome, home_view and home_nav_graph are six distinct fields;
     * disableHome is not the negation of showHome in value.
     */
    public static final int home = app.carpool.R.id.home;
    public static final int homeAsUp = app.carpool.R.id.homeAsUp;
    public static final int home_nav_graph = app.carpool.R.id.home_nav_graph;
    public static final int home_view = app.carpool.R.id.home_view;
    public static final int horizontal = app.carpool.R.id.horizontal;
    public static final int hybrid = app.carpool.R.id.hybrid;
    public static final int icon = app.carpool.R.id.icon;
    public static final int icon_group = app.carpool.R.id.icon_group;
    public static final int icon_only = app.carpool.R.id.icon_only;
    public static final int ifRoom = app.carpool.R.id.ifRoom;
    public static final int image = app.carpool.R.id.image;
    /**
     * imageview_tutorialview and its suffixed forms _bottom, _close, _startbottom and _top are
     * five separate fields, and imageview_fancytoolbar_close is a sixth; the two names ending in
     * _close are easy to confuse, yet they are unrelated.
     */
    public static final int imageview_fancytoolbar_close = app.carpool.R.id.imageview_fancytoolbar_close;
    public static final int imageview_tutorialview = app.carpool.R.id.imageview_tutorialview;
    public static final int imageview_tutorialview_bottom = app.carpool.R.id.imageview_tutorialview_bottom;
    public static final int imageview_tutorialview_close = app.carpool.R.id.imageview_tutorialview_close;
    public static final int imageview_tutorialview_startbottom = app.carpool.R.id.imageview_tutorialview_startbottom;
    public static final int imageview_tutorialview_top = app.carpool.R.id.imageview_tutorialview_top;
    public static final int in_ride_nav_graph = app.carpool.R.id.in_ride_nav_graph;
    public static final int inboxDetailsScreen = app.carpool.R.id.inboxDetailsScreen;
    public static final int inboxScreen = app.carpool.R.id.inboxScreen;
    /**
     * inboxToDetails and inboxDetailsScreen use the same words in a different order and are
     * distinct fields.
     */
    public static final int inboxToDetails = app.carpool.R.id.inboxToDetails;
    public static final int inbox_nav_graph = app.carpool.R.id.inbox_nav_graph;
    public static final int info = app.carpool.R.id.info;
    public static final int infowindow_description = app.carpool.R.id.infowindow_description;
    public static final int infowindow_title = app.carpool.R.id.infowindow_title;
    public static final int invisible = app.carpool.R.id.invisible;
    public static final int italic = app.carpool.R.id.italic;
    public static final int item_touch_helper_previous_elevation = app.carpool.R.id.item_touch_helper_previous_elevation;
    public static final int labeled = app.carpool.R.id.labeled;
    public static final int largeLabel = app.carpool.R.id.largeLabel;
    public static final int layout_loadablebutton = app.carpool.R.id.layout_loadablebutton;
    public static final int layout_tutorialview_root = app.carpool.R.id.layout_tutorialview_root;
    public static final int left = app.carpool.R.id.left;
    public static final int light = app.carpool.R.id.light;
    /**
     * line1 and line3 are separate fields; the digits are part of each name and imply no sequence
     * in their values.
     */
    public static final int line1 = app.carpool.R.id.line1;
    public static final int line3 = app.carpool.R.id.line3;
    public static final int linearLayout = app.carpool.R.id.linearLayout;
    public static final int lines_screen = app.carpool.R.id.lines_screen;
    public static final int listMode = app.carpool.R.id.listMode;
    public static final int list_item = app.carpool.R.id.list_item;
    /**
     * localMessageCard and remoteMessageCard share their ending only; each value comes from its
     * own entry.
     */
    public static final int localMessageCard = app.carpool.R.id.localMessageCard;
    public static final int login_view = app.carpool.R.id.login_view;
    public static final int loyaltyLevels = app.carpool.R.id.loyaltyLevels;
    public static final int loyalty_nav_graph = app.carpool.R.id.loyalty_nav_graph;
    public static final int main_nav_graph = app.carpool.R.id.main_nav_graph;
    public static final int mapTooltipTextView = app.carpool.R.id.mapTooltipTextView;
    public static final int map_container = app.carpool.R.id.map_container;
    public static final int map_overlay = app.carpool.R.id.map_overlay;
    public static final int masked = app.carpool.R.id.masked;
    /**
     * matched_requests_recyclerview and matched_results_recyclerview differ by a single word, so
     * choosing the wrong one in a caller still compiles and yields the other value.
     */
    public static final int matched_requests_recyclerview = app.carpool.R.id.matched_requests_recyclerview;
    public static final int matched_results_recyclerview = app.carpool.R.id.matched_results_recyclerview;
    public static final int message = app.carpool.R.id.message;
    public static final int middle = app.carpool.R.id.middle;
    public static final int mini = app.carpool.R.id.mini;
    public static final int midera_activity_root = app.carpool.R.id.midera_activity_root;
    /**
     * midera_enabled is an int, not a boolean, despite ending in enabled; Java does not convert an
     * int to a boolean, so using it as a condition requires an explicit comparison.
     * rule_enabled_toggle further down follows the same rule.
     */
    public static final int midera_enabled = app.carpool.R.id.midera_enabled;
    public static final int midera_result_view = app.carpool.R.id.midera_result_view;
    /**
     * mockpielist is a single int like its neighbours; nothing in this class treats it as a list.
     */
    public static final int mockpielist = app.carpool.R.id.mockpielist;
    /**
     * The six month_ fields are independent values; month_navigation_next and
     * month_navigation_previous are not offsets such as plus one and minus one.
     */
    public static final int month_grid = app.carpool.R.id.month_grid;
    public static final int month_navigation_bar = app.carpool.R.id.month_navigation_bar;
    public static final int month_navigation_fragment_toggle = app.carpool.R.id.month_navigation_fragment_toggle;
    public static final int month_navigation_next = app.carpool.R.id.month_navigation_next;
    public static final int month_navigation_previous = app.carpool.R.id.month_navigation_previous;
    public static final int month_title = app.carpool.R.id.month_title;
    /**
     * The twenty-one mtrl_ fields, from mtrl_calendar_day_selector_frame to
     * mtrl_picker_title_text, are grouped only by their shared prefix; no array or enum gathers
     * them, so code wanting all of them must list each name.
     */
    public static final int mtrl_calendar_day_selector_frame = app.carpool.R.id.mtrl_calendar_day_selector_frame;
    public static final int mtrl_calendar_days_of_week = app.carpool.R.id.mtrl_calendar_days_of_week;
    public static final int mtrl_calendar_frame = app.carpool.R.id.mtrl_calendar_frame;
    public static final int mtrl_calendar_main_pane = app.carpool.R.id.mtrl_calendar_main_pane;
    public static final int mtrl_calendar_months = app.carpool.R.id.mtrl_calendar_months;
    public static final int mtrl_calendar_selection_frame = app.carpool.R.id.mtrl_calendar_selection_frame;
    public static final int mtrl_calendar_text_input_frame = app.carpool.R.id.mtrl_calendar_text_input_frame;
    public static final int mtrl_calendar_year_selector_frame = app.carpool.R.id.mtrl_calendar_year_selector_frame;
    public static final int mtrl_card_checked_layer_id = app.carpool.R.id.mtrl_card_checked_layer_id;
    public static final int mtrl_child_content_container = app.carpool.R.id.mtrl_child_content_container;
    /**
     * mtrl_internal_children_alpha_tag is an int like the rest; the word alpha does not make it a
     * fraction between 0 and 1.
     */
    public static final int mtrl_internal_children_alpha_tag = app.carpool.R.id.mtrl_internal_children_alpha_tag;
    public static final int mtrl_motion_snapshot_view = app.carpool.R.id.mtrl_motion_snapshot_view;
    public static final int mtrl_picker_fullscreen = app.carpool.R.id.mtrl_picker_fullscreen;
    public static final int mtrl_picker_header = app.carpool.R.id.mtrl_picker_header;
    public static final int mtrl_picker_header_selection_text = app.carpool.R.id.mtrl_picker_header_selection_text;
    public static final int mtrl_picker_header_title_and_selection = app.carpool.R.id.mtrl_picker_header_title_and_selection;
    public static final int mtrl_picker_header_toggle = app.carpool.R.id.mtrl_picker_header_toggle;
    public static final int mtrl_picker_text_input_date = app.carpool.R.id.mtrl_picker_text_input_date;
    public static final int mtrl_picker_text_input_range_end = app.carpool.R.id.mtrl_picker_text_input_range_end;
    public static final int mtrl_picker_text_input_range_start = app.carpool.R.id.mtrl_picker_text_input_range_start;
    public static final int mtrl_picker_title_text = app.carpool.R.id.mtrl_picker_title_text;
    /**
     * multiply is an int copied from app.carpool.R.id.multiply and performs no multiplication;
     * src_atop, src_in and src_over further down are likewise plain ints with no behaviour
     * attached.
     */
    public static final int multiply = app.carpool.R.id.multiply;
    public static final int myLocationCard = app.carpool.R.id.myLocationCard;
    public static final int myLocationComponentFloatingActionButton = app.carpool.R.id.myLocationComponentFloatingActionButton;
    public static final int myLocationComponentProgressBar = app.carpool.R.id.myLocationComponentProgressBar;
    public static final int nav_controller_view_tag = app.carpool.R.id.nav_controller_view_tag;
    public static final int nav_host_fragment_container = app.carpool.R.id.nav_host_fragment_container;
    public static final int navigation_header_container = app.carpool.R.id.navigation_header_container;
    public static final int never = app.carpool.R.id.never;
    public static final int new_pickup_suggestion_destination = app.carpool.R.id.new_pickup_suggestion_destination;
    public static final int no_internet_dialog = app.carpool.R.id.no_internet_dialog;
    public static final int no_requests_layout = app.carpool.R.id.no_requests_layout;
    /**
     * none holds whatever app.carpool.R.id.none holds; its name does not make it zero or a marker
     * for a missing value, so it cannot stand in for an absent entry.
     */
    public static final int none = app.carpool.R.id.none;
    public static final int normal = app.carpool.R.id.normal;
    public static final int notification_background = app.carpool.R.id.notification_background;
    public static final int notification_main_column = app.carpool.R.id.notification_main_column;
    public static final int notification_main_column_container = app.carpool.R.id.notification_main_column_container;
    public static final int nps_extra_question = app.carpool.R.id.nps_extra_question;
    /**
     * on and off are two separate ints, not true and false; a caller tests a value by comparing it
     * with the field itself.
     */
    public static final int off = app.carpool.R.id.off;
    public static final int on = app.carpool.R.id.on;
    public static final int onTouch = app.carpool.R.id.onTouch;
    /**
     * Many openLoyalty names have a screenLoyalty counterpart with the same ending, such as
     * openLoyaltyHome and screenLoyaltyHome, yet each pair is two separate fields with separate
     * initializers; swapping the prefix finds another name, never the same value.
     */
    public static final int openLoyaltyConfirmPurchase = app.carpool.R.id.openLoyaltyConfirmPurchase;
    public static final int openLoyaltyFAQ = app.carpool.R.id.openLoyaltyFAQ;
    public static final int openLoyaltyHome = app.carpool.R.id.openLoyaltyHome;
    public static final int openLoyaltyHomeLoading = app.carpool.R.id.openLoyaltyHomeLoading;
    public static final int openLoyaltyIntro = app.carpool.R.id.openLoyaltyIntro;
    public static final int openLoyaltyLevels = app.carpool.R.id.openLoyaltyLevels;
    /**
     * openLoyaltyPurchaseItem and openLoyaltyPurchasedItem differ by a single letter d, and the
     * same near pair appears among the screenLoyalty fields, so a one-letter slip picks a
     * different existing field and still compiles.
     */
    public static final int openLoyaltyPurchaseItem = app.carpool.R.id.openLoyaltyPurchaseItem;
    public static final int openLoyaltyPurchaseList = app.carpool.R.id.openLoyaltyPurchaseList;
    public static final int openLoyaltyPurchasedItem = app.carpool.R.id.openLoyaltyPurchasedItem;
    public static final int openLoyaltyStarGuide = app.carpool.R.id.openLoyaltyStarGuide;
    public static final int openLoyaltyStore = app.carpool.R.id.openLoyaltyStore;
    public static final int openLoyaltySuccessfulPurchase = app.carpool.R.id.openLoyaltySuccessfulPurchase;
    public static final int openLoyaltyTierUpgrade = app.carpool.R.id.openLoyaltyTierUpgrade;
    public static final int openLoyaltyTransaction = app.carpool.R.id.openLoyaltyTransaction;
    /**
     * openReward, action_open_reward_screen and reward_screen_destination are three unrelated
     * fields despite all mentioning reward.
     */
    public static final int openReward = app.carpool.R.id.openReward;
    public static final int optional_update_view = app.carpool.R.id.optional_update_view;
    public static final int origin_selection_view = app.carpool.R.id.origin_selection_view;
    public static final int origin_suggestion_tooltip_icon = app.carpool.R.id.origin_suggestion_tooltip_icon;
    public static final int origin_suggestion_tooltip_text = app.carpool.R.id.origin_suggestion_tooltip_text;
    public static final int outline = app.carpool.R.id.outline;
    public static final int oval = app.carpool.R.id.oval;
    public static final int packed = app.carpool.R.id.packed;
    public static final int parallax = app.carpool.R.id.parallax;
    public static final int parent = app.carpool.R.id.parent;
    public static final int parentPanel = app.carpool.R.id.parentPanel;
    /**
     * parent, parentPanel and parent_matrix share a stem only; parent holds its own value and is
     * not a base for the others.
     */
    public static final int parent_matrix = app.carpool.R.id.parent_matrix;
    public static final int passenger_count_dialog = app.carpool.R.id.passenger_count_dialog;
    public static final int password_toggle = app.carpool.R.id.password_toggle;
    /**
     * percent is a plain int with no scaling applied; nothing in this class treats it as a ratio
     * or divides it.
     */
    public static final int percent = app.carpool.R.id.percent;
    public static final int pickDestination = app.carpool.R.id.pickDestination;
    public static final int pickOrigin = app.carpool.R.id.pickOrigin;
    public static final int pickup_suggestion_destination = app.carpool.R.id.pickup_suggestion_destination;
    /**
     * The eleven pin fields, from pin through pin_shadow_center_view, mix camelCase and
     * snake_case; pinBottomIcon and pin_hint_bottom both contain bottom yet read different
     * sources.
     */
    public static final int pin = app.carpool.R.id.pin;
    public static final int pinBottomIcon = app.carpool.R.id.pinBottomIcon;
    public static final int pinIcon = app.carpool.R.id.pinIcon;
    public static final int pinText = app.carpool.R.id.pinText;
    public static final int pin_animation_group = app.carpool.R.id.pin_animation_group;
    public static final int pin_hint = app.carpool.R.id.pin_hint;
    public static final int pin_hint_bottom = app.carpool.R.id.pin_hint_bottom;
    public static final int pin_image_view = app.carpool.R.id.pin_image_view;
    public static final int pin_image_view_bottom_shadow = app.carpool.R.id.pin_image_view_bottom_shadow;
    public static final int pin_location_view = app.carpool.R.id.pin_location_view;
    public static final int pin_shadow_center_view = app.carpool.R.id.pin_shadow_center_view;
    public static final int pre_ride_nav_graph = app.carpool.R.id.pre_ride_nav_graph;
    public static final int prebook_date_picker_view = app.carpool.R.id.prebook_date_picker_view;
    public static final int prebook_submit_view = app.carpool.R.id.prebook_submit_view;
    public static final int prebooked_finding_driver_view = app.carpool.R.id.prebooked_finding_driver_view;
    public static final int prebooked_ride_cancel_view = app.carpool.R.id.prebooked_ride_cancel_view;
    /**
     * The primaryButton fields here and the secondaryButton fields further down share the endings
     * LoadingProgressBar and MaterialButton, but they are four separate values.
     */
    public static final int primaryButtonLoadingProgressBar = app.carpool.R.id.primaryButtonLoadingProgressBar;
    public static final int primaryButtonMaterialButton = app.carpool.R.id.primaryButtonMaterialButton;
    public static final int profileScreen = app.carpool.R.id.profileScreen;
    public static final int profile_nav_graph = app.carpool.R.id.profile_nav_graph;
    public static final int progress_circular = app.carpool.R.id.progress_circular;
    public static final int progress_horizontal = app.carpool.R.id.progress_horizontal;
    /**
     * progressbar_loadablebutton, layout_loadablebutton and textview_loadablebutton end alike and
     * are three distinct fields.
     */
    public static final int progressbar_loadablebutton = app.carpool.R.id.progressbar_loadablebutton;
    public static final int progressbar_progressdialog = app.carpool.R.id.progressbar_progressdialog;
    public static final int radio = app.carpool.R.id.radio;
    public static final int rate_nav_graph = app.carpool.R.id.rate_nav_graph;
    public static final int rate_ride = app.carpool.R.id.rate_ride;
    public static final int rate_ride_info = app.carpool.R.id.rate_ride_info;
    public static final int rectangle = app.carpool.R.id.rectangle;
    public static final int redeem_screen_destination = app.carpool.R.id.redeem_screen_destination;
    public static final int remoteMessageCard = app.carpool.R.id.remoteMessageCard;
    /**
     * request_is_default is an int despite its question-like name, and
     * ride_driver_is_hearing_impaired below is the same; neither can be used directly in an if,
     * since Java requires a boolean there.
     */
    public static final int request_is_default = app.carpool.R.id.request_is_default;
    public static final int reward_nav_graph = app.carpool.R.id.reward_nav_graph;
    public static final int reward_screen_destination = app.carpool.R.id.reward_screen_destination;
    public static final int rideChatScreen = app.carpool.R.id.rideChatScreen;
    public static final int ride_driver_is_hearing_impaired = app.carpool.R.id.ride_driver_is_hearing_impaired;
    public static final int ride_driver_is_hearing_impaired_intro = app.carpool.R.id.ride_driver_is_hearing_impaired_intro;
    public static final int ride_edit_destination = app.carpool.R.id.ride_edit_destination;
    public static final int ride_edit_destination_map_page = app.carpool.R.id.ride_edit_destination_map_page;
    /**
     * The fourteen ride_preview_ fields include pairs such as ride_preview_request_description and
     * ride_preview_request_description_view that differ only by a _view suffix; in every such pair
     * the shorter name is its own field and not a base of the longer.
     */
    public static final int ride_preview_edit_destination_view = app.carpool.R.id.ride_preview_edit_destination_view;
    public static final int ride_preview_guide_view = app.carpool.R.id.ride_preview_guide_view;
    public static final int ride_preview_line_selection_screen = app.carpool.R.id.ride_preview_line_selection_screen;
    public static final int ride_preview_nav_graph = app.carpool.R.id.ride_preview_nav_graph;
    public static final int ride_preview_pre_book_view = app.carpool.R.id.ride_preview_pre_book_view;
    public static final int ride_preview_request_description = app.carpool.R.id.ride_preview_request_description;
    public static final int ride_preview_request_description_view = app.carpool.R.id.ride_preview_request_description_view;
    public static final int ride_preview_service_category_view = app.carpool.R.id.ride_preview_service_category_view;
    /**
     * ride_preview_service_category_view, ride_preview_service_horizontal_category_view and
     * ride_preview_service_vertical_category_view are three fields; the first is not a default
     * that the other two fall back to.
     */
    public static final int ride_preview_service_horizontal_category_view = app.carpool.R.id.ride_preview_service_horizontal_category_view;
    public static final int ride_preview_service_vertical_category_view = app.carpool.R.id.ride_preview_service_vertical_category_view;
    public static final int ride_preview_service_welcome = app.carpool.R.id.ride_preview_service_welcome;
    public static final int ride_preview_setting_option = app.carpool.R.id.ride_preview_setting_option;
    public static final int ride_preview_view = app.carpool.R.id.ride_preview_view;
    public static final int ride_preview_voucher = app.carpool.R.id.ride_preview_voucher;
    public static final int ride_request_nav_graph = app.carpool.R.id.ride_request_nav_graph;
    /**
     * ride_status_description_bottom_sheet and forward_ride_status_description_bottom_sheet differ
     * only by the forward_ prefix and hold separate values.
     */
    public static final int ride_status_description_bottom_sheet = app.carpool.R.id.ride_status_description_bottom_sheet;
    public static final int right = app.carpool.R.id.right;
    public static final int right_icon = app.carpool.R.id.right_icon;
    public static final int right_side = app.carpool.R.id.right_side;
    public static final int root_layout = app.carpool.R.id.root_layout;
    public static final int rounded = app.carpool.R.id.rounded;
    /**
     * row_index_key is one fixed int, not an index; being static and final, it is the same for
     * every caller and never changes per row.
     */
    public static final int row_index_key = app.carpool.R.id.row_index_key;
    public static final int rule_enabled_toggle = app.carpool.R.id.rule_enabled_toggle;
    public static final int rules_list_recyclerview = app.carpool.R.id.rules_list_recyclerview;
    public static final int safetySettingScreen = app.carpool.R.id.safetySettingScreen;
    public static final int safety_With_share_dialog = app.carpool.R.id.safety_With_share_dialog;
    public static final int safety_v2_nav_graph = app.carpool.R.id.safety_v2_nav_graph;
    public static final int satellite = app.carpool.R.id.satellite;
    public static final int save_non_transition_alpha = app.carpool.R.id.save_non_transition_alpha;
    public static final int save_overlay_view = app.carpool.R.id.save_overlay_view;
    public static final int scale = app.carpool.R.id.scale;
    public static final int scale_down = app.carpool.R.id.scale_down;
    public static final int screen = app.carpool.R.id.screen;
    /**
     * screenBirthDayDatePicker spells the word with a capital D, while
     * action_open_loyalty_SignUp_birthday uses lowercase; a case-sensitive text search for one
     * spelling misses the other.
     */
    public static final int screenBirthDayDatePicker = app.carpool.R.id.screenBirthDayDatePicker;
    /**
     * screenDriverReferral and driver_referral_nav_graph share words only and are separate fields.
     */
    public static final int screenDriverReferral = app.carpool.R.id.screenDriverReferral;
    public static final int screenLoyaltyConfirmPurchase = app.carpool.R.id.screenLoyaltyConfirmPurchase;
    public static final int screenLoyaltyFAQ = app.carpool.R.id.screenLoyaltyFAQ;
    public static final int screenLoyaltyHome = app.carpool.R.id.screenLoyaltyHome;
    public static final int screenLoyaltyHomeLoading = app.carpool.R.id.screenLoyaltyHomeLoading;
    public static final int screenLoyaltyIntro = app.carpool.R.id.screenLoyaltyIntro;
    public static final int screenLoyaltyPurchaseItem = app.carpool.R.id.screenLoyaltyPurchaseItem;
    public static final int screenLoyaltyPurchaseList = app.carpool.R.id.screenLoyaltyPurchaseList;
    public static final int screenLoyaltyPurchasedItem = app.carpool.R.id.screenLoyaltyPurchasedItem;
    public static final int screenLoyaltySignUp = app.carpool.R.id.screenLoyaltySignUp;
    public static final int screenLoyaltyStarGuide = app.carpool.R.id.screenLoyaltyStarGuide;
    public static final int screenLoyaltyStore = app.carpool.R.id.screenLoyaltyStore;
    public static final int screenLoyaltySuccessfulPurchase = app.carpool.R.id.screenLoyaltySuccessfulPurchase;
    public static final int screenLoyaltyTierUpgrade = app.carpool.R.id.screenLoyaltyTierUpgrade;
    public static final int screenLoyaltyTransaction = app.carpool.R.id.screenLoyaltyTransaction;
    public static final int scrollIndicatorDown = app.carpool.R.id.scrollIndicatorDown;
    public static final int scrollIndicatorUp = app.carpool.R.id.scrollIndicatorUp;
    public static final int scrollView = app.carpool.R.id.scrollView;
    public static final int scrollable = app.carpool.R.id.scrollable;
    /**
     * The twelve search_ fields spell the same idea differently, with btn in search_close_btn,
     * search_go_btn and search_voice_btn but button in search_button; callers must use each
     * spelling exactly as written.
     */
    public static final int search_badge = app.carpool.R.id.search_badge;
    public static final int search_bar = app.carpool.R.id.search_bar;
    public static final int search_button = app.carpool.R.id.search_button;
    public static final int search_close_btn = app.carpool.R.id.search_close_btn;
    public static final int search_edit_frame = app.carpool.R.id.search_edit_frame;
    public static final int search_go_btn = app.carpool.R.id.search_go_btn;
    public static final int search_mag_icon = app.carpool.R.id.search_mag_icon;
    public static final int search_page = app.carpool.R.id.search_page;
    public static final int search_page_full_screen = app.carpool.R.id.search_page_full_screen;
    public static final int search_plate = app.carpool.R.id.search_plate;
    public static final int search_src_text = app.carpool.R.id.search_src_text;
    public static final int search_voice_btn = app.carpool.R.id.search_voice_btn;
    public static final int secondaryButtonLoadingProgressBar = app.carpool.R.id.secondaryButtonLoadingProgressBar;
    public static final int secondaryButtonMaterialButton = app.carpool.R.id.secondaryButtonMaterialButton;
    public static final int selectOriginBack = app.carpool.R.id.selectOriginBack;
    public static final int select_destination_pre_ride_view = app.carpool.R.id.select_destination_pre_ride_view;
    public static final int select_destination_view = app.carpool.R.id.select_destination_view;
    public static final int select_dialog_listview = app.carpool.R.id.select_dialog_listview;
    public static final int select_favorite_icon_dialog = app.carpool.R.id.select_favorite_icon_dialog;
    public static final int select_origin_pre_ride_view = app.carpool.R.id.select_origin_pre_ride_view;
    public static final int selected = app.carpool.R.id.selected;
    /**
     * shareRideListScreen and sharePrileRaSettingScreen share only the share prefix;
     * sharePrileRaSettingScreen must be referenced exactly as spelled, since no other field
     * carries that name.
     */
    public static final int shareRideListScreen = app.carpool.R.id.shareRideListScreen;
    public static final int sharePrileRaSettingScreen = app.carpool.R.id.sharePrileRaSettingScreen;
    public static final int shortcut = app.carpool.R.id.shortcut;
    public static final int shortcuts = app.carpool.R.id.shortcuts;
    /**
     * showCustom, showHome, showTitle and useLogo are independent ints, not switches; reading them
     * turns nothing on.
     */
    public static final int showCustom = app.carpool.R.id.showCustom;
    public static final int showHome = app.carpool.R.id.showHome;
    public static final int showTitle = app.carpool.R.id.showTitle;
    public static final int show_ride_preview_guide_dialog = app.carpool.R.id.show_ride_preview_guide_dialog;
    public static final int signup_view = app.carpool.R.id.signup_view;
    public static final int slide = app.carpool.R.id.slide;
    public static final int smallLabel = app.carpool.R.id.smallLabel;
    /**
     * smart_preview_fragment and smart_preview_error_fragment differ only by error_, and
     * action_smart_preview_fragment_to_smart_preview_error_fragment holds a third, separate value
     * rather than a combination of the two names it contains.
     */
    public static final int smart_preview_bottom_sheet = app.carpool.R.id.smart_preview_bottom_sheet;
    public static final int smart_preview_container = app.carpool.R.id.smart_preview_container;
    public static final int smart_preview_error_fragment = app.carpool.R.id.smart_preview_error_fragment;
    public static final int smart_preview_fragment = app.carpool.R.id.smart_preview_fragment;
    public static final int smart_preview_nav_graph = app.carpool.R.id.smart_preview_nav_graph;
    public static final int snackbar_action = app.carpool.R.id.snackbar_action;
    public static final int snackbar_text = app.carpool.R.id.snackbar_text;
    public static final int spacer = app.carpool.R.id.spacer;
    public static final int splash_nav_graph = app.carpool.R.id.splash_nav_graph;
    public static final int splash_view = app.carpool.R.id.splash_view;
    public static final int split_action_bar = app.carpool.R.id.split_action_bar;
    /**
     * spread and spread_inside are two fields; the longer name is not a variant of the shorter's
     * value.
     */
    public static final int spread = app.carpool.R.id.spread;
    public static final int spread_inside = app.carpool.R.id.spread_inside;
    public static final int src_atop = app.carpool.R.id.src_atop;
    public static final int src_in = app.carpool.R.id.src_in;
    public static final int src_over = app.carpool.R.id.src_over;
    public static final int standard = app.carpool.R.id.standard;
    public static final int start = app.carpool.R.id.start;
    public static final int stretch = app.carpool.R.id.stretch;
    public static final int submenuarrow = app.carpool.R.id.submenuarrow;
    public static final int submit_area = app.carpool.R.id.submit_area;
    public static final int suggestedReplyButton = app.carpool.R.id.suggestedReplyButton;
    public static final int suggestedReplyTitle = app.carpool.R.id.suggestedReplyTitle;
    /**
     * surge_price_change_screen_description, action_surge_price_change_destination,
     * surge_screen_destination and action_surge_screen_destination are four separate fields with
     * similar wording; match each by its full name.
     */
    public static final int surge_price_change_screen_description = app.carpool.R.id.surge_price_change_screen_description;
    public static final int surge_screen_destination = app.carpool.R.id.surge_screen_destination;
    public static final int swap = app.carpool.R.id.swap;
    public static final int tabMode = app.carpool.R.id.tabMode;
    public static final int tac_bottom_sheet = app.carpool.R.id.tac_bottom_sheet;
    /**
     * The eight tag_ fields share a prefix only; like every field here each one is an int, and the
     * prefix changes neither type nor behaviour.
     */
    public static final int tag_accessibility_actions = app.carpool.R.id.tag_accessibility_actions;
    public static final int tag_accessibility_clickable_spans = app.carpool.R.id.tag_accessibility_clickable_spans;
    public static final int tag_accessibility_heading = app.carpool.R.id.tag_accessibility_heading;
    public static final int tag_accessibility_pane_title = app.carpool.R.id.tag_accessibility_pane_title;
    public static final int tag_screen_reader_focusable = app.carpool.R.id.tag_screen_reader_focusable;
    public static final int tag_transition_group = app.carpool.R.id.tag_transition_group;
    public static final int tag_unhandled_key_event_manager = app.carpool.R.id.tag_unhandled_key_event_manager;
    public static final int tag_unhandled_key_listeners = app.carpool.R.id.tag_unhandled_key_listeners;
    public static final int terrain = app.carpool.R.id.terrain;
    /**
     * The four test_ fields are public like all the others, so any code can read them; Java offers
     * no test-only visibility in this declaration.
     */
    public static final int test_checkbox_android_button_tint = app.carpool.R.id.test_checkbox_android_button_tint;
    public static final int test_checkbox_app_button_tint = app.carpool.R.id.test_checkbox_app_button_tint;
    public static final int test_radiobutton_android_button_tint = app.carpool.R.id.test_radiobutton_android_button_tint;
    public static final int test_radiobutton_app_button_tint = app.carpool.R.id.test_radiobutton_app_button_tint;
    /**
     * text and text2 are separate fields; the digit does not make text2 follow text in value.
     */
    public static final int text = app.carpool.R.id.text;
    public static final int text2 = app.carpool.R.id.text2;
    public static final int textSpacerNoButtons = app.carpool.R.id.textSpacerNoButtons;
    public static final int textSpacerNoTitle = app.carpool.R.id.textSpacerNoTitle;
    public static final int textViewSequence = app.carpool.R.id.textViewSequence;
    public static final int textViewTooltipGuide = app.carpool.R.id.textViewTooltipGuide;
    public static final int textViewTooltipText = app.carpool.R.id.textViewTooltipText;
    public static final int textViewTotal = app.carpool.R.id.textViewTotal;
    /**
     * text_input_end_icon and text_input_start_icon use text_input_, while the six names below
     * them use textinput_ without the underscore; mixing the two forms in a caller either fails to
     * compile or lands on a different existing field.
     */
    public static final int text_input_end_icon = app.carpool.R.id.text_input_end_icon;
    public static final int text_input_start_icon = app.carpool.R.id.text_input_start_icon;
    public static final int textinput_counter = app.carpool.R.id.textinput_counter;
    public static final int textinput_error = app.carpool.R.id.textinput_error;
    public static final int textinput_helper_text = app.carpool.R.id.textinput_helper_text;
    public static final int textinput_placeholder = app.carpool.R.id.textinput_placeholder;
    public static final int textinput_prefix_text = app.carpool.R.id.textinput_prefix_text;
    public static final int textinput_suffix_text = app.carpool.R.id.textinput_suffix_text;
    public static final int textview_dialog_description = app.carpool.R.id.textview_dialog_description;
    public static final int textview_dialog_title = app.carpool.R.id.textview_dialog_title;
    public static final int textview_fancytoolbar_menu = app.carpool.R.id.textview_fancytoolbar_menu;
    public static final int textview_fancytoolbar_title = app.carpool.R.id.textview_fancytoolbar_title;
    public static final int textview_loadablebutton = app.carpool.R.id.textview_loadablebutton;
    public static final int textview_progressdialog_description = app.carpool.R.id.textview_progressdialog_description;
    /**
     * textview_tapcretry is referenced exactly as spelled, since its initializer reads that
     * precise name from app.carpool.R.id.
     */
    public static final int textview_tapcretry = app.carpool.R.id.textview_tapcretry;
    public static final int textview_tutorialview_description = app.carpool.R.id.textview_tutorialview_description;
    public static final int textview_tutorialview_guide = app.carpool.R.id.textview_tutorialview_guide;
    /**
     * thinWorm and worm are two fields; the thin prefix makes a new name, not a derived value.
     */
    public static final int thinWorm = app.carpool.R.id.thinWorm;
    public static final int time = app.carpool.R.id.time;
    /**
     * title, titleDividerNoCustom, title_template and the earlier alertTitle all contain title yet
     * read four separate entries.
     */
    public static final int title = app.carpool.R.id.title;
    public static final int titleDividerNoCustom = app.carpool.R.id.titleDividerNoCustom;
    public static final int title_template = app.carpool.R.id.title_template;
    public static final int toastMessage = app.carpool.R.id.toastMessage;
    public static final int tooltip_nav_up = app.carpool.R.id.tooltip_nav_up;
    public static final int tooltip_text = app.carpool.R.id.tooltip_text;
    public static final int top = app.carpool.R.id.top;
    public static final int topPanel = app.carpool.R.id.topPanel;
    public static final int toperrorsnackbar_imageview_error = app.carpool.R.id.toperrorsnackbar_imageview_error;
    public static final int toperrorsnackbar_textview_error = app.carpool.R.id.toperrorsnackbar_textview_error;
    public static final int touch_outside = app.carpool.R.id.touch_outside;
    /**
     * The five transition_ fields are plain ints; transition_position holds a fixed value and is
     * not a position that changes.
     */
    public static final int transition_current_scene = app.carpool.R.id.transition_current_scene;
    public static final int transition_layout_save = app.carpool.R.id.transition_layout_save;
    public static final int transition_position = app.carpool.R.id.transition_position;
    public static final int transition_scene_layoutid_cache = app.carpool.R.id.transition_scene_layoutid_cache;
    public static final int transition_transform = app.carpool.R.id.transition_transform;
    /**
     * turn_on_gps_dialog and action_global_turn_gps_on use the same words in a different order and
     * are unrelated values.
     */
    public static final int turn_on_gps_dialog = app.carpool.R.id.turn_on_gps_dialog;
    public static final int unchecked = app.carpool.R.id.unchecked;
    public static final int uniform = app.carpool.R.id.uniform;
    public static final int unlabeled = app.carpool.R.id.unlabeled;
    public static final int up = app.carpool.R.id.up;
    /**
     * uploadProfilePictureScreen and action_profile_to_upload_profile_picture_screen spell the
     * same words in camelCase and snake_case and remain two distinct fields.
     */
    public static final int uploadProfilePictureScreen = app.carpool.R.id.uploadProfilePictureScreen;
    public static final int useLogo = app.carpool.R.id.useLogo;
    public static final int vertical = app.carpool.R.id.vertical;
    /**
     * view_offset_helper and the three view_tree_ fields share only their opening word; each holds
     * its own int.
     */
    public static final int view_offset_helper = app.carpool.R.id.view_offset_helper;
    public static final int view_tree_lifecycle_owner = app.carpool.R.id.view_tree_lifecycle_owner;
    public static final int view_tree_saved_state_registry_owner = app.carpool.R.id.view_tree_saved_state_registry_owner;
    public static final int view_tree_view_model_store_owner = app.carpool.R.id.view_tree_view_model_store_owner;
    /**
     * viewpump_layout_res and viewpump_tag_id are ints like their neighbours, used as they stand.
     */
    public static final int viewpump_layout_res = app.carpool.R.id.viewpump_layout_res;
    public static final int viewpump_tag_id = app.carpool.R.id.viewpump_tag_id;
    public static final int visible = app.carpool.R.id.visible;
    public static final int visible_removing_fragment_view_tag = app.carpool.R.id.visible_removing_fragment_view_tag;
    public static final int voucher_dialog = app.carpool.R.id.voucher_dialog;
    public static final int wide = app.carpool.R.id.wide;
    /**
     * withText and withinBounds begin alike but are unrelated fields; only the exact name selects
     * the value.
     */
    public static final int withText = app.carpool.R.id.withText;
    public static final int withinBounds = app.carpool.R.id.withinBounds;
    public static final int worm = app.carpool.R.id.worm;
    /**
     * wrap and wrap_content are two fields; wrap_content holds whatever its source holds and is
     * not computed from wrap.
     */
    public static final int wrap = app.carpool.R.id.wrap;
    public static final int wrap_content = app.carpool.R.id.wrap_content;
    /**
     * zero_corner_chip closes the list; its value comes from app.carpool.R.id.zero_corner_chip,
     * nothing makes it zero because of its name, and it bears no relation to the chip field's
     * value.
     */
    public static final int zero_corner_chip = app.carpool.R.id.zero_corner_chip;
}
