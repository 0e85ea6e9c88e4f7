/*
 * Passes address text changes on to a callback only while the search box's address field has
 * focus. Text set by code while the field is unfocused, such as through the address property, does
 * not reach the callback.
 */
package taxi.tap30.passenger.search.ui.widget

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText
import app.search.ViewIds

class FocusedTextWatcher(
    private val widget: SearchBoxWidget,
    private val onAfterTextChanged: (Editable?) -> Unit
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // no-op
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        //no-op
    }

    /**
     * The focus check runs after every edit, so the widget is looked up by id on each change.
     */
    override fun afterTextChanged(s: Editable?) {
        if (widget.findViewById<AppCompatEditText>(ViewIds.widgetSearchBoxAddressEditText)
                .hasFocus()
        ) {
            onAfterTextChanged(s)
        }
    }
}
