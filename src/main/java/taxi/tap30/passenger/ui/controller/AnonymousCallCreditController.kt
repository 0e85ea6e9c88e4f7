/*
 * Shows a screen telling the passenger about the extra anonymous-call cost next to the ride price
 * and their credit, and lets them top up credit, request the ride without the anonymous call, or
 * go back. Price values arrive through the constructor or from the presenter, are cached by
 * storePriceInfo and written to the views by updatePriceInfo. The presenter is bound through
 * viewLifecycle: initialized in onCreateView, attached in onAttach, detached in onDetach and
 * destroyed in onDestroy. Each attach asks the presenter for the price frequency, which can lead
 * to the price-change dialog, errors, loading state or navigation.
 */
package taxi.tap30.passenger.ui.controller

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.BindView
import butterknife.OnClick
import com.bluelinelabs.conductor.changehandler.VerticalChangeHandler
import components.CreditComponent
import componentbuilders.CreditComponentBuilder
import formatting.toLocalePrice
import formatting.toPersianDigits
import presenters.AnonymousCallCreditPresenter
import presenters.AnonymousCallCreditPresenter.AnonymousCallCreditView
import providers.PresenterProvider
import taxi.tap30.core.ui.SmartButton
import taxi.tap30.core.ui.snackbar.TopErrorSnackBar
import taxi.tap30.passenger.ViewIds
import taxi.tap30.passenger.domain.entity.AnonymousCallAlert
import taxi.tap30.passenger.domain.entity.Ride
import taxi.tap30.passenger.domain.entity.TripRoute
import taxi.tap30.passenger.play.R
import taxi.tap30.passenger.ui.RideRequestHandler
import taxi.tap30.passenger.ui.base.BaseController2
import taxi.tap30.passenger.ui.base.getRecursiveBackstack
import taxi.tap30.passenger.ui.widget.LoadableButton
import taxi.tap30.passenger.ui.widget.PriceChangeDialog

/**
 * Acts as the presenter's view, so the presenter drives this screen through the
 * AnonymousCallCreditView callbacks overridden below.
 */
