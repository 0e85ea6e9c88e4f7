/*
 * Builds a SpannableString with chosen substrings in bold or color. applyStyle adds spans to
 * existing text, and formatWithStyle first puts each StyledString's text into a format string and
 * then styles the result.
 */
package app.util

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorInt

data class StyledString(val text: String, val appliedStyles: List<TextStyle>)

sealed class TextStyle {
  object BoldStyle : TextStyle()
  data class ColoredText(@ColorInt val color: Int) : TextStyle()
  //Todo : add your style here
}

fun String.applyStyle(parts: List<StyledString>): SpannableString {
  val spannable = SpannableString(this)
  // Parts whose text does not occur are skipped, and each remaining part styles only the first
  // occurrence that indexOf finds.
  val partsToApplyStyle = parts.filter { this.contains(it.text) }

  partsToApplyStyle.forEach { part ->
    part.appliedStyles.forEach { style ->
      when (style) {
        is TextStyle.BoldStyle ->
          spannable.setSpan(StyleSpan(Typeface.BOLD),
              this.indexOf(part.text),
              this.indexOf(part.text) + part.text.length,
              Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        is TextStyle.ColoredText ->
          spannable.setSpan(ForegroundColorSpan(style.color),
              this.indexOf(part.text),
              this.indexOf(part.text) + part.text.length,
              Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
      }
    }
  }

  return spannable
}

/**
 * Returns null when String.format throws, for example on too few arguments. Styling then targets
 * the first match anywhere in the formatted text, which can be template text equal to an argument.
 */
fun String.formatWithStyle(formatArgs: List<StyledString>): SpannableString? =
    runCatching { String.format(this, *formatArgs.map { it.text }.toTypedArray()) }
        .getOrNull()
        ?.applyStyle(formatArgs)
