/*
 * Carries a suggested origin point and optional extra candidate points, both nullable.
 */
package taxi.tap30.passenger.domain.entity

data class OriginSuggestion(
    val suggestedOrigin: Coordinates?,
    val additionalSuggestedOrigins: List<Coordinates>?
)
