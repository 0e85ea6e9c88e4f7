/*
 * Holds a category list's expand/collapse flag as observable state, and keeps the chosen category,
 * chosen service key and maxSize as plain fields outside that state. maxSize is the service count
 * of the selected category. When nothing is selected, it is the largest service count in the last
 * list passed to setMaxSize. Call setMaxSize before setSelectedCategory, because the latter looks
 * the category up in that stored list.
 */
package app.torvavex

import app.common.dispatch.DispatcherProvider
import app.common.mvi.StateViewModel
import taxi.tap30.passenger.datastore.TorvaVexServiceKey

class TorvaVexCategoriesViewModel(coroutineDispatcherProvider: DispatcherProvider) :
    StateViewModel<TorvaVexCategoriesViewModel.State>(
        initialState = State()
    ) {

    data class State(
        var isExpanded: Boolean = false
    )

    private var maxSize: Int = 0
    private var categories: List<TorvaVexCategory> = emptyList()
    private var selectedCategory: TorvaVexCategory? = null
    private var selectedServiceKey: TorvaVexServiceKey? = null

    fun getSelectedServiceKey(): TorvaVexServiceKey? {
        return selectedServiceKey
    }

    fun getMaxSize(): Int = maxSize

    fun getSelectedCategory(): TorvaVexCategory? = selectedCategory

    fun changeState() {
        when (currentState.isExpanded) {
            true -> {
                collapse()
            }
            else -> {
                expand()
            }
        }
    }

    fun collapse() {
        applyState {
            copy(isExpanded = false)
        }
    }

    fun expand() {
        applyState {
            copy(isExpanded = true)
        }
    }

    /**
     * Clears the selection and maxSize but keeps the stored categories list.
     */
    fun reset() {
        collapse()
        maxSize = 0
        selectedServiceKey = null
        selectedCategory = null
    }

    fun setMaxSize(items: List<TorvaVexCategory>) {
        categories = items
        maxSize = 0
        // The selected category must be in items by key, because first throws otherwise. The run
        // branch below runs only when nothing is selected, since the second let always yields
        // Unit.
        selectedCategory
            ?.let { selected ->
                items.first { it.key == selected.key }
            }
            ?.let {
                maxSize = it.services.size
            }
            ?: run {
                // For example, categories with 3 and 5 services give 5, while an empty items list
                // leaves maxSize at 0.
                maxSize = items.maxByOrNull {
                    it.services.size
                }?.services?.size
                    ?: maxSize
            }
    }

    fun setSelectedCategory(selectedCategory: TorvaVexCategory) {
        this.selectedCategory = selectedCategory
        // If the key is not in the stored list, the previous maxSize is kept.
        maxSize = categories.firstOrNull {
            it.key == selectedCategory.key
        }?.services?.size ?: maxSize
    }

    fun setSelectedServiceKey(selectedServiceKey: TorvaVexServiceKey) {
        this.selectedServiceKey = selectedServiceKey
    }
}
