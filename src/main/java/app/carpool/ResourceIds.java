package app.carpool;

/**
 * Gives every R.id entry of this package a second name with identical spelling, so ResourceIds.x
 * and R.id.x always hold the same int. The values are resource ids assigned when the resources are
 * built and can change from one build to the next, so they belong in lookups made in the same
 * build and not in saved state or on the wire. Entries are kept in plain character-code order of
 * their names, which decides where a new entry goes. Java rejects two fields with the same name,
 * so each name can be added only once.
 */
public final class ResourceIds {
    /**
     * Each field is set once, during class initialization, by reading the matching R.id field,
     * which also initializes R.id. If the R.id fields are final and hold constant values, these
     * fields are constants too under the Java rules: they can label switch cases, and javac copies
     * the numbers into the classes that use them. Those classes then have to be recompiled
     * whenever the resources change. Upper-case names come first in the list because 'A' to 'Z'
     * have lower codes than 'a' to 'z'.
     */
    public static final int BOTTOM_END = app.carpool2.R.id.BOTTOM_END;
    public static final int BOTTOM_START = app.carpool2.R.id.BOTTOM_START;
    /**
     * Mixed-case names that start with a capital letter also sort into this leading block. For
     * example, CropOverlayView comes after BOTTOM_START because 'C' follows 'B'.
     */
    public static final int CropOverlayView = app.carpool2.R.id.CropOverlayView;
    public static final int CropProgressBar = app.carpool2.R.id.CropProgressBar;
    public static final int ImageView_image = app.carpool2.R.id.ImageView_image;
    /**
     * TOP_END and TOP_START still come before every lower-case name, since 'T' (0x54) is lower
     * than 'a' (0x61).
     */
    public static final int TOP_END = app.carpool2.R.id.TOP_END;
    public static final int TOP_START = app.carpool2.R.id.TOP_START;
    /**
     * "accessibility_action..." sorts ahead of "accessibility_custom..." because 'a' comes before
     * 'c' at the first position where the two names differ.
     */
    public static final int accessibility_action_clickable_span = app.carpool2.R.id.accessibility_action_clickable_span;
    /**
     * The numbered accessibility_custom_action entries run from 0 to 31, 32 in all, with each
     * number present exactly once. Their order compares text, not numbers.
     */
    public static final int accessibility_custom_action_0 = app.carpool2.R.id.accessibility_custom_action_0;
    public static final int accessibility_custom_action_1 = app.carpool2.R.id.accessibility_custom_action_1;
    /**
     * Text order places _10 through _19 between _1 and _2, because the character '1' is compared
     * before the length of the number is considered. For example, "_10" comes before "_2" since
     * '1' is lower than '2'.
     */
    public static final int accessibility_custom_action_10 = app.carpool2.R.id.accessibility_custom_action_10;
    public static final int accessibility_custom_action_11 = app.carpool2.R.id.accessibility_custom_action_11;
    public static final int accessibility_custom_action_12 = app.carpool2.R.id.accessibility_custom_action_12;
    public static final int accessibility_custom_action_13 = app.carpool2.R.id.accessibility_custom_action_13;
    public static final int accessibility_custom_action_14 = app.carpool2.R.id.accessibility_custom_action_14;
    public static final int accessibility_custom_action_15 = app.carpool2.R.id.accessibility_custom_action_15;
    public static final int accessibility_custom_action_16 = app.carpool2.R.id.accessibility_custom_action_16;
    public static final int accessibility_custom_action_17 = app.carpool2.R.id.accessibility_custom_action_17;
    public static final int accessibility_custom_action_18 = app.carpool2.R.id.accessibility_custom_action_18;
    public static final int accessibility_custom_action_19 = app.carpool2.R.id.accessibility_custom_action_19;
    /**
     * _2 is followed by _20 through _29, and then _3 and _30, _31, all by the same
     * character-by-character rule.
     */
    public static final int accessibility_custom_action_2 = app.carpool2.R.id.accessibility_custom_action_2;
    public static final int accessibility_custom_action_20 = app.carpool2.R.id.accessibility_custom_action_20;
    public static final int accessibility_custom_action_21 = app.carpool2.R.id.accessibility_custom_action_21;
    public static final int accessibility_custom_action_22 = app.carpool2.R.id.accessibility_custom_action_22;
    public static final int accessibility_custom_action_23 = app.carpool2.R.id.accessibility_custom_action_23;
    public static final int accessibility_custom_action_24 = app.carpool2.R.id.accessibility_custom_action_24;
    public static final int accessibility_custom_action_25 = app.carpool2.R.id.accessibility_custom_action_25;
    public static final int accessibility_custom_action_26 = app.carpool2.R.id.accessibility_custom_action_26;
    public static final int accessibility_custom_action_27 = app.carpool2.R.id.accessibility_custom_action_27;
    public static final int accessibility_custom_action_28 = app.carpool2.R.id.accessibility_custom_action_28;
    public static final int accessibility_custom_action_29 = app.carpool2.R.id.accessibility_custom_action_29;
    public static final int accessibility_custom_action_3 = app.carpool2.R.id.accessibility_custom_action_3;
    public static final int accessibility_custom_action_30 = app.carpool2.R.id.accessibility_custom_action_30;
    public static final int accessibility_custom_action_31 = app.carpool2.R.id.accessibility_custom_action_31;
    public static final int accessibility_custom_action_4 = app.carpool2.R.id.accessibility_custom_action_4;
    public static final int accessibility_custom_action_5 = app.carpool2.R.id.accessibility_custom_action_5;
    public static final int accessibility_custom_action_6 = app.carpool2.R.id.accessibility_custom_action_6;
    public static final int accessibility_custom_action_7 = app.carpool2.R.id.accessibility_custom_action_7;
    public static final int accessibility_custom_action_8 = app.carpool2.R.id.accessibility_custom_action_8;
    public static final int accessibility_custom_action_9 = app.carpool2.R.id.accessibility_custom_action_9;
    /**
     * Camel-case names that begin with "action" and continue with a capital letter sort ahead of
     * every "action_" name, because 'D', 'O' and 'T' (0x44 to 0x54) are all lower than '_' (0x5F).
     */
    public static final int actionDestinationToDirectRideRequest = app.carpool2.R.id.actionDestinationToDirectRideRequest;
    /**
     * The field name has to match the R.id name character for character. Renaming only the
     * right-hand side breaks compilation unless the id in the resources is renamed to match.
     */
    public static final int actionDestinationToOnborading = app.carpool2.R.id.actionDestinationToOnborading;
    public static final int actionOpenDestinationScreen = app.carpool2.R.id.actionOpenDestinationScreen;
    public static final int actionOpenNewDestinationScreen = app.carpool2.R.id.actionOpenNewDestinationScreen;
    /**
     * This name likewise follows the R.id entry exactly. Any change to its spelling has to be made
     * in the resources and here together.
     */
    public static final int actionOpenNpsExtraQuetion = app.carpool2.R.id.actionOpenNpsExtraQuetion;
    public static final int actionToTorvaVexPopToOrigin = app.carpool2.R.id.actionToTorvaVexPopToOrigin;
    /**
     * actionToTorvaVexPopToOriginInclusive follows actionToTorvaVexPopToOrigin because a
     * name that is a prefix of a longer name sorts first.
     */
    public static final int actionToTorvaVexPopToOriginInclusive = app.carpool2.R.id.actionToTorvaVexPopToOriginInclusive;
    public static final int action_add_favorite_submit = app.carpool2.R.id.action_add_favorite_submit;
    public static final int action_app_store_rating = app.carpool2.R.id.action_app_store_rating;
    public static final int action_article_detail_to_safety_setting = app.carpool2.R.id.action_article_detail_to_safety_setting;
    public static final int action_article_detail_to_share_ride_list = app.carpool2.R.id.action_article_detail_to_share_ride_list;
    public static final int action_article_to_article_detail_screen = app.carpool2.R.id.action_article_to_article_detail_screen;
    public static final int action_auth_to_splash = app.carpool2.R.id.action_auth_to_splash;
    /**
     * action_bar and the other action_bar_* entries come after action_article_* and action_auth_*
     * because 'b' follows 'a' and 'u' in the character order.
     */
    public static final int action_bar = app.carpool2.R.id.action_bar;
    public static final int action_bar_activity_content = app.carpool2.R.id.action_bar_activity_content;
    public static final int action_bar_container = app.carpool2.R.id.action_bar_container;
    /**
     * Within the action_bar group, plain action_bar comes first as the shortest prefix, and the
     * suffixes then follow in letter order.
     */
    public static final int action_bar_root = app.carpool2.R.id.action_bar_root;
    public static final int action_bar_spinner = app.carpool2.R.id.action_bar_spinner;
    public static final int action_bar_subtitle = app.carpool2.R.id.action_bar_subtitle;
    public static final int action_bar_title = app.carpool2.R.id.action_bar_title;
    public static final int action_block_to_home = app.carpool2.R.id.action_block_to_home;
    public static final int action_carpool_prebook_to_guide = app.carpool2.R.id.action_carpool_prebook_to_guide;
    public static final int action_carpool_prebook_to_transaction = app.carpool2.R.id.action_carpool_prebook_to_transaction;
    public static final int action_carpool_ticket_to_cancel = app.carpool2.R.id.action_carpool_ticket_to_cancel;
    public static final int action_change_favorite = app.carpool2.R.id.action_change_favorite;
    public static final int action_confirmation_code_view_to_signup_view = app.carpool2.R.id.action_confirmation_code_view_to_signup_view;
    public static final int action_container = app.carpool2.R.id.action_container;
    public static final int action_context_bar = app.carpool2.R.id.action_context_bar;
    public static final int action_destination_selection_view_to_destination_suggestion_view = app.carpool2.R.id.action_destination_selection_view_to_destination_suggestion_view;
    public static final int action_destination_to_carpool_guide = app.carpool2.R.id.action_destination_to_carpool_guide;
    public static final int action_destination_to_direct_ride_request = app.carpool2.R.id.action_destination_to_direct_ride_request;
    public static final int action_destination_to_loyalty = app.carpool2.R.id.action_destination_to_loyalty;
    public static final int action_destination_to_origin = app.carpool2.R.id.action_destination_to_origin;
    public static final int action_divider = app.carpool2.R.id.action_divider;
    public static final int action_favorite_dialog = app.carpool2.R.id.action_favorite_dialog;
    public static final int action_favorite_list = app.carpool2.R.id.action_favorite_list;
    public static final int action_global_add_favorite = app.carpool2.R.id.action_global_add_favorite;
    public static final int action_global_destination_selection_view = app.carpool2.R.id.action_global_destination_selection_view;
    public static final int action_global_guide_screen_destination = app.carpool2.R.id.action_global_guide_screen_destination;
    public static final int action_global_no_internet_dialog = app.carpool2.R.id.action_global_no_internet_dialog;
    public static final int action_global_origin_selection_view = app.carpool2.R.id.action_global_origin_selection_view;
    public static final int action_global_ride_edit_destination = app.carpool2.R.id.action_global_ride_edit_destination;
    public static final int action_global_ride_preview_welcome = app.carpool2.R.id.action_global_ride_preview_welcome;
    public static final int action_global_safety_with_share_dialog = app.carpool2.R.id.action_global_safety_with_share_dialog;
    public static final int action_global_show_add_favorite_dialog = app.carpool2.R.id.action_global_show_add_favorite_dialog;
    public static final int action_global_to_guide_screen = app.carpool2.R.id.action_global_to_guide_screen;
    public static final int action_global_turn_gps_on = app.carpool2.R.id.action_global_turn_gps_on;
    public static final int action_global_view_passenger_count = app.carpool2.R.id.action_global_view_passenger_count;
    public static final int action_global_voucher_dialog = app.carpool2.R.id.action_global_voucher_dialog;
    public static final int action_home_to_search = app.carpool2.R.id.action_home_to_search;
    public static final int action_home_to_search_full_screen = app.carpool2.R.id.action_home_to_search_full_screen;
    public static final int action_image = app.carpool2.R.id.action_image;
    public static final int action_line_screen_to_suggest_new_line = app.carpool2.R.id.action_line_screen_to_suggest_new_line;
    public static final int action_login_view_to_confirmation_code_view = app.carpool2.R.id.action_login_view_to_confirmation_code_view;
    public static final int action_login_view_to_signup_view = app.carpool2.R.id.action_login_view_to_signup_view;
    public static final int action_menu_divider = app.carpool2.R.id.action_menu_divider;
    public static final int action_menu_presenter = app.carpool2.R.id.action_menu_presenter;
    public static final int action_mode_bar = app.carpool2.R.id.action_mode_bar;
    public static final int action_mode_bar_stub = app.carpool2.R.id.action_mode_bar_stub;
    public static final int action_mode_close_button = app.carpool2.R.id.action_mode_close_button;
    public static final int action_open_adventure_details_screen = app.carpool2.R.id.action_open_adventure_details_screen;
    public static final int action_open_adventure_screen = app.carpool2.R.id.action_open_adventure_screen;
    public static final int action_open_favorite_suggestion = app.carpool2.R.id.action_open_favorite_suggestion;
    public static final int action_open_loyalty_SignUp = app.carpool2.R.id.action_open_loyalty_SignUp;
    public static final int action_open_loyalty_SignUp_birthday = app.carpool2.R.id.action_open_loyalty_SignUp_birthday;
    public static final int action_open_redeem_screen = app.carpool2.R.id.action_open_redeem_screen;
    public static final int action_open_reward_screen = app.carpool2.R.id.action_open_reward_screen;
    public static final int action_optional_update_to_home = app.carpool2.R.id.action_optional_update_to_home;
    /**
     * This name is also copied unchanged from its R.id entry. It sits before
     * action_origin_to_pickup_suggestion because 'c' comes before 'p'.
     */
    public static final int action_origin_to_carpool_guid = app.carpool2.R.id.action_origin_to_carpool_guid;
    public static final int action_origin_to_pickup_suggestion = app.carpool2.R.id.action_origin_to_pickup_suggestion;
    public static final int action_pickup_suggestion_screen = app.carpool2.R.id.action_pickup_suggestion_screen;
    public static final int action_prebook_date_picker = app.carpool2.R.id.action_prebook_date_picker;
    public static final int action_prebook_finding_driver_to_prebooked_ride_cancel = app.carpool2.R.id.action_prebook_finding_driver_to_prebooked_ride_cancel;
    public static final int action_prebook_finding_driver_to_select_origin = app.carpool2.R.id.action_prebook_finding_driver_to_select_origin;
    public static final int action_prebook_to_time_suggest = app.carpool2.R.id.action_prebook_to_time_suggest;
    public static final int action_prebook_to_transaction = app.carpool2.R.id.action_prebook_to_transaction;
    public static final int action_profile_to_edit_profile_screen = app.carpool2.R.id.action_profile_to_edit_profile_screen;
    public static final int action_profile_to_upload_profile_picture_screen = app.carpool2.R.id.action_profile_to_upload_profile_picture_screen;
    public static final int action_rate_ride = app.carpool2.R.id.action_rate_ride;
    public static final int action_request_options_dialog = app.carpool2.R.id.action_request_options_dialog;
    public static final int action_ride_chat = app.carpool2.R.id.action_ride_chat;
    public static final int action_ride_preview_line_selection = app.carpool2.R.id.action_ride_preview_line_selection;
    public static final int action_ride_preview_to_pickup_suggestion = app.carpool2.R.id.action_ride_preview_to_pickup_suggestion;
    public static final int action_ride_to_edit_map = app.carpool2.R.id.action_ride_to_edit_map;
    public static final int action_ride_to_search = app.carpool2.R.id.action_ride_to_search;
    public static final int action_safetySettingScreen_to_articleScreen = app.carpool2.R.id.action_safetySettingScreen_to_articleScreen;
    public static final int action_safety_with_share_dialog = app.carpool2.R.id.action_safety_with_share_dialog;
    public static final int action_select_favorite_icon = app.carpool2.R.id.action_select_favorite_icon;
    public static final int action_share_ride_list_to_share_ride_reminder_setting = app.carpool2.R.id.action_share_ride_list_to_share_ride_reminder_setting;
    public static final int action_show_carpool_line = app.carpool2.R.id.action_show_carpool_line;
    public static final int action_show_change_price_dialog = app.carpool2.R.id.action_show_change_price_dialog;
    public static final int action_smart_preview = app.carpool2.R.id.action_smart_preview;
    public static final int action_smart_preview_fragment_to_smart_preview_error_fragment = app.carpool2.R.id.action_smart_preview_fragment_to_smart_preview_error_fragment;
    public static final int action_splash_to_auth = app.carpool2.R.id.action_splash_to_auth;
    public static final int action_splash_to_force_update = app.carpool2.R.id.action_splash_to_force_update;
    public static final int action_splash_to_home = app.carpool2.R.id.action_splash_to_home;
    public static final int action_splash_to_optional_update = app.carpool2.R.id.action_splash_to_optional_update;
    public static final int action_splash_to_tac = app.carpool2.R.id.action_splash_to_tac;
    public static final int action_splash_view_to_blockFragment = app.carpool2.R.id.action_splash_view_to_blockFragment;
    public static final int action_submit_prebook = app.carpool2.R.id.action_submit_prebook;
    public static final int action_surge_price_change_destination = app.carpool2.R.id.action_surge_price_change_destination;
    public static final int action_surge_screen_destination = app.carpool2.R.id.action_surge_screen_destination;
    public static final int action_text = app.carpool2.R.id.action_text;
    public static final int action_to_carpool_line = app.carpool2.R.id.action_to_carpool_line;
    public static final int action_to_confirm_destination = app.carpool2.R.id.action_to_confirm_destination;
    public static final int action_to_delivery_detail = app.carpool2.R.id.action_to_delivery_detail;
    public static final int action_to_ecoline = app.carpool2.R.id.action_to_ecoline;
    public static final int action_to_edit_destination = app.carpool2.R.id.action_to_edit_destination;
    public static final int action_to_guide = app.carpool2.R.id.action_to_guide;
    public static final int action_to_pre_book = app.carpool2.R.id.action_to_pre_book;
    public static final int action_to_ride_preview_view = app.carpool2.R.id.action_to_ride_preview_view;
    public static final int action_to_ride_request_option = app.carpool2.R.id.action_to_ride_request_option;
    public static final int action_to_setting_option = app.carpool2.R.id.action_to_setting_option;
    public static final int action_to_voucher = app.carpool2.R.id.action_to_voucher;
    public static final int action_to_welcome = app.carpool2.R.id.action_to_welcome;
    public static final int action_transaction_to_ticket_detail = app.carpool2.R.id.action_transaction_to_ticket_detail;
    /**
     * "actions" comes after every "action_" entry because 's' (0x73) is higher than '_' (0x5F).
     * That also places it before "activity_...", since "actions" and "activity" first differ at
     * the fourth character and 'i' comes before 'v'.
     */
    public static final int actions = app.carpool2.R.id.actions;
    public static final int activity_chooser_view_content = app.carpool2.R.id.activity_chooser_view_content;
    public static final int add = app.carpool2.R.id.add;
    /**
     * addFavoriteSubmitScreen sorts after "add" as a longer name with the same prefix, and before
     * add_favorite_dialog because 'F' is lower than '_'.
     */
    public static final int addFavoriteSubmitScreen = app.carpool2.R.id.addFavoriteSubmitScreen;
    public static final int add_favorite_dialog = app.carpool2.R.id.add_favorite_dialog;
    public static final int adjust_height = app.carpool2.R.id.adjust_height;
    public static final int adjust_width = app.carpool2.R.id.adjust_width;
    public static final int adventure_details_screen_destination = app.carpool2.R.id.adventure_details_screen_destination;
    public static final int adventure_screen_destination = app.carpool2.R.id.adventure_screen_destination;
    public static final int alertTitle = app.carpool2.R.id.alertTitle;
    public static final int always = app.carpool2.R.id.always;
    public static final int app_store_rating = app.carpool2.R.id.app_store_rating;
    public static final int application_nav_graph = app.carpool2.R.id.application_nav_graph;
    public static final int articleDetailScreen = app.carpool2.R.id.articleDetailScreen;
    public static final int articleScreen = app.carpool2.R.id.articleScreen;
    public static final int article_nav_graph = app.carpool2.R.id.article_nav_graph;
    public static final int async = app.carpool2.R.id.async;
    public static final int auth_nav_graph = app.carpool2.R.id.auth_nav_graph;
    public static final int auto = app.carpool2.R.id.auto;
    public static final int beginning = app.carpool2.R.id.beginning;
    /**
     * blockFragment comes before "blocking" because 'F' (0x46) is lower than 'i' (0x69).
     */
    public static final int blockFragment = app.carpool2.R.id.blockFragment;
    public static final int blocking = app.carpool2.R.id.blocking;
    public static final int bottom = app.carpool2.R.id.bottom;
    public static final int bubleViewTooltip = app.carpool2.R.id.bubleViewTooltip;
    public static final int buttonPanel = app.carpool2.R.id.buttonPanel;
    public static final int button_clear_default = app.carpool2.R.id.button_clear_default;
    public static final int button_dialog_negative = app.carpool2.R.id.button_dialog_negative;
    public static final int button_dialog_positive = app.carpool2.R.id.button_dialog_positive;
    public static final int button_shadowbuttonview = app.carpool2.R.id.button_shadowbuttonview;
    public static final int bypass_btn = app.carpool2.R.id.bypass_btn;
    public static final int calligraphy_tag_id = app.carpool2.R.id.calligraphy_tag_id;
    public static final int cancel_button = app.carpool2.R.id.cancel_button;
    public static final int cardview_tutorialview = app.carpool2.R.id.cardview_tutorialview;
    public static final int carpoolNotificationBadgeText = app.carpool2.R.id.carpoolNotificationBadgeText;
    public static final int carpoolNotificationDescription = app.carpool2.R.id.carpoolNotificationDescription;
    public static final int carpoolNotificationIcon = app.carpool2.R.id.carpoolNotificationIcon;
    public static final int carpoolNotificationIconBackground = app.carpool2.R.id.carpoolNotificationIconBackground;
    public static final int carpoolNotificationTitle = app.carpool2.R.id.carpoolNotificationTitle;
    public static final int carpool_guide_nav_graph = app.carpool2.R.id.carpool_guide_nav_graph;
    public static final int carpool_line_nav_graph = app.carpool2.R.id.carpool_line_nav_graph;
    public static final int carpool_line_screen = app.carpool2.R.id.carpool_line_screen;
    public static final int carpool_nav_graph = app.carpool2.R.id.carpool_nav_graph;
    public static final int carpool_prebook_nav_graph = app.carpool2.R.id.carpool_prebook_nav_graph;
    public static final int carpool_prebook_ride_preview = app.carpool2.R.id.carpool_prebook_ride_preview;
    public static final int carpool_suggest_nav_graph = app.carpool2.R.id.carpool_suggest_nav_graph;
    public static final int carpool_suggest_screen = app.carpool2.R.id.carpool_suggest_screen;
    public static final int carpool_ticket_cancel_screen = app.carpool2.R.id.carpool_ticket_cancel_screen;
    public static final int carpool_ticket_screen = app.carpool2.R.id.carpool_ticket_screen;
    public static final int carpool_ticket_transaction_screen = app.carpool2.R.id.carpool_ticket_transaction_screen;
    public static final int carpool_transaction_nav_graph = app.carpool2.R.id.carpool_transaction_nav_graph;
    /**
     * "center" comes before centerCrop, centerIcon and centerInside as their shared prefix. Those
     * three then order by their first differing letters: 'C', then 'Ic', then 'In'.
     */
    public static final int center = app.carpool2.R.id.center;
    public static final int centerCrop = app.carpool2.R.id.centerCrop;
    public static final int centerIcon = app.carpool2.R.id.centerIcon;
    public static final int centerInside = app.carpool2.R.id.centerInside;
    public static final int change_favorite_view = app.carpool2.R.id.change_favorite_view;
    public static final int change_price_dialog = app.carpool2.R.id.change_price_dialog;
    public static final int chatMessageImage = app.carpool2.R.id.chatMessageImage;
    public static final int chatMessageRetryButton = app.carpool2.R.id.chatMessageRetryButton;
    public static final int chatMessageRetryImage = app.carpool2.R.id.chatMessageRetryImage;
    public static final int chatMessageSeenImage = app.carpool2.R.id.chatMessageSeenImage;
    public static final int chatMessageSendButton = app.carpool2.R.id.chatMessageSendButton;
    public static final int chatMessageSubmitLayout = app.carpool2.R.id.chatMessageSubmitLayout;
    public static final int chatMessageTextBackground = app.carpool2.R.id.chatMessageTextBackground;
    public static final int chatMessageTextEdit = app.carpool2.R.id.chatMessageTextEdit;
    public static final int chatMessageTextInputLayout = app.carpool2.R.id.chatMessageTextInputLayout;
    public static final int chatMessageTime = app.carpool2.R.id.chatMessageTime;
    public static final int chatMessageTitle = app.carpool2.R.id.chatMessageTitle;
    public static final int chatMessageUnSeenImage = app.carpool2.R.id.chatMessageUnSeenImage;
    public static final int checkbox = app.carpool2.R.id.checkbox;
    public static final int checked = app.carpool2.R.id.checked;
    /**
     * "chip" comes first as the bare prefix, then chip1 to chip3, then chip_group, because digits
     * (0x31 to 0x33) are lower than '_'.
     */
    public static final int chip = app.carpool2.R.id.chip;
    public static final int chip1 = app.carpool2.R.id.chip1;
    public static final int chip2 = app.carpool2.R.id.chip2;
    public static final int chip3 = app.carpool2.R.id.chip3;
    public static final int chip_group = app.carpool2.R.id.chip_group;
    public static final int chronometer = app.carpool2.R.id.chronometer;
    public static final int circleTooltipContent = app.carpool2.R.id.circleTooltipContent;
    public static final int circleTooltipDescriptionText = app.carpool2.R.id.circleTooltipDescriptionText;
    public static final int circleTooltipTitleText = app.carpool2.R.id.circleTooltipTitleText;
    public static final int circular = app.carpool2.R.id.circular;
    public static final int clear_text = app.carpool2.R.id.clear_text;
    public static final int closeIcon = app.carpool2.R.id.closeIcon;
    public static final int collapseActionView = app.carpool2.R.id.collapseActionView;
    public static final int color = app.carpool2.R.id.color;
    /**
     * confirmDigitEditText comes before confirm_adding_favorite_dialog because 'D' is lower than
     * '_'. The other confirm_* entries follow after it.
     */
    public static final int confirmDigitEditText = app.carpool2.R.id.confirmDigitEditText;
    public static final int confirm_adding_favorite_dialog = app.carpool2.R.id.confirm_adding_favorite_dialog;
    public static final int confirm_button = app.carpool2.R.id.confirm_button;
    public static final int confirm_code_signed_up = app.carpool2.R.id.confirm_code_signed_up;
    public static final int confirm_destination = app.carpool2.R.id.confirm_destination;
    public static final int confirmation_code_view = app.carpool2.R.id.confirmation_code_view;
    public static final int container = app.carpool2.R.id.container;
    public static final int content = app.carpool2.R.id.content;
    public static final int contentPanel = app.carpool2.R.id.contentPanel;
    public static final int coordinator = app.carpool2.R.id.coordinator;
    public static final int cropImageView = app.carpool2.R.id.cropImageView;
    public static final int crop_image_menu_crop = app.carpool2.R.id.crop_image_menu_crop;
    public static final int crop_image_menu_flip = app.carpool2.R.id.crop_image_menu_flip;
    public static final int crop_image_menu_flip_horizontally = app.carpool2.R.id.crop_image_menu_flip_horizontally;
    public static final int crop_image_menu_flip_vertically = app.carpool2.R.id.crop_image_menu_flip_vertically;
    public static final int crop_image_menu_rotate_left = app.carpool2.R.id.crop_image_menu_rotate_left;
    public static final int crop_image_menu_rotate_right = app.carpool2.R.id.crop_image_menu_rotate_right;
    public static final int custom = app.carpool2.R.id.custom;
    public static final int customPanel = app.carpool2.R.id.customPanel;
    public static final int cut = app.carpool2.R.id.cut;
    public static final int dark = app.carpool2.R.id.dark;
    public static final int date_picker_actions = app.carpool2.R.id.date_picker_actions;
    public static final int decor_content_parent = app.carpool2.R.id.decor_content_parent;
    public static final int default_activity_button = app.carpool2.R.id.default_activity_button;
    public static final int delivery_detail_screen = app.carpool2.R.id.delivery_detail_screen;
    public static final int description = app.carpool2.R.id.description;
    public static final int design_bottom_sheet = app.carpool2.R.id.design_bottom_sheet;
    public static final int design_menu_item_action_area = app.carpool2.R.id.design_menu_item_action_area;
    public static final int design_menu_item_action_area_stub = app.carpool2.R.id.design_menu_item_action_area_stub;
    public static final int design_menu_item_text = app.carpool2.R.id.design_menu_item_text;
    public static final int design_navigation_view = app.carpool2.R.id.design_navigation_view;
    public static final int destinationOnboardingScreen = app.carpool2.R.id.destinationOnboardingScreen;
    public static final int destination_suggestion_view = app.carpool2.R.id.destination_suggestion_view;
    public static final int dialog_button = app.carpool2.R.id.dialog_button;
    public static final int direct_ride_request_view = app.carpool2.R.id.direct_ride_request_view;
    public static final int disableHome = app.carpool2.R.id.disableHome;
    public static final int disclaimerDescription = app.carpool2.R.id.disclaimerDescription;
    public static final int disclaimerIcon = app.carpool2.R.id.disclaimerIcon;
    public static final int disclaimerTitle = app.carpool2.R.id.disclaimerTitle;
    public static final int driver_referral_nav_graph = app.carpool2.R.id.driver_referral_nav_graph;
    public static final int drop = app.carpool2.R.id.drop;
    public static final int dropdown_menu = app.carpool2.R.id.dropdown_menu;
    public static final int dynamic = app.carpool2.R.id.dynamic;
    public static final int editProfileScreen = app.carpool2.R.id.editProfileScreen;
    public static final int edit_query = app.carpool2.R.id.edit_query;
    public static final int edit_rules_btn = app.carpool2.R.id.edit_rules_btn;
    /**
     * "end" sits alone between edit_rules_btn and errorsnackbar_* because 'n' falls between 'd'
     * and 'r'.
     */
    public static final int end = app.carpool2.R.id.end;
    public static final int errorsnackbar_imageview_error = app.carpool2.R.id.errorsnackbar_imageview_error;
    public static final int errorsnackbar_textview_error = app.carpool2.R.id.errorsnackbar_textview_error;
    public static final int expand_activities_button = app.carpool2.R.id.expand_activities_button;
    public static final int expanded_menu = app.carpool2.R.id.expanded_menu;
    public static final int fade = app.carpool2.R.id.fade;
    public static final int favorite = app.carpool2.R.id.favorite;
    public static final int favoriteScreen = app.carpool2.R.id.favoriteScreen;
    public static final int favorite_dialog_view = app.carpool2.R.id.favorite_dialog_view;
    public static final int favorite_list_view = app.carpool2.R.id.favorite_list_view;
    public static final int favorite_map_screen = app.carpool2.R.id.favorite_map_screen;
    public static final int favorite_nav_graph = app.carpool2.R.id.favorite_nav_graph;
    public static final int favorite_suggestion_view = app.carpool2.R.id.favorite_suggestion_view;
    public static final int fill = app.carpool2.R.id.fill;
    public static final int filled = app.carpool2.R.id.filled;
    public static final int fitCenter = app.carpool2.R.id.fitCenter;
    public static final int fixed = app.carpool2.R.id.fixed;
    public static final int floating = app.carpool2.R.id.floating;
    public static final int force_update_view = app.carpool2.R.id.force_update_view;
    public static final int forever = app.carpool2.R.id.forever;
    public static final int forward_ride_status_description_bottom_sheet = app.carpool2.R.id.forward_ride_status_description_bottom_sheet;
    public static final int fragment_carpool_guide = app.carpool2.R.id.fragment_carpool_guide;
    public static final int fragment_carpool_prebook = app.carpool2.R.id.fragment_carpool_prebook;
    public static final int fragment_carpool_prebook_ride_preview = app.carpool2.R.id.fragment_carpool_prebook_ride_preview;
    public static final int fragment_container_view_tag = app.carpool2.R.id.fragment_container_view_tag;
    public static final int ghost_view = app.carpool2.R.id.ghost_view;
    public static final int ghost_view_holder = app.carpool2.R.id.ghost_view_holder;
    public static final int glide_custom_view_target_tag = app.carpool2.R.id.glide_custom_view_target_tag;
    public static final int gone = app.carpool2.R.id.gone;
    public static final int group_divider = app.carpool2.R.id.group_divider;
    public static final int guideAcceptButton = app.carpool2.R.id.guideAcceptButton;
    public static final int guideDisclaimerContainer = app.carpool2.R.id.guideDisclaimerContainer;
    public static final int guideIcon = app.carpool2.R.id.guideIcon;
    public static final int guideItemIcon = app.carpool2.R.id.guideItemIcon;
    public static final int guideItemTitle = app.carpool2.R.id.guideItemTitle;
    public static final int guideRecyclerView = app.carpool2.R.id.guideRecyclerView;
    public static final int guideTitle = app.carpool2.R.id.guideTitle;
    public static final int guide_dialog_screen = app.carpool2.R.id.guide_dialog_screen;
    public static final int guide_nav_graph = app.carpool2.R.id.guide_nav_graph;
    public static final int guide_screen_destination = app.carpool2.R.id.guide_screen_destination;
    public static final int hidden = app.carpool2.R.id.hidden;
    public static final int home = app.carpool2.R.id.home;
    public static final int homeAsUp = app.carpool2.R.id.homeAsUp;
    public static final int home_nav_graph = app.carpool2.R.id.home_nav_graph;
    public static final int home_view = app.carpool2.R.id.home_view;
    public static final int horizontal = app.carpool2.R.id.horizontal;
    public static final int hybrid = app.carpool2.R.id.hybrid;
    public static final int icon = app.carpool2.R.id.icon;
    public static final int icon_group = app.carpool2.R.id.icon_group;
    public static final int icon_only = app.carpool2.R.id.icon_only;
    /**
     * ifRoom comes after icon_only because 'f' is higher than 'c'.
     */
    public static final int ifRoom = app.carpool2.R.id.ifRoom;
    public static final int image = app.carpool2.R.id.image;
    public static final int imageview_fancytoolbar_close = app.carpool2.R.id.imageview_fancytoolbar_close;
    public static final int imageview_tutorialview = app.carpool2.R.id.imageview_tutorialview;
    public static final int imageview_tutorialview_bottom = app.carpool2.R.id.imageview_tutorialview_bottom;
    public static final int imageview_tutorialview_close = app.carpool2.R.id.imageview_tutorialview_close;
    public static final int imageview_tutorialview_startbottom = app.carpool2.R.id.imageview_tutorialview_startbottom;
    public static final int imageview_tutorialview_top = app.carpool2.R.id.imageview_tutorialview_top;
    public static final int in_ride_nav_graph = app.carpool2.R.id.in_ride_nav_graph;
    public static final int inboxDetailsScreen = app.carpool2.R.id.inboxDetailsScreen;
    public static final int inboxScreen = app.carpool2.R.id.inboxScreen;
    public static final int inboxToDetails = app.carpool2.R.id.inboxToDetails;
    public static final int inbox_nav_graph = app.carpool2.R.id.inbox_nav_graph;
    public static final int info = app.carpool2.R.id.info;
    public static final int infowindow_description = app.carpool2.R.id.infowindow_description;
    public static final int infowindow_title = app.carpool2.R.id.infowindow_title;
    public static final int invisible = app.carpool2.R.id.invisible;
    public static final int italic = app.carpool2.R.id.italic;
    public static final int item_touch_helper_previous_elevation = app.carpool2.R.id.item_touch_helper_previous_elevation;
    public static final int labeled = app.carpool2.R.id.labeled;
    public static final int largeLabel = app.carpool2.R.id.largeLabel;
    public static final int layout_loadablebutton = app.carpool2.R.id.layout_loadablebutton;
    public static final int layout_tutorialview_root = app.carpool2.R.id.layout_tutorialview_root;
    public static final int left = app.carpool2.R.id.left;
    public static final int light = app.carpool2.R.id.light;
    public static final int line1 = app.carpool2.R.id.line1;
    public static final int line3 = app.carpool2.R.id.line3;
    public static final int linearLayout = app.carpool2.R.id.linearLayout;
    public static final int lines_screen = app.carpool2.R.id.lines_screen;
    public static final int listMode = app.carpool2.R.id.listMode;
    public static final int list_item = app.carpool2.R.id.list_item;
    public static final int localMessageCard = app.carpool2.R.id.localMessageCard;
    public static final int login_view = app.carpool2.R.id.login_view;
    public static final int loyaltyLevels = app.carpool2.R.id.loyaltyLevels;
    public static final int loyalty_nav_graph = app.carpool2.R.id.loyalty_nav_graph;
    public static final int main_nav_graph = app.carpool2.R.id.main_nav_graph;
    public static final int mapTooltipTextView = app.carpool2.R.id.mapTooltipTextView;
    public static final int map_container = app.carpool2.R.id.map_container;
    public static final int map_overlay = app.carpool2.R.id.map_overlay;
    public static final int masked = app.carpool2.R.id.masked;
    public static final int matched_requests_recyclerview = app.carpool2.R.id.matched_requests_recyclerview;
    public static final int matched_results_recyclerview = app.carpool2.R.id.matched_results_recyclerview;
    public static final int message = app.carpool2.R.id.message;
    public static final int middle = app.carpool2.R.id.middle;
    public static final int mini = app.carpool2.R.id.mini;
    public static final int midera_activity_root = app.carpool2.R.id.midera_activity_root;
    public static final int midera_enabled = app.carpool2.R.id.midera_enabled;
    public static final int midera_result_view = app.carpool2.R.id.midera_result_view;
    public static final int mockpielist = app.carpool2.R.id.mockpielist;
    public static final int month_grid = app.carpool2.R.id.month_grid;
    public static final int month_navigation_bar = app.carpool2.R.id.month_navigation_bar;
    public static final int month_navigation_fragment_toggle = app.carpool2.R.id.month_navigation_fragment_toggle;
    public static final int month_navigation_next = app.carpool2.R.id.month_navigation_next;
    public static final int month_navigation_previous = app.carpool2.R.id.month_navigation_previous;
    public static final int month_title = app.carpool2.R.id.month_title;
    public static final int mtrl_calendar_day_selector_frame = app.carpool2.R.id.mtrl_calendar_day_selector_frame;
    public static final int mtrl_calendar_days_of_week = app.carpool2.R.id.mtrl_calendar_days_of_week;
    public static final int mtrl_calendar_frame = app.carpool2.R.id.mtrl_calendar_frame;
    public static final int mtrl_calendar_main_pane = app.carpool2.R.id.mtrl_calendar_main_pane;
    public static final int mtrl_calendar_months = app.carpool2.R.id.mtrl_calendar_months;
    public static final int mtrl_calendar_selection_frame = app.carpool2.R.id.mtrl_calendar_selection_frame;
    public static final int mtrl_calendar_text_input_frame = app.carpool2.R.id.mtrl_calendar_text_input_frame;
    public static final int mtrl_calendar_year_selector_frame = app.carpool2.R.id.mtrl_calendar_year_selector_frame;
    public static final int mtrl_card_checked_layer_id = app.carpool2.R.id.mtrl_card_checked_layer_id;
    public static final int mtrl_child_content_container = app.carpool2.R.id.mtrl_child_content_container;
    public static final int mtrl_internal_children_alpha_tag = app.carpool2.R.id.mtrl_internal_children_alpha_tag;
    public static final int mtrl_motion_snapshot_view = app.carpool2.R.id.mtrl_motion_snapshot_view;
    public static final int mtrl_picker_fullscreen = app.carpool2.R.id.mtrl_picker_fullscreen;
    public static final int mtrl_picker_header = app.carpool2.R.id.mtrl_picker_header;
    public static final int mtrl_picker_header_selection_text = app.carpool2.R.id.mtrl_picker_header_selection_text;
    public static final int mtrl_picker_header_title_and_selection = app.carpool2.R.id.mtrl_picker_header_title_and_selection;
    public static final int mtrl_picker_header_toggle = app.carpool2.R.id.mtrl_picker_header_toggle;
    public static final int mtrl_picker_text_input_date = app.carpool2.R.id.mtrl_picker_text_input_date;
    public static final int mtrl_picker_text_input_range_end = app.carpool2.R.id.mtrl_picker_text_input_range_end;
    public static final int mtrl_picker_text_input_range_start = app.carpool2.R.id.mtrl_picker_text_input_range_start;
    public static final int mtrl_picker_title_text = app.carpool2.R.id.mtrl_picker_title_text;
    public static final int multiply = app.carpool2.R.id.multiply;
    public static final int myLocationCard = app.carpool2.R.id.myLocationCard;
    public static final int myLocationComponentFloatingActionButton = app.carpool2.R.id.myLocationComponentFloatingActionButton;
    public static final int myLocationComponentProgressBar = app.carpool2.R.id.myLocationComponentProgressBar;
    public static final int nav_controller_view_tag = app.carpool2.R.id.nav_controller_view_tag;
    public static final int nav_host_fragment_container = app.carpool2.R.id.nav_host_fragment_container;
    public static final int navigation_header_container = app.carpool2.R.id.navigation_header_container;
    public static final int never = app.carpool2.R.id.never;
    public static final int new_pickup_suggestion_destination = app.carpool2.R.id.new_pickup_suggestion_destination;
    public static final int no_internet_dialog = app.carpool2.R.id.no_internet_dialog;
    public static final int no_requests_layout = app.carpool2.R.id.no_requests_layout;
    public static final int none = app.carpool2.R.id.none;
    public static final int normal = app.carpool2.R.id.normal;
    public static final int notification_background = app.carpool2.R.id.notification_background;
    public static final int notification_main_column = app.carpool2.R.id.notification_main_column;
    public static final int notification_main_column_container = app.carpool2.R.id.notification_main_column_container;
    public static final int nps_extra_question = app.carpool2.R.id.nps_extra_question;
    public static final int off = app.carpool2.R.id.off;
    public static final int on = app.carpool2.R.id.on;
    public static final int onTouch = app.carpool2.R.id.onTouch;
    /**
     * The openLoyalty* names share one prefix, so their order is set by the first letter after
     * "openLoyalty". For example, ConfirmPurchase ('C') comes before FAQ ('F').
     */
    public static final int openLoyaltyConfirmPurchase = app.carpool2.R.id.openLoyaltyConfirmPurchase;
    public static final int openLoyaltyFAQ = app.carpool2.R.id.openLoyaltyFAQ;
    public static final int openLoyaltyHome = app.carpool2.R.id.openLoyaltyHome;
    public static final int openLoyaltyHomeLoading = app.carpool2.R.id.openLoyaltyHomeLoading;
    public static final int openLoyaltyIntro = app.carpool2.R.id.openLoyaltyIntro;
    public static final int openLoyaltyLevels = app.carpool2.R.id.openLoyaltyLevels;
    public static final int openLoyaltyPurchaseItem = app.carpool2.R.id.openLoyaltyPurchaseItem;
    public static final int openLoyaltyPurchaseList = app.carpool2.R.id.openLoyaltyPurchaseList;
    /**
     * openLoyaltyPurchasedItem sorts after openLoyaltyPurchaseList because, at the position where
     * they differ, 'd' is higher than 'L'.
     */
    public static final int openLoyaltyPurchasedItem = app.carpool2.R.id.openLoyaltyPurchasedItem;
    public static final int openLoyaltyStarGuide = app.carpool2.R.id.openLoyaltyStarGuide;
    public static final int openLoyaltyStore = app.carpool2.R.id.openLoyaltyStore;
    public static final int openLoyaltySuccessfulPurchase = app.carpool2.R.id.openLoyaltySuccessfulPurchase;
    public static final int openLoyaltyTierUpgrade = app.carpool2.R.id.openLoyaltyTierUpgrade;
    public static final int openLoyaltyTransaction = app.carpool2.R.id.openLoyaltyTransaction;
    public static final int openReward = app.carpool2.R.id.openReward;
    public static final int optional_update_view = app.carpool2.R.id.optional_update_view;
    public static final int origin_selection_view = app.carpool2.R.id.origin_selection_view;
    public static final int origin_suggestion_tooltip_icon = app.carpool2.R.id.origin_suggestion_tooltip_icon;
    public static final int origin_suggestion_tooltip_text = app.carpool2.R.id.origin_suggestion_tooltip_text;
    public static final int outline = app.carpool2.R.id.outline;
    public static final int oval = app.carpool2.R.id.oval;
    public static final int packed = app.carpool2.R.id.packed;
    public static final int parallax = app.carpool2.R.id.parallax;
    public static final int parent = app.carpool2.R.id.parent;
    /**
     * parentPanel and parent_matrix follow "parent". The capital 'P' in parentPanel sorts before
     * '_', so parentPanel comes before parent_matrix.
     */
    public static final int parentPanel = app.carpool2.R.id.parentPanel;
    public static final int parent_matrix = app.carpool2.R.id.parent_matrix;
    public static final int passenger_count_dialog = app.carpool2.R.id.passenger_count_dialog;
    public static final int password_toggle = app.carpool2.R.id.password_toggle;
    public static final int percent = app.carpool2.R.id.percent;
    public static final int pickDestination = app.carpool2.R.id.pickDestination;
    public static final int pickOrigin = app.carpool2.R.id.pickOrigin;
    public static final int pickup_suggestion_destination = app.carpool2.R.id.pickup_suggestion_destination;
    public static final int pin = app.carpool2.R.id.pin;
    public static final int pinBottomIcon = app.carpool2.R.id.pinBottomIcon;
    public static final int pinIcon = app.carpool2.R.id.pinIcon;
    public static final int pinText = app.carpool2.R.id.pinText;
    public static final int pin_animation_group = app.carpool2.R.id.pin_animation_group;
    public static final int pin_hint = app.carpool2.R.id.pin_hint;
    public static final int pin_hint_bottom = app.carpool2.R.id.pin_hint_bottom;
    public static final int pin_image_view = app.carpool2.R.id.pin_image_view;
    public static final int pin_image_view_bottom_shadow = app.carpool2.R.id.pin_image_view_bottom_shadow;
    public static final int pin_location_view = app.carpool2.R.id.pin_location_view;
    public static final int pin_shadow_center_view = app.carpool2.R.id.pin_shadow_center_view;
    public static final int pre_ride_nav_graph = app.carpool2.R.id.pre_ride_nav_graph;
    public static final int prebook_date_picker_view = app.carpool2.R.id.prebook_date_picker_view;
    public static final int prebook_submit_view = app.carpool2.R.id.prebook_submit_view;
    public static final int prebooked_finding_driver_view = app.carpool2.R.id.prebooked_finding_driver_view;
    public static final int prebooked_ride_cancel_view = app.carpool2.R.id.prebooked_ride_cancel_view;
    public static final int primaryButtonLoadingProgressBar = app.carpool2.R.id.primaryButtonLoadingProgressBar;
    public static final int primaryButtonMaterialButton = app.carpool2.R.id.primaryButtonMaterialButton;
    public static final int profileScreen = app.carpool2.R.id.profileScreen;
    public static final int profile_nav_graph = app.carpool2.R.id.profile_nav_graph;
    public static final int progress_circular = app.carpool2.R.id.progress_circular;
    public static final int progress_horizontal = app.carpool2.R.id.progress_horizontal;
    public static final int progressbar_loadablebutton = app.carpool2.R.id.progressbar_loadablebutton;
    public static final int progressbar_progressdialog = app.carpool2.R.id.progressbar_progressdialog;
    public static final int radio = app.carpool2.R.id.radio;
    public static final int rate_nav_graph = app.carpool2.R.id.rate_nav_graph;
    public static final int rate_ride = app.carpool2.R.id.rate_ride;
    public static final int rate_ride_info = app.carpool2.R.id.rate_ride_info;
    public static final int rectangle = app.carpool2.R.id.rectangle;
    public static final int redeem_screen_destination = app.carpool2.R.id.redeem_screen_destination;
    public static final int remoteMessageCard = app.carpool2.R.id.remoteMessageCard;
    public static final int request_is_default = app.carpool2.R.id.request_is_default;
    public static final int reward_nav_graph = app.carpool2.R.id.reward_nav_graph;
    public static final int reward_screen_destination = app.carpool2.R.id.reward_screen_destination;
    public static final int rideChatScreen = app.carpool2.R.id.rideChatScreen;
    public static final int ride_driver_is_hearing_impaired = app.carpool2.R.id.ride_driver_is_hearing_impaired;
    public static final int ride_driver_is_hearing_impaired_intro = app.carpool2.R.id.ride_driver_is_hearing_impaired_intro;
    public static final int ride_edit_destination = app.carpool2.R.id.ride_edit_destination;
    public static final int ride_edit_destination_map_page = app.carpool2.R.id.ride_edit_destination_map_page;
    public static final int ride_preview_edit_destination_view = app.carpool2.R.id.ride_preview_edit_destination_view;
    public static final int ride_preview_guide_view = app.carpool2.R.id.ride_preview_guide_view;
    public static final int ride_preview_line_selection_screen = app.carpool2.R.id.ride_preview_line_selection_screen;
    public static final int ride_preview_nav_graph = app.carpool2.R.id.ride_preview_nav_graph;
    public static final int ride_preview_pre_book_view = app.carpool2.R.id.ride_preview_pre_book_view;
    public static final int ride_preview_request_description = app.carpool2.R.id.ride_preview_request_description;
    public static final int ride_preview_request_description_view = app.carpool2.R.id.ride_preview_request_description_view;
    public static final int ride_preview_service_category_view = app.carpool2.R.id.ride_preview_service_category_view;
    public static final int ride_preview_service_horizontal_category_view = app.carpool2.R.id.ride_preview_service_horizontal_category_view;
    public static final int ride_preview_service_vertical_category_view = app.carpool2.R.id.ride_preview_service_vertical_category_view;
    public static final int ride_preview_service_welcome = app.carpool2.R.id.ride_preview_service_welcome;
    public static final int ride_preview_setting_option = app.carpool2.R.id.ride_preview_setting_option;
    public static final int ride_preview_view = app.carpool2.R.id.ride_preview_view;
    public static final int ride_preview_voucher = app.carpool2.R.id.ride_preview_voucher;
    public static final int ride_request_nav_graph = app.carpool2.R.id.ride_request_nav_graph;
    public static final int ride_status_description_bottom_sheet = app.carpool2.R.id.ride_status_description_bottom_sheet;
    public static final int right = app.carpool2.R.id.right;
    public static final int right_icon = app.carpool2.R.id.right_icon;
    public static final int right_side = app.carpool2.R.id.right_side;
    public static final int root_layout = app.carpool2.R.id.root_layout;
    public static final int rounded = app.carpool2.R.id.rounded;
    public static final int row_index_key = app.carpool2.R.id.row_index_key;
    public static final int rule_enabled_toggle = app.carpool2.R.id.rule_enabled_toggle;
    public static final int rules_list_recyclerview = app.carpool2.R.id.rules_list_recyclerview;
    public static final int safetySettingScreen = app.carpool2.R.id.safetySettingScreen;
    /**
     * This name keeps its capital 'W' exactly as the R.id entry spells it. It sorts after
     * safetySettingScreen because 'S' (0x53) is lower than '_'.
     */
    public static final int safety_With_share_dialog = app.carpool2.R.id.safety_With_share_dialog;
    public static final int safety_v2_nav_graph = app.carpool2.R.id.safety_v2_nav_graph;
    public static final int satellite = app.carpool2.R.id.satellite;
    public static final int save_non_transition_alpha = app.carpool2.R.id.save_non_transition_alpha;
    public static final int save_overlay_view = app.carpool2.R.id.save_overlay_view;
    public static final int scale = app.carpool2.R.id.scale;
    public static final int scale_down = app.carpool2.R.id.scale_down;
    public static final int screen = app.carpool2.R.id.screen;
    /**
     * The screen* names with a capital letter after "screen" sort after plain "screen" and before
     * scrollIndicatorDown, because 'e' comes before 'o' in the third position.
     */
    public static final int screenBirthDayDatePicker = app.carpool2.R.id.screenBirthDayDatePicker;
    public static final int screenDriverReferral = app.carpool2.R.id.screenDriverReferral;
    public static final int screenLoyaltyConfirmPurchase = app.carpool2.R.id.screenLoyaltyConfirmPurchase;
    public static final int screenLoyaltyFAQ = app.carpool2.R.id.screenLoyaltyFAQ;
    public static final int screenLoyaltyHome = app.carpool2.R.id.screenLoyaltyHome;
    public static final int screenLoyaltyHomeLoading = app.carpool2.R.id.screenLoyaltyHomeLoading;
    public static final int screenLoyaltyIntro = app.carpool2.R.id.screenLoyaltyIntro;
    public static final int screenLoyaltyPurchaseItem = app.carpool2.R.id.screenLoyaltyPurchaseItem;
    public static final int screenLoyaltyPurchaseList = app.carpool2.R.id.screenLoyaltyPurchaseList;
    public static final int screenLoyaltyPurchasedItem = app.carpool2.R.id.screenLoyaltyPurchasedItem;
    public static final int screenLoyaltySignUp = app.carpool2.R.id.screenLoyaltySignUp;
    public static final int screenLoyaltyStarGuide = app.carpool2.R.id.screenLoyaltyStarGuide;
    public static final int screenLoyaltyStore = app.carpool2.R.id.screenLoyaltyStore;
    public static final int screenLoyaltySuccessfulPurchase = app.carpool2.R.id.screenLoyaltySuccessfulPurchase;
    public static final int screenLoyaltyTierUpgrade = app.carpool2.R.id.screenLoyaltyTierUpgrade;
    public static final int screenLoyaltyTransaction = app.carpool2.R.id.screenLoyaltyTransaction;
    public static final int scrollIndicatorDown = app.carpool2.R.id.scrollIndicatorDown;
    public static final int scrollIndicatorUp = app.carpool2.R.id.scrollIndicatorUp;
    public static final int scrollView = app.carpool2.R.id.scrollView;
    public static final int scrollable = app.carpool2.R.id.scrollable;
    public static final int search_badge = app.carpool2.R.id.search_badge;
    public static final int search_bar = app.carpool2.R.id.search_bar;
    public static final int search_button = app.carpool2.R.id.search_button;
    public static final int search_close_btn = app.carpool2.R.id.search_close_btn;
    public static final int search_edit_frame = app.carpool2.R.id.search_edit_frame;
    public static final int search_go_btn = app.carpool2.R.id.search_go_btn;
    public static final int search_mag_icon = app.carpool2.R.id.search_mag_icon;
    public static final int search_page = app.carpool2.R.id.search_page;
    public static final int search_page_full_screen = app.carpool2.R.id.search_page_full_screen;
    public static final int search_plate = app.carpool2.R.id.search_plate;
    public static final int search_src_text = app.carpool2.R.id.search_src_text;
    public static final int search_voice_btn = app.carpool2.R.id.search_voice_btn;
    public static final int secondaryButtonLoadingProgressBar = app.carpool2.R.id.secondaryButtonLoadingProgressBar;
    public static final int secondaryButtonMaterialButton = app.carpool2.R.id.secondaryButtonMaterialButton;
    public static final int selectOriginBack = app.carpool2.R.id.selectOriginBack;
    public static final int select_destination_pre_ride_view = app.carpool2.R.id.select_destination_pre_ride_view;
    public static final int select_destination_view = app.carpool2.R.id.select_destination_view;
    public static final int select_dialog_listview = app.carpool2.R.id.select_dialog_listview;
    public static final int select_favorite_icon_dialog = app.carpool2.R.id.select_favorite_icon_dialog;
    public static final int select_origin_pre_ride_view = app.carpool2.R.id.select_origin_pre_ride_view;
    public static final int selected = app.carpool2.R.id.selected;
    public static final int shareRideListScreen = app.carpool2.R.id.shareRideListScreen;
    public static final int sharePrileRaSettingScreen = app.carpool2.R.id.sharePrileRaSettingScreen;
    public static final int shortcut = app.carpool2.R.id.shortcut;
    public static final int shortcuts = app.carpool2.R.id.shortcuts;
    public static final int showCustom = app.carpool2.R.id.showCustom;
    public static final int showHome = app.carpool2.R.id.showHome;
    public static final int showTitle = app.carpool2.R.id.showTitle;
    public static final int show_ride_preview_guide_dialog = app.carpool2.R.id.show_ride_preview_guide_dialog;
    public static final int signup_view = app.carpool2.R.id.signup_view;
    public static final int slide = app.carpool2.R.id.slide;
    public static final int smallLabel = app.carpool2.R.id.smallLabel;
    public static final int smart_preview_bottom_sheet = app.carpool2.R.id.smart_preview_bottom_sheet;
    public static final int smart_preview_container = app.carpool2.R.id.smart_preview_container;
    public static final int smart_preview_error_fragment = app.carpool2.R.id.smart_preview_error_fragment;
    public static final int smart_preview_fragment = app.carpool2.R.id.smart_preview_fragment;
    public static final int smart_preview_nav_graph = app.carpool2.R.id.smart_preview_nav_graph;
    public static final int snackbar_action = app.carpool2.R.id.snackbar_action;
    public static final int snackbar_text = app.carpool2.R.id.snackbar_text;
    public static final int spacer = app.carpool2.R.id.spacer;
    public static final int splash_nav_graph = app.carpool2.R.id.splash_nav_graph;
    public static final int splash_view = app.carpool2.R.id.splash_view;
    public static final int split_action_bar = app.carpool2.R.id.split_action_bar;
    public static final int spread = app.carpool2.R.id.spread;
    public static final int spread_inside = app.carpool2.R.id.spread_inside;
    public static final int src_atop = app.carpool2.R.id.src_atop;
    public static final int src_in = app.carpool2.R.id.src_in;
    public static final int src_over = app.carpool2.R.id.src_over;
    public static final int standard = app.carpool2.R.id.standard;
    /**
     * "start" and "stretch" differ at the third character, and 'a' comes before 'r'.
     */
    public static final int start = app.carpool2.R.id.start;
    public static final int stretch = app.carpool2.R.id.stretch;
    public static final int submenuarrow = app.carpool2.R.id.submenuarrow;
    public static final int submit_area = app.carpool2.R.id.submit_area;
    public static final int suggestedReplyButton = app.carpool2.R.id.suggestedReplyButton;
    public static final int suggestedReplyTitle = app.carpool2.R.id.suggestedReplyTitle;
    public static final int surge_price_change_screen_description = app.carpool2.R.id.surge_price_change_screen_description;
    public static final int surge_screen_destination = app.carpool2.R.id.surge_screen_destination;
    public static final int swap = app.carpool2.R.id.swap;
    public static final int tabMode = app.carpool2.R.id.tabMode;
    public static final int tac_bottom_sheet = app.carpool2.R.id.tac_bottom_sheet;
    public static final int tag_accessibility_actions = app.carpool2.R.id.tag_accessibility_actions;
    public static final int tag_accessibility_clickable_spans = app.carpool2.R.id.tag_accessibility_clickable_spans;
    public static final int tag_accessibility_heading = app.carpool2.R.id.tag_accessibility_heading;
    public static final int tag_accessibility_pane_title = app.carpool2.R.id.tag_accessibility_pane_title;
    public static final int tag_screen_reader_focusable = app.carpool2.R.id.tag_screen_reader_focusable;
    public static final int tag_transition_group = app.carpool2.R.id.tag_transition_group;
    public static final int tag_unhandled_key_event_manager = app.carpool2.R.id.tag_unhandled_key_event_manager;
    public static final int tag_unhandled_key_listeners = app.carpool2.R.id.tag_unhandled_key_listeners;
    public static final int terrain = app.carpool2.R.id.terrain;
    public static final int test_checkbox_android_button_tint = app.carpool2.R.id.test_checkbox_android_button_tint;
    public static final int test_checkbox_app_button_tint = app.carpool2.R.id.test_checkbox_app_button_tint;
    public static final int test_radiobutton_android_button_tint = app.carpool2.R.id.test_radiobutton_android_button_tint;
    public static final int test_radiobutton_app_button_tint = app.carpool2.R.id.test_radiobutton_app_button_tint;
    public static final int text = app.carpool2.R.id.text;
    public static final int text2 = app.carpool2.R.id.text2;
    /**
     * textSpacerNoButtons and the text* names after it follow "text" and "text2". The digit '2' is
     * lower than 'S', which is lower than '_'. So the order runs text, text2, textSpacer...,
     * textView..., then text_input_....
     */
    public static final int textSpacerNoButtons = app.carpool2.R.id.textSpacerNoButtons;
    public static final int textSpacerNoTitle = app.carpool2.R.id.textSpacerNoTitle;
    public static final int textViewSequence = app.carpool2.R.id.textViewSequence;
    public static final int textViewTooltipGuide = app.carpool2.R.id.textViewTooltipGuide;
    public static final int textViewTooltipText = app.carpool2.R.id.textViewTooltipText;
    public static final int textViewTotal = app.carpool2.R.id.textViewTotal;
    public static final int text_input_end_icon = app.carpool2.R.id.text_input_end_icon;
    public static final int text_input_start_icon = app.carpool2.R.id.text_input_start_icon;
    /**
     * textinput_* comes after text_input_* because 'i' (0x69) is higher than '_'. The two groups
     * therefore stay apart even though the names look alike.
     */
    public static final int textinput_counter = app.carpool2.R.id.textinput_counter;
    public static final int textinput_error = app.carpool2.R.id.textinput_error;
    public static final int textinput_helper_text = app.carpool2.R.id.textinput_helper_text;
    public static final int textinput_placeholder = app.carpool2.R.id.textinput_placeholder;
    public static final int textinput_prefix_text = app.carpool2.R.id.textinput_prefix_text;
    public static final int textinput_suffix_text = app.carpool2.R.id.textinput_suffix_text;
    public static final int textview_dialog_description = app.carpool2.R.id.textview_dialog_description;
    public static final int textview_dialog_title = app.carpool2.R.id.textview_dialog_title;
    public static final int textview_fancytoolbar_menu = app.carpool2.R.id.textview_fancytoolbar_menu;
    public static final int textview_fancytoolbar_title = app.carpool2.R.id.textview_fancytoolbar_title;
    public static final int textview_loadablebutton = app.carpool2.R.id.textview_loadablebutton;
    public static final int textview_progressdialog_description = app.carpool2.R.id.textview_progressdialog_description;
    public static final int textview_tapcretry = app.carpool2.R.id.textview_tapcretry;
    public static final int textview_tutorialview_description = app.carpool2.R.id.textview_tutorialview_description;
    public static final int textview_tutorialview_guide = app.carpool2.R.id.textview_tutorialview_guide;
    public static final int thinWorm = app.carpool2.R.id.thinWorm;
    public static final int time = app.carpool2.R.id.time;
    public static final int title = app.carpool2.R.id.title;
    public static final int titleDividerNoCustom = app.carpool2.R.id.titleDividerNoCustom;
    public static final int title_template = app.carpool2.R.id.title_template;
    public static final int toastMessage = app.carpool2.R.id.toastMessage;
    public static final int tooltip_nav_up = app.carpool2.R.id.tooltip_nav_up;
    public static final int tooltip_text = app.carpool2.R.id.tooltip_text;
    public static final int top = app.carpool2.R.id.top;
    public static final int topPanel = app.carpool2.R.id.topPanel;
    /**
     * toperrorsnackbar_* sorts after topPanel because the lower-case 'e' is higher than the
     * capital 'P'.
     */
    public static final int toperrorsnackbar_imageview_error = app.carpool2.R.id.toperrorsnackbar_imageview_error;
    public static final int toperrorsnackbar_textview_error = app.carpool2.R.id.toperrorsnackbar_textview_error;
    public static final int touch_outside = app.carpool2.R.id.touch_outside;
    public static final int transition_current_scene = app.carpool2.R.id.transition_current_scene;
    public static final int transition_layout_save = app.carpool2.R.id.transition_layout_save;
    public static final int transition_position = app.carpool2.R.id.transition_position;
    public static final int transition_scene_layoutid_cache = app.carpool2.R.id.transition_scene_layoutid_cache;
    public static final int transition_transform = app.carpool2.R.id.transition_transform;
    public static final int turn_on_gps_dialog = app.carpool2.R.id.turn_on_gps_dialog;
    public static final int unchecked = app.carpool2.R.id.unchecked;
    public static final int uniform = app.carpool2.R.id.uniform;
    public static final int unlabeled = app.carpool2.R.id.unlabeled;
    public static final int up = app.carpool2.R.id.up;
    public static final int uploadProfilePictureScreen = app.carpool2.R.id.uploadProfilePictureScreen;
    public static final int useLogo = app.carpool2.R.id.useLogo;
    public static final int vertical = app.carpool2.R.id.vertical;
    public static final int view_offset_helper = app.carpool2.R.id.view_offset_helper;
    /**
     * The view_tree_* entries follow view_offset_helper because 't' is higher than 'o'.
     */
    public static final int view_tree_lifecycle_owner = app.carpool2.R.id.view_tree_lifecycle_owner;
    public static final int view_tree_saved_state_registry_owner = app.carpool2.R.id.view_tree_saved_state_registry_owner;
    public static final int view_tree_view_model_store_owner = app.carpool2.R.id.view_tree_view_model_store_owner;
    public static final int viewpump_layout_res = app.carpool2.R.id.viewpump_layout_res;
    public static final int viewpump_tag_id = app.carpool2.R.id.viewpump_tag_id;
    public static final int visible = app.carpool2.R.id.visible;
    public static final int visible_removing_fragment_view_tag = app.carpool2.R.id.visible_removing_fragment_view_tag;
    public static final int voucher_dialog = app.carpool2.R.id.voucher_dialog;
    public static final int wide = app.carpool2.R.id.wide;
    public static final int withText = app.carpool2.R.id.withText;
    public static final int withinBounds = app.carpool2.R.id.withinBounds;
    public static final int worm = app.carpool2.R.id.worm;
    public static final int wrap = app.carpool2.R.id.wrap;
    public static final int wrap_content = app.carpool2.R.id.wrap_content;
    /**
     * zero_corner_chip is last because 'z' is the highest first letter in the list. Any new entry
     * has to be placed according to the same character-code order.
     */
    public static final int zero_corner_chip = app.carpool2.R.id.zero_corner_chip;
}
