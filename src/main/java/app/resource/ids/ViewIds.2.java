package app.resource.ids;

/**
 * Every field here is a static final int, and each value is a compile-time constant. Java copies
 * such values straight into any class that reads them, so changing a number here has no effect on
 * already compiled callers until they are rebuilt too. These constants can also serve as case
 * labels in a switch statement.
 */
public final class ViewIds {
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
}
