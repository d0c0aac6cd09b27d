package com.selnozo.companion.drivingassistKit.manager

import androidx.fragment.app.Fragment

import com.selnozo.companion.core.managers.IUserScopedManager
import com.selnozo.companion.drivingassistKit.persitent.model.RPJsonControlReq
import com.selnozo.companion.map.HEREPositioningProvider

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * Interface for coordinating driving assist state across features.
 */
interface IDrivingAssistManager : IUserScopedManager {
    fun getTtlMs(): Long

    /**
     * Returns the current safety radius.
     */
    fun getSafetyRadius(): Double

    /**
     * Returns the current distance to the summon target.
     */
    fun getDistanceMeters(): Double

    /**
     * Start the TTL loop.
     *
     * @param periodMs Period in milliseconds
     */
    fun startTTL(periodMs: Long = 100L)

    /**
     * Observe the remote connection state.
     */
    fun observeRemoteState(): Observable<*>

    /**
     * Observe the park assist state.
     */
    fun observeParkState(): Observable<*>

    /**
     * Observe the summon state.
     */
    fun observeSummonState(): Observable<*>

    /**
     * Observe current location updates.
     */
    fun observeLocation(): Observable<*>

    /**
     * Observe notification/error messages.
     */
    fun observeErrors(): Observable<*>

    /**
     * Observe progress text updates.
     */
    fun observeProgress(): Observable<*>

    /**
     * Clear session states for a new driving assist flow.
     */
    fun clearSession()

    /**
     * The result is nullable, so callers must treat null as a separate outcome from false.
     */
    fun requestSafetyCheck(
        fragment: Fragment,
        herePositioningProvider: HEREPositioningProvider,
        safetyRadiusInMeters: Double
    ): Boolean?
    /**
     * Send a control request to the vehicle.
     */
    fun sendControl(
        control: Controls,
        parkOption: RPJsonControlReq.ParkOption? = null,
        straightDirection: RPJsonControlReq.StraightDirection? = null,
        pressButtonState: RPJsonControlReq.PressButtonState? = null,
        parkOutMode: RPJsonControlReq.ParkOutMode? = null,
        parkOutDirection: RPJsonControlReq.ParkOutDirection? = null,
        summonType: RPJsonControlReq.SummonType? = null,
        summonLat: Float? = null,
        summonLong: Float? = null,
        summonVehicleLat: Float? = null,
        summonVehicleLong: Float? = null,
    )


    /**
     * Wake up the vehicle.
     */
    fun wakeUpVehicle(): Completable

    /**
     * An empty companion object, so extensions can be declared on IDrivingAssistManager.Companion.
     */
    companion object;

    /**
     * NO_REQUEST is first and so has ordinal 0. Add new constants at the end to keep existing
     * ordinals unchanged.
     */
    enum class Controls {
        NO_REQUEST,
        START_OR_RESUME,
        PAUSE,
        CANCEL,
        GET_CURRENT_LOCATION,
        LOCK_DOOR
    }
}
