package com.selnozo.companion.map.extensions

import com.here.sdk.core.GeoCoordinates
import com.here.sdk.core.threading.TaskHandle
import com.here.sdk.routing.CalculateRouteCallback
import com.here.sdk.routing.CarOptions
import com.here.sdk.routing.EVCarOptions
import com.here.sdk.routing.PedestrianOptions
import com.here.sdk.routing.RefreshRouteOptions
import com.here.sdk.routing.Route
import com.here.sdk.routing.RouteHandle
import com.here.sdk.routing.RoutingEngine
import com.here.sdk.routing.RoutingError
import com.here.sdk.routing.Waypoint
import com.selnozo.companion.core.managers.ExecutorManager
import com.selnozo.companion.map.model.MapLocation
import com.selnozo.companion.map.wrapper.routing.RouteResult
import com.selnozo.companion.map.wrapper.routing.RoutingOptions

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Awaits route calculations for a list of GeoCoordinates using the RoutingEngine.
 *
 * @param carOptions The car options for route calculation.
 * @param geoCoordinates Array of GeoCoordinates to calculate the route through.
 * @return List of calculated Route objects.
 * @throws Exception if the routing engine is null or if route calculation fails
 * (with the error name as the message).
 */
suspend fun RoutingEngine?.awaitCarRoute(
    carOptions: CarOptions,
    vararg geoCoordinates: GeoCoordinates
) = suspendCancellableCoroutine<List<Route>> { cont ->
    if (this == null) {
        // A null engine fails the coroutine with an exception whose message is the text
        // "InstantiationErrorException". The return keeps calculateRoute from being called on
        // null.
        cont.resumeWithException(Exception("InstantiationErrorException"))
        return@suspendCancellableCoroutine
    }
    // One waypoint per coordinate, in the order given. Passing no coordinates still calls the
    // engine with an empty list.
    val coords = geoCoordinates.map { Waypoint(it) }
    val task = calculateRoute(coords, carOptions, object : CalculateRouteCallback {
        override fun onRouteCalculated(routingError: RoutingError?, routes: MutableList<Route>?) {
            if (routingError != null) {
                // The routing error's enum name becomes the exception message, so callers can only
                // tell errors apart by that string.
                cont.resumeWithException(Exception(routingError.name))
            }
            routes?.let { cont.resume(it) }
        }
    })
    // This is registered after calculateRoute returns, so the task handle exists. Cancelling the
    // coroutine then cancels the routing task.
    cont.invokeOnCancellation { task.cancel() }
}

/**
 * Rx version: Calculates a car route given a list of locations and car options.
 * would be automatically canceled if disposed.
 *
 * @param locations List of MapLocation objects representing the route waypoints.
 * @param carOptions Optional CarOptions for route calculation.
 * @return Single emitting RouteResult with success or error.
 */
fun RoutingEngine?.rxCalculateCarRoute(
    locations: List<MapLocation>,
    carOptions: CarOptions?
): Single<RouteResult> {
    // Single.create defers the engine call to subscription time, so each subscribe starts a new
    // calculation. observeOn delivers the result on the ExecutorManager scheduler instead of the
    // SDK callback thread.
    return Single.create<RouteResult> { emitter ->
        runCarRouteCalculation(this, carOptions, locations, emitter)
    }.observeOn(ExecutorManager.scheduler)
}

/**
 * Helper function to run car route calculation logic.
 *
 * @param routingEngine The RoutingEngine instance to use.
 * @param carOptions Optional CarOptions for route calculation.
 * @param locations List of MapLocation objects representing the route waypoints.
 * @param emitter SingleEmitter to emit the result.
 */
private fun runCarRouteCalculation(
    routingEngine: RoutingEngine?,
    carOptions: CarOptions?,
    locations: List<MapLocation>,
    emitter: SingleEmitter<RouteResult>
) {
    // A missing engine is emitted as a successful RouteResult carrying the instantiation error
    // rather than through onError. Subscribers must inspect the result instead of relying on an
    // error path.
    if (routingEngine == null) {
        emitter.onSuccess(RouteResult(getInstantiationError()))
        return
    }

    // A null carOptions falls back to RoutingOptions.buildCarOptions(). The caller's options are
    // used as given otherwise.
    val options = carOptions ?: RoutingOptions.buildCarOptions()
    val routingHandle = routingEngine.calculateRoute(
        locations.map { Waypoint(it.coordinates) },
        options,
        emitCarRouteResult(emitter)
    )
    // Disposing the Single cancels the SDK task. If the callback already emitted, RxJava runs this
    // cancellable at once because the emitter is already disposed.
    emitter.setCancellable {
        cancelCarRouteTask(routingHandle)
    }
}

