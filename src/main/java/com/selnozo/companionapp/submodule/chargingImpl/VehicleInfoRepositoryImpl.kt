/*
 * Adapts the vehicle kit's keyed component relays, its vehicle list relay and unread notifications
 * to the charging kit's VehicleInfoRepository interface. Most methods read one component relay and
 * map its validity-wrapped value, putting 0, 0L or an empty string in place of an absent value.
 * Location is the only shared state. triggerObserveVehicleLocation feeds latitude and longitude
 * into locationRelay, which getVehicleLocation and observeBatteryLevel read, and that feed starts
 * only when disconnectVehicle is called. refreshVehicleInfo clears the subscription again. The
 * notification methods filter unread notifications by category and emit Unit as a bare signal.
 */
package com.selnozo.companionapp.submodule.chargingImpl

import javax.inject.Inject
import javax.inject.Singleton
import com.jakewharton.rxrelay3.BehaviorRelay
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.extensions.validity.unwrapValid
import com.selnozo.companion.core.uiPrototype.base.UserRole
import com.selnozo.companion.core.uiPrototype.base.VehicleType
import com.selnozo.companion.core.utils.notification.FcmNotification
import com.selnozo.companion.core.utils.notification.NotificationCategory
import com.selnozo.companion.notificationkit.manager.INotificationManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.ChargingState as VehicleChargingState
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import timber.log.Timber
import vn.selnozo.chargingkitapi.models.ChargingState
import vn.selnozo.chargingkitapi.models.VehicleInfo
import vn.selnozo.chargingkitapi.models.glcharging.SampleChargeStatus
import vn.selnozo.chargingkitapi.repositories.VehicleInfoRepository
import vn.selnozo.charginguikit.ui.utils.DistanceUtil

/**
 * One instance per injecting component, so every caller shares the same locationRelay and
 * disposables.
 */
