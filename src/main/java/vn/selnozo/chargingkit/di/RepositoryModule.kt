/*
 * Maps each repository interface to a concrete class from this kit's repositories packages, so
 * consumers depend only on interfaces. Most interfaces come from chargingkitapi.repositories;
 * three come from the local repositories.paging package. Every member is an abstract @Binds
 * method.
 */
package vn.selnozo.chargingkit.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import vn.selnozo.chargingkit.repositories.AddressStationRepositoryImpl
import vn.selnozo.chargingkit.repositories.BookingStationRepositoryImpl
import vn.selnozo.chargingkit.repositories.ChargingHistoryRepositoryImpl
import vn.selnozo.chargingkit.repositories.ChargingLimitTargetSocRepositoryImpl
import vn.selnozo.chargingkit.repositories.ChargingStationRepositoryImpl
import vn.selnozo.chargingkit.repositories.ChargingTransactionRepositoryImpl
import vn.selnozo.chargingkit.repositories.GLChargingRepositoryImpl
import vn.selnozo.chargingkit.repositories.battery.BatteryRepositoryImp
import vn.selnozo.chargingkit.repositories.batteryleasing.BatteryLeasingRepositoryImp
import vn.selnozo.chargingkit.repositories.homecharger.HomeChargerRepositoryImpl
import vn.selnozo.chargingkit.repositories.notificationsetting.ChargingNotificationSettingRepositoryImpl
import vn.selnozo.chargingkit.repositories.paging.BookingHistoryRepository
import vn.selnozo.chargingkit.repositories.paging.BookingHistoryRepositoryImpl
import vn.selnozo.chargingkit.repositories.paging.BookingOnHoldRepository
import vn.selnozo.chargingkit.repositories.paging.BookingOnHoldRepositoryImpl
import vn.selnozo.chargingkit.repositories.paging.ChargingHistoryRepository
import vn.selnozo.chargingkit.repositories.reservecharging.ReserveChargingRepositoryImpl
import vn.selnozo.chargingkit.repositories.setting.ChargingScheduleSettingRepositoryImpl
import vn.selnozo.chargingkitapi.repositories.AddressStationRepository
import vn.selnozo.chargingkitapi.repositories.BatteryLeasingRepository
import vn.selnozo.chargingkitapi.repositories.BatteryRepository
import vn.selnozo.chargingkitapi.repositories.BookingStationRepository
import vn.selnozo.chargingkitapi.repositories.ChargingLimitTargetSocRepository
import vn.selnozo.chargingkitapi.repositories.ChargingNotificationSettingRepository
import vn.selnozo.chargingkitapi.repositories.ChargingScheduleSettingRepository
import vn.selnozo.chargingkitapi.repositories.ChargingStationRepository
import vn.selnozo.chargingkitapi.repositories.ChargingTransactionRepository
import vn.selnozo.chargingkitapi.repositories.GLChargingRepository
import vn.selnozo.chargingkitapi.repositories.HomeChargerRepository
import vn.selnozo.chargingkitapi.repositories.ReserveChargingRepository

/**
 * Binds each of the charging kit's repositories to its implementation. Installed in the singleton
 * component, so every binding is app-wide.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {
    @Binds
    abstract fun bindAddressStationRepository(impl: AddressStationRepositoryImpl): AddressStationRepository

    /**
     * The implementation's class name ends in Imp, not Impl, so a search for Impl will miss it.
     */
    @Binds
    abstract fun bindBatteryLeasingRepository(impl: BatteryLeasingRepositoryImp): BatteryLeasingRepository

    /**
     * internal limits Kotlin visibility to this module, but Dagger still generates the binding;
     * this implementation also ends in Imp.
     */
    @Binds
    internal abstract fun bindBatteryRepository(impl: BatteryRepositoryImp): BatteryRepository

    /**
     * This interface comes from the local repositories.paging package rather than
     * chargingkitapi.repositories.
     */
    @Binds
    internal abstract fun bindBookingHistoryRepository(impl: BookingHistoryRepositoryImpl): BookingHistoryRepository

    /**
     * This is another interface from the paging package, like the booking history binding above.
     */
    @Binds
    internal abstract fun bindBookingOnHoldRepository(impl: BookingOnHoldRepositoryImpl): BookingOnHoldRepository

    /**
     * The interface comes from chargingkitapi.repositories and the implementation from this kit's
     * top-level repositories package.
     */
    @Binds
    abstract fun bindBookingStationRepository(impl: BookingStationRepositoryImpl): BookingStationRepository

    /**
     * ChargingHistoryRepository is the paging-package interface, while its implementation sits in
     * the parent repositories package.
     */
    @Binds
    abstract fun bindChargingHistoryRepository(impl: ChargingHistoryRepositoryImpl): ChargingHistoryRepository

    /**
     * Binding a second implementation to this interface anywhere in the component would cause a
     * duplicate-binding compile error.
     */
    @Binds
    internal abstract fun bindChargingLimitTargetSocRepository(impl: ChargingLimitTargetSocRepositoryImpl): ChargingLimitTargetSocRepository

    /**
     * The implementation comes from the notificationsetting subpackage.
     */
    @Binds
    internal abstract fun bindChargingNotificationSettingRepository(impl: ChargingNotificationSettingRepositoryImpl): ChargingNotificationSettingRepository

    /**
     * The implementation comes from the repositories.setting subpackage.
     */
    @Binds
    internal abstract fun bindChargingScheduleSettingRepository(impl: ChargingScheduleSettingRepositoryImpl): ChargingScheduleSettingRepository

    /**
     * No scope appears here, so whether one instance is shared depends on the implementation's own
     * scope annotation.
     */
    @Binds
    abstract fun bindChargingStationRepository(impl: ChargingStationRepositoryImpl): ChargingStationRepository

    /**
     * Dagger checks during code generation that the parameter type can be assigned to the return
     * type.
     */
    @Binds
    abstract fun bindChargingTransactionRepository(impl: ChargingTransactionRepositoryImpl): ChargingTransactionRepository

    /**
     * Both names carry the GL prefix, and the implementation sits in the top-level repositories
     * package.
     */
    @Binds
    abstract fun bindGLChargingRepository(impl: GLChargingRepositoryImpl): GLChargingRepository

    /**
     * The implementation comes from the homecharger subpackage.
     */
    @Binds
    abstract fun bindHomeChargerRepository(impl: HomeChargerRepositoryImpl): HomeChargerRepository

    /**
     * This binding is internal, and its implementation comes from the reservecharging subpackage.
     */
    @Binds
    internal abstract fun bindReserveChargingRepository(impl: ReserveChargingRepositoryImpl): ReserveChargingRepository
}
