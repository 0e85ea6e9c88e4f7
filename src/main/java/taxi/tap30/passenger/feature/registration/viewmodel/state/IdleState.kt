/*
 * A single shared data-less state, kept apart from EmptyState; both hold null.
 */
package taxi.tap30.passenger.feature.registration.viewmodel.state

object IdleState : ResultState<Nothing>(null)
