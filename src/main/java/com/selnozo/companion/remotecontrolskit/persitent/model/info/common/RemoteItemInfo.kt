/*
 * Base class for one remote-control feature. Subclasses supply the feature, three device key
 * aliases, a state map and a use-case text map, and this class turns raw values from the car into
 * typed errors and states. Raw Ints are looked up in errorMap or stateMap, and anything unknown or
 * not an Int becomes an Others response tied to remoteItem. The class also holds the Rx
 * subscription for a pending request and a skip-event flag that is set when that subscription is
 * cancelled. A timeout given in seconds is stored with 5000 ms removed, and that margin is added
 * back when the timeout is read.
 */
package com.selnozo.companion.remotecontrolskit.persitent.model.info.common

import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias
import io.reactivex.rxjava3.disposables.Disposable

abstract class RemoteItemInfo {
    /**
     * Handle of the request in flight; cancelSubscription disposes it and resets it to null.
     */
    var subscription: Disposable? = null
    /**
     * Milliseconds behind timeoutValue; it stays 0 until setTimeoutSecond gets a positive value.
     */
    private var timeoutSecondsRaw: Long = 0
    private var skipEvent = false

    abstract val remoteItem: RemoteItem

    abstract val primaryAlias: VehicleDeviceKeyAlias<*>
    abstract val secondaryAlias: VehicleDeviceKeyAlias<*>
    abstract val tertiaryAlias: VehicleDeviceKeyAlias<*>

    protected abstract val stateMap: Map<Int, RemoteItemStates>
    protected abstract val useCaseMap: Map<RemoteItemUseCases, Any?>

    /** Maps raw error codes reported by the car to their error responses */
    protected open val errorMap: Map<Int, RemoteItemResponses.Errors> by lazy {
        // Built lazily because every entry needs the abstract remoteItem, which a subclass
        // override cannot answer while the base class is still being constructed.
        buildMap {
            put(0x01, RemoteItemResponses.Errors.NotActivated(remoteItem))
            put(0x02, RemoteItemResponses.Errors.DrivingMode(remoteItem))
            put(0x03, RemoteItemResponses.Errors.LowBatteryHV(remoteItem))
            put(0x04, RemoteItemResponses.Errors.InFota(remoteItem))
            put(0x05, RemoteItemResponses.Errors.NotMatchedProfile(remoteItem))
            put(0x06, RemoteItemResponses.Errors.LockTimeByOwner(remoteItem))
            put(0x07, RemoteItemResponses.Errors.LockTimeByDriver(remoteItem))
            put(0x08, RemoteItemResponses.Errors.Others(remoteItem))

            put(0x09, RemoteItemResponses.Errors.InService(remoteItem))
            put(0x0A, RemoteItemResponses.Errors.BcmAuthenticationFailed(remoteItem))
            put(0x0B, RemoteItemResponses.Errors.LowBatteryLV(remoteItem))
            put(0x0C, RemoteItemResponses.Errors.HaventLearntKey(remoteItem))

            put(0x0D, RemoteItemResponses.Errors.DoorNotClosedAndLocked(remoteItem))
            put(0x0E, RemoteItemResponses.Errors.WindowNotClosed(remoteItem))
            put(0x0F, RemoteItemResponses.Errors.SunroofNotClosed(remoteItem))
            put(0x10, RemoteItemResponses.Errors.EcallActive(remoteItem))
            put(0x11, RemoteItemResponses.Errors.Handbrake(remoteItem))

            put(0x12, RemoteItemResponses.Errors.CarStateNotCorrect(remoteItem))
            put(0x13, RemoteItemResponses.Errors.VehicleIsRunning(remoteItem))
            put(0x14, RemoteItemResponses.Errors.CannotReqSTATTerminal(remoteItem))
            put(0x15, RemoteItemResponses.Errors.CannotReqClimateKeepOn(remoteItem))
            put(0x16, RemoteItemResponses.Errors.NotSecured(remoteItem))
            put(0x17, RemoteItemResponses.Errors.CustomDriverControlling(remoteItem))
            put(0x18, RemoteItemResponses.Errors.ValetModeOn(remoteItem))
            put(0x19, RemoteItemResponses.Errors.CanSignalInvalid(remoteItem))
            put(0x1A, RemoteItemResponses.Errors.CanToR7Failed(remoteItem))
            put(0x1B, RemoteItemResponses.Errors.MhuNotOnlineAfterWakeup(remoteItem))

            put(0x1C, RemoteItemResponses.Errors.AdasWrongCommand(remoteItem))
            put(0x1D, RemoteItemResponses.Errors.AdasHandshakeFailed(remoteItem))
            put(0x1E, RemoteItemResponses.Errors.AdasWrongJsonFormat(remoteItem))
            put(0x1F, RemoteItemResponses.Errors.AdasWaitRPTimeout(remoteItem))
            put(0x20, RemoteItemResponses.Errors.AdasMhuNotSendingRssi(remoteItem))
            put(0x21, RemoteItemResponses.Errors.AdasXavierNotOnline(remoteItem))
            put(0x22, RemoteItemResponses.Errors.ActuatorError(remoteItem))
        }
    }

