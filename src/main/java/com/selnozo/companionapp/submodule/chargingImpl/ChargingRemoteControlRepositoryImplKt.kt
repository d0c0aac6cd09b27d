/*
 * Translates remote-control kit responses into the charging kit's RemoteControlResponse model. The
 * public toRemoteControlResponse delegates to the private buildRemoteControlResponse. That
 * function picks the matching charging-side subtype case by case and converts the carried
 * RemoteItem with toRemoteControlItem. Only three items keep their identity; every other item
 * becomes OTHERS, and any response subtype without its own branch becomes Errors.Others. The order
 * of work is fixed: the subtype is chosen and built first, then an error's code is copied onto it.
 * The JvmName annotation fixes the name of the generated Java class that holds these top-level
 * functions.
 */
@file:JvmName("ChargingRemoteControlRepositoryImplKt")

package com.selnozo.companionapp.submodule.chargingImpl

import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemResponses
import vn.selnozo.chargingkitapi.models.RemoteControlItem
import vn.selnozo.chargingkitapi.models.RemoteControlResponse

/**
 * The mapping is many-to-one. For example, RemoteItem.TARGET_SOC maps to
 * RemoteControlItem.TARGET_SOC, but every RemoteItem value outside the three listed lands in the
 * else branch as OTHERS. Callers on the charging side therefore cannot tell those other items
 * apart.
 */
private fun RemoteItem.toRemoteControlItem(): RemoteControlItem {
    return when (this) {
        RemoteItem.CHARGING_STATUS -> RemoteControlItem.CHARGING_STATUS
        RemoteItem.TARGET_SOC -> RemoteControlItem.TARGET_SOC
        // These three are exactly the items that ChargingRemoteControlRepositoryImpl enables for
        // its response streams.
        RemoteItem.PNC -> RemoteControlItem.PNC
        else -> RemoteControlItem.OTHERS
    }
}

/**
 * Kept private so that toRemoteControlResponse is the only way in from outside this file. The
 * function returns a single RemoteControlResponse whose concrete class mirrors the source subtype.
 * For error responses, that object also carries the source's errorCode.
 */
