/*
 * Produces the FirebaseRemoteConfig bound by BaseNetworkModule. The provide method takes no
 * dependencies, so the factory holds only the module.
 */
package com.selnozo.companion.corenetwork.networkModule;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is recorded and get() keeps no copy, so each request reaches
 * provideFirebaseRemoteConfig again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BaseNetworkModule_ProvideFirebaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final BaseNetworkModule module;

  public BaseNetworkModule_ProvideFirebaseRemoteConfigFactory(BaseNetworkModule module) {
    this.module = module;
  }

  public static BaseNetworkModule_ProvideFirebaseRemoteConfigFactory create(BaseNetworkModule module) {
    return new BaseNetworkModule_ProvideFirebaseRemoteConfigFactory(module);
  }

  @Override
  public FirebaseRemoteConfig get() {
    return provideFirebaseRemoteConfig(module);
  }

  public static FirebaseRemoteConfig provideFirebaseRemoteConfig(BaseNetworkModule instance) {
    // Throws NullPointerException if the module returns null for the config.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseRemoteConfig());
  }
}
