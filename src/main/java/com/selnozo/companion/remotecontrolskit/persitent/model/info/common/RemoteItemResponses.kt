/*
 * Models each outcome a remote control item can be in (loading, succeeded, initialized,
 * off-loading, or one of many failure kinds), with each outcome holding the RemoteItem it refers
 * to. Failures sit under Errors, which adds an optional numeric errorCode and two nested groups so
 * callers can match a whole family with one type check. withControlItem builds a new instance of
 * the same outcome type around a different item. The copy keeps the extra data: timeoutCommand for
 * Loading, startTime and waitTime for CarNotWokenUpRequest, and errorCode for any error.
 */
package com.selnozo.companion.remotecontrolskit.persitent.model.info.common

/**
 * Root of the hierarchy, and sealed, so every direct subtype is declared in this file. The item is
 * a val fixed at construction, so moving an outcome to another item means building a new object
 * through withControlItem rather than changing this one.
 */
sealed class RemoteItemResponses(val controlItem: RemoteItem) {
    /**
     * The item under the name the home screen reads it by.
     */
    val feature: RemoteItem
        get() = controlItem

    /**
     * errorCode is null unless a subclass passes a value or a caller sets it later, since it is a
     * var. The error subclasses add no fields of their own, so callers tell them apart only by
     * type.
     */
    sealed class Errors(controlItem: RemoteItem, var errorCode: Int? = null) :
        RemoteItemResponses(controlItem) {
        class NotActivated(controlItem: RemoteItem) : Errors(controlItem)
        class DrivingMode(controlItem: RemoteItem) : Errors(controlItem)
        class LostConnection(controlItem: RemoteItem) : Errors(controlItem)
        class LowBatteryHV(controlItem: RemoteItem) : Errors(controlItem)
        class LowBatteryLV(controlItem: RemoteItem) : Errors(controlItem)
        class InFota(controlItem: RemoteItem) : Errors(controlItem)
        class InService(controlItem: RemoteItem) : Errors(controlItem)
        class NotMatchedProfile(controlItem: RemoteItem) : Errors(controlItem)
        class LockTimeByOwner(controlItem: RemoteItem) : Errors(controlItem)
        class LockTimeByDriver(controlItem: RemoteItem) : Errors(controlItem)
        class BcmAuthenticationFailed(controlItem: RemoteItem) : Errors(controlItem)
        class HaventLearntKey(controlItem: RemoteItem) : Errors(controlItem)
        class DoorNotClosedAndLocked(controlItem: RemoteItem) : Errors(controlItem)
        class WindowNotClosed(controlItem: RemoteItem) : Errors(controlItem)
        class SunroofNotClosed(controlItem: RemoteItem) : Errors(controlItem)
        class EcallActive(controlItem: RemoteItem) : Errors(controlItem)
        class Handbrake(controlItem: RemoteItem) : Errors(controlItem)
        class CarStateNotCorrect(controlItem: RemoteItem) : Errors(controlItem)
        class VehicleIsRunning(controlItem: RemoteItem) : Errors(controlItem)
        class CannotReqSTATTerminal(controlItem: RemoteItem) : Errors(controlItem)
        class CannotReqClimateKeepOn(controlItem: RemoteItem) : Errors(controlItem)
        class NotSecured(controlItem: RemoteItem) : Errors(controlItem)
        class CustomDriverControlling(controlItem: RemoteItem) : Errors(controlItem)
        class ValetModeOn(controlItem: RemoteItem) : Errors(controlItem)
        class CanSignalInvalid(controlItem: RemoteItem) : Errors(controlItem)
        class CanToR7Failed(controlItem: RemoteItem) : Errors(controlItem)
        class MhuNotOnlineAfterWakeup(controlItem: RemoteItem) : Errors(controlItem)
        class AdasWrongCommand(controlItem: RemoteItem) : Errors(controlItem)
        class AdasHandshakeFailed(controlItem: RemoteItem) : Errors(controlItem)
        class AdasWrongJsonFormat(controlItem: RemoteItem) : Errors(controlItem)
        class AdasWaitRPTimeout(controlItem: RemoteItem) : Errors(controlItem)
        class AdasMhuNotSendingRssi(controlItem: RemoteItem) : Errors(controlItem)
        class AdasXavierNotOnline(controlItem: RemoteItem) : Errors(controlItem)
        class ActuatorError(controlItem: RemoteItem) : Errors(controlItem)
        class BcmKeyCorrupt(controlItem: RemoteItem) : Errors(controlItem)
        class CarIsCharging(controlItem: RemoteItem) : Errors(controlItem)
        class InvalidOperation(controlItem: RemoteItem) : Errors(controlItem)
        class SendToMhuFail(controlItem: RemoteItem) : Errors(controlItem)
        class FeatureNotSupported(controlItem: RemoteItem) : Errors(controlItem)
        class EcuAckNotCorrected(controlItem: RemoteItem) : Errors(controlItem)
        class WakeR7Failed(controlItem: RemoteItem) : Errors(controlItem)
        class WakeNmFailed(controlItem: RemoteItem) : Errors(controlItem)
        class CommandTimeout(controlItem: RemoteItem) : Errors(controlItem)
        class VF5CarStateNotCorrect(controlItem: RemoteItem) : Errors(controlItem)
        class WindowWarning(controlItem: RemoteItem) : Errors(controlItem)
        class WindowAckNotCorrect(controlItem: RemoteItem) : Errors(controlItem)

        /**
         * Groups the remote parking failures so one is RemoteParkingError check matches the whole
         * family, while each case still has its own type.
         */
        sealed class RemoteParkingError(controlItem: RemoteItem) : Errors(controlItem) {
            class SomethingWrong(controlItem: RemoteItem) : RemoteParkingError(controlItem)
            class WrongCommandReq(controlItem: RemoteItem) : RemoteParkingError(controlItem)
            class WakeCarFailed(controlItem: RemoteItem) : RemoteParkingError(controlItem)
            class HandshakeFailed(controlItem: RemoteItem) : RemoteParkingError(controlItem)
            class SendCANFailed(controlItem: RemoteItem) : RemoteParkingError(controlItem)
            class WaitRPStatusTimeout(controlItem: RemoteItem) : RemoteParkingError(controlItem)
            class WrongJsonFormat(controlItem: RemoteItem) : RemoteParkingError(controlItem)
            class MhuNotOnline(controlItem: RemoteItem) : RemoteParkingError(controlItem)
            class MhuNotSendRssi(controlItem: RemoteItem) : RemoteParkingError(controlItem)
            class XavierNotOnline(controlItem: RemoteItem) : RemoteParkingError(controlItem)
        }

        /**
         * Groups the failures to wake the car in the same way as RemoteParkingError, so one type
         * check covers all three cases.
         */
        sealed class CarNotWokenUpError(controlItem: RemoteItem) : Errors(controlItem) {
            class EsimNotFound(controlItem: RemoteItem) : CarNotWokenUpError(controlItem)
            class TooMuchSmsSent(controlItem: RemoteItem) : CarNotWokenUpError(controlItem)
            class NoResponse(controlItem: RemoteItem) : CarNotWokenUpError(controlItem)
        }

        class Others(controlItem: RemoteItem) : Errors(controlItem)
        /**
         * Timeout is the only error declared here that starts with errorCode 0 instead of null.
         * withControlItem still overwrites that 0 with the code of the instance being copied.
         */
        class Timeout(controlItem: RemoteItem) : Errors(controlItem, errorCode = 0)
        class NotSupportFeature(controlItem: RemoteItem) : Errors(controlItem)
        class OnlyControlledFromCar(controlItem: RemoteItem) : Errors(controlItem)

    }

