/*
 * Ride-preview and ride-request analytics events, each built once when the class loads and shared
 * by reference. Callers reach them through the public static fields or through getters that return
 * the very same objects, so no call has to come first and nothing changes after loading. Every
 * event passes the same trailing arguments; only the reported name differs.
 */
package app.ride.preview;

import app.analytics.AnalyticsEvent;

public final class EvvoMexAnalyticsEvents {

    /**
     * The evvoMex fields report names beginning with smart_preview_, so searching reported data
     * needs the string, not the field name.
     */
    public static final AnalyticsEvent evvoMexSearchTap = new AnalyticsEvent("smart_preview_search_tap", null, null, null, 14, null);
    public static final AnalyticsEvent evvoMexSelectDestination = new AnalyticsEvent("smart_preview_select_destination", null, null, null, 14, null);
    public static final AnalyticsEvent evvoMexSelectFavorite = new AnalyticsEvent("smart_preview_select_favorite", null, null, null, 14, null);
    public static final AnalyticsEvent evvoMexBottomSheetOpen = new AnalyticsEvent("smart_preview_bottom_sheet_open", null, null, null, 14, null);
    /**
     * These three smart_preview_ events have no getter below and are reached only through their
     * fields.
     */
    public static final AnalyticsEvent swipeUpSmartPreview = new AnalyticsEvent("smart_preview_swipe_up", null, null, null, 14, null);
    public static final AnalyticsEvent selectDestinationFromSmartPreview = new AnalyticsEvent("smart_preview_select", null, null, null, 14, null);
    public static final AnalyticsEvent addFavoriteInSmartPreview = new AnalyticsEvent("smart_preview_add_favorite", null, null, null, 14, null);
    /**
     * The destination and pickup pages report parallel view, search-tap and confirm events whose
     * names differ only in their destination_ or pickup_ prefix.
     */
    public static final AnalyticsEvent destinationPageView = new AnalyticsEvent("destination_page_view", null, null, null, 14, null);
    public static final AnalyticsEvent destinationPageSearchTap = new AnalyticsEvent("destination_page_search_tap", null, null, null, 14, null);
    public static final AnalyticsEvent destinationPageConfirm = new AnalyticsEvent("destination_page_confirm", null, null, null, 14, null);
    public static final AnalyticsEvent pickupPageView = new AnalyticsEvent("pickup_page_view", null, null, null, 14, null);
    public static final AnalyticsEvent pickupPageSearchTap = new AnalyticsEvent("pickup_page_search_tap", null, null, null, 14, null);
    public static final AnalyticsEvent pickupPageConfirm = new AnalyticsEvent("pickup_page_confirm", null, null, null, 14, null);
    /**
     * Confirm and cancel report under ride_request_oneclick_, with one and click joined into a
     * single word.
     */
    public static final AnalyticsEvent rideRequestOneClickConfirm = new AnalyticsEvent("ride_request_oneclick_confirm", null, null, null, 14, null);
    public static final AnalyticsEvent rideRequestOneClickCancel = new AnalyticsEvent("ride_request_oneclick_cancel", null, null, null, 14, null);
    /**
     * Seven ride_setting_ events. Their reported names follow the field names, except
     * rideSettingBackToOrigin, which reports backto as one word.
     */
    public static final AnalyticsEvent rideSettingClick = new AnalyticsEvent("ride_setting_click", null, null, null, 14, null);
    public static final AnalyticsEvent rideSettingOriginEdit = new AnalyticsEvent("ride_setting_origin_edit", null, null, null, 14, null);
    public static final AnalyticsEvent rideSettingDestinationEdit = new AnalyticsEvent("ride_setting_destination_edit", null, null, null, 14, null);
    public static final AnalyticsEvent rideSettingBackToOrigin = new AnalyticsEvent("ride_setting_backto_origin", null, null, null, 14, null);
    public static final AnalyticsEvent rideSettingAddDestination = new AnalyticsEvent("ride_setting_add_destination", null, null, null, 14, null);
    public static final AnalyticsEvent rideSettingDeleteDestination = new AnalyticsEvent("ride_setting_delete_destination", null, null, null, 14, null);
    public static final AnalyticsEvent rideSettingWaitingTime = new AnalyticsEvent("ride_setting_waiting_time", null, null, null, 14, null);
    public static final AnalyticsEvent rideSettingConfirm = new AnalyticsEvent("ride_setting_confirm", null, null, null, 14, null);
    /**
     * The torvaVex fields report ride_preview_voucher and ride_preview_voucher_confirm, so their
     * reported names share nothing with the field names.
     */
    public static final AnalyticsEvent torvaVexVoucher = new AnalyticsEvent("ride_preview_voucher", null, null, null, 14, null);
    public static final AnalyticsEvent torvaVexVoucherConfirm = new AnalyticsEvent("ride_preview_voucher_confirm", null, null, null, 14, null);

