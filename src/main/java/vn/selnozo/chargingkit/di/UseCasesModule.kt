/*
 * Binds the kit's use-case interfaces from chargingkitapi.usecase and its subpackages to
 * implementations in usecase.impl and its subpackages. Every member is an abstract @Binds method,
 * so the module runs no code of its own. Dagger builds each implementation with its own
 * dependencies and hands it out wherever the interface is injected. No binding carries a scope,
 * and no qualifier is used, so each interface resolves to exactly one class, and instance sharing
 * is decided by that class.
 */
package vn.selnozo.chargingkit.di

import vn.selnozo.chargingkitapi.usecase.glcharging.GLGetChargingContractInfoUseCase
import vn.selnozo.chargingkitapi.usecase.impl.glchargingImpl.GLChargingContractsUseCaseImpl
import vn.selnozo.chargingkitapi.usecase.glcharging.GLGetChargingCurrentSessionUseCase
import vn.selnozo.chargingkitapi.usecase.impl.glchargingImpl.GLGetChargingCurrentSessionUseCaseImpl
import vn.selnozo.chargingkitapi.usecase.glcharging.GLGetChargingFullySessionUseCase
import vn.selnozo.chargingkitapi.usecase.impl.glchargingImpl.GLGetChargingFullySessionUseCaseImpl
import vn.selnozo.chargingkitapi.usecase.ConfirmStartCharging
import vn.selnozo.chargingkitapi.usecase.impl.ConfirmStartChargingImpl
import vn.selnozo.chargingkitapi.usecase.FetchConfirmingTransactionId
import vn.selnozo.chargingkitapi.usecase.impl.FetchConfirmingTransactionIdImpl
import vn.selnozo.chargingkitapi.usecase.GetChargingReminder
import vn.selnozo.chargingkitapi.usecase.impl.GetChargingReminderImpl
import vn.selnozo.chargingkitapi.usecase.SetChargingReminder
import vn.selnozo.chargingkitapi.usecase.impl.SetChargingReminderImpl
import vn.selnozo.chargingkitapi.usecase.RemoveChargingReminder
import vn.selnozo.chargingkitapi.usecase.impl.RemoveChargingReminderImpl
import vn.selnozo.chargingkitapi.usecase.vehicleinstallment.GetVehicleInstallmentBillDetailUseCase

