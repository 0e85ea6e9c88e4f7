/*
 * Stores the latest selection and position, giving the previous and new values to a callback
 * before replacing them.
 */
package app.reward.ui

import android.widget.RadioButton

class SingleSelectionTracker<V : Any> {
    internal var old: V? = null
    var lastPosition = -1
    val noOpBlock: (V?, V) -> Unit = { _, _ -> }

    fun preserver(block: (old: V?, new: V) -> Unit = noOpBlock, new: V, position: Int = -1) {
        block(old, new)
        lastPosition = position
        old = new
    }

    /**
     * Unchecks the stored value as a RadioButton and clears both fields.
     */
    fun resetRadioButton() {
        if (old != null) {
            (old as RadioButton).apply {
                isChecked = false
            }

            old = null
            lastPosition = -1
        }
    }
}
