/*
 * Builds WebViewController instances for a URL, and the two builders differ only in whether the
 * argument bundle asks the controller to change the status bar.
 */
package app.ride.referral;

import android.annotation.SuppressLint;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.ui.controller.WebViewController;

public final class WebViewLauncher {
    /**
     * Sets the status-bar flag to true, and a null url makes checkNotNullParameter throw before
     * any bundle is built.
     */
    @SuppressLint({"NewApi"})
    public static final WebViewController webViewFromMarketingCampaign(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        Bundle bundle = new Bundle();
        bundle.putBoolean(WebViewController.Companion.getARG_CHANGE_STATUS_BAR(), true);
        bundle.putString(WebViewController.Companion.getARG_URL(), url);
        return new WebViewController(bundle);
    }

    @SuppressLint({"NewApi"})
    public static final WebViewController webViewFromElseWhere(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        Bundle bundle = new Bundle();
        bundle.putBoolean(WebViewController.Companion.getARG_CHANGE_STATUS_BAR(), false);
        bundle.putString(WebViewController.Companion.getARG_URL(), url);
        return new WebViewController(bundle);
    }
}
