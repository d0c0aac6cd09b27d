/*
 * Supplies the VoucherRepository binding. get() asks providerProvider for a
 * VoucherRepositoryProvider, then the static provideVoucherRepository hands it to
 * RepositoryModule.provideVoucherRepository. The data-layer provider never leaves this factory and
 * the module. Because the factory stores no result, two get() calls mean two provider lookups and
 * two module calls.
 */
package com.selnozo.companion.promotionkit.di.module;

import com.selnozo.companion.promotionkit.data.repository.VoucherRepositoryProvider;
import com.selnozo.companion.promotionkit.domain.repository.VoucherRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RepositoryModule_ProvideVoucherRepositoryFactory implements Factory<VoucherRepository> {
  private final RepositoryModule module;

  /**
   * Read lazily in get(); nothing from the data layer is built until the first get().
   */
  private final Provider<VoucherRepositoryProvider> providerProvider;

  public RepositoryModule_ProvideVoucherRepositoryFactory(RepositoryModule module, Provider<VoucherRepositoryProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public VoucherRepository get() {
    return provideVoucherRepository(module, providerProvider.get());
  }

  public static RepositoryModule_ProvideVoucherRepositoryFactory create(RepositoryModule module, Provider<VoucherRepositoryProvider> providerProvider) {
    // Same effect as the constructor: the module and provider are stored as given.
    return new RepositoryModule_ProvideVoucherRepositoryFactory(module, providerProvider);
  }

  /**
   * The module chooses which VoucherRepository to build from the provider; its result passes
   * Preconditions.checkNotNullFromProvides, and callers see only the domain interface.
   */
  public static VoucherRepository provideVoucherRepository(RepositoryModule instance,
      VoucherRepositoryProvider provider) {
    return Preconditions.checkNotNullFromProvides(instance.provideVoucherRepository(provider));
  }
}
