/*
 * Shows the image at a given Uri in a crop view and, once the user saves, writes the cropped
 * bitmap to a file and passes it to the injected presenter. The Uri comes in through the secondary
 * constructor and is loaded when the controller attaches. The presenter is attached and the
 * crop-complete listener is registered only when a push-enter change ends, so crop results reach
 * onCropImageComplete only after that point. The presenter then drives the screen through
 * showLoading, hideLoading and closeScreen.
 */
package taxi.tap30.passenger.ui.controller

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.BindView
import butterknife.OnClick
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import com.theartofdev.edmodo.cropper.CropImageView
import f.a.a_2
import java.io.FileNotFoundException
import javax.inject.Inject
import taxi.tap30.core.ui.LoadingDialog
import taxi.tap30.passenger.analytics.agent.AnalyticsAgent
import taxi.tap30.passenger.base.BasePresenter
import taxi.tap30.passenger.di.screen.ProfilePictureScreenPresenter
import taxi.tap30.passenger.di.component.controller.ProfilePictureComponent
import taxi.tap30.passenger.util.ImageFileUtils
import taxi.tap30.passenger.domain.model.image.CroppedImage
import taxi.tap30.passenger.presenter.UploadProfilePictureContract
import taxi.tap30.passenger.play.R
import taxi.tap30.passenger.ui.base.BaseController
import taxi.tap30.passenger.ui.style.StatusBarStyle

class UploadProfilePictureController(bundle: Bundle) :
        BaseController<ProfilePictureComponent>(bundle),
        UploadProfilePictureContract.View, CropImageView.OnCropImageCompleteListener {

    @Inject
    lateinit var uploadProfilePicturePresenter: UploadProfilePictureContract
    @Inject
    lateinit var analyticsAgent: AnalyticsAgent

    @BindView(R.id.cropImageView_uploadProfilePictureController)
    lateinit var cropImageView: CropImageView
    @BindView(R.id.saveTextView_uploadProfilePictureController)
    lateinit var saveTextView: TextView

    private val binder = PresenterBinder()
    private var presenterProvider: a_2<UploadProfilePictureContract>? = null
    private lateinit var imageUri: Uri

    /**
     * imageUri is lateinit and set only here, so a controller built through the Bundle constructor
     * alone throws UninitializedPropertyAccessException when onAttach reads it.
     */
    constructor(imageUri: Uri) : this(Bundle()) {
        this.imageUri = imageUri
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        binder.attach(this)
        // Loading is asynchronous; the progress bar covers the crop view until the image appears.
        cropImageView.setImageUriAsync(imageUri)
        cropImageView.setShowProgressBar(true)
        cropImageView.setAutoZoomEnabled(true)
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
    }

    @OnClick(R.id.saveTextView_uploadProfilePictureController)
    fun onSaveClicked() {
        cropImageView.a(125, 125)
    }

    override fun getLayoutId() = R.layout.controller_uploadprofilepicture

    override fun closeScreen() {
        popCurrentController()
    }

    override fun createPresenter(): BasePresenter<ProfilePictureComponent, *> = ProfilePictureScreenPresenter(
            applicationContext)

    override fun onChangeStarted(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeStarted(changeHandler, changeType)
    }

    override fun injectComponent(component: ProfilePictureComponent) {
        component.inject(this)
    }

    /**
     * One dialog instance is shared so that hideLoading dismisses the same dialog that showLoading
     * opened.
     */
    private val loadingDialog = LoadingDialog()

    override fun hideLoading() {
        loadingDialog.dismiss()
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)

        // The style settings are applied together only when commit is called.
        val statusBarStyle = StatusBarStyle.create(activity)
        statusBarStyle.lightStatusBar(true)
        statusBarStyle.statusBarColor(android.R.color.transparent)
        statusBarStyle.translucent()
        statusBarStyle.commit()

        backNavVisibility().update(false)
    }

    override fun onChangeEnded(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeEnded(changeHandler, changeType)

        // Checking for PUSH_ENTER alone means other change types, such as a pop, do not attach the
        // presenter or register the listener a second time.
        if (changeType == ControllerChangeType.PUSH_ENTER) {
            uploadProfilePicturePresenter.attachView(this)
            cropImageView.setOnCropImageCompleteListener(this)
        }
    }

    override fun onCropImageComplete(view: CropImageView?, result: CropImageView.CropResult?) {
        // A non-null value here ends the handling early, so nothing is written and the presenter
        // is not called.
        if (result?.b() != null) {
            return
        }
        try {
            // If the result or its bitmap is null, file is null and the !! on the next line throws
            // a NullPointerException, which the catch below does not handle.
            val file = result?.bitmap?.let { ImageFileUtils.saveBitmap(it, applicationContext!!) }
            val path = ImageFileUtils.pathOf(file!!)
            val oldFileToRemove = ImageFileUtils.fileFromPath(path, applicationContext!!)
            uploadProfilePicturePresenter.saveImage(file, oldFileToRemove, CroppedImage(result!!.bitmap))
        } catch (e: FileNotFoundException) {
            l.a.b_2.b("Unusual error occurred, could not write image into file... $e")
            analyticsAgent.logException(e)
            closeScreen()
        }

    }

    override fun showLoading() {
        loadingDialog.show(activity, getString(R.string.uploadprofilepicture_message))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = super.onCreateView(inflater, container)
        // The binding made here is undone in onDestroyView, and onDestroy makes a second unbind
        // call that takes the controller.
        binder.bind(this, presenterProvider)
        return view
    }

    override fun onDestroyView(view: View) {
        binder.unbind()
        super.onDestroyView(view)
    }

    override fun onDestroy() {
        binder.unbind(this)
        super.onDestroy()
    }
}
