package app.resource.ids;

/**
 * Holds one int constant per name, with no behaviour of its own. Each constant that has an
 * initializer is a compile-time constant. Java therefore copies its value into every class that
 * reads it, and it can be used as a switch case label. A class compiled against an old value keeps
 * that old number until it is recompiled, so changing a value here does not reach code that was
 * not rebuilt.
 */
public final class ViewIds {

    /**
     * Values are handed out one apart, in the sorted order of the names, not in the order the
     * fields appear in this file. This is the first name in that order that starts with a
     * lower-case letter, so it takes 0x7f0a002a, one past YearPickerRecyclerView at 0x7f0a0029.
     */
    public static final int acNotificationButtonLayout = 0x7f0a002a;

    public static final int acNotificationButtonNegative = 0x7f0a002b;

    public static final int acNotificationButtonPositive = 0x7f0a002c;

    public static final int acNotificationImageIcon = 0x7f0a002d;

    public static final int acNotificationTextDescription = 0x7f0a002e;

    public static final int acNotificationTextTitle = 0x7f0a002f;

    public static final int acceptPickupSuggestionButton = 0x7f0a0030;

    /**
     * Names are compared character by character by code value. The upper-case letters and '_' sort
     * before the lower-case letters. That is why "accessibility_..." comes after
     * "acceptPickupSuggestionButton" and why "acNotification..." comes before both.
     */
    public static final int accessibility_action_clickable_span = 0x7f0a0031;

    /**
     * The trailing numbers are ordered as text, not as numbers. An id cannot be worked out as
     * accessibility_custom_action_0 plus the suffix. For example, _0 + 2 gives 0x7f0a0034, but
     * that is the value of _10, while _2 is 0x7f0a003e.
     */
    public static final int accessibility_custom_action_0 = 0x7f0a0032;

    public static final int accessibility_custom_action_1 = 0x7f0a0033;

    /**
     * Sorts directly after _1 because "10" comes before "2" as text, so it takes 0x7f0a0034.
     */
    public static final int accessibility_custom_action_10 = 0x7f0a0034;

    public static final int accessibility_custom_action_11 = 0x7f0a0035;

    public static final int accessibility_custom_action_12 = 0x7f0a0036;

    public static final int accessibility_custom_action_13 = 0x7f0a0037;

    public static final int accessibility_custom_action_14 = 0x7f0a0038;

    public static final int accessibility_custom_action_15 = 0x7f0a0039;

    public static final int accessibility_custom_action_16 = 0x7f0a003a;

    public static final int accessibility_custom_action_17 = 0x7f0a003b;

    public static final int accessibility_custom_action_18 = 0x7f0a003c;

    public static final int accessibility_custom_action_19 = 0x7f0a003d;

    /**
     * Comes after _19 in text order, which puts it at 0x7f0a003e, twelve past _0.
     */
    public static final int accessibility_custom_action_2 = 0x7f0a003e;

    public static final int accessibility_custom_action_20 = 0x7f0a003f;

    public static final int accessibility_custom_action_21 = 0x7f0a0040;

    public static final int accessibility_custom_action_22 = 0x7f0a0041;

    public static final int accessibility_custom_action_23 = 0x7f0a0042;

    public static final int accessibility_custom_action_24 = 0x7f0a0043;

    public static final int accessibility_custom_action_25 = 0x7f0a0044;

    public static final int accessibility_custom_action_26 = 0x7f0a0045;

    public static final int accessibility_custom_action_27 = 0x7f0a0046;

    public static final int accessibility_custom_action_28 = 0x7f0a0047;

    public static final int accessibility_custom_action_29 = 0x7f0a0048;

    /**
     * Comes after _29, at 0x7f0a0049. Likewise _4 through _9 follow _31 and take 0x7f0a004c
     * through 0x7f0a0051.
     */
    public static final int accessibility_custom_action_3 = 0x7f0a0049;

    public static final int accessibility_custom_action_30 = 0x7f0a004a;

    public static final int accessibility_custom_action_31 = 0x7f0a004b;

    public static final int accessibility_custom_action_4 = 0x7f0a004c;

    public static final int accessibility_custom_action_5 = 0x7f0a004d;

