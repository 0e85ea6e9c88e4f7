package app.list

import kotlin.reflect.KClass

/**
 * A [BaseListAdapter] whose header items (instances of [headerClass]) can be collapsed: a collapsed
 * header hides the items after it up to the next header.
 */
open class CollapsibleListAdapter<T : Any>(private val headerClass: KClass<*>) : BaseListAdapter<T>() {
    private val allItems = ArrayList<T>()
    private val collapsed = HashSet<T>()

    override fun setItemsAndNotify(newList: List<T>) {
        allItems.clear()
        allItems.addAll(newList)
        collapsed.retainAll(newList.toSet())
        showVisible()
    }

    /** Shows newList with every header collapsed except those in expandedItems. */
    fun setItemsAndNotify(newList: List<T>, expandedItems: List<T>) {
        collapsed.clear()
        collapsed.addAll(newList.filter { headerClass.isInstance(it) && it !in expandedItems })
        setItemsAndNotify(newList)
    }

    fun isItemCollapsed(item: T) = item in collapsed

    fun toggle(item: T) {
        if (!collapsed.remove(item)) collapsed.add(item)
        showVisible()
    }

    private fun showVisible() {
        var hidden = false
        super.setItemsAndNotify(allItems.filter { item ->
            if (headerClass.isInstance(item)) { hidden = item in collapsed; true } else !hidden
        })
    }
}
