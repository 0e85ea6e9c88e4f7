package app.widget2;

/**
 * Implementations refresh the widget selected by the given type string.
 */
public interface WidgetUpdater {
    void updateWidget(String type);
}
