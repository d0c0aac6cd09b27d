package com.selnozo.companion.remotecontrolskit.repository;

import com.selnozo.companion.remotecontrolskit.domain.api.RemoteApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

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
  // get() reads this on every call, so each call builds a new RemoteRepositoryProvider with no
  // caching.
  private Provider<RemoteApi> apiProvider;

  @Override
  public RemoteRepositoryProvider get() {
    return newInstance(apiProvider.get());
  }

  public static RemoteRepositoryProvider newInstance(RemoteApi api) {
    return new RemoteRepositoryProvider(api);
  }
}
