/*
 * Pairs a search place with its suggestion kind, which is default, favorite or undefined.
 */
package taxi.tap30.passenger.domain.entity

data class SearchSuggestion(
    val place: SearchPlace,
    val type: SearchSuggestionType
)

enum class SearchSuggestionType { DEFAULT, FAVORITE, UNDEFINED }
