/*
 * Shows the passenger's referral code and share message from PassengerReferralViewModel, and lets
 * the user copy the code or send the message through a general chooser, Telegram, email or SMS.
 * onViewCreated subscribes to view model state and fills the code view, description and toolbar
 * title as each part loads. A share click reads the loaded share message, logs analytics, clears
 * isSharingActive and picks a share helper by the tapped view's tag. The flag comes back on when
 * the host activity resumes or when a helper finds no app to hand off to, so extra taps are
 * ignored while a share is under way.
 */
package taxi.tap30.passenger.feature.referral

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.analytics.AnalyticsEvents
import androidx.lifecycle.ViewModelStoreOwner
import app.ui.base.StatusBarController
import app.util.isAppAvailable
import app.util.makeLongToast
import app.util.makeShortToast
import butterknife.BindView
import butterknife.OnClick
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.koin.getViewModel
import org.koin.java.KoinJavaComponent.getKoin
import taxi.referral.viewmodel.PassengerReferralViewModel
import taxi.tap30.passenger.play.R

class ReferralController : StatusBarController() {

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    @BindView(R.id.text_view_referral_code)
    lateinit var referralCodeTextView: TextView
    @BindView(R.id.description_referral_text_view)
    lateinit var referralText: TextView

    /**
     * Resolved from Koin on first use, with this controller cast to ViewModelStoreOwner as the
     * owner; if the controller is not one, that first access throws ClassCastException.
     */
    private val referralViewModel: PassengerReferralViewModel by lazy {
        getKoin().getViewModel(null, { ViewModelOwner.from(this as ViewModelStoreOwner) }, PassengerReferralViewModel::class, null)
    }

    /**
     * True means a new share may start. It is cleared when a share begins and restored in
     * onActivityResumed, on the missing-Telegram path, and when email or SMS has no handling
     * activity.
     */
    private var isSharingActive = true


    @OnClick(R.id.tv_share_telegram, R.id.img_share_telegram, R.id.tv_share_email, R.id.img_share_email, R.id.tv_share_messages, R.id.img_share_messages, R.id.tv_share_general, R.id.img_share_general)
    fun onClickShareOption(view: View) {
        if (isSharingActive) {

            AnalyticsEvents.ppReferralEvent(view.tag.toString())
            val referralInfo = referralViewModel.currentState.referral.data
            // While the share message is not loaded nothing happens and the flag stays true, so a
            // later tap can try again.
            referralInfo?.passengerShareMessage?.apply {
                isSharingActive = false
                view.tag.let { tag ->
                    if (tag is String) {
                        AnalyticsEvents.logPassengerReferralEvent(tag)
                    }
                }
                // Each tag is compared with a string resource; a tag that matches none of them
                // falls back to the generic chooser.
                when (view.tag!!) {
                    getString(R.string.shareride_tag_general) -> shareByGeneric(this)
                    getString(R.string.shareride_tag_telegram) -> shareByTelegram(this)
                    getString(R.string.shareride_tag_email) -> shareByEmail(this)
                    getString(R.string.shareride_tag_messages) -> shareBySms(this)
                    else -> shareByGeneric(this)
                }

            }
        }

    }

    @OnClick(R.id.text_view_referral_code)
    fun onReferralCodeClicked() {
        // Copies whatever the code view shows right now, so a tap before the code loads copies
        // that view's current text.
        val clipboard = applicationContext?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("ReferralCode", referralCodeTextView.text)
        clipboard.setPrimaryClip(clip)
        getString(R.string.referral_codecopiedtoclipboard)?.makeLongToast(applicationContext!!)
    }

    override fun onViewCreated(view: View) {
        toolbar.setNavigationOnClickListener { popCurrentController() }
        // Each state emission re-applies whichever parts are loaded; the code and the referral
        // text load independently.
        referralViewModel.observe(this) {
            it.referralCode.onLoad { referralCode -> showReferralCode(referralCode) }
            it.referral.onLoad { referral -> showReferral(referral.title, referral.message) }
        }
    }

    private fun showReferral(title: String, message: String) {
        referralText.text = message
        toolbar.title = title
    }


    private fun showReferralCode(referralCode: String) {
        referralCodeTextView.text = referralCode
    }

    override fun getLayoutId(): Int {
        return R.layout.controller_referral
    }

    /**
     * Coming back to the activity after an external share app re-enables sharing for the next tap.
     */
    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        isSharingActive = true
    }


    private fun shareByGeneric(referralText: String) {


        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, getString(R.string.referral_title))
            putExtra(Intent.EXTRA_TEXT, referralText)
        }

        startActivity(Intent.createChooser(shareIntent, getString(R.string.send)))
    }


    private fun shareByTelegram(referralText: String) {

        // Telegram is targeted only when its package is installed; otherwise a short toast is
        // shown with a lambda that sets isSharingActive back to true.
        if (applicationContext!!.isAppAvailable("org.telegram.messenger")) {
            val telegramIntent = Intent(Intent.ACTION_SEND)

            telegramIntent.type = "text/plain"
            telegramIntent.setPackage("org.telegram.messenger")
            telegramIntent.putExtra(Intent.EXTRA_TEXT, referralText)

            startActivity(Intent.createChooser(telegramIntent, getString(R.string.share_telegram)))
        } else {
            getString(R.string.telegram_not_installed)?.makeShortToast(applicationContext!!, { isSharingActive = true })
        }


    }

    private fun shareByEmail(referralText: String) {
        val intent = Intent(Intent.ACTION_SEND)

        // The rfc822 MIME type narrows the chooser to apps that handle email.
        intent.type = "message/rfc822"
        intent.putExtra(Intent.EXTRA_TEXT, referralText)

        try {
            startActivity(Intent.createChooser(intent, getString(R.string.share_email)))
        } catch (ex: ActivityNotFoundException) {
            isSharingActive = true
        }

    }


    private fun shareBySms(referralText: String) {
        val smsIntent: Intent

        // An smsto URI with no recipient opens an SMS composer where the user picks the contact;
        // the text goes in the sms_body extra.
        val smsUri = Uri.parse("smsto:")
        smsIntent = Intent(Intent.ACTION_SENDTO, smsUri)

        smsIntent.putExtra("sms_body", referralText)

        try {
            startActivity(smsIntent)
        } catch (ex: ActivityNotFoundException) {
            isSharingActive = true
        }

    }

}
