/*
 * The base of the result states, covariant in T; data is null for the states without data.
 */
package taxi.tap30.passenger.feature.registration.viewmodel.state

abstract class ResultState<out T>(open val data: T?)
