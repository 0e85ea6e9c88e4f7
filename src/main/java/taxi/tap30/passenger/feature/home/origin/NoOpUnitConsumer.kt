/*
 * A Unit callback that ignores every call, for places needing a listener.
 */
package taxi.tap30.passenger.feature.home.origin

object NoOpUnitConsumer : (Unit) -> Unit {
    override fun invoke(it: Unit) {}
}
