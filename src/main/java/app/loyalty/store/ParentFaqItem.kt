/*
 * Data for an FAQ list question row.
 */
package app.loyalty.store

data class ParentFAQItem(
        val question: String
) : FaqListItem()
