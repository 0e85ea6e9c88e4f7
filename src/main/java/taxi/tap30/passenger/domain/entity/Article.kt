/*
 * Holds one article's title, body and drawable image resource, with optional more-info link and
 * page details, and is Serializable so it can be passed whole.
 */
package taxi.tap30.passenger.domain.entity

import java.io.Serializable

data class Article(
    val title: CharSequence,
    val body: CharSequence,
    val imageResource: Int,
    val moreInfoUrl: CharSequence? = null,
    val articlePageMoreInfo: ArticlePageMoreInfo? = null,
    val articlePageMoreInfoDescription: String? = null
) : Serializable
