/*
 * Carries a bottom sheet's slide offset as an immutable event value.
 */
package taxi.tap30.passenger.domain.entity

data class BottomSheetOnSlideOffsetEvent(
    val slideOffset:Float
)
