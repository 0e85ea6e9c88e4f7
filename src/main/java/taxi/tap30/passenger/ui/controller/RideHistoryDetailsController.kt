/*
 * Shows one past ride, read from the controller's arguments bundle, as prices, payment method,
 * driver, plate, an itinerary list and a route on a map. injectDependencies fills the injected
 * fields and builds the map decorator, which bindRideDetails then needs. The bound views are
 * filled once per created view on the first attach, and only then is the ride handed to the
 * presenter. The view callbacks declared by the presenter's view interface set the driver picture,
 * loading bar, receipt success bar and popping. Clicks go to the presenter or push a ticket
 * controller, and MapReadyListener draws the route when the decorator reports the map ready.
 */
package taxi.tap30.passenger.ui.controller

import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import base.BaseController
import base.pushController
import builder.ComponentBuilder
import butterknife.BindView
import butterknife.OnClick
import com.bumptech.glide.Glide
import component.ScreenComponent
import decorator.MapDecorator
import dependency.Lazy
import di.ScreenComponentBuilder
import drawable.LineDrawable
import javax.inject.Inject
import lifecycle.ViewLifecycleDelegate
import map.MapCallback
import me.zhanghai.android.materialprogressbar.MaterialProgressBar
import presenter.RideHistoryDetailsPresenter
import repository.AppRepository
import taxi.tap30.core.ui.snackbar.TopErrorSnackBar
import taxi.tap30.passenger.domain.entity.PaymentMethod
import taxi.tap30.passenger.domain.entity.RideHistory
import taxi.tap30.passenger.domain.entity.toLatLng
import taxi.tap30.passenger.play.R
import taxi.tap30.passenger.ui.widget.DriverPlateView
import theme.getColorFromTheme
import theme.getDrawableCompat
import util.loadImage
import util.toLocaleDigits
import util.toLocaleFormat
import util.toPersianDigits
import visibility.gone
import visibility.visible
import y2.d

class RideHistoryDetailsController : BaseController<ScreenComponent>, RideHistoryDetailsPresenter.RideHistoryDetailsView, MapCallback {

    @Inject
    lateinit var appRepository: AppRepository

    /**
     * Handed to lifecycleDelegate.initialize in onCreateView, while presenter below is injected as
     * a separate field and used directly.
     */
    @Inject
    internal var presenterProvider: Lazy<RideHistoryDetailsPresenter>? = null
    /**
     * Assigned in injectDependencies, so it must run before bindRideDetails sets its listener and
     * calls decorate.
     */
    internal lateinit var mapDecorator: MapDecorator

    @BindView(R.id.fancytoolbar_ridehistorydetails)
    lateinit var fancyToolbar: Toolbar
    @BindView(R.id.linearlayout_ridehistorydetails_root)
    lateinit var rootLayout: LinearLayout
    @BindView(R.id.textview_ridehistorydetails_datetime)
    lateinit var dateTimeTextView: TextView
    @BindView(R.id.textview_ridehistorydetails_rideid)
    lateinit var rideIdTextView: TextView
    @BindView(R.id.textview_ridehistorydetails_servicecategory)
    lateinit var serviceCategoryTextView: TextView
    @BindView(R.id.textview_ridehistorydetails_rate)
    lateinit var rateTextView: TextView
    @BindView(R.id.driverplate_ridehistorydetails)
    lateinit var driverPlateView: DriverPlateView
    @BindView(R.id.textview_ridehistorydetails_tripprice)
    lateinit var tripPriceTextView: TextView
    @BindView(R.id.rideHistoryDiscountLayout)
    lateinit var discountLayout: View
    @BindView(R.id.textview_ridehistorydetails_discount)
    lateinit var discountTextView: TextView
    @BindView(R.id.rideHistoryTipLayout)
    lateinit var rideHistoryTipLayout: LinearLayout
    @BindView(R.id.textview_ridehistorydetails_tip)
    lateinit var tipTextView: TextView
    @BindView(R.id.linearlayout_ridehistorydetails_waitingtime)
    lateinit var waitingTimeGroup: LinearLayout
    @BindView(R.id.textview_ridehistorydetails_waitingtimeprice)
    lateinit var waitingTimePrice: TextView
    @BindView(R.id.textview_ridehistorydetails_waitingtimetext)
    lateinit var waitingTimeText: TextView
    @BindView(R.id.textview_ridehistorydetails_paymentmethod)
    lateinit var paymentMethodTextView: TextView
    @BindView(R.id.textview_ridehistorydetails_passengershare)
    lateinit var passengerShareTextView: TextView
    @BindView(R.id.imageview_ridehistorydetails_driveravatar)
    lateinit var driverAvatar: ImageView
    @BindView(R.id.textview_ridehistorydetails_drivername)
    lateinit var driverNameTextView: TextView
    @BindView(R.id.textview_ridehistorydetails_car)
    lateinit var carNameTextView: TextView
    @BindView(R.id.linearlayout_ridehistorydetails_itinerary)
    lateinit var itineraryViewGroup: LinearLayout
    @BindView(R.id.progressbar_ridehistorydetails_loading)
    lateinit var progressBar: MaterialProgressBar