    public static final int accessibility_custom_action_6 = 0x7f0a004e;

    public static final int accessibility_custom_action_7 = 0x7f0a004f;

    public static final int accessibility_custom_action_8 = 0x7f0a0050;

    /**
     * This group runs from _0 at 0x7f0a0032 to _9 at 0x7f0a0051, 32 values in all.
     */
    public static final int accessibility_custom_action_9 = 0x7f0a0051;

    /**
     * The camel-case "action..." names come before every "action_..." name because an upper-case
     * letter sorts below '_'.
     */
    public static final int actionDestinationToDirectRideRequest = 0x7f0a0052;

    public static final int actionDestinationToOnborading = 0x7f0a0053;

    public static final int actionOpenDestinationScreen = 0x7f0a0054;

    public static final int actionOpenNewDestinationScreen = 0x7f0a0055;

    public static final int actionOpenNpsExtraQuetion = 0x7f0a0056;

    public static final int actionToTorvaVexPopToOrigin = 0x7f0a0057;

    public static final int actionToTorvaVexPopToOriginInclusive = 0x7f0a0058;

    /**
     * From here the snake-case "action_" names run in text order. Names for bars, menus and modes
     * sit among the names for screen-to-screen actions because only the spelling decides the
     * order.
     */
    public static final int action_add_favorite_submit = 0x7f0a0059;

    public static final int action_app_store_rating = 0x7f0a005a;

    public static final int action_article_detail_to_safety_setting = 0x7f0a005b;

    public static final int action_article_detail_to_share_ride_list = 0x7f0a005c;

    public static final int action_article_to_article_detail_screen = 0x7f0a005d;

    public static final int action_auth_to_splash = 0x7f0a005e;

    /**
     * Sorts between action_auth_to_splash and action_bar_activity_content only by its spelling.
     * The shorter name comes first because it is a prefix of the longer ones.
     */
    public static final int action_bar = 0x7f0a005f;

    public static final int action_bar_activity_content = 0x7f0a0060;

    public static final int action_bar_container = 0x7f0a0061;

    public static final int action_bar_root = 0x7f0a0062;

    public static final int action_bar_spinner = 0x7f0a0063;

    public static final int action_bar_subtitle = 0x7f0a0064;

    public static final int action_bar_title = 0x7f0a0065;

    public static final int action_block_to_home = 0x7f0a0066;

    public static final int action_carpool_prebook_to_guide = 0x7f0a0067;

    public static final int action_carpool_prebook_to_transaction = 0x7f0a0068;

    public static final int action_carpool_ticket_to_cancel = 0x7f0a0069;

    public static final int action_change_favorite = 0x7f0a006a;

    public static final int action_confirmation_code_view_to_signup_view = 0x7f0a006b;

    public static final int action_container = 0x7f0a006c;

    public static final int action_context_bar = 0x7f0a006d;

    public static final int action_destination_selection_view_to_destination_suggestion_view = 0x7f0a006e;

    public static final int action_destination_to_carpool_guide = 0x7f0a006f;

    public static final int action_destination_to_direct_ride_request = 0x7f0a0070;

    public static final int action_destination_to_loyalty = 0x7f0a0071;

    public static final int action_destination_to_origin = 0x7f0a0072;

    public static final int action_divider = 0x7f0a0073;

    public static final int action_favorite_dialog = 0x7f0a0074;

    public static final int action_favorite_list = 0x7f0a0075;

    public static final int action_global_add_favorite = 0x7f0a0076;

    public static final int action_global_destination_selection_view = 0x7f0a0077;

    public static final int action_global_guide_screen_destination = 0x7f0a0078;

    public static final int action_global_no_internet_dialog = 0x7f0a0079;

    public static final int action_global_origin_selection_view = 0x7f0a007a;

    public static final int action_global_ride_edit_destination = 0x7f0a007b;

    public static final int action_global_ride_preview_welcome = 0x7f0a007c;

    public static final int action_global_safety_with_share_dialog = 0x7f0a007d;

    public static final int action_global_show_add_favorite_dialog = 0x7f0a007e;

    public static final int action_global_to_guide_screen = 0x7f0a007f;

    public static final int action_global_turn_gps_on = 0x7f0a0080;

