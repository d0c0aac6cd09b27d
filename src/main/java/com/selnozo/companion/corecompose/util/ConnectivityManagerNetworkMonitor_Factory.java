/*
 * Constructs ConnectivityManagerNetworkMonitor objects through constructor injection, using the
 * Context marked with the ApplicationContext qualifier. Each get() reads the context provider and
 * calls the constructor again. No scope is recorded, and this factory caches nothing.
 */
package com.selnozo.companion.corecompose.util;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ConnectivityManagerNetworkMonitor_Factory implements Factory<ConnectivityManagerNetworkMonitor> {
  private final Provider<Context> contextProvider;

  public ConnectivityManagerNetworkMonitor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ConnectivityManagerNetworkMonitor_Factory create(Provider<Context> contextProvider) {
    return new ConnectivityManagerNetworkMonitor_Factory(contextProvider);
  }

  @Override
  public ConnectivityManagerNetworkMonitor get() {
    return newInstance(contextProvider.get());
  }

  /**
   * No null check is applied here, unlike the module-backed factories, because a constructor call
   * cannot produce null.
   */
  public static ConnectivityManagerNetworkMonitor newInstance(Context context) {
    return new ConnectivityManagerNetworkMonitor(context);
  }
}
