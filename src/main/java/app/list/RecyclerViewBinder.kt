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
    }
}
