/*
 * Builds LogoutUseCase objects for Dagger from a CoroutineDispatcher provider and a provider of
 * LoginRepositoryProvider. create stores both providers. get resolves the dispatcher first, then
 * the LoginRepositoryProvider, and newInstance passes them to the use case constructor.
 */
package com.selnozo.companion.feature.account.domain.usecase;

import com.selnozo.companion.authenticationkit.data.repository.LoginRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Despite its name, this field is a Dagger Provider that wraps a LoginRepositoryProvider.
   * Calling get on it yields the LoginRepositoryProvider instance itself, and that instance is
   * what the use case receives.
   */
  private final Provider<LoginRepositoryProvider> loginRepositoryProvider;

  public LogoutUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider, Provider<LoginRepositoryProvider> loginRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public LogoutUseCase get() {
    // Each call resolves both providers and returns a new LogoutUseCase, caching nothing.
    return newInstance(dispatcherProvider.get(), loginRepositoryProvider.get());
  }

  public static LogoutUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider, Provider<LoginRepositoryProvider> loginRepositoryProvider) {
    return new LogoutUseCase_Factory(dispatcherProvider, loginRepositoryProvider);
  }

  public static LogoutUseCase newInstance(CoroutineDispatcher dispatcher,
      LoginRepositoryProvider loginRepositoryProvider) {
    return new LogoutUseCase(dispatcher, loginRepositoryProvider);
  }
}
