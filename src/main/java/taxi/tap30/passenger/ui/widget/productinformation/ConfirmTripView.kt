/*
 * A ConstraintLayout that inflates a trip-confirmation layout, binds its child views and colors
 * with ButterKnife, and shows a horizontally snapping list of service categories beside a credit
 * balance. Every constructor stores the context and inflater and then inflates and binds the
 * layout; the two attribute constructors also read background and border colors from styled
 * attributes. setOnServiceCategorySelected must be called before setAdapterForViewPager or
 * updateServiceCategories, because both hand that lateinit callback to a newly built adapter.
 * Detaching unbinds the views and clears the adapter's callback, and attaching binds them again if
 * they were unbound.
 */
package taxi.tap30.passenger.ui.widget.productinformation

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindColor
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import app.model.history.RideRequestCard
import app.resource.ids.CreditViewStyleable
import app.core.main.ui.widget.StartSnapHelper
import taxi.tap30.passenger.ui.servicecategory.ServiceCategoryAdapter
import app.util.isNegative
import app.util.toSignedLocaleDigits

import taxi.tap30.passenger.domain.entity.ServiceCategoryInfo
import taxi.tap30.passenger.play.R
import taxi.tap30.passenger.ui.widget.LoadableButton

class ConfirmTripView : ConstraintLayout {

    @BindView(R.id.availableServiceGroup)
    internal lateinit var availableServiceGroup: Group

    @BindView(R.id.confirm)
    internal lateinit var confirm: LoadableButton

    @BindView(R.id.creditLayoutBorderView)
    internal lateinit var creditLayoutBorderView: View

    @BindView(R.id.currentCreditBalanceTextView)
    internal lateinit var currentCreditBalanceTextView: TextView

    @BindView(R.id.currentCreditCurrencyTextView)
    internal lateinit var currentCreditCurrencyTextView: TextView

    /**
     * Filled in by ButterKnife.bind inside inflateLayout, which runs before the attributes are
     * applied, so the grey and white fallbacks hold real colors by the time they are used.
     */
    @BindColor(R.color.grey)
    @JvmField
    var grey: Int = 0

    @BindColor(R.color.redColor)
    @JvmField
    var redColor: Int = 0

    @BindView(R.id.serviceCategoriesRecycleView)
    internal lateinit var serviceCategoriesRecycleView: RecyclerView

    @BindView(R.id.serviceNotAvailableTextView)
    internal lateinit var serviceNotAvailableTextView: TextView

    @BindColor(R.color.white)
    @JvmField
    var white: Int = 0

    /**
     * Kept so the layout manager and both adapter builders can reach the context after
     * construction.
     */
    private var viewContext: Context? = null

    private var layoutManager: LinearLayoutManager? = null

    private var layoutInflater: LayoutInflater? = null

    /**
     * Reading this before setOnServiceCategorySelected throws
     * UninitializedPropertyAccessException, so both adapter-building methods depend on that call
     * having come first.
     */
    private lateinit var onSelectCallback: (Int) -> Unit

    private var categoryAdapter: ServiceCategoryAdapter? = null

    private var unbinder: Unbinder? = null

    /**
     * Captured just after binding, so updateCurrentCredit can restore the layout's own colors
     * after a negative balance has turned the text red.
     */
    private var defaultBalanceTextColors: ColorStateList? = null

    private var defaultCurrencyTextColors: ColorStateList? = null

    constructor(
        context: Context
    ) : super(context) {
        // Must run before inflateLayout, which dereferences layoutInflater with !!.
        setHelperFields(context)
        inflateLayout()
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet?
    ) : super(context, attributeSet) {
        setHelperFields(context)
        inflateLayout()
        applyAttributes(context, attributeSet!!)
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyle: Int
    ) : super(context, attributeSet, defStyle) {
        setHelperFields(context)
        inflateLayout()
        applyAttributesWithStyle(context, attributeSet!!, defStyle)
    }

    private fun setAttributes(typedArray: TypedArray) {
        setRootViewAttributes(typedArray)
    }

    private fun setCreditLayoutBorderViewAttributes(typedArray: TypedArray) {
        val layoutBorderBackGroundColor =
            typedArray.getColor(1, grey)
        creditLayoutBorderView.setBackgroundColor(layoutBorderBackGroundColor)
    }

