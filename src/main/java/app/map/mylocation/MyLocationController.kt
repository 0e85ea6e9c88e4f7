/*
 * Connects a my-location button view to a location view model. setUp attaches the view and its
 * click handler, subscribes to three view-model streams, and may force a first refresh. Each
 * refresh checks the fine-location permission, then GPS, and otherwise asks for permission or
 * location settings. Each location is passed to onLocationReceived with a flag saying whether a
 * button tap asked for it.
 */
package app.map.mylocation

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.resource.ids.ViewIds
import app.carpool.notification.setSafeOnClickListener
import app.common.resource.Idle
import app.common.resource.Success
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.zalrerex.cartographer.LatLng
import androidx.lifecycle.ViewModel
import taxi.tap30.core.framework.mylocationcomponent.MyLocationComponentView

class MyLocationController(
    private val context: Context,
    private val viewModel: MyLocationComponentViewModel,
    private val onLocationReceived: (LatLng, Boolean) -> Unit,
    private val onGpsTurnedOff: () -> Boolean
) : ViewModel() {

    private var myLocationComponentView: MyLocationComponentView? = null
    /**
     * Stays true after the first setUp, even across destroy, so later setUp calls never force the
     * initial refresh again.
     */
    private var isLocationSetUp = false

    // Set when the user taps the button, so the next received location is reported as user-requested.
    private var pendingUserRequest = false

    /**
     * A false refreshLocation skips the initial refresh and is also passed to componentCreated
     * when permission arrives as GRANTED.
     */
    fun setUp(view: MyLocationComponentView?, lifecycleOwner: LifecycleOwner, refreshLocation: Boolean = true) {
        myLocationComponentView = view
        view?.showMyLocation(viewModel.isGpsEnabled())
        myLocationComponentView?.findViewById<FloatingActionButton>(ViewIds.myLocationComponentFloatingActionButton)
            ?.setSafeOnClickListener {
                requestLocationUpdate()
            }
        observeViewModel(lifecycleOwner, refreshLocation)

        // Only the first setUp with refreshLocation true forces a refresh, which reaches
        // componentCreated(true) if permission and GPS are both on.
        if (!isLocationSetUp && refreshLocation) {
            refreshLocation(true)
        }
        isLocationSetUp = true
    }

    fun destroy(view: MyLocationComponentView?) {
        view?.setOnClickListener(null)
        // Dropping the reference makes the observers below skip view updates until setUp supplies
        // a new view.
        myLocationComponentView = null
        viewModel.viewDestroyed()
    }

    fun hasLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    fun requestLocationUpdate() {
        pendingUserRequest = true
        refreshLocation(false)
    }

    /**
     * Unlike refreshLocation, checks no permission and does nothing when GPS is off.
     */
    fun getLocation() {
        if (viewModel.isGpsEnabled()) {
            viewModel.updateMyLocation()
        }
    }

    fun refreshLocation(forceRefresh: Boolean) {
        if (hasLocationPermission()) {
            val isGpsOn = viewModel.isGpsEnabled()
            if (isGpsOn) {
                if (forceRefresh) viewModel.componentCreated(true) else viewModel.updateMyLocation()
            } else {
                // If onGpsTurnedOff returns true, the caller has handled it and no settings status
                // is requested.
                if (!onGpsTurnedOff()) viewModel.getLocationSettingsStatusUpdate()
            }
        } else {
            // The outcome comes back through locationPermissionLiveData, observed in
            // observeViewModel.
            viewModel.getLocationPermission()
        }
    }

    private fun observeViewModel(lifecycleOwner: LifecycleOwner, refreshLocation: Boolean) {
        viewModel.locationPermissionLiveData.observe(lifecycleOwner, Observer { permissionStatus ->
            if (permissionStatus == PermissionStatus.GRANTED) {
                val isGPSOn = viewModel.isGpsEnabled()
                if (isGPSOn) {
                    viewModel.componentCreated(refreshLocation)
                } else {
                    if (!onGpsTurnedOff()) viewModel.getLocationSettingsStatusUpdate()
                }
            }
        })

        viewModel.observe(lifecycleOwner) { state ->
            when (state.currentLocation) {
                is Idle -> myLocationComponentView?.showGettingLocationLoading()
                is Success -> {
                    myLocationComponentView?.showMyLocation(viewModel.isGpsEnabled())
                    // After a tap, the first Success reports (location, true) and clears the flag,
                    // so later updates report false.
                    onLocationReceived(state.currentLocation.data, pendingUserRequest)
                    pendingUserRequest = false
                }

                else -> myLocationComponentView?.showMyLocation(viewModel.isGpsEnabled())
            }
        }

        // Only redraws the button's GPS state; no location is requested here.
        viewModel.onGpsStatusChangedLiveData.observe(lifecycleOwner, Observer {
            myLocationComponentView?.showMyLocation(viewModel.isGpsEnabled())
        })
    }
}
