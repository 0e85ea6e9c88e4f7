package taxi.tap30.passenger.ui.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import app.resource.ids.CreditViewStyleable
import app.resource.ids.ui.annotation.CustomViewRegistration
import app.resource.ids.util.ext.isTruthy
import app.resource.ids.util.ext.sf

/**
 * This is a base class for custom views in the app.
 */
abstract class BaseLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleRes: Int = 0) :
    FrameLayout(context, attrs, defStyleRes) {

    /**
     * Initialize [BaseLayout] instance.
     */
    init {
        // This runs inside the base constructor, before subclass property initializers, so
        // overrides called from init must not depend on subclass fields.
        init(context, attrs)
    }

    /**
     * Obtain given [ints] attrs from [AttributeSet].
     */
    fun obtainAttributes(context: Context, attrs: AttributeSet?, ints: IntArray) {

        // defStyleAttr and defStyleRes are both 0 here, so only attrs and the theme supply values.
        // The constructor's defStyleRes is not used.
        val typedArray = context.obtainStyledAttributes(attrs, ints, 0, 0)

        try {
            applyAttributes(typedArray)
        } finally {
            // Recycling in finally returns the TypedArray even if applyAttributes throws.
            typedArray.recycle()
        }
    }

    /**
     * Get [Context] of this view and use its resources to get dimension from [dimen].
     */
    fun getDim(@DimenRes dimen: Int): Int = context.resources.getDimensionPixelSize(dimen)

    /**
     * Get [Context] of this view and use its resources to get string from [res].
     */
    fun getString(@StringRes res: Int): String = context.resources.getString(res)

    /**
     * Inflate layout from given [LayoutRes].
     */
    fun inflateLayout(context: Context, res: Int) {
        // attachToRoot is true, so the inflated views become children of this FrameLayout.
        LayoutInflater.from(context).inflate(res, this, true)
    }

    /**
     * Apply given [TypedArray] attributes to view.
     */
    abstract fun applyAttributes(attributes: TypedArray)


    @CallSuper
    open fun init(context: Context, attrs: AttributeSet?) {
        // Every subclass must carry CustomViewRegistration. Without it, construction throws.
        if (this.javaClass.getAnnotation(CustomViewRegistration::class.java).isTruthy()) {
            val layoutFileAnnotation = this.javaClass.getAnnotation(CustomViewRegistration::class.java)!!
            inflateLayout(context, layoutFileAnnotation.layout)
            // preInitialize runs after inflation but before attributes are applied. initializeView
            // runs after both.
            preInitialize()
            if (layoutFileAnnotation.attrName.isTruthy()) {
                var styleArray: IntArray? = null
                try {
                    // This reads a static IntArray field named attrName from CreditViewStyleable.
                    // For a static field, the object passed to get is ignored.
                    styleArray =
                        CreditViewStyleable::class.java.getField(layoutFileAnnotation.attrName)[layoutFileAnnotation.attrName] as IntArray
                } catch (ignore: NoSuchFieldException) {
                    ignore.printStackTrace()
                } catch (ignore: IllegalAccessException) {
                    ignore.printStackTrace()
                } catch (ignore: NullPointerException) {
                    ignore.printStackTrace()
                }

                // Lookup failures are only printed above, so this turns a missing or unreadable
                // field into a construction failure.
                if (styleArray == null) {
                    throw IllegalStateException(
                        sf(
                            "SimpleLayout attribute-set name '%s' not found isIn class",
                            layoutFileAnnotation.attrName
                        )
                    )
                }
                obtainAttributes(context, attrs, styleArray)
            }
            initializeView()
        } else {
            throw IllegalStateException("BaseLayout instances must implement SimpleWidget interface.")
        }
    }

    /**
     * you can override this method to do some initialization.
     */
    open fun preInitialize() {

    }

    /**
     * Override this method to do initialization of view.
     */
    @CallSuper
    open fun initializeView() {

    }

    /**
     * Override this method to handle detached state of view.
     */
    @CallSuper
    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }
}
