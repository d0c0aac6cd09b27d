/*
 * Builds ESIMRepositoryProviderStub from a single ESIMApi dependency. get asks the provider for
 * the API and passes it to newInstance. That static helper can also be called directly with an API
 * already in hand.
 */
package com.selnozo.companion.vehiclekit.data.repository;

import com.selnozo.companion.vehiclekit.domain.api.ESIMApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ESIMRepositoryProviderStub_Factory implements Factory<ESIMRepositoryProviderStub> {
  private final Provider<ESIMApi> apiProvider;

  public ESIMRepositoryProviderStub_Factory(Provider<ESIMApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ESIMRepositoryProviderStub get() {
    return newInstance(apiProvider.get());
  }

  public static ESIMRepositoryProviderStub_Factory create(Provider<ESIMApi> apiProvider) {
    return new ESIMRepositoryProviderStub_Factory(apiProvider);
  }

  public static ESIMRepositoryProviderStub newInstance(ESIMApi api) {
    return new ESIMRepositoryProviderStub(api);
  }
}
