package taxi.tap30.passenger.feature.home.microservice

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import app.home.viewmodel.ConnectionState
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.sendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Micro-service that holds and provides information about app's network connection state.
 *
 * It provides network connection changes in two ways:
 *  - Through a function that immediately returns current connection state ([getCurrentStatus])
 *  - Through a Flow that provides network status change ([getStatusFlow])
 */
class NetworkStatusMicroService(
    private val context: Context
) {


    /**
     * Handler running on its own thread, used to deliver connectivity broadcasts.
     */
    private val handler: Handler by lazy {
        // Started on first use and kept for the service's lifetime, so receiver callbacks run off
        // the main thread, where sendBlocking may wait without stalling the UI.
        val handlerThread = HandlerThread("Network Handler Thread")
        handlerThread.start()
        Handler(handlerThread.looper)
    }
    /**
     * Connectivity manager to get network connectivity
     */
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * Connectivity intent filter to use for registering a broadcast receiver.
     */
    private val connectivityFilter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")

    /**
     * Flow that gives you current network status and its changes if SDK version of device is below 23. Lower than Marshmallow.
     *
     * @return A Flow that provides device's network connection state.
     */
    @SuppressLint("MissingPermission")
    private fun connectivityReceiverFlow(): Flow<ConnectionState> {
        // Each collection registers its own receiver, so every collector gets its own stream.
        return callbackFlow {
            val networkReceiver = object : BroadcastReceiver() {
                @SuppressLint("MissingPermission")
                override fun onReceive(context: Context, intent: Intent) {
                    // The active network counts as connected only when it reports isConnected,
                    // matching the check used by isNetworkConnected below Marshmallow.
                    if (connectivityManager.activeNetworkInfo?.isConnected == true) {
                        Log.d(
                            this@NetworkStatusMicroService.javaClass.name,
                            "The connectivity status of device changed to connect from network receiver."
                        )
                        // Blocks the handler thread until the channel accepts the value.
                        sendBlocking(ConnectionState.CONNECTED)
                    } else {
                        Log.d(
                            this@NetworkStatusMicroService.javaClass.name,
                            "The connectivity status of device changed to disconnect from network receiver."
                        )
                        sendBlocking(ConnectionState.DISCONNECT)
                    }
                }
            }

            // The connectivity broadcast is sticky, so registering delivers the current state at
            // once. The application context keeps the receiver independent of the caller's
            // lifecycle.
            context.applicationContext.registerReceiver(
                networkReceiver,
                connectivityFilter,
                null,
                handler
            )

            // Keeps the flow open until the collector cancels; unregistering here prevents a
            // leaked receiver.
            awaitClose {
                Log.d(this@NetworkStatusMicroService.javaClass.name, "The network receiver has been unregistered.")
                context.applicationContext.unregisterReceiver(networkReceiver)
            }
        }

    }

    /**
     * Flow that gives you current network status and its changes if SDK version of device is equal or greater than 23. Marshmallow.
     *
     * @return A Flow that provides device's network connection state.
     */
    @SuppressLint("MissingPermission", "NewApi")
    private fun networkCallbackFlow(): Flow<ConnectionState> = callbackFlow {

        // Follows only the system default network. onAvailable fires on registration when one
        // exists, which supplies the initial state; with no network, nothing is emitted until one
        // appears.
        val networkCallback = ConnectivityCallback(this)
        connectivityManager.registerDefaultNetworkCallback(networkCallback)

        awaitClose {
            connectivityManager.unregisterNetworkCallback(
                networkCallback
            )
        }
    }

    /**
     * Checks whether the active network uses a cellular or Wi-Fi transport.
     */
    @SuppressLint("MissingPermission")
    private fun isNetworkConnected(): Boolean {
        // Only cellular or Wi-Fi count, so a network with any other transport alone reports false.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            connectivityManager.activeNetwork?.let { network ->
                connectivityManager.getNetworkCapabilities(network)?.let { networkCapabilities ->
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                } ?: false
            } ?: false
        } else {
            // No active network means disconnected.
            connectivityManager.activeNetworkInfo?.let {
                it.isConnected
            } ?: false
        }
    }

    /**
     * Function that immediately returns current network connection state.
     *
     * @return Current device connection state.
     */
    fun getCurrentStatus(): ConnectionState {
        // A one-off snapshot; later changes need getStatusFlow.
        return if (isNetworkConnected()) ConnectionState.CONNECTED else ConnectionState.DISCONNECT
    }

    /**
     * Flow that gives you current network status and its changes, using network callbacks on SDK 23 (Marshmallow)
     * and above and a connectivity broadcast receiver below it.
     *
     * @return A Flow that provides device's network connection state.
     */
    fun getStatusFlow(): Flow<ConnectionState> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            networkCallbackFlow()
        } else {
            connectivityReceiverFlow()
        }
    }
}
