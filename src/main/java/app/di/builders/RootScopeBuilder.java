package app.di.builders;

import android.content.Context;

import app.arch.component.ScopedComponentProvider;
import app.di.component.AppComponent;
import app.di.component.RootComponent;
import app.di.providers.EmptyModuleA;
import app.navigation.screen.Screen;

/**
 * Describes the ROOT scope, the topmost scope that the builders here name as a parent. It builds a
 * RootComponent from the AppComponent, supplying a new EmptyModuleA as the root module. Its parent
 * scope is APPLICATION, but it returns no parent builder, so following getParentComponentBuilder
 * from any builder ends at this class.
 */
public class RootScopeBuilder extends ScopedComponentProvider<RootComponent, AppComponent> {

    public RootScopeBuilder(Context context) {
        super(context);
    }

    @Override
    public Screen parentScope() {
        return Screen.APPLICATION;
    }

    @Override
    public Screen scope() {
        return Screen.ROOT;
    }

    @Override
    public RootComponent createComponent(AppComponent parentComponent) {
        // A new EmptyModuleA is supplied on every build.
        return parentComponent.rootComponent().rootModule(new EmptyModuleA()).build();
    }

    @Override
    public ScopedComponentProvider<AppComponent, ?> getParentComponentBuilder() {
        // The root scope has no parent builder.
        return null;
    }
}
