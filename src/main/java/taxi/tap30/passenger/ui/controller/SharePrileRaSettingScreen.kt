/*
 * A fragment screen shows a number passed in its arguments and lets the user pick one of two
 * reminder radio buttons, then reports the choice to an injected SharePrileRaSettingStore as an
 * OnClickResult. Callers build the arguments with createSharePrileRaSettingControllerBundle, and
 * onViewCreated reads the is_edit_mode and always_remind flags to set the buttons and the initial
 * selection. Submit sends UPDATE in edit mode or ADD otherwise, and remove sends DELETE once the
 * dialog is confirmed. Each of these paths pops the back stack.
 */
package taxi.tap30.passenger.ui.controller

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import app.prilera.SharePrileRaSettingStore
import app.ui.helpers.DialogHelper
import app.carpool.notification.setSafeOnClickListener
import butterknife.OnClick
import kotlinx.android.synthetic.main.controller_sharerideremindersetting.*
import org.koin.android.ext.android.inject
import taxi.tap30.core.framework.utils.base.fragment.BaseFragment
import taxi.tap30.core.ui.SmartButton
import taxi.tap30.passenger.play.R

class SharePrileRaSettingScreen : BaseFragment() {

    override val layoutId: Int = R.layout.controller_sharerideremindersetting

    override val applyTopMargin: Boolean = true

    private val settingStore by inject<SharePrileRaSettingStore>()
    /**
     * Each getter looks its view up again on every access through requireView. Reading one before
     * onViewCreated or after the view is destroyed throws IllegalStateException.
     */
    private val textview_sharerideremindersetting_number get() = requireView().findViewById<TextView>(R.id.textview_sharerideremindersetting_number)
    private val fancytoolbar_sharerideremindersetting get() = requireView().findViewById<Toolbar>(R.id.fancytoolbar_sharerideremindersetting)
    private val button_shareridesetting_remove get() = requireView().findViewById<SmartButton>(R.id.button_shareridesetting_remove)
    private val button_shareridesetting_submit get() = requireView().findViewById<SmartButton>(R.id.button_shareridesetting_submit)
    private val radiobutton_sharerideremindersetting_always get() = requireView().findViewById<RadioButton>(R.id.radiobutton_sharerideremindersetting_always)
    private val radiobutton_sharerideremindersetting_justnight get() = requireView().findViewById<RadioButton>(R.id.radiobutton_sharerideremindersetting_justnight)

    fun submit() {
        if (requireArguments().getBoolean("is_edit_mode")) {
            // alwaysRemind records only whether the first radio button is checked, so false stands
            // for the other option.
            settingStore.change(OnClickResult(Operation2.UPDATE, radiobutton_sharerideremindersetting_always.isChecked))
        } else {
            settingStore.change(OnClickResult(Operation2.ADD, radiobutton_sharerideremindersetting_always.isChecked))
        }
        findNavController().popBackStack()
    }

    @OnClick
    fun onRemoveClicked() {
        // The positive callback runs later, so DELETE carries the radio state at confirmation
        // time. The negative callback does nothing, leaving the user on this screen.
        DialogHelper.INSTANCE.show(activity, getString(R.string.remove), getString(R.string.favorite_are_u_sure), getString(R.string.favorite_no), getString(R.string.favorite_yes), object : DialogHelper.DialogCallback {
            override fun onPositiveClicked() {
                settingStore.change(OnClickResult(Operation2.DELETE, radiobutton_sharerideremindersetting_always.isChecked))
                findNavController().popBackStack()
            }

            override fun onNegativeClicked() {
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        textview_sharerideremindersetting_number.text = requireArguments().getString("number")

        fancytoolbar_sharerideremindersetting.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        button_shareridesetting_remove.setSafeOnClickListener { onRemoveClicked() }
        button_shareridesetting_submit.setSafeOnClickListener { submit() }
        // In edit mode, submit starts disabled and only the radio listeners below enable it. In
        // add mode, submit is usable at once and remove is hidden, since there is nothing to
        // delete yet.
        if(requireArguments().getBoolean("is_edit_mode")){
            button_shareridesetting_submit.disableMode()
        }
        else{
            button_shareridesetting_submit.enableMode(SmartButton.ButtonStyle.Primary)
            button_shareridesetting_remove.setVisibility(View.GONE)
        }

        // The initial check is set before the listeners are attached, so this step does not enable
        // submit by itself.
        if(requireArguments().getBoolean("always_remind")){
            radiobutton_sharerideremindersetting_always.isChecked=true
        }
        else{
            radiobutton_sharerideremindersetting_justnight.isChecked=true
        }
        // Any change in checked state enables submit, even switching back to the original choice.
        radiobutton_sharerideremindersetting_always.setOnCheckedChangeListener { _, _ ->
            button_shareridesetting_submit.enableMode(SmartButton.ButtonStyle.Primary)
        }
        radiobutton_sharerideremindersetting_justnight.setOnCheckedChangeListener { _, _ ->
            button_shareridesetting_submit.enableMode(SmartButton.ButtonStyle.Primary)
        }

    }

    companion object {
        /**
         * These keys must match the ones read in onViewCreated and submit, because a missing
         * boolean key reads as false.
         */
        fun createSharePrileRaSettingControllerBundle(number: String, name: String, isEditMode: Boolean, alwaysRemind: Boolean): Bundle {
            val args = Bundle()
            args.putString("number",number)
            args.putString("name",name)
            args.putBoolean("is_edit_mode", isEditMode)
            args.putBoolean("always_remind", alwaysRemind)
            return args
        }

        enum class Operation2 {
            DELETE, UPDATE, ADD
        }

        data class OnClickResult(val operation: Operation2, val alwaysRemind: Boolean)
    }
}
