/*
 * Declares lifecycle, validity reporting and engine creation for the HERE SDK. start and stop
 * bracket use, and the create methods return null when an engine cannot be made.
 */
package com.selnozo.companion.map.manager

import com.here.sdk.routing.RoutingEngine
import com.here.sdk.search.SearchEngine
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.map.model.MapLocation
import io.reactivex.rxjava3.core.Observable

interface HEREManager {
    fun start()
    fun stop()
    fun observeValidity(): Observable<Validity<*>>
    fun createRoutingEngine(): RoutingEngine?
    fun setLocation(location: MapLocation)
    fun createSearchEngine(): SearchEngine?
}
