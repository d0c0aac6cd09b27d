/*
 * Builds SearchPostUseCase instances for Dagger, pairing a coroutine dispatcher with a community
 * repository. Both are taken from providers held in final fields.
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
public final class SearchPostUseCase_Factory implements Factory<SearchPostUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<CommunityRepository> repositoryProvider;

  public SearchPostUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CommunityRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Queries the dispatcher provider, then the repository provider, and returns a newly constructed
   * use case. This factory caches nothing between calls.
   */
  @Override
  public SearchPostUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static SearchPostUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider, Provider<CommunityRepository> repositoryProvider) {
    return new SearchPostUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Static route to the same constructor for callers that already hold both values.
   */
  public static SearchPostUseCase newInstance(CoroutineDispatcher dispatcher,
      CommunityRepository repository) {
    return new SearchPostUseCase(dispatcher, repository);
  }
}
