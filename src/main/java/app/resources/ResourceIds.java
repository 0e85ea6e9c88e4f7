/*
 * Holds named int identifiers as static final fields of a final class with no methods. Most fields
 * get their value where declared and are compile-time constants. Fourteen chat, message-card and
 * suggested-reply fields are blank finals assigned in the static initializer instead. Across the
 * class the values rise in the same order as the names sort character by character: digits first,
 * then upper case, then the underscore, then lower case. So no two fields share a value.
 */
package app.resources;

/**
 * Declares only static fields and no constructor, so the compiler supplies a public no-argument
 * one and instances carry no state.
 */
public final class ResourceIds {
    /**
     * These four upper-case names sort before every lower-case name in the class, so they hold the
     * four lowest values, 2131361793 through 2131361824; their declaration order is not their sort
     * order.
     */
    public static final int TOP_START = 2131361824;
    public static final int TOP_END = 2131361823;
    public static final int BOTTOM_START = 2131361794;
    public static final int BOTTOM_END = 2131361793;

    /**
     * Blank final: with no initializer here, the static block must assign it exactly once or the
     * class does not compile. It is also not a constant variable, so other classes read it at run
     * time instead of copying it in.
     */
    public static final int chatMessageTitle;
    public static final int chatMessageImage;
    public static final int chatMessageTime;
    public static final int chatMessageUnSeenImage;
    public static final int chatMessageSeenImage;
    /**
     * Unlike its chat neighbours this field has an initializer, so it is a compile-time constant.
     * It can serve as a switch case label or annotation value, and its value is copied into
     * calling classes when they compile, so changing it means recompiling them.
     */
    public static final int chatMessageSubmitLayout = 2131362407;
    /**
     * Also initialized inline. Its value sits three above chatMessageSubmitLayout because
     * chatMessageTextBackground and chatMessageTextEdit, assigned in the static block, sort
     * between the two.
     */
    public static final int chatMessageTextInputLayout = 2131362410;
    public static final int chatMessageTextEdit;
    public static final int chatMessageTextBackground;
    public static final int chatMessageSendButton;
    public static final int chatMessageRetryImage;
    public static final int chatMessageRetryButton;

    /**
     * Set only in the static block. By name these two fall between list_item and masked and
     * between radio and right, which gives them 2131363199 and 2131363798.
     */
    public static final int localMessageCard;
    public static final int remoteMessageCard;

    /**
     * Set in the static block. 2131364431 and 2131364434 place them just after submit_area at
     * 2131364430 and before tabMode.
     */
    public static final int suggestedReplyButton;
    public static final int suggestedReplyTitle;

