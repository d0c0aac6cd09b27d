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
 * different error types. Each error instance is built from the remoteItem parameter, because
 * default arguments may refer to earlier parameters. A caller that passes a different remoteItem
 * therefore gets errors tagged with that item. processingTime is not overridden here, so the
 * RemoteItemInfo default applies. Adding a code means adding a map entry; an unlisted number has
 * no entry here.
 */
class RemoteParkingInfo(
    override val remoteItem: RemoteItem = RemoteItem.REMOTE_PARKING,

    override val primaryAlias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.ADAS_REMOTE_CONTROL_RP_CONTROL_REQUEST,
    override val tertiaryAlias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.ADAS_REMOTE_STATUS_RP_STATUS,
    override val secondaryAlias: VehicleDeviceKeyAlias<*> = VehicleDeviceKeyAlias.ADAS_REMOTE_CONTROL_ERRORCODE,

    override val useCaseMap: Map<RemoteItemUseCases, Any?> = mapOf(
        RemoteItemUseCases.RemoteParkingNoRequest to 0,
        RemoteItemUseCases.RemoteParkingCurrentLocation to 6
    ),

    override val stateMap: Map<Int, RemoteItemStates> = mapOf(
        0 to RemoteItemStates.RemoteParking.Off,
        1 to RemoteItemStates.RemoteParking.Standby,
        2 to RemoteItemStates.RemoteParking.Enable,
        3 to RemoteItemStates.RemoteParking.Active,
        4 to RemoteItemStates.RemoteParking.Finished,
        5 to RemoteItemStates.RemoteParking.Suspend,
        6 to RemoteItemStates.RemoteParking.Abort,
        7 to RemoteItemStates.RemoteParking.Failed
    ),

    override val errorMap: Map<Int, RemoteItemResponses.Errors> = mapOf(
        1 to RemoteItemResponses.Errors.NotActivated(remoteItem),
        2 to RemoteItemResponses.Errors.DrivingMode(remoteItem),
        3 to RemoteItemResponses.Errors.LowBatteryHV(remoteItem),
        4 to RemoteItemResponses.Errors.InFota(remoteItem),
        5 to RemoteItemResponses.Errors.NotMatchedProfile(remoteItem),
        6 to RemoteItemResponses.Errors.LockTimeByOwner(remoteItem),
        7 to RemoteItemResponses.Errors.LockTimeByDriver(remoteItem),
        8 to RemoteItemResponses.Errors.Others(remoteItem),
        9 to RemoteItemResponses.Errors.InService(remoteItem),
        10 to RemoteItemResponses.Errors.BcmAuthenticationFailed(remoteItem),
        11 to RemoteItemResponses.Errors.LowBatteryLV(remoteItem),
        12 to RemoteItemResponses.Errors.HaventLearntKey(remoteItem),
        13 to RemoteItemResponses.Errors.DoorNotClosedAndLocked(remoteItem),
        14 to RemoteItemResponses.Errors.WindowNotClosed(remoteItem),
        15 to RemoteItemResponses.Errors.SunroofNotClosed(remoteItem),
        16 to RemoteItemResponses.Errors.EcallActive(remoteItem),
        17 to RemoteItemResponses.Errors.Handbrake(remoteItem),
        18 to RemoteItemResponses.Errors.CarStateNotCorrect(remoteItem),
        19 to RemoteItemResponses.Errors.VehicleIsRunning(remoteItem),
        20 to RemoteItemResponses.Errors.CannotReqSTATTerminal(remoteItem),
        21 to RemoteItemResponses.Errors.CannotReqClimateKeepOn(remoteItem),
        22 to RemoteItemResponses.Errors.NotSecured(remoteItem),
        23 to RemoteItemResponses.Errors.CustomDriverControlling(remoteItem),
        24 to RemoteItemResponses.Errors.ValetModeOn(remoteItem),
        25 to RemoteItemResponses.Errors.CanSignalInvalid(remoteItem),
        26 to RemoteItemResponses.Errors.CanToR7Failed(remoteItem),
        27 to RemoteItemResponses.Errors.MhuNotOnlineAfterWakeup(remoteItem),
        28 to RemoteItemResponses.Errors.AdasWrongCommand(remoteItem),
        29 to RemoteItemResponses.Errors.AdasHandshakeFailed(remoteItem),
        30 to RemoteItemResponses.Errors.AdasWrongJsonFormat(remoteItem),
        31 to RemoteItemResponses.Errors.AdasWaitRPTimeout(remoteItem),
        32 to RemoteItemResponses.Errors.AdasMhuNotSendingRssi(remoteItem),
        33 to RemoteItemResponses.Errors.AdasXavierNotOnline(remoteItem),
        34 to RemoteItemResponses.Errors.ActuatorError(remoteItem),
        35 to RemoteItemResponses.Errors.RemoteParkingError.SomethingWrong(remoteItem),
        36 to RemoteItemResponses.Errors.RemoteParkingError.WrongCommandReq(remoteItem),
        37 to RemoteItemResponses.Errors.RemoteParkingError.WakeCarFailed(remoteItem),
        38 to RemoteItemResponses.Errors.RemoteParkingError.HandshakeFailed(remoteItem),
        39 to RemoteItemResponses.Errors.RemoteParkingError.SendCANFailed(remoteItem),
        40 to RemoteItemResponses.Errors.RemoteParkingError.WaitRPStatusTimeout(remoteItem),
        41 to RemoteItemResponses.Errors.RemoteParkingError.WrongJsonFormat(remoteItem),
        42 to RemoteItemResponses.Errors.RemoteParkingError.MhuNotOnline(remoteItem),
        43 to RemoteItemResponses.Errors.RemoteParkingError.MhuNotSendRssi(remoteItem),
        44 to RemoteItemResponses.Errors.RemoteParkingError.XavierNotOnline(remoteItem),
    )
) : RemoteItemInfo()
