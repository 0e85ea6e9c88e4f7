/*
 * Defines keyed list entries: text that may carry a rating reason question, and a badge with an
 * icon.
 */
package app.ride

import taxi.tap30.passenger.domain.entity.RatingReasonQuestion

sealed class ListItem(open val key: String) {
    data class Text(val text: String, override val key: String
    , val param: RatingReasonQuestion?
    ) :
        ListItem(key)

    data class Badge(val text: String, override val key: String,val icon:String) :
        ListItem(key)
}
