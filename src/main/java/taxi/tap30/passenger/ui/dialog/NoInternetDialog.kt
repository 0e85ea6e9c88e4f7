/*
 * Shows a full-width dialog about a lost internet connection, with a button that calls a support
 * number and a button that opens the system settings. The views in appearingViewIds are hidden and
 * shifted when the layout is inflated, then fade and slide in one after another once the view is
 * created. The dialog observes the activity-scoped NoInternetViewModel and closes itself when the
 * state reports Connected. On dismissal it notifies a host activity that implements
 * NoInternetListener and posts a result. The companion adds a dialog only when none is found under
 * the "NoInternetDialog" tag, and it uses the same tag to hide it.
 */
package taxi.tap30.passenger.ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.nointernet.NoInternetViewModel
import app.ui.NoInternetListener
import app.ui.helpers.getDp
import app.util.ActivityExtensions.makePhoneCall
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.viewModel
import taxi.tap30.core.framework.utils.base.fragment.BaseDialog
import taxi.tap30.passenger.NoInternetResult
import taxi.tap30.passenger.domain.entity.InternetStatus
import taxi.tap30.passenger.play.R

class NoInternetDialog : BaseDialog() {

    /**
     * The order of this list sets the order of the staggered entrance. Each id must resolve in the
     * inflated layout, because the lookups are used without a null check.
     */
    private val appearingViewIds = listOf(
        R.id.no_internet_dialog_title,
        R.id.no_internet_dialog_description,
        R.id.btn_call_obp,
        R.id.btn_call_obp_icon,
        R.id.btn_call_obp_title,
        R.id.btn_call_obp_number,
        R.id.btn_show_settings
    )

    // The view model is scoped to the hosting activity.
    private val internetViewModel: NoInternetViewModel by viewModel(owner = { ViewModelOwner.from(requireActivity(), requireActivity()) })

    /**
     * The offset is negative, so each view starts slightly above its resting place and slides down
     * to translationY 0.
     */
    private val translationOffset = getDp(-5)

    fun addToManager(manager: FragmentManager, tag: String) {
        // The add runs synchronously, so a findDialog call right after it already sees this
        // fragment. The add is also allowed after the activity state has been saved.
        manager.beginTransaction().add(this, tag).commitNowAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so that the theme applies to
        // it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Views start transparent and offset, giving the animation in onViewCreated a starting
        // point.
        return inflater.inflate(R.layout.dialog_obp_no_internet, container, false).also { loggedInView ->
            appearingViewIds.map { loggedInView.findViewById<View>(it) }.forEach {
                it.alpha = 0f
                it.translationY = translationOffset.toFloat()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (activity as? NoInternetListener)?.onNoInternetDialogDismissed()
        // Any exception from setResult is dropped, so dismissal still finishes.
        runCatching { setResult(NoInternetResult, NoInternetResult) }
    }

    override fun onStart() {
        super.onStart()
        // The layout is set in onStart because the dialog window exists by then, and it stretches
        // the window to full width.
        dialog?.window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ctx: Context = view.context
        val obpPhoneDisplayNumber = ctx.getString(R.string.obp_phone_display_number)
        val descriptionText = ctx.resources.getString(R.string.no_internet_dialog_description, obpPhoneDisplayNumber)
        // This finds the number inside the formatted text so that only the number is coloured. For
        // example, "Call 123 now" with the number "123" gives index 5 and a span from 5 to 8.
        val numberIndex = descriptionText.indexOf(obpPhoneDisplayNumber)

        view.findViewById<TextView>(R.id.btn_call_obp_number).text = obpPhoneDisplayNumber
        view.findViewById<TextView>(R.id.no_internet_dialog_description).text = SpannableString(descriptionText).apply {
            setSpan(ForegroundColorSpan(ContextCompat.getColor(ctx,R.color.obp_color)), numberIndex, numberIndex + obpPhoneDisplayNumber.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        with(view) {
            findViewById<AppCompatButton>(R.id.btn_call_obp).setOnClickListener {
                activity?.let { makePhoneCall(it, getString(R.string.obp_phone_number)) }
            }
            findViewById<AppCompatButton>(R.id.btn_show_settings).setOnClickListener {
                startActivityForResult(Intent(Settings.ACTION_SETTINGS), 1)
            }
        }

        // View i starts after 200 + 30·i ms. The seventh view (i = 6) starts at 380 ms and ends at
        // 780 ms.
        appearingViewIds.map { view.findViewById<View>(it) }.forEachIndexed { i, v ->
            v.animate()
                .alpha(1f)
                .translationY(0f)
                .setDuration(400)
                .setStartDelay(200 + i.toLong() * 30)
                .setInterpolator(DecelerateInterpolator()).start()
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed. Calling
        // dismiss here also triggers onDismiss and its listener callback.
        internetViewModel.observe(viewLifecycleOwner) {
            if (it.internetState is InternetStatus.Connected) {
                dismiss()
            }
        }
    }

    companion object {
        fun findDialog(activity: AppCompatActivity): NoInternetDialog? {
            return activity.supportFragmentManager.findFragmentByTag("NoInternetDialog") as? NoInternetDialog
        }

        /**
         * This returns true only when it has added a new dialog.
         */
        fun addToActivity(activity: AppCompatActivity): Boolean {
            if (findDialog(
                    activity
                ) == null
            ) {
                NoInternetDialog().addToManager(activity.supportFragmentManager, "NoInternetDialog")
                return true
            }
            return false
        }

        fun hideFromActivity(activity: AppCompatActivity) {
            // If no dialog is found, this does nothing.
            findDialog(
                activity
            )?.dismissAllowingStateLoss()
        }
    }
}
