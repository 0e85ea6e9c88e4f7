package taxi.tap30.passenger.ui.controller

import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.ViewModelStoreOwner
import app.resource.ids.FullPageAnnouncementViewModel
import app.common.passenger.analytics.fullPageAnnouncementGotItButtonClickedEvent
import app.common.passenger.analytics.fullPageAnnouncementShowMoreButtonClickedEvent
import app.common.passenger.analytics.log
import app.common.passenger.navigation.openUrl
import app.ui.base.StatusBarController
import app.common.passenger.util.loadImage
import app.common.widgets.view.extensions.invisible
import app.common.widgets.view.extensions.visible
import butterknife.BindView
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.koin.getViewModel
import org.koin.java.KoinJavaComponent.getKoin
import taxi.tap30.core.ui.PrimaryButton
import taxi.tap30.core.ui.SecondaryButton
import taxi.tap30.passenger.datastore.FullPageAnnouncement
import taxi.tap30.passenger.play.R

class FullPageAnnouncementController : StatusBarController() {

    // Resolved from Koin, owned by this controller's ViewModelStore
    private val viewModel: FullPageAnnouncementViewModel by lazy {
        // The cast runs only when the delegate is first read, which is in onViewCreated. If this
        // controller is not a ViewModelStoreOwner, that first read throws.
        getKoin().getViewModel(
            null,
            null,
            { ViewModelOwner.from(this as ViewModelStoreOwner) },
            FullPageAnnouncementViewModel::class,
            null
        )
    }

    @BindView
    lateinit var bannerIv: ImageView
    @BindView
    lateinit var titleTv: TextView
    @BindView
    lateinit var bodyTv: TextView
    @BindView
    lateinit var textViewsGuideLine: Guideline
    @BindView
    lateinit var moreInfoBtn: PrimaryButton
    @BindView
    lateinit var gotItBtn: SecondaryButton

    override val layoutId: Int = R.layout.controller_fullpage_announcement

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        subscribeToState()
    }

    private fun showAnnouncement(announcement: FullPageAnnouncement) {
        bannerIv.loadImage(announcement.image, R.drawable.ui_smart_button_loading_bg)
        titleTv.text = announcement.title
        bodyTv.text = announcement.body
        // Without a movement method, a body longer than the view is cut off instead of scrolling.
        bodyTv.movementMethod = ScrollingMovementMethod()
        val link = announcement.link
        // The button is shown only when a link exists and its title has visible text. A null link
        // or a blank title hides it.
        if (link != null && link.title.text.isNotBlank()) {
            moreInfoBtn.visible()
            moreInfoBtn.text = link.title.text
            moreInfoBtn.contentDescription = link.title.text
            moreInfoBtn.setOnClickListener {
                // Only the more-info path resets the announcement. The got-it path below pops
                // without resetting.
                getAnnouncementViewModel().resetFullPageAnnouncement()
                openUrl(link.url)
                popController(this)
                log(fullPageAnnouncementShowMoreButtonClickedEvent)
            }
        } else {
            moreInfoBtn.invisible()
        }

        gotItBtn.setOnClickListener {
            popController(this)
            log(fullPageAnnouncementGotItButtonClickedEvent)

        }
    }

    private fun subscribeToState() {
        getAnnouncementViewModel().subscribe {
            // This runs on every loaded state. setOnClickListener replaces the earlier listeners,
            // so a repeated load does not stack handlers.
            it.fullPage.onLoad { homePageItems ->
                showAnnouncement(homePageItems)
            }
        }
    }

    private fun getAnnouncementViewModel(): FullPageAnnouncementViewModel {
        return viewModel
    }
}
