/*
 * Holds int view ids that code passes to findViewById to find views inside inflated layouts.
 * RequestListAdapter reads title, description and midera_result_view from each request row. Each
 * field is a static final int set from a constant, so it is a compile-time constant that javac
 * copies into every caller. Changing a value therefore takes effect only once the classes that use
 * it are recompiled. All values share the same high half, so only the low half tells them apart.
 */
package midera.library;

public final class ResourceIds {

  /**
   * title and description are the two TextViews that RequestViewHolder.bind fills with the request
   * URL and with the request body decoded as UTF-8.
   */
  public static final int title = 0x7f0a0b84;
  public static final int description = 0x7f0a030c;

  /**
   * Ids named for this library's own screens: clearing a default, editing and listing rules,
   * enabling toggles, the request and result lists, the root view and the bypass button.
   */
  public static final int button_clear_default = 0x7f0a0165;
  public static final int edit_rules_btn = 0x7f0a03a2;
  /**
   * rules_list_recyclerview and rule_enabled_toggle differ by one in value and are close in name,
   * so check which one a lookup needs before changing it.
   */
  public static final int rules_list_recyclerview = 0x7f0a08e6;
  public static final int rule_enabled_toggle = 0x7f0a08e5;
  public static final int request_is_default = 0x7f0a07e3;
  public static final int no_requests_layout = 0x7f0a06a9;
  /**
   * matched_results_recyclerview and matched_requests_recyclerview differ by one character in name
   * and by one in value. Swapping them in a lookup would find the wrong list.
   */
  public static final int matched_results_recyclerview = 0x7f0a0655;
  public static final int matched_requests_recyclerview = 0x7f0a0654;
  public static final int mockpielist = 0x7f0a0674;
  public static final int midera_activity_root = 0x7f0a0671;
  /**
   * In RequestListAdapter this is the row view that receives the click listener, so a tap anywhere
   * on it reports the row's request.
   */
  public static final int midera_result_view = 0x7f0a0673;
  public static final int midera_enabled = 0x7f0a0672;
  public static final int bypass_btn = 0x7f0a0194;

