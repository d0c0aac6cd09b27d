/*
 * Models the events the driving-assist screens react to: remote-control errors and remote parking
 * statuses. Vehicle status codes become singleton objects through the `from` lookups in
 * `ReqInfoDisplay` and `SelfPreconditionCheck`; those lookups return null unless the vehicle is
 * VF8 or VF9. `CAppSelfCheck` statuses have no code and no lookup. Each status then answers three
 * questions from fixed tables: which string resource describes it, whether it ends the session,
 * and whether a dialog can be shown for it.
 */
package com.selnozo.companion.drivingassistKit.persitent.model.event

import com.selnozo.companion.core.uiPrototype.base.VehicleType
import com.selnozo.companion.drivingassistKit.R
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemResponses
import timber.log.Timber

sealed class DrivingAssistEvents {
    /**
     * Wraps a remote-control error response so it travels through the same event type as the
     * parking statuses; it sits outside `ADASRemoteStatus`, so the resource and exit tables below
     * do not cover it.
     */
    data class RemoteControl(val resp: RemoteItemResponses.Errors) : DrivingAssistEvents()
    /**
     * Root of every parking status. Its member functions switch over all nested objects, so a
     * status added under any nested sealed class must also be added to both `when` tables, or they
     * stop compiling as exhaustive.
     */
    sealed class ADASRemoteStatus : DrivingAssistEvents() {
        companion object

