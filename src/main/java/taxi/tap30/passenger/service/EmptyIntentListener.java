/*
 * A reusable one-argument Kotlin function that takes an Intent and does nothing beyond rejecting
 * null. INSTANCE is the shared copy that AuthenticatorService hands to LoginAuthenticator.
 */
package taxi.tap30.passenger.service;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyIntentListener extends Lambda implements Function1 {
    public static final EmptyIntentListener INSTANCE = new EmptyIntentListener();

    public EmptyIntentListener() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((Intent) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "it");
    }
}
