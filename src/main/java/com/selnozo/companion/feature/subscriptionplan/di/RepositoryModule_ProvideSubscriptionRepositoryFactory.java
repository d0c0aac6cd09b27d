package com.selnozo.companion.feature.subscriptionplan.di;

import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.feature.subscriptionplan.data.repository.SubscriptionRepositoryImpl;
import com.selnozo.companion.feature.subscriptionplan.data.repository.stub.StubSubscriptionRepositoryImpl;
import com.selnozo.companion.feature.subscriptionplan.domain.repository.SubscriptionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for SubscriptionRepository; RepositoryModule decides which implementation to
 * return from the three inputs it receives.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideSubscriptionRepositoryFactory implements Factory<SubscriptionRepository> {
  private RepositoryModule module;

  private Provider<BuildConfigManager> managerProvider;

  private Provider<StubSubscriptionRepositoryImpl> stubImplProvider;

  private Provider<SubscriptionRepositoryImpl> implProvider;

  @Override
  public SubscriptionRepository get() {
    // All three providers are resolved on every call, so both the stub and the real implementation
    // are obtained even though only the module's result is returned.
    return provideSubscriptionRepository(module, managerProvider.get(), stubImplProvider.get(), implProvider.get());
  }

  public static SubscriptionRepository provideSubscriptionRepository(RepositoryModule instance,
      BuildConfigManager manager, StubSubscriptionRepositoryImpl stubImpl, SubscriptionRepositoryImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionRepository(manager, stubImpl, impl));
  }
}
