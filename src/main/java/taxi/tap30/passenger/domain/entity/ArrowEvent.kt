/*
 * Event carrying an arrow state, either burger or burger with notification.
 */
package taxi.tap30.passenger.domain.entity

data class ArrowEvent(val state: ArrowState) {
    enum class ArrowState {
        BURGER,
        BURGER_NOTIFICATION
    }
}
