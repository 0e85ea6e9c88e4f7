/*
 * Defines the app's catalogue of analytics events and the helpers that send events carrying
 * parameters. Most events are shared static AnalyticsEvent instances, each built once from a name
 * string and exposed through a getter that hands back the same object every time. Two of them are
 * both named sos_feedback and carry a params function that stamps BUTTON as CLICK or SEND, so the
 * two can be told apart. The log methods and ppReferralEvent instead build a fresh event on each
 * call, attach a one-entry params map and pass it to EventLoggerKt.log, which forwards it to
 * AnalyticsManager.
 */
package app.analytics;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import taxi.tap30.passenger.domain.entity.RideStatus;

/**
 * Holds only static members, so the static event fields are state shared by every caller in the
 * process rather than per-instance data.
 */
public final class AnalyticsEvents {
    /**
     * Built once during class initialisation. Across these fields only the name string varies; the
     * trailing null, null, null, 14, null arguments are identical for all of them except the two
     * sos_feedback events.
     */
    public static final AnalyticsEvent appOpenEvent = new AnalyticsEvent("app_open", null, null, null, 14, null);
    public static final AnalyticsEvent bottomSheetSwipeUpEvent = new AnalyticsEvent("inride_buttomsheet_swipe", null, null, null, 14, null);
    public static final AnalyticsEvent callSupportEvent = new AnalyticsEvent("support_call", null, null, null, 14, null);
    public static final AnalyticsEvent cancelRideClickedEvent = new AnalyticsEvent("cancel_ride", null, null, null, 14, null);
    /**
     * Logged under cancel_request, a different name from cancelRideClickedEvent's cancel_ride, so
     * the two stay separate events in the logged stream.
     */
    public static final AnalyticsEvent cancelRideSelectionButtonBrateNorEvent = new AnalyticsEvent("cancel_request", null, null, null, 14, null);
    public static final AnalyticsEvent cancelUrgentRideBrateNorEvent = new AnalyticsEvent("urgent_ride_cancel", null, null, null, 14, null);
    public static final AnalyticsEvent chatClickedEvent = new AnalyticsEvent("chat_with_driver", null, null, null, 14, null);
    public static final AnalyticsEvent confirmCreditPaymentMethodEvent = new AnalyticsEvent("confirm_credit_payment", null, null, null, 14, null);
    public static final AnalyticsEvent driverReferralConfirmationEvent = new AnalyticsEvent("driver_referral_confirm", null, null, null, 14, null);
    public static final AnalyticsEvent brateNorBannerSelectEvent = new AnalyticsEvent("finding_driver_banner", null, null, null, 14, null);
    public static final AnalyticsEvent fullPageAnnouncementGotItEvent = new AnalyticsEvent("full_page_gotit", null, null, null, 14, null);
    public static final AnalyticsEvent fullPageAnnouncementShowMoreEvent = new AnalyticsEvent("full_page_more", null, null, null, 14, null);
    public static final AnalyticsEvent inRideAdvertisementBottomSheetClickedEvent = new AnalyticsEvent("buttomesheet_weblog", null, null, null, 14, null);
    public static final AnalyticsEvent inRidePassengerReferralBottomSheetClickedEvent = new AnalyticsEvent("buttomsheet_referral", null, null, null, 14, null);
    public static final AnalyticsEvent inRideRideSafetyButtonClickedEvent = new AnalyticsEvent("safety_button", null, null, null, 14, null);
    public static final AnalyticsEvent inRideSafetyBottomSheetClickedEvent = new AnalyticsEvent("buttomsheet_safety", null, null, null, 14, null);
    public static final AnalyticsEvent inRideShakeSosEvent = new AnalyticsEvent("in_ride_shake_sos", null, null, null, 14, null);
    public static final AnalyticsEvent onPushNotificationClickedEvent = new AnalyticsEvent("notification_center", null, null, null, 14, null);
    public static final AnalyticsEvent redeemConfirmationClickedEvent = new AnalyticsEvent("menu_gift_confirm_code", null, null, null, 14, null);
    public static final AnalyticsEvent rideSuggestionAcceptEvent = new AnalyticsEvent("ride_suggestion_accept", null, null, null, 14, null);
    public static final AnalyticsEvent rideSuggestionDeclineEvent = new AnalyticsEvent("ride_suggestion_decline", null, null, null, 14, null);
    public static final AnalyticsEvent rideSuggestionViewEvent = new AnalyticsEvent("ride_suggestion_view", null, null, null, 14, null);
    public static final AnalyticsEvent selectAnnouncementBannerEvent = new AnalyticsEvent("banner_link", null, null, null, 14, null);
    public static final AnalyticsEvent selectCreditPaymentMethodEvent = new AnalyticsEvent("select_credit_payment", null, null, null, 14, null);
    public static final AnalyticsEvent selectMenuCreditEvent = new AnalyticsEvent("menu_credit", null, null, null, 14, null);
    public static final AnalyticsEvent selectMenuDriverReferralEvent = new AnalyticsEvent("menu_driver_referral", null, null, null, 14, null);
    public static final AnalyticsEvent selectMenuFavoriteListEvent = new AnalyticsEvent("menu_favorites", null, null, null, 14, null);
    public static final AnalyticsEvent selectMenuGiftEvent = new AnalyticsEvent("menu_gift", null, null, null, 14, null);
    public static final AnalyticsEvent selectMenuInboxEvent = new AnalyticsEvent("menu_inbox", null, null, null, 14, null);
    public static final AnalyticsEvent selectMenuPassengerReferralEvent = new AnalyticsEvent("menu_referral", null, null, null, 14, null);
    public static final AnalyticsEvent selectMenuProfileEvent = new AnalyticsEvent("menu_profile", null, null, null, 14, null);
    public static final AnalyticsEvent selectMenuRideHistoryEvent = new AnalyticsEvent("menu_trips", null, null, null, 14, null);
    public static final AnalyticsEvent selectMenuSafetyEvent = new AnalyticsEvent("menu_safety", null, null, null, 14, null);
    public static final AnalyticsEvent selectMenuSupportEvent = new AnalyticsEvent("menu_support", null, null, null, 14, null);
    public static final AnalyticsEvent showTicketListEvent = new AnalyticsEvent("support_messages_select", null, null, null, 14, null);
    public static final AnalyticsEvent smsToDriverEvent = new AnalyticsEvent("sms_to_driver", null, null, null, 14, null);
    /**
     * Shares the name sos_feedback with sosFeedbackSendEvent. It differs only in its fourth
     * argument, ButtonClickParams, which sets BUTTON to CLICK, and in the 6 that goes with that
     * non-null argument in place of 14.
     */
    public static final AnalyticsEvent sosFeedbackClickedEvent = new AnalyticsEvent("sos_feedback", null, null, ButtonClickParams.INSTANCE, 6, null);
    /**
     * Counterpart of the click event with the same name. ButtonSendParams sets BUTTON to SEND, so
     * a consumer has to read that param to tell a send from a click.
     */
    public static final AnalyticsEvent sosFeedbackSendEvent = new AnalyticsEvent("sos_feedback", null, null, ButtonSendParams.INSTANCE, 6, null);
    public static final AnalyticsEvent tripsSelectEvent = new AnalyticsEvent("trips_select", null, null, null, 14, null);
    public static final AnalyticsEvent urgentRideConfirmationBrateNorEvent = new AnalyticsEvent("urgent_ride_confirm", null, null, null, 14, null);
    public static final AnalyticsEvent urgentRideSelectionButtonBrateNorEvent = new AnalyticsEvent("urgent_ride_select", null, null, null, 14, null);
    public static final AnalyticsEvent waitingTimeClickedEvent = new AnalyticsEvent("waiting_time", null, null, null, 14, null);
    public static final AnalyticsEvent waitingTimeConfirmationEvent = new AnalyticsEvent("waiting_time_confirm", null, null, null, 14, null);