    open fun toErrors(raw: Any): RemoteItemResponses.Errors {
        // Only an Int present in errorMap gets its specific error. For example, raw 0x0E gives
        // WindowNotClosed, raw 0x40 gives Others with errorCode 0x40, and a String gives Others
        // with errorCode null.
        return (raw as? Int).let { value ->
            (value?.let { errorMap.contains(it) } == true).let {
                if (it) errorMap[value] ?: RemoteItemResponses.Errors.Others(remoteItem) else
                    RemoteItemResponses.Errors.Others(remoteItem)
            }
        }.also {
            // The raw code is attached to every result, so callers can still see a number that had
            // no mapping.
            it.errorCode = (raw as? Int)
        }
    }

    /**
     * The flag is set before disposing, and the reference is then dropped, so a repeated call
     * finds nothing to dispose.
     */
    fun cancelSubscription(skipEvent: Boolean) {
        isSkipEvent = skipEvent
        subscription?.dispose()
        subscription = null
    }

    /**
     * Subclasses may override this to supply their own timeout; by default it reads and writes
     * timeoutSecondsRaw.
     */
    protected open var timeoutValue: Long
        get() = timeoutSecondsRaw
        set(value) {
            timeoutSecondsRaw = value
        }

    /**
     * Adds back the 5000 ms that setTimeoutSecond removed, with a floor of 10000 ms. For example,
     * 30 s stores 25000 and returns 30000, while 2 s stores -3000 and returns 10000.
     */
    fun getEffectiveTimeout(): Long = maxOf(10000, timeoutValue + 5000)

    var isSkipEvent: Boolean
        get() = skipEvent
        set(value) {
            skipEvent = value
        }

    /**
     * Convert [timeoutSecond] (seconds) to [timeoutValue] (in milliseconds)
     */
    fun setTimeoutSecond(timeoutSecond: Long) {
        // Zero or negative seconds are ignored, which leaves the previous timeoutValue in place.
        if (timeoutSecond > 0) {
            timeoutValue = timeoutSecond * 1000 - 5000
        }
    }

    open fun toStates(raw: Any): RemoteItemStates {
        // Works like toErrors but uses stateMap. An Int missing from the map, or any non-Int,
        // becomes Others holding the raw value as text; for example, 7 gives Others(remoteItem,
        // "7").
        return (raw as? Int).let { value ->
            (value?.let { stateMap.contains(it) } == true).let {
                if (it) stateMap[value] ?: RemoteItemStates.Others(remoteItem, "$value") else
                    RemoteItemStates.Others(remoteItem, "$raw")
            }
        }
    }

    fun getUseCaseText(useCase: RemoteItemUseCases): String =
        if (useCaseMap.contains(useCase)) "${useCaseMap[useCase]}" else "${useCase.defaultText ?: ""}"

    companion object
}
