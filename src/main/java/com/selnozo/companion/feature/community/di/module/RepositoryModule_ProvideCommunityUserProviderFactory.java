/*
 * Dagger factory that exposes CommunityUserProviderImpl as the CommunityUserProvider interface
 * through RepositoryModule.
 */
package com.selnozo.companion.feature.community.di.module;

import com.selnozo.companion.feature.community.data.common.CommunityUserProvider;
import com.selnozo.companion.feature.community.data.common.CommunityUserProviderImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideCommunityUserProviderFactory implements Factory<CommunityUserProvider> {
  private final RepositoryModule module;

  private final Provider<CommunityUserProviderImpl> implProvider;

  public RepositoryModule_ProvideCommunityUserProviderFactory(RepositoryModule module,
      Provider<CommunityUserProviderImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public CommunityUserProvider get() {
    // Pulls the implementation on each call. CommunityUserProviderImpl itself needs no constructor
    // arguments, as CommunityUserProviderImpl_Factory shows.
    return provideCommunityUserProvider(module, implProvider.get());
  }

  public static RepositoryModule_ProvideCommunityUserProviderFactory create(RepositoryModule module, Provider<CommunityUserProviderImpl> implProvider) {
    return new RepositoryModule_ProvideCommunityUserProviderFactory(module, implProvider);
  }

  public static CommunityUserProvider provideCommunityUserProvider(RepositoryModule instance,
      CommunityUserProviderImpl impl) {
    // The static helper is named provideCommunityUser, but the module method it calls is
    // provideCommunityUserProvider, so search for the latter when changing this binding. The
    // result passes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideCommunityUserProvider(impl));
  }
}