    /**
     * Each getter returns its field unchanged, so checking an event by reference against the field
     * gives the same answer as checking it against the getter's result.
     */
    public static final AnalyticsEvent getDestinationPageConfirm() {
        return destinationPageConfirm;
    }

    public static final AnalyticsEvent getDestinationPageSearchTap() {
        return destinationPageSearchTap;
    }

    public static final AnalyticsEvent getDestinationPageView() {
        return destinationPageView;
    }

    public static final AnalyticsEvent getPickupPageConfirm() {
        return pickupPageConfirm;
    }

    public static final AnalyticsEvent getPickupPageSearchTap() {
        return pickupPageSearchTap;
    }

    public static final AnalyticsEvent getPickupPageView() {
        return pickupPageView;
    }

    public static final AnalyticsEvent getTorvaVexVoucher() {
        return torvaVexVoucher;
    }

    public static final AnalyticsEvent getTorvaVexVoucherConfirm() {
        return torvaVexVoucherConfirm;
    }

    public static final AnalyticsEvent getRideRequestOneClickCancel() {
        return rideRequestOneClickCancel;
    }

    public static final AnalyticsEvent getRideRequestOneClickConfirm() {
        return rideRequestOneClickConfirm;
    }

    public static final AnalyticsEvent getRideSettingAddDestination() {
        return rideSettingAddDestination;
    }

    public static final AnalyticsEvent getRideSettingBackToOrigin() {
        return rideSettingBackToOrigin;
    }

    public static final AnalyticsEvent getRideSettingClick() {
        return rideSettingClick;
    }

    public static final AnalyticsEvent getRideSettingConfirm() {
        return rideSettingConfirm;
    }

    public static final AnalyticsEvent getRideSettingDeleteDestination() {
        return rideSettingDeleteDestination;
    }

    public static final AnalyticsEvent getRideSettingDestinationEdit() {
        return rideSettingDestinationEdit;
    }

    public static final AnalyticsEvent getRideSettingOriginEdit() {
        return rideSettingOriginEdit;
    }

    public static final AnalyticsEvent getRideSettingWaitingTime() {
        return rideSettingWaitingTime;
    }

    /**
     * These four getters cover search tap, destination select, favourite select and bottom-sheet
     * open. The swipeUp, selectDestinationFromSmartPreview and addFavoriteInSmartPreview fields
     * are separate objects with other names, so a destination pick is reported as
     * smart_preview_select_destination or as smart_preview_select, depending on which event the
     * caller sends.
     */
    public static final AnalyticsEvent getEvvoMexBottomSheetOpen() {
        return evvoMexBottomSheetOpen;
    }

    public static final AnalyticsEvent getEvvoMexSearchTap() {
        return evvoMexSearchTap;
    }

    public static final AnalyticsEvent getEvvoMexSelectDestination() {
        return evvoMexSelectDestination;
    }

    public static final AnalyticsEvent getEvvoMexSelectFavorite() {
        return evvoMexSelectFavorite;
    }
}
