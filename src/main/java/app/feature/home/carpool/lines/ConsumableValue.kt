package app.feature.home.carpool.lines

/**
 * A value that an observer takes once: consume gives it the first time and null after.
 */
class ConsumableValue<T>(private val value: T) {
    private var consumed = false

    fun consume(): T? = if (consumed) null else value.also { consumed = true }
}
