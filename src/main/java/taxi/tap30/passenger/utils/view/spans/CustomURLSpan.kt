package taxi.tap30.passenger.utils.view.spans

import android.text.TextPaint
import android.text.style.URLSpan

/** A link span that opens [url] and is drawn without an underline. */
class CustomURLSpan(url: String) : URLSpan(url) {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
