/*
 * Event object that carries a bottom sheet's state as an integer.
 */
package taxi.tap30.passenger.domain.entity

data class BottomSheetStateEvent(val state: Int)
