/*
 * A Dagger factory that turns a DrivingTrendRepositoryProvider into a DrivingTrendRepository. The
 * constructor or create stores the RepositoryModule and a provider. Each get() resolves that
 * provider and runs the static method, which delegates to the module and rejects null.
 */
package com.selnozo.companion.vehiclekit.di.modules;

import com.selnozo.companion.vehiclekit.data.repository.DrivingTrendRepository;
import com.selnozo.companion.vehiclekit.data.repository.DrivingTrendRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RepositoryModule_ProvideDrivingTrendRepositoryFactory implements Factory<DrivingTrendRepository> {
  private final RepositoryModule module;

  /**
   * Its get() is called once per get() of this factory, so whether the same
   * DrivingTrendRepositoryProvider comes back depends on how that provider is scoped.
   */
  private final Provider<DrivingTrendRepositoryProvider> drivingTrendRepositoryProvider;

  public RepositoryModule_ProvideDrivingTrendRepositoryFactory(RepositoryModule module, Provider<DrivingTrendRepositoryProvider> drivingTrendRepositoryProvider) {
    this.module = module;
    this.drivingTrendRepositoryProvider = drivingTrendRepositoryProvider;
  }

  /**
   * Only forwards to the constructor and adds no checks or caching.
   */
  public static RepositoryModule_ProvideDrivingTrendRepositoryFactory create(RepositoryModule module, Provider<DrivingTrendRepositoryProvider> drivingTrendRepositoryProvider) {
    return new RepositoryModule_ProvideDrivingTrendRepositoryFactory(module, drivingTrendRepositoryProvider);
  }

  /**
   * Named provideChartRepository but calls the module's provideDrivingTrendRepository. The
   * DrivingTrendRepositoryProvider argument is a plain dependency, not a javax Provider.
   */
  public static DrivingTrendRepository provideDrivingTrendRepository(RepositoryModule instance,
      DrivingTrendRepositoryProvider drivingTrendRepositoryProvider) {
    // A null return from the module method raises a NullPointerException here instead of being
    // handed to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideDrivingTrendRepository(drivingTrendRepositoryProvider));
  }

  /**
   * Resolves the DrivingTrendRepositoryProvider on every call, and no repository is cached.
   */
  @Override
  public DrivingTrendRepository get() {
    return provideDrivingTrendRepository(module, drivingTrendRepositoryProvider.get());
  }
}
