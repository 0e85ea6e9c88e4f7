/*
 * Injects the logged-in controller and parents the ride history, ride, product selection,
 * developer settings, article, article details and web view components. Its builder takes an
 * ActiveFavoriteModule and an EmptyModule, each through a chaining setter, before build().
 */
package app.di.components.feature;

import taxi.tap30.passenger.ui.controller.LoggedInController;

import app.debug.di.builder.DebugComponent;
import app.di.providers.ActiveFavoriteModule;
import app.di.providers.EmptyModule;

public interface LoggedInComponent {

    void inject(LoggedInController loggedInController);

    RideHistoryComponent.RideHistoryComponentBuilder rideHistoryComponent();

    /**
     * The ride component built here parents InRideComponent in turn, so the in-ride scopes descend
     * from the logged-in one.
     */
    RideComponent.RideComponentBuilder postRequestComponent();

    ProductSelectionComponent.ProductSelectionComponentBuilder productSelectionComponent();

    DebugComponent.DebugComponentBuilder developerSettingsComponent();

    ArticleComponent.ArticleComponentBuilder articleComponent();

    ArticleDetailsComponent.ArticleDetailsComponentBuilder articleDetailsComponentBuilder();

    WebViewComponent.WebViewComponentBuilder webViewComponent();

    interface LoggedInComponentBuilder {

        LoggedInComponentBuilder loggedInModule(ActiveFavoriteModule activeFavoriteModule);

        LoggedInComponentBuilder mapModule(EmptyModule emptyModule);

        LoggedInComponent build();
    }
}