    /**
     * Kept so that dispose can dismiss a success bar that is still showing.
     */
    private var snackBar: TopErrorSnackBar? = null
    private var lifecycleDelegate = ViewLifecycleDelegate()
    /**
     * Read from the arguments at construction, so the cast throws if the bundle lacks a
     * RideHistory under this key.
     */
    private val rideHistory: RideHistory = args.getSerializable("ride_history") as RideHistory
    /**
     * Guards against a second fill of the same view, because populateItinerary appends rows and
     * would duplicate them on a re-attach.
     */
    private var isDetailsBound = false
    @Inject
    lateinit var presenter: RideHistoryDetailsPresenter

    override var mustRevertStatusBarState = false

    override val layoutId: Int
        get() = R.layout.controller_ridehistorydetails


    /**
     * The ride is stored in the Bundle handed to the base, and rideHistory reads it back from
     * there, so a controller restored from its bundle has it too.
     */
    constructor(rideHistory: RideHistory) : this(Bundle().apply { putSerializable("ride_history", rideHistory) })

    constructor(args: Bundle) : super(args)


    override fun onAttach(view: View) {
        super.onAttach(view)
        lifecycleDelegate.attachView(this)

        // Runs on the first attach of each created view, after the views were bound in onViewCreated.
        if (!isDetailsBound) {
            bindRideDetails()
            // The views are filled before the presenter gets the ride, so the presenter's
            // callbacks act on views that already hold the ride's data.
            presenter.rideHistoryReceived(rideHistory)
            isDetailsBound = true
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        val v = super.onCreateView(inflater, container)
        // A freshly inflated view is empty, so the next attach must fill it again.
        isDetailsBound = false
        lifecycleDelegate.initialize(this, presenterProvider)
        return v
    }

    override fun onDestroy() {
        lifecycleDelegate.destroy(this)
        super.onDestroy()
    }

    override fun onDetach(view: View) {
        lifecycleDelegate.detachView()
        super.onDetach(view)
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        // The toolbar's navigation button closes this screen.
        fancyToolbar.setNavigationOnClickListener { popController(this@RideHistoryDetailsController) }
    }

    override fun injectDependencies(component: ScreenComponent) {
        component.inject(this)
        // Needs appRepository, so it can only be built after component.inject has run.
        mapDecorator = MapDecorator(appRepository.getMapStyle())
    }

    private fun bindRideDetails() {

        // The waiting-time row is hidden only when its price is empty, and nothing here shows it
        // again.
        if (rideHistory.priceDetail.waitingTimePrice.isEmpty()) {
            waitingTimeGroup.visibility = View.GONE
        }

        serviceCategoryTextView.text = rideHistory.serviceCategory
        rideIdTextView.text = toPersianDigits(rideHistory.id, false)
        rateTextView.text = rideHistory.passengerRate
        tripPriceTextView.text = rideHistory.priceDetail.tripPrice

        // A null or blank discount such as "" or "  " makes takeIf yield null, so the elvis branch
        // hides the layout; let returns Unit, never null, so gone is skipped when a discount is
        // shown.
        rideHistory.priceDetail.discount
                .takeIf { !it.isNullOrBlank() }
                ?.let {
                    visible(discountLayout)
                    discountTextView.text = it
                }
                ?: gone(discountLayout)

        waitingTimePrice.text = rideHistory.priceDetail.waitingTimePrice
        waitingTimeText.text = rideHistory.priceDetail.waitingTimeText

        // Any other method leaves the text as the layout sets it.
        when (rideHistory.priceDetail.paymentMethod.method) {
            PaymentMethod.CASH -> paymentMethodTextView.text = getString(R.string.cash)
            PaymentMethod.CREDIT -> paymentMethodTextView.text = getString(R.string.credit)
            else -> {}
        }

        passengerShareTextView.text = rideHistory.priceDetail.passengerShare

        driverPlateView.setData(rideHistory.driverInfo.plateNumber.plateNumber, rideHistory.driverInfo.plateNumber.iranNumber)
        driverNameTextView.text = rideHistory.driverInfo.fullName
        carNameTextView.text = rideHistory.driverInfo.fullCarInfo

        // The listener is attached before decorate so it is in place when the decorator reports
        // the map ready.
        mapDecorator.listener = MapReadyListener(mapDecorator, this)
        mapDecorator.decorate(this)

        // activity!! throws if the controller has no activity at this point.
        dateTimeTextView.text = toLocaleFormat(rideHistory.date, activity!!)

        populateItinerary()

        // The tip goes through toInt before being formatted with locale digits into the toman
        // string.
        rideHistory.tip?.let {
            it.toInt().let {
                tipTextView.text = tipTextView.context.getString(R.string.toman, toLocaleDigits(it, true))
            }
        }

        // Only a null tip hides the row, so a tip of zero is still shown.
        rideHistoryTipLayout.visibility = if (rideHistory.tip != null) View.VISIBLE else View.GONE
    }

    private fun populateItinerary() {
        // Origin comes first, then each destination in order; with two destinations this gives
        // three rows, indices 0 to 2.
        val itinerary: MutableList<String> = mutableListOf<String>().apply {
            add(rideHistory.origin.address)
            rideHistory.destinations.forEach { add(it.address) }
        }
        itinerary.forEachIndexed { index: Int, item: String ->
            val itineraryItemView = LayoutInflater.from(activity).inflate(R.layout.item_ridehistorydetails_itinerary, itineraryViewGroup, false)
            val addressTextView = itineraryItemView.findViewById(R.id.textview_ridehistoryitem_address) as TextView
            val iconView = itineraryItemView.findViewById(R.id.view_ridehistoryitem_bullet) as AppCompatImageView
            val bottomLine = itineraryItemView.findViewById(R.id.view_ridehistory_bottomline) as ImageView
            addressTextView.text = item
            // Only index 0 gets the origin icon; every later row gets the destination icon.
            iconView.setImageDrawable(
                    getDrawableCompat(itineraryItemView.context,
                            if (index == 0) R.drawable.ic_origin_gray else R.drawable.ic_destination_gray))
            // The last stop has no connecting line below it
            bottomLine.visibility = if (index < itinerary.size - 1) View.VISIBLE else View.INVISIBLE
            // The connector is drawn in the theme's disabled text color, and INVISIBLE on the last
            // row keeps the row's spacing.
            bottomLine.setImageDrawable(
                    LineDrawable(getColorFromTheme(bottomLine.context, R.attr.colorTextDisabled)))
            itineraryViewGroup.addView(itineraryItemView)
        }
    }

    @OnClick(R.id.layout_ridehistorydetails_sendreceipt)
    fun onSendReceiptClicked() {
        presenter.onSendReceiptClicked()
    }

    @OnClick(R.id.layout_ridehistorydetails_ticket)
    fun onRideTicketClicked() {
        val rideId: Int = rideHistory.id
        // Opens a ticket screen for this ride's id on top of this one.
        pushController(RideReportTicketController(rideId), d(false), d(false))
    }

    override fun loadAnonymousPicture() {
        driverAvatar.loadImage(loadDrawable = R.drawable.ic_account_circle_black)
    }

    override fun showDriverPicture(src: String) {
        // The picture arrives as Base64 text, and Base64.decode throws IllegalArgumentException on
        // malformed input before Glide loads the bytes as a bitmap.
        val decodedString = Base64.decode(src, Base64.DEFAULT)
        Glide.with(activity!!)
                .asBitmap()
                .load(decodedString)
                .into(driverAvatar)
    }

    override fun showLoading() {
        progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        // INVISIBLE rather than GONE keeps the bar's space, so the layout does not shift.
        progressBar.visibility = View.INVISIBLE
    }

    override fun showReceiptSentSuccess() {
        // Anchored to rootLayout and stored so that dispose can dismiss it.
        snackBar = TopErrorSnackBar.makeSuccessMode(rootLayout, resources!!.getString(R.string.ridehistorydetails_sent_success_receipt), true)
        snackBar?.show()
    }

    /**
     * Holds the controller to read its private rideHistory, which a nested class may access, when
     * the map becomes ready.
     */
    class MapReadyListener(private val mapDecorator: MapDecorator, private val controller: RideHistoryDetailsController) : MapDecorator.Listener {
        override fun onMapIsReady() {
            // The route runs from the origin's location through each destination's location in
            // list order.
            mapDecorator.showRoute(
                    controller.rideHistory.origin.location.toLatLng(),
                    controller.rideHistory.destinations.map { it.location.toLatLng() })
        }
    }

    override fun dispose() {
        // The success bar is dismissed before the base class disposes the controller.
        snackBar?.dismiss()
        super.dispose()
    }

    override fun popControllerForTicket() {
        router.popController(this)
    }

    override fun getComponentBuilder(): ComponentBuilder<ScreenComponent, *> {
        // Built on the application context, not the activity.
        return ScreenComponentBuilder(applicationContext)
    }
}
