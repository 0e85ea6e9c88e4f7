package app.resource.ids;

import androidx.annotation.IdRes;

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



  public static final int button_shareridelist;

  public static final int button_shareridesetting_remove;

  public static final int button_shareridesetting_submit;

  /**
   * The numbered run starts here at 2131362185 and steps up by one per field. For example,
   * button_skip_gps is 2131362186 and button_sos_cancel is 2131362187.
   */
  public static final int button_signup_login = 2131362185;

  public static final int button_skip_gps = 2131362186;

  public static final int button_sos_cancel = 2131362187;

  public static final int button_sos_send = 2131362188;

  public static final int button_sosdialog_negative = 2131362189;

  public static final int button_sosdialog_positive = 2131362190;

  public static final int button_text_view;

  public static final int button_turn_gps_on = 2131362192;

  public static final int button_update_confirm = 2131362193;

  public static final int button_update_googleplayservice_confirm = 2131362194;

  public static final int button_update_remind_me_later = 2131362195;

  public static final int cl_root_layout;

  public static final int condition_bullet;

  public static final int condition_title;

  public static final int container;

  public static final int controllerToolbar;

  /**
   * The alphabetical order of names breaks here, but the numbers do not. bypass_btn takes
   * 2131362196, the value right after button_update_remind_me_later at 2131362195. A value's
   * position in the sequence therefore does not follow from the field name's alphabetical place.
   */
  public static final int bypass_btn = 2131362196;

  public static final int calligraphy_tag_id = 2131362197;

  public static final int cancelBtn = 2131362198;

  public static final int cancelDialogButton = 2131362199;

  public static final int cancelPrebookBackgroundView = 2131362200;

  public static final int cancelRideButton;

  public static final int cancelRideImageView = 2131362202;

  public static final int cancelRideLoadingProgressbar = 2131362203;

  public static final int cancelRideRequestButton = 2131362204;

  public static final int cancelRideReturnBtn;

  public static final int cancelTip;

  public static final int cancel_button = 2131362207;

  public static final int cancellation_ride_penalty_bottom_view = 2131362208;

  public static final int cancellation_ride_penalty_top_view;

  public static final int cardView = 2131362210;

  public static final int cardViewInnerLayout = 2131362211;

  public static final int cardview_freeridewidget_body = 2131362212;

  public static final int cardview_guideline = 2131362213;

  public static final int cardview_inride_safetyfullview = 2131362214;

  public static final int cardview_suggestedPickUp = 2131362215;

  public static final int cardview_tutorialview = 2131362216;

  public static final int carpoolDatePickerItemDay = 2131362217;

  public static final int carpoolDatePickerItemDot = 2131362218;

  public static final int carpoolDatePickerItemHour = 2131362219;

  public static final int carpoolDatePickerItemMin = 2131362220;

  public static final int carpoolFabTitleText = 2131362221;

  public static final int carpoolGuideAllLineText = 2131362222;

  public static final int carpoolGuideContinueButton = 2131362223;

  public static final int carpoolGuideDescriptionLinear = 2131362224;

  public static final int carpoolGuideDestinationSuggestionsRecycler = 2131362225;

  public static final int carpoolGuideDestinationTitle = 2131362226;

  public static final int carpoolGuideDividerView = 2131362227;

  public static final int carpoolGuideOriginImage = 2131362228;

  public static final int carpoolGuideOriginStationTitle = 2131362229;

  public static final int carpoolGuideOriginTitle = 2131362230;

  public static final int carpoolGuideStationItemImage = 2131362231;

  public static final int carpoolGuideStationItemText = 2131362232;

  public static final int carpoolGuideStationShimmer = 2131362233;

  public static final int carpoolGuideToolbar = 2131362234;

  public static final int carpoolLineAppbar = 2131362235;

  public static final int carpoolLineEmptyView = 2131362236;

  public static final int carpoolLineErrorView = 2131362237;

  public static final int carpoolLineLinear = 2131362238;

  public static final int carpoolLineLinesRecycler = 2131362239;

  public static final int carpoolLineProgress = 2131362240;

  public static final int carpoolLineScreenTitle = 2131362241;

  public static final int carpoolLineSearchInput = 2131362242;

  public static final int carpoolLineSuggestionButton = 2131362243;

  public static final int carpoolLineTextInputLayout = 2131362244;

  public static final int carpoolLineToolbar = 2131362245;

  public static final int carpoolLinesBackButton = 2131362246;

  public static final int carpoolLinesToolbar = 2131362247;

  public static final int carpoolNearFabImage = 2131362248;

  public static final int carpoolNearFabText = 2131362249;

  public static final int carpoolNotificationBadgeText = 2131362250;

  public static final int carpoolNotificationDescription = 2131362251;

  public static final int carpoolNotificationIcon = 2131362252;

  public static final int carpoolNotificationIconBackground = 2131362253;

  public static final int carpoolNotificationTitle = 2131362254;

  public static final int carpoolPreBookButtonMinus = 2131362255;

  public static final int carpoolPreBookButtonPlus = 2131362256;

  public static final int carpoolPreBookButtonSubmit = 2131362257;

  public static final int carpoolPreBookFullCapText = 2131362258;

  public static final int carpoolPreBookGuide1 = 2131362259;

  public static final int carpoolPreBookImagePerson = 2131362260;

  public static final int carpoolPreBookPayGroup = 2131362261;

  public static final int carpoolPreBookPersonTitle = 2131362262;

  public static final int carpoolPreBookRecyclerDate = 2131362263;

  public static final int carpoolPreBookRequestCapButton = 2131362264;

  public static final int carpoolPreBookTorvaVexButtonMinus = 2131362265;

  public static final int carpoolPreBookTorvaVexButtonPlus = 2131362266;

  public static final int carpoolPreBookTorvaVexFullCapText = 2131362267;

  public static final int carpoolPreBookTorvaVexImagePerson = 2131362268;

  public static final int carpoolPreBookTorvaVexPersonTitle = 2131362269;

  public static final int carpoolPreBookTorvaVexRecyclerDate = 2131362270;

  public static final int carpoolPreBookTorvaVexRequestCapButton = 2131362271;

  public static final int carpoolPreBookTorvaVexSuggestTimeText = 2131362272;

  public static final int carpoolPreBookTorvaVexTextPersonCount = 2131362273;

  public static final int carpoolPreBookTorvaVexViewDivider2 = 2131362274;

  public static final int carpoolPreBookSuggestTimeText = 2131362275;

  public static final int carpoolPreBookTextCreditTitle = 2131362276;

  public static final int carpoolPreBookTextCreditValue = 2131362277;

  public static final int carpoolPreBookTextGuide = 2131362278;

  public static final int carpoolPreBookTextPersonCount = 2131362279;

  public static final int carpoolPreBookTextPriceTitle = 2131362280;

  public static final int carpoolPreBookTextPriceValue = 2131362281;

  public static final int carpoolPreBookTextTitle = 2131362282;

  public static final int carpoolPreBookTextToman1 = 2131362283;

  public static final int carpoolPreBookTextToman2 = 2131362284;

  public static final int carpoolPreBookViewDivider = 2131362285;

  public static final int carpoolPreBookViewDivider2 = 2131362286;

  public static final int carpoolPreBookViewDivider3 = 2131362287;

  public static final int carpoolSearchInputButton = 2131362288;

  public static final int carpoolSearchList = 2131362289;

  public static final int carpoolSearchTitle = 2131362290;

  public static final int carpoolShowRoutesButton = 2131362291;

  public static final int carpoolShowRoutesButtonIcon = 2131362292;

  public static final int carpoolShowRoutesButtonText = 2131362293;

  public static final int carpoolStationDescriptionText = 2131362294;

  public static final int carpoolStationLabelContentTitle = 2131362295;

  public static final int carpoolStationMoreText = 2131362296;

  public static final int carpoolStationTitleText = 2131362297;

  public static final int carpoolStationTypeImage = 2131362298;

  public static final int carpoolSuggestAdapterItemText = 2131362299;

  public static final int carpoolSuggestDestinationInput = 2131362300;

  public static final int carpoolSuggestDestinationInputEditText = 2131362301;

  public static final int carpoolSuggestOriginInput = 2131362302;

  public static final int carpoolSuggestOriginInputEditText = 2131362303;

  public static final int carpoolSuggestSubmitButton = 2131362304;

  public static final int carpoolSuggestTimeDivider1 = 2131362305;

  public static final int carpoolSuggestTimeDivider2 = 2131362306;

  public static final int carpoolSuggestTimeHalfGuide = 2131362307;

  public static final int carpoolSuggestTimeHour = 2131362308;

  public static final int carpoolSuggestTimeHourPager = 2131362309;

  public static final int carpoolSuggestTimeMinute = 2131362310;

  public static final int carpoolSuggestTimeMinutePager = 2131362311;

  public static final int carpoolSuggestTimeTitle = 2131362312;

  public static final int carpoolSuggestTimeToolbar = 2131362313;

  public static final int carpoolTicketBackButton = 2131362314;

  public static final int carpoolTicketBeginGuideline = 2131362315;

  public static final int carpoolTicketCallText = 2131362316;

  public static final int carpoolTicketCancelDescriptionText = 2131362317;

  public static final int carpoolTicketCancelImage = 2131362318;

  public static final int carpoolTicketCancelSubtitleText = 2131362319;

  public static final int carpoolTicketCancelText = 2131362320;

  public static final int carpoolTicketCancelTitleText = 2131362321;

  public static final int carpoolTicketCancellationButton = 2131362322;

  public static final int carpoolTicketCarImage = 2131362323;

  public static final int carpoolTicketCarPlateLayout = 2131362324;

  public static final int carpoolTicketCarText = 2131362325;

  public static final int carpoolTicketDestinationTitle = 2131362326;

  public static final int carpoolTicketDivider2View = 2131362327;

  public static final int carpoolTicketDividerView = 2131362328;

  public static final int carpoolTicketDriverText = 2131362329;

  public static final int carpoolTicketEndGuideline = 2131362330;

  public static final int carpoolTicketFailButton = 2131362331;

  public static final int carpoolTicketFailDescription = 2131362332;

  public static final int carpoolTicketFailImage = 2131362333;

  public static final int carpoolTicketFailTitle = 2131362334;

  public static final int carpoolTicketFailView = 2131362335;

  public static final int carpoolTicketInfoLayout = 2131362336;

  public static final int carpoolTicketItemOriginDestinationArrowImage = 2131362337;

  public static final int carpoolTicketItemOriginDestinationDescriptionLayout = 2131362338;

  public static final int carpoolTicketItemOriginDestinationDescriptionText = 2131362339;

  public static final int carpoolTicketItemOriginDestinationLayout = 2131362340;

  public static final int carpoolTicketItemTitle = 2131362341;

  public static final int carpoolTicketItems = 2131362342;

  public static final int carpoolTicketLoadingView = 2131362343;

  public static final int carpoolTicketMap = 2131362344;

  public static final int carpoolTicketMapAndDisclaimerLayout = 2131362345;

  public static final int carpoolTicketMapCard = 2131362346;

  public static final int carpoolTicketMessageText = 2131362347;

  public static final int carpoolTicketNavigationText = 2131362348;

  public static final int carpoolTicketOriginLocationDescriptionText = 2131362349;

  public static final int carpoolTicketOriginLocationTitleText = 2131362350;

  public static final int carpoolTicketOriginTitle = 2131362351;

  public static final int carpoolTicketPairFirst = 2131362352;

  public static final int carpoolTicketPairSecond = 2131362353;

  public static final int carpoolTicketPriceAmountText = 2131362354;

  public static final int carpoolTicketPriceTitleText = 2131362355;

  public static final int carpoolTicketRootScroll = 2131362356;

  public static final int carpoolTicketShowTicketButton = 2131362357;

  public static final int carpoolTicketToolbar = 2131362358;

  public static final int carpoolTicketTransactionBeginGuide = 2131362359;

  public static final int carpoolTicketTransactionEndGuide = 2131362360;

  public static final int carpoolTicketTransactionLoadingView = 2131362361;

  public static final int carpoolTicketTransactionToolbar = 2131362362;

  public static final int carpoolTicketUnderstandButton = 2131362363;

  public static final int carpoolTipImage = 2131362364;

  public static final int carpoolTipText = 2131362365;

  /**
   * The fields from here to carpool_transaction_nav_graph are numbered in the same run as the view
   * fields around them. Only the names set these apart; the numbers do not.
   */
  public static final int carpool_guide_nav_graph = 2131362366;

  public static final int carpool_line_nav_graph = 2131362367;

  public static final int carpool_line_screen = 2131362368;

  public static final int carpool_nav_graph = 2131362369;

  public static final int carpool_prebook_nav_graph = 2131362370;

  public static final int carpool_prebook_ride_preview = 2131362371;

  public static final int carpool_suggest_nav_graph = 2131362372;

  public static final int carpool_suggest_screen = 2131362373;

  public static final int carpool_ticket_cancel_screen = 2131362374;

  public static final int carpool_ticket_screen = 2131362375;

  public static final int carpool_ticket_transaction_screen = 2131362376;

  public static final int carpool_transaction_nav_graph = 2131362377;

  public static final int center = 2131362378;

  public static final int centerCrop = 2131362379;

  public static final int centerIcon = 2131362380;

  public static final int centerInside = 2131362381;

  public static final int center_horizontal = 2131362382;

  public static final int center_vertical = 2131362383;

  public static final int chains = 2131362384;

  public static final int changePriceAcceptButton = 2131362385;

  public static final int changePriceArrowIcon = 2131362386;

  public static final int changePriceDescriptionText = 2131362387;

  public static final int changePriceDivider = 2131362388;

  public static final int changePriceImage = 2131362389;

  public static final int changePriceLayout = 2131362390;

  public static final int changePriceNewPriceCurrencyText = 2131362391;

  public static final int changePriceNewPriceText = 2131362392;

  public static final int changePriceOldPriceCurrencyText = 2131362393;

  public static final int changePriceOldPriceText = 2131362394;

  public static final int changePricePriceTitleText = 2131362395;

  public static final int changePriceRejectButton = 2131362396;

  public static final int changePriceTitleText = 2131362397;

  public static final int change_favorite_view = 2131362398;

  public static final int change_price_dialog = 2131362399;

  public static final int chatAppBar = 2131362400;

  public static final int chatDriverCard = 2131362401;

  public static final int chatMessageImage = 2131362402;

  public static final int chatMessageRetryButton = 2131362403;

  public static final int chatMessageRetryImage = 2131362404;

  public static final int chatMessageSeenImage = 2131362405;

  public static final int chatMessageSendButton = 2131362406;

  public static final int chatMessageSubmitLayout = 2131362407;

  public static final int chatMessageTextBackground = 2131362408;

  public static final int chatMessageTextEdit = 2131362409;

  public static final int chatMessageTextInputLayout = 2131362410;

  public static final int chatMessageTime = 2131362411;

  public static final int chatMessageTitle = 2131362412;

  public static final int chatMessageUnSeenImage = 2131362413;

  public static final int chatNewMessageCard = 2131362414;

  public static final int chatNewMessageIcon = 2131362415;

  public static final int chatNewMessageTitle = 2131362416;

  public static final int chatNewMessageView = 2131362417;

  public static final int chatNotificationContent = 2131362418;

  public static final int chatNotificationIcon = 2131362419;

  public static final int chatNotificationTitle = 2131362420;

  public static final int chatTriangle = 2131362421;

  public static final int checkbox = 2131362422;

  public static final int checkbox_hearing_impairment = 2131362423;

  public static final int checkbox_ratetripanswer_multi = 2131362424;

  public static final int checkbox_settings_showtrfic = 2131362425;

  public static final int checkbox_wheelchair = 2131362426;

  public static final int checked = 2131362427;

  public static final int chip = 2131362428;

  public static final int chip1 = 2131362429;

  public static final int chip2 = 2131362430;

  public static final int chip3 = 2131362431;

  public static final int chip_group = 2131362432;

  public static final int chooseFavoriteIconHeaderIcon = 2131362433;

  public static final int chooseFavoriteIconHeaderTitle = 2131362434;

  public static final int chooseFavoriteIconList = 2131362435;

  public static final int chronometer = 2131362436;

  public static final int circleTooltipContent = 2131362437;

  public static final int circleTooltipDescriptionText = 2131362438;

  public static final int circleTooltipTitleText = 2131362439;

  public static final int circleiamgeview_profile_profileimage = 2131362440;

  public static final int circular = 2131362441;

  public static final int circularProgressBar = 2131362442;

  public static final int circularProgressbar = 2131362443;

  public static final int cl_prebook_reminder_area = 2131362444;

  /**
   * The value 2131362445 is skipped here. cl_prebook_reminder_area is 2131362444 and
   * cl_search_result is 2131362446, and no field in this class holds the value in between. Later
   * values do not shift to close the gap.
   */
  public static final int cl_search_result = 2131362446;

  public static final int clear = 2131362447;

  public static final int clear_text = 2131362448;

  public static final int clip_horizontal = 2131362449;

  public static final int clip_vertical = 2131362450;

  public static final int close = 2131362451;

  public static final int closeIcon = 2131362452;

  public static final int collapseActionView = 2131362453;

  public static final int collapsibleArea = 2131362454;

  public static final int color = 2131362455;

  /**
   * Two values are skipped between color at 2131362455 and confirmCodeBtn at 2131362458:
   * 2131362456 and 2131362457 are held by no field here.
   */
  public static final int confirmCodeBtn = 2131362458;

  public static final int confirmCodeEditText = 2131362459;

  public static final int confirmCodeErrorEditText = 2131362460;

  public static final int confirmCodeFifthDigit = 2131362461;

  public static final int confirmCodeFirstDigit = 2131362462;

  public static final int confirmCodeFourthDigit = 2131362463;

  public static final int confirmCodeHiddenEditText = 2131362464;

  public static final int confirmCodeMaskView = 2131362465;

  public static final int confirmCodeNoSms = 2131362466;

  public static final int confirmCodeResendBox = 2131362467;

  public static final int confirmCodeSecondDigit = 2131362468;

  public static final int confirmCodeThirdDigit = 2131362469;

  public static final int confirmDestinationButton = 2131362470;

  public static final int confirmDestinationConfirmButton = 2131362471;

  public static final int confirmDestinationDescriptionText = 2131362472;

  public static final int confirmDestinationIconImage = 2131362473;

  public static final int confirmDestinationRejectButton = 2131362474;

  public static final int confirmDestinationTitleText = 2131362475;

  public static final int confirmDigitEditText = 2131362476;

  public static final int confirm_adding_favorite_dialog = 2131362477;

  public static final int confirm_button = 2131362478;

  public static final int confirm_code_signed_up = 2131362479;

  public static final int confirm_destination = 2131362480;

  public static final int confirmationDescriptionTextView = 2131362481;

  public static final int confirmationEditTextsParent = 2131362482;

  public static final int confirmationTitleTextView = 2131362483;

  public static final int confirmationTopGuideline = 2131362484;

  public static final int confirmation_code_view = 2131362485;

  public static final int confirmlocationview_home = 2131362486;

  public static final int confirmtripview_torvavex = 2131362487;

  public static final int constraintLayout = 2131362488;

  public static final int constraintLayout_ac_root = 2131362489;

  public static final int constraintLayout_googleplayservice_content = 2131362490;

  public static final int constraint_root = 2131362491;

  /**
   * 2131362492 is skipped between constraint_root at 2131362491 and content at 2131362493.
   */
  public static final int content = 2131362493;

  public static final int contentArea = 2131362494;

  public static final int contentGroup = 2131362495;

  public static final int contentLayout = 2131362496;

  public static final int contentPanel = 2131362497;

  public static final int content_main = 2131362498;

  /**
   * 2131362499 is skipped between content_main at 2131362498 and coordinator at 2131362500.
   */
  public static final int coordinator = 2131362500;

  public static final int countUpBadgeNumber = 2131362501;

  public static final int creditAddTipButton = 2131362502;

  public static final int creditAddTipLayout = 2131362503;

  public static final int creditAmountInput = 2131362504;

  public static final int creditAmountNeedsToCharge = 2131362505;

  public static final int creditBadgeBalance = 2131362506;

  public static final int creditBadgeBalanceUnit = 2131362507;

  public static final int creditCurrencyLabelText = 2131362508;

  public static final int creditCurrentCreditAmount = 2131362509;

  public static final int creditCurrentCreditAmountCurrency = 2131362510;

  public static final int creditCurrentTipText = 2131362511;

  public static final int creditEditTipButton = 2131362512;

  public static final int creditEditTipImage = 2131362513;

  public static final int creditEditTipLayout = 2131362514;

  public static final int creditHeaderHistoryButton = 2131362515;

  public static final int creditHistoryNoTransactions = 2131362516;

  public static final int creditPayButton = 2131362517;

  public static final int creditRootLayout = 2131362518;

  public static final int creditSuccessErrorLayout = 2131362519;

  public static final int creditSuccessErrorLayoutErrorIcon = 2131362520;

  public static final int creditSuccessErrorLayoutText = 2131362521;

  public static final int creditSuggestedAmountsRow = 2131362522;

  public static final int creditTipContainer = 2131362523;

  public static final int creditTipContent = 2131362524;

  public static final int creditToolbar = 2131362525;

  public static final int creditTutorialView = 2131362526;

  public static final int creditYourCreditTitle = 2131362527;

  public static final int credit_not_suffice_layout_credit_layout_image_view = 2131362528;

  public static final int credit_not_suffice_layout_credit_layout_text_view = 2131362529;

  public static final int creditnotsufficelayout_credit = 2131362530;

  public static final int creditview_confirmtrip = 2131362531;

  public static final int cropImageView = 2131362532;

  public static final int crop_image_menu_crop = 2131362533;

  public static final int crop_image_menu_flip = 2131362534;

  public static final int crop_image_menu_flip_horizontally = 2131362535;

  public static final int crop_image_menu_flip_vertically = 2131362536;

  public static final int crop_image_menu_rotate_left = 2131362537;

  public static final int crop_image_menu_rotate_right = 2131362538;

  public static final int cropimageview_uploadprofilepicture = 2131362539;

  public static final int currencyTextView = 2131362540;

  public static final int current_credit_layout_credit_layout_title_text_view = 2131362541;

  public static final int current_credit_layout_credit_layout_value_balance_view = 2131362542;

  public static final int current_credit_layout_credit_layout_value_currency_view = 2131362543;

  public static final int current_reward = 2131362544;

  public static final int currentcreditlayout_credit = 2131362545;

  public static final int custom = 2131362546;

  public static final int customPanel = 2131362547;

  public static final int custom_marker_view = 2131362548;

  /**
   * The highest value in this class is 2131362549. It is still well below Integer.MAX_VALUE
   * (2147483647), so every constant fits in an int with room to spare.
   */
  public static final int custom_server_input = 2131362549;

    /**
     * Lowest value in the sequence. The next field, cv_finding_driver, is 2131362550 + 1 =
     * 2131362551, and each field after it adds one more.
     */
    public static final @IdRes int cut = 2131362550;

    public static final @IdRes int cv_finding_driver = 2131362551;

    public static final @IdRes int cv_searchbar_area = 2131362552;

    /**
     * The four cw_ ids are ordered as strings, not as numbers. cw_0 is 2131362553, then cw_180,
     * cw_270, and cw_90 last at 2131362556.
     */
    public static final @IdRes int cw_0 = 2131362553;

    public static final @IdRes int cw_180 = 2131362554;

    public static final @IdRes int cw_270 = 2131362555;

    public static final @IdRes int cw_90 = 2131362556;

    public static final @IdRes int dark = 2131362557;

    public static final @IdRes int dashline_pickupsuggestion = 2131362558;

    public static final @IdRes int date_picker_actions = 2131362559;

    public static final @IdRes int dayRecyclerView = 2131362560;

    public static final @IdRes int decor_content_parent = 2131362561;

    public static final @IdRes int default_activity_button = 2131362562;

    /**
     * The camelCase deliveryDetail ids sort before delivery_detail_screen (2131362571) because 'D'
     * has a lower character code than '_'.
     */
    public static final @IdRes int deliveryDetailAddressEdit = 2131362563;

    public static final @IdRes int deliveryDetailFullnameEdit = 2131362564;

    public static final @IdRes int deliveryDetailFullnameInput = 2131362565;

    public static final @IdRes int deliveryDetailPhonenumberEdit = 2131362566;

    public static final @IdRes int deliveryDetailPhonenumberInput = 2131362567;

    public static final @IdRes int deliveryDetailSubmitButton = 2131362568;

    public static final @IdRes int deliveryDetailTitleText = 2131362569;

    public static final @IdRes int deliveryDetailToolbar = 2131362570;

    public static final @IdRes int delivery_detail_screen = 2131362571;

    public static final @IdRes int description = 2131362572;

    public static final @IdRes int descriptionTextView = 2131362573;

    public static final @IdRes int design_bottom_sheet = 2131362574;

    public static final @IdRes int design_menu_item_action_area = 2131362575;

    public static final @IdRes int design_menu_item_action_area_stub = 2131362576;

    public static final @IdRes int design_menu_item_text = 2131362577;

    public static final @IdRes int design_navigation_view = 2131362578;

    public static final @IdRes int desiredTipImage = 2131362579;

    public static final @IdRes int desiredTipLayout;

    public static final @IdRes int desiredTipText = 2131362581;

    public static final @IdRes int destinationAddressTextView;

    public static final @IdRes int destinationImageView = 2131362583;

    public static final @IdRes int destinationLoyaltyBanner = 2131362584;

    public static final @IdRes int destinationMenuCard = 2131362585;

    public static final @IdRes int destinationMenuImage = 2131362586;

    public static final @IdRes int destinationMenuRow = 2131362587;

    public static final @IdRes int destinationOnboardingScreen = 2131362588;

    public static final @IdRes int destinationPin = 2131362589;

    public static final @IdRes int destinationPinImageView = 2131362590;

    public static final @IdRes int destinationRideSuggestionTextView = 2131362591;

    public static final @IdRes int destinationSafetyFab = 2131362592;

    public static final @IdRes int destinationScreenCarpoolStation = 2131362593;

    public static final @IdRes int destinationSuggestionAcceptButton = 2131362594;

    public static final @IdRes int destinationSuggestionBottomView = 2131362595;

    public static final @IdRes int destinationSuggestionCancelButton = 2131362596;

    public static final @IdRes int destinationSuggestionDesc = 2131362597;

    public static final @IdRes int destinationSuggestionDescriptionTextView = 2131362598;

    public static final @IdRes int destinationSuggestionIcon = 2131362599;

    public static final @IdRes int destinationSuggestionIconImageView = 2131362600;

    public static final @IdRes int destinationSuggestionNoButton = 2131362601;

    public static final @IdRes int destinationSuggestionPin = 2131362602;

    public static final @IdRes int destinationSuggestionTimerBackgroundImageView = 2131362603;

    public static final @IdRes int destinationSuggestionTitle = 2131362604;

    public static final @IdRes int destinationSuggestionTitleTextView = 2131362605;

    public static final @IdRes int destinationSuggestionView = 2131362606;

    public static final @IdRes int destinationSuggestionYesButton = 2131362607;

    public static final @IdRes int destinationTextView = 2131362608;

    public static final @IdRes int destinationTooltipViewOverlay = 2131362609;

    /**
     * destinationTopGuide (2131362610) comes directly before destination_marker (2131362611). The
     * same rule applies: the uppercase letter sorts ahead of '_'.
     */
    public static final @IdRes int destinationTopGuide = 2131362610;

    public static final @IdRes int destination_marker = 2131362611;

    public static final @IdRes int destination_suggestion_view = 2131362612;

    public static final @IdRes int developerSettingAnalyticsEvents = 2131362613;

    public static final @IdRes int developerSettingBambiButton = 2131362614;

    public static final @IdRes int developerSettingCocoButton = 2131362615;

    public static final @IdRes int developerSettingDevelopmentButton = 2131362616;

    public static final @IdRes int developerSettingLyftButton = 2131362617;

    public static final @IdRes int developerSettingProductionButton = 2131362618;

    public static final @IdRes int developerSettingUberButton = 2131362619;

    public static final @IdRes int developer_setting_change_server_address = 2131362620;

    public static final @IdRes int developer_setting_midera = 2131362621;

    public static final @IdRes int developer_setting_watchtower = 2131362622;

    public static final @IdRes int dialogSafetyShakeCancelBtn = 2131362623;

    public static final @IdRes int dialogSafetyShakeDescriptionText = 2131362624;

    public static final @IdRes int dialogSafetyShakeIcon = 2131362625;

    public static final @IdRes int dialogSafetyShakeSubmitBtn = 2131362626;

    public static final @IdRes int dialogSafetyShakeTitleText = 2131362627;

    public static final @IdRes int dialog_button = 2131362628;

    public static final @IdRes int dialog_container = 2131362629;

    public static final @IdRes int dimensions = 2131362630;

    public static final @IdRes int direct = 2131362631;

    public static final @IdRes int directRideRequestBack = 2131362632;

    public static final @IdRes int directRideRequestBottomSheetContainerLayout = 2131362633;

    public static final @IdRes int directRideRequestButton = 2131362634;

    public static final @IdRes int directRideRequestPin = 2131362635;

    public static final @IdRes int directRideRequestPreviewDestination = 2131362636;

    public static final @IdRes int directRideRequestPreviewDestinationIcon = 2131362637;

    public static final @IdRes int directRideRequestPreviewDivider = 2131362638;

    public static final @IdRes int directRideRequestPreviewOrigin = 2131362639;

    public static final @IdRes int directRideRequestPreviewOriginIcon = 2131362640;

    public static final @IdRes int directRideRequestPreviewPrice = 2131362641;

    public static final @IdRes int directRideRequestPreviewPriceTitle = 2131362642;

    public static final @IdRes int directRideRequestPreviewPriceUnit = 2131362643;

    public static final @IdRes int directRideRequestPreviewTitle = 2131362644;

    public static final @IdRes int directRideRequestPreviewTitleImage = 2131362645;

    public static final @IdRes int direct_ride_request_view = 2131362646;

    public static final @IdRes int disableHome = 2131362647;

    public static final @IdRes int disclaimerDescription = 2131362648;

    public static final @IdRes int disclaimerIcon = 2131362649;

    public static final @IdRes int disclaimerTitle = 2131362650;

    public static final @IdRes int discountTextView = 2131362651;

    public static final @IdRes int divider = 2131362652;

    public static final @IdRes int dividerItem = 2131362653;

    public static final @IdRes int divider_ridehistory = 2131362654;

    public static final @IdRes int dotImageView;

    public static final @IdRes int dotTextView = 2131362656;

    public static final @IdRes int downloadUpdateButton = 2131362657;

    public static final @IdRes int drawerLayout;

    public static final @IdRes int drawerMenuAvatar = 2131362659;

    public static final @IdRes int drawerMenuItemsRecycler = 2131362660;

    public static final @IdRes int drawerMenuPersonName = 2131362661;

    public static final @IdRes int drawerMenuPersonPhone = 2131362662;

    public static final @IdRes int drawerMenuProfileSection = 2131362663;

    public static final @IdRes int drawerMenuSupportBadgeLayout = 2131362664;

    public static final @IdRes int drawerMenuSupportSection = 2131362665;

    public static final @IdRes int driveChatUnreadBullet = 2131362666;

    public static final @IdRes int driveStatusButton = 2131362667;

    public static final @IdRes int driverCardImage = 2131362668;

    public static final @IdRes int driverCardSubtitle = 2131362669;

    public static final @IdRes int driverCardTitle = 2131362670;

    public static final @IdRes int driverDescription = 2131362671;

    public static final @IdRes int driverImage = 2131362672;

    public static final @IdRes int driverInfoAdditionalInfoInnerLayout = 2131362673;

    public static final @IdRes int driverInfoAdditionalInfoLayout = 2131362674;

    public static final @IdRes int driverInfoAnonymousCallIcon = 2131362675;

    public static final @IdRes int driverInfoAnonymousCallLayout = 2131362676;

    public static final @IdRes int driverInfoAnonymousCallText = 2131362677;

    public static final @IdRes int driverInfoCallDriverIcon = 2131362678;

    public static final @IdRes int driverInfoCallDriverLayout = 2131362679;

    public static final @IdRes int driverInfoCallDriverText = 2131362680;

    public static final @IdRes int driverInfoCancelRideLayout = 2131362681;

    public static final @IdRes int driverInfoChatDriverIcon = 2131362682;

    public static final @IdRes int driverInfoChatDriverLayout = 2131362683;

    public static final @IdRes int driverInfoChatDriverText = 2131362684;

    public static final @IdRes int driverInfoContainerLayout = 2131362685;

    public static final @IdRes int driverInfoDriverCarText = 2131362686;

    public static final @IdRes int driverInfoDriverImage = 2131362687;

    public static final @IdRes int driverInfoDriverName = 2131362688;

    public static final @IdRes int driverInfoDriverPlate = 2131362689;

    public static final @IdRes int driverInfoMessageDriverIcon = 2131362690;

    public static final @IdRes int driverInfoMessageDriverLayout = 2131362691;

    public static final @IdRes int driverInfoMessageDriverText = 2131362692;

    public static final @IdRes int driverPlate = 2131362693;

    public static final @IdRes int driverPlateCarCityCodeText = 2131362694;

    public static final @IdRes int driverPlateCarPlateCodeText = 2131362695;

    public static final @IdRes int driverReferralRootLayout = 2131362696;

    public static final @IdRes int driverTitle = 2131362697;

    public static final @IdRes int driver_referral_nav_graph = 2131362698;

    public static final @IdRes int driverplate_ridehistorydetails = 2131362699;

    public static final @IdRes int drop = 2131362700;

    public static final @IdRes int dropdownImageView = 2131362701;

    public static final @IdRes int dropdown_menu = 2131362702;

    public static final @IdRes int dummyView = 2131362703;

    public static final @IdRes int dynamic = 2131362704;

    public static final @IdRes int dynamicAdventureConstraintLayout = 2131362705;

    public static final @IdRes int dynamicAdventureMainProgressbar;

    public static final @IdRes int dynamicQuestStatusIv;

    public static final @IdRes int editDestinationItemRemoveIcon = 2131362708;

    public static final @IdRes int editDestinationItemStartIcon = 2131362709;

    public static final @IdRes int editDestinationItemText = 2131362710;

    public static final @IdRes int editDestinationReturnHomeText = 2131362711;

    public static final @IdRes int editDestinationReturnToHome = 2131362712;

    public static final @IdRes int editDestinationTopArea = 2131362713;

    public static final @IdRes int editDestinationsSearchMap = 2131362714;

    public static final @IdRes int editProfileScreen = 2131362715;

    public static final @IdRes int editText;

    public static final @IdRes int editTextCurrency;

    public static final @IdRes int editTextLayout = 2131362718;

    public static final @IdRes int edit_background_barrier = 2131362719;

    public static final @IdRes int edit_button = 2131362720;

    public static final @IdRes int edit_query = 2131362721;

    public static final @IdRes int edit_rules_btn = 2131362722;

    public static final @IdRes int editext_search = 2131362723;

    public static final @IdRes int editext_signup_firstname = 2131362724;

    public static final @IdRes int editext_signup_invitioncode = 2131362725;

    public static final @IdRes int editext_signup_lastname = 2131362726;

    public static final @IdRes int editext_signup_mail = 2131362727;

    public static final @IdRes int edittext_crediteditext = 2131362728;

    public static final @IdRes int edittext_editprofile = 2131362729;

    public static final @IdRes int edittext_editprofile_layout = 2131362730;

    public static final @IdRes int edittext_ratetripanswer_moreexplainedittext = 2131362731;

    public static final @IdRes int edittext_signinphonenumber_number = 2131362732;

    public static final @IdRes int edtittext_sendticket = 2131362733;

    public static final @IdRes int empty_textview = 2131362734;

    public static final @IdRes int emptylayout_reward;

    public static final @IdRes int end = 2131362736;

    public static final @IdRes int enterAlways = 2131362737;

    public static final @IdRes int enterAlwaysCollapsed = 2131362738;

    public static final @IdRes int enterRewardEditText;

    public static final @IdRes int enterRewardInputLayout;

    public static final @IdRes int errorRetryButton = 2131362741;

    public static final @IdRes int errorText = 2131362742;

    public static final @IdRes int errorsnackbar_imageview_error = 2131362743;

    public static final @IdRes int errorsnackbar_textview_error = 2131362744;

    public static final @IdRes int exitUntilCollapsed = 2131362745;

    public static final @IdRes int expand_activities_button = 2131362746;

    public static final @IdRes int expandableAdsArea = 2131362747;

    public static final @IdRes int expanded_menu = 2131362748;

    public static final @IdRes int fab_inride_safety = 2131362749;

    public static final @IdRes int fab_inride_shareridereminder = 2131362750;

    public static final @IdRes int fade = 2131362751;

    public static final @IdRes int fadeArea = 2131362752;

    public static final @IdRes int fancytextview_productwithdiscount_price = 2131362753;

    public static final @IdRes int fancytextview_servicecategory_price;

    public static final @IdRes int fancytoolbar_announcement = 2131362755;

    public static final @IdRes int fancytoolbar_article = 2131362756;

    public static final @IdRes int fancytoolbar_article_details = 2131362757;

    public static final @IdRes int fancytoolbar_credithistory = 2131362758;

    public static final @IdRes int fancytoolbar_faqquestion = 2131362759;

    public static final @IdRes int fancytoolbar_faqsubcategory = 2131362760;

    public static final @IdRes int fancytoolbar_favorite_header = 2131362761;

    public static final @IdRes int fancytoolbar_referral = 2131362762;

    public static final @IdRes int fancytoolbar_ridehistorydetails = 2131362763;

    public static final @IdRes int fancytoolbar_ridereportticket = 2131362764;

    public static final @IdRes int fancytoolbar_sendticket = 2131362765;

    public static final @IdRes int fancytoolbar_setting = 2131362766;

    public static final @IdRes int fancytoolbar_shareridelist;

    public static final @IdRes int fancytoolbar_sharerideremindersetting;

    public static final @IdRes int fancytoolbar_support = 2131362769;

    public static final @IdRes int fancytoolbar_ticketmessages = 2131362770;

    public static final @IdRes int fancytoolbar_waitingtime = 2131362771;

    public static final @IdRes int faqArrowImageView = 2131362772;

    public static final @IdRes int faqCountContainer = 2131362773;

    public static final @IdRes int faqImageView = 2131362774;

    public static final @IdRes int faqTextView = 2131362775;

    public static final @IdRes int favorite = 2131362776;

    public static final @IdRes int favoriteAddSubmitTitle = 2131362777;

    public static final @IdRes int favoriteButtonContainerConstraintLayout = 2131362778;

    public static final @IdRes int favoriteButtonIconImageView = 2131362779;

    public static final @IdRes int favoriteButtonTitleTextView = 2131362780;

    public static final @IdRes int favoriteButtonToolsImageView = 2131362781;

    public static final @IdRes int favoriteDialogRecyclerView = 2131362782;

    public static final @IdRes int favoriteDialogTitle = 2131362783;

    public static final @IdRes int favoriteItemImageView = 2131362784;

    public static final @IdRes int favoriteItemTitleTextView = 2131362785;

    public static final @IdRes int favoriteListAddFavorite = 2131362786;

    public static final @IdRes int favoriteListAddHint = 2131362787;

    public static final @IdRes int favoriteListAddLayout = 2131362788;

    public static final @IdRes int favoriteListEmptyGroup = 2131362789;

    public static final @IdRes int favoriteListEmptyImage = 2131362790;

    public static final @IdRes int favoriteListEmptyText = 2131362791;

    public static final @IdRes int favoriteListIcon = 2131362792;

    public static final @IdRes int favoriteListRecycler = 2131362793;

    public static final @IdRes int favoriteListRecyclerView = 2131362794;

    public static final @IdRes int favoriteListTitle = 2131362795;

    public static final @IdRes int favoritePinImageView = 2131362796;

    public static final @IdRes int favoriteScreen = 2131362797;

    public static final @IdRes int favoriteSearchBoxAddressText = 2131362798;

    public static final @IdRes int favoriteSearchBoxCard = 2131362799;

    public static final @IdRes int favoriteSearchBoxVoiceIcon = 2131362800;

    public static final @IdRes int favoriteSearchBoxWrapper = 2131362801;

    public static final @IdRes int favoriteSuggestionAcceptButton = 2131362802;

    public static final @IdRes int favoriteSuggestionBackButton = 2131362803;

    public static final @IdRes int favoriteSuggestionBottomView = 2131362804;

    public static final @IdRes int favoriteSuggestionCancelButton = 2131362805;

    public static final @IdRes int favoriteSuggestionDescriptionText = 2131362806;

    public static final @IdRes int favoriteSuggestionIconImageView = 2131362807;

    public static final @IdRes int favoriteSuggestionMap = 2131362808;

    public static final @IdRes int favoriteSuggestionProgress = 2131362809;

    public static final @IdRes int favoriteSuggestionRemindMeLaterTextView = 2131362810;

    public static final @IdRes int favoriteSuggestionTitleText = 2131362811;

    public static final @IdRes int favoriteToolbar = 2131362812;

    public static final @IdRes int favorite_address_icon_img = 2131362813;

    public static final @IdRes int favorite_dialog_view = 2131362814;

    public static final @IdRes int favorite_list_add_description_text = 2131362815;

    public static final @IdRes int favorite_list_add_icon = 2131362816;

    public static final @IdRes int favorite_list_add_text = 2131362817;

    public static final @IdRes int favorite_list_view = 2131362818;

    public static final @IdRes int favorite_map_fragment = 2131362819;

    public static final @IdRes int favorite_map_screen = 2131362820;

    public static final @IdRes int favorite_nav_graph = 2131362821;

    public static final @IdRes int favorite_shortcut_container = 2131362822;

    public static final @IdRes int favorite_suggestion_view = 2131362823;

    public static final @IdRes int favoritesuggest_acceptbutton = 2131362824;

    public static final @IdRes int favoritesuggest_denybutton = 2131362825;

    public static final @IdRes int favoritesuggest_remindbutton = 2131362826;

    public static final @IdRes int favoritesuggestion_locations = 2131362827;

    public static final @IdRes int favoritesuggestion_type_background = 2131362828;

    public static final @IdRes int favoritesuggestion_type_icon = 2131362829;

    public static final @IdRes int favoritesuggestion_type_title = 2131362830;

    public static final @IdRes int fill = 2131362831;

    public static final @IdRes int fill_horizontal = 2131362832;

    public static final @IdRes int fill_vertical = 2131362833;

    public static final @IdRes int filled = 2131362834;

    public static final @IdRes int findingCancelAcceptButton = 2131362835;

    public static final @IdRes int findingCancelHeaderImage = 2131362836;

    public static final @IdRes int findingCancelHeaderText = 2131362837;

    public static final @IdRes int findingCancelRejectButton = 2131362838;

    public static final @IdRes int findingCancelText = 2131362839;

    public static final @IdRes int brateNorBottomView = 2131362840;

    public static final @IdRes int brateNorGameView = 2131362841;

    public static final @IdRes int findingGameButton = 2131362842;

    public static final @IdRes int findingGameViewContainer = 2131362843;

    public static final @IdRes int firstPart = 2131362844;

    public static final @IdRes int fitCenter = 2131362845;

    public static final @IdRes int fitToContents = 2131362846;

    public static final @IdRes int fixed = 2131362847;

    public static final @IdRes int floating = 2131362848;

    public static final @IdRes int floatingaction_torvavex_backtomap = 2131362849;

    public static final @IdRes int forceUpdateDescription = 2131362850;

    public static final @IdRes int forceUpdateDownloadButton = 2131362851;

    public static final @IdRes int forceUpdateDownloadContainer = 2131362852;

    public static final @IdRes int forceUpdateGuideLine = 2131362853;

    public static final @IdRes int forceUpdateLogo = 2131362854;

    public static final @IdRes int forceUpdateTitle = 2131362855;

    public static final @IdRes int force_update_view = 2131362856;

    public static final @IdRes int forever = 2131362857;

    public static final @IdRes int forwardRideBottomSheetView = 2131362858;

    public static final @IdRes int forwardRideStatusBottomSheetETAText = 2131362859;

    public static final @IdRes int forwardRideStatusBottomSheetHeaderImage = 2131362860;

    public static final @IdRes int forwardRideStatusBottomSheetSubmitButton = 2131362861;

    public static final @IdRes int forwardRideStatusBottomSheetTitleDescription = 2131362862;

    public static final @IdRes int forwardRideStatusBottomSheetTitleText = 2131362863;

    public static final @IdRes int forward_ride_status_description_bottom_sheet = 2131362864;

    public static final @IdRes int fragmentContainerView = 2131362865;

    public static final @IdRes int fragmentTorvaVexWidgetSetting = 2131362866;

    public static final @IdRes int fragment_carpool_guide = 2131362867;

    public static final @IdRes int fragment_carpool_prebook = 2131362868;

    public static final @IdRes int fragment_carpool_prebook_ride_preview = 2131362869;

    public static final @IdRes int fragment_container_end_ride_tip = 2131362870;

    public static final @IdRes int fragment_container_view = 2131362871;

    /**
     * Ids named as tags are suitable keys for View.setTag(int, Object). That method requires its
     * key to be a resource id, and values from this class meet that requirement.
     */
    public static final @IdRes int fragment_container_view_tag = 2131362872;

    public static final @IdRes int fragment_developer_settings_container = 2131362873;

    public static final @IdRes int fragmentactivity_navhost = 2131362874;

    public static final @IdRes int framelayout_favorite_progress = 2131362875;

    public static final @IdRes int framelayout_favorite_root = 2131362876;

    public static final @IdRes int framelayout_logged_in_container = 2131362877;

    public static final @IdRes int framelayout_login_root = 2131362878;

    public static final @IdRes int framelayout_pre_request_container = 2131362879;

    public static final @IdRes int framelayout_ratetripquestion_swipeparenet = 2131362880;

    public static final @IdRes int framelayout_torvavex_markers_container = 2131362881;

    public static final @IdRes int framelayout_torvavex_root = 2131362882;

    public static final @IdRes int framelayout_signinphonenumber_progress = 2131362883;

    public static final @IdRes int framelayout_signinverificationcode_progress = 2131362884;

    public static final @IdRes int framelayout_signup_progress = 2131362885;

    public static final @IdRes int framelayout_signup_root = 2131362886;

    public static final @IdRes int framelayout_verification_root = 2131362887;

    public static final @IdRes int framelayout_webview_root = 2131362888;

    public static final @IdRes int gameBackButton = 2131362889;

    public static final @IdRes int generalMenuItemIcon = 2131362890;

    public static final @IdRes int generalMenuItemText = 2131362891;

    public static final @IdRes int ghost_view = 2131362892;

    public static final @IdRes int ghost_view_holder = 2131362893;

    public static final @IdRes int gl_image_view = 2131362894;

    public static final @IdRes int gl_text_view = 2131362895;

    /**
     * Used as a per-view tag key like the other tag ids, so it must stay distinct from every other
     * id used with setTag on the same view.
     */
    public static final @IdRes int glide_custom_view_target_tag = 2131362896;

    public static final @IdRes int gone = 2131362897;

    public static final @IdRes int gp_available_service = 2131362898;

    public static final @IdRes int gps_is_off_descritpion = 2131362899;

    public static final @IdRes int gps_is_off_title = 2131362900;

    public static final @IdRes int gps_off_logo = 2131362901;

    public static final @IdRes int group_divider = 2131362902;

    public static final @IdRes int group_support_messages = 2131362903;

    public static final @IdRes int groups = 2131362904;

    public static final @IdRes int guide = 2131362905;

    public static final @IdRes int guideAcceptButton = 2131362906;

    public static final @IdRes int guideDescription = 2131362907;

    public static final @IdRes int guideDisclaimerContainer = 2131362908;

    public static final @IdRes int guideIcon = 2131362909;

    public static final @IdRes int guideIconImage = 2131362910;

    public static final @IdRes int guideItemIcon = 2131362911;

    public static final @IdRes int guideItemTitle = 2131362912;

    public static final @IdRes int guideLayout = 2131362913;

    public static final @IdRes int guideRecyclerView = 2131362914;

    public static final @IdRes int guideTitle = 2131362915;

    public static final @IdRes int guideTitleText = 2131362916;

    public static final @IdRes int guide_dialog_screen = 2131362917;

    public static final @IdRes int guide_nav_graph = 2131362918;

    public static final @IdRes int guide_screen_destination = 2131362919;

    /**
     * guideline (2131362920) is a prefix of guideline2, so it sorts first and takes the lower
     * value.
     */
    public static final @IdRes int guideline = 2131362920;

    public static final @IdRes int guideline2 = 2131362921;

    public static final @IdRes int hardware = 2131362922;

    public static final @IdRes int hearingImpairedCallButton = 2131362923;

    public static final @IdRes int hearingImpairedCloseButton = 2131362924;

    public static final @IdRes int hearingImpairedDismissButton = 2131362925;

    public static final @IdRes int hearingImpairedHeaderImage = 2131362926;

    public static final @IdRes int hearingImpairedHeaderText = 2131362927;

    public static final @IdRes int hearingImpairedTitleText = 2131362928;

    public static final @IdRes int hidden = 2131362929;

    public static final @IdRes int hideable = 2131362930;

    public static final @IdRes int home = 2131362931;

    public static final @IdRes int homeAnnouncementContainer = 2131362932;

    public static final @IdRes int homeAnnouncementContent = 2131362933;

    public static final @IdRes int homeAnnouncementFailedText = 2131362934;

    public static final @IdRes int homeAnnouncementImage = 2131362935;

    /**
     * Highest value in the sequence. 2131362936 - 2131362550 = 386, so the span from cut to
     * homeAsUp covers 387 consecutive values. No two assigned fields share a value, and
     * findViewById depends on that when it looks up a view by one of these ids.
     */
    public static final @IdRes int homeAsUp = 2131362936;


    /**
     * Each initialized id here is exactly one more than the id on the line above, and the ids rise
     * in the same order as the names: 2131362937 is followed by 2131362938, and so on up to
     * 2131363301. Adding, removing or reordering a name without renumbering everything after it
     * breaks that run. If two names get the same number, Java cannot tell them apart, so both
     * refer to whichever view carries that id. Every field that has an initializer is a
     * compile-time constant, so javac copies its value into each class that reads it. A changed
     * number here only reaches classes that are compiled again.
     */
    public static final int homeSearchBoxLinearLayout = 2131362937;
    public static final int homeSuggest = 2131362938;
    public static final int home_map = 2131362939;
    /**
     * Navigation graphs, navigation actions and views all draw from this one sequence. A graph id
     * such as 2131362940 must therefore stay unused by any view. Otherwise a lookup by that number
     * could match the graph and the view alike.
     */
    public static final int home_nav_graph = 2131362940;
    public static final int home_nav_host_fragment = 2131362941;
    public static final int home_view = 2131362942;
    public static final int horizontal = 2131362943;
    public static final int hourRecyclerView = 2131362944;
    public static final int hybrid = 2131362945;
    public static final int ic_back_primary = 2131362946;
    public static final int icon = 2131362947;
    public static final int icon_group = 2131362948;
    public static final int icon_only = 2131362949;
    public static final int ifRoom = 2131362950;
    public static final int image = 2131362951;
    public static final int imageView = 2131362952;
    public static final int imageView3 = 2131362953;
    public static final int imageView4 = 2131362954;
    public static final int imageView5 = 2131362955;
    public static final int image_button;
    public static final int imagebutton_ridehistoryitem_forward = 2131362957;
    public static final int imagebutton_safetyarticle_forward = 2131362958;
    public static final int imageview_articledetail_image = 2131362959;
    public static final int imageview_fancytoolbar_close = 2131362960;
    public static final int imageview_faqcategoryitem_arrow = 2131362961;
    public static final int imageview_favoritehomeitem = 2131362962;
    public static final int imageview_favoriteitem = 2131362963;
    public static final int imageview_favoriteworkitem = 2131362964;
    public static final int imageview_gateway_logo = 2131362965;
    public static final int imageview_inride_safetyicon = 2131362966;
    public static final int imageview_item_lineinfo;
    public static final int imageview_itemshareride_showdetails = 2131362968;
    public static final int imageview_labelview = 2131362969;
    public static final int imageview_mappinview_pingimage = 2131362970;
    public static final int imageview_navigation_header_avatar = 2131362971;
    public static final int imageview_pickupseggestion_arrow = 2131362972;
    public static final int imageview_pickupseggestion_neworigin = 2131362973;
    public static final int imageview_pickupseggestion_origin = 2131362974;
    public static final int imageview_ratetripquestion_swipeableicon = 2131362975;
    public static final int imageview_referral_shareemail = 2131362976;
    public static final int imageview_referral_sharegeneral = 2131362977;
    public static final int imageview_referral_sharemessages = 2131362978;
    public static final int imageview_referral_sharetelegram = 2131362979;
    public static final int imageview_referredusersfinished = 2131362980;
    public static final int imageview_referreduserstodo = 2131362981;
    public static final int imageview_ridehistorydetails_driveravatar = 2131362982;
    public static final int imageview_ridenotification_divider = 2131362983;
    public static final int imageview_ridenotification_logo = 2131362984;
    public static final int imageview_rideshare_prilera = 2131362985;
    public static final int imageview_safetyarticle_image = 2131362986;
    public static final int imageview_searchresultitem_icon = 2131362987;
    public static final int imageview_service_detail;
    public static final int imageview_support_arrow = 2131362989;
    public static final int imageview_ticketmessages = 2131362990;
    public static final int imageview_tutorialview = 2131362991;
    public static final int imageview_tutorialview_bottom = 2131362992;
    public static final int imageview_tutorialview_close = 2131362993;
    public static final int imageview_tutorialview_startbottom = 2131362994;
    public static final int imageview_tutorialview_top = 2131362995;
    public static final int imagview_dialog_header = 2131362996;
    public static final int imagview_navigationitem = 2131362997;
    public static final int imagview_navigationitem_support = 2131362998;
    public static final int img_retry = 2131362999;
    public static final int inProgressAdventureTitleTextView;
    public static final int inProgressArrowImageView;
    public static final int inRideAddTipContainer = 2131363002;
    public static final int inRideBottomSheetContainer = 2131363003;
    public static final int inRideBottomSheetHandle = 2131363004;
    public static final int inRideBottomSheetLayout = 2131363005;
    public static final int inRideBottomSheetRelatedContainer = 2131363006;
    public static final int inRideBottomSheetScrollableLayout = 2131363007;
    public static final int inRideBottomSheetShadow = 2131363008;
    public static final int inRideChangePaymentToCashButton = 2131363009;
    public static final int inRideChangePaymentToCashImage = 2131363010;
    public static final int inRideChangePaymentToCreditButton = 2131363011;
    public static final int inRideChangePaymentToCreditIcon = 2131363012;
    public static final int inRideCoordinator = 2131363013;
    public static final int inRideDriverInfoContainer = 2131363014;
    public static final int inRideDriverInfoInnerDivider = 2131363015;
    public static final int inRideDriverInfoPaymentDivider = 2131363016;
    public static final int inRideEditContainer = 2131363017;
    public static final int inRideEditDestinations = 2131363018;
    public static final int inRideEditTipAmount = 2131363019;
    public static final int inRideEditTipContainer = 2131363020;
    public static final int inRideEditTipCurrency = 2131363021;
    public static final int inRideEditTipImage = 2131363022;
    public static final int inRideEditTipTitle = 2131363023;
    public static final int inRideFabLayout = 2131363024;
    public static final int inRideFreeRideButton;
    public static final int inRideFreeRideSection = 2131363026;
    public static final int inRideHeaderBarrier = 2131363027;
    public static final int inRideHeaderBarrierEnd = 2131363028;
    public static final int inRideInfoNewsDivider = 2131363029;
    public static final int inRideLineInfoList = 2131363030;
    public static final int inRideMapLayout = 2131363031;
    public static final int inRideMarketingCampaignContainer = 2131363032;
    public static final int inRideMenuIcon = 2131363033;
    public static final int inRideMyLocationComponentView = 2131363034;
    public static final int inRideNewsList = 2131363035;
    public static final int inRidePickUpTimerText = 2131363036;
    public static final int inRidePriceContainer = 2131363037;
    public static final int inRidePriceInfoDivider = 2131363038;
    public static final int inRidePricePaymentTypeText = 2131363039;
    public static final int inRidePriceText = 2131363040;
    public static final int inRideSafetyButton = 2131363041;
    public static final int inRideSafetyContainer = 2131363042;
    public static final int inRideSafetySection = 2131363043;
    public static final int inRideSafetyTipsItemTitle;
    public static final int inRideSafetyV2Button = 2131363045;
    public static final int inRideSafetyV2Container = 2131363046;
    public static final int inRideSafetyV3Section = 2131363047;
    public static final int inRideShareRideCardContainer = 2131363048;
    public static final int inRideSharePrileRaSection = 2131363049;
    public static final int inRideStatusBackground = 2131363050;
    public static final int inRideStatusMessageContainer = 2131363051;
    public static final int inRideStatusMessageDescriptionIcon = 2131363052;
    public static final int inRideStatusMessageText = 2131363053;
    public static final int inRideStatusShadow = 2131363054;
    public static final int inRideTipContainer = 2131363055;
    public static final int inRideTooltip = 2131363056;
    public static final int inRideTopActionsPart = 2131363057;
    public static final int inRideTopLabelAddressText = 2131363058;
    public static final int inRideTopLabelCard = 2131363059;
    public static final int inRideWaitingTime = 2131363060;
    public static final int inRideWaitingTimeConfirm = 2131363061;
    public static final int inRideWindowInset = 2131363062;
    /**
     * This graph id, 2131363063, sits between the in-ride view ids and the inbox ids only because
     * of where its name falls in the order. Its number says nothing about which screen uses it.
     */
    public static final int in_ride_nav_graph = 2131363063;
    public static final int inbRideTipCurrency = 2131363064;
    public static final int inboxDetailsAttachmentButton = 2131363065;
    public static final int inboxDetailsScreen = 2131363066;
    public static final int inboxDetailsToolbar = 2131363067;
    public static final int inboxImage = 2131363068;
    public static final int inboxMessageDetailsAttachments = 2131363069;
    public static final int inboxMessageDetailsBody = 2131363070;
    public static final int inboxMessageDetailsDate = 2131363071;
    public static final int inboxMessageDetailsErrorButton = 2131363072;
    public static final int inboxMessageDetailsErrorTitle = 2131363073;
    public static final int inboxMessageDetailsImage = 2131363074;
    public static final int inboxMessageDetailsLoading = 2131363075;
    public static final int inboxMessageDetailsTitle = 2131363076;
    public static final int inboxMessageEmptyDescription = 2131363077;
    public static final int inboxMessageEmptyTitle = 2131363078;
    public static final int inboxMessageErrorButton = 2131363079;
    public static final int inboxMessageErrorTitle = 2131363080;
    public static final int inboxMessageItem = 2131363081;
    public static final int inboxMessageReadIndicator = 2131363082;
    public static final int inboxMessagesEmptyIcon = 2131363083;
    public static final int inboxMessagesLoading = 2131363084;
    public static final int inboxMessagesRecycler = 2131363085;
    public static final int inboxScreen = 2131363086;
    /**
     * This is the one action-style name among the inbox entries. It takes the next number in the
     * run, 2131363087, like any view does, so renumbering the inbox views also shifts it.
     */
    public static final int inboxToDetails = 2131363087;
    public static final int inboxToolbar = 2131363088;
    public static final int inbox_nav_graph = 2131363089;
    public static final int info = 2131363090;
    public static final int infoTextTextView;
    public static final int infoTitleTextView;
    public static final int infowindow_description = 2131363093;
    public static final int infowindow_title = 2131363094;
    public static final int initialEmptyMessage = 2131363095;
    public static final int initialLoadProgressbar = 2131363096;
    public static final int invisible = 2131363097;
    public static final int iranText = 2131363098;
    public static final int italic = 2131363099;
    public static final int itemCarpoolTicketPrice = 2131363100;
    public static final int itemCarpoolTicketTickets = 2131363101;
    public static final int itemDestinationAddress = 2131363102;
    public static final int itemDestinationDelete = 2131363103;
    public static final int itemDestinationEdit = 2131363104;
    public static final int itemDestinationIcon = 2131363105;
    public static final int itemFavoriteDefaultAddress = 2131363106;
    public static final int itemFavoriteDefaultDelete = 2131363107;
    public static final int itemFavoriteDefaultEditDeleteGroup = 2131363108;
    public static final int itemFavoriteDefaultIcon = 2131363109;
    public static final int itemFavoriteDefaultMoreIcon = 2131363110;
    public static final int itemFavoriteDefaultTitle = 2131363111;
    public static final int itemOriginAddress = 2131363112;
    public static final int itemOriginEdit = 2131363113;
    public static final int itemOriginIcon = 2131363114;
    public static final int item_touch_helper_previous_elevation = 2131363115;
    public static final int ivAnnouncementImage = 2131363116;
    public static final int ivStar = 2131363117;
    public static final int iv_banner = 2131363118;
    public static final int khiar = 2131363119;
    public static final int labelImageView = 2131363120;
    public static final int labelLeft = 2131363121;
    public static final int labelRight = 2131363122;
    public static final int label_text_container = 2131363123;
    public static final int labeled = 2131363124;
    public static final int largeLabel = 2131363125;
    public static final int layout = 2131363126;
    public static final int layoutCarpoolTicketMapAndDisclaimerDescription = 2131363127;
    public static final int layoutRewarditemActive;
    public static final int layoutRewarditemIsactive = 2131363129;
    public static final int layout_cancel_prebook_bottomup_container = 2131363130;
    public static final int layout_cancel_ride_bottomup_container = 2131363131;
    public static final int layout_confirmlocation_shortcuts = 2131363132;
    public static final int layout_confirmtrip = 2131363133;
    public static final int layout_creditconditioncontainer = 2131363134;
    public static final int layout_driverreferralcontroller = 2131363135;
    public static final int layout_driverreferralcontroller_mainloading;
    public static final int layout_driverreferralcontroller_mainretry;
    public static final int layout_driverreferralcontroller_referreduserlayout;
    public static final int layout_bratenor = 2131363139;
    public static final int layout_loadablebutton = 2131363140;
    public static final int layout_login_root = 2131363141;
    public static final int layout_map_container = 2131363142;
    public static final int layout_paymentgateways_container = 2131363143;
    public static final int layout_pickupsuggestion_guide = 2131363144;
    public static final int layout_preebook_dots = 2131363145;
    public static final int layout_progress = 2131363146;
    public static final int layout_ratetripquestionview_root = 2131363147;
    public static final int layout_ridehistory_root = 2131363148;
    public static final int layout_ridehistoryitem_datetime = 2131363149;
    public static final int layout_ridenotification_plate = 2131363150;
    public static final int layout_ridereportticket_root = 2131363151;
    public static final int layout_ridesafetybottomup_container = 2131363152;
    public static final int layout_rideshare_prilera = 2131363153;
    public static final int layout_safetyarticle_title = 2131363154;
    public static final int layout_sendticket_root = 2131363155;
    public static final int layout_settings_azarilanguage = 2131363156;
    public static final int layout_settings_englishlanguage = 2131363157;
    public static final int layout_settings_persianlanguage = 2131363158;
    public static final int layout_settings_showtrafic = 2131363159;
    public static final int layout_shareridelist_root;
    public static final int layout_signupview_root = 2131363161;
    public static final int layout_sos_container = 2131363162;
    public static final int layout_ticketcomments_root = 2131363163;
    public static final int layout_ticketdetails_root = 2131363164;
    public static final int layout_ticketmessages_root = 2131363165;
    public static final int layout_tutorial = 2131363166;
    public static final int layout_tutorial_content = 2131363167;
    public static final int layout_tutorialview_root = 2131363168;
    public static final int layout_urgentrideprice = 2131363169;
    public static final int left = 2131363170;
    public static final int leftLargeIconImageView = 2131363171;
    public static final int left_guideline = 2131363172;
    public static final int left_material_progressbar = 2131363173;
    public static final int light = 2131363174;
    public static final int line1 = 2131363175;
    public static final int line3 = 2131363176;
    public static final int linear = 2131363177;
    public static final int linearLayout = 2131363178;
    public static final int linearlayout_cancelride_rootlayout = 2131363179;
    public static final int linearlayout_editprofile_root = 2131363180;
    public static final int linearlayout_favoriteitem_root = 2131363181;
    public static final int linearlayout_paymentgateways_gateways = 2131363182;
    public static final int linearlayout_ridehistory_itinerary;
    public static final int linearlayout_ridehistorydetails_itinerary = 2131363184;
    public static final int linearlayout_ridehistorydetails_root = 2131363185;
    public static final int linearlayout_torvavex_nextdestination = 2131363186;
    public static final int linearlayout_rideshare_container = 2131363187;
    public static final int linearlayout_waitingtime_numberpickerscontainer = 2131363188;
    public static final int linearlayout_waitingtime_numberpickersseparator = 2131363189;
    public static final int linearlayoyt_torvavex_floatingaction = 2131363190;
    public static final int lines_screen = 2131363191;
    public static final int listMode = 2131363192;
    public static final int listPageProgressBar = 2131363193;
    public static final int list_item = 2131363194;
    /**
     * loadingView (2131363196) and the snake_case loading_view below are separate fields. Code
     * that looks a view up with one name will not find a view tagged with the other.
     */
    public static final int loadingProgressBar = 2131363195;
    public static final int loadingView = 2131363196;
    public static final int loading_view;
    public static final int locablescrollview_ratetripquestionview = 2131363198;
    public static final int localMessageCard = 2131363199;
    public static final int localeBasedDatePicker = 2131363200;
    public static final int location_settings_area = 2131363201;
    public static final int loginBarrier = 2131363202;
    public static final int loginEdittext = 2131363203;
    public static final int loginLanguageGroup = 2131363204;
    public static final int loginLoadablebutton = 2131363205;
    public static final int loginPrivacyText = 2131363206;
    public static final int loginSecondlanTextview = 2131363207;
    public static final int loginTextinputlayout = 2131363208;
    public static final int loginTitleTextview = 2131363209;
    public static final int loginTopGuideLine = 2131363210;
    /**
     * loginView (2131363211) and login_view (2131363212) differ by one and are separate ids. A
     * lookup with one will not find a view tagged with the other, even though the names read
     * alike.
     */
    public static final int loginView = 2131363211;
    public static final int login_view = 2131363212;
    public static final int logingFirstlanTextview = 2131363213;
    public static final int logout_card = 2131363214;
    public static final int logout_card_container = 2131363215;
    public static final int lottie_layer_name = 2131363216;
    public static final int loyaltyBannerContainer = 2131363217;
    public static final int loyaltyBannerImageView = 2131363218;
    public static final int loyaltyBannerMoreInfoImage = 2131363219;
    public static final int loyaltyBannerStarCountText = 2131363220;
    public static final int loyaltyBannerStarImage = 2131363221;
    public static final int loyaltyConfirmBack = 2131363222;
    public static final int loyaltyConfirmPurchaseAcceptButton = 2131363223;
    public static final int loyaltyConfirmPurchaseBackButton = 2131363224;
    public static final int loyaltyConfirmPurchaseDescriptionTextView = 2131363225;
    public static final int loyaltyConfirmPurchaseLayout = 2131363226;
    public static final int loyaltyConfirmPurchaseLogoImageView = 2131363227;
    public static final int loyaltyConfirmPurchaseSummaryTextView = 2131363228;
    public static final int loyaltyConfirmPurchaseTitleTextView = 2131363229;
    public static final int loyaltyCounterLayout = 2131363230;
    public static final int loyaltyCurrentStateLayout = 2131363231;
    public static final int loyaltyDateSeparatorView = 2131363232;
    public static final int loyaltyDescriptionTextView = 2131363233;
    public static final int loyaltyEmptyStoreTextView = 2131363234;
    public static final int loyaltyExpandImageView = 2131363235;
    public static final int loyaltyFAQRecycleView = 2131363236;
    public static final int loyaltyFaqProgressbar = 2131363237;
    public static final int loyaltyGalaxyTierStateView = 2131363238;
    public static final int loyaltyHeaderSeparatorView = 2131363239;
    public static final int loyaltyHintText = 2131363240;
    public static final int loyaltyHintTierImage = 2131363241;
    public static final int loyaltyHomeBackImageView = 2131363242;
    public static final int loyaltyHomeCircularProgressBar = 2131363243;
    public static final int loyaltyHomeContainer = 2131363244;
    public static final int loyaltyHomeContentContainer = 2131363245;
    public static final int loyaltyHomeExpandButton = 2131363246;
    public static final int loyaltyHomeExpandButtonContainer = 2131363247;
    public static final int loyaltyHomeExpandImageView = 2131363248;
    public static final int loyaltyHomeExpandTextView = 2131363249;
    public static final int loyaltyHomeExpandableDescriptionTextView = 2131363250;
    public static final int loyaltyHomeExpandableTitleTextView = 2131363251;
    public static final int loyaltyHomeFailureMessage = 2131363252;
    public static final int loyaltyHomeFeaturedRecyclerView = 2131363253;
    public static final int loyaltyHomeFeaturedTextView = 2131363254;
    public static final int loyaltyHomeGuideContainer = 2131363255;
    public static final int loyaltyHomeGuideTitle = 2131363256;
    public static final int loyaltyHomeHeaderImageView = 2131363257;
    public static final int loyaltyHomeHeaderTextView = 2131363258;
    public static final int loyaltyHomeLoading = 2131363259;
    public static final int loyaltyHomeMyScoreContainer = 2131363260;
    public static final int loyaltyHomeMyScoreTitleTextView = 2131363261;
    public static final int loyaltyHomePurchaseButton = 2131363262;
    public static final int loyaltyHomePurchaseTitle = 2131363263;
    public static final int loyaltyHomeRecyclerDescriptionSecondaryTextView = 2131363264;
    public static final int loyaltyHomeRecyclerDescriptionSlashTextView = 2131363265;
    public static final int loyaltyHomeRecyclerDescriptionTertiaryTextView = 2131363266;
    public static final int loyaltyHomeRecyclerDescriptionTextView = 2131363267;
    public static final int loyaltyHomeRecyclerImageView = 2131363268;
    public static final int loyaltyHomeRecyclerLockImageView = 2131363269;
    public static final int loyaltyHomeRecyclerLockTextView = 2131363270;
    public static final int loyaltyHomeRecyclerTitleTextView = 2131363271;
    public static final int loyaltyHomeScoreImageView = 2131363272;
    public static final int loyaltyHomeScoreTextView = 2131363273;
    public static final int loyaltyHomeShowLevelsImage = 2131363274;
    public static final int loyaltyHomeShowLevelsText = 2131363275;
    public static final int loyaltyHomeStateTitleTextView = 2131363276;
    public static final int loyaltyHomeStoreButton = 2131363277;
    public static final int loyaltyHomeStoreImageView = 2131363278;
    public static final int loyaltyHomeTierNameTextView = 2131363279;
    public static final int loyaltyHomeToolbarImageView = 2131363280;
    public static final int loyaltyHomeToolbarSeparatorView = 2131363281;
    public static final int loyaltyIntroButton = 2131363282;
    public static final int loyaltyIntroCloseImageView = 2131363283;
    public static final int loyaltyIntroImageView = 2131363284;
    public static final int loyaltyIntroTextView = 2131363285;
    public static final int loyaltyIntroTitleTextView = 2131363286;
    public static final int loyaltyItemNumberTextView = 2131363287;
    public static final int loyaltyItemStoreDivider = 2131363288;
    public static final int loyaltyItemTitleTextView = 2131363289;
    public static final int loyaltyLevelImage = 2131363290;
    public static final int loyaltyLevelImageView = 2131363291;
    public static final int loyaltyLevelRecycler = 2131363292;
    public static final int loyaltyLevelTitleText = 2131363293;
    public static final int loyaltyLevelView = 2131363294;
    public static final int loyaltyLevels = 2131363295;
    public static final int loyaltyLevelsRecycler = 2131363296;
    public static final int loyaltyLevelsTitleText = 2131363297;
    public static final int loyaltyLevelsToolbar = 2131363298;
    public static final int loyaltyLoadingRetryButton = 2131363299;
    public static final int loyaltyLoadingRootLayout = 2131363300;
    public static final int loyaltyLoadingStoreView = 2131363301;

  /**
   * Values rise by one per entry in the same order as the names, sorted by character code. An
   * underscore therefore sorts after uppercase letters and before lowercase ones:
   * loyaltyViewBackImageView is 2131363393, loyalty_nav_graph is 2131363394 and main_nav_graph is
   * 2131363395. Each field is a static final int with a constant initializer, so it is a
   * compile-time constant. Java copies its value into every class that reads it. Changing a number
   * here only reaches callers that are compiled again.
   */
  public static final int loyaltyLogoImageView = 2131363302;
  public static final int loyaltyMoonTierStateView = 2131363303;
  public static final int loyaltyPurchaseBackImageView = 2131363304;
  public static final int loyaltyPurchaseBuyTextView = 2131363305;
  public static final int loyaltyPurchaseCostTextView = 2131363306;
  public static final int loyaltyPurchaseDescriptionTextView = 2131363307;
  public static final int loyaltyPurchaseInsufficientStarTextView = 2131363308;
  public static final int loyaltyPurchaseListTitleToolbar = 2131363309;
  public static final int loyaltyPurchaseLogoImageView = 2131363310;
  public static final int loyaltyPurchaseSeparatorView = 2131363311;
  public static final int loyaltyPurchaseStarImageView = 2131363312;
  public static final int loyaltyPurchaseSubmitButton = 2131363313;
  public static final int loyaltyPurchaseSummaryTextView = 2131363314;
  public static final int loyaltyPurchaseTitleTextView = 2131363315;
  public static final int loyaltyPurchaseToolbar = 2131363316;
  public static final int loyaltyPurchasedBackImageView = 2131363317;
  public static final int loyaltyPurchasedCodeTextView = 2131363318;
  public static final int loyaltyPurchasedContainer = 2131363319;
  public static final int loyaltyPurchasedExpirationAreaGroup = 2131363320;
  public static final int loyaltyPurchasedExpirationDateTextView = 2131363321;
  public static final int loyaltyPurchasedExpirationDateTitleTextView = 2131363322;
  public static final int loyaltyPurchasedExternalCodeLayout = 2131363323;
  public static final int loyaltyPurchasedInstructionLinkTextView = 2131363324;
  public static final int loyaltyPurchasedInstructionTextView = 2131363325;
  public static final int loyaltyPurchasedInstructionTitleTextView = 2131363326;
  public static final int loyaltyPurchasedInternalCodeLayout = 2131363327;
  public static final int loyaltyPurchasedLogoImageView = 2131363328;
  public static final int loyaltyPurchasedPurchaseDateTextView = 2131363329;
  public static final int loyaltyPurchasedPurchaseDateTitleTextView = 2131363330;
  public static final int loyaltyPurchasedScrollView = 2131363331;
  public static final int loyaltyPurchasedSummaryTextView = 2131363332;
  public static final int loyaltyPurchasedTitleTextView = 2131363333;
  public static final int loyaltyPurchasedToolbar = 2131363334;
  public static final int loyaltyPurchasedVoucherImageView = 2131363335;
  public static final int loyaltyPurchasesButton = 2131363336;
  public static final int loyaltyRootLayout = 2131363337;
  public static final int loyaltyScoreContainer = 2131363338;
  public static final int loyaltyScoreTextView = 2131363339;
  public static final int loyaltySignUpGenderTitle = 2131363340;
  public static final int loyaltySignUpRootLayout = 2131363341;
  /**
   * This name is used exactly as spelled. It sorts ahead of the loyaltyStarGuide entries because
   * "Guida" comes before "Guide", which is why its value 2131363342 is lower than
   * loyaltyStarGuideBackgroundView at 2131363343.
   */
  public static final int loyaltyStarGuidaseCurrentTierTextView = 2131363342;
  public static final int loyaltyStarGuideBackgroundView = 2131363343;
  public static final int loyaltyStarGuideBalanceTextView = 2131363344;
  public static final int loyaltyStarGuideBalanceTitleTextView = 2131363345;
  public static final int loyaltyStarGuideContainer = 2131363346;
  public static final int loyaltyStarGuideCurrentTierTitleTextView = 2131363347;
  public static final int loyaltyStarGuideLayout = 2131363348;
  public static final int loyaltyStarGuideOkButton = 2131363349;
  public static final int loyaltyStarGuideRecyclerView = 2131363350;
  public static final int loyaltyStarGuideTitleTextView = 2131363351;
  public static final int loyaltyStarImageView = 2131363352;
  public static final int loyaltyStarScoreImage = 2131363353;
  public static final int loyaltyStarTextView = 2131363354;
  public static final int loyaltyStoreItemCounterLayout = 2131363355;
  public static final int loyaltyStoreItemStarTextView = 2131363356;
  public static final int loyaltyStoreItemTitleTextView = 2131363357;
  public static final int loyaltyStoreRecyclerView = 2131363358;
  public static final int loyaltyStoreRetryView = 2131363359;
  public static final int loyaltyStoreTitleToolbar = 2131363360;
  public static final int loyaltyStoreToolbar = 2131363361;
  public static final int loyaltyStoreTransactionsButton = 2131363362;
  public static final int loyaltySuccessfulPurchaseBackToStoreButton = 2131363363;
  public static final int loyaltySuccessfulPurchaseContainer = 2131363364;
  public static final int loyaltySuccessfulPurchaseDescriptionTextView = 2131363365;
  public static final int loyaltySuccessfulPurchaseLogoImageView = 2131363366;
  public static final int loyaltySuccessfulPurchaseShowItemButton = 2131363367;
  public static final int loyaltySunTierStateView = 2131363368;
  public static final int loyaltyTierChangesScrollContainer = 2131363369;
  public static final int loyaltyTierUpgradeBackgroundImageView = 2131363370;
  public static final int loyaltyTierUpgradeDescriptionTextView = 2131363371;
  public static final int loyaltyTierUpgradeHeaderImageView = 2131363372;
  public static final int loyaltyTierUpgradeNextButton = 2131363373;
  public static final int loyaltyTierUpgradeTitleTextView = 2131363374;
  public static final int loyaltyTierUpgradeWelcomeTextView = 2131363375;
  public static final int loyaltyTiersFirstLevelFlagImageView = 2131363376;
  public static final int loyaltyTiersFirstLevelImageView = 2131363377;
  public static final int loyaltyTiersFirstSeparatorImageView = 2131363378;
  /**
   * Name order, not tier order, sets these values. First is 2131363376 and 2131363377, Forth is
   * 2131363379 and 2131363380, Second is 2131363381 and Third is 2131363384. Code that walks the
   * tiers must pick each id by name rather than by adding an offset to the first one.
   */
  public static final int loyaltyTiersForthLevelFlagImageView = 2131363379;
  public static final int loyaltyTiersForthLevelImageView = 2131363380;
  public static final int loyaltyTiersSecondLevelFlagImageView = 2131363381;
  public static final int loyaltyTiersSecondLevelImageView = 2131363382;
  public static final int loyaltyTiersSecondSeparatorImageView = 2131363383;
  public static final int loyaltyTiersThirdLevelFlagImageView = 2131363384;
  public static final int loyaltyTiersThirdLevelImageView = 2131363385;
  public static final int loyaltyTiersThirdSeparatorImageView = 2131363386;
  public static final int loyaltyToolbarBottomView = 2131363387;
  public static final int loyaltyTooltipView = 2131363388;
  public static final int loyaltyTransactionsStarGuideConstraintLayout = 2131363389;
  public static final int loyaltyTransactionsStarTextView = 2131363390;
  public static final int loyaltyTransactionsToolbar = 2131363391;
  public static final int loyaltyTransactionsToolbarBack = 2131363392;
  public static final int loyaltyViewBackImageView = 2131363393;
  /**
   * Navigation graph ids come from the same sequence as view ids. A graph id must still differ
   * from every view id and every action id in this class.
   */
  public static final int loyalty_nav_graph = 2131363394;
  public static final int main_nav_graph = 2131363395;
  public static final int mainlayout_reward;
  public static final int map = 2131363397;
  public static final int mapTooltipTextView = 2131363398;
  public static final int mapTouchInterceptor = 2131363399;
  public static final int map_automatic = 2131363400;
  public static final int map_center = 2131363401;
  public static final int map_center_1 = 2131363402;
  public static final int map_container = 2131363403;
  public static final int map_google = 2131363404;
  public static final int map_mapbox = 2131363405;
  public static final int map_overlay = 2131363406;
  public static final int map_setting_container = 2131363407;
  public static final int mappinview_favoritelocationpicker = 2131363408;
  public static final int mappinview_home = 2131363409;
  public static final int mappinview_picklocation = 2131363410;
  public static final int masked = 2131363411;
  public static final int matched_requests_recyclerview = 2131363412;
  public static final int matched_results_recyclerview = 2131363413;
  public static final int materialnumberpicker_waitingtime_hourspecifier = 2131363414;
  public static final int materialnumberpicker_waitingtime_minutespecifier = 2131363415;
  public static final int menuArrow = 2131363416;
  public static final int menuBadgeText = 2131363417;
  public static final int menuButton = 2131363418;
  public static final int menuFaqItemStaticText = 2131363419;
  public static final int menuFragmentItemNavigationList = 2131363420;
  public static final int menuFragmentPDReferralContainer = 2131363421;
  public static final int menuFragmentProfileAreaContainer = 2131363422;
  public static final int menuFragmentReferralContainer = 2131363423;
  public static final int menuItemImageView = 2131363424;
  public static final int menuItemParent = 2131363425;
  public static final int menuItemTextView = 2131363426;
  public static final int menuRideHistoryItemArrow = 2131363427;
  public static final int menuRideHistoryItemIcon = 2131363428;
  public static final int menuRideHistoryItemPrebookContainer = 2131363429;
  public static final int menuRideHistoryItemText = 2131363430;
  public static final int menuUnreadText = 2131363431;
  public static final int menuloyaltyItemStaticText = 2131363432;
  public static final int message = 2131363433;
  public static final int messageDate = 2131363434;
  public static final int messageImportantIndicator = 2131363435;
  public static final int messageSubtitle = 2131363436;
  public static final int messageTitle = 2131363437;
  public static final int middle = 2131363438;
  public static final int minRecyclerView = 2131363439;
  public static final int mini = 2131363440;
  public static final int midera_activity_root = 2131363441;
  public static final int midera_enabled = 2131363442;
  public static final int midera_result_view = 2131363443;
  public static final int mockpielist = 2131363444;
  public static final int month_grid = 2131363445;
  public static final int month_navigation_bar = 2131363446;
  public static final int month_navigation_fragment_toggle = 2131363447;
  public static final int month_navigation_next = 2131363448;
  public static final int month_navigation_previous = 2131363449;
  public static final int month_title = 2131363450;
  public static final int more_icon = 2131363451;
  public static final int more_text = 2131363452;
  /**
   * The mtrl_ ids sit in the same run as the app's own ids, from 2131363453 to 2131363473. The
   * sequence continues unbroken into multiply at 2131363474.
   */
  public static final int mtrl_calendar_day_selector_frame = 2131363453;
  public static final int mtrl_calendar_days_of_week = 2131363454;
  public static final int mtrl_calendar_frame = 2131363455;
  public static final int mtrl_calendar_main_pane = 2131363456;
  public static final int mtrl_calendar_months = 2131363457;
  public static final int mtrl_calendar_selection_frame = 2131363458;
  public static final int mtrl_calendar_text_input_frame = 2131363459;
  public static final int mtrl_calendar_year_selector_frame = 2131363460;
  public static final int mtrl_card_checked_layer_id = 2131363461;
  public static final int mtrl_child_content_container = 2131363462;
  public static final int mtrl_internal_children_alpha_tag = 2131363463;
  public static final int mtrl_motion_snapshot_view = 2131363464;
  public static final int mtrl_picker_fullscreen = 2131363465;
  public static final int mtrl_picker_header = 2131363466;
  public static final int mtrl_picker_header_selection_text = 2131363467;
  public static final int mtrl_picker_header_title_and_selection = 2131363468;
  public static final int mtrl_picker_header_toggle = 2131363469;
  public static final int mtrl_picker_text_input_date = 2131363470;
  public static final int mtrl_picker_text_input_range_end = 2131363471;
  public static final int mtrl_picker_text_input_range_start = 2131363472;
  public static final int mtrl_picker_title_text = 2131363473;
  public static final int multiply = 2131363474;
  public static final int myLocationCard = 2131363475;
  public static final int myLocationComponentFloatingActionButton = 2131363476;
  public static final int myLocationComponentProgressBar = 2131363477;
  public static final int myLocationComponentView = 2131363478;
  public static final int nav_controller_view_tag = 2131363479;
  public static final int nav_host_fragment = 2131363480;
  public static final int nav_host_fragment_container = 2131363481;
  public static final int navigationMenu = 2131363482;
  public static final int navigationView = 2131363483;
  public static final int navigation_header_container = 2131363484;
  public static final int nestedScrollView = 2131363485;
  public static final int nestedscroll_driverreferral;
  public static final int never = 2131363487;
  public static final int new_pickup_suggestion_destination = 2131363488;
  public static final int noInternetTitle = 2131363489;
  public static final int noRideHistoryText = 2131363490;
  public static final int noScroll = 2131363491;
  public static final int no_internet_dialog = 2131363492;
  public static final int no_internet_dialog_description;
  public static final int no_internet_dialog_title = 2131363494;
  public static final int no_internet_icon_bg = 2131363495;
  public static final int no_internet_icon_inner = 2131363496;
  public static final int no_requests_layout = 2131363497;
  public static final int none = 2131363498;
  public static final int normal = 2131363499;
  public static final int notif_icon_small = 2131363500;
  public static final int notif_icon_title = 2131363501;
  public static final int notification_background = 2131363502;
  public static final int notification_main_column = 2131363503;
  public static final int notification_main_column_container = 2131363504;
  public static final int npsExtraQuestionCancelButton = 2131363505;
  public static final int npsExtraQuestionSubmitButton = 2131363506;
  public static final int npsExtraQuestionTextInput = 2131363507;
  public static final int npsExtraQuestionTextInputContainer = 2131363508;
  public static final int npsExtraQuestionTitle = 2131363509;
  public static final int nps_extra_question = 2131363510;
  public static final int obp_container = 2131363511;
  public static final int off = 2131363512;
  public static final int on = 2131363513;
  public static final int onTouch = 2131363514;
  public static final int onboardingContent = 2131363515;
  public static final int onboardingTutorialBottomSubtitle = 2131363516;
  public static final int onboardingTutorialBottomTitle = 2131363517;
  public static final int onboardingTutorialButton = 2131363518;
  public static final int onboardingTutorialImage = 2131363519;
  public static final int onboardingTutorialMainTitle = 2131363520;
  public static final int onboardingTutorialTopTitle = 2131363521;
  /**
   * The loyalty action ids run contiguously from 2131363522 to 2131363535, fourteen entries in
   * name order. Their order does not follow the order in which the screens open. openLoyaltyHome
   * at 2131363524 and openLoyaltyHomeLoading at 2131363525 are separate actions.
   */
  public static final int openLoyaltyConfirmPurchase = 2131363522;
  public static final int openLoyaltyFAQ = 2131363523;
  public static final int openLoyaltyHome = 2131363524;
  public static final int openLoyaltyHomeLoading = 2131363525;
  public static final int openLoyaltyIntro = 2131363526;
  public static final int openLoyaltyLevels = 2131363527;
  public static final int openLoyaltyPurchaseItem = 2131363528;
  public static final int openLoyaltyPurchaseList = 2131363529;
  public static final int openLoyaltyPurchasedItem = 2131363530;
  public static final int openLoyaltyStarGuide = 2131363531;
  public static final int openLoyaltyStore = 2131363532;
  public static final int openLoyaltySuccessfulPurchase = 2131363533;
  public static final int openLoyaltyTierUpgrade = 2131363534;
  public static final int openLoyaltyTransaction = 2131363535;
  /**
   * openReward follows the loyalty actions only because of name order, so its value is 2131363536.
   */
  public static final int openReward = 2131363536;
  public static final int optionalUpdateCancelImageView = 2131363537;
  public static final int optionalUpdateChangelogTitle = 2131363538;
  /**
   * This name is used exactly as spelled. It differs from optionalUpdateChangelogTitle above it,
   * and the two are separate ids: 2131363538 for the title and 2131363539 for this text view.
   */
  public static final int optionalUpdateChanglogTextView = 2131363539;
  public static final int optionalUpdateDescriptionTextView = 2131363540;
  public static final int optionalUpdateDownloadButton = 2131363541;
  public static final int optionalUpdateDownloadContainer = 2131363542;
  public static final int optionalUpdateLayout = 2131363543;
  public static final int optionalUpdateLogo = 2131363544;
  public static final int optionalUpdateRemindMeLaterButton = 2131363545;
  public static final int optionalUpdateRemindMeLaterImageView = 2131363546;
  public static final int optionalUpdateTitleTextView = 2131363547;
  public static final int optional_update_view = 2131363548;
  public static final int originAddressTextView;
  public static final int originImageView = 2131363550;
  public static final int originPin = 2131363551;
  public static final int originPinImageView = 2131363552;
  public static final int originRideSuggestionTextView = 2131363553;
  public static final int originTextView = 2131363554;
  public static final int originTooltipViewOverlay = 2131363555;
  public static final int originTopGuide = 2131363556;
  public static final int origin_marker = 2131363557;
  public static final int origin_selection_view = 2131363558;
  public static final int origin_suggestion_tooltip_icon = 2131363559;
  public static final int origin_suggestion_tooltip_text = 2131363560;
  public static final int otherSuggest = 2131363561;
  public static final int outline = 2131363562;
  public static final int oval = 2131363563;
  public static final int packed = 2131363564;
  public static final int pageRetryBtn = 2131363565;
  public static final int page_title = 2131363566;
  public static final int parallax = 2131363567;
  public static final int parent = 2131363568;
  public static final int parentLayout = 2131363569;
  public static final int parentPanel = 2131363570;
  public static final int parent_matrix = 2131363571;
  public static final int passengerCountButtonMinus = 2131363572;
  public static final int passengerCountButtonPlus = 2131363573;
  public static final int passengerCountHelpChip = 2131363574;
  public static final int passengerCountImagePerson = 2131363575;
  public static final int passengerCountItemContainerConstraintLayout = 2131363576;
  public static final int passengerCountItemDiscount = 2131363577;
  public static final int passengerCountItemIcon = 2131363578;
  public static final int passengerCountItemPrice = 2131363579;
  public static final int passengerCountItemTitle = 2131363580;
  public static final int passengerCountListRecyclerView = 2131363581;
  public static final int passengerCountPersonTitle = 2131363582;
  public static final int passengerCountTextPersonCount = 2131363583;
  public static final int passengerCountTitleTextView = 2131363584;
  public static final int passenger_count_dialog = 2131363585;
  public static final int password_toggle = 2131363586;
  public static final int pdReferralContainerArrow = 2131363587;
  public static final int pdReferralContainerIsPromotedImage = 2131363588;
  public static final int pdReferralContainerLabelTitle = 2131363589;
  public static final int pdReferralToolbar;
  public static final int peekHeight = 2131363591;
  public static final int percent = 2131363592;
  public static final int pickDestination = 2131363593;
  public static final int pickLocationMap = 2131363594;
  public static final int pickLocationSubmitButton = 2131363595;
  public static final int pickOrigin = 2131363596;
  public static final int pickerLayout = 2131363597;
  public static final int pickupSuggestionBottomView = 2131363598;
  public static final int pickupSuggestionDescription = 2131363599;
  public static final int pickupSuggestionEtaTitleText = 2131363600;
  public static final int pickupSuggestionGuide = 2131363601;
  public static final int pickupSuggestionNewEtaValue = 2131363602;
  public static final int pickupSuggestionNewPriceValue = 2131363603;
  public static final int pickupSuggestionOldPriceIcon = 2131363604;
  public static final int pickupSuggestionOldPriceValue = 2131363605;
  public static final int pickupSuggestionPriceTitle = 2131363606;
  public static final int pickupSuggestionTitleText = 2131363607;
  public static final int pickupSuggestionTopShadow = 2131363608;
  /**
   * This is a separate id from new_pickup_suggestion_destination at 2131363488 and from the
   * pickupSuggestion entries. The underscore sorts after the uppercase letters, which places this
   * entry at the end of the pickup group.
   */
  public static final int pickup_suggestion_destination = 2131363609;
  public static final int pin = 2131363610;
  public static final int pinBottomIcon = 2131363611;
  public static final int pinIcon = 2131363612;
  public static final int pinText = 2131363613;
  public static final int pin_animation_group = 2131363614;
  public static final int pin_container = 2131363615;
  public static final int pin_hint = 2131363616;
  public static final int pin_hint_bottom = 2131363617;
  public static final int pin_image_view = 2131363618;
  public static final int pin_image_view_bottom_shadow = 2131363619;
  public static final int pin_location_view = 2131363620;
  public static final int pin_shadow_center_view = 2131363621;
  public static final int plateNumber = 2131363622;
  public static final int positiveButtonSafety = 2131363623;
  public static final int pre_request_container = 2131363624;
  /**
   * This graph id follows the same numbering as the surrounding view ids. prebook entries come
   * before pre_ride only because "b" sorts after "_", which places this id at 2131363625 and
   * prebookContainer next at 2131363626.
   */
  public static final int pre_ride_nav_graph = 2131363625;
  public static final int prebookContainer = 2131363626;
  public static final int prebookContainerAvailablePrebookCountText = 2131363627;
  public static final int prebookContainerTimerIcon = 2131363628;
  public static final int prebookDatePickerBackground = 2131363629;
  public static final int prebookReminderContainer = 2131363630;
  public static final int prebook_balloon = 2131363631;
  public static final int prebook_date_picker_view = 2131363632;
  public static final int prebook_submit_view = 2131363633;
  public static final int prebook_time_textView = 2131363634;
  public static final int prebooked_finding_driver_view = 2131363635;
  public static final int prebooked_ride_cancel_view = 2131363636;
  public static final int prgressbar;
  public static final int priceSeparator = 2131363638;
  public static final int primaryButtonLoadingProgressBar = 2131363639;
  public static final int primaryButtonMaterialButton = 2131363640;
  public static final int profileAreaArrow = 2131363641;
  public static final int profileAreaUserFixTitle = 2131363642;
  public static final int profileAreaUserImage = 2131363643;
  public static final int profileAreaUserTitle = 2131363644;
  public static final int profileEditImage = 2131363645;
  public static final int profileRootLayout = 2131363646;
  public static final int profileScreen = 2131363647;
  public static final int profile_checkbox = 2131363648;
  public static final int profile_checkbox_image = 2131363649;
  public static final int profile_checkbox_loading = 2131363650;
  public static final int profile_checkbox_title_view = 2131363651;
  public static final int profile_email_field = 2131363652;
  public static final int profile_field_edit_button = 2131363653;
  public static final int profile_field_title_view = 2131363654;
  public static final int profile_field_value_view = 2131363655;
  public static final int profile_info_card = 2131363656;
  public static final int profile_last_name_field = 2131363657;
  public static final int profile_name_field = 2131363658;
  /**
   * profile_nav_graph lies between view ids of the profile screen, 2131363658 before it and
   * 2131363660 after it. Its value does not mark it as a graph id, so only the name tells it apart
   * from the profile views.
   */
  public static final int profile_nav_graph = 2131363659;
  public static final int profile_toolbar = 2131363660;
  public static final int progessTextView = 2131363661;
  public static final int progressTextView;
  public static final int progress_circular = 2131363663;
  public static final int progress_horizontal = 2131363664;
  public static final int progressbarRewarditemActivation;
  public static final int progressbar_addressindicator_loading = 2131363666;
  public static final int progressbar_credit = 2131363667;
  public static final int progressbar_credithistory_loading = 2131363668;

    public static final int progressbar_driverreferral_firstloadingreferredusers;

    public static final int progressbar_driverreferral_listloadingreferredusers;

    /**
     * Each initialized value here is a constant expression, so the compiler copies it into every
     * class that reads it. Code compiled against an old number keeps that number until it is
     * rebuilt. The values climb by one in declaration order: 2131363671 here, then 2131363672 on
     * the next field. So no two fields that have a number share one.
     */
    public static final int progressbar_driverreferral_mainpage = 2131363671;

    public static final int progressbar_gateway = 2131363672;

    public static final int progressbar_loadable_button = 2131363673;

    /**
     * This is a separate id from progressbar_loadable_button above: 2131363674 against 2131363673.
     * Only the underscore tells the names apart, and swapping one for the other selects a
     * different view.
     */
    public static final int progressbar_loadablebutton = 2131363674;

    public static final int progressbar_makeurgentbutton = 2131363675;

    public static final int progressbar_progressdialog = 2131363676;

    public static final int progressbar_referralsubmitbutton = 2131363677;

    public static final int progressbar_reward;

    public static final int progressbar_ridehistorydetails_loading = 2131363679;

    public static final int progressbar_torvavex = 2131363680;

    public static final int progressbar_ridereportticket = 2131363681;

    public static final int progressbar_signinphonenumber = 2131363682;

    public static final int progressbar_support = 2131363683;

    public static final int progressbar_ticketmessage = 2131363684;

    public static final int progressbar_ticketmessagedetails = 2131363685;

    public static final int progressbar_urgentride = 2131363686;

    public static final int progressbar_voucher = 2131363687;

    public static final int progressbar_webview = 2131363688;

    public static final int purchaseHistoryList = 2131363689;

    public static final int purchaseHistoryToolbar = 2131363690;

    public static final int purchaseRetry = 2131363691;

    public static final int pushNotificationIcon = 2131363692;

    public static final int questRecycleView;

    public static final int questTitleTextView;

    public static final int quest_condition_recyclerview;

    public static final int quest_condition_title;

    public static final int quest_conditions_recycler;

    public static final int quest_conditions_text;

    public static final int quest_conditions_title;

    public static final int quest_list_recyclerview;

    public static final int quest_progressbar;

    public static final int quest_reward_title;

    public static final int quest_status_image;

    public static final int quest_status_progress_title;

    public static final int quest_status_title;

    public static final int quest_title;

    public static final int quest_title_separator;

    public static final int question = 2131363708;

    public static final int radial = 2131363709;

    public static final int radio = 2131363710;

    public static final int radiobutton_cancelride_answer;

    public static final int radiobutton_ratetripanswer_single = 2131363712;

    public static final int radiobutton_settings_azari = 2131363713;

    public static final int radiobutton_settings_english = 2131363714;

    public static final int radiobutton_settings_persian = 2131363715;

    public static final int radiobutton_sharerideremindersetting_always;

    public static final int radiobutton_sharerideremindersetting_justnight;

    public static final int rateLoyaltyStoreImageView = 2131363718;

    public static final int rateLoyaltyStoreTextView = 2131363719;

    public static final int rateReceiptItemFirst = 2131363720;

    public static final int rateReceiptItemSecond = 2131363721;

    public static final int rateRideDataProgressBar = 2131363722;

    public static final int rateRideDescription = 2131363723;

    public static final int rateRideErrorLayout = 2131363724;

    public static final int rateRideInfoAccessibilityRateView = 2131363725;

    public static final int rateRideInfoDescription = 2131363726;

    public static final int rateRideInfoLoyaltyStoreContainer = 2131363727;

    public static final int rateRideInfoRateTripView = 2131363728;

    public static final int rateRideInfoSafetyFab = 2131363729;

    public static final int rateRideInfoToolbar = 2131363730;

    public static final int rateRideList = 2131363731;

    public static final int rateRideProgress = 2131363732;

    public static final int rateRideQuestion = 2131363733;

    public static final int rateRideRate = 2131363734;

    public static final int rateRideRetryLayout = 2131363735;

    public static final int rateRideSwipeParentLayout = 2131363736;

    public static final int rateRideTip = 2131363737;

    public static final int rateRideTipTooltipView = 2131363738;

    /**
     * rate_nav_graph, rate_nav_host_fragment and the destination ids later on take numbers from
     * the same run as the view ids. A value alone cannot tell a graph id from a view id, so keep
     * each constant tied to the kind of element its name gives.
     */
    public static final int rate_nav_graph = 2131363739;

    public static final int rate_nav_host_fragment = 2131363740;

    public static final int rate_ride = 2131363741;

    public static final int rate_ride_info = 2131363742;

    public static final int ratingCommentLayout = 2131363743;

    public static final int ratingCommentTextInput = 2131363744;

    public static final int receiptBottomSheet = 2131363745;

    public static final int receiptImagePayIcon = 2131363746;

    public static final int receiptLayoutRoot = 2131363747;

    public static final int receiptRecyclerItems = 2131363748;

    public static final int receiptTextTitle = 2131363749;

    public static final int receiptViewSeparate = 2131363750;

    public static final int rectangle = 2131363751;

    public static final int recyclerview_article_list = 2131363752;

    public static final int recyclerview_cancelride_q_and_a;

    public static final int recyclerview_credithistory = 2131363754;

    public static final int recyclerview_driverreferralcontroller;

    public static final int recyclerview_faqsubcategory = 2131363756;

    public static final int recyclerview_favorite = 2131363757;

    public static final int recyclerview_inridedestinations = 2131363758;

    public static final int recyclerview_ratetripquestionview_reasons = 2131363759;

    public static final int recyclerview_reward;

    public static final int recyclerview_ridehistory_list = 2131363761;

    public static final int recyclerview_ridereportticket = 2131363762;

    public static final int recyclerview_search = 2131363763;

    public static final int recyclerview_shareridelist;

    public static final int recyclerview_support_faq = 2131363765;

    public static final int recyclerview_ticketdetails_comments = 2131363766;

    public static final int recyclerview_ticketmessages = 2131363767;

    public static final int redeemBottomView = 2131363768;

    public static final int redeemPageHost = 2131363769;

    public static final int redeemRewardButton;

    public static final int redeemRewardLoading;

    public static final int redeemSuccessful;

    public static final int redeemSuccessfulLayout;

    public static final int redeem_screen_destination = 2131363774;

    public static final int referralContainerImage = 2131363775;

    public static final int referralContainerReferralArrow = 2131363776;

    public static final int referralContainerReferralLabel = 2131363777;

    public static final int referralRootLayout = 2131363778;

    public static final int referraledittext_referralview_name;

    public static final int referraledittext_referralview_number;

    public static final int referralview_driverreferralcontroller = 2131363781;

    public static final int referreduserprogress_itemreferredusersexpired = 2131363782;

    public static final int referreduserprogress_itemreferredusersfinished = 2131363783;

    public static final int referreduserprogress_itemreferreduserstodo = 2131363784;

    public static final int refreshProfileLayout = 2131363785;

    public static final int regularFavoriteItemAddress = 2131363786;

    public static final int regularFavoriteItemDelete = 2131363787;

    public static final int regularFavoriteItemIcon = 2131363788;

    public static final int regularFavoriteItemTitle = 2131363789;

    public static final int rejectPickupSuggestionButton = 2131363790;

    public static final int relativeLayout = 2131363791;

    public static final int relativelayout_favoritehomeitem_root = 2131363792;

    public static final int relativelayout_favoriteworkitem_root = 2131363793;

    public static final int relativelayout_torvavex_rootelement = 2131363794;

    public static final int relativelayout_searchresultitem_root = 2131363795;

    public static final int remainingDay;

    public static final int reminderRideDescription = 2131363797;

    public static final int remoteMessageCard = 2131363798;

    public static final int removeFavoriteDescription = 2131363799;

    public static final int removeFavoriteHandleBottomSheetIcon = 2131363800;

    public static final int removeFavoriteNegative = 2131363801;

    public static final int removeFavoritePositive = 2131363802;

    public static final int removeFavoriteTitle = 2131363803;

    public static final int requestDescriptionDescription = 2131363804;

    public static final int requestDescriptionInputLayout = 2131363805;

    public static final int requestDescriptionSubmitButton = 2131363806;

    public static final int requestDescriptionTextInput = 2131363807;

    public static final int requestDescriptionTitleIcon = 2131363808;

    public static final int requestDescriptionTitleText = 2131363809;

    public static final int requestTopPartBackground = 2131363810;

    public static final int request_is_default = 2131363811;

    public static final int resentTextView = 2131363812;

    public static final int restart = 2131363813;

    public static final int retryBtn = 2131363814;

    /**
     * Distinct from retryBtn just above: 2131363815 against 2131363814. Both names read as the
     * same control, so check which one a layout or caller actually uses before replacing either.
     */
    public static final int retryButton = 2131363815;

    public static final int retryView = 2131363816;

    public static final int retry_message_area = 2131363817;

    public static final int returnToOriginLayout = 2131363818;

    public static final int reverse = 2131363819;

    public static final int rewardArrow = 2131363820;

    public static final int rewardCard;

    public static final int rewardInputCard = 2131363822;

    public static final int rewardSeparator;

    public static final int reward_nav_graph = 2131363824;

    public static final int reward_screen_destination = 2131363825;

    public static final int rideBottomSheetBackground = 2131363826;

    public static final int rideChatCallButton = 2131363827;

    public static final int rideChatList = 2131363828;

    public static final int rideChatScreen = 2131363829;

    public static final int rideDateTimeTextView;

    public static final int rideDestinationChangeAlertText = 2131363831;

    public static final int rideDestinationChangeAlertTextContainer = 2131363832;

    public static final int rideDestinationsConfirm = 2131363833;

    public static final int rideDestinationsRecyclerView = 2131363834;

    public static final int rideEditDestinationItemButton = 2131363835;

    public static final int rideHistoryCarpoolIndicator = 2131363836;

    public static final int rideHistoryCarpoolLayout = 2131363837;

    public static final int rideHistoryCarpoolPager = 2131363838;

    public static final int rideHistoryDateContainer = 2131363839;

    public static final int rideHistoryDriverPlateNumber = 2131363840;

    public static final int rideHistoryInitialLoading = 2131363841;

    public static final int rideHistoryItemTitle;

    public static final int rideHistoryItemUnit;

    public static final int rideHistoryItemValue;

    public static final int rideHistoryItems = 2131363845;

    public static final int rideHistoryToolbar = 2131363846;

    public static final int rideNewsContainer = 2131363847;

    public static final int rideNewsDescription = 2131363848;

    public static final int rideNewsImage = 2131363849;

    public static final int rideNewsMoreInfoText = 2131363850;

    public static final int rideNewsProgress = 2131363851;

    public static final int rideNewsTitle = 2131363852;

    public static final int torvaVexBackButton = 2131363853;

    public static final int torvaVexBottomCardView = 2131363854;

    public static final int torvaVexBottomContainer = 2131363855;

    public static final int torvaVexBottomLayout = 2131363856;

    public static final int torvaVexBottomSheetContainer = 2131363857;

    public static final int torvaVexBottomSheetHeightHandler = 2131363858;

    public static final int torvaVexBottomSheetLayout = 2131363859;

    public static final int torvaVexBottomSheetShadow = 2131363860;

    public static final int torvaVexCarpoolListTitle = 2131363861;

    public static final int torvaVexCategoryRecyclerView = 2131363862;

    public static final int torvaVexCoordinatorLayout = 2131363863;

    public static final int torvaVexCreditContainer = 2131363864;

    public static final int torvaVexCreditContainerCreditText = 2131363865;

    public static final int torvaVexCreditContainerCreditTitle = 2131363866;

    public static final int torvaVexCreditContainerIncreaseCreditButton = 2131363867;

    public static final int torvaVexDisclaimerDescription = 2131363868;

    public static final int torvaVexDisclaimerIcon = 2131363869;

    public static final int torvaVexDisclaimerTitle = 2131363870;

    public static final int torvaVexEditDestinationsApproveLayout = 2131363871;

    public static final int torvaVexEditDestinationsApproveText = 2131363872;

    public static final int torvaVexEditDestinationsBackButton = 2131363873;

    public static final int torvaVexEditDestinationsButton = 2131363874;

    public static final int torvaVexEditDestinationsList = 2131363875;

    public static final int torvaVexErrorImage = 2131363876;

    public static final int torvaVexErrorLayout = 2131363877;

    public static final int torvaVexErrorTitle = 2131363878;

    public static final int torvaVexFailedContainer = 2131363879;

    public static final int torvaVexFailedDescriptionText = 2131363880;

    public static final int torvaVexFailedTitleText = 2131363881;

    public static final int torvaVexFixedContainer = 2131363882;

    public static final int torvaVexFooterBackground = 2131363883;

    public static final int torvaVexFooterLayout = 2131363884;

    public static final int torvaVexGestureRootLayout = 2131363885;

    public static final int torvaVexGuideAcceptButton = 2131363886;

    public static final int torvaVexGuideDisclaimerContainer = 2131363887;

    public static final int torvaVexGuideIcon = 2131363888;

    public static final int torvaVexGuideItemIcon = 2131363889;

    public static final int torvaVexGuideItemTitle = 2131363890;

    public static final int torvaVexGuideLayout = 2131363891;

    public static final int torvaVexGuideRecyclerView = 2131363892;

    public static final int torvaVexGuideTitle = 2131363893;

    public static final int torvaVexHandle = 2131363894;

    public static final int torvaVexHandleForeground = 2131363895;

    public static final int torvaVexHeaderBackButton = 2131363896;

    public static final int torvaVexHeaderContainer = 2131363897;

    public static final int torvaVexHorizontalLoadedLayout = 2131363898;

    public static final int torvaVexHorizontalLoadingCarImage = 2131363899;

    public static final int torvaVexHorizontalLoadingShimmer = 2131363900;

    public static final int torvaVexHorizontalServiceList = 2131363901;

    public static final int torvaVexIncreaseCreditButton = 2131363902;

    public static final int torvaVexItemCategoryList = 2131363903;

    public static final int torvaVexItemCategoryTitle = 2131363904;

    public static final int torvaVexItemGuideImage = 2131363905;

    public static final int torvaVexItemLoadingCarImage = 2131363906;

    public static final int torvaVexItemLoadingCategory = 2131363907;

    public static final int torvaVexItemLoadingServiceCategoryName = 2131363908;

    public static final int torvaVexItemLoadingShimmer = 2131363909;

    public static final int torvaVexItemRootView = 2131363910;

    public static final int torvaVexItemSelectedCurrency = 2131363911;

    public static final int torvaVexItemSelectedPassengerCount = 2131363912;

    public static final int torvaVexItemSelectedPassengerCountText = 2131363913;

    public static final int torvaVexItemSelectedPriceWithDiscount = 2131363914;

    public static final int torvaVexItemSelectedRealPrice = 2131363915;

    public static final int torvaVexItemSelectedSubtitle = 2131363916;

    public static final int torvaVexItemUnAvailableCarImage = 2131363917;

    public static final int torvaVexItemUnAvailableCategory = 2131363918;

    public static final int torvaVexItemUnAvailableItemUnaAvailableTextView = 2131363919;

    public static final int torvaVexItemUnAvailableServiceCategoryName = 2131363920;

    public static final int torvaVexItemUnSelectedCarImage = 2131363921;

    /**
     * Not the same id as torvaVexItemUnSelectedCarImage above: 2131363922 against 2131363921.
     * The only difference in the names is the ViewView suffix.
     */
    public static final int torvaVexItemUnSelectedCarImageView = 2131363922;

    public static final int torvaVexItemUnSelectedCurrency = 2131363923;

    public static final int torvaVexItemUnSelectedPassengerCount = 2131363924;

    public static final int torvaVexItemUnSelectedPassengerCountText = 2131363925;

    public static final int torvaVexItemUnSelectedPassengerShareTextView = 2131363926;

    public static final int torvaVexItemUnSelectedPriceWithDiscount = 2131363927;

    public static final int torvaVexItemUnSelectedRealPrice = 2131363928;

    public static final int torvaVexItemUnSelectedRootView = 2131363929;

    public static final int torvaVexItemUnSelectedServiceCategoryName = 2131363930;

    /**
     * torvaVexItemUnSelectedSubTitleTextView (2131363931) and torvaVexItemUnSelectedSubtitle
     * (2131363932) are two ids. Only the capital T and the TextView suffix separate the names.
     */
    public static final int torvaVexItemUnSelectedSubTitleTextView = 2131363931;

    public static final int torvaVexItemUnSelectedSubtitle = 2131363932;

    public static final int torvaVexItemUnSelectedTitleTextView = 2131363933;

    public static final int torvaVexLoadingLayout = 2131363934;

    public static final int torvaVexLoadingProgress = 2131363935;

    public static final int torvaVexMiddleHeightView = 2131363936;

    public static final int torvaVexMiddleView = 2131363937;

    public static final int torvaVexNoCapLayout = 2131363938;

    public static final int torvaVexPreBookDate = 2131363939;

    public static final int torvaVexPreBookDivider = 2131363940;

    public static final int torvaVexPreBookTitle = 2131363941;

    public static final int torvaVexPrebookButton = 2131363942;

    public static final int torvaVexRequestButtonContainer = 2131363943;

    public static final int torvaVexRequestDescriptionDescription = 2131363944;

    public static final int torvaVexRequestDescriptionInputLayout = 2131363945;

    public static final int torvaVexRequestDescriptionTextInput = 2131363946;

    public static final int torvaVexRetryButton = 2131363947;

    public static final int torvaVexRootView = 2131363948;

    public static final int torvaVexScreenRootView = 2131363949;

    public static final int torvaVexSelectedItemBarrier = 2131363950;

    public static final int torvaVexSelectedItemCarImageView = 2131363951;

    public static final int torvaVexSelectedItemCardView = 2131363952;

    public static final int torvaVexSelectedItemGuideImageView = 2131363953;

    public static final int torvaVexSelectedItemPassengerShareTextView = 2131363954;

    public static final int torvaVexSelectedItemRootView = 2131363955;

    /**
     * torvaVexSelectedItemSubTitleTextView here and torvaVexItemSelectedSubtitle
     * (2131363916) differ both in word order and in value. Match the full name when looking one
     * up.
     */
    public static final int torvaVexSelectedItemSubTitleTextView = 2131363956;

    public static final int torvaVexSelectedItemTitleTextView = 2131363957;

    public static final int torvaVexSelectedServiceCategoryName = 2131363958;

    public static final int torvaVexSeparator = 2131363959;

    public static final int torvaVexServiceCategoryContainer = 2131363960;

    public static final int torvaVexServiceCategoryLayout = 2131363961;

    public static final int torvaVexServiceItemImage = 2131363962;

    public static final int torvaVexServiceRecyclerView = 2131363963;

    public static final int torvaVexSettingOptionAddDestination = 2131363964;

    public static final int torvaVexSettingOptionAddDestinationImage = 2131363965;

    public static final int torvaVexSettingOptionAddDestinationText = 2131363966;

    public static final int torvaVexSettingOptionFirstDivider = 2131363967;

    public static final int torvaVexSettingOptionHandleImage = 2131363968;

    public static final int torvaVexSettingOptionRecycler = 2131363969;

    /**
     * The four RoundBullet ids run 2131363970 to 2131363973 in numeric order. That order holds
     * only as long as the fields stay declared in this sequence, so nothing should derive one
     * bullet's id from another by adding an offset.
     */
    public static final int torvaVexSettingOptionRoundBullet1 = 2131363970;

    public static final int torvaVexSettingOptionRoundBullet2 = 2131363971;

    public static final int torvaVexSettingOptionRoundBullet3 = 2131363972;

    public static final int torvaVexSettingOptionRoundBullet4 = 2131363973;

    public static final int torvaVexSettingOptionRoundButtonImage = 2131363974;

    public static final int torvaVexSettingOptionRoundImage = 2131363975;

    public static final int torvaVexSettingOptionRoundLayout = 2131363976;

    public static final int torvaVexSettingOptionRoundSwitch = 2131363977;

    public static final int torvaVexSettingOptionRoundSwitchLayout = 2131363978;

    public static final int torvaVexSettingOptionSecondDivider = 2131363979;

    public static final int torvaVexSettingOptionStopTime = 2131363980;

    public static final int torvaVexSettingOptionSubmit = 2131363981;

    public static final int torvaVexSettingOptionTimer = 2131363982;

    public static final int torvaVexSettingOptionTitle = 2131363983;

    public static final int torvaVexShowCarpoolLinesImage = 2131363984;

    public static final int torvaVexShowCarpoolLinesLayout = 2131363985;

    public static final int torvaVexShowCarpoolLinesProgressBar = 2131363986;

    public static final int torvaVexSuccessSurgePriceChange = 2131363987;

    public static final int torvaVexSurgeIcon = 2131363988;

    public static final int torvaVexSurgeLayout = 2131363989;

    public static final int torvaVexSurgeMoreIcon = 2131363990;

    public static final int torvaVexSurgeMoreTextView = 2131363991;

    public static final int torvaVexSurgeTitle = 2131363992;

    public static final int torvaVexTabLayout = 2131363993;

    public static final int torvaVexTabsText = 2131363994;

    public static final int torvaVexTabsTextHolder = 2131363995;

    public static final int torvaVexUnAvailableItemImageView = 2131363996;

    public static final int torvaVexUnAvailableItemRootView = 2131363997;

    public static final int torvaVexUnAvailableItemTitleTextView = 2131363998;

    public static final int torvaVexVerticalCategoryBackButton = 2131363999;

    public static final int torvaVexVerticalCategoryExpandableLayout = 2131364000;

    public static final int torvaVexVerticalCategoryList = 2131364001;

    public static final int torvaVexVerticalCategoryRootView = 2131364002;

    public static final int torvaVexVerticalCategoryShowServices = 2131364003;

    public static final int torvaVexVerticalCategoryTitle = 2131364004;

    public static final int torvaVexViewPager = 2131364005;

    public static final int torvaVexWelcomeIndicator = 2131364006;

    public static final int torvaVexWelcomeItemDescription = 2131364007;

    public static final int torvaVexWelcomeItemTitle = 2131364008;

    public static final int torvaVexWelcomeLoading = 2131364009;

    public static final int torvaVexWelcomeNext = 2131364010;

    public static final int torvaVexWelcomePrevious = 2131364011;

    public static final int torvaVexWelcomeTitle = 2131364012;

    public static final int torvaVexWelcomeViewPager = 2131364013;

    public static final int rideQuestionNegativeButton = 2131364014;

    public static final int rideQuestionPositiveButton = 2131364015;

    public static final int rideQuestionTitleText = 2131364016;

    /**
     * Values go up by one for each field in declaration order. For example, this field is
     * 2131364017 and rideSettingBottomSheetLayout, eight fields later, is 2131364025, a difference
     * of 8. A new entry needs a number not already used here, because two names with the same
     * value cannot be told apart where the id is compared.
     */
    public static final int rideQuestionView = 2131364017;
    public static final int rideRatingDriverCard = 2131364018;
    public static final int rideReceiptOverlayView = 2131364019;
    public static final int rideReceiptViewHandler = 2131364020;
    public static final int rideRedesignToggle = 2131364021;
    public static final int rideRequestButton = 2131364022;
    public static final int rideRetryRequestButton;
    public static final int rideRetryRequestDivider;
    public static final int rideSettingBottomSheetLayout = 2131364025;
    public static final int rideSettingsBottomSheet = 2131364026;
    public static final int rideStatusBottomSheetHeaderImage = 2131364027;
    public static final int rideStatusBottomSheetHeaderText = 2131364028;
    public static final int rideStatusBottomSheetSubmitButton = 2131364029;
    public static final int rideStatusBottomSheetTitleDescription = 2131364030;
    public static final int rideStatusBottomSheetTitleText = 2131364031;
    public static final int rideWaitingTimeHint = 2131364032;
    public static final int ride_driver_is_hearing_impaired = 2131364033;
    public static final int ride_driver_is_hearing_impaired_intro = 2131364034;
    public static final int ride_edit_destination = 2131364035;
    public static final int ride_edit_destination_map_page = 2131364036;
    public static final int ride_preview_edit_destination_view = 2131364037;
    public static final int ride_preview_guide_view = 2131364038;
    public static final int ride_preview_line_selection_screen = 2131364039;
    public static final int ride_preview_nav_graph = 2131364040;
    public static final int ride_preview_pre_book_view = 2131364041;
    public static final int ride_preview_request_description = 2131364042;
    public static final int ride_preview_request_description_view = 2131364043;
    public static final int ride_preview_service_category_view = 2131364044;
    public static final int ride_preview_service_horizontal_category_view = 2131364045;
    public static final int ride_preview_service_vertical_category_view = 2131364046;
    public static final int ride_preview_service_welcome = 2131364047;
    public static final int ride_preview_setting_option = 2131364048;
    public static final int ride_preview_view = 2131364049;
    public static final int ride_preview_voucher = 2131364050;
    public static final int ride_request_nav_graph = 2131364051;
    public static final int ride_settings_card = 2131364052;
    public static final int ride_settings_description = 2131364053;
    public static final int ride_settings_icon = 2131364054;
    public static final int ride_settings_title = 2131364055;
    public static final int ride_settings_title_separator = 2131364056;
    public static final int ride_settings_wheelchair_separator = 2131364057;
    public static final int ride_status_description_bottom_sheet = 2131364058;
    /**
     * Names are in character-code order, and uppercase letters sort before the underscore. That is
     * why rightLargeIconImageView (2131364060) comes before right_guideline (2131364061). A name
     * added out of that order breaks the one-step sequence of the values.
     */
    public static final int right = 2131364059;
    public static final int rightLargeIconImageView = 2131364060;
    public static final int right_guideline = 2131364061;
    public static final int right_icon = 2131364062;
    public static final int right_material_progressbar = 2131364063;
    public static final int right_side = 2131364064;
    public static final int rootLayout;
    /**
     * This is a separate id from rootLayout, even though the two names differ only in case and an
     * underscore. A lookup by the wrong one finds a different view or none at all.
     */
    public static final int root_layout = 2131364066;
    public static final int rounded = 2131364067;
    public static final int row_index_key = 2131364068;
    public static final int rule_enabled_toggle = 2131364069;
    public static final int rules_list_recyclerview = 2131364070;
    public static final int rv_announcement = 2131364071;
    public static final int safetyAlarmArrowIcon = 2131364072;
    public static final int safetyAlarmArrowText = 2131364073;
    public static final int safetyAlarmDescriptionText = 2131364074;
    public static final int safetyAlarmIcon = 2131364075;
    public static final int safetyAlarmQuestionTitle = 2131364076;
    public static final int safetyBulletFirst = 2131364077;
    public static final int safetyBulletSecond = 2131364078;
    public static final int safetyContactDeleteIcon = 2131364079;
    public static final int safetyContactNameText = 2131364080;
    public static final int safetyContactNumberText = 2131364081;
    public static final int safetyFabCard = 2131364082;
    public static final int safetyFabDotImage = 2131364083;
    public static final int safetyFabText = 2131364084;
    public static final int safetyOptionRadioBtn = 2131364085;
    public static final int safetyOptionTitleText = 2131364086;
    public static final int safetySettingAddNumberBtn = 2131364087;
    public static final int safetySettingAlarmCard = 2131364088;
    public static final int safetySettingContactCardView = 2131364089;
    public static final int safetySettingContactProgress = 2131364090;
    public static final int safetySettingContactsRecycler = 2131364091;
    public static final int safetySettingHowCard = 2131364092;
    public static final int safetySettingHowDescription = 2131364093;
    public static final int safetySettingHowTitle = 2131364094;
    public static final int safetySettingLinearLayout = 2131364095;
    public static final int safetySettingOptionsRecycler = 2131364096;
    public static final int safetySettingRootView = 2131364097;
    public static final int safetySettingScreen = 2131364098;
    public static final int safetySettingScrollView = 2131364099;
    public static final int safetySettingShareArrowIcon = 2131364100;
    public static final int safetySettingShareGroup = 2131364101;
    public static final int safetySettingShareLimitDescription = 2131364102;
    public static final int safetySettingShareLimitDescriptionDivider = 2131364103;
    public static final int safetySettingShareTitleText = 2131364104;
    public static final int safetySettingToolbar = 2131364105;
    public static final int safetyV3SafetyFab = 2131364106;
    public static final int safetyWithShareDivider = 2131364107;
    public static final int safetyWithShareSafetyLayout = 2131364108;
    public static final int safetyWithShareShareLayout = 2131364109;
    public static final int safetyWithoutShareAbuseText = 2131364110;
    public static final int safetyWithoutShareActionText = 2131364111;
    public static final int safetyWithoutShareCallBtn = 2131364112;
    public static final int safetyWithoutShareDescriptionText = 2131364113;
    public static final int safetyWithoutShareSafetyIcon = 2131364114;
    public static final int safetyWithoutShareTitleText = 2131364115;
    /**
     * This is a separate id from the safetyWithShare* fields above it. It sorts after them because
     * the underscore's code is higher than any letter in those names, and safety_v2_nav_graph
     * follows because lowercase 'v' sorts after uppercase 'W'.
     */
    public static final int safety_With_share_dialog = 2131364116;
    public static final int safety_v2_nav_graph = 2131364117;
    public static final int safeviewpager_confirmtrip_productlist = 2131364118;
    public static final int satellite = 2131364119;
    public static final int save_non_transition_alpha = 2131364120;
    public static final int save_overlay_view = 2131364121;
    public static final int sb_search_bar = 2131364122;
    public static final int scale = 2131364123;
    public static final int scale_down = 2131364124;
    public static final int screen = 2131364125;
    public static final int screenBirthDayDatePicker = 2131364126;
    public static final int screenDriverReferral = 2131364127;
    public static final int screenLoyaltyConfirmPurchase = 2131364128;
    public static final int screenLoyaltyFAQ = 2131364129;
    public static final int screenLoyaltyHome = 2131364130;
    public static final int screenLoyaltyHomeLoading = 2131364131;
    public static final int screenLoyaltyIntro = 2131364132;
    public static final int screenLoyaltyPurchaseItem = 2131364133;
    public static final int screenLoyaltyPurchaseList = 2131364134;
    public static final int screenLoyaltyPurchasedItem = 2131364135;
    public static final int screenLoyaltySignUp = 2131364136;
    public static final int screenLoyaltyStarGuide = 2131364137;
    public static final int screenLoyaltyStore = 2131364138;
    public static final int screenLoyaltySuccessfulPurchase = 2131364139;
    public static final int screenLoyaltyTierUpgrade = 2131364140;
    public static final int screenLoyaltyTransaction = 2131364141;
    public static final int screen_carpool_reminder = 2131364142;
    public static final int screen_prebook_reminder = 2131364143;
    public static final int scroll = 2131364144;
    public static final int scrollIndicatorDown = 2131364145;
    public static final int scrollIndicatorUp = 2131364146;
    public static final int scrollView = 2131364147;
    /**
     * This is a separate id from scrollView (2131364147), one higher because the trailing digit
     * sorts it right after. The names look alike but the two are not interchangeable.
     */
    public static final int scrollView2 = 2131364148;
    public static final int scrollViewRootElement = 2131364149;
    public static final int scrollable = 2131364150;
    public static final int scrollview_googleplayservice_container = 2131364151;
    public static final int scrollview_sendticket = 2131364152;
    public static final int scrollview_signupview = 2131364153;
    public static final int scrollview_verificationcode = 2131364154;
    public static final int searchBackgroundView = 2131364155;
    public static final int searchBarContainer = 2131364156;
    public static final int searchBarProgress = 2131364157;
    public static final int searchBarSearchIcon = 2131364158;
    public static final int searchBarVoiceIcon = 2131364159;
    public static final int searchCarpoolStationLayout = 2131364160;
    public static final int searchContainersearchBox = 2131364161;
    public static final int aldeZaChooseOnMapLayout = 2131364162;
    public static final int aldeZaCurrentLocationDividerView = 2131364163;
    public static final int aldeZaCurrentLocationGroup = 2131364164;
    public static final int aldeZaCurrentLocationImage = 2131364165;
    public static final int aldeZaCurrentLocationLayout = 2131364166;
    public static final int aldeZaCurrentLocationLayoutLoading = 2131364167;
    public static final int aldeZaDestinationBox = 2131364168;
    public static final int aldeZaDividerView = 2131364169;
    public static final int aldeZaFavoriteSearch = 2131364170;
    public static final int aldeZaItemDistanceText = 2131364171;
    public static final int aldeZaItemIcon = 2131364172;
    public static final int aldeZaItemSubTitleText = 2131364173;
    public static final int aldeZaItemTitleText = 2131364174;
    public static final int aldeZaNestedScrollView = 2131364175;
    public static final int aldeZaNoResultAdviceText = 2131364176;
    public static final int aldeZaNoResultGroup = 2131364177;
    public static final int aldeZaNoResultImage = 2131364178;
    public static final int aldeZaNoResultText = 2131364179;
    public static final int aldeZaOriginDestinationBullet2 = 2131364180;
    public static final int aldeZaResultRecycler = 2131364181;
    public static final int aldeZaTitle = 2131364182;
    public static final int aldeZaWrapperOriginDestination = 2131364183;
    public static final int searchGuideLine = 2131364184;
    public static final int searchGuideLineBase = 2131364185;
    public static final int searchNoResultDescription = 2131364186;
    public static final int searchNoResultLayout = 2131364187;
    public static final int searchPinImageView = 2131364188;
    public static final int searchRecyclerView = 2131364189;
    public static final int searchScreenBackButton = 2131364190;
    public static final int searchScreenBoxBackground = 2131364191;
    public static final int searchScreenInput = 2131364192;
    public static final int searchScreenMenuButton = 2131364193;
    public static final int searchTitleHintText = 2131364194;
    public static final int searchTitleText = 2131364195;
    public static final int search_badge = 2131364196;
    /**
     * This is a separate id from searchBarContainer and the other searchBar* fields, and from
     * sb_search_bar (2131364122). Each spelling resolves to its own number.
     */
    public static final int search_bar = 2131364197;
    public static final int search_button = 2131364198;
    public static final int search_by_voice_button = 2131364199;
    public static final int search_close_btn = 2131364200;
    public static final int search_edit_frame = 2131364201;
    public static final int search_go_btn = 2131364202;
    public static final int search_mag_icon = 2131364203;
    public static final int search_page = 2131364204;
    public static final int search_page_full_screen = 2131364205;
    public static final int search_plate = 2131364206;
    public static final int search_src_text = 2131364207;
    public static final int search_voice_btn = 2131364208;
    public static final int secondPart = 2131364209;
    public static final int secondaryButtonLoadingProgressBar = 2131364210;
    public static final int secondaryButtonMaterialButton = 2131364211;
    public static final int selectDateTextView = 2131364212;
    public static final int selectDestinationBack = 2131364213;
    public static final int selectDestinationBottomGuide = 2131364214;
    public static final int selectDestinationButton = 2131364215;
    public static final int selectDestinationCarpoolButton = 2131364216;
    public static final int selectDestinationCarpoolButtonLayout = 2131364217;
    public static final int selectDestinationFirstFavoriteButton = 2131364218;
    public static final int selectDestinationLocationsGroup = 2131364219;
    public static final int selectDestinationRoot = 2131364220;
    public static final int selectDestinationSecondFavoriteButton = 2131364221;
    public static final int selectDestinationThirdFavoriteButton = 2131364222;
    public static final int selectDestinationTooltipView = 2131364223;
    public static final int selectFavoriteBackLayout = 2131364224;
    public static final int selectFavoriteBottomBackground = 2131364225;
    public static final int selectFavoriteButton = 2131364226;
    public static final int selectFavoriteContainer = 2131364227;
    public static final int selectFavoriteSearchBox = 2131364228;
    public static final int selectFavoriteSelectionBackGround = 2131364229;
    public static final int selectFavoriteSelectionDescription = 2131364230;
    public static final int selectFavoriteSelectionRecycler = 2131364231;
    public static final int selectFavoriteSelectionTitle = 2131364232;
    public static final int selectOriginBack = 2131364233;
    public static final int selectOriginBackground = 2131364234;
    public static final int selectOriginButton = 2131364235;
    public static final int selectOriginCarpoolNearFab = 2131364236;
    public static final int selectOriginMyLocation = 2131364237;
    public static final int selectOriginRoot = 2131364238;
    public static final int selectOriginSafetyV3Section = 2131364239;
    public static final int selectOriginSearchBox = 2131364240;
    public static final int selectOriginSubmit = 2131364241;
    public static final int selectOriginTooltip = 2131364242;
    public static final int selectOriginTooltipView = 2131364243;
    public static final int selectSearchButton = 2131364244;
    public static final int select_careem = 2131364245;
    public static final int select_curb = 2131364246;
    public static final int select_destination_pre_ride_view = 2131364247;
    public static final int select_destination_view = 2131364248;
    public static final int select_dialog_listview = 2131364249;
    public static final int select_favorite_icon_dialog = 2131364250;
    public static final int select_favorite_nav_host_fragment = 2131364251;
    public static final int select_lecab = 2131364252;
    public static final int select_local_tap30 = 2131364253;
    public static final int select_lyft = 2131364254;
    public static final int select_maxim = 2131364255;
    public static final int select_ola = 2131364256;
    public static final int select_origin_pre_ride_view = 2131364257;
    public static final int select_prod = 2131364258;
    public static final int select_production = 2131364259;
    public static final int select_uber = 2131364260;
    public static final int selected = 2131364261;
    public static final int selectedDateTextView = 2131364262;
    public static final int selectedTorvaVexItemRootView = 2131364263;
    public static final int selectedTorvaVexTabs = 2131364264;
    public static final int sendCrashButton = 2131364265;
    public static final int sequentialAdventureCompletionDescription;
    public static final int sequentialAdventureDescription;
    public static final int sequentialAdventureRewardImageView;
    public static final int sequentialAdventureRewardProgressText;
    public static final int sequentialCurrentReward;
    public static final int sequentialInProgressAdventureTitleTextView;
    public static final int sequentialQuestBubbleView;
    public static final int sequentialQuestProgressbar;
    public static final int server_setting_container = 2131364274;
    public static final int serviceCategoryRecyclerView = 2131364275;
    public static final int settingsRootLayout = 2131364276;
    public static final int shadow = 2131364277;
    public static final int shadowlayout_torvavex = 2131364278;
    public static final int shareRideListScreen = 2131364279;
    public static final int sharePrileRaSettingScreen = 2131364280;
    public static final int shareSafetyArrowIcon = 2131364281;
    public static final int shareSafetyDescriptionText = 2131364282;
    public static final int shareSafetyTitleText = 2131364283;
    public static final int shimmerAldeZaItemIcon = 2131364284;
    public static final int shimmerAldeZaItemSubTitleText = 2131364285;
    public static final int shimmerAldeZaItemTitleText = 2131364286;
    public static final int shimmerSearchItemDescriptionTextView = 2131364287;
    public static final int shimmerSearchItemIconImageView = 2131364288;
    public static final int shimmerSearchItemShortAddressTextView = 2131364289;
    /**
     * shortcut (2131364290) and shortcuts (2131364291) are adjacent but distinct ids. Dropping or
     * adding the trailing s selects the other one.
     */
    public static final int shortcut = 2131364290;
    public static final int shortcuts = 2131364291;
    public static final int showCustom = 2131364292;
    public static final int showHome = 2131364293;
    public static final int showTitle = 2131364294;
    public static final int show_ride_preview_guide_dialog = 2131364295;
    public static final int showupTimeToggle = 2131364296;
    public static final int signUpBirthDateContainer = 2131364297;
    public static final int signUpBirthDateImageView = 2131364298;
    public static final int signUpBirthDateTextView = 2131364299;
    public static final int signUpBirthDateTitleTextView = 2131364300;
    public static final int signUpButton = 2131364301;
    public static final int signUpConstraintLayout = 2131364302;
    public static final int signUpDescTextView = 2131364303;
    public static final int signUpFemaleRadioButton = 2131364304;
    public static final int signUpGenderRadioGroup = 2131364305;
    public static final int signUpMaleRadioButton = 2131364306;
    public static final int signUpNestedScrollView = 2131364307;
    public static final int signUpPolicyTextView = 2131364308;
    public static final int signUpViewRoot = 2131364309;
    public static final int signupInvitationEditText = 2131364310;
    public static final int signupInvitationTextinputlayout = 2131364311;
    public static final int signupLastnameEditText = 2131364312;
    public static final int signupLastnameTextinputlayout = 2131364313;
    public static final int signupMailEditText = 2131364314;
    public static final int signupMailTextinputlayout = 2131364315;
    public static final int signupNameEditText = 2131364316;
    public static final int signupNameTextinputlayout = 2131364317;
    public static final int signupSubmitButton = 2131364318;
    public static final int signupSubmitCardView = 2131364319;
    public static final int signupTacText = 2131364320;
    public static final int signupTitleTextview = 2131364321;
    public static final int signup_view = 2131364322;
    public static final int signupview_signup = 2131364323;
    public static final int skipCollapsed = 2131364324;
    public static final int sl_nextdestination = 2131364325;
    public static final int slide = 2131364326;
    public static final int smallLabel = 2131364327;
    public static final int evvoMexAddDescText = 2131364328;
    public static final int evvoMexAddDestButton = 2131364329;
    public static final int evvoMexAddDestDivider = 2131364330;
    public static final int evvoMexAddFavoriteContainer = 2131364331;
    public static final int evvoMexAddItemLayout = 2131364332;
    public static final int evvoMexAddText = 2131364333;
    public static final int evvoMexBottomShadow = 2131364334;
    public static final int evvoMexBottomSheetScreenLayout = 2131364335;
    public static final int evvoMexConfirmDestinationButton = 2131364336;
    public static final int evvoMexContainer = 2131364337;
    public static final int evvoMexContentContainer = 2131364338;
    public static final int evvoMexErrorRetryButton = 2131364339;
    public static final int evvoMexFavoriteListArrow = 2131364340;
    public static final int evvoMexFavoriteListIcon = 2131364341;
    public static final int evvoMexHandle = 2131364342;
    public static final int evvoMexHeader = 2131364343;
    public static final int evvoMexHeaderBack = 2131364344;
    public static final int evvoMexHeaderShadow = 2131364345;
    public static final int evvoMexListFavoriteItemOrigin = 2131364346;
    public static final int evvoMexListItemArrow = 2131364347;
    public static final int evvoMexListItemDestinationText = 2131364348;
    public static final int evvoMexListItemFromText = 2131364349;
    public static final int evvoMexListItemIcon = 2131364350;
    public static final int evvoMexListItemOriginText = 2131364351;
    public static final int evvoMexListItemRidePriceText = 2131364352;
    public static final int evvoMexListItemRideServiceText = 2131364353;
    public static final int evvoMexListItemServiceBox = 2131364354;
    public static final int evvoMexListItemToText = 2131364355;
    public static final int evvoMexNavHost = 2131364356;
    public static final int evvoMexRecycler = 2131364357;
    public static final int evvoMexSearchComponent = 2131364358;
    public static final int evvoMexShimmer = 2131364359;
    public static final int evvoMexShimmerListItemFromText = 2131364360;
    public static final int evvoMexShimmerListItemIcon = 2131364361;
    public static final int evvoMexShimmerListItemToText = 2131364362;
    public static final int smart_preview_bottom_sheet = 2131364363;
    /**
     * This is a separate id from evvoMexContainer (2131364337), 27 lower. Both names read the
     * same aloud, so pick the one that matches the name used where the view is declared.
     */
    public static final int smart_preview_container = 2131364364;
    public static final int smart_preview_error_fragment = 2131364365;
    public static final int smart_preview_fragment = 2131364366;
    public static final int smart_preview_nav_graph = 2131364367;
    public static final int smartbutton_editprofile = 2131364368;
    public static final int smartbutton_faqquestion_sendticket = 2131364369;
    public static final int smartbutton_sendticket = 2131364370;
    public static final int smartbutton_signinphonenumber = 2131364371;
    public static final int smartbutton_signinverificationcode = 2131364372;
    public static final int smartbutton_ticketing_currentride;
    public static final int evvomexListHeaderItemContainer = 2131364374;
    public static final int evvomexListHeaderItemText = 2131364375;
    public static final int snackbar_action = 2131364376;
    public static final int snackbar_text = 2131364377;
    public static final int snap = 2131364378;
    public static final int snapMargins = 2131364379;
    public static final int software = 2131364380;
    public static final int spaceShipBadgeIcon = 2131364381;
    public static final int spaceShipBadgePoint = 2131364382;
    public static final int spaceShipLayout = 2131364383;
    public static final int spacer = 2131364384;
    public static final int splashBlockContainer = 2131364385;
    public static final int splashCallSupportButton = 2131364386;
    public static final int splashErrorContainer = 2131364387;
    public static final int splashErrorDescription = 2131364388;
    public static final int splashErrorTitle = 2131364389;
    public static final int splashGuideLine = 2131364390;
    public static final int splashGuideLineTop = 2131364391;
    public static final int splashLottie = 2131364392;
    public static final int splashOBPButton = 2131364393;
    /**
     * This is the highest value in the class. It leaves 2147483647 − 2131364394 = 16119253 steps
     * before Integer.MAX_VALUE, so continuing the sequence keeps every value a positive int for
     * that many more entries.
     */
    public static final int splashOBPContainer = 2131364394;

    /**
     * Values rise by exactly one per field in declaration order. For example, splashOBPNumber is
     * 2131364395 and the next field, splashOBPTitle, is 2131364396. No two shown initializers are
     * equal, so a value maps back to a single name.
     */
    public static final int splashOBPNumber = 2131364395;

    public static final int splashOBPTitle = 2131364396;

    /**
     * Fields are ordered by the characters of their names, not by meaning. OBP sorts before OPB,
     * so splashOPBIcon follows splashOBPTitle, and the value 2131364397 continues the run.
     */
    public static final int splashOPBIcon = 2131364397;

    public static final int splashRetryButton = 2131364398;

    public static final int splashTAPSITitle = 2131364399;

    public static final int splash_nav_graph = 2131364400;

    public static final int splash_view = 2131364401;

    /**
     * Lowercase names with underscores share the same ascending run as camelCase names.
     * split_action_bar (2131364402) sorts after splash_view (2131364401) because "i" follows "a".
     */
    public static final int split_action_bar = 2131364402;

    public static final int spread = 2131364403;

    public static final int spread_inside = 2131364404;

    public static final int src_atop = 2131364405;

    public static final int src_in = 2131364406;

    public static final int src_over = 2131364407;

    public static final int standard = 2131364408;

    public static final int start = 2131364409;

    public static final int stretch = 2131364410;

    public static final int submenuarrow = 2131364411;

    public static final int submitButton = 2131364412;

    public static final int submitCarpoolDateRecyclerView = 2131364413;

    public static final int submitFavoriteSelectionDescriptionEditText = 2131364414;

    public static final int submitFavoriteSelectionRecycler = 2131364415;

    public static final int submitFavoriteSelectionSubmit = 2131364416;

    public static final int submitFavoriteSelectionTitleEditText = 2131364417;

    public static final int submitPrebookCancelationDescription = 2131364418;

    public static final int submitPrebookCancelationTitle = 2131364419;

    public static final int submitPrebookDate = 2131364420;

    public static final int submitPrebookDestination = 2131364421;

    public static final int submitPrebookDivider = 2131364422;

    public static final int submitPrebookEstimatedPrice = 2131364423;

    public static final int submitPrebookEstimatedPriceDescription = 2131364424;

    public static final int submitPrebookEstimatedPriceTitle = 2131364425;

    public static final int submitPrebookFancytoolbar = 2131364426;

    public static final int submitPrebookOrigin = 2131364427;

    public static final int submitPrebookPlaceLayout = 2131364428;

    public static final int submitPrebookSubmit = 2131364429;

    public static final int submit_area = 2131364430;

    public static final int suggestedReplyButton = 2131364431;

    public static final int suggestedReplyList = 2131364432;

    public static final int suggestedReplyShadowLayout = 2131364433;

    public static final int suggestedReplyTitle = 2131364434;

    public static final int suggestedpickupview_torvavex = 2131364435;

    public static final int supportRootLayout = 2131364436;

    public static final int support_button = 2131364437;

    public static final int surgeCardView = 2131364438;

    public static final int surgeChevronImage = 2131364439;

    public static final int surgeDescriptionTextView = 2131364440;

    public static final int surgeGotItButton = 2131364441;

    public static final int surgeIconImageView = 2131364442;

    public static final int surgeLevelImage = 2131364443;

    public static final int surgeMoreInfoButton = 2131364444;

    public static final int surgePriceChangeDescText = 2131364445;

    public static final int surgePriceChangeImage = 2131364446;

    public static final int surgePriceChangeMoreInfoButton = 2131364447;

    public static final int surgePriceChangeNotifyMeButton = 2131364448;

    public static final int surgePriceChangeSecondaryDescText = 2131364449;

    public static final int surgePriceChangeTitleText = 2131364450;

    public static final int surgePriceDownSuccessImage = 2131364451;

    public static final int surgePriceDownSuccessText = 2131364452;

    public static final int surgeTitleTextViewa = 2131364453;

    public static final int surge_price_change_screen_description = 2131364454;

    public static final int surge_pricing_background = 2131364455;

    public static final int surge_pricing_container = 2131364456;

    public static final int surge_pricing_info_background = 2131364457;

    public static final int surge_pricing_info_collapsed_bottom = 2131364458;

    public static final int surge_pricing_info_description = 2131364459;

    public static final int surge_pricing_info_title = 2131364460;

    public static final int surge_pricing_info_title_image = 2131364461;

    public static final int surge_pricing_info_toggle_icon = 2131364462;

    public static final int surge_pricing_info_view = 2131364463;

    public static final int surge_screen_destination = 2131364464;

    public static final int swap = 2131364465;

    public static final int swipeRateTripView = 2131364466;

    public static final int swipeRateTripViewSwipeableIcon = 2131364467;

    public static final int swiperatetripview_ratetrip = 2131364468;

    public static final int tabMode = 2131364469;

    public static final int tacAcceptTerms = 2131364470;

    public static final int tacReadTermsButton = 2131364471;

    public static final int tacTextText = 2131364472;

    public static final int tacTitleText = 2131364473;

    public static final int tac_bottom_sheet = 2131364474;

    public static final int tag_accessibility_actions = 2131364475;

    public static final int tag_accessibility_clickable_spans = 2131364476;

    public static final int tag_accessibility_heading = 2131364477;

    public static final int tag_accessibility_pane_title = 2131364478;

    public static final int tag_screen_reader_focusable = 2131364479;

    public static final int tag_transition_group = 2131364480;

    public static final int tag_unhandled_key_event_manager = 2131364481;

    public static final int tag_unhandled_key_listeners = 2131364482;

    public static final int tap30_area = 2131364483;

    public static final int tap30_logo = 2131364484;

    public static final int tap30retry_driverreferral_firstloadingreferredusers;

    public static final int tap30retry_driverreferral_listloadingreferredusers;

    public static final int tap30retry_driverreferral_mainpage = 2131364487;

    public static final int terrain = 2131364488;

    public static final int test = 2131364489;

    public static final int test_checkbox_android_button_tint = 2131364490;

    public static final int test_checkbox_app_button_tint = 2131364491;

    public static final int test_radiobutton_android_button_tint = 2131364492;

    public static final int test_radiobutton_app_button_tint = 2131364493;

    /**
     * Short names such as text, time, title and top live in the same namespace as the long ones.
     * Each still has its own value.
     */
    public static final int text = 2131364494;

    public static final int text2 = 2131364495;

    public static final int textBulletItemDescription = 2131364496;

    public static final int textEnd = 2131364497;

    public static final int textReasonButton = 2131364498;

    public static final int textSpacerNoButtons = 2131364499;

    public static final int textSpacerNoTitle = 2131364500;

    public static final int textStart = 2131364501;

    public static final int textView = 2131364502;

    /**
     * Names with numbers sort digit by digit, not by numeric value. textView10 (2131364503) and
     * textView11 (2131364504) come before textView2 (2131364505), and textView9 ends the run at
     * 2131364512.
     */
    public static final int textView10 = 2131364503;

    public static final int textView11 = 2131364504;

    public static final int textView2 = 2131364505;

    public static final int textView3 = 2131364506;

    public static final int textView4 = 2131364507;

    public static final int textView5 = 2131364508;

    public static final int textView6 = 2131364509;

    public static final int textView7 = 2131364510;

    public static final int textView8 = 2131364511;

    public static final int textView9 = 2131364512;

    public static final int textViewSequence = 2131364513;

    public static final int textViewTooltipGuide = 2131364514;

    public static final int textViewTooltipText = 2131364515;

    public static final int textViewTotal = 2131364516;

    /**
     * An underscore sorts after every uppercase letter. So textView_ridesafetybottomup_description
     * (2131364517) follows textViewTotal (2131364516) rather than preceding it.
     */
    public static final int textView_ridesafetybottomup_description = 2131364517;

    public static final int textView_ridesafetybottomup_educationdescription = 2131364518;

    public static final int textView_ridesafetybottomup_educationtitle = 2131364519;

    public static final int textView_ridesafetybottomup_title = 2131364520;

    /**
     * text_input_end_icon (2131364521) comes after all textView entries because the underscore
     * sorts after "V". It comes before textinput_counter (2131364524) because the underscore sorts
     * before lowercase "i".
     */
    public static final int text_input_end_icon = 2131364521;

    public static final int text_input_layout = 2131364522;

    public static final int text_input_start_icon = 2131364523;

    public static final int textinput_counter = 2131364524;

    public static final int textinput_error = 2131364525;

    public static final int textinput_helper_text = 2131364526;

    public static final int textinput_placeholder = 2131364527;

    public static final int textinput_prefix_text = 2131364528;

    public static final int textinput_suffix_text = 2131364529;

    public static final int textinputedittext_referraledittext = 2131364530;

    public static final int textinputlayout_referraledittext = 2131364531;

    public static final int textviewRewarditemCorporateToggle;

    public static final int textviewRewarditemDescription;

    public static final int textviewRewarditemExpiration;

    public static final int textviewRewarditemNotactive;

    public static final int textviewRewarditemNotstarted;

    public static final int textviewRewarditemTitle;

    public static final int textviewRewarditemUsage;

    /**
     * Names beginning "textview_" with a lowercase "v" follow every "textinput" name, since "v"
     * sorts after "i". The lowercase group starts at 2131364539.
     */
    public static final int textview_ac_accost = 2131364539;

    public static final int textview_ac_accost_label = 2131364540;

    public static final int textview_ac_credit = 2131364541;

    public static final int textview_ac_credit_label = 2131364542;

    public static final int textview_ac_message = 2131364543;

    public static final int textview_ac_ridecost = 2131364544;

    public static final int textview_ac_ridecost_label = 2131364545;

    public static final int textview_ac_title = 2131364546;

    public static final int textview_addressbarlayout_destination = 2131364547;

    public static final int textview_addressbarlayout_origin = 2131364548;

    public static final int textview_addressindicator_address = 2131364549;

    public static final int textview_articledetail_content = 2131364550;

    public static final int textview_cancelride_answer;

    public static final int textview_cancelride_question;

    public static final int textview_confirmtrip_pricenotice = 2131364553;

    public static final int textview_confirmtrip_servicenotavailable = 2131364554;

    public static final int textview_credithistoryitem_amount = 2131364555;

    public static final int textview_credithistoryitem_date = 2131364556;

    public static final int textview_credithistoryitem_title = 2131364557;

    public static final int textview_custommapmarker = 2131364558;

    public static final int textview_dialog_description = 2131364559;

    public static final int textview_dialog_link = 2131364560;

    public static final int textview_dialog_title = 2131364561;

    public static final int textview_drivereferralcontroller_referredusers = 2131364562;

    public static final int textview_driverreferral_description;

    public static final int textview_driverreferral_emptyreferreduser;

    public static final int textview_driverreferraldialog_confirm = 2131364565;

    public static final int textview_driverreferraldialog_description = 2131364566;

    public static final int textview_driverreferraldialog_title = 2131364567;

    public static final int textview_error = 2131364568;

    public static final int textview_fancytoolbar_menu = 2131364569;

    public static final int textview_fancytoolbar_title = 2131364570;

    public static final int textview_faqcategory_title = 2131364571;

    public static final int textview_faqcategoryitem_title = 2131364572;

    public static final int textview_faqquestion_text = 2131364573;

    public static final int textview_favoritehomeitem_add = 2131364574;

    public static final int textview_favoritehomeitem_remove = 2131364575;

    public static final int textview_favoritehomeitem_subtitle = 2131364576;

    public static final int textview_favoritehomeitem_title = 2131364577;

    public static final int textview_favoriteitem_remove = 2131364578;

    public static final int textview_favoriteitem_subtitle = 2131364579;

    public static final int textview_favoriteitem_title = 2131364580;

    public static final int textview_favoriteworkitem_add = 2131364581;

    public static final int textview_favoriteworkitem_remove = 2131364582;

    public static final int textview_favoriteworkitem_subtitle = 2131364583;

    public static final int textview_favoriteworkitem_title = 2131364584;

    public static final int textview_freeridewidget_label = 2131364585;

    public static final int textview_gateway_title = 2131364586;

    public static final int textview_googleplayservice_message = 2131364587;

    public static final int textview_hometutorial = 2131364588;

    public static final int textview_inridedestinations_title = 2131364589;

    public static final int textview_item_lineinfo;

    public static final int textview_itemreferreduserexpired_progressdescription = 2131364591;

    public static final int textview_itemreferredusersexpired = 2131364592;

    public static final int textview_itemreferredusersexpired_name = 2131364593;

    public static final int textview_itemreferredusersfinished_description = 2131364594;

    public static final int textview_itemreferredusersfinished_name = 2131364595;

    public static final int textview_itemreferredusersfinished_status = 2131364596;

    public static final int textview_itemreferreduserstodo_call = 2131364597;

    public static final int textview_itemreferreduserstodo_name = 2131364598;

    public static final int textview_itemreferredusertodo_description = 2131364599;

    public static final int textview_itemshareride_name = 2131364600;

    public static final int textview_itemshareride_number = 2131364601;

    public static final int textview_labelview = 2131364602;

    public static final int textview_loadablebutton = 2131364603;

    public static final int textview_location = 2131364604;

    public static final int textview_login_explain = 2131364605;

    public static final int textview_login_firstlanguage = 2131364606;

    public static final int textview_login_secondlanguage = 2131364607;

    public static final int textview_makeuregentbutton = 2131364608;

    public static final int textview_navigationheader_name = 2131364609;

    public static final int textview_navigationitem = 2131364610;

    public static final int textview_navigationitem_support = 2131364611;

    public static final int textview_navigationitem_unread = 2131364612;

    public static final int textview_paymentgateways_title = 2131364613;

    public static final int textview_penalty_description = 2131364614;

    public static final int textview_penalty_title = 2131364615;

    public static final int textview_penalty_url = 2131364616;

    public static final int textview_pickupsuggestion_costtext = 2131364617;

    public static final int textview_pickupsuggestion_description = 2131364618;

    public static final int textview_pickupsuggestion_label = 2131364619;

    public static final int textview_pickupsuggestion_newprice = 2131364620;

    public static final int textview_pickupsuggestion_oldprice = 2131364621;

    public static final int textview_pickupsuggestion_suggest = 2131364622;

    public static final int textview_pickupsuggestion_timetext = 2131364623;

    public static final int textview_pricechangedialog_description = 2131364624;

    public static final int textview_pricechangedialog_newpassengershare = 2131364625;

    public static final int textview_pricechangedialog_oldpassengershare = 2131364626;

    public static final int textview_pricechangedialog_title = 2131364627;

    public static final int textview_productwithdiscount_passengershare = 2131364628;

    public static final int textview_productwithdiscount_productname = 2131364629;

    public static final int textview_profile_logout = 2131364630;

    public static final int textview_profile_name = 2131364631;

    public static final int textview_profile_phonenumber = 2131364632;

    public static final int textview_progressdialog_description = 2131364633;

    public static final int textview_ratetripanswer_multi = 2131364634;

    public static final int textview_ratetripanswer_question = 2131364635;

    public static final int textview_ratetripanswer_single = 2131364636;

    public static final int textview_referral_referralcode = 2131364637;

    public static final int textview_referral_title = 2131364638;

    public static final int textview_referralrecyclerview_date = 2131364639;

    public static final int textview_referralrecyclerview_name = 2131364640;

    public static final int textview_referralrecyclerview_value = 2131364641;

    public static final int textview_referralsubmitbutton = 2131364642;

    public static final int textview_referredusertodo_progressdescription = 2131364643;

    public static final int textview_retry_message = 2131364644;

    public static final int textview_ridehistorydetails_car = 2131364645;

    public static final int textview_ridehistorydetails_datetime = 2131364646;

    public static final int textview_ridehistorydetails_drivername = 2131364647;

    public static final int textview_ridehistorydetails_passengershare = 2131364648;

    public static final int textview_ridehistorydetails_passengershare_title = 2131364649;

    public static final int textview_ridehistorydetails_passengershare_unit = 2131364650;

    public static final int textview_ridehistorydetails_paymentmethod = 2131364651;

    public static final int textview_ridehistorydetails_rate = 2131364652;

    public static final int textview_ridehistorydetails_rideid = 2131364653;

    public static final int textview_ridehistorydetails_servicecategory = 2131364654;

    public static final int textview_ridehistoryitem_address = 2131364655;

    public static final int textview_ridehistoryitem_datetime;

    public static final int textview_ridenotification_appname = 2131364657;

    public static final int textview_ridenotification_carmodel = 2131364658;

    public static final int textview_ridenotification_citycode = 2131364659;

    public static final int textview_ridenotification_description = 2131364660;

    public static final int textview_ridenotification_platecode = 2131364661;

    public static final int textview_ridenotification_title = 2131364662;

    public static final int textview_torvavex_nextdestination = 2131364663;

    public static final int textview_torvavex_numofcars = 2131364664;

    public static final int textview_torvavex_pickupaddress = 2131364665;

    public static final int textview_safetyarticle_content = 2131364666;

    public static final int textview_safetyarticle_title = 2131364667;

    public static final int textview_searchresultitem_subtitle = 2131364668;

    public static final int textview_searchresultitem_title = 2131364669;

    public static final int textview_sendticket_date = 2131364670;

    public static final int textview_sendticket_title = 2131364671;

    public static final int textview_sendticket_titletext = 2131364672;

    public static final int textview_servicecategory_name;

    public static final int textview_servicecategory_passengershare;

    public static final int textview_shareridelist_hint;

    public static final int textview_sharerideremindersetting_description = 2131364676;

    public static final int textview_sharerideremindersetting_number;

    public static final int textview_signinverificationcode_countdouwntimer = 2131364678;

    public static final int textview_signinverificationcode_explain = 2131364679;

    public static final int textview_signinverificationcode_incorrectnumber = 2131364680;

    public static final int textview_signup_title = 2131364681;

    public static final int textview_sos_description = 2131364682;

    public static final int textview_sos_notice = 2131364683;

    public static final int textview_sos_title = 2131364684;

    public static final int textview_sosdialog_description = 2131364685;

    public static final int textview_sosdialog_notice = 2131364686;

    public static final int textview_sosdialog_title = 2131364687;

    public static final int textview_support_messages = 2131364688;

    public static final int textview_support_phone = 2131364689;

    public static final int textview_support_title = 2131364690;

    public static final int textview_support_unread = 2131364691;

    public static final int textview_tapcretry = 2131364692;

    public static final int textview_ticketcomment_createdat = 2131364693;

    public static final int textview_ticketcomment_text = 2131364694;

    public static final int textview_ticketdetails_date = 2131364695;

    public static final int textview_ticketdetails_title = 2131364696;

    public static final int textview_ticketing_ridehistory = 2131364697;

    public static final int textview_ticketing_title = 2131364698;

    public static final int textview_ticketmessages_createdat = 2131364699;

    public static final int textview_ticketmessages_status = 2131364700;

    public static final int textview_ticketmessages_title = 2131364701;

    public static final int textview_ticketmessages_unreadmessages = 2131364702;

    public static final int textview_timelabelview_time = 2131364703;

    public static final int textview_timelabelview_title = 2131364704;

    public static final int textview_tutorialview_description = 2131364705;

    public static final int textview_tutorialview_guide = 2131364706;

    public static final int textview_update_message = 2131364707;

    public static final int textview_uploadprofilepicture_save = 2131364708;

    public static final int textview_voucherrecyclerview_isactive = 2131364709;

    public static final int textview_voucherrecyclerview_vouchercode = 2131364710;

    public static final int textview_voucherrecyclerview_voucherdescription = 2131364711;

    /**
     * texview_datepickeritem is spelled without the "t" and sorts after the last textview_ name.
     * It is a separate field with value 2131364712, so a lookup spelled "textview_datepickeritem"
     * will not find it.
     */
    public static final int texview_datepickeritem = 2131364712;

    public static final int texview_pickupsuggestion_time = 2131364713;

    public static final int texview_rideshare_ridereminderdesc = 2131364714;

    public static final int texview_rideshare_rideremindertitle = 2131364715;

    /**
     * thinWorm (2131364716) follows the "tex" names because "h" sorts after "e". From here the run
     * continues through the "ti" and "to" names in the same one-step pattern.
     */
    public static final int thinWorm = 2131364716;

    public static final int ticket_messages_empty = 2131364717;

    public static final int time = 2131364718;

    public static final int timerTextView = 2131364719;

    public static final int tipCancelButton = 2131364720;

    public static final int tipCancelProgressBar = 2131364721;

    public static final int tipCreditCurrency;

    public static final int tipCreditErrorText;

    public static final int tipCreditInCreaseAmount;

    public static final int tipCreditProgressBar;

    public static final int tipCreditText;

    public static final int tipCreditTitle = 2131364727;

    public static final int tipDescriptionText = 2131364728;

    public static final int tipDivider = 2131364729;

    public static final int tipEdittext;

    public static final int tipPassengerShareCurrency = 2131364731;

    public static final int tipPassengerShareText = 2131364732;

    public static final int tipPassengerShareTitle = 2131364733;

    public static final int tipReject = 2131364734;

    public static final int tipSubmit;

    public static final int tipTextinputlayout;

    public static final int tipTitleImage = 2131364737;

    public static final int tipTitleText = 2131364738;

    public static final int tipTooltipView = 2131364739;

    /**
     * title (2131364740) is a prefix of titleAndBodyLayout and the names after it. The shorter
     * name sorts first, so it holds the lower value.
     */
    public static final int title = 2131364740;

    public static final int titleAndBodyLayout = 2131364741;

    public static final int titleDividerNoCustom = 2131364742;

    public static final int titleImageView = 2131364743;

    public static final int titleTextView = 2131364744;

    public static final int title_template = 2131364745;

    public static final int toastMessage = 2131364746;

    public static final int toolbar = 2131364747;

    public static final int toolbarLayout = 2131364748;

    public static final int toolbarText = 2131364749;

    public static final int toolbarTitle = 2131364750;

    public static final int toolbar_back_button = 2131364751;

    public static final int toolbar_cancel_ride = 2131364752;

    public static final int toolbar_edit_destinations = 2131364753;

    public static final int toolbar_inridedestinations = 2131364754;

    public static final int toolbar_reward;

    public static final int toolbar_ticketdetails = 2131364756;

    public static final int tooltip_nav_up = 2131364757;

    public static final int tooltip_text = 2131364758;

    public static final int tooltip_view = 2131364759;

    public static final int top = 2131364760;

    public static final int topDividerView = 2131364761;

    public static final int topGuideTextView = 2131364762;

    public static final int topItemContainer = 2131364763;

    public static final int topPanel = 2131364764;

    public static final int topbarContainer = 2131364765;

    public static final int toperrorsnackbar_imageview_error = 2131364766;

    public static final int toperrorsnackbar_textview_error = 2131364767;

    public static final int touch_outside = 2131364768;

    /**
     * The transition_ names keep the same step of one. transition_current_scene is 2131364769 and
     * transition_transform is 2131364773, five consecutive values.
     */
    public static final int transition_current_scene = 2131364769;

    public static final int transition_layout_save = 2131364770;

    public static final int transition_position = 2131364771;

    public static final int transition_scene_layoutid_cache = 2131364772;

    public static final int transition_transform = 2131364773;

    public static final int turnOnGpsHandleDescription = 2131364774;

    public static final int turnOnGpsHandleIcon = 2131364775;

    public static final int turnOnGpsHandleImage = 2131364776;

    public static final int turnOnGpsHandleTitle = 2131364777;

    /**
     * turnOnGpsNegative is the last field, at 2131364778. It is 383 above the first field,
     * splashOBPNumber (2131364395).
     */
    public static final int turnOnGpsNegative = 2131364778;

    /**
     * From here values are given inline and rise by exactly one per line in declaration order. For
     * example, turnOnGpsPositive is 2131364779 and turn_on_gps_dialog is 2131364780. Any name that
     * skips a number is a blank final whose value comes from the static block, so the numbers stay
     * unbroken across both forms.
     */
    public static final int turnOnGpsPositive = 2131364779;
    public static final int turn_on_gps_dialog = 2131364780;
    public static final int tutorialview_home = 2131364781;
    public static final int tutorialview_search = 2131364782;
    public static final int tvAnnouncementBody = 2131364783;
    public static final int tvAnnouncementTitle = 2131364784;
    public static final int tvMoreInfo = 2131364785;
    public static final int tv_additional_credit = 2131364786;
    public static final int tv_app_version = 2131364787;
    public static final int tv_appwidget_location = 2131364788;
    public static final int tv_body = 2131364789;
    public static final int tv_phone_number = 2131364790;
    public static final int tv_reffer_to_friends = 2131364791;
    /**
     * This is the only blank field in this run. It is assigned 2131364792 in the static block,
     * which fills the slot between tv_reffer_to_friends (2131364791) and tv_title (2131364793).
     * Giving it an inline value would need that same number to keep the sequence and avoid
     * clashing with a neighbour.
     */
    public static final int tv_searchview;
    public static final int tv_title = 2131364793;
    public static final int tv_user_credit = 2131364794;
    public static final int unchecked = 2131364795;
    public static final int uniform = 2131364796;
    public static final int unlabeled = 2131364797;
    public static final int unreadText = 2131364798;
    public static final int unselectedTorvaVexItemRootView = 2131364799;
    public static final int up = 2131364800;
    public static final int up_guideline = 2131364801;
    public static final int uploadProfilePictureScreen = 2131364802;
    public static final int urgentRideButton = 2131364803;
    public static final int urgentRideInsideView = 2131364804;
    public static final int urgentRidePriceArrowIcon = 2131364805;
    public static final int urgentRidePriceCostText = 2131364806;
    public static final int urgentRidePriceDescriptionText = 2131364807;
    public static final int urgentRidePriceNewPriceText = 2131364808;
    public static final int urgentRidePriceOldPriceText = 2131364809;
    public static final int urgentRidePriceRejectButton = 2131364810;
    /**
     * Assigned 2131364811 in the static block, which fills the slot between
     * urgentRidePriceRejectButton (2131364810) and urgentRidePriceTitleText (2131364812).
     */
    public static final int urgentRidePriceSubmitButton;
    public static final int urgentRidePriceTitleText = 2131364812;
    public static final int urgentToolTip = 2131364813;
    public static final int urgentridebutton_bratenor = 2131364814;
    public static final int useLogo = 2131364815;
    public static final int user_id = 2131364816;
    public static final int verificationedittext_signinverificationcode = 2131364817;
    public static final int vertical = 2131364818;
    public static final int verticalCenterGuideline = 2131364819;
    /**
     * This field and verticalStrokeView take 2131364820 and 2131364821 from the static block, and
     * verticalStrokeViewDown continues the inline run at 2131364822.
     */
    public static final int verticalGuideline;
    public static final int verticalStrokeView;
    public static final int verticalStrokeViewDown = 2131364822;
    public static final int verticalStrokeViewUp = 2131364823;
    public static final int view = 2131364824;
    public static final int view2 = 2131364825;
    public static final int view4 = 2131364826;
    public static final int view5 = 2131364827;
    public static final int view6 = 2131364828;
    public static final int viewBulletItemDot = 2131364829;
    public static final int viewRewarditemDivider = 2131364830;
    public static final int view_addressbarlayout_divider = 2131364831;
    public static final int view_cancel_ride_bottomup_background = 2131364832;
    public static final int view_confirmtrip_creditborder = 2131364833;
    public static final int view_faqcategory_divider = 2131364834;
    public static final int view_faqcategoryitem_divider = 2131364835;
    public static final int view_gateway_divider = 2131364836;
    public static final int view_home_favshadow = 2131364837;
    public static final int view_middle_guide = 2131364838;
    public static final int view_offset_helper = 2131364839;
    public static final int view_paymentgateways_background = 2131364840;
    public static final int view_paymentgateways_divider = 2131364841;
    public static final int view_pickupsuggestion_divider = 2131364842;
    public static final int view_referralrecyclerview_border = 2131364843;
    public static final int view_ridehistory_bottomline = 2131364844;
    public static final int view_ridehistoryitem_bullet = 2131364845;
    public static final int view_ridesafetybottomup_background = 2131364846;
    public static final int view_ridesafetybottomup_divider1 = 2131364847;
    public static final int view_ridesafetybottomup_divider2 = 2131364848;
    public static final int view_ridesafetybottomup_educationoverlay = 2131364849;
    public static final int view_ridesafetybottomup_sharerideoverlay = 2131364850;
    public static final int view_rideshare_background = 2131364851;
    public static final int view_sendticket_divider = 2131364852;
    public static final int view_sos_background = 2131364853;
    public static final int view_splash_body = 2131364854;
    public static final int view_submitprebook_placedivider = 2131364855;
    public static final int view_support_divider1 = 2131364856;
    public static final int view_support_divider2 = 2131364857;
    public static final int view_tree_lifecycle_owner = 2131364858;
    public static final int view_tree_saved_state_registry_owner = 2131364859;
    public static final int view_tree_view_model_store_owner = 2131364860;
    public static final int viewgroup_home_body = 2131364861;
    public static final int viewgroup_on_map_shortcut_root = 2131364862;
    public static final int viewpager_marketing_campaign = 2131364863;
    public static final int viewpump_layout_res = 2131364864;
    public static final int viewpump_tag_id = 2131364865;
    public static final int visible = 2131364866;
    public static final int visible_removing_fragment_view_tag = 2131364867;
    public static final int voucherCodeImage = 2131364868;
    public static final int voucherCodeView = 2131364869;
    /**
     * The blank voucher fields below take their values from the static block.
     * voucherDialogCodeEditText gets 2131364870, voucherDialogSubmit 2131364874,
     * voucherListRecycler 2131364876, voucherSubmitCodeBtn 2131364878 and voucherTitle 2131364879.
     * These are exactly the numbers missing from the inline run around them, so adding an inline
     * field here must not reuse any of them.
     */
    public static final int voucherDialogCodeEditText;
    public static final int voucherDialogHandleDescription = 2131364871;
    public static final int voucherDialogHandleImage = 2131364872;
    public static final int voucherDialogHandleTitle = 2131364873;
    public static final int voucherDialogSubmit;
    public static final int voucherDivider = 2131364875;
    public static final int voucherListRecycler;
    public static final int voucherListTitle = 2131364877;
    public static final int voucherSubmitCodeBtn;
    public static final int voucherTitle;
    public static final int voucher_dialog = 2131364880;
    public static final int waitingTimeLayout = 2131364881;
    public static final int webview_webview = 2131364882;
    public static final int wide = 2131364883;
    public static final int widgetSearchBoxAddressEditText = 2131364884;
    public static final int widgetSearchBoxCard = 2131364885;
    public static final int widgetSearchBoxPrefixIcon = 2131364886;
    public static final int widgetSearchBoxPrefixText = 2131364887;
    public static final int widgetSearchBoxVoiceIcon = 2131364888;
    public static final int widgetSearchBoxWrapper = 2131364889;
    public static final int widgetSettingDiscountIcon = 2131364890;
    public static final int widgetSettingDiscountText = 2131364891;
    public static final int widgetSettingDiscountView = 2131364892;
    public static final int widgetSettingDivider = 2131364893;
    public static final int widgetSettingOptionBadge = 2131364894;
    public static final int widgetSettingOptionIcon = 2131364895;
    public static final int widgetSettingOptionText = 2131364896;
    public static final int widgetSettingOptionView = 2131364897;
    public static final int widgetStopTimeMinus = 2131364898;
    public static final int widgetStopTimePlus = 2131364899;
    public static final int widgetStopTimeTextSwitcher = 2131364900;
    public static final int widget_empty_list_view = 2131364901;
    public static final int widget_item_image = 2131364902;
    public static final int widget_item_layout = 2131364903;
    public static final int widget_item_text = 2131364904;
    public static final int widget_list_view = 2131364905;
    public static final int widget_on_map_shortcut__btn = 2131364906;
    public static final int widget_on_map_shortcut__close = 2131364907;
    public static final int widget_on_map_shortcut__label = 2131364908;
    public static final int withText = 2131364909;
    public static final int withinBounds = 2131364910;
    /**
     * Assigned 2131364911 in the static block, which fills the slot between withinBounds
     * (2131364910) and worm (2131364912).
     */
    public static final int workSuggest;
    public static final int worm = 2131364912;
    public static final int wrap = 2131364913;
    public static final int wrap_content = 2131364914;
    public static final int wrapperOriginDestinationWidgetBulletGroup = 2131364915;
    public static final int wrapperOriginDestinationWidgetDestinationBox = 2131364916;
    public static final int wrapperOriginDestinationWidgetDestinationGroup = 2131364917;
    public static final int wrapperOriginDestinationWidgetDestinationIcon = 2131364918;
    public static final int wrapperOriginDestinationWidgetOriginBox = 2131364919;
    public static final int wrapperOriginDestinationWidgetOriginDestinationBullet1 = 2131364920;
    public static final int wrapperOriginDestinationWidgetOriginDestinationBullet2 = 2131364921;
    public static final int wrapperOriginDestinationWidgetOriginDestinationBullet3 = 2131364922;
    public static final int wrapperOriginDestinationWidgetOriginDestinationBullet4 = 2131364923;
    public static final int wrapperOriginDestinationWidgetOriginGroup = 2131364924;
    public static final int wrapperOriginDestinationWidgetOriginIcon = 2131364925;
    public static final int wrongPhoneNumberButton = 2131364926;
    public static final int zero_corner_chip = 2131364927;

    static {
        // Assignments here run in ascending numeric order. Together with the inline values above,
        // no number in this class is given to two names. Code that compares these as ints could
        // not tell two names apart if they shared a number, so a new entry needs a number not used
        // anywhere in either form. Every field set here is read through a runtime field load
        // rather than an inlined constant, so it cannot be used as a switch case label.
        activeRewardText = 2131361992;
        activeRewardTitle = 2131361993;
        adventureDescription = 2131362032;
        adventureDivider = 2131362033;
        adventureItemRewardTextView = 2131362034;
        adventureListEmpty = 2131362035;
        adventureListLoadingProgressBar = 2131362036;
        adventureListRecyclerView = 2131362037;
        adventureListRetryBtn = 2131362038;
        adventureStatusTextView = 2131362040;
        adventureStatusView = 2131362041;
        adventureTextView = 2131362042;
        adventureTitleTextView = 2131362043;
        adventure_complete_description = 2131362044;
        adventure_description_title = 2131362045;
        adventure_status_reward_button = 2131362050;
        adventure_status_reward_text = 2131362053;
        adventure_status_separator = 2131362054;
        adventure_status_text = 2131362055;
        approximatelyPriceTextView = 2131362077;
        arrowImageView = 2131362080;
        btnGoToRewards = 2131362118;
        btn_back = 2131362121;
        btn_burger = 2131362122;
        btn_call_obp = 2131362123;
        btn_call_obp_number = 2131362125;
        btn_rating_never_show = 2131362129;
        btn_rating_ok = 2131362130;
        btn_rating_remind_me_later = 2131362131;
        btn_search = 2131362133;
        btn_show_settings = 2131362134;
        bubbleQuestRewardDescription = 2131362136;
        bubbleQuestStatus = 2131362137;
        bubbleQuestTitle = 2131362138;
        button = 2131362140;
        button_cancelride_cancel = 2131362147;
        button_cancelride_return = 2131362148;
        button_progressbar = 2131362168;
        button_refferalview = 2131362171;
        button_shareridelist = 2131362182;
        button_shareridesetting_remove = 2131362183;
        button_shareridesetting_submit = 2131362184;
        button_text_view = 2131362191;
        cancelRideButton = 2131362201;
        cancelRideReturnBtn = 2131362205;
        cancelTip = 2131362206;
        cancellation_ride_penalty_top_view = 2131362209;
        cl_root_layout = 2131362445;
        condition_bullet = 2131362456;
        condition_title = 2131362457;
        container = 2131362492;
        controllerToolbar = 2131362499;
        desiredTipLayout = 2131362580;
        destinationAddressTextView = 2131362582;
        dotImageView = 2131362655;
        drawerLayout = 2131362658;
        dynamicAdventureMainProgressbar = 2131362706;
        dynamicQuestStatusIv = 2131362707;
        editText = 2131362716;
        editTextCurrency = 2131362717;
        emptylayout_reward = 2131362735;
        enterRewardEditText = 2131362739;
        enterRewardInputLayout = 2131362740;
        fancytextview_servicecategory_price = 2131362754;
        fancytoolbar_shareridelist = 2131362767;
        fancytoolbar_sharerideremindersetting = 2131362768;
        image_button = 2131362956;
        imageview_item_lineinfo = 2131362967;
        imageview_service_detail = 2131362988;
        inProgressAdventureTitleTextView = 2131363000;
        inProgressArrowImageView = 2131363001;
        inRideFreeRideButton = 2131363025;
        inRideSafetyTipsItemTitle = 2131363044;
        infoTextTextView = 2131363091;
        infoTitleTextView = 2131363092;
        layoutRewarditemActive = 2131363128;
        layout_driverreferralcontroller_mainloading = 2131363136;
        layout_driverreferralcontroller_mainretry = 2131363137;
        layout_driverreferralcontroller_referreduserlayout = 2131363138;
        layout_shareridelist_root = 2131363160;
        linearlayout_ridehistory_itinerary = 2131363183;
        loading_view = 2131363197;
        mainlayout_reward = 2131363396;
        nestedscroll_driverreferral = 2131363486;
        no_internet_dialog_description = 2131363493;
        originAddressTextView = 2131363549;
        pdReferralToolbar = 2131363590;
        prgressbar = 2131363637;
        progressTextView = 2131363662;
        progressbarRewarditemActivation = 2131363665;
        progressbar_driverreferral_firstloadingreferredusers = 2131363669;
        progressbar_driverreferral_listloadingreferredusers = 2131363670;
        progressbar_reward = 2131363678;
        questRecycleView = 2131363693;
        questTitleTextView = 2131363694;
        quest_condition_recyclerview = 2131363695;
        quest_condition_title = 2131363696;
        quest_conditions_recycler = 2131363697;
        quest_conditions_text = 2131363698;
        quest_conditions_title = 2131363699;
        quest_list_recyclerview = 2131363700;
        quest_progressbar = 2131363701;
        quest_reward_title = 2131363702;
        quest_status_image = 2131363703;
        quest_status_progress_title = 2131363704;
        quest_status_title = 2131363705;
        quest_title = 2131363706;
        quest_title_separator = 2131363707;
        radiobutton_cancelride_answer = 2131363711;
        radiobutton_sharerideremindersetting_always = 2131363716;
        radiobutton_sharerideremindersetting_justnight = 2131363717;
        recyclerview_cancelride_q_and_a = 2131363753;
        recyclerview_driverreferralcontroller = 2131363755;
        recyclerview_reward = 2131363760;
        recyclerview_shareridelist = 2131363764;
        redeemRewardButton = 2131363770;
        redeemRewardLoading = 2131363771;
        redeemSuccessful = 2131363772;
        redeemSuccessfulLayout = 2131363773;
        referraledittext_referralview_name = 2131363779;
        referraledittext_referralview_number = 2131363780;
        remainingDay = 2131363796;
        rewardCard = 2131363821;
        rewardSeparator = 2131363823;
        rideDateTimeTextView = 2131363830;
        rideHistoryItemTitle = 2131363842;
        rideHistoryItemUnit = 2131363843;
        rideHistoryItemValue = 2131363844;
        rideRetryRequestButton = 2131364023;
        rideRetryRequestDivider = 2131364024;
        rootLayout = 2131364065;
        sequentialAdventureCompletionDescription = 2131364266;
        sequentialAdventureDescription = 2131364267;
        sequentialAdventureRewardImageView = 2131364268;
        sequentialAdventureRewardProgressText = 2131364269;
        sequentialCurrentReward = 2131364270;
        sequentialInProgressAdventureTitleTextView = 2131364271;
        sequentialQuestBubbleView = 2131364272;
        sequentialQuestProgressbar = 2131364273;
        smartbutton_ticketing_currentride = 2131364373;
        tap30retry_driverreferral_firstloadingreferredusers = 2131364485;
        tap30retry_driverreferral_listloadingreferredusers = 2131364486;
        textviewRewarditemCorporateToggle = 2131364532;
        textviewRewarditemDescription = 2131364533;
        textviewRewarditemExpiration = 2131364534;
        textviewRewarditemNotactive = 2131364535;
        textviewRewarditemNotstarted = 2131364536;
        textviewRewarditemTitle = 2131364537;
        textviewRewarditemUsage = 2131364538;
        textview_cancelride_answer = 2131364551;
        textview_cancelride_question = 2131364552;
        textview_driverreferral_description = 2131364563;
        textview_driverreferral_emptyreferreduser = 2131364564;
        textview_item_lineinfo = 2131364590;
        textview_ridehistoryitem_datetime = 2131364656;
        textview_servicecategory_name = 2131364673;
        textview_servicecategory_passengershare = 2131364674;
        textview_shareridelist_hint = 2131364675;
        textview_sharerideremindersetting_number = 2131364677;
        tipCreditCurrency = 2131364722;
        tipCreditErrorText = 2131364723;
        tipCreditInCreaseAmount = 2131364724;
        tipCreditProgressBar = 2131364725;
        tipCreditText = 2131364726;
        tipEdittext = 2131364730;
        tipSubmit = 2131364735;
        tipTextinputlayout = 2131364736;
        toolbar_reward = 2131364755;
        // This and the assignments that follow fall inside the inline range 2131364779 to
        // 2131364927. Each one takes a number skipped there, so renumbering the inline fields has
        // to be checked against these values to keep every number distinct.
        tv_searchview = 2131364792;
        urgentRidePriceSubmitButton = 2131364811;
        verticalGuideline = 2131364820;
        verticalStrokeView = 2131364821;
        voucherDialogCodeEditText = 2131364870;
        voucherDialogSubmit = 2131364874;
        voucherListRecycler = 2131364876;
        voucherSubmitCodeBtn = 2131364878;
        voucherTitle = 2131364879;
        workSuggest = 2131364911;
    }
}
