/*
 * Picks the repository implementations that the shopping and vehicle kits receive through their
 * interfaces. The referral repository and the feature access protocol are fixed pass-through
 * bindings. The billing repository is chosen from the market that BuildConfigManager reports, and
 * the choice is made anew on each request because the method is unscoped.
 */
package com.selnozo.companionapp.di.modules

import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.shoppingKit.data.repository.IReferralRepository
import com.selnozo.companion.vehiclekit.data.repository.IVehicleBillingListRepository
import com.selnozo.companion.vehiclekit.utils.FeatureAccessProtocol
import com.selnozo.companionapp.module.shoppingKitProvider.AccountInfoReferralRepositoryProvider
import com.selnozo.companionapp.module.vehicleKitProviders.FeatureAccessProtocolImpl
import com.selnozo.companionapp.module.vehicleKitProviders.GLVehicleBillingListRepositoryProvider
import com.selnozo.companionapp.module.vehicleKitProviders.VehicleBillingListRepositoryProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class RepositoryModule {

    @Provides
    fun provideReferralRepository(repositoryProvider: AccountInfoReferralRepositoryProvider): IReferralRepository {
        return repositoryProvider
    }

    /**
     * Dagger builds both providers before the check, even though only one is returned. Example:
     * selnoZoAS takes the first branch, while any market not listed falls to the global provider.
     */
    @Provides
    fun provideVehicleBillingListRepository(
        buildConfigManager: BuildConfigManager,
        vnRepositoryProvider: VehicleBillingListRepositoryProvider,
        glRepositoryProvider: GLVehicleBillingListRepositoryProvider
    ): IVehicleBillingListRepository {
        // VN and AS markets share the VN billing repository; every other market uses the global one
        return when (buildConfigManager.market) {
            MarketEnum.selnoZoVN, MarketEnum.selnoZoAS -> vnRepositoryProvider
            else -> glRepositoryProvider
        }
    }

    @Provides
    fun provideFeatureAccessProtocol(featureAccessProtocolImpl: FeatureAccessProtocolImpl): FeatureAccessProtocol {
        return featureAccessProtocolImpl
    }
}