private fun RemoteItemResponses.buildRemoteControlResponse(): RemoteControlResponse {
    // Each branch uses a smart cast on response to read the fields of its subtype. Most branches
    // copy only controlItem. Loading also copies timeoutCommand, and CarNotWokenUpRequest also
    // copies startTime and waitTime. The three CarNotWokenUpError cases are matched one by one, so
    // any other CarNotWokenUpError subtype reaches else. The else branch reads this.controlItem,
    // so every subtype, including unlisted ones, still yields an item. An unlisted non-error
    // response comes out as Errors.Others.
    val responses: RemoteControlResponse =
        when (val response = this) {
            is RemoteItemResponses.Success -> RemoteControlResponse.Success(
                response.controlItem.toRemoteControlItem()
            )

            is RemoteItemResponses.CarNotWokenUpRequest -> RemoteControlResponse.CarNotWokenUpRequest(
                response.controlItem.toRemoteControlItem(),
                response.startTime,
                response.waitTime
            )

            is RemoteItemResponses.Loading -> RemoteControlResponse.Loading(
                response.controlItem.toRemoteControlItem(),
                response.timeoutCommand
            )

            is RemoteItemResponses.Initialized -> RemoteControlResponse.Initialized(
                response.controlItem.toRemoteControlItem()
            )

            is RemoteItemResponses.Errors.CarNotWokenUpError.NoResponse -> RemoteControlResponse.Errors.CarNotWokenUpError.NoResponse(
                response.controlItem.toRemoteControlItem()
            )

            is RemoteItemResponses.Errors.CarNotWokenUpError.EsimNotFound -> RemoteControlResponse.Errors.CarNotWokenUpError.EsimNotFound(
                response.controlItem.toRemoteControlItem()
            )

            is RemoteItemResponses.Errors.CarNotWokenUpError.TooMuchSmsSent -> RemoteControlResponse.Errors.CarNotWokenUpError.TooMuchSmsSent(
                response.controlItem.toRemoteControlItem()
            )

            is RemoteItemResponses.Errors.NotSupportFeature -> RemoteControlResponse.Errors.NotSupportFeature(
                response.controlItem.toRemoteControlItem()
            )

            is RemoteItemResponses.Errors.NotActivated -> RemoteControlResponse.Errors.NotActivated(
                response.controlItem.toRemoteControlItem()
            )

            is RemoteItemResponses.Errors.DrivingMode -> RemoteControlResponse.Errors.DrivingMode(
                response.controlItem.toRemoteControlItem()
            )

            is RemoteItemResponses.Errors.LostConnection -> RemoteControlResponse.Errors.LostConnection(
                response.controlItem.toRemoteControlItem()
            )

            is RemoteItemResponses.Errors.LowBatteryHV -> RemoteControlResponse.Errors.LowBatteryHV(
                response.controlItem.toRemoteControlItem()
            )

            is RemoteItemResponses.Errors.LowBatteryLV -> RemoteControlResponse.Errors.LowBatteryLV(
                response.controlItem.toRemoteControlItem()
            )

            is RemoteItemResponses.Errors.InFota -> RemoteControlResponse.Errors.InFota(
                response.controlItem.toRemoteControlItem()
            )

            is RemoteItemResponses.Errors.InService -> RemoteControlResponse.Errors.InService(
                response.controlItem.toRemoteControlItem()
            )

            is RemoteItemResponses.Errors.NotMatchedProfile -> RemoteControlResponse.Errors.NotMatchedProfile(
                response.controlItem.toRemoteControlItem()
            )

            is RemoteItemResponses.Errors.LockTimeByOwner -> RemoteControlResponse.Errors.LockTimeByOwner(
                response.controlItem.toRemoteControlItem()
            )

            is RemoteItemResponses.Errors.LockTimeByDriver -> RemoteControlResponse.Errors.LockTimeByDriver(
                response.controlItem.toRemoteControlItem()
            )

            is RemoteItemResponses.Errors.Others -> RemoteControlResponse.Errors.Others(
                response.controlItem.toRemoteControlItem()
            )

            is RemoteItemResponses.Errors.Timeout -> RemoteControlResponse.Errors.Timeout(
                response.controlItem.toRemoteControlItem()
            )

            is RemoteItemResponses.Errors.OnlyControlledFromCar -> RemoteControlResponse.Errors.OnlyControlledFromCar(
                response.controlItem.toRemoteControlItem()
            )

            is RemoteItemResponses.Errors.BcmAuthenticationFailed -> RemoteControlResponse.Errors.BcmAuthenticationFailed(
                response.controlItem.toRemoteControlItem()
            )

            is RemoteItemResponses.Errors.HaventLearntKey -> RemoteControlResponse.Errors.HaventLearntKey(
                response.controlItem.toRemoteControlItem()
            )

            is RemoteItemResponses.Errors.DoorNotClosedAndLocked -> RemoteControlResponse.Errors.DoorNotClosedAndLocked(
                response.controlItem.toRemoteControlItem()
            )

            is RemoteItemResponses.Errors.WindowNotClosed -> RemoteControlResponse.Errors.WindowNotClosed(
                response.controlItem.toRemoteControlItem()
            )

            is RemoteItemResponses.Errors.SunroofNotClosed -> RemoteControlResponse.Errors.SunroofNotClosed(
                response.controlItem.toRemoteControlItem()
            )

            is RemoteItemResponses.Errors.EcallActive -> RemoteControlResponse.Errors.EcallActive(
                response.controlItem.toRemoteControlItem()
            )

            is RemoteItemResponses.Errors.Handbrake -> RemoteControlResponse.Errors.Handbrake(
                response.controlItem.toRemoteControlItem()
            )

            is RemoteItemResponses.Errors.CarStateNotCorrect -> RemoteControlResponse.Errors.CarStateNotCorrect(
                response.controlItem.toRemoteControlItem()
            )

            is RemoteItemResponses.Errors.VehicleIsRunning -> RemoteControlResponse.Errors.VehicleIsRunning(
                response.controlItem.toRemoteControlItem()
            )

            is RemoteItemResponses.Errors.CannotReqSTATTerminal -> RemoteControlResponse.Errors.CannotReqSTATTerminal(
                response.controlItem.toRemoteControlItem()
            )

            is RemoteItemResponses.Errors.CannotReqClimateKeepOn -> RemoteControlResponse.Errors.CannotReqClimateKeepOn(
                response.controlItem.toRemoteControlItem()
            )

            is RemoteItemResponses.Errors.NotSecured -> RemoteControlResponse.Errors.NotSecured(
                response.controlItem.toRemoteControlItem()
            )

            is RemoteItemResponses.Errors.CustomDriverControlling -> RemoteControlResponse.Errors.CustomDriverControlling(
                response.controlItem.toRemoteControlItem()
            )

            is RemoteItemResponses.Errors.ValetModeOn -> RemoteControlResponse.Errors.ValetModeOn(
                response.controlItem.toRemoteControlItem()
            )

            is RemoteItemResponses.Errors.CanSignalInvalid -> RemoteControlResponse.Errors.CanSignalInvalid(
                response.controlItem.toRemoteControlItem()
            )

            is RemoteItemResponses.Errors.CanToR7Failed -> RemoteControlResponse.Errors.CanToR7Failed(
                response.controlItem.toRemoteControlItem()
            )

            is RemoteItemResponses.Errors.MhuNotOnlineAfterWakeup -> RemoteControlResponse.Errors.MhuNotOnlineAfterWakeup(
                response.controlItem.toRemoteControlItem()
            )

            is RemoteItemResponses.Errors.AdasWrongCommand -> RemoteControlResponse.Errors.AdasWrongCommand(
                response.controlItem.toRemoteControlItem()
            )

            is RemoteItemResponses.Errors.AdasHandshakeFailed -> RemoteControlResponse.Errors.AdasHandshakeFailed(
                response.controlItem.toRemoteControlItem()
            )

            is RemoteItemResponses.Errors.AdasWrongJsonFormat -> RemoteControlResponse.Errors.AdasWrongJsonFormat(
                response.controlItem.toRemoteControlItem()
            )

            is RemoteItemResponses.Errors.AdasWaitRPTimeout -> RemoteControlResponse.Errors.AdasWaitRPTimeout(
                response.controlItem.toRemoteControlItem()
            )

            is RemoteItemResponses.Errors.AdasMhuNotSendingRssi -> RemoteControlResponse.Errors.AdasMhuNotSendingRssi(
                response.controlItem.toRemoteControlItem()
            )

            is RemoteItemResponses.Errors.AdasXavierNotOnline -> RemoteControlResponse.Errors.AdasXavierNotOnline(
                response.controlItem.toRemoteControlItem()
            )

            is RemoteItemResponses.Errors.ActuatorError -> RemoteControlResponse.Errors.ActuatorError(
                response.controlItem.toRemoteControlItem()
            )

            else -> RemoteControlResponse.Errors.Others(
                this.controlItem.toRemoteControlItem()
            )
        }

    // The error constructors take only the item, so the code is stamped on afterwards, and both
    // checks are needed. Take an unlisted non-error subtype: else turns it into Errors.Others, but
    // this is not an Errors, so nothing is copied and errorCode keeps its default. A listed error
    // such as LowBatteryHV passes both checks and receives the source's code.
    if (responses is RemoteControlResponse.Errors && this is RemoteItemResponses.Errors) {
        // Both smart casts make errorCode reachable, and the target must be mutable for this
        // assignment to compile.
        responses.errorCode = this.errorCode
    }

    // This is the same object built by the when, now carrying an error code where one applied.
    return responses
}

/**
 * Used by each map call in ChargingRemoteControlRepositoryImpl, so every emission on its response
 * streams passes through here once.
 */
fun RemoteItemResponses.toRemoteControlResponse(): RemoteControlResponse {
    return buildRemoteControlResponse()
}
