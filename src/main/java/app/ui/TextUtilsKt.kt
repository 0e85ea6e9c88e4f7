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
    var start = 0
    do {
        // The search continues after the last inserted item, so text inside an inserted item is left
        // as it is. More placeholders than items throws.
        val index = sb.indexOf(flag, start)
        if (index != -1) {
            sb.replace(index, index + flag.length, array[i])
            start = index + array[i].length
            i++
        }
    } while (index != -1)
    return sb
}

fun Int.toLocaleOrdinal() = PersianUtils.Companion.getOrdinal(this)
