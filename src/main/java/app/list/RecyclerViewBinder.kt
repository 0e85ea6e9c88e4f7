package app.list

import android.view.View

/**
 * Contravariant in ITEM, so a binder for Any fits any item type; the action may receive a null
 * item.
 */
data class RecyclerViewBinder<in ITEM>(
        val layoutId: Int,
        val itemType: Int,
        val viewHolderAction: (View, ITEM?) -> Unit) {
    /**
     * Item types -1 and -2 belong to the loading and retry rows.
     */
    companion object {
        // Item type -1 marks the loading row
        fun forLoading(layoutId: Int, viewHolderAction: (View, Any?) -> Unit): RecyclerViewBinder<Any> {
            return RecyclerViewBinder(layoutId, -1, viewHolderAction)
        }

        // Item type -2 marks the retry row
        fun forRetry(layoutId: Int, viewHolderAction: (View, Any?) -> Unit): RecyclerViewBinder<Any> {
            return RecyclerViewBinder(layoutId, -2, viewHolderAction)
        }

        /** A binder whose action runs on the row's view with the row's (non-null) item. */
        operator fun <ITEM> invoke(layoutRes: Int, viewType: Int, bind: View.(ITEM) -> Unit): RecyclerViewBinder<ITEM> =
            RecyclerViewBinder(layoutRes, viewType) { view, item -> view.bind(item!!) }

        @Suppress("UNUSED_PARAMETER")
        fun <ITEM> forLoading(layoutRes: Int, bind: View.() -> Unit): RecyclerViewBinder<Any> = forLoading(layoutRes) { view, _ -> view.bind() }

        @Suppress("UNUSED_PARAMETER")
        fun <ITEM> forRetry(layoutRes: Int, bind: View.() -> Unit): RecyclerViewBinder<Any> = forRetry(layoutRes) { view, _ -> view.bind() }
    }
}