    public static final int action_global_view_passenger_count = 0x7f0a0081;

    public static final int action_global_voucher_dialog = 0x7f0a0082;

    public static final int action_home_to_search = 0x7f0a0083;

    public static final int action_home_to_search_full_screen = 0x7f0a0084;

    public static final int action_image = 0x7f0a0085;

    public static final int action_line_screen_to_suggest_new_line = 0x7f0a0086;

    public static final int action_login_view_to_confirmation_code_view = 0x7f0a0087;

    public static final int action_login_view_to_signup_view = 0x7f0a0088;

    public static final int action_menu_divider = 0x7f0a0089;

    public static final int action_menu_presenter = 0x7f0a008a;

    public static final int action_mode_bar = 0x7f0a008b;

    public static final int action_mode_bar_stub = 0x7f0a008c;

    public static final int action_mode_close_button = 0x7f0a008d;

    public static final int action_open_adventure_details_screen = 0x7f0a008e;

    public static final int action_open_adventure_screen = 0x7f0a008f;

    public static final int action_open_favorite_suggestion = 0x7f0a0090;

    public static final int action_open_loyalty_SignUp = 0x7f0a0091;

    public static final int action_open_loyalty_SignUp_birthday = 0x7f0a0092;

    public static final int action_open_redeem_screen = 0x7f0a0093;

    public static final int action_open_reward_screen = 0x7f0a0094;

    public static final int action_optional_update_to_home = 0x7f0a0095;

    public static final int action_origin_to_carpool_guid = 0x7f0a0096;

    public static final int action_origin_to_pickup_suggestion = 0x7f0a0097;

    public static final int action_pickup_suggestion_screen = 0x7f0a0098;

    public static final int action_prebook_date_picker = 0x7f0a0099;

    public static final int action_prebook_finding_driver_to_prebooked_ride_cancel = 0x7f0a009a;

    public static final int action_prebook_finding_driver_to_select_origin = 0x7f0a009b;

    public static final int action_prebook_to_time_suggest = 0x7f0a009c;

    public static final int action_prebook_to_transaction = 0x7f0a009d;

    public static final int action_profile_to_edit_profile_screen = 0x7f0a009e;

    public static final int action_profile_to_upload_profile_picture_screen = 0x7f0a009f;

    public static final int action_rate_ride = 0x7f0a00a0;

    public static final int action_request_options_dialog = 0x7f0a00a1;

    public static final int action_ride_chat = 0x7f0a00a2;

    public static final int action_ride_preview_line_selection = 0x7f0a00a3;

    public static final int action_ride_preview_to_pickup_suggestion = 0x7f0a00a4;

    public static final int action_ride_to_edit_map = 0x7f0a00a5;

    public static final int action_ride_to_search = 0x7f0a00a6;

    public static final int action_safetySettingScreen_to_articleScreen = 0x7f0a00a7;

    public static final int action_safety_with_share_dialog = 0x7f0a00a8;

    public static final int action_select_favorite_icon = 0x7f0a00a9;

    public static final int action_share_ride_list_to_share_ride_reminder_setting = 0x7f0a00aa;

    public static final int action_show_carpool_line = 0x7f0a00ab;

    public static final int action_show_change_price_dialog = 0x7f0a00ac;

    public static final int action_smart_preview = 0x7f0a00ad;

    public static final int action_smart_preview_fragment_to_smart_preview_error_fragment = 0x7f0a00ae;

    public static final int action_splash_to_auth = 0x7f0a00af;

    public static final int action_splash_to_force_update = 0x7f0a00b0;

    public static final int action_splash_to_home = 0x7f0a00b1;

    public static final int action_splash_to_optional_update = 0x7f0a00b2;

    public static final int action_splash_to_tac = 0x7f0a00b3;

    public static final int action_splash_view_to_blockFragment = 0x7f0a00b4;

    public static final int action_submit_prebook = 0x7f0a00b5;

    public static final int action_surge_price_change_destination = 0x7f0a00b6;

    public static final int action_surge_screen_destination = 0x7f0a00b7;

    public static final int action_text = 0x7f0a00b8;

    public static final int action_to_carpool_line = 0x7f0a00b9;

