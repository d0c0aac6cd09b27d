/*
 * Builds CommunitySharedUseCaseImpl for Dagger. get takes one CommunityRepository and two
 * coroutine dispatchers from its providers and passes them to newInstance, which only calls the
 * constructor. The providers are asked again on every get call, so whether instances are shared
 * depends on them and not on this factory.
 */
package com.selnozo.companionapp.module.communityProvider;

import com.selnozo.companion.feature.community.domain.repositories.CommunityRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata("com.selnozo.companion.core.managers.dispatcher.MainDispatcher")
@ScopeMetadata
public final class CommunitySharedUseCaseImpl_Factory implements Factory<CommunitySharedUseCaseImpl> {
  private final Provider<CommunityRepository> repositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * This field has the same type as dispatcherProvider, so only its place in the get call decides
   * that it feeds the dispatcherIO parameter.
   */
  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  public CommunitySharedUseCaseImpl_Factory(Provider<CommunityRepository> repositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider, Provider<CoroutineDispatcher> dispatcherIOProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
  }

  @Override
  public CommunitySharedUseCaseImpl get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get(), dispatcherIOProvider.get());
  }

  public static CommunitySharedUseCaseImpl_Factory create(Provider<CommunityRepository> repositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider, Provider<CoroutineDispatcher> dispatcherIOProvider) {
    return new CommunitySharedUseCaseImpl_Factory(repositoryProvider, dispatcherProvider, dispatcherIOProvider);
  }

  public static CommunitySharedUseCaseImpl newInstance(CommunityRepository repository,
      CoroutineDispatcher dispatcher, CoroutineDispatcher dispatcherIO) {
    return new CommunitySharedUseCaseImpl(repository, dispatcher, dispatcherIO);
  }
}
