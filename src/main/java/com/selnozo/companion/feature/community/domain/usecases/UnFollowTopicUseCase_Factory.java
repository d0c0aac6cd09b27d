/*
 * Builds UnFollowTopicUseCase instances for Dagger. The graph passes a coroutine dispatcher
 * provider and a community repository provider, which get() resolves and forwards to the use case
 * constructor.
 */
package com.selnozo.companion.feature.community.domain.usecases;

import com.selnozo.companion.feature.community.domain.repositories.CommunityRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnFollowTopicUseCase_Factory implements Factory<UnFollowTopicUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<CommunityRepository> repositoryProvider;

  /**
   * Stores the providers without calling them, so building the factory has no effect on the
   * dispatcher or repository.
   */
  public UnFollowTopicUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CommunityRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Returns a new use case on every call, built through newInstance.
   */
  @Override
  public UnFollowTopicUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static UnFollowTopicUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider, Provider<CommunityRepository> repositoryProvider) {
    return new UnFollowTopicUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static UnFollowTopicUseCase newInstance(CoroutineDispatcher dispatcher,
      CommunityRepository repository) {
    return new UnFollowTopicUseCase(dispatcher, repository);
  }
}
