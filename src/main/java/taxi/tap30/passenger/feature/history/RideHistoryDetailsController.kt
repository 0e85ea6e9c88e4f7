/*
 * Shows the details of one past ride: the ride id is read from the bundle and handed to a view
 * model, and the bound views are filled once the ride detail arrives. onViewCreated subscribes to
 * two streams. The view model's state passes a loaded ride detail to bindRideHistoryDetail. The
 * send-receipt live data drives the receipt button, a success snackbar and error toasts. Both
 * streams call updateLoadingState, which shows the progress views while either one is Idle.
 * injectDependencies must run before the first bind, because mapDecorator is created there.
 */
package taxi.tap30.passenger.feature.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.bumptech.glide.Glide

import com.bluelinelabs.conductor.changehandler.VerticalChangeHandler

import me.zhanghai.android.materialprogressbar.MaterialProgressBar

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.koin.getViewModel
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent.getKoin

import app.common.resource.Idle
import app.analytics.EventLoggerKt.log
import app.arch.component.ScopedComponentProvider
import app.credit.repository.AppConfigRepository
import app.ridehistory.RideHistoryDetailViewModel
import app.di.builders.RideHistoryDetailsScopeBuilder
import app.di.components.feature.RideHistoryDetailsComponent
import app.resource.ids.RideEvents.sendRideReceiptEvent
import u.a.p.controllers.TicketControllerNavigator
import app.ui.base.StatusBarDrawerController
import app.map.controller.RideMapController
import app.util.loadImage
import app.util.toLocaleDigits
import app.util.toLocaleFormatMillis
import app.ui.helpers.getColorFromTheme
import app.ui.helpers.getDrawableCompat
import taxi.tap30.shared.ui.view.visible

import taxi.tap30.core.ui.PrimaryButton
import taxi.tap30.core.ui.snackbar.TopErrorSnackBar
import taxi.tap30.passenger.domain.entity.PaymentMethod
import taxi.tap30.passenger.domain.entity.RideHistory
import taxi.tap30.passenger.domain.entity.RideHistoryDetail
import taxi.tap30.passenger.domain.entity.RideId
import taxi.tap30.passenger.domain.entity.ModelsKt.getFullCarInfo
import taxi.tap30.passenger.domain.entity.ModelsKt.getFullName
import taxi.tap30.passenger.domain.entity.toLatLng
import taxi.tap30.passenger.feature.ticket.ridereport.RideReportTicketController
import taxi.tap30.passenger.play.R
import taxi.tap30.passenger.ui.widget.DriverPlateNumberView
import taxi.tap30.passenger.ui.widget.DriverPlateView

/**
 * Implements TicketControllerNavigator, so a ticket screen opened from here can remove this
 * controller through popControllerForTicket.
 */