        /**
         * Maps a status to the string resource for its dialog text, or null when it has none.
         * Several statuses share one string; for example, `RoadSlopeIsTooBig` and
         * `SlopeLargeToContinParkFunc` both map to the slope-too-large text.
         */
        fun getDescRes():Int?{
            return when(this){
                // Bare object names match by equality rather than `is`; for singleton objects both
                // forms select the same single case.
                ReqInfoDisplay.ZF.NoRequest -> null
                is ReqInfoDisplay.ZF.Timeout -> R.string.CA20101_ae_cancelled_time_expired
                is ReqInfoDisplay.ZF.GearIntervention -> R.string.CA20101_ae_cancelled_gear_engaged
                is ReqInfoDisplay.ZF.ThrottleIntervention -> R.string.CA20101_ae_cancelled_oedal_engaged
                is ReqInfoDisplay.ZF.SteeringWheelIntervention -> R.string.CA20101_ae_cancelled_wheel_engaged
                is ReqInfoDisplay.ZF.ElectronicHandbrakeInvnt -> R.string.CA20101_ae_cancelled_handbrake_engaged
                is ReqInfoDisplay.ZF.MainDrivingDoorIsOpened -> R.string.CA20101_ae_paused_door_opened
                is ReqInfoDisplay.ZF.ParkingTimesExceedsTheLimit -> R.string.CA20101_ae_cancelled_many_attempts
                is ReqInfoDisplay.ZF.RoadSlopeIsTooBig -> R.string.CA20101_ae_cancelled_slope_too_large
                is ReqInfoDisplay.ZF.ResumableInterruptExceedsLi -> R.string.CA20101_ae_cancelled_many_pauses
                is ReqInfoDisplay.ZF.AssociatedECUFailure -> R.string.CA20101_ae_cancelled_hardware_fault
                is ReqInfoDisplay.ZF.ParkingSpeedExceedsLimit -> R.string.CA20101_ae_cancelled_exceeded_speed
                is ReqInfoDisplay.ZF.ParkingSystemFailure -> R.string.CA20101_ae_cancelled_system_fault
                is ReqInfoDisplay.ZF.GearCannotBeSwitchedNormal -> R.string.CA20101_ae_cancelled_gear_not_engaged
                is ReqInfoDisplay.ZF.DriverTakesInitiativeToEx -> null
                is ReqInfoDisplay.ZF.VehicleCannotMove -> R.string.CA20101_ae_cancelled_immobile
                is ReqInfoDisplay.ZF.ObstacleIsDetected -> R.string.CA20101_ae_paused_obstacles_detected
                is ReqInfoDisplay.ZF.DriverSeatBeltIsLoosened -> null
                is ReqInfoDisplay.ZF.CoDriveDoorIsOpened -> R.string.CA20101_ae_cancelled_distane_exceeds_litmit
                is ReqInfoDisplay.ZF.ParkingSpaceIsLimited -> R.string.CA20101_ae_no_space
                is ReqInfoDisplay.ZF.TailgateIsOpened -> R.string.CA20101_ae_hatch_opened
                is ReqInfoDisplay.ZF.RightRearDoorIsOpened -> null
                is ReqInfoDisplay.ZF.LeftRearDoorIsOpened -> R.string.CA20101_ae_cancelled_sensor_low
                is ReqInfoDisplay.ZF.FrontHatchDoorIsOpened -> R.string.CA20101_ae_paused_hood_opened
                is ReqInfoDisplay.ZF.ParkingIsCompleted -> R.string.CA20101_ae_completed
                is ReqInfoDisplay.ZF.ParkingFailed -> R.string.CA20101_parking_failed
                is ReqInfoDisplay.ZF.RemoteConnectionIsInterrupted -> R.string.CA20101_ae_cancelled_no_connection
                is ReqInfoDisplay.ZF.PullUpTheEPBGetOff -> R.string.CA20101_ae_instrucgtions
                is ReqInfoDisplay.ZF.RemoteParkingHasStarted -> null
                is ReqInfoDisplay.ZF.SlopeLargeToContinParkFunc -> R.string.CA20101_ae_cancelled_slope_too_large
                is ReqInfoDisplay.ZF.SmHasStarted -> null
                is ReqInfoDisplay.ZF.CollisionHappens -> R.string.CA20101_ae_cancelled_collision
                // Entries for the precondition-check codes. The last four share one branch, and
                // all four yield null.
                SelfPreconditionCheck.ZF.NoRequest -> null
                is SelfPreconditionCheck.ZF.DoorIsOpen -> R.string.CA20101_ae_paused_door_opened
                is SelfPreconditionCheck.ZF.FrontHatchDoorIsOpen -> R.string.CA20101_ae_paused_hood_opened
                is SelfPreconditionCheck.ZF.TailgateIsOpen -> R.string.CA20101_ae_hatch_opened
                is SelfPreconditionCheck.ZF.RpParkingAssistSystemFailure -> R.string.CA20101_ae_cancelled_system_fault
                is SelfPreconditionCheck.ZF.RpRelatedActuatorFailure -> R.string.CA20101_ae_cancelled_hardware_fault
                is SelfPreconditionCheck.ZF.DistanceExceedsLimit -> R.string.CA20101_ae_cancelled_distane_exceeds_litmit
                is SelfPreconditionCheck.ZF.GearNotParkSystemExits -> R.string.CA20101_ae_gear_not_in_P
                is SelfPreconditionCheck.ZF.GearNotPark -> R.string.CA20101_change_gear_to_P
                is SelfPreconditionCheck.ZF.SlopeIsTooLarge,
                is SelfPreconditionCheck.ZF.TirePressureIsLow,
                is SelfPreconditionCheck.ZF.SmRelatedActuatorFailure,
                is SelfPreconditionCheck.ZF.SmParkingAssistSystemFailure -> null
                // Entries for statuses raised by the app's own checks, which come from neither
                // code lookup.
                CAppSelfCheck.DistanceExceedsLimit -> R.string.CA30503_the_car_is
                CAppSelfCheck.Aborted -> R.string.CA20101_ae_cancelled_many_pauses
                CAppSelfCheck.Failed -> R.string.CA20101_ae_cancelled_system_fault
                CAppSelfCheck.Timeout -> R.string.CA20101_ae_cancelled_time_expired
            }
        }
        /**
         * True only when both tables give a non-null value. In the tables as written, every status
         * with a null string also has a null exit flag. For example, `ObstacleIsDetected` gives a
         * string and `false`, so it can show a dialog, while `SmHasStarted` gives null twice, so
         * it cannot.
         */
        fun canShowDialog():Boolean{
            return this.getDescRes() != null && this.exitSession() != null
        }
        /**
         * Returns whether the status ends the session: true or false for statuses that get a
         * dialog, and null for those that do not. Door, hatch, tailgate and obstacle cases return
         * false, and most failure, intervention and completion cases return true.
         */
        fun exitSession():Boolean?{
            return when(this){
                ReqInfoDisplay.ZF.NoRequest -> null
                is ReqInfoDisplay.ZF.Timeout -> true
                is ReqInfoDisplay.ZF.GearIntervention -> true
                is ReqInfoDisplay.ZF.ThrottleIntervention-> true
                is ReqInfoDisplay.ZF.SteeringWheelIntervention -> true
                is ReqInfoDisplay.ZF.ElectronicHandbrakeInvnt -> true
                is ReqInfoDisplay.ZF.MainDrivingDoorIsOpened -> false
                is ReqInfoDisplay.ZF.ParkingTimesExceedsTheLimit -> true
                is ReqInfoDisplay.ZF.RoadSlopeIsTooBig -> true
                is ReqInfoDisplay.ZF.ResumableInterruptExceedsLi -> true
                is ReqInfoDisplay.ZF.AssociatedECUFailure -> true
                is ReqInfoDisplay.ZF.ParkingSpeedExceedsLimit -> true
                is ReqInfoDisplay.ZF.ParkingSystemFailure -> true
                is ReqInfoDisplay.ZF.GearCannotBeSwitchedNormal -> true
                is ReqInfoDisplay.ZF.DriverTakesInitiativeToEx -> null
                is ReqInfoDisplay.ZF.VehicleCannotMove -> true
                is ReqInfoDisplay.ZF.ObstacleIsDetected -> false
                is ReqInfoDisplay.ZF.DriverSeatBeltIsLoosened -> null
                is ReqInfoDisplay.ZF.CoDriveDoorIsOpened -> true
                is ReqInfoDisplay.ZF.ParkingSpaceIsLimited -> true
                is ReqInfoDisplay.ZF.TailgateIsOpened -> false
                is ReqInfoDisplay.ZF.RightRearDoorIsOpened -> null
                is ReqInfoDisplay.ZF.LeftRearDoorIsOpened -> true
                is ReqInfoDisplay.ZF.FrontHatchDoorIsOpened -> false
                is ReqInfoDisplay.ZF.ParkingIsCompleted -> true
                is ReqInfoDisplay.ZF.ParkingFailed -> true
                is ReqInfoDisplay.ZF.RemoteConnectionIsInterrupted -> false
                is ReqInfoDisplay.ZF.PullUpTheEPBGetOff -> false
                is ReqInfoDisplay.ZF.RemoteParkingHasStarted -> null
                is ReqInfoDisplay.ZF.SlopeLargeToContinParkFunc -> true
                is ReqInfoDisplay.ZF.SmHasStarted -> null
                is ReqInfoDisplay.ZF.CollisionHappens -> true
                SelfPreconditionCheck.ZF.NoRequest -> null
                is SelfPreconditionCheck.ZF.DoorIsOpen->  false
                is SelfPreconditionCheck.ZF.FrontHatchDoorIsOpen-> false
                is SelfPreconditionCheck.ZF.TailgateIsOpen-> false
                is SelfPreconditionCheck.ZF.RpParkingAssistSystemFailure-> true
                is SelfPreconditionCheck.ZF.RpRelatedActuatorFailure-> true
                is SelfPreconditionCheck.ZF.DistanceExceedsLimit-> true
                is SelfPreconditionCheck.ZF.GearNotParkSystemExits-> true
                is SelfPreconditionCheck.ZF.GearNotPark-> false
                is SelfPreconditionCheck.ZF.SlopeIsTooLarge-> null
                is SelfPreconditionCheck.ZF.TirePressureIsLow-> null
                is SelfPreconditionCheck.ZF.SmRelatedActuatorFailure-> null
                is SelfPreconditionCheck.ZF.SmParkingAssistSystemFailure-> null
                CAppSelfCheck.DistanceExceedsLimit -> false
                CAppSelfCheck.Aborted -> true
                CAppSelfCheck.Failed -> true
                CAppSelfCheck.Timeout -> true
            }
        }
        /**
         * True for both distance-limit statuses: the code-6 precondition object and the app-side
         * one. No `ReqInfoDisplay` object counts as out of range.
         */
        val isOutOfRange: Boolean get() = this is CAppSelfCheck.DistanceExceedsLimit || this is SelfPreconditionCheck.ZF.DistanceExceedsLimit
        /**
         * True only for the object built from code 24.
         */
        val isParkingCompleted: Boolean get() = this is ReqInfoDisplay.ZF.ParkingIsCompleted

