/*
 * Supplies BookingServiceRepositoryProviderStub instances by reading a BookingServiceApi and an
 * AppSharedPreference from their providers and passing both to the constructor.
 */
package com.selnozo.companion.serviceskit.data.repository;

import com.selnozo.companion.core.base.storage.AppSharedPreference;
import com.selnozo.companion.serviceskit.data.api.BookingServiceApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookingServiceRepositoryProviderStub_Factory implements Factory<BookingServiceRepositoryProviderStub> {
  private final Provider<BookingServiceApi> apiProvider;

  private final Provider<AppSharedPreference> preferenceProvider;

  public BookingServiceRepositoryProviderStub_Factory(Provider<BookingServiceApi> apiProvider, Provider<AppSharedPreference> preferenceProvider) {
    this.apiProvider = apiProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public BookingServiceRepositoryProviderStub get() {
    // Each call reads both providers again and builds a new stub, so nothing is cached here.
    return newInstance(apiProvider.get(), preferenceProvider.get());
  }

  public static BookingServiceRepositoryProviderStub_Factory create(Provider<BookingServiceApi> apiProvider, Provider<AppSharedPreference> preferenceProvider) {
    return new BookingServiceRepositoryProviderStub_Factory(apiProvider, preferenceProvider);
  }

  /**
   * Builds the stub from values already in hand, without going through the providers.
   */
  public static BookingServiceRepositoryProviderStub newInstance(BookingServiceApi api,
      AppSharedPreference preference) {
    return new BookingServiceRepositoryProviderStub(api, preference);
  }
}
