package com.selnozo.companion.core.managers

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.jakewharton.rxrelay3.BehaviorRelay
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import timber.log.Timber
import java.util.concurrent.TimeUnit
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NetworkConnectionManager @Inject constructor(@ApplicationContext private val context: Context) : INetworkConnectionManager {

    /**
     * A lazy property to access the device's ConnectivityManager.
     * This is used to perform actions or retrieve information about the device's current network connections.
     * The manager is fetched from the system services using the given context.
     */
    private val connectivityManagerLazy = lazy {
        // Created on first use, which happens in init when the callback is registered.
        createConnectivityManager()
    }

    /**
     * Define a network state relay to consume globally
     */
    private val networkStateRelay = BehaviorRelay.createDefault(NetworkState.UNAVAILABLE)

    /**
     * Carries only change pings. The state itself is re-read from the system after the debounce.
     */
    private val connectivitySubject = PublishSubject.create<Unit>()

    init {
        val networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                Timber.d("NetworkDebug: onAvailable")
                // Fires for any matching network, so AVAILABLE is set without checking which
                // network is active.
                networkStateRelay.accept(NetworkState.AVAILABLE)
            }

            override fun onCapabilitiesChanged(
                network: Network,
                networkCapabilities: NetworkCapabilities
            ) {
                super.onCapabilitiesChanged(network, networkCapabilities)
                Timber.d("NetworkDebug: onCapabilitiesChanged")
                connectivitySubject.onNext(Unit)
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                Timber.d("NetworkDebug: onLost")
                // Losing one network sets UNAVAILABLE at once. The debounced re-read restores
                // AVAILABLE if another network is still active.
                networkStateRelay.accept(NetworkState.UNAVAILABLE)
                connectivitySubject.onNext(Unit)
            }

            override fun onUnavailable() {
                super.onUnavailable()
                Timber.d("NetworkDebug: onUnavailable")
                networkStateRelay.accept(NetworkState.UNAVAILABLE)
                connectivitySubject.onNext(Unit)
            }
        }
        val builder = NetworkRequest.Builder()

        //set the transport types to WIFI and cellular
        builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // A network matches if it has either transport, so callbacks never fire for networks with
        // neither.
        builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)

        //Register the network callback
        getConnectivityManager().registerNetworkCallback(
            builder.build(),
            networkCallback
        )

        /**
         * Initiate a subscriber to handle connectivity change
         */
        connectivitySubject.debounce(1000, TimeUnit.MILLISECONDS)
            .doOnNext {
                // Runs 1000 ms after the last ping, so a burst of callbacks gives one system
                // query.
                networkStateRelay.accept(getNetworkState())
            }.subscribeSafelyOnNext()


        /**
         * Update the default state
         */
        networkStateRelay.accept(getNetworkState())
    }

    /**
     * Get the connectivity manager from the system services
     */
    private fun createConnectivityManager(): ConnectivityManager {
        return context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    private fun getConnectivityManager(): ConnectivityManager {
        return connectivityManagerLazy.value
    }

    override fun observeConnectivity(): Observable<NetworkState> {
        // Refreshes before returning so the replayed value is current. This also pushes the value
        // to existing subscribers.
        networkStateRelay.accept(getNetworkState())

        return networkStateRelay
    }

    /**
     * The network is available when the active network uses the WIFI or cellular transport.
     */
    override fun getNetworkState(): NetworkState {
        // Reads the system service directly and tolerates it being null.
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val networkCapabilities = connectivityManager?.getNetworkCapabilities(connectivityManager.activeNetwork)
        val networkState = when {
            // Checks transport only, so a connected network without internet access still counts
            // as AVAILABLE.
            networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true -> NetworkState.AVAILABLE
            networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true -> NetworkState.AVAILABLE
            else -> NetworkState.UNAVAILABLE
        }
        return networkState
    }
}
