/*
 * Wraps a ride suggestion as a list row. Any two suggestions count as the same row, and rebinding
 * depends only on equality of the wrapped suggestion.
 */
package app.ride.preview

data class SuggestionModel(val suggestion: EvvoMex) :
    EvvoMexAdapterModel() {
    override fun isTheSameAs(evvoMexAdapterModel: EvvoMexAdapterModel): Boolean {
        return evvoMexAdapterModel is SuggestionModel
    }

    override fun isContentTheSameAs(evvoMexAdapterModel: EvvoMexAdapterModel, forceChange: Boolean): Boolean {
        return this == evvoMexAdapterModel
    }

    override fun toString(): String = "EvvoMexSuggestion(suggestion=$suggestion)"
}
