package app.feature.home.carpool.lines

/** A value handed to observers once, wrapped so a replayed LiveData value can be told apart. */
class ConsumableValue<T>(val value: T)
