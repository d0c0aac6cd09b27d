/*
 * Dagger factory that exposes CommunityRepositoryImpl under the CommunityRepository interface by
 * passing the implementation through RepositoryModule.provideCommunityRepository.
 */
package com.selnozo.companion.feature.community.di.module;

import com.selnozo.companion.feature.community.data.repository.CommunityRepositoryImpl;
import com.selnozo.companion.feature.community.domain.repositories.CommunityRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideCommunityRepositoryFactory implements Factory<CommunityRepository> {
  private final RepositoryModule module;

  /**
   * This asks for the concrete CommunityRepositoryImpl, whose constructor in this document takes
   * six dependencies, so a request for the interface here can build all of them.
   */
  private final Provider<CommunityRepositoryImpl> implProvider;

  public RepositoryModule_ProvideCommunityRepositoryFactory(RepositoryModule module,
      Provider<CommunityRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public CommunityRepository get() {
    return provideCommunityRepository(module, implProvider.get());
  }

  public static RepositoryModule_ProvideCommunityRepositoryFactory create(RepositoryModule module, Provider<CommunityRepositoryImpl> implProvider) {
    return new RepositoryModule_ProvideCommunityRepositoryFactory(module, implProvider);
  }

  public static CommunityRepository provideCommunityRepository(RepositoryModule instance,
      CommunityRepositoryImpl impl) {
    // The module method's return value passes through Preconditions.checkNotNullFromProvides. Callers see only the
    // CommunityRepository interface type.
    return Preconditions.checkNotNullFromProvides(instance.provideCommunityRepository(impl));
  }
}
