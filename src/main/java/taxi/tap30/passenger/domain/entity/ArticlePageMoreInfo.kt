/*
 * Extra-info kinds for an article page; SHARE_RIDE_REMINDER is the only one.
 */
package taxi.tap30.passenger.domain.entity

enum class ArticlePageMoreInfo { SHARE_RIDE_REMINDER }
