/*
 * Describes the ARTICLE scope under LOGGED_IN and builds an ArticleComponent from a
 * LoggedInComponent. Unlike ArticleDetailsScopeBuilder, it keeps no parent builder. Each
 * getParentComponentBuilder call makes a new LoggedInScopeBuilder from this builder's context.
 * There are no null checks, so a null parent component fails on the articleComponent() call.
 */
package app.di.builders;

import android.content.Context;

import app.arch.component.ScopedComponentProvider;
import app.di.components.feature.ArticleComponent;
import app.di.components.feature.LoggedInComponent;
import app.navigation.screen.Screen;

public class ArticleScopeBuilder extends ScopedComponentProvider<ArticleComponent, LoggedInComponent> {

    public ArticleScopeBuilder(Context context) {
        super(context);
    }

    @Override
    public Screen scope() {
        return Screen.ARTICLE;
    }

    @Override
    public Screen parentScope() {
        return Screen.LOGGED_IN;
    }

    @Override
    public ArticleComponent createComponent(LoggedInComponent parentComponent) {
        return parentComponent.articleComponent().build();
    }

    @Override
    public ScopedComponentProvider<LoggedInComponent, ?> getParentComponentBuilder() {
        return new LoggedInScopeBuilder(getContext());
    }
}
