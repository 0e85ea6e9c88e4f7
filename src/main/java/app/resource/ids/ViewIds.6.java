package app.resource.ids;

// View id constants.
public final class ViewIds {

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
}
