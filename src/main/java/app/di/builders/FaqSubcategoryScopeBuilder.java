/*
 * Describes the FAQ_SUBCATEGORY scope under ROOT and builds a FaqSubcategoryComponent from the
 * RootComponent. The parent RootScopeBuilder is built once in the constructor and returned on
 * every getParentComponentBuilder call. The chain is FAQ_SUBCATEGORY, then ROOT, where the null
 * parent builder ends it.
 */
package app.di.builders;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import app.arch.component.ScopedComponentProvider;
import app.di.component.RootComponent;
import app.di.components.feature.FaqSubcategoryComponent;
import app.navigation.screen.Screen;

public final class FaqSubcategoryScopeBuilder extends ScopedComponentProvider<FaqSubcategoryComponent, RootComponent> {
    public final ScopedComponentProvider<RootComponent, ?> parentBuilder;

    public FaqSubcategoryScopeBuilder(Context context) {
        super(context);
        // This runs after super(context), so the superclass constructor sees the context even when
        // it is null.
        Intrinsics.checkNotNullParameter(context, "context");
        parentBuilder = new RootScopeBuilder(context);
    }

    @Override
    public Screen scope() {
        return Screen.FAQ_SUBCATEGORY;
    }

    @Override
    public Screen parentScope() {
        return Screen.ROOT;
    }

    @Override
    public FaqSubcategoryComponent createComponent(RootComponent parentComponent) {
        // Rejects a null parent with a NullPointerException before building.
        Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
        return parentComponent.faqSubcategoryComponent().build();
    }

    @Override
    public ScopedComponentProvider<RootComponent, ?> getParentComponentBuilder() {
        return parentBuilder;
    }
}
