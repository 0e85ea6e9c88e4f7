/*
 * EditText extensions that show or hide the soft keyboard through InputMethodManager and run a
 * callback on the IME Done or Search action.
 */
package app.search.keyboard

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

fun EditText.hideSoftKeyboard() {
  val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
  imm.hideSoftInputFromWindow(windowToken, 0)
}

fun EditText.hideSoftKeyboardWithClearFocus() {
  // Focus is cleared before hiding, so the field no longer holds input focus once the keyboard
  // closes.
  clearFocus()
  val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
  imm.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * OnDone editorInfo actions call [callback] and hide keyboard
 */
fun EditText.onDone(callback: () -> Unit) {
  // Replaces any earlier editor action listener, so calling onDone and then onSearch on one field
  // leaves only the last one active.
  setOnEditorActionListener(object : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
      if (actionId == EditorInfo.IME_ACTION_DONE) {
        callback()
        // The callback runs before the keyboard is hidden.
        hideSoftKeyboard()
        return true
      }
      // Returning false leaves other actions to the default handling.
      return false
    }
  })
}

/**
 * OnSearch editorInfo actions call [callback] and hide keyboard
 */
fun EditText.onSearch(callback: () -> Unit) {
  setOnEditorActionListener(object : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        callback()
        hideSoftKeyboard()
        return true
      }
      return false
    }
  })
}

fun EditText.showKeyboard() {
  requestFocus()
  val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
  // Focus is requested first so the forced keyboard targets this field.
  imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
}
