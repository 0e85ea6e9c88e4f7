/*
 * Matches the whole string: an optional +98, 0098 or 0, then 9 and nine digits.
 */
package app.validation

@JvmInline
value class PhoneNumber(val phoneNumber: String) {
    fun match() = Regex("(\\+98|0098|0)?9\\d{9}").matches(phoneNumber)
}
