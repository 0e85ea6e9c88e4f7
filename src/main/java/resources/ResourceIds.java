/*
 * Maps string resource names to integer ids as static final int fields, which other code passes to
 * the platform's string lookup instead of writing the numbers directly. The fields fall into runs
 * by prefix: widget texts, compat action labels, service install and update prompts, navigation,
 * chat notifications and map strings. All but two have a literal initializer and are compile-time
 * constants, so their values are inlined into calling code. rial and tooltip_total are blank
 * finals set in the static block, so callers read them at run time.
 */
package resources;

/**
 * String resource ids.
 */
public final class ResourceIds {

    /**
     * In this first run the names are alphabetical and the ids ascend with them, from 2131951701
     * up to tooltip_guide's 2131952830. The order only aids reading, because each constant stands
     * alone and callers use its value, not its position.
     */
    public static final int appbar_scrolling_view_behavior = 2131951701;
    public static final int bottom_sheet_behavior = 2131951718;
    public static final int character_counter_content_description = 2131951786;
    public static final int character_counter_overflowed_content_description = 2131951787;
    public static final int character_counter_pattern = 2131951788;
    public static final int chip_text = 2131951797;
    public static final int clear_text_end_icon_content_description = 2131951802;
    public static final int error_icon_content_description = 2131951962;
    public static final int exposed_dropdown_menu_content_description = 2131951973;
    public static final int fab_transformation_scrim_behavior = 2131951974;
    public static final int fab_transformation_sheet_behavior = 2131951975;
    public static final int hide_bottom_view_on_scroll_behavior = 2131952069;
    public static final int icon_content_description = 2131952086;
    public static final int item_view_role_description = 2131952103;
    public static final int material_slider_range_end = 2131952210;
    public static final int material_slider_range_start = 2131952211;
    public static final int mtrl_badge_numberless_content_description = 2131952245;
    public static final int mtrl_chip_close_icon_content_description = 2131952246;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131952247;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131952248;
    /**
     * The mtrl_picker_ ids form an unbroken run: 2131952279 - 2131952249 + 1 = 31 ids for the 31
     * picker fields, each one above the last.
     */
    public static final int mtrl_picker_a11y_next_month = 2131952249;
    public static final int mtrl_picker_a11y_prev_month = 2131952250;
    public static final int mtrl_picker_announce_current_selection = 2131952251;
    public static final int mtrl_picker_cancel = 2131952252;
    public static final int mtrl_picker_confirm = 2131952253;
    public static final int mtrl_picker_date_header_selected = 2131952254;
    public static final int mtrl_picker_date_header_title = 2131952255;
    public static final int mtrl_picker_date_header_unselected = 2131952256;
    public static final int mtrl_picker_day_of_week_column_header = 2131952257;
    public static final int mtrl_picker_invalid_format = 2131952258;
    public static final int mtrl_picker_invalid_format_example = 2131952259;
    public static final int mtrl_picker_invalid_format_use = 2131952260;
    public static final int mtrl_picker_invalid_range = 2131952261;
    public static final int mtrl_picker_navigate_to_year_description = 2131952262;
    public static final int mtrl_picker_out_of_range = 2131952263;
    public static final int mtrl_picker_range_header_only_end_selected = 2131952264;
    public static final int mtrl_picker_range_header_only_start_selected = 2131952265;
    public static final int mtrl_picker_range_header_selected = 2131952266;
    public static final int mtrl_picker_range_header_title = 2131952267;
    public static final int mtrl_picker_range_header_unselected = 2131952268;
    public static final int mtrl_picker_save = 2131952269;
    public static final int mtrl_picker_text_input_date_hint = 2131952270;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131952271;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131952272;
    public static final int mtrl_picker_text_input_day_abbr = 2131952273;
    public static final int mtrl_picker_text_input_month_abbr = 2131952274;
    public static final int mtrl_picker_text_input_year_abbr = 2131952275;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131952276;
    public static final int mtrl_picker_toggle_to_day_selection = 2131952277;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131952278;
    public static final int mtrl_picker_toggle_to_year_selection = 2131952279;
    public static final int password_toggle_content_description = 2131952335;
    public static final int path_password_eye = 2131952336;
    public static final int path_password_eye_mask_strike_through = 2131952337;
    public static final int path_password_eye_mask_visible = 2131952338;
    public static final int path_password_strike_through = 2131952339;
    public static final int search_menu_title = 2131952584;
    public static final int status_bar_notification_info_overflow = 2131952711;
    public static final int tooltip_guide = 2131952830;
    /**
     * This blank final has no initializer, so it is not a constant expression. Callers read its
     * value when the code runs instead of copying the number at compile time, and it cannot serve
     * as a switch case label or an annotation value.
     */
    public static final int tooltip_total;
    /**
     * The abc_ run starts below every id in the run above, so field order does not follow id order
     * across groups. Its 27 fields cover 2131951630 to 2131951656 with no gaps.
     */
    public static final int abc_action_bar_home_description = 2131951630;
    public static final int abc_action_bar_up_description = 2131951631;
    public static final int abc_action_menu_overflow_description = 2131951632;
    public static final int abc_action_mode_done = 2131951633;
    public static final int abc_activity_chooser_view_see_all = 2131951634;
    public static final int abc_activitychooserview_choose_application = 2131951635;
    public static final int abc_capital_off = 2131951636;
    public static final int abc_capital_on = 2131951637;
    public static final int abc_menu_alt_shortcut_label = 2131951638;
    public static final int abc_menu_ctrl_shortcut_label = 2131951639;
    public static final int abc_menu_delete_shortcut_label = 2131951640;
    public static final int abc_menu_enter_shortcut_label = 2131951641;
    public static final int abc_menu_function_shortcut_label = 2131951642;
    public static final int abc_menu_meta_shortcut_label = 2131951643;
    public static final int abc_menu_shift_shortcut_label = 2131951644;
    public static final int abc_menu_space_shortcut_label = 2131951645;
    public static final int abc_menu_sym_shortcut_label = 2131951646;
    public static final int abc_prepend_shortcut_label = 2131951647;
    public static final int abc_search_hint = 2131951648;
    public static final int abc_searchview_description_clear = 2131951649;
    public static final int abc_searchview_description_query = 2131951650;
    public static final int abc_searchview_description_search = 2131951651;
    public static final int abc_searchview_description_submit = 2131951652;
    public static final int abc_searchview_description_voice = 2131951653;
    public static final int abc_shareactionprovider_share_with = 2131951654;
    public static final int abc_shareactionprovider_share_with_application = 2131951655;
    public static final int abc_toolbar_collapse_description = 2131951656;
    /**
     * close, confirm and the other unprefixed labels below do not form a contiguous run, so each
     * id must be taken as written rather than worked out from a neighbour.
     */
    public static final int close = 2131951803;
    /**
     * The 18 common_ fields hold the contiguous ids 2131951808 to 2131951825 in declaration order.
     */
    public static final int common_google_play_services_enable_button = 2131951808;
    public static final int common_google_play_services_enable_text = 2131951809;
    public static final int common_google_play_services_enable_title = 2131951810;
    public static final int common_google_play_services_install_button = 2131951811;
    public static final int common_google_play_services_install_text = 2131951812;
    public static final int common_google_play_services_install_title = 2131951813;
    public static final int common_google_play_services_notification_channel_name = 2131951814;
    public static final int common_google_play_services_notification_ticker = 2131951815;
    public static final int common_google_play_services_unknown_issue = 2131951816;
    public static final int common_google_play_services_unsupported_text = 2131951817;
    public static final int common_google_play_services_update_button = 2131951818;
    public static final int common_google_play_services_update_text = 2131951819;
    public static final int common_google_play_services_update_title = 2131951820;
    public static final int common_google_play_services_updating_text = 2131951821;
    public static final int common_google_play_services_wear_update_text = 2131951822;
    public static final int common_open_on_phone = 2131951823;
    public static final int common_signin_button_text = 2131951824;
    public static final int common_signin_button_text_long = 2131951825;
    public static final int confirm = 2131951828;
    public static final int dialog_understood = 2131951900;
    public static final int female = 2131952022;
    public static final int gender = 2131952052;
    public static final int male = 2131952184;
    public static final int navigate_back_content_description = 2131952284;
    /**
     * The nav_app_bar_ ids, 2131952282 and 2131952283, are lower than
     * navigate_back_content_description's 2131952284 even though they are declared after it;
     * nothing here depends on field order.
     */
    public static final int nav_app_bar_navigate_up_description = 2131952282;
    public static final int nav_app_bar_open_drawer_description = 2131952283;
    public static final int messages = 2131952225;
    public static final int no_chat_message = 2131952290;