    /**
     * From here to the end each declaration follows the one above it in name order with a strictly
     * larger value, so a new entry's value can be checked against the neighbours it sorts between.
     */
    public static final int accessibility_action_clickable_span = 2131361841;
    public static final int accessibility_custom_action_0 = 2131361842;
    public static final int accessibility_custom_action_1 = 2131361843;
    /**
     * Names compare character by character, so suffix 10 sorts right after 1 and before 2. _0 is
     * 2131361842, _1 is 2131361843 and _10 is 2131361844. _2 lands twelve above _0, at 2131361854,
     * after the ten names ending 10 to 19.
     */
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
    /**
     * The same rule puts _3 after _29 and puts _30 and _31 before _4, so _4 is 2131361868,
     * twenty-six above _0.
     */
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
     * action_bar precedes action_bar_activity_content because a name sorts before any longer name
     * that starts with it. action_text follows every action_bar and action_mode entry and ends
     * this run at 2131361976.
     */
    public static final int action_bar = 2131361887;
    public static final int action_bar_activity_content = 2131361888;
    public static final int action_bar_container = 2131361889;
    public static final int action_bar_root = 2131361890;
    public static final int action_bar_spinner = 2131361891;
    public static final int action_bar_subtitle = 2131361892;
    public static final int action_bar_title = 2131361893;
    public static final int action_container = 2131361900;
    public static final int action_context_bar = 2131361901;
    public static final int action_divider = 2131361907;
    public static final int action_image = 2131361925;
    public static final int action_menu_divider = 2131361929;
    public static final int action_menu_presenter = 2131361930;
    public static final int action_mode_bar = 2131361931;
    public static final int action_mode_bar_stub = 2131361932;
    public static final int action_mode_close_button = 2131361933;
    public static final int action_text = 2131361976;
    /**
     * actions, at 2131361990, comes after action_text since the underscore sorts before the letter
     * s.
     */
    public static final int actions = 2131361990;
    public static final int activity_chooser_view_content = 2131361994;
    public static final int add = 2131361995;
    public static final int alertTitle = 2131362056;
    public static final int async = 2131362085;
    public static final int auto = 2131362087;
    public static final int blocking = 2131362106;
    public static final int bottom = 2131362110;
    public static final int buttonPanel = 2131362142;
    public static final int cancel_button = 2131362207;
    public static final int center = 2131362378;
    public static final int checkbox = 2131362422;
    public static final int checked = 2131362427;
    public static final int chip = 2131362428;
    /**
     * chip, chip1, chip2, chip3 and chip_group take 2131362428 to 2131362432, one apart, because
     * digits sort before the underscore.
     */
    public static final int chip1 = 2131362429;
    public static final int chip2 = 2131362430;
    public static final int chip3 = 2131362431;
    public static final int chip_group = 2131362432;
    public static final int chronometer = 2131362436;
    public static final int clear_text = 2131362448;
    public static final int confirm_button = 2131362478;
    public static final int container = 2131362492;
    public static final int content = 2131362493;
    public static final int contentPanel = 2131362497;
    public static final int coordinator = 2131362500;
    public static final int custom = 2131362546;
    public static final int customPanel = 2131362547;
    public static final int cut = 2131362550;
    public static final int date_picker_actions = 2131362559;
    public static final int decor_content_parent = 2131362561;
    public static final int default_activity_button = 2131362562;
    public static final int design_bottom_sheet = 2131362574;
    public static final int design_menu_item_action_area = 2131362575;
    public static final int design_menu_item_action_area_stub = 2131362576;
    public static final int design_menu_item_text = 2131362577;
    public static final int design_navigation_view = 2131362578;
    public static final int dialog_button = 2131362628;
    public static final int dropdown_menu = 2131362702;
    public static final int edit_query = 2131362721;
    public static final int end = 2131362736;
    /**
     * expand_activities_button sits two below expanded_menu, 2131362746 against 2131362748,
     * because the underscore sorts before the letter e.
     */
    public static final int expand_activities_button = 2131362746;
    public static final int expanded_menu = 2131362748;
    public static final int fade = 2131362751;
    public static final int fill = 2131362831;
    public static final int filled = 2131362834;
    public static final int fixed = 2131362847;
    public static final int floating = 2131362848;
    public static final int forever = 2131362857;
    public static final int fragment_container_view_tag = 2131362872;
    public static final int ghost_view = 2131362892;
    public static final int ghost_view_holder = 2131362893;
    public static final int gone = 2131362897;
    public static final int group_divider = 2131362902;
    public static final int home = 2131362931;
    public static final int icon = 2131362947;
    public static final int icon_group = 2131362948;
    public static final int image = 2131362951;
    public static final int info = 2131363090;
    public static final int invisible = 2131363097;
    public static final int italic = 2131363099;
    public static final int item_touch_helper_previous_elevation = 2131363115;
    public static final int labeled = 2131363124;
    public static final int largeLabel = 2131363125;
    public static final int left = 2131363170;
    /**
     * line1 and line3 are one apart, at 2131363175 and 2131363176. linearLayout follows at
     * 2131363178 since the digit 3 sorts before the letter a.
     */
    public static final int line1 = 2131363175;
    public static final int line3 = 2131363176;
    public static final int linearLayout = 2131363178;
    /**
     * listMode, 2131363192, sorts before list_item, 2131363194, because an upper-case M sorts
     * before the underscore.
     */
    public static final int listMode = 2131363192;
    public static final int list_item = 2131363194;
    public static final int masked = 2131363411;
    public static final int message = 2131363433;
    public static final int mini = 2131363440;
    public static final int month_grid = 2131363445;
    public static final int month_navigation_bar = 2131363446;
    public static final int month_navigation_fragment_toggle = 2131363447;
    public static final int month_navigation_next = 2131363448;
    public static final int month_navigation_previous = 2131363449;
    public static final int month_title = 2131363450;
    /**
     * The mtrl_ names take twenty-one consecutive values, 2131363453 through 2131363473. multiply
     * follows at 2131363474 because t sorts before u.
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
    /**
     * nav_controller_view_tag, 2131363479, sorts ahead of navigation_header_container, 2131363484,
     * since the underscore comes before i.
     */
    public static final int nav_controller_view_tag = 2131363479;
    public static final int navigation_header_container = 2131363484;
    public static final int none = 2131363498;
    public static final int normal = 2131363499;
    public static final int notification_background = 2131363502;
    public static final int notification_main_column = 2131363503;
    public static final int notification_main_column_container = 2131363504;
    public static final int off = 2131363512;
    public static final int on = 2131363513;
    public static final int outline = 2131363562;
    public static final int packed = 2131363564;
    public static final int parallax = 2131363567;
    public static final int parent = 2131363568;
    /**
     * parentPanel, 2131363570, sorts before parent_matrix, 2131363571, because upper-case letters
     * come before the underscore.
     */
    public static final int parentPanel = 2131363570;
    public static final int parent_matrix = 2131363571;
    public static final int password_toggle = 2131363586;
    public static final int percent = 2131363592;
    public static final int pin = 2131363610;
    public static final int progress_circular = 2131363663;
    public static final int progress_horizontal = 2131363664;
    public static final int radio = 2131363710;
    public static final int right = 2131364059;
    public static final int right_icon = 2131364062;
    public static final int right_side = 2131364064;
    public static final int rounded = 2131364067;
    public static final int row_index_key = 2131364068;
    public static final int save_non_transition_alpha = 2131364120;
    public static final int save_overlay_view = 2131364121;
    public static final int scale = 2131364123;
    public static final int screen = 2131364125;
    /**
     * Upper case sorts before lower case here too: scrollIndicatorDown, scrollIndicatorUp and
     * scrollView run 2131364145 to 2131364147, ahead of scrollable at 2131364150.
     */
    public static final int scrollIndicatorDown = 2131364145;
    public static final int scrollIndicatorUp = 2131364146;
    public static final int scrollView = 2131364147;
    public static final int scrollable = 2131364150;
    public static final int search_badge = 2131364196;
    public static final int search_bar = 2131364197;
    public static final int search_button = 2131364198;
    public static final int search_close_btn = 2131364200;
    public static final int search_edit_frame = 2131364201;
    public static final int search_go_btn = 2131364202;
    public static final int search_mag_icon = 2131364203;
    public static final int search_plate = 2131364206;
    public static final int search_src_text = 2131364207;
    public static final int search_voice_btn = 2131364208;
    /**
     * select_dialog_listview, 2131364249, comes before selected, 2131364261, as the underscore
     * sorts before e.
     */
    public static final int select_dialog_listview = 2131364249;
    public static final int selected = 2131364261;
    public static final int shortcut = 2131364290;
    public static final int slide = 2131364326;
    public static final int smallLabel = 2131364327;
    public static final int snackbar_action = 2131364376;
    public static final int snackbar_text = 2131364377;
    public static final int spacer = 2131364384;
    public static final int split_action_bar = 2131364402;
    public static final int spread = 2131364403;
    public static final int spread_inside = 2131364404;
    public static final int src_atop = 2131364405;
    public static final int src_in = 2131364406;
    public static final int src_over = 2131364407;
    public static final int start = 2131364409;
    public static final int stretch = 2131364410;
    public static final int submenuarrow = 2131364411;
    public static final int submit_area = 2131364430;
    public static final int tabMode = 2131364469;
    /**
     * The eight tag_ names run in single steps from 2131364475 to 2131364482.
     */
    public static final int tag_accessibility_actions = 2131364475;
    public static final int tag_accessibility_clickable_spans = 2131364476;
    public static final int tag_accessibility_heading = 2131364477;
    public static final int tag_accessibility_pane_title = 2131364478;
    public static final int tag_screen_reader_focusable = 2131364479;
    public static final int tag_transition_group = 2131364480;
    public static final int tag_unhandled_key_event_manager = 2131364481;
    public static final int tag_unhandled_key_listeners = 2131364482;
    public static final int test_checkbox_android_button_tint = 2131364490;
    public static final int test_checkbox_app_button_tint = 2131364491;
    public static final int test_radiobutton_android_button_tint = 2131364492;
    public static final int test_radiobutton_app_button_tint = 2131364493;
    /**
     * text, text2 and the two textSpacer names, 2131364494 through 2131364500, all precede
     * text_input_end_icon at 2131364521. The textinput_ names come after the text_input_ ones,
     * since the underscore sorts before i.
     */
    public static final int text = 2131364494;
    public static final int text2 = 2131364495;
    public static final int textSpacerNoButtons = 2131364499;
    public static final int textSpacerNoTitle = 2131364500;
    public static final int text_input_end_icon = 2131364521;
    public static final int text_input_start_icon = 2131364523;
    public static final int textinput_counter = 2131364524;
    public static final int textinput_error = 2131364525;
    public static final int textinput_helper_text = 2131364526;
    public static final int textinput_placeholder = 2131364527;
    public static final int textinput_prefix_text = 2131364528;
    public static final int textinput_suffix_text = 2131364529;
    public static final int time = 2131364718;
    /**
     * title, titleDividerNoCustom and title_template follow the same rule, at 2131364740,
     * 2131364742 and 2131364745.
     */
    public static final int title = 2131364740;
    public static final int titleDividerNoCustom = 2131364742;
    public static final int title_template = 2131364745;
    public static final int top = 2131364760;
    public static final int topPanel = 2131364764;
    public static final int touch_outside = 2131364768;
    public static final int transition_current_scene = 2131364769;
    public static final int transition_layout_save = 2131364770;
    public static final int transition_position = 2131364771;
    public static final int transition_scene_layoutid_cache = 2131364772;
    public static final int transition_transform = 2131364773;
    public static final int unchecked = 2131364795;
    public static final int uniform = 2131364796;
    public static final int unlabeled = 2131364797;
    public static final int up = 2131364800;
    public static final int view_offset_helper = 2131364839;
    public static final int view_tree_lifecycle_owner = 2131364858;
    public static final int view_tree_saved_state_registry_owner = 2131364859;
    public static final int view_tree_view_model_store_owner = 2131364860;
    public static final int visible = 2131364866;
    public static final int visible_removing_fragment_view_tag = 2131364867;
    public static final int withinBounds = 2131364910;
    public static final int wrap = 2131364913;
    public static final int wrap_content = 2131364914;
    /**
     * zero_corner_chip is last in name order and holds the largest value in the class, 2131364927.
     */
    public static final int zero_corner_chip = 2131364927;

    static {
        // Runs once, when the class is initialized. Reading one of these fourteen non-constant
        // fields from another class can trigger that; reading an inline constant such as TOP_START
        // does not. No assignment reads another field, so their order, alphabetical here rather
        // than declaration order, has no effect.
        chatMessageImage = 2131362402;
        chatMessageRetryButton = 2131362403;
        chatMessageRetryImage = 2131362404;
        chatMessageSeenImage = 2131362405;
        chatMessageSendButton = 2131362406;
        chatMessageTextBackground = 2131362408;
        chatMessageTextEdit = 2131362409;
        chatMessageTime = 2131362411;
        chatMessageTitle = 2131362412;
        chatMessageUnSeenImage = 2131362413;
        localMessageCard = 2131363199;
        remoteMessageCard = 2131363798;
        suggestedReplyButton = 2131364431;
        suggestedReplyTitle = 2131364434;
    }
}