        /**
         * Statuses from the info-display code, whose integer is kept in `code` for the lookup in
         * `from`.
         */
        sealed class ReqInfoDisplay(val code: Int) : ADASRemoteStatus() {
            companion object{
                // Returns the object with the given code for VF8/VF9, otherwise null.
                fun from(code:Int, marketingName: VehicleType.MarketingName?) : ReqInfoDisplay?{
                    // A null or any other marketing name skips the lookup and yields null, even
                    // when the code exists in `ZF`.
                    return if (marketingName == VehicleType.MarketingName.VF8 ||  marketingName == VehicleType.MarketingName.VF9) {
                        // Each call rebuilds the object list by Kotlin reflection.
                        // `objectInstance` is null for any subclass that is not an `object`, and
                        // `mapNotNull` drops such subclasses.
                        val subObjects: List<ZF> = try {
                            ZF::class.sealedSubclasses.mapNotNull { it.objectInstance }
                        } catch (e: Exception) {
                            // A reflection failure is only logged. The empty list that follows
                            // makes the lookup return null, as if the code were unknown.
                            Timber.e("sealedSubObjects: ${e.message}")
                            emptyList()
                        }
                        // Codes 0 to 31 are distinct, so at most one object matches. For example,
                        // from(16, VF8) gives `ObstacleIsDetected`, while from(40, VF9) gives
                        // null.
                        subObjects.firstOrNull { it.code == code }
                    } else null
                }
            }

