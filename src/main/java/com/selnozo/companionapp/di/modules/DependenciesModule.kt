package com.selnozo.companionapp.di.modules

import android.app.Application
import android.content.Context
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.WorkerFactory
import com.selnozo.companion.corenetwork.config.INetworkConfig
import com.selnozo.companion.corenetwork.config.ITokenRefresher
import com.selnozo.companionapp.module.coreNetworkProviders.NetworkConfigProvider
import com.selnozo.companionapp.module.coreNetworkProviders.TokenRefresherProvider
import com.selnozo.companionapp.submodule.chargingImpl.ChargingRemoteControlRepositoryImpl
import com.selnozo.companionapp.submodule.chargingImpl.ListenChargingNotificationReceivedImpl
import com.selnozo.companionapp.submodule.paymentImpl.PaymentVehicleRepositoryProvider
import com.selnozo.companionapp.submodule.paymentImpl.UserInfoProviderImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import vn.selnozo.chargingkitapi.repositories.ChargingRemoteControlRepository
import vn.selnozo.chargingkitapi.usecase.notificationsetting.ListenChargingNotificationReceived
import vn.selnozo.paymentkitapi.repositories.PaymentVehicleRepository
import vn.selnozo.paymentkitapi.repositories.UserInfoRepository

/**
 * Hands the kits the app's side of their contracts: the network settings and token renewal for
 * core network, the remote-control and notification bridges for the charging kit, the vehicle and
 * user bridges for the payment kit, the plain Context that the kits' classes inject, and Hilt's
 * worker factory as the WorkerFactory that the app hands to WorkManager. The
 * bridges built on the map and community screens are bound in ScreenBridgeModule.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class DependenciesModule {

    @Binds
    abstract fun bindContext(application: Application): Context

    @Binds
    abstract fun bindWorkerFactory(factory: HiltWorkerFactory): WorkerFactory

    @Binds
    abstract fun bindNetworkConfig(impl: NetworkConfigProvider): INetworkConfig

    @Binds
    abstract fun bindTokenRefresher(impl: TokenRefresherProvider): ITokenRefresher

    @Binds
    internal abstract fun bindChargingRemoteControlRepository(impl: ChargingRemoteControlRepositoryImpl): ChargingRemoteControlRepository

    @Binds
    abstract fun bindListenChargingNotificationReceived(impl: ListenChargingNotificationReceivedImpl): ListenChargingNotificationReceived

    @Binds
    abstract fun bindPaymentVehicleRepository(impl: PaymentVehicleRepositoryProvider): PaymentVehicleRepository

    @Binds
    abstract fun bindUserInfoRepository(impl: UserInfoProviderImpl): UserInfoRepository
}
