package app.resource.ids;

/**
 * Ids of the views, navigation graphs and actions used in the app,
 * gathered in a single class.
 */

public final class ViewIds {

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
}
