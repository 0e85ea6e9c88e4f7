package app.resource.ids

/**
 * The steps of the ride preview flow. The steps carry no state; compare them by identity.
 */
sealed class NavigationStep {
    object Initial : NavigationStep()
    object CategorySelection : NavigationStep()
    object CollapsedCategories : NavigationStep()
    object ExpandedCategories : NavigationStep()
    object PreservedStep : NavigationStep()
    object TorvaVex : NavigationStep()
    object Guide : NavigationStep()
    object GuideToLines : NavigationStep()
    object LineSelection : NavigationStep()
    object RideRequestOption : NavigationStep()
    object DeliveryDetail : NavigationStep()
    object EditDestination : NavigationStep()
    object PickupSuggestionResolved : NavigationStep()
    object PreBook : NavigationStep()
    object RequestMoto : NavigationStep()
    object RequestRide : NavigationStep()
}
