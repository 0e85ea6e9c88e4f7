/*
 * Runs a settings screen with a language choice, a traffic switch, the app version, an optional
 * update link and an animated entry button for a mini game. Views get their listeners and
 * visibility first, then the view model's state is observed so that loaded locale, map config and
 * update info drive the radios, the switch and the update layout. Picking a language opens a
 * confirmation dialog, marks the radio and sends the code to the view model, whose restart signal
 * applies the stored locale and restarts the app. The game button loops across the screen and
 * swaps the settings content for a game view, which back navigation reverses and dispose tears
 * down.
 */
package taxi.tap30.passenger.feature.setting

import android.animation.ValueAnimator
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.ui.helpers.DialogHelper
import app.carpool.notification.setSafeOnClickListener
import taxi.tap30.shared.ui.view.gone
import taxi.tap30.shared.ui.view.visible
import app.resource.ids.AppNavigator
import app.analytics.EventLoggerKt.log
import app.ui.base.StatusBarController
import app.ride.referral.BrateNorGameComponent
import app.reward.ui.SingleSelectionTracker
import app.credit.repository.AppConfigRepository
import app.util.fadeInAndVisible
import app.util.fadeOutAndGone
import app.util.LocaleKt.localePref
import app.util.toggleCheckState
import app.util.LocaleUtils.updateLocale
import app.settings.GameIconSettingEvents
import app.settings.SettingsViewModel
import androidx.lifecycle.ViewModelStoreOwner
import butterknife.BindView
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.koin.getViewModel
import org.koin.java.KoinJavaComponent.getKoin
import com.google.android.material.switchmaterial.SwitchMaterial
import taxi.tap30.findingdrivergame.game.view.DriverGameView
import taxi.tap30.passenger.domain.entity.MapConfig
import taxi.tap30.passenger.domain.entity.MapStyle
import taxi.tap30.passenger.domain.entity.OptionalUpdateInfo
import taxi.tap30.passenger.play.R

class SettingsController : StatusBarController() {

    // ++++++++++ Injections ++++++++++

    private val appRestarter by lazy { getKoin().get<AppNavigator>() }
    val appRepository by lazy { getKoin().get<AppConfigRepository>() }

    /**
     * Resolved through Koin with this controller as the ViewModelStoreOwner, so the instance is
     * scoped to it; it is first created when onViewCreated starts observing.
     */
    private val viewModel: SettingsViewModel by lazy {
        getKoin().getViewModel(null, { ViewModelOwner.from(this as ViewModelStoreOwner) }, SettingsViewModel::class, null)
    }

    // ++++++++++ Properties ++++++++++

    private val radioGroup = SingleSelectionTracker<RadioButton>()

    // ++++++++++ Views ++++++++++

    @BindView(R.id.showTrafficLayout)
    lateinit var showTrafficLayout: LinearLayout
    @BindView(R.id.azariLanLayout)
    lateinit var azariLanLayout: LinearLayout
    @BindView(R.id.azariRadioButton)
    internal lateinit var azariRadioButton: RadioButton
    @BindView(R.id.englishLanLayout)
    lateinit var englishLanLayout: LinearLayout
    @BindView(R.id.englishRadioButton)
    internal lateinit var englishRadioButton: RadioButton
    @BindView(R.id.persianLanLayout)
    lateinit var persianLanLayout: LinearLayout
    @BindView(R.id.persianRadioButton)
    internal lateinit var persianRadioButton: RadioButton
    @BindView(R.id.showTrafficCheckBox)
    internal lateinit var showTrafficCheckBox: SwitchMaterial
    @BindView(R.id.locationSettingsView)
    lateinit var locationSettingsView: View
    @BindView(R.id.findingGameViewContainer)
    lateinit var findingGameViewContainer: View

    @BindView(R.id.brateNorGameView)
    lateinit var brateNorGameView: DriverGameView
    @BindView(R.id.findingGameButton)
    lateinit var findingGameButton: View

    @BindView(R.id.gameBackButton)
    lateinit var gameBackButton: View
    @BindView(R.id.settingsRootLayout)
    lateinit var settingsRootLayout: View
    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar
    @BindView(R.id.appVersionTextView)
    lateinit var appVersionTextView: TextView
    @BindView(R.id.optionalUpdateLayout)
    lateinit var optionalUpdateLayout: View

    @BindView(R.id.downloadUpdateButton)
    lateinit var downloadUpdateButton: View

    /**
     * Created on the first game-button tap and reused on later taps; dispose pauses it and clears
     * the reference.
     */
    private var driverGame: BrateNorGameComponent? = null
    /**
     * Kept so dispose can cancel the infinitely repeating animation, which would otherwise keep
     * ticking.
     */
    private var rotationAnimator: ValueAnimator? = null

