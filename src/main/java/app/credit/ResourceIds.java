/*
 * Holds a flat table of named int ids as public static fields of one final class with no methods,
 * read by other code by name, as in ResourceIds.creditPayButton. Most fields are compile-time
 * constants, so their literals are copied into each reading class when it is compiled. The rest
 * are blank finals that get their values from the static initializer at the end, so readers fetch
 * them at run time, and the first such read initializes the class. Every value is positive, and
 * the values rise strictly in declaration order from 2131361793 to 2131364927, so no two names
 * share a number. No field depends on another, so class initialization is the only ordering
 * involved.
 */
package app.credit;

/**
 * Final and with no declared constructor, so Java supplies a public no-argument one, but an
 * instance would hold nothing: every field is static and is reached through the class name. All
 * fields are public, so any class can read them, and final, so none can be reassigned once
 * initialized.
 */
public final class ResourceIds {
    /**
     * Lowest value in the table, 2131361793. Each later declaration carries a strictly larger
     * value, so a new id with a smaller number belongs above this line if that order is kept.
     * Every value lies close to the top of the int range, so adding two of them overflows: this
     * one plus BOTTOM_START is 4262723587, which wraps to -32243709.
     */
    public static final int BOTTOM_END = 2131361793;
    public static final int BOTTOM_START = 2131361794;
    public static final int CropOverlayView = 2131361800;
    public static final int CropProgressBar = 2131361801;
    public static final int ImageView_image = 2131361807;
    /**
     * Names are case-sensitive. TOP_END (2131361823) and TOP_START (2131361824) are separate
     * fields from top (2131364760) and end (2131362736). Writing one spelling in place of another
     * still compiles but silently selects a different id.
     */
    public static final int TOP_END = 2131361823;
    public static final int TOP_START = 2131361824;
    /**
     * A constant variable: final, primitive and initialized with a literal, so every class that
     * reads it gets 2131361841 written into its own compiled code. Changing the number here does
     * not reach those readers until they are recompiled, and reading the field does not cause
     * ResourceIds to be initialized. The same holds for every field in this class that carries its
     * value on its own declaration.
     */
    public static final int accessibility_action_clickable_span = 2131361841;
    /**
     * The numeric suffix is not an offset, because values follow the sorted text of these names.
     * _0 is 2131361842, _1 is 2131361843, _10 is 2131361844 and _2 is 2131361854. Computing _N as
     * _0 plus N gives the right id only for N of 0 and 1; for _9 it gives 2131361851, but the
     * field holds 2131361873. Look each one up by name.
     */
    public static final int accessibility_custom_action_0 = 2131361842;
    public static final int accessibility_custom_action_1 = 2131361843;
    public static final int accessibility_custom_action_10 = 2131361844;
    public static final int accessibility_custom_action_11 = 2131361845;
    public static final int accessibility_custom_action_12 = 2131361846;
    public static final int accessibility_custom_action_13 = 2131361847;
    public static final int accessibility_custom_action_14 = 2131361848;
    public static final int accessibility_custom_action_15 = 2131361849;
    public static final int accessibility_custom_action_16 = 2131361850;
    public static final int accessibility_custom_action_17 = 2131361851;
    public static final int accessibility_custom_action_18 = 2131361852;
    public static final int accessibility_custom_action_19 = 2131361853;
    public static final int accessibility_custom_action_2 = 2131361854;
    public static final int accessibility_custom_action_20 = 2131361855;
    public static final int accessibility_custom_action_21 = 2131361856;
    public static final int accessibility_custom_action_22 = 2131361857;
    public static final int accessibility_custom_action_23 = 2131361858;
    public static final int accessibility_custom_action_24 = 2131361859;
    public static final int accessibility_custom_action_25 = 2131361860;
    public static final int accessibility_custom_action_26 = 2131361861;
    public static final int accessibility_custom_action_27 = 2131361862;
    public static final int accessibility_custom_action_28 = 2131361863;
    public static final int accessibility_custom_action_29 = 2131361864;
    public static final int accessibility_custom_action_3 = 2131361865;
    public static final int accessibility_custom_action_30 = 2131361866;
    public static final int accessibility_custom_action_31 = 2131361867;
    public static final int accessibility_custom_action_4 = 2131361868;
    public static final int accessibility_custom_action_5 = 2131361869;
    public static final int accessibility_custom_action_6 = 2131361870;
    public static final int accessibility_custom_action_7 = 2131361871;
    public static final int accessibility_custom_action_8 = 2131361872;
    public static final int accessibility_custom_action_9 = 2131361873;
    /**
     * Starts an unbroken run that ends at actions (2131361990): 117 names, each one above the
     * previous. For example action_bar, the fourteenth name in the run, is 2131361874 + 13 =
     * 2131361887. Inside such a run an added id cannot be slotted in without shifting every value
     * after it.
     */
    public static final int actionDestinationToDirectRideRequest = 2131361874;
    public static final int actionDestinationToOnborading = 2131361875;
    public static final int actionOpenDestinationScreen = 2131361876;
    public static final int actionOpenNewDestinationScreen = 2131361877;
    public static final int actionOpenNpsExtraQuetion = 2131361878;
    public static final int actionToTorvaVexPopToOrigin = 2131361879;
    public static final int actionToTorvaVexPopToOriginInclusive = 2131361880;
    public static final int action_add_favorite_submit = 2131361881;
    public static final int action_app_store_rating = 2131361882;
    public static final int action_article_detail_to_safety_setting = 2131361883;
    public static final int action_article_detail_to_share_ride_list = 2131361884;
    public static final int action_article_to_article_detail_screen = 2131361885;
    public static final int action_auth_to_splash = 2131361886;
    public static final int action_bar = 2131361887;
    public static final int action_bar_activity_content = 2131361888;
    public static final int action_bar_container = 2131361889;
    public static final int action_bar_root = 2131361890;
    public static final int action_bar_spinner = 2131361891;
    public static final int action_bar_subtitle = 2131361892;
    public static final int action_bar_title = 2131361893;
    public static final int action_block_to_home = 2131361894;
    public static final int action_carpool_prebook_to_guide = 2131361895;
    public static final int action_carpool_prebook_to_transaction = 2131361896;
    public static final int action_carpool_ticket_to_cancel = 2131361897;
    public static final int action_change_favorite = 2131361898;
    public static final int action_confirmation_code_view_to_signup_view = 2131361899;
    public static final int action_container = 2131361900;
    public static final int action_context_bar = 2131361901;
    public static final int action_destination_selection_view_to_destination_suggestion_view = 2131361902;
    public static final int action_destination_to_carpool_guide = 2131361903;
    /**
     * Shares its words with actionDestinationToDirectRideRequest but not its value: this one is
     * 2131361904 and that one is 2131361874. The two spellings are separate fields, so code that
     * uses one where the other is expected compiles and gets the wrong id.
     */
    public static final int action_destination_to_direct_ride_request = 2131361904;
    public static final int action_destination_to_loyalty = 2131361905;
    public static final int action_destination_to_origin = 2131361906;
    public static final int action_divider = 2131361907;
    public static final int action_favorite_dialog = 2131361908;
    public static final int action_favorite_list = 2131361909;
    public static final int action_global_add_favorite = 2131361910;
    public static final int action_global_destination_selection_view = 2131361911;
    public static final int action_global_guide_screen_destination = 2131361912;
    public static final int action_global_no_internet_dialog = 2131361913;
    public static final int action_global_origin_selection_view = 2131361914;
    public static final int action_global_ride_edit_destination = 2131361915;
    public static final int action_global_ride_preview_welcome = 2131361916;
    /**
     * Three similar names hold three different values. action_global_safety_with_share_dialog here
     * is 2131361917, action_safety_with_share_dialog is 2131361960, and safety_With_share_dialog,
     * with its capital W, is 2131364116.
     */
    public static final int action_global_safety_with_share_dialog = 2131361917;
    public static final int action_global_show_add_favorite_dialog = 2131361918;
    /**
     * action_global_guide_screen_destination (2131361912) and this field (2131361919) both mention
     * a guide screen, but they are separate ids and neither one aliases the other.
     */
    public static final int action_global_to_guide_screen = 2131361919;
    public static final int action_global_turn_gps_on = 2131361920;
    public static final int action_global_view_passenger_count = 2131361921;
    public static final int action_global_voucher_dialog = 2131361922;
    public static final int action_home_to_search = 2131361923;
    public static final int action_home_to_search_full_screen = 2131361924;
    public static final int action_image = 2131361925;
    public static final int action_line_screen_to_suggest_new_line = 2131361926;
    public static final int action_login_view_to_confirmation_code_view = 2131361927;
    public static final int action_login_view_to_signup_view = 2131361928;
    public static final int action_menu_divider = 2131361929;
    public static final int action_menu_presenter = 2131361930;
    public static final int action_mode_bar = 2131361931;
    public static final int action_mode_bar_stub = 2131361932;
    public static final int action_mode_close_button = 2131361933;
    public static final int action_open_adventure_details_screen = 2131361934;
    public static final int action_open_adventure_screen = 2131361935;
    public static final int action_open_favorite_suggestion = 2131361936;
    public static final int action_open_loyalty_SignUp = 2131361937;
    public static final int action_open_loyalty_SignUp_birthday = 2131361938;
    public static final int action_open_redeem_screen = 2131361939;
    public static final int action_open_reward_screen = 2131361940;
    public static final int action_optional_update_to_home = 2131361941;
    public static final int action_origin_to_carpool_guid = 2131361942;
    public static final int action_origin_to_pickup_suggestion = 2131361943;
    public static final int action_pickup_suggestion_screen = 2131361944;
    public static final int action_prebook_date_picker = 2131361945;
    public static final int action_prebook_finding_driver_to_prebooked_ride_cancel = 2131361946;
    public static final int action_prebook_finding_driver_to_select_origin = 2131361947;
    public static final int action_prebook_to_time_suggest = 2131361948;
    public static final int action_prebook_to_transaction = 2131361949;
    public static final int action_profile_to_edit_profile_screen = 2131361950;
    public static final int action_profile_to_upload_profile_picture_screen = 2131361951;
    public static final int action_rate_ride = 2131361952;
    public static final int action_request_options_dialog = 2131361953;
    public static final int action_ride_chat = 2131361954;
    public static final int action_ride_preview_line_selection = 2131361955;
    public static final int action_ride_preview_to_pickup_suggestion = 2131361956;
    public static final int action_ride_to_edit_map = 2131361957;
    public static final int action_ride_to_search = 2131361958;
    public static final int action_safetySettingScreen_to_articleScreen = 2131361959;
    public static final int action_safety_with_share_dialog = 2131361960;
    public static final int action_select_favorite_icon = 2131361961;
    public static final int action_share_ride_list_to_share_ride_reminder_setting = 2131361962;
    public static final int action_show_carpool_line = 2131361963;
    public static final int action_show_change_price_dialog = 2131361964;
    public static final int action_smart_preview = 2131361965;
    public static final int action_smart_preview_fragment_to_smart_preview_error_fragment = 2131361966;
    public static final int action_splash_to_auth = 2131361967;
    public static final int action_splash_to_force_update = 2131361968;
    public static final int action_splash_to_home = 2131361969;
    public static final int action_splash_to_optional_update = 2131361970;
    public static final int action_splash_to_tac = 2131361971;
    public static final int action_splash_view_to_blockFragment = 2131361972;
    public static final int action_submit_prebook = 2131361973;
    public static final int action_surge_price_change_destination = 2131361974;
    public static final int action_surge_screen_destination = 2131361975;
    public static final int action_text = 2131361976;
    public static final int action_to_carpool_line = 2131361977;
    public static final int action_to_confirm_destination = 2131361978;
    public static final int action_to_delivery_detail = 2131361979;
    public static final int action_to_ecoline = 2131361980;
    public static final int action_to_edit_destination = 2131361981;
    public static final int action_to_guide = 2131361982;
    public static final int action_to_pre_book = 2131361983;
    public static final int action_to_ride_preview_view = 2131361984;
    public static final int action_to_ride_request_option = 2131361985;
    public static final int action_to_setting_option = 2131361986;
    public static final int action_to_voucher = 2131361987;
    public static final int action_to_welcome = 2131361988;
    public static final int action_transaction_to_ticket_detail = 2131361989;
    /**
     * Ends the run that began at actionDestinationToDirectRideRequest. The next value, 2131361994,
     * skips 2131361991 to 2131361993, so no field in this table holds those numbers.
     */
    public static final int actions = 2131361990;
    public static final int activity_chooser_view_content = 2131361994;
    public static final int add = 2131361995;
    /**
     * Values jump here from 2131361995 to 2131362010, another gap. Arithmetic between neighbouring
     * names holds only inside a run without gaps.
     */
    public static final int addFavoriteSubmitScreen = 2131362010;
    public static final int add_favorite_dialog = 2131362020;
    public static final int adjust_height = 2131362026;
    public static final int adjust_width = 2131362027;
    public static final int adventureTextView = 2131362042;
    public static final int adventure_details_screen_destination = 2131362046;
    public static final int adventure_screen_destination = 2131362047;
    public static final int alertTitle = 2131362056;
    public static final int always = 2131362058;
    public static final int app_store_rating = 2131362073;
    public static final int application_nav_graph = 2131362074;
    public static final int articleDetailScreen = 2131362081;
    public static final int articleScreen = 2131362083;
    public static final int article_nav_graph = 2131362084;
    public static final int async = 2131362085;
    public static final int auth_nav_graph = 2131362086;
    public static final int auto = 2131362087;
    public static final int beginning = 2131362096;
    public static final int blockFragment = 2131362099;
    public static final int blocking = 2131362106;
    public static final int bottom = 2131362110;
    public static final int bubleViewTooltip = 2131362139;
    public static final int buttonPanel = 2131362142;
    public static final int button_clear_default = 2131362149;
    public static final int button_dialog_negative = 2131362157;
    public static final int button_dialog_positive = 2131362158;
    public static final int button_shadowbuttonview = 2131362177;
    public static final int bypass_btn = 2131362196;
    public static final int calligraphy_tag_id = 2131362197;
    public static final int cancel_button = 2131362207;
    public static final int cardview_tutorialview = 2131362216;
    public static final int carpoolNotificationBadgeText = 2131362250;
    public static final int carpoolNotificationDescription = 2131362251;
    public static final int carpoolNotificationIcon = 2131362252;
    public static final int carpoolNotificationIconBackground = 2131362253;
    public static final int carpoolNotificationTitle = 2131362254;
    /**
     * Begins a run of twelve consecutive values, 2131362366 to 2131362377. It follows a jump of
     * 112 from carpoolNotificationTitle at 2131362254.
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
    public static final int change_favorite_view = 2131362398;
    public static final int change_price_dialog = 2131362399;
    /**
     * Twelve consecutive values, 2131362402 to 2131362413, share the chatMessage prefix, so in
     * this run the order of declaration and the order of value match one for one.
     */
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
    /**
     * checkbox (2131362422), checked (2131362427) and unchecked (2131364795) are ids, not states.
     * checked and unchecked are 2368 apart, so neither one can be derived from the other by
     * negation or by adding one.
     */
    public static final int checkbox = 2131362422;
    public static final int checked = 2131362427;
    /**
     * Here the suffixes do match the offsets: chip is 2131362428, chip1 to chip3 are 2131362429 to
     * 2131362431, and chip_group is next at 2131362432. This holds only for this run, as the
     * accessibility_custom_action names above show.
     */
    public static final int chip = 2131362428;
    public static final int chip1 = 2131362429;
    public static final int chip2 = 2131362430;
    public static final int chip3 = 2131362431;
    public static final int chip_group = 2131362432;
    public static final int chronometer = 2131362436;
    public static final int circleTooltipContent = 2131362437;
    public static final int circleTooltipDescriptionText = 2131362438;
    public static final int circleTooltipTitleText = 2131362439;
    public static final int circular = 2131362441;
    public static final int clear_text = 2131362448;
    public static final int closeIcon = 2131362452;
    public static final int collapseActionView = 2131362453;
    public static final int color = 2131362455;
    public static final int confirmDigitEditText = 2131362476;
    public static final int confirm_adding_favorite_dialog = 2131362477;
    public static final int confirm_button = 2131362478;
    public static final int confirm_code_signed_up = 2131362479;
    public static final int confirm_destination = 2131362480;
    public static final int confirmation_code_view = 2131362485;
    public static final int container = 2131362492;
    public static final int content = 2131362493;
    public static final int contentPanel = 2131362497;
    public static final int coordinator = 2131362500;
    /**
     * First blank final. It has no initializer, so it is not a constant variable and gets its
     * value, 2131362502, from the static initializer. Java requires each such field to be assigned
     * there exactly once; leaving out its assignment or assigning it twice is a compile error.
     * Readers fetch it at run time, and because it is not a constant expression it cannot serve as
     * a case label in a switch or as an annotation element value.
     */
    public final static int creditAddTipButton;
    public final static int creditAddTipLayout;
    public final static int creditAmountInput;
    /**
     * Set to 2131362505. The next declared id, creditCurrencyLabelText, is 2131362508, so
     * 2131362506 and 2131362507 are the only numbers missing from the credit run.
     */
    public final static int creditAmountNeedsToCharge;
    /**
     * Carries its value inline, so unlike the blank credit fields around it this one is a
     * compile-time constant and is copied into each reader. A switch over credit ids can use it as
     * a case label, but it cannot use creditAmountNeedsToCharge or creditCurrentCreditAmount,
     * which sit on either side of it.
     */
    public static final int creditCurrencyLabelText = 2131362508;
    /**
     * Blank, set to 2131362509, one above creditCurrencyLabelText. The two neighbours get their
     * values at different times: that one when readers are compiled, this one when ResourceIds is
     * initialized.
     */
    public final static int creditCurrentCreditAmount;
    /**
     * Written as final static with an initializer, this is still a compile-time constant. Modifier
     * order has no effect; only a missing initializer makes a field blank.
     */
    public final static int creditCurrentCreditAmountCurrency = 2131362510;
    public final static int creditCurrentTipText;
    public final static int creditEditTipButton;
    /**
     * A constant, 2131362513, between two blank fields: creditEditTipButton at 2131362512 and
     * creditEditTipLayout at 2131362514. Whether an id is inlined or read at run time has to be
     * checked field by field, not by name prefix.
     */
    public final static int creditEditTipImage = 2131362513;
    public final static int creditEditTipLayout;
    public final static int creditHeaderHistoryButton;
    public final static int creditHistoryNoTransactions;
    public final static int creditPayButton;
    public final static int creditRootLayout;
    public final static int creditSuccessErrorLayout;
    public final static int creditSuccessErrorLayoutErrorIcon;
    public final static int creditSuccessErrorLayoutText;
    public final static int creditSuggestedAmountsRow;
    /**
     * creditTipContainer (2131362523, constant) and creditTipContent (2131362524, blank) differ by
     * one in value and by one word in name, and they are separate ids.
     */
    public static final int creditTipContainer = 2131362523;
    public final static int creditTipContent;
    public final static int creditToolbar;
    public final static int creditTutorialView;
    /**
     * Closes the credit run at 2131362527. Of the 26 numbers from 2131362502 up, 24 are used: 19
     * by blank fields and 5 by constants.
     */
    public static final int creditYourCreditTitle = 2131362527;
    /**
     * cropImageView (2131362532) is followed by six crop_image_menu ids, 2131362533 to 2131362538,
     * in an unbroken run.
     */
    public static final int cropImageView = 2131362532;
    public static final int crop_image_menu_crop = 2131362533;
    public static final int crop_image_menu_flip = 2131362534;
    public static final int crop_image_menu_flip_horizontally = 2131362535;
    public static final int crop_image_menu_flip_vertically = 2131362536;
    public static final int crop_image_menu_rotate_left = 2131362537;
    public static final int crop_image_menu_rotate_right = 2131362538;
    public static final int custom = 2131362546;
    public static final int customPanel = 2131362547;
    public static final int cut = 2131362550;
    public static final int dark = 2131362557;
    public static final int date_picker_actions = 2131362559;
    public static final int decor_content_parent = 2131362561;
    public static final int default_activity_button = 2131362562;
    public static final int delivery_detail_screen = 2131362571;
    public static final int description = 2131362572;
    public static final int design_bottom_sheet = 2131362574;
    public static final int design_menu_item_action_area = 2131362575;
    public static final int design_menu_item_action_area_stub = 2131362576;
    public static final int design_menu_item_text = 2131362577;
    public static final int design_navigation_view = 2131362578;
    public static final int destinationOnboardingScreen = 2131362588;
    public static final int destination_suggestion_view = 2131362612;
    public static final int dialog_button = 2131362628;
    public static final int direct_ride_request_view = 2131362646;
    public static final int disableHome = 2131362647;
    public static final int driver_referral_nav_graph = 2131362698;
    public static final int drop = 2131362700;
    public static final int dropdown_menu = 2131362702;
    public static final int dynamic = 2131362704;
    public static final int editProfileScreen = 2131362715;
    public static final int edit_query = 2131362721;
    public static final int edit_rules_btn = 2131362722;
    /**
     * Declared static final like its neighbours but with no initializer, so it is blank and,
     * unlike edit_rules_btn and end around it, is not inlined. The static initializer sets it to
     * 2131362728, which falls between their values of 2131362722 and 2131362736.
     */
    public static final int edittext_crediteditext;
    public static final int end = 2131362736;
    public static final int errorsnackbar_imageview_error = 2131362743;
    public static final int errorsnackbar_textview_error = 2131362744;
    public static final int expand_activities_button = 2131362746;
    public static final int expanded_menu = 2131362748;
    public static final int fade = 2131362751;
    /**
     * Blank, set to 2131362758 by the static initializer. The other ids with fancytoolbar in their
     * names (imageview_fancytoolbar_close, textview_fancytoolbar_menu and
     * textview_fancytoolbar_title) are constants. The shared word says nothing about how a field
     * is initialized.
     */
    public final static int fancytoolbar_credithistory;
    public static final int favorite = 2131362776;
    public static final int favoriteScreen = 2131362797;
    public static final int favorite_dialog_view = 2131362814;
    public static final int favorite_list_view = 2131362818;
    public static final int favorite_map_screen = 2131362820;
    public static final int favorite_nav_graph = 2131362821;
    public static final int favorite_suggestion_view = 2131362823;
    public static final int fill = 2131362831;
    public static final int filled = 2131362834;
    public static final int fitCenter = 2131362845;
    public static final int fixed = 2131362847;
    public static final int floating = 2131362848;
    public static final int force_update_view = 2131362856;
    public static final int forever = 2131362857;
    public static final int forward_ride_status_description_bottom_sheet = 2131362864;
    public static final int fragment_carpool_guide = 2131362867;
    public static final int fragment_carpool_prebook = 2131362868;
    public static final int fragment_carpool_prebook_ride_preview = 2131362869;
    public static final int fragment_container_view_tag = 2131362872;
    public static final int ghost_view = 2131362892;
    public static final int ghost_view_holder = 2131362893;
    public static final int glide_custom_view_target_tag = 2131362896;
    public static final int gone = 2131362897;
    public static final int group_divider = 2131362902;
    public static final int guide_dialog_screen = 2131362917;
    public static final int guide_nav_graph = 2131362918;
    public static final int guide_screen_destination = 2131362919;
    public static final int hidden = 2131362929;
    /**
     * home (2131362931), homeAsUp (2131362936), home_nav_graph (2131362940) and home_view
     * (2131362942) are four separate values, and none of them is another plus a fixed offset.
     */
    public static final int home = 2131362931;
    public static final int homeAsUp = 2131362936;
    public static final int home_nav_graph = 2131362940;
    public static final int home_view = 2131362942;
    public static final int horizontal = 2131362943;
    public static final int hybrid = 2131362945;
    public static final int icon = 2131362947;
    public static final int icon_group = 2131362948;
    public static final int icon_only = 2131362949;
    public static final int ifRoom = 2131362950;
    public static final int image = 2131362951;
    public static final int imageview_fancytoolbar_close = 2131362960;
    /**
     * Five consecutive values, 2131362991 to 2131362995, carry the imageview_tutorialview names.
     * The next declared id, in_ride_nav_graph, jumps 68 to 2131363063.
     */
    public static final int imageview_tutorialview = 2131362991;
    public static final int imageview_tutorialview_bottom = 2131362992;
    public static final int imageview_tutorialview_close = 2131362993;
    public static final int imageview_tutorialview_startbottom = 2131362994;
    public static final int imageview_tutorialview_top = 2131362995;
    public static final int in_ride_nav_graph = 2131363063;
    public static final int inboxDetailsScreen = 2131363066;
    public static final int inboxScreen = 2131363086;
    public static final int inboxToDetails = 2131363087;
    public static final int inbox_nav_graph = 2131363089;
    public static final int info = 2131363090;
    public static final int infowindow_description = 2131363093;
    public static final int infowindow_title = 2131363094;
    public static final int invisible = 2131363097;
    public static final int italic = 2131363099;
    public static final int item_touch_helper_previous_elevation = 2131363115;
    public static final int labeled = 2131363124;
    public static final int largeLabel = 2131363125;
    public static final int layout_loadablebutton = 2131363140;
    public static final int layout_tutorialview_root = 2131363168;
    public static final int left = 2131363170;
    public static final int light = 2131363174;
    public static final int line1 = 2131363175;
    public static final int line3 = 2131363176;
    public static final int linearLayout = 2131363178;
    public static final int lines_screen = 2131363191;
    public static final int listMode = 2131363192;
    public static final int list_item = 2131363194;
    public static final int localMessageCard = 2131363199;
    public static final int login_view = 2131363212;
    /**
     * loyaltyLevels at 2131363295 is not openLoyaltyLevels at 2131363527. In this table, similar
     * names never imply equal or adjacent values.
     */
    public static final int loyaltyLevels = 2131363295;
    public static final int loyalty_nav_graph = 2131363394;
    public static final int main_nav_graph = 2131363395;
    public static final int mapTooltipTextView = 2131363398;
    public static final int map_container = 2131363403;
    public static final int map_overlay = 2131363406;
    public static final int masked = 2131363411;
    public static final int matched_requests_recyclerview = 2131363412;
    public static final int matched_results_recyclerview = 2131363413;
    public static final int message = 2131363433;
    public static final int middle = 2131363438;
    public static final int mini = 2131363440;
    /**
     * Declarations follow value, not spelling. middle is 2131363438, mini is 2131363440 and
     * midera_activity_root is 2131363441, so midera_activity_root comes after mini even though its
     * name sorts before it. A new id is placed by its value to keep the order rising.
     */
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
    /**
     * Twenty-one consecutive values, 2131363453 to 2131363473, carry the mtrl_ prefix, and
     * multiply continues the sequence at 2131363474.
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
    /**
     * nav_controller_view_tag (2131363479) and nav_host_fragment_container (2131363481) are two
     * apart, and no field here holds 2131363480.
     */
    public static final int nav_controller_view_tag = 2131363479;
    public static final int nav_host_fragment_container = 2131363481;
    public static final int navigation_header_container = 2131363484;
    public static final int never = 2131363487;
    public static final int new_pickup_suggestion_destination = 2131363488;
    public static final int no_internet_dialog = 2131363492;
    public static final int no_requests_layout = 2131363497;
    public static final int none = 2131363498;
    public static final int normal = 2131363499;
    public static final int notification_background = 2131363502;
    public static final int notification_main_column = 2131363503;
    public static final int notification_main_column_container = 2131363504;
    public static final int nps_extra_question = 2131363510;
    /**
     * off (2131363512), on (2131363513) and onTouch (2131363514) are large positive ids, not
     * flags. Testing any of them against 0 or 1 never matches, because every value in this table
     * is far above both.
     */
    public static final int off = 2131363512;
    public static final int on = 2131363513;
    public static final int onTouch = 2131363514;
    /**
     * The openLoyalty ids (2131363522 to 2131363535) and the screenLoyalty ids (2131364128 to
     * 2131364141) pair up by suffix, but each pair holds different values: openLoyaltyHome is
     * 2131363524 and screenLoyaltyHome is 2131364130. The two sets also differ in one name each:
     * only openLoyaltyLevels and only screenLoyaltySignUp have no partner.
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
    public static final int openReward = 2131363536;
    public static final int optional_update_view = 2131363548;
    public static final int origin_selection_view = 2131363558;
    public static final int origin_suggestion_tooltip_icon = 2131363559;
    public static final int origin_suggestion_tooltip_text = 2131363560;
    public static final int outline = 2131363562;
    public static final int oval = 2131363563;
    public static final int packed = 2131363564;
    public static final int parallax = 2131363567;
    public static final int parent = 2131363568;
    public static final int parentPanel = 2131363570;
    public static final int parent_matrix = 2131363571;
    public static final int passenger_count_dialog = 2131363585;
    public static final int password_toggle = 2131363586;
    public static final int percent = 2131363592;
    public static final int pickDestination = 2131363593;
    public static final int pickOrigin = 2131363596;
    public static final int pickup_suggestion_destination = 2131363609;
    public static final int pin = 2131363610;
    public static final int pinBottomIcon = 2131363611;
    public static final int pinIcon = 2131363612;
    public static final int pinText = 2131363613;
    public static final int pin_animation_group = 2131363614;
    public static final int pin_hint = 2131363616;
    public static final int pin_hint_bottom = 2131363617;
    public static final int pin_image_view = 2131363618;
    public static final int pin_image_view_bottom_shadow = 2131363619;
    public static final int pin_location_view = 2131363620;
    public static final int pin_shadow_center_view = 2131363621;
    /**
     * pre_ride_nav_graph is 2131363625, four above pin_shadow_center_view at 2131363621. The pin
     * run before it, 2131363610 to 2131363621, skips only 2131363615.
     */
    public static final int pre_ride_nav_graph = 2131363625;
    public static final int prebook_date_picker_view = 2131363632;
    public static final int prebook_submit_view = 2131363633;
    public static final int prebooked_finding_driver_view = 2131363635;
    public static final int prebooked_ride_cancel_view = 2131363636;
    public static final int primaryButtonLoadingProgressBar = 2131363639;
    public static final int primaryButtonMaterialButton = 2131363640;
    public static final int profileScreen = 2131363647;
    public static final int profile_nav_graph = 2131363659;
    public static final int progress_circular = 2131363663;
    public static final int progress_horizontal = 2131363664;
    /**
     * Blank, 2131363668, set by the static initializer. The progressbar_ ids that follow it,
     * progressbar_loadablebutton and progressbar_progressdialog, are constants.
     */
    public final static int progressbar_credithistory_loading;
    public static final int progressbar_loadablebutton = 2131363674;
    public static final int progressbar_progressdialog = 2131363676;
    public static final int radio = 2131363710;
    public static final int rate_nav_graph = 2131363739;
    public static final int rate_ride = 2131363741;
    public static final int rate_ride_info = 2131363742;
    public static final int rectangle = 2131363751;
    /**
     * Blank, 2131363754. Another class reads it through the field at run time, so if ResourceIds
     * is not initialized yet, that first read runs the static initializer before the value is
     * returned.
     */
    public final static int recyclerview_credithistory;
    public static final int redeem_screen_destination = 2131363774;
    public static final int remoteMessageCard = 2131363798;
    public static final int request_is_default = 2131363811;
    /**
     * Blank, 2131363815. It is one of nine fields outside the credit prefix that the static
     * initializer sets; the others are edittext_crediteditext, fancytoolbar_credithistory,
     * progressbar_credithistory_loading, recyclerview_credithistory, the three
     * textview_credithistoryitem ids and view.
     */
    public final static int retryButton;
    public static final int reward_nav_graph = 2131363824;
    public static final int reward_screen_destination = 2131363825;
    public static final int rideChatScreen = 2131363829;
    /**
     * rideChatScreen above is 2131363829 and this field is 2131364033, a gap of 204. After the
     * gap, eighteen consecutive values follow, up to ride_request_nav_graph at 2131364051.
     */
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
    public static final int ride_status_description_bottom_sheet = 2131364058;
    public static final int right = 2131364059;
    public static final int right_icon = 2131364062;
    public static final int right_side = 2131364064;
    public static final int root_layout = 2131364066;
    public static final int rounded = 2131364067;
    public static final int row_index_key = 2131364068;
    public static final int rule_enabled_toggle = 2131364069;
    public static final int rules_list_recyclerview = 2131364070;
    public static final int safetySettingScreen = 2131364098;
    public static final int safety_With_share_dialog = 2131364116;
    public static final int safety_v2_nav_graph = 2131364117;
    public static final int satellite = 2131364119;
    public static final int save_non_transition_alpha = 2131364120;
    public static final int save_overlay_view = 2131364121;
    public static final int scale = 2131364123;
    public static final int scale_down = 2131364124;
    /**
     * Seventeen consecutive values, 2131364125 to 2131364141, run from screen through
     * screenLoyaltyTransaction.
     */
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
    public static final int scrollIndicatorDown = 2131364145;
    public static final int scrollIndicatorUp = 2131364146;
    public static final int scrollView = 2131364147;
    public static final int scrollable = 2131364150;
    /**
     * The search_ ids run from 2131364196 to 2131364208 but skip 2131364199, which falls between
     * search_button and search_close_btn. So search_close_btn is search_badge plus 4, not plus 3.
     */
    public static final int search_badge = 2131364196;
    public static final int search_bar = 2131364197;
    public static final int search_button = 2131364198;
    public static final int search_close_btn = 2131364200;
    public static final int search_edit_frame = 2131364201;
    public static final int search_go_btn = 2131364202;
    public static final int search_mag_icon = 2131364203;
    public static final int search_page = 2131364204;
    public static final int search_page_full_screen = 2131364205;
    public static final int search_plate = 2131364206;
    public static final int search_src_text = 2131364207;
    public static final int search_voice_btn = 2131364208;
    public static final int secondaryButtonLoadingProgressBar = 2131364210;
    public static final int secondaryButtonMaterialButton = 2131364211;
    public static final int selectOriginBack = 2131364233;
    public static final int select_destination_pre_ride_view = 2131364247;
    public static final int select_destination_view = 2131364248;
    public static final int select_dialog_listview = 2131364249;
    public static final int select_favorite_icon_dialog = 2131364250;
    public static final int select_origin_pre_ride_view = 2131364257;
    public static final int selected = 2131364261;
    public static final int shareRideListScreen = 2131364279;
    /**
     * Comes after shareRideListScreen because its value, 2131364280, is one higher, even though
     * its name sorts first.
     */
    public static final int sharePrileRaSettingScreen = 2131364280;
    public static final int shortcut = 2131364290;
    public static final int shortcuts = 2131364291;
    public static final int showCustom = 2131364292;
    public static final int showHome = 2131364293;
    public static final int showTitle = 2131364294;
    public static final int show_ride_preview_guide_dialog = 2131364295;
    public static final int signup_view = 2131364322;
    public static final int slide = 2131364326;
    public static final int smallLabel = 2131364327;
    public static final int smart_preview_bottom_sheet = 2131364363;
    public static final int smart_preview_container = 2131364364;
    public static final int smart_preview_error_fragment = 2131364365;
    public static final int smart_preview_fragment = 2131364366;
    public static final int smart_preview_nav_graph = 2131364367;
    public static final int snackbar_action = 2131364376;
    public static final int snackbar_text = 2131364377;
    public static final int spacer = 2131364384;
    public static final int splash_nav_graph = 2131364400;
    public static final int splash_view = 2131364401;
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
    public static final int submit_area = 2131364430;
    public static final int suggestedReplyButton = 2131364431;
    public static final int suggestedReplyTitle = 2131364434;
    public static final int surge_price_change_screen_description = 2131364454;
    public static final int surge_screen_destination = 2131364464;
    public static final int swap = 2131364465;
    public static final int tabMode = 2131364469;
    /**
     * Nine consecutive values, 2131364474 to 2131364482, run from tac_bottom_sheet through
     * tag_unhandled_key_listeners.
     */
    public static final int tac_bottom_sheet = 2131364474;
    public static final int tag_accessibility_actions = 2131364475;
    public static final int tag_accessibility_clickable_spans = 2131364476;
    public static final int tag_accessibility_heading = 2131364477;
    public static final int tag_accessibility_pane_title = 2131364478;
    public static final int tag_screen_reader_focusable = 2131364479;
    public static final int tag_transition_group = 2131364480;
    public static final int tag_unhandled_key_event_manager = 2131364481;
    public static final int tag_unhandled_key_listeners = 2131364482;
    public static final int terrain = 2131364488;
    /**
     * Four test_ ids, 2131364490 to 2131364493, continue without a break into text (2131364494)
     * and text2 (2131364495).
     */
    public static final int test_checkbox_android_button_tint = 2131364490;
    public static final int test_checkbox_app_button_tint = 2131364491;
    public static final int test_radiobutton_android_button_tint = 2131364492;
    public static final int test_radiobutton_app_button_tint = 2131364493;
    public static final int text = 2131364494;
    public static final int text2 = 2131364495;
    public static final int textSpacerNoButtons = 2131364499;
    public static final int textSpacerNoTitle = 2131364500;
    public static final int textViewSequence = 2131364513;
    public static final int textViewTooltipGuide = 2131364514;
    public static final int textViewTooltipText = 2131364515;
    public static final int textViewTotal = 2131364516;
    public static final int text_input_end_icon = 2131364521;
    public static final int text_input_start_icon = 2131364523;
    public static final int textinput_counter = 2131364524;
    public static final int textinput_error = 2131364525;
    public static final int textinput_helper_text = 2131364526;
    public static final int textinput_placeholder = 2131364527;
    public static final int textinput_prefix_text = 2131364528;
    public static final int textinput_suffix_text = 2131364529;
    /**
     * Three blank fields with consecutive values, 2131364555 to 2131364557, all set in the static
     * initializer. textview_dialog_description after them is a constant at 2131364559.
     */
    public final static int textview_credithistoryitem_amount;
    public final static int textview_credithistoryitem_date;
    public final static int textview_credithistoryitem_title;
    public static final int textview_dialog_description = 2131364559;
    public static final int textview_dialog_title = 2131364561;
    public static final int textview_fancytoolbar_menu = 2131364569;
    public static final int textview_fancytoolbar_title = 2131364570;
    public static final int textview_loadablebutton = 2131364603;
    public static final int textview_progressdialog_description = 2131364633;
    public static final int textview_tapcretry = 2131364692;
    public static final int textview_tutorialview_description = 2131364705;
    public static final int textview_tutorialview_guide = 2131364706;
    public static final int thinWorm = 2131364716;
    public static final int time = 2131364718;
    public static final int title = 2131364740;
    public static final int titleDividerNoCustom = 2131364742;
    public static final int title_template = 2131364745;
    public static final int toastMessage = 2131364746;
    public static final int tooltip_nav_up = 2131364757;
    public static final int tooltip_text = 2131364758;
    public static final int top = 2131364760;
    public static final int topPanel = 2131364764;
    /**
     * Eight consecutive values, 2131364766 to 2131364773, run from
     * toperrorsnackbar_imageview_error through transition_transform. The errorsnackbar pair
     * without the top prefix is a separate run at 2131362743 and 2131362744.
     */
    public static final int toperrorsnackbar_imageview_error = 2131364766;
    public static final int toperrorsnackbar_textview_error = 2131364767;
    public static final int touch_outside = 2131364768;
    public static final int transition_current_scene = 2131364769;
    public static final int transition_layout_save = 2131364770;
    public static final int transition_position = 2131364771;
    public static final int transition_scene_layoutid_cache = 2131364772;
    public static final int transition_transform = 2131364773;
    public static final int turn_on_gps_dialog = 2131364780;
    public static final int unchecked = 2131364795;
    public static final int uniform = 2131364796;
    public static final int unlabeled = 2131364797;
    public static final int up = 2131364800;
    public static final int uploadProfilePictureScreen = 2131364802;
    public static final int useLogo = 2131364815;
    public static final int vertical = 2131364818;
    /**
     * Blank, 2131364824, and the last field the static initializer sets. It has no prefix, and it
     * is a field of its own, separate from view_offset_helper and the view_tree ids below it.
     */
    public static final int view;
    public static final int view_offset_helper = 2131364839;
    public static final int view_tree_lifecycle_owner = 2131364858;
    public static final int view_tree_saved_state_registry_owner = 2131364859;
    public static final int view_tree_view_model_store_owner = 2131364860;
    public static final int viewpump_layout_res = 2131364864;
    public static final int viewpump_tag_id = 2131364865;
    public static final int visible = 2131364866;
    public static final int visible_removing_fragment_view_tag = 2131364867;
    public static final int voucher_dialog = 2131364880;
    public static final int wide = 2131364883;
    public static final int withText = 2131364909;
    public static final int withinBounds = 2131364910;
    public static final int worm = 2131364912;
    public static final int wrap = 2131364913;
    public static final int wrap_content = 2131364914;
    /**
     * Highest value, 2131364927. Because values rise strictly through the whole table, no two
     * fields share a number, so any lookup from value back to name built over these fields meets
     * no collisions.
     */
    public static final int zero_corner_chip = 2131364927;