  /**
   * The remaining ids carry the names of generic widget parts, such as action and context bars,
   * search views, dialog panels, notification columns, scroll indicators and blend and layout
   * modes. None of them is read by RequestListAdapter.
   */
  public static final int action_bar = 0x7f0a005f;
  public static final int action_bar_activity_content = 0x7f0a0060;
  public static final int action_bar_container = 0x7f0a0061;
  public static final int action_bar_root = 0x7f0a0062;
  public static final int action_bar_spinner = 0x7f0a0063;
  public static final int action_bar_subtitle = 0x7f0a0064;
  public static final int action_bar_title = 0x7f0a0065;
  public static final int action_container = 0x7f0a006c;
  public static final int action_context_bar = 0x7f0a006d;
  public static final int action_divider = 0x7f0a0073;
  public static final int action_image = 0x7f0a0085;
  public static final int action_menu_divider = 0x7f0a0089;
  public static final int action_menu_presenter = 0x7f0a008a;
  public static final int action_mode_bar = 0x7f0a008b;
  public static final int action_mode_bar_stub = 0x7f0a008c;
  public static final int action_mode_close_button = 0x7f0a008d;
  public static final int action_text = 0x7f0a00b8;
  public static final int actions = 0x7f0a00c6;
  public static final int activity_chooser_view_content = 0x7f0a00ca;
  public static final int add = 0x7f0a00cb;
  public static final int alertTitle = 0x7f0a0108;
  public static final int async = 0x7f0a0125;
  public static final int blocking = 0x7f0a013a;
  public static final int bottom = 0x7f0a013e;
  public static final int buttonPanel = 0x7f0a015e;
  public static final int checkbox = 0x7f0a0276;
  public static final int chronometer = 0x7f0a0284;
  public static final int container = 0x7f0a02bc;
  public static final int content = 0x7f0a02bd;
  public static final int contentPanel = 0x7f0a02c1;
  public static final int custom = 0x7f0a02f2;
  public static final int customPanel = 0x7f0a02f3;
  public static final int decor_content_parent = 0x7f0a0301;
  public static final int default_activity_button = 0x7f0a0302;
  public static final int edit_query = 0x7f0a03a1;
  public static final int end = 0x7f0a03b0;
  public static final int expand_activities_button = 0x7f0a03ba;
  public static final int expanded_menu = 0x7f0a03bc;
  public static final int forever = 0x7f0a0429;
  public static final int group_divider = 0x7f0a0456;
  public static final int home = 0x7f0a0473;
  public static final int icon = 0x7f0a0483;
  public static final int icon_group = 0x7f0a0484;
  public static final int image = 0x7f0a0487;
  public static final int info = 0x7f0a0512;
  public static final int italic = 0x7f0a051b;
  public static final int item_touch_helper_previous_elevation = 0x7f0a052b;
  public static final int left = 0x7f0a0562;
  public static final int line1 = 0x7f0a0567;
  public static final int line3 = 0x7f0a0568;
  public static final int listMode = 0x7f0a0578;
  public static final int list_item = 0x7f0a057a;
  public static final int message = 0x7f0a0669;
  public static final int multiply = 0x7f0a0692;
  public static final int none = 0x7f0a06aa;
  public static final int normal = 0x7f0a06ab;
  public static final int notification_background = 0x7f0a06ae;
  public static final int notification_main_column = 0x7f0a06af;
  public static final int notification_main_column_container = 0x7f0a06b0;
  public static final int parentPanel = 0x7f0a06f2;
  public static final int progress_circular = 0x7f0a074f;
  public static final int progress_horizontal = 0x7f0a0750;
  public static final int radio = 0x7f0a077e;
  public static final int right = 0x7f0a08db;
  public static final int right_icon = 0x7f0a08de;
  public static final int right_side = 0x7f0a08e0;
  public static final int screen = 0x7f0a091d;
  public static final int scrollIndicatorDown = 0x7f0a0931;
  public static final int scrollIndicatorUp = 0x7f0a0932;
  public static final int scrollView = 0x7f0a0933;
  public static final int search_badge = 0x7f0a0964;
  public static final int search_bar = 0x7f0a0965;
  public static final int search_button = 0x7f0a0966;
  public static final int search_close_btn = 0x7f0a0968;
  public static final int search_edit_frame = 0x7f0a0969;
  public static final int search_go_btn = 0x7f0a096a;
  public static final int search_mag_icon = 0x7f0a096b;
  public static final int search_plate = 0x7f0a096e;
  public static final int search_src_text = 0x7f0a096f;
  public static final int search_voice_btn = 0x7f0a0970;
  public static final int select_dialog_listview = 0x7f0a0999;
  public static final int shortcut = 0x7f0a09c2;
  public static final int spacer = 0x7f0a0a20;
  public static final int split_action_bar = 0x7f0a0a32;
  public static final int src_atop = 0x7f0a0a35;
  public static final int src_in = 0x7f0a0a36;
  public static final int src_over = 0x7f0a0a37;
  public static final int start = 0x7f0a0a39;
  public static final int submenuarrow = 0x7f0a0a3b;
  public static final int submit_area = 0x7f0a0a4e;
  public static final int tabMode = 0x7f0a0a75;
  public static final int tag_transition_group = 0x7f0a0a80;
  public static final int tag_unhandled_key_event_manager = 0x7f0a0a81;
  public static final int tag_unhandled_key_listeners = 0x7f0a0a82;
  public static final int text = 0x7f0a0a8e;
  public static final int text2 = 0x7f0a0a8f;
  public static final int textSpacerNoButtons = 0x7f0a0a93;
  public static final int textSpacerNoTitle = 0x7f0a0a94;
  public static final int time = 0x7f0a0b6e;
  public static final int titleDividerNoCustom = 0x7f0a0b86;
  public static final int title_template = 0x7f0a0b89;
  public static final int top = 0x7f0a0b98;
  public static final int topPanel = 0x7f0a0b9c;
  public static final int uniform = 0x7f0a0bbc;
  public static final int up = 0x7f0a0bc0;
  public static final int wrap_content = 0x7f0a0c32;
}
