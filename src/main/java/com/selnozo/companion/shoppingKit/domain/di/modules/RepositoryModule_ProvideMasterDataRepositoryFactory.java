/*
 * Exposes a MasterDataRepository built from a MasterDataRepositoryProvider. get() resolves the
 * concrete object and passes it, with the stored RepositoryModule, to the static
 * provideMasterDataRepository. There the module method picks the returned value, and a null result
 * is rejected.
 */
package com.selnozo.companion.shoppingKit.domain.di.modules;

import com.selnozo.companion.shoppingKit.data.repository.MasterDataRepository;
import com.selnozo.companion.shoppingKit.data.repository.MasterDataRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideMasterDataRepositoryFactory implements Factory<MasterDataRepository> {
  private final RepositoryModule module;

  // Its get() yields a MasterDataRepositoryProvider instance, the concrete input to the module
  // method.
  private final Provider<MasterDataRepositoryProvider> masterDataRepositoryProvider;

  public RepositoryModule_ProvideMasterDataRepositoryFactory(RepositoryModule module,
      Provider<MasterDataRepositoryProvider> masterDataRepositoryProvider) {
    this.module = module;
    this.masterDataRepositoryProvider = masterDataRepositoryProvider;
  }

  @Override
  public MasterDataRepository get() {
    return provideMasterDataRepository(module, masterDataRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideMasterDataRepositoryFactory create(RepositoryModule module, Provider<MasterDataRepositoryProvider> masterDataRepositoryProvider) {
    return new RepositoryModule_ProvideMasterDataRepositoryFactory(module, masterDataRepositoryProvider);
  }

  // Takes the already resolved concrete object, letting callers skip the provider.
  public static MasterDataRepository provideMasterDataRepository(RepositoryModule instance,
      MasterDataRepositoryProvider masterDataRepository) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideMasterDataRepository(masterDataRepository));
  }
}
