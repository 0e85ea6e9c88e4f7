/*
 * Event object that carries a bottom sheet's state as one boolean.
 */
package taxi.tap30.passenger.domain.entity

data class BottomSheetStateChangeEvent(val state: Boolean)
