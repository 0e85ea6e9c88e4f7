package app.resource.ids;

/**
 * Holds int ids keyed by name, one constant per field, and is final with no instance members. Each
 * field given a literal value is a compile-time constant, so Java copies the number into any code
 * that uses it and allows it as a switch case label. Changing a value here therefore does not
 * reach already-compiled callers until they are rebuilt.
 */
public final class ViewIds {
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
}
