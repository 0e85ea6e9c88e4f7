/*
 * Shows a driver-referral screen with three parts: a form that submits a driver's phone number and
 * name, a header filled from referral info, and a paged list of referred users whose rows can
 * start a phone call. onViewCreated sets up the views and then attaches two observers. subscribe
 * renders the referral-info and referred-drivers resources, and the submit LiveData renders the
 * form's progress, field errors and success dialog. User actions only call the view model to
 * retry, load more or refer, and the resulting state comes back through those observers.
 * onDestroyView detaches the click listener and both text watchers that onViewCreated attached.
 */
package taxi.tap30.passenger.feature.pdreferral

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.resource.PagedLoadingMore as DestinationState
import app.common.resource.PagedDataError as Error
import app.common.resource.Idle
import app.common.resource.PagedRefreshing as Loading
import app.common.resource.Resource
import app.common.resource.PagedDataLoaded as Success
import app.common.resource.isError
import app.common.resource.isLoading
import app.analytics.AnalyticsEvents
import app.analytics.EventLoggerKt.log
import app.referral.di.DriverReferralViewModel
import app.referral.di.ReferDriverException
import app.referral.di.ReferredUsersException
import app.reward.ui.ReferredUsersAdapter
import app.util.ActivityExtensions
import app.util.setUpAsLinear
import app.ui.helpers.DialogHelper
import app.carpool.notification.setSafeOnClickListener
import kotlinx.android.synthetic.main.controller_driverreferral.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import taxi.tap30.core.framework.utils.base.fragment.BaseFragment
import taxi.tap30.core.ui.PrimaryButton
import taxi.tap30.passenger.domain.entity.ReferredUser
import taxi.tap30.passenger.play.R

class DriverReferralScreen : BaseFragment() {
    private val driverReferralViewModel by viewModel<DriverReferralViewModel>()

    /**
     * Null until onViewCreated builds it. Each row's callback passes its phone number to
     * ActivityExtensions.makePhoneCall.
     */
    private var adapter: ReferredUsersAdapter? = null
    /**
     * Kept so onDestroyView can remove the same watcher instance it added.
     * removeTextChangedListener needs that exact reference.
     */
    private var nameTextWatcher: TextWatcher? = null
    private var numberTextWatcher: TextWatcher? = null

    override val layoutId = R.layout.controller_driverreferral

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // All three retry views only ask the view model to reload. The visibility changes come
        // later from the state observer.
        layout_driverreferralcontroller_mainretry.setSafeOnClickListener {
            onMainRetryButtonClicked()
        }

        tap30retry_driverreferral_firstloadingreferredusers.setSafeOnClickListener {
            onReferredUsersRetryClicked()
        }
        tap30retry_driverreferral_listloadingreferredusers.setSafeOnClickListener {
            onReferredUsersRetryClicked()
        }
        adapter = ReferredUsersAdapter(
            { phoneNumber ->
                ActivityExtensions.makePhoneCall(requireActivity(), phoneNumber)
            }
        )

        // layoutManager and adapter are assigned after setUpAsLinear, so these two assignments are
        // the ones left in effect.
        recyclerview_driverreferralcontroller.apply {
            setUpAsLinear(adapter = this@DriverReferralScreen.adapter!!)
            itemAnimator = DefaultItemAnimator()
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@DriverReferralScreen.adapter
        }

        // Paging is triggered from the NestedScrollView rather than the RecyclerView, because the
        // list scrolls inside it.
        nestedscroll_driverreferral.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v: NestedScrollView, _, scrollY, _, oldScrollY ->

