/*
 * Builds MarkAsUnreadMessageUseCase instances for Dagger. get() resolves the stored repository
 * provider and passes the result to newInstance, which constructs the use case.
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
public final class MarkAsUnreadMessageUseCase_Factory implements Factory<MarkAsUnreadMessageUseCase> {
  private final Provider<CommunityRepository> repositoryProvider;

  public MarkAsUnreadMessageUseCase_Factory(Provider<CommunityRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Calls the provider again on every invocation, so whether repositories are shared depends on
   * the provider, while the use case itself is always new.
   */
  @Override
  public MarkAsUnreadMessageUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static MarkAsUnreadMessageUseCase_Factory create(Provider<CommunityRepository> repositoryProvider) {
    return new MarkAsUnreadMessageUseCase_Factory(repositoryProvider);
  }

  public static MarkAsUnreadMessageUseCase newInstance(CommunityRepository repository) {
    return new MarkAsUnreadMessageUseCase(repository);
  }
}
