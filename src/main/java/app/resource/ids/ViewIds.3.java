package app.resource.ids;

import androidx.annotation.IdRes;

public final class ViewIds {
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

}
