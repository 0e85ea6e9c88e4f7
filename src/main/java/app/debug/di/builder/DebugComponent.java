/*
 * Component contract whose nested builder has a single build() method that returns the component.
 */
package app.debug.di.builder;

public interface DebugComponent {

    interface DebugComponentBuilder {
        DebugComponent build();
    }
}
