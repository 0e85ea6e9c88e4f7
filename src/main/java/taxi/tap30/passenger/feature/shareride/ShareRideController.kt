/*
 * Shows a screen for sharing ride text through Telegram, email, SMS or a general chooser, with a
 * link to a tips article. A share tap reads the text from the view model's current state and, once
 * it loads, picks a share method by the tapped view's tag. The isSharingActive flag gates share
 * taps. It is cleared when the text loads and set back when the host activity resumes, when the
 * Telegram-missing toast callback runs, or when the email chooser finds no activity. The view
 * model comes lazily from Koin and is observed in onViewCreated.
 */
package taxi.tap30.passenger.feature.shareride

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import butterknife.BindView
import butterknife.OnClick
import app.arch.component.ScopedComponentProvider
import app.common.base.LocaleUtils
import app.di.builders.ShareRideBuilder
import app.di.components.feature.ShareRideComponent
import app.util.deeplink.RideDestination
import app.ride.ShareRideViewModel
import app.ui.base.BaseController
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.koin.getViewModel
import org.koin.java.KoinJavaComponent
import app.ui.StatusBarStyler
import app.util.isAppAvailable
import app.util.makeShortToast
import taxi.tap30.passenger.FragmentActivity
import taxi.tap30.passenger.domain.entity.Article
import taxi.tap30.passenger.domain.entity.ArticlePageMoreInfo
import taxi.tap30.passenger.play.R

class ShareRideController : BaseController<ShareRideComponent>() {

    /**
     * Resolved through Koin with this controller as the owner, so the first access, in
     * onViewCreated, creates or fetches it.
     */
    val viewModel: ShareRideViewModel by lazy {
        KoinJavaComponent.getKoin().getViewModel(null, { ViewModelOwner.from(this) }, ShareRideViewModel::class, null)
    }

    // Blocks repeated share taps until the share flow returns or fails.
    private var isSharingActive = true

    @BindView(R.id.imageview_rideshare_prilera)
    lateinit var arrowImageView: ImageView

    override fun getComponentBuilder(): ScopedComponentProvider<ShareRideComponent, *> = ShareRideBuilder(activity!!)

    override fun getLayoutId(): Int = R.layout.controller_rideshare

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        // Returning from a launched share activity resumes the host, which re-enables sharing; for
        // installed Telegram, SMS and the general chooser this is the only reset.
        isSharingActive = true
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        StatusBarStyler.zero(activity!!).darkStatusBarTint()
    }

    @OnClick(R.id.view_rideshare_background)
    fun onBackgroundClicked() {
        if (!isSwapping)
            popCurrentController()
    }

    @OnClick(R.id.button_shareride_sharetelegram, R.id.button_shareride_shareemail, R.id.button_shareride_sharemessages, R.id.button_shareride_sharegeneral)
    fun onClickShareOption(view: View) {
        // The flag is cleared once the text has loaded, so taps are ignored until onActivityResumed,
        // the toast callback or the email failure path sets it back to true.
        if (isSharingActive) {
            (viewModel.currentState as ShareRideViewModel.State).shareRideText.onLoad { shareRideText ->
                isSharingActive = false
                // Compares the tag with localized tag strings; any tag other than telegram, email
                // or messages, including the general button's, goes to the chooser.
                when {
                    view.tag == getString(R.string.shareride_tag_telegram) -> shareByTelegram(shareRideText)
                    view.tag == getString(R.string.shareride_tag_email) -> shareByEmail(shareRideText)
                    view.tag == getString(R.string.shareride_tag_messages) -> shareBySms(shareRideText)
                    else -> shareByChooser(shareRideText)
                }
            }
        }
    }

    @OnClick(R.id.layout_rideshare_prilera)
    fun onSharePrileRaClicked() {
        // Opens the tips article built below as an article-detail destination hosted by
        // FragmentActivity.
        FragmentActivity.showFragment(
            activity!!,
            RideDestination.ArticleDetailDestination(buildShareRideArticle())
        )
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        // For the Persian locale the arrow is turned 180 degrees so it points the other way in the
        // right-to-left layout.
        if (LocaleUtils.getLocale() == "fa") {
            arrowImageView.rotation = -180F
        }
        // The empty observer only subscribes; the share text is read from currentState when
        // tapped, not rendered from updates.
        viewModel.observe(this) {}
    }

    override fun injectDependencies(component: ShareRideComponent) {
        component.inject(this)
    }

    private fun shareByTelegram(shareRideText: String) {
        // When Telegram is missing, a toast is shown instead and its callback re-enables sharing
        // so another option can be chosen.
        if (applicationContext!!.isAppAvailable("org.telegram.messenger")) {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.setPackage("org.telegram.messenger")
            shareIntent.putExtra(
                Intent.EXTRA_TEXT, shareRideText
            )
            startActivity(
                Intent.createChooser(
                    shareIntent,
                    getString(R.string.share_telegram)
                )
            )
        } else {
            getString(R.string.telegram_not_installed)?.let {
                it.makeShortToast(applicationContext!!) {
                    isSharingActive = true
                }
            }
        }
    }

    private fun shareByEmail(shareRideText: String) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        // The message/rfc822 type limits the chooser to apps that handle email messages.
        shareIntent.type = "message/rfc822"
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareRideText)
        try {
            startActivity(
                Intent.createChooser(
                    shareIntent,
                    getString(R.string.share_email)
                )
            )
        } catch (e: ActivityNotFoundException) {
            // Nothing was launched, so the flag is reset here to let the user tap again.
            isSharingActive = true
        }

    }

    private fun shareBySms(shareRideText: String) {
        // The smsto: URI has no recipient, so the user enters the number; the text goes in the
        // sms_body extra that messaging apps read.
        val smsIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"))
        smsIntent.putExtra("sms_body", shareRideText)
        startActivity(smsIntent)
    }

    private fun shareByChooser(shareRideText: String) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareRideText)
        startActivity(
            Intent.createChooser(
                shareIntent,
                getString(R.string.send)
            )
        )
    }

    /**
     * getText keeps any styled spans in the title and body, while the more-info description is
     * read as a plain string with getString.
     */
    private fun buildShareRideArticle(): Article {
        return Article(
            title = applicationContext!!.resources.getText(R.string.shareride_article_tips_title),
            body = applicationContext!!.resources.getText(R.string.shareride_article_tips_content),
            imageResource = R.drawable.bg_share_ride,
            articlePageMoreInfoDescription = applicationContext!!.resources.getString(R.string.pick_friends_for_share_ride_reminders),
            articlePageMoreInfo = ArticlePageMoreInfo.SHARE_RIDE_REMINDER
        )
    }
}
