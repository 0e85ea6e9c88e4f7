/*
 * Turns passenger-app actions such as opening pages, requesting and cancelling rides, and the
 * prebook flow into named events with string parameters. Every event goes through trackEvent,
 * whose body is empty, so nothing is sent anywhere. Calls without parameters go through
 * trackEvent$default with mask 2, which replaces the parameters with an empty map. Success and
 * failure variants of an action share one event name. They are told apart by the isSuccessful
 * value built by successParams or errorParams.
 */
package app.analytics;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

import app.tracking.AnalyticsAgent;
import taxi.tap30.passenger.domain.entity.CancellationReason;
import taxi.tap30.passenger.domain.entity.Ride;
import taxi.tap30.passenger.domain.entity.RideStatus;
import taxi.tap30.passenger.domain.entity.RideTag;

public final class RideEventTracker implements AnalyticsAgent {

    /**
     * Nothing needs setting up, so the context is ignored.
     */
    @Override
    public void init(Context context) {
    }

    @Override
    public void apiInitFailed(Throwable throwable) {
        // This uses the same event name as apiInitSuccess, so only isSuccessful=false and the
        // message separate the two.
        trackEvent("init_success_per_occurance", errorParams(throwable));
    }

    @Override
    public void apiInitSuccess() {
        // Unlike the other success events, this one sends an empty map with no isSuccessful key.
        trackEvent$default(this,"init_success_per_occurance",null,2,null );
    }

    @Override
    public void onAnonymousCallClicked() {
        trackEvent$default(this,"anonymous_calling_driver",null,2,null);
    }

    @Override
    public void setOrigin(String source) {
        // A LinkedHashMap keeps keys in insertion order. With one key the result is simply
        // {source=<value>}.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("source", source);
        trackEvent("set_origin", params);
    }