class AnonymousCallCreditController : BaseController2<CreditComponent>,
    AnonymousCallCreditView {

    lateinit var anonymousCallAlert: AnonymousCallAlert
    lateinit var serviceCategoryType: String
    @BindView(R.id.constraintLayout_ac_root)
    lateinit var rootLayout: ConstraintLayout
    @BindView(R.id.textview_ac_title)
    lateinit var titleTextView: TextView
    @BindView(R.id.textview_ac_message)
    lateinit var messageTextView: TextView
    @BindView(R.id.textview_ac_ridecost)
    lateinit var rideCostTextView: TextView
    @BindView(R.id.textview_ac_credit)
    lateinit var creditTextView: TextView
    @BindView(R.id.textview_ac_accost)
    lateinit var anonymousCostTextView: TextView
    @BindView(R.id.btn_request_ride_no_ac)
    lateinit var requestButton: LoadableButton

    lateinit var presenter: AnonymousCallCreditPresenter

    lateinit var tripRoute: TripRoute
    /**
     * These cached values start null or zero and are filled only by storePriceInfo, so
     * refreshPriceInfo draws nothing until they are set.
     */
    private var passengerShareText: String? = null
    private var credit: String? = null
    private var ridePrice: Int = 0
    private var requestType: Int = 0

    internal var presenterProvider: PresenterProvider<AnonymousCallCreditPresenter>? = null
    internal var errorSnackBar: TopErrorSnackBar? = null

    private var priceChangedDialog: Dialog? = null

    internal val viewLifecycle = ViewPresenterHolder()

    override val layoutId: Int
        get() = R.layout.controller_anonymouscall_credit

    override val componentBuilder: CreditComponentBuilder
        get() = CreditComponentBuilder(applicationContext!!)

    /**
     * Conductor recreates controllers through this Bundle constructor, and the full constructor
     * below delegates to it.
     */
    constructor(bundle: Bundle) : super()

    constructor(
        anonymousCallAlert: AnonymousCallAlert,
        tripRoute: TripRoute,
        serviceCategoryType: String,
        credit: String,
        passengerShareText: String,
        ridePrice: Int,
        requestType: Int
    )
            : this(Bundle()) {
        this.anonymousCallAlert = anonymousCallAlert
        this.serviceCategoryType = serviceCategoryType
        this.tripRoute = tripRoute
        this.requestType = requestType
        // Caching the prices here lets onViewCreated draw them before the presenter has sent
        // anything.
        storePriceInfo(credit, passengerShareText, ridePrice)
    }

    override fun injectDependencies(component: CreditComponent) {
        component.inject(this)
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        setAlertTexts()
        // Must run after the views are bound and after the alert texts are set.
        refreshPriceInfo()

        requestButton.findViewById<SmartButton>(ViewIds.id.button)
            .enableMode(SmartButton.ButtonStyle.Black)
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        viewLifecycle.attachView(this)
        // Runs on every attach, after attachView, so that the presenter's answers can reach this
        // view.
        presenter.getPriceFrequency(tripRoute, serviceCategoryType)
    }

    private fun setAlertTexts() {
        messageTextView.text = anonymousCallAlert.message.text
        titleTextView.text = anonymousCallAlert.message.title
    }

    private fun storePriceInfo(
        credit: String,
        passengerShareText: String,
        ridePrice: Int
    ) {
        this.passengerShareText = passengerShareText
        this.credit = credit
        this.ridePrice = ridePrice
    }

    @OnClick(R.id.button_actoolbar_back)
    fun onBackClicked() {
        goBack()
    }

    private fun goBack() {
        router.popController(this@AnonymousCallCreditController)
    }

    @OnClick(R.id.btn_requestwith_ac)
    fun onIngoreAnonymousCallClicked() {
        ignoreAnonymousCallAndExit()
    }

    private fun ignoreAnonymousCallAndExit() {
        // Every controller in the router's whole backstack, nested ones included, that implements
        // RideRequestHandler gets handleRideRequest; if router is null this is skipped and the
        // screen is still popped.
        router?.getRecursiveBackstack()
            ?.map { it.controller() }
            ?.filterIsInstance<RideRequestHandler>()
            ?.forEach(RideRequestHandler::handleRideRequest)
        popCurrentController()
    }

    override fun navigateToBrateNor(ride: Ride) {
        // BrateNorController is pushed only when passengerShareText has been set, but this screen
        // is closed either way.
        passengerShareText?.let {
            forcePushControllerIntoParent(
                BrateNorController.create(ride, requestType)
            )
        }
        goBack()
    }

    @OnClick(R.id.button_increase_credit)
    fun onIncreaseCreditClicked() {
        // The credit screen is pushed first and this controller is then removed from the stack.
        pushCreditController()
        goBack()
    }

    private fun pushCreditController() {
        pushController(
            CreditControllerFactory.creditControllerFromTorvaVex(
                (ridePrice + anonymousCallAlert.anonymousCallCost) * 10
            ),
            VerticalChangeHandler(false),
            VerticalChangeHandler(false)
        )
    }

    override fun updatePriceInfo(
        balance: String,
        ridePrice: Int,
        passengerShareText: String
    ) {
        // The cache is updated even when applicationContext is null, which leaves the texts
        // unchanged but keeps the values for the next refreshPriceInfo.
        storePriceInfo(balance, passengerShareText, ridePrice)
        applicationContext?.resources?.run {
            rideCostTextView.text = passengerShareText
            creditTextView.text = getString(
                R.string.price_in_toman,
                balance
            )
            anonymousCostTextView.text = getString(
                R.string.price_in_toman, anonymousCallAlert.anonymousCallCost.toPersianDigits(true)
            )
        }
    }

    private fun refreshPriceInfo() {
        // Returns without drawing if either string has not been stored yet.
        val credit = this.credit ?: return
        val passengerShareText = this.passengerShareText ?: return

        updatePriceInfo(
            credit,
            ridePrice,
            passengerShareText
        )
    }

    override fun showPriceChangedDialog(oldPrice: Int, newPrice: Int, rideRequestType: Int) {
        // Any dialog already showing is dismissed first, so that only one price-change dialog is
        // open at a time.
        priceChangedDialog?.dismiss()
        priceChangedDialog = PriceChangeDialog.show(
            activity!!,
            getString(R.string.pricechangedialog_title)!!,
            getString(R.string.pricechangedialog_description)!!,
            toLocalePrice(oldPrice),
            toLocalePrice(newPrice),
            getString(R.string.pricechangedialog_decline)!!,
            getString(R.string.ok)!!,
            object : PriceChangeDialog.PriceChangeListener {
                override fun onNegativeClicked() {
                    goBack()
                }

                override fun onPositiveClicked() {
                    // Accepting asks the presenter to request the ride again at newPrice, keeping
                    // the same request type.
                    presenter.setRideRequestWithNewPrice(newPrice, rideRequestType)
                }
            },
            {
                goBack()
            }
        )
    }

    override fun onDestroy() {
        // The presenter binding is torn down before the base class destroys the controller, and
        // any snackbar or dialog still open is dismissed after that.
        viewLifecycle.destroy(this)
        super.onDestroy()
        errorSnackBar?.dismiss()
        priceChangedDialog?.dismiss()
    }

    override fun showError(message: String) {
        // Each error replaces the stored snackbar reference, so onDestroy dismisses only the most
        // recent one.
        errorSnackBar = TopErrorSnackBar.make(rootLayout, message, true)
        errorSnackBar?.show()
    }

    override fun showLoading() {
        requestButton.findViewById<SmartButton>(ViewIds.id.button).loadingMode()
    }

    override fun hideLoading() {
        requestButton.findViewById<SmartButton>(ViewIds.id.button)
            .enableMode(SmartButton.ButtonStyle.Black)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        return super.onCreateView(inflater, container)
            .also {
                // The presenter binding is set up only after the base class has inflated the
                // layout; presenterProvider may still be null here.
                viewLifecycle.initialize(this, presenterProvider)
            }
    }

    override fun onDetach(view: View) {
        viewLifecycle.detachView()
        super.onDetach(view)
    }
}
