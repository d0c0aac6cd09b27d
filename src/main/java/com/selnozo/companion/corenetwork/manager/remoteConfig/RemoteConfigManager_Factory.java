/*
 * Constructs RemoteConfigManager from four dependencies: the application Context, a Gson, a
 * FirebaseRemoteConfig client and a BuildConfigManager. get() resolves each provider in that fixed
 * order and passes the results by position to the constructor, so any change to fields or
 * parameters must keep the two lists aligned. The Singleton scope is only recorded as metadata.
 * The factory keeps no instance and builds a new manager on each get().
 */
package com.selnozo.companion.corenetwork.manager.remoteConfig;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.selnozo.companion.core.managers.BuildConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class RemoteConfigManager_Factory implements Factory<RemoteConfigManager> {
  /**
   * Supplies the Context carrying the ApplicationContext qualifier named in this class's
   * QualifierMetadata.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private final Provider<BuildConfigManager> managerProvider;

  public RemoteConfigManager_Factory(Provider<Context> contextProvider, Provider<Gson> gsonProvider, Provider<FirebaseRemoteConfig> remoteConfigProvider, Provider<BuildConfigManager> managerProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.managerProvider = managerProvider;
  }

  public static RemoteConfigManager_Factory create(Provider<Context> contextProvider, Provider<Gson> gsonProvider, Provider<FirebaseRemoteConfig> remoteConfigProvider, Provider<BuildConfigManager> managerProvider) {
    return new RemoteConfigManager_Factory(contextProvider, gsonProvider, remoteConfigProvider, managerProvider);
  }

  @Override
  public RemoteConfigManager get() {
    // Providers are read left to right in argument order, and none of the values is checked for
    // null here.
    return newInstance(contextProvider.get(), gsonProvider.get(), remoteConfigProvider.get(), managerProvider.get());
  }

  public static RemoteConfigManager newInstance(Context context, Gson gson,
      FirebaseRemoteConfig remoteConfig, BuildConfigManager manager) {
    return new RemoteConfigManager(context, gson, remoteConfig, manager);
  }
}