    @Override
    public void setDestination(String source) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("source", source);
        trackEvent("set_destination", params);
    }

    @Override
    public void onNavigationMenuClicked() {
        trackEvent$default(this, "open_navigation_menu", null, 2, null);
    }

    @Override
    public void onProfilePageOpened() {
        trackEvent$default(this, "open_profile", null, 2, null);
    }

    @Override
    public void onRideHistoryPageOpened() {
        trackEvent$default(this, "open_ride_history", null, 2, null);
    }

    @Override
    public void onCreditPageOpened() {
        trackEvent$default(this, "open_credit_page", null, 2, null);
    }

    @Override
    public void onPromotionPageOpened() {
        trackEvent$default(this, "open_promotions_page", null, 2, null);
    }

    @Override
    public void onSupportPageOpened() {
        trackEvent$default(this, "open_support", null, 2, null);
    }

    @Override
    public void onSettingPageOpened() {
        trackEvent$default(this, "open_setting", null, 2, null);
    }

    @Override
    public void onTorvaVexOpened() {
        trackEvent$default(this, "showing_ride_preview_page", null, 2, null);
    }

    @Override
    public void onSendRideRequestSuccessful() {
        // The event name matches onSendRideRequestFailed, and the parameter is
        // isSuccessful="true".
        trackEvent("ride_request_button", successParams());
    }

    @Override
    public void onSendRideRequestFailed(Throwable throwable) {
        trackEvent("ride_request_button", errorParams(throwable));
    }

    @Override
    public void onCancelRideSuccess() {
        trackEvent$default(this, "cancel_ride", null, 2, null);
    }

    @Override
    public void onCallDriverClicked() {
        trackEvent$default(this, "call_driver", null, 2, null);
    }

    @Override
    public void onSearchBarClicked() {
        trackEvent$default(this, "tapping_on_the_search_bar", null, 2, null);
    }

    @Override
    public void onCancelRideFailed(Throwable throwable) {
        trackEvent("cancel_ride", errorParams(throwable));
    }

    @Override
    public void onRideRateSuccessful() {
        trackEvent("NPS_page_submit_rate",successParams() );

    }

    @Override
    public void onRideRateFailed(Throwable throwable) {
        trackEvent("NPS_page_submit_rate",errorParams(throwable) );

    }

    @Override
    public void onAppOpened() {
        trackEvent$default(this,"app_open_unique_event",null,2,null );
    }

    @Override
    public void onRideSafetyButtonClicked() {
        trackEvent$default(this,"ride_safety_button",null,2,null );
    }

    @Override
    public void onPrebookRideHistoryCancelButtonClicked() {
        trackEvent$default(this,"prebook_rideHistory_cancel_tapped",null,2,null );
    }

    @Override
    public void cancelPrebookSuccess() {
        trackEvent$default(this,"prebook_rideHistory_cancel_confirmation_accept_requested",null,2,null );
    }

    @Override
    public void cancelPrebookFailed(Throwable throwable) {
        trackEvent("prebook_rideHistory_cancel_confirmation_accept_requested",errorParams(throwable) );
    }

    @Override
    public void onPrebookBrateNorCancelButtonClicked() {
        trackEvent$default(this,"prebook_brateNor_cancel_tapped",null,2,null );

    }

    @Override
    public void cancelPrebookBrateNorSuccess() {
        trackEvent$default(this,"prebook_brateNor_cancel_confirmation_requested",null,2,null );

    }

    @Override
    public void cancelPrebookBrateNorFailed(Throwable throwable) {
        trackEvent("prebook_brateNor_cancel_confirmation_requested",errorParams(throwable) );

    }

    @Override
    public void cancelPrebookAssignedRide() {
        trackEvent$default(this,"prebook_driverAssigned_cancel_requested",null,2,null );
    }

    @Override
    public void cancelPrebookRideCancel(Ride ride, CancellationReason cancellationReason) {
        Iterable<? extends RideTag> tags = ride.getTags();
        // When the ride has no tag list, nothing is recorded.
        if (tags == null) {
            return;
        }
        // Only rides tagged as prebook are reported here.
        RideTag prebookTag = null;
        // The loop stops at the first RideTag.Prebook. A ride with tags but none of that type
        // returns below without recording anything.
        for (RideTag tag : tags) {
            if (tag instanceof RideTag.Prebook) {
                prebookTag = tag;
                break;
            }
        }
        if (prebookTag == null) {
            return;
        }
        RideStatus status = ride.getStatus();
        // Switching on a null status would throw NullPointerException before any case is chosen.
        switch (status) {
            case DRIVER_ASSIGNED:
                // This reuses the assigned-ride event, so an assigned prebook cancellation is
                // recorded as "prebook_driverAssigned_cancel_requested".
                cancelPrebookAssignedRide();
                break;
            case DRIVER_ARRIVED:
                // The constant is compared first, so a null reason code just fails the test. Any
                // reason other than DRIVER_DID_NOT_ANSWER records nothing.
                if ("DRIVER_DID_NOT_ANSWER".equals(cancellationReason.getCode())) {
                    trackEvent$default(this,"prebook_driverArrived_cancel_reasonNotShowup_cancel_requested",null,2,null );
                }
                break;
            // All other statuses, for example a ride still finding a driver, produce no event.
            default:
                break;
        }
    }

    @Override
    public void onBottomSheetExpand() {
        trackEvent$default(this,"swipe_up_ride_info",null,2,null );
    }

    @Override
    public void onCancelRideClicked() {
        trackEvent$default(this,"cancel_ride_clicked",null,2,null );
    }

    @Override
    public void onCancelBrateNorClicked() {
        trackEvent$default(this,"finding_driver_cancel",null,2,null );
    }

    @Override
    public void onPrebookButtonClicked() {
        trackEvent$default(this, "request_prebook_tapped",null,2,null );
    }

    @Override
    public void onHomePagePrebookButtonClicked() {
        trackEvent$default(this, "prebook_homeNotifier_tapped",null,2,null );
    }

    @Override
    public void submitPrebookDatePickerButton() {
        trackEvent$default(this, "prebook_timePicker_accept_request",null,2,null );
    }

    @Override
    public void prebookDatePickerBackPressed() {
        trackEvent$default(this, "prebook_timePicker_canceled",null,2,null );
    }

    @Override
    public void onPrebookDatePickerGuideClicked() {
        trackEvent$default(this, "prebook_guide_icon_tapped",null,2,null );
    }

    @Override
    public void onSubmitPrebookRequestSuccess() {
        trackEvent$default(this, "prebook_reserveConfirmation_accept_requested",null,2,null );
    }

    @Override
    public void onSubmitPrebookRequestFailure(Throwable throwable) {
        trackEvent("prebook_reserveConfirmation_accept_requested",errorParams(throwable) );

    }

    @Override
    public void onSubmitPrebookScreenBackPressed() {
        trackEvent$default(this, "prebook_reserveConfirmation_back_tapped",null,2,null );
    }

    // Sends the event with no parameters when bit 2 of the mask is set.
    public static void trackEvent$default(RideEventTracker tracker, String eventName, Map<String, String> eventParams,
                                          int mask, Object marker) {
        // For every call in this class, mask is 2, and 2 & 2 = 2, so the null params become
        // emptyMap(). With mask 0, eventParams would pass through unchanged, null included. The
        // marker argument is never read.
        tracker.trackEvent(eventName, (mask & 2) != 0 ? MapsKt.<String, String>emptyMap() : eventParams);
    }

    /**
     * Sink for all tracked events; currently it drops them.
     *
     * @param eventName name of the event.
     * @param eventParams parameters of the event as key-value pairs.
     */
    public final void trackEvent(String eventName, Map<String, String> eventParams) {
    }

    public final Map<String, String> successParams() {
        Map<String, String> params = new LinkedHashMap<>();
        // String.valueOf(true) gives the text "true", because all values in the map are strings.
        params.put("isSuccessful", String.valueOf(true));
        return params;
    }

    /**
     * The result carries isSuccessful="false" plus the throwable's message. A throwable must be
     * passed, since getMessage is called on it directly.
     */
    public final Map<String, String> errorParams(Throwable throwable) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("isSuccessful", String.valueOf(false));
        String message = throwable.getMessage();
        // A throwable without a message, such as new RuntimeException(), yields message="" so the
        // map never holds null.
        if (message == null) {
            message = "";
        }
        params.put("message", message);
        return params;
    }


}
