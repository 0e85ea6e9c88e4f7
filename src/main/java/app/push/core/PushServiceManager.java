/*
 * Runs the client side of an MQTT push connection on Android: a lazily created singleton loads
 * credentials and broker settings from shared preferences, owns one static Connection wrapping a
 * Paho async client, and drives connect, reconnect and keepalive through AsyncTasks and
 * AlarmManager alarms aimed at PushService. startService must run before any method that touches
 * alarmManager or wifiManager, and shutdown undoes its registrations. Incoming messages flow from
 * Connection.messageArrived into handleMessage, which drops duplicates by id, runs embedded
 * commands, filters expired entries, queues in-app ones during a fresh start and otherwise
 * broadcasts them as intents and EventBus events. Outgoing publishes and subscriptions are built
 * into app/<appId>/... topics and, while disconnected, are deferred through listeners registered
 * on the greenrobot EventBus. Connection state changes are posted as ConnectionStatus and
 * ClientEvent values on the same bus.
 */
package app.push.core;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import com.lorredex.push.AdpPushClient;
import com.lorredex.push.Callback;
import com.lorredex.push.ChabokMessage;
import com.lorredex.push.ConnectionStatus;
import com.lorredex.push.DeliveryMessage;
import com.lorredex.push.DeviceEvents;
import com.lorredex.push.EventMessage;
import com.lorredex.push.NetworkConnectionIntentReceiver;
import com.lorredex.push.PushMessage;
import com.lorredex.push.PushService;
import com.lorredex.push.ServiceCommand;

