/*
 * Shared no-argument callback that does nothing and returns Unit.
 */
package taxi.tap30.passenger.feature.home.newridepreview

object EmptyResultHandler : () -> Unit {
    override fun invoke() = Unit
}