import vn.selnozo.chargingkitapi.usecase.impl.vehicleinstallment.GetVehicleInstallmentBillDetailUseCaseImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import vn.selnozo.chargingkitapi.usecase.CancelBooking
import vn.selnozo.chargingkitapi.usecase.CheckAvailableEVStation
import vn.selnozo.chargingkitapi.usecase.CheckBookingCancelFee
import vn.selnozo.chargingkitapi.usecase.CreateBooking
import vn.selnozo.chargingkitapi.usecase.FeedbackChargingStation
import vn.selnozo.chargingkitapi.usecase.GetBatteryInfo
import vn.selnozo.chargingkitapi.usecase.GetBookingDetail
import vn.selnozo.chargingkitapi.usecase.GetChargingAvailability
import vn.selnozo.chargingkitapi.usecase.GetChargingBillDetail
import vn.selnozo.chargingkitapi.usecase.GetChargingStationInfo
import vn.selnozo.chargingkitapi.usecase.GetChargingStationListInfo
import vn.selnozo.chargingkitapi.usecase.GetChargingStationsByLocation
import vn.selnozo.chargingkitapi.usecase.GetChargingStationsByMap
import vn.selnozo.chargingkitapi.usecase.GetChargingStationsStatus
import vn.selnozo.chargingkitapi.usecase.GetDistricts
import vn.selnozo.chargingkitapi.usecase.GetFavoriteStationPlaces
import vn.selnozo.chargingkitapi.usecase.GetGSMChargingSessionDetailUseCase
import vn.selnozo.chargingkitapi.usecase.GetGSMChargingSessionUseCase
import vn.selnozo.chargingkitapi.usecase.GetLimitTargetSoc
import vn.selnozo.chargingkitapi.usecase.GetPolicyBookingCharging
import vn.selnozo.chargingkitapi.usecase.GetProvinces
import vn.selnozo.chargingkitapi.usecase.GetRemainingDistance
import vn.selnozo.chargingkitapi.usecase.GetRemainingTime
import vn.selnozo.chargingkitapi.usecase.GetReportDetail
import vn.selnozo.chargingkitapi.usecase.GetSettingStationSearchFilter
import vn.selnozo.chargingkitapi.usecase.GetSmartSocketSessionDetailUseCase
import vn.selnozo.chargingkitapi.usecase.GetSmartSocketSessionUseCase
import vn.selnozo.chargingkitapi.usecase.GetTargetSoc
import vn.selnozo.chargingkitapi.usecase.GetUpcomingBooking
import vn.selnozo.chargingkitapi.usecase.GetVehicleChargingState
import vn.selnozo.chargingkitapi.usecase.GetVehicleInfo
import vn.selnozo.chargingkitapi.usecase.GetVehicleLocation
import vn.selnozo.chargingkitapi.usecase.MappingFavoriteChargingStations
import vn.selnozo.chargingkitapi.usecase.ObserveHasNewChargingBill
import vn.selnozo.chargingkitapi.usecase.ObserveNotificationLimitSoc
import vn.selnozo.chargingkitapi.usecase.ObserveSetPncStatusRemoteResponse
import vn.selnozo.chargingkitapi.usecase.ObserveSetTargetSocFeatureEnabled
import vn.selnozo.chargingkitapi.usecase.ObserveSetTargetSocRemoteResponse
import vn.selnozo.chargingkitapi.usecase.ObserveStopChargingFeatureEnabled
import vn.selnozo.chargingkitapi.usecase.ObserveStopChargingRemoteResponse
import vn.selnozo.chargingkitapi.usecase.ObserveVehicleLocation
import vn.selnozo.chargingkitapi.usecase.ReportBooking
import vn.selnozo.chargingkitapi.usecase.SendStopChargingRemote
import vn.selnozo.chargingkitapi.usecase.SetPncStatusRemote
import vn.selnozo.chargingkitapi.usecase.SetSettingStationSearchFilter
import vn.selnozo.chargingkitapi.usecase.SetTargetSocRemote
import vn.selnozo.chargingkitapi.usecase.StartGSMChargingUseCase
import vn.selnozo.chargingkitapi.usecase.StartScheduledCharging
import vn.selnozo.chargingkitapi.usecase.StartSmartSocketChargingUseCase
import vn.selnozo.chargingkitapi.usecase.UpdateBooking
import vn.selnozo.chargingkitapi.usecase.UpdateChargingStationFavorite
import vn.selnozo.chargingkitapi.usecase.VerifyPaymentAfterSuccessUseCase
import vn.selnozo.chargingkitapi.usecase.batteryleasing.BatteryLeasingChangePackageFreeUseCase
import vn.selnozo.chargingkitapi.usecase.batteryleasing.BatteryLeasingChangePackagePaidUseCase
import vn.selnozo.chargingkitapi.usecase.batteryleasing.BatteryLeasingDetailStatusUseCase
import vn.selnozo.chargingkitapi.usecase.batteryleasing.BatteryLeasingListPackageUseCase
import vn.selnozo.chargingkitapi.usecase.batteryleasing.BatteryLeasingStatusUseCase
import vn.selnozo.chargingkitapi.usecase.batteryleasing.BatteryLeasingUsageListUseCase
import vn.selnozo.chargingkitapi.usecase.chargingsetting.GetChargingCurrentDepartureTime
import vn.selnozo.chargingkitapi.usecase.chargingsetting.GetChargingPeakOffHourEnd
import vn.selnozo.chargingkitapi.usecase.chargingsetting.GetChargingPeakOffHourStart
import vn.selnozo.chargingkitapi.usecase.chargingsetting.GetChargingScheduleStatus
import vn.selnozo.chargingkitapi.usecase.chargingsetting.GetSampleChargeStatusUseCase
import vn.selnozo.chargingkitapi.usecase.chargingsetting.SetChargingScheduleSetting
import vn.selnozo.chargingkitapi.usecase.glcharging.GLGetChargingStationDetailUseCase
import vn.selnozo.chargingkitapi.usecase.glcharging.GLGetVehicleInfo
import vn.selnozo.chargingkitapi.usecase.glcharging.GLStartChargingUseCase
import vn.selnozo.chargingkitapi.usecase.homecharger.GetChargerDetailUseCase
import vn.selnozo.chargingkitapi.usecase.homecharger.GetHCFirmwareDetailUseCase
import vn.selnozo.chargingkitapi.usecase.homecharger.GetHCTransactionDetailUseCase
import vn.selnozo.chargingkitapi.usecase.homecharger.GetListChargerHistoryUseCase
import vn.selnozo.chargingkitapi.usecase.homecharger.GetListChargerUseCase
import vn.selnozo.chargingkitapi.usecase.homecharger.OnBoardDeviceUseCase
import vn.selnozo.chargingkitapi.usecase.homecharger.RemoveHomeChargerUseCase
import vn.selnozo.chargingkitapi.usecase.homecharger.StopChargingHcUseCase
import vn.selnozo.chargingkitapi.usecase.homecharger.UpdateHCFirmwareUseCase
import vn.selnozo.chargingkitapi.usecase.homecharger.UpdateNameHCUseCase
import vn.selnozo.chargingkitapi.usecase.impl.CancelBookingImpl
import vn.selnozo.chargingkitapi.usecase.impl.CheckAvailableEVStationImpl
import vn.selnozo.chargingkitapi.usecase.impl.CheckBookingCancelFeeImpl
import vn.selnozo.chargingkitapi.usecase.impl.CreateBookingImpl
import vn.selnozo.chargingkitapi.usecase.impl.FeedbackChargingStationImpl
import vn.selnozo.chargingkitapi.usecase.impl.GetBatteryInfoImpl
import vn.selnozo.chargingkitapi.usecase.impl.GetBookingDetailImpl
import vn.selnozo.chargingkitapi.usecase.impl.GetChargingAvailabilityImpl
import vn.selnozo.chargingkitapi.usecase.impl.GetChargingBillDetailImpl
import vn.selnozo.chargingkitapi.usecase.impl.GetChargingStationInfoImpl
import vn.selnozo.chargingkitapi.usecase.impl.GetChargingStationListInfoImpl
import vn.selnozo.chargingkitapi.usecase.impl.GetChargingStationsByLocationImpl
import vn.selnozo.chargingkitapi.usecase.impl.GetChargingStationsByMapImpl
import vn.selnozo.chargingkitapi.usecase.impl.GetChargingStationsStatusImpl
import vn.selnozo.chargingkitapi.usecase.impl.GetDistrictsImpl
import vn.selnozo.chargingkitapi.usecase.impl.GetFavoriteStationPlacesImpl
import vn.selnozo.chargingkitapi.usecase.impl.GetGSMChargingSessionDetailUseCaseImpl
import vn.selnozo.chargingkitapi.usecase.impl.GetGSMChargingSessionUseCaseImpl
import vn.selnozo.chargingkitapi.usecase.impl.GetLimitTargetSocImpl
import vn.selnozo.chargingkitapi.usecase.impl.GetPolicyBookingChargingImpl
import vn.selnozo.chargingkitapi.usecase.impl.GetProvincesImpl
import vn.selnozo.chargingkitapi.usecase.impl.GetRemainingDistanceImpl
import vn.selnozo.chargingkitapi.usecase.impl.GetRemainingTimeImpl
import vn.selnozo.chargingkitapi.usecase.impl.GetReportDetailImpl
import vn.selnozo.chargingkitapi.usecase.impl.GetSettingStationSearchFilterImpl
import vn.selnozo.chargingkitapi.usecase.impl.GetSmartSocketSessionDetailImpl
import vn.selnozo.chargingkitapi.usecase.impl.GetSmartSocketSessionImpl
import vn.selnozo.chargingkitapi.usecase.impl.GetTargetSocImpl
import vn.selnozo.chargingkitapi.usecase.impl.GetUpcomingBookingImpl
import vn.selnozo.chargingkitapi.usecase.impl.GetVehicleChargingStateImpl
import vn.selnozo.chargingkitapi.usecase.impl.GetVehicleInfoImpl
import vn.selnozo.chargingkitapi.usecase.impl.GetVehicleLocationImpl
import vn.selnozo.chargingkitapi.usecase.impl.MappingFavoriteChargingStationsImpl
import vn.selnozo.chargingkitapi.usecase.impl.ObserveHasNewChargingBillImpl
import vn.selnozo.chargingkitapi.usecase.impl.ObserveNotificationLimitSocImpl
import vn.selnozo.chargingkitapi.usecase.impl.ObserveSePncStatusRemoteResponseImpl
import vn.selnozo.chargingkitapi.usecase.impl.ObserveSetTargetSocFeatureEnabledImpl
import vn.selnozo.chargingkitapi.usecase.impl.ObserveSetTargetSocRemoteResponseImpl
import vn.selnozo.chargingkitapi.usecase.impl.ObserveStopChargingFeatureEnabledImpl
import vn.selnozo.chargingkitapi.usecase.impl.ObserveStopChargingRemoteResponseImpl
import vn.selnozo.chargingkitapi.usecase.impl.ObserveVehicleLocationImpl
import vn.selnozo.chargingkitapi.usecase.impl.ReportBookingImpl
import vn.selnozo.chargingkitapi.usecase.impl.SendStopChargingRemoteImpl
import vn.selnozo.chargingkitapi.usecase.impl.SetPncStatusRemoteImpl
import vn.selnozo.chargingkitapi.usecase.impl.SetSettingStationSearchFilterImpl
import vn.selnozo.chargingkitapi.usecase.impl.SetTargetSocRemoteImpl
import vn.selnozo.chargingkitapi.usecase.impl.StartGSMChargingUseCaseImpl
import vn.selnozo.chargingkitapi.usecase.impl.StartScheduledChargingImpl
import vn.selnozo.chargingkitapi.usecase.impl.StartSmartSocketChargingImpl
import vn.selnozo.chargingkitapi.usecase.impl.UpdateBookingImpl
import vn.selnozo.chargingkitapi.usecase.impl.UpdateChargingStationFavoriteImpl
import vn.selnozo.chargingkitapi.usecase.impl.VerifyPaymentAfterSuccessUseCaseImpl
import vn.selnozo.chargingkitapi.usecase.impl.batteryleasingImpl.GetBatteryLeasingListPackageImpl
import vn.selnozo.chargingkitapi.usecase.impl.batteryleasingImpl.GetStatusBatteryLeasingImpl
import vn.selnozo.chargingkitapi.usecase.impl.batteryleasingImpl.GetStatusDetailBatteryLeasingImpl
import vn.selnozo.chargingkitapi.usecase.impl.batteryleasingImpl.PostBatteryLeasingChangePackageFreeImpl
import vn.selnozo.chargingkitapi.usecase.impl.batteryleasingImpl.PostBatteryLeasingChangePackagePaidImpl
import vn.selnozo.chargingkitapi.usecase.impl.batteryleasingImpl.UsageDetailBatteryLeasingImpl
import vn.selnozo.chargingkitapi.usecase.impl.chargingsettingImpl.GetChargingCurrentDepartureTimeImpl
import vn.selnozo.chargingkitapi.usecase.impl.chargingsettingImpl.GetChargingPeakOffHourEndImpl
import vn.selnozo.chargingkitapi.usecase.impl.chargingsettingImpl.GetChargingPeakOffHourStartImpl
import vn.selnozo.chargingkitapi.usecase.impl.chargingsettingImpl.GetChargingScheduleStatusImpl
import vn.selnozo.chargingkitapi.usecase.impl.chargingsettingImpl.GetSampleChargeStatusUseCaseImpl
import vn.selnozo.chargingkitapi.usecase.impl.chargingsettingImpl.SetChargingScheduleSettingImpl
import vn.selnozo.chargingkitapi.usecase.impl.glchargingImpl.GLGetChargingStationDetailUseCaseImpl
import vn.selnozo.chargingkitapi.usecase.impl.glchargingImpl.GLGetVehicleInfoImpl
import vn.selnozo.chargingkitapi.usecase.impl.glchargingImpl.GLStartChargingUseCaseImpl
import vn.selnozo.chargingkitapi.usecase.impl.homecharger.GetChargerDetailUseCaseImpl
import vn.selnozo.chargingkitapi.usecase.impl.homecharger.GetHCFirmwareDetailUseCaseImpl
import vn.selnozo.chargingkitapi.usecase.impl.homecharger.GetHCTransactionDetailUseCaseImpl
import vn.selnozo.chargingkitapi.usecase.impl.homecharger.GetListChargerHistoryUseCaseImpl
import vn.selnozo.chargingkitapi.usecase.impl.homecharger.GetListChargerUseCaseImpl
import vn.selnozo.chargingkitapi.usecase.impl.homecharger.OnBoardDeviceUseCaseImpl
import vn.selnozo.chargingkitapi.usecase.impl.homecharger.RemoveHomeChargerUseCaseImpl
import vn.selnozo.chargingkitapi.usecase.impl.homecharger.StopChargingHcUseCaseImpl
import vn.selnozo.chargingkitapi.usecase.impl.homecharger.UpdateHCFirmwareUseCaseImpl
import vn.selnozo.chargingkitapi.usecase.impl.homecharger.UpdateNameHCUseCaseImpl
import vn.selnozo.chargingkitapi.usecase.impl.notificationsetting.GetChargingNotificationSettingImpl
import vn.selnozo.chargingkitapi.usecase.impl.notificationsetting.PostChargingNotificationSettingImpl
import vn.selnozo.chargingkitapi.usecase.impl.reservecharging.CancelReserveChargingUseCaseImpl
import vn.selnozo.chargingkitapi.usecase.impl.reservecharging.ClearVehiclesReservableUseCaseImpl
import vn.selnozo.chargingkitapi.usecase.impl.reservecharging.CreateReserveChargingUseCaseImpl
import vn.selnozo.chargingkitapi.usecase.impl.reservecharging.GetChargingPointsUseCaseImpl
import vn.selnozo.chargingkitapi.usecase.impl.reservecharging.GetReserveChargingDetailUseCaseImpl
import vn.selnozo.chargingkitapi.usecase.impl.reservecharging.GetReserveChargingListUseCaseImpl
import vn.selnozo.chargingkitapi.usecase.impl.reservecharging.ListenerVehiclesReservableUseCaseImpl
import vn.selnozo.chargingkitapi.usecase.notificationsetting.GetChargingNotificationSetting
import vn.selnozo.chargingkitapi.usecase.notificationsetting.PostChargingNotificationSetting
import vn.selnozo.chargingkitapi.usecase.reservecharging.CancelReserveChargingUseCase
import vn.selnozo.chargingkitapi.usecase.reservecharging.ClearVehiclesReservableUseCase
import vn.selnozo.chargingkitapi.usecase.reservecharging.CreateReserveChargingUseCase
import vn.selnozo.chargingkitapi.usecase.reservecharging.GetChargingPointsUserCase
import vn.selnozo.chargingkitapi.usecase.reservecharging.GetReserveChargingDetailUserCase
import vn.selnozo.chargingkitapi.usecase.reservecharging.GetReserveChargingListUseCase
import vn.selnozo.chargingkitapi.usecase.reservecharging.ListenerVehiclesReservableUseCase

