/*
 * Describes the IN_RIDE scope under POST_REQUEST. It builds an InRideComponent from the
 * RideComponent and hands the subcomponent builder a new BottomSheetModule on every build. The
 * parent builder is a new PostRequestScopeBuilder per call. The chain runs from IN_RIDE to
 * POST_REQUEST, LOGGED_IN and ROOT.
 */
package app.di.builders;

import android.content.Context;

import app.arch.component.ScopedComponentProvider;
import app.di.components.feature.InRideComponent;
import app.di.components.feature.RideComponent;
import app.di.providers.BottomSheetModule;
import app.navigation.screen.Screen;

public class InRideScopeBuilder extends ScopedComponentProvider<InRideComponent, RideComponent> {

    public InRideScopeBuilder(Context context) {
        super(context);
    }

    @Override
    public Screen scope() {
        return Screen.IN_RIDE;
    }

    @Override
    public Screen parentScope() {
        return Screen.POST_REQUEST;
    }

    @Override
    public InRideComponent createComponent(RideComponent parentComponent) {
        // Because a new BottomSheetModule is supplied on each build, two InRideComponents built in
        // turn never share a module instance.
        return parentComponent.inRideComponent()
                .inRideModule(new BottomSheetModule())
                .build();
    }

    @Override
    public ScopedComponentProvider<RideComponent, ?> getParentComponentBuilder() {
        return new PostRequestScopeBuilder(getContext());
    }
}
