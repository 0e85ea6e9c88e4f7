/*
 * Provides the ticket message details component as a child of the ticket messages component. This
 * makes the chain details, then messages, then support and ticketing, then root. Its parentScope,
 * TICKET_MESSAGES, matches the scope() reported by TicketMessagesBuilder, which is the builder it
 * returns as parent.
 */
package app.di.builders;

import android.content.Context;

import app.arch.component.ScopedComponentProvider;
import app.di.components.feature.TicketMessageDetailsComponent;
import app.di.components.feature.TicketMessagesComponent;
import app.navigation.screen.Screen;

import kotlin.jvm.internal.Intrinsics;

public final class TicketMessageDetailsBuilder
        extends ScopedComponentProvider<TicketMessageDetailsComponent, TicketMessagesComponent> {

    public TicketMessageDetailsBuilder(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public ScopedComponentProvider<TicketMessagesComponent, ?> getParentComponentBuilder() {
        // A new TicketMessagesBuilder is made on each call; none is cached here.
        return new TicketMessagesBuilder(getContext());
    }

    @Override
    public Screen parentScope() {
        return Screen.TICKET_MESSAGES;
    }

    @Override
    public Screen scope() {
        return Screen.TICKET_MESSAGES_DETAILS;
    }

    @Override
    public TicketMessageDetailsComponent createComponent(
            TicketMessagesComponent parentComponent
    ) {
        Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");

        TicketMessageDetailsComponent ticketMessageDetailsComponent = parentComponent
                .ticketMessageDetails().build();

        // Throws if build() returns null, so this method never hands back a null component.
        Intrinsics.checkNotNullExpressionValue(
                ticketMessageDetailsComponent,
                "parentComponent.ticketMessageDetails().build()"
        );

        return ticketMessageDetailsComponent;
    }
}
