/*
 * Supplies device location through LocationRepository. lastLocation picks a LocationProvider once,
 * based on the cached app config, then asks it for a fix and saves that fix to preferences. The
 * saved latitude, longitude and JSON CurrentLocation back lastLocationFromSharedPref and
 * lastCurrentLocation, so both return whatever the latest updateSharedPref wrote.
 * getLocationSettingsResultStatus separately checks, through Google Play services, whether the
 * device settings meet a high-accuracy location request.
 */
package app.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Bundle
import app.locale.preference.floatPref
import app.locale.preference.stringPref
import app.service.LocationExtensionsKt
import app.credit.repository.AppConfigRepository
import app.location.LocationRepository
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import com.google.gson.Gson
import kotlinx.coroutines.suspendCancellableCoroutine
import taxi.tap30.passenger.domain.entity.Coordinates
import taxi.tap30.passenger.domain.entity.CurrentLocation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class LocationProviderImp(
    private var androidLocationClient: AndroidLocationClient,
    private val googleLocationClient: FusedLocationFetcher,
    private val appRepository: AppConfigRepository,
    private val context: Context,
    private val gson: Gson
) : LocationRepository {

    /**
     * Chosen on the first lastLocation call and then kept for this object's lifetime, so later
     * config changes do not switch the source.
     */
    private var locationSource: LocationProvider? = null

    /**
     * Coordinates are stored as Float, so they lose precision. These defaults are returned until
     * updateSharedPref stores a fix.
     */
    private val lastLatPref = floatPref("last_location_lat", 35.6892f)
    private val lastLongPref = floatPref("last_location_long", 51.389f)
    /**
     * Holds the JSON of the last CurrentLocation and stays null until the first update.
     */
    private val lastLocationPref = stringPref("last_location", null)

    private var lastLocationLat by lastLatPref
    private var lastLocationLong by lastLongPref
    private var lastLocation by lastLocationPref

    /**
     * Returns null when nothing has been saved yet. Otherwise it rebuilds the object with Gson
     * from the stored JSON.
     */
    override val lastCurrentLocation: CurrentLocation?
        get() {
            val lastLocationLocal = lastLocation ?: return null

            return gson.fromJson(lastLocationLocal, CurrentLocation::class.java)
        }

    /**
     * Turns the callback-based settings check into a suspending call. The coroutine resumes with
     * the Status when the result callback fires, or with the exception if building or sending the
     * request throws.
     */
    override suspend fun getLocationSettingsResultStatus(): Status =
        suspendCancellableCoroutine { cont ->
            val googleClient = GoogleApiClient.Builder(context)
                .addApi(LocationServices.API)
                .addOnConnectionFailedListener(object : GoogleApiClient.OnConnectionFailedListener {
                    override fun onConnectionFailed(result: ConnectionResult) {
                    }
                })
                .addConnectionCallbacks(object : GoogleApiClient.ConnectionCallbacks {
                    override fun onConnected(bundle: Bundle?) {
                    }

                    override fun onConnectionSuspended(cause: Int) {
                    }
                })
                .build()


            try {
                // The settings are checked against these requirements: high accuracy, a 30000 ms
                // interval and a 5000 ms fastest interval.
                val mLocationRequestHighAccuracy = LocationRequest.create()
                mLocationRequestHighAccuracy.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                mLocationRequestHighAccuracy.setInterval(30000L)
                mLocationRequestHighAccuracy.setFastestInterval(5000L)

                val mLocationSettingsRequestBuilder = LocationSettingsRequest
                    .Builder()
                    .addLocationRequest(mLocationRequestHighAccuracy)

                mLocationSettingsRequestBuilder.setAlwaysShow(true)

                val task =
                    LocationServices.SettingsApi.checkLocationSettings(
                        googleClient,
                        mLocationSettingsRequestBuilder.build()
                    )
                googleClient?.connect()
                task.setResultCallback(object : ResultCallback<LocationSettingsResult> {
                    override fun onResult(result: LocationSettingsResult) {
                        // Disconnects before resuming, so the client does not stay connected once
                        // the result has been delivered.
                        googleClient.disconnect()
                        cont.resume(result.status)
                    }
                })

            } catch (ex: Throwable) {
                cont.resumeWithException(ex)
            }

            // Cancelling the waiting coroutine also disconnects the client.
            cont.invokeOnCancellation {
                googleClient.disconnect()
            }
        }


    @SuppressLint("MissingPermission")
    override suspend fun lastLocation(): Location {
        // The Google provider is used unless the cached config has googlePlayConfig.enabled
        // explicitly false. A null config or a null googlePlayConfig also selects
        // googleLocationClient.
        if (locationSource == null) {
            val appConfig = appRepository.getCachedAppConfig()
            locationSource = if (appConfig?.googlePlayConfig?.enabled == false) {
                androidLocationClient
            } else {
                googleLocationClient
            }
        }

        val source = locationSource!!
        val location = source.getCurrentLocation()
        // Every fetched fix is saved, so the preference-backed readers reflect the latest one.
        updateSharedPref(location)

        return location
    }

    /**
     * Returns the defaults when nothing is stored. The values pass through Float, so they are less
     * precise than the original fix.
     */
    override fun lastLocationFromSharedPref(): Coordinates {
        return Coordinates(lastLocationLat.toDouble(), lastLocationLong.toDouble())
    }


    override fun updateSharedPref(location: Location) {
        lastLocationLat = location.latitude.toFloat()
        lastLocationLong = location.longitude.toFloat()
        // Converted with toCurrentLocation before serializing, so the JSON matches the type
        // lastCurrentLocation reads back.
        lastLocation = gson.toJson(LocationExtensionsKt.toCurrentLocation(location))
    }
}
