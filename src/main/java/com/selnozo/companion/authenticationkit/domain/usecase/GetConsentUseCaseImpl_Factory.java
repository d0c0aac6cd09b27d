/*
 * Builds GetConsentUseCaseImpl objects for injection. get() resolves the RegisterRepository and
 * AppSharedPreference providers and passes both to newInstance, which calls the constructor.
 */
package com.selnozo.companion.authenticationkit.domain.usecase;

import com.selnozo.companion.authenticationkit.data.repository.RegisterRepository;
import com.selnozo.companion.core.base.storage.AppSharedPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetConsentUseCaseImpl_Factory implements Factory<GetConsentUseCaseImpl> {
  private final Provider<RegisterRepository> repositoryProvider;

  private final Provider<AppSharedPreference> preferenceProvider;

  public GetConsentUseCaseImpl_Factory(Provider<RegisterRepository> repositoryProvider, Provider<AppSharedPreference> preferenceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public GetConsentUseCaseImpl get() {
    // Both providers are read on each call, so every get() yields a new use case object.
    return newInstance(repositoryProvider.get(), preferenceProvider.get());
  }

  public static GetConsentUseCaseImpl_Factory create(Provider<RegisterRepository> repositoryProvider, Provider<AppSharedPreference> preferenceProvider) {
    return new GetConsentUseCaseImpl_Factory(repositoryProvider, preferenceProvider);
  }

  /**
   * Despite the Provider suffix, these parameters are resolved objects, and their order matches
   * the constructor's.
   */
  public static GetConsentUseCaseImpl newInstance(RegisterRepository repositoryProvider,
      AppSharedPreference preferenceProvider) {
    return new GetConsentUseCaseImpl(repositoryProvider, preferenceProvider);
  }
}
