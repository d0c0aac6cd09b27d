/*
 * Supplies the SubscriptionRepository for dependency injection. It hands a BuildConfigManager, a
 * stub implementation and a real implementation to RepositoryModule.provideSubscriptionRepository,
 * which returns the repository to use. get() collects all three values from their providers and
 * routes them through the static method, which rejects a null result.
 */
package com.selnozo.companion.feature.subscriptionplan.di;

import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.feature.subscriptionplan.data.repository.SubscriptionRepositoryImpl;
import com.selnozo.companion.feature.subscriptionplan.data.repository.stub.StubSubscriptionRepositoryImpl;
import com.selnozo.companion.feature.subscriptionplan.domain.repository.SubscriptionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideSubscriptionRepositoryFactory implements Factory<SubscriptionRepository> {
  private final RepositoryModule module;

  private final Provider<BuildConfigManager> managerProvider;

  private final Provider<StubSubscriptionRepositoryImpl> stubImplProvider;

  private final Provider<SubscriptionRepositoryImpl> implProvider;

  /**
   * The constructor only stores the module and the providers. Nothing is resolved until get() is
   * called.
   */
  public RepositoryModule_ProvideSubscriptionRepositoryFactory(RepositoryModule module, Provider<BuildConfigManager> managerProvider, Provider<StubSubscriptionRepositoryImpl> stubImplProvider, Provider<SubscriptionRepositoryImpl> implProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
    this.stubImplProvider = stubImplProvider;
    this.implProvider = implProvider;
  }

  @Override
  public SubscriptionRepository get() {
    // Every provider is asked for its value on each call. Both implementations are therefore
    // obtained before the module receives the manager, whatever the module then does with them.
    return provideSubscriptionRepository(module, managerProvider.get(), stubImplProvider.get(), implProvider.get());
  }

  public static RepositoryModule_ProvideSubscriptionRepositoryFactory create(RepositoryModule module, Provider<BuildConfigManager> managerProvider, Provider<StubSubscriptionRepositoryImpl> stubImplProvider, Provider<SubscriptionRepositoryImpl> implProvider) {
    return new RepositoryModule_ProvideSubscriptionRepositoryFactory(module, managerProvider, stubImplProvider, implProvider);
  }

  public static SubscriptionRepository provideSubscriptionRepository(RepositoryModule instance,
      BuildConfigManager manager, StubSubscriptionRepositoryImpl stubImpl, SubscriptionRepositoryImpl impl) {
    // A null return from the module becomes a NullPointerException here, so callers of get() never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionRepository(manager, stubImpl, impl));
  }
}
