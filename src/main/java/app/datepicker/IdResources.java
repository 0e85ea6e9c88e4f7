/*
 * Holds a single flat table of named int identifiers and nothing else: no methods, no instance
 * fields and no mutable state, so other code only reads these values by name. Each entry is a
 * public static final int set from a literal, which makes it a compile-time constant. javac copies
 * such a constant into each class that uses it, and it may serve as a switch case label. Because
 * callers keep those copies, changing a value here reaches only code that is compiled again
 * against the new value. Every value begins with 0x7f0a and entries differ only in their low 16
 * bits, so identity is tested by comparing whole ints with ==.
 */
package app.datepicker;

/**
 * Final, so it cannot be subclassed. No constructor is written, so Java supplies a public
 * no-argument one, and an instance made with it carries nothing, since every member is static.
 * Reading any of these constants does not run this class's initialization, because the language
 * treats a reference to a constant variable as its value.
 */
public final class IdResources {
    /**
     * The lowest value in the table: 0x7f0a0001 is 2131361793 in decimal, which is the form a log
     * line or debugger shows when it prints the int. The names starting with an uppercase letter
     * come first and take values 0x0001 through 0x0020, below every lowercase-initial name that
     * follows, the lowest of which is 0x0031.
     */
    public static final int BOTTOM_END=0x7f0a0001;
    public static final int BOTTOM_START=0x7f0a0002;
    /**
     * Values skip numbers: BOTTOM_START is 0x7f0a0002 and the next entry, Button_cancel, is
     * 0x7f0a0004. Adding one to an identifier therefore does not reliably give the one listed
     * after it, and a value such as 0x7f0a0003 matches no name in this table.
     */
    public static final int Button_cancel=0x7f0a0004;
    public static final int Button_confirm=0x7f0a0005;
    public static final int CropOverlayView=0x7f0a0008;
    public static final int CropProgressBar=0x7f0a0009;
    public static final int ImageView_image=0x7f0a000f;
    public static final int TOP_END=0x7f0a001f;
    public static final int TOP_START=0x7f0a0020;
    /**
     * From here through accessibility_custom_action_9 the values form one unbroken run, 0x7f0a0031
     * to 0x7f0a0051: thirty-three values for thirty-three names, one each in listing order.
     */
    public static final int accessibility_action_clickable_span=0x7f0a0031;
    /**
     * The number in these names does not set the value; entries follow the character order of the
     * name. So _0 is 0x7f0a0032, _1 is 0x7f0a0033, then _10 through _19 take 0x0034 to 0x003d, and
     * _2 only lands at 0x7f0a003e. Code that needs the identifier for index n must pick it by
     * name, for example from an array written out in name-number order. Computing 0x7f0a0032 + n
     * fails: for n = 2 it gives 0x7f0a0034, the value of _10.
     */
    public static final int accessibility_custom_action_0=0x7f0a0032;
    public static final int accessibility_custom_action_1=0x7f0a0033;
    public static final int accessibility_custom_action_10=0x7f0a0034;
    public static final int accessibility_custom_action_11=0x7f0a0035;
    public static final int accessibility_custom_action_12=0x7f0a0036;
    public static final int accessibility_custom_action_13=0x7f0a0037;
    public static final int accessibility_custom_action_14=0x7f0a0038;
    public static final int accessibility_custom_action_15=0x7f0a0039;
    public static final int accessibility_custom_action_16=0x7f0a003a;
    public static final int accessibility_custom_action_17=0x7f0a003b;
    public static final int accessibility_custom_action_18=0x7f0a003c;
    public static final int accessibility_custom_action_19=0x7f0a003d;
    public static final int accessibility_custom_action_2=0x7f0a003e;
    public static final int accessibility_custom_action_20=0x7f0a003f;
    public static final int accessibility_custom_action_21=0x7f0a0040;
    public static final int accessibility_custom_action_22=0x7f0a0041;
    public static final int accessibility_custom_action_23=0x7f0a0042;
    public static final int accessibility_custom_action_24=0x7f0a0043;
    public static final int accessibility_custom_action_25=0x7f0a0044;
    public static final int accessibility_custom_action_26=0x7f0a0045;
    public static final int accessibility_custom_action_27=0x7f0a0046;
    public static final int accessibility_custom_action_28=0x7f0a0047;
    public static final int accessibility_custom_action_29=0x7f0a0048;
    public static final int accessibility_custom_action_3=0x7f0a0049;
    public static final int accessibility_custom_action_30=0x7f0a004a;
    public static final int accessibility_custom_action_31=0x7f0a004b;
    public static final int accessibility_custom_action_4=0x7f0a004c;
    public static final int accessibility_custom_action_5=0x7f0a004d;
    public static final int accessibility_custom_action_6=0x7f0a004e;
    public static final int accessibility_custom_action_7=0x7f0a004f;
    public static final int accessibility_custom_action_8=0x7f0a0050;
    /**
     * The last of the custom-action run, and the highest of the thirty-two: _9 holds 0x7f0a0051,
     * above _31 at 0x7f0a004b. A larger number in the name does not mean a larger value.
     */
    public static final int accessibility_custom_action_9=0x7f0a0051;
    /**
     * Two entries can differ only in letter case and underscores yet hold unrelated values.
     * actionDestinationToDirectRideRequest is 0x7f0a0052, while
     * action_destination_to_direct_ride_request further down is 0x7f0a0070. Swapping one name for
     * the other at a call site makes the caller pass a different integer and match a different
     * entry.
     */
    public static final int actionDestinationToDirectRideRequest=0x7f0a0052;
    public static final int actionDestinationToOnborading=0x7f0a0053;
    public static final int actionOpenDestinationScreen=0x7f0a0054;
    public static final int actionOpenNewDestinationScreen=0x7f0a0055;
    public static final int actionOpenNpsExtraQuetion=0x7f0a0056;
    /**
     * actionToTorvaVexPopToOrigin (0x7f0a0057) and its Inclusive counterpart (0x7f0a0058) are two
     * separate values. The low bytes 0x57 and 0x58 differ in four bits, so neither can be derived
     * from the other by setting or clearing a single flag bit.
     */
    public static final int actionToTorvaVexPopToOrigin=0x7f0a0057;
    public static final int actionToTorvaVexPopToOriginInclusive=0x7f0a0058;
    public static final int action_add_favorite_submit=0x7f0a0059;
    public static final int action_app_store_rating=0x7f0a005a;
    public static final int action_article_detail_to_safety_setting=0x7f0a005b;
    public static final int action_article_detail_to_share_ride_list=0x7f0a005c;
    public static final int action_article_to_article_detail_screen=0x7f0a005d;
    public static final int action_auth_to_splash=0x7f0a005e;
    /**
     * action_bar through action_bar_title take 0x7f0a005f to 0x7f0a0065 in the middle of the other
     * action_ names. The listing is ordered by full name, and nothing in this class groups
     * constants other than by where their names sort.
     */
    public static final int action_bar=0x7f0a005f;
    public static final int action_bar_activity_content=0x7f0a0060;
    public static final int action_bar_container=0x7f0a0061;
    public static final int action_bar_root=0x7f0a0062;
    public static final int action_bar_spinner=0x7f0a0063;
    public static final int action_bar_subtitle=0x7f0a0064;
    public static final int action_bar_title=0x7f0a0065;
    public static final int action_block_to_home=0x7f0a0066;
    public static final int action_carpool_prebook_to_guide=0x7f0a0067;
    public static final int action_carpool_prebook_to_transaction=0x7f0a0068;
    public static final int action_carpool_ticket_to_cancel=0x7f0a0069;
    public static final int action_change_favorite=0x7f0a006a;
    public static final int action_confirmation_code_view_to_signup_view=0x7f0a006b;
    public static final int action_container=0x7f0a006c;
    public static final int action_context_bar=0x7f0a006d;
    public static final int action_destination_selection_view_to_destination_suggestion_view=0x7f0a006e;
    public static final int action_destination_to_carpool_guide=0x7f0a006f;
    public static final int action_destination_to_direct_ride_request=0x7f0a0070;
    public static final int action_destination_to_loyalty=0x7f0a0071;
    public static final int action_destination_to_origin=0x7f0a0072;
    public static final int action_divider=0x7f0a0073;
    public static final int action_favorite_dialog=0x7f0a0074;
    public static final int action_favorite_list=0x7f0a0075;
    public static final int action_global_add_favorite=0x7f0a0076;
    public static final int action_global_destination_selection_view=0x7f0a0077;
    public static final int action_global_guide_screen_destination=0x7f0a0078;
    public static final int action_global_no_internet_dialog=0x7f0a0079;
    public static final int action_global_origin_selection_view=0x7f0a007a;
    public static final int action_global_ride_edit_destination=0x7f0a007b;
    public static final int action_global_ride_preview_welcome=0x7f0a007c;
    /**
     * Three names differ only in prefix or letter case around safety_with_share_dialog: this one
     * at 0x7f0a007d, action_safety_with_share_dialog at 0x7f0a00a8 and safety_With_share_dialog at
     * 0x7f0a0914. Each is its own identifier. The capital W in the last one is part of the Java
     * name, so a reference spelled with a lowercase w does not compile against it.
     */
    public static final int action_global_safety_with_share_dialog=0x7f0a007d;
    public static final int action_global_show_add_favorite_dialog=0x7f0a007e;
    public static final int action_global_to_guide_screen=0x7f0a007f;
    public static final int action_global_turn_gps_on=0x7f0a0080;
    public static final int action_global_view_passenger_count=0x7f0a0081;
    public static final int action_global_voucher_dialog=0x7f0a0082;
    public static final int action_home_to_search=0x7f0a0083;
    public static final int action_home_to_search_full_screen=0x7f0a0084;
    public static final int action_image=0x7f0a0085;
    public static final int action_line_screen_to_suggest_new_line=0x7f0a0086;
    public static final int action_login_view_to_confirmation_code_view=0x7f0a0087;
    public static final int action_login_view_to_signup_view=0x7f0a0088;
    public static final int action_menu_divider=0x7f0a0089;
    public static final int action_menu_presenter=0x7f0a008a;
    public static final int action_mode_bar=0x7f0a008b;
    public static final int action_mode_bar_stub=0x7f0a008c;
    public static final int action_mode_close_button=0x7f0a008d;
    public static final int action_open_adventure_details_screen=0x7f0a008e;
    public static final int action_open_adventure_screen=0x7f0a008f;
    public static final int action_open_favorite_suggestion=0x7f0a0090;
    public static final int action_open_loyalty_SignUp=0x7f0a0091;
    public static final int action_open_loyalty_SignUp_birthday=0x7f0a0092;
    public static final int action_open_redeem_screen=0x7f0a0093;
    public static final int action_open_reward_screen=0x7f0a0094;
    public static final int action_optional_update_to_home=0x7f0a0095;
    public static final int action_origin_to_carpool_guid=0x7f0a0096;
    public static final int action_origin_to_pickup_suggestion=0x7f0a0097;
    public static final int action_pickup_suggestion_screen=0x7f0a0098;
    /**
     * Prefix pairs are not linked by arithmetic. This value and prebook_date_picker_view
     * (0x7f0a0730) are 0x697 apart, while action_rate_ride (0x7f0a00a0) and rate_ride (0x7f0a079d)
     * are 0x6fd apart. No fixed offset turns an action_ name into its counterpart.
     */
    public static final int action_prebook_date_picker=0x7f0a0099;
    public static final int action_prebook_finding_driver_to_prebooked_ride_cancel=0x7f0a009a;
    public static final int action_prebook_finding_driver_to_select_origin=0x7f0a009b;
    public static final int action_prebook_to_time_suggest=0x7f0a009c;
    public static final int action_prebook_to_transaction=0x7f0a009d;
    public static final int action_profile_to_edit_profile_screen=0x7f0a009e;
    public static final int action_profile_to_upload_profile_picture_screen=0x7f0a009f;
    public static final int action_rate_ride=0x7f0a00a0;
    public static final int action_request_options_dialog=0x7f0a00a1;
    public static final int action_ride_chat=0x7f0a00a2;
    public static final int action_ride_preview_line_selection=0x7f0a00a3;
    public static final int action_ride_preview_to_pickup_suggestion=0x7f0a00a4;
    public static final int action_ride_to_edit_map=0x7f0a00a5;
    public static final int action_ride_to_search=0x7f0a00a6;
    public static final int action_safetySettingScreen_to_articleScreen=0x7f0a00a7;
    public static final int action_safety_with_share_dialog=0x7f0a00a8;
    public static final int action_select_favorite_icon=0x7f0a00a9;
    public static final int action_share_ride_list_to_share_ride_reminder_setting=0x7f0a00aa;
    public static final int action_show_carpool_line=0x7f0a00ab;
    public static final int action_show_change_price_dialog=0x7f0a00ac;
    public static final int action_smart_preview=0x7f0a00ad;
    public static final int action_smart_preview_fragment_to_smart_preview_error_fragment=0x7f0a00ae;
    public static final int action_splash_to_auth=0x7f0a00af;
    public static final int action_splash_to_force_update=0x7f0a00b0;
    public static final int action_splash_to_home=0x7f0a00b1;
    public static final int action_splash_to_optional_update=0x7f0a00b2;
    public static final int action_splash_to_tac=0x7f0a00b3;
    public static final int action_splash_view_to_blockFragment=0x7f0a00b4;
    public static final int action_submit_prebook=0x7f0a00b5;
    public static final int action_surge_price_change_destination=0x7f0a00b6;
    public static final int action_surge_screen_destination=0x7f0a00b7;
    public static final int action_text=0x7f0a00b8;
    public static final int action_to_carpool_line=0x7f0a00b9;
    public static final int action_to_confirm_destination=0x7f0a00ba;
    public static final int action_to_delivery_detail=0x7f0a00bb;
    public static final int action_to_ecoline=0x7f0a00bc;
    public static final int action_to_edit_destination=0x7f0a00bd;
    public static final int action_to_guide=0x7f0a00be;
    public static final int action_to_pre_book=0x7f0a00bf;
    public static final int action_to_ride_preview_view=0x7f0a00c0;
    public static final int action_to_ride_request_option=0x7f0a00c1;
    public static final int action_to_setting_option=0x7f0a00c2;
    public static final int action_to_voucher=0x7f0a00c3;
    public static final int action_to_welcome=0x7f0a00c4;
    public static final int action_transaction_to_ticket_detail=0x7f0a00c5;
    public static final int actions=0x7f0a00c6;
    public static final int activity_chooser_view_content=0x7f0a00ca;
    public static final int add=0x7f0a00cb;
    public static final int addFavoriteSubmitScreen=0x7f0a00da;
    public static final int add_favorite_dialog=0x7f0a00e4;
    public static final int adjust_height=0x7f0a00ea;
    public static final int adjust_width=0x7f0a00eb;
    public static final int adventure_details_screen_destination=0x7f0a00fe;
    public static final int adventure_screen_destination=0x7f0a00ff;
    public static final int alertTitle=0x7f0a0108;
    /**
     * Names that read like option words, such as always, never, ifRoom, withText and
     * collapseActionView, are plain identifiers like the rest. always is 0x7f0a010a and never is
     * 0x7f0a069f; neither is 0, 1 or a bit mask, so they cannot be tested with & or used as
     * booleans.
     */
    public static final int always=0x7f0a010a;
    public static final int appCompatImageView=0x7f0a0118;
    public static final int app_store_rating=0x7f0a0119;
    public static final int application_nav_graph=0x7f0a011a;
    public static final int articleDetailScreen=0x7f0a0121;
    public static final int articleScreen=0x7f0a0123;
    public static final int article_nav_graph=0x7f0a0124;
    public static final int async=0x7f0a0125;
    public static final int auth_nav_graph=0x7f0a0126;
    public static final int auto=0x7f0a0127;
    public static final int beginning=0x7f0a0130;
    public static final int blockFragment=0x7f0a0133;
    public static final int blocking=0x7f0a013a;
    /**
     * Edge names are separate identifiers, not flags. OR-ing bottom (0x7f0a013e) with top
     * (0x7f0a0b98) gives 0x7f0a0bbe, a number that stands for neither edge and not for their
     * combination.
     */
    public static final int bottom=0x7f0a013e;
    public static final int bottomDividerView=0x7f0a0140;
    public static final int bubleViewTooltip=0x7f0a015b;
    public static final int buttonPanel=0x7f0a015e;
    public static final int button_clear_default=0x7f0a0165;
    public static final int button_dialog_negative=0x7f0a016d;
    public static final int button_dialog_positive=0x7f0a016e;
    public static final int button_shadowbuttonview=0x7f0a0181;
    public static final int bypass_btn=0x7f0a0194;
    public static final int calligraphy_tag_id=0x7f0a0195;
    public static final int cancelPrebookBackgroundView=0x7f0a0198;
    public static final int cancel_button=0x7f0a019f;
    public static final int cardview_tutorialview=0x7f0a01a8;
    public static final int carpoolNotificationBadgeText=0x7f0a01ca;
    public static final int carpoolNotificationDescription=0x7f0a01cb;
    public static final int carpoolNotificationIcon=0x7f0a01cc;
    public static final int carpoolNotificationIconBackground=0x7f0a01cd;
    public static final int carpoolNotificationTitle=0x7f0a01ce;
    public static final int carpool_guide_nav_graph=0x7f0a023e;
    public static final int carpool_line_nav_graph=0x7f0a023f;
    public static final int carpool_line_screen=0x7f0a0240;
    public static final int carpool_nav_graph=0x7f0a0241;
    public static final int carpool_prebook_nav_graph=0x7f0a0242;
    public static final int carpool_prebook_ride_preview=0x7f0a0243;
    public static final int carpool_suggest_nav_graph=0x7f0a0244;
    public static final int carpool_suggest_screen=0x7f0a0245;
    public static final int carpool_ticket_cancel_screen=0x7f0a0246;
    public static final int carpool_ticket_screen=0x7f0a0247;
    public static final int carpool_ticket_transaction_screen=0x7f0a0248;
    public static final int carpool_transaction_nav_graph=0x7f0a0249;
    public static final int center=0x7f0a024a;
    public static final int centerCrop=0x7f0a024b;
    public static final int centerIcon=0x7f0a024c;
    public static final int centerInside=0x7f0a024d;
    public static final int change_favorite_view=0x7f0a025e;
    public static final int change_price_dialog=0x7f0a025f;
    public static final int chatMessageImage=0x7f0a0262;
    public static final int chatMessageRetryButton=0x7f0a0263;
    public static final int chatMessageRetryImage=0x7f0a0264;
    public static final int chatMessageSeenImage=0x7f0a0265;
    public static final int chatMessageSendButton=0x7f0a0266;
    public static final int chatMessageSubmitLayout=0x7f0a0267;
    public static final int chatMessageTextBackground=0x7f0a0268;
    public static final int chatMessageTextEdit=0x7f0a0269;
    public static final int chatMessageTextInputLayout=0x7f0a026a;
    public static final int chatMessageTime=0x7f0a026b;
    public static final int chatMessageTitle=0x7f0a026c;
    public static final int chatMessageUnSeenImage=0x7f0a026d;
    public static final int checkbox=0x7f0a0276;
    /**
     * checked (0x7f0a027b) and unchecked (0x7f0a0bbb, much further down) are two separate
     * identifiers, not a state and its negation. Neither is 0, and applying ~ to one does not
     * produce the other.
     */
    public static final int checked=0x7f0a027b;
    public static final int chip=0x7f0a027c;
    public static final int chip1=0x7f0a027d;
    public static final int chip2=0x7f0a027e;
    public static final int chip3=0x7f0a027f;
    public static final int chip_group=0x7f0a0280;
    public static final int chronometer=0x7f0a0284;
    public static final int circleTooltipContent=0x7f0a0285;
    public static final int circleTooltipDescriptionText=0x7f0a0286;
    public static final int circleTooltipTitleText=0x7f0a0287;
    public static final int circular=0x7f0a0289;
    public static final int clear_text=0x7f0a0290;
    public static final int closeIcon=0x7f0a0294;
    public static final int collapseActionView=0x7f0a0295;
    public static final int color=0x7f0a0297;
    /**
     * Listed before confirmDigitEditText, but its value 0x7f0a02c4 lies past contentPanel
     * (0x7f0a02c1). The position of a line in this class says nothing about its value, so finding
     * a name for a given number means searching the whole table.
     */
    public static final int coordinator=0x7f0a02c4;
    public static final int confirmDigitEditText=0x7f0a02ac;
    public static final int confirm_button=0x7f0a02ae;
    public static final int confirm_code_signed_up=0x7f0a02af;
    public static final int confirm_destination=0x7f0a02b0;
    /**
     * Listed after confirm_destination (0x7f0a02b0), yet it holds 0x7f0a02ad, which falls between
     * confirmDigitEditText (0x02ac) and confirm_button (0x02ae). Moving these lines around changes
     * no value and no caller.
     */
    public static final int confirm_adding_favorite_dialog=0x7f0a02ad;
    public static final int confirmation_code_view=0x7f0a02b5;
    public static final int container=0x7f0a02bc;
    public static final int content=0x7f0a02bd;
    public static final int contentPanel=0x7f0a02c1;
    public static final int cropImageView=0x7f0a02e4;
    public static final int crop_image_menu_crop=0x7f0a02e5;
    public static final int crop_image_menu_flip=0x7f0a02e6;
    public static final int crop_image_menu_flip_horizontally=0x7f0a02e7;
    public static final int crop_image_menu_flip_vertically=0x7f0a02e8;
    public static final int crop_image_menu_rotate_left=0x7f0a02e9;
    public static final int crop_image_menu_rotate_right=0x7f0a02ea;
    public static final int custom=0x7f0a02f2;
    public static final int customPanel=0x7f0a02f3;
    public static final int cut=0x7f0a02f6;
    public static final int dark=0x7f0a02fd;
    public static final int date_picker_actions=0x7f0a02ff;
    /**
     * dayRecyclerView (0x7f0a0300), hourRecyclerView (0x7f0a0480) and minRecyclerView (0x7f0a066f)
     * sit far apart because their names sort apart. Code that handles the three together has to
     * name each one rather than test a numeric range.
     */
    public static final int dayRecyclerView=0x7f0a0300;
    public static final int decor_content_parent=0x7f0a0301;
    public static final int default_activity_button=0x7f0a0302;
    public static final int delivery_detail_screen=0x7f0a030b;
    public static final int description=0x7f0a030c;
    public static final int descriptionTextView=0x7f0a030d;
    public static final int design_bottom_sheet=0x7f0a030e;
    public static final int design_menu_item_action_area=0x7f0a030f;
    public static final int design_menu_item_action_area_stub=0x7f0a0310;
    public static final int design_menu_item_text=0x7f0a0311;
    public static final int design_navigation_view=0x7f0a0312;
    public static final int destinationOnboardingScreen=0x7f0a031c;
    public static final int destination_suggestion_view=0x7f0a0334;
    public static final int dialog_button=0x7f0a0344;
    public static final int direct_ride_request_view=0x7f0a0356;
    public static final int disableHome=0x7f0a0357;
    public static final int dotTextView=0x7f0a0360;
    public static final int driver_referral_nav_graph=0x7f0a038a;
    public static final int drop=0x7f0a038c;
    public static final int dropdown_menu=0x7f0a038e;
    public static final int dynamic=0x7f0a0390;
    public static final int editProfileScreen=0x7f0a039b;
    public static final int edit_query=0x7f0a03a1;
    public static final int edit_rules_btn=0x7f0a03a2;
    public static final int end=0x7f0a03b0;
    public static final int errorsnackbar_imageview_error=0x7f0a03b7;
    public static final int errorsnackbar_textview_error=0x7f0a03b8;
    public static final int expand_activities_button=0x7f0a03ba;
    public static final int expanded_menu=0x7f0a03bc;
    public static final int fade=0x7f0a03bf;
    public static final int favorite=0x7f0a03d8;
    public static final int favoriteScreen=0x7f0a03ed;
    public static final int favorite_dialog_view=0x7f0a03fe;
    public static final int favorite_list_view=0x7f0a0402;
    public static final int favorite_map_screen=0x7f0a0404;
    public static final int favorite_nav_graph=0x7f0a0405;
    public static final int favorite_suggestion_view=0x7f0a0407;
    public static final int fill=0x7f0a040f;
    public static final int filled=0x7f0a0412;
    public static final int fitCenter=0x7f0a041d;
    public static final int fixed=0x7f0a041f;
    public static final int floating=0x7f0a0420;
    public static final int force_update_view=0x7f0a0428;
    public static final int forever=0x7f0a0429;
    public static final int forward_ride_status_description_bottom_sheet=0x7f0a0430;
    public static final int fragment_carpool_guide=0x7f0a0433;
    public static final int fragment_carpool_prebook=0x7f0a0434;
    public static final int fragment_carpool_prebook_ride_preview=0x7f0a0435;
    public static final int fragment_container_view_tag=0x7f0a0438;
    public static final int ghost_view=0x7f0a044c;
    public static final int ghost_view_holder=0x7f0a044d;
    public static final int glide_custom_view_target_tag=0x7f0a0450;
    public static final int gone=0x7f0a0451;
    public static final int group_divider=0x7f0a0456;
    public static final int guideLayout=0x7f0a0461;
    public static final int guide_dialog_screen=0x7f0a0465;
    public static final int guide_nav_graph=0x7f0a0466;
    public static final int guide_screen_destination=0x7f0a0467;
    public static final int hidden=0x7f0a0471;
    /**
     * home holds 0x7f0a0473, which is 2131362931 in decimal. Because the top half is the same for
     * every entry, masking with id & 0xffff keeps the part that distinguishes it: 0x0473, or 1139.
     */
    public static final int home=0x7f0a0473;
    public static final int homeAsUp=0x7f0a0478;
    public static final int home_nav_graph=0x7f0a047c;
    public static final int home_view=0x7f0a047e;
    public static final int horizontal=0x7f0a047f;
    public static final int hourRecyclerView=0x7f0a0480;
    public static final int hybrid=0x7f0a0481;
    /**
     * Placed among the h and i names, but it holds 0x7f0a06aa, between no_requests_layout (0x06a9)
     * and normal (0x06ab). Despite its name it is not zero: 0x7f0a06aa is 2131363498, so a test
     * such as id == 0 never matches it, and it cannot stand in for a zero check.
     */
    public static final int none = 0x7f0a06aa;
    public static final int icon=0x7f0a0483;
    public static final int icon_group=0x7f0a0484;
    public static final int icon_only=0x7f0a0485;
    public static final int ifRoom=0x7f0a0486;
    public static final int image=0x7f0a0487;
    public static final int imageview_fancytoolbar_close=0x7f0a0490;
    public static final int imageview_tutorialview=0x7f0a04af;
    public static final int imageview_tutorialview_bottom=0x7f0a04b0;
    public static final int imageview_tutorialview_close=0x7f0a04b1;
    public static final int imageview_tutorialview_startbottom=0x7f0a04b2;
    public static final int imageview_tutorialview_top=0x7f0a04b3;
    public static final int in_ride_nav_graph=0x7f0a04f7;
    public static final int inboxDetailsScreen=0x7f0a04fa;
    public static final int inboxScreen=0x7f0a050e;
    public static final int inboxToDetails=0x7f0a050f;
    public static final int inbox_nav_graph=0x7f0a0511;
    public static final int info=0x7f0a0512;
    public static final int infowindow_description=0x7f0a0515;
    public static final int infowindow_title=0x7f0a0516;
    public static final int invisible=0x7f0a0519;
    public static final int italic=0x7f0a051b;
    public static final int item_touch_helper_previous_elevation=0x7f0a052b;
    public static final int labeled=0x7f0a0534;
    public static final int largeLabel=0x7f0a0535;
    public static final int layout_cancel_prebook_bottomup_container=0x7f0a053a;
    public static final int layout_loadablebutton=0x7f0a0544;
    public static final int layout_preebook_dots=0x7f0a0549;
    public static final int layout_tutorialview_root=0x7f0a0560;
    public static final int left=0x7f0a0562;
    public static final int light=0x7f0a0566;
    public static final int line1=0x7f0a0567;
    public static final int line3=0x7f0a0568;
    public static final int linearLayout=0x7f0a056a;
    public static final int lines_screen=0x7f0a0577;
    public static final int listMode=0x7f0a0578;
    public static final int list_item=0x7f0a057a;
    public static final int localMessageCard=0x7f0a057f;
    public static final int login_view=0x7f0a058c;
    public static final int loyaltyLevels=0x7f0a05df;
    public static final int loyalty_nav_graph=0x7f0a0642;
    public static final int main_nav_graph=0x7f0a0643;
    public static final int map_container=0x7f0a064b;
    public static final int map_overlay=0x7f0a064e;
    /**
     * Its value 0x7f0a0646 is below map_container (0x064b) and map_overlay (0x064e), which are
     * listed just above it. By value it comes right after main_nav_graph (0x0643).
     */
    public static final int mapTooltipTextView=0x7f0a0646;
    public static final int masked=0x7f0a0653;
    public static final int matched_requests_recyclerview=0x7f0a0654;
    public static final int matched_results_recyclerview=0x7f0a0655;
    public static final int message=0x7f0a0669;
    public static final int middle=0x7f0a066e;
    public static final int mini=0x7f0a0670;
    /**
     * Listed after mini, yet its value 0x7f0a066f is one below mini's 0x7f0a0670 and one above
     * middle's 0x7f0a066e.
     */
    public static final int minRecyclerView=0x7f0a066f;
    public static final int midera_activity_root=0x7f0a0671;
    public static final int midera_enabled=0x7f0a0672;
    public static final int midera_result_view=0x7f0a0673;
    public static final int mockpielist=0x7f0a0674;
    /**
     * The six month_ names take the consecutive values 0x7f0a0675 to 0x7f0a067a in name order. The
     * mtrl_ block starts a little later, at 0x067d.
     */
    public static final int month_grid=0x7f0a0675;
    public static final int month_navigation_bar=0x7f0a0676;
    public static final int month_navigation_fragment_toggle=0x7f0a0677;
    public static final int month_navigation_next=0x7f0a0678;
    public static final int month_navigation_previous=0x7f0a0679;
    public static final int month_title=0x7f0a067a;
    /**
     * All twenty-one mtrl_ names take the unbroken run 0x7f0a067d to 0x7f0a0691, one value each in
     * name order. Among the values listed here, a check lo <= id <= hi over these two bounds
     * matches exactly those twenty-one entries.
     */
    public static final int mtrl_calendar_day_selector_frame=0x7f0a067d;
    public static final int mtrl_calendar_days_of_week=0x7f0a067e;
    public static final int mtrl_calendar_frame=0x7f0a067f;
    public static final int mtrl_calendar_main_pane=0x7f0a0680;
    public static final int mtrl_calendar_months=0x7f0a0681;
    public static final int mtrl_calendar_selection_frame=0x7f0a0682;
    public static final int mtrl_calendar_text_input_frame=0x7f0a0683;
    public static final int mtrl_calendar_year_selector_frame=0x7f0a0684;
    public static final int mtrl_card_checked_layer_id=0x7f0a0685;
    public static final int mtrl_child_content_container=0x7f0a0686;
    public static final int mtrl_internal_children_alpha_tag=0x7f0a0687;
    public static final int mtrl_motion_snapshot_view=0x7f0a0688;
    public static final int mtrl_picker_fullscreen=0x7f0a0689;
    public static final int mtrl_picker_header=0x7f0a068a;
    public static final int mtrl_picker_header_selection_text=0x7f0a068b;
    public static final int mtrl_picker_header_title_and_selection=0x7f0a068c;
    public static final int mtrl_picker_header_toggle=0x7f0a068d;
    public static final int mtrl_picker_text_input_date=0x7f0a068e;
    public static final int mtrl_picker_text_input_range_end=0x7f0a068f;
    public static final int mtrl_picker_text_input_range_start=0x7f0a0690;
    public static final int mtrl_picker_title_text=0x7f0a0691;
    public static final int multiply=0x7f0a0692;
    public static final int myLocationCard=0x7f0a0693;
    public static final int myLocationComponentFloatingActionButton=0x7f0a0694;
    public static final int myLocationComponentProgressBar=0x7f0a0695;
    public static final int nav_controller_view_tag=0x7f0a0697;
    public static final int nav_host_fragment_container=0x7f0a0699;
    public static final int navigation_header_container=0x7f0a069c;
    public static final int never=0x7f0a069f;
    public static final int new_pickup_suggestion_destination=0x7f0a06a0;
    public static final int no_internet_dialog=0x7f0a06a4;
    public static final int no_requests_layout=0x7f0a06a9;
    public static final int normal=0x7f0a06ab;
    public static final int notification_background=0x7f0a06ae;
    public static final int notification_main_column=0x7f0a06af;
    public static final int notification_main_column_container=0x7f0a06b0;
    public static final int nps_extra_question=0x7f0a06b6;
    /**
     * off is 0x7f0a06b8, on is 0x7f0a06b9 and onTouch is 0x7f0a06ba. They are adjacent only
     * because their names sort next to each other. No rule here makes on equal off + 1, and
     * neither one is a boolean or a 0/1 value.
     */
    public static final int off=0x7f0a06b8;
    public static final int on=0x7f0a06b9;
    public static final int onTouch=0x7f0a06ba;
    /**
     * openLoyaltyConfirmPurchase through openLoyaltyTransaction take the fourteen consecutive
     * values 0x7f0a06c2 to 0x7f0a06cf in name order. openReward follows directly at 0x06d0.
     */
    public static final int openLoyaltyConfirmPurchase=0x7f0a06c2;
    public static final int openLoyaltyFAQ=0x7f0a06c3;
    public static final int openLoyaltyHome=0x7f0a06c4;
    public static final int openLoyaltyHomeLoading =0x7f0a06c5;
    public static final int openLoyaltyIntro=0x7f0a06c6;
    public static final int openLoyaltyLevels=0x7f0a06c7;
    public static final int openLoyaltyPurchaseItem=0x7f0a06c8;
    public static final int openLoyaltyPurchaseList=0x7f0a06c9;
    public static final int openLoyaltyPurchasedItem=0x7f0a06ca;
    public static final int openLoyaltyStarGuide=0x7f0a06cb;
    public static final int openLoyaltyStore=0x7f0a06cc;
    public static final int openLoyaltySuccessfulPurchase=0x7f0a06cd;
    public static final int openLoyaltyTierUpgrade=0x7f0a06ce;
    public static final int openLoyaltyTransaction=0x7f0a06cf;
    public static final int openReward=0x7f0a06d0;
    public static final int optional_update_view=0x7f0a06dc;
    public static final int origin_selection_view=0x7f0a06e6;
    public static final int origin_suggestion_tooltip_icon=0x7f0a06e7;
    public static final int origin_suggestion_tooltip_text=0x7f0a06e8;
    public static final int outline=0x7f0a06ea;
    public static final int oval=0x7f0a06eb;
    public static final int packed=0x7f0a06ec;
    public static final int parallax=0x7f0a06ef;
    public static final int parent=0x7f0a06f0;
    public static final int parentPanel=0x7f0a06f2;
    public static final int parent_matrix=0x7f0a06f3;
    public static final int passenger_count_dialog=0x7f0a0701;
    public static final int password_toggle=0x7f0a0702;
    public static final int percent=0x7f0a0708;
    public static final int pickDestination=0x7f0a0709;
    public static final int pickOrigin=0x7f0a070c;
    public static final int pickerLayout=0x7f0a070d;
    public static final int pickup_suggestion_destination=0x7f0a0719;
    public static final int pin=0x7f0a071a;
    public static final int pinBottomIcon=0x7f0a071b;
    public static final int pinIcon=0x7f0a071c;
    public static final int pinText=0x7f0a071d;
    public static final int pin_animation_group=0x7f0a071e;
    public static final int pin_hint=0x7f0a0720;
    public static final int pin_hint_bottom=0x7f0a0721;
    public static final int pin_image_view=0x7f0a0722;
    public static final int pin_image_view_bottom_shadow=0x7f0a0723;
    public static final int pin_location_view=0x7f0a0724;
    public static final int pin_shadow_center_view=0x7f0a0725;
    public static final int pre_ride_nav_graph=0x7f0a0729;
    public static final int prebookContainer=0x7f0a072a;
    public static final int prebookDatePickerBackground=0x7f0a072d;
    public static final int prebook_date_picker_view=0x7f0a0730;
    public static final int prebook_submit_view=0x7f0a0731;
    public static final int prebooked_finding_driver_view=0x7f0a0733;
    public static final int prebooked_ride_cancel_view=0x7f0a0734;
    public static final int primaryButtonLoadingProgressBar=0x7f0a0737;
    public static final int primaryButtonMaterialButton=0x7f0a0738;
    public static final int profileScreen=0x7f0a073f;
    public static final int profile_nav_graph=0x7f0a074b;
    public static final int progress_circular=0x7f0a074f;
    public static final int progress_horizontal=0x7f0a0750;
    public static final int progressbar_loadablebutton=0x7f0a075a;
    public static final int progressbar_progressdialog=0x7f0a075c;
    public static final int radio=0x7f0a077e;
    public static final int rate_nav_graph=0x7f0a079b;
    public static final int rate_ride=0x7f0a079d;
    public static final int rate_ride_info=0x7f0a079e;
    public static final int rectangle=0x7f0a07a7;
    public static final int redeem_screen_destination=0x7f0a07be;
    public static final int remoteMessageCard=0x7f0a07d6;
    public static final int request_is_default=0x7f0a07e3;
    public static final int reward_nav_graph=0x7f0a07f0;
    public static final int reward_screen_destination=0x7f0a07f1;
    public static final int rideChatScreen=0x7f0a07f5;
    public static final int ride_driver_is_hearing_impaired=0x7f0a08c1;
    public static final int ride_driver_is_hearing_impaired_intro=0x7f0a08c2;
    public static final int ride_edit_destination=0x7f0a08c3;
    public static final int ride_edit_destination_map_page=0x7f0a08c4;
    public static final int ride_preview_edit_destination_view=0x7f0a08c5;
    public static final int ride_preview_guide_view=0x7f0a08c6;
    public static final int ride_preview_line_selection_screen=0x7f0a08c7;
    public static final int ride_preview_nav_graph=0x7f0a08c8;
    public static final int ride_preview_pre_book_view=0x7f0a08c9;
    public static final int ride_preview_request_description=0x7f0a08ca;
    public static final int ride_preview_request_description_view=0x7f0a08cb;
    public static final int ride_preview_service_category_view=0x7f0a08cc;
    public static final int ride_preview_service_horizontal_category_view=0x7f0a08cd;
    public static final int ride_preview_service_vertical_category_view=0x7f0a08ce;
    public static final int ride_preview_service_welcome=0x7f0a08cf;
    public static final int ride_preview_setting_option=0x7f0a08d0;
    public static final int ride_preview_view=0x7f0a08d1;
    public static final int ride_preview_voucher=0x7f0a08d2;
    public static final int ride_request_nav_graph=0x7f0a08d3;
    public static final int ride_status_description_bottom_sheet=0x7f0a08da;
    public static final int right=0x7f0a08db;
    public static final int right_icon=0x7f0a08de;
    public static final int right_side=0x7f0a08e0;
    public static final int root_layout=0x7f0a08e2;
    public static final int rounded=0x7f0a08e3;
    public static final int row_index_key=0x7f0a08e4;
    public static final int rule_enabled_toggle=0x7f0a08e5;
    public static final int rules_list_recyclerview=0x7f0a08e6;
    public static final int safetySettingScreen=0x7f0a0902;
    public static final int safety_With_share_dialog=0x7f0a0914;
    public static final int safety_v2_nav_graph=0x7f0a0915;
    public static final int satellite=0x7f0a0917;
    public static final int save_non_transition_alpha=0x7f0a0918;
    public static final int save_overlay_view=0x7f0a0919;
    public static final int scale=0x7f0a091b;
    public static final int scale_down=0x7f0a091c;
    public static final int screen=0x7f0a091d;
    public static final int screenBirthDayDatePicker=0x7f0a091e;
    public static final int screenDriverReferral=0x7f0a091f;
    /**
     * screenLoyaltyConfirmPurchase through screenLoyaltyTransaction fill 0x7f0a0920 to 0x7f0a092d.
     * That is fourteen values, matching the openLoyalty run in count but not in names: this run
     * has screenLoyaltySignUp and the other has openLoyaltyLevels. The distance 0x25e takes
     * openLoyaltyHome (0x06c4) to screenLoyaltyHome (0x0922). Added to openLoyaltyLevels (0x06c7),
     * the same distance gives 0x0925, which is screenLoyaltyPurchaseItem, so paired names have to
     * be mapped one by one.
     */
    public static final int screenLoyaltyConfirmPurchase=0x7f0a0920;
    public static final int screenLoyaltyFAQ=0x7f0a0921;
    public static final int screenLoyaltyHome=0x7f0a0922;
    public static final int screenLoyaltyHomeLoading=0x7f0a0923;
    public static final int screenLoyaltyIntro=0x7f0a0924;
    public static final int screenLoyaltyPurchaseItem=0x7f0a0925;
    public static final int screenLoyaltyPurchaseList=0x7f0a0926;
    public static final int screenLoyaltyPurchasedItem=0x7f0a0927;
    public static final int screenLoyaltySignUp=0x7f0a0928;
    public static final int screenLoyaltyStarGuide=0x7f0a0929;
    public static final int screenLoyaltyStore=0x7f0a092a;
    public static final int screenLoyaltySuccessfulPurchase=0x7f0a092b;
    public static final int screenLoyaltyTierUpgrade=0x7f0a092c;
    public static final int screenLoyaltyTransaction=0x7f0a092d;
    public static final int scrollIndicatorDown=0x7f0a0931;
    public static final int scrollIndicatorUp=0x7f0a0932;
    public static final int scrollView=0x7f0a0933;
    public static final int scrollable=0x7f0a0936;
    public static final int search_badge=0x7f0a0964;
    public static final int search_bar=0x7f0a0965;
    public static final int search_button=0x7f0a0966;
    public static final int search_close_btn=0x7f0a0968;
    public static final int search_edit_frame=0x7f0a0969;
    public static final int search_go_btn=0x7f0a096a;
    public static final int search_mag_icon=0x7f0a096b;
    public static final int search_page=0x7f0a096c;
    public static final int search_page_full_screen=0x7f0a096d;
    public static final int search_plate=0x7f0a096e;
    public static final int search_src_text=0x7f0a096f;
    public static final int search_voice_btn=0x7f0a0970;
    public static final int secondaryButtonLoadingProgressBar=0x7f0a0972;
    public static final int secondaryButtonMaterialButton=0x7f0a0973;
    public static final int selectDateTextView=0x7f0a0974;
    public static final int selectOriginBack=0x7f0a0989;
    public static final int select_destination_pre_ride_view =0x7f0a0997;
    public static final int select_destination_view=0x7f0a0998;
    public static final int select_dialog_listview=0x7f0a0999;
    public static final int select_favorite_icon_dialog=0x7f0a099a;
    public static final int select_origin_pre_ride_view=0x7f0a09a1;
    public static final int selected=0x7f0a09a5;
    /**
     * selectDateTextView (0x7f0a0974) and selectedDateTextView (0x7f0a09a6) differ by two letters
     * in name and by 50 in value. A slip between the two spellings still compiles and quietly uses
     * the other identifier.
     */
    public static final int selectedDateTextView=0x7f0a09a6;
    public static final int shareRideListScreen=0x7f0a09b7;
    public static final int sharePrileRaSettingScreen=0x7f0a09b8;
    public static final int shortcut=0x7f0a09c2;
    public static final int shortcuts=0x7f0a09c3;
    public static final int showCustom=0x7f0a09c4;
    public static final int showHome=0x7f0a09c5;
    public static final int showTitle=0x7f0a09c6;
    public static final int show_ride_preview_guide_dialog=0x7f0a09c7;
    public static final int signup_view=0x7f0a09e2;
    public static final int slide=0x7f0a09e6;
    public static final int smallLabel=0x7f0a09e7;
    public static final int smart_preview_bottom_sheet=0x7f0a0a0b;
    public static final int smart_preview_container=0x7f0a0a0c;
    public static final int smart_preview_error_fragment=0x7f0a0a0d;
    public static final int smart_preview_fragment=0x7f0a0a0e;
    public static final int smart_preview_nav_graph=0x7f0a0a0f;
    public static final int snackbar_action=0x7f0a0a18;
    public static final int snackbar_text=0x7f0a0a19;
    public static final int spacer=0x7f0a0a20;
    public static final int splash_nav_graph=0x7f0a0a30;
    public static final int splash_view=0x7f0a0a31;
    public static final int split_action_bar=0x7f0a0a32;
    public static final int spread=0x7f0a0a33;
    public static final int spread_inside=0x7f0a0a34;
    public static final int src_atop=0x7f0a0a35;
    public static final int src_in=0x7f0a0a36;
    public static final int src_over=0x7f0a0a37;
    public static final int standard=0x7f0a0a38;
    /**
     * start (0x7f0a0a39) and end (0x7f0a03b0) are unrelated to the uppercase TOP_START,
     * BOTTOM_START, TOP_END and BOTTOM_END near the top, which hold 0x0020, 0x0002, 0x001f and
     * 0x0001. Java names are case-sensitive, so these never alias one another.
     */
    public static final int start=0x7f0a0a39;
    public static final int stretch=0x7f0a0a3a;
    public static final int submenuarrow=0x7f0a0a3b;
    public static final int submit_area=0x7f0a0a4e;
    /**
     * Listed after submit_area (0x7f0a0a4e), but its value 0x7f0a0a3c falls between submenuarrow
     * (0x0a3b) and submitPrebookCancelationDescription (0x0a42).
     */
    public static final int submitButton=0x7f0a0a3c;
    /**
     * submitPrebookCancelationDescription through submitPrebookSubmit take the twelve consecutive
     * values 0x7f0a0a42 to 0x7f0a0a4d. submit_area's 0x0a4e continues the run directly after the
     * last of them.
     */
    public static final int submitPrebookCancelationDescription=0x7f0a0a42;
    public static final int submitPrebookCancelationTitle=0x7f0a0a43;
    public static final int submitPrebookDate=0x7f0a0a44;
    public static final int submitPrebookDestination=0x7f0a0a45;
    public static final int submitPrebookDivider=0x7f0a0a46;
    public static final int submitPrebookEstimatedPrice=0x7f0a0a47;
    public static final int submitPrebookEstimatedPriceDescription=0x7f0a0a48;
    public static final int submitPrebookEstimatedPriceTitle=0x7f0a0a49;
    public static final int submitPrebookFancytoolbar=0x7f0a0a4a;
    public static final int submitPrebookOrigin=0x7f0a0a4b;
    public static final int submitPrebookPlaceLayout=0x7f0a0a4c;
    public static final int submitPrebookSubmit=0x7f0a0a4d;
    public static final int suggestedReplyButton=0x7f0a0a4f;
    public static final int suggestedReplyTitle=0x7f0a0a52;
    public static final int surge_price_change_screen_description=0x7f0a0a66;
    public static final int surge_screen_destination=0x7f0a0a70;
    public static final int swap=0x7f0a0a71;
    public static final int tabMode=0x7f0a0a75;
    public static final int tac_bottom_sheet=0x7f0a0a7a;
    public static final int tag_accessibility_actions=0x7f0a0a7b;
    public static final int tag_accessibility_clickable_spans=0x7f0a0a7c;
    public static final int tag_accessibility_heading=0x7f0a0a7d;
    public static final int tag_accessibility_pane_title=0x7f0a0a7e;
    public static final int tag_screen_reader_focusable=0x7f0a0a7f;
    public static final int tag_transition_group=0x7f0a0a80;
    public static final int tag_unhandled_key_event_manager=0x7f0a0a81;
    public static final int tag_unhandled_key_listeners=0x7f0a0a82;
    public static final int terrain=0x7f0a0a88;
    /**
     * The four test_ entries are consecutive, 0x7f0a0a8a to 0x7f0a0a8d. They are ordinary public
     * constants like every other entry, and nothing in this class limits which code may read them.
     */
    public static final int test_checkbox_android_button_tint=0x7f0a0a8a;
    public static final int test_checkbox_app_button_tint=0x7f0a0a8b;
    public static final int test_radiobutton_android_button_tint=0x7f0a0a8c;
    public static final int test_radiobutton_app_button_tint=0x7f0a0a8d;
    public static final int text=0x7f0a0a8e;
    public static final int text2=0x7f0a0a8f;
    public static final int textSpacerNoButtons=0x7f0a0a93;
    public static final int textSpacerNoTitle=0x7f0a0a94;
    /**
     * textView6, textView7 and textView8 hold 0x7f0a0a9d to 0x7f0a0a9f. The trailing digit is only
     * part of the name and cannot be recovered from the value, nor the value from the digit.
     */
    public static final int textView6=0x7f0a0a9d;
    public static final int textView7=0x7f0a0a9e;
    public static final int textView8=0x7f0a0a9f;
    public static final int textViewSequence=0x7f0a0aa1;
    public static final int textViewTooltipGuide=0x7f0a0aa2;
    public static final int textViewTooltipText=0x7f0a0aa3;
    public static final int textViewTotal=0x7f0a0aa4;
    public static final int text_input_end_icon=0x7f0a0aa9;
    public static final int text_input_start_icon=0x7f0a0aab;
    public static final int textinput_counter=0x7f0a0aac;
    public static final int textinput_error=0x7f0a0aad;
    public static final int textinput_helper_text=0x7f0a0aae;
    public static final int textinput_placeholder=0x7f0a0aaf;
    public static final int textinput_prefix_text=0x7f0a0ab0;
    public static final int textinput_suffix_text=0x7f0a0ab1;
    public static final int textview_dialog_description=0x7f0a0acf;
    public static final int textview_dialog_title=0x7f0a0ad1;
    public static final int textview_fancytoolbar_menu=0x7f0a0ad9;
    public static final int textview_fancytoolbar_title=0x7f0a0ada;
    public static final int textview_loadablebutton=0x7f0a0afb;
    public static final int textview_progressdialog_description=0x7f0a0b19;
    public static final int textview_tapcretry=0x7f0a0b54;
    public static final int textview_tutorialview_description=0x7f0a0b61;
    public static final int textview_tutorialview_guide=0x7f0a0b62;
    public static final int texview_datepickeritem=0x7f0a0b68;
    public static final int thinWorm=0x7f0a0b6c;
    public static final int time=0x7f0a0b6e;
    public static final int title=0x7f0a0b84;
    public static final int titleDividerNoCustom=0x7f0a0b86;
    public static final int title_template=0x7f0a0b89;
    public static final int toastMessage=0x7f0a0b8a;
    public static final int tooltip_nav_up=0x7f0a0b95;
    public static final int tooltip_text=0x7f0a0b96;
    public static final int top=0x7f0a0b98;
    public static final int topDividerView=0x7f0a0b99;
    public static final int topPanel=0x7f0a0b9c;
    public static final int toperrorsnackbar_imageview_error=0x7f0a0b9e;
    public static final int toperrorsnackbar_textview_error=0x7f0a0b9f;
    public static final int touch_outside=0x7f0a0ba0;
    public static final int transition_current_scene=0x7f0a0ba1;
    public static final int transition_layout_save=0x7f0a0ba2;
    public static final int transition_position=0x7f0a0ba3;
    public static final int transition_scene_layoutid_cache=0x7f0a0ba4;
    public static final int transition_transform=0x7f0a0ba5;
    public static final int turn_on_gps_dialog=0x7f0a0bac;
    public static final int unchecked=0x7f0a0bbb;
    public static final int uniform=0x7f0a0bbc;
    public static final int unlabeled=0x7f0a0bbd;
    public static final int up=0x7f0a0bc0;
    public static final int uploadProfilePictureScreen=0x7f0a0bc2;
    public static final int useLogo=0x7f0a0bcf;
    public static final int vertical=0x7f0a0bd2;
    public static final int view_offset_helper=0x7f0a0be7;
    public static final int view_submitprebook_placedivider=0x7f0a0bf7;
    public static final int view_tree_lifecycle_owner=0x7f0a0bfa;
    public static final int view_tree_saved_state_registry_owner=0x7f0a0bfb;
    public static final int view_tree_view_model_store_owner=0x7f0a0bfc;
    public static final int viewpump_layout_res=0x7f0a0c00;
    public static final int viewpump_tag_id=0x7f0a0c01;
    /**
     * visible (0x7f0a0c02), invisible (0x7f0a0519) and gone (0x7f0a0451) are three separate
     * identifiers. Comparing them with < or > orders them only by where their names sort, not by
     * anything their names describe.
     */
    public static final int visible=0x7f0a0c02;
    public static final int visible_removing_fragment_view_tag=0x7f0a0c03;
    public static final int voucher_dialog=0x7f0a0c10;
    public static final int wide=0x7f0a0c13;
    public static final int withText=0x7f0a0c2d;
    public static final int withinBounds=0x7f0a0c2e;
    public static final int worm=0x7f0a0c30;
    public static final int wrap=0x7f0a0c31;
    public static final int wrap_content=0x7f0a0c32;
    /**
     * The highest value here: 0x7f0a0c3f is 2131364927. Every entry shares the 0x7f top byte, so
     * each stays below Integer.MAX_VALUE (2147483647) and is a positive int. Sorting or comparing
     * them as signed ints therefore agrees with their hex order.
     */
    public static final int zero_corner_chip=0x7f0a0c3f;
}
