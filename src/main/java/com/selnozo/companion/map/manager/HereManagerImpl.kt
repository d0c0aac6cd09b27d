/*
 * Shares one HERE SDK native engine among callers by counting start and stop calls. The first
 * start creates the shared engine with the given credentials and sets the map language, and the
 * stop that brings the count to zero disposes it. Routing and search engines are built on demand
 * and come back as null if construction throws. A BehaviorRelay carries validity, starting at
 * Initialized and switching to Valid with each location passed to setLocation.
 */
package com.selnozo.companion.map.manager

import android.content.Context
import com.here.sdk.core.LanguageCode
import com.here.sdk.core.engine.SDKNativeEngine
import com.here.sdk.core.engine.SDKOptions
import com.here.sdk.core.errors.InstantiationErrorException
import com.here.sdk.mapview.MapView
import com.here.sdk.routing.RoutingEngine
import com.here.sdk.search.SearchEngine
import com.jakewharton.rxrelay3.BehaviorRelay
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.map.model.MapLocation
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber

class HereManagerImpl(
    private val context: Context,
    private val accessKeyID: String,
    private val accessKeySecret: String
) : HEREManager {
    /**
     * Number of start calls not yet matched by a stop call.
     */
    private var referenceCount: Int = 0
    /**
     * New observers get the latest value at once: Initialized, or the last location set.
     */
    private val validityRelay = BehaviorRelay.createDefault<Validity<*>>(Validity.Initialized)

    override fun observeValidity(): Observable<Validity<*>> {
        return validityRelay
    }

    private fun disposeSdk() {
        Timber.d("dispose here sdk")
        SDKNativeEngine.getSharedInstance()?.dispose()
        SDKNativeEngine.setSharedInstance(null)
    }

    /**
     * Any failure is logged and yields null, so callers must handle a missing engine.
     */
    override fun createRoutingEngine(): RoutingEngine? {
        var routingEngine: RoutingEngine? = null
        try {
            routingEngine = RoutingEngine()
        } catch (e: InstantiationErrorException) {
            Timber.e("[HERE_LOGGER] Initialization of `RouteEngine` failed: ${e.error.name}")
        } catch (e: Throwable) {
            Timber.e("[HERE_LOGGER] Initialization of `RouteEngine` failed: ${e.localizedMessage}")
        }
        return routingEngine
    }

    override fun setLocation(location: MapLocation) {
        validityRelay.accept(Validity.Valid(location))
    }

    override fun createSearchEngine(): SearchEngine? {
        var searchEngine: SearchEngine? = null
        try {
            searchEngine = SearchEngine()
        } catch (e: InstantiationErrorException) {
            Timber.e("[HERE_LOGGER] Initialization of `SearchEngine` failed: ${e.error.name}")
        } catch (e: Throwable) {
            Timber.e("[HERE_LOGGER] Initialization of `SearchEngine` failed: ${e.localizedMessage}")
        }
        return searchEngine
    }

    override fun start() {
        // Counted even when the engine already exists, so each start needs its own stop. For
        // example, two starts followed by one stop keep the SDK alive.
        referenceCount++
        if (SDKNativeEngine.getSharedInstance() != null) {
            // Here SDK is already initialized.
            return
        }
        try {
            // Set your credentials for the HERE SDK.
            val options = SDKOptions(accessKeyID, accessKeySecret)
            SDKNativeEngine.makeSharedInstance(context, options)

            // Sets Vietnamese as the map's primary language.
            MapView.setPrimaryLanguage(LanguageCode.VI_VN)
        } catch (e: InstantiationErrorException) {
            Timber.d("[HERE_LOGGER] Initialization of HERE SDK failed: %s", e.error.name)
        } finally {
            Timber.d("[HERE_LOGGER] " + "Initialized")
        }
    }

    override fun stop() {
        referenceCount--
        if (referenceCount > 0) {
            return
        }
        disposeSdk()
    }
}
