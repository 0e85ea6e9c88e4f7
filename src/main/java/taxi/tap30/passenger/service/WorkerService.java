/*
 * Background job service that runs SendFCMTokenAction off the main thread. Callers enqueue an
 * intent carrying the send action through the companion, and JobIntentService later delivers it to
 * onHandleWork, which dispatches by action. The action object is resolved lazily from Koin on
 * first use.
 */
package taxi.tap30.passenger.service;

import kotlin.reflect.KProperty;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import taxi.tap30.passenger.domain.interactor.user.SendFCMTokenAction;

public final class WorkerService extends JobIntentService {
    static final KProperty[] $$delegatedProperties = {(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(WorkerService.class), "sendFCMTokenAction", "getSendFCMTokenAction()Ltaxi/tap30/passenger/domain/interactor/user/SendFCMTokenAction;"))};
    public static final WorkerServiceCompanion Companion = new WorkerServiceCompanion(null);
    /**
     * The action is resolved on the first getter call, and the same instance is reused for later
     * jobs handled by this service object.
     */
    private final Lazy sendFCMTokenActionLazy = LazyKt.lazy(new SendFCMTokenActionProvider(this, null, null, null));

    public static final class WorkerServiceCompanion {
        public WorkerServiceCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private WorkerServiceCompanion() {
        }

        private final void enqueueWork(Context context, Intent intent) {
            // Job id 1 ties all work from this service to one job, and JobIntentService expects
            // the same id for every enqueue of a given class.
            JobIntentService.enqueueWork(context, WorkerService.class, 1, intent);
        }

        public final void startSendFCMToken(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intent intent = new Intent(context, WorkerService.class);
            intent.setAction("taxi.tap30.passenger.service.action.send_fcm_token");
            enqueueWork(context, intent);
        }
    }

    public static final void startSendFCMToken(Context context) {
        Companion.startSendFCMToken(context);
    }

    @Override
    protected void onHandleWork(Intent intent) {
        Intrinsics.checkParameterIsNotNull(intent, "intent");
        String action = intent.getAction();
        // The hash comparison is a quick check before the exact string match, and intents with no
        // action or any other action are ignored.
        if (action != null && action.hashCode() == -2001505344 && action.equals("taxi.tap30.passenger.service.action.send_fcm_token")) {
            executeSendFCMToken();
        }
    }

    private final void executeSendFCMToken() {
        getSendFCMTokenAction().execute();
    }

    public final SendFCMTokenAction getSendFCMTokenAction() {
        Lazy lazy = this.sendFCMTokenActionLazy;
        KProperty kProperty1 = $$delegatedProperties[0];
        return (SendFCMTokenAction) lazy.getValue();
    }
}
