/*
 * Supplies PutDeviceTokenUseCase objects to Dagger from three stored providers: a kotlinx
 * coroutine dispatcher, the app shared preference store and the login repository. Each get() draws
 * one value from each, in that order, and passes them to newInstance, which calls the use case
 * constructor. No instance is kept, so each request builds a new use case.
 */
package com.selnozo.companion.feature.home.domain.usecase;

import com.selnozo.companion.authenticationkit.data.repository.LoginRepository;
import com.selnozo.companion.core.base.storage.AppSharedPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PutDeviceTokenUseCase_Factory implements Factory<PutDeviceTokenUseCase> {
  /**
   * The empty qualifier metadata means this dispatcher parameter carries no qualifier, so the
   * unqualified CoroutineDispatcher binding is the one that supplies it.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * This provider and the login repository provider yield concrete classes rather than interface
   * types.
   */
  private final Provider<AppSharedPreference> sharedPreferenceProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public PutDeviceTokenUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AppSharedPreference> sharedPreferenceProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public PutDeviceTokenUseCase get() {
    // The dispatcher provider is asked first and the login repository provider last; if any
    // throws, the later ones are skipped and nothing is built.
    return newInstance(dispatcherProvider.get(), sharedPreferenceProvider.get(), loginRepositoryProvider.get());
  }

  public static PutDeviceTokenUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider, Provider<AppSharedPreference> sharedPreferenceProvider, Provider<LoginRepository> loginRepositoryProvider) {
    return new PutDeviceTokenUseCase_Factory(dispatcherProvider, sharedPreferenceProvider, loginRepositoryProvider);
  }

  /**
   * Tests or other callers can pass a dispatcher of their choice here directly, bypassing the
   * providers.
   */
  public static PutDeviceTokenUseCase newInstance(CoroutineDispatcher dispatcher,
      AppSharedPreference sharedPreference, LoginRepository loginRepository) {
    return new PutDeviceTokenUseCase(dispatcher, sharedPreference, loginRepository);
  }
}
