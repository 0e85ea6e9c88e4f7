/*
 * Provides the support-and-ticketing component, typed TicketMainComponent, directly under the root
 * component. TicketMessagesBuilder uses it as its parent step, so the ticket screens chain up to
 * ROOT through it.
 */
package app.di.builders;

import android.content.Context;

import app.arch.component.ScopedComponentProvider;
import app.di.component.RootComponent;
import app.di.components.feature.TicketMainComponent;
import app.navigation.screen.Screen;

import kotlin.jvm.internal.Intrinsics;

public final class SupportAndTicketingBuilder extends ScopedComponentProvider<TicketMainComponent, RootComponent> {

    /**
     * Created once in the constructor, so repeated getParentComponentBuilder calls on one instance
     * return the same RootScopeBuilder.
     */
    public final ScopedComponentProvider<RootComponent, ?> parentBuilder;

    public SupportAndTicketingBuilder(Context context) {
        super(context);
        // Runs after super(context), so the base constructor receives the context before this null
        // check can throw.
        Intrinsics.checkNotNullParameter(context, "context");
        parentBuilder = new RootScopeBuilder(context);
    }

    @Override
    public ScopedComponentProvider<RootComponent, ?> getParentComponentBuilder() {
        return parentBuilder;
    }

    @Override
    public Screen parentScope() {
        return Screen.ROOT;
    }

    @Override
    public Screen scope() {
        return Screen.SUPPORT_AND_TICKETING;
    }

    @Override
    public TicketMainComponent createComponent(RootComponent parentComponent) {
        Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");

        return parentComponent.supportAndTicketingComponent()
                              .build();
    }
}
