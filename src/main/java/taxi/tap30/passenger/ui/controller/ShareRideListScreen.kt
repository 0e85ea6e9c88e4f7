/*
 * Lists the saved ride-share contacts, lets the user pick a new contact, and opens a settings
 * screen to add, update or delete an entry. A new contact comes from the system contact picker.
 * Its result is read in onActivityResult and handed to the add flow. Before navigating to the
 * settings screen, the fragment subscribes to a shared result bus and forwards the operation it
 * receives to the presenter. The presenter is attached through a lifecycle delegate on resume and
 * detached on pause. It drives the view callbacks such as showSharePrileRaList.
 */
package taxi.tap30.passenger.ui.controller

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import component.ShareRideListComponent
import componentbuilder.ShareRideListComponentBuilder
import di.ComponentBuilder
import extension.setUpAsLinear
import extension.toLocaleDigits
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.koin.android.ext.android.inject
import presenter.ShareRideListPresenter
import ta.a
import taxi.tap30.core.ui.SmartButton
import taxi.tap30.core.ui.snackbar.TopErrorSnackBar
import taxi.tap30.passenger.domain.entity.SharePrileRa
import taxi.tap30.passenger.play.R
import taxi.tap30.passenger.ui.adapter.SharePrileRaAdapter
import taxi.tap30.passenger.ui.base.BaseComponentFragment
import util.SettingResultBus
import util.ViewLifecycleDelegate2