/**
 * Binds each of the charging kit's use cases to its implementation. Installed in the singleton
 * component, so every binding is app-wide.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class UseCasesModule {
    /**
     * The implementation name starts with Post and drops UseCase, so find it through this binding
     * rather than by matching names.
     */
    @Binds
    abstract fun bindBatteryLeasingChangePackageFreeUseCase(impl: PostBatteryLeasingChangePackageFreeImpl): BatteryLeasingChangePackageFreeUseCase

    /**
     * Same naming pattern as the free-package binding: a Post-prefixed implementation behind a
     * UseCase interface.
     */
    @Binds
    abstract fun bindBatteryLeasingChangePackagePaidUseCase(impl: PostBatteryLeasingChangePackagePaidImpl): BatteryLeasingChangePackagePaidUseCase

    /**
     * The word order differs: the interface says DetailStatus, while the implementation says
     * GetStatusDetail.
     */
    @Binds
    abstract fun bindBatteryLeasingDetailStatusUseCase(impl: GetStatusDetailBatteryLeasingImpl): BatteryLeasingDetailStatusUseCase

    /**
     * The implementation adds a Get prefix and drops the UseCase suffix of the interface's name.
     */
    @Binds
    abstract fun bindBatteryLeasingListPackageUseCase(impl: GetBatteryLeasingListPackageImpl): BatteryLeasingListPackageUseCase

    /**
     * GetStatusBatteryLeasingImpl backs the status use case; its detail counterpart is bound
     * separately above.
     */
    @Binds
    abstract fun bindBatteryLeasingStatusUseCase(impl: GetStatusBatteryLeasingImpl): BatteryLeasingStatusUseCase

    /**
     * The interface says UsageList while its implementation is named UsageDetail; both come from
     * the batteryleasing packages.
     */
    @Binds
    abstract fun bindBatteryLeasingUsageListUseCase(impl: UsageDetailBatteryLeasingImpl): BatteryLeasingUsageListUseCase

    /**
     * A top-level usecase interface paired with the same-named Impl in usecase.impl.
     */
    @Binds
    abstract fun bindCancelBooking(impl: CancelBookingImpl): CancelBooking

    /**
     * Reserve-charging interfaces come from usecase.reservecharging and their implementations from
     * impl.reservecharging.
     */
    @Binds
    abstract fun bindCancelReserveChargingUseCase(impl: CancelReserveChargingUseCaseImpl): CancelReserveChargingUseCase

    @Binds
    abstract fun bindCheckAvailableEVStation(impl: CheckAvailableEVStationImpl): CheckAvailableEVStation

    /**
     * Removing this line leaves CheckBookingCancelFee unbound here, so injecting it fails at
     * compile time unless another module binds it.
     */
    @Binds
    abstract fun bindCheckBookingCancelFee(impl: CheckBookingCancelFeeImpl): CheckBookingCancelFee

    /**
     * Bound apart from the listener use case further down; each resolves to its own implementation
     * class.
     */
    @Binds
    abstract fun bindClearVehiclesReservableUseCase(impl: ClearVehiclesReservableUseCaseImpl): ClearVehiclesReservableUseCase

    /**
     * The parameter type must be a subtype of CreateBooking, which Dagger verifies during code
     * generation.
     */
    @Binds
    abstract fun bindCreateBooking(impl: CreateBookingImpl): CreateBooking

    /**
     * Creating, cancelling, detail and list reserve-charging use cases each have their own binding
     * in this module.
     */
    @Binds
    abstract fun bindCreateReserveChargingUseCase(impl: CreateReserveChargingUseCaseImpl): CreateReserveChargingUseCase

    /**
     * Without qualifiers, each interface can be bound only once in the component.
     */
    @Binds
    abstract fun bindFeedbackChargingStation(impl: FeedbackChargingStationImpl): FeedbackChargingStation

    /**
     * GL interfaces come from usecase.glcharging and their implementations from
     * impl.glchargingImpl.
     */
    @Binds
    abstract fun bindGLGetChargingStationDetailUseCase(impl: GLGetChargingStationDetailUseCaseImpl): GLGetChargingStationDetailUseCase

    /**
     * GLGetVehicleInfo is a different interface from GetVehicleInfo below, and the two resolve to
     * different implementations.
     */
    @Binds
    abstract fun bindGLGetVehicleInfo(impl: GLGetVehicleInfoImpl): GLGetVehicleInfo

    /**
     * The GL start binding is separate from the GSM and smart socket start bindings later in this
     * module.
     */
    @Binds
    abstract fun bindGLStartChargingUseCase(impl: GLStartChargingUseCaseImpl): GLStartChargingUseCase

    /**
     * Replacing GetBatteryInfoImpl with another class only requires changing the parameter type
     * here.
     */
    @Binds
    abstract fun bindGetBatteryInfo(impl: GetBatteryInfoImpl): GetBatteryInfo

    @Binds
    abstract fun bindGetBookingDetail(impl: GetBookingDetailImpl): GetBookingDetail

    /**
     * Home charger interfaces come from usecase.homecharger and their implementations from
     * impl.homecharger, all ending in UseCaseImpl.
     */
    @Binds
    abstract fun bindGetChargerDetailUseCase(impl: GetChargerDetailUseCaseImpl): GetChargerDetailUseCase

    /**
     * Unscoped, so each injection gets a new GetChargingAvailabilityImpl unless that class
     * declares a scope itself.
     */
    @Binds
    abstract fun bindGetChargingAvailability(impl: GetChargingAvailabilityImpl): GetChargingAvailability

    /**
     * Bound by return type only, so renaming this method would not affect injection.
     */
    @Binds
    abstract fun bindGetChargingBillDetail(impl: GetChargingBillDetailImpl): GetChargingBillDetail

    /**
     * The first chargingsetting binding; its implementations sit in impl.chargingsettingImpl.
     */
    @Binds
    abstract fun bindGetChargingCurrentDepartureTime(impl: GetChargingCurrentDepartureTimeImpl): GetChargingCurrentDepartureTime

    /**
     * The notification-setting Get binding; the matching Post binding appears later and is
     * independent of this one.
     */
    @Binds
    abstract fun bindGetChargingNotificationSetting(impl: GetChargingNotificationSettingImpl): GetChargingNotificationSetting

    /**
     * Peak off-hour end and start are two separate interfaces, each with its own implementation.
     */
    @Binds
    abstract fun bindGetChargingPeakOffHourEnd(impl: GetChargingPeakOffHourEndImpl): GetChargingPeakOffHourEnd

    /**
     * Counterpart of the end binding above; neither depends on the other through this module.
     */
    @Binds
    abstract fun bindGetChargingPeakOffHourStart(impl: GetChargingPeakOffHourStartImpl): GetChargingPeakOffHourStart

    /**
     * The interface is spelled UserCase and the implementation UseCaseImpl, so the binding must
     * use each class's exact name.
     */
    @Binds
    abstract fun bindGetChargingPointsUserCase(impl: GetChargingPointsUseCaseImpl): GetChargingPointsUserCase

    /**
     * Another chargingsetting pair: the interface comes from usecase.chargingsetting and the
     * implementation from chargingsettingImpl.
     */
    @Binds
    abstract fun bindGetChargingScheduleStatus(impl: GetChargingScheduleStatusImpl): GetChargingScheduleStatus

    /**
     * The single-station info binding; the list variant is bound separately to its own
     * implementation.
     */
    @Binds
    abstract fun bindGetChargingStationInfo(impl: GetChargingStationInfoImpl): GetChargingStationInfo

    /**
     * The list variant of station info, with its own implementation class.
     */
    @Binds
    abstract fun bindGetChargingStationListInfo(impl: GetChargingStationListInfoImpl): GetChargingStationListInfo

    /**
     * Station lookups by location, by map and by status each get a separate interface and
     * implementation.
     */
    @Binds
    abstract fun bindGetChargingStationsByLocation(impl: GetChargingStationsByLocationImpl): GetChargingStationsByLocation

    /**
     * The map-based lookup is bound independently of the location-based one above.
     */
    @Binds
    abstract fun bindGetChargingStationsByMap(impl: GetChargingStationsByMapImpl): GetChargingStationsByMap

    /**
     * Changing this implementation leaves the other station lookups untouched.
     */
    @Binds
    abstract fun bindGetChargingStationsStatus(impl: GetChargingStationsStatusImpl): GetChargingStationsStatus

    /**
     * The districts binding; the provinces binding is separate and comes further down.
     */
    @Binds
    abstract fun bindGetDistricts(impl: GetDistrictsImpl): GetDistricts

    /**
     * The favorite-mapping and favorite-update use cases are bound on their own later.
     */
    @Binds
    abstract fun bindGetFavoriteStationPlaces(impl: GetFavoriteStationPlacesImpl): GetFavoriteStationPlaces

    /**
     * The GSM session interfaces sit in the top-level usecase package, with UseCaseImpl
     * implementations in usecase.impl.
     */
    @Binds
    abstract fun bindGetGSMChargingSessionDetailUseCase(impl: GetGSMChargingSessionDetailUseCaseImpl): GetGSMChargingSessionDetailUseCase

    /**
     * The session variant of the GSM pair; the detail variant is bound just above.
     */
    @Binds
    abstract fun bindGetGSMChargingSessionUseCase(impl: GetGSMChargingSessionUseCaseImpl): GetGSMChargingSessionUseCase

    /**
     * The firmware detail binding; firmware update is bound separately as UpdateHCFirmwareUseCase.
     */
    @Binds
    abstract fun bindGetHCFirmwareDetailUseCase(impl: GetHCFirmwareDetailUseCaseImpl): GetHCFirmwareDetailUseCase

    /**
     * Transaction detail for home chargers, from the homecharger packages.
     */
    @Binds
    abstract fun bindGetHCTransactionDetailUseCase(impl: GetHCTransactionDetailUseCaseImpl): GetHCTransactionDetailUseCase

    /**
     * GetLimitTargetSoc and GetTargetSoc are distinct interfaces with distinct implementations.
     */
    @Binds
    abstract fun bindGetLimitTargetSoc(impl: GetLimitTargetSocImpl): GetLimitTargetSoc

    /**
     * Charger history listing, bound apart from the plain charger list below.
     */
    @Binds
    abstract fun bindGetListChargerHistoryUseCase(impl: GetListChargerHistoryUseCaseImpl): GetListChargerHistoryUseCase

    /**
     * The plain charger list binding from the homecharger packages.
     */
    @Binds
    abstract fun bindGetListChargerUseCase(impl: GetListChargerUseCaseImpl): GetListChargerUseCase

    /**
     * A top-level pair whose implementation is GetPolicyBookingChargingImpl.
     */
    @Binds
    abstract fun bindGetPolicyBookingCharging(impl: GetPolicyBookingChargingImpl): GetPolicyBookingCharging

    /**
     * The provinces binding, independent of the districts binding above.
     */
    @Binds
    abstract fun bindGetProvinces(impl: GetProvincesImpl): GetProvinces

    /**
     * Remaining distance and remaining time are separate interfaces with separate implementations.
     */
    @Binds
    abstract fun bindGetRemainingDistance(impl: GetRemainingDistanceImpl): GetRemainingDistance

    /**
     * The remaining-time counterpart of the distance binding above.
     */
    @Binds
    abstract fun bindGetRemainingTime(impl: GetRemainingTimeImpl): GetRemainingTime

    /**
     * The report detail binding; ReportBooking is bound separately further down.
     */
    @Binds
    abstract fun bindGetReportDetail(impl: GetReportDetailImpl): GetReportDetail

    /**
     * The interface is spelled UserCase and the implementation UseCaseImpl, the same mismatch as
     * in the charging points binding.
     */
    @Binds
    abstract fun bindGetReserveChargingDetailUserCase(impl: GetReserveChargingDetailUseCaseImpl): GetReserveChargingDetailUserCase

    /**
     * The reserve-charging list binding, spelled UseCase on both sides.
     */
    @Binds
    abstract fun bindGetReserveChargingListUseCase(impl: GetReserveChargingListUseCaseImpl): GetReserveChargingListUseCase

    /**
     * The only chargingsetting interface with a UseCase suffix; its implementation is in
     * chargingsettingImpl.
     */
    @Binds
    abstract fun bindGetSampleChargeStatusUseCase(impl: GetSampleChargeStatusUseCaseImpl): GetSampleChargeStatusUseCase

    /**
     * The Get side of the station search filter; the Set binding comes later.
     */
    @Binds
    abstract fun bindGetSettingStationSearchFilter(impl: GetSettingStationSearchFilterImpl): GetSettingStationSearchFilter

    /**
     * The implementation name omits UseCase: GetSmartSocketSessionDetailImpl backs
     * GetSmartSocketSessionDetailUseCase.
     */
    @Binds
    abstract fun bindGetSmartSocketSessionDetailUseCase(impl: GetSmartSocketSessionDetailImpl): GetSmartSocketSessionDetailUseCase

    /**
     * The session variant has the same omission: GetSmartSocketSessionImpl.
     */
    @Binds
    abstract fun bindGetSmartSocketSessionUseCase(impl: GetSmartSocketSessionImpl): GetSmartSocketSessionUseCase

    /**
     * The plain target SoC binding; the remote setter is SetTargetSocRemote further down.
     */
    @Binds
    abstract fun bindGetTargetSoc(impl: GetTargetSocImpl): GetTargetSoc

    /**
     * A top-level booking pair, separate from the create, update and cancel bindings.
     */
    @Binds
    abstract fun bindGetUpcomingBooking(impl: GetUpcomingBookingImpl): GetUpcomingBooking

    /**
     * The vehicle charging state binding, with a top-level interface and implementation.
     */
    @Binds
    abstract fun bindGetVehicleChargingState(impl: GetVehicleChargingStateImpl): GetVehicleChargingState

    /**
     * The top-level vehicle info, distinct from the GL variant bound earlier.
     */
    @Binds
    abstract fun bindGetVehicleInfo(impl: GetVehicleInfoImpl): GetVehicleInfo

    /**
     * The only binding drawn from usecase.vehicleinstallment and impl.vehicleinstallment.
     */
    @Binds
    abstract fun bindGetVehicleInstallmentBillDetailUseCase(impl: GetVehicleInstallmentBillDetailUseCaseImpl): GetVehicleInstallmentBillDetailUseCase

    /**
     * The vehicle location binding; ObserveVehicleLocation below has its own implementation.
     */
    @Binds
    abstract fun bindGetVehicleLocation(impl: GetVehicleLocationImpl): GetVehicleLocation

    /**
     * The listener for reservable vehicles; the clear use case is bound separately above.
     */
    @Binds
    abstract fun bindListenerVehiclesReservableUseCase(impl: ListenerVehiclesReservableUseCaseImpl): ListenerVehiclesReservableUseCase

    /**
     * The favorite-mapping binding, separate from the favorite places and favorite update
     * bindings.
     */
    @Binds
    abstract fun bindMappingFavoriteChargingStations(impl: MappingFavoriteChargingStationsImpl): MappingFavoriteChargingStations

    /**
     * The first Observe binding; every Observe interface pairs with a same-named Impl except the
     * PNC one.
     */
    @Binds
    abstract fun bindObserveHasNewChargingBill(impl: ObserveHasNewChargingBillImpl): ObserveHasNewChargingBill

    /**
     * The limit SoC notification observer has a same-named Impl.
     */
    @Binds
    abstract fun bindObserveNotificationLimitSoc(impl: ObserveNotificationLimitSocImpl): ObserveNotificationLimitSoc

    /**
     * The implementation is spelled ObserveSePncStatusRemoteResponseImpl, unlike the interface,
     * and the binding must keep that exact name.
     */
    @Binds
    abstract fun bindObserveSetPncStatusRemoteResponse(impl: ObserveSePncStatusRemoteResponseImpl): ObserveSetPncStatusRemoteResponse

    /**
     * The feature-enabled and remote-response observers for target SoC are separate interfaces.
     */
    @Binds
    abstract fun bindObserveSetTargetSocFeatureEnabled(impl: ObserveSetTargetSocFeatureEnabledImpl): ObserveSetTargetSocFeatureEnabled

    /**
     * The remote-response observer for target SoC, bound independently of the feature-enabled one.
     */
    @Binds
    abstract fun bindObserveSetTargetSocRemoteResponse(impl: ObserveSetTargetSocRemoteResponseImpl): ObserveSetTargetSocRemoteResponse

    /**
     * The stop-charging feature-enabled observer follows the same split as the target SoC pair.
     */
    @Binds
    abstract fun bindObserveStopChargingFeatureEnabled(impl: ObserveStopChargingFeatureEnabledImpl): ObserveStopChargingFeatureEnabled

    /**
     * The stop-charging remote-response observer; SendStopChargingRemote is bound separately.
     */
    @Binds
    abstract fun bindObserveStopChargingRemoteResponse(impl: ObserveStopChargingRemoteResponseImpl): ObserveStopChargingRemoteResponse

    /**
     * The observed vehicle location, separate from the GetVehicleLocation binding.
     */
    @Binds
    abstract fun bindObserveVehicleLocation(impl: ObserveVehicleLocationImpl): ObserveVehicleLocation

    /**
     * The home charger onboarding binding from the homecharger packages.
     */
    @Binds
    abstract fun bindOnBoardDeviceUseCase(impl: OnBoardDeviceUseCaseImpl): OnBoardDeviceUseCase

    /**
     * The Post side of notification settings, paired by name with the Get binding above but bound
     * independently.
     */
    @Binds
    abstract fun bindPostChargingNotificationSetting(impl: PostChargingNotificationSettingImpl): PostChargingNotificationSetting

    /**
     * The home charger removal binding; its implementation also ends in UseCaseImpl.
     */
    @Binds
    abstract fun bindRemoveHomeChargerUseCase(impl: RemoveHomeChargerUseCaseImpl): RemoveHomeChargerUseCase

    /**
     * The ReportBooking binding, separate from GetReportDetail.
     */
    @Binds
    abstract fun bindReportBooking(impl: ReportBookingImpl): ReportBooking

    /**
     * The stop-charging sender; the observer of stop-charging responses is a separate binding.
     */
    @Binds
    abstract fun bindSendStopChargingRemote(impl: SendStopChargingRemoteImpl): SendStopChargingRemote

    /**
     * The only Set binding in the chargingsetting group.
     */
    @Binds
    abstract fun bindSetChargingScheduleSetting(impl: SetChargingScheduleSettingImpl): SetChargingScheduleSetting

    /**
     * The PNC status setter; its response observer is bound above with the Se-spelled
     * implementation.
     */
    @Binds
    abstract fun bindSetPncStatusRemote(impl: SetPncStatusRemoteImpl): SetPncStatusRemote

    /**
     * The Set side of the station search filter.
     */
    @Binds
    abstract fun bindSetSettingStationSearchFilter(impl: SetSettingStationSearchFilterImpl): SetSettingStationSearchFilter

    /**
     * The remote target SoC setter, separate from the plain GetTargetSoc binding.
     */
    @Binds
    abstract fun bindSetTargetSocRemote(impl: SetTargetSocRemoteImpl): SetTargetSocRemote

    /**
     * The GSM start binding; the GSM session bindings come earlier.
     */
    @Binds
    abstract fun bindStartGSMChargingUseCase(impl: StartGSMChargingUseCaseImpl): StartGSMChargingUseCase

    /**
     * Scheduled charging start, a top-level pair.
     */
    @Binds
    abstract fun bindStartScheduledCharging(impl: StartScheduledChargingImpl): StartScheduledCharging

    /**
     * The implementation drops UseCase, StartSmartSocketChargingImpl, like the smart socket
     * session implementations.
     */
    @Binds
    abstract fun bindStartSmartSocketChargingUseCase(impl: StartSmartSocketChargingImpl): StartSmartSocketChargingUseCase

    /**
     * The home charger stop binding, distinct from SendStopChargingRemote.
     */
    @Binds
    abstract fun bindStopChargingHcUseCase(impl: StopChargingHcUseCaseImpl): StopChargingHcUseCase

    /**
     * The booking update binding, alongside create and cancel.
     */
    @Binds
    abstract fun bindUpdateBooking(impl: UpdateBookingImpl): UpdateBooking

    /**
     * The favorite update binding for charging stations.
     */
    @Binds
    abstract fun bindUpdateChargingStationFavorite(impl: UpdateChargingStationFavoriteImpl): UpdateChargingStationFavorite

    /**
     * The home charger firmware update binding.
     */
    @Binds
    abstract fun bindUpdateHCFirmwareUseCase(impl: UpdateHCFirmwareUseCaseImpl): UpdateHCFirmwareUseCase

    /**
     * The home charger rename binding; the interface and implementation keep the HC spelling.
     */
    @Binds
    abstract fun bindUpdateNameHCUseCase(impl: UpdateNameHCUseCaseImpl): UpdateNameHCUseCase

    /**
     * The payment verification binding, with a top-level interface and implementation.
     */
    @Binds
    abstract fun bindVerifyPaymentAfterSuccessUseCase(impl: VerifyPaymentAfterSuccessUseCaseImpl): VerifyPaymentAfterSuccessUseCase

    /**
     * GLGetChargingContractInfoUseCase is backed by GLChargingContractsUseCaseImpl, whose name has
     * neither Get nor ContractInfo.
     */
    @Binds
    abstract fun bindGLGetChargingContractInfoUseCase(impl: GLChargingContractsUseCaseImpl): GLGetChargingContractInfoUseCase

    /**
     * The GL current-session binding; its implementation keeps the GLGet prefix.
     */
    @Binds
    abstract fun bindGLGetChargingCurrentSessionUseCase(impl: GLGetChargingCurrentSessionUseCaseImpl): GLGetChargingCurrentSessionUseCase

    /**
     * The GL fully-session binding, separate from the current-session one above.
     */
    @Binds
    abstract fun bindGLGetChargingFullySessionUseCase(impl: GLGetChargingFullySessionUseCaseImpl): GLGetChargingFullySessionUseCase

    /**
     * Binding order has no effect on Dagger; this top-level pair simply follows the GL group.
     */
    @Binds
    abstract fun bindConfirmStartCharging(impl: ConfirmStartChargingImpl): ConfirmStartCharging

    /**
     * The confirming transaction id fetch, a top-level pair.
     */
    @Binds
    abstract fun bindFetchConfirmingTransactionId(impl: FetchConfirmingTransactionIdImpl): FetchConfirmingTransactionId

    /**
     * The reminder Get binding; set and remove follow as separate bindings.
     */
    @Binds
    abstract fun bindGetChargingReminder(impl: GetChargingReminderImpl): GetChargingReminder

    /**
     * The reminder setter, independent of the get and remove bindings.
     */
    @Binds
    abstract fun bindSetChargingReminder(impl: SetChargingReminderImpl): SetChargingReminder

    @Binds
    abstract fun bindRemoveChargingReminder(impl: RemoveChargingReminderImpl): RemoveChargingReminder
}
