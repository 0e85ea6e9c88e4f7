/*
 * Copies view, destination, graph and action ids from R.id into public static final int fields of
 * ViewIds, so that code in app.search can name them through this class. The class has no methods
 * and no mutable state: each field reads the R.id field with the identical name, and that value is
 * fixed once ViewIds is initialized. Because the class is final, no subclass can hide or shadow
 * these fields. Entries run mostly in case-sensitive ASCII order of their names, so digits sort
 * before uppercase, uppercase before underscore, and underscore before lowercase.
 */
package app.search;

/**
 * View, navigation destination and navigation action ids.
 */
public final class ViewIds {

  /**
   * The list opens with the names that start with an uppercase letter, because in ASCII 'B', 'C',
   * 'I', 'S' and 'T' all come before any lowercase letter. That is why BOTTOM_END here and
   * TOP_START further down both sit ahead of accessibility_action_clickable_span.
   */
  public static final int BOTTOM_END = R.id.BOTTOM_END;
  public static final int BOTTOM_START = R.id.BOTTOM_START;
  /**
   * A field may share its spelling with a type name. When it is written as ViewIds.CropOverlayView
   * in an expression, Java resolves it to this int, because a variable obscures a type of the same
   * simple name in that position.
   */
  public static final int CropOverlayView = R.id.CropOverlayView;
  public static final int CropProgressBar = R.id.CropProgressBar;
  /**
   * The name stands exactly as the resource spells it, including the mixed underscore. Each
   * right-hand side must match an R.id field name character for character, or this file fails to
   * compile.
   */
  public static final int ImageView_image = R.id.ImageView_image;
  /**
   * The three SearchItem fields read different R.id fields from their shimmer-prefixed
   * counterparts further down. Code that switches between the two sets has to pick each id on its
   * own, because neither set is derived from the other.
   */
  public static final int SearchItemDescriptionTextView = R.id.SearchItemDescriptionTextView;
  public static final int SearchItemIconImageView = R.id.SearchItemIconImageView;
  public static final int SearchItemShortAddressTextView = R.id.SearchItemShortAddressTextView;
  /**
   * TOP_END and TOP_START sort after the SearchItem names because 'T' follows 'S'. Together with
   * BOTTOM_END and BOTTOM_START near the top, they form four separate constants that share no
   * value or order.
   */
  public static final int TOP_END = R.id.TOP_END;
  public static final int TOP_START = R.id.TOP_START;
  /**
   * This differs from tag_accessibility_clickable_spans further down: the names differ in wording
   * and in the plural, and each reads its own R.id field.
   */
  public static final int accessibility_action_clickable_span = R.id.accessibility_action_clickable_span;
  /**
   * Thirty-two custom-action entries follow, with suffixes 0 through 31. They are ordered as text,
   * not as numbers. Comparing "1" with "10" shows "1" is a prefix, so suffix 1 comes first, then
   * 10 through 19, and only then 2. Anyone looking for a given suffix has to search by name, not
   * count positions.
   */
  public static final int accessibility_custom_action_0 = R.id.accessibility_custom_action_0;
  public static final int accessibility_custom_action_1 = R.id.accessibility_custom_action_1;
  /**
   * Worked position: suffix 10 is the third entry here, because the text "10" starts with '1' and
   * so sorts after "1" and before "2".
   */
  public static final int accessibility_custom_action_10 = R.id.accessibility_custom_action_10;
  public static final int accessibility_custom_action_11 = R.id.accessibility_custom_action_11;
  public static final int accessibility_custom_action_12 = R.id.accessibility_custom_action_12;
  public static final int accessibility_custom_action_13 = R.id.accessibility_custom_action_13;
  public static final int accessibility_custom_action_14 = R.id.accessibility_custom_action_14;
  public static final int accessibility_custom_action_15 = R.id.accessibility_custom_action_15;
  public static final int accessibility_custom_action_16 = R.id.accessibility_custom_action_16;
  public static final int accessibility_custom_action_17 = R.id.accessibility_custom_action_17;
  public static final int accessibility_custom_action_18 = R.id.accessibility_custom_action_18;
  public static final int accessibility_custom_action_19 = R.id.accessibility_custom_action_19;
  /**
   * Suffix 2 appears only after suffix 19. When "2" and "19" are compared character by character,
   * '2' is greater than '1', so every two-digit name starting with 1 comes first.
   */
  public static final int accessibility_custom_action_2 = R.id.accessibility_custom_action_2;
  public static final int accessibility_custom_action_20 = R.id.accessibility_custom_action_20;
  public static final int accessibility_custom_action_21 = R.id.accessibility_custom_action_21;
  public static final int accessibility_custom_action_22 = R.id.accessibility_custom_action_22;
  public static final int accessibility_custom_action_23 = R.id.accessibility_custom_action_23;
  public static final int accessibility_custom_action_24 = R.id.accessibility_custom_action_24;
  public static final int accessibility_custom_action_25 = R.id.accessibility_custom_action_25;
  public static final int accessibility_custom_action_26 = R.id.accessibility_custom_action_26;
  public static final int accessibility_custom_action_27 = R.id.accessibility_custom_action_27;
  public static final int accessibility_custom_action_28 = R.id.accessibility_custom_action_28;
  public static final int accessibility_custom_action_29 = R.id.accessibility_custom_action_29;
  /**
   * Suffix 3 likewise follows 29 and precedes 30. "3" is a prefix of "30" and "31", so it sorts
   * just before them.
   */
  public static final int accessibility_custom_action_3 = R.id.accessibility_custom_action_3;
  public static final int accessibility_custom_action_30 = R.id.accessibility_custom_action_30;
  public static final int accessibility_custom_action_31 = R.id.accessibility_custom_action_31;
  /**
   * Suffixes 4 through 9 close the group after 31, because each of their first characters is
   * greater than '3'.
   */
  public static final int accessibility_custom_action_4 = R.id.accessibility_custom_action_4;
  public static final int accessibility_custom_action_5 = R.id.accessibility_custom_action_5;
  public static final int accessibility_custom_action_6 = R.id.accessibility_custom_action_6;
  public static final int accessibility_custom_action_7 = R.id.accessibility_custom_action_7;
  public static final int accessibility_custom_action_8 = R.id.accessibility_custom_action_8;
  public static final int accessibility_custom_action_9 = R.id.accessibility_custom_action_9;
  /**
   * The camelCase action names come before every action_ name, since uppercase 'D', 'O' and 'T'
   * are all below '_' in ASCII. This field reads a different R.id field than
   * action_destination_to_direct_ride_request further down, so the two cannot be swapped without
   * changing which id a caller passes.
   */
  public static final int actionDestinationToDirectRideRequest = R.id.actionDestinationToDirectRideRequest;
  /**
   * The spelling Onborading is kept as the resource has it. It differs from
   * destinationOnboardingScreen further down, so a text search for one spelling will not find the
   * other.
   */
  public static final int actionDestinationToOnborading = R.id.actionDestinationToOnborading;
  /**
   * This and actionOpenNewDestinationScreen are two fields with two sources. "actionOpenD" sorts
   * before "actionOpenN" because 'D' precedes 'N'.
   */
  public static final int actionOpenDestinationScreen = R.id.actionOpenDestinationScreen;
  public static final int actionOpenNewDestinationScreen = R.id.actionOpenNewDestinationScreen;
  /**
   * The spelling Quetion must match the R.id field exactly. The related nps_extra_question entry
   * further down uses a different spelling and reads its own field.
   */
  public static final int actionOpenNpsExtraQuetion = R.id.actionOpenNpsExtraQuetion;
  /**
   * actionToTorvaVexPopToOrigin and actionToTorvaVexPopToOriginInclusive are two separate
   * ids. Each one carries whatever pop behavior its own declaration gives it, so they are not
   * interchangeable.
   */
  public static final int actionToTorvaVexPopToOrigin = R.id.actionToTorvaVexPopToOrigin;
  /**
   * This is the last camelCase action name. The next line begins the underscore block, because the
   * longer name here still starts with 'T', and 'T' sorts below '_'.
   */
  public static final int actionToTorvaVexPopToOriginInclusive = R.id.actionToTorvaVexPopToOriginInclusive;
  /**
   * The action_ block runs from here to action_transaction_to_ticket_detail. Entries are placed
   * purely by spelling, so names such as action_bar and action_divider sit among the rest only
   * because they share the prefix.
   */
  public static final int action_add_favorite_submit = R.id.action_add_favorite_submit;
  public static final int action_app_store_rating = R.id.action_app_store_rating;
  /**
   * Two names that share the prefix action_article_detail_to_ end in "s" (safety) and "s" (share),
   * and are then split by 'a' versus 'h'. That is why safety_setting comes first.
   */
  public static final int action_article_detail_to_safety_setting = R.id.action_article_detail_to_safety_setting;
  public static final int action_article_detail_to_share_ride_list = R.id.action_article_detail_to_share_ride_list;
  public static final int action_article_to_article_detail_screen = R.id.action_article_to_article_detail_screen;
  /**
   * This and action_splash_to_auth further down read different R.id fields. Passing one where the
   * other is expected selects a different id.
   */
  public static final int action_auth_to_splash = R.id.action_auth_to_splash;
  /**
   * action_bar comes before action_bar_activity_content because a name that is a prefix of a
   * longer name sorts first. The seven action_bar entries stay contiguous because of that shared
   * prefix.
   */
  public static final int action_bar = R.id.action_bar;
  public static final int action_bar_activity_content = R.id.action_bar_activity_content;
  public static final int action_bar_container = R.id.action_bar_container;
  public static final int action_bar_root = R.id.action_bar_root;
  public static final int action_bar_spinner = R.id.action_bar_spinner;
  public static final int action_bar_subtitle = R.id.action_bar_subtitle;
  public static final int action_bar_title = R.id.action_bar_title;
  /**
   * action_block_to_home sorts after the action_bar entries because 'l' follows 'a' in the second
   * word.
   */
  public static final int action_block_to_home = R.id.action_block_to_home;
  /**
   * The two carpool_prebook action fields share every character up to "to_", then split on 'g'
   * versus 't'. So guide precedes transaction.
   */
  public static final int action_carpool_prebook_to_guide = R.id.action_carpool_prebook_to_guide;
  public static final int action_carpool_prebook_to_transaction = R.id.action_carpool_prebook_to_transaction;
  public static final int action_carpool_ticket_to_cancel = R.id.action_carpool_ticket_to_cancel;
  public static final int action_change_favorite = R.id.action_change_favorite;
  /**
   * There is no length limit on these identifiers. A long name costs nothing at runtime, because
   * the field holds only an int.
   */
  public static final int action_confirmation_code_view_to_signup_view = R.id.action_confirmation_code_view_to_signup_view;
  public static final int action_container = R.id.action_container;
  public static final int action_context_bar = R.id.action_context_bar;
  /**
   * Long as it is, this name must still match its R.id counterpart exactly. Shortening the field
   * name while keeping the right-hand side would leave callers and resources pointing at the same
   * int under a different Java name.
   */
  public static final int action_destination_selection_view_to_destination_suggestion_view = R.id.action_destination_selection_view_to_destination_suggestion_view;
  /**
   * This entry ends in "guide", while action_origin_to_carpool_guid further down ends in "guid".
   * They are separate identifiers with separate sources.
   */
  public static final int action_destination_to_carpool_guide = R.id.action_destination_to_carpool_guide;
  public static final int action_destination_to_direct_ride_request = R.id.action_destination_to_direct_ride_request;
  public static final int action_destination_to_loyalty = R.id.action_destination_to_loyalty;
  /**
   * action_destination_to_origin and action_global_origin_selection_view are unrelated fields as
   * far as this class is concerned. Each one carries only the int of its own R.id field.
   */
  public static final int action_destination_to_origin = R.id.action_destination_to_origin;
  public static final int action_divider = R.id.action_divider;
  /**
   * action_favorite_dialog and action_favorite_list are followed by the action_global_ names,
   * because 'f' precedes 'g'.
   */
  public static final int action_favorite_dialog = R.id.action_favorite_dialog;
  public static final int action_favorite_list = R.id.action_favorite_list;
  /**
   * The thirteen action_global_ entries stay together because of their shared prefix. Within them,
   * order follows the next word: add, destination, guide, no, origin, ride, safety, show, to,
   * turn, view, voucher.
   */
  public static final int action_global_add_favorite = R.id.action_global_add_favorite;
  public static final int action_global_destination_selection_view = R.id.action_global_destination_selection_view;
  public static final int action_global_guide_screen_destination = R.id.action_global_guide_screen_destination;
  public static final int action_global_no_internet_dialog = R.id.action_global_no_internet_dialog;
  public static final int action_global_origin_selection_view = R.id.action_global_origin_selection_view;
  /**
   * Two entries share the prefix action_global_ride_ and are ordered by the next character, 'e' in
   * edit before 'p' in preview.
   */
  public static final int action_global_ride_edit_destination = R.id.action_global_ride_edit_destination;
  public static final int action_global_ride_preview_welcome = R.id.action_global_ride_preview_welcome;
  /**
   * This field, action_safety_with_share_dialog and safety_With_share_dialog further down are
   * three distinct identifiers. The last one has a capital W, and Java names are case-sensitive.
   */
  public static final int action_global_safety_with_share_dialog = R.id.action_global_safety_with_share_dialog;
  public static final int action_global_show_add_favorite_dialog = R.id.action_global_show_add_favorite_dialog;
  /**
   * action_global_to_guide_screen and action_global_guide_screen_destination each read their own
   * R.id field. Nothing here ties one to the other.
   */
  public static final int action_global_to_guide_screen = R.id.action_global_to_guide_screen;
  public static final int action_global_turn_gps_on = R.id.action_global_turn_gps_on;
  public static final int action_global_view_passenger_count = R.id.action_global_view_passenger_count;
  public static final int action_global_voucher_dialog = R.id.action_global_voucher_dialog;
  /**
   * action_home_to_search is a prefix of action_home_to_search_full_screen, so it comes first.
   */
  public static final int action_home_to_search = R.id.action_home_to_search;
  public static final int action_home_to_search_full_screen = R.id.action_home_to_search_full_screen;
  public static final int action_image = R.id.action_image;
  /**
   * action_line_screen_to_suggest_new_line sorts between action_image and action_login because 'i'
   * < 'l' and, after "l", 'i' < 'o'.
   */
  public static final int action_line_screen_to_suggest_new_line = R.id.action_line_screen_to_suggest_new_line;
  public static final int action_login_view_to_confirmation_code_view = R.id.action_login_view_to_confirmation_code_view;
  public static final int action_login_view_to_signup_view = R.id.action_login_view_to_signup_view;
  public static final int action_menu_divider = R.id.action_menu_divider;
  public static final int action_menu_presenter = R.id.action_menu_presenter;
  public static final int action_mode_bar = R.id.action_mode_bar;
  public static final int action_mode_bar_stub = R.id.action_mode_bar_stub;
  public static final int action_mode_close_button = R.id.action_mode_close_button;
  /**
   * The action_open_ entries sort by the word that follows: adventure, favorite, loyalty, redeem,
   * reward.
   */
  public static final int action_open_adventure_details_screen = R.id.action_open_adventure_details_screen;
  public static final int action_open_adventure_screen = R.id.action_open_adventure_screen;
  public static final int action_open_favorite_suggestion = R.id.action_open_favorite_suggestion;
  /**
   * The uppercase S in SignUp does not affect placement against the other action_open_ names,
   * because the comparison is already decided at "loyalty". Inside the pair, the shorter name
   * action_open_loyalty_SignUp comes first.
   */
  public static final int action_open_loyalty_SignUp = R.id.action_open_loyalty_SignUp;
  public static final int action_open_loyalty_SignUp_birthday = R.id.action_open_loyalty_SignUp_birthday;
  public static final int action_open_redeem_screen = R.id.action_open_redeem_screen;
  public static final int action_open_reward_screen = R.id.action_open_reward_screen;
  public static final int action_optional_update_to_home = R.id.action_optional_update_to_home;
  /**
   * The name ends in "guid", not "guide". It must be written that way to match its R.id field.
   */
  public static final int action_origin_to_carpool_guid = R.id.action_origin_to_carpool_guid;
  public static final int action_origin_to_pickup_suggestion = R.id.action_origin_to_pickup_suggestion;
  public static final int action_pickup_suggestion_screen = R.id.action_pickup_suggestion_screen;
  /**
   * The six action_prebook_ names sort by the next word: date, finding, to. The two finding_driver
   * entries then split on 'p' in prebooked versus 's' in select.
   */
  public static final int action_prebook_date_picker = R.id.action_prebook_date_picker;
  public static final int action_prebook_finding_driver_to_prebooked_ride_cancel = R.id.action_prebook_finding_driver_to_prebooked_ride_cancel;
  public static final int action_prebook_finding_driver_to_select_origin = R.id.action_prebook_finding_driver_to_select_origin;
  public static final int action_prebook_to_time_suggest = R.id.action_prebook_to_time_suggest;
  public static final int action_prebook_to_transaction = R.id.action_prebook_to_transaction;
  /**
   * Both profile actions share action_profile_to_ and split on 'e' versus 'u'.
   */
  public static final int action_profile_to_edit_profile_screen = R.id.action_profile_to_edit_profile_screen;
  public static final int action_profile_to_upload_profile_picture_screen = R.id.action_profile_to_upload_profile_picture_screen;
  /**
   * action_rate_ride, action_request_options_dialog and the action_ride_ names sort by their
   * second letters: 'a', 'e', 'i'.
   */
  public static final int action_rate_ride = R.id.action_rate_ride;
  public static final int action_request_options_dialog = R.id.action_request_options_dialog;
  public static final int action_ride_chat = R.id.action_ride_chat;
  /**
   * The five action_ride_ names follow ASCII order of their next word: chat, preview, to. The two
   * preview entries split on 'l' in line versus 't' in to.
   */
  public static final int action_ride_preview_line_selection = R.id.action_ride_preview_line_selection;
  public static final int action_ride_preview_to_pickup_suggestion = R.id.action_ride_preview_to_pickup_suggestion;
  public static final int action_ride_to_edit_map = R.id.action_ride_to_edit_map;
  public static final int action_ride_to_search = R.id.action_ride_to_search;
  /**
   * This name mixes camelCase segments with underscores. It sorts as action_s... before
   * action_safety_with_share_dialog because uppercase 'S' in safetySetting is below lowercase 'y'
   * in safety_.
   */
  public static final int action_safetySettingScreen_to_articleScreen = R.id.action_safetySettingScreen_to_articleScreen;
  public static final int action_safety_with_share_dialog = R.id.action_safety_with_share_dialog;
  public static final int action_select_favorite_icon = R.id.action_select_favorite_icon;
  public static final int action_share_ride_list_to_share_ride_reminder_setting = R.id.action_share_ride_list_to_share_ride_reminder_setting;
  public static final int action_show_carpool_line = R.id.action_show_carpool_line;
  /**
   * The action_show_ pair splits on 'c' in carpool versus 'c' in change and then 'a' versus 'h',
   * so carpool_line comes first.
   */
  public static final int action_show_change_price_dialog = R.id.action_show_change_price_dialog;
  public static final int action_smart_preview = R.id.action_smart_preview;
  public static final int action_smart_preview_fragment_to_smart_preview_error_fragment = R.id.action_smart_preview_fragment_to_smart_preview_error_fragment;
  /**
   * Six splash actions cluster here. action_splash_view_to_blockFragment sorts last among them
   * because 'v' follows 't' in "to".
   */
  public static final int action_splash_to_auth = R.id.action_splash_to_auth;
  public static final int action_splash_to_force_update = R.id.action_splash_to_force_update;
  public static final int action_splash_to_home = R.id.action_splash_to_home;
  public static final int action_splash_to_optional_update = R.id.action_splash_to_optional_update;
  public static final int action_splash_to_tac = R.id.action_splash_to_tac;
  public static final int action_splash_view_to_blockFragment = R.id.action_splash_view_to_blockFragment;
  public static final int action_submit_prebook = R.id.action_submit_prebook;
  /**
   * The surge pair shares action_surge_, and "price" precedes "screen" because 'p' < 's'.
   */
  public static final int action_surge_price_change_destination = R.id.action_surge_price_change_destination;
  public static final int action_surge_screen_destination = R.id.action_surge_screen_destination;
  public static final int action_text = R.id.action_text;
  /**
   * The action_to_ entries are ordered by the word after "to_": carpool, confirm, delivery,
   * ecoline, edit, guide, pre, ride, setting, voucher, welcome.
   */
  public static final int action_to_carpool_line = R.id.action_to_carpool_line;
  public static final int action_to_confirm_destination = R.id.action_to_confirm_destination;
  public static final int action_to_delivery_detail = R.id.action_to_delivery_detail;
  public static final int action_to_ecoline = R.id.action_to_ecoline;
  public static final int action_to_edit_destination = R.id.action_to_edit_destination;
  public static final int action_to_guide = R.id.action_to_guide;
  public static final int action_to_pre_book = R.id.action_to_pre_book;
  /**
   * action_to_ride_preview_view and action_to_ride_request_option share action_to_ride_ and split
   * on 'p' versus 'r'.
   */
  public static final int action_to_ride_preview_view = R.id.action_to_ride_preview_view;
  public static final int action_to_ride_request_option = R.id.action_to_ride_request_option;
  public static final int action_to_setting_option = R.id.action_to_setting_option;
  public static final int action_to_voucher = R.id.action_to_voucher;
  public static final int action_to_welcome = R.id.action_to_welcome;
  /**
   * This is the last action_ entry. The next name, actions, follows it because '_' (0x5F) is below
   * 's' (0x73).
   */
  public static final int action_transaction_to_ticket_detail = R.id.action_transaction_to_ticket_detail;
  /**
   * actions differs from action_container and action_context_bar only by spelling. Each reads its
   * own R.id field.
   */
  public static final int actions = R.id.actions;
  public static final int activity_chooser_view_content = R.id.activity_chooser_view_content;
  public static final int add = R.id.add;
  /**
   * addFavoriteSubmitScreen sorts before add_favorite_dialog because uppercase 'F' is below '_'.
   * The same rule places action_add_favorite_submit in the action_ block.
   */
  public static final int addFavoriteSubmitScreen = R.id.addFavoriteSubmitScreen;
  public static final int add_favorite_dialog = R.id.add_favorite_dialog;
  public static final int adjust_height = R.id.adjust_height;
  public static final int adjust_width = R.id.adjust_width;
  public static final int adventureTextView = R.id.adventureTextView;
  public static final int adventure_details_screen_destination = R.id.adventure_details_screen_destination;
  public static final int adventure_screen_destination = R.id.adventure_screen_destination;
  public static final int alertTitle = R.id.alertTitle;
  public static final int always = R.id.always;
  public static final int app_store_rating = R.id.app_store_rating;
  /**
   * The names that end in _nav_graph are spread through the list by their first word, not grouped
   * together. To find all of them, search for the suffix.
   */
  public static final int application_nav_graph = R.id.application_nav_graph;
  /**
   * articleDetailScreen precedes articleScreen because 'D' < 'S', and article_nav_graph follows
   * both because '_' is above any uppercase letter.
   */
  public static final int articleDetailScreen = R.id.articleDetailScreen;
  public static final int articleScreen = R.id.articleScreen;
  public static final int article_nav_graph = R.id.article_nav_graph;
  public static final int async = R.id.async;
  public static final int auth_nav_graph = R.id.auth_nav_graph;
  public static final int auto = R.id.auto;
  public static final int beginning = R.id.beginning;
  public static final int blockFragment = R.id.blockFragment;
  public static final int blocking = R.id.blocking;
  public static final int bottom = R.id.bottom;
  /**
   * The name Buble is kept as spelled so that it matches its R.id field.
   */
  public static final int bubleViewTooltip = R.id.bubleViewTooltip;
  public static final int buttonPanel = R.id.buttonPanel;
  /**
   * button_clear_default, button_dialog_negative, button_dialog_positive and
   * button_shadowbuttonview sort on the word after "button_".
   */
  public static final int button_clear_default = R.id.button_clear_default;
  public static final int button_dialog_negative = R.id.button_dialog_negative;
  public static final int button_dialog_positive = R.id.button_dialog_positive;
  public static final int button_shadowbuttonview = R.id.button_shadowbuttonview;
  public static final int bypass_btn = R.id.bypass_btn;
  public static final int calligraphy_tag_id = R.id.calligraphy_tag_id;
  public static final int cancel_button = R.id.cancel_button;
  public static final int cardView = R.id.cardView;
  public static final int cardViewInnerLayout = R.id.cardViewInnerLayout;
  public static final int cardview_tutorialview = R.id.cardview_tutorialview;
  /**
   * The carpool block runs to carpool_transaction_nav_graph. Every camelCase carpool name comes
   * before every carpool_ name, because uppercase letters sort below '_'. For example,
   * carpoolTicketUnderstandButton directly precedes carpool_guide_nav_graph.
   */
  public static final int carpoolDatePickerItemDay = R.id.carpoolDatePickerItemDay;
  public static final int carpoolDatePickerItemDot = R.id.carpoolDatePickerItemDot;
  public static final int carpoolDatePickerItemHour = R.id.carpoolDatePickerItemHour;
  public static final int carpoolDatePickerItemMin = R.id.carpoolDatePickerItemMin;
  /**
   * The carpoolGuide entries split on the letter after "Guide": A, C, D, O, S, T.
   */
  public static final int carpoolGuideAllLineText = R.id.carpoolGuideAllLineText;
  public static final int carpoolGuideContinueButton = R.id.carpoolGuideContinueButton;
  public static final int carpoolGuideDescriptionLinear = R.id.carpoolGuideDescriptionLinear;
  public static final int carpoolGuideDestinationSuggestionsRecycler = R.id.carpoolGuideDestinationSuggestionsRecycler;
  public static final int carpoolGuideDestinationTitle = R.id.carpoolGuideDestinationTitle;
  public static final int carpoolGuideDividerView = R.id.carpoolGuideDividerView;
  public static final int carpoolGuideOriginImage = R.id.carpoolGuideOriginImage;
  public static final int carpoolGuideOriginStationTitle = R.id.carpoolGuideOriginStationTitle;
  public static final int carpoolGuideOriginTitle = R.id.carpoolGuideOriginTitle;
  public static final int carpoolGuideStationItemImage = R.id.carpoolGuideStationItemImage;
  public static final int carpoolGuideStationItemText = R.id.carpoolGuideStationItemText;
  public static final int carpoolGuideStationShimmer = R.id.carpoolGuideStationShimmer;
  public static final int carpoolGuideToolbar = R.id.carpoolGuideToolbar;
  /**
   * The carpoolLine entries are the ids of one group only by shared spelling. The class groups
   * nothing by screen.
   */
  public static final int carpoolLineAppbar = R.id.carpoolLineAppbar;
  public static final int carpoolLineEmptyView = R.id.carpoolLineEmptyView;
  public static final int carpoolLineErrorView = R.id.carpoolLineErrorView;
  public static final int carpoolLineLinear = R.id.carpoolLineLinear;
  public static final int carpoolLineLinesRecycler = R.id.carpoolLineLinesRecycler;
  public static final int carpoolLineProgress = R.id.carpoolLineProgress;
  public static final int carpoolLineSearchInput = R.id.carpoolLineSearchInput;
  public static final int carpoolLineSuggestionButton = R.id.carpoolLineSuggestionButton;
  public static final int carpoolLineTextInputLayout = R.id.carpoolLineTextInputLayout;
  public static final int carpoolLineToolbar = R.id.carpoolLineToolbar;
  public static final int carpoolNearFabImage = R.id.carpoolNearFabImage;
  public static final int carpoolNearFabText = R.id.carpoolNearFabText;
  public static final int carpoolNotificationBadgeText = R.id.carpoolNotificationBadgeText;
  public static final int carpoolNotificationDescription = R.id.carpoolNotificationDescription;
  public static final int carpoolNotificationIcon = R.id.carpoolNotificationIcon;
  public static final int carpoolNotificationIconBackground = R.id.carpoolNotificationIconBackground;
  public static final int carpoolNotificationTitle = R.id.carpoolNotificationTitle;
  /**
   * Each carpoolPreBook name reads its own R.id field. Its TorvaVex-infixed twin, such as
   * carpoolPreBookTorvaVexButtonMinus for this one, is a separate field that must be changed on
   * its own.
   */
  public static final int carpoolPreBookButtonMinus = R.id.carpoolPreBookButtonMinus;
  public static final int carpoolPreBookButtonPlus = R.id.carpoolPreBookButtonPlus;
  public static final int carpoolPreBookButtonSubmit = R.id.carpoolPreBookButtonSubmit;
  public static final int carpoolPreBookFullCapText = R.id.carpoolPreBookFullCapText;
  public static final int carpoolPreBookGuide1 = R.id.carpoolPreBookGuide1;
  public static final int carpoolPreBookImagePerson = R.id.carpoolPreBookImagePerson;
  public static final int carpoolPreBookPayGroup = R.id.carpoolPreBookPayGroup;
  public static final int carpoolPreBookPersonTitle = R.id.carpoolPreBookPersonTitle;
  public static final int carpoolPreBookRecyclerDate = R.id.carpoolPreBookRecyclerDate;
  public static final int carpoolPreBookRequestCapButton = R.id.carpoolPreBookRequestCapButton;
  /**
   * The eight TorvaVex-infixed carpoolPreBook entries come before carpoolPreBookSuggestTimeText
   * here, even though 'S' sorts below 'T'. Placement in this stretch therefore does not follow
   * strict ASCII order, and lookups should go by name.
   */
  public static final int carpoolPreBookTorvaVexButtonMinus = R.id.carpoolPreBookTorvaVexButtonMinus;
  public static final int carpoolPreBookTorvaVexButtonPlus = R.id.carpoolPreBookTorvaVexButtonPlus;
  public static final int carpoolPreBookTorvaVexImagePerson = R.id.carpoolPreBookTorvaVexImagePerson;
  public static final int carpoolPreBookTorvaVexPersonTitle = R.id.carpoolPreBookTorvaVexPersonTitle;
  public static final int carpoolPreBookTorvaVexRecyclerDate = R.id.carpoolPreBookTorvaVexRecyclerDate;
  public static final int carpoolPreBookTorvaVexSuggestTimeText = R.id.carpoolPreBookTorvaVexSuggestTimeText;
  public static final int carpoolPreBookTorvaVexTextPersonCount = R.id.carpoolPreBookTorvaVexTextPersonCount;
  public static final int carpoolPreBookTorvaVexViewDivider2 = R.id.carpoolPreBookTorvaVexViewDivider2;
  /**
   * This field reads a different R.id field from carpoolPreBookTorvaVexSuggestTimeText a few lines
   * up. The two names differ only by the infix.
   */
  public static final int carpoolPreBookSuggestTimeText = R.id.carpoolPreBookSuggestTimeText;
  public static final int carpoolPreBookTextCreditTitle = R.id.carpoolPreBookTextCreditTitle;
  public static final int carpoolPreBookTextCreditValue = R.id.carpoolPreBookTextCreditValue;
  public static final int carpoolPreBookTextGuide = R.id.carpoolPreBookTextGuide;
  public static final int carpoolPreBookTextPersonCount = R.id.carpoolPreBookTextPersonCount;
  public static final int carpoolPreBookTextPriceTitle = R.id.carpoolPreBookTextPriceTitle;
  public static final int carpoolPreBookTextPriceValue = R.id.carpoolPreBookTextPriceValue;
  public static final int carpoolPreBookTextTitle = R.id.carpoolPreBookTextTitle;
  /**
   * Toman1 and Toman2 are two independent fields. Their numeric suffixes give only their order,
   * and neither is derived from the other.
   */
  public static final int carpoolPreBookTextToman1 = R.id.carpoolPreBookTextToman1;
  public static final int carpoolPreBookTextToman2 = R.id.carpoolPreBookTextToman2;
  /**
   * The three divider names sort as Divider, Divider2, Divider3, because a name that is a prefix
   * of another sorts first and '2' precedes '3'.
   */
  public static final int carpoolPreBookViewDivider = R.id.carpoolPreBookViewDivider;
  public static final int carpoolPreBookViewDivider2 = R.id.carpoolPreBookViewDivider2;
  public static final int carpoolPreBookViewDivider3 = R.id.carpoolPreBookViewDivider3;
  /**
   * carpoolSearch names sort before carpoolStation and carpoolSuggest names, because 'e' < 't' <
   * 'u' at the ninth character.
   */
  public static final int carpoolSearchInputButton = R.id.carpoolSearchInputButton;
  public static final int carpoolSearchList = R.id.carpoolSearchList;
  public static final int carpoolSearchTitle = R.id.carpoolSearchTitle;
  public static final int carpoolStationLabelContentTitle = R.id.carpoolStationLabelContentTitle;
  public static final int carpoolSuggestAdapterItemText = R.id.carpoolSuggestAdapterItemText;
  public static final int carpoolSuggestDestinationInput = R.id.carpoolSuggestDestinationInput;
  public static final int carpoolSuggestDestinationInputEditText = R.id.carpoolSuggestDestinationInputEditText;
  public static final int carpoolSuggestOriginInput = R.id.carpoolSuggestOriginInput;
  public static final int carpoolSuggestOriginInputEditText = R.id.carpoolSuggestOriginInputEditText;
  public static final int carpoolSuggestSubmitButton = R.id.carpoolSuggestSubmitButton;
  /**
   * carpoolSuggestTimeDivider1 and Divider2 are followed by HalfGuide, Hour, HourPager, Minute,
   * MinutePager, Title and Toolbar. In each pair, the shorter prefix comes first.
   */
  public static final int carpoolSuggestTimeDivider1 = R.id.carpoolSuggestTimeDivider1;
  public static final int carpoolSuggestTimeDivider2 = R.id.carpoolSuggestTimeDivider2;
  public static final int carpoolSuggestTimeHalfGuide = R.id.carpoolSuggestTimeHalfGuide;
  public static final int carpoolSuggestTimeHour = R.id.carpoolSuggestTimeHour;
  public static final int carpoolSuggestTimeHourPager = R.id.carpoolSuggestTimeHourPager;
  public static final int carpoolSuggestTimeMinute = R.id.carpoolSuggestTimeMinute;
  public static final int carpoolSuggestTimeMinutePager = R.id.carpoolSuggestTimeMinutePager;
  public static final int carpoolSuggestTimeTitle = R.id.carpoolSuggestTimeTitle;
  public static final int carpoolSuggestTimeToolbar = R.id.carpoolSuggestTimeToolbar;
  /**
   * The carpoolTicket entries run from here to carpoolTicketUnderstandButton in ASCII order of the
   * word after "Ticket".
   */
  public static final int carpoolTicketBackButton = R.id.carpoolTicketBackButton;
  public static final int carpoolTicketBeginGuideline = R.id.carpoolTicketBeginGuideline;
  public static final int carpoolTicketCallText = R.id.carpoolTicketCallText;
  public static final int carpoolTicketCancelDescriptionText = R.id.carpoolTicketCancelDescriptionText;
  public static final int carpoolTicketCancelImage = R.id.carpoolTicketCancelImage;
  public static final int carpoolTicketCancelSubtitleText = R.id.carpoolTicketCancelSubtitleText;
  public static final int carpoolTicketCancelText = R.id.carpoolTicketCancelText;
  public static final int carpoolTicketCancelTitleText = R.id.carpoolTicketCancelTitleText;
  /**
   * carpoolTicketCancellationButton sorts after carpoolTicketCancelTitleText because uppercase 'T'
   * (0x54) is below lowercase 'l' (0x6C).
   */
  public static final int carpoolTicketCancellationButton = R.id.carpoolTicketCancellationButton;
  public static final int carpoolTicketCarImage = R.id.carpoolTicketCarImage;
  public static final int carpoolTicketCarPlateLayout = R.id.carpoolTicketCarPlateLayout;
  public static final int carpoolTicketCarText = R.id.carpoolTicketCarText;
  public static final int carpoolTicketDestinationTitle = R.id.carpoolTicketDestinationTitle;
  public static final int carpoolTicketDivider2View = R.id.carpoolTicketDivider2View;
  public static final int carpoolTicketDividerView = R.id.carpoolTicketDividerView;
  public static final int carpoolTicketDriverText = R.id.carpoolTicketDriverText;
  public static final int carpoolTicketEndGuideline = R.id.carpoolTicketEndGuideline;
  public static final int carpoolTicketFailButton = R.id.carpoolTicketFailButton;
  public static final int carpoolTicketFailDescription = R.id.carpoolTicketFailDescription;
  public static final int carpoolTicketFailImage = R.id.carpoolTicketFailImage;
  public static final int carpoolTicketFailTitle = R.id.carpoolTicketFailTitle;
  public static final int carpoolTicketFailView = R.id.carpoolTicketFailView;
  public static final int carpoolTicketInfoLayout = R.id.carpoolTicketInfoLayout;
  /**
   * The four carpoolTicketItemOriginDestination names share a long prefix and then split on Arrow,
   * Description and the bare Layout. DescriptionLayout precedes DescriptionText because 'L' < 'T'.
   */
  public static final int carpoolTicketItemOriginDestinationArrowImage = R.id.carpoolTicketItemOriginDestinationArrowImage;
  public static final int carpoolTicketItemOriginDestinationDescriptionLayout = R.id.carpoolTicketItemOriginDestinationDescriptionLayout;
  public static final int carpoolTicketItemOriginDestinationDescriptionText = R.id.carpoolTicketItemOriginDestinationDescriptionText;
  public static final int carpoolTicketItemOriginDestinationLayout = R.id.carpoolTicketItemOriginDestinationLayout;
  public static final int carpoolTicketItemTitle = R.id.carpoolTicketItemTitle;
  public static final int carpoolTicketItems = R.id.carpoolTicketItems;
  public static final int carpoolTicketLoadingView = R.id.carpoolTicketLoadingView;
  public static final int carpoolTicketMap = R.id.carpoolTicketMap;
  public static final int carpoolTicketMapAndDisclaimerLayout = R.id.carpoolTicketMapAndDisclaimerLayout;
  public static final int carpoolTicketMapCard = R.id.carpoolTicketMapCard;
  public static final int carpoolTicketMessageText = R.id.carpoolTicketMessageText;
  public static final int carpoolTicketNavigationText = R.id.carpoolTicketNavigationText;
  public static final int carpoolTicketOriginLocationDescriptionText = R.id.carpoolTicketOriginLocationDescriptionText;
  public static final int carpoolTicketOriginLocationTitleText = R.id.carpoolTicketOriginLocationTitleText;
  public static final int carpoolTicketOriginTitle = R.id.carpoolTicketOriginTitle;
  /**
   * Two entries, PairFirst and PairSecond, are separate ints. Their names give no link between
   * their values.
   */
  public static final int carpoolTicketPairFirst = R.id.carpoolTicketPairFirst;
  public static final int carpoolTicketPairSecond = R.id.carpoolTicketPairSecond;
  public static final int carpoolTicketPriceAmountText = R.id.carpoolTicketPriceAmountText;
  public static final int carpoolTicketPriceTitleText = R.id.carpoolTicketPriceTitleText;
  public static final int carpoolTicketRootScroll = R.id.carpoolTicketRootScroll;
  public static final int carpoolTicketShowTicketButton = R.id.carpoolTicketShowTicketButton;
  public static final int carpoolTicketToolbar = R.id.carpoolTicketToolbar;
  /**
   * Four carpoolTicketTransaction names share that prefix and split on BeginGuide, EndGuide,
   * LoadingView and Toolbar.
   */
  public static final int carpoolTicketTransactionBeginGuide = R.id.carpoolTicketTransactionBeginGuide;
  public static final int carpoolTicketTransactionEndGuide = R.id.carpoolTicketTransactionEndGuide;
  public static final int carpoolTicketTransactionLoadingView = R.id.carpoolTicketTransactionLoadingView;
  public static final int carpoolTicketTransactionToolbar = R.id.carpoolTicketTransactionToolbar;
  public static final int carpoolTicketUnderstandButton = R.id.carpoolTicketUnderstandButton;
  /**
   * The carpool_ underscore names start here. Seven of them end in _nav_graph, and the rest name
   * screens or previews. Together they read twelve different R.id fields.
   */
  public static final int carpool_guide_nav_graph = R.id.carpool_guide_nav_graph;
  public static final int carpool_line_nav_graph = R.id.carpool_line_nav_graph;
  public static final int carpool_line_screen = R.id.carpool_line_screen;
  public static final int carpool_nav_graph = R.id.carpool_nav_graph;
  public static final int carpool_prebook_nav_graph = R.id.carpool_prebook_nav_graph;
  public static final int carpool_prebook_ride_preview = R.id.carpool_prebook_ride_preview;
  public static final int carpool_suggest_nav_graph = R.id.carpool_suggest_nav_graph;
  public static final int carpool_suggest_screen = R.id.carpool_suggest_screen;
  public static final int carpool_ticket_cancel_screen = R.id.carpool_ticket_cancel_screen;
  public static final int carpool_ticket_screen = R.id.carpool_ticket_screen;
  public static final int carpool_ticket_transaction_screen = R.id.carpool_ticket_transaction_screen;
  public static final int carpool_transaction_nav_graph = R.id.carpool_transaction_nav_graph;
  /**
   * center is a prefix of centerCrop, centerIcon and centerInside, so it comes first. The three
   * longer names then order by 'C' < 'I', and for the two I-names, 'c' < 'n'.
   */
  public static final int center = R.id.center;
  public static final int centerCrop = R.id.centerCrop;
  public static final int centerIcon = R.id.centerIcon;
  public static final int centerInside = R.id.centerInside;
  public static final int change_favorite_view = R.id.change_favorite_view;
  public static final int change_price_dialog = R.id.change_price_dialog;
  /**
   * The chatMessage entries sort by the word after the prefix. chatMessageUnSeenImage is last
   * because 'U' is the highest of those initial letters.
   */
  public static final int chatMessageImage = R.id.chatMessageImage;
  public static final int chatMessageRetryButton = R.id.chatMessageRetryButton;
  public static final int chatMessageRetryImage = R.id.chatMessageRetryImage;
  public static final int chatMessageSeenImage = R.id.chatMessageSeenImage;
  public static final int chatMessageSendButton = R.id.chatMessageSendButton;
  public static final int chatMessageSubmitLayout = R.id.chatMessageSubmitLayout;
  public static final int chatMessageTextBackground = R.id.chatMessageTextBackground;
  public static final int chatMessageTextEdit = R.id.chatMessageTextEdit;
  public static final int chatMessageTextInputLayout = R.id.chatMessageTextInputLayout;
  public static final int chatMessageTime = R.id.chatMessageTime;
  public static final int chatMessageTitle = R.id.chatMessageTitle;
  public static final int chatMessageUnSeenImage = R.id.chatMessageUnSeenImage;
  public static final int checkbox = R.id.checkbox;
  public static final int checked = R.id.checked;
  /**
   * chip1, chip2 and chip3 come between chip and chip_group because the digit characters 0x31 to
   * 0x33 are below '_' (0x5F).
   */
  public static final int chip = R.id.chip;
  public static final int chip1 = R.id.chip1;
  public static final int chip2 = R.id.chip2;
  public static final int chip3 = R.id.chip3;
  public static final int chip_group = R.id.chip_group;
  public static final int chronometer = R.id.chronometer;
  /**
   * circleTooltipContent, DescriptionText and TitleText share the prefix circleTooltip and follow
   * C, D, T order.
   */
  public static final int circleTooltipContent = R.id.circleTooltipContent;
  public static final int circleTooltipDescriptionText = R.id.circleTooltipDescriptionText;
  public static final int circleTooltipTitleText = R.id.circleTooltipTitleText;
  public static final int circular = R.id.circular;
  public static final int clear_text = R.id.clear_text;
  public static final int closeIcon = R.id.closeIcon;
  public static final int collapseActionView = R.id.collapseActionView;
  public static final int color = R.id.color;
  /**
   * confirmDigitEditText sorts before confirm_adding_favorite_dialog because 'D' is below '_'. The
   * other confirm_ and confirmation_ names follow.
   */
  public static final int confirmDigitEditText = R.id.confirmDigitEditText;
  public static final int confirm_adding_favorite_dialog = R.id.confirm_adding_favorite_dialog;
  public static final int confirm_button = R.id.confirm_button;
  public static final int confirm_code_signed_up = R.id.confirm_code_signed_up;
  public static final int confirm_destination = R.id.confirm_destination;
  public static final int confirmation_code_view = R.id.confirmation_code_view;
  public static final int container = R.id.container;
  public static final int content = R.id.content;
  public static final int contentPanel = R.id.contentPanel;
  public static final int coordinator = R.id.coordinator;
  /**
   * The credit block runs from creditAddTipButton to creditYourCreditTitle.
   * creditCurrentCreditAmount precedes creditCurrentCreditAmountCurrency because it is a prefix of
   * it.
   */
  public static final int creditAddTipButton = R.id.creditAddTipButton;
  public static final int creditAddTipLayout = R.id.creditAddTipLayout;
  public static final int creditAmountInput = R.id.creditAmountInput;
  public static final int creditAmountNeedsToCharge = R.id.creditAmountNeedsToCharge;
  public static final int creditCurrencyLabelText = R.id.creditCurrencyLabelText;
  public static final int creditCurrentCreditAmount = R.id.creditCurrentCreditAmount;
  public static final int creditCurrentCreditAmountCurrency = R.id.creditCurrentCreditAmountCurrency;
  public static final int creditCurrentTipText = R.id.creditCurrentTipText;
  public static final int creditEditTipButton = R.id.creditEditTipButton;
  public static final int creditEditTipImage = R.id.creditEditTipImage;
  public static final int creditEditTipLayout = R.id.creditEditTipLayout;
  public static final int creditHeaderHistoryButton = R.id.creditHeaderHistoryButton;
  public static final int creditHistoryNoTransactions = R.id.creditHistoryNoTransactions;
  public static final int creditPayButton = R.id.creditPayButton;
  public static final int creditRootLayout = R.id.creditRootLayout;
  public static final int creditSuccessErrorLayout = R.id.creditSuccessErrorLayout;
  public static final int creditSuccessErrorLayoutErrorIcon = R.id.creditSuccessErrorLayoutErrorIcon;
  public static final int creditSuccessErrorLayoutText = R.id.creditSuccessErrorLayoutText;
  public static final int creditSuggestedAmountsRow = R.id.creditSuggestedAmountsRow;
  public static final int creditTipContainer = R.id.creditTipContainer;
  public static final int creditTipContent = R.id.creditTipContent;
  public static final int creditToolbar = R.id.creditToolbar;
  public static final int creditTutorialView = R.id.creditTutorialView;
  public static final int creditYourCreditTitle = R.id.creditYourCreditTitle;
  /**
   * cropImageView sorts before the crop_image_menu_ entries because uppercase 'I' is below '_'.
   * The six menu names then follow by the next word.
   */
  public static final int cropImageView = R.id.cropImageView;
  public static final int crop_image_menu_crop = R.id.crop_image_menu_crop;
  public static final int crop_image_menu_flip = R.id.crop_image_menu_flip;
  public static final int crop_image_menu_flip_horizontally = R.id.crop_image_menu_flip_horizontally;
  public static final int crop_image_menu_flip_vertically = R.id.crop_image_menu_flip_vertically;
  public static final int crop_image_menu_rotate_left = R.id.crop_image_menu_rotate_left;
  public static final int crop_image_menu_rotate_right = R.id.crop_image_menu_rotate_right;
  public static final int currencyTextView = R.id.currencyTextView;
  public static final int custom = R.id.custom;
  public static final int customPanel = R.id.customPanel;
  public static final int cut = R.id.cut;
  /**
   * The four cw_ names are ordered as text: "0", "180", "270", "90". The entry cw_90 therefore
   * follows cw_270, because '9' > '2'.
   */
  public static final int cw_0 = R.id.cw_0;
  public static final int cw_180 = R.id.cw_180;
  public static final int cw_270 = R.id.cw_270;
  public static final int cw_90 = R.id.cw_90;
  public static final int dark = R.id.dark;
  public static final int date_picker_actions = R.id.date_picker_actions;
  /**
   * decor_content_parent and default_activity_button split on 'c' versus 'f' at the third
   * character.
   */
  public static final int decor_content_parent = R.id.decor_content_parent;
  public static final int default_activity_button = R.id.default_activity_button;
  public static final int delivery_detail_screen = R.id.delivery_detail_screen;
  public static final int description = R.id.description;
  public static final int descriptionTextView = R.id.descriptionTextView;
  /**
   * The five design_ names keep design_menu_item_action_area before
   * design_menu_item_action_area_stub, because the shorter name is a prefix of the longer.
   */
  public static final int design_bottom_sheet = R.id.design_bottom_sheet;
  public static final int design_menu_item_action_area = R.id.design_menu_item_action_area;
  public static final int design_menu_item_action_area_stub = R.id.design_menu_item_action_area_stub;
  public static final int design_menu_item_text = R.id.design_menu_item_text;
  public static final int design_navigation_view = R.id.design_navigation_view;
  /**
   * This spelling, with "Onboarding", is a different identifier from the Onborading spelling in
   * actionDestinationToOnborading. A rename of either one leaves the other unchanged.
   */
  public static final int destinationOnboardingScreen = R.id.destinationOnboardingScreen;
  public static final int destination_suggestion_view = R.id.destination_suggestion_view;
  public static final int dialog_button = R.id.dialog_button;
  public static final int direct_ride_request_view = R.id.direct_ride_request_view;
  public static final int disableHome = R.id.disableHome;
  public static final int disclaimerDescription = R.id.disclaimerDescription;
  public static final int disclaimerIcon = R.id.disclaimerIcon;
  public static final int disclaimerTitle = R.id.disclaimerTitle;
  public static final int discountTextView = R.id.discountTextView;
  /**
   * The two driverPlate names share driverPlateCar and split on 'C' in CityCode versus 'P' in
   * PlateCode.
   */
  public static final int driverPlateCarCityCodeText = R.id.driverPlateCarCityCodeText;
  public static final int driverPlateCarPlateCodeText = R.id.driverPlateCarPlateCodeText;
  public static final int driver_referral_nav_graph = R.id.driver_referral_nav_graph;
  public static final int drop = R.id.drop;
  public static final int dropdown_menu = R.id.dropdown_menu;
  public static final int dummyView = R.id.dummyView;
  public static final int dynamic = R.id.dynamic;
  public static final int editProfileScreen = R.id.editProfileScreen;
  public static final int edit_query = R.id.edit_query;
  public static final int edit_rules_btn = R.id.edit_rules_btn;
  public static final int edittext_crediteditext = R.id.edittext_crediteditext;
  public static final int end = R.id.end;
  /**
   * errorRetryButton and errorText sort before errorsnackbar_ names because uppercase 'R' and 'T'
   * are below lowercase 's'.
   */
  public static final int errorRetryButton = R.id.errorRetryButton;
  public static final int errorText = R.id.errorText;
  /**
   * The errorsnackbar_ pair and the toperrorsnackbar_ pair further down read four different R.id
   * fields. Nothing here links the two pairs.
   */
  public static final int errorsnackbar_imageview_error = R.id.errorsnackbar_imageview_error;
  public static final int errorsnackbar_textview_error = R.id.errorsnackbar_textview_error;
  public static final int expand_activities_button = R.id.expand_activities_button;
  public static final int expanded_menu = R.id.expanded_menu;
  public static final int fade = R.id.fade;
  public static final int fancytoolbar_credithistory = R.id.fancytoolbar_credithistory;
  /**
   * favorite comes first in its group as a prefix of the rest. favoriteScreen then precedes
   * favorite_ names because 'S' < '_'.
   */
  public static final int favorite = R.id.favorite;
  public static final int favoriteScreen = R.id.favoriteScreen;
  public static final int favorite_dialog_view = R.id.favorite_dialog_view;
  public static final int favorite_list_view = R.id.favorite_list_view;
  public static final int favorite_map_screen = R.id.favorite_map_screen;
  public static final int favorite_nav_graph = R.id.favorite_nav_graph;
  public static final int favorite_suggestion_view = R.id.favorite_suggestion_view;
  public static final int fill = R.id.fill;
  public static final int filled = R.id.filled;
  public static final int fitCenter = R.id.fitCenter;
  public static final int fixed = R.id.fixed;
  public static final int floating = R.id.floating;
  public static final int force_update_view = R.id.force_update_view;
  public static final int forever = R.id.forever;
  /**
   * This field and ride_status_description_bottom_sheet further down are separate identifiers. The
   * "forward_" prefix places this one under f.
   */
  public static final int forward_ride_status_description_bottom_sheet = R.id.forward_ride_status_description_bottom_sheet;
  /**
   * The three fragment_carpool_prebook entries order by prefix length: fragment_carpool_prebook
   * before fragment_carpool_prebook_ride_preview.
   */
  public static final int fragment_carpool_guide = R.id.fragment_carpool_guide;
  public static final int fragment_carpool_prebook = R.id.fragment_carpool_prebook;
  public static final int fragment_carpool_prebook_ride_preview = R.id.fragment_carpool_prebook_ride_preview;
  public static final int fragment_container_view_tag = R.id.fragment_container_view_tag;
  public static final int ghost_view = R.id.ghost_view;
  public static final int ghost_view_holder = R.id.ghost_view_holder;
  public static final int glide_custom_view_target_tag = R.id.glide_custom_view_target_tag;
  public static final int gone = R.id.gone;
  public static final int group_divider = R.id.group_divider;
  /**
   * The guide entries split camelCase guide names from guide_ names at the '_' boundary:
   * guideTitle precedes guide_dialog_screen.
   */
  public static final int guideAcceptButton = R.id.guideAcceptButton;
  public static final int guideDisclaimerContainer = R.id.guideDisclaimerContainer;
  public static final int guideIcon = R.id.guideIcon;
  public static final int guideItemIcon = R.id.guideItemIcon;
  public static final int guideItemTitle = R.id.guideItemTitle;
  public static final int guideRecyclerView = R.id.guideRecyclerView;
  public static final int guideTitle = R.id.guideTitle;
  public static final int guide_dialog_screen = R.id.guide_dialog_screen;
  public static final int guide_nav_graph = R.id.guide_nav_graph;
  public static final int guide_screen_destination = R.id.guide_screen_destination;
  public static final int hidden = R.id.hidden;
  /**
   * home precedes homeAsUp as a prefix, and homeAsUp precedes home_nav_graph because 'A' < '_'.
   */
  public static final int home = R.id.home;
  public static final int homeAsUp = R.id.homeAsUp;
  public static final int home_nav_graph = R.id.home_nav_graph;
  public static final int home_view = R.id.home_view;
  public static final int horizontal = R.id.horizontal;
  public static final int hybrid = R.id.hybrid;
  public static final int icon = R.id.icon;
  public static final int icon_group = R.id.icon_group;
  public static final int icon_only = R.id.icon_only;
  public static final int ifRoom = R.id.ifRoom;
  public static final int image = R.id.image;
  public static final int imageView = R.id.imageView;
  /**
   * The imageview_ names follow image and imageView because lowercase 'v' sorts after uppercase
   * 'V'.
   */
  public static final int imageview_fancytoolbar_close = R.id.imageview_fancytoolbar_close;
  public static final int imageview_tutorialview = R.id.imageview_tutorialview;
  public static final int imageview_tutorialview_bottom = R.id.imageview_tutorialview_bottom;
  public static final int imageview_tutorialview_close = R.id.imageview_tutorialview_close;
  public static final int imageview_tutorialview_startbottom = R.id.imageview_tutorialview_startbottom;
  public static final int imageview_tutorialview_top = R.id.imageview_tutorialview_top;
  public static final int in_ride_nav_graph = R.id.in_ride_nav_graph;
  /**
   * inboxDetailsScreen, inboxScreen and inboxToDetails split on D, S, T, and all three come before
   * inbox_nav_graph.
   */
  public static final int inboxDetailsScreen = R.id.inboxDetailsScreen;
  public static final int inboxScreen = R.id.inboxScreen;
  public static final int inboxToDetails = R.id.inboxToDetails;
  public static final int inbox_nav_graph = R.id.inbox_nav_graph;
  public static final int infowindow_description = R.id.infowindow_description;
  public static final int infowindow_title = R.id.infowindow_title;
  /**
   * info appears after infowindow_title here. In strict ASCII order it would precede both
   * infowindow_ names as their prefix, so its position is not a guide to where it is declared.
   */
  public static final int info = R.id.info;
  public static final int invisible = R.id.invisible;
  public static final int italic = R.id.italic;
  /**
   * itemCarpoolTicketPrice and itemCarpoolTicketTickets are separate from
   * carpoolTicketPriceAmountText and the other carpoolTicket names. The added "item" prefix makes
   * each a distinct identifier.
   */
  public static final int itemCarpoolTicketPrice = R.id.itemCarpoolTicketPrice;
  public static final int itemCarpoolTicketTickets = R.id.itemCarpoolTicketTickets;
  public static final int item_touch_helper_previous_elevation = R.id.item_touch_helper_previous_elevation;
  public static final int labelImageView = R.id.labelImageView;
  public static final int labelLeft = R.id.labelLeft;
  public static final int labelRight = R.id.labelRight;
  public static final int labeled = R.id.labeled;
  public static final int largeLabel = R.id.largeLabel;
  public static final int layoutCarpoolTicketMapAndDisclaimerDescription = R.id.layoutCarpoolTicketMapAndDisclaimerDescription;
  public static final int layout_loadablebutton = R.id.layout_loadablebutton;
  public static final int layout_tutorialview_root = R.id.layout_tutorialview_root;
  public static final int left = R.id.left;
  public static final int light = R.id.light;
  /**
   * line1 and line3 sort after light because 'i' < 'n' at the third character matches, then '1' <
   * '3' orders the two.
   */
  public static final int line1 = R.id.line1;
  public static final int line3 = R.id.line3;
  public static final int linear = R.id.linear;
  public static final int linearLayout = R.id.linearLayout;
  public static final int lines_screen = R.id.lines_screen;
  public static final int listMode = R.id.listMode;
  public static final int list_item = R.id.list_item;
  /**
   * localMessageCard and remoteMessageCard read two different R.id fields. Their names place them
   * far apart in the list.
   */
  public static final int localMessageCard = R.id.localMessageCard;
  public static final int login_view = R.id.login_view;
  /**
   * loyaltyLevels, openLoyaltyLevels and screenLoyalty-prefixed names are distinct fields. Each
   * one holds only the int of its own source.
   */
  public static final int loyaltyLevels = R.id.loyaltyLevels;
  public static final int loyalty_nav_graph = R.id.loyalty_nav_graph;
  public static final int main_nav_graph = R.id.main_nav_graph;
  public static final int mapTooltipTextView = R.id.mapTooltipTextView;
  public static final int map_container = R.id.map_container;
  public static final int map_overlay = R.id.map_overlay;
  public static final int masked = R.id.masked;
  public static final int matched_requests_recyclerview = R.id.matched_requests_recyclerview;
  public static final int matched_results_recyclerview = R.id.matched_results_recyclerview;
  public static final int message = R.id.message;
  public static final int middle = R.id.middle;
  public static final int mini = R.id.mini;
  /**
   * The midera_ entries follow the same rule as every other line: each holds only the id of the
   * same name.
   */
  public static final int midera_activity_root = R.id.midera_activity_root;
  public static final int midera_enabled = R.id.midera_enabled;
  public static final int midera_result_view = R.id.midera_result_view;
  public static final int mockpielist = R.id.mockpielist;
  /**
   * The month_ names sort on the word after "month_": grid, navigation, title. The navigation_
   * entries then split on bar, fragment_toggle, next, previous.
   */
  public static final int month_grid = R.id.month_grid;
  public static final int month_navigation_bar = R.id.month_navigation_bar;
  public static final int month_navigation_fragment_toggle = R.id.month_navigation_fragment_toggle;
  public static final int month_navigation_next = R.id.month_navigation_next;
  public static final int month_navigation_previous = R.id.month_navigation_previous;
  public static final int month_title = R.id.month_title;
  /**
   * The mtrl_ block runs to mtrl_picker_title_text. mtrl_calendar_ names come before mtrl_card_
   * names because "cal" < "car".
   */
  public static final int mtrl_calendar_day_selector_frame = R.id.mtrl_calendar_day_selector_frame;
  public static final int mtrl_calendar_days_of_week = R.id.mtrl_calendar_days_of_week;
  public static final int mtrl_calendar_frame = R.id.mtrl_calendar_frame;
  public static final int mtrl_calendar_main_pane = R.id.mtrl_calendar_main_pane;
  public static final int mtrl_calendar_months = R.id.mtrl_calendar_months;
  public static final int mtrl_calendar_selection_frame = R.id.mtrl_calendar_selection_frame;
  public static final int mtrl_calendar_text_input_frame = R.id.mtrl_calendar_text_input_frame;
  public static final int mtrl_calendar_year_selector_frame = R.id.mtrl_calendar_year_selector_frame;
  public static final int mtrl_card_checked_layer_id = R.id.mtrl_card_checked_layer_id;
  public static final int mtrl_child_content_container = R.id.mtrl_child_content_container;
  public static final int mtrl_internal_children_alpha_tag = R.id.mtrl_internal_children_alpha_tag;
  public static final int mtrl_motion_snapshot_view = R.id.mtrl_motion_snapshot_view;
  public static final int mtrl_picker_fullscreen = R.id.mtrl_picker_fullscreen;
  public static final int mtrl_picker_header = R.id.mtrl_picker_header;
  public static final int mtrl_picker_header_selection_text = R.id.mtrl_picker_header_selection_text;
  public static final int mtrl_picker_header_title_and_selection = R.id.mtrl_picker_header_title_and_selection;
  public static final int mtrl_picker_header_toggle = R.id.mtrl_picker_header_toggle;
  /**
   * The three mtrl_picker_text_input_ names split on date, range_end and range_start, with "end"
   * before "start" since 'e' < 's'.
   */
  public static final int mtrl_picker_text_input_date = R.id.mtrl_picker_text_input_date;
  public static final int mtrl_picker_text_input_range_end = R.id.mtrl_picker_text_input_range_end;
  public static final int mtrl_picker_text_input_range_start = R.id.mtrl_picker_text_input_range_start;
  public static final int mtrl_picker_title_text = R.id.mtrl_picker_title_text;
  public static final int multiply = R.id.multiply;
  /**
   * myLocationCard precedes the two myLocationComponent names because "Ca" < "Co".
   */
  public static final int myLocationCard = R.id.myLocationCard;
  public static final int myLocationComponentFloatingActionButton = R.id.myLocationComponentFloatingActionButton;
  public static final int myLocationComponentProgressBar = R.id.myLocationComponentProgressBar;
  /**
   * nav_controller_view_tag and nav_host_fragment_container are ordinary int constants here. This
   * class neither reads nor sets any view tag.
   */
  public static final int nav_controller_view_tag = R.id.nav_controller_view_tag;
  public static final int nav_host_fragment_container = R.id.nav_host_fragment_container;
  public static final int navigation_header_container = R.id.navigation_header_container;
  public static final int never = R.id.never;
  /**
   * new_pickup_suggestion_destination and pickup_suggestion_destination are two fields with two
   * sources. The "new_" prefix is part of the identifier.
   */
  public static final int new_pickup_suggestion_destination = R.id.new_pickup_suggestion_destination;
  public static final int no_internet_dialog = R.id.no_internet_dialog;
  public static final int no_requests_layout = R.id.no_requests_layout;
  public static final int none = R.id.none;
  public static final int normal = R.id.normal;
  public static final int notification_background = R.id.notification_background;
  public static final int notification_main_column = R.id.notification_main_column;
  public static final int notification_main_column_container = R.id.notification_main_column_container;
  /**
   * This spelling, "question", differs from actionOpenNpsExtraQuetion near the top.
   */
  public static final int nps_extra_question = R.id.nps_extra_question;
  /**
   * off and on are plain int constants named as the resources are. Their values carry no boolean
   * meaning in Java.
   */
  public static final int off = R.id.off;
  public static final int on = R.id.on;
  public static final int onTouch = R.id.onTouch;
  /**
   * The openLoyalty entries run to openLoyaltyTransaction. Most have a screenLoyalty-named partner
   * further down, but each pair reads two separate R.id fields.
   */
  public static final int openLoyaltyConfirmPurchase = R.id.openLoyaltyConfirmPurchase;
  public static final int openLoyaltyFAQ = R.id.openLoyaltyFAQ;
  public static final int openLoyaltyHome = R.id.openLoyaltyHome;
  public static final int openLoyaltyHomeLoading = R.id.openLoyaltyHomeLoading;
  public static final int openLoyaltyIntro = R.id.openLoyaltyIntro;
  public static final int openLoyaltyLevels = R.id.openLoyaltyLevels;
  public static final int openLoyaltyPurchaseItem = R.id.openLoyaltyPurchaseItem;
  public static final int openLoyaltyPurchaseList = R.id.openLoyaltyPurchaseList;
  public static final int openLoyaltyPurchasedItem = R.id.openLoyaltyPurchasedItem;
  public static final int openLoyaltyStarGuide = R.id.openLoyaltyStarGuide;
  public static final int openLoyaltyStore = R.id.openLoyaltyStore;
  public static final int openLoyaltySuccessfulPurchase = R.id.openLoyaltySuccessfulPurchase;
  public static final int openLoyaltyTierUpgrade = R.id.openLoyaltyTierUpgrade;
  public static final int openLoyaltyTransaction = R.id.openLoyaltyTransaction;
  /**
   * openReward, action_open_reward_screen and reward_screen_destination are three distinct fields,
   * each bound only to its own R.id counterpart.
   */
  public static final int openReward = R.id.openReward;
  public static final int optional_update_view = R.id.optional_update_view;
  public static final int origin_selection_view = R.id.origin_selection_view;
  public static final int origin_suggestion_tooltip_icon = R.id.origin_suggestion_tooltip_icon;
  public static final int origin_suggestion_tooltip_text = R.id.origin_suggestion_tooltip_text;
  public static final int outline = R.id.outline;
  public static final int oval = R.id.oval;
  public static final int packed = R.id.packed;
  public static final int parallax = R.id.parallax;
  public static final int parent = R.id.parent;
  public static final int parentPanel = R.id.parentPanel;
  public static final int parent_matrix = R.id.parent_matrix;
  public static final int passenger_count_dialog = R.id.passenger_count_dialog;
  public static final int password_toggle = R.id.password_toggle;
  public static final int percent = R.id.percent;
  /**
   * pickDestination and pickOrigin sort before pickup_suggestion_destination because uppercase 'D'
   * and 'O' are below lowercase 'u'.
   */
  public static final int pickDestination = R.id.pickDestination;
  public static final int pickOrigin = R.id.pickOrigin;
  public static final int pickup_suggestion_destination = R.id.pickup_suggestion_destination;
  /**
   * The pin entries run here. pin comes first as a prefix, then camelCase pin names, then pin_
   * names, following uppercase < '_' < lowercase.
   */
  public static final int pin = R.id.pin;
  public static final int pinBottomIcon = R.id.pinBottomIcon;
  public static final int pinIcon = R.id.pinIcon;
  public static final int pinText = R.id.pinText;
  public static final int pin_animation_group = R.id.pin_animation_group;
  public static final int pin_hint = R.id.pin_hint;
  public static final int pin_hint_bottom = R.id.pin_hint_bottom;
  public static final int pin_image_view = R.id.pin_image_view;
  public static final int pin_image_view_bottom_shadow = R.id.pin_image_view_bottom_shadow;
  public static final int pin_location_view = R.id.pin_location_view;
  public static final int pin_shadow_center_view = R.id.pin_shadow_center_view;
  /**
   * positiveButtonSafety is a separate field from the dialog button names near the top. It is
   * placed under p by spelling alone.
   */
  public static final int positiveButtonSafety = R.id.positiveButtonSafety;
  public static final int pre_ride_nav_graph = R.id.pre_ride_nav_graph;
  /**
   * The prebook_ and prebooked_ names split at the seventh character: '_' is below 'e', so
   * prebook_submit_view precedes prebooked_finding_driver_view.
   */
  public static final int prebook_date_picker_view = R.id.prebook_date_picker_view;
  public static final int prebook_submit_view = R.id.prebook_submit_view;
  public static final int prebooked_finding_driver_view = R.id.prebooked_finding_driver_view;
  public static final int prebooked_ride_cancel_view = R.id.prebooked_ride_cancel_view;
  /**
   * primaryButton and secondaryButton pairs each hold their own ints. The shared suffixes
   * LoadingProgressBar and MaterialButton do not link their values.
   */
  public static final int primaryButtonLoadingProgressBar = R.id.primaryButtonLoadingProgressBar;
  public static final int primaryButtonMaterialButton = R.id.primaryButtonMaterialButton;
  public static final int profileScreen = R.id.profileScreen;
  public static final int profile_nav_graph = R.id.profile_nav_graph;
  public static final int progress_circular = R.id.progress_circular;
  public static final int progress_horizontal = R.id.progress_horizontal;
  /**
   * The progressbar_ names follow progress_circular and progress_horizontal because '_' (0x5F) is
   * below 'b' (0x62).
   */
  public static final int progressbar_credithistory_loading = R.id.progressbar_credithistory_loading;
  public static final int progressbar_loadablebutton = R.id.progressbar_loadablebutton;
  public static final int progressbar_progressdialog = R.id.progressbar_progressdialog;
  public static final int radial = R.id.radial;
  public static final int radio = R.id.radio;
  public static final int rate_nav_graph = R.id.rate_nav_graph;
  /**
   * rate_ride precedes rate_ride_info as its prefix. rate_nav_graph comes before both because 'n'
   * < 'r'.
   */
  public static final int rate_ride = R.id.rate_ride;
  public static final int rate_ride_info = R.id.rate_ride_info;
  public static final int rectangle = R.id.rectangle;
  public static final int recyclerview_credithistory = R.id.recyclerview_credithistory;
  public static final int redeem_screen_destination = R.id.redeem_screen_destination;
  public static final int remoteMessageCard = R.id.remoteMessageCard;
  /**
   * request_is_default stands alone under "req". Its name does not tie it to any of the
   * request-related action entries above.
   */
  public static final int request_is_default = R.id.request_is_default;
  public static final int restart = R.id.restart;
  public static final int retryButton = R.id.retryButton;
  public static final int reverse = R.id.reverse;
  public static final int reward_nav_graph = R.id.reward_nav_graph;
  public static final int reward_screen_destination = R.id.reward_screen_destination;
  /**
   * The torvaVexSelectedItem entries that follow sit between rideChatScreen and
   * ride_driver_is_hearing_impaired, rather than under t. Find them by name, not by expected
   * position.
   */
  public static final int rideChatScreen = R.id.rideChatScreen;
  /**
   * The eight torvaVexSelectedItem names share that prefix and split on Barrier, Car, Card, Guide,
   * Passenger, Root, SubTitle and Title. CarImageView precedes CardView because 'I' < 'd'.
   */
  public static final int torvaVexSelectedItemBarrier = R.id.torvaVexSelectedItemBarrier;
  public static final int torvaVexSelectedItemCarImageView = R.id.torvaVexSelectedItemCarImageView;
  public static final int torvaVexSelectedItemCardView = R.id.torvaVexSelectedItemCardView;
  public static final int torvaVexSelectedItemGuideImageView = R.id.torvaVexSelectedItemGuideImageView;
  public static final int torvaVexSelectedItemPassengerShareTextView = R.id.torvaVexSelectedItemPassengerShareTextView;
  public static final int torvaVexSelectedItemRootView = R.id.torvaVexSelectedItemRootView;
  public static final int torvaVexSelectedItemSubTitleTextView = R.id.torvaVexSelectedItemSubTitleTextView;
  public static final int torvaVexSelectedItemTitleTextView = R.id.torvaVexSelectedItemTitleTextView;
  /**
   * ride_driver_is_hearing_impaired precedes its _intro variant as a prefix. Each reads its own
   * R.id field.
   */
  public static final int ride_driver_is_hearing_impaired = R.id.ride_driver_is_hearing_impaired;
  public static final int ride_driver_is_hearing_impaired_intro = R.id.ride_driver_is_hearing_impaired_intro;
  /**
   * ride_edit_destination comes before ride_edit_destination_map_page because it is a prefix of
   * that name.
   */
  public static final int ride_edit_destination = R.id.ride_edit_destination;
  public static final int ride_edit_destination_map_page = R.id.ride_edit_destination_map_page;
  public static final int ride_preview_edit_destination_view = R.id.ride_preview_edit_destination_view;
  public static final int ride_preview_guide_view = R.id.ride_preview_guide_view;
  public static final int ride_preview_line_selection_screen = R.id.ride_preview_line_selection_screen;
  /**
   * Within the ride_preview_ names, ride_preview_nav_graph falls between line_selection_screen and
   * pre_book_view because 'n' lies between 'l' and 'p'.
   */
  public static final int ride_preview_nav_graph = R.id.ride_preview_nav_graph;
  public static final int ride_preview_pre_book_view = R.id.ride_preview_pre_book_view;
  public static final int ride_preview_request_description = R.id.ride_preview_request_description;
  public static final int ride_preview_request_description_view = R.id.ride_preview_request_description_view;
  public static final int ride_preview_service_category_view = R.id.ride_preview_service_category_view;
  /**
   * The horizontal and vertical category views are separate fields from
   * ride_preview_service_category_view. They share only wording.
   */
  public static final int ride_preview_service_horizontal_category_view = R.id.ride_preview_service_horizontal_category_view;
  public static final int ride_preview_service_vertical_category_view = R.id.ride_preview_service_vertical_category_view;
  public static final int ride_preview_service_welcome = R.id.ride_preview_service_welcome;
  public static final int ride_preview_setting_option = R.id.ride_preview_setting_option;
  public static final int ride_preview_view = R.id.ride_preview_view;
  public static final int ride_preview_voucher = R.id.ride_preview_voucher;
  public static final int ride_request_nav_graph = R.id.ride_request_nav_graph;
  public static final int ride_status_description_bottom_sheet = R.id.ride_status_description_bottom_sheet;
  /**
   * right, right_icon and right_side order by prefix length first, then by 'i' < 's'.
   */
  public static final int right = R.id.right;
  public static final int right_icon = R.id.right_icon;
  public static final int right_side = R.id.right_side;
  public static final int root_layout = R.id.root_layout;
  public static final int rounded = R.id.rounded;
  /**
   * row_index_key, rule_enabled_toggle and rules_list_recyclerview sort on the second letter, and
   * then '_' < 's' separates rule_ from rules_.
   */
  public static final int row_index_key = R.id.row_index_key;
  public static final int rule_enabled_toggle = R.id.rule_enabled_toggle;
  public static final int rules_list_recyclerview = R.id.rules_list_recyclerview;
  /**
   * safetySettingScreen sorts before safety_With_share_dialog because 'S' < '_'. The capital W in
   * the next name is part of the identifier and must match the resource exactly.
   */
  public static final int safetySettingScreen = R.id.safetySettingScreen;
  public static final int safety_With_share_dialog = R.id.safety_With_share_dialog;
  public static final int safety_v2_nav_graph = R.id.safety_v2_nav_graph;
  public static final int satellite = R.id.satellite;
  public static final int save_non_transition_alpha = R.id.save_non_transition_alpha;
  public static final int save_overlay_view = R.id.save_overlay_view;
  public static final int scale = R.id.scale;
  public static final int scale_down = R.id.scale_down;
  public static final int screen = R.id.screen;
  /**
   * screenBirthDayDatePicker and screenDriverReferral precede the screenLoyalty block because 'B'
   * and 'D' come before 'L'.
   */
  public static final int screenBirthDayDatePicker = R.id.screenBirthDayDatePicker;
  public static final int screenDriverReferral = R.id.screenDriverReferral;
  /**
   * The screenLoyalty block runs to screenLoyaltyTransaction. screenLoyaltyHome precedes
   * screenLoyaltyHomeLoading as its prefix.
   */
  public static final int screenLoyaltyConfirmPurchase = R.id.screenLoyaltyConfirmPurchase;
  public static final int screenLoyaltyFAQ = R.id.screenLoyaltyFAQ;
  public static final int screenLoyaltyHome = R.id.screenLoyaltyHome;
  public static final int screenLoyaltyHomeLoading = R.id.screenLoyaltyHomeLoading;
  public static final int screenLoyaltyIntro = R.id.screenLoyaltyIntro;
  public static final int screenLoyaltyPurchaseItem = R.id.screenLoyaltyPurchaseItem;
  public static final int screenLoyaltyPurchaseList = R.id.screenLoyaltyPurchaseList;
  public static final int screenLoyaltyPurchasedItem = R.id.screenLoyaltyPurchasedItem;
  public static final int screenLoyaltySignUp = R.id.screenLoyaltySignUp;
  public static final int screenLoyaltyStarGuide = R.id.screenLoyaltyStarGuide;
  public static final int screenLoyaltyStore = R.id.screenLoyaltyStore;
  public static final int screenLoyaltySuccessfulPurchase = R.id.screenLoyaltySuccessfulPurchase;
  public static final int screenLoyaltyTierUpgrade = R.id.screenLoyaltyTierUpgrade;
  public static final int screenLoyaltyTransaction = R.id.screenLoyaltyTransaction;
  public static final int scrollIndicatorDown = R.id.scrollIndicatorDown;
  public static final int scrollIndicatorUp = R.id.scrollIndicatorUp;
  public static final int scrollView = R.id.scrollView;
  public static final int scrollable = R.id.scrollable;
  /**
   * The camelCase search names start here. The aldeZa-prefixed entries that follow
   * searchCarpoolStationLayout are placed inside this run rather than under a.
   */
  public static final int searchBackgroundView = R.id.searchBackgroundView;
  public static final int searchBarContainer = R.id.searchBarContainer;
  public static final int searchBarVoiceIcon = R.id.searchBarVoiceIcon;
  public static final int searchCarpoolStationLayout = R.id.searchCarpoolStationLayout;
  /**
   * The aldeZa entries run to aldeZaWrapperOriginDestination. They read their own R.id fields and
   * share nothing with the search-prefixed names around them.
   */
  public static final int aldeZaChooseOnMapLayout = R.id.aldeZaChooseOnMapLayout;
  public static final int aldeZaCurrentLocationDividerView = R.id.aldeZaCurrentLocationDividerView;
  public static final int aldeZaCurrentLocationGroup = R.id.aldeZaCurrentLocationGroup;
  public static final int aldeZaCurrentLocationImage = R.id.aldeZaCurrentLocationImage;
  /**
   * aldeZaCurrentLocationLayout precedes aldeZaCurrentLocationLayoutLoading as a prefix.
   * aldeZaCurrentLocationImage precedes both because 'I' < 'L'.
   */
  public static final int aldeZaCurrentLocationLayout = R.id.aldeZaCurrentLocationLayout;
  public static final int aldeZaCurrentLocationLayoutLoading = R.id.aldeZaCurrentLocationLayoutLoading;
  public static final int aldeZaDestinationBox = R.id.aldeZaDestinationBox;
  public static final int aldeZaDividerView = R.id.aldeZaDividerView;
  public static final int aldeZaFavoriteSearch = R.id.aldeZaFavoriteSearch;
  public static final int aldeZaItemDistanceText = R.id.aldeZaItemDistanceText;
  public static final int aldeZaItemIcon = R.id.aldeZaItemIcon;
  public static final int aldeZaItemSubTitleText = R.id.aldeZaItemSubTitleText;
  public static final int aldeZaItemTitleText = R.id.aldeZaItemTitleText;
  public static final int aldeZaNestedScrollView = R.id.aldeZaNestedScrollView;
  public static final int aldeZaNoResultAdviceText = R.id.aldeZaNoResultAdviceText;
  public static final int aldeZaNoResultGroup = R.id.aldeZaNoResultGroup;
  public static final int aldeZaNoResultImage = R.id.aldeZaNoResultImage;
  public static final int aldeZaNoResultText = R.id.aldeZaNoResultText;
  /**
   * This bullet and wrapperOriginDestinationWidgetOriginDestinationBullet2 near the end are two
   * distinct fields, despite the shared tail.
   */
  public static final int aldeZaOriginDestinationBullet2 = R.id.aldeZaOriginDestinationBullet2;
  public static final int aldeZaResultRecycler = R.id.aldeZaResultRecycler;
  public static final int aldeZaTitle = R.id.aldeZaTitle;
  public static final int aldeZaWrapperOriginDestination = R.id.aldeZaWrapperOriginDestination;
  /**
   * After the aldeZa run, the search camelCase names resume with searchNoResult and
   * searchRecyclerView.
   */
  public static final int searchNoResultDescription = R.id.searchNoResultDescription;
  public static final int searchNoResultLayout = R.id.searchNoResultLayout;
  public static final int searchRecyclerView = R.id.searchRecyclerView;
  public static final int searchScreenBackButton = R.id.searchScreenBackButton;
  public static final int searchScreenBoxBackground = R.id.searchScreenBoxBackground;
  public static final int searchScreenInput = R.id.searchScreenInput;
  public static final int searchTitleHintText = R.id.searchTitleHintText;
  /**
   * The search_ names follow searchTitleHintText because every uppercase letter sorts below '_'.
   */
  public static final int search_badge = R.id.search_badge;
  public static final int search_bar = R.id.search_bar;
  public static final int search_button = R.id.search_button;
  public static final int search_close_btn = R.id.search_close_btn;
  public static final int search_edit_frame = R.id.search_edit_frame;
  public static final int search_go_btn = R.id.search_go_btn;
  public static final int search_mag_icon = R.id.search_mag_icon;
  /**
   * search_page precedes search_page_full_screen as its prefix. The full-screen name is a separate
   * field from action_home_to_search_full_screen.
   */
  public static final int search_page = R.id.search_page;
  public static final int search_page_full_screen = R.id.search_page_full_screen;
  public static final int search_plate = R.id.search_plate;
  public static final int search_src_text = R.id.search_src_text;
  public static final int search_voice_btn = R.id.search_voice_btn;
  public static final int secondaryButtonLoadingProgressBar = R.id.secondaryButtonLoadingProgressBar;
  public static final int secondaryButtonMaterialButton = R.id.secondaryButtonMaterialButton;
  public static final int selectOriginBack = R.id.selectOriginBack;
  /**
   * select_destination_pre_ride_view precedes select_destination_view because 'p' < 'v'. The two
   * are independent fields.
   */
  public static final int select_destination_pre_ride_view = R.id.select_destination_pre_ride_view;
  public static final int select_destination_view = R.id.select_destination_view;
  public static final int select_dialog_listview = R.id.select_dialog_listview;
  public static final int select_favorite_icon_dialog = R.id.select_favorite_icon_dialog;
  public static final int select_origin_pre_ride_view = R.id.select_origin_pre_ride_view;
  public static final int selected = R.id.selected;
  public static final int shareRideListScreen = R.id.shareRideListScreen;
  /**
   * sharePrileRaSettingScreen is kept as spelled. It sits after shareRideListScreen although 'P'
   * sorts below 'R', which is another place where position does not follow strict ASCII order.
   */
  public static final int sharePrileRaSettingScreen = R.id.sharePrileRaSettingScreen;
  /**
   * The shimmer-prefixed entries mirror names elsewhere in the list, shimmerAldeZaItem and
   * shimmerSearchItem, but each one reads its own R.id field.
   */
  public static final int shimmerAldeZaItemIcon = R.id.shimmerAldeZaItemIcon;
  public static final int shimmerAldeZaItemSubTitleText = R.id.shimmerAldeZaItemSubTitleText;
  public static final int shimmerAldeZaItemTitleText = R.id.shimmerAldeZaItemTitleText;
  public static final int shimmerSearchItemDescriptionTextView = R.id.shimmerSearchItemDescriptionTextView;
  public static final int shimmerSearchItemIconImageView = R.id.shimmerSearchItemIconImageView;
  public static final int shimmerSearchItemShortAddressTextView = R.id.shimmerSearchItemShortAddressTextView;
  public static final int shortcut = R.id.shortcut;
  public static final int shortcuts = R.id.shortcuts;
  public static final int showCustom = R.id.showCustom;
  public static final int showHome = R.id.showHome;
  public static final int showTitle = R.id.showTitle;
  public static final int show_ride_preview_guide_dialog = R.id.show_ride_preview_guide_dialog;
  public static final int signup_view = R.id.signup_view;
  public static final int slide = R.id.slide;
  public static final int smallLabel = R.id.smallLabel;
  /**
   * The smart_preview_ names sort on bottom, container, error, fragment and nav, in ASCII order.
   */
  public static final int smart_preview_bottom_sheet = R.id.smart_preview_bottom_sheet;
  public static final int smart_preview_container = R.id.smart_preview_container;
  public static final int smart_preview_error_fragment = R.id.smart_preview_error_fragment;
  public static final int smart_preview_fragment = R.id.smart_preview_fragment;
  public static final int smart_preview_nav_graph = R.id.smart_preview_nav_graph;
  public static final int snackbar_action = R.id.snackbar_action;
  public static final int snackbar_text = R.id.snackbar_text;
  public static final int spacer = R.id.spacer;
  /**
   * splash_nav_graph and splash_view sort by 'n' < 'v'. Neither is tied to the action_splash_
   * entries except by spelling.
   */
  public static final int splash_nav_graph = R.id.splash_nav_graph;
  public static final int splash_view = R.id.splash_view;
  public static final int split_action_bar = R.id.split_action_bar;
  public static final int spread = R.id.spread;
  public static final int spread_inside = R.id.spread_inside;
  /**
   * The src_ names order as atop, in, over.
   */
  public static final int src_atop = R.id.src_atop;
  public static final int src_in = R.id.src_in;
  public static final int src_over = R.id.src_over;
  public static final int standard = R.id.standard;
  public static final int start = R.id.start;
  public static final int stretch = R.id.stretch;
  public static final int submenuarrow = R.id.submenuarrow;
  /**
   * submitCarpoolDateRecyclerView sorts before submit_area because uppercase 'C' is below '_'.
   */
  public static final int submitCarpoolDateRecyclerView = R.id.submitCarpoolDateRecyclerView;
  public static final int submit_area = R.id.submit_area;
  public static final int suggestedReplyButton = R.id.suggestedReplyButton;
  public static final int suggestedReplyTitle = R.id.suggestedReplyTitle;
  /**
   * surge_price_change_screen_description and surge_screen_destination read two separate R.id
   * fields. They are distinct from the two action_surge_ entries in the action block.
   */
  public static final int surge_price_change_screen_description = R.id.surge_price_change_screen_description;
  public static final int surge_screen_destination = R.id.surge_screen_destination;
  public static final int swap = R.id.swap;
  public static final int tabMode = R.id.tabMode;
  public static final int tac_bottom_sheet = R.id.tac_bottom_sheet;
  /**
   * The tag_ names run to tag_unhandled_key_listeners. Like every other entry, they are int
   * constants only; nothing in this class attaches them to a view.
   */
  public static final int tag_accessibility_actions = R.id.tag_accessibility_actions;
  public static final int tag_accessibility_clickable_spans = R.id.tag_accessibility_clickable_spans;
  public static final int tag_accessibility_heading = R.id.tag_accessibility_heading;
  public static final int tag_accessibility_pane_title = R.id.tag_accessibility_pane_title;
  public static final int tag_screen_reader_focusable = R.id.tag_screen_reader_focusable;
  public static final int tag_transition_group = R.id.tag_transition_group;
  public static final int tag_unhandled_key_event_manager = R.id.tag_unhandled_key_event_manager;
  public static final int tag_unhandled_key_listeners = R.id.tag_unhandled_key_listeners;
  public static final int terrain = R.id.terrain;
  /**
   * The four test_ entries split on checkbox versus radiobutton, and then on android versus app.
   */
  public static final int test_checkbox_android_button_tint = R.id.test_checkbox_android_button_tint;
  public static final int test_checkbox_app_button_tint = R.id.test_checkbox_app_button_tint;
  public static final int test_radiobutton_android_button_tint = R.id.test_radiobutton_android_button_tint;
  public static final int test_radiobutton_app_button_tint = R.id.test_radiobutton_app_button_tint;
  /**
   * text precedes text2 as its prefix. The camelCase text names then follow because '2' < 'B'.
   */
  public static final int text = R.id.text;
  public static final int text2 = R.id.text2;
  public static final int textBulletItemDescription = R.id.textBulletItemDescription;
  public static final int textSpacerNoButtons = R.id.textSpacerNoButtons;
  public static final int textSpacerNoTitle = R.id.textSpacerNoTitle;
  public static final int textViewSequence = R.id.textViewSequence;
  public static final int textViewTooltipGuide = R.id.textViewTooltipGuide;
  public static final int textViewTooltipText = R.id.textViewTooltipText;
  public static final int textViewTotal = R.id.textViewTotal;
  /**
   * text_input_ names come before textinput_ names, since '_' (0x5F) is below 'i' (0x69). The
   * textinput_ names in turn come before textview_ names, since 'i' < 'v'.
   */
  public static final int text_input_end_icon = R.id.text_input_end_icon;
  public static final int text_input_start_icon = R.id.text_input_start_icon;
  public static final int textinput_counter = R.id.textinput_counter;
  public static final int textinput_error = R.id.textinput_error;
  public static final int textinput_helper_text = R.id.textinput_helper_text;
  public static final int textinput_placeholder = R.id.textinput_placeholder;
  public static final int textinput_prefix_text = R.id.textinput_prefix_text;
  public static final int textinput_suffix_text = R.id.textinput_suffix_text;
  /**
   * The three credit history item names sort on amount, date, title. They are separate from the
   * credit camelCase block above.
   */
  public static final int textview_credithistoryitem_amount = R.id.textview_credithistoryitem_amount;
  public static final int textview_credithistoryitem_date = R.id.textview_credithistoryitem_date;
  public static final int textview_credithistoryitem_title = R.id.textview_credithistoryitem_title;
  public static final int textview_dialog_description = R.id.textview_dialog_description;
  public static final int textview_dialog_title = R.id.textview_dialog_title;
  public static final int textview_fancytoolbar_menu = R.id.textview_fancytoolbar_menu;
  public static final int textview_fancytoolbar_title = R.id.textview_fancytoolbar_title;
  public static final int textview_loadablebutton = R.id.textview_loadablebutton;
  public static final int textview_progressdialog_description = R.id.textview_progressdialog_description;
  /**
   * tapcretry is kept as spelled, so that it matches its R.id field.
   */
  public static final int textview_tapcretry = R.id.textview_tapcretry;
  public static final int textview_tutorialview_description = R.id.textview_tutorialview_description;
  public static final int textview_tutorialview_guide = R.id.textview_tutorialview_guide;
  /**
   * thinWorm and worm read two different R.id fields.
   */
  public static final int thinWorm = R.id.thinWorm;
  public static final int time = R.id.time;
  public static final int title = R.id.title;
  public static final int titleDividerNoCustom = R.id.titleDividerNoCustom;
  public static final int titleImageView = R.id.titleImageView;
  public static final int titleTextView = R.id.titleTextView;
  public static final int title_template = R.id.title_template;
  public static final int toastMessage = R.id.toastMessage;
  /**
   * tooltip_nav_up and tooltip_text are separate from textViewTooltipGuide and
   * textViewTooltipText. The words appear in a different order and with different prefixes.
   */
  public static final int tooltip_nav_up = R.id.tooltip_nav_up;
  public static final int tooltip_text = R.id.tooltip_text;
  public static final int top = R.id.top;
  public static final int topPanel = R.id.topPanel;
  /**
   * The toperrorsnackbar_ pair is independent of the errorsnackbar_ pair declared earlier. The
   * added "top" places it under t.
   */
  public static final int toperrorsnackbar_imageview_error = R.id.toperrorsnackbar_imageview_error;
  public static final int toperrorsnackbar_textview_error = R.id.toperrorsnackbar_textview_error;
  public static final int touch_outside = R.id.touch_outside;
  /**
   * The transition_ names follow the touch_ names because 'r' > 'o'. Among themselves they sort on
   * current, layout, position, scene and transform.
   */
  public static final int transition_current_scene = R.id.transition_current_scene;
  public static final int transition_layout_save = R.id.transition_layout_save;
  public static final int transition_position = R.id.transition_position;
  public static final int transition_scene_layoutid_cache = R.id.transition_scene_layoutid_cache;
  public static final int transition_transform = R.id.transition_transform;
  /**
   * The turnOnGps camelCase names come before turn_on_gps_dialog because uppercase letters sort
   * below '_'. None of them is linked to action_global_turn_gps_on.
   */
  public static final int turnOnGpsHandleDescription = R.id.turnOnGpsHandleDescription;
  public static final int turnOnGpsHandleIcon = R.id.turnOnGpsHandleIcon;
  public static final int turnOnGpsHandleImage = R.id.turnOnGpsHandleImage;
  public static final int turnOnGpsHandleTitle = R.id.turnOnGpsHandleTitle;
  public static final int turnOnGpsNegative = R.id.turnOnGpsNegative;
  public static final int turnOnGpsPositive = R.id.turnOnGpsPositive;
  public static final int turn_on_gps_dialog = R.id.turn_on_gps_dialog;
  public static final int unchecked = R.id.unchecked;
  public static final int uniform = R.id.uniform;
  public static final int unlabeled = R.id.unlabeled;
  public static final int up = R.id.up;
  /**
   * uploadProfilePictureScreen is separate from action_profile_to_upload_profile_picture_screen.
   * Each one reads only its own R.id field.
   */
  public static final int uploadProfilePictureScreen = R.id.uploadProfilePictureScreen;
  public static final int useLogo = R.id.useLogo;
  public static final int vertical = R.id.vertical;
  public static final int view = R.id.view;
  public static final int viewBulletItemDot = R.id.viewBulletItemDot;
  /**
   * The view_ names sort after viewBulletItemDot because uppercase 'B' is below '_'. viewpump_
   * names follow because '_' is below 'p'.
   */
  public static final int view_offset_helper = R.id.view_offset_helper;
  public static final int view_tree_lifecycle_owner = R.id.view_tree_lifecycle_owner;
  public static final int view_tree_saved_state_registry_owner = R.id.view_tree_saved_state_registry_owner;
  public static final int view_tree_view_model_store_owner = R.id.view_tree_view_model_store_owner;
  public static final int viewpump_layout_res = R.id.viewpump_layout_res;
  public static final int viewpump_tag_id = R.id.viewpump_tag_id;
  public static final int visible = R.id.visible;
  /**
   * visible precedes visible_removing_fragment_view_tag as its prefix.
   */
  public static final int visible_removing_fragment_view_tag = R.id.visible_removing_fragment_view_tag;
  /**
   * voucher_dialog, action_global_voucher_dialog and ride_preview_voucher are three separate
   * fields with three different sources.
   */
  public static final int voucher_dialog = R.id.voucher_dialog;
  public static final int wide = R.id.wide;
  /**
   * The six widgetSearchBox names split on Address, Card, Prefix, Voice and Wrapper. PrefixIcon
   * precedes PrefixText because 'I' < 'T'.
   */
  public static final int widgetSearchBoxAddressEditText = R.id.widgetSearchBoxAddressEditText;
  public static final int widgetSearchBoxCard = R.id.widgetSearchBoxCard;
  public static final int widgetSearchBoxPrefixIcon = R.id.widgetSearchBoxPrefixIcon;
  public static final int widgetSearchBoxPrefixText = R.id.widgetSearchBoxPrefixText;
  public static final int widgetSearchBoxVoiceIcon = R.id.widgetSearchBoxVoiceIcon;
  public static final int widgetSearchBoxWrapper = R.id.widgetSearchBoxWrapper;
  public static final int withText = R.id.withText;
  public static final int withinBounds = R.id.withinBounds;
  public static final int worm = R.id.worm;
  public static final int wrap = R.id.wrap;
  public static final int wrap_content = R.id.wrap_content;
  /**
   * The eleven wrapperOriginDestinationWidget entries split first on Bullet, Destination and
   * Origin. The four OriginDestinationBullet entries sort 1 to 4 because their suffixes are single
   * digits.
   */
  public static final int wrapperOriginDestinationWidgetBulletGroup = R.id.wrapperOriginDestinationWidgetBulletGroup;
  public static final int wrapperOriginDestinationWidgetDestinationBox = R.id.wrapperOriginDestinationWidgetDestinationBox;
  public static final int wrapperOriginDestinationWidgetDestinationGroup = R.id.wrapperOriginDestinationWidgetDestinationGroup;
  public static final int wrapperOriginDestinationWidgetDestinationIcon = R.id.wrapperOriginDestinationWidgetDestinationIcon;
  public static final int wrapperOriginDestinationWidgetOriginBox = R.id.wrapperOriginDestinationWidgetOriginBox;
  public static final int wrapperOriginDestinationWidgetOriginDestinationBullet1 = R.id.wrapperOriginDestinationWidgetOriginDestinationBullet1;
  public static final int wrapperOriginDestinationWidgetOriginDestinationBullet2 = R.id.wrapperOriginDestinationWidgetOriginDestinationBullet2;
  public static final int wrapperOriginDestinationWidgetOriginDestinationBullet3 = R.id.wrapperOriginDestinationWidgetOriginDestinationBullet3;
  public static final int wrapperOriginDestinationWidgetOriginDestinationBullet4 = R.id.wrapperOriginDestinationWidgetOriginDestinationBullet4;
  public static final int wrapperOriginDestinationWidgetOriginGroup = R.id.wrapperOriginDestinationWidgetOriginGroup;
  public static final int wrapperOriginDestinationWidgetOriginIcon = R.id.wrapperOriginDestinationWidgetOriginIcon;
  /**
   * This is the last field. A new entry needs an R.id field of the same name, or the file will not
   * compile. Removing an entry breaks any caller that names it through ViewIds.
   */
  public static final int zero_corner_chip = R.id.zero_corner_chip;
}
