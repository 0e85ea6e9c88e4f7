/*
 * Builds a CancellationPenaltyComponent for the CANCELLATION_PENALTY scope from an
 * InRideComponent. It names IN_RIDE as the parent scope and returns a new InRideScopeBuilder on
 * each call. The chain runs from CANCELLATION_PENALTY to IN_RIDE, POST_REQUEST, LOGGED_IN and
 * ROOT.
 */
package app.di.builders;

import android.content.Context;

import app.arch.component.ScopedComponentProvider;
import app.di.components.feature.CancellationPenaltyComponent;
import app.di.components.feature.InRideComponent;
import app.navigation.screen.Screen;

public class CancellationPenaltyScopeBuilder extends ScopedComponentProvider<CancellationPenaltyComponent, InRideComponent> {

    public CancellationPenaltyScopeBuilder(Context context) {
        super(context);
    }

    @Override
    public Screen scope() {
        return Screen.CANCELLATION_PENALTY;
    }

    @Override
    public Screen parentScope() {
        return Screen.IN_RIDE;
    }

    @Override
    public CancellationPenaltyComponent createComponent(InRideComponent parentComponent) {
        // The subcomponent builder method on InRideComponent is cancellationComponentBuilder, not
        // a name derived from this scope.
        return parentComponent.cancellationComponentBuilder().build();
    }

    @Override
    public ScopedComponentProvider<InRideComponent, ?> getParentComponentBuilder() {
        return new InRideScopeBuilder(getContext());
    }

}
