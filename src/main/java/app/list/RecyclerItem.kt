/*
 * Pairs a list item with the integer view type it renders as.
 */
package app.list

data class RecyclerItem<out ITEM>(val item: ITEM, val itemType: Int)
