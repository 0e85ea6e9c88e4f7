/*
 * Contract with two entry points: opening the full page from a Context, or opening the home page
 * from an Activity.
 */
package app.resource.ids;

import android.app.Activity;
import android.content.Context;

public interface HomeNavigator {
    void openFullPage(Context context);

    void openHomePage(Activity activity);
}