    private fun setHelperFields(context: Context) {
        viewContext = context
        layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    private fun setRootViewAttributes(typedArray: TypedArray) {
        // Reads the first entry of the styleable array and falls back to the bound white.
        setBackgroundColor(typedArray.getColor(0, white))
        setCreditLayoutBorderViewAttributes(typedArray)
    }

    fun dispose() {
        categoryAdapter?.setOnSelectCallBack(null)
    }

    // region Implementation

    fun inflateLayout() {
        layoutInflater!!.inflate(R.layout.view_confirmtrip, this, true)
        // Binding must precede the next lines, which read textColors from the bound text views.
        unbinder = ButterKnife.bind(this)
        defaultBalanceTextColors = currentCreditBalanceTextView.textColors
        defaultCurrencyTextColors = currentCreditCurrencyTextView.textColors
        setupRecyclerView()
    }

    fun applyAttributes(context: Context, attributeSet: AttributeSet) {
        val typedArray =
            context.obtainStyledAttributes(attributeSet, CreditViewStyleable.ConfirmTripView)
        setAttributes(typedArray)
        // The TypedArray is recycled only after every color has been read from it.
        typedArray.recycle()
    }

    fun applyAttributesWithStyle(context: Context, attributeSet: AttributeSet, defStyle: Int) {
        val typedArray = context.obtainStyledAttributes(
            attributeSet,
            CreditViewStyleable.ConfirmTripView,
            defStyle,
            R.style.Tap30_Default_ProductInformationLayout
        )
        setAttributes(typedArray)
        typedArray.recycle()
    }

    fun setupRecyclerView() {
        layoutManager = LinearLayoutManager(viewContext).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        serviceCategoriesRecycleView.layoutManager = layoutManager
        // This method also runs on every updateServiceCategories call, so the fling listener is
        // cleared first so that attaching a snap helper never finds one already set.
        serviceCategoriesRecycleView.onFlingListener = null

        StartSnapHelper(Gravity.START or Gravity.CENTER_HORIZONTAL).attachToRecyclerView(
            serviceCategoriesRecycleView
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Setting the field to null is what tells onAttachedToWindow that it has to bind again.
        unbinder?.unbind()
        unbinder = null
        dispose()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Skips the bind on the first attach, because inflateLayout has already bound the views.
        if (unbinder == null) {
            unbinder = ButterKnife.bind(this)
        }
    }

    fun removeCategory(title: String) {
        // Does nothing until an adapter has been created.
        categoryAdapter?.let {
            it.removeCategory(title)
        }
    }

    // endregion

    // region Client accessible

    fun setAdapterForViewPager(categories: List<RideRequestCard>) {
        // A mutable copy is passed so the adapter can drop entries through removeCategory without
        // touching the caller's list.
        categoryAdapter = ServiceCategoryAdapter(
            viewContext,
            categories.toMutableList()
        )
        categoryAdapter!!.setOnSelectCallBack(
            onSelectCallback
        )
        serviceCategoriesRecycleView.adapter = categoryAdapter
    }

    fun setOnServiceCategorySelected(
        function: ((currentIndex: Int) -> Unit)
    ) {
        onSelectCallback = function
    }

    fun showServiceNotAvailable() {
        // Hides every view in the available-service group and shows the message in their place.
        availableServiceGroup.visibility = View.GONE
        serviceNotAvailableTextView.visibility = View.VISIBLE

    }

    fun updateCurrentCredit(
        balance: String,
        currency: String
    ) {
        // Red marks a balance that isNegative reports as negative; any other balance gets the
        // saved default colors back.
        if (balance.isNegative()) {
            currentCreditBalanceTextView.setTextColor(redColor)
            currentCreditCurrencyTextView.setTextColor(redColor)
        } else {
            defaultBalanceTextColors?.let { currentCreditBalanceTextView.setTextColor(it) }
            defaultCurrencyTextColors?.let { currentCreditCurrencyTextView.setTextColor(it) }
        }
        // The text shows the formatted balance, while the sign check above uses the raw string.
        currentCreditBalanceTextView.text = balance.toSignedLocaleDigits()
        currentCreditCurrencyTextView.text = currency
    }

    fun updateServiceCategories(
        serviceCategoryInfoList: List<ServiceCategoryInfo>,
        categories: List<RideRequestCard>
    ) {
        categoryAdapter = ServiceCategoryAdapter(
            viewContext, categories.toMutableList(), serviceCategoryInfoList
        )
        categoryAdapter!!.setOnSelectCallBack(onSelectCallback)
        // Builds a new layout manager, which resets the list's scroll position to the start.
        setupRecyclerView()
        serviceCategoriesRecycleView.adapter = categoryAdapter
        categoryAdapter!!.notifyDataSetChanged()
        // Reports index 0 as selected straight away, so the caller sees a selection without
        // waiting for a tap.
        onSelectCallback(0)
    }
}
