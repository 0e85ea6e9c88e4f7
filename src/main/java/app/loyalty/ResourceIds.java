/*
 * Defines 927 named int ids and nothing else: there are no methods, no state that changes and no
 * order of calls to respect. Every field is public, static, final and set from an int literal, so
 * each is a compile-time constant that javac copies into any class reading it. A changed value
 * therefore reaches a caller only when that caller is recompiled. In most of the table the values
 * rise with the names in ASCII order: capitals first, then '_', then lowercase letters. A few
 * pairs break that pattern, and many values in the range are skipped, so no id can be worked out
 * from its name or its neighbours.
 */
package app.loyalty;

/**
 * The class is final, so it cannot be subclassed. Its only members are constant variables, so
 * reading one of them does not trigger class initialization, and no static code runs here anyway.
 * Because the values are constant expressions, they can serve as switch case labels and annotation
 * elements. If two fields ever hold the same int, using both as labels in one switch fails to
 * compile. Java reports no clash between the fields themselves, so a new value must be checked
 * against the whole table by hand.
 */
public final class ResourceIds {
    /**
     * Lowest value in the table, 2131361793; BOTTOM_START takes the next integer, 2131361794.
     * Capitalised names come first because ASCII places 'A' to 'Z' (65 to 90) ahead of '_' (95)
     * and 'a' to 'z' (97 to 122). The values here rise in that same order.
     */
    public final static int BOTTOM_END = 2131361793;
    public final static int BOTTOM_START = 2131361794;
    /**
     * Writing static before final here, and final before static on the neighbouring lines, means
     * exactly the same to Java. Modifier order has no effect on the field, its value or how
     * callers see it, so either spelling works for new entries.
     */
    public static final int BirthDateTextView = 2131361795;
    /**
     * Jumps from 2131361795 to 2131361799, so 2131361796 to 2131361798 have no name in this table.
     * Ids are not packed: code cannot step from one value to the next and expect to land on a
     * declared constant.
     */
    public static final int ConfirmBirthDateButton = 2131361799;
    public final static int CropOverlayView = 2131361800;
    public final static int CropProgressBar = 2131361801;
    public final static int DatePickerDialogEnableViewGroup = 2131361802;
    public static final int DatePickerItemTextView = 2131361803;
    public static final int DayPickerRecyclerView = 2131361804;
    /**
     * ImageView_image mixes capitals with an underscore but still keeps its ASCII place: it
     * follows DayPickerRecyclerView because 'I' comes after 'D'. Its value, 2131361807, skips
     * 2131361805 and 2131361806.
     */
    public final static int ImageView_image = 2131361807;
    public static final int LoyaltyEarthTierStateView = 2131361808;
    public static final int LoyaltyStarGuideItemExpirationTextView = 2131361809;
    public static final int LoyaltyStarGuideItemRemainingTextView = 2131361810;
    public static final int LoyaltyStarGuideItemRemainingTitle = 2131361811;
    public static final int LoyaltyStateDisabledView = 2131361812;
    public static final int LoyaltyTierStateView = 2131361813;
    public static final int LoyaltyTransactionsRecyclerView = 2131361814;
    public static final int MonthPickerRecyclerView = 2131361816;
    /**
     * TOP_END and TOP_START sit between MonthPickerRecyclerView and TransactionDateTextView
     * because their second letter 'O' (79) sorts before 'r' (114). Their values, 2131361823 and
     * 2131361824, follow that placement, and the six values 2131361817 to 2131361822 before them
     * have no name.
     */
    public final static int TOP_END = 2131361823;
    public final static int TOP_START = 2131361824;
    public static final int TransactionDateTextView = 2131361825;
    public static final int TransactionHeaderItemImageView = 2131361826;
    public static final int TransactionHeaderItemSeasonTextView = 2131361827;
    public static final int TransactionHeaderItemTierTextView = 2131361828;
    public static final int TransactionPointIconImageView = 2131361829;
    public static final int TransactionPointTextView = 2131361830;
    public final static int TransactionStarImageView = 2131361831;
    public static final int TransactionTitleTextView = 2131361832;
    public static final int YearPickerRecyclerView = 2131361833;
    /**
     * Seven values, 2131361834 to 2131361840, go unnamed between YearPickerRecyclerView and this
     * constant. From here to the end of the class, every name starts with a lowercase letter.
     */
    public final static int accessibility_action_clickable_span = 2131361841;
    /**
     * The accessibility_custom_action series takes 32 consecutive values, 2131361842 for _0
     * through 2131361873 for _9. They follow the string order of the suffix, not its numeric
     * order: _1 is 2131361843, _10 to _19 fill 2131361844 to 2131361853, and _2 comes only at
     * 2131361854. Adding n to the value of _0 does not give the constant for index n.
     */
    public final static int accessibility_custom_action_0 = 2131361842;
    public final static int accessibility_custom_action_1 = 2131361843;
    public final static int accessibility_custom_action_10 = 2131361844;
    public final static int accessibility_custom_action_11 = 2131361845;
    public final static int accessibility_custom_action_12 = 2131361846;
    public final static int accessibility_custom_action_13 = 2131361847;
    public final static int accessibility_custom_action_14 = 2131361848;
    public final static int accessibility_custom_action_15 = 2131361849;
    public final static int accessibility_custom_action_16 = 2131361850;
    public final static int accessibility_custom_action_17 = 2131361851;
    public final static int accessibility_custom_action_18 = 2131361852;
    public final static int accessibility_custom_action_19 = 2131361853;
    /**
     * Worked case: index 2 maps to 2131361854. That is twelve above _0 at 2131361842, not two,
     * because the ten suffixes _10 to _19 sort between _1 and _2 and take the values in between.
     */
    public final static int accessibility_custom_action_2 = 2131361854;
    public final static int accessibility_custom_action_20 = 2131361855;
    public final static int accessibility_custom_action_21 = 2131361856;
    public final static int accessibility_custom_action_22 = 2131361857;
    public final static int accessibility_custom_action_23 = 2131361858;
    public final static int accessibility_custom_action_24 = 2131361859;
    public final static int accessibility_custom_action_25 = 2131361860;
    public final static int accessibility_custom_action_26 = 2131361861;
    public final static int accessibility_custom_action_27 = 2131361862;
    public final static int accessibility_custom_action_28 = 2131361863;
    public final static int accessibility_custom_action_29 = 2131361864;
    public final static int accessibility_custom_action_3 = 2131361865;
    /**
     * _30 (2131361866) and _31 (2131361867) sit right after _3 (2131361865) and before _4
     * (2131361868). Any mapping from an index to one of these ids has to go through the names, not
     * through arithmetic on the values.
     */
    public final static int accessibility_custom_action_30 = 2131361866;
    public final static int accessibility_custom_action_31 = 2131361867;
    public final static int accessibility_custom_action_4 = 2131361868;
    public final static int accessibility_custom_action_5 = 2131361869;
    public final static int accessibility_custom_action_6 = 2131361870;
    public final static int accessibility_custom_action_7 = 2131361871;
    public final static int accessibility_custom_action_8 = 2131361872;
    /**
     * _9 closes the series at 2131361873, and the next entry,
     * actionDestinationToDirectRideRequest, takes 2131361874. The 32 values therefore form one
     * unbroken run, but this can be seen only by reading the literals; nothing in Java enforces
     * it.
     */
    public final static int accessibility_custom_action_9 = 2131361873;
    /**
     * The camelCase names beginning with action come before every action_ name because the
     * capitals 'D', 'O' and 'T' sort below '_' in ASCII. The seven such entries hold 2131361874 to
     * 2131361880, and action_add_favorite_submit continues at 2131361881.
     */
    public final static int actionDestinationToDirectRideRequest = 2131361874;
    public final static int actionDestinationToOnborading = 2131361875;
    public final static int actionOpenDestinationScreen = 2131361876;
    public final static int actionOpenNewDestinationScreen = 2131361877;
    public final static int actionOpenNpsExtraQuetion = 2131361878;
    /**
     * A name that is a prefix of another sorts first, so the shorter ...Origin name takes
     * 2131361879 and its Inclusive form takes 2131361880. They are two separate ints, and nothing
     * ties one to the other beyond the shared spelling.
     */
    public final static int actionToTorvaVexPopToOrigin = 2131361879;
    public final static int actionToTorvaVexPopToOriginInclusive = 2131361880;
    public final static int action_add_favorite_submit = 2131361881;
    public final static int action_app_store_rating = 2131361882;
    public final static int action_article_detail_to_safety_setting = 2131361883;
    public final static int action_article_detail_to_share_ride_list = 2131361884;
    public final static int action_article_to_article_detail_screen = 2131361885;
    public final static int action_auth_to_splash = 2131361886;
    /**
     * action_bar and its six action_bar_ relatives hold 2131361887 to 2131361893 in a row. They
     * sit between action_auth_to_splash and action_block_to_home because 'a' in bar sorts before
     * 'l' in block. The shared prefix gives no numeric relation, so code that must match any
     * member of this group has to list each constant.
     */
    public final static int action_bar = 2131361887;
    public final static int action_bar_activity_content = 2131361888;
    public final static int action_bar_container = 2131361889;
    public final static int action_bar_root = 2131361890;
    public final static int action_bar_spinner = 2131361891;
    public final static int action_bar_subtitle = 2131361892;
    public final static int action_bar_title = 2131361893;
    public final static int action_block_to_home = 2131361894;
    public final static int action_carpool_prebook_to_guide = 2131361895;
    public final static int action_carpool_prebook_to_transaction = 2131361896;
    public final static int action_carpool_ticket_to_cancel = 2131361897;
    public final static int action_change_favorite = 2131361898;
    public final static int action_confirmation_code_view_to_signup_view = 2131361899;
    public final static int action_container = 2131361900;
    public final static int action_context_bar = 2131361901;
    public final static int action_destination_selection_view_to_destination_suggestion_view = 2131361902;
    public final static int action_destination_to_carpool_guide = 2131361903;
    public final static int action_destination_to_direct_ride_request = 2131361904;
    public final static int action_destination_to_loyalty = 2131361905;
    public final static int action_destination_to_origin = 2131361906;
    public final static int action_divider = 2131361907;
    public final static int action_favorite_dialog = 2131361908;
    public final static int action_favorite_list = 2131361909;
    public final static int action_global_add_favorite = 2131361910;
    public final static int action_global_destination_selection_view = 2131361911;
    public final static int action_global_guide_screen_destination = 2131361912;
    public final static int action_global_no_internet_dialog = 2131361913;
    public final static int action_global_origin_selection_view = 2131361914;
    public final static int action_global_ride_edit_destination = 2131361915;
    public final static int action_global_ride_preview_welcome = 2131361916;
    public final static int action_global_safety_with_share_dialog = 2131361917;
    public final static int action_global_show_add_favorite_dialog = 2131361918;
    public final static int action_global_to_guide_screen = 2131361919;
    public final static int action_global_turn_gps_on = 2131361920;
    public final static int action_global_view_passenger_count = 2131361921;
    public final static int action_global_voucher_dialog = 2131361922;
    public final static int action_home_to_search = 2131361923;
    public final static int action_home_to_search_full_screen = 2131361924;
    public final static int action_image = 2131361925;
    public final static int action_line_screen_to_suggest_new_line = 2131361926;
    public final static int action_login_view_to_confirmation_code_view = 2131361927;
    public final static int action_login_view_to_signup_view = 2131361928;
    public final static int action_menu_divider = 2131361929;
    public final static int action_menu_presenter = 2131361930;
    public final static int action_mode_bar = 2131361931;
    public final static int action_mode_bar_stub = 2131361932;
    public final static int action_mode_close_button = 2131361933;
    public final static int action_open_adventure_details_screen = 2131361934;
    public final static int action_open_adventure_screen = 2131361935;
    public final static int action_open_favorite_suggestion = 2131361936;
    /**
     * action_open_loyalty_SignUp (2131361937) and action_open_loyalty_SignUp_birthday (2131361938)
     * keep a capital S inside an otherwise lowercase name. Java identifiers are case sensitive, so
     * callers must use this exact spelling. The birthday form follows directly because the shorter
     * name is its prefix.
     */
    public final static int action_open_loyalty_SignUp = 2131361937;
    public final static int action_open_loyalty_SignUp_birthday = 2131361938;
    public final static int action_open_redeem_screen = 2131361939;
    public final static int action_open_reward_screen = 2131361940;
    public final static int action_optional_update_to_home = 2131361941;
    public final static int action_origin_to_carpool_guid = 2131361942;
    public final static int action_origin_to_pickup_suggestion = 2131361943;
    public final static int action_pickup_suggestion_screen = 2131361944;
    public final static int action_prebook_date_picker = 2131361945;
    public final static int action_prebook_finding_driver_to_prebooked_ride_cancel = 2131361946;
    public final static int action_prebook_finding_driver_to_select_origin = 2131361947;
    public final static int action_prebook_to_time_suggest = 2131361948;
    public final static int action_prebook_to_transaction = 2131361949;
    public final static int action_profile_to_edit_profile_screen = 2131361950;
    public final static int action_profile_to_upload_profile_picture_screen = 2131361951;
    public final static int action_rate_ride = 2131361952;
    public final static int action_request_options_dialog = 2131361953;
    public final static int action_ride_chat = 2131361954;
    public final static int action_ride_preview_line_selection = 2131361955;
    public final static int action_ride_preview_to_pickup_suggestion = 2131361956;
    public final static int action_ride_to_edit_map = 2131361957;
    public final static int action_ride_to_search = 2131361958;
    /**
     * action_safetySettingScreen_to_articleScreen comes before action_safety_with_share_dialog
     * because 'S' (83) sorts before '_' (95). Their values, 2131361959 and 2131361960, keep that
     * order. action_global_safety_with_share_dialog, at 2131361917, is an unrelated number despite
     * the shared tail.
     */
    public final static int action_safetySettingScreen_to_articleScreen = 2131361959;
    public final static int action_safety_with_share_dialog = 2131361960;
    public final static int action_select_favorite_icon = 2131361961;
    public final static int action_share_ride_list_to_share_ride_reminder_setting = 2131361962;
    public final static int action_show_carpool_line = 2131361963;
    public final static int action_show_change_price_dialog = 2131361964;
    public final static int action_smart_preview = 2131361965;
    public final static int action_smart_preview_fragment_to_smart_preview_error_fragment = 2131361966;
    public final static int action_splash_to_auth = 2131361967;
    public final static int action_splash_to_force_update = 2131361968;
    public final static int action_splash_to_home = 2131361969;
    public final static int action_splash_to_optional_update = 2131361970;
    public final static int action_splash_to_tac = 2131361971;
    public final static int action_splash_view_to_blockFragment = 2131361972;
    public final static int action_submit_prebook = 2131361973;
    public final static int action_surge_price_change_destination = 2131361974;
    public final static int action_surge_screen_destination = 2131361975;
    public final static int action_text = 2131361976;
    public final static int action_to_carpool_line = 2131361977;
    public final static int action_to_confirm_destination = 2131361978;
    public final static int action_to_delivery_detail = 2131361979;
    public final static int action_to_ecoline = 2131361980;
    public final static int action_to_edit_destination = 2131361981;
    public final static int action_to_guide = 2131361982;
    public final static int action_to_pre_book = 2131361983;
    public final static int action_to_ride_preview_view = 2131361984;
    public final static int action_to_ride_request_option = 2131361985;
    public final static int action_to_setting_option = 2131361986;
    public final static int action_to_voucher = 2131361987;
    public final static int action_to_welcome = 2131361988;
    public final static int action_transaction_to_ticket_detail = 2131361989;
    /**
     * actions (2131361990) is followed by activity_chooser_view_content at 2131361994, leaving
     * 2131361991 to 2131361993 unnamed. Gaps like this recur through the table, so neighbouring
     * names do not imply neighbouring values.
     */
    public final static int actions = 2131361990;
    public final static int activity_chooser_view_content = 2131361994;
    public final static int add = 2131361995;
    /**
     * addFavoriteSubmitScreen takes 2131362010, fifteen above add at 2131361995, and the fourteen
     * values between them are unnamed here. add_favorite_dialog (2131362020) and
     * action_add_favorite_submit (2131361881) are separate numbers despite the similar wording.
     */
    public final static int addFavoriteSubmitScreen = 2131362010;
    public final static int add_favorite_dialog = 2131362020;
    public final static int adjust_height = 2131362026;
    public final static int adjust_width = 2131362027;
    public final static int adventure_details_screen_destination = 2131362046;
    public final static int adventure_screen_destination = 2131362047;
    public final static int alertTitle = 2131362056;
    public final static int always = 2131362058;
    /**
     * answer and question (2131363708) both put static before final, which Java treats the same as
     * final static. Their values lie 1637 apart, matching their ASCII positions, and neither can
     * be derived from the other.
     */
    public static final int answer = 2131362071;
    public final static int app_store_rating = 2131362073;
    public final static int application_nav_graph = 2131362074;
    public final static int articleDetailScreen = 2131362081;
    public final static int articleScreen = 2131362083;
    public final static int article_nav_graph = 2131362084;
    public final static int async = 2131362085;
    public final static int auth_nav_graph = 2131362086;
    public final static int auto = 2131362087;
    public final static int automatic = 2131362088;
    public final static int beginning = 2131362096;
    public final static int blockFragment = 2131362099;
    public final static int blocking = 2131362106;
    public final static int bottom = 2131362110;
    public final static int bubleViewTooltip = 2131362139;
    public final static int buttonPanel = 2131362142;
    public final static int button_clear_default = 2131362149;
    public final static int button_dialog_negative = 2131362157;
    public final static int button_dialog_positive = 2131362158;
    public final static int button_shadowbuttonview = 2131362177;
    public final static int bypass_btn = 2131362196;
    public final static int calligraphy_tag_id = 2131362197;
    public final static int cancel_button = 2131362207;
    public final static int cardview_tutorialview = 2131362216;
    /**
     * The five carpoolNotification constants fill 2131362250 to 2131362254. The next name,
     * carpool_guide_nav_graph, jumps to 2131362366, so 111 values in between have no name here.
     * The camelCase group comes first because 'N' sorts below '_'.
     */
    public final static int carpoolNotificationBadgeText = 2131362250;
    public final static int carpoolNotificationDescription = 2131362251;
    public final static int carpoolNotificationIcon = 2131362252;
    public final static int carpoolNotificationIconBackground = 2131362253;
    public final static int carpoolNotificationTitle = 2131362254;
    public final static int carpool_guide_nav_graph = 2131362366;
    public final static int carpool_line_nav_graph = 2131362367;
    public final static int carpool_line_screen = 2131362368;
    public final static int carpool_nav_graph = 2131362369;
    public final static int carpool_prebook_nav_graph = 2131362370;
    public final static int carpool_prebook_ride_preview = 2131362371;
    public final static int carpool_suggest_nav_graph = 2131362372;
    public final static int carpool_suggest_screen = 2131362373;
    public final static int carpool_ticket_cancel_screen = 2131362374;
    public final static int carpool_ticket_screen = 2131362375;
    public final static int carpool_ticket_transaction_screen = 2131362376;
    public final static int carpool_transaction_nav_graph = 2131362377;
    /**
     * center, centerCrop, centerIcon and centerInside take the four consecutive values 2131362378
     * to 2131362381. They run in ASCII order of their endings: the bare name first, then 'C', then
     * the two 'I' names, where 'c' before 'n' puts centerIcon ahead of centerInside.
     */
    public final static int center = 2131362378;
    public final static int centerCrop = 2131362379;
    public final static int centerIcon = 2131362380;
    public final static int centerInside = 2131362381;
    public final static int change_favorite_view = 2131362398;
    public final static int change_price_dialog = 2131362399;
    public final static int chatMessageImage = 2131362402;
    public final static int chatMessageRetryButton = 2131362403;
    public final static int chatMessageRetryImage = 2131362404;
    public final static int chatMessageSeenImage = 2131362405;
    public final static int chatMessageSendButton = 2131362406;
    public final static int chatMessageSubmitLayout = 2131362407;
    public final static int chatMessageTextBackground = 2131362408;
    public final static int chatMessageTextEdit = 2131362409;
    public final static int chatMessageTextInputLayout = 2131362410;
    public final static int chatMessageTime = 2131362411;
    public final static int chatMessageTitle = 2131362412;
    public final static int chatMessageUnSeenImage = 2131362413;
    public final static int checkbox = 2131362422;
    public final static int checked = 2131362427;
    /**
     * chip (2131362428), chip1 to chip3 (2131362429 to 2131362431) and chip_group (2131362432) run
     * in a row. A bare prefix sorts first, and digits (48 to 57) sort before '_'. chip2 happens to
     * equal chip plus 2, but no code here relies on or guarantees that.
     */
    public final static int chip = 2131362428;
    public final static int chip1 = 2131362429;
    public final static int chip2 = 2131362430;
    public final static int chip3 = 2131362431;
    public final static int chip_group = 2131362432;
    public final static int chronometer = 2131362436;
    public final static int circleTooltipContent = 2131362437;
    public final static int circleTooltipDescriptionText = 2131362438;
    public final static int circleTooltipTitleText = 2131362439;
    public final static int circular = 2131362441;
    public final static int circularProgressbar = 2131362443;
    public final static int clear_text = 2131362448;
    public final static int closeIcon = 2131362452;
    public final static int collapseActionView = 2131362453;
    public final static int collapsibleArea = 2131362454;
    public final static int color = 2131362455;
    public final static int confirmDigitEditText = 2131362476;
    public final static int confirm_adding_favorite_dialog = 2131362477;
    public final static int confirm_button = 2131362478;
    public final static int confirm_code_signed_up = 2131362479;
    public final static int confirm_destination = 2131362480;
    public final static int confirmation_code_view = 2131362485;
    public final static int container = 2131362492;
    public final static int content = 2131362493;
    public final static int contentPanel = 2131362497;
    public final static int coordinator = 2131362500;
    public final static int cropImageView = 2131362532;
    public final static int crop_image_menu_crop = 2131362533;
    public final static int crop_image_menu_flip = 2131362534;
    public final static int crop_image_menu_flip_horizontally = 2131362535;
    public final static int crop_image_menu_flip_vertically = 2131362536;
    public final static int crop_image_menu_rotate_left = 2131362537;
    public final static int crop_image_menu_rotate_right = 2131362538;
    public final static int custom = 2131362546;
    public final static int customPanel = 2131362547;
    public final static int cut = 2131362550;
    public final static int dark = 2131362557;
    public final static int date_picker_actions = 2131362559;
    public final static int decor_content_parent = 2131362561;
    public final static int default_activity_button = 2131362562;
    public final static int delivery_detail_screen = 2131362571;
    public final static int description = 2131362572;
    public final static int design_bottom_sheet = 2131362574;
    public final static int design_menu_item_action_area = 2131362575;
    public final static int design_menu_item_action_area_stub = 2131362576;
    public final static int design_menu_item_text = 2131362577;
    public final static int design_navigation_view = 2131362578;
    public final static int destinationOnboardingScreen = 2131362588;
    public final static int destination_suggestion_view = 2131362612;
    public final static int dialog_button = 2131362628;
    public final static int direct_ride_request_view = 2131362646;
    public final static int disableHome = 2131362647;
    public final static int divider = 2131362652;
    /**
     * dividerItem puts static before final, unlike most of its neighbours, with the same effect.
     * It holds 2131362653, one above divider at 2131362652, and the next entry,
     * driver_referral_nav_graph, jumps 45 to 2131362698.
     */
    public static final int dividerItem = 2131362653;
    public final static int driver_referral_nav_graph = 2131362698;
    public final static int drop = 2131362700;
    /**
     * Declared before dropdownImageView, although its value, 2131362702, is one higher. By ASCII,
     * dropdownImageView ('I', 73) comes before dropdown_menu ('_', 95). The values follow that
     * name order rather than the order of the declarations, so a scan of the fields in source
     * order for a rising sequence fails at this pair.
     */
    public final static int dropdown_menu = 2131362702;
    public static final int dropdownImageView = 2131362701;
    public final static int dynamic = 2131362704;
    public final static int editProfileScreen = 2131362715;
    public final static int edit_query = 2131362721;
    public final static int edit_rules_btn = 2131362722;
    public final static int end = 2131362736;
    public final static int errorsnackbar_imageview_error = 2131362743;
    public final static int errorsnackbar_textview_error = 2131362744;
    public final static int expand_activities_button = 2131362746;
    public final static int expanded_menu = 2131362748;
    public final static int fade = 2131362751;
    public final static int favorite = 2131362776;
    public final static int favoriteScreen = 2131362797;
    public final static int favorite_dialog_view = 2131362814;
    public final static int favorite_list_view = 2131362818;
    public final static int favorite_map_screen = 2131362820;
    public final static int favorite_nav_graph = 2131362821;
    public final static int favorite_suggestion_view = 2131362823;
    public final static int fill = 2131362831;
    public final static int filled = 2131362834;
    public final static int fitCenter = 2131362845;
    public final static int fixed = 2131362847;
    public final static int floating = 2131362848;
    public final static int force_update_view = 2131362856;
    public final static int forever = 2131362857;
    public final static int forward_ride_status_description_bottom_sheet = 2131362864;
    public final static int fragment_carpool_guide = 2131362867;
    public final static int fragment_carpool_prebook = 2131362868;
    public final static int fragment_carpool_prebook_ride_preview = 2131362869;
    public final static int fragment_container_view_tag = 2131362872;
    public final static int ghost_view = 2131362892;
    public final static int ghost_view_holder = 2131362893;
    public final static int glide_custom_view_target_tag = 2131362896;
    public final static int gone = 2131362897;
    public final static int group_divider = 2131362902;
    public final static int guide_dialog_screen = 2131362917;
    public final static int guide_nav_graph = 2131362918;
    public final static int guide_screen_destination = 2131362919;
    /**
     * guideline (2131362920) and guideline2 (2131362921) differ by one. No guideline1 exists, so
     * the digit is only part of the name.
     */
    public final static int guideline = 2131362920;
    public final static int guideline2 = 2131362921;
    public final static int hardware = 2131362922;
    public final static int hidden = 2131362929;
    public final static int home = 2131362931;
    public final static int homeAsUp = 2131362936;
    public final static int home_nav_graph = 2131362940;
    public final static int home_view = 2131362942;
    public final static int horizontal = 2131362943;
    public final static int hybrid = 2131362945;
    public final static int icon = 2131362947;
    public final static int icon_group = 2131362948;
    public final static int icon_only = 2131362949;
    public final static int ifRoom = 2131362950;
    public final static int image = 2131362951;
    public final static int imageview_fancytoolbar_close = 2131362960;
    public final static int imageview_tutorialview = 2131362991;
    public final static int imageview_tutorialview_bottom = 2131362992;
    public final static int imageview_tutorialview_close = 2131362993;
    public final static int imageview_tutorialview_startbottom = 2131362994;
    public final static int imageview_tutorialview_top = 2131362995;
    public final static int in_ride_nav_graph = 2131363063;
    public final static int inboxDetailsScreen = 2131363066;
    public final static int inboxScreen = 2131363086;
    public final static int inboxToDetails = 2131363087;
    public final static int inbox_nav_graph = 2131363089;
    public final static int info = 2131363090;
    public final static int infowindow_description = 2131363093;
    public final static int infowindow_title = 2131363094;
    public static final int initialEmptyMessage = 2131363095;
    public static final int initialLoadProgressbar = 2131363096;
    public final static int invisible = 2131363097;
    public final static int italic = 2131363099;
    public final static int item_touch_helper_previous_elevation = 2131363115;
    public final static int labeled = 2131363124;
    public final static int largeLabel = 2131363125;
    public final static int layout_loadablebutton = 2131363140;
    public final static int layout_tutorialview_root = 2131363168;
    public final static int left = 2131363170;
    public final static int light = 2131363174;
    /**
     * line1 is 2131363175 and line3 is 2131363176: consecutive values even though no line2 is
     * declared. A suffix digit here does not index into the values, so a missing name such as
     * line2 cannot be computed from its neighbours.
     */
    public final static int line1 = 2131363175;
    public final static int line3 = 2131363176;
    public final static int linearLayout = 2131363178;
    public final static int lines_screen = 2131363191;
    public final static int listMode = 2131363192;
    public final static int listPageProgressBar = 2131363193;
    public final static int list_item = 2131363194;
    public final static int localMessageCard = 2131363199;
    public static final int localeBasedDatePicker = 2131363200;
    public final static int login_view = 2131363212;
    public final static int lottie_layer_name = 2131363216;
    /**
     * The loyalty camelCase block spans 2131363217 to 2131363393, with 171 names over 177 values.
     * The six unnamed values are 2131363219 to 2131363221, 2131363291, and 2131363338 to
     * 2131363339. loyalty_nav_graph then takes 2131363394 because '_' sorts after every capital
     * letter.
     */
    public static final int loyaltyBannerContainer = 2131363217;
    public static final int loyaltyBannerImageView = 2131363218;
    public final static int loyaltyConfirmBack = 2131363222;
    public static final int loyaltyConfirmPurchaseAcceptButton = 2131363223;
    public static final int loyaltyConfirmPurchaseBackButton = 2131363224;
    public static final int loyaltyConfirmPurchaseDescriptionTextView = 2131363225;
    public final static int loyaltyConfirmPurchaseLayout = 2131363226;
    public static final int loyaltyConfirmPurchaseLogoImageView = 2131363227;
    public static final int loyaltyConfirmPurchaseSummaryTextView = 2131363228;
    public static final int loyaltyConfirmPurchaseTitleTextView = 2131363229;
    public final static int loyaltyCounterLayout = 2131363230;
    public static final int loyaltyCurrentStateLayout = 2131363231;
    public final static int loyaltyDateSeparatorView = 2131363232;
    public static final int loyaltyDescriptionTextView = 2131363233;
    public static final int loyaltyEmptyStoreTextView = 2131363234;
    public static final int loyaltyExpandImageView = 2131363235;
    public static final int loyaltyFAQRecycleView = 2131363236;
    public static final int loyaltyFaqProgressbar = 2131363237;
    public static final int loyaltyGalaxyTierStateView = 2131363238;
    public final static int loyaltyHeaderSeparatorView = 2131363239;
    public static final int loyaltyHintText = 2131363240;
    public final static int loyaltyHintTierImage = 2131363241;
    public static final int loyaltyHomeBackImageView = 2131363242;
    public static final int loyaltyHomeCircularProgressBar = 2131363243;
    public static final int loyaltyHomeContainer = 2131363244;
    public static final int loyaltyHomeContentContainer = 2131363245;
    public static final int loyaltyHomeExpandButton = 2131363246;
    public final static int loyaltyHomeExpandButtonContainer = 2131363247;
    public static final int loyaltyHomeExpandImageView = 2131363248;
    public static final int loyaltyHomeExpandTextView = 2131363249;
    public static final int loyaltyHomeExpandableDescriptionTextView = 2131363250;
    public static final int loyaltyHomeExpandableTitleTextView = 2131363251;
    public static final int loyaltyHomeFailureMessage = 2131363252;
    public static final int loyaltyHomeFeaturedRecyclerView = 2131363253;
    public static final int loyaltyHomeFeaturedTextView = 2131363254;
    public static final int loyaltyHomeGuideContainer = 2131363255;
    public final static int loyaltyHomeGuideTitle = 2131363256;
    public static final int loyaltyHomeHeaderImageView = 2131363257;
    public static final int loyaltyHomeHeaderTextView = 2131363258;
    public static final int loyaltyHomeLoading = 2131363259;
    public static final int loyaltyHomeMyScoreContainer = 2131363260;
    public final static int loyaltyHomeMyScoreTitleTextView = 2131363261;
    public static final int loyaltyHomePurchaseButton = 2131363262;
    public static final int loyaltyHomePurchaseTitle = 2131363263;
    public static final int loyaltyHomeRecyclerDescriptionSecondaryTextView = 2131363264;
    public static final int loyaltyHomeRecyclerDescriptionSlashTextView = 2131363265;
    public static final int loyaltyHomeRecyclerDescriptionTertiaryTextView = 2131363266;
    public static final int loyaltyHomeRecyclerDescriptionTextView = 2131363267;
    public static final int loyaltyHomeRecyclerImageView = 2131363268;
    public final static int loyaltyHomeRecyclerLockImageView = 2131363269;
    public static final int loyaltyHomeRecyclerLockTextView = 2131363270;
    public static final int loyaltyHomeRecyclerTitleTextView = 2131363271;
    public final static int loyaltyHomeScoreImageView = 2131363272;
    public static final int loyaltyHomeScoreTextView = 2131363273;
    public final static int loyaltyHomeShowLevelsImage = 2131363274;
    public final static int loyaltyHomeShowLevelsText = 2131363275;
    public final static int loyaltyHomeStateTitleTextView = 2131363276;
    public static final int loyaltyHomeStoreButton = 2131363277;
    public final static int loyaltyHomeStoreImageView = 2131363278;
    public static final int loyaltyHomeTierNameTextView = 2131363279;
    public static final int loyaltyHomeToolbarImageView = 2131363280;
    public final static int loyaltyHomeToolbarSeparatorView = 2131363281;
    public static final int loyaltyIntroButton = 2131363282;
    public static final int loyaltyIntroCloseImageView = 2131363283;
    public final static int loyaltyIntroImageView = 2131363284;
    public static final int loyaltyIntroTextView = 2131363285;
    public static final int loyaltyIntroTitleTextView = 2131363286;
    public static final int loyaltyItemNumberTextView = 2131363287;
    public final static int loyaltyItemStoreDivider = 2131363288;
    public static final int loyaltyItemTitleTextView = 2131363289;
    public static final int loyaltyLevelImage = 2131363290;
    /**
     * loyaltyLevelRecycler (2131363292) and loyaltyLevelsRecycler (2131363296) differ by one
     * letter in the name and by four in value. loyaltyLevelTitleText, loyaltyLevelView and
     * loyaltyLevels fall between them. Using the wrong one still compiles, because both are plain
     * ints.
     */
    public static final int loyaltyLevelRecycler = 2131363292;
    public static final int loyaltyLevelTitleText = 2131363293;
    public static final int loyaltyLevelView = 2131363294;
    public final static int loyaltyLevels = 2131363295;
    public static final int loyaltyLevelsRecycler = 2131363296;
    public final static int loyaltyLevelsTitleText = 2131363297;
    public static final int loyaltyLevelsToolbar = 2131363298;
    public static final int loyaltyLoadingRetryButton = 2131363299;
    public final static int loyaltyLoadingRootLayout = 2131363300;
    public static final int loyaltyLoadingStoreView = 2131363301;
    public static final int loyaltyLogoImageView = 2131363302;
    public static final int loyaltyMoonTierStateView = 2131363303;
    public static final int loyaltyPurchaseBackImageView = 2131363304;
    public static final int loyaltyPurchaseBuyTextView = 2131363305;
    public static final int loyaltyPurchaseCostTextView = 2131363306;
    public static final int loyaltyPurchaseDescriptionTextView = 2131363307;
    public static final int loyaltyPurchaseInsufficientStarTextView = 2131363308;
    public static final int loyaltyPurchaseListTitleToolbar = 2131363309;
    public static final int loyaltyPurchaseLogoImageView = 2131363310;
    public final static int loyaltyPurchaseSeparatorView = 2131363311;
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
    public final static int loyaltyPurchasedExpirationDateTitleTextView = 2131363322;
    public static final int loyaltyPurchasedExternalCodeLayout = 2131363323;
    public static final int loyaltyPurchasedInstructionLinkTextView = 2131363324;
    public static final int loyaltyPurchasedInstructionTextView = 2131363325;
    public static final int loyaltyPurchasedInstructionTitleTextView = 2131363326;
    public static final int loyaltyPurchasedInternalCodeLayout = 2131363327;
    public static final int loyaltyPurchasedLogoImageView = 2131363328;
    public static final int loyaltyPurchasedPurchaseDateTextView = 2131363329;
    public final static int loyaltyPurchasedPurchaseDateTitleTextView = 2131363330;
    public static final int loyaltyPurchasedScrollView = 2131363331;
    public static final int loyaltyPurchasedSummaryTextView = 2131363332;
    public static final int loyaltyPurchasedTitleTextView = 2131363333;
    public static final int loyaltyPurchasedToolbar = 2131363334;
    public final static int loyaltyPurchasedVoucherImageView = 2131363335;
    public static final int loyaltyPurchasesButton = 2131363336;
    public final static int loyaltyRootLayout = 2131363337;
    public static final int loyaltySignUpGenderTitle = 2131363340;
    public static final int loyaltySignUpRootLayout = 2131363341;
    /**
     * The name is used as spelled. Its value, 2131363342, sits just before
     * loyaltyStarGuideBackgroundView at 2131363343 because 'a' sorts before 'e' where the two
     * names part. It is a different field from loyaltyStarGuideCurrentTierTitleTextView at
     * 2131363347.
     */
    public static final int loyaltyStarGuidaseCurrentTierTextView = 2131363342;
    public static final int loyaltyStarGuideBackgroundView = 2131363343;
    public static final int loyaltyStarGuideBalanceTextView = 2131363344;
    public final static int loyaltyStarGuideBalanceTitleTextView = 2131363345;
    public static final int loyaltyStarGuideContainer = 2131363346;
    public final static int loyaltyStarGuideCurrentTierTitleTextView = 2131363347;
    public final static int loyaltyStarGuideLayout = 2131363348;
    public static final int loyaltyStarGuideOkButton = 2131363349;
    public static final int loyaltyStarGuideRecyclerView = 2131363350;
    public final static int loyaltyStarGuideTitleTextView = 2131363351;
    public static final int loyaltyStarImageView = 2131363352;
    public final static int loyaltyStarScoreImage = 2131363353;
    public static final int loyaltyStarTextView = 2131363354;
    public static final int loyaltyStoreItemCounterLayout = 2131363355;
    public static final int loyaltyStoreItemStarTextView = 2131363356;
    public static final int loyaltyStoreItemTitleTextView = 2131363357;
    public static final int loyaltyStoreRecyclerView = 2131363358;
    public static final int loyaltyStoreRetryView = 2131363359;
    public static final int loyaltyStoreTitleToolbar = 2131363360;
    public final static int loyaltyStoreToolbar = 2131363361;
    public final static int loyaltyStoreTransactionsButton = 2131363362;
    public static final int loyaltySuccessfulPurchaseBackToStoreButton = 2131363363;
    public final static int loyaltySuccessfulPurchaseContainer = 2131363364;
    public final static int loyaltySuccessfulPurchaseDescriptionTextView = 2131363365;
    public final static int loyaltySuccessfulPurchaseLogoImageView = 2131363366;
    public static final int loyaltySuccessfulPurchaseShowItemButton = 2131363367;
    public static final int loyaltySunTierStateView = 2131363368;
    public final static int loyaltyTierChangesScrollContainer = 2131363369;
    public static final int loyaltyTierUpgradeBackgroundImageView = 2131363370;
    public static final int loyaltyTierUpgradeDescriptionTextView = 2131363371;
    public static final int loyaltyTierUpgradeHeaderImageView = 2131363372;
    public static final int loyaltyTierUpgradeNextButton = 2131363373;
    public static final int loyaltyTierUpgradeTitleTextView = 2131363374;
    public static final int loyaltyTierUpgradeWelcomeTextView = 2131363375;
    /**
     * The tier constants run First, Forth, Second, Third by spelling, not by level, so the values
     * do not rise with the level's position. For example, the Forth flag id, 2131363379, is lower
     * than the Second flag id, 2131363381. Forth also has no separator constant, while the other
     * three do.
     */
    public static final int loyaltyTiersFirstLevelFlagImageView = 2131363376;
    public static final int loyaltyTiersFirstLevelImageView = 2131363377;
    public final static int loyaltyTiersFirstSeparatorImageView = 2131363378;
    public static final int loyaltyTiersForthLevelFlagImageView = 2131363379;
    public static final int loyaltyTiersForthLevelImageView = 2131363380;
    public static final int loyaltyTiersSecondLevelFlagImageView = 2131363381;
    public static final int loyaltyTiersSecondLevelImageView = 2131363382;
    public final static int loyaltyTiersSecondSeparatorImageView = 2131363383;
    public static final int loyaltyTiersThirdLevelFlagImageView = 2131363384;
    public static final int loyaltyTiersThirdLevelImageView = 2131363385;
    public final static int loyaltyTiersThirdSeparatorImageView = 2131363386;
    public final static int loyaltyToolbarBottomView = 2131363387;
    public static final int loyaltyTooltipView = 2131363388;
    public static final int loyaltyTransactionsStarGuideConstraintLayout = 2131363389;
    public static final int loyaltyTransactionsStarTextView = 2131363390;
    public final static int loyaltyTransactionsToolbar = 2131363391;
    public static final int loyaltyTransactionsToolbarBack = 2131363392;
    public static final int loyaltyViewBackImageView = 2131363393;
    public final static int loyalty_nav_graph = 2131363394;
    public final static int main_nav_graph = 2131363395;
    public final static int mapTooltipTextView = 2131363398;
    public final static int map_container = 2131363403;
    public final static int map_overlay = 2131363406;
    public final static int masked = 2131363411;
    public final static int matched_requests_recyclerview = 2131363412;
    public final static int matched_results_recyclerview = 2131363413;
    public final static int message = 2131363433;
    public final static int middle = 2131363438;
    public final static int mini = 2131363440;
    /**
     * An exception to the ASCII pattern: midera_activity_root, midera_enabled and
     * midera_result_view sort before mini by name ('d' below 'n'), yet they hold 2131363441 to
     * 2131363443, after mini's 2131363440. Code must not assume that name order predicts value
     * order.
     */
    public final static int midera_activity_root = 2131363441;
    public final static int midera_enabled = 2131363442;
    public final static int midera_result_view = 2131363443;
    public final static int mockpielist = 2131363444;
    public final static int month_grid = 2131363445;
    public final static int month_navigation_bar = 2131363446;
    public final static int month_navigation_fragment_toggle = 2131363447;
    public final static int month_navigation_next = 2131363448;
    public final static int month_navigation_previous = 2131363449;
    public final static int month_title = 2131363450;
    public final static int mtrl_calendar_day_selector_frame = 2131363453;
    public final static int mtrl_calendar_days_of_week = 2131363454;
    public final static int mtrl_calendar_frame = 2131363455;
    public final static int mtrl_calendar_main_pane = 2131363456;
    public final static int mtrl_calendar_months = 2131363457;
    public final static int mtrl_calendar_selection_frame = 2131363458;
    public final static int mtrl_calendar_text_input_frame = 2131363459;
    public final static int mtrl_calendar_year_selector_frame = 2131363460;
    public final static int mtrl_card_checked_layer_id = 2131363461;
    public final static int mtrl_child_content_container = 2131363462;
    public final static int mtrl_internal_children_alpha_tag = 2131363463;
    public final static int mtrl_motion_snapshot_view = 2131363464;
    public final static int mtrl_picker_fullscreen = 2131363465;
    public final static int mtrl_picker_header = 2131363466;
    public final static int mtrl_picker_header_selection_text = 2131363467;
    public final static int mtrl_picker_header_title_and_selection = 2131363468;
    public final static int mtrl_picker_header_toggle = 2131363469;
    public final static int mtrl_picker_text_input_date = 2131363470;
    public final static int mtrl_picker_text_input_range_end = 2131363471;
    public final static int mtrl_picker_text_input_range_start = 2131363472;
    public final static int mtrl_picker_title_text = 2131363473;
    public final static int multiply = 2131363474;
    public final static int myLocationCard = 2131363475;
    public final static int myLocationComponentFloatingActionButton = 2131363476;
    public final static int myLocationComponentProgressBar = 2131363477;
    public final static int nav_controller_view_tag = 2131363479;
    public final static int nav_host_fragment_container = 2131363481;
    public final static int navigation_header_container = 2131363484;
    public final static int never = 2131363487;
    public final static int new_pickup_suggestion_destination = 2131363488;
    public final static int no_internet_dialog = 2131363492;
    /**
     * no_requests_layout (2131363497) comes before none (2131363498) because '_' (95) sorts below
     * 'n' (110), and normal follows at 2131363499. The three form an unbroken run.
     */
    public final static int no_requests_layout = 2131363497;
    public final static int none = 2131363498;
    public final static int normal = 2131363499;
    public final static int notification_background = 2131363502;
    public final static int notification_main_column = 2131363503;
    public final static int notification_main_column_container = 2131363504;
    public final static int nps_extra_question = 2131363510;
    public final static int off = 2131363512;
    public final static int on = 2131363513;
    public final static int onTouch = 2131363514;
    /**
     * The fourteen openLoyalty constants occupy 2131363522 to 2131363535 with no gaps, ordered by
     * the text after the prefix. openReward follows directly at 2131363536.
     */
    public final static int openLoyaltyConfirmPurchase = 2131363522;
    public final static int openLoyaltyFAQ = 2131363523;
    public final static int openLoyaltyHome = 2131363524;
    public final static int openLoyaltyHomeLoading = 2131363525;
    public final static int openLoyaltyIntro = 2131363526;
    public final static int openLoyaltyLevels = 2131363527;
    public final static int openLoyaltyPurchaseItem = 2131363528;
    public final static int openLoyaltyPurchaseList = 2131363529;
    public final static int openLoyaltyPurchasedItem = 2131363530;
    public final static int openLoyaltyStarGuide = 2131363531;
    public final static int openLoyaltyStore = 2131363532;
    public final static int openLoyaltySuccessfulPurchase = 2131363533;
    public final static int openLoyaltyTierUpgrade = 2131363534;
    public final static int openLoyaltyTransaction = 2131363535;
    public final static int openReward = 2131363536;
    public final static int optional_update_view = 2131363548;
    public final static int origin_selection_view = 2131363558;
    public final static int origin_suggestion_tooltip_icon = 2131363559;
    public final static int origin_suggestion_tooltip_text = 2131363560;
    public final static int outline = 2131363562;
    public final static int oval = 2131363563;
    public final static int packed = 2131363564;
    public final static int pageRetryBtn = 2131363565;
    public final static int page_title = 2131363566;
    public final static int parallax = 2131363567;
    public final static int parent = 2131363568;
    public final static int parentPanel = 2131363570;
    public final static int parent_matrix = 2131363571;
    public final static int passenger_count_dialog = 2131363585;
    public final static int password_toggle = 2131363586;
    public final static int percent = 2131363592;
    public final static int pickDestination = 2131363593;
    public final static int pickOrigin = 2131363596;
    public final static int pickup_suggestion_destination = 2131363609;
    public final static int pin = 2131363610;
    public final static int pinBottomIcon = 2131363611;
    public final static int pinIcon = 2131363612;
    public final static int pinText = 2131363613;
    public final static int pin_animation_group = 2131363614;
    public final static int pin_hint = 2131363616;
    public final static int pin_hint_bottom = 2131363617;
    public final static int pin_image_view = 2131363618;
    public final static int pin_image_view_bottom_shadow = 2131363619;
    public final static int pin_location_view = 2131363620;
    public final static int pin_shadow_center_view = 2131363621;
    public final static int pre_ride_nav_graph = 2131363625;
    public final static int prebook_date_picker_view = 2131363632;
    public final static int prebook_submit_view = 2131363633;
    public final static int prebooked_finding_driver_view = 2131363635;
    public final static int prebooked_ride_cancel_view = 2131363636;
    public final static int primaryButtonLoadingProgressBar = 2131363639;
    public final static int primaryButtonMaterialButton = 2131363640;
    public final static int profileScreen = 2131363647;
    public final static int profile_nav_graph = 2131363659;
    /**
     * progessTextView, used as spelled, holds 2131363661 and sorts after profile_nav_graph
     * (2131363659) because 'g' follows 'f' at the fourth letter. 2131363660 is unnamed.
     */
    public static final int progessTextView = 2131363661;
    public final static int progress_circular = 2131363663;
    public final static int progress_horizontal = 2131363664;
    public final static int progressbar_loadablebutton = 2131363674;
    public final static int progressbar_progressdialog = 2131363676;
    public static final int purchaseHistoryList = 2131363689;
    public final static int purchaseHistoryToolbar = 2131363690;
    public static final int purchaseRetry = 2131363691;
    public static final int question = 2131363708;
    public final static int radio = 2131363710;
    public final static int rate_nav_graph = 2131363739;
    public final static int rate_ride = 2131363741;
    public final static int rate_ride_info = 2131363742;
    public final static int rectangle = 2131363751;
    public final static int redeem_screen_destination = 2131363774;
    public final static int remoteMessageCard = 2131363798;
    public final static int request_is_default = 2131363811;
    public final static int restart = 2131363813;
    public static final int retryView = 2131363816;
    public final static int reverse = 2131363819;
    public final static int reward_nav_graph = 2131363824;
    public final static int reward_screen_destination = 2131363825;
    public final static int rideChatScreen = 2131363829;
    /**
     * After rideChatScreen at 2131363829, the ride_ names resume at 2131364033, a jump of 204 that
     * leaves 203 values unnamed here. rideChatScreen comes first because 'C' sorts below '_'.
     */
    public final static int ride_driver_is_hearing_impaired = 2131364033;
    public final static int ride_driver_is_hearing_impaired_intro = 2131364034;
    public final static int ride_edit_destination = 2131364035;
    public final static int ride_edit_destination_map_page = 2131364036;
    public final static int ride_preview_edit_destination_view = 2131364037;
    public final static int ride_preview_guide_view = 2131364038;
    public final static int ride_preview_line_selection_screen = 2131364039;
    public final static int ride_preview_nav_graph = 2131364040;
    public final static int ride_preview_pre_book_view = 2131364041;
    public final static int ride_preview_request_description = 2131364042;
    public final static int ride_preview_request_description_view = 2131364043;
    public final static int ride_preview_service_category_view = 2131364044;
    public final static int ride_preview_service_horizontal_category_view = 2131364045;
    public final static int ride_preview_service_vertical_category_view = 2131364046;
    public final static int ride_preview_service_welcome = 2131364047;
    public final static int ride_preview_setting_option = 2131364048;
    public final static int ride_preview_view = 2131364049;
    public final static int ride_preview_voucher = 2131364050;
    public final static int ride_request_nav_graph = 2131364051;
    public final static int ride_status_description_bottom_sheet = 2131364058;
    public final static int right = 2131364059;
    public final static int right_icon = 2131364062;
    public final static int right_side = 2131364064;
    public final static int root_layout = 2131364066;
    public final static int rounded = 2131364067;
    public final static int row_index_key = 2131364068;
    public final static int rule_enabled_toggle = 2131364069;
    public final static int rules_list_recyclerview = 2131364070;
    public final static int safetySettingScreen = 2131364098;
    /**
     * safety_With_share_dialog has a capital W, which makes it a distinct identifier from any
     * lowercase spelling. It comes before safety_v2_nav_graph (2131364117) because 'W' (87) sorts
     * below 'v' (118).
     */
    public final static int safety_With_share_dialog = 2131364116;
    public final static int safety_v2_nav_graph = 2131364117;
    public final static int satellite = 2131364119;
    public final static int save_non_transition_alpha = 2131364120;
    public final static int save_overlay_view = 2131364121;
    public final static int scale = 2131364123;
    public final static int scale_down = 2131364124;
    public final static int screen = 2131364125;
    public final static int screenBirthDayDatePicker = 2131364126;
    public final static int screenDriverReferral = 2131364127;
    /**
     * The screenLoyalty names share most of their endings with the openLoyalty constants, but the
     * values are unrelated. For example, screenLoyaltyHome is 2131364130 while openLoyaltyHome is
     * 2131363524, so neither can be derived from the other. The suffix sets also differ: only this
     * group has SignUp, and only the other has Levels.
     */
    public final static int screenLoyaltyConfirmPurchase = 2131364128;
    public final static int screenLoyaltyFAQ = 2131364129;
    public final static int screenLoyaltyHome = 2131364130;
    public final static int screenLoyaltyHomeLoading = 2131364131;
    public final static int screenLoyaltyIntro = 2131364132;
    public final static int screenLoyaltyPurchaseItem = 2131364133;
    public final static int screenLoyaltyPurchaseList = 2131364134;
    public final static int screenLoyaltyPurchasedItem = 2131364135;
    public final static int screenLoyaltySignUp = 2131364136;
    public final static int screenLoyaltyStarGuide = 2131364137;
    public final static int screenLoyaltyStore = 2131364138;
    public final static int screenLoyaltySuccessfulPurchase = 2131364139;
    public final static int screenLoyaltyTierUpgrade = 2131364140;
    public final static int screenLoyaltyTransaction = 2131364141;
    /**
     * scrollIndicatorDown, scrollIndicatorUp, scrollView and scrollView2 take 2131364145 to
     * 2131364148. scrollable follows at 2131364150, with 2131364149 unnamed. The capital 'V' sorts
     * below lowercase 'a', which puts scrollView ahead of scrollable.
     */
    public final static int scrollIndicatorDown = 2131364145;
    public final static int scrollIndicatorUp = 2131364146;
    public final static int scrollView = 2131364147;
    public final static int scrollView2 = 2131364148;
    public final static int scrollable = 2131364150;
    public final static int search_badge = 2131364196;
    public final static int search_bar = 2131364197;
    public final static int search_button = 2131364198;
    public final static int search_close_btn = 2131364200;
    public final static int search_edit_frame = 2131364201;
    public final static int search_go_btn = 2131364202;
    public final static int search_mag_icon = 2131364203;
    public final static int search_page = 2131364204;
    public final static int search_page_full_screen = 2131364205;
    public final static int search_plate = 2131364206;
    public final static int search_src_text = 2131364207;
    public final static int search_voice_btn = 2131364208;
    public final static int secondaryButtonLoadingProgressBar = 2131364210;
    public final static int secondaryButtonMaterialButton = 2131364211;
    public final static int selectOriginBack = 2131364233;
    public final static int select_destination_pre_ride_view = 2131364247;
    public final static int select_destination_view = 2131364248;
    public final static int select_dialog_listview = 2131364249;
    public final static int select_favorite_icon_dialog = 2131364250;
    public final static int select_origin_pre_ride_view = 2131364257;
    public final static int selected = 2131364261;
    public final static int shareRideListScreen = 2131364279;
    /**
     * A second exception to name order: sharePrileRaSettingScreen sorts before shareRideListScreen
     * ('P' below 'R') but holds 2131364280, one above that constant's 2131364279. Value order
     * cannot stand in for name order here.
     */
    public final static int sharePrileRaSettingScreen = 2131364280;
    public final static int shortcut = 2131364290;
    public final static int shortcuts = 2131364291;
    public final static int showCustom = 2131364292;
    public final static int showHome = 2131364293;
    public final static int showTitle = 2131364294;
    public final static int show_ride_preview_guide_dialog = 2131364295;
    public static final int signUpBirthDateContainer = 2131364297;
    public final static int signUpBirthDateImageView = 2131364298;
    public static final int signUpBirthDateTextView = 2131364299;
    public final static int signUpBirthDateTitleTextView = 2131364300;
    public static final int signUpButton = 2131364301;
    public final static int signUpDescTextView = 2131364303;
    /**
     * signUpFemaleRadioButton, signUpGenderRadioGroup and signUpMaleRadioButton hold 2131364304 to
     * 2131364306. In this signUp group, 2131364302 and 2131364307 have no name.
     */
    public final static int signUpFemaleRadioButton = 2131364304;
    public static final int signUpGenderRadioGroup = 2131364305;
    public static final int signUpMaleRadioButton = 2131364306;
    public static final int signUpPolicyTextView = 2131364308;
    public final static int signup_view = 2131364322;
    public final static int slide = 2131364326;
    public final static int smallLabel = 2131364327;
    public final static int smart_preview_bottom_sheet = 2131364363;
    public final static int smart_preview_container = 2131364364;
    public final static int smart_preview_error_fragment = 2131364365;
    public final static int smart_preview_fragment = 2131364366;
    public final static int smart_preview_nav_graph = 2131364367;
    public final static int snackbar_action = 2131364376;
    public final static int snackbar_text = 2131364377;
    public final static int software = 2131364380;
    public final static int spacer = 2131364384;
    public final static int splash_nav_graph = 2131364400;
    public final static int splash_view = 2131364401;
    public final static int split_action_bar = 2131364402;
    public final static int spread = 2131364403;
    public final static int spread_inside = 2131364404;
    public final static int src_atop = 2131364405;
    public final static int src_in = 2131364406;
    public final static int src_over = 2131364407;
    public final static int standard = 2131364408;
    public final static int start = 2131364409;
    public final static int stretch = 2131364410;
    public final static int submenuarrow = 2131364411;
    public final static int submit_area = 2131364430;
    public final static int suggestedReplyButton = 2131364431;
    public final static int suggestedReplyTitle = 2131364434;
    public final static int surge_price_change_screen_description = 2131364454;
    public final static int surge_screen_destination = 2131364464;
    public final static int swap = 2131364465;
    public final static int tabMode = 2131364469;
    public final static int tac_bottom_sheet = 2131364474;
    /**
     * The eight tag_ constants fill 2131364475 to 2131364482 without a gap, sorted by their
     * suffixes. Their values bear no relation to the view_tree_ tags further down.
     */
    public final static int tag_accessibility_actions = 2131364475;
    public final static int tag_accessibility_clickable_spans = 2131364476;
    public final static int tag_accessibility_heading = 2131364477;
    public final static int tag_accessibility_pane_title = 2131364478;
    public final static int tag_screen_reader_focusable = 2131364479;
    public final static int tag_transition_group = 2131364480;
    public final static int tag_unhandled_key_event_manager = 2131364481;
    public final static int tag_unhandled_key_listeners = 2131364482;
    public final static int terrain = 2131364488;
    /**
     * The four test_ constants hold 2131364490 to 2131364493 in a row, with checkbox before
     * radiobutton and android before app, as ASCII orders them.
     */
    public final static int test_checkbox_android_button_tint = 2131364490;
    public final static int test_checkbox_app_button_tint = 2131364491;
    public final static int test_radiobutton_android_button_tint = 2131364492;
    public final static int test_radiobutton_app_button_tint = 2131364493;
    public final static int text = 2131364494;
    public final static int text2 = 2131364495;
    public final static int textSpacerNoButtons = 2131364499;
    public final static int textSpacerNoTitle = 2131364500;
    /**
     * textView10 (2131364503) and textView11 (2131364504) have no textView1 to textView9 alongside
     * them. textSpacerNoTitle at 2131364500 leaves 2131364501 and 2131364502 unnamed before them.
     */
    public final static int textView10 = 2131364503;
    public final static int textView11 = 2131364504;
    public final static int textViewSequence = 2131364513;
    public final static int textViewTooltipGuide = 2131364514;
    public final static int textViewTooltipText = 2131364515;
    public final static int textViewTotal = 2131364516;
    /**
     * text_input_end_icon (2131364521) and text_input_start_icon (2131364523) skip 2131364522.
     * They sort after the textView names because 'V' comes before '_', and before
     * textinput_counter because '_' comes before 'i'.
     */
    public final static int text_input_end_icon = 2131364521;
    public final static int text_input_start_icon = 2131364523;
    public final static int textinput_counter = 2131364524;
    public final static int textinput_error = 2131364525;
    public final static int textinput_helper_text = 2131364526;
    public final static int textinput_placeholder = 2131364527;
    public final static int textinput_prefix_text = 2131364528;
    public final static int textinput_suffix_text = 2131364529;
    public final static int textview_dialog_description = 2131364559;
    public final static int textview_dialog_title = 2131364561;
    public final static int textview_fancytoolbar_menu = 2131364569;
    public final static int textview_fancytoolbar_title = 2131364570;
    public final static int textview_loadablebutton = 2131364603;
    public final static int textview_progressdialog_description = 2131364633;
    public final static int textview_tapcretry = 2131364692;
    public final static int textview_tutorialview_description = 2131364705;
    public final static int textview_tutorialview_guide = 2131364706;
    public final static int thinWorm = 2131364716;
    public final static int time = 2131364718;
    public final static int title = 2131364740;
    public final static int titleDividerNoCustom = 2131364742;
    public final static int title_template = 2131364745;
    public final static int toastMessage = 2131364746;
    /**
     * toolbar (2131364747) and toolbarLayout (2131364748) are consecutive. toolbar_back_button
     * then jumps to 2131364751 because 'L' sorts below '_', leaving 2131364749 and 2131364750
     * unnamed.
     */
    public static final int toolbar = 2131364747;
    public final static int toolbarLayout = 2131364748;
    public final static int toolbar_back_button = 2131364751;
    public final static int tooltip_nav_up = 2131364757;
    public final static int tooltip_text = 2131364758;
    public final static int top = 2131364760;
    public static final int topGuideTextView = 2131364762;
    public final static int topItemContainer = 2131364763;
    public final static int topPanel = 2131364764;
    public final static int topbarContainer = 2131364765;
    public final static int toperrorsnackbar_imageview_error = 2131364766;
    public final static int toperrorsnackbar_textview_error = 2131364767;
    public final static int touch_outside = 2131364768;
    public final static int transition_current_scene = 2131364769;
    public final static int transition_layout_save = 2131364770;
    public final static int transition_position = 2131364771;
    public final static int transition_scene_layoutid_cache = 2131364772;
    public final static int transition_transform = 2131364773;
    public final static int turn_on_gps_dialog = 2131364780;
    public final static int unchecked = 2131364795;
    public final static int uniform = 2131364796;
    public final static int unlabeled = 2131364797;
    public final static int up = 2131364800;
    public final static int uploadProfilePictureScreen = 2131364802;
    public final static int useLogo = 2131364815;
    public final static int vertical = 2131364818;
    public final static int verticalStrokeViewDown = 2131364822;
    public final static int verticalStrokeViewUp = 2131364823;
    /**
     * view5 (2131364827) and view6 (2131364828) are consecutive, with no view1 to view4 here. As
     * with the other numbered names, the digit does not offset the value.
     */
    public final static int view5 = 2131364827;
    public final static int view6 = 2131364828;
    public final static int view_offset_helper = 2131364839;
    /**
     * The three view_tree_ constants take 2131364858 to 2131364860 in ASCII order: lifecycle,
     * saved, view.
     */
    public final static int view_tree_lifecycle_owner = 2131364858;
    public final static int view_tree_saved_state_registry_owner = 2131364859;
    public final static int view_tree_view_model_store_owner = 2131364860;
    public final static int viewpump_layout_res = 2131364864;
    public final static int viewpump_tag_id = 2131364865;
    public final static int visible = 2131364866;
    public final static int visible_removing_fragment_view_tag = 2131364867;
    public final static int voucher_dialog = 2131364880;
    public final static int wide = 2131364883;
    public final static int withText = 2131364909;
    public final static int withinBounds = 2131364910;
    public final static int worm = 2131364912;
    public final static int wrap = 2131364913;
    public final static int wrap_content = 2131364914;
    /**
     * Highest value in the table, 2131364927. That is 3134 above the lowest, 2131361793, so the
     * 927 constants use fewer than a third of the 3135 integers in that span. It is also 16118720
     * below Integer.MAX_VALUE (2147483647), so adding more than that to this value would overflow
     * an int.
     */
    public final static int zero_corner_chip = 2131364927;
}