class ShareRideListScreen : BaseComponentFragment<ShareRideListComponent>(R.layout.controller_shareridelist),
    ShareRideListPresenter.ShareRideListView {

    override fun getComponentBuilder(): ComponentBuilder<ShareRideListComponent, *> {
        // The non-null assertion throws if the fragment has no context when the component is
        // built.
        return ShareRideListComponentBuilder(context!!)
    }

    override fun injectDependencies(component: ShareRideListComponent) {
        component.injectTo(this)
    }

    // region binding
    @BindView(R.id.button_shareridelist)
    lateinit var button: SmartButton

    @BindView(R.id.layout_shareridelist_root)
    lateinit var rootLayout: LinearLayout

    @BindView(R.id.fancytoolbar_shareridelist)
    lateinit var toolbar: Toolbar

    @BindView(R.id.textview_shareridelist_hint)
    lateinit var hintTextView: TextView


    @BindView(R.id.recyclerview_shareridelist)
    lateinit var recyclerView: RecyclerView


    /**
     * Opens the settings screen in add mode for a freshly picked contact. Only an ADD result is
     * acted on, combining the name and number captured here with the alwaysRemind choice sent back
     * on the bus.
     */
    private fun showAddReminderSetting(name: String, number: String, alwaysRemind: Boolean) {
        SharePrileRaSettingScreen.createSharePrileRaSettingControllerBundle(
            phoneNumber = number,
            name = name,
            isEditing = false,
            alwaysRemind = alwaysRemind
        ).also { bundle ->
            settingResultDisposable?.dispose()
            // Any earlier subscription was just disposed, so only the latest request reacts to a
            // result. The subscription exists before navigation, so it is already listening when
            // the settings screen can publish.
            settingResultDisposable = settingResultBus.observe().observeOn(AndroidSchedulers.mainThread()).subscribe({
                when (it.operation) {
                    SharePrileRaSettingScreen.Companion.Operation.ADD -> {
                        presenter.addShareRideItem(name, number, it.alwaysRemind)
                    }
                    else -> {
                        // nop
                    }
                }
            }, { error ->
                // the message is built but not reported anywhere
                val message = "Error occurred in clicked $error"
            })

            findNavController(this).navigate(R.id.action_share_ride_list_to_share_ride_reminder_setting, bundle)
        }
    }

    /**
     * Opens the settings screen in edit mode for an existing entry. The captured id is what UPDATE
     * and DELETE results apply to, and an ADD result is ignored here.
     */
    private fun showEditReminderSetting(name: String, number: String, id: Int, alwaysRemind: Boolean) {
        SharePrileRaSettingScreen.createSharePrileRaSettingControllerBundle(
            phoneNumber = number,
            name = name,
            isEditing = true,
            alwaysRemind = alwaysRemind
        ).also { bundle ->
            settingResultDisposable?.dispose()
            settingResultDisposable = settingResultBus.observe().observeOn(AndroidSchedulers.mainThread()).subscribe({
                when (it.operation) {
                    SharePrileRaSettingScreen.Companion.Operation.UPDATE -> {
                        presenter.updateShareRideItem(id, it.alwaysRemind)
                    }
                    SharePrileRaSettingScreen.Companion.Operation.DELETE -> {
                        presenter.deleteShareRideItem(id)
                    }
                    else -> {
                        // nop
                    }
                }
            }, { error ->
                // the message is built but not reported anywhere
                val message = "Error occurred in clicked $error"
            })
            findNavController(this).navigate(R.id.action_share_ride_list_to_share_ride_reminder_setting, bundle)
        }
    }


    /**
     * The bus callbacks call this directly, so it must be assigned before any settings result
     * arrives.
     */
    lateinit var presenter: ShareRideListPresenter

    /**
     * Keeps at most one error bar on screen, because each new error dismisses the previous one
     * before showing its own.
     */
    private var snackBar: TopErrorSnackBar? = null

    private var adapter: SharePrileRaAdapter? = null


    private val settingResultBus: SettingResultBus by inject()

    /**
     * Holds the single active bus subscription. It is replaced on every navigation to settings and
     * disposed in onDestroy.
     */
    private var settingResultDisposable: Disposable? = null

    private val presenterLifecycleDelegate = ViewLifecycleDelegate2()

    private val presenterLazy: a<ShareRideListPresenter>? = null

    @OnClick(R.id.button_shareridelist)
    fun onClicked() {
        // The picker is limited to phone-number rows by the MIME type set below. Request code 312
        // must match the check in onActivityResult.
        val contacts = Uri.parse("content://contacts")
        val intent = Intent(Intent.ACTION_PICK, contacts)
        intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE)
        startActivityForResult(intent, 312)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 312 && resultCode == Activity.RESULT_OK) {
            // A cancelled pick, another request code or a result without a URI is ignored.
            data?.data?.also { contactData ->
                val projection = arrayOf(
                    ContactsContract.CommonDataKinds.Phone.NUMBER,
                    ContactsContract.Contacts.DISPLAY_NAME
                )

                val cursor = activity?.contentResolver
                    ?.query(contactData, projection, null, null, null);
                // Only the first row of the query result is read.
                cursor?.moveToFirst()

                val number = cursor?.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                    ?.let { cursor.getString(it) }

                val name = cursor?.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)
                    ?.let { cursor.getString(it) }

                cursor?.close()

                // Both values must be present to continue. A new entry always starts with
                // alwaysRemind set to false.
                if (name != null && number != null) {
                    showAddReminderSetting(name, number, false)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbar.setNavigationOnClickListener {
            findNavController(this).popBackStack()
        }

        button.enableMode(SmartButton.Mode.Primary)

        // A tapped item without an id opens nothing, since editing needs the id.
        adapter = SharePrileRaAdapter { reminder ->
            reminder.id?.also {
                showEditReminderSetting(
                    reminder.name, reminder.number, it, reminder.alwaysRemind
                )
            }
        }
        // The assertion holds because the adapter was assigned just above.
        recyclerView.setUpAsLinear(adapter = adapter!!)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs once the activity exists. attachView and detachView then pair up across onResume
        // and onPause.
        presenterLifecycleDelegate.initialize(this, presenterLazy)
    }

    override fun onResume() {
        super.onResume()
        presenterLifecycleDelegate.attachView(this)
    }

    override fun onPause() {
        presenterLifecycleDelegate.detachView()
        super.onPause()
    }

    override fun onDestroy() {
        // Disposing here stops late settings results from reaching the presenter after the screen
        // is destroyed.
        settingResultDisposable?.dispose()
        super.onDestroy()
    }

    override fun showNumberDoesExistInList() {
        snackBar?.dismiss()
        snackBar = TopErrorSnackBar.make(
            rootLayout,
            getString(R.string.shareridereminder_exist), true
        )
        snackBar?.show()
    }

    override fun showSharePrileRaList(list: List<SharePrileRa>) {
        adapter?.updateAdapter(list)

        // For example, with 3 entries the button stays visible and the hint reports 5 - 3 = 2
        // remaining, in locale digits. At 5 or more entries the button is hidden and the full-list
        // text is shown.
        if (list.size >= MAX_SIZE) {
            button.visibility = View.GONE

            hintTextView.text = getString(R.string.share_ride_list_full)
        } else {
            button.visibility = View.VISIBLE
            resources?.also { resources ->
                hintTextView.text =
                    resources.getString(R.string.hint_addnumber, MAX_SIZE.minus(list.size).toLocaleDigits(false))
            }
        }
    }


    override fun showNumberIsNotValid() {
        snackBar?.dismiss()
        snackBar = TopErrorSnackBar.make(rootLayout, getString(R.string.number_is_not_valid), true)
        snackBar?.show()
    }

    companion object {
        /**
         * The maximum number of entries before adding is disabled.
         */
        private const val MAX_SIZE = 5
    }

}
