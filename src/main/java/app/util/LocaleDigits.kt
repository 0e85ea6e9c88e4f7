/*
 * Formats numbers and strings for display in the locale read from localePref(): it converts
 * between ASCII and Persian digits, inserts thousands separators, builds price and distance
 * labels, and converts between dp and px. toLocaleDigits, toLocalePrice and toDistanceFormat
 * return an empty string for any locale other than fa, iw and en.
 */
package app.util

import android.util.DisplayMetrics
import app.util.LocaleKt.localePref
import java.text.DecimalFormat

/**
 * Works on characters, so it accepts ASCII or Persian digits. A leading minus and everything from
 * the first '.' on get no separators; "-1234.5" gives start 1 and end 5, so en yields "-1,234.5".
 */
fun addThousandsSeparators(num: String): String {
    val numSeparators = StringBuilder()
    val locale by localePref()
    val start = if (num.startsWith("-")) 1 else 0
    val end = num.indexOf('.').let { if (it < 0) num.length else it }
    for (i in num.indices) {
        numSeparators.append(num[i])
        // Appends a separator after an integer digit when the integer digits left, counting itself,
        // are 1 mod 3 and it is not the last, so "1234567" becomes "1,234,567". Locales other than
        // fa, en and iw get no separators.
        if (i >= start && i < end && (end - i) % 3 == 1 && i != end - 1) {
            when (locale) {
                "fa" -> numSeparators.append("٬")
                "en" -> numSeparators.append(",")
                "iw" -> numSeparators.append("٬")
            }
        }
    }
    return numSeparators.toString()
}

/**
 * Adding 0.5 before toInt truncation rounds non-negative values to the nearest int: 10dp at
 * density 2.625 is 26.25 + 0.5, giving 26.
 */
fun dpToPx(dp: Float, metrics: DisplayMetrics): Int {
    return (dp * metrics.density + 0.5f).toInt()
}

/* Returning arabic numbers from Persian digits */
fun String.getNumericChars(): String {
    // Unlike toEnglishDigits, this drops every character that is not a Persian or ASCII digit, so
    // "۰۹۱۲-34" becomes "091234".
    val nums = StringBuffer("")
    val persianNumbers = arrayOf("۰", "۱", "۲", "۳", "۴", "۵", "۶", "۷", "۸", "۹")
    val numbers = arrayOf("0", "1", "2", "3", "4", "5", "6", "7", "8", "9")
    for (j in 0..this.length - 1) {
        for (i in 0 until persianNumbers.size) {
            if (this[j].toString() == persianNumbers[i] || this[j].toString() == numbers[i]) {
                nums.append(numbers[i])
                break
            }
        }
    }
    return nums.toString()
 }

fun String.isMobileNumber(): Boolean {
    // matches needs the whole string to fit: it must start with 09, or with +98, an optional dash
    // or space, then 9.
    return this.matches(Regex("(09|\\+98(-| )?9).*"))
}

fun String.isNegative(): Boolean = startsWith("-")

fun pxToDp(px: Int, metrics: DisplayMetrics): Float {
    // 27px at density 2.625 gives 26.5 / 2.625 ≈ 10.1, which rounds to 10.
    return Math.round((px - 0.5f) / metrics.density).toFloat()
}

fun secToMinSecTime(time: Int): String {
    // Seconds are padded to two digits through tens and units, minutes are not: 125 gives "2:05".
    return "${time / 60}:${(time % 60) / 10}${(time % 60) % 10}"
}

