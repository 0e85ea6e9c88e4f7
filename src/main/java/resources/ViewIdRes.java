/*
 * Copies twelve view ids from the app's R class into this package, under the same names.
 * findViewById on an inflated layout resolves each id to its view, or returns null when that
 * layout has no view with the id.
 */
package resources;

import taxi.tap30.passenger.play.R;

/** View ids, by name. */
public final class ViewIdRes {
    public static final int button_dialog_negative = R.id.button_dialog_negative;
    public static final int button_dialog_positive = R.id.button_dialog_positive;
    public static final int primaryButtonMaterialButton = R.id.primaryButtonMaterialButton;
    public static final int root_layout = R.id.root_layout;
    public static final int secondaryButtonMaterialButton = R.id.secondaryButtonMaterialButton;
    public static final int textview_dialog_description = R.id.textview_dialog_description;
    public static final int textview_progressdialog_description = R.id.textview_progressdialog_description;
    public static final int textview_dialog_title = R.id.textview_dialog_title;
    public static final int imageview_fancytoolbar_close = R.id.imageview_fancytoolbar_close;
    public static final int textview_fancytoolbar_title = R.id.textview_fancytoolbar_title;
    public static final int textview_fancytoolbar_menu = R.id.textview_fancytoolbar_menu;
    public static final int mapTooltipTextView = R.id.mapTooltipTextView;
}
