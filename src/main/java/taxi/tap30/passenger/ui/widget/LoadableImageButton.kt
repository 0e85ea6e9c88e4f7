package taxi.tap30.passenger.ui.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.widget.ImageButton
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import butterknife.BindView
import app.shared.passenger.controllers.view.CustomViewRegistration
import taxi.tap30.passenger.play.R

/**
 * Implementation for loadable xml widget button
 * it supports multi state :
 * 1- progress showing. loading is running, loading mode, disabled click event
 * 2- show button image. Event click is working
 *
 */

@CustomViewRegistration(attrName = "LoadableImageButton", layout = R.layout.widget_loadable_image_button)
class LoadableImageButton : SimpleLayout {

    /**
     * The component statusChangeListener instance that listens on the statusChanges of the component
     */
    private var statusChangeListener: OnStatusChangeListener? = null
    /**
     * The progressbar that can be visible when the button is in the loading status
     */
    @BindView(R.id.progress_bar)
    lateinit var progressBar: ProgressBar
    /**
     * Status indicates that the component is in which mode
     */
    var status = LoadableImageButton.ButtonStatus.Disable
        set(value) {
            // The value is stored before the listener runs, so the listener sees the new status.
            // Before initializeView sets the listener, a status change is only stored and nothing
            // on screen changes. Assigning the same status again still notifies.
            field = value
            statusChangeListener?.onStatusChanged(value)
        }
    /**
     * Background style of the button
     */
    var background: LoadableImageButton.ButtonBackground = LoadableImageButton.ButtonBackground.Black
        set(value) {
            // A property initializer does not run this setter, so the default Black drawable is
            // only applied once background is assigned.
            field = value
            setStyle(value)

        }

    /**
     * This is called when user needs to set [background]
     * @param style Background type from [ButtonBackground]
     */
    private fun setStyle(style: LoadableImageButton.ButtonBackground) {
        when (style) {
            LoadableImageButton.ButtonBackground.Black -> setBackgroundResource(R.drawable.primary_button_background)
            LoadableImageButton.ButtonBackground.White -> setBackgroundResource(R.drawable.secondary_button_background)


        }
    }

    /**
     * Index 0 holds the description and index 1 the image. A missing attribute reads as 0, and
     * setImageAndDescription skips a description of 0.
     */
    override fun applyAttributes(array: TypedArray?) {
        array?.let {
            val imageRes = it.getResourceId(1, 0)
            val description = it.getResourceId(0, 0)
            setImageAndDescription(imageRes, description)
        }
    }

    /**
     * This acts on this layout itself. enableMode, disableMode and loadingMode instead toggle the
     * inner image button.
     */
    fun setInteractive(interactive: Boolean) {
        isClickable = interactive
        isEnabled = interactive
    }

    /**
     * Shows the image and makes the button not interactive
     */
    fun showDisabled() {
        showImageHideProgress()
        setInteractive(false)
    }

    fun showImageHideProgress() {
        findViewById<ImageButton>(R.id.image_button).visibility = VISIBLE
        progressBar.visibility = GONE
    }

    /**
     * Shows the image and makes the button interactive
     */

    fun showEnabled() {
        showImageHideProgress()
        setInteractive(true)
    }

    /**
     * Normal mode, Button can be clicked, [background] is white by default
     */
    fun enableMode(background: LoadableImageButton.ButtonBackground = LoadableImageButton.ButtonBackground.White) {
        // The background is applied before the status change, so the Enable visuals run with the
        // new style.
        this.background = background
        findViewById<ImageButton>(R.id.image_button).apply {
            isClickable = true
            isEnabled = true
        }

        // The status setter triggers showEnabled through the listener from initializeView.
        this.status = LoadableImageButton.ButtonStatus.Enable
    }

    /**
     * Button can not be clicked
     */
    fun disableMode() {
        findViewById<ImageButton>(R.id.image_button).apply {
            isClickable = false
            isEnabled = false
        }

        status = LoadableImageButton.ButtonStatus.Disable
    }

    /**
     * Button can not be clicked and switches to the loading status
     */
    fun loadingMode() {
        findViewById<ImageButton>(R.id.image_button).apply {
            isClickable = false
            isEnabled = false
        }

        status = LoadableImageButton.ButtonStatus.Loading
    }

    /**
     * User can set [imageRes] and [description]; the description is set only when it is not 0
     */
    fun setImageAndDescription(imageRes: Int, description: Int) {
        findViewById<ImageButton>(R.id.image_button).apply {
            setImageResource(imageRes)
            // A description of 0 means no resource, and the existing contentDescription is left as
            // it is.
            if (description != 0) {
                contentDescription = getString(description)
            }
        }

    }

    override fun initializeView() {
        super.initializeView()
        // Every status maps to exactly one show* call, so assigning status is what switches the
        // visuals.
        statusChangeListener = object : OnStatusChangeListener {
            override fun onStatusChanged(status: LoadableImageButton.ButtonStatus) {
                when (status) {
                    ButtonStatus.Disable -> {
                        showDisabled()
                    }
                    ButtonStatus.Loading -> {
                        showLoading()
                    }
                    ButtonStatus.Enable -> {
                        showEnabled()
                    }
                }
            }
        }
    }

    override fun setOnClickListener(listener: OnClickListener?) {

        // Clicks are routed to the inner image button rather than this layout. The assignment is
        // posted, so the listener is only attached after this call returns, once the queued
        // message runs.
        post { findViewById<ImageButton>(R.id.image_button).setOnClickListener(listener) }
    }

    /**
     * shows the loading status of the button
     */
    fun showLoading() {
        // INVISIBLE keeps the image's space, so the button keeps its size while the progress bar
        // shows.
        findViewById<ImageButton>(R.id.image_button).visibility = INVISIBLE
        progressBar.apply {
            visibility = VISIBLE
            // The spinner is tinted white each time loading is shown.
            indeterminateDrawable.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_IN)
        }
        setInteractive(false)
    }

    /**
     * Constructor
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    /**
     * Button statuses
     */
    enum class ButtonStatus {
        Disable, Loading, Enable
    }

    /**
     * Button background
     */
    enum class ButtonBackground {
        Black, White
    }


    /**
     * Listener that is notified about the status changes of this component
     *
     */
    interface OnStatusChangeListener {
        fun onStatusChanged(newStatus: LoadableImageButton.ButtonStatus)
    }


}
