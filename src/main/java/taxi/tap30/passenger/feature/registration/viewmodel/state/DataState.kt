/*
 * A result state that carries loaded data, narrowing data to T.
 */
package taxi.tap30.passenger.feature.registration.viewmodel.state

class DataState<out T>(override val data: T) : ResultState<T>(data)
