/*
 * Component that injects the article details screen; its builder takes no modules and only builds.
 */
package app.di.components.feature;

import taxi.tap30.passenger.ui.controller.ArticleDetailsScreen;

public interface ArticleDetailsComponent {

    interface ArticleDetailsComponentBuilder {

        ArticleDetailsComponent build();
    }

    void injectTo(ArticleDetailsScreen articleDetailsScreen);
}
