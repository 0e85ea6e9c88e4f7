/*
 * Shows one full-screen announcement once the view model's fullPage state has loaded: a banner
 * image, a title, a scrollable body, an optional link button and a dismiss button. onViewCreated
 * subscribes to the view model's state, and each loaded announcement goes through
 * showAnnouncement, which fills the views and sets both click listeners. The link button resets
 * the announcement in the view model, opens the URL, pops this controller and logs an event. The
 * dismiss button only pops and logs.
 */
package taxi.tap30.passenger.ui.controller

import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.ViewModelStoreOwner
import app.resource.ids.FullPageAnnouncementViewModel
import app.analytics.AnalyticsEvents.getFullPageAnnouncementGotItButtonClickedEvent
import app.analytics.AnalyticsEvents.getFullPageAnnouncementShowMoreButtonClickedEvent
import app.analytics.EventLoggerKt.log
import app.navigation.openUrl
import app.ui.base.StatusBarController
import app.util.loadImage
import taxi.tap30.shared.ui.view.invisible
import taxi.tap30.shared.ui.view.visible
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
        getKoin().getViewModel(
            null,
            { ViewModelOwner.from(this as ViewModelStoreOwner) },
            FullPageAnnouncementViewModel::class,
            null
        )
    }

    @BindView(R.id.iv_banner)
    lateinit var bannerIv: ImageView
    @BindView(R.id.tv_title)
    lateinit var titleTv: TextView
    @BindView(R.id.tv_body)
    lateinit var bodyTv: TextView
    @BindView(R.id.gl_text_view)
    lateinit var textViewsGuideLine: Guideline
    @BindView(R.id.btn_more_info)
    lateinit var moreInfoBtn: PrimaryButton
    @BindView(R.id.btn_got_it)
    lateinit var gotItBtn: SecondaryButton

    override fun getLayoutId(): Int = R.layout.controller_fullpage_announcement

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        subscribeToState()
    }

    private fun showAnnouncement(announcement: FullPageAnnouncement) {
        // The loading drawable is passed along with the image to loadImage.
        bannerIv.loadImage(announcement.image, R.drawable.ui_smart_button_loading_bg)
        titleTv.text = announcement.title
        bodyTv.text = announcement.body
        // Giving the TextView its own movement method lets a long body scroll inside it.
        bodyTv.movementMethod = ScrollingMovementMethod()
        val link = announcement.link
        // The link button shows only when a link exists and its title has non-blank text. A link
        // whose title is "   " hides the button just as a null link does.
        if (link != null && link.title.text.isNotBlank()) {
            moreInfoBtn.visible()
            moreInfoBtn.text = link.title.text
            moreInfoBtn.contentDescription = link.title.text
            // The link path clears the announcement in the view model before leaving, then opens
            // the URL, closes this screen and logs the tap.
            moreInfoBtn.setOnClickListener {
                getAnnouncementViewModel().resetFullPageAnnouncement()
                openUrl(link.url)
                popController(this)
                log(getFullPageAnnouncementShowMoreButtonClickedEvent())
            }
        } else {
            moreInfoBtn.invisible()
        }

        // Unlike the link button, dismissing does not call resetFullPageAnnouncement.
        gotItBtn.setOnClickListener {
            popController(this)
            log(getFullPageAnnouncementGotItButtonClickedEvent())

        }
    }

    private fun subscribeToState() {
        getAnnouncementViewModel().observe(this) {
            // Only the loaded state of fullPage is rendered, and other states leave the views as
            // they are. Each new load rebinds the views and replaces both click listeners.
            it.fullPage.onLoad { homePageItems ->
                showAnnouncement(homePageItems)
            }
        }
    }

    /**
     * Reading viewModel here creates it through the lazy block on the first call.
     */
    private fun getAnnouncementViewModel(): FullPageAnnouncementViewModel {
        return viewModel
    }
}
