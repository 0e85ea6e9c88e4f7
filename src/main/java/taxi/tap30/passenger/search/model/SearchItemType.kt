package taxi.tap30.passenger.search.model

import taxi.tap30.api.SearchResultItemDto

/** What a search result row stands for, from its type string. */
enum class SearchItemType { Favorite, Suggestion, Place }

fun SearchResultItemDto.getSuggestionType(): SearchItemType = when (type) {
    "FAVORITE" -> SearchItemType.Favorite
    "SUGGESTION" -> SearchItemType.Suggestion
    else -> SearchItemType.Place
}
