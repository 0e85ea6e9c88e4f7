/*
 * Leaf component that injects the web view controller, created by WebViewBuilder from
 * LoggedInComponent.
 */
package app.di.components.feature;

import taxi.tap30.passenger.ui.controller.WebViewController;

public interface WebViewComponent {

    void injectTo(WebViewController webViewController);

    interface WebViewComponentBuilder {

        WebViewComponent build();
    }
}
