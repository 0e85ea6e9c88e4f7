/*
 * Provides the ticket messages component under the support-and-ticketing component, between
 * TicketMessageDetailsBuilder and SupportAndTicketingBuilder. The parent passed to createComponent
 * is a TicketMainComponent, and its ticketComponent() builder yields this scope.
 */
package app.di.builders;

import android.content.Context;

import app.arch.component.ScopedComponentProvider;
import app.di.components.feature.TicketMainComponent;
import app.di.components.feature.TicketMessagesComponent;
import app.navigation.screen.Screen;

import kotlin.jvm.internal.Intrinsics;

public final class TicketMessagesBuilder
        extends ScopedComponentProvider<TicketMessagesComponent, TicketMainComponent> {

    public TicketMessagesBuilder(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public ScopedComponentProvider<TicketMainComponent, ?> getParentComponentBuilder() {
        return new SupportAndTicketingBuilder(getContext());
    }

    @Override
    public Screen parentScope() {
        // Must match SupportAndTicketingBuilder.scope(), the builder returned as parent above.
        return Screen.SUPPORT_AND_TICKETING;
    }

    @Override
    public Screen scope() {
        return Screen.TICKET_MESSAGES;
    }

    @Override
    public TicketMessagesComponent createComponent(
            TicketMainComponent parentComponent
    ) {
        // Throws on a null parent before any builder is requested.
        Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");

        return parentComponent.ticketComponent().build();
    }
}
