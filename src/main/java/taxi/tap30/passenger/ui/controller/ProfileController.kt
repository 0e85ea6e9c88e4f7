/*
 * Shows the user's profile: names, formatted phone number, email and avatar, each set through a
 * show method that ProfilePresenter calls. Taps are forwarded to the presenter, which calls back
 * openEdit*, openImagePicker or navigateBack. Each edit pushes an EditProfileController for the
 * matching field. An image pick leaves the app under request code 200; the returned URI reaches
 * updateProfileImage after the storage permission request. Updated bitmaps come back on
 * profileImageBus. Presenter binding follows the same create/attach/detach/destroy order as in
 * EditProfileController. onChangeEnded switches loading and the activity style as controllers are
 * popped.
 */
package taxi.tap30.passenger.ui.controller

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import b.a.a.k_2
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import com.bluelinelabs.conductor.changehandler.VerticalChangeHandler
import com.theartofdev.edmodo.cropper.CropImage
import de.hdodenhof.circleimageview.CircleImageView
import f.a.a_2
import java.io.ByteArrayOutputStream
import taxi.tap30.passenger.base.Factory
import taxi.tap30.passenger.bus.ProfileImageBus
import taxi.tap30.passenger.di.component.controller.ProfileComponent
import taxi.tap30.passenger.di.factory.ProfileComponentFactory
import taxi.tap30.passenger.image.profile.event.ProfileImageEvent
import taxi.tap30.passenger.image.profile.event.ProfileImageUpdated
import taxi.tap30.passenger.play.R
import taxi.tap30.passenger.presenter.ProfilePresenter
import taxi.tap30.passenger.ui.base.BaseController
import taxi.tap30.passenger.ui.base.popController
import taxi.tap30.passenger.ui.style.ActivityStyle
import taxi.tap30.passenger.util.decodeBitmap
import taxi.tap30.passenger.util.formatPhoneNumber
import taxi.tap30.passenger.util.loadImage

/**
 * Displays user's profile information
 */
class ProfileController : BaseController<ProfileComponent>(), ProfilePresenter.View {

    /**
     * This screen never reports itself as loading.
     */
    override fun isLoading(): Boolean = false

    override fun setupViews(view: View) {

        super.setupViews(view)

        // The bus subscription is made after the base view setup. Each event goes to
        // showProfileImage, which acts only on ProfileImageUpdated.
        subscribe(profileImageBus) {
            showProfileImage(it)
        }
    }

    override fun showPhoneNumber(phoneNumber: String) {
        this.phoneNumber.text = formatPhoneNumber(phoneNumber)
    }

    lateinit var profilePresenter: ProfilePresenter

    lateinit var profileImageBus: ProfileImageBus

    lateinit var firstName: TextView

    lateinit var lastName: TextView

    lateinit var phoneNumber: TextView

    lateinit var profileCircleImageView: CircleImageView

    lateinit var email: TextView

    private val profileBinder = ProfilePresenterBinder()

    /**
     * Handed to profileBinder.create unchanged.
     */
    internal var presenterProvider: a_2<ProfilePresenter>? = null

    override fun createPresenterFactory(): Factory<ProfileComponent, *> = ProfileComponentFactory(applicationContext)

    override fun injectComponent(component: ProfileComponent) {
        component.a(this)
    }

    override fun getLayoutId(): Int = R.layout.controller_profile

    /**
     * The binder is created only once the base class has inflated the view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View =
        super.onCreateView(inflater, container).also {
            profileBinder.create(this, presenterProvider)
        }

    override fun onAttach(view: View) {
        super.onAttach(view)
        profileBinder.attach(this)
    }

    override fun onDetach(view: View) {
        profileBinder.detach()
        super.onDetach(view)
    }

    public override fun onDestroy() {
        profileBinder.destroy(this)
        super.onDestroy()
    }

    override fun showFirstName(firstName: String) {
        this.firstName.text = firstName
    }

    override fun showLastName(lastName: String) {
        this.lastName.text = lastName
    }

    override fun showEmail(email: String) {
        this.email.text = email
    }

    /**
     * The image string is turned into a Bitmap by decodeBitmap, then re-encoded as PNG bytes. PNG
     * is lossless, so the quality value of 100 has no effect. The bytes then go into the k_2 call
     * chain, whose last argument is profileCircleImageView.
     */
    override fun showImage(image: String) {
        val imageByteArray = ByteArrayOutputStream()
        decodeBitmap(image).compress(Bitmap.CompressFormat.PNG, 100, imageByteArray)
        k_2.b(applicationContext).a(imageByteArray.toByteArray()).f().a(profileCircleImageView)
    }