            /**
             * Holds one object per display code, numbered 0 to 31 with no gaps; the lookup depends
             * on each number appearing only once.
             */
            sealed class ZF(code: Int): ReqInfoDisplay(code) {
                /**
                 * Code 0 has no string and no exit flag, so it never allows a dialog.
                 */
                object NoRequest : ZF(0)//no request
                object Timeout : ZF(1)
                object GearIntervention : ZF(2)
                object ThrottleIntervention : ZF(3)
                object SteeringWheelIntervention : ZF(4)
                object ElectronicHandbrakeInvnt : ZF(5)
                object MainDrivingDoorIsOpened : ZF(6)
                object ParkingTimesExceedsTheLimit : ZF(7)
                object RoadSlopeIsTooBig : ZF(8)
                object ResumableInterruptExceedsLi : ZF(9)
                object AssociatedECUFailure : ZF(10)
                object ParkingSpeedExceedsLimit : ZF(11)
                object ParkingSystemFailure : ZF(12)
                object GearCannotBeSwitchedNormal : ZF(13)
                object DriverTakesInitiativeToEx : ZF(14)
                object VehicleCannotMove : ZF(15)
                object ObstacleIsDetected : ZF(16)
                object DriverSeatBeltIsLoosened : ZF(17)
                object CoDriveDoorIsOpened : ZF(18)
                object ParkingSpaceIsLimited : ZF(19)
                object TailgateIsOpened : ZF(20)
                object RightRearDoorIsOpened : ZF(21)
                object LeftRearDoorIsOpened : ZF(22)
                object FrontHatchDoorIsOpened : ZF(23)
                object ParkingIsCompleted : ZF(24)
                object ParkingFailed : ZF(25)
                object RemoteConnectionIsInterrupted : ZF(26)
                object PullUpTheEPBGetOff : ZF(27)
                object RemoteParkingHasStarted : ZF(28)
                object SlopeLargeToContinParkFunc : ZF(29)
                object SmHasStarted : ZF(30)
                object CollisionHappens : ZF(31)
            }
        }
        /**
         * Statuses from the precondition-check code, looked up the same way as `ReqInfoDisplay`
         * but from their own set of codes.
         */
        sealed class SelfPreconditionCheck(val code: Int) : ADASRemoteStatus(){
            companion object{
                // Returns the object with the given code for VF8/VF9, otherwise null.
                fun from(code:Int, marketingName: VehicleType.MarketingName?) : SelfPreconditionCheck?{
                    // The same VF8/VF9 rule applies here; any other marketing name returns null
                    // before reflection runs.
                    return if (marketingName == VehicleType.MarketingName.VF8 ||  marketingName == VehicleType.MarketingName.VF9) {
                        val subObjects: List<ZF> = try {
                            // The same reflective scan runs here, limited to this class's own `ZF`
                            // objects, so a code such as 6 resolves to `DistanceExceedsLimit` here
                            // but to `MainDrivingDoorIsOpened` under `ReqInfoDisplay`.
                            ZF::class.sealedSubclasses.mapNotNull { it.objectInstance }
                        } catch (e: Exception) {
                            Timber.e("sealedSubObjects: ${e.message}")
                            emptyList()
                        }
                        // Codes 0 to 12 are distinct, so this returns the single match or null.
                        // For example, from(8, VF8) gives `GearNotPark`, whose string asks for a
                        // change to P and whose exit flag is false.
                        subObjects.firstOrNull { it.code == code }
                    } else null
                }
            }

            /**
             * Holds one object per precondition code, numbered 0 to 12.
             */
            sealed class ZF(code: Int): SelfPreconditionCheck(code) {
                object NoRequest : ZF(0)//no request
                object DoorIsOpen : ZF(1)
                object FrontHatchDoorIsOpen : ZF(2)
                object TailgateIsOpen : ZF(3)
                object RpParkingAssistSystemFailure : ZF(4)
                object RpRelatedActuatorFailure : ZF(5)
                object DistanceExceedsLimit : ZF(6)
                object GearNotParkSystemExits : ZF(7)
                object GearNotPark : ZF(8)
                /**
                 * Codes 9 to 12 have null in both tables, so they never allow a dialog.
                 */
                object SlopeIsTooLarge : ZF(9)
                object TirePressureIsLow : ZF(10)
                object SmRelatedActuatorFailure : ZF(11)
                object SmParkingAssistSystemFailure : ZF(12)
            }
        }
        /**
         * Statuses with no numeric code and no `from` lookup, so they can only be referenced
         * directly.
         */
        sealed class CAppSelfCheck : ADASRemoteStatus() {
            /**
             * The second status for which `isOutOfRange` is true; it shows a dialog without ending
             * the session.
             */
            object DistanceExceedsLimit : CAppSelfCheck()
            /**
             * Maps to the too-many-pauses text and ends the session.
             */
            object Aborted : CAppSelfCheck()
            object Failed : CAppSelfCheck()
            /**
             * Shares the time-expired text with the display object for code 1, and likewise ends
             * the session.
             */
            object Timeout : CAppSelfCheck()
        }
    }
}
