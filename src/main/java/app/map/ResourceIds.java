/*
 * Holds int view id constants under their resource names. Each id except two is set from a
 * literal, which makes it a compile-time constant. map_container and map_overlay are blank finals
 * set in the static initializer, so they are not compile-time constants.
 */
package app.map;

public final class ResourceIds {

    /**
     * As a constant variable, this value is copied into each class that reads it when that class
     * is compiled. A number changed here therefore reaches those classes only after they are
     * recompiled.
     */
    public final static int action_bar = 2131361887;

    public final static int action_bar_spinner = 2131361891;

    public final static int action_bar_subtitle = 2131361892;

    public final static int action_bar_title = 2131361893;

    public final static int action_container = 2131361900;

    public final static int action_context_bar = 2131361901;

    public final static int action_divider = 2131361907;

    public final static int action_image = 2131361925;

    public final static int action_menu_divider = 2131361929;

    public final static int action_menu_presenter = 2131361930;

    public final static int action_mode_bar = 2131361931;

    public final static int action_mode_bar_stub = 2131361932;

    public final static int action_mode_close_button = 2131361933;

    public final static int action_text = 2131361976;

    public final static int actions = 2131361990;

    public final static int activity_chooser_view_content = 2131361994;

    public final static int add = 2131361995;

    public final static int adjust_height = 2131362026;

    public final static int adjust_width = 2131362027;

    public final static int alertTitle = 2131362056;

    public final static int async = 2131362085;

    public final static int auto = 2131362087;

    public final static int blocking = 2131362106;

    public final static int bottom = 2131362110;

    public final static int buttonPanel = 2131362142;

    public final static int checkbox = 2131362422;

    public final static int checked = 2131362427;

    public final static int chronometer = 2131362436;

    public final static int content = 2131362493;

    public final static int contentPanel = 2131362497;

    public final static int custom = 2131362546;

    public final static int customPanel = 2131362547;

    public final static int dark = 2131362557;

    public final static int decor_content_parent = 2131362561;

    public final static int default_activity_button = 2131362562;

    public final static int dialog_button = 2131362628;

    public final static int edit_query = 2131362721;

    public final static int end = 2131362736;

    public final static int expand_activities_button = 2131362746;

    public final static int expanded_menu = 2131362748;

    public final static int forever = 2131362857;

    public final static int group_divider = 2131362902;

    public final static int home = 2131362931;

    public final static int hybrid = 2131362945;

    public final static int icon = 2131362947;

    public final static int icon_group = 2131362948;

    public final static int icon_only = 2131362949;

    public final static int image = 2131362951;

    public final static int info = 2131363090;

    public final static int infowindow_description = 2131363093;

    public final static int infowindow_title = 2131363094;

    public final static int italic = 2131363099;

    public final static int left = 2131363170;

    public final static int light = 2131363174;

    public final static int line1 = 2131363175;

    public final static int line3 = 2131363176;

    public final static int listMode = 2131363192;

    public final static int list_item = 2131363194;

    /**
     * Declared without a value, so the static block must assign it exactly once. Reads go through
     * the field at run time instead of being inlined, and it cannot serve as a switch case label,
     * while the literal-initialized ids can.
     */
    public final static int map_container;

    public final static int map_overlay;

    public final static int message = 2131363433;

    public final static int multiply = 2131363474;

    public final static int none = 2131363498;

    public final static int normal = 2131363499;

    public final static int notification_background = 2131363502;

    public final static int notification_main_column = 2131363503;

    public final static int notification_main_column_container = 2131363504;

    public final static int off = 2131363512;

    public final static int on = 2131363513;

    public final static int parentPanel = 2131363570;

    public final static int progress_circular = 2131363663;

    public final static int progress_horizontal = 2131363664;

    public final static int radio = 2131363710;

    public final static int right = 2131364059;

    public final static int right_icon = 2131364062;

    public final static int right_side = 2131364064;

    public final static int satellite = 2131364119;

    public final static int screen = 2131364125;

    public final static int scrollIndicatorDown = 2131364145;

    public final static int scrollIndicatorUp = 2131364146;

    public final static int scrollView = 2131364147;

    public final static int search_badge = 2131364196;

    public final static int search_bar = 2131364197;

    public final static int search_button = 2131364198;

    public final static int search_close_btn = 2131364200;

    public final static int search_edit_frame = 2131364201;

    public final static int search_go_btn = 2131364202;

    public final static int search_mag_icon = 2131364203;

