/*
 * Describes the POST_REQUEST scope, which builds a RideComponent from a LoggedInComponent. The
 * RideComponent it yields is the parent component for the IN_RIDE and FINDING_DRIVER builders.
 * Each getParentComponentBuilder call makes a new LoggedInScopeBuilder, so the chain is
 * POST_REQUEST, then LOGGED_IN, then ROOT.
 */
package app.di.builders;

import android.content.Context;

import app.arch.component.ScopedComponentProvider;
import app.di.components.feature.LoggedInComponent;
import app.di.components.feature.RideComponent;
import app.navigation.screen.Screen;

public class PostRequestScopeBuilder extends ScopedComponentProvider<RideComponent, LoggedInComponent> {

    public PostRequestScopeBuilder(Context context) {
        super(context);
    }

    @Override
    public Screen scope() {
        return Screen.POST_REQUEST;
    }

    @Override
    public Screen parentScope() {
        return Screen.LOGGED_IN;
    }

    @Override
    public RideComponent createComponent(LoggedInComponent parentComponent) {
        return parentComponent.postRequestComponent().build();
    }

    @Override
    public ScopedComponentProvider<LoggedInComponent, ?> getParentComponentBuilder() {
        return new LoggedInScopeBuilder(getContext());
    }
}
