/*
 * Sealed hierarchy of remote control states, each carrying the RemoteControlItem it concerns
 * through the base constructor. The top-level states are Initialized, Loading, Errors and Success.
 * CarNotWokenUpRequest nests under Loading and CarNotWokenUpError under Errors, so a when over the
 * sealed classes can be exhaustive, and one is-check on a parent matches its whole group. Only
 * Loading is open; every other concrete state is a final class.
 */
package vn.selnozo.chargingkitapi.models

/**
 * controlItem is a public val on the base, so code holding any state can read its item without a
 * cast.
 */
sealed class RemoteControlResponse(val controlItem: RemoteControlItem) {
    class Initialized(controlItem: RemoteControlItem): RemoteControlResponse(controlItem)
    /**
     * Open so CarNotWokenUpRequest can subclass it; timeoutCommand is optional and defaults to
     * null.
     */
    open class Loading(controlItem: RemoteControlItem, val timeoutCommand: Long? = null): RemoteControlResponse(controlItem)
    /**
     * A Loading state whose timeoutCommand is always null, with its timing in startTime and
     * waitTime instead; an is Loading check also matches it.
     */
    class CarNotWokenUpRequest(
        controlItem: RemoteControlItem,
        val startTime: Long,
        val waitTime: Long
    ): Loading(controlItem, null)

    /**
     * errorCode is a var defaulting to null, and every subclass here passes null, so any code must
     * be assigned after construction.
     */
    sealed class Errors(controlItem: RemoteControlItem, var errorCode: Int? = null): RemoteControlResponse(controlItem) {
        class MhuNotOnlineAfterWakeup(controlItem: RemoteControlItem): Errors(controlItem, null)
        class NotSupportFeature(controlItem: RemoteControlItem): Errors(controlItem, null)
        class ActuatorError(controlItem: RemoteControlItem): Errors(controlItem, null)
        class Timeout(controlItem: RemoteControlItem): Errors(controlItem, null)
        class AdasXavierNotOnline(controlItem: RemoteControlItem): Errors(controlItem, null)
        class AdasWaitRPTimeout(controlItem: RemoteControlItem): Errors(controlItem, null)
        class AdasHandshakeFailed(controlItem: RemoteControlItem): Errors(controlItem, null)
        class LostConnection(controlItem: RemoteControlItem): Errors(controlItem, null)
        class AdasWrongCommand(controlItem: RemoteControlItem): Errors(controlItem, null)
        class AdasWrongJsonFormat(controlItem: RemoteControlItem): Errors(controlItem, null)
        class NotSecured(controlItem: RemoteControlItem): Errors(controlItem, null)
        class Handbrake(controlItem: RemoteControlItem): Errors(controlItem, null)
        class CustomDriverControlling(controlItem: RemoteControlItem): Errors(controlItem, null)
        class VehicleIsRunning(controlItem: RemoteControlItem): Errors(controlItem, null)
        class LowBatteryHV(controlItem: RemoteControlItem): Errors(controlItem, null)
        class LowBatteryLV(controlItem: RemoteControlItem): Errors(controlItem, null)
        class BcmAuthenticationFailed(controlItem: RemoteControlItem): Errors(controlItem, null)
        class EcallActive(controlItem: RemoteControlItem): Errors(controlItem, null)
        class CanToR7Failed(controlItem: RemoteControlItem): Errors(controlItem, null)
        class CanSignalInvalid(controlItem: RemoteControlItem): Errors(controlItem, null)
        class NotActivated(controlItem: RemoteControlItem): Errors(controlItem, null)
        class AdasMhuNotSendingRssi(controlItem: RemoteControlItem): Errors(controlItem, null)
        class InFota(controlItem: RemoteControlItem): Errors(controlItem, null)
        class HaventLearntKey(controlItem: RemoteControlItem): Errors(controlItem, null)
        class CannotReqSTATTerminal(controlItem: RemoteControlItem): Errors(controlItem, null)
        class CannotReqClimateKeepOn(controlItem: RemoteControlItem): Errors(controlItem, null)
        class InService(controlItem: RemoteControlItem): Errors(controlItem, null)
        class NotMatchedProfile(controlItem: RemoteControlItem): Errors(controlItem, null)
        class SunroofNotClosed(controlItem: RemoteControlItem): Errors(controlItem, null)
        class WindowNotClosed(controlItem: RemoteControlItem): Errors(controlItem, null)
        class DoorNotClosedAndLocked(controlItem: RemoteControlItem): Errors(controlItem, null)
        class LockTimeByDriver(controlItem: RemoteControlItem): Errors(controlItem, null)
        class OnlyControlledFromCar(controlItem: RemoteControlItem): Errors(controlItem, null)
        class LockTimeByOwner(controlItem: RemoteControlItem): Errors(controlItem, null)
        class ValetModeOn(controlItem: RemoteControlItem): Errors(controlItem, null)
        class DrivingMode(controlItem: RemoteControlItem): Errors(controlItem, null)
        class CarStateNotCorrect(controlItem: RemoteControlItem): Errors(controlItem, null)
        class Others(controlItem: RemoteControlItem): Errors(controlItem, null)

        /**
         * Sealed nested group: an is CarNotWokenUpError check covers these three subclasses, and
         * each still matches as Errors.
         */
        sealed class CarNotWokenUpError(controlItem: RemoteControlItem): Errors(controlItem, null) {
            class NoResponse(controlItem: RemoteControlItem): CarNotWokenUpError(controlItem)
            class TooMuchSmsSent(controlItem: RemoteControlItem): CarNotWokenUpError(controlItem)
            class EsimNotFound(controlItem: RemoteControlItem): CarNotWokenUpError(controlItem)

        }
    }
    /**
     * Success carries only the control item, with no error code or timing.
     */
    class Success(controlItem: RemoteControlItem): RemoteControlResponse(controlItem)
}
