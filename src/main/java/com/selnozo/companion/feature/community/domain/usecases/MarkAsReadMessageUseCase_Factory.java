/*
 * Builds MarkAsReadMessageUseCase instances for Dagger. The constructor only stores the repository
 * provider, and each get() resolves it and hands the repository to newInstance, which creates the
 * use case.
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
public final class MarkAsReadMessageUseCase_Factory implements Factory<MarkAsReadMessageUseCase> {
  private final Provider<CommunityRepository> repositoryProvider;

  public MarkAsReadMessageUseCase_Factory(Provider<CommunityRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MarkAsReadMessageUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static MarkAsReadMessageUseCase_Factory create(Provider<CommunityRepository> repositoryProvider) {
    return new MarkAsReadMessageUseCase_Factory(repositoryProvider);
  }

  /**
   * Also callable directly with a repository already in hand. It does nothing beyond the
   * constructor call and adds no check of its own on the argument.
   */
  public static MarkAsReadMessageUseCase newInstance(CommunityRepository repository) {
    return new MarkAsReadMessageUseCase(repository);
  }
}
