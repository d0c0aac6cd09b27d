/*
 * Builds SafetyDrivingRepositoryImpl instances by taking a SafetyDrivingApi from apiProvider and
 * passing it to the repository constructor.
 */
package com.selnozo.companion.feature.safetydriving.data.repository;

import com.selnozo.companion.feature.safetydriving.data.remote.SafetyDrivingApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SafetyDrivingRepositoryImpl_Factory implements Factory<SafetyDrivingRepositoryImpl> {
  private final Provider<SafetyDrivingApi> apiProvider;

  public SafetyDrivingRepositoryImpl_Factory(Provider<SafetyDrivingApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static SafetyDrivingRepositoryImpl_Factory create(Provider<SafetyDrivingApi> apiProvider) {
    return new SafetyDrivingRepositoryImpl_Factory(apiProvider);
  }

  public static SafetyDrivingRepositoryImpl newInstance(SafetyDrivingApi api) {
    return new SafetyDrivingRepositoryImpl(api);
  }

  @Override
  public SafetyDrivingRepositoryImpl get() {
    // Each call asks the provider again and constructs a new repository; no instance is cached
    // here.
    return newInstance(apiProvider.get());
  }
}
