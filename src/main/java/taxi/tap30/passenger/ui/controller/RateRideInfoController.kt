/*
 * Shows a finished ride's price breakdown, payment text, wait charge, discount, tip and loyalty
 * score, and lets the passenger pick a rating that opens the detailed rating screen. The lifecycle
 * hooks drive an MvpDelegate. It is initialized in onCreateView, gets the view in onAttach, drops
 * it in onDetach and is destroyed in onDestroy. The presenter calls back showRideInfo,
 * showDriverAvatar, showError and showRatingPage. Taps from either the RateTripView or the
 * accessibility buttons go to presenter.onRateClicked. The "deepBundle" argument kept in args is
 * forwarded unchanged to RateRideController.
 */
package taxi.tap30.passenger.ui.controller

import android.graphics.Color
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import base.BaseController
import base.pushController
import butterknife.BindView
import compat.getColorFromTheme
import compat.getDrawableCompat
import component.RateRideInfoComponent
import componentbuilder.RateRideInfoComponentBuilder
import de.hdodenhof.circleimageview.CircleImageView
import extensions.isAccessibilityEnabled
import extensions.toLocaleDigits
import extensions.toPersianDigits
import extensions.visible
import factory.PresenterFactory
import io.github.inflationx.calligraphy3.TypefaceUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import locale.LocaleHelper
import loyalty.LoyaltyViewModel
import mvp.Injectable
import mvp.MvpDelegate
import org.koin.androidx.viewmodel.ext.android.viewModel
import presentation.RateRideInfoPresenter
import state.ResultState
import statusbar.StatusBar
import taxi.tap30.core.ui.snackbar.TopErrorSnackBar
import taxi.tap30.passenger.RideActivity
import taxi.tap30.passenger.domain.entity.Ride
import taxi.tap30.passenger.domain.entity.TipStatus
import taxi.tap30.passenger.play.R
import taxi.tap30.passenger.ui.widget.ratetrip.RateTripView
import transition.ControllerTransition

