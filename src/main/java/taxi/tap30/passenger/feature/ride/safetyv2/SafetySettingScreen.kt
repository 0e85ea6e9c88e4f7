/*
 * Shows and edits the rider's safety settings: up to three trusted contacts, a choice among
 * contact-sharing options, and an alarm card that calls for help. onViewCreated builds the
 * toolbar, both list adapters and the click handlers, then starts observing the view models, which
 * feed contacts, options, errors and alarm status back into the views. Edits such as adding a
 * picked phone contact, deleting a contact or choosing an option show the progress bar and go to
 * SafetySettingViewModel. The lists are redrawn only when that view model emits a new Success
 * state.
 */
package taxi.tap30.passenger.feature.ride.safetyv2

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.common.resource.Idle
import app.common.resource.Success
import app.list.AdapterItemLayout
import app.list.BaseListAdapter as EasyAdapter
import taxi.tap30.core.framework.utils.base.fragment.BaseFragment
import taxi.tap30.shared.ui.view.gone
import taxi.tap30.shared.ui.view.visible
import app.feature.safety.SafetyRequestViewModel
import app.feature.safety.SafetySettingViewModel
import app.feature.safety.SafetyStatusViewModel
import taxi.tap30.passenger.feature.gps.SafetyTurnOnGpsDialog
import taxi.tap30.passenger.feature.ride.R
import app.feature.safety.contacts.Contact
import app.feature.safety.contacts.Option
import taxi.tap30.passenger.feature.ride.safetyv2.util.removeSpace
import app.common.base.startActivityIfExists
import app.common.base.syncDeviceTimeWithServer

class SafetySettingScreen : BaseFragment() {

