package com.selnozo.companion.vehiclekit.di.modules;

import com.selnozo.companion.vehiclekit.data.repository.DrivingTrendRepository;
import com.selnozo.companion.vehiclekit.data.repository.DrivingTrendRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RepositoryModule_ProvideChartRepositoryFactory implements Factory<DrivingTrendRepository> {
  private RepositoryModule module;

  private Provider<DrivingTrendRepositoryProvider> drivingTrendRepositoryProvider;

  /**
   * Named provideChartRepository but calls the module's provideDrivingTrendRepository. The
   * DrivingTrendRepositoryProvider argument is a plain dependency, not a javax Provider.
   */
  public static DrivingTrendRepository provideChartRepository(RepositoryModule instance,
      DrivingTrendRepositoryProvider drivingTrendRepositoryProvider) {
    return (DrivingTrendRepository) Preconditions.checkNotNullFromProvides(instance.provideDrivingTrendRepository(drivingTrendRepositoryProvider));
  }

  /**
   * Resolves the DrivingTrendRepositoryProvider on every call, and no repository is cached.
   */
  @Override
  public DrivingTrendRepository get() {
    return provideChartRepository(module, drivingTrendRepositoryProvider.get());
  }
}
