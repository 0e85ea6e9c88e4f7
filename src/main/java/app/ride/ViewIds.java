/*
 * Maps each name to a fixed int id through public static final int fields, and declares no methods
 * or constructor, so every use of it is a field read. The ids run from 2131361793 (BOTTOM_END) to
 * 2131364927 (zero_corner_chip). That range holds 3135 possible values, many of them unused, and
 * the values increase strictly in the order the fields are declared. Most fields carry a literal.
 * The rest are blank finals that the static block at the end fills in, and the two kinds alternate
 * inside the same name groups. All values are positive, and no two ids differ by more than 3134,
 * so subtracting one id from another cannot overflow an int.
 */
package app.ride;

/**
 * View and navigation resource ids.
 */
public final class ViewIds {
    /******************************************************************************************************
     ** Id List
     ******************************************************************************************************/
    public static final int BOTTOM_END = 2131361793;
    /**
     * Every field is a public static final int. The ones given a literal value on their own line
     * are compile-time constants, so code that reads them has the number copied in when it is
     * built, and changing a value here reaches that code only once it is rebuilt as well. Fields
     * are listed in name order and their values rise with them, so a new id belongs where its name
     * sorts, with a value between its neighbours.
     */
    public static final int BOTTOM_START = 2131361794;
    /**
     * Name order is by character code, not case-blind: uppercase letters sort before lowercase.
     * BOTTOM_START ('O') therefore comes before BirthDateTextView ('i'), and every name that
     * starts with a capital comes before accessibility_action_clickable_span.
     */
    public static final int BirthDateTextView = 2131361795;
    /**
     * The values are not contiguous; 2131361795 is followed by 2131361799. An id cannot be found
     * by adding an offset to another id, and the number of fields cannot be taken from the span of
     * values.
     */
    public static final int ConfirmBirthDateButton = 2131361799;
    /**
     * CropOverlayView through DayPickerRecyclerView hold the five consecutive values 2131361800 to
     * 2131361804, directly after ConfirmBirthDateButton at 2131361799. No free value lies between
     * 2131361799 and 2131361804. A new field whose name sorts inside this run could therefore not
     * get a value between its neighbours without moving theirs.
     */
    public static final int CropOverlayView = 2131361800;
    public static final int CropProgressBar = 2131361801;
    public static final int DatePickerDialogEnableViewGroup = 2131361802;
    public static final int DatePickerItemTextView = 2131361803;
    public static final int DayPickerRecyclerView = 2131361804;
    /**
     * DayPickerRecyclerView ends at 2131361804 and ImageView_image starts at 2131361807, so no
     * field in this class has 2131361805 or 2131361806. ImageView_image is a different field from
     * imageView (2131362952) and image (2131362951) further down, because Java names are
     * case-sensitive and these differ in case and suffix.
     */
    public static final int ImageView_image = 2131361807;
    /**
     * LoyaltyEarthTierStateView (2131361808) and LoyaltyTierStateView (2131361813) are capitalized
     * and sit near the start of the range, 1495 and 1490 values below loyaltyMoonTierStateView
     * (2131363303). Code has to use the exact case, because the lower-case loyalty fields are a
     * different set of names with unrelated values.
     */
    public static final int LoyaltyEarthTierStateView = 2131361808;
    /**
     * The three LoyaltyStarGuideItem ids are the consecutive values 2131361809 to 2131361811. They
     * share no numeric block with loyaltyStarGuideRecyclerView (2131363350) or the other
     * lower-case star-guide fields, so a range check on one group never covers the other.
     */
    public static final int LoyaltyStarGuideItemExpirationTextView = 2131361809;
    public static final int LoyaltyStarGuideItemRemainingTextView = 2131361810;
    public static final int LoyaltyStarGuideItemRemainingTitle = 2131361811;
    /**
     * LoyaltyStateDisabledView (2131361812) comes before LoyaltyTierStateView (2131361813) because
     * 'S' precedes 'T'. The capitalized Loyalty run is therefore Earth, the three StarGuideItem
     * fields, StateDisabled and Tier, on the six consecutive values 2131361808 to 2131361813.
     */
    public static final int LoyaltyStateDisabledView = 2131361812;
    public static final int LoyaltyTierStateView = 2131361813;
    public static final int LoyaltyTransactionsRecyclerView = 2131361814;
    /**
     * LoyaltyTransactionsRecyclerView takes 2131361814, and MonthPickerRecyclerView then skips
     * 2131361815. The Day, Month and Year picker recycler ids are 2131361804, 2131361816 and
     * 2131361833, 12 and then 17 apart, so none of them can be computed from another.
     */
    public static final int MonthPickerRecyclerView = 2131361816;
    /**
     * Values 2131361817 to 2131361819 go unused before this field. Each SearchItem id here has a
     * shimmer-prefixed field, with the same rest of the name, exactly 2467 higher: 2131361820
     * against 2131364287, 2131361821 against 2131364288, and 2131361822 against 2131364289. That
     * offset comes only from the names sorted between them and would change if one were added
     * there.
     */
    public static final int SearchItemDescriptionTextView = 2131361820;
    public static final int SearchItemIconImageView = 2131361821;
    public static final int SearchItemShortAddressTextView = 2131361822;
    /**
     * TOP_END and TOP_START sit between the SearchItem names and TransactionDateTextView for the
     * same reason: 'O' sorts before 'r'.
     */
    public static final int TOP_END = 2131361823;
    /**
     * TOP_END and TOP_START are each exactly 30 above BOTTOM_END and BOTTOM_START (2131361823 -
     * 2131361793 = 30). The lower-case top (2131364760) and bottom (2131362110) fields are
     * separate ids with no such relation.
     */
    public static final int TOP_START = 2131361824;
    /**
     * TransactionDateTextView through TransactionTitleTextView use the eight consecutive values
     * 2131361825 to 2131361832. YearPickerRecyclerView takes the next one, 2131361833.
     */
    public static final int TransactionDateTextView = 2131361825;
    public static final int TransactionHeaderItemImageView = 2131361826;
    public static final int TransactionHeaderItemSeasonTextView = 2131361827;
    public static final int TransactionHeaderItemTierTextView = 2131361828;
    public static final int TransactionPointIconImageView = 2131361829;
    public static final int TransactionPointTextView = 2131361830;
    public static final int TransactionStarImageView = 2131361831;
    public static final int TransactionTitleTextView = 2131361832;
    public static final int YearPickerRecyclerView = 2131361833;
    /**
     * YearPickerRecyclerView is 2131361833, so no field in this class has any of the seven values
     * 2131361834 to 2131361840. accessibility_action_clickable_span and
     * tag_accessibility_clickable_spans (2131364476) share words but not a value, and each is its
     * own id.
     */
    public static final int accessibility_action_clickable_span = 2131361841;
    /**
     * The numbered suffixes sort as text, not as numbers: _0, _1, _10 to _19, _2, _20 and so on.
     * So accessibility_custom_action_2 is 2131361854 while accessibility_custom_action_10 is
     * 2131361844. Turning a number into one of these ids needs an explicit table, not base plus n.
     */
    public static final int accessibility_custom_action_0 = 2131361842;
    /**
     * There are 32 fields numbered 0 to 31 on the consecutive values 2131361842 to 2131361873, and
     * only _0 and _1 sit at base plus their number. For every n from 2 to 31 the value differs
     * from 2131361842 + n. For n = 3, base plus 3 is 2131361845, which belongs to
     * accessibility_custom_action_11, while _3 itself is 2131361865.
     */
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
    /**
     * _2 follows _0, _1 and the ten names _10 to _19, twelve fields in all, so its value
     * 2131361854 is _0's 2131361842 plus 12.
     */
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
    /**
     * _30 and _31 (2131361866 and 2131361867) sit between _3 and _4, because '3' followed by more
     * characters sorts after '3' alone and before '4'.
     */
    public static final int accessibility_custom_action_30 = 2131361866;
    public static final int accessibility_custom_action_31 = 2131361867;
    /**
     * _4 to _9 run as a plain block on 2131361868 to 2131361873, so _9 holds the highest of the 32
     * values even though 31 is the highest suffix. The next value, 2131361874, starts the action
     * names.
     */
    public static final int accessibility_custom_action_4 = 2131361868;
    public static final int accessibility_custom_action_5 = 2131361869;
    public static final int accessibility_custom_action_6 = 2131361870;
    public static final int accessibility_custom_action_7 = 2131361871;
    public static final int accessibility_custom_action_8 = 2131361872;
    public static final int accessibility_custom_action_9 = 2131361873;
    /**
     * Names like actionDestination... come before action_add_favorite_submit because 'D' sorts
     * before '_'. Navigation action ids and view ids share one number range here and no value
     * repeats, so one int identifies one field. Renaming a field breaks every reference to it, so
     * odd spellings stay as they are.
     */
    public static final int actionDestinationToDirectRideRequest = 2131361874;
    /**
     * actionDestinationToDirectRideRequest (2131361874) through
     * actionToTorvaVexPopToOriginInclusive (2131361880) take seven consecutive values. Their
     * camel-case names do not line up with the snake-case action_ fields, which hold values of
     * their own.
     */
    public static final int actionDestinationToOnborading = 2131361875;
    public static final int actionOpenDestinationScreen = 2131361876;
    public static final int actionOpenNewDestinationScreen = 2131361877;
    /**
     * Its value, 2131361878, has no numeric tie to nps_extra_question (2131363510) or to the
     * npsExtraQuestion fields that the static block sets from 2131363505 on. The ids share words
     * only.
     */
    public static final int actionOpenNpsExtraQuetion = 2131361878;
    public static final int actionToTorvaVexPopToOrigin = 2131361879;
    /**
     * The Inclusive variant is 2131361880 only because its name sorts right after
     * actionToTorvaVexPopToOrigin (2131361879). It is an independent id, not a flag or offset
     * applied to the other one, and inserting a name between them would change the gap.
     */
    public static final int actionToTorvaVexPopToOriginInclusive = 2131361880;
    /**
     * action_add_favorite_submit (2131361881) and addFavoriteSubmitScreen (2131362010) share words
     * but are 129 apart. action_global_add_favorite (2131361910) and add_favorite_dialog
     * (2131362020) are further ids, and each must be used by its exact name.
     */
    public static final int action_add_favorite_submit = 2131361881;
    public static final int action_app_store_rating = 2131361882;
    public static final int action_article_detail_to_safety_setting = 2131361883;
    public static final int action_article_detail_to_share_ride_list = 2131361884;
    public static final int action_article_to_article_detail_screen = 2131361885;
    public static final int action_auth_to_splash = 2131361886;
    /**
     * action_bar and the six action_bar_ names after it take the seven consecutive values
     * 2131361887 to 2131361893, ending at action_bar_title. The next field, action_block_to_home,
     * continues at 2131361894 with no gap.
     */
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
     * This has the same words as actionDestinationToDirectRideRequest but is a different field
     * with a different value: 2131361904 against 2131361874, 30 apart. Any id comparison treats
     * the two as unrelated, so switching a caller from one spelling to the other changes the id it
     * passes.
     */
    public static final int action_destination_to_direct_ride_request = 2131361904;
    public static final int action_destination_to_loyalty = 2131361905;
    public static final int action_destination_to_origin = 2131361906;
    public static final int action_divider = 2131361907;
    public static final int action_favorite_dialog = 2131361908;
    public static final int action_favorite_list = 2131361909;
    /**
     * The 13 action_global_ fields, from action_global_add_favorite to
     * action_global_voucher_dialog, take the consecutive values 2131361910 to 2131361922.
     * action_home_to_search follows at 2131361923.
     */
    public static final int action_global_add_favorite = 2131361910;
    public static final int action_global_destination_selection_view = 2131361911;
    public static final int action_global_guide_screen_destination = 2131361912;
    public static final int action_global_no_internet_dialog = 2131361913;
    public static final int action_global_origin_selection_view = 2131361914;
    public static final int action_global_ride_edit_destination = 2131361915;
    public static final int action_global_ride_preview_welcome = 2131361916;
    /**
     * action_global_safety_with_share_dialog (2131361917), action_safety_with_share_dialog
     * (2131361960) and safety_With_share_dialog (2131364116) are three separate ids. An equality
     * check matches only the one a caller actually passes.
     */
    public static final int action_global_safety_with_share_dialog = 2131361917;
    public static final int action_global_show_add_favorite_dialog = 2131361918;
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
    /**
     * action_open_loyalty_SignUp sorts after action_open_favorite_suggestion because the names
     * first differ at 'l' against 'f', so the capital S later in the name never decides its place.
     * The SignUp_birthday variant follows at 2131361938 because a name that extends another comes
     * after it.
     */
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
    /**
     * This is the first field declared without a value. Java requires each such blank final to be
     * assigned exactly once, in the static block at the end of the class. Because it is not a
     * compile-time constant, it cannot be a switch case label, callers read it from this class at
     * run time, and the first read runs the static initializer. Its value, 2131361959, still fits
     * the ascending order between 2131361958 and 2131361960.
     */
    public static final int action_safetySettingScreen_to_articleScreen;
    /**
     * This literal field follows action_safetySettingScreen_to_articleScreen because, after the
     * shared action_safety, 'S' sorts before '_'. The two hold adjacent values, 2131361959 and
     * 2131361960, but only this one is a compile-time constant.
     */
    public static final int action_safety_with_share_dialog = 2131361960;
    public static final int action_select_favorite_icon = 2131361961;
    public static final int action_share_ride_list_to_share_ride_reminder_setting = 2131361962;
    public static final int action_show_carpool_line = 2131361963;
    public static final int action_show_change_price_dialog = 2131361964;
    public static final int action_smart_preview = 2131361965;
    public static final int action_smart_preview_fragment_to_smart_preview_error_fragment = 2131361966;
    /**
     * The six action_splash_ fields take 2131361967 to 2131361972.
     * action_splash_view_to_blockFragment comes last because 'v' sorts after 't', and it is a
     * different id from blockFragment (2131362099).
     */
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
    /**
     * action_transaction_to_ticket_detail, at 2131361989, has the highest value of any action_
     * name. The action_ block from action_add_favorite_submit (2131361881) to here uses every
     * value in between, including the one set in the static block: 109 fields on 109 ints.
     */
    public static final int action_transaction_to_ticket_detail = 2131361989;
    /**
     * actions comes after every action_ name because 's' sorts after '_'.
     */
    public static final int actions = 2131361990;
    /**
     * After actions (2131361990), no field here has any of the three values 2131361991 to
     * 2131361993, and activity_chooser_view_content takes 2131361994.
     */
    public static final int activity_chooser_view_content = 2131361994;
    /**
     * add takes 2131361995 and sorts before addFavoriteSubmitScreen and add_favorite_dialog
     * because it is their prefix. The 14 values that follow it, 2131361996 to 2131362009, are
     * unused.
     */
    public static final int add = 2131361995;
    public static final int addFavoriteSubmitScreen = 2131362010;
    public static final int add_favorite_dialog = 2131362020;
    /**
     * adjust_height and adjust_width are adjacent at 2131362026 and 2131362027. The five values
     * 2131362021 to 2131362025 after add_favorite_dialog are unused.
     */
    public static final int adjust_height = 2131362026;
    public static final int adjust_width = 2131362027;
    public static final int adventureTextView = 2131362042;
    public static final int adventure_details_screen_destination = 2131362046;
    public static final int adventure_screen_destination = 2131362047;
    public static final int alertTitle = 2131362056;
    public static final int always = 2131362058;
    public static final int answer = 2131362071;
    public static final int app_store_rating = 2131362073;
    /**
     * application_nav_graph, at 2131362074, has the lowest value of the _nav_graph ids, and
     * splash_nav_graph at 2131364400 has the highest. The graphs are scattered by name among other
     * ids, so no numeric interval picks them out.
     */
    public static final int application_nav_graph = 2131362074;
    public static final int articleDetailScreen = 2131362081;
    public static final int articleScreen = 2131362083;
    public static final int article_nav_graph = 2131362084;
    public static final int async = 2131362085;
    public static final int auth_nav_graph = 2131362086;
    public static final int auto = 2131362087;
    public static final int automatic = 2131362088;
    /**
     * badgeItemImage and badgeItemTitle get 2131362092 and 2131362093 in the static block. Those
     * values fall in the gap between automatic (2131362088) and beginning (2131362096).
     */
    public static final int badgeItemImage;
    public static final int badgeItemTitle;
    public static final int beginning = 2131362096;
    public static final int blockFragment = 2131362099;
    public static final int blocking = 2131362106;
    /**
     * bottom (2131362110) and BOTTOM_END (2131361793) are 317 apart and unrelated in value. Java
     * treats the difference in case as a different name.
     */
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
    public static final int cardView = 2131362210;
    public static final int cardViewInnerLayout = 2131362211;
    /**
     * cardView (2131362210) and cardview_tutorialview (2131362216) differ in the case of one
     * letter and are separate fields. cardViewInnerLayout comes between them because 'V' sorts
     * before 'v'.
     */
    public static final int cardview_tutorialview = 2131362216;
    /**
     * The four carpoolDatePickerItem ids are 2131362217 to 2131362220, right after
     * cardview_tutorialview. 2131362221 then goes unused before carpoolGuideAllLineText.
     */
    public static final int carpoolDatePickerItemDay = 2131362217;
    public static final int carpoolDatePickerItemDot = 2131362218;
    public static final int carpoolDatePickerItemHour = 2131362219;
    public static final int carpoolDatePickerItemMin = 2131362220;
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
    /**
     * carpoolGuideAllLineText (2131362222) through carpoolLineProgress (2131362240) use every
     * value in between. 2131362241 is then skipped, so carpoolLineSearchInput is 2131362242 rather
     * than carpoolLineProgress plus one.
     */
    public static final int carpoolLineSearchInput = 2131362242;
    public static final int carpoolLineSuggestionButton = 2131362243;
    public static final int carpoolLineTextInputLayout = 2131362244;
    public static final int carpoolLineToolbar = 2131362245;
    /**
     * 2131362246 and 2131362247 are unused between carpoolLineToolbar (2131362245) and
     * carpoolNearFabImage (2131362248). The notification and PreBook ids that follow are
     * consecutive up to carpoolPreBookTorvaVexButtonPlus at 2131362266.
     */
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
    /**
     * The carpoolPreBookTorvaVex ids lie between 2131362265 and 2131362274 but skip 2131362267 and
     * 2131362271, which no field here holds. Their eight fields therefore cannot be counted from a
     * span of ten values.
     */
    public static final int carpoolPreBookTorvaVexButtonMinus = 2131362265;
    public static final int carpoolPreBookTorvaVexButtonPlus = 2131362266;
    public static final int carpoolPreBookTorvaVexImagePerson = 2131362268;
    public static final int carpoolPreBookTorvaVexPersonTitle = 2131362269;
    public static final int carpoolPreBookTorvaVexRecyclerDate = 2131362270;
    public static final int carpoolPreBookTorvaVexSuggestTimeText = 2131362272;
    public static final int carpoolPreBookTorvaVexTextPersonCount = 2131362273;
    public static final int carpoolPreBookTorvaVexViewDivider2 = 2131362274;
    /**
     * carpoolPreBookSuggestTimeText (2131362275) and carpoolPreBookTorvaVexSuggestTimeText
     * (2131362272) are distinct ids three apart. The rest of the PreBook run continues without a
     * gap to carpoolSearchTitle at 2131362290.
     */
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
    /**
     * The unsuffixed carpoolPreBookViewDivider is 2131362285, and ViewDivider2 and ViewDivider3
     * follow at 2131362286 and 2131362287. The digit in a name is not an offset: ViewDivider2 is
     * the base plus 1.
     */
    public static final int carpoolPreBookViewDivider2 = 2131362286;
    public static final int carpoolPreBookViewDivider3 = 2131362287;
    public static final int carpoolSearchInputButton = 2131362288;
    public static final int carpoolSearchList = 2131362289;
    public static final int carpoolSearchTitle = 2131362290;
    /**
     * 2131362291 to 2131362294 are unused after carpoolSearchTitle, and 2131362296 to 2131362298
     * are unused after this field.
     */
    public static final int carpoolStationLabelContentTitle = 2131362295;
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
    /**
     * From carpoolSuggestAdapterItemText (2131362299) to carpoolTicketUnderstandButton
     * (2131362363) every value is used, 65 fields on 65 consecutive ints. A name added inside this
     * stretch would have no free value between its neighbours.
     */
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
    /**
     * The carpool_ names follow every camel-case carpool name because each of those continues with
     * a capital, and capitals sort before '_'. 2131362364 and 2131362365 are unused before
     * carpool_guide_nav_graph, and the twelve carpool_ ids then run consecutively to 2131362377.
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
    /**
     * After centerInside (2131362381), no field here has any of the 16 values 2131362382 to
     * 2131362397. change_favorite_view (2131362398) is unrelated in value to
     * action_change_favorite (2131361898), which is 500 lower.
     */
    public static final int change_favorite_view = 2131362398;
    public static final int change_price_dialog = 2131362399;
    public static final int chatAppBar = 2131362400;
    /**
     * Set to 2131362401 in the static block, between chatAppBar (2131362400) and chatMessageImage
     * (2131362402).
     */
    public static final int chatDriverCard;
    public static final int chatMessageImage = 2131362402;
    public static final int chatMessageRetryButton = 2131362403;
    public static final int chatMessageRetryImage = 2131362404;
    public static final int chatMessageSeenImage = 2131362405;
    /**
     * chatMessageSendButton and chatMessageSubmitLayout take 2131362406 and 2131362407 from the
     * static block, right after chatMessageSeenImage (2131362405).
     */
    public static final int chatMessageSendButton;
    public static final int chatMessageSubmitLayout;
    public static final int chatMessageTextBackground = 2131362408;
    public static final int chatMessageTextEdit = 2131362409;
    public static final int chatMessageTextInputLayout = 2131362410;
    public static final int chatMessageTime = 2131362411;
    public static final int chatMessageTitle = 2131362412;
    /**
     * chatMessageUnSeenImage follows chatMessageTitle because 'U' sorts after 'T'. The four values
     * after it, 2131362414 to 2131362417, are unused, so the first chatNotification id does not
     * continue the chatMessage numbers.
     */
    public static final int chatMessageUnSeenImage = 2131362413;
    /**
     * These three take 2131362418 to 2131362420 from the static block. Like every field assigned
     * there, they cannot be switch case labels.
     */
    public static final int chatNotificationContent;
    public static final int chatNotificationIcon;
    public static final int chatNotificationTitle;
    public static final int checkbox = 2131362422;
    /**
     * checkbox (2131362422) and checked (2131362427) leave 2131362423 to 2131362426 unused.
     * checked and unchecked (2131364795) are separate ids 2368 apart.
     */
    public static final int checked = 2131362427;
    public static final int chip = 2131362428;
    /**
     * chip1 to chip3 sort after chip, since the shorter prefix comes first. They sort before
     * chip_group because digits come before '_' in character order.
     */
    public static final int chip1 = 2131362429;
    public static final int chip2 = 2131362430;
    public static final int chip3 = 2131362431;
    public static final int chip_group = 2131362432;
    public static final int chronometer = 2131362436;
    public static final int circleTooltipContent = 2131362437;
    public static final int circleTooltipDescriptionText = 2131362438;
    public static final int circleTooltipTitleText = 2131362439;
    /**
     * circular (2131362441) and circularProgressbar (2131362443) skip 2131362442. 2131362440,
     * between circleTooltipTitleText and circular, is unused as well.
     */
    public static final int circular = 2131362441;
    public static final int circularProgressbar = 2131362443;
    public static final int clear_text = 2131362448;
    public static final int closeIcon = 2131362452;
    public static final int collapseActionView = 2131362453;
    public static final int collapsibleArea = 2131362454;
    public static final int color = 2131362455;
    /**
     * After color (2131362455) the 20 values 2131362456 to 2131362475 are unused, so
     * confirmDigitEditText starts at 2131362476. It sorts before the confirm_ names because 'D'
     * comes before '_'.
     */
    public static final int confirmDigitEditText = 2131362476;
    public static final int confirm_adding_favorite_dialog = 2131362477;
    public static final int confirm_button = 2131362478;
    public static final int confirm_code_signed_up = 2131362479;
    public static final int confirm_destination = 2131362480;
    /**
     * confirmation_code_view follows every confirm_ name because at the eighth character 'a' sorts
     * after '_'. Its value 2131362485 leaves 2131362481 to 2131362484 unused after
     * confirm_destination.
     */
    public static final int confirmation_code_view = 2131362485;
    public static final int container = 2131362492;
    public static final int content = 2131362493;
    public static final int contentLayout = 2131362496;
    public static final int contentPanel = 2131362497;
    public static final int coordinator = 2131362500;
    public static final int creditAddTipButton = 2131362502;
    public static final int creditAddTipLayout = 2131362503;
    public static final int creditAmountInput = 2131362504;
    public static final int creditAmountNeedsToCharge = 2131362505;
    /**
     * 2131362506 and 2131362507 are unused after creditAmountNeedsToCharge. From
     * creditCurrencyLabelText to creditYourCreditTitle, the 20 values 2131362508 to 2131362527 are
     * all taken, one field each.
     */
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
    /**
     * cropImageView (2131362532) precedes the crop_image_menu_ names because 'I' sorts before '_'.
     * The six menu ids follow at 2131362533 to 2131362538. CropOverlayView (2131361800), near the
     * top, is a separate capitalized field.
     */
    public static final int cropImageView = 2131362532;
    public static final int crop_image_menu_crop = 2131362533;
    public static final int crop_image_menu_flip = 2131362534;
    public static final int crop_image_menu_flip_horizontally = 2131362535;
    public static final int crop_image_menu_flip_vertically = 2131362536;
    public static final int crop_image_menu_rotate_left = 2131362537;
    public static final int crop_image_menu_rotate_right = 2131362538;
    public static final int currencyTextView = 2131362540;
    public static final int custom = 2131362546;
    public static final int customPanel = 2131362547;
    public static final int cut = 2131362550;
    /**
     * The suffixes sort as text, so cw_90 comes last ('9' after '2'). Its value, 2131362556, is
     * the largest of the four, so the suffixes do not give the order of the values.
     */
    public static final int cw_0 = 2131362553;
    public static final int cw_180 = 2131362554;
    public static final int cw_270 = 2131362555;
    public static final int cw_90 = 2131362556;
    public static final int dark = 2131362557;
    public static final int date_picker_actions = 2131362559;
    public static final int decor_content_parent = 2131362561;
    public static final int default_activity_button = 2131362562;
    public static final int delivery_detail_screen = 2131362571;
    public static final int description = 2131362572;
    public static final int descriptionTextView = 2131362573;
    public static final int design_bottom_sheet = 2131362574;
    public static final int design_menu_item_action_area = 2131362575;
    public static final int design_menu_item_action_area_stub = 2131362576;
    public static final int design_menu_item_text = 2131362577;
    public static final int design_navigation_view = 2131362578;
    public static final int desiredTipImage = 2131362579;
    /**
     * Set to 2131362580 in the static block, between desiredTipImage (2131362579) and
     * desiredTipText (2131362581).
     */
    public static final int desiredTipLayout;
    public static final int desiredTipText = 2131362581;
    public static final int destinationOnboardingScreen = 2131362588;
    /**
     * destinationOnboardingScreen (2131362588) and destination_suggestion_view (2131362612) leave
     * the 23 values between them unused. Both are separate ids from actionDestinationToOnborading
     * (2131361875) and action_global_destination_selection_view (2131361911).
     */
    public static final int destination_suggestion_view = 2131362612;
    /**
     * dialogSafetyShakeCancelBtn and dialogSafetyShakeSubmitBtn get 2131362623 and 2131362626 from
     * the static block. The literal values between them, 2131362624 and 2131362625, belong to the
     * description and icon fields.
     */
    public static final int dialogSafetyShakeCancelBtn;
    public static final int dialogSafetyShakeDescriptionText = 2131362624;
    public static final int dialogSafetyShakeIcon = 2131362625;
    public static final int dialogSafetyShakeSubmitBtn;
    public static final int dialogSafetyShakeTitleText = 2131362627;
    public static final int dialog_button = 2131362628;
    /**
     * The 17 values 2131362629 to 2131362645 are unused after dialog_button (2131362628).
     * direct_ride_request_view and the two direct-ride-request action ids (2131361874 and
     * 2131361904) are three different values.
     */
    public static final int direct_ride_request_view = 2131362646;
    public static final int disableHome = 2131362647;
    public static final int disclaimerDescription = 2131362648;
    public static final int disclaimerIcon = 2131362649;
    public static final int disclaimerTitle = 2131362650;
    public static final int discountTextView = 2131362651;
    public static final int divider = 2131362652;
    /**
     * divider (2131362652) and dividerItem (2131362653) are the last literals before the driver
     * run from the static block. That run starts at 2131362668, after 14 unused values.
     */
    public static final int dividerItem = 2131362653;
    /**
     * All driver fields from here to driverTitle are set in the static block. They run from
     * 2131362668 to 2131362672, then jump to 2131362693 through 2131362697, and no field here has
     * 2131362696. Even a run of related names does not have consecutive values.
     */
    public static final int driverCardImage;
    public static final int driverCardSubtitle;
    public static final int driverCardTitle;
    public static final int driverDescription;
    public static final int driverImage;
    public static final int driverPlate;
    public static final int driverPlateCarCityCodeText;
    public static final int driverPlateCarPlateCodeText;
    public static final int driverTitle;
    /**
     * driver_referral_nav_graph follows every driver camel-case name because '_' sorts after the
     * capitals. Its value 2131362698 is one above driverTitle's 2131362697, and
     * screenDriverReferral (2131364127) is a separate id.
     */
    public static final int driver_referral_nav_graph = 2131362698;
    public static final int drop = 2131362700;
    public static final int dropdownImageView = 2131362701;
    public static final int dropdown_menu = 2131362702;
    public static final int dummyView = 2131362703;
    public static final int dynamic = 2131362704;
    /**
     * The editDestination fields set in the static block (2131362708 to 2131362714) are
     * interleaved with editDestinationReturnHomeText, which keeps its literal 2131362711. Whether
     * a field has a literal does not follow its name group. ReturnHomeText sorts before
     * ReturnToHome because 'H' comes before 'T'.
     */
    public static final int editDestinationItemRemoveIcon;
    public static final int editDestinationItemStartIcon;
    public static final int editDestinationItemText;
    public static final int editDestinationReturnHomeText = 2131362711;
    public static final int editDestinationReturnToHome;
    /**
     * editDestinationsSearchMap gets 2131362714 in the static block, and no field holds
     * 2131362713. It sorts after every other editDestination name because its lower-case 's'
     * follows the capitals that come after editDestination in the others.
     */
    public static final int editDestinationsSearchMap;
    public static final int editProfileScreen = 2131362715;
    /**
     * editTextCurrency gets 2131362717 in the static block, between editProfileScreen (2131362715)
     * and editTextLayout (2131362718), and 2131362716 is unused. editTextCurrency and
     * edittext_crediteditext (2131362728) differ in case and are unrelated ids.
     */
    public static final int editTextCurrency;
    public static final int editTextLayout = 2131362718;
    public static final int edit_query = 2131362721;
    public static final int edit_rules_btn = 2131362722;
    /**
     * edittext_crediteditext comes after edit_query and edit_rules_btn because 't' sorts after
     * '_'. Those two come after the editText names because 'T' sorts before '_'. So editText,
     * edit_ and edittext form three separate blocks of values.
     */
    public static final int edittext_crediteditext = 2131362728;
    public static final int end = 2131362736;
    public static final int errorRetryButton = 2131362741;
    public static final int errorText = 2131362742;
    /**
     * errorsnackbar_imageview_error and errorsnackbar_textview_error (2131362743 and 2131362744)
     * have toperrorsnackbar_ counterparts exactly 2023 higher, at 2131364766 and 2131364767. They
     * are distinct ids, and the offset reflects only where the names happen to sort.
     */
    public static final int errorsnackbar_imageview_error = 2131362743;
    public static final int errorsnackbar_textview_error = 2131362744;
    public static final int expand_activities_button = 2131362746;
    public static final int expanded_menu = 2131362748;
    public static final int fade = 2131362751;
    public static final int fancytoolbar_credithistory = 2131362758;
    /**
     * favorite takes 2131362776 and favoriteScreen takes 2131362797, leaving 20 unused values
     * between them. favorite_dialog_view, favorite_list_view and the other favorite_ names come
     * later because 'S' sorts before '_'.
     */
    public static final int favorite = 2131362776;
    public static final int favoriteScreen = 2131362797;
    public static final int favorite_dialog_view = 2131362814;
    public static final int favorite_list_view = 2131362818;
    public static final int favorite_map_screen = 2131362820;
    public static final int favorite_nav_graph = 2131362821;
    public static final int favorite_suggestion_view = 2131362823;
    public static final int fill = 2131362831;
    public static final int filled = 2131362834;
    /**
     * firstPart and secondPart are set in the static block to 2131362844 and 2131364209. They sit
     * far apart because order goes by the whole name.
     */
    public static final int firstPart;
    public static final int fitCenter = 2131362845;
    public static final int fixed = 2131362847;
    public static final int floating = 2131362848;
    public static final int force_update_view = 2131362856;
    public static final int forever = 2131362857;
    public static final int forwardRideBottomSheetView = 2131362858;
    /**
     * The forwardRideStatusBottomSheet fields without literals take 2131362859, 2131362861,
     * 2131362862 and 2131362863 from the static block. forwardRideStatusBottomSheetHeaderImage
     * keeps its literal 2131362860 between the first two.
     */
    public static final int forwardRideStatusBottomSheetETAText;
    public static final int forwardRideStatusBottomSheetHeaderImage = 2131362860;
    public static final int forwardRideStatusBottomSheetSubmitButton;
    public static final int forwardRideStatusBottomSheetTitleDescription;
    public static final int forwardRideStatusBottomSheetTitleText;
    /**
     * forward_ride_status_description_bottom_sheet (2131362864) directly follows the
     * forwardRideStatusBottomSheet run. It has no numeric link to
     * ride_status_description_bottom_sheet (2131364058).
     */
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
    public static final int guideAcceptButton = 2131362906;
    public static final int guideDisclaimerContainer = 2131362908;
    /**
     * Among the guide fields, the unused values are 2131362907, 2131362910, 2131362913 and
     * 2131362916, so guideIcon (2131362909) is not guideAcceptButton plus a fixed step.
     */
    public static final int guideIcon = 2131362909;
    public static final int guideItemIcon = 2131362911;
    public static final int guideItemTitle = 2131362912;
    public static final int guideRecyclerView = 2131362914;
    public static final int guideTitle = 2131362915;
    public static final int guide_dialog_screen = 2131362917;
    public static final int guide_nav_graph = 2131362918;
    public static final int guide_screen_destination = 2131362919;
    /**
     * guideline follows guide_screen_destination because 'l' sorts after '_'. guideline and
     * guideline2 are 2131362920 and 2131362921, and hardware continues at 2131362922.
     */
    public static final int guideline = 2131362920;
    public static final int guideline2 = 2131362921;
    public static final int hardware = 2131362922;
    /**
     * The call, close and dismiss buttons take 2131362923 to 2131362925 from the static block.
     * hearingImpairedTitleText takes 2131362928, after the two literal header fields at 2131362926
     * and 2131362927.
     */
    public static final int hearingImpairedCallButton;
    public static final int hearingImpairedCloseButton;
    public static final int hearingImpairedDismissButton;
    public static final int hearingImpairedHeaderImage = 2131362926;
    public static final int hearingImpairedHeaderText = 2131362927;
    public static final int hearingImpairedTitleText;
    public static final int hidden = 2131362929;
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
    public static final int imageView = 2131362952;
    /**
     * imageView (2131362952) sorts before imageview_fancytoolbar_close because 'V' comes before
     * 'v', so every imageview_ name comes after it. The seven values 2131362953 to 2131362959 are
     * unused before this field.
     */
    public static final int imageview_fancytoolbar_close = 2131362960;
    /**
     * The five imageview_tutorialview ids take 2131362991 to 2131362995, after 30 unused values
     * from 2131362961 to 2131362990.
     */
    public static final int imageview_tutorialview = 2131362991;
    public static final int imageview_tutorialview_bottom = 2131362992;
    public static final int imageview_tutorialview_close = 2131362993;
    public static final int imageview_tutorialview_startbottom = 2131362994;
    public static final int imageview_tutorialview_top = 2131362995;
    /**
     * After imageview_tutorialview_top (2131362995), the 67 values 2131362996 to 2131363062 are
     * unused, so in_ride_nav_graph is 2131363063.
     */
    public static final int in_ride_nav_graph = 2131363063;
    public static final int inboxDetailsScreen = 2131363066;
    public static final int inboxScreen = 2131363086;
    public static final int inboxToDetails = 2131363087;
    public static final int inbox_nav_graph = 2131363089;
    public static final int info = 2131363090;
    public static final int infowindow_description = 2131363093;
    public static final int infowindow_title = 2131363094;
    public static final int initialEmptyMessage = 2131363095;
    public static final int initialLoadProgressbar = 2131363096;
    public static final int invisible = 2131363097;
    public static final int iranText = 2131363098;
    public static final int italic = 2131363099;
    public static final int itemCarpoolTicketPrice = 2131363100;
    public static final int itemCarpoolTicketTickets = 2131363101;
    public static final int item_touch_helper_previous_elevation = 2131363115;
    public static final int labelImageView = 2131363120;
    public static final int labelLeft = 2131363121;
    public static final int labelRight = 2131363122;
    /**
     * labeled (2131363124) and unlabeled (2131364797) are separate ids, as are largeLabel
     * (2131363125) and smallLabel (2131364327). Nothing in the values ties one member of a pair to
     * the other.
     */
    public static final int labeled = 2131363124;
    public static final int largeLabel = 2131363125;
    public static final int layoutCarpoolTicketMapAndDisclaimerDescription = 2131363127;
    public static final int layout_loadablebutton = 2131363140;
    public static final int layout_tutorialview_root = 2131363168;
    public static final int left = 2131363170;
    public static final int light = 2131363174;
    /**
     * line1 and line3 are the consecutive values 2131363175 and 2131363176. The digits give no
     * offset: line3 is line1 plus 1.
     */
    public static final int line1 = 2131363175;
    public static final int line3 = 2131363176;
    public static final int linear = 2131363177;
    public static final int linearLayout = 2131363178;
    public static final int lines_screen = 2131363191;
    public static final int listMode = 2131363192;
    public static final int listPageProgressBar = 2131363193;
    public static final int list_item = 2131363194;
    public static final int localMessageCard = 2131363199;
    public static final int localeBasedDatePicker = 2131363200;
    public static final int login_view = 2131363212;
    public static final int lottie_layer_name = 2131363216;
    public static final int loyaltyBannerContainer = 2131363217;
    public static final int loyaltyBannerImageView = 2131363218;
    /**
     * 2131363219 to 2131363221 are unused after loyaltyBannerImageView. loyaltyConfirmBack opens a
     * run of 69 fields on consecutive values that ends at loyaltyLevelImage, 2131363290.
     */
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
    /**
     * loyaltyFAQRecycleView sorts before loyaltyFaqProgressbar because 'A' comes before 'a'. The
     * two hold adjacent values, 2131363236 and 2131363237, and code must match the case of each
     * name exactly.
     */
    public static final int loyaltyFaqProgressbar = 2131363237;
    public static final int loyaltyGalaxyTierStateView = 2131363238;
    public static final int loyaltyHeaderSeparatorView = 2131363239;
    public static final int loyaltyHintText = 2131363240;
    public static final int loyaltyHintTierImage = 2131363241;
    /**
     * The 40 loyaltyHome fields take 2131363242 to 2131363281, one field per value.
     */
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
    /**
     * No field holds 2131363291, between loyaltyLevelImage and this field; it is the only unused
     * value from 2131363222 to 2131363337. The 46 fields from here to loyaltyRootLayout are
     * consecutive.
     */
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
    /**
     * The 13 loyaltyPurchase fields end at 2131363316, and the 19 loyaltyPurchased fields take
     * 2131363317 to 2131363335. loyaltyPurchasesButton follows at 2131363336 because 'd' sorts
     * before 's'.
     */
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
    /**
     * 2131363338 and 2131363339 are unused after loyaltyRootLayout. From here the values run
     * unbroken through main_nav_graph at 2131363395, 56 fields in a row.
     */
    public static final int loyaltySignUpGenderTitle = 2131363340;
    public static final int loyaltySignUpRootLayout = 2131363341;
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
    /**
     * loyaltySunTierStateView (2131363368), loyaltyMoonTierStateView (2131363303) and
     * loyaltyGalaxyTierStateView (2131363238) are ordered by name. Their values follow Galaxy,
     * Moon, Sun and carry no ranking of their own.
     */
    public static final int loyaltySunTierStateView = 2131363368;
    public static final int loyaltyTierChangesScrollContainer = 2131363369;
    public static final int loyaltyTierUpgradeBackgroundImageView = 2131363370;
    public static final int loyaltyTierUpgradeDescriptionTextView = 2131363371;
    public static final int loyaltyTierUpgradeHeaderImageView = 2131363372;
    public static final int loyaltyTierUpgradeNextButton = 2131363373;
    public static final int loyaltyTierUpgradeTitleTextView = 2131363374;
    public static final int loyaltyTierUpgradeWelcomeTextView = 2131363375;
    /**
     * The loyaltyTiers fields sort by word, not by number: First (2131363376 to 2131363378), then
     * Forth, Second and Third, ending at 2131363386. Code that walks levels in order must map each
     * level to its field explicitly.
     */
    public static final int loyaltyTiersFirstLevelFlagImageView = 2131363376;
    public static final int loyaltyTiersFirstLevelImageView = 2131363377;
    public static final int loyaltyTiersFirstSeparatorImageView = 2131363378;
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
    public static final int loyalty_nav_graph = 2131363394;
    public static final int main_nav_graph = 2131363395;
    public static final int mapTooltipTextView = 2131363398;
    public static final int map_container = 2131363403;
    public static final int map_overlay = 2131363406;
    public static final int masked = 2131363411;
    public static final int matched_requests_recyclerview = 2131363412;
    public static final int matched_results_recyclerview = 2131363413;
    /**
     * The 19 values 2131363414 to 2131363432 are unused between matched_results_recyclerview and
     * message.
     */
    public static final int message = 2131363433;
    public static final int middle = 2131363438;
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
    /**
     * The 21 mtrl_ fields take 2131363453 to 2131363473 with no gap. 2131363451 and 2131363452,
     * after month_title, are unused.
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
     * nav_controller_view_tag (2131363479) and nav_host_fragment_container (2131363481) skip
     * 2131363480. navigation_header_container (2131363484) follows them because '_' sorts before
     * 'i'.
     */
    public static final int nav_controller_view_tag = 2131363479;
    public static final int nav_host_fragment_container = 2131363481;
    public static final int navigation_header_container = 2131363484;
    public static final int never = 2131363487;
    /**
     * new_pickup_suggestion_destination (2131363488) and pickup_suggestion_destination
     * (2131363609) are separate ids 121 apart, and action_pickup_suggestion_screen (2131361944) is
     * a third.
     */
    public static final int new_pickup_suggestion_destination = 2131363488;
    public static final int no_internet_dialog = 2131363492;
    public static final int no_requests_layout = 2131363497;
    public static final int none = 2131363498;
    public static final int normal = 2131363499;
    public static final int notification_background = 2131363502;
    public static final int notification_main_column = 2131363503;
    public static final int notification_main_column_container = 2131363504;
    /**
     * These three take 2131363505 to 2131363507 from the static block. npsExtraQuestionTextInput
     * sorts before npsExtraQuestionTextInputContainer (2131363508) because a name that is a prefix
     * of another comes first.
     */
    public static final int npsExtraQuestionCancelButton;
    public static final int npsExtraQuestionSubmitButton;
    public static final int npsExtraQuestionTextInput;
    public static final int npsExtraQuestionTextInputContainer = 2131363508;
    public static final int npsExtraQuestionTitle = 2131363509;
    public static final int nps_extra_question = 2131363510;
    /**
     * off, on and onTouch take 2131363512 to 2131363514. off comes first because 'f' sorts before
     * 'n', and on precedes onTouch as its prefix.
     */
    public static final int off = 2131363512;
    public static final int on = 2131363513;
    public static final int onTouch = 2131363514;
    /**
     * openLoyaltyHome (2131363524) and screenLoyaltyHome (2131364130) are 606 apart.
     * openLoyaltyPurchaseItem (2131363528) and screenLoyaltyPurchaseItem (2131364133) are only 605
     * apart, because this class has no screenLoyaltyLevels field to match openLoyaltyLevels. An
     * open id cannot be turned into its screen id by a fixed offset.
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
     * openReward (2131363536), action_open_reward_screen (2131361940) and
     * reward_screen_destination (2131363825) are three separate ids.
     */
    public static final int openReward = 2131363536;
    public static final int optional_update_view = 2131363548;
    public static final int origin_selection_view = 2131363558;
    public static final int origin_suggestion_tooltip_icon = 2131363559;
    public static final int origin_suggestion_tooltip_text = 2131363560;
    public static final int outline = 2131363562;
    public static final int oval = 2131363563;
    public static final int packed = 2131363564;
    public static final int pageRetryBtn = 2131363565;
    public static final int page_title = 2131363566;
    public static final int parallax = 2131363567;
    /**
     * parent is a prefix of parentPanel and parent_matrix, so it sorts first. parentPanel precedes
     * parent_matrix because 'P' sorts before '_', and 2131363569, between parent and parentPanel,
     * is unused.
     */
    public static final int parent = 2131363568;
    public static final int parentPanel = 2131363570;
    public static final int parent_matrix = 2131363571;
    public static final int passenger_count_dialog = 2131363585;
    public static final int password_toggle = 2131363586;
    public static final int percent = 2131363592;
    public static final int pickDestination = 2131363593;
    public static final int pickOrigin = 2131363596;
    public static final int pickup_suggestion_destination = 2131363609;
    /**
     * pin through pin_animation_group take 2131363610 to 2131363614. 2131363615 is unused, and
     * pin_hint through pin_shadow_center_view follow at 2131363616 to 2131363621. pinText sorts
     * before the pin_ names because 'T' comes before '_'.
     */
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
     * Set to 2131363622 in the static block, between pin_shadow_center_view (2131363621) and
     * positiveButtonSafety (2131363623).
     */
    public static final int plateNumber;
    public static final int positiveButtonSafety = 2131363623;
    public static final int pre_ride_nav_graph = 2131363625;
    public static final int prebook_date_picker_view = 2131363632;
    /**
     * prebook_submit_view (2131363633) and prebooked_finding_driver_view (2131363635) skip
     * 2131363634. The prebook names are ids separate from the carpoolPreBook and action_prebook
     * ones.
     */
    public static final int prebook_submit_view = 2131363633;
    public static final int prebooked_finding_driver_view = 2131363635;
    public static final int prebooked_ride_cancel_view = 2131363636;
    /**
     * primaryButtonLoadingProgressBar and primaryButtonMaterialButton (2131363639 and 2131363640)
     * sit exactly 571 below the secondaryButton pair (2131364210 and 2131364211). That offset
     * comes only from the names sorted between them.
     */
    public static final int primaryButtonLoadingProgressBar = 2131363639;
    public static final int primaryButtonMaterialButton = 2131363640;
    public static final int profileScreen = 2131363647;
    public static final int profile_nav_graph = 2131363659;
    public static final int progessTextView = 2131363661;
    /**
     * progress_circular and progress_horizontal sort before the progressbar_ names because '_'
     * comes before 'b'. After them the values skip 2131363665 to 2131363667, 2131363669 to
     * 2131363673, and 2131363675.
     */
    public static final int progress_circular = 2131363663;
    public static final int progress_horizontal = 2131363664;
    public static final int progressbar_credithistory_loading = 2131363668;
    public static final int progressbar_loadablebutton = 2131363674;
    public static final int progressbar_progressdialog = 2131363676;
    public static final int purchaseHistoryList = 2131363689;
    public static final int purchaseHistoryToolbar = 2131363690;
    public static final int purchaseRetry = 2131363691;
    /**
     * question (2131363708) and answer (2131362071) are unrelated values, and rateRideQuestion and
     * rideQuestionView are further separate ids.
     */
    public static final int question = 2131363708;
    public static final int radial = 2131363709;
    public static final int radio = 2131363710;
    public static final int rateLoyaltyStoreImageView = 2131363718;
    /**
     * Most names from here through receiptTextTitle are set in the static block, with values from
     * 2131363719 to 2131363749. The literal fields among them fill the slots in between:
     * rateRideDescription 2131363723, rateRideInfoDescription 2131363726 and rateRideInfoToolbar
     * 2131363730. Any value added here has to keep the combined run ascending.
     */
    public static final int rateLoyaltyStoreTextView;
    public static final int rateReceiptItemFirst;
    public static final int rateReceiptItemSecond;
    public static final int rateRideDataProgressBar;
    public static final int rateRideDescription = 2131363723;
    public static final int rateRideErrorLayout;
    public static final int rateRideInfoAccessibilityRateView;
    public static final int rateRideInfoDescription = 2131363726;
    public static final int rateRideInfoLoyaltyStoreContainer;
    public static final int rateRideInfoRateTripView;
    public static final int rateRideInfoSafetyFab;
    public static final int rateRideInfoToolbar = 2131363730;
    public static final int rateRideList;
    public static final int rateRideProgress;
    public static final int rateRideQuestion;
    public static final int rateRideRate;
    public static final int rateRideRetryLayout;
    public static final int rateRideSwipeParentLayout;
    public static final int rateRideTip;
    public static final int rateRideTipTooltipView;
    /**
     * rate_nav_graph comes after rateRideTipTooltipView because 'R' sorts before '_'.
     * rate_ride_info, set to 2131363742 in the static block, follows rate_ride (2131363741).
     */
    public static final int rate_nav_graph = 2131363739;
    public static final int rate_ride = 2131363741;
    public static final int rate_ride_info;
    public static final int ratingCommentLayout;
    public static final int ratingCommentTextInput;
    public static final int receiptBottomSheet;
    public static final int receiptImagePayIcon;
    public static final int receiptLayoutRoot;
    public static final int receiptRecyclerItems;
    public static final int receiptTextTitle;
    /**
     * receiptViewSeparate is the first literal after the blank finals that end with
     * receiptTextTitle (2131363749). It sorts last among the receipt names because 'V' follows
     * 'B', 'I', 'L', 'R' and 'T'.
     */
    public static final int receiptViewSeparate = 2131363750;
    public static final int rectangle = 2131363751;
    public static final int recyclerview_credithistory = 2131363754;
    public static final int redeem_screen_destination = 2131363774;
    public static final int relativeLayout = 2131363791;
    public static final int remoteMessageCard = 2131363798;
    public static final int request_is_default = 2131363811;
    public static final int restart = 2131363813;
    public static final int retryButton = 2131363815;
    public static final int retryView = 2131363816;
    public static final int reverse = 2131363819;
    /**
     * reward_nav_graph and reward_screen_destination take 2131363824 and 2131363825. 2131363826 is
     * then unused before rideChatCallButton's 2131363827 from the static block.
     */
    public static final int reward_nav_graph = 2131363824;
    public static final int reward_screen_destination = 2131363825;
    /**
     * rideChatCallButton and rideChatList take 2131363827 and 2131363828 from the static block,
     * just before rideChatScreen's literal 2131363829.
     */
    public static final int rideChatCallButton;
    public static final int rideChatList;
    public static final int rideChatScreen = 2131363829;
    /**
     * 2131363830 is unused after rideChatScreen. The two rideDestinationChangeAlert ids are
     * 2131363831 and 2131363832, just before the rideDestinations fields set in the static block.
     */
    public static final int rideDestinationChangeAlertText = 2131363831;
    public static final int rideDestinationChangeAlertTextContainer = 2131363832;
    /**
     * rideDestinationsConfirm, rideDestinationsRecyclerView and rideEditDestinationItemButton take
     * 2131363833 to 2131363835 from the static block.
     */
    public static final int rideDestinationsConfirm;
    public static final int rideDestinationsRecyclerView;
    public static final int rideEditDestinationItemButton;
    /**
     * The rideNews fields without literals take 2131363847 to 2131363850 and 2131363852 from the
     * static block. rideNewsProgress keeps its literal 2131363851 between them.
     */
    public static final int rideNewsContainer;
    public static final int rideNewsDescription;
    public static final int rideNewsImage;
    public static final int rideNewsMoreInfoText;
    public static final int rideNewsProgress = 2131363851;
    public static final int rideNewsTitle;
    /**
     * Values jump from 2131363852 to 2131363950 here, one more place where the sequence has a gap.
     */
    public static final int torvaVexSelectedItemBarrier = 2131363950;
    /**
     * The eight torvaVexSelectedItem ids take the consecutive values 2131363950 to 2131363957.
     */
    public static final int torvaVexSelectedItemCarImageView = 2131363951;
    public static final int torvaVexSelectedItemCardView = 2131363952;
    public static final int torvaVexSelectedItemGuideImageView = 2131363953;
    public static final int torvaVexSelectedItemPassengerShareTextView = 2131363954;
    public static final int torvaVexSelectedItemRootView = 2131363955;
    public static final int torvaVexSelectedItemSubTitleTextView = 2131363956;
    /**
     * After torvaVexSelectedItemTitleTextView, no field here has any of the 56 values 2131363958
     * to 2131364013, so rideQuestionNegativeButton starts at 2131364014.
     */
    public static final int torvaVexSelectedItemTitleTextView = 2131363957;
    /**
     * These fields, plus rideRatingDriverCard and rideReceiptOverlayView, take 2131364014 to
     * 2131364019 from the static block. rideReceiptViewHandler follows with the literal
     * 2131364020.
     */
    public static final int rideQuestionNegativeButton;
    public static final int rideQuestionPositiveButton;
    public static final int rideQuestionTitleText;
    public static final int rideQuestionView;
    public static final int rideRatingDriverCard;
    public static final int rideReceiptOverlayView;
    public static final int rideReceiptViewHandler = 2131364020;
    /**
     * 2131364021 to 2131364026 are unused after rideReceiptViewHandler.
     * forwardRideStatusBottomSheetHeaderImage (2131362860) is a separate id from this one despite
     * the shared words.
     */
    public static final int rideStatusBottomSheetHeaderImage = 2131364027;
    public static final int rideStatusBottomSheetHeaderText = 2131364028;
    /**
     * The submit, description and title fields take 2131364029 to 2131364031 from the static
     * block. They follow the literal header image and header text (2131364027 and 2131364028)
     * because 'H' sorts before 'S' and 'T'.
     */
    public static final int rideStatusBottomSheetSubmitButton;
    public static final int rideStatusBottomSheetTitleDescription;
    public static final int rideStatusBottomSheetTitleText;
    /**
     * ride_driver_is_hearing_impaired comes after the unused 2131364032. From it through
     * ride_request_nav_graph, the 19 values 2131364033 to 2131364051 are all used. The
     * hearingImpaired fields set in the static block are separate ids.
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
    /**
     * 2131364052 to 2131364057 are unused before ride_status_description_bottom_sheet.
     */
    public static final int ride_status_description_bottom_sheet = 2131364058;
    public static final int right = 2131364059;
    public static final int right_icon = 2131364062;
    public static final int right_side = 2131364064;
    public static final int root_layout = 2131364066;
    public static final int rounded = 2131364067;
    public static final int row_index_key = 2131364068;
    public static final int rule_enabled_toggle = 2131364069;
    public static final int rules_list_recyclerview = 2131364070;
    /**
     * 2131364071 is unused before safetyAlarmArrowIcon. The alarm and bullet fields run from
     * 2131364072 to 2131364078, with safetyAlarmArrowText's static-block value in the middle.
     */
    public static final int safetyAlarmArrowIcon = 2131364072;
    /**
     * Set to 2131364073 in the static block, between safetyAlarmArrowIcon (2131364072) and
     * safetyAlarmDescriptionText (2131364074).
     */
    public static final int safetyAlarmArrowText;
    public static final int safetyAlarmDescriptionText = 2131364074;
    public static final int safetyAlarmIcon = 2131364075;
    public static final int safetyAlarmQuestionTitle = 2131364076;
    public static final int safetyBulletFirst = 2131364077;
    public static final int safetyBulletSecond = 2131364078;
    /**
     * From here to safetyWithoutShareCallBtn, the fields without literals are set in the static
     * block to 2131364079 to 2131364092, 2131364096, 2131364100 to 2131364102, 2131364105,
     * 2131364107 to 2131364109 and 2131364112. The literal fields in this stretch take the values
     * in between.
     */
    public static final int safetyContactDeleteIcon;
    public static final int safetyContactNameText;
    public static final int safetyContactNumberText;
    public static final int safetyFabCard;
    public static final int safetyFabDotImage;
    public static final int safetyFabText;
    public static final int safetyOptionRadioBtn;
    public static final int safetyOptionTitleText;
    public static final int safetySettingAddNumberBtn;
    public static final int safetySettingAlarmCard;
    public static final int safetySettingContactCardView;
    public static final int safetySettingContactProgress;
    public static final int safetySettingContactsRecycler;
    public static final int safetySettingHowCard;
    public static final int safetySettingHowDescription = 2131364093;
    public static final int safetySettingHowTitle = 2131364094;
    public static final int safetySettingLinearLayout = 2131364095;
    public static final int safetySettingOptionsRecycler;
    public static final int safetySettingRootView = 2131364097;
    public static final int safetySettingScreen = 2131364098;
    public static final int safetySettingScrollView = 2131364099;
    public static final int safetySettingShareArrowIcon;
    public static final int safetySettingShareGroup;
    public static final int safetySettingShareLimitDescription;
    public static final int safetySettingShareLimitDescriptionDivider = 2131364103;
    public static final int safetySettingShareTitleText = 2131364104;
    public static final int safetySettingToolbar;
    public static final int safetyWithShareDivider;
    public static final int safetyWithShareSafetyLayout;
    public static final int safetyWithShareShareLayout;
    public static final int safetyWithoutShareAbuseText = 2131364110;
    public static final int safetyWithoutShareActionText = 2131364111;
    public static final int safetyWithoutShareCallBtn;
    public static final int safetyWithoutShareDescriptionText = 2131364113;
    public static final int safetyWithoutShareSafetyIcon = 2131364114;
    public static final int safetyWithoutShareTitleText = 2131364115;
    /**
     * safety_With_share_dialog comes after every safetyWithout name because 'W' and the other
     * uppercase letters sort before '_'.
     */
    public static final int safety_With_share_dialog = 2131364116;
    /**
     * safety_v2_nav_graph follows safety_With_share_dialog because 'W' sorts before 'v'.
     * 2131364118 is unused before satellite.
     */
    public static final int safety_v2_nav_graph = 2131364117;
    public static final int satellite = 2131364119;
    public static final int save_non_transition_alpha = 2131364120;
    public static final int save_overlay_view = 2131364121;
    /**
     * 2131364122 is unused before scale. scale and scale_down are 2131364123 and 2131364124, with
     * scale first as the prefix.
     */
    public static final int scale = 2131364123;
    public static final int scale_down = 2131364124;
    /**
     * screen, screenBirthDayDatePicker and screenDriverReferral take 2131364125 to 2131364127, and
     * the screenLoyalty run continues from 2131364128 without a gap to 2131364141.
     * BirthDateTextView (2131361795) and screenBirthDayDatePicker are separate ids.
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
    /**
     * 2131364142 to 2131364144 are unused before scrollIndicatorDown. scrollView2 is scrollView
     * plus 1 (2131364148), and 2131364149 is unused before scrollable, which sorts after them
     * because 'I' and 'V' precede 'a'.
     */
    public static final int scrollIndicatorDown = 2131364145;
    public static final int scrollIndicatorUp = 2131364146;
    public static final int scrollView = 2131364147;
    public static final int scrollView2 = 2131364148;
    public static final int scrollable = 2131364150;
    /**
     * 2131364151 to 2131364154 are unused after scrollable. searchBackgroundView and
     * searchBarContainer are 2131364155 and 2131364156, followed by the two searchBar fields set
     * in the static block.
     */
    public static final int searchBackgroundView = 2131364155;
    public static final int searchBarContainer = 2131364156;
    /**
     * searchBarProgress and searchBarSearchIcon take 2131364157 and 2131364158 from the static
     * block, before searchBarVoiceIcon's literal 2131364159.
     */
    public static final int searchBarProgress;
    public static final int searchBarSearchIcon;
    public static final int searchBarVoiceIcon = 2131364159;
    /**
     * searchCarpoolStationLayout takes 2131364160 and 2131364161 is unused. The 22 aldeZa ids then
     * take the consecutive values 2131364162 to 2131364183.
     */
    public static final int searchCarpoolStationLayout = 2131364160;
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
    /**
     * searchGuideLine through searchNoResultLayout continue the values at 2131364184 to
     * 2131364187, right after aldeZaWrapperOriginDestination.
     */
    public static final int searchGuideLine = 2131364184;
    public static final int searchGuideLineBase = 2131364185;
    public static final int searchNoResultDescription = 2131364186;
    public static final int searchNoResultLayout = 2131364187;
    /**
     * searchPinImageView (2131364188), searchScreenBackButton (2131364190),
     * searchScreenBoxBackground (2131364191) and searchTitleText (2131364195) are set in the
     * static block. They alternate with literal fields in the same name group.
     */
    public static final int searchPinImageView;
    public static final int searchRecyclerView = 2131364189;
    public static final int searchScreenBackButton;
    public static final int searchScreenBoxBackground;
    /**
     * searchScreenInput (2131364192) and searchTitleHintText (2131364194) skip 2131364193.
     */
    public static final int searchScreenInput = 2131364192;
    public static final int searchTitleHintText = 2131364194;
    public static final int searchTitleText;
    /**
     * The search_ ids take 2131364196 to 2131364208, except 2131364199, which no field holds.
     * search_bar (2131364197) and searchBarContainer (2131364156) are separate ids.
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
    /**
     * Set to 2131364209 in the static block, between search_voice_btn (2131364208) and
     * secondaryButtonLoadingProgressBar (2131364210).
     */
    public static final int secondPart;
    public static final int secondaryButtonLoadingProgressBar = 2131364210;
    public static final int secondaryButtonMaterialButton = 2131364211;
    /**
     * After secondaryButtonMaterialButton (2131364211), the 21 values 2131364212 to 2131364232 are
     * unused.
     */
    public static final int selectOriginBack = 2131364233;
    /**
     * Set to 2131364244 in the static block. It sorts before select_destination_pre_ride_view
     * because 'S' comes before '_'.
     */
    public static final int selectSearchButton;
    /**
     * 2131364234 to 2131364243 are unused before selectSearchButton's 2131364244 from the static
     * block, and 2131364245 and 2131364246 are unused after it. The select_ ids then run from
     * 2131364247 to 2131364250, with select_origin_pre_ride_view at 2131364257.
     */
    public static final int select_destination_pre_ride_view = 2131364247;
    public static final int select_destination_view = 2131364248;
    public static final int select_dialog_listview = 2131364249;
    public static final int select_favorite_icon_dialog = 2131364250;
    public static final int select_origin_pre_ride_view = 2131364257;
    public static final int selected = 2131364261;
    /**
     * From shareRideListScreen to show_ride_preview_guide_dialog, the 17 values 2131364279 to
     * 2131364295 are all used, one field each.
     */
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
    public static final int shortcut = 2131364290;
    public static final int shortcuts = 2131364291;
    public static final int showCustom = 2131364292;
    public static final int showHome = 2131364293;
    public static final int showTitle = 2131364294;
    public static final int show_ride_preview_guide_dialog = 2131364295;
    /**
     * The signUp ids take 2131364297 to 2131364308 but skip 2131364302 and 2131364307. signup_view
     * (2131364322) follows them because 'U' sorts before 'u'.
     */
    public static final int signUpBirthDateContainer = 2131364297;
    public static final int signUpBirthDateImageView = 2131364298;
    public static final int signUpBirthDateTextView = 2131364299;
    public static final int signUpBirthDateTitleTextView = 2131364300;
    public static final int signUpButton = 2131364301;
    public static final int signUpDescTextView = 2131364303;
    public static final int signUpFemaleRadioButton = 2131364304;
    public static final int signUpGenderRadioGroup = 2131364305;
    public static final int signUpMaleRadioButton = 2131364306;
    public static final int signUpPolicyTextView = 2131364308;
    public static final int signup_view = 2131364322;
    public static final int slide = 2131364326;
    public static final int smallLabel = 2131364327;
    /**
     * The 35 values 2131364328 to 2131364362 are unused after smallLabel. The five smart_preview_
     * ids take 2131364363 to 2131364367 and are separate from action_smart_preview (2131361965).
     */
    public static final int smart_preview_bottom_sheet = 2131364363;
    public static final int smart_preview_container = 2131364364;
    public static final int smart_preview_error_fragment = 2131364365;
    public static final int smart_preview_fragment = 2131364366;
    public static final int smart_preview_nav_graph = 2131364367;
    public static final int snackbar_action = 2131364376;
    public static final int snackbar_text = 2131364377;
    public static final int software = 2131364380;
    public static final int spacer = 2131364384;
    /**
     * splash_nav_graph through submenuarrow take the 12 consecutive values 2131364400 to
     * 2131364411.
     */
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
    public static final int submitCarpoolDateRecyclerView = 2131364413;
    /**
     * submitCarpoolDateRecyclerView (2131364413) and submit_area (2131364430) leave 16 values
     * unused between them. The camel-case name comes first because 'C' sorts before '_'.
     */
    public static final int submit_area = 2131364430;
    public static final int suggestedReplyButton = 2131364431;
    /**
     * suggestedReplyList and suggestedReplyShadowLayout take 2131364432 and 2131364433 from the
     * static block, between the literal button and title.
     */
    public static final int suggestedReplyList;
    public static final int suggestedReplyShadowLayout;
    public static final int suggestedReplyTitle = 2131364434;
    /**
     * surge_price_change_screen_description (2131364454) and surge_screen_destination (2131364464)
     * are unrelated to action_surge_price_change_destination (2131361974) and
     * action_surge_screen_destination (2131361975).
     */
    public static final int surge_price_change_screen_description = 2131364454;
    public static final int surge_screen_destination = 2131364464;
    public static final int swap = 2131364465;
    /**
     * swipeRateTripView and swipeRateTripViewSwipeableIcon take 2131364466 and 2131364467 from the
     * static block.
     */
    public static final int swipeRateTripView;
    public static final int swipeRateTripViewSwipeableIcon;
    /**
     * 2131364468 is unused after swipeRateTripViewSwipeableIcon. The eight tag_ ids that follow
     * take 2131364475 to 2131364482.
     */
    public static final int tabMode = 2131364469;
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
    public static final int test_checkbox_android_button_tint = 2131364490;
    public static final int test_checkbox_app_button_tint = 2131364491;
    public static final int test_radiobutton_android_button_tint = 2131364492;
    public static final int test_radiobutton_app_button_tint = 2131364493;
    public static final int text = 2131364494;
    public static final int text2 = 2131364495;
    public static final int textBulletItemDescription = 2131364496;
    /**
     * Set to 2131364498 in the static block, between textBulletItemDescription (2131364496) and
     * textSpacerNoButtons (2131364499).
     */
    public static final int textReasonButton;
    public static final int textSpacerNoButtons = 2131364499;
    public static final int textSpacerNoTitle = 2131364500;
    /**
     * textView10 and textView11 sort before textViewSequence because digits come before letters.
     */
    public static final int textView10 = 2131364503;
    public static final int textView11 = 2131364504;
    /**
     * 2131364505 to 2131364512 are unused after textView11.
     */
    public static final int textViewSequence = 2131364513;
    public static final int textViewTooltipGuide = 2131364514;
    public static final int textViewTooltipText = 2131364515;
    public static final int textViewTotal = 2131364516;
    /**
     * The text_input_ names precede the textinput_ names because '_' sorts before 'i'.
     * text_input_end_icon and text_input_start_icon are 2131364521 and 2131364523, and the six
     * textinput_ ids take 2131364524 to 2131364529.
     */
    public static final int text_input_end_icon = 2131364521;
    public static final int text_input_start_icon = 2131364523;
    public static final int textinput_counter = 2131364524;
    public static final int textinput_error = 2131364525;
    public static final int textinput_helper_text = 2131364526;
    public static final int textinput_placeholder = 2131364527;
    public static final int textinput_prefix_text = 2131364528;
    public static final int textinput_suffix_text = 2131364529;
    public static final int textview_credithistoryitem_amount = 2131364555;
    public static final int textview_credithistoryitem_date = 2131364556;
    public static final int textview_credithistoryitem_title = 2131364557;
    public static final int textview_dialog_description = 2131364559;
    public static final int textview_dialog_title = 2131364561;
    public static final int textview_fancytoolbar_menu = 2131364569;
    public static final int textview_fancytoolbar_title = 2131364570;
    public static final int textview_loadablebutton = 2131364603;
    /**
     * The textview_ ids have wide gaps. 58 unused values lie between
     * textview_progressdialog_description (2131364633) and textview_tapcretry (2131364692), and 29
     * lie between textview_loadablebutton (2131364603) and textview_progressdialog_description.
     */
    public static final int textview_progressdialog_description = 2131364633;
    public static final int textview_tapcretry = 2131364692;
    public static final int textview_tutorialview_description = 2131364705;
    public static final int textview_tutorialview_guide = 2131364706;
    public static final int thinWorm = 2131364716;
    public static final int time = 2131364718;
    /**
     * The tip fields without literals take 2131364720 to 2131364728, 2131364730 to 2131364732 and
     * 2131364734 to 2131364736 from the static block. The literal fields tipDivider (2131364729),
     * tipPassengerShareTitle (2131364733), tipTitleImage and tipTitleText fill the gaps.
     */
    public static final int tipCancelButton;
    public static final int tipCancelProgressBar;
    public static final int tipCreditCurrency;
    public static final int tipCreditErrorText;
    public static final int tipCreditInCreaseAmount;
    public static final int tipCreditProgressBar;
    public static final int tipCreditText;
    public static final int tipCreditTitle;
    public static final int tipDescriptionText;
    public static final int tipDivider = 2131364729;
    public static final int tipEdittext;
    public static final int tipPassengerShareCurrency;
    public static final int tipPassengerShareText;
    public static final int tipPassengerShareTitle = 2131364733;
    public static final int tipReject;
    public static final int tipSubmit;
    public static final int tipTextinputlayout;
    public static final int tipTitleImage = 2131364737;
    public static final int tipTitleText = 2131364738;
    /**
     * 2131364739 is unused after tipTitleText, and so is 2131364741, between title and
     * titleDividerNoCustom. title_template follows titleTextView because 'T' sorts before '_'.
     */
    public static final int title = 2131364740;
    public static final int titleDividerNoCustom = 2131364742;
    public static final int titleImageView = 2131364743;
    public static final int titleTextView = 2131364744;
    public static final int title_template = 2131364745;
    public static final int toastMessage = 2131364746;
    /**
     * toolbar (2131364747) and toolbarText (2131364749) are set in the static block, with
     * toolbarLayout's literal 2131364748 between them. toolbar_edit_destinations (2131364753)
     * follows toolbar_back_button (2131364751) because 'b' sorts before 'e'.
     */
    public static final int toolbar;
    public static final int toolbarLayout = 2131364748;
    public static final int toolbarText;
    public static final int toolbar_back_button = 2131364751;
    public static final int toolbar_edit_destinations;
    /**
     * 2131364754 to 2131364756 are unused after toolbar_edit_destinations.
     */
    public static final int tooltip_nav_up = 2131364757;
    public static final int tooltip_text = 2131364758;
    /**
     * top (2131364760) has an unused value on each side, 2131364759 and 2131364761. From
     * topGuideTextView to turn_on_gps_dialog, the 19 values 2131364762 to 2131364780 are all used.
     */
    public static final int top = 2131364760;
    public static final int topGuideTextView = 2131364762;
    public static final int topItemContainer = 2131364763;
    public static final int topPanel = 2131364764;
    public static final int topbarContainer = 2131364765;
    public static final int toperrorsnackbar_imageview_error = 2131364766;
    public static final int toperrorsnackbar_textview_error = 2131364767;
    public static final int touch_outside = 2131364768;
    public static final int transition_current_scene = 2131364769;
    public static final int transition_layout_save = 2131364770;
    public static final int transition_position = 2131364771;
    public static final int transition_scene_layoutid_cache = 2131364772;
    public static final int transition_transform = 2131364773;
    /**
     * The turnOnGps ids and turn_on_gps_dialog (2131364780) are separate from
     * action_global_turn_gps_on (2131361920).
     */
    public static final int turnOnGpsHandleDescription = 2131364774;
    public static final int turnOnGpsHandleIcon = 2131364775;
    public static final int turnOnGpsHandleImage = 2131364776;
    public static final int turnOnGpsHandleTitle = 2131364777;
    public static final int turnOnGpsNegative = 2131364778;
    public static final int turnOnGpsPositive = 2131364779;
    public static final int turn_on_gps_dialog = 2131364780;
    /**
     * The 14 values 2131364781 to 2131364794 are unused before unchecked.
     */
    public static final int unchecked = 2131364795;
    public static final int uniform = 2131364796;
    public static final int unlabeled = 2131364797;
    public static final int up = 2131364800;
    public static final int uploadProfilePictureScreen = 2131364802;
    public static final int useLogo = 2131364815;
    public static final int vertical = 2131364818;
    public static final int verticalStrokeViewDown = 2131364822;
    public static final int verticalStrokeViewUp = 2131364823;
    /**
     * view is 2131364824. 2131364825 and 2131364826 are unused, then view5 and view6 take
     * 2131364827 and 2131364828. viewBulletItemDot follows at 2131364829 because digits sort
     * before capitals.
     */
    public static final int view = 2131364824;
    public static final int view5 = 2131364827;
    public static final int view6 = 2131364828;
    public static final int viewBulletItemDot = 2131364829;
    public static final int view_offset_helper = 2131364839;
    public static final int view_tree_lifecycle_owner = 2131364858;
    public static final int view_tree_saved_state_registry_owner = 2131364859;
    public static final int view_tree_view_model_store_owner = 2131364860;
    /**
     * The viewpump_ names follow the view_tree_ names because '_' sorts before 'p'. 2131364861 to
     * 2131364863 are unused before viewpump_layout_res.
     */
    public static final int viewpump_layout_res = 2131364864;
    public static final int viewpump_tag_id = 2131364865;
    public static final int visible = 2131364866;
    public static final int visible_removing_fragment_view_tag = 2131364867;
    public static final int voucher_dialog = 2131364880;
    public static final int wide = 2131364883;
    public static final int widgetSearchBoxAddressEditText = 2131364884;
    public static final int widgetSearchBoxCard = 2131364885;
    public static final int widgetSearchBoxPrefixIcon = 2131364886;
    public static final int widgetSearchBoxPrefixText = 2131364887;
    public static final int widgetSearchBoxVoiceIcon = 2131364888;
    public static final int widgetSearchBoxWrapper = 2131364889;
    /**
     * withText precedes withinBounds because 'T' sorts before 'i'. The 19 values 2131364890 to
     * 2131364908, after widgetSearchBoxWrapper, are unused.
     */
    public static final int withText = 2131364909;
    public static final int withinBounds = 2131364910;
    public static final int worm = 2131364912;
    public static final int wrap = 2131364913;
    public static final int wrap_content = 2131364914;
    /**
     * The 11 wrapperOriginDestinationWidget ids take the consecutive values 2131364915 to
     * 2131364925. aldeZaWrapperOriginDestination (2131364183) is a separate id.
     */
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
    /**
     * zero_corner_chip has the highest value in the class, 2131364927, and 2131364926 is unused.
     * Integer.MAX_VALUE, 2147483647, is 16118720 higher, so every id here is a positive int.
     */
    public static final int zero_corner_chip = 2131364927;

