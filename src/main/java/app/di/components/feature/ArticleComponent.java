/*
 * Component that injects the article screen, created through its nested builder with no modules.
 */
package app.di.components.feature;

import taxi.tap30.passenger.ui.controller.ArticleScreen;

public interface ArticleComponent {

    interface ArticleComponentBuilder {

        ArticleComponent build();
    }

    void injectTo(ArticleScreen articleScreen);
}