    public static final int action_to_confirm_destination = 0x7f0a00ba;

    public static final int action_to_delivery_detail = 0x7f0a00bb;

    public static final int action_to_ecoline = 0x7f0a00bc;

    public static final int action_to_edit_destination = 0x7f0a00bd;

    public static final int action_to_guide = 0x7f0a00be;

    public static final int action_to_pre_book = 0x7f0a00bf;

    public static final int action_to_ride_preview_view = 0x7f0a00c0;

    public static final int action_to_ride_request_option = 0x7f0a00c1;

    public static final int action_to_setting_option = 0x7f0a00c2;

    public static final int action_to_voucher = 0x7f0a00c3;

    public static final int action_to_welcome = 0x7f0a00c4;

    public static final int action_transaction_to_ticket_detail = 0x7f0a00c5;

    /**
     * "actions" comes after every "action_..." name because 's' sorts above '_'. "actionsLayout"
     * follows it as the longer name with the same start.
     */
    public static final int actions = 0x7f0a00c6;

    public static final int actionsLayout = 0x7f0a00c7;

    public static final int activeRewardText;

    public static final int activeRewardTitle;

    public static final int activity_chooser_view_content = 0x7f0a00ca;

    /**
     * "add" is a prefix of the names below it, so it sorts ahead of them and takes 0x7f0a00cb.
     */
    public static final int add = 0x7f0a00cb;

    /**
     * The "addFavorite..." names come before "add_favorite_dialog" because 'F' sorts below '_'.
     */
    public static final int addFavoriteButton = 0x7f0a00cc;

    public static final int addFavoriteCancelButton = 0x7f0a00cd;

    public static final int addFavoriteChooseIconButton = 0x7f0a00ce;

    public static final int addFavoriteChooseIconButtonTriangle = 0x7f0a00cf;

    public static final int addFavoriteContainerLayout = 0x7f0a00d0;

    public static final int addFavoriteDetailsInfoText = 0x7f0a00d1;

    public static final int addFavoriteDetailsInput = 0x7f0a00d2;

    public static final int addFavoriteDetailsInputLayout = 0x7f0a00d3;

    public static final int addFavoriteHeaderIcon = 0x7f0a00d4;

    public static final int addFavoriteHeaderTitle = 0x7f0a00d5;

    public static final int addFavoriteHomeFavoriteTypeButton = 0x7f0a00d6;

    public static final int addFavoriteOtherFavoriteTypeButton = 0x7f0a00d7;

    public static final int addFavoritePageLoading = 0x7f0a00d8;

    public static final int addFavoriteSaveButton = 0x7f0a00d9;

    public static final int addFavoriteSubmitScreen = 0x7f0a00da;

    public static final int addFavoriteTitleInput = 0x7f0a00db;

    public static final int addFavoriteTitleInputLayout = 0x7f0a00dc;

    public static final int addFavoriteWorkFavoriteTypeButton = 0x7f0a00dd;

    public static final int addHomeFavoriteImage = 0x7f0a00de;

    public static final int addHomeFavoriteItemIcon = 0x7f0a00df;

    public static final int addHomeFavoriteItemTitle = 0x7f0a00e0;

    public static final int addWorkFavoriteImage = 0x7f0a00e1;

    public static final int addWorkFavoriteItemIcon = 0x7f0a00e2;

    public static final int addWorkFavoriteItemTitle = 0x7f0a00e3;

    public static final int add_favorite_dialog = 0x7f0a00e4;

    public static final int add_favoritesuggest_cancel = 0x7f0a00e5;

    public static final int addressTimeArea = 0x7f0a00e6;

    public static final int address_bar_layout_home_controller_test = 0x7f0a00e7;

    public static final int addressindicator_favoritelocationpicker = 0x7f0a00e8;

    public static final int addressindicator_picklocation = 0x7f0a00e9;

    public static final int adjust_height = 0x7f0a00ea;

    public static final int adjust_width = 0x7f0a00eb;

    public static final int adsArea = 0x7f0a00ec;

    public static final int adsDescription = 0x7f0a00ed;

    public static final int adsHeader = 0x7f0a00ee;

    public static final int adsImage = 0x7f0a00ef;

