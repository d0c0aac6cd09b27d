/*
 * Builds NetworkConfigProvider from a Context and a remote config manager. The qualifier metadata
 * names ApplicationContext, so the Context provider the component passes is the one bound to that
 * qualifier. The empty scope metadata leaves the type unscoped, so each get() yields a new
 * NetworkConfigProvider.
 */
package com.selnozo.companionapp.module.coreNetworkProviders;

import android.content.Context;

import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class NetworkConfigProvider_Factory implements Factory<NetworkConfigProvider> {
  // Per the qualifier metadata on the class, this must yield the application-level Context.
  private final Provider<Context> contextProvider;

  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  public NetworkConfigProvider_Factory(Provider<Context> contextProvider,
      Provider<IRemoteConfigManager> remoteConfigManagerProvider) {
    this.contextProvider = contextProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  public static NetworkConfigProvider_Factory create(Provider<Context> contextProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider) {
    return new NetworkConfigProvider_Factory(contextProvider, remoteConfigManagerProvider);
  }

  @Override
  public NetworkConfigProvider get() {
    // Both providers are read on every call, left to right in constructor order.
    return newInstance(contextProvider.get(), remoteConfigManagerProvider.get());
  }

  public static NetworkConfigProvider newInstance(Context context,
      IRemoteConfigManager remoteConfigManager) {
    // Any null argument reaches the NetworkConfigProvider constructor unchanged.
    return new NetworkConfigProvider(context, remoteConfigManager);
  }
}
