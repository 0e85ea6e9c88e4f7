/*
 * Pairs a title with a value; only selected is mutable, changing equality and hash.
 */
package app.feature.safety.contacts

data class Option(
    val title: String,
    val value: String,
    var selected: Boolean
)
