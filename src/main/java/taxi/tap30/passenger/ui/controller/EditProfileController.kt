/*
 * Shows and saves one profile field: the first name, the last name or the email, chosen by the
 * editType string kept in the Bundle. The presenter sends the current Profile to showProfile. That
 * method fills the toolbar title, the label and the EditText for the chosen field. onSaveClicked
 * returns the typed text, together with editType, to EditProfilePresenter.updateProfile. The
 * presenter binder follows the controller's life cycle: it is created in onCreateView, attached
 * after the base onAttach, detached before the base onDetach and destroyed before the base
 * onDestroy.
 */
package taxi.tap30.passenger.ui.controller

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import f.a.a_2
import taxi.tap30.core.ui.FancyToolbar
import taxi.tap30.core.ui.SmartButton
import taxi.tap30.core.ui.snackbar.TopErrorSnackBar
import taxi.tap30.passenger.base.Factory
import taxi.tap30.passenger.di.component.controller.EditProfileComponent
import taxi.tap30.passenger.di.factory.EditProfileComponentFactory
import taxi.tap30.passenger.domain.entity.Profile
import taxi.tap30.passenger.play.R
import taxi.tap30.passenger.presenter.EditProfilePresenter
import taxi.tap30.passenger.ui.base.BaseController

class EditProfileController(bundle: Bundle) : BaseController<EditProfileComponent>(bundle), EditProfilePresenter.View {

    /**
     * Falls back to "" when the Bundle has no "editType" key. In that case no branch in
     * showProfile matches, so the views keep their layout defaults, and updateProfile still
     * receives "".
     */
    private val editType: String = bundle.getString("editType", "")
    private var loading = false
    /**
     * Holds only the latest error snack bar, so clearSnackBar can dismiss it. Each showError call
     * overwrites the reference.
     */
    private var snackBar: TopErrorSnackBar? = null

    lateinit var editProfilePresenter: EditProfilePresenter
    lateinit var fancyToolbar: FancyToolbar
    lateinit var field: EditText
    lateinit var rootElement: LinearLayout
    lateinit var save: SmartButton
    lateinit var titleTextView: TextView
    private val presenterBinder = EditProfilePresenterBinder()
    /**
     * Passed to presenterBinder.create as it stands, so it may still be null at that point.
     */
    internal var presenterProvider: a_2<EditProfilePresenter>? = null

    override fun getLayoutId(): Int {
        return R.layout.controller_editprofile
    }

    override fun isLoading(): Boolean {
        return loading
    }

    /**
     * Puts editType, which showProfile and onSaveClicked read, in the Bundle, so a controller
     * restored from its Bundle keeps it.
     */
    constructor(editType: String) : this(Bundle().apply { putString("editType", editType) })

    override fun injectComponent(component: EditProfileComponent) {
        component.a(this)
    }

    override fun onInitViews() {
        hideKeyboard()
    }

    /**
     * Dismisses the held snack bar first, then lets the base class clear its own state.
     */
    override fun clearSnackBar() {
        if (snackBar != null)
            snackBar!!.dismiss()
        super.clearSnackBar()
    }

    /**
     * Matches editType against the companion values. For example, "EDIT_LAST_NAME" sets the
     * last-name title and label and puts profile.lastName in the field. A null email is shown as
     * empty text instead of failing.
     */
    override fun showProfile(profile: Profile) {

        if (editType == firstNameType) {
            fancyToolbar.setTitle(getString(R.string.edit_firstname))
            titleTextView.text = getString(R.string.first_name)
            field.setText(SpannableStringBuilder(profile.firstName))
        } else if (editType == lastNameType) {
            fancyToolbar.setTitle(getString(R.string.edit_lastname))
            titleTextView.text = getString(R.string.last_name)
            field.setText(SpannableStringBuilder(profile.lastName))
        } else if (editType == emailType) {
            fancyToolbar.setTitle(getString(R.string.edit_email))
            titleTextView.text = getString(R.string.mail)
            field.setText(SpannableStringBuilder(profile.email ?: ""))
        }
    }

    override fun showError(error: String) {
        snackBar = TopErrorSnackBar.make(rootElement, error, true)
        snackBar?.show()
    }

    override fun createPresenterFactory(): Factory<EditProfileComponent, *> {
        return EditProfileComponentFactory(applicationContext)
    }

    /**
     * The binder is created only after the base class has built the view, and before onAttach can
     * call attach.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = super.onCreateView(inflater, container)

        presenterBinder.create(this, presenterProvider)
        return view
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        presenterBinder.attach(this)
    }

    /**
     * Mirrors onAttach: the binder is detached before the base class detaches, and it was attached
     * after the base class attached.
     */
    override fun onDetach(view: View) {
        presenterBinder.detach()
        super.onDetach(view)
    }

    public override fun onDestroy() {
        presenterBinder.destroy(this)
        super.onDestroy()
    }

    /**
     * The close action hides the keyboard before going back. attachEditTexts ties the save button
     * to the single field.
     */
    protected override fun setupViews(view: View) {
        super.setupViews(view)
        fancyToolbar.setCloseListener({
            hideKeyboard()
            onBackPressed()
        })
        save.attachEditTexts(field)
    }

    /**
     * Sends the raw, untrimmed text, along with editType, so the presenter knows which profile
     * field to update.
     */
    fun onSaveClicked() {
        val enteredData = field.text.toString()
        editProfilePresenter.updateProfile(enteredData, editType)
    }

    /**
     * Values can be read from outside but not set, because the setters are private. The secondary
     * constructor is meant to receive one of these.
     */
    companion object EditType {

        var firstNameType = "EDIT_FIRST_NAME"
            private set

        var lastNameType = "EDIT_LAST_NAME"
            private set

        var emailType = "EDIT_EMAIL"
            private set
    }
}