    public static final int adventureDescription;

    public static final int adventureDivider;

    public static final int adventureItemRewardTextView;

    public static final int adventureListEmpty;

    public static final int adventureListLoadingProgressBar;

    public static final int adventureListRecyclerView;

    public static final int adventureListRetryBtn;

    /**
     * Each initialized value here is still one more than the initialized name sorted just before
     * it, counting every name in between.
     */
    public static final int adventureRootLayout = 0x7f0a00f7;

    public static final int adventureStatusTextView;

    public static final int adventureStatusView;

    public static final int adventureTextView;

    public static final int adventureTitleTextView;

    public static final int adventure_complete_description;

    public static final int adventure_description_title;

    /**
     * "adventure_..." names come after the camel-case "adventure..." names because '_' sorts above
     * the upper-case letters.
     */
    public static final int adventure_details_screen_destination = 0x7f0a00fe;

    public static final int adventure_screen_destination = 0x7f0a00ff;

    public static final int adventure_status_icon = 0x7f0a0100;

    public static final int adventure_status_reward_action = 0x7f0a0101;

    public static final int adventure_status_reward_button;

    public static final int adventure_status_reward_button_container = 0x7f0a0103;

    public static final int adventure_status_reward_icon = 0x7f0a0104;

    public static final int adventure_status_reward_text;

    public static final int adventure_status_separator;

    public static final int adventure_status_text;

    public static final int alertTitle = 0x7f0a0108;

    public static final int all = 0x7f0a0109;

    public static final int always = 0x7f0a010a;

    public static final int analyticsItemEventTitle = 0x7f0a010b;

    public static final int analyticsPanelList = 0x7f0a010c;

    public static final int analyticsToggle = 0x7f0a010d;

    public static final int analyticsToolbar = 0x7f0a010e;

    public static final int animation_view = 0x7f0a010f;

    public static final int announcementBannerFullImage = 0x7f0a0110;

    public static final int announcementBannerIconBackgroundView = 0x7f0a0111;

    public static final int announcementBannerIconImage = 0x7f0a0112;

    public static final int announcementBannerMoreInfoImage = 0x7f0a0113;

    public static final int announcementBannerRootCardView = 0x7f0a0114;

    public static final int announcementBannerTextGroup = 0x7f0a0115;

    public static final int announcementBannerTitleText = 0x7f0a0116;

    public static final int answer = 0x7f0a0117;

    public static final int appCompatImageView = 0x7f0a0118;

    public static final int app_store_rating = 0x7f0a0119;

    public static final int application_nav_graph = 0x7f0a011a;

    public static final int apply = 0x7f0a011b;

    public static final int approximatelyPrice = 0x7f0a011c;

    public static final int approximatelyPriceTextView;

    public static final int approximatelyTitleTextView = 0x7f0a011e;

    public static final int arc_lines_torvavex = 0x7f0a011f;

    public static final int arrowImageView;

    public static final int articleDetailScreen = 0x7f0a0121;

    public static final int articleRootLayout = 0x7f0a0122;

    public static final int articleScreen = 0x7f0a0123;

    public static final int article_nav_graph = 0x7f0a0124;

    public static final int async = 0x7f0a0125;

    public static final int auth_nav_graph = 0x7f0a0126;

    public static final int auto = 0x7f0a0127;

    public static final int automatic = 0x7f0a0128;

    public static final int background1ImageView = 0x7f0a0129;

    public static final int background2ImageView = 0x7f0a012a;

    public static final int badgeContainerLayout = 0x7f0a012b;

    public static final int badgeItemImage = 0x7f0a012c;

    public static final int badgeItemTitle = 0x7f0a012d;

    public static final int barrier = 0x7f0a012e;

    public static final int barrier2 = 0x7f0a012f;

    public static final int beginning = 0x7f0a0130;

    public static final int bigPictureImageView = 0x7f0a0131;

    public static final int blockCallCenterButton = 0x7f0a0132;

    public static final int blockFragment = 0x7f0a0133;

    public static final int blockHintText = 0x7f0a0134;

    public static final int blockImage = 0x7f0a0135;

    public static final int blockIncreaseCreditButton = 0x7f0a0136;

