/*
 * Describes the RIDE_HISTORY_DETAILS scope nested under RIDE_HISTORY. It builds a
 * RideHistoryDetailsComponent from a RideHistoryComponent. The parent builder is a new
 * RideHistoryScopeBuilder per call, built with the context only. The chain is four links long:
 * RIDE_HISTORY_DETAILS, then RIDE_HISTORY, then LOGGED_IN, then ROOT.
 */
package app.di.builders;

import android.content.Context;

import app.arch.component.ScopedComponentProvider;
import app.di.components.feature.RideHistoryComponent;
import app.di.components.feature.RideHistoryDetailsComponent;
import app.navigation.screen.Screen;

public class RideHistoryDetailsScopeBuilder extends ScopedComponentProvider<RideHistoryDetailsComponent, RideHistoryComponent> {

    public RideHistoryDetailsScopeBuilder(Context context) {
        super(context);
    }

    @Override
    public Screen scope() {
        return Screen.RIDE_HISTORY_DETAILS;
    }

    @Override
    public Screen parentScope() {
        return Screen.RIDE_HISTORY;
    }

    @Override
    public RideHistoryDetailsComponent createComponent(RideHistoryComponent parentComponent) {
        return parentComponent.rideHistoryDetailsComponent().build();
    }

    @Override
    public ScopedComponentProvider<RideHistoryComponent, ?> getParentComponentBuilder() {
        return new RideHistoryScopeBuilder(getContext());
    }

}