/**
 * Creates a callback for car route calculation results.
 *
 * @param emitter SingleEmitter to emit the result.
 * @return RouteResult with success or routing error.
 */
private fun emitCarRouteResult(emitter: SingleEmitter<RouteResult>) =
    { routingError: RoutingError?, routes: List<Route>? ->
        emitter.onSuccess(RouteResult(null, null, routingError, routes))
    }

/**
 * Cancels the car route calculation task.
 *
 * @param task TaskHandle to cancel.
 */
private fun cancelCarRouteTask(task: TaskHandle) {
    task.cancel()
}

/**
 * Rx version: Calculates an EV car route with the given locations and options.
 * would be automatically canceled if disposed.
 *
 * @param locations List of MapLocation objects representing the route waypoints.
 * @param evOptions EVCarOptions for EV route calculation.
 * @return Single emitting RouteResult with success or error.
 */
fun RoutingEngine?.rxCalculateEvRoute(locations: MutableList<MapLocation>, evOptions: EVCarOptions) : Single<RouteResult> =
    Single.create<RouteResult> { emitter ->
       runEvRouteCalculation(this, locations, evOptions, emitter)
    }.observeOn(ExecutorManager.scheduler)

/**
 * Helper function to run EV route calculation logic.
 *
 * @param routingEngine The RoutingEngine instance to use.
 * @param locations List of MapLocation objects representing the route waypoints.
 * @param evOptions EVCarOptions for EV route calculation.
 * @param emitter SingleEmitter to emit the result.
 */
private fun runEvRouteCalculation(
    routingEngine: RoutingEngine?,
    locations: MutableList<MapLocation>,
    evOptions: EVCarOptions,
    emitter: SingleEmitter<RouteResult>
) {
    // Same contract as the car path: a null engine yields a success carrying the instantiation
    // error.
    if (routingEngine == null) {
        emitter.onSuccess(RouteResult(getInstantiationError()))
        return
    }

    // Prepare the list of waypoints
    val waypoints = locations.map { Waypoint(it.coordinates) }

    // Start the route calculation with EV options
    val routingHandle = routingEngine.calculateRoute(
        waypoints,
        evOptions,
        emitEvRouteResult(emitter)
    )
    // Disposal cancels the EV calculation. Routing errors are never turned into onError; they
    // travel inside RouteResult with the routes list.
    emitter.setCancellable {
        cancelEvRouteTask(routingHandle)
    }
}

/**
 * Cancels the EV route calculation task.
 *
 * @param task TaskHandle to cancel.
 */
private fun cancelEvRouteTask(task: TaskHandle) {
    task.cancel()
}

/**
 * Creates a callback for EV route calculation results.
 *
 * @param emitter SingleEmitter to emit the result.
 * @return RouteResult with success or routing error.
 */
private fun emitEvRouteResult(emitter: SingleEmitter<RouteResult>) =
    { routingError: RoutingError?, routes: List<Route>? ->
        emitter.onSuccess(RouteResult(null, null, routingError, routes))
    }

/**
 * Rx version: Calculates a pedestrian route given a list of locations and pedestrian options.
 * would be automatically canceled if disposed.
 *
 * @param locations List of MapLocation objects representing the route waypoints.
 * @param pedestrianOptions PedestrianOptions for route calculation.
 * @return Single emitting RouteResult with success or error.
 */
fun RoutingEngine?.rxCalculatePedestrianRoute(
    locations: MutableList<MapLocation>,
    pedestrianOptions: PedestrianOptions?
) : Single<RouteResult> =
    Single.create<RouteResult> { emitter ->
        runPedestrianRouteCalculation(this, pedestrianOptions, locations, emitter)
    }.observeOn(ExecutorManager.scheduler)

/**
 * Helper function to run pedestrian route calculation logic.
 *
 * @param routingEngine The RoutingEngine instance to use.
 * @param pedestrianOptions Optional PedestrianOptions for route calculation.
 * @param locations List of MapLocation objects representing the route waypoints.
 * @param emitter SingleEmitter to emit the result.
 */
