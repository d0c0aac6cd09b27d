/*
 * Supplies the PromotionRepository binding. get() fetches a PromotionRepositoryProvider from
 * providerProvider and passes it, with the stored RepositoryModule, to the static
 * providePromotionRepository, which asks the module for the repository. The data-layer provider
 * type stays inside this factory and the module. No repository is stored here, so each get()
 * triggers a fresh providerProvider.get() and a fresh module call.
 */
package com.selnozo.companion.promotionkit.di.module;

import com.selnozo.companion.promotionkit.data.repository.PromotionRepositoryProvider;
import com.selnozo.companion.promotionkit.domain.repository.PromotionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RepositoryModule_ProvidePromotionRepositoryFactory implements Factory<PromotionRepository> {
  private final RepositoryModule module;

  /**
   * Queried inside each get(), not when the factory is built, so constructing the factory creates
   * no data-layer objects.
   */
  private final Provider<PromotionRepositoryProvider> providerProvider;

  public RepositoryModule_ProvidePromotionRepositoryFactory(RepositoryModule module, Provider<PromotionRepositoryProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public PromotionRepository get() {
    return providePromotionRepository(module, providerProvider.get());
  }

  public static RepositoryModule_ProvidePromotionRepositoryFactory create(RepositoryModule module, Provider<PromotionRepositoryProvider> providerProvider) {
    // create adds nothing beyond the constructor; both keep the module and provider as given.
    return new RepositoryModule_ProvidePromotionRepositoryFactory(module, providerProvider);
  }

  /**
   * The module chooses which PromotionRepository to build from the provider; its result passes
   * Preconditions.checkNotNullFromProvides, and callers see only the domain interface.
   */
  public static PromotionRepository providePromotionRepository(RepositoryModule instance,
      PromotionRepositoryProvider provider) {
    return Preconditions.checkNotNullFromProvides(instance.providePromotionRepository(provider));
  }
}
