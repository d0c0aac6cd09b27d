/*
 * Supplies NetworkConnectionManager instances built from a Context provider, with scope metadata
 * naming javax.inject.Singleton. The factory itself keeps no created manager: get() pulls a
 * Context and constructs a new one on every call.
 */
package com.selnozo.companion.core.managers;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class NetworkConnectionManager_Factory implements Factory<NetworkConnectionManager> {
  private final Provider<Context> contextProvider;

  public NetworkConnectionManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkConnectionManager get() {
    return newInstance(contextProvider.get());
  }

  public static NetworkConnectionManager_Factory create(Provider<Context> contextProvider) {
    return new NetworkConnectionManager_Factory(contextProvider);
  }

  // Static entry point that constructs directly from a given Context, skipping the provider.
  public static NetworkConnectionManager newInstance(Context context) {
    return new NetworkConnectionManager(context);
  }
}
