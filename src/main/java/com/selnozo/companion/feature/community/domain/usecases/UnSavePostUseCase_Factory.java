/*
 * Builds UnSavePostUseCase instances for Dagger from one repository provider.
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
public final class UnSavePostUseCase_Factory implements Factory<UnSavePostUseCase> {
  private final Provider<CommunityRepository> repositoryProvider;

  public UnSavePostUseCase_Factory(Provider<CommunityRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Resolves the repository on each call and returns a use case newly created by newInstance,
   * never a cached one.
   */
  @Override
  public UnSavePostUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static UnSavePostUseCase_Factory create(Provider<CommunityRepository> repositoryProvider) {
    return new UnSavePostUseCase_Factory(repositoryProvider);
  }

  /**
   * Can be called directly with an existing repository, bypassing the provider.
   */
  public static UnSavePostUseCase newInstance(CommunityRepository repository) {
    return new UnSavePostUseCase(repository);
  }
}