    public static final int blockStatusLoading = 0x7f0a0137;

    public static final int blockText = 0x7f0a0138;

    public static final int blockToggle = 0x7f0a0139;

    public static final int blocking = 0x7f0a013a;

    public static final int blueNotificationBanner = 0x7f0a013b;

    public static final int blueNotificationTitle = 0x7f0a013c;

    public static final int bodyTextView = 0x7f0a013d;

    public static final int bottom = 0x7f0a013e;

    public static final int bottomDivider = 0x7f0a013f;

    public static final int bottomDividerView = 0x7f0a0140;

    public static final int bottomSheetBackgroundView = 0x7f0a0141;

    public static final int bottomSheetTopHandle = 0x7f0a0142;

    public static final int bottomViewMessageTextView = 0x7f0a0143;

    public static final int bottomViewTextView = 0x7f0a0144;

    public static final int bottom_guideline = 0x7f0a0145;

    public static final int btnGoToRewards;

    public static final int btn_ac_back = 0x7f0a0147;

    public static final int btn_ac_increase_credit = 0x7f0a0148;

    public static final int btn_back;

    public static final int btn_burger;

    public static final int btn_call_obp;

    public static final int btn_call_obp_icon = 0x7f0a014c;

    public static final int btn_call_obp_number;

    public static final int btn_call_obp_title = 0x7f0a014e;

    public static final int btn_got_it = 0x7f0a014f;

    public static final int btn_more_info = 0x7f0a0150;

    public static final int btn_rating_never_show;

    public static final int btn_rating_ok;

    public static final int btn_rating_remind_me_later;

    public static final int btn_request_ride_no_ac = 0x7f0a0154;

    public static final int btn_search;

    public static final int btn_show_settings;

    public static final int bubbleContainer = 0x7f0a0157;

    public static final int bubbleQuestRewardDescription;

    public static final int bubbleQuestStatus;

    public static final int bubbleQuestTitle;

    public static final int bubleViewTooltip = 0x7f0a015b;

    public static final int button;

    public static final int buttonContainer = 0x7f0a015d;

    public static final int buttonPanel = 0x7f0a015e;

    public static final int button_addressbarlayout_cancel = 0x7f0a015f;

    public static final int button_addresspicker_pickdest = 0x7f0a0160;

    public static final int button_addresspicker_pickorigin = 0x7f0a0161;

    public static final int button_articledetail_more = 0x7f0a0162;

    public static final int button_cancelride_cancel;

    public static final int button_cancelride_return;

    public static final int button_clear_default = 0x7f0a0165;

    public static final int button_confirmlocation_confirm = 0x7f0a0166;

    public static final int button_confirmlocation_custom = 0x7f0a0167;

    public static final int button_confirmlocation_home = 0x7f0a0168;

    public static final int button_confirmlocation_mylocation = 0x7f0a0169;

    public static final int button_confirmlocation_starred = 0x7f0a016a;

    public static final int button_confirmlocation_work = 0x7f0a016b;

    public static final int button_confirmtrip_riderequest = 0x7f0a016c;

    public static final int button_dialog_negative = 0x7f0a016d;

    public static final int button_dialog_positive = 0x7f0a016e;

    public static final int button_favorite_add = 0x7f0a016f;

    public static final int button_favoritelocationpicker = 0x7f0a0170;

    public static final int button_googleplayservice_closeapp = 0x7f0a0171;

    public static final int button_inridedestinations_add = 0x7f0a0172;

    public static final int button_penalty_ok = 0x7f0a0173;

    public static final int button_pickupsuggestion_negative = 0x7f0a0174;

    public static final int button_pickupsuggestion_positive = 0x7f0a0175;

    public static final int button_pricechangedialog_negative = 0x7f0a0176;

    public static final int button_pricechangedialog_positive = 0x7f0a0177;

    public static final int button_progressbar;

    public static final int button_ratripquestionview_send = 0x7f0a0179;

    public static final int button_ratripquestionview_send_with_tip = 0x7f0a017a;

    public static final int button_refferalview;

    public static final int button_ridehistorydetails_ridereport = 0x7f0a017c;

    public static final int button_ridehistorydetails_sendreceipt = 0x7f0a017d;

