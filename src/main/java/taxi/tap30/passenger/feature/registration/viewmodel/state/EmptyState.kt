/*
 * A single shared data-less state; it fits any ResultState because it is typed Nothing.
 */
package taxi.tap30.passenger.feature.registration.viewmodel.state

object EmptyState : ResultState<Nothing>(null)
