/*
 * Opens a Socket.IO websocket when a status stream reports Connected, closes it on Disconnected,
 * and republishes incoming event payloads as a Flow. create starts the service, onStart calls
 * initialize, and initialize subscribes to the status stream a single time. connect builds the
 * socket with a token, agent and channels query and registers one listener per configured event
 * name. Listeners acknowledge events that carry an Ack and push the first JSONObject argument into
 * a conflated channel; the error event instead triggers a disconnect, a five-second wait and a
 * fresh connect. The socket field is shared by connect, disconnect and these listeners.
 */
package app.socket.di

import android.util.Log
import app.account.AccountStore
import app.common.dispatch.DispatcherProvider
import app.service.base.BaseService
import app.socket.api.SocketAgentFactory
import app.socket.api.SocketEventName
import app.socket.api.SocketEventSource
import app.socket.api.SocketStatusProvider
import com.google.gson.Gson
import io.socket.client.Ack
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import org.json.JSONObject
import taxi.tapsi.socket.core.SocketAgent
import taxi.tapsi.socket.core.SocketConnectionStatus
import taxi.tapsi.socket.core.SocketEventData
import taxi.tapsi.socket.core.SocketHeatlhCheckDto
import taxi.tapsi.socket.core.SocketUrl
import taxi.tapsi.socket.passenger.SocketSubscribedChannels
import java.util.concurrent.TimeUnit

class SocketMicroService(
    private val getSocketConnectionStatus: SocketStatusProvider,
    private val gson: Gson,
    private val socketUrl: SocketUrl,
    private val socketAgentProvider: SocketAgentFactory,
    private val accountManager: AccountStore,
    private val okHttpClient: OkHttpClient,
    private val socketEvents: List<SocketEventName>,
    dispatcherProvider: DispatcherProvider
) : BaseService(dispatcherProvider), SocketEventSource {

    /**
     * Null means no socket has been built; connect reuses a non-null socket and disconnect clears
     * it.
     */
    private var socket: Socket? = null

    /**
     * Once set, this job is never cleared, so every later initialize call returns early and the
     * status stream has a single collector.
     */
    private var initializeJob: Job? = null
    /**
     * Conflated, so it holds only the newest event and a slow collector skips earlier ones.
     */
    private val eventChannel = ConflatedBroadcastChannel<SocketEventData>()

    override fun create() {
        super.create()
        start()
    }

    override fun onStart() {
        initialize()
    }

    override fun onStop() {
        // no op
    }

    /**
     * Drops an event that equals the one just before it, judged by SocketEventData equality.
     */
    override fun events(): Flow<SocketEventData> = eventChannel.asFlow().distinctUntilChanged()

    fun initialize() {
        if (initializeJob != null) {
            return
        }
        Log.i(TAG, "Initialized")
        initializeJob = launch {
            // Connection statuses other than Connected and Disconnected are ignored.
            getSocketConnectionStatus.socketStatusStream().collectLatest { event ->
                when (event) {
                    SocketConnectionStatus.Disconnected -> disconnect()
                    is SocketConnectionStatus.Connected -> connect()
                    else -> {

                    }
                }
            }
        }
    }

    fun connect() {
        Log.i(TAG, "Connect event received")
        // An existing socket is reconnected as is, so it keeps the query and token it was built
        // with.
        if (socket != null) {
            if (!socket!!.connected()) {
                Log.i(TAG, "Connect event received: Socket existed and needs reconnection")
                socket?.connect()
            } else {
                Log.i(TAG, "Connect event received: Socket existed and was connected")
            }
            return
        }
        Log.i(TAG, "Connect event received: Socket did not exist")

        // Throws if no auth token is stored when a Connected status arrives.
        val query = buildQuery(
            token = accountManager.authToken!!,
            agent = socketAgentProvider.createSocketAgent()
        )

        val client = okHttpClient.newBuilder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(1, TimeUnit.MINUTES)
            .readTimeout(1, java.util.concurrent.TimeUnit.MINUTES)
            .build()

        val socketIOOptions = IO.Options().apply {
            reconnection = true
            // Reconnection waits start at 1 second and grow to at most 5 seconds; the 20000 ms
            // timeout matches the 20-second OkHttp connect timeout.
            reconnectionDelay = 1000
            reconnectionDelayMax = 5000
            timeout = 20000
            forceNew = true
            transports = arrayOf("websocket")
        }

        // These calls set defaults on IO itself, so they also apply to any socket created later.
        IO.setDefaultOkHttpWebSocketFactory(client)
        IO.setDefaultOkHttpCallFactory(client)


        socketIOOptions.query = query

        socket = IO.socket(
            socketUrl.url,
            socketIOOptions,
        )

        // Listeners are attached before connect, so events arriving right after the handshake are
        // not missed.
        registerEventListeners()
        socket?.connect()
    }

    fun disconnect() {
        Log.i(TAG, "Disconnected")
        // off() removes every listener on the socket, so no callback fires once teardown begins.
        unregisterEventListeners()
        socket?.disconnect()
        socket = null
    }

    private fun registerEventListeners() {
        socketEvents.forEach { socketEvent ->
            socket?.on(socketEvent.eventName, SocketEventCallback(socketEvent, this))
        }
    }

    private fun unregisterEventListeners() {
        socket?.off()
    }

    private fun buildQuery(token: String, agent: SocketAgent): String {
        // The query comes out as agent=<agent JSON>&token=<token>&channels=<channels JSON>.
        return "agent=${gson.toJson(agent)}&token=$token&channels=${
            gson.toJson(
                SocketSubscribedChannels()
            )
        }"
    }

    /**
     * Runs in the service scope. Disconnecting first clears the socket, so the connect after 5
     * seconds builds a new one with the current token.
     */
    private fun reconnect() {
        launch {
            Log.i(TAG, "Reconnecting due to error")
            disconnect()
            delay(5_000)
            connect()
        }
    }

    private class SocketEventCallback(
        private val socketEvent: SocketEventName,
        private val service: SocketMicroService
    ) : Emitter.Listener {
        override fun call(vararg args: Any?) {
            Log.i("Socket received for $socketEvent:", args.contentToString())
            // Error events only trigger a reconnect and never reach the event channel.
            if (socketEvent == SocketEventName.ErrorV1Event.INSTANCE) {
                service.reconnect()
            } else {
                // the acknowledgement callback, if any, is the last Ack among the arguments
                val ackCallback = args.lastOrNull { it is Ack } as? Ack
                if (ackCallback != null) {
                    println("Socket Connection: Sending ack for ${socketEvent.eventName}")
                    // An exception thrown while acknowledging is caught and ignored, so it never
                    // stops the event from being forwarded.
                    runCatching {
                        ackCallback.call(
                            service.gson.toJson(
                                SocketHeatlhCheckDto(
                                    System.currentTimeMillis()
                                )
                            )
                        )
                    }
                }
                runCatching {
                    // Only the first argument is used, and only when it is a JSONObject; any other
                    // payload is not forwarded.
                    val ride = (args.getOrNull(0) as? JSONObject)
                    if (ride != null)
                        service.eventChannel.offer(SocketEventData(socketEvent, ride))
                }.onFailure {
                    it.printStackTrace()
                    Log.e("Socket Connection", args.contentToString())
                }
            }
        }

    }

    companion object {
        private const val TAG = "Socket connection"
    }
}
