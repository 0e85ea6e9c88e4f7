/*
 * Four callbacks; showNoInternet takes a cellular-data flag and returns a boolean.
 */
package app.ui;

public interface NoInternetListener {
    void goToInternetSettings();

    void goToOBP();

    void onNoInternetDialogDismissed();

    boolean showNoInternet(boolean checkCellularDataAlso);
}
