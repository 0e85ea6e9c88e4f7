/*
 * A Conductor controller for the screen shown before a ride request: it asks for fine location
 * permission once its view exists and mounts a home controller into a child router inside its
 * container. The factory methods pack a nested bundle and two flags into the arguments, and
 * navigateToHome reads those flags to pick which home controller becomes the child root. Lifecycle
 * callbacks are forwarded to a LifecycleDelegate: initialize on view creation, attach and detach
 * around the view, and destroy before the base class tears down.
 */
package taxi.tap30.passenger.ui.controller

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import builder.ComponentBuilder
import butterknife.BindView
import com.bluelinelabs.conductor.RouterTransaction
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import component.PreRequestComponent
import di.PreRequestComponentBuilder
import log.Logger
import map.MapPresenter
import permission.PermissionCallback
import premap.PreRequestMapPresenter
import prerequest.PreRequestPresenter
import presenter.PresenterProvider
import taxi.tap30.passenger.ui.base.BaseController2

class PreRequestController(bundle: Bundle) : BaseController2<PreRequestComponent>(bundle),
    PreRequestPresenter.View, OnMapReadyCallback, LifecycleDelegateView {

  /**
   * Passes an empty Bundle, so both flags read as false and the nested bundle as null.
   */
  constructor() : this(Bundle())

  override val layoutId: Int = taxi.tap30.passenger.play.R.layout.controller_pre_request
  @BindView(taxi.tap30.passenger.play.R.id.framelayout_pre_request_container)
  lateinit var container: ViewGroup


  lateinit var createMapPresenter: PreRequestMapPresenter
  lateinit var presenter: PreRequestPresenter

  private val presenterFactory: PresenterProvider<PreRequestPresenter>? = null

  private val lifecycleDelegate = LifecycleDelegate()


  override fun injectDependencies(preRequestComponent: PreRequestComponent) {
    preRequestComponent.injectTo(this)
  }

  /**
   * Returns the injected presenter; reading it before injectDependencies has run throws, since the
   * property is lateinit.
   */
  override fun createMapPresenter(): MapPresenter {
    return createMapPresenter
  }

  override fun onViewCreated(view: View) {
    Logger.d("setProgress: called")
    super.onViewCreated(view)
    requestLocationPermission()
  }

  override fun navigateToHome() {
    val childRouter = getChildRouter(container)
    // The home controller is mounted only once, so a router that already has a root keeps its
    // existing stack.
    if (!childRouter.hasRootController()) {
      Logger.d("attachHome")
      // The splash flag is checked before the rate flag, so it wins if both are true.
      if (args.getBoolean(ARG_FROM_SPLASH, false)) {
        childRouter.setRoot(
          RouterTransaction.with(
            HomeControllerFactory.homeControllerFromSplash(
              args.getBundle(
                "deepBundle"
              )
            )
          )
        )
      } else if (args.getBoolean(ARG_FROM_RATE, false)) {
        childRouter.setRoot(
          RouterTransaction.with(
            HomeControllerFactory.homeControllerFromRate(
              args.getBundle(
                "deepBundle"
              )
            )
          )
        )
      } else {
        childRouter.setRoot(
          RouterTransaction.with(
            HomeControllerFactory.homeControllerFromElsewhere(
              args.getBundle(
                "deepBundle"
              )
            )
          )
        )
      }
      // Only the splash flag is cleared, so a later mount by this controller takes the rate or
      // default path instead.
      args.putBoolean(ARG_FROM_SPLASH, false)
    }
  }

  private fun requestLocationPermission() {
    checkPermission(
      Manifest.permission.ACCESS_FINE_LOCATION,
      object : PermissionCallback<Boolean> {
        // A null result matches neither branch and is ignored.
        override fun accept(isEnable: Boolean?) {
          if (isEnable == true) {
            whenLocationPermGranted()
          } else if (isEnable == false) {
            Logger.d("Show app will not work without location permission")
          }
        }
      })
  }

  fun whenLocationPermGranted() {
  }

  override fun getComponentBuilder(): ComponentBuilder<PreRequestComponent, *> {
    return PreRequestComponentBuilder(applicationContext)
  }

  override fun onMapReady(googleMap: GoogleMap) {
    Logger.d("onMapReady() called with: googleMap = [$googleMap]")
  }

  override fun handleBack(): Boolean {
    return super.handleBack()

  }

  override fun onAttach(view: View) {
    super.onAttach(view)
    lifecycleDelegate.attachView(this)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
    val view = super.onCreateView(inflater, container)
    // Runs after the base class has produced the view, and receives presenterFactory as it stands.
    lifecycleDelegate.initialize(this, presenterFactory)
    return view
  }

  public override fun onDestroy() {
    // The delegate is destroyed before the base class, the reverse of the order used on attach.
    lifecycleDelegate.destroy(this)
    super.onDestroy()
  }

  override fun onDetach(view: View) {
    // The delegate detaches before the base class, mirroring onAttach, where it attaches after.
    lifecycleDelegate.detachView()
    super.onDetach(view)
  }


  companion object {
    const val ARG_FROM_SPLASH = "ARG_FROM_SPLASH"
    const val ARG_FROM_RATE = "ARG_FROM_RATE"
    private fun newInstance(
      fromRate: Boolean,
      fromSplash: Boolean,
      bundle: Bundle?
    ): PreRequestController {
      // For example, createForRate(b) stores b under deepBundle with the rate flag true and the
      // splash flag false, so navigateToHome mounts homeControllerFromRate(b).
      val args = Bundle().apply {
        putBundle("deepBundle", bundle)
        putBoolean(ARG_FROM_RATE, fromRate)
        putBoolean(ARG_FROM_SPLASH, fromSplash)
      }
      return PreRequestController(args)
    }

    fun create(bundle: Bundle? = null): PreRequestController {
      return newInstance(false, false, bundle)
    }

    fun createForRate(bundle: Bundle? = null): PreRequestController {
      return newInstance(true, false, bundle)
    }

    fun createForSplash(bundle: Bundle? = null): PreRequestController {
      return newInstance(false, true, bundle)
    }

    /**
     * Builds the same arguments as create, so navigateToHome falls through to the default branch.
     */
    fun createForPreBookBrateNor(bundle: Bundle? = null): PreRequestController {
      return newInstance(false, false, bundle)
    }
  }

}
