/*
 * Data for an FAQ list answer row, with optional extra info.
 */
package app.loyalty.store

import app.loyalty.model.MoreInfo

data class ChildFAQItem(
        val answer: String,
        val moreInfo: MoreInfo?
) : FaqListItem()