    /**
     * Resolved from Koin on first access and then kept, so every handler in this fragment talks to
     * the same instance.
     */
    private val safetyViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        inject<SafetySettingViewModel>().value
    }
    /**
     * Drives whether the alarm card and its arrow text are shown, based on the feature flag, the
     * safety status and the penalty state.
     */
    private val alarmViewModel by viewModel<SafetyStatusViewModel>()
    /**
     * Used by the alarm card to send the safety request, to read the call-center number and to
     * check GPS.
     */
    private val safetyActions: SafetyRequestViewModel by viewModel()

    override val layoutId: Int
        get() = R.layout.fragment_safety_setting

    private fun setupToolbar() = requireView().apply {
        findViewById<Toolbar>(R.id.safetySettingToolbar).setNavigationOnClickListener { pressBackOnActivity() }
    }

    private fun setupScreen() {
        // Puts the contact card into its empty-list layout before any data arrives; showContacts
        // later calls this again with the real count.
        updateShareLimit(0)

        with(requireView()) {
            setupContactsList()
            setupOptionsList()
        }
    }

    /**
     * The adapter attached here is cast back to EasyAdapter<Contact> in showContacts, so this must
     * run before observeState delivers data.
     */
    private fun View.setupContactsList() {
        findViewById<RecyclerView>(R.id.safetySettingContactsRecycler).apply {
            val listAdapter = EasyAdapter<Contact>().apply {
                addLayout(AdapterItemLayout(Contact::class, R.layout.item_safety_contact) { contact ->
                    findViewById<TextView>(R.id.safetyContactNameText).text = contact.name
                    findViewById<TextView>(R.id.safetyContactNumberText).text = contact.phoneNumber
                    // Only shows the spinner and asks for the delete; the row leaves the list when
                    // the view model emits a new contact list.
                    findViewById<ImageView>(R.id.safetyContactDeleteIcon).setOnClickListener {
                        showLoading()
                        safetyViewModel.deleteSafetyContact(contact.id)
                    }
                })
            }
            adapter = listAdapter
        }
    }

    private fun View.setupOptionsList() {
        findViewById<RecyclerView>(R.id.safetySettingOptionsRecycler).apply {
            val listAdapter = EasyAdapter<Option>().apply {
                addLayout(AdapterItemLayout(Option::class, R.layout.item_safety_setting_option) { option ->
                    findViewById<TextView>(R.id.safetyOptionTitleText).text = option.title
                    findViewById<RadioButton>(R.id.safetyOptionRadioBtn).isChecked = option.selected
                    // Clicking the option that is already selected does nothing. Otherwise the
                    // local items are marked at once, so the radio buttons switch without waiting
                    // for the server, and then the choice is sent.
                    setOnClickListener {
                        if (!option.selected) {
                            // Selection follows value equality, so after a click only items whose
                            // value matches the clicked one stay selected.
                            this@apply.items.forEach { item ->
                                item.selected = item.value == option.value
                            }
                            this@apply.notifyDataSetChanged()
                            safetyViewModel.changeSafetyContactOption(option.value)
                        }
                    }
                })
            }
            adapter = listAdapter
        }
    }

    private fun setClickListeners() = requireView().apply {
        findViewById<LinearLayout>(R.id.safetySettingAddNumberBtn).setOnClickListener { pickContact() }
        // The card only reacts while it is clickable, which updateShareLimit allows just when
        // there are no contacts.
        findViewById<MaterialCardView>(R.id.safetySettingContactCardView).setOnClickListener { pickContact() }
        findViewById<MaterialCardView>(R.id.safetySettingHowCard).setOnClickListener { openArticle() }
        // The steps run in this order: send the safety request, open the dialer with the
        // call-center number, then offer the GPS dialog if location is off.
        findViewById<MaterialCardView>(R.id.safetySettingAlarmCard).setOnClickListener {
            safetyActions.requestSafety()
            dialCallCenter()
            showGpsDialog()
        }
    }

    private fun observeState() {
        safetyViewModel.observe(viewLifecycleOwner) { state ->
            when (val shareSettings = state.safetyShareSetting) {
                // Idle shows the spinner. Success hides it and redraws both lists. Other states
                // leave the views unchanged.
                Idle -> showLoading()
                is Success -> {
                    hideLoading()
                    showContacts(shareSettings.data.contacts)
                    showOptions(shareSettings.data.options)
                }
            }
        }

        // Any error stops the spinner. The message is shown only when the event carries a value.
        safetyViewModel.errorSingleLiveEvent.observe(viewLifecycleOwner) {
            hideLoading()
            it?.let { showError(it) }
        }

        alarmViewModel.observe(viewLifecycleOwner) {
        }

        alarmViewModel.status.observe(viewLifecycleOwner) { status ->
            if (!alarmViewModel.currentState.isSafetyV3Enabled) {
                requireView().findViewById<MaterialCardView>(R.id.safetySettingAlarmCard).gone()
            } else {
                val penaltyState = alarmViewModel.currentState.penaltyState

                if (alarmViewModel.currentState.enable) {
                    when (status) {
                        is SafetyStatusViewModel.SafetyStatus.Enabled -> {
                            val expiredAt = status.expiredAt

                            // The expiry is adjusted to server time first, so the card shows only
                            // while that time is still in the future; a null expiry hides it.
                            if (expiredAt != null && expiredAt.syncDeviceTimeWithServer().diffToNow() > 0L) {
                                requireView().findViewById<MaterialCardView>(R.id.safetySettingAlarmCard).visible()
                            } else {
                                requireView().findViewById<MaterialCardView>(R.id.safetySettingAlarmCard).gone()
                            }

                            // Penalty text appears only in the Enabled penalty state and
                            // disappears in PenaltyDisabled. Any other penalty state leaves the
                            // label as it was.
                            if (penaltyState is SafetyStatusViewModel.PenaltyState.Enabled) {
                                requireView().findViewById<AppCompatTextView>(R.id.safetyAlarmArrowText).visible()
                                requireView().findViewById<AppCompatTextView>(R.id.safetyAlarmArrowText).text =
                                    penaltyState.text
                            } else if (penaltyState is SafetyStatusViewModel.PenaltyState.PenaltyDisabled) {
                                requireView().findViewById<AppCompatTextView>(R.id.safetyAlarmArrowText).gone()
                            }
                        }
                        is SafetyStatusViewModel.SafetyStatus.InProgress -> {
                            requireView().findViewById<MaterialCardView>(R.id.safetySettingAlarmCard).visible()
                            requireView().findViewById<TextView>(R.id.safetyAlarmArrowText).text =
                                status.statusMessage
                        }
                        SafetyStatusViewModel.SafetyStatus.Unavailable -> {
                            requireView().findViewById<MaterialCardView>(R.id.safetySettingAlarmCard).gone()
                        }
                        else -> {
                        }
                    }
                } else {
                    requireView().findViewById<MaterialCardView>(R.id.safetySettingAlarmCard).gone()
                }
            }
        }
    }

    private fun showContacts(list: List<Contact>) {
        // The contact count decides the share-limit layout, so it is updated before the list
        // itself.
        updateShareLimit(list.size)
        requireView().findViewById<RecyclerView>(R.id.safetySettingContactsRecycler).apply {
            (adapter as EasyAdapter<Contact>).setItemsAndNotify(list)
        }
    }

    private fun showOptions(list: List<Option>) {
        requireView().findViewById<RecyclerView>(R.id.safetySettingOptionsRecycler).apply {
            (adapter as EasyAdapter<Option>).setItemsAndNotify(list)
        }
    }

    /**
     * Limits the list to three contacts. With 0, the whole card opens the picker and the arrow
     * icon shows. With 1 the add button appears and the description is filled with "2" (3 - 1
     * left). With 3 or more the add button is hidden and the limit error is shown.
     */
    private fun updateShareLimit(itemCount: Int) = requireView().apply {
        when {
            itemCount == 0 -> {
                findViewById<MaterialCardView>(R.id.safetySettingContactCardView).isClickable = true
                findViewById<Group>(R.id.safetySettingShareGroup).visibility = View.GONE
                // This is also where the arrow icon comes back after showLoading hid it, since
                // hideLoading does not restore it.
                findViewById<AppCompatImageView>(R.id.safetySettingShareArrowIcon).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.safetySettingAddNumberBtn).visibility = View.GONE
                findViewById<AppCompatTextView>(R.id.safetySettingShareLimitDescription).text =
                    resources.getString(R.string.safety_setting_share_description)
            }
            itemCount < 3 -> {
                findViewById<MaterialCardView>(R.id.safetySettingContactCardView).isClickable = false
                findViewById<Group>(R.id.safetySettingShareGroup).visibility = View.VISIBLE
                findViewById<AppCompatImageView>(R.id.safetySettingShareArrowIcon).visibility = View.GONE
                findViewById<LinearLayout>(R.id.safetySettingAddNumberBtn).visibility = View.VISIBLE
                findViewById<AppCompatTextView>(R.id.safetySettingShareLimitDescription).text =
                    resources.getString(R.string.safety_setting_share_limit_description, "${3 - itemCount}")
            }
            else -> {
                findViewById<MaterialCardView>(R.id.safetySettingContactCardView).isClickable = false
                findViewById<Group>(R.id.safetySettingShareGroup).visibility = View.VISIBLE
                findViewById<AppCompatImageView>(R.id.safetySettingShareArrowIcon).visibility = View.GONE
                findViewById<LinearLayout>(R.id.safetySettingAddNumberBtn).visibility = View.GONE
                findViewById<AppCompatTextView>(R.id.safetySettingShareLimitDescription).text =
                    resources.getString(R.string.safety_contact_limit_error)
            }
        }
    }

    private fun openArticle() = findNavController().navigate(R.id.action_safetySettingScreen_to_articleScreen)

    /**
     * Asks the system for a single phone entry. Request code 2051 is what onActivityResult
     * matches.
     */
    private fun pickContact() {
        val uri = Uri.parse("content://contacts")
        val intent = Intent(Intent.ACTION_PICK, uri)
        intent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
        startActivityForResult(intent, 2051)
    }

    private fun showGpsDialog() {
        // The dialog appears only when GPS is off and the fragment is still attached to an
        // activity.
        if (!safetyActions.isGpsEnabled()) {
            activity?.supportFragmentManager?.let {
                SafetyTurnOnGpsDialog().show(it, "SafetyTurnOnGps")
            }
        }
    }

    private fun dialCallCenter() {
        // ACTION_DIAL only fills in the number in the dialer; the user still has to place the
        // call.
        requireActivity().startActivityIfExists(
            Intent(
                Intent.ACTION_DIAL,
                Uri.parse("tel:${safetyActions.callCenterNumber.phoneNumber}")
            )
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        when {
            // Cancelled picks and other request codes are ignored.
            requestCode == 2051 && resultCode == Activity.RESULT_OK -> {
                intent?.data?.let { uri ->
                    val projection = arrayOf(
                        ContactsContract.CommonDataKinds.Phone.NUMBER,
                        ContactsContract.Contacts.DISPLAY_NAME
                    )
                    // Reads only the number and display name of the picked row. If the activity is
                    // gone, the query is null and no contact is added.
                    val curCont = activity?.contentResolver?.query(uri, projection, null, null, null)
                    curCont?.moveToFirst()
                    val number = curCont?.getString(
                        curCont.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                    )

                    val name = curCont?.getString(
                        curCont.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)
                    )

                    curCont?.close()

                    // A contact is sent only when both fields were read. The empty id marks it as
                    // new, and spaces are removed from the number before it reaches the view
                    // model.
                    if (name != null && number != null) {
                        showLoading()
                        safetyViewModel.addSafetyContact(Contact("", name, number.removeSpace()))
                    }
                }
            }
        }
    }

    /**
     * Shares the arrow icon's spot, so the arrow is hidden while the spinner runs.
     */
    private fun showLoading() = requireView().apply {
        findViewById<AppCompatImageView>(R.id.safetySettingShareArrowIcon).visibility = View.GONE
        findViewById<ProgressBar>(R.id.safetySettingContactProgress).visibility = View.VISIBLE
    }

    private fun hideLoading() = requireView().apply {
        findViewById<ProgressBar>(R.id.safetySettingContactProgress).visibility = View.GONE
    }

    /**
     * The order matters: adapters must exist before observeState can push data into them, and the
     * share-limit reset in setupScreen runs before the first state arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupScreen()
        setClickListeners()
        observeState()
    }

    companion object
}
