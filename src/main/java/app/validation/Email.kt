/*
 * Wraps a raw string, and match tests the whole of it against the pattern.
 */
package app.validation

@JvmInline
value class Email(val raw: String) {
    fun match() = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(raw)
}
