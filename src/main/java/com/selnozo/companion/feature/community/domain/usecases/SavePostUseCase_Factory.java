/*
 * Builds SavePostUseCase instances for Dagger from one repository provider.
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
public final class SavePostUseCase_Factory implements Factory<SavePostUseCase> {
  private final Provider<CommunityRepository> repositoryProvider;

  public SavePostUseCase_Factory(Provider<CommunityRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Resolves the repository on each call and hands it to newInstance, so each call returns a
   * separate use case object.
   */
  @Override
  public SavePostUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SavePostUseCase_Factory create(Provider<CommunityRepository> repositoryProvider) {
    return new SavePostUseCase_Factory(repositoryProvider);
  }

  /**
   * Static, so a repository already in hand can be wrapped without going through a provider.
   */
  public static SavePostUseCase newInstance(CommunityRepository repository) {
    return new SavePostUseCase(repository);
  }
}
