/*
 * Wraps the list of available service category names as plain strings.
 */
package taxi.tap30.passenger.domain.entity

data class AvailableServiceCategoriesData(
    val availableServiceCategories: List<String>
)
