package app.ui

import android.text.SpannableString
import android.text.SpannableStringBuilder

/**
 * allows you format a string like this:
 * "Map %s has %s"
 * val changed = "Map %s has %s".formatSpannableString(listOf(SpannableString("hello there"), SpannableString("a secret"))) to
 * "Map hello there has a secret"
 */
fun String.formatSpannableString(array: List<SpannableString>, flag: String = "%s"): CharSequence {
    val sb = SpannableStringBuilder(this)
    var i = 0
    do {
        // The search restarts from the beginning, so a placeholder inside an inserted item is also
        // replaced. More placeholders than items throws.
        val index = sb.indexOf(flag)
        if (index != -1) {
            sb.replace(index, index + flag.length, array[i])
            i++
        }
    } while (index != -1)
    return sb
}

fun Int.toLocaleOrdinal() = PersianUtils.Companion.getOrdinal(this)
