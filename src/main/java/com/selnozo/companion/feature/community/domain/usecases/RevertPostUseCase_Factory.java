/*
 * Builds RevertPostUseCase instances for Dagger. The constructor keeps a dispatcher provider and a
 * repository provider, and get() resolves both and forwards them to newInstance.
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
public final class RevertPostUseCase_Factory implements Factory<RevertPostUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<CommunityRepository> repositoryProvider;

  /**
   * Both providers are only stored here; nothing is resolved until get() runs.
   */
  public RevertPostUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CommunityRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RevertPostUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static RevertPostUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider, Provider<CommunityRepository> repositoryProvider) {
    return new RevertPostUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Takes the dispatcher before the repository, matching the use case constructor, and can be
   * called directly with values already in hand.
   */
  public static RevertPostUseCase newInstance(CoroutineDispatcher dispatcher,
      CommunityRepository repository) {
    return new RevertPostUseCase(dispatcher, repository);
  }
}