    // ++++++++++ Override methods ++++++++++

    override fun getLayoutId(): Int =
        R.layout.controller_settings

    /**
     * initViews runs before bindViewModel so that click handlers and row visibility exist before
     * any loaded state updates the views.
     */
    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        initViews()
        bindViewModel()
        viewModel.restartLiveData.observe(this, Observer { applyLocaleAndRestart() })
        setupFindingGame()
    }

    /**
     * Evaluates to hiding the game button when there is no game config or when the config reports
     * it disabled.
     */
    private fun setupFindingGame() = viewModel.getGameConfig()?.let { gameConfig ->
        if (gameConfig.enabled(applicationContext!!)) {
            val rotationAnimation =
                ValueAnimator.ofFloat(0f, 1f).apply {
                    interpolator = LinearInterpolator()
                    repeatCount = ValueAnimator.INFINITE
                    repeatMode = ValueAnimator.RESTART
                    // The one-second delay applies only to the first run; each later repeat
                    // restarts at once, and a pass lasts three seconds.
                    startDelay = 1000
                    duration = 3000
                    // Moves the button from off the right edge to off the left edge. With a root
                    // width of 1000 and a button width of 100, value 0 gives 1100, 0.5 gives 500
                    // and 1 gives -100. The isAttached check skips updates once the view is
                    // detached.
                    addUpdateListener { ra ->
                        if (isAttached) {
                            val value = ra.animatedValue as Float
                            findingGameButton.translationX =
                                -findingGameButton.width + (settingsRootLayout.width + findingGameButton.width * 2) * (1f - value)
                        }
                    }
                }
            rotationAnimation.start()
            rotationAnimator = rotationAnimation
            findingGameButton.setSafeOnClickListener {
                log(GameIconSettingEvents.settingGameIcon)
                findingGameViewContainer.fadeInAndVisible()
                settingsRootLayout.gone()
                // The game is built only once, from the config's levels, speed multiplier and day
                // range; the three empty lambdas are no-op callbacks.
                if (driverGame == null) {
                    driverGame = BrateNorGameComponent(
                        brateNorGameView,
                        applicationContext!!,
                        gameConfig.levels!!,
                        gameConfig.speedDisplayMultiplier!!,
                        gameConfig.dayStart!!,
                        gameConfig.dayEnd!!,
                        lifecycleScope,
                        { },
                        { },
                        { },
                    ).also {
                        it.initialize()
                    }
                }
            }
            // Restores the settings content. The game component is left as it is, so a later tap
            // shows the same instance again.
            gameBackButton.setSafeOnClickListener {
                findingGameViewContainer.fadeOutAndGone()
                settingsRootLayout.visible()
            }
        } else {
            findingGameButton.gone()
        }
    } ?: findingGameButton.gone()

    /**
     * Clears the row listeners, stops the animator and pauses the game before the base class
     * disposes the view.
     */
    override fun dispose() {
        persianLanLayout.setOnClickListener(null)
        englishLanLayout.setOnClickListener(null)
        showTrafficLayout.setOnClickListener(null)
        azariLanLayout.setOnClickListener(null)
        rotationAnimator?.cancel()
        rotationAnimator = null
        driverGame?.paused()
        driverGame = null
        super.dispose()
    }

    /**
     * While the game view is showing, back closes it and returns true to consume the event;
     * otherwise the base class decides.
     */
    override fun handleBack(): Boolean {
        return if (findingGameViewContainer.isVisible) {
            findingGameViewContainer.fadeOutAndGone()
            settingsRootLayout.visible()
            true
        } else
            super.handleBack()
    }

    // ++++++++++ Private methods ++++++++++

    private fun bindViewModel() = viewModel.observe(this) {
        it.locale.onLoad(::selectLocaleRadio)
        it.mapConfig.onLoad(::updateTrafficCheckbox)
        it.optionalUpdate.onLoad(::showOptionalUpdate)
    }

    /**
     * Each call registers a new click listener. runCatching drops any exception from building or
     * starting the intent, so a tap with no app to open the URL does nothing.
     */
    private fun showOptionalUpdate(optionalUpdateInfo: OptionalUpdateInfo) {
        optionalUpdateLayout.visible()
        downloadUpdateButton.setSafeOnClickListener {
            runCatching {
                Intent(Intent.ACTION_VIEW).let {
                    it.data = Uri.parse(optionalUpdateInfo.latestVersionUrl)
                    it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(it)
                }
            }
        }
    }

    private fun updateTrafficCheckbox(mapConfig: MapConfig) {
        showTrafficCheckBox.isChecked = mapConfig.isTrafficEnabled
    }

    /**
     * The switch is flipped first and its new state is then read, so the view model receives the
     * value now shown.
     */
    private fun toggleTraffic() {
        showTrafficCheckBox.toggle()
        viewModel.mapConfigUpdated(MapConfig(showTrafficCheckBox.isChecked))
    }

    private fun initViews() {
        persianLanLayout.setOnClickListener {
            confirmPersianLocale()
        }

        englishLanLayout.setOnClickListener {
            confirmEnglishLocale()
        }

        azariLanLayout.setOnClickListener {
            confirmAzariLocale()
        }

        showTrafficLayout.setOnClickListener {
            toggleTraffic()
        }
        toolbar.setNavigationOnClickListener { popController(this) }

        // If the package lookup fails, the version name is null and the text is left empty.
        appVersionTextView.text = appVersionTextView.context.let { runCatching { it.packageManager.getPackageInfo(it.packageName, 0) }.getOrNull() }?.versionName

        // The traffic row and the location settings view are shown only for the Google map style.
        if (appRepository.getMapStyle() != MapStyle.Google) {
            showTrafficLayout.visibility = View.GONE
            locationSettingsView.visibility = View.GONE
        } else {
            showTrafficLayout.visibility = View.VISIBLE
            locationSettingsView.visibility = View.VISIBLE
        }
    }

    /**
     * Marks the current locale's radio and makes its row unclickable, so tapping the active
     * language opens no dialog. Any other code changes nothing. The indexes 0, 1 and 2 match the
     * ones used by the confirm methods.
     */
    private fun selectLocaleRadio(locale: String) {
        when (locale) {
            "fa" -> {
                onRadioButtonClicked(
                    persianRadioButton,
                    0
                )
                persianLanLayout.isClickable = false
            }
            "en" -> {
                onRadioButtonClicked(
                    englishRadioButton,
                    1
                )
                englishLanLayout.isClickable = false
            }
            "iw" -> {
                onRadioButtonClicked(
                    azariRadioButton,
                    2
                )
                azariLanLayout.isClickable = false
            }
        }
    }

    /**
     * Declining does nothing. Confirming marks the radio and sends the code; the restart follows
     * later through restartLiveData.
     */
    private fun confirmPersianLocale() {
        showLocaleConfirmDialog(object :
            DialogHelper.DialogCallback {
            override fun onNegativeClicked() {
            }

            override fun onPositiveClicked() {
                onRadioButtonClicked(
                    persianRadioButton,
                    0
                )
                viewModel.changeLocale("fa")
            }
        })
    }

    private fun confirmEnglishLocale() {
        showLocaleConfirmDialog(object :
            DialogHelper.DialogCallback {
            override fun onNegativeClicked() {

            }

            override fun onPositiveClicked() {
                onRadioButtonClicked(
                    englishRadioButton,
                    1
                )
                viewModel.changeLocale("en")
            }
        })
    }

    private fun confirmAzariLocale() {
        showLocaleConfirmDialog(object :
            DialogHelper.DialogCallback {
            override fun onNegativeClicked() {

            }

            override fun onPositiveClicked() {
                onRadioButtonClicked(
                    azariRadioButton,
                    2
                )
                viewModel.changeLocale("iw")
            }

        })
    }

    /**
     * The tracker receives the button and its index, and its callback toggles the previous
     * selection (null when there is none) and the new button, so that only one radio stays
     * checked.
     */
    fun onRadioButtonClicked(radioButton: RadioButton, index: Int) {
        radioGroup.preserver({ old, new ->
            old?.toggleCheckState()
            new.toggleCheckState()
        }, radioButton, index)
    }

    /**
     * The strings come from resources, which may be null; in that case nulls are passed to the
     * dialog.
     */
    private fun showLocaleConfirmDialog(callback: DialogHelper.DialogCallback) {
        DialogHelper.INSTANCE.show(
            activity,
            resources?.getString(R.string.settings_change_language),
            resources?.getString(R.string.setting_are_u_sure),
            resources?.getString(R.string.setting_no),
            resources?.getString(R.string.setting_yes),
            callback
        )
    }

    /**
     * The delegated localePref reads the stored locale, which the activity applies before the app
     * restarts. The activity is then finished so that it does not stay behind the restarted app.
     */
    private fun applyLocaleAndRestart() {
        var localePref by localePref()
        activity?.let { updateLocale(it, localePref) }
        appRestarter.restartApp(activity!!)
        activity?.finish()
    }
}
