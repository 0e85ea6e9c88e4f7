/*
 * Shows an FAQ category list for reporting a problem with a ride, and passes the chosen category
 * or question, with the ride id, on to the next controller. A RideReportLifecycleDelegate builds
 * the presenter from presenterFactory in onCreateView, attaches this controller as its view in
 * onAttach, detaches it in onDetach and destroys it in onDestroy. The presenter drives the screen
 * through the View callbacks such as showLoading, showFaq and showErrorMessage. Because it
 * implements MapCallback, SendTicketController.showSuccess can close this screen through
 * popControllerForTicket.
 */
package taxi.tap30.passenger.ui.controller

import ai.setUpAsLinear
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import el.RideReportTicketPresenter
import ml.MapCallback
import nl.FaqAdapter
import sl.BaseController
import sl.pushController
import taxi.tap30.core.ui.FancyToolbar
import taxi.tap30.core.ui.snackbar.TopErrorSnackBar
import taxi.tap30.passenger.domain.entity.FaqTree
import taxi.tap30.passenger.play.R
import taxi.tap30.passenger.viewmodel.FaqQuestionViewModel
import taxi.tap30.passenger.viewmodel.FaqSubCategoryViewModel
import tg.RideReportTicketComponentBuilder
import tl.RideReportLifecycleDelegate
import wg.RideReportTicketComponent

class RideReportTicketController(args: Bundle) : BaseController<RideReportTicketComponent>(args), RideReportTicketPresenter.View, MapCallback {

    override fun getComponentBuilder() = RideReportTicketComponentBuilder(applicationContext!!)

    @BindView(R.id.layout_ridereportticket_root)
    lateinit var rootLayout: ViewGroup
    @BindView(R.id.fancytoolbar_ridereportticket)
    lateinit var fancyToolbar: FancyToolbar
    @BindView(R.id.progressbar_ridereportticket)
    lateinit var progressBar: ProgressBar
    @BindView(R.id.recyclerview_ridereportticket)
    lateinit var recyclerView: RecyclerView

    /**
     * The ride id is written into args as well as the field, so an instance built through the
     * Bundle constructor reads it back from args.
     */
    constructor(rideId: Int) : this(Bundle().apply { putInt("ride_id", rideId) }) {
        this.rideId = rideId
    }

    /**
     * Falls back to -1 when the Bundle has no "ride_id". The secondary constructor's body runs
     * after this initializer and writes the same value again.
     */
    private var rideId: Int = args.getInt("ride_id", -1)
    lateinit var presenter: RideReportTicketPresenter
    var errorSnackBar: TopErrorSnackBar? = null
    private var faqAdapter: FaqAdapter? = null

    private var lifecycleDelegate = RideReportLifecycleDelegate()
    /**
     * This is handed to the lifecycle delegate in onCreateView, so it has to be set before the
     * view is created.
     */
    var presenterFactory: ta.a<RideReportTicketPresenter>? = null

    override fun injectDependencies(component: RideReportTicketComponent) = component.injectTo(this)

    override fun getLayoutId() = R.layout.controller_ridereportticket

    override fun hideErrorMessage() {
        errorSnackBar?.dismiss()
    }

    override fun hideLoading() {
        progressBar.setVisibility(View.GONE)
    }

    override fun popControllerForTicket() {
        router.popController(this)
    }

    /**
     * The previous snackbar is dismissed first, so at most one error is on screen at a time.
     */
    override fun showErrorMessage(message: String) {
        errorSnackBar?.dismiss()
        errorSnackBar = TopErrorSnackBar.make(rootLayout, message, true)
        errorSnackBar?.show()
    }

    /**
     * The close listener and title are set again on every call. If this runs before onViewCreated
     * has built the adapter, the categories are dropped, because faqAdapter is still null.
     */
    override fun showFaq(faqTree: FaqTree) {
        fancyToolbar.setCloseListener(object : FancyToolbar.OnCloseClickListener {
            override fun onCloseClicked() {
                popCurrentController()
            }
        })
        fancyToolbar.setTitle(getString(R.string.title_ridereportticket))
        faqAdapter?.updateWithCategories(faqTree.categories)
    }

    override fun showLoading() {
        progressBar.setVisibility(View.VISIBLE)
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)

        // The first lambda handles a tapped category and the second a tapped question. Each builds
        // a fresh Bundle carrying the current rideId, so the next screen gets -1 when no ride id
        // was supplied.
        faqAdapter = FaqAdapter(applicationContext!!,
                { category ->
                    val subCategory = FaqSubCategoryViewModel(category.title,
                            category.guide,
                            category.questions.map { question ->
                                FaqQuestionViewModel(question.id,
                                        question.title,
                                        question.guide,
                                        question.ticketable,
                                        question.rideOptionality)
                            })
                    val bundle = Bundle().apply {
                        putParcelable("ARG_FAQ_SUBCATEGORY", subCategory)
                        putInt("ride_id", rideId)
                    }
                    pushController(FaqSubcategoryController(bundle), y2.d(false), y2.d(false))
                },
                { question ->
                    val bundle = Bundle().apply {
                        putParcelable("ARG_FAQ_QUESTION", FaqQuestionViewModel(question.id,
                                question.title,
                                question.guide,
                                question.ticketable, question.rideOptionality))
                        putInt("ride_id", rideId)
                    }
                    pushController(FaqQuestionController(bundle), y2.d(false), y2.d(false))
                })

        // faqAdapter was assigned just above, so the !! cannot fail at this point.
        recyclerView.setUpAsLinear(adapter = faqAdapter!!)
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // The presenter gets this view only while the controller is attached. Callbacks that
        // arrive outside that window do not reach the widgets.
        lifecycleDelegate.attachView(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        val v = super.onCreateView(inflater, container)
        // This runs after the base class has produced the view and before onAttach, so the
        // presenter exists when attachView is called.
        lifecycleDelegate.initialize(this, presenterFactory)
        return v
    }

    override fun onDetach(view: View) {
        // The view is detached before the base class tears down, and the same order is used in
        // onDestroy.
        lifecycleDelegate.detachView()
        super.onDetach(view)
    }

    override fun onDestroy() {
        lifecycleDelegate.destroy(this)
        super.onDestroy()
    }
}