    /**
     * A stateless one-argument function over AnalyticsEvent, kept as a single INSTANCE so the
     * sos_feedback click event can take it as its params setter.
     */
    public static final class ButtonClickParams extends Lambda implements Function1 {
        public static final ButtonClickParams INSTANCE = new ButtonClickParams();

        public ButtonClickParams() {
            // The arity of 1 passed to Lambda matches the single AnalyticsEvent receiver.
            super(1);
        }

        public final void invoke(AnalyticsEvent receiver) {
            // A null receiver throws here, before any params are built.
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            // Builds a map holding the single entry BUTTON=CLICK.
            Map<String, String> params = MapsKt.createMapBuilder();
            params.put("BUTTON", "CLICK");
            // MapsKt.build turns the builder into a read-only map, which is then handed to the
            // event's setParams.
            receiver.setParams(MapsKt.build(params));
        }

        @Override
        public Object invoke(Object event) {
            invoke((AnalyticsEvent) event);
            return Unit.INSTANCE;
        }
    }

    /**
     * Mirror of ButtonClickParams for the send event; it also keeps one shared INSTANCE and holds
     * no state.
     */
    public static final class ButtonSendParams extends Lambda implements Function1 {
        public static final ButtonSendParams INSTANCE = new ButtonSendParams();

