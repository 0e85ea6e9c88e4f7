/*
 * Wraps a section header's text. Any two headers count as the same row, and only a change in text,
 * not forceChange, triggers a rebind.
 */
package app.ride.preview

data class HeaderModel(val header: String) : EvvoMexAdapterModel() {
    override fun isTheSameAs(evvoMexAdapterModel: EvvoMexAdapterModel): Boolean {
        return evvoMexAdapterModel is HeaderModel
    }

    override fun isContentTheSameAs(evvoMexAdapterModel: EvvoMexAdapterModel, forceChange: Boolean): Boolean {
        return this == evvoMexAdapterModel
    }

    override fun toString(): String = "EvvoMexHeaderModel(header=$header)"
}