private fun runPedestrianRouteCalculation(
    routingEngine: RoutingEngine?,
    pedestrianOptions: PedestrianOptions?,
    locations: MutableList<MapLocation>,
    emitter: SingleEmitter<RouteResult>
) {
    // A null engine reports the instantiation error as a successful result, matching the other
    // routing calls.
    if (routingEngine == null) {
        emitter.onSuccess(RouteResult(getInstantiationError()))
        return
    }

    // A null pedestrianOptions falls back to RoutingOptions.buildPedestrianOptions().
    val options = pedestrianOptions ?: RoutingOptions.buildPedestrianOptions()
    val routingHandle = routingEngine.calculateRoute(
        locations.map { Waypoint(it.coordinates) },
        options,
        emitPedestrianRouteResult(emitter)
    )
    emitter.setCancellable {
        cancelPedestrianRouteTask(routingHandle)
    }
}

/**
 * Creates a callback for pedestrian route calculation results.
 *
 * @param emitter SingleEmitter to emit the result.
 * @return RouteResult with success or routing error.
 */
private fun emitPedestrianRouteResult(emitter: SingleEmitter<RouteResult>) =
    { routingError: RoutingError?, routes: List<Route>? ->
        emitter.onSuccess(RouteResult(null, null, routingError, routes))
    }

/**
 * Cancels the pedestrian route calculation task.
 *
 * @param task TaskHandle to cancel.
 */
private fun cancelPedestrianRouteTask(task: TaskHandle) {
    task.cancel()
}

/**
 * Rx version: Refreshes a route with a new departure location.
 * would be automatically canceled if disposed.
 *
 * @param newDeparture MapLocation for the new departure point.
 * @param routeHandle RouteHandle of the current route.
 * @param routeOptions RefreshRouteOptions for the refresh operation.
 * @return Single emitting RouteResult with success or error.
 */
fun RoutingEngine?.rxRefreshRoute(
    newDeparture: MapLocation,
    routeHandle: RouteHandle,
    routeOptions: RefreshRouteOptions
): Single<RouteResult> {
    // Deferred like the other calls: nothing reaches the engine until subscription, and results
    // are observed on the ExecutorManager scheduler.
    return Single.create<RouteResult> { emitter ->
        runRefreshRoute(this, newDeparture, routeHandle, routeOptions, emitter)
    }.observeOn(ExecutorManager.scheduler)
}

/**
 * Helper function to run refresh route logic.
 *
 * @param routingEngine The RoutingEngine instance to use.
 * @param newDeparture MapLocation for the new departure point.
 * @param routeHandle RouteHandle of the current route.
 * @param routeOptions RefreshRouteOptions for the refresh operation.
 * @param emitter SingleEmitter to emit the result.
 */
private fun runRefreshRoute(
    routingEngine: RoutingEngine?,
    newDeparture: MapLocation,
    routeHandle: RouteHandle,
    routeOptions: RefreshRouteOptions,
    emitter: SingleEmitter<RouteResult>
) {
    // A null engine yields the shared instantiation error without touching routeHandle.
    if (routingEngine == null) {
        emitter.onSuccess(RouteResult(getInstantiationError()))
        return
    }

    // Refreshing reuses the route identified by routeHandle and supplies only a new starting
    // waypoint. No other waypoints are rebuilt here.
    val routingHandle = routingEngine.refreshRoute(
        routeHandle,
        Waypoint(newDeparture.coordinates),
        routeOptions,
        emitRefreshRouteResult(emitter)
    )
    // Disposal cancels the refresh task, as with the calculate calls.
    emitter.setCancellable {
        cancelRefreshRouteTask(routingHandle)
    }
}

/**
 * Creates a callback for route refresh results.
 *
 * @param emitter SingleEmitter to emit the result.
 * @return RouteResult with success or routing error.
 */
private fun emitRefreshRouteResult(emitter: SingleEmitter<RouteResult>) =
    { routingError: RoutingError?, routes: List<Route>? ->
        emitter.onSuccess(RouteResult(null, null, routingError, routes))
    }

/**
 * Cancels the route refresh task.
 *
 * @param task TaskHandle to cancel.
 */
private fun cancelRefreshRouteTask(task: TaskHandle) {
    task.cancel()
}
