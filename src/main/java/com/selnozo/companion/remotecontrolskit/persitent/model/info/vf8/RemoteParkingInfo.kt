package com.selnozo.companion.remotecontrolskit.persitent.model.info.vf8

import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemResponses
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemStates
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemUseCases
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias

/**
 * Control and status codes are separate numbering spaces. RemoteParkingCurrentLocation sends 6,
 * while a status of 6 reads as Abort, so a value read back cannot be matched against the request
 * code. Only two use cases can be sent, but eight statuses run from 0 (Off) to 7 (Failed). Error
 * codes run from 1 to 44 with no entry for 0. The keys are Int, so the same value in another
 * numeric type is a different key. Codes 28–34 map to the general Adas errors and 35–44 to
 * RemoteParkingError, so codes with similar names, such as 29 and 38 for handshake failures, give
 * different error types. Each error instance is built from the controlItems parameter, because
 * default arguments may refer to earlier parameters. A caller that passes a different controlItems
 * therefore gets errors tagged with that item. processingTime is not overridden here, so the
 * RemoteItemInfo default applies. Adding a code means adding a map entry; an unlisted number has
 * no entry here.
 */
class RemoteParkingInfo(
    override val controlItems: RemoteItem = RemoteItem.REMOTE_PARKING,

    override val controlAlias: VehicleDeviceKeyAlias = VehicleDeviceKeyAlias.ADAS_REMOTE_CONTROL_RP_CONTROL_REQUEST,
    override val statusAlias: VehicleDeviceKeyAlias = VehicleDeviceKeyAlias.ADAS_REMOTE_STATUS_RP_STATUS,
    override val errorAlias: VehicleDeviceKeyAlias = VehicleDeviceKeyAlias.ADAS_REMOTE_CONTROL_ERRORCODE,

    override val defaultControlCode: Map<RemoteItemUseCases, Any> = mapOf(
        RemoteItemUseCases.RemoteParkingNoRequest to 0,
        RemoteItemUseCases.RemoteParkingCurrentLocation to 6
    ),

    override val defaultStatusCode: Map<Any, RemoteItemStates> = mapOf(
        0 to RemoteItemStates.RemoteParking.Off,
        1 to RemoteItemStates.RemoteParking.Standby,
        2 to RemoteItemStates.RemoteParking.Enable,
        3 to RemoteItemStates.RemoteParking.Active,
        4 to RemoteItemStates.RemoteParking.Finished,
        5 to RemoteItemStates.RemoteParking.Suspend,
        6 to RemoteItemStates.RemoteParking.Abort,
        7 to RemoteItemStates.RemoteParking.Failed
    ),

    override val errorCode: Map<Int, RemoteItemResponses.Errors> = mapOf(
        1 to RemoteItemResponses.Errors.NotActivated(controlItems),
        2 to RemoteItemResponses.Errors.DrivingMode(controlItems),
        3 to RemoteItemResponses.Errors.LowBatteryHV(controlItems),
        4 to RemoteItemResponses.Errors.InFota(controlItems),
        5 to RemoteItemResponses.Errors.NotMatchedProfile(controlItems),
        6 to RemoteItemResponses.Errors.LockTimeByOwner(controlItems),
        7 to RemoteItemResponses.Errors.LockTimeByDriver(controlItems),
        8 to RemoteItemResponses.Errors.Others(controlItems),
        9 to RemoteItemResponses.Errors.InService(controlItems),
        10 to RemoteItemResponses.Errors.BcmAuthenticationFailed(controlItems),
        11 to RemoteItemResponses.Errors.LowBatteryLV(controlItems),
        12 to RemoteItemResponses.Errors.HaventLearntKey(controlItems),
        13 to RemoteItemResponses.Errors.DoorNotClosedAndLocked(controlItems),
        14 to RemoteItemResponses.Errors.WindowNotClosed(controlItems),
        15 to RemoteItemResponses.Errors.SunroofNotClosed(controlItems),
        16 to RemoteItemResponses.Errors.EcallActive(controlItems),
        17 to RemoteItemResponses.Errors.Handbrake(controlItems),
        18 to RemoteItemResponses.Errors.CarStateNotCorrect(controlItems),
        19 to RemoteItemResponses.Errors.VehicleIsRunning(controlItems),
        20 to RemoteItemResponses.Errors.CannotReqSTATTerminal(controlItems),
        21 to RemoteItemResponses.Errors.CannotReqClimateKeepOn(controlItems),
        22 to RemoteItemResponses.Errors.NotSecured(controlItems),
        23 to RemoteItemResponses.Errors.CustomDriverControlling(controlItems),
        24 to RemoteItemResponses.Errors.ValetModeOn(controlItems),
        25 to RemoteItemResponses.Errors.CanSignalInvalid(controlItems),
        26 to RemoteItemResponses.Errors.CanToR7Failed(controlItems),
        27 to RemoteItemResponses.Errors.MhuNotOnlineAfterWakeup(controlItems),
        28 to RemoteItemResponses.Errors.AdasWrongCommand(controlItems),
        29 to RemoteItemResponses.Errors.AdasHandshakeFailed(controlItems),
        30 to RemoteItemResponses.Errors.AdasWrongJsonFormat(controlItems),
        31 to RemoteItemResponses.Errors.AdasWaitRPTimeout(controlItems),
        32 to RemoteItemResponses.Errors.AdasMhuNotSendingRssi(controlItems),
        33 to RemoteItemResponses.Errors.AdasXavierNotOnline(controlItems),
        34 to RemoteItemResponses.Errors.ActuatorError(controlItems),
        35 to RemoteItemResponses.Errors.RemoteParkingError.SomethingWrong(controlItems),
        36 to RemoteItemResponses.Errors.RemoteParkingError.WrongCommandReq(controlItems),
        37 to RemoteItemResponses.Errors.RemoteParkingError.WakeCarFailed(controlItems),
        38 to RemoteItemResponses.Errors.RemoteParkingError.HandshakeFailed(controlItems),
        39 to RemoteItemResponses.Errors.RemoteParkingError.SendCANFailed(controlItems),
        40 to RemoteItemResponses.Errors.RemoteParkingError.WaitRPStatusTimeout(controlItems),
        41 to RemoteItemResponses.Errors.RemoteParkingError.WrongJsonFormat(controlItems),
        42 to RemoteItemResponses.Errors.RemoteParkingError.MhuNotOnline(controlItems),
        43 to RemoteItemResponses.Errors.RemoteParkingError.MhuNotSendRssi(controlItems),
        44 to RemoteItemResponses.Errors.RemoteParkingError.XavierNotOnline(controlItems),
    )
) : RemoteItemInfo()
