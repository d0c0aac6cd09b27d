/*
 * Builds HasUnreadMessageUseCase instances for Dagger from a single repository provider held in a
 * final field.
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
public final class HasUnreadMessageUseCase_Factory implements Factory<HasUnreadMessageUseCase> {
  private final Provider<CommunityRepository> repositoryProvider;

  public HasUnreadMessageUseCase_Factory(Provider<CommunityRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Asks the provider for a repository on each call and wraps it in a new use case, so this
   * factory never hands out the same instance twice.
   */
  @Override
  public HasUnreadMessageUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static HasUnreadMessageUseCase_Factory create(Provider<CommunityRepository> repositoryProvider) {
    return new HasUnreadMessageUseCase_Factory(repositoryProvider);
  }

  public static HasUnreadMessageUseCase newInstance(CommunityRepository repository) {
    return new HasUnreadMessageUseCase(repository);
  }
}
