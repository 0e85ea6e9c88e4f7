package taxi.tap30.passenger.domain.entity

/**
 * No state; either [Data] with a value or [None].
 */
abstract class Optional<out T>
