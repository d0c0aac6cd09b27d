/*
 * Builds MarkAsReadTermUseCase instances for Dagger from two providers, a coroutine dispatcher and
 * a community repository. Both are kept in final fields and resolved only when get() runs.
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
public final class MarkAsReadTermUseCase_Factory implements Factory<MarkAsReadTermUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<CommunityRepository> repositoryProvider;

  public MarkAsReadTermUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CommunityRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Resolves the dispatcher first and then the repository, following Java's left-to-right argument
   * order. It returns a new use case each time, since newInstance always calls new.
   */
  @Override
  public MarkAsReadTermUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static MarkAsReadTermUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider, Provider<CommunityRepository> repositoryProvider) {
    return new MarkAsReadTermUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static MarkAsReadTermUseCase newInstance(CoroutineDispatcher dispatcher,
      CommunityRepository repository) {
    return new MarkAsReadTermUseCase(dispatcher, repository);
  }
}
