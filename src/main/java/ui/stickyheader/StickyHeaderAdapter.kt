package ui.stickyheader

import android.view.View
import app.list.AdapterItemLayout
import app.list.BaseListAdapter
import kotlin.reflect.KClass

/**
 * A list whose items of headerClass head the items below them; pair it with StickyHeaderDecoration,
 * which draws the current header, bound like its row, over the top of the list.
 */
abstract class StickyHeaderAdapter<T : Any>(private val headerClass: KClass<out T>) : BaseListAdapter<T>(), StickyHeaderCallbacks {

    override fun isHeader(position: Int) = position in items.indices && headerClass.isInstance(items[position])

    override fun getHeaderPositionForItem(itemPosition: Int) = (itemPosition downTo 0).firstOrNull { isHeader(it) } ?: 0

    @Suppress("UNCHECKED_CAST")
    override fun bindHeaderData(header: View, headerPosition: Int) {
        val item = items.getOrNull(headerPosition) ?: return
        (layouts.firstOrNull { it.clazz.isInstance(item) } as AdapterItemLayout<T>?)?.handler?.invoke(header, item, headerPosition)
    }
}
