/*
 * Lists the FAQ questions of one subcategory taken from a parcelable argument, with the
 * subcategory title in the toolbar. On a tap, the question item's id, title, guide, ticketable
 * flag and ride optionality are copied into a FaqQuestionViewModel. FaqQuestionController is then
 * pushed with fade transitions, and this controller's ride_id argument is forwarded when present.
 * With that id, FaqQuestionController can create a ticket for the given ride without showing ride
 * history.
 */
package taxi.tap30.passenger.ui.controller

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import app.arch.component.ScopedComponentProvider
import app.di.builders.FaqSubcategoryScopeBuilder
import app.di.components.feature.FaqSubcategoryComponent
import u.a.p.controllers.TicketControllerNavigator
import app.reward.ui.FaqAdapter
import app.ui.base.StatusBarDrawerController
import app.util.setUpAsLinear
import taxi.tap30.passenger.domain.entity.FaqCategoryItem
import taxi.tap30.passenger.play.R
import taxi.tap30.passenger.viewmodel.FaqQuestionViewModel
import taxi.tap30.passenger.viewmodel.FaqSubCategoryViewModel

class FaqSubcategoryController(bundle: Bundle) :
    StatusBarDrawerController<FaqSubcategoryComponent>(bundle), TicketControllerNavigator {

    override fun getLayoutId(): Int = R.layout.controller_faqsubcategory
    override fun getMustRevertStatusBarState(): Boolean = false
    /**
     * Assigned in setupViews, so it must not be read before the view is created.
     */
    lateinit var adapter: FaqAdapter

    val viewModel by lazy {
        // A missing argument, or one of another type, makes this cast throw on first access in
        // setupViews.
        args.getParcelable<Parcelable>(ARG_FAQ_SUBCATEGORY) as FaqSubCategoryViewModel
    }

    @BindView(R.id.fancytoolbar_faqsubcategory)
    lateinit var fancyToolbar: Toolbar

    @BindView(R.id.recyclerview_faqsubcategory)
    lateinit var recyclerView: RecyclerView

    fun setupViews() {

        fancyToolbar.title = viewModel.title
        fancyToolbar.setNavigationOnClickListener {
            popCurrentController()

        }
        // The lambda runs for each tapped question and gets the FaqQuestion item itself.
        adapter = FaqAdapter(context = applicationContext!!) { faqQuestionViewModel: FaqCategoryItem.FaqQuestion ->

            pushController(
                FaqQuestionController(Bundle().apply {
                    putParcelable(
                        FaqQuestionController.ARG_FAQ_QUESTION, FaqQuestionViewModel(
                            faqQuestionViewModel.id,
                            faqQuestionViewModel.title,
                            faqQuestionViewModel.guide,
                            faqQuestionViewModel.ticketable,
                            faqQuestionViewModel.rideOptionality
                        )
                    )
                    // The key is added only when a ride id exists. FaqQuestionController treats a
                    // missing ride_id as meaning no ride was given.
                    val rideId = args.getString(ARG_RIDE_ID)
                    if (rideId != null) {
                        putString(ARG_RIDE_ID, rideId)
                    }
                }
                ), FadeChangeHandler(), FadeChangeHandler())
        }

        recyclerView.setUpAsLinear(adapter = adapter)
        // Questions are supplied only after the adapter is attached to the list.
        adapter.updateWithQuestions(viewModel.questions)

    }

    override fun getComponentBuilder(): ScopedComponentProvider<FaqSubcategoryComponent, *> {
        return FaqSubcategoryScopeBuilder(applicationContext!!)
    }

    override fun injectDependencies(component: FaqSubcategoryComponent) {
        component.inject(this)
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        setupViews()
    }

    override fun popControllerForTicket() {
        // Removes this controller from the back stack even if ticket screens sit above it.
        router.popController(this)
    }

    companion object {
        const val ARG_FAQ_SUBCATEGORY = "ARG_FAQ_SUBCATEGORY"
        const val ARG_RIDE_ID = "ride_id"
    }

}