import java.lang.ref.WeakReference;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class 
PushServiceManager 
{
	public static final String TAG = "g.d.a.m";
	/**
	 * Process-wide flag read by connectionLost and reconnectIfScreenOn; reconnects are skipped
	 * while it is false. It starts true and changes only through setScreenOn.
	 */
	public static boolean screenOn = true;
	/**
	 * Singleton created by getInstance; it keeps whatever Context the first caller passed.
	 */
	public static PushServiceManager instance;
	public de.greenrobot.event.EventBus eventBus = de.greenrobot.event.EventBus.getDefault();
	/**
	 * Single background thread shared by all instances; onEvent uses it to delay the
	 * resubscription task by one second.
	 */
	public static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
	/**
	 * Static, so one Connection is shared by every manager instance and is kept through shutdown;
	 * startService creates it only while it is still null.
	 */
	public static Connection connection;
	// Recently seen message ids, used to ignore duplicates
	public static Collection<String> messageIds = new ListItem<String>(200);
	public AlarmManager alarmManager;
	public WifiManager wifiManager;
	public Context context;
	public NetworkConnectionIntentReceiver networkReceiver;
	public BroadcastReceiver screenReceiver;
	public String username;
	public String password;
	public String userId;
	public String appId;
	/**
	 * Milliseconds before the next reconnect alarm; scheduleReconnect doubles it and
	 * resetReconnectDelay puts it back to 2000 after a successful connect.
	 */
	public long reconnectDelay;
	public String installationId;
	public String host;
	public String port;
	public boolean useSecure;
	/**
	 * Set by shutdown before disconnecting so that the resulting connectionLost callback does not
	 * reconnect; resetState clears it again.
	 */
	public boolean cleanUp = false;
	/**
	 * Held from the first scheduleKeepAlive until cancelKeepAlive releases it.
	 */
	public WifiManager.WifiLock wifiLock;
	/**
	 * In-app messages held back during a fresh start, each stored as topic, a fixed separator and
	 * the raw payload; mirrored into the "pendingInAppMsgs" preference.
	 */
	public Collection<String> pendingInApp = new ListItem<String>(400);

	/**
	 * Binder handed out after startService; shutdown closes and drops it.
	 */
	public LocalBinder<PushServiceManager> binder;

	/**
	 * Only loads settings; alarmManager and wifiManager stay null until startService fetches them.
	 */
	public PushServiceManager(Context context) 
	{
		this.context = context;
		this.reconnectDelay = 2000;

		resetState();

		Logger.debug(TAG, "Creating PushServiceManager for " + this.userId);

	}

	/**
	 * Double-checked lazy creation on the class lock; later calls ignore their context argument
	 * and return the first instance.
	 */
	public static PushServiceManager getInstance(Context context) 
	{
		if (instance == null) 
		{
			synchronized (PushServiceManager.class) 
			{
				if (instance == null) 
				{
					instance = new PushServiceManager(context);
				}
			}
		}
		return instance;
	}

	/**
	 * Clears the shutdown flag and rereads every setting from preferences, so a start after
	 * shutdown can reconnect again.
	 */
	public final void resetState() 
	{
		cleanUp = false;
		loadSettings();
	}

	/**
	 * Service start-up sequence. The managers are fetched before cancelKeepAlive and
	 * cancelReconnect because both cancel alarms through alarmManager. Message ids saved under
	 * "dataCache" are merged back so duplicates from before a restart are still recognised.
	 * Finally any in-app messages queued during a fresh start are delivered.
	 */
	public final void startService() 
	{		
		resetState();
		wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

		cancelKeepAlive();
		cancelReconnect();

		Set<String> cachedIds = getPreferences().getStringSet("dataCache", null);
		if (cachedIds != null)
		{
			messageIds.addAll(cachedIds);
		}

		// Subscribes this object's onEvent methods; shutdown unregisters it.
		eventBus.register(this);
		
		binder = new LocalBinder<PushServiceManager>(this);

		if (networkReceiver == null)
		{
			// Created once and kept across restarts until shutdown unregisters and clears it.
			networkReceiver = new NetworkConnectionIntentReceiver(context, new NetworkChangeReceiver(this));
		}
		
		IntentFilter screenFilter = new IntentFilter(Intent.ACTION_SCREEN_ON);
		screenFilter.addAction(Intent.ACTION_SCREEN_OFF);
		screenReceiver = new ScreenStateReceiver(this);
		if (context != null)
		{
			try 
			{
				// Registered on the application context first; if that throws, the given context
				// is tried, and a second failure is only printed.
				context.getApplicationContext().registerReceiver(screenReceiver, screenFilter);
			} 
			catch (Exception e) 
			{
				e.printStackTrace();
				try 
				{
					context.registerReceiver(screenReceiver, screenFilter);
				} 
				catch (Exception e1) 
				{
					e1.printStackTrace();
				}
			}
		}


		// The static connection is reused across startService calls; a second creation attempt
		// only logs a warning.
		if (connection == null) 
		{
			connection = new Connection();
		} 
		else 
		{
			Logger.warn(TAG, "Already have a connection? Is this service being created twice?");
		}

		deliverPendingInApp();

	}


	/**
	 * DeviceIdChange schedules RestartSubscriptionsTask one second later on the shared scheduler
	 * thread; every other device event is ignored.
	 */
	public void onEvent(DeviceEvents deviceEvent) 
	{
		switch (deviceEvent) 
		{
			case DeviceIdChange:
				Logger.debug(TAG, "DeviceId changed, time to re-subscribe for new ids...");
				scheduler.schedule(new RestartSubscriptionsTask(this), 1, TimeUnit.SECONDS);
				break;
			default:
		}
	}

	/**
	 * Only logs the command with the current status; the class lock is the same one getStatus
	 * takes.
	 */
	public void onEvent(ServiceCommand command) 
	{
		synchronized (PushServiceManager.class) 
		{
			Logger.verbose(TAG, "Got service " + command + " in state " + getStatus());
		}
	}

	/**
	 * Receives String events posted on the bus and does nothing with them.
	 */
	public void onEvent(String noop) {}

	/**
	 * cleanUp is set first so that connectionLost, fired by the disconnect below, sees the manager
	 * as shutting down and does not reconnect. Receivers are unregistered the same way they were
	 * registered, application context first with the given context as fallback, and each field is
	 * nulled so a later startService builds fresh ones.
	 */
	public final void shutdown() 
	{
		this.cleanUp = true;
		if (connection != null) 
		{
			connection.disconnectExistingClient();
			cancelKeepAlive();
		}
		context.stopService(new Intent(context, PushService.class));
		if (this.networkReceiver != null) 
		{
			this.networkReceiver.unregister();
			this.networkReceiver = null;
		}
		
		if (this.screenReceiver != null) 
		{
			try 
			{
				context.getApplicationContext().unregisterReceiver(screenReceiver);
			} catch (Exception e) 
			{
				e.printStackTrace();
				try 
				{
					context.unregisterReceiver(screenReceiver);
				} catch (Exception e1)
				{
					e1.printStackTrace();
				}
			}
			this.screenReceiver = null;
		}
		
		if (this.binder != null)
		{
			binder.close();
			binder = null;
		}
		eventBus.unregister(this);
	}



	/**
	 * Connected wins over connecting: a client that is already connected reports CONNECTED even
	 * while the connecting flag is still set. No connection object at all gives NOT_INITIALIZED.
	 */
	public ConnectionStatus getStatus() 
	{
		synchronized (PushServiceManager.class) 
		{
			if (connection == null) 
			{
				return ConnectionStatus.NOT_INITIALIZED;
			} 
			else 
			{
				if (connection.isConnected()) 
				{
					return ConnectionStatus.CONNECTED;
				}
				if (connection.isConnecting()) 
				{
					return ConnectionStatus.CONNECTING;
				}
			}
			return ConnectionStatus.DISCONNECTED;
		}
	}

	/**
	 * Guard chain shared with reconnect and restartConnection: nothing happens when the SDK is
	 * disabled, realtime is off or there is no network. Here an existing connection that is
	 * connected or connecting also blocks the start; otherwise a ConnectTask runs on the thread
	 * pool.
	 */
	public final void startConnection() 
	{
		if(AdpPushClient.isDisabledSdk()){ return; }
		if (!AdpPushClient.get().isEnabledRealtime())
		{
			return;
		}
		
		
		if (!isNetworkConnected()) 
		{
			Logger.debug(TAG, "We are not online, Don't start!");
			return;
		}

		if (connection != null) 
		{
			if (connection.isConnecting() || connection.isConnected()) 
			{
				String why = (connection.isConnected()) ? "Connected" : "Connecting";
				Logger.warn(TAG, "Don't start a connection, we are already " + why);
				return;
			} 
			else 
			{
				
				// Used only for the log line, to show the Paho client state next to the flag
				// state.
				String cc = connection.client != null ? connection.client.isConnected() ? "Connected" : "NotConnected"
						: "conn.client is null";
				Logger.warn(TAG, "Start a connection but our current connection " + cc );
			}
		}

		Logger.debug(TAG, "Start a connection");
		new ConnectTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, 0);
	}

	/**
	 * Same guards and blocking rule as startConnection without the diagnostic logging;
	 * connectionLost and reconnectIfScreenOn call it.
	 */
	public final void reconnect() 
	{
		if(AdpPushClient.isDisabledSdk()){ return; }
		if (!AdpPushClient.get().isEnabledRealtime())
		{
			return;
		}
		if (!isNetworkConnected()) 
		{
			Logger.warn(TAG, "We are not online, don't reconnect");
			return;
		}

		if (connection != null 
				&& (connection.isConnected() || connection.isConnecting())) 
		{
			String why = (connection.isConnected()) ? "Connected" : "Connecting";
			Logger.warn(TAG, "We are " + why + ", don't reconnect");
			return;
		}

		Logger.debug(TAG, "Reconnect a connection");
		new ConnectTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, 0);
	}

	/**
	 * Unlike startConnection, a live or pending connection is torn down first instead of blocking
	 * the restart. If the connecting flag is set, the ConnectTask constructor still cancels the
	 * new task, so a restart during an ongoing connect only disconnects.
	 */
	public final void restartConnection() 
	{
		if(AdpPushClient.isDisabledSdk()){ return; }
		if (!AdpPushClient.get().isEnabledRealtime())
		{
			return;
		}
		if (!isNetworkConnected()) 
		{
			Logger.debug(TAG, "We are not online, Don't restart!");
			return;
		}

		if (connection != null 
				&& (connection.isConnecting() || connection.isConnected())) 
		{
			Logger.warn(TAG, "Attempt to disconnect existing client first");
			connection.disconnectExistingClient();
		}

		Logger.debug(TAG, "Restart connection");
		new ConnectTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, 0);
	}
	
	public boolean isConnected()
	{
		if(connection != null)
		{
			return connection.isConnected();
		}
		return false;
	}

	public static void noop(PushServiceManager manager) 
	{

	}

	/**
	 * Wraps the message as {"type": paramsType, "data": message plus "eventName"} and posts it as
	 * a NotConnectedToPushTrackEvent pair. eventName is the fourth slash-separated topic segment,
	 * for example "u1" from "app/A/track/u1/click". A non-JSON message or a topic with fewer than
	 * four segments throws inside the try and only prints a stack trace.
	 */
	public final void postNotConnectedEvent(String topic, String message, int paramsType) 
	{
		org.json.JSONObject jsonObject = new org.json.JSONObject();
		org.json.JSONObject jsonObject2;
		try 
		{
			jsonObject2 = new org.json.JSONObject(message);
			jsonObject2.put("eventName", topic.split("/")[3]);

			jsonObject.put("type", paramsType);
			jsonObject.put("data", jsonObject2);

			EventStatusPair eventStatusPair = new EventStatusPair(jsonObject,
					ClientEvent.NotConnectedToPushTrackEvent);
			eventBus.post(eventStatusPair);

		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}

	}

	/**
	 * An absent or empty user becomes "*", which maps to the public segment: user "*" and channel
	 * "news" give "app/A/publish/public/news", user "bob" gives "app/A/publish/bob/news". The "*"
	 * is also written back into pushMessage, and the message is sent not retained and not retried.
	 */
	public void publish(final PushMessage pushMessage , final Callback<Boolean> callback) 
	{		
		if(pushMessage.getUser() == null || pushMessage.getUser() .isEmpty())
		{
			pushMessage.setUser("*");
		}
		String channel = "app/" + appId + "/publish/"+(pushMessage.getUser().equals("*") ? "public" : pushMessage.getUser());
		channel +="/"+pushMessage.getChannel();
		publishInternal(channel, pushMessage.toJson(), false, false, callback);

	}

	/**
	 * Exceptions thrown while handing the message to publishMessage go to the caller's onFailure;
	 * otherwise the outcome is reported through a SubscribeCallback wrapping that callback.
	 */
	public final void publishInternal(String topic, String message, boolean retained, boolean retry, Callback<Boolean> callback) 
	{
		try 
		{
			publishMessage(topic, message, retained, retry, new SubscribeCallback(this, callback, retained, topic, message, retry));

		} 
		catch (Exception e) 
		{
			Logger.error(TAG, "Couldn't Publish Message ", e);
			callback.onFailure(e);
		}
	}

	/**
	 * Returns an empty array when the subscription set is not marked dirty, so callers must check
	 * the length before reading elements. Otherwise element 0 is a String[] of topics and element
	 * 1 an int[] of matching QoS values, all 1: each stored topic through buildUserTopic, then the
	 * installation id topic, then the wildcard delivery topic when delivery is enabled. Two stored
	 * topics with delivery on give four topics and {1,1,1,1}.
	 */
	public static Object[] buildSubscriptions(PushServiceManager manager) 
	{

		Set<String> topics = InstallationHelper.getTopics(manager.context);
		String[] topicStrings = topics.toArray(new String[topics.size()]);
		if (!InstallationHelper.isSubscriptionDirty(manager.context)) 
		{
			return new Object[] {};
		}
		ArrayList<String> subs = new ArrayList<String>();
		ArrayList<Integer> qos = new ArrayList<Integer>();

		for (String topicString : topicStrings) 
		{
			subs.add(manager.buildUserTopic(topicString));
			qos.add(1);
		}

		subs.add(manager.buildUserTopic(manager.installationId));
		qos.add(1);
		if(AdpPushClient.get().deliveryTopicEnabled())
		{
			subs.add("app/" + manager.appId + "/delivery/" + manager.userId + "/#");
			qos.add(1);
		}
		int[] qi = new int[qos.size()];
		int i = 0;
		for (Integer s : qos) 
		{
			qi[i++] = s;
		}

		return new Object[] { subs.toArray(new String[subs.size()]), qi };
	}

	/**
	 * Expands a channel into a user topic: "news" gives "app/A/user/u1/news" for current user u1,
	 * "bob/news" gives "app/A/user/bob/news", and "a/b/c" throws IllegalArgumentException. An
	 * empty string splits into one part and becomes "app/A/user/u1/".
	 */
	public final String buildUserTopic(String topic) 
	{
		String[] parts = topic.split("/");
		// single part means the topic goes under the current user
		if (parts.length == 1) 
		{
			return buildPrefixedTopic(this.userId, topic);
		} 
		// two parts are taken as user/topic
		else if (parts.length == 2) 
		{
			return "app/" + appId + "/user/" + topic;
		} 
		else 
		{
			throw new IllegalArgumentException("Invalid Channel Name " + topic);
		}
	}
	
	public final String buildPrefixedTopic(String prefix, String topic) 
	{
		return "app/" + appId + "/user/" + prefix + "/" + topic;
	}

	/**
	 * Maps a channel name for subscribe and unsubscribe: "news" gives "app/A/user/public/news".
	 * With two parts the current user is used only when the name contains "private/", so
	 * "private/news" gives "app/A/user/u1/news" while "bob/news" gives "app/A/user/public/news";
	 * the first part is otherwise discarded. Three or more parts throw.
	 */
	public final String toTopicName(String channelName) 
	{
		String[] parts = channelName.split("/");

		// single part means we'll be using "public/"
		if (parts.length == 1) 
		{
			return buildPrefixedTopic("public", channelName);
		} 
		else if (parts.length == 2) 
		{
			// default means public
			if(channelName.contains("private/"))
			{
				return  buildPrefixedTopic(userId ,parts[1]);
			}
			return  buildPrefixedTopic("public" ,parts[1]);
		} 
		else 
		{
			throw new IllegalArgumentException("Invalid Channel Name " + channelName);
		}
	}

	/**
	 * Paho callback holder around one async client. connecting is a plain flag set by ConnectTask
	 * and cleared when its background work ends or the link drops, while isConnected asks the
	 * client itself.
	 */
	public class Connection implements org.eclipse.paho.client.mqttv3.MqttCallback
	{
		public org.eclipse.paho.client.mqttv3.IMqttAsyncClient client;

		public boolean connecting;

		@Override
		public final void connectionLost(Throwable cause) 
		{
			// Clears the connecting flag, reports DISCONNECTED and stops the keepalive alarm and
			// wifi lock, then reconnects only when the network is up, the screen is on and
			// shutdown has not started; with the screen off the link stays down until something
			// else calls reconnect.
			Logger.error(TAG, "connection lost(ScreenOn="+isScreenOn()+", isCleanUp="+isCleanUp(PushServiceManager.this)+"): " + cause);
			

			Connection.this.setConnecting(false);
			eventBus.post(ConnectionStatus.DISCONNECTED);

			cancelKeepAlive();
			if (isOnline(PushServiceManager.this) && isScreenOn() && !isCleanUp(PushServiceManager.this)) 
			{
				reconnect();
			}
		}

		@Override
		public final void deliveryComplete(org.eclipse.paho.client.mqttv3.IMqttDeliveryToken token) 
		{
			// Reschedule the keepalive each time data is sent
			scheduleKeepAlive(PushServiceManager.this);
			Logger.info(TAG, "Publish delivered to server on topic " + Arrays.toString(token.getTopics()) + ": "
					+ token.getMessageId());
			// Posts a PublishDelivered pair when the delivered payload parses as JSON.
			notifyPublishDelivered(PushServiceManager.this, token);
		}

		@Override
		public final void messageArrived(String topic, org.eclipse.paho.client.mqttv3.MqttMessage message) throws Exception 
		{
			Logger.info(TAG, "Got message on " + topic +": "+new String(message.getPayload()) +" length="+message.getPayload().length);
			// Incoming traffic also counts as activity, so the keepalive alarm is moved a full
			// interval forward.
			scheduleKeepAlive(PushServiceManager.this);
			// The payload bytes are decoded with the default charset, both for the log and for
			// handleMessage.
			handleMessage(PushServiceManager.this , topic ,new String(message.getPayload()) );
		}

		/**
		 * Builds an initial client from the current settings without a callback or a connection;
		 * any failure, such as a missing id in buildClientId, is only logged and leaves client
		 * null. connect later replaces this client.
		 */
		public Connection() 
		{
			try {
				ConnectivityUtils.isConnectedMobile(context);

				Logger.debug(TAG, "Initializing new client");
				client = new org.eclipse.paho.client.mqttv3.MqttAsyncClient(buildBrokerUri(PushServiceManager.this), buildClientId(PushServiceManager.this), null);
			} catch (Exception e) 
			{
				Logger.info(TAG, "Connection initialization error: "+e.toString());
			}
		}

		public static boolean getConnectingFlag(Connection connection) 
		{
			return connection.connecting;
		}

		public static org.eclipse.paho.client.mqttv3.IMqttAsyncClient getClient(Connection connection) 
		{
			return connection.client;
		}

		// Converts a JSON value into plain maps and lists
		public static Object fromJsonValue(Object value) 
		{
			// JSONObject.NULL becomes Java null; objects and arrays recurse, and every other value
			// is returned unchanged.
			if (value == org.json.JSONObject.NULL) 
			{
				return null;
			}
			if (value instanceof org.json.JSONObject) 
			{
				return fromJson((org.json.JSONObject) value);
			}
			return value instanceof org.json.JSONArray ? fromJson((org.json.JSONArray) value) : value;
		}

		/**
		 * Returns null for null input; otherwise a new HashMap with every value converted
		 * recursively, so {"a":{"b":1}} becomes a map holding a map with b mapped to 1. Key order
		 * is not kept.
		 */
		public static Map<String, Object> fromJson(org.json.JSONObject json) 
		{
			if (json == null) 
			{
				return null;
			}
			Map<String, Object> map = new HashMap<String, Object>();
			if (json != null) 
			{
				Iterator iterator = json.keys();
				while (iterator.hasNext()) 
				{
					String key = (String) iterator.next();
					map.put(key, fromJsonValue(json.opt(key)));
				}
			}
			return map;
		}

		/**
		 * Returns null for null input; otherwise a list in index order with each element converted
		 * through fromJsonValue.
		 */
		public static List<Object> fromJson(org.json.JSONArray array) 
		{
			if (array == null) 
			{
				return null;
			}
			List<Object> list = new ArrayList<Object>();
			if (array != null) 
			{
				for (int i = 0; i < array.length(); i++) 
				{
					list.add(fromJsonValue(array.opt(i)));
				}
			}
			return list;
		}

		// Converts maps, iterables and arrays into JSON values
		public static Object toJson(Object value) throws org.json.JSONException 
		{
			// Java null and JSONObject.NULL both come back as JSONObject.NULL.
			if (value != null && value != org.json.JSONObject.NULL) 
			{
				// Map keys go through String.valueOf, so a key 7 becomes "7"; values recurse.
				if (value instanceof Map) 
				{
					Map map = (Map) value;
					org.json.JSONObject json = new org.json.JSONObject();
					for (Object item : map.entrySet()) 
					{
						Map.Entry entry = (Map.Entry) item;
						json.put(String.valueOf(entry.getKey()), toJson(entry.getValue()));
					}
					return json;
				}
				if (value instanceof Iterable) 
				{
					org.json.JSONArray array = new org.json.JSONArray();
					for (Object item : (Iterable) value) 
					{
						array.put(toJson(item));
					}
					return array;
				}
				// Arrays of any component type, primitive ones included, are read through
				// reflection.
				if (value.getClass().isArray()) 
				{
					org.json.JSONArray array = new org.json.JSONArray();
					int length = Array.getLength(value);
					for (int i = 0; i < length; i++) 
					{
						array.put(toJson(Array.get(value, i)));
					}
					return array;
				}
				if (value instanceof Number) 
				{
					double doubleValue = ((Number) value).doubleValue();
					// NaN and infinities are rejected because JSON has no form for them; other
					// numbers pass through unchanged.
					if (Double.isInfinite(doubleValue) || Double.isNaN(doubleValue)) 
					{
						throw new org.json.JSONException("Numbers cannot be infinite or NaN.");
					}
					return value;
				}
				// JSON types, booleans and strings pass through; anything else is stored as its
				// toString text.
				return !(value instanceof org.json.JSONObject) && !(value instanceof org.json.JSONArray) && !(value instanceof Boolean)
						&& !(value instanceof String) ? value.toString() : value;
			}
			return org.json.JSONObject.NULL;
		}

		/**
		 * Blocking connect, so it has to run off the main thread; ConnectTask calls it from
		 * doInBackground. Pending keepalive and reconnect alarms are cancelled and any previous
		 * client is disconnected and closed before a new one is built. The session is persistent
		 * with clean session off, uses MQTT 3.1.1, a 30-second connect timeout and the same
		 * keepalive seconds as the alarm. A null password throws here and ends in ConnectTask's
		 * catch.
		 */
		public final void connect() throws Exception 
		{
			Logger.debug(TAG,"Connection.Connect()");
			PushServiceManager.this.cancelKeepAlive();
			PushServiceManager.this.cancelReconnect();

			if (client != null) {
				Logger.warn(TAG, "We already have an initialized client "+ client.isConnected());
				disconnectExistingClient();
			}
			client = new org.eclipse.paho.client.mqttv3.MqttAsyncClient(buildBrokerUri(PushServiceManager.this), buildClientId(PushServiceManager.this), null);
			// Must be set before connecting so lost-connection, delivery and arrival callbacks of
			// the new session reach this object.
			client.setCallback(this);

			org.eclipse.paho.client.mqttv3.MqttConnectOptions options = new org.eclipse.paho.client.mqttv3.MqttConnectOptions();

			options.setMqttVersion(org.eclipse.paho.client.mqttv3.MqttConnectOptions.MQTT_VERSION_3_1_1);
			options.setUserName(PushServiceManager.this.username);
			options.setPassword(PushServiceManager.this.password.toCharArray());
			options.setCleanSession(false);
			options.setKeepAliveInterval(getKeepAliveInterval(PushServiceManager.this));
			options.setConnectionTimeout(30);

			Logger.debug(TAG, "New broker client connecting...");
			// waitForCompletion rethrows the connect failure, which ConnectTask sorts into
			// timeout, refused or generic error events.
			client.connect(options).waitForCompletion();
			scheduleKeepAlive(PushServiceManager.this);

			// A successful connect resets the reconnect back-off to 2000 ms.
			resetReconnectDelay(PushServiceManager.this, 2000L);
		}

		/**
		 * Disconnects only a client that is connected, and posts DISCONNECTED only when that
		 * succeeds. The client is then closed whether or not it was connected; both failures are
		 * logged and swallowed so callers can go on to build a new client.
		 */
		public final void disconnectExistingClient() 
		{
			if (client == null) 
			{
				Logger.debug(TAG, "No existing client to disconnect!");
				return;
			}
			if ((client!=null &&client.isConnected())) 
			{
				try 
				{
					// Disconnect with a 5 second timeout
					Logger.debug(TAG, "Closing old connection first");
					client.disconnect(5000);
					eventBus.post(ConnectionStatus.DISCONNECTED);
					Logger.debug(TAG, "Disconnected");
				} 
				catch (Exception e) 
				{
					Logger.error(TAG, "Disconnect error ", e);

				}
			}

			try 
			{
				client.close();
				Logger.debug(TAG, "Closed");
			} catch (Exception e) 
			{
				Logger.error(TAG, "Close error ", e);
			}
		}

		public final boolean isConnected() 
		{
			return client == null ? false : client.isConnected();
		}

		public final boolean isConnecting() 
		{
			return connecting;
		}

		public final void setConnecting(boolean newState) 
		{
			this.connecting = newState;
		}

	}

	/**
	 * Rereads the installation id, app and user ids, credentials and broker settings; useSecure
	 * defaults to true when the preference is absent, host and port to null. ConnectTask calls it
	 * before every attempt, so changed credentials take effect on the next connect.
	 */
	public final void loadSettings() {
		this.installationId = AdpPushClient.get().getInstallationId();
		this.appId  = InstallationHelper.getAppId(context);
		this.userId = InstallationHelper.getUserId(context);
		this.username = InstallationHelper.getUsername(context);
		this.password = InstallationHelper.getPassword(context);
		this.host = InstallationHelper.getSharedPreferences(context).getString("host", null);
		this.port = InstallationHelper.getSharedPreferences(context).getString("port", null);
		this.useSecure = InstallationHelper.getSharedPreferences(context).getBoolean("useSecure", true);
		InstallationHelper.getSharedPreferences(context).getBoolean("energySaverMode", false);
		getKeepAliveSeconds();
	}

	public static void reloadSettings(PushServiceManager manager) 
	{
		manager.loadSettings();
	}

	/**
	 * All of appId, userId and installationId must be set; "A", "u1" and "i9" give "A/u1/i9". The
	 * IllegalStateException thrown otherwise is the one failure ConnectTask does not retry.
	 */
	public static String buildClientId(final PushServiceManager manager) 
	{
		if (manager.appId == null)
		{
			throw new IllegalStateException("appId not set");
		}
		if (manager.userId == null) 
		{
			throw new IllegalStateException("userId not set");
		}
		if (manager.installationId == null) 
		{
			throw new IllegalStateException("installationId not set");
		}

		return manager.appId + "/" + manager.userId + "/" + manager.installationId;
	}

	public static String buildBrokerUri(PushServiceManager manager) 
	{
		String prefix = "tcp://";
		if (manager.useSecure) 
		{
			prefix = "ssl://";
		}
		
		StringBuilder sb = new StringBuilder();
		sb.append(prefix).append(manager.host).append(manager.port);
		Logger.info(TAG, "Broker Host "+sb.toString());
		
		return sb.toString();
	}

	/**
	 * Exponential back-off capped at two minutes that starts over after reaching the cap. From
	 * 2000 ms the alarms fall at 4000, 8000, 16000, 32000, 64000 and then 120000 ms (128000
	 * capped); the next call sees 120000, resets to 2000 and schedules 4000 again. The alarm uses
	 * wall-clock RTC_WAKEUP time and replaces any pending reconnect alarm.
	 */
	public void scheduleReconnect() 
	{
		if (this.reconnectDelay >= 2 * 60 * 1000) 
		{
			this.reconnectDelay = 2000;
		}
		this.reconnectDelay = Math.min(this.reconnectDelay << 1, 2 * 60 * 1000);
		Logger.info(TAG, "Scheduling reconnect timer in " + this.reconnectDelay + "ms.");

		PendingIntent pending = createPendingIntent("RECONNECT");
		alarmManager.cancel(pending);
		alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + this.reconnectDelay,
				pending);
	}

	/**
	 * Keepalive and reconnect intents share request code 0 and the PushService component and
	 * differ only by action, which PendingIntent matching takes into account, so cancelling one
	 * leaves the other in place.
	 */
	public final PendingIntent createPendingIntent(String command) 
	{
		Intent intent = new Intent();
		intent.setClass(context, PushService.class);
		intent.setAction(command);
		return PendingIntent.getService(context, 0, intent, 0);
	}

	public static long resetReconnectDelay(PushServiceManager manager, long delay) 
	{
		return manager.reconnectDelay = 2000;
	}

	/**
	 * Sets a wake-up alarm one keepalive interval ahead on the elapsed-realtime clock, 300 s or
	 * 300000 ms on wifi by default, replacing any earlier one. From KitKat on setExact is needed
	 * because plain set may be deferred there. The wifi lock is acquired only when none is held
	 * and kept until cancelKeepAlive; wifiManager must already be set by startService.
	 */
	public static void scheduleKeepAlive(PushServiceManager service) 
	{
		long interval = service.getKeepAliveSeconds() * 1000;
		Logger.info(TAG, "Scheduling keepalive timer in " + interval + "ms.");

		PendingIntent pending = service.createPendingIntent("KEEP_ALIVE");
		service.alarmManager.cancel(pending);

		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) 
		{
			service.alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, 
					SystemClock.elapsedRealtime() + interval, pending);
		} 
		else 
		{
			service.alarmManager.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP,
					SystemClock.elapsedRealtime() + interval, pending);
		}

		if(service.wifiLock == null){
			service.wifiLock = service.wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL, "PushService");
			service.wifiLock.acquire();
			Logger.info(TAG, "WifiLock acquired");

		}
	}

	/**
	 * MQTT keepalive seconds match the alarm interval from getKeepAliveSeconds.
	 */
	public static short getKeepAliveInterval(PushServiceManager service) {
		return service.getKeepAliveSeconds();
	}

	/**
	 * Holds the manager only weakly, so the binder does not keep it alive. close drops the
	 * reference field itself, after which getService would dereference null.
	 */
	public final class LocalBinder<S> extends Binder {
		public WeakReference<S> service;

		public LocalBinder(S service) {
			this.service = new WeakReference<S>(service);
		}

		public final S getService() {
			return this.service.get();
		}

		public final void close() {
			this.service = null;
		}
	}

	/**
	 * Runs SubscribeTopicsTask only while connected; otherwise it just logs, and ConnectTask calls
	 * it again right after the next successful connect.
	 */
	public static void subscribeTopics(PushServiceManager manager) 
	{
		synchronized (PushServiceManager.class) 
		{
			if (!manager.isConnected()) 
			{
				Logger.warn(TAG, "No Connection or not connected, How to subscribe?");
				return;
			}
			new SubscribeTopicsTask(manager).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null,
					null, null);
		}
	}

	/**
	 * While offline the request is parked as a PendingConnectionAction registered on the event bus
	 * instead of failing; when connected the channel goes through toTopicName and
	 * SubscribeTopicTask runs on the thread pool.
	 */
	public final void subscribe(String topic, boolean childPrefix, final Callback<String> callback) 
	{
		synchronized (PushServiceManager.class) 
		{
			if (!isConnected()) 
			{
				Logger.warn(TAG, "No Connection or not connected, delay subscribe");
				eventBus.register(new PendingConnectionAction(this, topic, childPrefix, callback));
				return;
			}

			topic = toTopicName(topic);
			new SubscribeTopicTask(PushServiceManager.this, topic, childPrefix, callback).executeOnExecutor(
					AsyncTask.THREAD_POOL_EXECUTOR, null, null, null);
		}
	}

	/**
	 * Unlike subscribe, an offline unsubscribe is not deferred: the callback fails at once with
	 * "Not Connected".
	 */
	public final void unsubscribe(String topic, final Callback<Boolean> callback) 
	{
		synchronized (PushServiceManager.class) 
		{
			if (!isConnected()) 
			{
				Logger.warn(TAG, "No Connection or not connected, How to unsub?");
				callback.onFailure(new Exception("Not Connected"));
				return;
			} 

			topic = toTopicName(topic);

			new UnsubscribeTopicTask(PushServiceManager.this, topic, callback).executeOnExecutor(
					AsyncTask.THREAD_POOL_EXECUTOR, null, null, null);

		}
	}
	
	/**
	 * Track events go to "app/A/track/<userId>/<eventName>"; every other type goes to
	 * buildEventTopic(userId, eventName), giving "app/A/event/<userId>/<eventName>". sendNotify is
	 * passed on as the retained flag and persist as the retry flag, and the outcome goes to a
	 * PublishEventCallback rather than to the caller.
	 */
	public final void publishEvent(final EventType eventType, final String userId, final String eventName, final String eventPayload,
                              final boolean sendNotify, final boolean persist)
	{
		String topic = "";
		switch (eventType)
		{
            case track:
                topic = "app/" + appId + "/track/" + userId + "/" + eventName;
                break;
            case event:
                topic = buildEventTopic(userId, eventName);
                break;
            default:
                topic = buildEventTopic(userId, eventName);
                break;
        }
		publishInternal(topic, eventPayload, sendNotify, persist, new PublishEventCallback(this));
	}

	/**
	 * Offline requests are deferred through a ConnectionReadyHandler on the event bus; online ones
	 * subscribe to "app/A/event/<eventName>/<eventType>" through SubscribeTask.
	 */
	public final void subscribeEvent(String eventName, String eventType, boolean retain, Callback<String> callback)
	{
		synchronized (PushServiceManager.class)
		{
			if (!isConnected())
			{
				Logger.warn(TAG, "No Connection or not connected, Delay event subscribe");
				eventBus.register(new ConnectionReadyHandler(this, eventName, eventType, retain, callback));
				return;
			}

			String topic = buildEventTopic(eventName, eventType);
			new SubscribeTask(this, topic, retain, callback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
					null, null, null);
		}
	}
	
	/**
	 * Fails immediately when offline, as unsubscribe does.
	 */
	public final void unsubscribeEvent(String eventName, String eventType, Callback<String> callback)
	{
		synchronized (PushServiceManager.class)
		{
			if(!isConnected())
			{
				Logger.warn(TAG, "No Connection or not connected, Delay event unsubscribe");
				callback.onFailure(new Exception("Not Connected"));
				return;
			}
			
			String topic = buildEventTopic(eventName, eventType);
			new UnsubscribeTask(this, topic, callback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null, null);
		}
	}

	public final String buildEventTopic(String eventName, String eventType)
	{
		return ("app" + "/" + appId + "/event/" + eventName + "/" + eventType);
	}
	
	/**
	 * Offline, the publish is deferred by a PublishOnConnectListener and the topic decides what
	 * else is reported: track topics post a not-connected event with type 2, client-event topics
	 * post NeedToSendWithFallbackRequest, other event topics type 3. The client-event test must
	 * come before the general event test, which would also match it. Online, the publish runs on
	 * the thread pool.
	 */
	public final void publishMessage(String topic, String message, boolean retained, boolean retried, Callback<Boolean> callback)
	{
		if(!isConnected()){
			// Offline: publish once connected
			eventBus.register(new PublishOnConnectListener(PushServiceManager.this,  message, topic, retained, retried, callback));
			if(topic.contains("app/" + appId + "/track/")){
				postNotConnectedEvent(topic, message, 2);
			}else if(topic.contains("app/" + appId + "/event/clientEvent/")){
				eventBus.post(ClientEvent.NeedToSendWithFallbackRequest);

			}else if(topic.contains("app/" + appId + "/event/")){
				postNotConnectedEvent(topic, message, 3);
			}
		}else{
			new RideQuestionDataStore(PushServiceManager.this, topic, message, retained, retried, callback)
					.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null, null);
		}
	}
	
	/**
	 * Background ping: asks the Paho client to check for and send a ping, then arms the next
	 * keepalive alarm. On failure the exception is logged and no alarm is re-armed here.
	 */
	public final class KeepAliveTask extends AsyncTask<Integer, String, Integer>
	{
		public PushServiceManager service;

		public KeepAliveTask() {
			service = PushServiceManager.this;
		}

		@Override
		public final Integer doInBackground(Integer... params) 
		{
			if (connection.client == null) {
				Logger.error(TAG, "No client connection to send keep alive");
				return 0;
			}

			try {
				Logger.info(TAG, "sending keepalive in background");
				((org.eclipse.paho.client.mqttv3.MqttAsyncClient) connection.client).checkPing(null, null);
				Logger.info(TAG, "sent keepalive!");
				scheduleKeepAlive(service);
			} 
			catch (Exception e) 
			{
				Logger.error(TAG, e.getMessage(), e);
			}
			return 0;
		}
	}
	
	/**
	 * Constructed on the caller's thread, where it claims the connection: if another connect is in
	 * progress it cancels itself before execution so doInBackground never runs; otherwise it posts
	 * CONNECTING and sets the connecting flag that blocks further starts.
	 */
	public final class ConnectTask extends
	AsyncTask<Integer, String, Integer> 
	{

		public PushServiceManager service;

		public ConnectTask() 
		{
			this.service = PushServiceManager.this;
			if (connection != null) 
			{
				if (connection.isConnecting()) 
				{
					Logger.warn(TAG, "Connection already in connecting state...");
					cancel(false);
					return;
				} 
				else 
				{
					eventBus.post(ConnectionStatus.CONNECTING);
				}
				connection.setConnecting(true);
			} 
			else
			{
				Logger.warn(TAG, "No this.connection to use for connecting...");
			}

		}

		/**
		 * Reloads settings, connects and, only after a successful connect, posts CONNECTED,
		 * subscribes topics and republishes stored offline messages in that order. Failures are
		 * classified from the exception text: SocketTimeoutException gives SOCKET_TIMEOUT,
		 * ECONNREFUSED gives CONNECTION_REFUSED, anything else CONNECTION_ERROR. A reconnect alarm
		 * is scheduled only when online and the error is not an IllegalStateException such as a
		 * missing id from buildClientId.
		 */
		@Override
		public final Integer doInBackground(Integer... args) 
		{
			Logger.info(TAG, "Trying to connect in background...");
			try 
			{
				PushServiceManager.this.loadSettings();
				connection.connect();
				Logger.info(TAG, "Connected to Example Push " + buildClientId(PushServiceManager.this));
				eventBus.post(ConnectionStatus.CONNECTED);
				subscribeTopics(PushServiceManager.this);
				republishOfflineMessages(PushServiceManager.this);
			} 
			catch (Exception e) 
			{
				Logger.info(TAG, "Connect Exception: "+e.toString() );
				if (e.toString().contains("SocketTimeoutException")){
					Logger.info(TAG, "Send timeout event to State Machine: "+e.getMessage());
					eventBus.post(ClientEvent.SOCKET_TIMEOUT);
				}else if (e.toString().contains("ECONNREFUSED")){
					Logger.debug(TAG, "Connection refused: "+e.toString());
					eventBus.post(ClientEvent.CONNECTION_REFUSED);
				} else {
					eventBus.post(ClientEvent.CONNECTION_ERROR);
				}

				if (isOnline(PushServiceManager.this) && !(e instanceof IllegalStateException)){
					PushServiceManager.this.scheduleReconnect();
				}
			}

			// Reached after success and failure alike, so the flag is cleared once an attempt
			// finishes.
			connection.setConnecting(false);
			return 0;
		}

	}

	public final boolean isNetworkConnected() {
		return ConnectivityUtils.isConnected(context);
	}

	/**
	 * Adds one entry to the "offlineCache" string set as topic, data, a fixed 1 and the retained
	 * flag joined by "_:_", so "t", "d" and false give "t_:_d_:_1_:_false". Identical entries
	 * collapse because the cache is a set.
	 */
	public static void storeOfflineMessage(PushServiceManager manager, String topic, String data, int qos, boolean retained) 
	{
		Logger.info(TAG, "Storing offline message " + topic + ": " + data);
		Collection<String> messages = new HashSet<String>(50);
		Set<String> offlineMessages = InstallationHelper.getSharedPreferences(manager.context).getStringSet("offlineCache", null);
		if (offlineMessages != null)
		{
			messages.addAll(offlineMessages);
		}

		messages.add(topic + "_:_" + data + "_:_1_:_"+retained);
		Set<String> set = new HashSet<String>(Arrays.asList(messages.toArray(new String[messages.size()])));
		InstallationHelper.getSharedPreferences(manager.context).edit().putStringSet("offlineCache", set).apply();
	}

	/**
	 * The cache is emptied before anything is sent, and each entry is resent through
	 * publishMessage, which defers it again if the link is down. Only entries that split into
	 * exactly four fields are sent, so data containing the separator is logged and skipped.
	 */
	public static void republishOfflineMessages(PushServiceManager manager) 
	{
		Collection<String> messages = new HashSet<String>(50);
		Set<String> offlineMessages = InstallationHelper.getSharedPreferences(manager.context).getStringSet("offlineCache", null);
		if (offlineMessages != null)
		{
			messages.addAll(offlineMessages);
		}

		InstallationHelper.getSharedPreferences(manager.context).edit().putStringSet("offlineCache", new HashSet<String>()).apply();

		for (String message : messages) 
		{
			Logger.info(TAG, "Going to republish offline message " + message);
			String[] parts = message.split("_:_");
			if (parts.length == 4) 
			{
				try {
					manager.publishMessage(parts[0], parts[1], false, false, new PublishOfflineCallback(manager));
					
				} catch (Exception e) {
					Logger.error(TAG, "Error publishing offline msg " + parts[1], e);
				}
			} 
			else 
			{
				Logger.info(TAG, "Error in parsing offline message " + Arrays.toString(parts));
			}
		}
	}

	/**
	 * Replays in-app messages queued by handleMessage during a fresh start, splitting each entry
	 * into topic and payload at the separator and broadcasting it; a bad entry is logged and
	 * skipped. Afterwards the in-memory queue is replaced and the preference is overwritten with
	 * an empty set synchronously via commit. Nothing happens when the preference was never
	 * written.
	 */
	public final void deliverPendingInApp() 
	{
		Set<String> msgs = InstallationHelper.getSharedPreferences(context).getStringSet("pendingInAppMsgs", null);
		if (msgs != null)
		{
			Logger.info(TAG, "Delivering in-app messages: " + msgs.size());
			for (String msg : msgs) 
			{
				try 
				{
					String[] tmp = msg.split("_BAHDRPA_");
					ChabokMessage chabokMessage = createMessage(tmp[0], tmp[1]);
					broadcastMessage(chabokMessage ,tmp[1]);
				} 
				catch (Exception e) 
				{
					Logger.error(TAG, "Error delivering in-app message ", e);
				}
			}

			pendingInApp = new ListItem<String>(400);
			Set<String> pendingMsgs = new HashSet<String>(Arrays.asList(pendingInApp.toArray(new String[pendingInApp
					.size()])));
			InstallationHelper.getSharedPreferences(context).edit().putStringSet("pendingInAppMsgs", pendingMsgs).commit();
		}
	}

	/**
	 * Mobile data reads "ka-data" and other networks "ka-wifi"; a missing or zero value falls back
	 * to 180 or 300 seconds. The stored int is cast to short, and the set-ka commands only store
	 * positive shorts.
	 */
	public final short getKeepAliveSeconds() 
	{
		short keepAlive;
		if (ConnectivityUtils.isConnectedMobile(context)) 
		{
			keepAlive = (short) InstallationHelper.getSharedPreferences(context).getInt("ka-data", 0);
			keepAlive = (keepAlive == 0) ? PushServiceManager.DEFAULT_MOBILE_KEEPALIVE : keepAlive;
		} 
		else 
		{
			keepAlive = (short) InstallationHelper.getSharedPreferences(context).getInt("ka-wifi", 0);
			keepAlive = (keepAlive == 0) ? PushServiceManager.DEFAULT_KEEPALIVE : keepAlive;
		}

		return keepAlive;
	}

	private static final short DEFAULT_MOBILE_KEEPALIVE = 180;

	private static final short DEFAULT_KEEPALIVE = 300;

	public final SharedPreferences getPreferences() 
	{
		return InstallationHelper.getSharedPreferences(context);
	}

	public static String getPassword(PushServiceManager manager) 
	{
		return manager.password;
	}

	public static Context getContext(PushServiceManager manager) 
	{
		return manager.context;
	}

	public static String getUsername(PushServiceManager manager) 
	{
		return manager.username;
	}

	/**
	 * Cancels the keepalive alarm and releases the wifi lock, clearing the field even if release
	 * throws, so the next scheduleKeepAlive acquires a fresh lock. alarmManager must already be
	 * set.
	 */
	public final void cancelKeepAlive() 
	{
		Logger.info(TAG, "Cancel keepalive & release lock");
		PendingIntent pending = createPendingIntent("KEEP_ALIVE");
		alarmManager.cancel(pending);

		if(wifiLock != null) 
		{
			try 
			{
				wifiLock.release();
			} catch (Exception e) 
			{
				Logger.info(TAG, "Wifi lock release failed");
			}
			wifiLock = null;
			Logger.info(TAG, "Wifi lock released");
		}
		
	}

	public void cancelReconnect() 
	{
		Logger.info(TAG, "Canceling reconnect");
		alarmManager.cancel(createPendingIntent("RECONNECT"));
	}

	public static boolean hasMessageId(String id) 
	{
		return messageIds.contains(id);
	}

	/**
	 * Starts a KeepAliveTask only while connected; it reads the static connection directly, so
	 * startService must have run.
	 */
	public final void sendKeepAlive2() 
	{
		if (connection.isConnected())
		{
			Logger.info(TAG, "send keepalive");
			new KeepAliveTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, 0);
		} 
		else 
		{
			Logger.warn(TAG, "Don't send keepalive, not connected.");
		}
	}

	/**
	 * Chooses the message type by topic: "/delivery/" topics give a DeliveryMessage keyed by the
	 * fifth segment, "/event/" topics an EventMessage named by the fourth and keyed by the fifth,
	 * all others a PushMessage parsed from JSON with channel "<4th>/<5th>", such as "bob/news"
	 * from "app/A/user/bob/news". Delivery is tested first, so a topic containing both markers is
	 * treated as delivery.
	 */
	public final ChabokMessage createMessage(String topic, String message) {
		ChabokMessage chabokMessage ;
		if (topic.contains("/delivery/")) {
			chabokMessage = new DeliveryMessage(extractIdSegment(topic), message);
			chabokMessage.setChannel(topic);
			Logger.info(TAG, "Delivery message " + extractIdSegment(topic) + ", " + message);
		}else if (topic.contains("/event/")) {
			chabokMessage = new EventMessage(topic.split("/")[3], extractIdSegment(topic), message);
			chabokMessage.setChannel(topic);
			Logger.info(TAG, "Event message " + extractIdSegment(topic) + ", " + message);
		} else {
			// Any parse failure, Errors included, becomes a PushMessage whose body carries the
			// error text and the received data.
			try 
			{
				chabokMessage = PushMessage.fromJson(message, extractTypeAndName(topic));
			} 
			catch (Throwable e)
			{
				Logger.error(TAG, e.getMessage(), e);
				String messageString = "error: " + e.getMessage() + " on received data " + message;
				chabokMessage =  new PushMessage();
				chabokMessage.setChannel(extractTypeAndName(topic));
				chabokMessage.setId("fixMockUUID");
				((PushMessage) chabokMessage).setBody(messageString);
				((PushMessage) chabokMessage).setCreatedAt(System.currentTimeMillis());
			}

		}

		return  chabokMessage;

	}

	/**
	 * Deduplication first: an id already in messageIds, or one the collection refuses to add,
	 * marks the message as a duplicate; a new id is added and the whole set saved to "dataCache".
	 * A message with a null id skips this check and stays marked ignored. Accepted push messages
	 * run a command from the "chabokCmd" data field, are dropped when expired or when the body has
	 * a reserved prefix, are queued during a fresh start if in-app, or are broadcast. Other
	 * message types are broadcast directly; any exception is logged and swallowed.
	 */
	public static void handleMessage(PushServiceManager service, String topic, String message) 
	{
		final ChabokMessage chabokMessage = service.createMessage(topic , message);
		try {
			boolean ignoreMessage = true;
			if(chabokMessage.getId() != null){
			String messageID = chabokMessage.getId();
			if (PushServiceManager.hasMessageId(messageID)) 
			{
				ignoreMessage = true;
			} 
			else 
			{
				ignoreMessage = !messageIds.add(messageID);
				service.getPreferences().edit()
				.putStringSet("dataCache", new HashSet<String>(Arrays.asList(messageIds.toArray(new String[messageIds.size()])))).apply();
			}
			}

			if (!ignoreMessage)
			{
				if(chabokMessage instanceof  PushMessage)
				{
					final PushMessage pushMessage = (PushMessage) chabokMessage;
					// optString with a null fallback is non-null only when the key is present, so
					// any chabokCmd field takes the command path and the message is never
					// broadcast.
					if(pushMessage.getData() != null 
							&& (pushMessage.getData().optString("chabokCmd", null) != null)){
						// Command sent inside the push data
						String command = pushMessage.getData().optString("chabokCmd" ,"").split(" ")[0];

						Logger.info(TAG, "Push Command "+command+": "+pushMessage.getData());
						// The first space-separated word selects the command, case-insensitively.
						switch (command.toLowerCase()){
							// "echo <user> <text>" publishes the text to that user on the default
							// channel; with any other word count the current user gets a fixed
							// prompt instead. The text is a single word, so "echo bob hi there"
							// has four parts and falls back.
							case "echo":
								String uid  = service.userId;
								String msg  = "Please enter a text";
								if(pushMessage.getData().optString("chabokCmd" ,"").split(" ").length == 3){
									uid  = pushMessage.getData().optString("chabokCmd" ,"").split(" ")[1];
									msg  = pushMessage.getData().optString("chabokCmd" ,"").split(" ")[2];
								}
								try {
									PushMessage pushMessage1 = new PushMessage();
									pushMessage1.setId("push-command-" + System.currentTimeMillis());
									pushMessage1.setCreatedAt(System.currentTimeMillis());
									pushMessage1.setBody(msg);
									pushMessage1.setChannel("default");
									pushMessage1.setUser(uid);
									service.publish(pushMessage1, new EchoCommandCallback(service));
								} catch ( Exception e) {
									Log.e(TAG , "Error in echo command ", e);
								}
								break;
							// "set-ka-wifi <seconds>" stores a positive value for
							// getKeepAliveSeconds and removes the key for zero or less, restoring
							// the default from the next scheduling on. A value that is not a
							// number or exceeds the short range throws NumberFormatException,
							// which the outer catch logs.
							case "set-ka-wifi":
								if(pushMessage.getData().optString("chabokCmd" ,"").split(" ").length > 1){
									short newKA  = Short.valueOf(pushMessage.getData().optString("chabokCmd" ,"").split(" ")[1]);
									if(newKA > 0){
										Logger.info(TAG, "Set wifi keep alive " + newKA);
										InstallationHelper.getSharedPreferences(service.context).edit().putInt("ka-wifi", newKA).apply();
									}else{
										Logger.info(TAG, "Clear wifi keep alive " + newKA);
										InstallationHelper.getSharedPreferences(service.context).edit().remove("ka-wifi").apply();
									}
								}
								break;
							// Same rules for the mobile-data keepalive key.
							case "set-ka-data":
								if(pushMessage.getData().optString("chabokCmd" ,"").split(" ").length > 1){
									short newKA  = Short.valueOf(pushMessage.getData().optString("chabokCmd" ,"").split(" ")[1]);
									if(newKA > 0){
										Logger.info(TAG, "Set data keep alive " + newKA);
										InstallationHelper.getSharedPreferences(service.context).edit().putInt("ka-data", newKA).apply();
									}else{
										Logger.info(TAG, "Clear data keep alive " + newKA);
										InstallationHelper.getSharedPreferences(service.context).edit().remove("ka-data").apply();
									}
								}
								break;
							default:
								Logger.warn(TAG, "Unknown Command "+command);
								break;
						}

					}else{
						// An expireAt of zero or less means no expiry; otherwise a time already
						// past drops the message silently.
						if((pushMessage.getExpireAt() > 0) && (pushMessage.getExpireAt() < System.currentTimeMillis())){
							// Expired, drop it
						}else{
							if(pushMessage.getBody().startsWith("BIBB")){
								// Dropped without delivery
							}else{

								// During a fresh start in-app messages are kept rather than
								// broadcast: appended to pendingInApp and written synchronously to
								// "pendingInAppMsgs" for deliverPendingInApp on the next
								// startService.
								if(pushMessage.isInApp() && AdpPushClient.get().isFreshStart()){
									service.pendingInApp.add(topic +"_BAHDRPA_"+message);
									Set<String> pendingMsgs = new HashSet<String>(Arrays.asList(service.pendingInApp.toArray(new String[service.pendingInApp
											.size()])));
									service.getPreferences().edit().putStringSet("pendingInAppMsgs", pendingMsgs).commit();
								}else {
									service.broadcastMessage(chabokMessage ,message);
								}
							}
						}
					}
				}else{
					service.broadcastMessage(chabokMessage ,message);

				}
			} 
			else
			{
				Logger.error(TAG, "Ignore duplicate message(" + topic + ", " + message + ")");
			}
		} 
		catch (Exception e) 
		{
			Logger.error(TAG, "Your onMessage encountered an error ", e);
		}
	}

	/**
	 * Push messages first raise a notification when flagged, then go out as a broadcast whose
	 * action is the message's intent type, tagged with the package name as category and carrying
	 * the channel and the raw payload. Every message type is then posted on the event bus only if
	 * a subscriber exists for its exact class.
	 */
	public final void broadcastMessage(ChabokMessage message , String messageString){
		if(message instanceof PushMessage){
			if(((PushMessage) message).isNotify()){
				AdpPushClient.get().notifyNewMessage((PushMessage) message);
			}
			Intent intent = new Intent();
			intent.setAction(message.getIntentType());

			intent.addCategory(context.getPackageName());
			intent.putExtra("com.lorredex.push.client.MSGRECVD_TOPIC", message.getChannel());
			intent.putExtra("com.lorredex.push.client.MSGRECVD_MSGBODY",messageString);

			context.sendBroadcast(intent);

		}
		if (eventBus.hasSubscriberForEvent(message.getClass())) 
		{
			eventBus.post(message);
		}
	}

	/**
	 * Clears the dirty flag that buildSubscriptions checks, so its next call returns an empty
	 * array until the flag is set again.
	 */
	public static void clearSubscriptionDirty(PushServiceManager service) {
		InstallationHelper.setSubscriptionDirty(service.context, false);
	}

	/**
	 * Posts the delivered payload as a PublishDelivered pair; payloads that are not JSON objects,
	 * and tokens whose message cannot be read, are only printed.
	 */
	public static void notifyPublishDelivered(PushServiceManager service, org.eclipse.paho.client.mqttv3.IMqttDeliveryToken token) 
	{
		try 
		{
			if (token.getMessage() != null) 
			{
				byte[] pay = token.getMessage().getPayload();

				String data = new String(pay);
				org.json.JSONObject json = new org.json.JSONObject(data);
				EventStatusPair pair = new EventStatusPair(json, ClientEvent.PublishDelivered);

				service.eventBus.post(pair);
			}
		} catch (org.eclipse.paho.client.mqttv3.MqttException e) 
		{
			e.printStackTrace();
		} catch (org.json.JSONException e) 
		{
			e.printStackTrace();
		}
	}

	public static boolean isScreenOn() 
	{
		return screenOn;
	}

	public static String getTag() 
	{
		return TAG;
	}

	public static boolean isCleanUp(PushServiceManager service) 
	{
		return service.cleanUp;
	}

	/**
	 * Joins the fourth and fifth topic segments; a topic with fewer than five segments throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static String extractTypeAndName(String topic) 
	{
		String[] topicSplit = topic.split("/");
		return topicSplit[3] + "/" + topicSplit[4];
	}

	public static boolean setScreenOn(boolean on) 
	{
		screenOn = on;
		return screenOn;
	}

	public static de.greenrobot.event.EventBus getEventBus(PushServiceManager service) 
	{
		return service.eventBus;
	}

	public static boolean isOnline(PushServiceManager service) 
	{
		return service.isNetworkConnected();
	}


	public static void cancelReconnectFor(PushServiceManager service) 
	{
		service.cancelReconnect();
	}

	/**
	 * Fifth topic segment, such as "m1" from "app/A/delivery/u1/m1"; fewer segments throw.
	 */
	public static String extractIdSegment(String topic) 
	{
		return topic.split("/")[4];
	}

	/**
	 * Screen-off gate for reconnects requested from outside; connectionLost applies the same check
	 * itself.
	 */
	public static void reconnectIfScreenOn(PushServiceManager pushServiceManager) {
		if(!PushServiceManager.isScreenOn()){
			Logger.info(TAG, "Ignore reconnects when screen is off");
			return;
		}
		pushServiceManager.reconnect();
	}

	public static void cancelReconnectNow(PushServiceManager pushServiceManager) {
		pushServiceManager.cancelReconnect();
	}

	/**
	 * Scans the running services for the PushService class name; on newer Android versions
	 * getRunningServices reports only the caller's own services, which still includes PushService
	 * when it runs in this app.
	 */
	public static boolean isRunning(Context context) 
	{
		ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) 
		{
			if (PushService.class.getName().equals(service.service.getClassName())) 
			{
				return true;
			}
		}
		return false;
	}

}
