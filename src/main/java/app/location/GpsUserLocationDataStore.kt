/*
 * Provides the device location to the rest of the app, fetching fresh fixes through either a Play
 * Services fetcher or a platform client and caching each result. Every fresh fetch publishes the
 * fix on an in-memory state flow and persists it twice in preferences: as a float
 * latitude/longitude pair and as a timestamped JSON snapshot. Reads prefer the JSON snapshot while
 * it is under a minute old and otherwise fetch anew. A separate flow tracks whether GPS is usable.
 */
package app.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import app.credit.repository.AppConfigRepository
import app.locale.preference.floatPref
import app.locale.preference.stringPref
import app.service.LocationExtensionsKt
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import com.google.gson.Gson
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import location.provider.LocationProvider
import taxi.tap30.passenger.domain.entity.Coordinates
import taxi.tap30.passenger.domain.entity.CurrentLocation

class GpsUserLocationDataStore(
  private val context: Context,
  private val androidLocationClient: AndroidLocationClient,
  private val googleLocationClient: FusedLocationFetcher,
  private val appRepository: AppConfigRepository,
  private val gson: Gson,
) : LocationProvider {

  /**
   * Fallback coordinates; the latitude also serves as the "nothing stored" marker checked by
   * lastLocation().
   */
  private val defaultLatitude = 35.6892f
  private val defaultLongitude = 51.3890f

  private var lastLocationLat by floatPref("last_location_lat", defaultLatitude)
  private var lastLocationLong by floatPref("last_location_long", defaultLongitude)
  /**
   * JSON of a CurrentLocation written by storeLocation; it stays null until the first fetch, which
   * latestUsableLocation treats as no cache.
   */
  private var lastLocationJson by stringPref("last_location", null)

  private val _locationFlow = MutableStateFlow<Location?>(null)
  /**
   * Seeded once from isGpsEnabled at construction; later changes arrive only through
   * updateGpsEnabled.
   */
  private val _gpsEnabledFlow = MutableStateFlow(isGpsEnabled())

  override fun defaultLocation(): Coordinates {
    return Coordinates(defaultLatitude.toDouble(), defaultLongitude.toDouble())
  }

  /**
   * Parses the JSON snapshot and keeps it only if its timestamp is within 60,000 ms of now; for
   * example, a snapshot stamped 30 s ago is returned, while one stamped 61 s ago yields null.
   */
  override fun latestUsableLocation(): Coordinates? {
    val cached = lastLocationJson?.let { gson.fromJson(it, CurrentLocation::class.java) }
    return cached?.takeIf { it.timestamp > System.currentTimeMillis() - 60_000 }?.location
  }

  override suspend fun getCurrentLocation(): Location {
    // Play Services is used unless the cached config explicitly disables it; a missing config or a
    // missing googlePlayConfig defaults to true.
    val usePlayServices = appRepository.getCachedAppConfig()?.googlePlayConfig?.enabled ?: true
    val location = if (usePlayServices) {
      googleLocationClient.getCurrentLocation()
    } else {
      androidLocationClient.getCurrentLocation()
    }
    // Publishes the fix, then persists it so that later calls to latestUsableLocation and
    // lastLocation() see it.
    _locationFlow.value = location
    storeLocation(location)
    updateCurrentLocation(location)
    return location
  }

  override suspend fun getCurrentLocationFlow(): StateFlow<Location?> = _locationFlow

  override val lastLocation: Location?
    get() = _locationFlow.value

  override val isGpsEnabledFlow: StateFlow<Boolean>
    get() = _gpsEnabledFlow

  override suspend fun getCurrentOrCachedLocation(): Coordinates {
    // Both fine and coarse permission must be granted, otherwise the call fails before any cache
    // lookup or fetch is attempted.
    if (!hasLocationPermission()) {
      throw Exception("Location permission is not granted")
    }

    latestUsableLocation()?.let { return Coordinates(it.latitude, it.longitude) }

    // No fresh cache is available, so fetch; the fetch also refreshes the cached snapshot for the
    // next minute.
    val location = getCurrentLocation()
    return Coordinates(location.latitude, location.longitude)
  }

  override fun updateCurrentLocation(location: Location) {
    _locationFlow.value = location
  }

  override fun updateGpsEnabled(enabled: Boolean) {
    _gpsEnabledFlow.value = enabled
  }

  override fun lastLocation(): Coordinates? {
    // A stored latitude equal to the default counts as nothing stored, so a real fix at exactly
    // that latitude is also reported as null.
    return if (lastLocationLat == defaultLatitude) null else Coordinates(
      lastLocationLat.toDouble(),
      lastLocationLong.toDouble()
    )
  }

  /**
   * Suspends until Play Services reports the location-settings status for a high-accuracy request.
   * The result callback disconnects the client and resumes with that status, a thrown error
   * resumes with failure, and cancellation disconnects the client.
   */
  override suspend fun getLocationSettingsResultStatus(): Status =
    suspendCancellableCoroutine { continuation ->
      val googleApiClient = GoogleApiClient.Builder(context).addApi(LocationServices.API)
        .addOnConnectionFailedListener {}
        .addConnectionCallbacks(object : GoogleApiClient.ConnectionCallbacks {
          override fun onConnected(p0: Bundle?) {
          }

          override fun onConnectionSuspended(p0: Int) {}

        }).build()

      try {
        val locationRequest: LocationRequest = LocationRequest.create().apply {
          priority = LocationRequest.PRIORITY_HIGH_ACCURACY
          interval = 30_000
          fastestInterval = 5_000
        }

        val locationSettingsRequestBuilder = LocationSettingsRequest.Builder()
          .addLocationRequest(locationRequest)
          .setAlwaysShow(true)

        val result = LocationServices.SettingsApi.checkLocationSettings(
          googleApiClient, locationSettingsRequestBuilder.build()
        )

        googleApiClient?.connect()

        val gpsSettingsResultCallback = GpsSettingsResultCallback(googleApiClient, continuation)
        result.setResultCallback(gpsSettingsResultCallback)
      } catch (t: Throwable) {
        continuation.resumeWith(Result.failure(t))
      }

      continuation.invokeOnCancellation {
        googleApiClient.disconnect()
      }
    }

  override fun isGpsEnabled(): Boolean {
    val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
    // True only when the GPS provider is enabled and fine location permission is held; a missing
    // LocationManager gives false.
    return locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true && hasPermission(
      Manifest.permission.ACCESS_FINE_LOCATION
    )
  }

  private fun hasLocationPermission() = ContextCompat.checkSelfPermission(
    context,
    Manifest.permission.ACCESS_FINE_LOCATION
  ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
    context,
    Manifest.permission.ACCESS_COARSE_LOCATION
  ) == PackageManager.PERMISSION_GRANTED

  /**
   * Below API 23 permissions count as granted. Apps targeting 23 or higher use the runtime check,
   * while older targets on newer devices go through PermissionChecker.
   */
  private fun hasPermission(manifestPermission: String): Boolean {
    val pm: PackageManager = context.packageManager
    val packageName = context.packageName
    val targetSdkVersion = pm.getPackageInfo(packageName, 0).applicationInfo.targetSdkVersion

    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
      // prior to Android 23,
      // permission are granted based on their presence in Manifest only.
      true

    } else if (targetSdkVersion >= Build.VERSION_CODES.M) {
      context.checkSelfPermission(manifestPermission) == PackageManager.PERMISSION_GRANTED

    } else {
      PermissionChecker.checkSelfPermission(
        context,
        manifestPermission
      ) == PermissionChecker.PERMISSION_GRANTED
    }
  }

  /**
   * Coordinates are narrowed to Float for the preference pair, while the JSON snapshot is built
   * from the full Location.
   */
  private fun storeLocation(location: Location) {
    lastLocationLat = location.latitude.toFloat()
    lastLocationLong = location.longitude.toFloat()
    lastLocationJson = gson.toJson(LocationExtensionsKt.toCurrentLocation(location))
  }

  /**
   * Bridges the Play Services result callback to the suspended caller of
   * getLocationSettingsResultStatus.
   */
  internal class GpsSettingsResultCallback(
    private val googleApiClient: GoogleApiClient,
    private val continuation: CancellableContinuation<Status>
  ) :
    ResultCallback<LocationSettingsResult> {

    override fun onResult(result: LocationSettingsResult) {
      val status = result.status
      googleApiClient.disconnect()
      continuation.resumeWith(Result.success(status))
    }
  }
}