        public ButtonSendParams() {
            super(1);
        }

        /**
         * Same steps as the click variant, except the single entry written is BUTTON=SEND.
         */
        public final void invoke(AnalyticsEvent receiver) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            Map<String, String> params = MapsKt.createMapBuilder();
            params.put("BUTTON", "SEND");
            receiver.setParams(MapsKt.build(params));
        }

        /**
         * Casts to AnalyticsEvent and delegates to the typed invoke, then returns Unit. A
         * non-event argument fails with ClassCastException.
         */
        @Override
        public Object invoke(Object event) {
            invoke((AnalyticsEvent) event);
            return Unit.INSTANCE;
        }
    }

    /**
     * Every getter from here down returns its static field itself, so all callers share one object
     * per event.
     */
    public static final AnalyticsEvent getAppOpenEvent() {
        return appOpenEvent;
    }

    public static final AnalyticsEvent getBottomSheetSwipeUpEvent() {
        return bottomSheetSwipeUpEvent;
    }

    public static final AnalyticsEvent getCallSupportEvent() {
        return callSupportEvent;
    }

    public static final AnalyticsEvent getCancelRideClickedEvent() {
        return cancelRideClickedEvent;
    }

    public static final AnalyticsEvent getCancelRideSelectionButtonBrateNorEvent() {
        return cancelRideSelectionButtonBrateNorEvent;
    }

    public static final AnalyticsEvent getCancelUrgentRideBrateNorEvent() {
        return cancelUrgentRideBrateNorEvent;
    }

    public static final AnalyticsEvent getChatClickedEvent() {
        return chatClickedEvent;
    }

    public static final AnalyticsEvent getConfirmCreditPaymentMethodEvent() {
        return confirmCreditPaymentMethodEvent;
    }

    public static final AnalyticsEvent getDriverReferralConfirmationEvent() {
        return driverReferralConfirmationEvent;
    }

    public static final AnalyticsEvent getBrateNorBannerSelectEvent() {
        return brateNorBannerSelectEvent;
    }

    /**
     * The getter name carries ButtonClicked while the field is fullPageAnnouncementGotItEvent, so
     * a search for one name will not find the other. The show-more getter below follows the same
     * pattern.
     */
    public static final AnalyticsEvent getFullPageAnnouncementGotItButtonClickedEvent() {
        return fullPageAnnouncementGotItEvent;
    }

    public static final AnalyticsEvent getFullPageAnnouncementShowMoreButtonClickedEvent() {
        return fullPageAnnouncementShowMoreEvent;
    }

    public static final AnalyticsEvent getInRideAdvertisementBottomSheetClickedEvent() {
        return inRideAdvertisementBottomSheetClickedEvent;
    }

    public static final AnalyticsEvent getInRidePassengerReferralBottomSheetClickedEvent() {
        return inRidePassengerReferralBottomSheetClickedEvent;
    }

    public static final AnalyticsEvent getInRideRideSafetyButtonClickedEvent() {
        return inRideRideSafetyButtonClickedEvent;
    }

    public static final AnalyticsEvent getInRideSafetyBottomSheetClickedEvent() {
        return inRideSafetyBottomSheetClickedEvent;
    }

    public static final AnalyticsEvent getInRideShakeSosEvent() {
        return inRideShakeSosEvent;
    }

    public static final AnalyticsEvent getOnPushNotificationClickedEvent() {
        return onPushNotificationClickedEvent;
    }

    public static final AnalyticsEvent getRedeemConfirmationClickedEvent() {
        return redeemConfirmationClickedEvent;
    }

    public static final AnalyticsEvent getRideSuggestionAcceptEvent() {
        return rideSuggestionAcceptEvent;
    }

    public static final AnalyticsEvent getRideSuggestionDeclineEvent() {
        return rideSuggestionDeclineEvent;
    }

    public static final AnalyticsEvent getRideSuggestionViewEvent() {
        return rideSuggestionViewEvent;
    }

    public static final AnalyticsEvent getSelectAnnouncementBannerEvent() {
        return selectAnnouncementBannerEvent;
    }

    public static final AnalyticsEvent getSelectCreditPaymentMethodEvent() {
        return selectCreditPaymentMethodEvent;
    }

    public static final AnalyticsEvent getSelectMenuCreditEvent() {
        return selectMenuCreditEvent;
    }

    public static final AnalyticsEvent getSelectMenuDriverReferralEvent() {
        return selectMenuDriverReferralEvent;
    }

    public static final AnalyticsEvent getSelectMenuFavoriteListEvent() {
        return selectMenuFavoriteListEvent;
    }

    public static final AnalyticsEvent getSelectMenuGiftEvent() {
        return selectMenuGiftEvent;
    }

    public static final AnalyticsEvent getSelectMenuInboxEvent() {
        return selectMenuInboxEvent;
    }

    public static final AnalyticsEvent getSelectMenuPassengerReferralEvent() {
        return selectMenuPassengerReferralEvent;
    }

    public static final AnalyticsEvent getSelectMenuProfileEvent() {
        return selectMenuProfileEvent;
    }

    public static final AnalyticsEvent getSelectMenuRideHistoryEvent() {
        return selectMenuRideHistoryEvent;
    }

    public static final AnalyticsEvent getSelectMenuSafetyEvent() {
        return selectMenuSafetyEvent;
    }

    public static final AnalyticsEvent getSelectMenuSupportEvent() {
        return selectMenuSupportEvent;
    }

    public static final AnalyticsEvent getShowTicketListEvent() {
        return showTicketListEvent;
    }

    public static final AnalyticsEvent getSmsToDriverEvent() {
        return smsToDriverEvent;
    }

    /**
     * Returns the CLICK variant of sos_feedback. The send variant has its own getter further down.
     */
    public static final AnalyticsEvent getSosFeedbackClickedEvent() {
        return sosFeedbackClickedEvent;
    }

    public static void getSosFeedbackClickedEvent$annotations() {
    }

    public static final AnalyticsEvent getSosFeedbackSendEvent() {
        return sosFeedbackSendEvent;
    }

    public static void getSosFeedbackSendEvent$annotations() {
    }

    public static final AnalyticsEvent getTripsSelectEvent() {
        return tripsSelectEvent;
    }

    public static final AnalyticsEvent getUrgentRideConfirmationBrateNorEvent() {
        return urgentRideConfirmationBrateNorEvent;
    }

    public static final AnalyticsEvent getUrgentRideSelectionButtonBrateNorEvent() {
        return urgentRideSelectionButtonBrateNorEvent;
    }

    public static final AnalyticsEvent getWaitingTimeClickedEvent() {
        return waitingTimeClickedEvent;
    }

    public static final AnalyticsEvent getWaitingTimeConfirmationEvent() {
        return waitingTimeConfirmationEvent;
    }

    /**
     * Builds a new call_driver event on every call instead of reusing a shared static one. The
     * rideStatus param set here therefore never lands on an instance that other callers hold.
     */
    public static final void logCallDriverClickedEvent(RideStatus rideStatus) {
        Intrinsics.checkNotNullParameter(rideStatus, "rideStatus");
        AnalyticsEvent event = new AnalyticsEvent("call_driver", null, null, null, 14, null);
        // Records the enum constant's name(), so a constant named X is sent as rideStatus=X.
        // Renaming a RideStatus constant changes the logged value.
        event.setParams(MapsKt.mapOf(TuplesKt.to("rideStatus", rideStatus.name())));
        // Hands off to EventLoggerKt.log, which forwards the event to
        // AnalyticsManager.INSTANCE.log. Nothing is returned here.
        EventLoggerKt.log(event);
    }

    /**
     * reason is logged verbatim as the only param of cancel_ride_confirm. An empty string is
     * accepted; only null is rejected by the check below.
     */
    public static final void logCancelRideConfirmationClickedEvent(String reason) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        AnalyticsEvent event = new AnalyticsEvent("cancel_ride_confirm", null, null, null, 14, null);
        event.setParams(MapsKt.mapOf(TuplesKt.to("reason", reason)));
        EventLoggerKt.log(event);
    }

    /**
     * Same shape as logCallDriverClickedEvent, differing only in the event name edit_destination.
     */
    public static final void logInRideEditDestinationClickedEvent(RideStatus rideStatus) {
        Intrinsics.checkNotNullParameter(rideStatus, "rideStatus");
        AnalyticsEvent event = new AnalyticsEvent("edit_destination", null, null, null, 14, null);
        event.setParams(MapsKt.mapOf(TuplesKt.to("rideStatus", rideStatus.name())));
        EventLoggerKt.log(event);
    }

    /**
     * Same shape again, under the name tip_select, with the RideStatus constant name as its sole
     * param.
     */
    public static final void logInRideTipSelectionClickedEvent(RideStatus rideStatus) {
        Intrinsics.checkNotNullParameter(rideStatus, "rideStatus");
        AnalyticsEvent event = new AnalyticsEvent("tip_select", null, null, null, 14, null);
        event.setParams(MapsKt.mapOf(TuplesKt.to("rideStatus", rideStatus.name())));
        EventLoggerKt.log(event);
    }

    /**
     * Logs referral_share with the caller's channel string as its only param. Null throws before
     * any event is created.
     */
    public static final void logPassengerReferralEvent(String channel) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        AnalyticsEvent event = new AnalyticsEvent("referral_share", null, null, null, 14, null);
        event.setParams(MapsKt.mapOf(TuplesKt.to("channel", channel)));
        EventLoggerKt.log(event);
    }

    /**
     * Logs the chosen support category title as given. Titles are not trimmed or checked for
     * emptiness.
     */
    public static final void logSelectSupportCategoryEvent(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        AnalyticsEvent event = new AnalyticsEvent("support_select_category", null, null, null, 14, null);
        event.setParams(MapsKt.mapOf(TuplesKt.to("title", title)));
        EventLoggerKt.log(event);
    }

    /**
     * Same as the category logger, but under support_select_question for a chosen question title.
     */
    public static final void logSelectSupportQuestionEvent(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        AnalyticsEvent event = new AnalyticsEvent("support_select_question", null, null, null, 14, null);
        event.setParams(MapsKt.mapOf(TuplesKt.to("title", title)));
        EventLoggerKt.log(event);
    }

    /**
     * Same one-param pattern as logPassengerReferralEvent, but under the name menu_pp_referral and
     * built with a map builder instead of mapOf. The resulting map still holds only the channel
     * entry.
     */
    public static final void ppReferralEvent(String channel) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        AnalyticsEvent event = new AnalyticsEvent("menu_pp_referral", null, null, null, 14, null);
        Map<String, String> createMapBuilder = MapsKt.createMapBuilder();
        createMapBuilder.put("channel", channel);
        // build makes the map read-only before it is set on the fresh event.
        event.setParams(MapsKt.build(createMapBuilder));
        EventLoggerKt.log(event);
    }
}
