package taxi.tap30.passenger.domain.entity

/** A full-page announcement as the older announcement screen carries it in its arguments. */
data class FullPageItem(val id: String, val title: String, val image: String, val body: String, val link: FullPageLink?, val displayLimit: Int)

data class FullPageLink(val title: String, val url: String)