    static {
        // Assigns every field declared above without a value. Java rejects the class if any of
        // them is left unassigned or assigned twice here. The block runs once, when ViewIds is
        // first initialized. Code that reads only the literal-valued fields never triggers it,
        // since those reads are compiled as constants. The assignments follow declaration order,
        // so each value can be checked against the ascending sequence beside its name.
        action_safetySettingScreen_to_articleScreen = 2131361959;
        // A field cannot have both a declaration value and an assignment here. Giving one of these
        // fields a literal therefore means deleting its line in this block, and removing a literal
        // means adding one here. Each line writes a distinct field and none reads another, so
        // their order within the block does not change any result.
        badgeItemImage = 2131362092;
        badgeItemTitle = 2131362093;
        // chatDriverCard (2131362401), the driverCard fields starting at 2131362668, and
        // rideRatingDriverCard (2131364018) share words but hold unrelated values.
        chatDriverCard = 2131362401;
        chatMessageSendButton = 2131362406;
        chatMessageSubmitLayout = 2131362407;
        chatNotificationContent = 2131362418;
        chatNotificationIcon = 2131362419;
        chatNotificationTitle = 2131362420;
        desiredTipLayout = 2131362580;
        dialogSafetyShakeCancelBtn = 2131362623;
        dialogSafetyShakeSubmitBtn = 2131362626;
        driverCardImage = 2131362668;
        driverCardSubtitle = 2131362669;
        driverCardTitle = 2131362670;
        driverDescription = 2131362671;
        driverImage = 2131362672;
        // driverPlate jumps from driverImage's 2131362672 to 2131362693, leaving 20 values unused.
        // plateNumber, assigned later in this block, is a separate id.
        driverPlate = 2131362693;
        driverPlateCarCityCodeText = 2131362694;
        driverPlateCarPlateCodeText = 2131362695;
        driverTitle = 2131362697;
        editDestinationItemRemoveIcon = 2131362708;
        editDestinationItemStartIcon = 2131362709;
        editDestinationItemText = 2131362710;
        editDestinationReturnToHome = 2131362712;
        editDestinationsSearchMap = 2131362714;
        editTextCurrency = 2131362717;
        firstPart = 2131362844;
        forwardRideStatusBottomSheetETAText = 2131362859;
        forwardRideStatusBottomSheetSubmitButton = 2131362861;
        forwardRideStatusBottomSheetTitleDescription = 2131362862;
        forwardRideStatusBottomSheetTitleText = 2131362863;
        hearingImpairedCallButton = 2131362923;
        hearingImpairedCloseButton = 2131362924;
        hearingImpairedDismissButton = 2131362925;
        hearingImpairedTitleText = 2131362928;
        npsExtraQuestionCancelButton = 2131363505;
        npsExtraQuestionSubmitButton = 2131363506;
        npsExtraQuestionTextInput = 2131363507;
        // plateNumber (2131363622) is 929 above driverPlate (2131362693), and the two are
        // unrelated ids.
        plateNumber = 2131363622;
        // The 31 values from 2131363719 to 2131363749 are split three ways. These 25 assignments
        // take 25 of them. Literals take five: 2131363723, 2131363726, 2131363730, 2131363739 and
        // 2131363741. No field holds 2131363740.
        rateLoyaltyStoreTextView = 2131363719;
        rateReceiptItemFirst = 2131363720;
        rateReceiptItemSecond = 2131363721;
        rateRideDataProgressBar = 2131363722;
        rateRideErrorLayout = 2131363724;
        rateRideInfoAccessibilityRateView = 2131363725;
        rateRideInfoLoyaltyStoreContainer = 2131363727;
        rateRideInfoRateTripView = 2131363728;
        rateRideInfoSafetyFab = 2131363729;
        rateRideList = 2131363731;
        rateRideProgress = 2131363732;
        rateRideQuestion = 2131363733;
        rateRideRate = 2131363734;
        rateRideRetryLayout = 2131363735;
        rateRideSwipeParentLayout = 2131363736;
        rateRideTip = 2131363737;
        rateRideTipTooltipView = 2131363738;
        rate_ride_info = 2131363742;
        ratingCommentLayout = 2131363743;
        ratingCommentTextInput = 2131363744;
        receiptBottomSheet = 2131363745;
        receiptImagePayIcon = 2131363746;
        receiptLayoutRoot = 2131363747;
        receiptRecyclerItems = 2131363748;
        receiptTextTitle = 2131363749;
        rideChatCallButton = 2131363827;
        rideChatList = 2131363828;
        rideDestinationsConfirm = 2131363833;
        rideDestinationsRecyclerView = 2131363834;
        rideEditDestinationItemButton = 2131363835;
        rideNewsContainer = 2131363847;
        rideNewsDescription = 2131363848;
        rideNewsImage = 2131363849;
        rideNewsMoreInfoText = 2131363850;
        rideNewsTitle = 2131363852;
        rideQuestionNegativeButton = 2131364014;
        rideQuestionPositiveButton = 2131364015;
        rideQuestionTitleText = 2131364016;
        rideQuestionView = 2131364017;
        rideRatingDriverCard = 2131364018;
        rideReceiptOverlayView = 2131364019;
        rideStatusBottomSheetSubmitButton = 2131364029;
        rideStatusBottomSheetTitleDescription = 2131364030;
        rideStatusBottomSheetTitleText = 2131364031;
        safetyAlarmArrowText = 2131364073;
        safetyContactDeleteIcon = 2131364079;
        safetyContactNameText = 2131364080;
        safetyContactNumberText = 2131364081;
        safetyFabCard = 2131364082;
        safetyFabDotImage = 2131364083;
        safetyFabText = 2131364084;
        safetyOptionRadioBtn = 2131364085;
        safetyOptionTitleText = 2131364086;
        safetySettingAddNumberBtn = 2131364087;
        safetySettingAlarmCard = 2131364088;
        safetySettingContactCardView = 2131364089;
        safetySettingContactProgress = 2131364090;
        safetySettingContactsRecycler = 2131364091;
        safetySettingHowCard = 2131364092;
        safetySettingOptionsRecycler = 2131364096;
        safetySettingShareArrowIcon = 2131364100;
        safetySettingShareGroup = 2131364101;
        safetySettingShareLimitDescription = 2131364102;
        // safetySettingToolbar takes 2131364105, and 2131364106 is then unused before
        // safetyWithShareDivider's 2131364107.
        safetySettingToolbar = 2131364105;
        safetyWithShareDivider = 2131364107;
        safetyWithShareSafetyLayout = 2131364108;
        safetyWithShareShareLayout = 2131364109;
        safetyWithoutShareCallBtn = 2131364112;
        searchBarProgress = 2131364157;
        searchBarSearchIcon = 2131364158;
        searchPinImageView = 2131364188;
        searchScreenBackButton = 2131364190;
        searchScreenBoxBackground = 2131364191;
        searchTitleText = 2131364195;
        secondPart = 2131364209;
        selectSearchButton = 2131364244;
        suggestedReplyList = 2131364432;
        suggestedReplyShadowLayout = 2131364433;
        swipeRateTripView = 2131364466;
        swipeRateTripViewSwipeableIcon = 2131364467;
        // textReasonButton takes 2131364498, and no field has 2131364497, just before it.
        textReasonButton = 2131364498;
        // The 19 values from 2131364720 to 2131364738 are all held: these 15 tip assignments take
        // 15, and the four literal tip fields take the rest, leaving none unused.
        tipCancelButton = 2131364720;
        tipCancelProgressBar = 2131364721;
        tipCreditCurrency = 2131364722;
        tipCreditErrorText = 2131364723;
        tipCreditInCreaseAmount = 2131364724;
        tipCreditProgressBar = 2131364725;
        tipCreditText = 2131364726;
        tipCreditTitle = 2131364727;
        tipDescriptionText = 2131364728;
        tipEdittext = 2131364730;
        tipPassengerShareCurrency = 2131364731;
        tipPassengerShareText = 2131364732;
        tipReject = 2131364734;
        tipSubmit = 2131364735;
        tipTextinputlayout = 2131364736;
        toolbar = 2131364747;
        toolbarText = 2131364749;
        // toolbar_edit_destinations is the last assignment in the block. 2131364752, between
        // toolbar_back_button (2131364751) and this value, is unused.
        toolbar_edit_destinations = 2131364753;
    }
}