    public final static int search_plate = 2131364206;

    public final static int search_src_text = 2131364207;

    public final static int search_voice_btn = 2131364208;

    public final static int select_dialog_listview = 2131364249;

    public final static int shortcut = 2131364290;

    public final static int spacer = 2131364384;

    public final static int split_action_bar = 2131364402;

    public final static int src_atop = 2131364405;

    public final static int src_in = 2131364406;

    public final static int src_over = 2131364407;

    public final static int standard = 2131364408;

    public final static int start = 2131364409;

    public final static int submenuarrow = 2131364411;

    public final static int submit_area = 2131364430;

    public final static int tabMode = 2131364469;

    public final static int terrain = 2131364488;

    public final static int text = 2131364494;

    public final static int text2 = 2131364495;

    public final static int textSpacerNoButtons = 2131364499;

    public final static int textSpacerNoTitle = 2131364500;

    public final static int time = 2131364718;

    public final static int title = 2131364740;

    public final static int titleDividerNoCustom = 2131364742;

    public final static int title_template = 2131364745;

    public final static int top = 2131364760;

    public final static int topPanel = 2131364764;

    public final static int unchecked = 2131364795;

    public final static int up = 2131364800;

    public final static int wrap_content = 2131364914;

    public final static int uniform = 2131364796;

    public final static int wide = 2131364883;

    /**
     * The accessibility_custom_action ids are declared in neither name nor numeric order. Each is
     * read by its field name, so their order here has no effect.
     */
    public final static int accessibility_custom_action_0 = 2131361842;

    public final static int accessibility_action_clickable_span = 2131361841;

    public final static int accessibility_custom_action_28 = 2131361863;

    public final static int accessibility_custom_action_29 = 2131361864;

    public final static int accessibility_custom_action_24 = 2131361859;

    public final static int accessibility_custom_action_1 = 2131361843;

    public final static int accessibility_custom_action_25 = 2131361860;

    public final static int accessibility_custom_action_2 = 2131361854;

    public final static int accessibility_custom_action_26 = 2131361861;

    public final static int accessibility_custom_action_20 = 2131361855;

    public final static int accessibility_custom_action_3 = 2131361865;

    public final static int accessibility_custom_action_27 = 2131361862;

    public final static int accessibility_custom_action_21 = 2131361856;

    public final static int accessibility_custom_action_30 = 2131361866;

    public final static int accessibility_custom_action_4 = 2131361868;

    public final static int accessibility_custom_action_22 = 2131361857;

    public final static int accessibility_custom_action_31 = 2131361867;

    public final static int accessibility_custom_action_16 = 2131361850;

    public final static int accessibility_custom_action_5 = 2131361869;

    public final static int accessibility_custom_action_17 = 2131361851;

    public final static int accessibility_custom_action_6 = 2131361870;

    public final static int accessibility_custom_action_18 = 2131361852;

    public final static int accessibility_custom_action_7 = 2131361871;

    public final static int accessibility_custom_action_13 = 2131361847;

    public final static int accessibility_custom_action_19 = 2131361853;

    public final static int accessibility_custom_action_14 = 2131361848;

    public final static int accessibility_custom_action_10 = 2131361844;

    public final static int accessibility_custom_action_8 = 2131361872;

    public final static int accessibility_custom_action_15 = 2131361849;

    public final static int accessibility_custom_action_11 = 2131361845;

    public final static int accessibility_custom_action_9 = 2131361873;

    public final static int accessibility_custom_action_12 = 2131361846;

    public final static int accessibility_custom_action_23 = 2131361858;

    public final static int tag_accessibility_actions = 2131364475;

    public final static int tag_accessibility_clickable_spans = 2131364476;

    public final static int tag_accessibility_heading = 2131364477;

    public final static int tag_accessibility_pane_title = 2131364478;

    public final static int tag_screen_reader_focusable = 2131364479;

    public final static int tag_transition_group = 2131364480;

    public final static int tag_unhandled_key_event_manager = 2131364481;

    public final static int tag_unhandled_key_listeners = 2131364482;

    public final static int action_bar_activity_content = 2131361888;

    public final static int action_bar_container = 2131361889;

    public final static int action_bar_root = 2131361890;

    static {
        // Runs when the class is initialized, for example on the first read of map_container.
        // Reading a literal-initialized id does not trigger it, since that value is inlined at the
        // reading site.
        map_container = 2131363403;
        map_overlay = 2131363406;
    }
}
