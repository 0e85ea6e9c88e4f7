/*
 * Extension helpers on EditText that show or hide the soft keyboard through InputMethodManager and
 * attach editor and touch listeners.
 */
package app.keyboard

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

fun EditText.hideSoftKeyboard() {
    // Focus is cleared before the keyboard is hidden, so the field no longer holds the cursor.
    clearFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(windowToken, 0)
}

// The search action hides the keyboard and then invokes the callback.
fun EditText.onSearch(callback: () -> Unit) {
    setOnEditorActionListener(object : TextView.OnEditorActionListener {
        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            // Only the search action is consumed; returning false for other actions leaves them to
            // default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                this@onSearch.hideSoftKeyboard()
                callback()
                return true
            }
            return false
        }
    })
}

fun EditText.scrollableInsideScrollView() {
    // Every field shares one stateless listener object.
    setOnTouchListener(ScrollTouchListener)
}

fun EditText.showKeyboard() {
    // Focus is requested first because showSoftInput acts on the focused view.
    requestFocus()
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_FORCED);
}
