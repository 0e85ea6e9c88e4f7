/*
 * Shows the driver referral page: a title and description, a form that submits a driver's number
 * and name, and a paged list of users already referred. The component comes from
 * getComponentBuilder and is injected through injectDependencies, the presenter is bound in
 * onActivityCreated, and the view is attached only between onResume and onPause. The show and hide
 * methods implement the presenter's ScreenView callbacks, and an isFirstPage flag picks between
 * the first-load and the list-load progress and retry views. A scroll listener on the outer
 * NestedScrollView asks the presenter for more users when the user scrolls down to the bottom.
 */
package taxi.tap30.passenger.ui.controller

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.google.android.material.textfield.TextInputLayout
import presentation.DriverReferralPresenter
import animation.DefaultItemAnimator
import adapters.ReferredUsersAdapter
import dialogs.ErrorDialog
import di.ComponentBuilder
import inject.Lazy
import taxi.tap30.core.ui.PrimaryButton
import taxi.tap30.passenger.domain.entity.ReferredUser
import taxi.tap30.passenger.play.R
import taxi.tap30.passenger.ui.base.BaseComponentFragment
import builders.DriverReferralComponentBuilder
import mvp.PresenterBinder
import components.DriverReferralComponent
import utils.makePhoneCall
import utils.setUpAsLinear

