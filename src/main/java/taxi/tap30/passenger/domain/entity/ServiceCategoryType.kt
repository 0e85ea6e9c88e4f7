/*
 * Service category types; LINE is the only constant.
 */
package taxi.tap30.passenger.domain.entity

enum class ServiceCategoryType {
    LINE
}
