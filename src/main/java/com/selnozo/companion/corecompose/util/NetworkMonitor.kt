/*
 * Reports connectivity as a cold Flow of Booleans. Each collector registers its own
 * default-network callback and gets the current state at once. It gets a fresh check whenever a
 * default network becomes available or is lost, and the callback is unregistered when collection
 * ends. Repeated equal values are dropped.
 */
package com.selnozo.companion.corecompose.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Tells whether the device is online, and each time that changes.
 */
interface NetworkMonitor {
    val isOnline: Flow<Boolean>
}

class ConnectivityManagerNetworkMonitor @Inject constructor(
    @ApplicationContext private val context: Context
) : NetworkMonitor {

    override val isOnline: Flow<Boolean> = callbackFlow {
        val manager = context.getSystemService(ConnectivityManager::class.java)
        // Online means the active network reports NET_CAPABILITY_INTERNET. A missing service, no
        // active network, or null capabilities all give false.
        fun current() = manager?.getNetworkCapabilities(manager.activeNetwork)
            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                trySend(current())
            }

            override fun onLost(network: Network) {
                trySend(current())
            }
        }
        manager?.registerDefaultNetworkCallback(callback)
        // Sends the state at registration so collectors do not wait for the first network change.
        trySend(current())
        awaitClose { manager?.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged()
}
