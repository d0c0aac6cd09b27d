/*
 * Builds FirebaseInit from a Context and a BuildConfigManager. get() resolves both providers and
 * passes them to the constructor through newInstance.
 */
package com.selnozo.companionapp.manager;

import android.content.Context;

import com.selnozo.companion.core.managers.BuildConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is recorded for FirebaseInit, unlike the Singleton-marked factories in this package, so
 * every get() yields a new object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirebaseInit_Factory implements Factory<FirebaseInit> {
  private final Provider<Context> contextProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  public FirebaseInit_Factory(Provider<Context> contextProvider, Provider<BuildConfigManager> buildConfigManagerProvider) {
    this.contextProvider = contextProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
  }

  @Override
  public FirebaseInit get() {
    // The Context is resolved before the BuildConfigManager, matching the constructor's parameter
    // order.
    return newInstance(contextProvider.get(), buildConfigManagerProvider.get());
  }

  public static FirebaseInit_Factory create(Provider<Context> contextProvider, Provider<BuildConfigManager> buildConfigManagerProvider) {
    return new FirebaseInit_Factory(contextProvider, buildConfigManagerProvider);
  }

  // Static path for callers that already hold both values; no provider is read.
  public static FirebaseInit newInstance(Context context, BuildConfigManager buildConfigManager) {
    return new FirebaseInit(context, buildConfigManager);
  }
}
