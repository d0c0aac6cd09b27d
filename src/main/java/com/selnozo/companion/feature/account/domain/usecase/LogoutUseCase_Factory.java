package com.selnozo.companion.feature.account.domain.usecase;

import com.selnozo.companion.authenticationkit.data.repository.LoginRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  private Provider<CoroutineDispatcher> dispatcherProvider;

  private Provider<LoginRepositoryProvider> loginRepositoryProvider;

  @Override
  public LogoutUseCase get() {
    return newInstance(dispatcherProvider.get(), loginRepositoryProvider.get());
  }

  public static LogoutUseCase newInstance(CoroutineDispatcher dispatcher,
      LoginRepositoryProvider loginRepositoryProvider) {
    return new LogoutUseCase(dispatcher, loginRepositoryProvider);
  }
}
