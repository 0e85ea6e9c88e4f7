/*
 * Injects the FAQ subcategory controller. It is a leaf component whose builder, exposed by
 * RootComponent, takes no modules.
 */
package app.di.components.feature;

import taxi.tap30.passenger.ui.controller.FaqSubcategoryController;

public interface FaqSubcategoryComponent {

    void inject(FaqSubcategoryController faqSubcategoryController);

    interface FaqSubcategoryComponentBuilder {
        FaqSubcategoryComponent build();
    }
}
