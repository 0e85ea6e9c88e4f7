/*
 * Implements ScreenNavigator by opening BankResultActivity with the deep link, either straight
 * from an activity or, when a result is awaited, from a fragment.
 */
package app.deeplink;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.loyalty.model.ScreenNavigator;

import taxi.tap30.passenger.ui.controller.BankResultActivity;

public final class DeepLinkNavigator implements ScreenNavigator {

    @Override
    public void navigate(final Activity activity, String deepLink) {
        // Hands the deep link to BankResultActivity under extra_token, always with isBank set.
        Intent intent = new Intent(activity, BankResultActivity.class)
                .putExtra("extra_token", deepLink)
                .putExtra("isBank", true);

        intent.addCategory(Intent.CATEGORY_LAUNCHER);

        activity.startActivity(intent);
    }

    @Override
    public void navigate(final Fragment fragment, Activity activity, String deepLink) {
        // Builds the same intent as the Activity overload: the activity only serves as the Context
        // for the target class, while the fragment does the launch.
        Intent intent = new Intent(activity, BankResultActivity.class)
                .putExtra("extra_token", deepLink)
                .putExtra("isBank", true);

        intent.addCategory(Intent.CATEGORY_LAUNCHER);

        // Request code 11 lets the fragment's onActivityResult recognise the result of this
        // launch.
        fragment.startActivityForResult(intent, 11);
    }

}
