/*
 * Shows a loading view while a WebView page loads and hides it when the page finishes.
 */
package app.ui.webview

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

class ProgressWebViewClient(private val loading: View) : WebViewClient() {
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        loading.visibility = View.VISIBLE
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // GONE frees the indicator's space in the layout once loading ends.
        loading.visibility = View.GONE
    }
}
