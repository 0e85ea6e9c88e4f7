package app.pairs

import kotlin.jvm.internal.Lambda

/**
 * Two-argument function that combines its arguments into a [Pair].
 */
object ToPairFunction : Lambda<Pair<Any?, Any?>>(2), Function2<Any?, Any?, Pair<Any?, Any?>> {
    /**
     * Keeps argument order and passes nulls through unchanged into the pair.
     */
    override fun invoke(first: Any?, second: Any?): Pair<Any?, Any?> = first to second
}