@Singleton
class VehicleInfoRepositoryImpl @Inject constructor(
    private val vehicleComponentManager: IVehicleComponentManager,
    private val vehicleManager: IVehicleManager,
    private val vehicleRepository: VehicleRepository,
    private val notificationManager: INotificationManager
) : VehicleInfoRepository {

    /**
     * Latest (latitude, longitude) pair; new subscribers get it at once, value stays null until
     * the first pair arrives, and either coordinate may be null when its component value is not
     * valid.
     */
    private var locationRelay: BehaviorRelay<Pair<Double?, Double?>> = BehaviorRelay.create()

    /**
     * Holds the location subscription; clear() disposes it but keeps the container usable, so a
     * later triggerObserveVehicleLocation can add to it again.
     */
    private val disposables = CompositeDisposable()

    companion object;

    /**
     * Each call adds another subscription and leaves earlier ones running, so calling it twice
     * without a clear in between feeds locationRelay from two pipelines.
     */
    private fun triggerObserveVehicleLocation() {
        // combineLatest emits only after both coordinate relays have emitted, then on each later
        // emission of either. The comparer below returns true to drop a pair, comparing it with
        // the preceding pair: a 150 m move is dropped, a 250 m move is passed on, and a null
        // distance also passes the pair on.
        Observable.combineLatest(
            vehicleComponentManager.getRelay<Double>(VehicleDeviceKeyAlias.LOCATION_LATITUDE),
            vehicleComponentManager.getRelay<Double>(VehicleDeviceKeyAlias.LOCATION_LONGITUDE)
        ) { lat, long ->
            Pair(lat.valueOrNull, long.valueOrNull)
        }
            .distinctUntilChanged { locationFrom, locationTo ->
                val distance = DistanceUtil.distanceMeters(
                    with(DistanceUtil) { locationFrom.toNonNullPair() },
                    with(DistanceUtil) { locationTo.toNonNullPair() }
                )
                // Moves shorter than 200 m are not treated as a new location
                if ((distance != null) && distance < 200f) true else false
            }
            .doOnNext { locationRelay.accept(it) }
            .subscribeSafelyOnNext()
            .addTo(disposables)
    }

    override fun isVehicleConnected(): Boolean {
        // True only when a current vehicle exists and has the SecondaryDriver role; a null vehicle
        // gives false through the == true check.
        val currentVehicle = vehicleManager.vehicleListRelay.currentValue()
        return currentVehicle?.hasRole(UserRole.SecondaryDriver) == true
    }

    override fun observeVehicleInfo(): Observable<Number> {
        // Streams the HV battery state-of-charge component through unwrapValid rather than putting
        // in a default like the getters below.
        return vehicleComponentManager.getRelay<Number>(
            VehicleDeviceKeyAlias.VEHICLE_STATUS_HV_BATTERY_SOC
        ).unwrapValid()
    }

    override fun getVehicleLocation(): Pair<Double?, Double?>? {
        // Synchronous snapshot, null until disconnectVehicle has started the feed and a first pair
        // has arrived.
        return locationRelay.value
    }

    override fun observeBatteryLevel(): Observable<Pair<Double?, Double?>> {
        // Hands out locationRelay itself, so subscribers receive coordinate pairs, beginning with
        // the latest one.
        return locationRelay
    }

    override fun getVehicleInfo(): Observable<VehicleInfo> {
        return vehicleManager.vehicleListRelay.unwrapValid().map {
            // A missing image url or driver name becomes an empty string and a missing vehicle
            // type falls back to the VF8 marketing name.
            VehicleInfo(
                it.imageUrl.orEmpty(),
                it.driverName.orEmpty(),
                it.vehicleType?.marketingName ?: VehicleType.MarketingName.VF8,
                it.vinCode,
                ""
            )
        }
    }

    override fun getChargingCurrentDepartureTime(): Observable<String> {
        // An absent departure time becomes an empty string.
        return vehicleComponentManager.getRelay<String>(
            VehicleDeviceKeyAlias.CHARGE_CONTROL_CURRENT_DEPARTURE_TIME
        ).map { it.valueOrNull.orEmpty() }
    }

    override fun getTargetSoc(): Observable<Int> {
        // An absent target value becomes 0, and each emitted value is logged at debug level.
        return vehicleComponentManager.getRelay<Int>(
            VehicleDeviceKeyAlias.CHARGE_CONTROL_CURRENT_TARGET_SOC
        ).map { it.valueOrNull ?: 0 }
            .doOnNext {
                Timber.Forest.d("[HERE-169] -> getTargetSoc: $it")
            }
    }

    override fun refreshVehicleInfo() {
        // Stops the location pipeline; locationRelay keeps its last pair, so getVehicleLocation
        // still returns it afterwards.
        disposables.clear()
    }


    override fun getChargingPeakOffHourStart(): Observable<String> {
        // An absent peak off-hour start becomes an empty string.
        return vehicleComponentManager.getRelay<String>(
            VehicleDeviceKeyAlias.CHARGE_CONTROL_PEAK_OFF_HOUR_START
        ).map { it.valueOrNull.orEmpty() }
    }

    override fun observeRemainingTime(): Observable<ChargingState> {
        // distinctUntilChanged drops repeats of an equal validity wrapper. The vehicle list is
        // read only while mapping, so a change of selected vehicle alone produces no new state.
        return vehicleComponentManager.getRelay<VehicleChargingState>(
            VehicleDeviceKeyAlias.CHARGING_STATUS_CHARGING_STATUS
        ).distinctUntilChanged()
            .map { chargingStateValidity ->
                val _chargingState = chargingStateValidity.valueOrNull
                // A relay without a value gives a null vehicle, which leads to the non-VFe34
                // branch below.
                val vehicleSelected = vehicleManager.vehicleListRelay.value?.valueOrNull

                Timber.Forest.d("_chargingState = $_chargingState, vehicleSelected = ${vehicleSelected?.vinCode}")

                // For example, NotChargingAndPluggedIn on a VFe34 gives WaitingAndPluggedIn, and
                // on a VF8 or unknown vehicle gives StandbyAndPluggedIn; a null status and any
                // unlisted state give Idle.
                when (_chargingState) {
                    VehicleChargingState.Charging -> ChargingState.Charging
                    VehicleChargingState.ChargingFault -> ChargingState.Fault
                    VehicleChargingState.ChargingCompleted -> ChargingState.Completed
                    VehicleChargingState.NotChargingAndPluggedIn -> {
                        if (vehicleSelected?.vehicleType?.marketingName == VehicleType.MarketingName.VFe34) {
                            ChargingState.WaitingAndPluggedIn // for vfe34
                        } else {
                            ChargingState.StandbyAndPluggedIn // other models
                        }
                    }

                    VehicleChargingState.WaitingAndPluggedIn -> ChargingState.WaitingAndPluggedIn
                    VehicleChargingState.NotCharging -> ChargingState.Idle
                    else -> ChargingState.Idle
                }
            }
    }

    override fun getGLVehicleInfo(): Observable<VehicleInfo> {
        // Builds exactly the same VehicleInfo as getVehicleInfo from the same relay.
        return vehicleManager.vehicleListRelay.unwrapValid().map {
            VehicleInfo(
                it.imageUrl.orEmpty(),
                it.driverName.orEmpty(),
                it.vehicleType?.marketingName ?: VehicleType.MarketingName.VF8,
                it.vinCode,
                ""
            )
        }
    }

    override fun getChargingScheduleStatus(): Observable<Int> {
        // An absent schedule control status becomes 0.
        return vehicleComponentManager.getRelay<Int>(
            VehicleDeviceKeyAlias.CHARGING_STATUS_CHARGE_SCHEDULE_CONTROL_STATUS
        ).map { it.valueOrNull ?: 0 }
    }

    override fun disconnectVehicle() {
        // Starts the location pipeline that fills locationRelay; nothing else shown here calls
        // triggerObserveVehicleLocation.
        triggerObserveVehicleLocation()
    }

    override fun getChargingPeakOffHourEnd(): Observable<String> {
        return vehicleComponentManager.getRelay<String>(
            VehicleDeviceKeyAlias.CHARGE_CONTROL_PEAK_OFF_HOUR_END
        ).map { it.valueOrNull.orEmpty() }
    }

    override fun observeChargingVoltage(): Observable<Number> {
        // Streams the remaining distance component through unwrapValid.
        return vehicleComponentManager.getRelay<Number>(
            VehicleDeviceKeyAlias.VEHICLE_STATUS_REMAINING_DISTANCE
        ).unwrapValid()
    }

    override fun observeBookingStateChanged(): Observable<Unit> {
        // Rebuilt on each call; the eleven fee, report and booking categories whose unread
        // notifications produce a signal.
        val listNotiCategories = listOf<NotificationCategory>(
            NotificationCategory.CCarChargingLastAdditionalFee,
            NotificationCategory.CCarChargingLateFee,
            NotificationCategory.CCarChargingIdleFee,
            NotificationCategory.CCarChargingIdleLateFee,
            NotificationCategory.CCarReportReviewApproved,
            NotificationCategory.CCarReportReviewReject,
            NotificationCategory.CCarBookingReportApprove,
            NotificationCategory.CCarBookingReportRejected,
            NotificationCategory.CCarBookingCustomerNotCome,
            NotificationCategory.CCarBookingCancelFee,
            NotificationCategory.CCarBookingNotShowFee
        )

        // Emits Unit once for each matching notification and drops the notification's content.
        return notificationManager.getUnreadNotificationObservable().filter {
            listNotiCategories.contains(it.category)
        }.map {}
    }

    override fun getRemainingTime(): Observable<Long> {
        // An absent remaining time becomes 0L.
        return vehicleComponentManager.getRelay<Long>(
            VehicleDeviceKeyAlias.CHARGING_STATUS_CHARGING_REMAINING_TIME
        ).map { it.valueOrNull ?: 0L }
    }

    override fun observeHasLimitTargetSoc(): Observable<Unit> {
        // Either the limit or the clear-limit SoC category produces one Unit signal.
        return notificationManager.getUnreadNotificationObservable().filter {
            it.category == NotificationCategory.CCarChargingClearLimitSoc ||
                    it.category == NotificationCategory.CCarChargingLimitSoc
        }.map {}
    }


    override fun observeHasNewChargingBill(): Observable<Unit> {
        // Uses the two stateless objects below, which are shared across all calls.
        return notificationManager.getUnreadNotificationObservable()
            .filter(NewChargingBillFilter)
            .map(NewChargingBillMapper)
    }

    /**
     * The car's charging control code read as the sample charge status; an absent or unknown code
     * is Invalid.
     */
    override fun getSampleChargeStatus(): Observable<SampleChargeStatus> {
        return vehicleComponentManager.getRelay<Int>(
            VehicleDeviceKeyAlias.CHARGING_STATUS_CHARGING_CONTROL
        ).map { SampleChargeStatus.findByValue(it.valueOrNull) }
    }

    /**
     * Passes only notifications in the CCarChargingNewBill category.
     */
    private object NewChargingBillFilter : Predicate<FcmNotification> {
        override fun test(t: FcmNotification): Boolean {
            return isNewChargingBill(t)
        }

        private fun isNewChargingBill(notification: FcmNotification): Boolean {
            return notification.category == NotificationCategory.CCarChargingNewBill
        }
    }


    private object NewChargingBillMapper : Function<FcmNotification, Unit> {
        /**
         * Returns Unit and discards the notification, so subscribers learn only that a new bill
         * notification arrived.
         */
        override fun apply(t: FcmNotification) {
        }
    }
}
