/*
 * Component with no injection targets of its own, created through a builder that takes no modules.
 */
package app.di.components.feature;

public interface ProductSelectionComponent {

    interface ProductSelectionComponentBuilder {
        ProductSelectionComponent build();
    }
}
