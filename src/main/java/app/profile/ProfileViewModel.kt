/*
 * Backs a profile screen with a view state holding the profile and a restart flag, plus two
 * one-shot events for saving fields and uploading a picture. Profile data arrives from a one-time
 * load in getProfile and from a stream that onCreate starts, and both write profileData. Field
 * edits go through setProfile, which sends a partial EditProfile off the main thread and reports
 * Idle, then Success or Failure, on saveProfileAction. Logout runs a subscription whose success
 * sets shouldBeRestarted until restartingApp clears it.
 */
package app.profile

import java.io.File

import app.common.mvi.StateViewModel
import app.common.resource.Empty
import app.common.resource.Failure
import app.common.resource.Idle
import app.common.resource.Resource
import app.common.resource.Success
import app.datastore.ProfileObserver
import app.errors.ErrorParser
import app.livedata.single.SingleLiveEvent
import app.notification.interactor.GetProfileUseCase
import app.notification.interactor.LogoutUseCase
import u.a.p.w0.profile.usecase.UpdateProfile
import u.a.p.w0.profile.usecase.UpdateProfilePicture
import app.resource.ids.ProfileMapper
import chabok.ChabokService
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import taxi.tap30.passenger.datastore.Profile
import taxi.tap30.passenger.domain.entity.ProfileImageUpdateEvent

class ProfileViewModel(
    private val errorParser: ErrorParser,
    private val updateProfile: UpdateProfile,
    private val deleteAccount: LogoutUseCase,
    private val chabokAgent: ChabokService,
    private val updateProfilePicture: UpdateProfilePicture,
    private val getProfile: GetProfileUseCase,
    private val profileStreamUseCase: ProfileObserver
) : StateViewModel<ProfileViewModel.ProfileViewState>(ProfileViewState()) {

    /**
     * Starts as Empty so observers see a defined value before any save, while clearSaved later
     * sets it to null.
     */
    val saveProfileAction = SingleLiveEvent<Resource<Profile>?>().apply { value = Empty }

    val uploadImageState = SingleLiveEvent<Resource<ProfileImageUpdateEvent>?>().apply { value = Empty }

    fun clearSaved() {
        saveProfileAction.value = null
    }

    fun clearUpload() {
        uploadImageState.value = null
    }

    /**
     * Sets Idle first so the screen can show loading. A thrown error becomes Failure with the
     * parsed error, and otherwise the result is mapped into the datastore Profile and wrapped in
     * Success.
     */
    fun getProfile() = launch {
        applyState { copy(profileData = Idle) }
        val profile = withContext(ioDispatcher()) {
            runCatching { getProfile.coroutine(Unit) }
        }
        profile.exceptionOrNull()?.let { t ->
            applyState { copy(profileData = Failure(t, errorParser.parse(t))) }
            val message = "Unusual error occurred, unable to load profile... $t"
        } ?: profile.getOrThrow().run {
            applyState { copy(profileData = Success(ProfileMapper.toProfileDataStore(this@run))) }
        }
    }

    fun observeProfile() {
        launch {
            withContext(ioDispatcher()) {
                // Each emitted profile replaces profileData, so a stream value overwrites whatever
                // getProfile set, and a later getProfile overwrites the stream value.
                profileStreamUseCase.profileStream().collect { profile ->
                    applyState { copy(profileData = Success(profile)) }
                }
            }
        }
    }

    fun setProfile(editProfile: EditProfile) {
        saveProfileAction.value = Idle
        launch {
            val result = withContext(ioDispatcher()) {
                runCatching { updateProfile.updateProfile(editProfile) }
            }
            result.exceptionOrNull()?.let { t ->
                saveProfileAction.value = Failure(t, errorParser.parse(t))
            } ?: result.getOrThrow().profile?.let { apiProfile ->
                val profile = ProfileMapper.toProfileDataStore(apiProfile)
                profile?.let { saveProfileAction.value = Success(it) }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        observeProfile()
    }

    fun onLogoutClicked() {
        launch {
            // The subscription is passed to addSubscription. On success the chabok agent logs out
            // before shouldBeRestarted is set, and on error the trace is printed and the state is
            // left unchanged.
            addSubscription(
                deleteAccount.execute(null).subscribe({
                    chabokAgent.logout()
                    applyState { copy(shouldBeRestarted = true) }
                }) {
                    it.printStackTrace()
                    val message = "Could not logout... $it"
                }
            )
        }
    }

    fun onSaveProfile(text: String, editType: ProfileField) = when (editType) {
        ProfileField.FIRST_NAME -> setProfile(EditProfile(firstName = text))
        ProfileField.LAST_NAME -> setProfile(EditProfile(lastName = text))
        ProfileField.EMAIL -> setProfile(EditProfile(email = text))
    }

    /**
     * Resets the flag once the restart is handled, so later reads of the state no longer ask for a
     * restart.
     */
    fun restartingApp() = applyState { copy(shouldBeRestarted = false) }

    fun updateHearingImpaired(hearingImpaired: Boolean) = setProfile(EditProfile(hearingImpaired = hearingImpaired))

    fun updateInWheelChair(inWheelchair: Boolean) = setProfile(EditProfile(inWheelchair = inWheelchair))

    fun updateUserImage(imageFile: File) {
        launch {
            uploadImageState.value = Idle
            val updatedImage = withContext(ioDispatcher()) {
                runCatching { updateProfilePicture.execute(imageFile) }
            }
            // The outcome is applied on the UI dispatcher. A failed runCatching result always
            // holds an exception, so the non-null assertions in the else branch are reached only
            // with one present.
            withContext(uiDispatcher()) {
                if (updatedImage.isSuccess) {
                    uploadImageState.value = Success(ProfileImageUpdateEvent.INSTANCE)
                } else {
                    updatedImage.exceptionOrNull()!!.printStackTrace()
                    uploadImageState.value = Failure(
                        updatedImage.exceptionOrNull()!!,
                        errorParser.parse(updatedImage.exceptionOrNull()!!)
                    )
                }
            }
        }
    }

    /**
     * shouldBeRestarted starts false, and profileData stays Empty until a load or a stream value
     * arrives.
     */
    data class ProfileViewState(
        val shouldBeRestarted: Boolean = false,
        val profileData: Resource<Profile> = Empty
    )
}