                // on scrolled
                if (v.getChildAt(v.childCount - 1) != null &&
                    scrollY >= v.getChildAt(v.childCount - 1).measuredHeight -
                    v.measuredHeight && scrollY > oldScrollY
                ) {
                    val visibleItemCount = recyclerview_driverreferralcontroller.layoutManager
                        ?.childCount
                        ?: 0
                    val totalItemCount =
                        recyclerview_driverreferralcontroller.layoutManager?.itemCount ?: 0
                    val pastVisibleItems =
                        (recyclerview_driverreferralcontroller.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                    // For example, 5 laid-out children plus a first visible position of 15 reaches
                    // 20 total items, so the next page is requested. The load-more call can repeat
                    // on later downward scrolls while still at the bottom.
                    if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                        driverReferralViewModel.loadMoreReferredDrivers()
                    }
                }
            }
        )

        referraledittext_referralview_name.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Typing in a field clears its own error message, so the error set by a failed
                // submit disappears as soon as the user edits that field.
                referraledittext_referralview_name.error = null
            }
        }.also { nameTextWatcher = it })

        referraledittext_referralview_number.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                referraledittext_referralview_number.error = null
            }
        }.also { numberTextWatcher = it })

        pdReferralToolbar.setNavigationOnClickListener {
            requireActivity().finish()
        }

        // The keyboard is hidden before the request so it doesn't cover the result. Note the
        // argument order: the number comes first and the name second. The analytics event is
        // logged on every tap, whatever the outcome.
        button_refferalview.setOnClickListener {
            hideKeyboard()
            driverReferralViewModel.referDriver(
                referraledittext_referralview_number.editText?.text.toString(),
                referraledittext_referralview_name.editText?.text.toString()
            )
            log(AnalyticsEvents.driverReferralConfirmationEvent)
        }

        driverReferralViewModel.subscribe { state ->
            val passengerReferralInfoResource = state.passengerReferralInfo
            // An Idle info resource is shown as the full-screen loading state. Every other state
            // hides that loader, and onLoad or onFailed then decides between the content and the
            // retry view.
            if (passengerReferralInfoResource is Idle) {
                hideMainRetry()
                showMainLoading()
            } else {
                hideMainLoading()
            }

            passengerReferralInfoResource.onLoad {
                showReferralInfo(it.referredRevenue.title, it.referredRevenue.description)
                hideMainRetry()
            }
            passengerReferralInfoResource.onFailed { _, _ ->
                showMainRetry()
            }

            // A Loading (refreshing) state shows the first-load spinner. Any other loading state,
            // such as loading more, shows the small spinner at the bottom of the list.
            if (state.referredDrivers.isLoading) {
                showReferredUsersLoading(state.referredDrivers is Loading)
            } else {
                hideReferredUsersLoading()
            }

            // An Error state shows the full retry view in place of the list. Other error states
            // show the bottom retry view, so rows already loaded stay visible.
            if (state.referredDrivers.isError) {
                showReferredUsersRetry(state.referredDrivers is Error)
            } else {
                hideRetryViews(state.referredDrivers is Error)
            }

            // Rows are drawn both when loading finishes and while the next page is loading, so
            // existing items stay on screen during paging. data must be non-null in both of these
            // states.
            if (state.referredDrivers is Success || state.referredDrivers is DestinationState) {
                showReferredUsers(state.referredDrivers.data!!)
            }
        }

        driverReferralViewModel.submitStateLiveData()
            .observe(viewLifecycleOwner, object : Observer<Resource<String>> {
                override fun onChanged(t: Resource<String>) {
                    // Idle is treated as the submit being in progress. Both branches clear the
                    // field errors first, so only the latest failure's message can be shown.
                    if (t is Idle) {
                        showButtonLoading()
                        clearInputErrors()
                    } else {
                        hideButtonLoading()
                        clearInputErrors()
                    }
                    t.onLoad {
                        showReferralSuccess(it!!)
                    }
                    // A failure with a message is routed to a field by exception type:
                    // ReferredUsersException goes to the name field and ReferDriverException to
                    // the number field. Anything else, or a missing message, falls back to a
                    // toast, using a generic server error string when msg is null.
                    t.onFailed { t, msg ->
                        when {
                            t is ReferredUsersException && msg != null -> {
                                showNameError(msg)
                            }
                            t is ReferDriverException && msg != null -> {
                                showNumberError(msg)
                            }
                            else -> {
                                Toast.makeText(
                                    context,
                                    msg ?: getString(R.string.errorparser_serveronknownerror),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                }
            })
    }

    private fun showButtonLoading() {
        button_refferalview.showLoading(true)
    }

    private fun hideButtonLoading() {
        button_refferalview.showLoading(false)
    }

    private fun showNameError(msg: String) {
        referraledittext_referralview_name.error = msg
    }

    private fun showNumberError(msg: String) {
        referraledittext_referralview_number.error = msg
    }

    /**
     * Empties both inputs before showing the dialog. Confirming the dialog presses back on the
     * activity, and the negative action does nothing.
     */
    private fun showReferralSuccess(msg: String) {
        referraledittext_referralview_name.editText?.text = null
        referraledittext_referralview_number.editText?.text = null
        DialogHelper.INSTANCE.show(
            activity,
            resources?.getString(R.string.driverreferral_success_title),
            resources?.getString(R.string.driverreferral_mission_completed),
            null,
            getString(R.string.driverreferral_confirm),
            object : DialogHelper.DialogCallback {
                override fun onPositiveClicked() {
                    pressBackOnActivity()
                }

                override fun onNegativeClicked() {
                }
            }
        )
    }

    private fun clearInputErrors() {
        referraledittext_referralview_name.error = null
        referraledittext_referralview_number.error = null
    }

    fun onMainRetryButtonClicked() {
        driverReferralViewModel.reloadPassengerReferralInfo()
    }

    private fun showMainLoading() {
        layout_driverreferralcontroller_mainloading.visibility = VISIBLE
    }

    private fun hideMainLoading() {
        layout_driverreferralcontroller_mainloading.visibility = GONE
    }

    private fun showMainRetry() {
        layout_driverreferralcontroller_mainretry.visibility = VISIBLE
    }

    private fun hideMainRetry() {
        layout_driverreferralcontroller_mainretry.visibility = GONE
    }

    private fun showReferralInfo(
        title: String?,
        description: String?
    ) {
        pdReferralToolbar.title = title
        textview_driverreferral_description.text = description
    }

    private fun showReferredUsers(referredUsers: List<ReferredUser>) {
        updateReferredUsers(referredUsers)
    }

    /**
     * The two spinners are mutually exclusive: fullLoading picks the first-load one and hides the
     * list one, and the else branch does the reverse.
     */
    private fun showReferredUsersLoading(fullLoading: Boolean) {
        if (fullLoading) {
            progressbar_driverreferral_firstloadingreferredusers.visibility = VISIBLE
            progressbar_driverreferral_listloadingreferredusers.visibility = GONE
        } else {
            progressbar_driverreferral_listloadingreferredusers.visibility = VISIBLE
            progressbar_driverreferral_firstloadingreferredusers.visibility = GONE
        }
    }

    private fun hideReferredUsersLoading() {
        progressbar_driverreferral_firstloadingreferredusers.visibility = GONE
        progressbar_driverreferral_listloadingreferredusers.visibility = GONE
    }

    /**
     * Only makes one retry view visible. Hiding both is left to hideRetryViews on the next
     * non-error state.
     */
    private fun showReferredUsersRetry(fullRetry: Boolean) {
        if (fullRetry) {
            tap30retry_driverreferral_firstloadingreferredusers.visibility = VISIBLE
        } else {
            tap30retry_driverreferral_listloadingreferredusers.visibility = VISIBLE
        }
    }

    private fun hideRetryViews(fullRetry: Boolean) {
        tap30retry_driverreferral_firstloadingreferredusers.visibility = GONE
        tap30retry_driverreferral_listloadingreferredusers.visibility = GONE
    }

    /**
     * An empty list shows the empty-state text and hides the list container without touching the
     * adapter. A non-empty list hands the whole list to updateAdapter.
     */
    fun updateReferredUsers(referredUsers: List<ReferredUser>) {
        if (referredUsers.isEmpty()) {
            textview_driverreferral_emptyreferreduser.visibility = VISIBLE
            layout_driverreferralcontroller_referreduserlayout.visibility = GONE
        } else {
            textview_driverreferral_emptyreferreduser.visibility = GONE
            layout_driverreferralcontroller_referreduserlayout.visibility = VISIBLE
            adapter?.updateAdapter(referredUsers)
        }
    }

    fun onReferredUsersRetryClicked() {
        driverReferralViewModel.retryReferredUsers()
    }

    /**
     * The click listener and both text watchers are detached before super.onDestroyView, while the
     * synthetic view references still resolve.
     */
    override fun onDestroyView() {
        hideKeyboard()
        button_refferalview.setOnClickListener(null)
        referraledittext_referralview_number.editText?.removeTextChangedListener(numberTextWatcher)
        referraledittext_referralview_name.editText?.removeTextChangedListener(nameTextWatcher)
        super.onDestroyView()
    }
}
