package com.selnozo.companionapp.di.modules;

import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.vehiclekit.data.repository.IVehicleBillingListRepository;
import com.selnozo.companionapp.module.vehicleKitProviders.GLVehicleBillingListRepositoryProvider;
import com.selnozo.companionapp.module.vehicleKitProviders.VehicleBillingListRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Produces IVehicleBillingListRepository from the build config plus two repository providers. No
 * result is stored, so each get() call asks the module again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideSettingBillingListRepositoryFactory implements Factory<IVehicleBillingListRepository> {
  private RepositoryModule module;

  private Provider<BuildConfigManager> buildConfigManagerProvider;

  private Provider<VehicleBillingListRepositoryProvider> vehicleBillingListRepositoryProvider;

  private Provider<GLVehicleBillingListRepositoryProvider> glVehicleBillingListRepositoryProvider;

  @Override
  public IVehicleBillingListRepository get() {
    // Both the regular and the GL billing providers are resolved on every call, whichever one the
    // module returns, because Java evaluates all arguments before calling.
    return proxyProvideSettingBillingListRepository(module, buildConfigManagerProvider.get(), vehicleBillingListRepositoryProvider.get(), glVehicleBillingListRepositoryProvider.get());
  }

  /**
   * Uses none of the fields, so callers pass all three inputs themselves.
   */
  public static IVehicleBillingListRepository proxyProvideSettingBillingListRepository(
      RepositoryModule instance, BuildConfigManager buildConfigManager,
      VehicleBillingListRepositoryProvider vehicleBillingListRepositoryProvider,
      GLVehicleBillingListRepositoryProvider glVehicleBillingListRepositoryProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideSettingBillingListRepository(buildConfigManager, vehicleBillingListRepositoryProvider, glVehicleBillingListRepositoryProvider));
  }
}
