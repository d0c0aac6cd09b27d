package com.selnozo.companion.core.managers

import io.reactivex.rxjava3.core.Observable

/**
 * Manage the network connection of the phone
 */
interface INetworkConnectionManager {
    fun observeConnectivity(): Observable<NetworkState>
    /**
     * Gives a one-off snapshot; use observeConnectivity to follow changes over time.
     */
    fun getNetworkState(): NetworkState
}
