package app.resource.ids;

// Holds view resource ID constants.
public final class ViewIds {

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
}
