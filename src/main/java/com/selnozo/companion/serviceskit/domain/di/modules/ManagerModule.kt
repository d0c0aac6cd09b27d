/*
 * Maps each manager interface to its concrete class so consumers depend only on the interfaces.
 * Every provider returns its argument unchanged as the interface type, so Dagger must be able to
 * construct the concrete class itself, and any lifetime comes from that class because these
 * methods carry no scope.
 */
package com.selnozo.companion.serviceskit.domain.di.modules

import com.selnozo.companion.serviceskit.manager.BookingServiceManager
import com.selnozo.companion.serviceskit.manager.DataSyncManager
import com.selnozo.companion.serviceskit.manager.IBookingServiceManager
import com.selnozo.companion.serviceskit.manager.IDataSyncManager
import com.selnozo.companion.serviceskit.manager.IRsaServiceManager
import com.selnozo.companion.serviceskit.manager.ITestDriveBookingManager
import com.selnozo.companion.serviceskit.manager.IUserGuideManager
import com.selnozo.companion.serviceskit.manager.RsaServiceManager
import com.selnozo.companion.serviceskit.manager.TestDriveBookingManager
import com.selnozo.companion.serviceskit.manager.UserGuideManager
import com.selnozo.companion.serviceskit.manager.global.GlServiceBookingManager
import com.selnozo.companion.serviceskit.manager.global.IGlServiceBookingManager
import com.selnozo.companion.vehiclekit.data.manager.GLChargingManager
import com.selnozo.companion.vehiclekit.data.manager.IGLChargingManager

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * An object module lets Dagger call the providers statically without creating a module instance.
 */
@Module
@InstallIn(SingletonComponent::class)
object ManagerModule {
    @Provides
    fun provideBookingServiceManager(bookingServiceManager: BookingServiceManager): IBookingServiceManager =
        bookingServiceManager

    @Provides
    fun provideDataSyncManager(dataSyncManager: DataSyncManager): IDataSyncManager = dataSyncManager

    /**
     * This binding comes from the vehiclekit package, so this graph also supplies the charging
     * manager used by vehicle code.
     */
    @Provides
    fun provideGLChargingManager(glChargingManager: GLChargingManager): IGLChargingManager =
        glChargingManager

    @Provides
    fun provideGlServiceBookingManager(manager: GlServiceBookingManager): IGlServiceBookingManager =
        manager

    @Provides
    fun provideRsaServiceManager(rsaServiceManager: RsaServiceManager): IRsaServiceManager =
        rsaServiceManager

    @Provides
    fun provideTestDriveBookingManager(testDriveBookingManager: TestDriveBookingManager): ITestDriveBookingManager =
        testDriveBookingManager

    @Provides
    fun provideUserGuideManager(userGuideManager: UserGuideManager): IUserGuideManager =
        userGuideManager
}
