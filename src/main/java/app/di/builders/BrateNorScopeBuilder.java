/*
 * Builds a BrateNorComponent for the FINDING_DRIVER scope from a RideComponent. Its parent scope
 * is POST_REQUEST, which matches the parent builder: PostRequestScopeBuilder produces the
 * RideComponent this class needs. The parent chain runs from FINDING_DRIVER to POST_REQUEST,
 * LOGGED_IN and ROOT.
 */
package app.di.builders;

import android.content.Context;

import app.arch.component.ScopedComponentProvider;
import app.di.components.feature.BrateNorComponent;
import app.di.components.feature.RideComponent;
import app.navigation.screen.Screen;

public class BrateNorScopeBuilder extends ScopedComponentProvider<BrateNorComponent, RideComponent> {

    public BrateNorScopeBuilder(Context context) {
        super(context);
    }

    @Override
    public Screen scope() {
        return Screen.FINDING_DRIVER;
    }

    @Override
    public Screen parentScope() {
        return Screen.POST_REQUEST;
    }

    @Override
    public BrateNorComponent createComponent(RideComponent parentComponent) {
        return parentComponent.brateNorComponent().build();
    }

    @Override
    public ScopedComponentProvider<RideComponent, ?> getParentComponentBuilder() {
        return new PostRequestScopeBuilder(getContext());
    }
}
