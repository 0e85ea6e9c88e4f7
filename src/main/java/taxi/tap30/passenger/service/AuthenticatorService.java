/*
 * A bound Android service that exposes the app's account authenticator to the system. The
 * LoginAuthenticator is built on the first onBind, using the service's base context, MainActivity
 * as the activity class and EmptyIntentListener as the intent callback. That same instance then
 * serves every later bind.
 */
package taxi.tap30.passenger.service;

import android.accounts.AbstractAccountAuthenticator;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import taxi.tap30.passenger.MainActivity;

import app.account.LoginAuthenticator;

public final class AuthenticatorService extends Service {
    public final Lazy authenticator;

    public AuthenticatorService() {
        // Creation is deferred because the base context is attached to a Service only after its
        // constructor has run, so getBaseContext would not be ready at construction time.
        final class AuthenticatorProvider extends Lambda<LoginAuthenticator> implements Function0<LoginAuthenticator> {
            @Override
            public final LoginAuthenticator invoke() {
                Context baseContext = AuthenticatorService.this.getBaseContext();
                Intrinsics.checkNotNullExpressionValue(baseContext, "baseContext");
                return new LoginAuthenticator(baseContext, MainActivity.class, EmptyIntentListener.INSTANCE);
            }

            public AuthenticatorProvider() {
                super(0);
            }
        }
        // The default lazy mode is synchronized, so concurrent binds build only one authenticator.
        this.authenticator = LazyKt.lazy(new AuthenticatorProvider());
    }

    @Override
    public IBinder onBind(Intent intent) {
        AbstractAccountAuthenticator authenticator = getAuthenticator();
        return authenticator != null ? authenticator.getIBinder() : null;
    }

    public final LoginAuthenticator getAuthenticator() {
        return (LoginAuthenticator) this.authenticator.getValue();
    }
}