    /**
     * Open so that CarNotWokenUpRequest can count as a loading state. timeoutCommand is an
     * optional Long and is null when the caller leaves it out.
     */
    open class Loading(
        controlItem: RemoteItem,
        val timeoutCommand: Long? = null,
    ) : RemoteItemResponses(controlItem)

    /**
     * A loading state that also records startTime and waitTime. It calls Loading with only the
     * item, so its timeoutCommand is always null.
     */
    class CarNotWokenUpRequest(
        controlItem: RemoteItem,
        val startTime: Long,
        val waitTime: Long
    ) : Loading(controlItem)

    /**
     * Success, Initialized and OffLoading carry nothing but the item, so copying one only needs
     * the new item.
     */
    class Success(controlItem: RemoteItem) : RemoteItemResponses(controlItem)

    class Initialized(controlItem: RemoteItem) : RemoteItemResponses(controlItem)

    class OffLoading(controlItem: RemoteItem) : RemoteItemResponses(controlItem)

    /**
     * Returns a fresh object of the same concrete type as this one, bound to the given item, and
     * leaves this object unchanged. Type-specific fields come from this object: timeoutCommand for
     * Loading, startTime and waitTime for CarNotWokenUpRequest, and errorCode for errors. Because
     * the result is a new instance, comparing it by reference with the original never matches.
     */
    fun withControlItem(controlItem: RemoteItem): RemoteItemResponses {
        /**
         * This when is an expression over a sealed type, so the compiler forces it to cover every
         * subclass: a new outcome type fails to build until it gets a branch here. Branch order
         * matters for the Loading family. The CarNotWokenUpRequest branch has to stay above the is
         * Loading branch, because a CarNotWokenUpRequest is also a Loading and the first matching
         * branch wins. If it were moved below, the copy would become a plain Loading and lose
         * startTime and waitTime. Any other subclass of the open Loading class falls into the
         * Loading branch and is copied as a plain Loading.
         */
        var newRes = when (this) {
            is Errors.NotActivated -> Errors.NotActivated(controlItem)
            is Errors.BcmKeyCorrupt -> Errors.BcmKeyCorrupt(controlItem)
            is Errors.CarIsCharging -> Errors.CarIsCharging(controlItem)
            is Errors.InvalidOperation -> Errors.InvalidOperation(controlItem)
            is Errors.SendToMhuFail -> Errors.SendToMhuFail(controlItem)
            is Errors.FeatureNotSupported -> Errors.FeatureNotSupported(controlItem)
            is Errors.EcuAckNotCorrected -> Errors.EcuAckNotCorrected(controlItem)
            is Errors.WakeR7Failed -> Errors.WakeR7Failed(controlItem)
            is Errors.WakeNmFailed -> Errors.WakeNmFailed(controlItem)
            is Errors.CommandTimeout -> Errors.CommandTimeout(controlItem)
            is Errors.VF5CarStateNotCorrect -> Errors.VF5CarStateNotCorrect(controlItem)
            is Errors.WindowWarning -> Errors.WindowWarning(controlItem)
            is Errors.WindowAckNotCorrect -> Errors.WindowAckNotCorrect(controlItem)
            is OffLoading -> OffLoading(controlItem)
            is Errors.DrivingMode -> Errors.DrivingMode(controlItem)
            is Errors.LostConnection -> Errors.LostConnection(controlItem)
            is Errors.NotSupportFeature -> Errors.NotSupportFeature(controlItem)
            is Errors.InFota -> Errors.InFota(controlItem)
            is Errors.InService -> Errors.InService(controlItem)
            is Errors.ValetModeOn -> Errors.ValetModeOn(controlItem)
            is Errors.BcmAuthenticationFailed -> Errors.BcmAuthenticationFailed(controlItem)
            is Errors.DoorNotClosedAndLocked -> Errors.DoorNotClosedAndLocked(controlItem)
            is Errors.HaventLearntKey -> Errors.HaventLearntKey(controlItem)
            is Errors.LowBatteryHV -> Errors.LowBatteryHV(controlItem)
            is Errors.LowBatteryLV -> Errors.LowBatteryLV(controlItem)
            is Errors.LockTimeByDriver -> Errors.LockTimeByDriver(controlItem)
            is Errors.LockTimeByOwner -> Errors.LockTimeByOwner(controlItem)
            is Errors.CannotReqSTATTerminal -> Errors.CannotReqSTATTerminal(controlItem)
            is Errors.CannotReqClimateKeepOn -> Errors.CannotReqClimateKeepOn(controlItem)
            is Errors.VehicleIsRunning -> Errors.VehicleIsRunning(controlItem)
            is Errors.CanToR7Failed -> Errors.CanToR7Failed(controlItem)
            is Errors.MhuNotOnlineAfterWakeup -> Errors.MhuNotOnlineAfterWakeup(controlItem)
            is Errors.AdasHandshakeFailed -> Errors.AdasHandshakeFailed(controlItem)
            is Errors.AdasMhuNotSendingRssi -> Errors.AdasMhuNotSendingRssi(controlItem)
            is Errors.AdasWaitRPTimeout -> Errors.AdasWaitRPTimeout(controlItem)
            is Errors.AdasWrongJsonFormat -> Errors.AdasWrongJsonFormat(controlItem)
            is Errors.AdasWrongCommand -> Errors.AdasWrongCommand(controlItem)
            is Errors.AdasXavierNotOnline -> Errors.AdasXavierNotOnline(controlItem)
            is Errors.ActuatorError -> Errors.ActuatorError(controlItem)
            is Errors.Others -> Errors.Others(controlItem)
            is Errors.Timeout -> Errors.Timeout(controlItem)
            is CarNotWokenUpRequest -> CarNotWokenUpRequest(
                controlItem,
                startTime,
                waitTime
            )
            is Errors.CarNotWokenUpError.EsimNotFound -> Errors.CarNotWokenUpError.EsimNotFound(controlItem)
            is Errors.CarNotWokenUpError.TooMuchSmsSent -> Errors.CarNotWokenUpError.TooMuchSmsSent(controlItem)
            is Errors.CarNotWokenUpError.NoResponse -> Errors.CarNotWokenUpError.NoResponse(controlItem)
            is Errors.CarStateNotCorrect -> Errors.CarStateNotCorrect(
                controlItem
            )
            is Errors.CustomDriverControlling -> Errors.CustomDriverControlling(controlItem)
            is Errors.EcallActive -> Errors.EcallActive(controlItem)
            is Errors.Handbrake -> Errors.Handbrake(controlItem)
            is Errors.WindowNotClosed -> Errors.WindowNotClosed(controlItem)
            is Errors.SunroofNotClosed -> Errors.SunroofNotClosed(controlItem)
            is Errors.RemoteParkingError.SomethingWrong -> Errors.RemoteParkingError.SomethingWrong(controlItem)
            is Errors.RemoteParkingError.WrongCommandReq -> Errors.RemoteParkingError.WrongCommandReq(controlItem)
            is Errors.RemoteParkingError.WakeCarFailed -> Errors.RemoteParkingError.WakeCarFailed(controlItem)
            is Errors.RemoteParkingError.HandshakeFailed -> Errors.RemoteParkingError.HandshakeFailed(controlItem)
            is Errors.RemoteParkingError.SendCANFailed -> Errors.RemoteParkingError.SendCANFailed(controlItem)
            is Errors.RemoteParkingError.WaitRPStatusTimeout -> Errors.RemoteParkingError.WaitRPStatusTimeout(
                controlItem
            )
            is Errors.RemoteParkingError.WrongJsonFormat -> Errors.RemoteParkingError.WrongJsonFormat(controlItem)
            is Errors.RemoteParkingError.MhuNotOnline -> Errors.RemoteParkingError.MhuNotOnline(controlItem)
            is Errors.RemoteParkingError.MhuNotSendRssi -> Errors.RemoteParkingError.MhuNotSendRssi(controlItem)
            is Errors.RemoteParkingError.XavierNotOnline -> Errors.RemoteParkingError.XavierNotOnline(controlItem)
            is Loading -> Loading(controlItem, (this as? Loading)?.timeoutCommand)
            is Success -> Success(controlItem)
            is Errors.NotMatchedProfile -> Errors.NotMatchedProfile(controlItem)
            is Initialized -> Initialized(controlItem)
            is Errors.OnlyControlledFromCar -> Errors.OnlyControlledFromCar(controlItem)
            is Errors.CanSignalInvalid -> Errors.CanSignalInvalid(controlItem)
            is Errors.NotSecured -> Errors.NotSecured(controlItem)
        }
        /**
         * Constructors in the branches above take only the item, so the error code is copied here
         * afterwards. For example, an Others error with errorCode 42 moved to item B becomes
         * Others(B) with errorCode 42. A Timeout whose code was set to 7 keeps 7, not the 0 its
         * constructor gives. A null code stays null. Non-error outcomes skip this step.
         */
        if (newRes is Errors && this is Errors) {
            newRes.errorCode = errorCode
        }
        return newRes
    }

}