fun Float.toDistanceFormat(): String {
    val locale by localePref()

    var km = "km"
    var m = "m"
    when (locale) {
        "fa", "iw" -> {
            km = "کیلومتر"
            m = "متر"
        }
    }

    // The input is meters: below 1000 it prints whole meters, otherwise kilometers with at most
    // one decimal, so 2300f gives " 2.3 km" and 1000f gives " 1 km". Only NaN fails both
    // comparisons and reaches the final branch.
    return if (this < 1000) (" ${DecimalFormat("0").format(this)} $m").toString().toLocaleDigits()
    else if (this >= 1000)
        (" ${DecimalFormat("0.#").format(this / 1000)} $km").toString().toLocaleDigits()
    else ""
}

fun String.toEnglishDigits(): String {
    var enStr = this
    val persianDigits = arrayOf("۰", "۱", "۲", "۳", "۴", "۵", "۶", "۷", "۸", "۹")
    val englishDigits = arrayOf("0", "1", "2", "3", "4", "5", "6", "7", "8", "9")
    for (i in 0 until persianDigits.size) {
        enStr = enStr.replace(persianDigits[i].toRegex(), englishDigits[i])
    }
    return enStr
}

/**
 * Because the receiver is typed Number, the fa/iw branch uses the Number overload of
 * toPersianDigits, which moves a minus sign to the end, even for a Long.
 */
fun Number.toLocaleDigits(separator: Boolean): String {
    val locale by localePref()
    return when (locale) {
        "fa", "iw" -> this.toPersianDigits(separator)
        "en" -> if (separator) return addThousandsSeparators(this.toString())
        else this.toString()

        else -> ""
    }
}

/**
 * Always groups thousands, and a trailing space follows the currency word in both branches.
 */
fun Number.toLocalePrice(): String {
    val locale by localePref()
    return when (locale) {
        "fa", "iw" -> {
            (toPersianDigits(true).toString() + " " + "تومان ").toString()
        }
        "en" -> {
            (addThousandsSeparators(this.toString()) + " Tomans ").toString()
        }
        else -> ""
    }
}

fun String.toLocaleDigits(): String {
    val locale by localePref()
    return when (locale) {
        "fa", "iw" -> toPersianDigits()
        "en" -> this
        else -> ""
    }
}

fun String.toPersianDigits(): String {
    var faStr = this
    val persianDigits = arrayOf("۰", "۱", "۲", "۳", "۴", "۵", "۶", "۷", "۸", "۹")
    val englishDigits = arrayOf("0", "1", "2", "3", "4", "5", "6", "7", "8", "9")
    for (i in 0 until englishDigits.size) {
        faStr = faStr.replace(englishDigits[i].toRegex(), persianDigits[i])
    }
    return faStr
}

fun Number.toPersianDigits(separator: Boolean): String {
    val farsi = arrayOf("۰", "۱", "۲", "۳", "۴", "۵", "۶", "۷", "۸", "۹")
    var outFArNums = ""
    for (character in this.toString()) {
        if (Character.isDigit(character)) {
            // Subtracting 48, the code of '0', turns an ASCII digit into its index in farsi.
            outFArNums += farsi[character.toInt() - 48]
        } else {
            outFArNums += character
        }
    }

    // separate thousands
    if (separator) {
        outFArNums = addThousandsSeparators(outFArNums)
    }
    // move the minus sign to the end
    if (outFArNums.contains("-")) {
        // The separators are added while the minus is still leading, so under fa -1234 becomes
        // "-۱٬۲۳۴" and then "۱٬۲۳۴-".
        outFArNums = outFArNums.replace("-".toRegex(), "") + "-"
    }
    return outFArNums
}

/**
 * Kotlin picks this overload for a receiver statically typed Long; unlike the Number version, it
 * keeps the minus sign at the front.
 */
fun Long.toPersianDigits(separator: Boolean): String {
    val farsi = charArrayOf('۰', '۱', '۲', '۳', '۴', '۵', '۶', '۷', '۸', '۹')
    val outDigits = StringBuilder()
    val digits = this.toString()
    for (i in digits.indices) {
        if (Character.isDigit(digits[i])) {
            outDigits.append(farsi[digits[i] - '0'])
        } else {
            outDigits.append(digits[i])
        }
    }
    return if (separator) addThousandsSeparators(outDigits.toString()) else outDigits.toString()
}

fun String.toSignedLocaleDigits(): String {
    val locale by localePref()
    // For non-en locales the minus sign is stripped and appended after the converted digits: under
    // fa, "-12" becomes "۱۲-".
    return if (isNegative() && locale != "en")
        "${this.substring(1).toLocaleDigits()}-"
    else toLocaleDigits()
}

fun Int.amplitude() = if (this > 0) this else -1 * this
