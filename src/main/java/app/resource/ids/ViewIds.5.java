package app.resource.ids;

/**
 * View, navigation graph and action identifier constants for the loyalty, menu, map, pickup,
 * profile and progress screens.
 */
public final class ViewIds {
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
}
