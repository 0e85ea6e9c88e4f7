/*
 * Describes the FAQ_QUESTION scope directly under ROOT. It builds a FaqQuestionComponent from the
 * RootComponent. The RootScopeBuilder parent is created once in the constructor and reused. Since
 * RootScopeBuilder reports no parent builder, the chain here is two links long: FAQ_QUESTION, then
 * ROOT. SendTicketScopeBuilder uses this scope as its parent.
 */
package app.di.builders;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import app.arch.component.ScopedComponentProvider;
import app.di.component.RootComponent;
import app.di.components.feature.FaqQuestionComponent;
import app.navigation.screen.Screen;

public final class FaqQuestionScopeBuilder extends ScopedComponentProvider<FaqQuestionComponent, RootComponent> {
    public final ScopedComponentProvider<RootComponent, ?> parentBuilder;

    public FaqQuestionScopeBuilder(Context context) {
        super(context);
        // The null check follows super(context), so a null context is first passed to the
        // superclass constructor and only then rejected.
        Intrinsics.checkNotNullParameter(context, "context");
        parentBuilder = new RootScopeBuilder(context);
    }

    @Override
    public Screen scope() {
        return Screen.FAQ_QUESTION;
    }

    /**
     * Parent of this scope.
     */
    @Override
    public Screen parentScope() {
        return Screen.ROOT;
    }

    /**
     * Builds this scope's component from the parent component.
     *
     * @param parentComponent The parent component
     */
    @Override
    public FaqQuestionComponent createComponent(RootComponent parentComponent) {
        // A null parent throws a NullPointerException here, before faqQuestionComponent() is
        // called.
        Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
        return parentComponent.faqQuestionComponent().build();
    }

    @Override
    public ScopedComponentProvider<RootComponent, ?> getParentComponentBuilder() {
        // This returns the same RootScopeBuilder every time, not a new one per call.
        return parentBuilder;
    }
}
