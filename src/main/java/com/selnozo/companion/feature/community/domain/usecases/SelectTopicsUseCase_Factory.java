/*
 * Builds SelectTopicsUseCase instances for Dagger from a dispatcher provider and a repository
 * provider stored by the constructor.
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
public final class SelectTopicsUseCase_Factory implements Factory<SelectTopicsUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<CommunityRepository> repositoryProvider;

  public SelectTopicsUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CommunityRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Fetches both values in argument order, dispatcher then repository, and passes them to
   * newInstance. This factory keeps no reference to the use case it returns, so each call yields a
   * new one.
   */
  @Override
  public SelectTopicsUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static SelectTopicsUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider, Provider<CommunityRepository> repositoryProvider) {
    return new SelectTopicsUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static SelectTopicsUseCase newInstance(CoroutineDispatcher dispatcher,
      CommunityRepository repository) {
    return new SelectTopicsUseCase(dispatcher, repository);
  }
}
