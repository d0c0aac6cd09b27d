/*
 * Builds LikeCommentUseCase instances for Dagger, taking the repository from the provider the
 * graph passes to the constructor.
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
public final class LikeCommentUseCase_Factory implements Factory<LikeCommentUseCase> {
  private final Provider<CommunityRepository> repositoryProvider;

  public LikeCommentUseCase_Factory(Provider<CommunityRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LikeCommentUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static LikeCommentUseCase_Factory create(Provider<CommunityRepository> repositoryProvider) {
    return new LikeCommentUseCase_Factory(repositoryProvider);
  }

  /**
   * Public and static, so the use case can be built from a repository already in hand without a
   * provider. get() goes through here too, so both paths construct it the same way.
   */
  public static LikeCommentUseCase newInstance(CommunityRepository repository) {
    return new LikeCommentUseCase(repository);
  }
}