    override fun showDefaultImage() {
        profileCircleImageView.loadImage(
            defaultImageResource = R.drawable.ic_account_circle_white
        )
    }

    /**
     * activity!! throws if the controller is not attached to an activity. Request code 200 must
     * match the check in onActivityResult.
     */
    override fun openImagePicker() {
        startActivityForResult(
            CropImage.getPickImageChooserIntent(activity!!), 200
        )
    }

    /**
     * Goes through the back-press path, while navigateBack pops this controller directly.
     */
    fun close() {
        onBackPressed()
    }

    override fun navigateBack() {
        popController(false)
    }

    fun onProfileImageViewClicked() {
        profilePresenter.selectProfileImage()
    }

    fun onEditLastNameClicked() {
        profilePresenter.editLastName()
    }

    fun onEditFirstNameClicked() {
        profilePresenter.editFirstName()
    }

    fun onEditEmailClicked() {
        profilePresenter.editEmail()
    }

    fun onLogoutClicked() {
        profilePresenter.logout()
    }

    /**
     * Follows the same PNG byte path as showImage, except the bitmap comes ready-made in the
     * event. Any other event type is ignored.
     */
    private fun showProfileImage(event: ProfileImageEvent) {
        when (event) {
            is ProfileImageUpdated -> {
                val imageByteArray = ByteArrayOutputStream()
                event.bitmap.compress(Bitmap.CompressFormat.PNG, 100, imageByteArray)
                k_2.b(applicationContext)
                    .a(imageByteArray.toByteArray()).f()
                    .a(profileCircleImageView)
            }
            else -> Unit
        }
    }

    /**
     * Pushes a new edit screen keyed by firstNameType, using VerticalChangeHandler(false) for the
     * push and a default VerticalChangeHandler for the pop. The last-name and email variants below
     * differ only in the type they pass.
     */
    override fun openEditFirstName() {
        pushController(
            EditProfileController(
                EditProfileController.firstNameType
            ),
            VerticalChangeHandler(false),
            VerticalChangeHandler()
        )
    }

    override fun openEditLastName() {
        pushController(
            EditProfileController(
                EditProfileController.lastNameType
            ),
            VerticalChangeHandler(false),
            VerticalChangeHandler()
        )
    }

    override fun openEditEmail() {
        pushController(
            EditProfileController(
                EditProfileController.emailType
            ),
            VerticalChangeHandler(false),
            VerticalChangeHandler()
        )
    }

    /**
     * Only request 200 with RESULT_OK is handled; cancelled picks and other request codes are
     * ignored. The URI is read before the permission request, and updateProfileImage runs inside
     * the callback given to requestPermission.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 200) {
            if (resultCode == Activity.RESULT_OK) {
                val resultUri = CropImage.getPickImageResultUri(activity!!, data)
                requestPermission("android.permission.READ_EXTERNAL_STORAGE") {
                    profilePresenter.updateProfileImage(resultUri)
                }
            }
        }
    }

    /**
     * POP_EXIT means this controller is leaving, so loading is turned on. POP_ENTER means a pushed
     * controller, such as an edit screen, has been popped back to this one. The default activity
     * style is then re-applied before loading is turned off. Other change types do nothing.
     */
    override fun onChangeEnded(
        changeHandler: ControllerChangeHandler,
        changeType: ControllerChangeType
    ) {
        super.onChangeEnded(changeHandler, changeType)
        when (changeType) {
            ControllerChangeType.POP_EXIT -> enableLoading()
            ControllerChangeType.POP_ENTER -> {
                val builder = ActivityStyle.with(activity)
                builder.applyDefaults()
                builder.commit()
                disableLoading()
            }
            else -> Unit
        }
    }
}
