/*
 * Binds the NetworkMonitor type to a ConnectivityManagerNetworkMonitor. get() takes a monitor from
 * its provider, passes it through AppModule.INSTANCE.provideNetworkMonitor and rejects a null
 * result. The Singleton scope here is only recorded as metadata. This factory keeps no instance,
 * so each get() asks the provider and the module again.
 */
package com.selnozo.companion.corecompose.di;

import com.selnozo.companion.corecompose.util.ConnectivityManagerNetworkMonitor;
import com.selnozo.companion.corecompose.util.NetworkMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideNetworkMonitorFactory implements Factory<NetworkMonitor> {
  /**
   * Source of the concrete monitor; it is read on each get() call and never at construction.
   */
  private final Provider<ConnectivityManagerNetworkMonitor> monitorProvider;

  public AppModule_ProvideNetworkMonitorFactory(Provider<ConnectivityManagerNetworkMonitor> monitorProvider) {
    this.monitorProvider = monitorProvider;
  }

  public static AppModule_ProvideNetworkMonitorFactory create(Provider<ConnectivityManagerNetworkMonitor> monitorProvider) {
    return new AppModule_ProvideNetworkMonitorFactory(monitorProvider);
  }

  @Override
  public NetworkMonitor get() {
    return provideNetworkMonitor(monitorProvider.get());
  }

  public static NetworkMonitor provideNetworkMonitor(
      ConnectivityManagerNetworkMonitor monitor) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideNetworkMonitor(monitor));
  }
}