class RateRideInfoController(bundle: Bundle?) : BaseController<RateRideInfoComponent>(bundle),
    RateRideInfoPresenter.View, Injectable {

    /**
     * Must be set before any rating tap, since both rating listeners call it directly; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: RateRideInfoPresenter

    companion object {
        /**
         * Stores the optional bundle under "deepBundle" so showRatingPage can read it back from
         * args and updateDeepBundle can replace it; a null argument is stored as null.
         */
        fun create(deepBundle: Bundle? = null): RateRideInfoController {
            val bundle = Bundle()
            bundle.putBundle("deepBundle", deepBundle)
            return RateRideInfoController(bundle)
        }
    }

    @BindView(R.id.layout_raterideinfo)
    lateinit var infoLayout: ViewGroup

    @BindView(R.id.rateLoyaltyStoreContainer)
    lateinit var loyaltyScoreContainer: ConstraintLayout

    @BindView(R.id.rateLoyaltyStoreTextView)
    lateinit var loyaltyScoreTextView: TextView

    @BindView(R.id.imageview_raterideinfo_driveravatar)
    lateinit var avatarImageView: CircleImageView

    @BindView(R.id.textview_raterideinfo_cost)
    lateinit var rideCostTextView: TextView

    @BindView(R.id.textview_raterideinfo_payment)
    lateinit var paymentTextView: TextView

    @BindView(R.id.textview_raterideinfo_discounttext)
    lateinit var discountTitleTextView: TextView

    @BindView(R.id.textview_raterideinfo_discount)
    lateinit var discountTextView: TextView

    @BindView(R.id.textview_raterideinfo_tiptext)
    lateinit var tipTitleTextView: TextView

    @BindView(R.id.textview_raterideinfo_tipamount)
    lateinit var tipTextView: TextView

    @BindView(R.id.framelayout_raterideinfo_progress)
    lateinit var progressLayout: FrameLayout

    @BindView(R.id.textview_raterideinfo_rateto)
    lateinit var rateToTextView: TextView

    @BindView(R.id.textview_raterideinfo_wait)
    lateinit var waitTextView: TextView

    @BindView(R.id.textview_raterideinfo_waittext)
    lateinit var waitTextTextView: TextView

    @BindView(R.id.framelayout_ratetripquestioninfo_root)
    lateinit var rootLayout: FrameLayout

    @BindView(R.id.ratetripview_raterideinfo_info)
    lateinit var infoRateTripView: RateTripView


    private var mvpDelegate = MvpDelegate()

    private var presenterFactory: PresenterFactory<RateRideInfoPresenter>? = null

    override var lockDrawer: Boolean = true

    /**
     * Keeps the most recent snack bar from showError so hideError and dispose can dismiss it.
     */
    internal var errorSnackBar: TopErrorSnackBar? = null


    /**
     * Resolved from the hosting activity's ViewModelStore, so the score LiveData outlives this
     * controller and is shared with anything else scoped to that activity; it needs activity to be
     * non-null when first used.
     */
    private val loyaltyViewModel by viewModel<LoyaltyViewModel>(from = { activity as ViewModelStoreOwner })

    override fun injectDependencies(component: RateRideInfoComponent) {
        component.injectTo(this)
    }

    /**
     * Returns the layout id of this view.
     */
    override fun getLayoutId(): Int {
        return R.layout.controller_raterideinfo
    }

    override val componentBuilder
        get() = RateRideInfoComponentBuilder(applicationContext!!)

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Attaching after the view exists lets presenter callbacks safely write to the bound
        // views.
        mvpDelegate.attachView(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = super.onCreateView(inflater, container)
        // Runs after super.onCreateView has inflated the layout, so the presenter starts with the
        // bound views already present.
        mvpDelegate.initialize(this, presenterFactory)
        return view
    }

    override fun onDestroy() {
        // The delegate is destroyed before the superclass tears down the controller.
        mvpDelegate.destroy(this)
        super.onDestroy()
    }

    override fun onDetach(view: View) {
        mvpDelegate.detachView()
        super.onDetach(view)
    }

    override fun onViewCreated(view: View) {
        // Tints the status bar dark and colors it with the theme's colorBackground so it blends
        // with this screen.
        StatusBar.zero(activity)
            .darkStatusBarTint()
            .translucent(true)
            .statusBarColorRaw(view.context.getColorFromTheme(R.attr.colorBackground))
            .dawn()
        (activity as RideActivity).lockMenu()

        // The motion event is ignored; only the chosen rate reaches the presenter.
        infoRateTripView.setOnRateClickListener(object : RateTripView.RateClickListener {
            override fun onRateClicked(rate: Int, motionEvent: MotionEvent) {
                presenter.onRateClicked(rate)
            }
        })

        // With accessibility on, the rating view is replaced by numbered buttons
        if (activity!!.isAccessibilityEnabled) {
            // Same view as infoRateTripView; it is hidden and numbered buttons take over rating
            // input.
            val rateTripView: RateTripView = view.findViewById(R.id.ratetripview_raterideinfo_info)
            rateTripView.visible = false
            populateAccessibilityButtons(view)
        }

        super.onViewCreated(view)

        // Observed with this controller as lifecycle owner; null results and non-Success states
        // leave the loyalty container as the layout set it, so it only appears once a score
        // arrives.
        loyaltyViewModel.scoreOfRide.observe(this, Observer { result ->
            result?.let {
                if (it is ResultState.Success) {
                    loyaltyScoreContainer.visibility = View.VISIBLE
                    loyaltyScoreTextView.text = it.result.message.title.toPersianDigits()
                }
            }
        })
    }

    /**
     * Fills the accessibility_rate_view row with eleven equal buttons, added from 10 down to 0,
     * each sending its own value to presenter.onRateClicked; if the layout lacks that
     * LinearLayout, nothing is added.
     */
    fun populateAccessibilityButtons(view: View) {
        val rateTripViewLayout: LinearLayout? =
            view.findViewById(R.id.accessibility_rate_view)
        rateTripViewLayout?.apply {
            for (i in 10 downTo 0) {
                val button = Button(context)
                val rawFont = TypefaceUtils.load(context.resources.assets, "fonts/Dana-Regular.ttf")
                button.typeface = rawFont
                // Width 0 with weight 1 makes the eleven buttons share the row equally, each with
                // 2px margins.
                val param =
                    LinearLayout.LayoutParams(
                        0,
                        LinearLayout.LayoutParams.WRAP_CONTENT, 1F
                    )
                param.setMargins(2, 2, 2, 2)
                button.layoutParams = param

                // Visible text uses locale digits, while contentDescription keeps plain digits for
                // screen readers.
                button.text = i.toLocaleDigits(false)
                button.background = context.getDrawableCompat(R.drawable.rate_accessiblity_item)
                button.contentDescription = i.toString()
                button.setOnClickListener {
                    presenter.onRateClicked(i)
                }
                addView(button)
            }
        }
    }

    /**
     * Dismisses the error snack bar before disposing.
     */
    override fun dispose() {
        // The snack bar is dismissed before the superclass disposes the controller.
        errorSnackBar?.dismiss()
        super.dispose()
    }

    override fun hideError() {
        errorSnackBar?.dismiss()
    }

    override fun showDriverAvatar(avatar: String) {
        // Base64.decode throws IllegalArgumentException on malformed input; the decoded bytes are
        // then loaded as a bitmap into avatarImageView.
        val decodedAvatar = Base64.decode(avatar, Base64.DEFAULT)
        SCH.MRR.with(activity!!)
            .asBitmap()
            .load(decodedAvatar)
            .into(avatarImageView)
    }

    override fun showError(messageResId: String) {
        // The string is used directly as the snack bar text and the reference is kept for later
        // dismissal.
        errorSnackBar = TopErrorSnackBar.make(rootLayout, messageResId, true)
        errorSnackBar?.show()
    }

    override fun showRatingPage(currentIndex: Int, ride: Ride) {
        // Pushes RateRideController with the stored deep bundle, the chosen index and the ride.
        // The same transition, which maps the rating view to layout_rateride_rating using
        // currentIndex, is passed for both push and pop.
        pushController(
            RateRideController.create(
                args.getBundle("deepBundle"),
                currentIndex,
                ride
            ),
            ControllerTransition(
                R.id.ratetripview_raterideinfo_info,
                R.id.layout_rateride_rating,
                currentIndex
            ),
            ControllerTransition(
                R.id.ratetripview_raterideinfo_info,
                R.id.layout_rateride_rating,
                currentIndex
            )
        )
    }

    override fun showRideInfo(ride: Ride) {
        // Requests the loyalty score first; the observer set in onViewCreated shows it when it
        // succeeds.
        loyaltyViewModel.getScoreOfRide(ride.id.toString())
        // Color.parseColor throws IllegalArgumentException if the color string cannot be parsed.
        paymentTextView.setTextColor(Color.parseColor(ride.paymentTextColor))
        paymentTextView.text = ride.paymentText
        rateToTextView.text = resources?.getString(R.string.rateride_recomenddrivertofriends)

        var isWaitFree = false
        // Only an exactly empty waitingTimePrice counts as free; a null priceDetail or price
        // compares unequal to "", so the wait rows stay visible.
        if (ride.priceDetail?.waitingTimePrice.equals("")) {
            isWaitFree = true
        }

        if (isWaitFree) {
            waitTextView.visibility = View.GONE
            waitTextTextView.visibility = View.GONE
        } else {
            waitTextView.text = ride.priceDetail?.waitingTimePrice
            val stringLocale = LocaleHelper.getStringLocale()
            val sdf = SimpleDateFormat("HH:mm", Locale(stringLocale))
            sdf.timeZone = TimeZone.getTimeZone(stringLocale)
            // waitingTime is taken as minutes and converted to milliseconds, then formatted as
            // HH:mm. For example, 75 minutes becomes 4,500,000 ms, shown as "01:15" when the zone
            // resolves to GMT. Values of 1440 minutes or more wrap past 24 hours.
            val waitingTime =
                sdf.format(Date(ride.waitingTime * 60 * 1000L))
            waitTextTextView.text = resources!!.getString(R.string.raterideinfo_wait, waitingTime)
        }
        rideCostTextView.text = ride.priceDetail?.tripPrice
        // A null or empty discount hides both discount views.
        val hasDiscount = (ride.priceDetail?.discount ?: "").isNotEmpty()
        discountTextView.visibility = if (hasDiscount) View.VISIBLE else View.GONE
        discountTitleTextView.visibility = if (hasDiscount) View.VISIBLE else View.GONE
        discountTextView.text = ride.priceDetail?.discount

        // With no tippingInfo or tip, the tip views keep whatever visibility they already had.
        ride.tippingInfo?.tip?.let {
            // Only a tip with status PAID and a non-null amount is shown.
            val hasTip = it.status == TipStatus.PAID && it.amount != null

            tipTextView.visibility = if (hasTip) View.VISIBLE else View.GONE
            tipTitleTextView.visibility = if (hasTip) View.VISIBLE else View.GONE

            if (hasTip) {
                val tipAmount = it.amount!!.toInt()
                tipTextView.text = tipTextView.context.getString(
                    R.string.toman_tipped,
                    tipAmount.toLocaleDigits(true)
                )
            }
        }

    }

    fun updateDeepBundle(deepBundle: Bundle) {
        // Replaces the stored bundle; showRatingPage reads it at push time, so only later pushes
        // see the new value.
        args.putBundle("deepBundle", deepBundle)
    }
}
