/*
 * Wraps one shared Google Play services location client. It connects on construction, requests
 * fused location updates and registers geofences, both delivered through a PendingIntent to
 * LocationService, and turns geofence data from push messages into geofences. Fixes passed to
 * handleLocation are filtered into lastLocation; once waitDuration has passed since the recorded
 * listening start, updateStateAndSendLocation fires the saved callback intent, publishes a "geo"
 * event, informs the listener and decides whether to keep updates running. Tracking mode,
 * duration, start time, interval, distance, per-geofence counts and messages, and the callback
 * intent URI live in default SharedPreferences, so they outlive the process.
 */
package com.lorredex.push.location;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.lorredex.push.AdpPushClient;
import com.lorredex.push.ChabokNotification;
import com.lorredex.push.PushMessage;
import com.lorredex.push.PushService;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingApi;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import app.push.core.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Receives its own connection results as the GoogleApiClient callbacks and forwards them to the
 * optional listener.
 */
public class LocationManager implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

	/**
	 * Bundle key under which updateStateAndSendLocation puts lastLocation into the callback
	 * intent.
	 */
	public static final String LOCATION_KEY = "location-key";
	/**
	 * Process-wide instance created lazily by init.
	 */
	public static LocationManager instance;
	public GoogleApiClient apiClient;
	public Context context;
	/**
	 * When backgroundMode is true, stop() leaves fused updates registered. listening becomes true
	 * when handleLocation sends a fix and false when a first fix opens a new wait window.
	 */
	public boolean backgroundMode = false, listening = false;
	public ConnectCallback connectCallback;
	public LocationRequest locationRequest;
	public SharedPreferences prefs;
	public OnLocationUpdateListener listener;
	/**
	 * In-memory copy of the intent whose URI is persisted under host_intent_uri_key. It is rebuilt
	 * lazily from prefs when null.
	 */
	public Intent callbackIntent;
	/**
	 * Best fix accepted so far. requestSingleLocation and startTrackingMe set it to null so that
	 * the next fix opens a new wait window.
	 */
	public Location lastLocation;
	/**
	 * Milliseconds that must pass after the listening start before a fix is sent. The default is
	 * one second.
	 */
	public long waitDuration = 1000;
	public long interval;
	public float distance;
	public LocationAccuracy accuracy;

	/**
	 * Connects immediately and registers this object with the push client singleton. Connection
	 * results arrive later through onConnected or onConnectionFailed.
	 */
	public LocationManager(Context mContext) {
		this.context = mContext;
		prefs = PreferenceManager.getDefaultSharedPreferences(mContext);

		apiClient = new GoogleApiClient.Builder(mContext)
				.addApi(LocationServices.API)
				.addConnectionCallbacks(this)
				.addOnConnectionFailedListener(this)
				.build();

		apiClient.connect();

		AdpPushClient.get().addListener(this);
	}

	/**
	 * Restarts tracking from stored prefs. Interval is stored in seconds, so 30 becomes 30000 ms.
	 * Missing values give 0, which asks for updates as fast as possible. Background mode is
	 * enabled first so that stop() keeps these updates.
	 */
	public static void startTrackingFromPrefs(LocationManager mgr)
	{
		float distance = mgr.prefs.getFloat("distance", 0);
		long interval = mgr.prefs.getLong("interval", 0);
		LocationParams locationParams = new LocationParams.Builder()
				.setAccuracy(LocationAccuracy.HIGH)
				.setDistance(distance)
				.setInterval(interval*1000) // get from prefs
				.build();
		mgr.enableBackgroundMode();


		mgr.startLocationUpdates(locationParams);
	}

	/**
	 * Becomes true only after handleLocation has sent a fix, and is reset when a new first fix
	 * arrives.
	 */
	public static boolean isListening(LocationManager mgr)
	{
		return mgr.listening;
	}

	public static void requestUpdatesFor(LocationManager mgr)
	{
		mgr.requestLocationUpdates();
	}

	public static OnLocationUpdateListener getListener(LocationManager mgr)
	{
		return mgr.listener;
	}

	/**
	 * Must run on a thread with a Looper, because the no-argument Handler binds to the calling
	 * thread's Looper.
	 */
	public static void handleLocation(final LocationManager mgr, final Location location)
	{

		Logger.d("LocationManager", "handleLocation, provider: "+location.getProvider()+" ," + location);


		// A first fix after a reset stamps the listening start and schedules
		// UpdateLocationRunnable at waitDuration plus 500 ms, for example 1500 ms with the
		// default.
		if(mgr.lastLocation ==null)
		{
			mgr.recordListeningStart();
			mgr.listening = false;
			new Handler().postDelayed(new UpdateLocationRunnable(mgr), mgr.waitDuration +500);
		}

		boolean isLocationNew = false;

		if (mgr.lastLocation != null) {
			// Check whether the new location fix is newer or older
			long timeDelta = location.getTime() - mgr.lastLocation.getTime();
			// 1000 * 120 ms is two minutes, in either direction.
			boolean isSignificantlyNewer = timeDelta > 1000 * 120;
			boolean isSignificantlyOlder = timeDelta < -1000 * 120;
			boolean isNewer = timeDelta > 0;

			// If it's been more than two minutes since the current location, use the new location
			// because the user has likely moved
			if (isSignificantlyNewer) {
				isLocationNew = true;
				// If the new location is more than two minutes older, it must be worse
			}
			else if (!isSignificantlyOlder) {
				// Check whether the new location fix is more or less accurate
				int accuracyDelta = (int) (location.getAccuracy() - mgr.lastLocation.getAccuracy());
				boolean isLessAccurate = accuracyDelta > 0;
				boolean isMoreAccurate = accuracyDelta < 0;
				// More than 200 m worse is too much even for a newer fix from the same provider.
				boolean isSignificantlyLessAccurate = accuracyDelta > 200;

				// Check if the old and new location are from the same provider
				boolean isFromSameProvider;

				String providerA = location.getProvider();
				String providerB = mgr.lastLocation.getProvider();
				// Two null providers count as the same provider. A null new provider against a
				// non-null old one does not.
				if(providerA == null) {
					isFromSameProvider = providerB == null;
				} else {
					isFromSameProvider = providerA.equals(providerB);
				}

				// Determine location quality using a combination of timeliness and accuracy
				if (isMoreAccurate) {
					isLocationNew = true;
				} else if (isNewer && !isLessAccurate) {
					isLocationNew = true;
				} else if (isNewer && !isSignificantlyLessAccurate && isFromSameProvider) {
					isLocationNew = true;
				}
			}
		}else {
			// A new location is always better than no location
			isLocationNew = true;
		}

		if(isLocationNew)
		{
			mgr.lastLocation = location;
		}
		// Sends only when a listening start exists and more than waitDuration has passed since it.
		// With 1000 ms, fixes at 0, 600 and 1200 ms: the first stamps the start, the second is
		// held, and the third is sent. Sending restamps the start, so sends are spaced by at least
		// waitDuration.
		long listeningStartTime = mgr.prefs.getLong("listening_start_time", 0);
		Calendar calendar = Calendar.getInstance();  //get current date and time
		long currentTime = calendar.getTimeInMillis();
		long elapsedTime = currentTime - listeningStartTime;

		if(mgr.lastLocation!=null && listeningStartTime != 0 && elapsedTime > mgr.waitDuration) {
			mgr.listening = true;
			mgr.updateStateAndSendLocation();
		}

	}

	public static void addGeofenceTo(LocationManager mgr, Geofence geofence) {
		mgr.addGeofence(geofence);
	}

	/**
	 * Only the first call's context is used; later calls return the existing instance.
	 */
	public static LocationManager init(Context mContext) {
		Logger.d("LocationManager", "Called init in LocationManager.");
		if (instance == null )
			instance = new LocationManager(mContext);

		return instance;
	}
	public static GoogleApiClient getApiClient(LocationManager mgr)
	{
		return mgr.apiClient;
	}
	public static SharedPreferences getPrefs(LocationManager mgr)
	{
		return mgr.prefs;
	}

	/**
	 * Sends lastLocation at once, skipping the wait window. It has the same side effects,
	 * including a possible stop.
	 */
	public static void forceUpdateState(LocationManager mgr)
	{
		mgr.updateStateAndSendLocation();
	}

	public static Location lastLocationOf(LocationManager mgr) {
		return mgr.lastLocation;
	}

	/**
	 * Stores the intent as a URI string so that restoreCallbackIntent can rebuild it after the
	 * process restarts.
	 */
	public void addCallbackIntent(Intent callbackIntent) {
		this.callbackIntent = callbackIntent;

		String intentUri = callbackIntent.toUri(0);
		prefs.edit().putString("host_intent_uri_key", intentUri).apply();

	}

	public void addListener(OnLocationUpdateListener listener) {
		this.listener = listener;
	}

	/**
	 * Request code 1 with no flags. Calls with the same target intent return matching
	 * PendingIntents, which is what lets stop() remove updates registered by
	 * requestLocationUpdates.
	 */
	public final PendingIntent createPendingIntent() {
		Intent intent = new Intent(context, LocationService.class);

		return PendingIntent.getService(context, 1, intent, 0);
	}

	public void connect()
	{
		Logger.d("LocationManager", "connect: ");

		if(apiClient != null && !apiClient.isConnected())
		{
			apiClient.connect();
		}
	}

	/**
	 * Wall-clock milliseconds, read by handleLocation as the start of the wait window.
	 */
	public final void recordListeningStart() {
		prefs.edit().putLong("listening_start_time", Calendar.getInstance().getTimeInMillis()).apply();
	}

	public void disableBackgroundMode() {
		Logger.d("LocationManager", "disableBackgroundMode: called");
		backgroundMode = false;
	}

	public void enableBackgroundMode() {
		backgroundMode = true;
	}

	/**
	 * Does nothing while a tracking window is active. Otherwise it takes one location the same way
	 * requestSingleLocation does.
	 */
	public void enableLocationOnLaunch() {
		if(isInTrackingMode())
		{

			Logger.d("LocationManager", "enableLocationOnLaunch is ignored when in tracking mode!");
			return;
		}
		LocationChangeLogger listener = new LocationChangeLogger(this);

		this.requestSingleLocation(listener);
	}

	/**
	 * Interval 0 and distance 0 ask for updates as often as the provider allows, at high accuracy.
	 */
	public final void startContinuousUpdates() {
		LocationParams locationParams = new LocationParams.Builder()
				.setAccuracy(LocationAccuracy.HIGH)
				.setDistance(0)
				.setInterval(0)
				.build();

		startLocationUpdates(locationParams);
	}

	public LocationAccuracy getAccuracy() {
		return accuracy;
	}

	public float getDistance() {
		return distance;
	}
	public long getIntervel(){
		return interval;
	}

	/**
	 * Prefers the filtered fix. Otherwise it asks the fused provider for its last known location,
	 * which needs a connected client and either location permission. It returns null when none of
	 * this yields a fix.
	 */
	@SuppressWarnings("MissingPermission")
	public Location getLastLocation() {
		if(lastLocation!=null)
		{
			return lastLocation;
		}
		else
		{
			if(apiClient != null && apiClient.isConnected())
			{
				if (androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
						androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {


					Location location = LocationServices.FusedLocationApi.getLastLocation(apiClient);

					if (location != null) {
						return location;
					} else {
						Logger.e("LocationManager", "No location from fused getLastLocation");
					}

				} else {
					Logger.e("LocationManager", "No permission available to get last location");
				}
			}
		}

		return null;

	}

	public boolean isBackgoundModeEnabled() {
		return backgroundMode;
	}

	public boolean isConnected() {
		return apiClient.isConnected();
	}

	/**
	 * Registers each geofence in its own request with an initial enter trigger, so a device
	 * already inside fires an enter at once. Transitions go to the same LocationService
	 * PendingIntent.
	 */
	public final void addGeofence(Geofence geofence) {
		ArrayList<Geofence> geofences = new ArrayList<>();
		geofences.add(geofence);
		GeofencingApi geofencingApi = LocationServices.GeofencingApi;
		geofencingApi.addGeofences(
				apiClient,
				new GeofencingRequest.Builder()
						.setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
						.addGeofences(geofences).build(),
				createPendingIntent()
		).setResultCallback(new GeofenceRegistrationCallback(this));
	}

	/**
	 * The notification opens the push client's activity class with SINGLE_TOP and CLEAR_TOP.
	 * message is the title and data is the text.
	 */
	public final void showNotification(String id, String message, String data)
	{
		Class<?> activityClass = AdpPushClient.get().getActivityClass();
		Intent intent = new Intent(context, activityClass);
		intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP|Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// Masking to 28 bits keeps the cast int positive and gives successive notifications
		// distinct PendingIntents. The value repeats about every 74.5 hours (2^28 ms).
		int requestCode = (int) (System.currentTimeMillis() & 0xfffffff);

		PendingIntent pendingIntent = PendingIntent.getActivity( context, requestCode , intent, 0);

		NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "default")
				.setContentTitle(message)
				.setContentText(data)
				.setContentIntent(pendingIntent);

		notificationBuilder.setAutoCancel(true);

		// Sound, style, priority and icons are set inside one try. getPackageInfo can throw
		// NameNotFoundException, so a failure skips the remaining settings but the notification is
		// still attempted.
		try {


			notificationBuilder.setSound(RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION));

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				notificationBuilder.setVisibility(Notification.VISIBILITY_PUBLIC);

			}
			NotificationCompat.BigTextStyle notificationStyle = new NotificationCompat.BigTextStyle()
					.bigText(data)
					.setBigContentTitle(message);
			notificationBuilder.setStyle(notificationStyle);

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
				notificationBuilder.setPriority(Notification.PRIORITY_MAX);
			}

			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(packageInfo.packageName, 0);

			notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), applicationInfo.icon));

			boolean whiteSmallIcon = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP; // icon style after >= Lollipop is all white icon

			notificationBuilder.setSmallIcon(whiteSmallIcon
					? AdpPushClient.get().getNotificationIconSilhouette()
					: AdpPushClient.get().getNotificationIcon()
			);
		} catch (Exception e) {
			e.printStackTrace();
		}
		NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// The notification id is always 0, so each notification posted here replaces the previous
		// one.
		int msgId = 0;
		ChabokNotification notification = new ChabokNotification(id, message, data, msgId);
		// Posted only when the push client's prepareNotification accepts it.
		if (notificationManager != null && AdpPushClient.get().prepareNotification(notification, notificationBuilder)) {
			notificationManager.notify(msgId, notificationBuilder.build());
		}
	}

	/**
	 * Uses the locationRequest built by startLocationUpdates, so that method must run first.
	 * Without either location permission it only logs a warning.
	 */
	@SuppressWarnings("MissingPermission")
	public final void requestLocationUpdates() {

		Logger.d("LocationManager", "start: called, backgoundMode: " + backgroundMode);
		if (androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
				androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
			Logger.d("LocationManager", "startService: Creating location service request");
			PendingIntent requestLocationUpdatesPendingIntent = createPendingIntent();


			LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, locationRequest,
					requestLocationUpdatesPendingIntent);

		} else {

			Logger.w("LocationManager", "Permission check failed. Please handle it in your app before setting up location");

		}
	}

	/**
	 * An empty stored string means no intent. A URI that fails to parse also returns null.
	 */
	public final Intent restoreCallbackIntent() {
		String uri = prefs.getString("host_intent_uri_key", "");

		Logger.d("LocationManager","restoreIntent: uri: "+ uri);
		if (!TextUtils.isEmpty(uri)) {
			try {
				return Intent.parseUri(uri, 0);
			} catch (URISyntaxException e) {
				e.printStackTrace();
			}
		}

		return null;
	}

	/**
	 * The connect callback runs once and is then cleared, so a later reconnect does not repeat it.
	 * The listener hears about every connection.
	 */
	@Override
	public void onConnected(Bundle bundle) {

		Logger.d("LocationManager", "onConnected: called");
		AdpPushClient.get().notify(LocationEvent.CONNECTED);
		if (connectCallback != null) {

			connectCallback.onConnect();
			connectCallback = null;
		}

		if (listener != null) {
			listener.onConnected(bundle);
		}

	}

	@Override
	public void onConnectionFailed(ConnectionResult connectionResult) {
		if (listener != null) {
			listener.onConnectionFailed(connectionResult);
		}
		Logger.d("LocationManager", "onConnectionFailed: ");
	}

	@Override
	public void onConnectionSuspended(int cause) {
		if (listener != null) {
			listener.onSuspended();
		}
		Logger.d("LocationManager", "onConnectionSuspended: ");
	}

	/**
	 * key_count<id> is the number of notifications left for the geofence. With count 2, successive
	 * triggers post notification ids "<id>2" and then "<id>1". The third trigger deletes the
	 * stored count and enter message and removes the geofence. An id with no stored count is
	 * removed on its first trigger.
	 */
	public void onEnteredGeofences(String[] triggeringGeofencesIdsList, Location location) {

		Logger.d("LocationManager", "onEnteredGeofences: called");
		for (String id : triggeringGeofencesIdsList) {
			int count = prefs.getInt("key_count" + id, 0);
			if (count > 0) {
				Logger.d("LocationManager","onEnteredGeofences: count: " + count + "location = " + location);

				String notifMessage = prefs.getString("enter_message" + id, "");
				showNotification(id + count, id, notifMessage);
				prefs.edit().putInt("key_count" + id, count - 1).apply();
			}
			else
			{
				prefs.edit().remove( "key_count" + id ).apply();
				prefs.edit().remove( "enter_message" + id ).apply();
				removeGeofenceById(id);
			}
		}
	}

	/**
	 * Expects data.geofence. With a center array [lat, lng] it creates a geofence; without one, an
	 * id alone removes that geofence. Missing id, r or count make getString or getInt throw
	 * JSONException, which is printed, and nothing is registered.
	 */
	public void onEvent(PushMessage messageEvent) {

		Logger.d( "LocationManager", "Got a push, is it a geofence?" );
		if (messageEvent.getData() != null && messageEvent.getData().has("geofence"))
		{
			Logger.d("LocationManager", "Yes it is a geofence push");
			try {
				JSONObject gf = messageEvent.getData().getJSONObject("geofence");
				JSONArray center = null;
				if(gf.has("center")) {
					center = gf.getJSONArray("center");
				}

				if (center != null) {
					long expireTime;
					if(gf.has("expire") && gf.get("expire")!=null) {
						expireTime = gf.getLong("expire");
					}else {
						Calendar calendar = Calendar.getInstance();
						Date date =  calendar.getTime(); // get current date and time
						// 60000 * 60 = 3,600,000 ms, so the default expiry is one hour from now.
						expireTime = date.getTime() + (60000 * 60); // one hour from now
					}

					Logger.d("LocationManager", "setUpGeofence " + gf);

					GeofenceParams geofenceParams = new GeofenceParams.Builder()
							.setCenter(gf.getString("id"), center.optDouble(0), center.optDouble(1))
							.setExpire(expireTime)
							.setRadius(gf.getInt("r"))
							.build();

					// Missing enter or exit texts default to "entering" and "exiting".
					setUpGeofence(geofenceParams, gf.has("enter")? gf.getString("enter"):"entering", gf.has("exit")? gf.getString("exit"):"exiting", gf.getInt("count"));
				}else {
					if(gf.has("id")) {
						Logger.d("LocationManager", "removeGeofenceById " + gf.getString("id"));
						removeGeofenceById(gf.getString("id"));
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Mirrors onEnteredGeofences but uses exit_message<id> and shares the same key_count<id>.
	 * Enters and exits therefore draw on one counter.
	 */
	public void onExitedGeofences(String[] triggeringGeofencesIdsList, Location location) {

		for (String id : triggeringGeofencesIdsList) {
			//Exit
			int count = prefs.getInt("key_count" + id, 0);

			if (count > 0) {
				Logger.d("LocationManager", "onExitedGeofences: count: " + count);
				String notifMessage = prefs.getString("exit_message" + id, "");

				showNotification(id + count, id, notifMessage);
				prefs.edit().putInt("key_count" + id, count - 1).apply();
			}
			else
			{
				prefs.edit().remove( "key_count" + id ).apply();
				prefs.edit().remove( "exit_message" + id ).apply();
				removeGeofenceById(id);
			}
		}
	}

	/**
	 * location must be non-null. The event carries latitude, longitude and the fix time in
	 * milliseconds.
	 */
	public void publishLocation(Location location){
		try {
			JSONObject locationJson = new JSONObject();
			locationJson.put("lat", location.getLatitude());
			locationJson.put("lng", location.getLongitude());
			locationJson.put("ts", location.getTime());
			AdpPushClient.get().publishEvent( "geo", locationJson );
		} catch (JSONException e) {
			Logger.e( "LocationManager", "Cant publish geo location event ", e );
		}
	}

	/**
	 * duration is in seconds and start_time in milliseconds. Duration 600 started five minutes ago
	 * gives 300000 < 600000, so tracking is active. A duration of 0 means no tracking window.
	 */
	public final boolean isInTrackingMode()
	{
		long duration = prefs.getLong("duration", 0);
		long startTime = prefs.getLong("start_time", 0);
		Calendar calendar = Calendar.getInstance();  //get current date and time
		long currentTime = calendar.getTimeInMillis();
		long elapsedTime = currentTime - startTime;

		boolean isInTrackingMode = duration > 0 && elapsedTime < (duration*1000);

		if(isInTrackingMode)
		{
			return true;
		}

		return false;
	}

	public void removeCallbackIntent() {
		callbackIntent = null;
		prefs.edit().remove("host_intent_uri_key").apply();
	}

	public void removeGeofenceById(String geofenceId) {

		List<String> geofencesId = new ArrayList<>();
		geofencesId.add(geofenceId);
		removeGeofencesByIds(geofencesId);
	}

	/**
	 * Does nothing when the client is not connected. The result goes to GeofenceStatusLogger.
	 */
	public void removeGeofencesByIds(List<String> geofencesId) {

		if(apiClient!=null && apiClient.isConnected())
		{
			LocationServices.GeofencingApi.removeGeofences(
					apiClient,
					geofencesId
			).setResultCallback(new GeofenceStatusLogger(this));
		}
	}
	public void removeListener() {
		this.listener = null;
	}

	/**
	 * Sets the waiting duration in seconds before publishing a location.
	 *
	 * @param waitDuration Waiting duration in seconds.
	 */
	public void setWaitDurationBeforePublish(long waitDuration) {
		// Converts seconds to the milliseconds that handleLocation compares against: 5 becomes
		// 5000.
		this.waitDuration = waitDuration * 1000;
	}

	/**
	 * Marks the mode "Single", so the first fix sent by updateStateAndSendLocation also ends
	 * updates. Background mode keeps updates registered until then.
	 */
	public void requestSingleLocation(com.google.android.gms.location.LocationListener logger) {
		if(isInTrackingMode())
		{
			//Single location logging is ignored in Tracking Mode
			Logger.d("LocationManager", "requestSingleLocation is ignored when in tracking mode!");
			return;
		}

		Logger.d("LocationManager", "requestSingleLocation: called");

		prefs.edit().putString("location_mode", "Single").apply();

		this.enableBackgroundMode();
		this.lastLocation = null; // To prevent any cache of updated location!

		startContinuousUpdates();
	}

	/**
	 * When connected, re-requests updates with the current locationRequest. Otherwise it connects,
	 * and onConnected runs any pending connect callback.
	 */
	public void resume() {
		Logger.d("LocationManager", "resume Connected=" + apiClient.isConnected());

		if (apiClient.isConnected()) {
			requestLocationUpdates();

		} else {
			apiClient.connect();
		}
	}

	/**
	 * Sends lastLocation to every consumer, restarts the wait window, then decides whether updates
	 * continue. lastLocation must be non-null by the time the final log line is reached.
	 */
	public final void updateStateAndSendLocation() {

		Logger.d("LocationManager", "updateStateAndSendLocation: called");

		if (callbackIntent == null) {
			callbackIntent = restoreCallbackIntent();
		}
		if(callbackIntent !=null)
		{
			try {
				Logger.d("LocationManager", "sendPendingIntent: called");
				Bundle bundle = new Bundle();
				bundle.putParcelable(LOCATION_KEY, lastLocation);
				callbackIntent.putExtras(bundle);
				// Request code 0 with FLAG_UPDATE_CURRENT replaces the extras of any matching
				// earlier PendingIntent, so the service receives the newest location.
				PendingIntent.getService(context, 0, callbackIntent, PendingIntent.FLAG_UPDATE_CURRENT).send();
			} catch (PendingIntent.CanceledException e) {
				e.printStackTrace();
			}
		}

		AdpPushClient.get().notify(lastLocation);

		publishLocation(lastLocation);
		recordListeningStart();

		if(listener!=null) {
			listener.onLocationUpdated(lastLocation);
		}

		// While the tracking window is open in "Tracking" mode, updates are stopped and
		// ResumeTrackingRunnable is posted after 500 ms. The early return skips the teardown
		// below.
		if (isInTrackingMode()) {
			Logger.d( "LocationManager", "updateStateAndSendLocation: isInTrackingMode" );

			if ("Tracking".equalsIgnoreCase( prefs.getString( "location_mode", "" ) )) {
				disableBackgroundMode();
				stop();
				new Handler().postDelayed(new ResumeTrackingRunnable(this), 500);
			}
			return;
		} else if (
				!"Single".equalsIgnoreCase( prefs.getString( "location_mode", "" ) )
				&& prefs.getLong( "duration", 0 ) == 0 ) {


			return;
		}


		Logger.d("LocationManager","updateStateAndSendLocation: time elapsed, provider: "+ lastLocation.getProvider() + " ," + lastLocation);

		// Reached in "Single" mode or after a tracking window has ended. Background mode is
		// cleared before stop() so that the fused updates are actually removed.
		prefs.edit().putString("location_mode", "").apply();
		disableBackgroundMode();

		stop();

		AdpPushClient.get().notify(LocationMode.TRACKING_STOPPED);

		if(prefs.getLong("duration", 0)!=0)
		{
			prefs.edit().putLong("duration", 0).apply();
			Logger.d( "LocationManager", "updateStateAndSendLocation, tracking stopped" );
		}

		// While the app is in the background, PushService is also asked to perform DISCONNECT.
		if(AdpPushClient.get().isBackground())
		{
			PushService.performAction(context, "DISCONNECT");
		}
	}

	/**
	 * expire is an absolute time in milliseconds. An expiry already past registers nothing. An
	 * expiry one hour ahead gives an expiration duration of 3,600,000 ms.
	 */
	public void setUpGeofence(GeofenceParams geofenceParams, String enterMessage, String exitMessage, int count) {
		Logger.d("LocationManager", "setUpGeofence: called");
		Calendar calendar = Calendar.getInstance();
		Date now = calendar.getTime(); // get current date and time
		long now_unix_time = now.getTime();

		if ((geofenceParams.getExpire() - now_unix_time) > 0) {
			long durationInMiliiSeconds = geofenceParams.getExpire() - now_unix_time;    //set Geofence expiration, in milliseconds
			Geofence geofence = new Geofence.Builder()
					.setRequestId(geofenceParams.getId())
					.setCircularRegion(
							geofenceParams.getLatitude(),
							geofenceParams.getLongitude(),
							geofenceParams.getRadius()
					)
					.setTransitionTypes(			Geofence.GEOFENCE_TRANSITION_ENTER|Geofence.GEOFENCE_TRANSITION_EXIT)
					.setExpirationDuration(durationInMiliiSeconds)
					.build();
			// Empty messages and counts of zero or less are not stored, so any earlier value for
			// the same id stays in prefs.
			if (!TextUtils.isEmpty(enterMessage)) {
				prefs.edit().putString("enter_message" + geofenceParams.getId(), enterMessage).apply();
			}

			if (!TextUtils.isEmpty(exitMessage)) {
				prefs.edit().putString("exit_message" + geofenceParams.getId(), exitMessage).apply();
			}
			if (count > 0) {
				prefs.edit().putInt("key_count" + geofenceParams.getId(), count).apply();
			}
			if (apiClient.isConnected()) {

				addGeofence(geofence);
			} else {

				// When not connected, the geofence is handed to a LocationRemovalListener
				// registered with the push client before connecting.
				LocationRemovalListener clientListener = new LocationRemovalListener(this, geofence);
				AdpPushClient.get().addListener(clientListener);
				apiClient.connect();
			}
		}
	}

	/**
	 * Starts location updates with the given parameters.
	 */
	public void startLocationUpdates(LocationParams locationParams) { // Used in both Tracking and Single location retriver.

		Logger.d("LocationManager", "startLocationUpdates: called");

		// Values are kept in fields for the getters. The same value is used as both the interval
		// and the fastest interval.
		interval = locationParams.getInterval();
		distance = locationParams.getDistance();
		accuracy = locationParams.getAccuracy();

		LocationRequest locationReq = LocationRequest.create()
				.setFastestInterval(interval)
				.setInterval(interval)
				.setSmallestDisplacement(distance);


		switch (locationParams.getAccuracy()) {
			case HIGH:

				locationReq.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
				break;
			case LOW:

				locationReq.setPriority(LocationRequest.PRIORITY_LOW_POWER);
				break;
			case LOWEST:

				// PRIORITY_NO_POWER only delivers fixes that other apps request.
				locationReq.setPriority(LocationRequest.PRIORITY_NO_POWER);
				break;
			case MEDIUM:

				locationReq.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
				break;
			default:
				break;
		}

		this.locationRequest = locationReq;

		if (apiClient.isConnected()) {
			requestLocationUpdates();
		} else {
			// Deferred until connected. onConnected runs this callback once.
			connectCallback = new LocationConnectListener(this);

			apiClient.connect();
		}
	}

	/**
	 * Persists the window in seconds (duration, interval) and the start time, which
	 * isInTrackingMode and startTrackingFromPrefs read. The first run still uses
	 * startContinuousUpdates with interval 0 rather than the stored interval.
	 */
	public void startTrackingMe(long duration, long interval, float distance) {

		Logger.d("LocationManager", "startTrackingMe: called, duration: "+ duration + " ,interval: " + interval);
		prefs.edit().putString("location_mode", "Tracking").apply();
		this.enableBackgroundMode();
		prefs.edit().putLong("duration", duration).apply();
		prefs.edit().putFloat("distance", distance).apply();
		prefs.edit().putLong("interval", interval).apply();
		prefs.edit().putLong("start_time", Calendar.getInstance().getTimeInMillis()).apply();

		this.lastLocation = null; // To prevent any cache of updated location!
		startContinuousUpdates();
	}
	/**
	 * Removes fused updates only when the client is connected and background mode is off. The
	 * removal result is checked by a PendingResultChecker with count 1 that reports to
	 * ClientDisconnectCallback.
	 */
	public void stop() {

		Logger.d("LocationManager", "stop");

		if (apiClient != null && apiClient.isConnected()) {

			ClientDisconnectCallback clientDisconnectCallback = new ClientDisconnectCallback(this);
			PendingResultChecker pendingResultChecker = new PendingResultChecker(1, clientDisconnectCallback);

			if (!backgroundMode) {
				Logger.d("LocationManager", "stopService: called");

				PendingIntent requestLocationUpdatesPendingIntent = createPendingIntent();

				pendingResultChecker.check(LocationServices.FusedLocationApi
						.removeLocationUpdates(apiClient, requestLocationUpdatesPendingIntent));

			}
		}
	}

	/**
	 * One-shot hook that onConnected runs and then clears.
	 */
	public interface ConnectCallback {

		void onConnect();
	}
}
