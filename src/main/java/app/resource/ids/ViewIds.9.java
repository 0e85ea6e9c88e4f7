package app.resource.ids;

/**
 * Holds one int per name, all public static final, in two forms. Some fields take their value at
 * the declaration and the rest are declared blank and assigned once in the static initializer
 * below. The difference matters to callers. A field with a constant initializer is a compile-time
 * constant, so javac copies the number into every class that reads it, and a later change here is
 * not seen until those readers are recompiled. A blank final is read from this class at run time,
 * and the first such read triggers this class's initialization. Only compile-time constants may be
 * used as case labels in a switch. Moving a field from one form to the other therefore changes how
 * its readers compile, not just this file.
 */
public final class ViewIds {
    /**
     * From here down to rootLayout every field is blank and gets its value in the static block.
     * Adding a field here without an assignment there, or assigning it twice, fails compilation,
     * because a blank final must be definitely assigned exactly once.
     */
    public static final int activeRewardText;
    public static final int activeRewardTitle;
    public static final int adventureDescription;
    public static final int adventureDivider;
    public static final int adventureItemRewardTextView;
    public static final int adventureListEmpty;
    public static final int adventureListLoadingProgressBar;
    public static final int adventureListRecyclerView;
    public static final int adventureListRetryBtn;
    public static final int adventureStatusTextView;
    public static final int adventureStatusView;
    public static final int adventureTextView;
    public static final int adventureTitleTextView;
    public static final int adventure_complete_description;
    public static final int adventure_description_title;
    public static final int adventure_status_reward_button;
    public static final int adventure_status_reward_text;
    public static final int adventure_status_separator;
    public static final int adventure_status_text;
    public static final int approximatelyPriceTextView;
    public static final int arrowImageView;
    public static final int btnGoToRewards;
    public static final int btn_back;
    public static final int btn_burger;
    public static final int btn_call_obp;
    public static final int btn_call_obp_number;
    public static final int btn_rating_never_show;
    public static final int btn_rating_ok;
    public static final int btn_rating_remind_me_later;
    public static final int btn_search;
    public static final int btn_show_settings;
    public static final int bubbleQuestRewardDescription;
    public static final int bubbleQuestStatus;
    public static final int bubbleQuestTitle;
    public static final int button;
    public static final int button_cancelride_cancel;
    public static final int button_cancelride_return;
    public static final int button_progressbar;
    public static final int button_refferalview;
    public static final int button_shareridelist;
    public static final int button_shareridesetting_remove;
    public static final int button_shareridesetting_submit;
    public static final int button_text_view;
    public static final int cancelRideButton;
    public static final int cancelRideReturnBtn;
    public static final int cancelTip;
    public static final int cancellation_ride_penalty_top_view;
    public static final int cl_root_layout;
    public static final int condition_bullet;
    public static final int condition_title;
    public static final int container;
    public static final int controllerToolbar;
    public static final int desiredTipLayout;
    public static final int destinationAddressTextView;
    public static final int dotImageView;
    public static final int drawerLayout;
    public static final int dynamicAdventureMainProgressbar;
    public static final int dynamicQuestStatusIv;
    public static final int editText;
    public static final int editTextCurrency;
    public static final int emptylayout_reward;
    public static final int enterRewardEditText;
    public static final int enterRewardInputLayout;
    public static final int fancytextview_servicecategory_price;
    public static final int fancytoolbar_shareridelist;
    public static final int fancytoolbar_sharerideremindersetting;
    public static final int image_button;
    public static final int imageview_item_lineinfo;
    public static final int imageview_service_detail;
    public static final int inProgressAdventureTitleTextView;
    public static final int inProgressArrowImageView;
    public static final int inRideFreeRideButton;
    public static final int inRideSafetyTipsItemTitle;
    public static final int infoTextTextView;
    public static final int infoTitleTextView;
    public static final int layoutRewarditemActive;
    public static final int layout_driverreferralcontroller_mainloading;
    public static final int layout_driverreferralcontroller_mainretry;
    public static final int layout_driverreferralcontroller_referreduserlayout;
    public static final int layout_shareridelist_root;
    public static final int linearlayout_ridehistory_itinerary;
    public static final int loading_view;
    public static final int mainlayout_reward;
    public static final int nestedscroll_driverreferral;
    public static final int no_internet_dialog_description;
    public static final int originAddressTextView;
    public static final int pdReferralToolbar;
    public static final int prgressbar;
    public static final int progressTextView;
    public static final int progressbarRewarditemActivation;
    public static final int progressbar_driverreferral_firstloadingreferredusers;
    public static final int progressbar_driverreferral_listloadingreferredusers;
    public static final int progressbar_reward;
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
    public static final int radiobutton_cancelride_answer;
    public static final int radiobutton_sharerideremindersetting_always;
    public static final int radiobutton_sharerideremindersetting_justnight;
    public static final int recyclerview_cancelride_q_and_a;
    public static final int recyclerview_driverreferralcontroller;
    public static final int recyclerview_reward;
    public static final int recyclerview_shareridelist;
    public static final int redeemRewardButton;
    public static final int redeemRewardLoading;
    public static final int redeemSuccessful;
    public static final int redeemSuccessfulLayout;
    public static final int referraledittext_referralview_name;
    public static final int referraledittext_referralview_number;
    public static final int remainingDay;
    public static final int rewardCard;
    public static final int rootLayout;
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
