/*
 * Creates a CarParametersRepository by passing a CarParametersProvider to
 * provideCarParametersRepository on a RepositoryModule instance. Unlike the ApiModule and
 * ManagerModule factories, it calls no static INSTANCE. It holds the module object it was given
 * and calls that object on every get().
 */
package com.selnozo.companion.map.di.modules;

import com.selnozo.companion.map.repository.CarParametersProvider;
import com.selnozo.companion.map.repository.CarParametersRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RepositoryModule_ProvideCarParametersRepositoryFactory implements Factory<CarParametersRepository> {
  /**
   * The module object handed in at construction, used for every call; if it is null, get() fails
   * with a NullPointerException when it calls the module.
   */
  private final RepositoryModule module;

  private final Provider<CarParametersProvider> carParametersProviderSourceProvider;

  public RepositoryModule_ProvideCarParametersRepositoryFactory(RepositoryModule module, Provider<CarParametersProvider> carParametersProviderSourceProvider) {
    this.module = module;
    this.carParametersProviderSourceProvider = carParametersProviderSourceProvider;
  }

  @Override
  public CarParametersRepository get() {
    // The CarParametersProvider is fetched from its provider on each call and is not cached here.
    return provideCarParametersRepository(module, carParametersProviderSourceProvider.get());
  }

  public static RepositoryModule_ProvideCarParametersRepositoryFactory create(RepositoryModule module, Provider<CarParametersProvider> carParametersProviderSourceProvider) {
    return new RepositoryModule_ProvideCarParametersRepositoryFactory(module, carParametersProviderSourceProvider);
  }

  public static CarParametersRepository provideCarParametersRepository(RepositoryModule instance,
      CarParametersProvider carParametersProviderSource) {
    // The module is an explicit parameter, so this static form works with any RepositoryModule
    // object; a null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCarParametersRepository(carParametersProviderSource));
  }
}
