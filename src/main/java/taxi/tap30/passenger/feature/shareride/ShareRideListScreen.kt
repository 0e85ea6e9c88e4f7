/*
 * Lists the user's share-ride entries, lets them add one by picking a phone contact, and lets them
 * edit or delete one by tapping it. The contact picker's result is read in onActivityResult, which
 * hands the name and number to openAddReminder. Before navigating to the setting screen,
 * openAddReminder and openEditReminder subscribe to the injected SharePrileRaSettingStore.
 * Operations emitted there are forwarded to the list view model as an add, update or delete. One
 * store subscription is held at a time, and the view model's list state drives showReminders,
 * which stops offering the add button at five entries.
 */
package taxi.tap30.passenger.feature.shareride

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.carpool.notification.setSafeOnClickListener
import app.prilera.ShareRideListViewModel
import app.prilera.SharePrileRaSettingStore
import app.util.setUpAsLinear
import app.util.toLocaleDigits
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import taxi.tap30.core.framework.utils.base.fragment.BaseFragment
import taxi.tap30.core.ui.SmartButton
import taxi.tap30.core.ui.snackbar.TopErrorSnackBar
import taxi.tap30.passenger.domain.entity.SharePrileRa
import taxi.tap30.passenger.play.R
import taxi.tap30.passenger.ui.adapter.SharePrileRaAdapter
import taxi.tap30.passenger.ui.controller.SharePrileRaSettingScreen
import taxi.tap30.passenger.ui.controller.SharePrileRaSettingScreen.Companion.Operation2 as Operation

class ShareRideListScreen : BaseFragment() {

    /**
     * Created in onViewCreated; while it is null, showReminders updates only the button and hint,
     * not the list.
     */
    private var adapter: SharePrileRaAdapter? = null

    private val koinViewModel: SharePrileRaSettingStore by inject()
    private val listViewModel: ShareRideListViewModel by viewModel()
    /**
     * The live store subscription for the add or edit flow in progress; each new flow replaces it
     * so older callbacks stop acting.
     */
    private var reminderSubscription: Disposable? = null

    private var errorSnackBar: TopErrorSnackBar? = null

    override val layoutId: Int = R.layout.controller_shareridelist

    /**
     * Restricting the type to phone data rows makes the returned URI point at a row that has both
     * the NUMBER and DISPLAY_NAME columns queried in onActivityResult.
     */
    fun openContactPicker() {
        val contactPickerIntent = Intent(Intent.ACTION_PICK, Uri.parse("content://contacts"))
        contactPickerIntent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
        startActivityForResult(contactPickerIntent, CONTACT_REQUEST_CODE)
    }

