/*
 * Describes the ARTICLE_DETAILED scope as a child of LOGGED_IN. It builds an
 * ArticleDetailsComponent from a LoggedInComponent through its subcomponent builder. The parent
 * builder is a LoggedInScopeBuilder made once in the constructor, so every call to
 * getParentComponentBuilder returns that same instance. Following parents gives ARTICLE_DETAILED,
 * then LOGGED_IN, then ROOT, whose parent builder is null.
 */
package app.di.builders;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import app.arch.component.ScopedComponentProvider;
import app.di.components.feature.ArticleDetailsComponent;
import app.di.components.feature.LoggedInComponent;
import app.navigation.screen.Screen;

public final class ArticleDetailsScopeBuilder extends ScopedComponentProvider<ArticleDetailsComponent, LoggedInComponent> {
    public final ScopedComponentProvider<LoggedInComponent, ?> parentBuilder;

    public ArticleDetailsScopeBuilder(Context context) {
        super(context);
        // This check runs after super(context) has already received the context. A null therefore
        // reaches the superclass constructor before this line throws a NullPointerException.
        Intrinsics.checkNotNullParameter(context, "context");
        parentBuilder = new LoggedInScopeBuilder(context);
    }

    @Override
    public Screen scope() {
        return Screen.ARTICLE_DETAILED;
    }

    @Override
    public Screen parentScope() {
        return Screen.LOGGED_IN;
    }

    @Override
    public ArticleDetailsComponent createComponent(LoggedInComponent parentComponent) {
        // Throws a NullPointerException on a null parent before any subcomponent is built.
        Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
        return parentComponent.articleDetailsComponentBuilder().build();
    }

    @Override
    public ScopedComponentProvider<LoggedInComponent, ?> getParentComponentBuilder() {
        return parentBuilder;
    }
}
