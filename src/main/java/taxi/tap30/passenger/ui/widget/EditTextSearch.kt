/*
 * Search box built around an EditText from view_edittext_searchbox, with a back button, a search
 * button and a progress bar. Setup inflates the layout, makes focus show or hide the soft
 * keyboard, and sets the search IME action. At most one TextWatcher is tracked in textWatcher:
 * addTextChangedListener swaps it, and setText can detach it around text set from code so that it
 * reacts only to user edits. Child views are looked up by id on every call, so they rely on setup
 * having inflated the layout first.
 */
package taxi.tap30.passenger.ui.widget

import android.content.Context
import android.graphics.PorterDuff
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import app.resource.ids.ViewIds
import me.zhanghai.android.materialprogressbar.MaterialProgressBar
import taxi.tap30.passenger.play.R

class EditTextSearch : LinearLayout {

    /**
     * The watcher last attached through this class, used to detach it before a swap or during
     * setText.
     */
    private var textWatcher: TextWatcher? = null

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setup(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setup(context)
    }

    constructor(context: Context) : super(context) {
        setup(context)
    }

    /**
     * Config the view.
     */
    fun setup(context: Context) {
        View.inflate(context, R.layout.view_edittext_searchbox, this)
        // Gaining focus forces the soft keyboard open for the edit text, and losing focus hides it
        // using the edit text's window token.
        findViewById<EditText?>(ViewIds.editText)!!.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            if (view == findViewById<EditText>(ViewIds.editText)) {
                if (hasFocus) {
                    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager?.showSoftInput(findViewById(ViewIds.editText), InputMethodManager.SHOW_FORCED)
                } else {
                    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager?.hideSoftInputFromWindow(findViewById<EditText?>(ViewIds.editText)!!.windowToken, 0)
                }
            }
        }

        // This turns the keyboard's action key into a search key; acting on that key is left to
        // whoever listens on the EditText.
        findViewById<EditText?>(ViewIds.editText)?.imeOptions = EditorInfo.IME_ACTION_SEARCH
    }

    /**
     * Add [textWatcher] to the edit text, replacing the previously added one.
     */
    fun addTextChangedListener(textWatcher: TextWatcher) {
        // Removing the previous watcher first keeps a single watcher from this class attached;
        // watchers added to the EditText directly are left alone.
        this.textWatcher?.let {
            findViewById<EditText?>(ViewIds.editText)!!.removeTextChangedListener(it)
        }
        findViewById<EditText?>(ViewIds.editText)!!.addTextChangedListener(textWatcher)
        this.textWatcher = textWatcher
    }

    /**
     * Set backPress on the back button click [callback] as listener.
     */
    fun onBackPressed(callback: () -> Unit) {
        findViewById<ImageButton>(ViewIds.btn_back)?.setOnClickListener { callback.invoke() }
    }

    /**
     * Disconnect added text change listeners.
     */
    fun removeTextChangeListener() {
        // The field keeps its value, so a later setText with the default flag attaches this
        // watcher again.
        if (textWatcher != null) {
            findViewById<EditText>(ViewIds.editText).removeTextChangedListener(textWatcher)
        }
    }

    /**
     * Set focus on the viewId  whether to [requestFocus] or not.
     */
    fun setEditTextFocus(isFocus: Boolean) {
        // Passing false hides the cursor and blocks focus; passing true also requests focus, which
        // through the focus listener brings up the keyboard.
        val editText = findViewById<EditText>(ViewIds.editText)
        editText.isCursorVisible = isFocus
        editText.isFocusable = isFocus
        editText.isFocusableInTouchMode = isFocus
        if (isFocus) {
            editText.requestFocus()
        }
    }

    /**
     * Set editText [hint].
     */
    fun setHintEditText(hint: Int) {
        val editText = findViewById<EditText>(ViewIds.editText)
        editText.setHint(hint)
        // Sets the hint color and tints the edit text background with the light gray color.
        editText.setHintTextColor(resources.getColor(R.color.disableColor))
        editText.background.setColorFilter(resources.getColor(R.color.light_gray), PorterDuff.Mode.SRC_IN)
    }

    /**
     * Set [isLoading] or not.
     */
    fun setLoading(isLoading: Boolean) {
        // The progress bar and the search button swap visibility, so exactly one of them shows.
        if (isLoading) {
            findViewById<MaterialProgressBar?>(ViewIds.loading_view)?.visibility = View.VISIBLE
            findViewById<ImageButton?>(ViewIds.btn_search)?.visibility = View.GONE
        } else {
            findViewById<ImageButton?>(ViewIds.btn_search)?.visibility = View.VISIBLE
            findViewById<MaterialProgressBar?>(ViewIds.loading_view)?.visibility = View.GONE
        }
    }

    /**
     * Set [text].
     * @param textChangeListener Remove textChangeListener to be sure we won't get whatcher called which is up to surprise.
     */
    @JvmOverloads fun setText(text: String, textChangeListener: Boolean = true) {
        // With the default true, setText("abc") detaches the watcher, sets the text and attaches
        // it again, so the watcher does not fire for "abc"; passing false lets the watcher see the
        // change.
        if (textWatcher != null && textChangeListener) {
            findViewById<EditText>(ViewIds.editText).removeTextChangedListener(textWatcher)
        }
        findViewById<EditText>(ViewIds.editText).setText(text)
        if (textWatcher != null && textChangeListener) {
            findViewById<EditText?>(ViewIds.editText)?.addTextChangedListener(textWatcher)
        }
    }
}
