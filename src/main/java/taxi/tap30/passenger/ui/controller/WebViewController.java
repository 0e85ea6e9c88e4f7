/*
 * Shows a web page in an in-app WebView, with a progress bar driven by a ProgressWebViewClient.
 * The URL is read from ARG_URL each time the view attaches. When ARG_CHANGE_STATUS_BAR is set,
 * attaching switches the status bar to an opaque style with a dark tint, and leaving restores a
 * translucent, transparent style with a light tint. Back presses first step through the page
 * history and fall through to the base handling only when the WebView cannot go back. The view
 * fields are filled by WebViewController_ViewBinding, and a WebViewComponent built from the
 * application context injects dependencies.
 */
package taxi.tap30.passenger.ui.controller;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import butterknife.BindView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import taxi.tap30.passenger.play.R;

import app.arch.component.ScopedComponentProvider;
import app.di.builders.WebViewBuilder;
import app.di.components.feature.WebViewComponent;
import app.ui.StatusBarStyler;
import app.ui.base.BaseController;
import app.ui.webview.ProgressWebViewClient;

public final class WebViewController extends BaseController<WebViewComponent> {
    public static final String ARG_URL = "arg_url";
    public static final String ARG_CHANGE_STATUS_BAR = "arg_change_status_bar";

    @BindView(R.id.webview_webview) public WebView webView;
    @BindView(R.id.framelayout_webview_root) public FrameLayout rootLayout;
    @BindView(R.id.progressbar_webview) public MaterialProgressBar loading;

    public final int layoutId = R.layout.controller_webview;

    /**
     * Set on every attach from the arguments.
     */
    public String url;

    public WebViewController(final Bundle args) {
        super(args);
    }

    @Override public int getLayoutId() {
        return layoutId;
    }

    public final MaterialProgressBar getLoading() {
        return loading;
    }

    public final FrameLayout getRootLayout() {
        return rootLayout;
    }

    public final WebView getWebView() {
        return webView;
    }

    public final void setLoading(MaterialProgressBar loading) {
        this.loading = loading;
    }

    public final void setRootLayout(FrameLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    public final void setWebView(WebView webView) {
        this.webView = webView;
    }

    /**
     * After going back inside the WebView, the method returns true so the press is consumed.
     * Otherwise it returns whatever the base handling returns.
     */
    @Override public boolean handleBack() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            // Undoes the style set in onAttach, but only on the path that hands back to the base
            // handling, not on back steps within the page history.
            if (getArgs().getBoolean(ARG_CHANGE_STATUS_BAR, false)) {
                StatusBarStyler.zero(getActivity()).lightStatusBarTint().translucent(true).statusBarColor(android.R.color.transparent).dawn();
            }
            return super.handleBack();
        }
        return true;
    }

    @Override public void onAttach(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onAttach(view);

        hideKeyboard();

        // A missing ARG_URL falls back to an empty string instead of null, so loadUrl always
        // receives a non-null value.
        url = getArgs().getString(ARG_URL, "");

        if (getArgs().getBoolean(ARG_CHANGE_STATUS_BAR, false)) {
            StatusBarStyler.zero(getActivity()).translucent(false).darkStatusBarTint().dawn();
        }

        // Both clients are installed before loadUrl, so the progress bar also tracks the first
        // load.
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new ProgressWebViewClient(loading));
        webView.loadUrl(url);
    }

    @Override public ScopedComponentProvider<WebViewComponent, ?> getComponentBuilder() {
        Context applicationContext = getApplicationContext();
        // Throws if getApplicationContext returns null, so no builder is created without a
        // context.
        Intrinsics.checkNotNull(applicationContext);
        return new WebViewBuilder(applicationContext);
    }

    @Override public void injectDependencies(WebViewComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        component.injectTo(this);
    }

    /**
     * Exposes the two argument keys through getters and holds no state.
     */
    public static final class WebViewControllerCompanion {
        public final String getARG_URL() {
            return ARG_URL;
        }

        public final String getARG_CHANGE_STATUS_BAR() {
            return ARG_CHANGE_STATUS_BAR;
        }

        public WebViewControllerCompanion() {
        }

        public WebViewControllerCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final WebViewController.WebViewControllerCompanion Companion = new WebViewController.WebViewControllerCompanion(null);
}