class DriverReferralScreen : BaseComponentFragment<DriverReferralComponent>(R.layout.controller_driverreferral),
    DriverReferralPresenter.ScreenView {

    /**
     * Builds the component from the fragment's context; requireContext throws if the fragment is
     * not attached.
     */
    override fun getComponentBuilder(): ComponentBuilder<DriverReferralComponent, *> =
        DriverReferralComponentBuilder(requireContext())


    @BindView(R.id.tap30retry_driverreferral_firstloadingreferredusers)
    lateinit var firstReferredUsersTapCRetry: ViewGroup

    @BindView(R.id.progressbar_driverreferral_firstloadingreferredusers)
    lateinit var firsReferredUsersProgressBar: ProgressBar

    @BindView(R.id.tap30retry_driverreferral_listloadingreferredusers)
    lateinit var listReferredUsersTapCRetry: ViewGroup

    @BindView(R.id.progressbar_driverreferral_listloadingreferredusers)
    lateinit var listReferredUsersProgressBar: ProgressBar

    @BindView(R.id.recyclerview_driverreferralcontroller)
    lateinit var recyclerView: RecyclerView
    /**
     * Created in onViewCreated; showReferredUsers reaches it through a safe call, so a list
     * delivered before the view exists is dropped.
     */
    private var referredUsersAdapter: ReferredUsersAdapter? = null

    @BindView(R.id.textview_driverreferral_emptyreferreduser)
    lateinit var emptyReferredUserTextView: TextView

    @BindView(R.id.nestedscroll_driverreferral)
    lateinit var nestedScrollView: NestedScrollView

    @BindView(R.id.layout_driverreferralcontroller_mainloading)
    lateinit var mainProgressBarLayout: ViewGroup

    @BindView(R.id.layout_driverreferralcontroller_mainretry)
    lateinit var mainTapCRetryLayout: ViewGroup

    @BindView(R.id.referraledittext_referralview_name)
    lateinit var nameReferralEditText: TextInputLayout

    @BindView(R.id.layout_driverreferralcontroller_referreduserlayout)
    lateinit var referredUsersLayout: ViewGroup

    @BindView(R.id.button_refferalview)
    lateinit var submitButton: PrimaryButton

    @BindView(R.id.referraledittext_referralview_number)
    lateinit var numberReferralEditText: TextInputLayout

    @BindView(R.id.textview_driverreferral_title)
    lateinit var titleTextView: TextView

    @BindView(R.id.textview_driverreferral_description)
    lateinit var descriptionTextView: TextView

    @BindView(R.id.imageview_driverreferral_back)
    lateinit var backIcon: ImageView

    /**
     * Passed to presenterBinder.initialize in onActivityCreated, so it has to be set before that
     * call.
     */
    var presenterFactory: Lazy<DriverReferralPresenter>? = null
    /**
     * Read by the submit, retry and scroll handlers; reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: DriverReferralPresenter

    private val presenterBinder = PresenterBinder<DriverReferralPresenter>()

    /**
     * The watcher instances are kept so that onDestroyView can remove the same objects it added.
     */
    private var nameTextWatcher: TextWatcher? = null
    private var numberTextWatcher: TextWatcher? = null


    override fun injectDependencies(component: DriverReferralComponent) {
        component.injectTo(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onViewCreated and before onResume, where attachView relies on the binder
        // being initialized.
        presenterBinder.initialize(this, presenterFactory)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setting recyclerview
        referredUsersAdapter = ReferredUsersAdapter {
            makePhoneCall(requireActivity(), it)
        }
        recyclerView.setUpAsLinear(adapter = referredUsersAdapter!!)
        recyclerView.itemAnimator = DefaultItemAnimator()
        // The scroll listener casts the layout manager to LinearLayoutManager, so it has to stay
        // linear, or the cast throws on scroll.
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = referredUsersAdapter
        nestedScrollView.setOnScrollChangeListener(ReferredUsersScrollListener(recyclerView, this))

        // Any edit clears the error set by showEmptyNameError, so a validation message goes away
        // as soon as the user types.
        nameReferralEditText.editText?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                nameReferralEditText.error = null
            }

            override fun afterTextChanged(editable: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

        }.also { nameTextWatcher = it })

        // Does the same for the number field, clearing the error set by showInvalidNumberError.
        numberReferralEditText.editText?.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(editable: Editable?) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                numberReferralEditText.error = null
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
        }.also { numberTextWatcher = it })

        backIcon.setOnClickListener {
            requireActivity().finish()
        }

        // The keyboard is hidden first, then the number and the name are passed in that order; if
        // a layout had no edit text, Kotlin's toString on the null text would pass the string
        // "null".
        submitButton.setOnClickListener {
            hideKeyboard()
            presenter.onSubmitClicked(
                numberReferralEditText.editText?.text.toString(),
                nameReferralEditText.editText?.text.toString()
            )
        }
    }

    @OnClick(R.id.tap30retry_driverreferral_listloadingreferredusers, R.id.tap30retry_driverreferral_firstloadingreferredusers)
    fun onReferredUsersRetryClicked() {
        // fetchReferredUsers takes no page argument, so the first-load and list retry views share
        // this handler.
        presenter.fetchReferredUsers()
    }

    @OnClick(R.id.tap30retry_driverreferral)
    fun onMainRetryButtonClicked() {
        // Reloads the referral title and description after the main page failed to load.
        presenter.getPassengerReferralInfo()
    }

    override fun onResume() {
        super.onResume()
        // Attaching here and detaching in onPause means presenter callbacks reach the view only
        // while the fragment is resumed.
        presenterBinder.attachView(this)
    }

    override fun onPause() {
        // Detaching before super.onPause stops callbacks before the fragment leaves the resumed
        // state.
        presenterBinder.detachView()

        super.onPause()
    }

    override fun onDestroyView() {
        // The cleanup runs before super.onDestroyView, while the bound views are still usable.
        hideKeyboard()
        submitButton.setOnClickListener(null)
        numberReferralEditText.editText?.removeTextChangedListener(numberTextWatcher)
        nameReferralEditText.editText?.removeTextChangedListener(nameTextWatcher)
        super.onDestroyView()
    }

    override fun hideEmptyNameError() {
        nameReferralEditText.error = null
    }

    override fun hideInvalidNumberError() {
        numberReferralEditText.error = null
    }

    override fun hideLoadingReferredUsers(isFirstPage: Boolean) {
        // A true flag means the first page, so the first-load bar is hidden; otherwise the bar
        // under the list is hidden.
        if (isFirstPage)
            firsReferredUsersProgressBar.visibility = View.GONE
        else listReferredUsersProgressBar.visibility = View.GONE
    }

    override fun hideMainPagePageLoading() {
        mainProgressBarLayout.visibility = View.GONE
    }

    override fun hideMainPageRetry() {
        mainTapCRetryLayout.visibility = View.GONE
    }

    override fun hideReferredUsersRetry(isFirstPage: Boolean) {
        // Hides the same first-load or list retry view that showReferredUsersRetry made visible
        // for that flag.
        if (isFirstPage) firstReferredUsersTapCRetry.visibility = View.GONE
        else listReferredUsersTapCRetry.visibility = View.GONE
    }

    override fun hideSubmitLoading() {
        submitButton.showLoading(false)
    }

    override fun showEmptyNameError() {
        nameReferralEditText.error = resources?.getString(R.string.driverreferral_emptyname)
    }

    override fun showInvalidNumberError() {
        numberReferralEditText.error = resources?.getString(R.string.driverreferral_invalid_number)
    }

    /**
     * Each branch also hides the other bar, so at most one referred-users progress bar is visible.
     */
    override fun showLoadingReferredUsers(isFirstPage: Boolean) {
        if (isFirstPage) {
            firsReferredUsersProgressBar.visibility = View.VISIBLE
            listReferredUsersProgressBar.visibility = View.GONE
        } else {
            listReferredUsersProgressBar.visibility = View.VISIBLE
            firsReferredUsersProgressBar.visibility = View.GONE
        }
    }

    override fun showMainPageLoading() {
        mainProgressBarLayout.visibility = View.VISIBLE
    }

    override fun showMainPageRetry() {
        mainTapCRetryLayout.visibility = View.VISIBLE
    }

    override fun showReferDriverError(errorMessage: String) {
        ErrorDialog.show(
            activity,
            getString(R.string.error),
            errorMessage,
            null,
            getString(R.string.driverreferral_confirm),
            null
        )
    }

    override fun showReferSuccessful(successMessage: String) {
        // Clearing the fields fires the text watchers, which also clear any error still shown on
        // either field.
        nameReferralEditText.editText?.setText(null)
        numberReferralEditText.editText?.setText(null)
        ErrorDialog.show(
            activity,
            resources.getString(R.string.driverreferral_success_title),
            resources.getString(R.string.driverreferral_mission_completed),
            null,
            getString(R.string.driverreferral_confirm),
            null
        )
    }

    override fun showReferralInfo(title: String, description: String) {
        titleTextView.text = title
        descriptionTextView.text = description
    }

    override fun showReferredUsers(referredUserList: List<ReferredUser>) {
        // For an empty list the adapter is not updated, so it keeps any items it already had while
        // the list layout is hidden.
        if (referredUserList.isEmpty()) {
            emptyReferredUserTextView.visibility = View.VISIBLE
            referredUsersLayout.visibility = View.GONE
        } else {
            emptyReferredUserTextView.visibility = View.GONE
            referredUsersLayout.visibility = View.VISIBLE
            referredUsersAdapter?.updateAdapter(referredUserList)
        }
    }

    override fun showReferredUsersRetry(isFirstPage: Boolean) {
        if (isFirstPage) firstReferredUsersTapCRetry.visibility = View.VISIBLE
        else listReferredUsersTapCRetry.visibility = View.VISIBLE
    }

    override fun showSubmitLoading() {
        submitButton.showLoading(true)
    }

    // Loads the next page of referred users once the scroll reaches the end of the list
    class ReferredUsersScrollListener(val recyclerView: RecyclerView, val screen: DriverReferralScreen) :
        NestedScrollView.OnScrollChangeListener {

        /**
         * Fires on every scroll step of the outer view; the RecyclerView's own scrolling is not
         * observed here.
         */
        override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
            // The last child is the scrolled content, and the check skips the case where the view
            // has no children.
            if (v.getChildAt(v.childCount - 1) != null) {
                val view = v.getChildAt(v.childCount - 1)
                // Bottom is reached when scrollY is at least content height minus viewport height,
                // for example 2000 minus 800 gives 1200; the second test limits this to downward
                // scrolls.
                if (scrollY >= (view.measuredHeight - v.measuredHeight) && scrollY > oldScrollY) {
                    // With no layout manager both counts fall back to 0, though the cast two lines
                    // below would still fail.
                    val visibleItemCount = recyclerView.layoutManager?.childCount ?: 0
                    val totalItemCount = recyclerView.layoutManager?.itemCount ?: 0
                    val firstVisibleItem =
                        (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                    // Fetches when the visible items reach the end of the adapter, for example 5
                    // visible from position 15 out of 20 gives 20 >= 20.
                    if (visibleItemCount + firstVisibleItem >= totalItemCount)

                        screen.presenter.fetchReferredUsers()

                }
            }

        }
    }
}
