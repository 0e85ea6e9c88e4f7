/*
 * Text view that turns chosen phrases into tappable links drawn in the primary colour. makeLinks
 * wraps each given phrase in a ClickableSpan and installs LinkMovementMethod. Detaching drops the
 * movement method, and attaching restores it when the text still holds links.
 */
package taxi.tap30.core.ui

import android.content.Context
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.core.design.res.R

class LinkableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    fun makeLinks(vararg links: Pair<String, OnClickListener>) {
        val spannableString = SpannableString(this.text)
        for (link in links) {
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    // Collapses the selection to 0 to clear the highlight left on the tapped link;
                    // the cast relies on the text being set as SPANNABLE below.
                    Selection.setSelection((view as TextView).text as Spannable, 0)
                    view.invalidate()
                    link.second.onClick(view)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(context, R.color.colorPrimary)
                }
            }
            // Only the first occurrence in the current text is linked, and the phrase must be
            // present, because indexOf returns -1 otherwise.
            val startIndexOfLink = this.text.toString().indexOf(link.first)
            spannableString.setSpan(
                clickableSpan,
                startIndexOfLink,
                startIndexOfLink + link.first.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        movementMethod = LinkMovementMethod.getInstance()
        setText(spannableString, TextView.BufferType.SPANNABLE)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val current = text
        // Restores the movement method removed on detach, but only when no other method is set and
        // the text already holds clickable spans.
        if (movementMethod == null && current is Spanned &&
            current.getSpans(0, current.length, ClickableSpan::class.java).isNotEmpty()
        ) {
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Once detached, the links stop responding to taps until the view is attached again
        // and the movement method is set back.
        movementMethod = null
    }
}
