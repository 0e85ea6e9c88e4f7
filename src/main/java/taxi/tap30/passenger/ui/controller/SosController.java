/*
 * Shows an SOS sheet and, on confirm, hands the emergency text and the phone numbers stored in the
 * controller's arguments to a messaging app through an ACTION_SENDTO intent. Attaching logs one
 * analytics event, and a second event is logged only after the intent has been started. Tapping
 * the background and tapping cancel both pop this controller from its router. Taps reach the
 * @OnClick methods through SosController_ViewBinding, which must be bound to the inflated layout
 * first.
 */
package taxi.tap30.passenger.ui.controller;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.play.R;

import app.analytics.AnalyticsEvents;
import app.analytics.EventLoggerKt;
import app.ui.base.KoinBusController;

public final class SosController extends KoinBusController {
    public static final String ARG_SOS_NUMBERS = "ARG_SOS_NUMBERS";
    public static final String ARG_SMS_TEXT = "ARG_SMS_TEXT";
    public static final SosController.SosControllerCompanion Companion = new SosController.SosControllerCompanion(null);

    @Override public int getLayoutId() {
        return layoutId;
    }

    public final Bundle bundle;
    public final int layoutId;

    @Override public void onAttach(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onAttach(view);
        EventLoggerKt.log(AnalyticsEvents.getSosFeedbackClickedEvent());
    }

    @OnClick public final void onBackgroundClicked() {
        closeController();
    }

    @OnClick public final void onCancelClicked() {
        closeController();
    }

    /**
     * ARG_SMS_TEXT and ARG_SOS_NUMBERS must both be present. If either one is missing, the tap
     * does nothing: no intent is started and no send event is logged.
     */
    @OnClick public final void onSendSosClicked() {
        Bundle args = getArgs();
        String smsText = args.getString(ARG_SMS_TEXT);
        if (smsText != null) {
            Bundle args1 = getArgs();
            ArrayList<String> numbers = args1.getStringArrayList(ARG_SOS_NUMBERS);
            if (numbers != null) {
                sendSms(smsText, numbers);
                EventLoggerKt.log(AnalyticsEvents.getSosFeedbackSendEvent());
            }
        }
    }

    public final void closeController() {
        getRouter().popController(this);
    }

    public final void sendSms(String smsText, List<String> numbers) {
        // All recipients go into one smsto: URI, each followed by "; "
        String allNumbers = "";
        for (String item : numbers) {
            allNumbers = allNumbers + item + "; ";
        }
        // For numbers ["110", "115"], the URI becomes "smsto:110; 115; ". An empty list gives just
        // "smsto:" with no recipient.
        Uri uri = Uri.parse("smsto:" + allNumbers);
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
        // The message text travels as the "sms_body" extra, not inside the URI.
        intent.putExtra("sms_body", smsText);
        startActivity(intent);
    }

    public final Bundle getBundle() {
        return this.bundle;
    }

    {
        // The layout id is set in an instance initializer, so it is in place before the
        // constructor body runs and before getLayoutId is called.
        layoutId = R.layout.controller_sos;
    }

    public SosController(Bundle bundle) {
        super(bundle);
        this.bundle = bundle;
    }

    public static final class SosControllerCompanion {

        public SosControllerCompanion() {
        }

        public SosControllerCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
