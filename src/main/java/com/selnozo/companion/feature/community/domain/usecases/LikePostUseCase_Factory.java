/*
 * Builds LikePostUseCase instances for Dagger from one repository provider.
 */
package com.selnozo.companion.feature.community.domain.usecases;

import com.selnozo.companion.feature.community.domain.repositories.CommunityRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LikePostUseCase_Factory implements Factory<LikePostUseCase> {
  /**
   * Stored rather than resolved at construction, so no repository is obtained until get() is first
   * called.
   */
  private final Provider<CommunityRepository> repositoryProvider;

  public LikePostUseCase_Factory(Provider<CommunityRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call fetches a repository and constructs a new use case through newInstance.
   */
  @Override
  public LikePostUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static LikePostUseCase_Factory create(Provider<CommunityRepository> repositoryProvider) {
    return new LikePostUseCase_Factory(repositoryProvider);
  }

  public static LikePostUseCase newInstance(CommunityRepository repository) {
    return new LikePostUseCase(repository);
  }
}
