package com.selnozo.companion.map.di.modules;

import com.selnozo.companion.map.repository.CarParametersProvider;
import com.selnozo.companion.map.repository.CarParametersRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RepositoryModule_ProvideCarParametersRepositoryFactory implements Factory<CarParametersRepository> {
  private RepositoryModule module;

  private Provider<CarParametersProvider> carParametersProviderSourceProvider;

  @Override
  public CarParametersRepository get() {
    return provideCarParametersRepository(module, carParametersProviderSourceProvider.get());
  }

  /**
   * RepositoryModule is passed as an instance rather than reached through INSTANCE, so a module
   * object must be supplied before this factory can build a CarParametersRepository.
   */
  public static CarParametersRepository provideCarParametersRepository(RepositoryModule instance,
      CarParametersProvider carParametersProviderSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideCarParametersRepository(carParametersProviderSource));
  }
}
