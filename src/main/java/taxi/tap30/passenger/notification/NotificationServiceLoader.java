/*
 * Supplies the deferred factory behind the lazy handler in DismissNotificationBroadcast. It stores
 * the KoinComponent plus an optional qualifier and parameter function, and invoke runs the lookup
 * the first time the Lazy is used.
 */
package taxi.tap30.passenger.notification;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.qualifier.Qualifier;

import app.notification.NotificationHandler;

/** Resolves the NotificationHandler from Koin's root scope. */
public final class NotificationServiceLoader extends Lambda implements Function0 {
    public final KoinComponent $this_inject;
    public final Function0 $parameters;
    public final Qualifier $qualifier;

    public NotificationServiceLoader(KoinComponent $this$inject, Qualifier qualifier, Function0 parameters) {
        // Arity 0, since invoke takes no arguments.
        super(0);
        this.$this_inject = $this$inject;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public final Object invoke() {
        Koin koin = this.$this_inject.getKoin();
        Qualifier qualifier = this.$qualifier;
        Function0 function0 = this.$parameters;
        // Koin is taken from the stored component. With the null qualifier and parameters that the
        // receiver passes, the unqualified NotificationHandler definition is returned.
        return koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(NotificationHandler.class), qualifier, function0);
    }
}
