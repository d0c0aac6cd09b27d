/*
 * Builds ListenConsentAccountUseCase objects. get() resolves one SettingRepository from
 * repositoryProvider and passes it to newInstance, which calls the constructor.
 */
package com.selnozo.companion.authenticationkit.domain.usecase;

import com.selnozo.companion.authenticationkit.data.repository.SettingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ListenConsentAccountUseCase_Factory implements Factory<ListenConsentAccountUseCase> {
  private final Provider<SettingRepository> repositoryProvider;

  public ListenConsentAccountUseCase_Factory(Provider<SettingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ListenConsentAccountUseCase get() {
    // The repository is fetched on each call, and each get() constructs a new use case rather than
    // reusing one.
    return newInstance(repositoryProvider.get());
  }

  public static ListenConsentAccountUseCase_Factory create(Provider<SettingRepository> repositoryProvider) {
    return new ListenConsentAccountUseCase_Factory(repositoryProvider);
  }

  public static ListenConsentAccountUseCase newInstance(SettingRepository repositoryProvider) {
    return new ListenConsentAccountUseCase(repositoryProvider);
  }
}
