/*
 * Assigns WebViewController's WebView, root FrameLayout and progress bar from the inflated layout,
 * and unbind clears those three fields once. No listeners are set here. Each lookup throws if its
 * id is missing or its view has a different type.
 */
package taxi.tap30.passenger.ui.controller;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import taxi.tap30.passenger.play.R;

public final class WebViewController_ViewBinding implements Unbinder {
  public WebViewController target;

  public WebViewController_ViewBinding(WebViewController target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webview_webview, "field 'webView'", WebView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.framelayout_webview_root, "field 'rootLayout'", FrameLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.progressbar_webview, "field 'loading'", MaterialProgressBar.class);
  }

  @Override
  public void unbind() {
    WebViewController target = this.target;
    // A second call finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.rootLayout = null;
    target.loading = null;
  }
}
