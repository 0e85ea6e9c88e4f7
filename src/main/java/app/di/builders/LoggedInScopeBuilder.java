/*
 * Describes the LOGGED_IN scope under ROOT. It is the parent that the article, post-request and
 * ride-history builders name. Each build supplies a new ActiveFavoriteModule as the logged-in
 * module and a new EmptyModule as the map module. Each getParentComponentBuilder call returns a
 * new RootScopeBuilder, whose null parent builder ends the chain.
 */
package app.di.builders;

import android.content.Context;

import app.arch.component.ScopedComponentProvider;
import app.di.component.RootComponent;
import app.di.components.feature.LoggedInComponent;
import app.di.providers.ActiveFavoriteModule;
import app.di.providers.EmptyModule;
import app.navigation.screen.Screen;

/**
 * Builds the logged-in component from the root component.
 */
public class LoggedInScopeBuilder extends ScopedComponentProvider<LoggedInComponent, RootComponent> {

    public LoggedInScopeBuilder(Context context) {
        super(context);
    }


    @Override
    public Screen parentScope() {
        return Screen.ROOT;
    }

    @Override
    public Screen scope() {
        return Screen.LOGGED_IN;
    }

    @Override
    public LoggedInComponent createComponent(RootComponent parentComponent) {
        // Both modules are set before build(), and each build gets its own new instances.
        return parentComponent.loggedInComponent()
                .loggedInModule(new ActiveFavoriteModule())
                .mapModule(new EmptyModule()).build();
    }

    @Override
    public ScopedComponentProvider<RootComponent, ?> getParentComponentBuilder() {
        return new RootScopeBuilder(getContext());
    }
}
