/*
 * Provides the web view component as a child of the logged-in component. It reports WEB_VIEW as
 * its own scope and LOGGED_IN as its parent's, and derives the component from
 * LoggedInComponent.webViewComponent() without setting any modules.
 */
package app.di.builders;

import android.content.Context;

import app.arch.component.ScopedComponentProvider;
import app.di.components.feature.LoggedInComponent;
import app.di.components.feature.WebViewComponent;
import app.navigation.screen.Screen;

public class WebViewBuilder extends ScopedComponentProvider<WebViewComponent, LoggedInComponent> {

    public WebViewBuilder(Context context) {
        super(context);
    }

    @Override
    public ScopedComponentProvider<LoggedInComponent, ?> getParentComponentBuilder() {
        // A new LoggedInScopeBuilder is made on each call from the context the base class keeps.
        return new LoggedInScopeBuilder(getContext());
    }

    @Override
    public Screen parentScope() {
        return Screen.LOGGED_IN;
    }

    @Override
    public Screen scope() {
        return Screen.WEB_VIEW;
    }

    @Override
    public WebViewComponent createComponent(LoggedInComponent component) {

        return component.webViewComponent()
                .build();
    }
}