class RideHistoryDetailsController(bundle: Bundle) :
    StatusBarDrawerController<RideHistoryDetailsComponent>(bundle),
    TicketControllerNavigator {

    @BindView(R.id.fancytoolbar_ridehistorydetails)
    lateinit var fancyToolbar: Toolbar

    @BindView(R.id.textview_ridehistorydetails_servicecategory)
    lateinit var serviceCategoryTextView: TextView


    @BindView(R.id.textview_ridehistorydetails_datetime)
    lateinit var dateTimeTextView: TextView


    @BindView(R.id.textview_ridehistorydetails_rideid)
    lateinit var rideIdTextView: TextView


    @BindView(R.id.textview_ridehistorydetails_rate)
    lateinit var rateTextView: TextView

    @BindView(R.id.textview_ridehistorydetails_paymentmethod)
    lateinit var paymentMethodTextView: TextView

    @BindView(R.id.textview_ridehistorydetails_drivername)
    lateinit var driverNameTextView: TextView

    @BindView(R.id.textview_ridehistorydetails_car)
    lateinit var carNameTextView: TextView

    @BindView(R.id.driverplate_ridehistorydetails)
    lateinit var driverPlateView: DriverPlateView

    @BindView(R.id.imageview_ridehistorydetails_driveravatar)
    lateinit var driverAvatar: ImageView

    @BindView(R.id.rideHistoryItems)
    lateinit var rideHistoryItems: RecyclerView

    @BindView(R.id.linearlayout_ridehistorydetails_root)
    lateinit var rootLayout: LinearLayout

    @BindView(R.id.loadingView)
    lateinit var loadingView: View

    @BindView(R.id.progressbar_ridehistorydetails_loading)
    lateinit var progressBar: MaterialProgressBar


    @BindView(R.id.linearlayout_ridehistorydetails_itinerary)
    lateinit var itineraryViewGroup: LinearLayout

    @BindView(R.id.rideHistoryDriverPlateNumber)
    lateinit var rideHistoryDriverPlateNumber: DriverPlateNumberView

    @BindView(R.id.button_ridehistorydetails_sendreceipt)
    lateinit var sendReceiptButton: PrimaryButton

    @BindView(R.id.textview_ridehistorydetails_passengershare_title)
    lateinit var passengerShareTitle: TextView

    @BindView(R.id.textview_ridehistorydetails_passengershare_unit)
    lateinit var passengerShareUnit: TextView

    @BindView(R.id.textview_ridehistorydetails_passengershare)
    lateinit var passengerShareValue: TextView

    // Resolved from Koin with this controller as the view model owner
    private val viewModel: RideHistoryDetailViewModel by lazy {
        // Lazy, so rideHistoryId, read from the bundle when the controller is built, reaches the
        // view model on first access.
        getKoin().getViewModel(
            null,
            { ViewModelOwner.from(this as ViewModelStoreOwner) },
            RideHistoryDetailViewModel::class,
            { parametersOf(rideHistoryId) }
        )
    }
    /**
     * Set by component.inject and read on the very next line of injectDependencies for the map
     * style, so injection must come first.
     */
    lateinit var appRepository: AppConfigRepository
    override fun getLayoutId() = R.layout.controller_ridehistorydetails
    /**
     * Created in injectDependencies and used by bindRideHistoryDetail to draw the route.
     */
    private lateinit var mapDecorator: RideMapController
    /**
     * Kept so dispose can dismiss a snackbar that is still showing.
     */
    private var errorSnackBar: TopErrorSnackBar? = null
    /**
     * Read once at construction; it is null when the bundle has no ride_history_id entry.
     */
    private val rideHistoryId: RideId? = bundle.getSerializable("ride_history_id") as RideId?


    override fun getMustRevertStatusBarState(): Boolean = false

    /**
     * The ride id is stored in the bundle, so an instance restored from its bundle has it too.
     */
    constructor(rideHistory: RideHistory) : this(Bundle().apply { putSerializable("ride_history_id", rideHistory.id) })

    /**
     * Sets a placeholder icon so the avatar is not blank while the ride detail is loading;
     * loadDriverAvatar later replaces it.
     */
    private fun showDriverAvatarPlaceholder() {
        driverAvatar.loadImage(resPlaceholder = R.drawable.ic_account_circle_black)
    }

    /**
     * Builds one row per place, with the origin first and then each destination in order. For
     * example, an origin with two destinations gives three rows. Row 0 gets the origin icon, rows
     * 1 and 2 get the destination icon, and only rows 0 and 1 show the connecting line.
     */
    private fun populateItinerary() {
        viewModel.currentState.rideHistory.onLoad { rideHistory ->
            val places = ArrayList<String>()
            places.add(rideHistory.origin.address)
            rideHistory.destinations.forEach {
                places.add(it.address)
            }

            // Each row is inflated with attachToRoot false, so it can be filled in before addView
            // puts it into the itinerary group.
            places.forEachIndexed { index, place ->
                val layoutInflater =
                    LayoutInflater.from(activity).inflate(
                        R.layout.item_ridehistorydetails_itinerary,
                        itineraryViewGroup,
                        false
                    )
                val tvAddress =
                    layoutInflater.findViewById<TextView>(R.id.textview_ridehistoryitem_address)
                val viewDot =
                    layoutInflater.findViewById<AppCompatImageView>(R.id.view_ridehistoryitem_bullet)
                val viewLine = layoutInflater.findViewById<ImageView>(R.id.view_ridehistory_bottomline)

                tvAddress.text = place

                viewDot.setImageDrawable(
                    layoutInflater.context.getDrawableCompat(
                        if (index == 0) R.drawable.ic_origin_gray
                        else R.drawable.ic_destination_gray
                    )
                )

                // The line joins a row to the next one, so the last row hides it. INVISIBLE rather
                // than GONE keeps the row's height the same.
                viewLine.visibility = if (index < places.size - 1) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }

                // Draws the connector as a flat fill in the theme's disabled text color.
                viewLine.setImageDrawable(
                    TintedColorDrawable(
                        viewLine.context.getColorFromTheme(R.attr.colorTextDisabled)
                    )
                )

                itineraryViewGroup.addView(layoutInflater)
            }
        }
    }


    override fun getComponentBuilder(): ScopedComponentProvider<RideHistoryDetailsComponent, *> =
        RideHistoryDetailsScopeBuilder(applicationContext!!)

    /**
     * The URL is loaded as a bitmap into driverAvatar, replacing the placeholder set in
     * onViewCreated.
     */
    private fun loadDriverAvatar(imageUrl: String) {
        with(activity!!) {
            Glide.with(this).asBitmap().load(imageUrl).into(driverAvatar)
        }
    }

    /**
     * Uses the success style of the top snackbar and keeps a reference so dispose can close it.
     */
    private fun showReceiptSentSnackBar() {
        errorSnackBar = TopErrorSnackBar.makeSuccessMode(
            rootLayout,
            resources!!.getString(R.string.ridehistorydetails_sent_success_receipt),
            false
        )
        errorSnackBar?.show()
    }

    /**
     * component.inject must run before the map controller is built, because building it reads the
     * injected appRepository.
     */
    override fun injectDependencies(component: RideHistoryDetailsComponent) {
        component.inject(this)
        mapDecorator = RideMapController(appRepository.getMapStyle())
    }

    /**
     * Idle is treated as still in progress. For example, if the ride detail is loaded but a
     * receipt request is Idle, showLoading runs. It shows only the progress bar, because the ride
     * detail is no longer Idle.
     */
    private fun updateLoadingState() {
        if (viewModel.currentState.rideHistory is Idle
            || viewModel.sendReceiptLiveData().value is Idle
        ) {
            showLoading()
        } else {
            hideLoading()
        }
    }


    /**
     * Called on every state update that carries a loaded ride detail, and each call creates a new
     * receipt adapter.
     */
    private fun bindRideHistoryDetail(rideHistory: RideHistoryDetail) {
        val rideHistoryAdapter = ReceiptItemLayout()
        rideHistoryAdapter.setItemsAndNotify(rideHistory.receipt.items)
        rideHistoryItems.adapter = rideHistoryAdapter


        serviceCategoryTextView.text = rideHistory.serviceTitle
        rideIdTextView.text = rideHistory.code
        // A null passengerRate becomes an empty string before digits are localized.
        rateTextView.text = (rideHistory.passengerRate ?: "").toLocaleDigits()
        // Payment methods other than CASH and CREDIT leave the text view unchanged.
        when (rideHistory.receipt.paymentMethod) {
            PaymentMethod.CASH -> paymentMethodTextView.text = getString(R.string.cash)
            PaymentMethod.CREDIT -> paymentMethodTextView.text = getString(R.string.credit)
            else -> {}
        }

        // When there is no driver, the driver fields keep their previous content and the plate
        // number view is not made visible.
        rideHistory.driver?.let { driver ->
            rideHistoryDriverPlateNumber.setData(driver.vehicle.plateNumber)
            rideHistoryDriverPlateNumber.visible()
            loadDriverAvatar(driver.profile.pictureUrl)
            driverPlateView.setData(driver.vehicle.plateNumber)
            driverNameTextView.text = getFullName(driver.profile)
            carNameTextView.text = getFullCarInfo(driver.vehicle)
        }

        passengerShareTitle.text = rideHistory.receipt.passengerShare.name

        // The share value goes through toLocaleDigits, the same as the rate; its title and unit
        // are shown as they come.
        passengerShareValue.text = rideHistory.receipt.passengerShare.value.toLocaleDigits()

        passengerShareUnit.text = rideHistory.receipt.passengerShare.unit

        // The route needs a ready map, so it is drawn from the ready callback. The listener is set
        // before decorate(this).
        mapDecorator.setListener(object : RideMapController.MapReadyListener {
            override fun onMapIsReady() {
                mapDecorator.showRoute(
                    rideHistory.origin.location.toLatLng(),
                    rideHistory.destinations.map { it.location.toLatLng() }
                )
            }
        })
        mapDecorator.decorate(this)
        // Formats the ride's creation time from milliseconds, using the hosting activity as the
        // context.
        dateTimeTextView.text = toLocaleFormatMillis(rideHistory.createdAt.timeMillis, activity!!)

        populateItinerary()
    }

    override fun dispose() {
        errorSnackBar?.dismiss()
        super.dispose()
    }

    /**
     * Hides both the progress bar and the full loading cover.
     */
    fun hideLoading() {
        progressBar.visibility = View.INVISIBLE
        loadingView.visibility = View.GONE
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
    }

    /**
     * The ride report screen is pushed and popped with vertical transitions.
     */
    @OnClick(R.id.button_ridehistorydetails_ridereport)
    fun onRideTicketClicked() {
        // Needs rideHistoryId, which the bundle carries.
        pushController(
            RideReportTicketController(rideHistoryId!!.id),
            VerticalChangeHandler(false),
            VerticalChangeHandler(false)
        )
    }

    @OnClick(R.id.button_ridehistorydetails_sendreceipt)
    fun onSendReceiptClicked() {
        // The event is logged before the request, so it is recorded on every tap.
        log(sendRideReceiptEvent)
        viewModel.sendReceiptRequested()
    }

    /**
     * The toolbar back action pops this controller. The two observers are then attached for as
     * long as this controller lives.
     */
    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        showDriverAvatarPlaceholder()
        fancyToolbar.setNavigationOnClickListener {
            popController(this)
        }
        // Rebinds the ride detail on every loaded state, then refreshes the loading views.
        viewModel.observe(this) {
            it.rideHistory.onLoad { rideHistory ->
                bindRideHistoryDetail(rideHistory)
            }
            updateLoadingState()
        }
        // On each receipt update, the loading views are refreshed first. A loaded result then
        // shows the success snackbar. The button spinner runs only while the request is Idle.
        viewModel.sendReceiptLiveData().observe(this, Observer {
            updateLoadingState()
            it.onLoad {
                showReceiptSentSnackBar()
            }
            sendReceiptButton.showLoading(it is Idle)
            // A failure shows a short toast with the server message, or a generic error text when
            // the message is null.
            it.onFailed { _, message ->
                Toast.makeText(
                    applicationContext!!,
                    message ?: getString(R.string.errorparser_serveronknownerror)!!,
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Called by ticket controllers through TicketControllerNavigator; it pops this controller from
     * the router.
     */
    override fun popControllerForTicket() {
        router.popController(this)
    }

    /**
     * The progress bar is always shown. The full loading cover appears only while the ride detail
     * is Idle, so a receipt request does not hide details that have already loaded.
     */
    fun showLoading() {
        progressBar.visibility = View.VISIBLE
        if (viewModel.currentState.rideHistory is Idle) {
            loadingView.visibility = View.VISIBLE
        }
    }
}
