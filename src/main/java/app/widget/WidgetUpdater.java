/*
 * A single-method interface that receives a widget type string.
 */
package app.widget;

public interface WidgetUpdater {
    void updateWidget(String type);
}
