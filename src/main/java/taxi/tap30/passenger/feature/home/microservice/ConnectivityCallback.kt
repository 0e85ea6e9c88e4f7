package taxi.tap30.passenger.feature.home.microservice

import android.net.ConnectivityManager
import android.net.Network
import app.home.viewmodel.ConnectionState
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.sendBlocking

/**
 * Callback class to register with connectivity Manager class ([android.net.ConnectivityManager])
 * as a Callback for networks change.
 */
class ConnectivityCallback(
    private val producer: ProducerScope<ConnectionState>
) :
    ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        // Blocks the connectivity callback thread until the channel accepts the value.
        producer.sendBlocking(ConnectionState.CONNECTED)
    }

    override fun onLost(network: Network) {

        super.onLost(network)
        // Sent for each lost network, without checking whether another one is still available.
        producer.sendBlocking(ConnectionState.DISCONNECT)
    }
}