    // Assigned here rather than inline, so these ids are not compile-time constants
    static {
        // Runs once, when ResourceIds is first initialized, and assigns the 28 blank finals in
        // textual order. Each right side is a literal, so reordering these lines changes no value;
        // what counts is that each blank field appears here exactly once. Under the
        // class-initialization rules, other threads that touch the class while this block runs
        // wait until it finishes, so they never see an unset 0.
        creditAddTipButton = 2131362502;
        creditAddTipLayout = 2131362503;
        creditAmountInput = 2131362504;
        creditAmountNeedsToCharge = 2131362505;
        creditCurrentCreditAmount = 2131362509;
        creditCurrentTipText = 2131362511;
        creditEditTipButton = 2131362512;
        creditEditTipLayout = 2131362514;
        creditHeaderHistoryButton = 2131362515;
        creditHistoryNoTransactions = 2131362516;
        creditPayButton = 2131362517;
        creditRootLayout = 2131362518;
        creditSuccessErrorLayout = 2131362519;
        creditSuccessErrorLayoutErrorIcon = 2131362520;
        creditSuccessErrorLayoutText = 2131362521;
        creditSuggestedAmountsRow = 2131362522;
        creditTipContent = 2131362524;
        creditToolbar = 2131362525;
        creditTutorialView = 2131362526;
        // From here on, the assigned names no longer share the credit prefix:
        // edittext_crediteditext and the eight fields after it are also blank finals and get their
        // values from this block just as the credit ones above do.
        edittext_crediteditext = 2131362728;
        fancytoolbar_credithistory = 2131362758;
        progressbar_credithistory_loading = 2131363668;
        recyclerview_credithistory = 2131363754;
        retryButton = 2131363815;
        textview_credithistoryitem_amount = 2131364555;
        textview_credithistoryitem_date = 2131364556;
        textview_credithistoryitem_title = 2131364557;
        // Last assignment. Once it completes, class initialization is finished and every blank
        // final holds its value for the life of the class.
        view = 2131364824;
    }
}