    /**
     * These three are declared in descending id order, from 2131951791 down to 2131951789, so the
     * title has the highest id of the three.
     */
    public static final int chat_message_notification_title = 2131951791;
    public static final int chat_message_notification_reply_label = 2131951790;
    public static final int chat_message_notification_my_name = 2131951789;

    /**
     * The map strings from here to mapbox_telemetryLink use every id from 2131952185 to
     * 2131952207: 23 ids for 23 fields, though the last three are out of id order.
     */
    public static final int mapbox_attributionErrorNoBrowser = 2131952185;
    public static final int mapbox_attributionTelemetryMessage = 2131952186;
    public static final int mapbox_attributionTelemetryNegative = 2131952187;
    public static final int mapbox_attributionTelemetryNeutral = 2131952188;
    public static final int mapbox_attributionTelemetryPositive = 2131952189;
    public static final int mapbox_attributionTelemetryTitle = 2131952190;
    public static final int mapbox_attributionsDialogTitle = 2131952191;
    public static final int mapbox_attributionsIconContentDescription = 2131952192;
    public static final int mapbox_compassContentDescription = 2131952193;
    public static final int mapbox_mapActionDescription = 2131952194;
    public static final int mapbox_myLocationViewContentDescription = 2131952195;
    public static final int mapbox_offline_error_region_definition_invalid = 2131952196;
    public static final int mapbox_style_dark = 2131952197;
    public static final int mapbox_style_light = 2131952198;
    public static final int mapbox_style_mapbox_streets = 2131952199;
    public static final int mapbox_style_outdoors = 2131952200;
    public static final int mapbox_style_satellite = 2131952201;
    public static final int mapbox_style_satellite_streets = 2131952202;
    public static final int mapbox_style_traffic_day = 2131952203;
    public static final int mapbox_style_traffic_night = 2131952204;
    /**
     * This field holds the map run's highest id, 2131952207, while the two fields after it take
     * 2131952205 and 2131952206.
     */
    public static final int mapbox_telemetrySettings = 2131952207;
    public static final int mapbox_telemetryImproveMap = 2131952205;
    public static final int mapbox_telemetryLink = 2131952206;

    /**
     * A second blank final, assigned in the static block like tooltip_total, so it is read from
     * the field at run time rather than inlined.
     */
    public static final int rial;
    public static final int first_last_name = 2131952032;

    static {
        // Each blank final must be assigned exactly once here; omitting either or assigning it
        // twice is a compile error. The two assignments can go in either order, since neither
        // reads the other.
        rial = 2131952469;
        tooltip_total = 2131952832;
    }

}
