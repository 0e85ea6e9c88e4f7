/*
 * Describes the RIDE_HISTORY scope under LOGGED_IN and builds a RideHistoryComponent from a
 * LoggedInComponent. It is the parent of RideHistoryDetailsScopeBuilder. Of the builders here, it
 * alone has a second constructor that passes a ScopeTree to the superclass.
 */
package app.di.builders;

import android.content.Context;

import app.arch.component.ScopeTree;
import app.arch.component.ScopedComponentProvider;
import app.di.components.feature.LoggedInComponent;
import app.di.components.feature.RideHistoryComponent;
import app.navigation.screen.Screen;

public class RideHistoryScopeBuilder extends ScopedComponentProvider<RideHistoryComponent, LoggedInComponent> {

    public RideHistoryScopeBuilder(Context context) {
        super(context);
    }

    /**
     * The ScopeTree goes only to this builder's superclass. The parent builder made in
     * getParentComponentBuilder is created from the context alone.
     */
    public RideHistoryScopeBuilder(Context context, ScopeTree scopeTree) {
        super(context, scopeTree);
    }

    @Override
    public RideHistoryComponent createComponent(LoggedInComponent parentComponent) {
        return parentComponent.rideHistoryComponent().build();
    }

    @Override
    public Screen scope() {
        return Screen.RIDE_HISTORY;
    }

    @Override
    public Screen parentScope() {
        return Screen.LOGGED_IN;
    }

    @Override
    public ScopedComponentProvider<LoggedInComponent, ?> getParentComponentBuilder() {
        // A new LoggedInScopeBuilder is made on every call, not cached.
        return new LoggedInScopeBuilder(getContext());
    }
}
