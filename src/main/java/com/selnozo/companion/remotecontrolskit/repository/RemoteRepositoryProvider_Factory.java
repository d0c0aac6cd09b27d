/*
 * Builds RemoteRepositoryProvider objects for Dagger dependency injection. The factory holds a
 * Provider of RemoteApi, asks it for an api on each get call, and passes that api to the
 * RemoteRepositoryProvider constructor. create wraps a provider in a new factory, and newInstance
 * builds the object directly from an api already at hand.
 */
package com.selnozo.companion.remotecontrolskit.repository;

import com.selnozo.companion.remotecontrolskit.domain.api.RemoteApi;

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
public final class RemoteRepositoryProvider_Factory implements Factory<RemoteRepositoryProvider> {
  private final Provider<RemoteApi> apiProvider;

  public RemoteRepositoryProvider_Factory(Provider<RemoteApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RemoteRepositoryProvider get() {
    return newInstance(apiProvider.get());
  }

  public static RemoteRepositoryProvider_Factory create(Provider<RemoteApi> apiProvider) {
    return new RemoteRepositoryProvider_Factory(apiProvider);
  }

  public static RemoteRepositoryProvider newInstance(RemoteApi api) {
    return new RemoteRepositoryProvider(api);
  }
}
