/*
 * Builds GetUserStateUseCase instances for Dagger. The graph supplies a dispatcher provider and a
 * repository provider, and each get() takes one value from each and passes them, dispatcher first,
 * to the use case constructor.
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
public final class GetUserStateUseCase_Factory implements Factory<GetUserStateUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<CommunityRepository> repositoryProvider;

  public GetUserStateUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CommunityRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Every call yields a new use case object, because newInstance always runs new. The dispatcher
   * is fetched before the repository because Java evaluates arguments left to right.
   */
  @Override
  public GetUserStateUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static GetUserStateUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider, Provider<CommunityRepository> repositoryProvider) {
    return new GetUserStateUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static GetUserStateUseCase newInstance(CoroutineDispatcher dispatcher,
      CommunityRepository repository) {
    return new GetUserStateUseCase(dispatcher, repository);
  }
}
