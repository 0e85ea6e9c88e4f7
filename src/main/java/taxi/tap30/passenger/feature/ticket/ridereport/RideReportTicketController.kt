/*
 * Lists FAQ categories for reporting a problem with one ride, and routes taps to subcategory or
 * question screens. The ride id is read from the bundle under "ride_id", which the String
 * constructor fills, and every pushed screen gets it in its own bundle under the same key. Before
 * pushing, the click callbacks convert domain FAQ items into parcelable FaqSubCategoryViewModel
 * and FaqQuestionViewModel objects. State is observed through a ControllerLifecycle: Loading
 * toggles the progress bar, a loaded FaqTree fills the adapter, and a failure shows a snackbar
 * that any later non-failure state dismisses. popControllerForTicket lets other ticket screens
 * remove this controller from the back stack.
 */
package taxi.tap30.passenger.feature.ticket.ridereport

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import app.common.resource.Failure
import app.lifecycle.ControllerLifecycle
import app.shared.common.resource.Loading
import app.ticket.ridereport.RideReportTicketViewModel
import u.a.p.controllers.TicketControllerNavigator
import app.reward.ui.FaqAdapter
import app.ui.base.StatusBarController
import app.util.setUpAsLinear
import butterknife.BindView
import com.bluelinelabs.conductor.changehandler.VerticalChangeHandler
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.koin.getViewModel
import org.koin.java.KoinJavaComponent.getKoin
import taxi.tap30.core.ui.FancyToolbar
import taxi.tap30.core.ui.snackbar.TopErrorSnackBar
import taxi.tap30.passenger.domain.entity.FaqCategoryItem
import taxi.tap30.passenger.domain.entity.FaqTree
import taxi.tap30.passenger.play.R
import taxi.tap30.passenger.ui.controller.FaqQuestionController
import taxi.tap30.passenger.ui.controller.FaqSubcategoryController
import taxi.tap30.passenger.viewmodel.FaqQuestionViewModel
import taxi.tap30.passenger.viewmodel.FaqSubCategoryViewModel

class RideReportTicketController(bundle: Bundle) : StatusBarController(bundle), TicketControllerNavigator {

    /**
     * rideId is also stored in the bundle, so the bundle constructor restores it.
     */
    constructor(rideId: String) : this(Bundle().apply { putString("ride_id", rideId) })

    @BindView(R.id.progressbar_ridereportticket)
    lateinit var progressBar: ProgressBar
    @BindView(R.id.recyclerview_ridereportticket)
    lateinit var recyclerView: RecyclerView
    @BindView(R.id.fancytoolbar_ridereportticket)
    lateinit var fancyToolbar: FancyToolbar
    @BindView(R.id.layout_ridereportticket_root)
    lateinit var rootLayout: ViewGroup


    /**
     * A missing key yields an empty string, which is forwarded to the pushed screens as it is.
     */
    private val rideId: String = bundle.getString("ride_id") ?: ""
    var snackBar: TopErrorSnackBar? = null
    var ticketCategoryAdapter: FaqAdapter? = null

    /** Held in the activity's view model store, so the loaded FAQ tree outlives this screen. */
    val viewModel: RideReportTicketViewModel by lazy {
        // The cast throws if activity is null or is not a ViewModelStoreOwner, so the first access
        // must happen while the controller is attached.
        getKoin().getViewModel(null, { ViewModelOwner.from(activity as ViewModelStoreOwner) }, RideReportTicketViewModel::class, null)
    }
    /**
     * Wraps this controller so that observe gets a lifecycle owner to bind the state updates to.
     */
    private val lifecycleOwner = ControllerLifecycle(this)

    override fun getLayoutId(): Int = R.layout.controller_ridereportticket

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        fancyToolbar.setCloseListener(object : FancyToolbar.CloseClickListener {
            override fun onCloseClicked() {
                popCurrentController()
            }
        })
        fancyToolbar.setTitle(getString(R.string.title_ridereportticket))
        ticketCategoryAdapter = FaqAdapter(
            applicationContext!!,
            onSubcategoryClickListener = { subCategoryItem: FaqCategoryItem.FaqSubCategory ->
                pushController(
                    FaqSubcategoryController(Bundle().apply {
                        // The subcategory keeps its title and guide, and each of its questions is
                        // copied field by field into a FaqQuestionViewModel so the whole
                        // subcategory fits in one parcelable.
                        putParcelable(
                            "ARG_FAQ_SUBCATEGORY",
                            subCategoryItem.let {
                                FaqSubCategoryViewModel(
                                    title = it.title,
                                    guide = it.guide,
                                    questions = it.questions.map { question ->
                                        FaqQuestionViewModel(
                                            question.id,
                                            question.title,
                                            question.guide,
                                            question.ticketable,
                                            question.rideOptionality
                                        )
                                    }
                                )
                            }
                        )
                        // Forwarded so the subcategory screen carries the same ride id as this
                        // screen.
                        putString("ride_id", rideId)
                    }), VerticalChangeHandler(false), VerticalChangeHandler(false)
                )
            },
            onQuestionClickListener = { question: FaqCategoryItem.FaqQuestion ->
                pushController(
                    FaqQuestionController(
                        Bundle().apply {
                            // The tapped question goes through the same field-by-field conversion
                            // used for subcategory questions above.
                            putParcelable(
                                "ARG_FAQ_QUESTION",
                                FaqQuestionViewModel(
                                    question.id,
                                    question.title,
                                    question.guide,
                                    question.ticketable,
                                    question.rideOptionality
                                )
                            )
                            // Forwarded so the question screen carries the same ride id as this
                            // screen.
                            putString("ride_id", rideId)
                        }
                    ), VerticalChangeHandler(false), VerticalChangeHandler(false)
                )
            })
        // The non-null assertion holds because the adapter was created just above.
        recyclerView.setUpAsLinear(adapter = ticketCategoryAdapter!!)
        viewModel.observe(lifecycleOwner) {
            // This is a type check, so every other state, loaded or failed, hides the progress
            // bar.
            if (it.faq is Loading) showLoading() else hideLoading()
            it.faq.onLoad {
                showCategories(it)
            }
            // If the failure carries no message, the generic server error string is shown instead.
            it.faq.onFailed { _, errorMessage ->
                showError(errorMessage ?: getString(R.string.errorparser_serveronknownerror))
            }
            // Any state other than Failure clears the snackbar, so a retry that goes back to
            // Loading or succeeds removes the old error.
            if (it.faq !is Failure<*>)
                dismissSnackBar()
        }
    }

    /**
     * Only the categories of the tree reach the adapter, and they replace what it held before.
     */
    fun showCategories(result: FaqTree) {
        // The close listener and title are set when the view is created.
        ticketCategoryAdapter?.updateWithCategories(result.categories)
    }

    fun showLoading() {
        progressBar.visibility = View.VISIBLE
    }

    fun hideLoading() {
        progressBar.visibility = View.GONE
    }

    fun showError(errorText: String) {
        // The previous snackbar is dismissed first, so a new failure replaces the bar instead of
        // stacking another one.
        snackBar?.dismiss()
        snackBar = TopErrorSnackBar.make(rootLayout, errorText, true)
        snackBar?.show()
    }

    private fun dismissSnackBar() {
        snackBar?.dismiss()
    }

    override fun popControllerForTicket() {
        // This pops this particular controller rather than the top one, so it also works when
        // other screens have been pushed above it.
        router.popController(this)
    }
}