    /**
     * The third bundle argument is false here and true in openEditReminder, which sets the setting
     * screen's mode. The store is subscribed before navigating so the screen's result is caught,
     * and only an ADD operation is acted on, using the name and number captured here plus the
     * alwaysRemind value from the emitted result.
     */
    fun openAddReminder(name: String, number: String, alwaysShare: Boolean) {
        val bundle = SharePrileRaSettingScreen.createSharePrileRaSettingControllerBundle(
            number,
            name,
            false,
            alwaysShare
        )
        // Disposing the previous subscription first keeps an earlier edit flow's captured id from
        // being applied to this result.
        reminderSubscription?.dispose()
        reminderSubscription = koinViewModel.observe()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ when (it.operation) {
                Operation.ADD -> listViewModel.addShareRideItem(name, number, it.alwaysRemind)
                else -> {}
            }},
                { val errorMessage = "Error occurred in clicked $it" }
            )

        findNavController().navigate(
            R.id.action_share_ride_list_to_share_ride_reminder_setting, bundle
        )
    }

    /**
     * The entry id is captured by the subscriber lambda: UPDATE keeps the id and takes the new
     * alwaysRemind value, DELETE removes the entry, and any other operation is ignored.
     */
    fun openEditReminder(name: String, number: String, id: Int, alwaysShare: Boolean) {
        val bundle = SharePrileRaSettingScreen.createSharePrileRaSettingControllerBundle(
            number,
            name,
            true,
            alwaysShare
        )
        reminderSubscription?.dispose()
        reminderSubscription = koinViewModel.observe()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ when (it.operation) {
                Operation.UPDATE -> listViewModel.updateShareRideItem(id, it.alwaysRemind)
                Operation.DELETE -> listViewModel.deleteShareRideItem(id)
                else -> { }
            }},
                { val errorMessage = "Error occurred in clicked $it" })
        findNavController().navigate(
            R.id.action_share_ride_list_to_share_ride_reminder_setting, bundle
        )
    }

    /**
     * The limit is five entries. For example, with 3 entries the button stays visible and the hint
     * shows 5 − 3 = 2 in locale digits; with 5 or more the button is hidden and the full message
     * is shown. The view!! calls throw if this runs while the fragment has no view.
     */
    fun showReminders(list: List<SharePrileRa>) {
        adapter?.updateAdapter(list)
        if (list.size >= 5) {
            view!!.findViewById<SmartButton>(R.id.button_shareridelist).visibility = View.GONE
            view!!.findViewById<TextView>(R.id.textview_shareridelist_hint).text =
                getString(R.string.share_ride_list_full)
        } else {
            view!!.findViewById<SmartButton>(R.id.button_shareridelist).visibility = View.VISIBLE
            resources?.let {
                view!!.findViewById<TextView>(R.id.textview_shareridelist_hint).text =
                    it.getString(
                        R.string.hint_addnumber,
                        (5 - list.size).toLocaleDigits(false)
                    )
            }
        }
    }

    /**
     * Only results for this screen's request code, with RESULT_OK and non-null data, are handled.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == CONTACT_REQUEST_CODE &&
            resultCode == Activity.RESULT_OK &&
            data != null
        ) {
            val contactUri = data.data
            if (contactUri != null) {
                val projection = arrayOf(
                    ContactsContract.CommonDataKinds.Phone.NUMBER,
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
                val cursor = activity?.contentResolver
                    ?.query(contactUri, projection,
                    null, null,
                    null)
                // Reads only the first row of the query result; if there is no activity or the
                // query returns null, both values stay null.
                cursor?.moveToFirst()
                val numberIndex = cursor?.getString(cursor.getColumnIndex
                    (ContactsContract.CommonDataKinds.Phone.NUMBER))
                val nameIndex = cursor?.getString(cursor.getColumnIndex
                    (ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
                cursor?.close()
                // Both a name and a number are required; contacts added this way always start with
                // alwaysShare false.
                if (nameIndex != null && numberIndex != null) {
                    openAddReminder(nameIndex, numberIndex, false)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedViewState: Bundle?) {
        super.onViewCreated(view, savedViewState)
        (view.findViewById<SmartButton>(R.id.button_shareridelist)).setSafeOnClickListener {
            openContactPicker()
        }
        view.findViewById<Toolbar>(R.id.fancytoolbar_shareridelist)
            .setNavigationOnClickListener { findNavController().popBackStack() }
        view.findViewById<SmartButton>(R.id.button_shareridelist)
            .enableMode(SmartButton.ButtonStyle.Primary)

        // Tapping an entry that has no id does nothing.
        adapter = SharePrileRaAdapter { reminder ->
            reminder.id?.let {
                openEditReminder(reminder.name, reminder.number, it,
                    reminder.alwaysRemind)
            }
        }
        view.findViewById<RecyclerView>(R.id.recyclerview_shareridelist)
            .setUpAsLinear(adapter = adapter!!)
        // Each loaded list refreshes the adapter, the add button and the hint together.
        listViewModel.observe(this) {
            it.sharePrileRaList.onLoad { list -> showReminders(list) }
        }
        // Failures from adding an entry are shown as a top snack bar; the previous one is
        // dismissed first so at most one is on screen, and a failure without a message is not
        // shown.
        listViewModel.addSharePrileRaLiveData().observe(viewLifecycleOwner, Observer {
            it.onFailed { _, message ->
                message?.let {
                    errorSnackBar?.dismiss()
                    errorSnackBar = TopErrorSnackBar.make(
                        (requireView().findViewById<LinearLayout>(R.id.layout_shareridelist_root)),
                        message,
                        true
                    )
                    errorSnackBar?.show()
                }
            }
        })
    }

    companion object {
        /**
         * Matched in onActivityResult to recognise the contact picker's result.
         */
        private const val CONTACT_REQUEST_CODE = 312
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The subscription is disposed here rather than in onDestroyView. A result from the
        // setting screen can still reach the view model while this fragment's view is gone but the
        // fragment itself remains.
        reminderSubscription?.dispose()
        reminderSubscription = null
        super.onDestroy()
    }
}