    public static final int button_torvavex_booking = 0x7f0a017e;

    public static final int button_ridesafetybottomup_sos = 0x7f0a017f;

    public static final int button_ridesafetybottomup_support = 0x7f0a0180;

    public static final int button_shadowbuttonview = 0x7f0a0181;

    public static final int button_shareride_shareemail = 0x7f0a0182;

    public static final int button_shareride_sharegeneral = 0x7f0a0183;

    public static final int button_shareride_sharemessages = 0x7f0a0184;

    public static final int button_shareride_sharetelegram = 0x7f0a0185;

    /**
     * This run of names that start with an upper-case letter holds the lowest values, 0x7f0a0000
     * through 0x7f0a0029. It sits at the end of the file but sorts first. Its position in the file
     * has no effect on its values.
     */
    public static final int ALT = 0x7f0a0000;

    public static final int BOTTOM_END = 0x7f0a0001;

    public static final int BOTTOM_START = 0x7f0a0002;

    public static final int BirthDateTextView = 0x7f0a0003;

    public static final int Button_cancel = 0x7f0a0004;

    public static final int Button_confirm = 0x7f0a0005;

    public static final int CTRL = 0x7f0a0006;

    public static final int ConfirmBirthDateButton = 0x7f0a0007;

    public static final int CropOverlayView = 0x7f0a0008;

    public static final int CropProgressBar = 0x7f0a0009;

    public static final int DatePickerDialogEnableViewGroup = 0x7f0a000a;

    public static final int DatePickerItemTextView = 0x7f0a000b;

    public static final int DayPickerRecyclerView = 0x7f0a000c;

    public static final int DestinationSuggestionCircularProgressbar = 0x7f0a000d;

    public static final int FUNCTION = 0x7f0a000e;

    public static final int ImageView_image = 0x7f0a000f;

    public static final int LoyaltyEarthTierStateView = 0x7f0a0010;

    public static final int LoyaltyStarGuideItemExpirationTextView = 0x7f0a0011;

    public static final int LoyaltyStarGuideItemRemainingTextView = 0x7f0a0012;

    public static final int LoyaltyStarGuideItemRemainingTitle = 0x7f0a0013;

    public static final int LoyaltyStateDisabledView = 0x7f0a0014;

    public static final int LoyaltyTierStateView = 0x7f0a0015;

    public static final int LoyaltyTransactionsRecyclerView = 0x7f0a0016;

    public static final int META = 0x7f0a0017;

    public static final int MonthPickerRecyclerView = 0x7f0a0018;

    public static final int TorvaVexItemSelectedCarImage = 0x7f0a0019;

    /**
     * Falls between TorvaVexItemSelectedCarImage and SYM by plain text order, at 0x7f0a001a.
     */
    public static final int SHIFT = 0x7f0a001a;

    public static final int SYM = 0x7f0a001b;

    public static final int SearchItemDescriptionTextView = 0x7f0a001c;

    public static final int SearchItemIconImageView = 0x7f0a001d;

    public static final int SearchItemShortAddressTextView = 0x7f0a001e;

    public static final int TOP_END = 0x7f0a001f;

    public static final int TOP_START = 0x7f0a0020;

    public static final int TransactionDateTextView = 0x7f0a0021;

    public static final int TransactionHeaderItemImageView = 0x7f0a0022;

    public static final int TransactionHeaderItemSeasonTextView = 0x7f0a0023;

    public static final int TransactionHeaderItemTierTextView = 0x7f0a0024;

    public static final int TransactionPointIconImageView = 0x7f0a0025;

    public static final int TransactionPointTextView = 0x7f0a0026;

    public static final int TransactionStarImageView = 0x7f0a0027;

    public static final int TransactionTitleTextView = 0x7f0a0028;

    /**
     * The last upper-case name, 0x7f0a0029. The next value, 0x7f0a002a, belongs to
     * acNotificationButtonLayout at the top of the class. A name added anywhere in the sorted
     * order would push every later value up by one if the one-apart order is kept. Because the
     * values are inlined, every class that reads a shifted constant would then have to be
     * recompiled.
     */
    public static final int YearPickerRecyclerView = 0x7f0a0029;


}
