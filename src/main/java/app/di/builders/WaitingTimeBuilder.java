/*
 * Provides the waiting-time component under the in-ride component. Unlike the other in-ride
 * children declared by InRideComponent, its builder takes a module instance before build().
 */
package app.di.builders;

import android.content.Context;

import app.arch.component.ScopedComponentProvider;
import app.di.components.feature.InRideComponent;
import app.di.components.feature.WaitingTimeComponent;
import app.di.providers.EmptyModuleB;
import app.navigation.screen.Screen;

public class WaitingTimeBuilder extends ScopedComponentProvider<WaitingTimeComponent, InRideComponent> {

    public WaitingTimeBuilder(Context context) {
        super(context);
    }

    @Override
    public ScopedComponentProvider<InRideComponent, ?> getParentComponentBuilder() {
        // Each call creates a new InRideScopeBuilder from the base-class context.
        return new InRideScopeBuilder(getContext());
    }

    @Override
    public Screen parentScope() {
        return Screen.IN_RIDE;
    }

    @Override
    public Screen scope() {
        return Screen.WAITING_TIME;
    }

    /**
     * The module is set through waitingTimeModule, the only setter WaitingTimeComponentBuilder
     * declares, and build() then creates the component.
     */
    @Override
    public WaitingTimeComponent createComponent(InRideComponent component) {
        // A new EmptyModuleB is passed on each creation, so no module instance is reused
        // between components.
        return component.waitingTimeComponent()
                .waitingTimeModule(new EmptyModuleB())
                .build();
    }
}
