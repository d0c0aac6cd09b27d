/*
 * Builds MQTTManagerImpl objects for dependency injection from six injected providers. get()
 * resolves one value from each provider, in constructor order, and passes them to newInstance,
 * which calls the constructor directly. create only wraps the providers and resolves nothing. The
 * Singleton scope metadata describes the binding, but this factory still builds a new manager on
 * every get().
 */
package com.selnozo.companion.mqttkit;

import android.content.Context;

import com.google.gson.Gson;
import com.selnozo.companion.core.base.storage.AppSharedPreference;
import com.selnozo.companion.core.managers.INetworkConnectionManager;
import com.selnozo.companion.corenetwork.config.INetworkConfig;
import com.selnozo.companion.mqttkit.domain.api.MqttApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MQTTManagerImpl_Factory implements Factory<MQTTManagerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<INetworkConfig> configProvider;

  private final Provider<INetworkConnectionManager> managerProvider;

  private final Provider<AppSharedPreference> preferenceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<MqttApi> apiProvider;

  public MQTTManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<INetworkConfig> configProvider, Provider<INetworkConnectionManager> managerProvider,
      Provider<AppSharedPreference> preferenceProvider, Provider<Gson> gsonProvider,
      Provider<MqttApi> apiProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.managerProvider = managerProvider;
    this.preferenceProvider = preferenceProvider;
    this.gsonProvider = gsonProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public MQTTManagerImpl get() {
    // Each provider is asked once per call. If any provider throws, construction stops before the
    // constructor runs.
    return newInstance(contextProvider.get(), configProvider.get(), managerProvider.get(), preferenceProvider.get(), gsonProvider.get(), apiProvider.get());
  }

  public static MQTTManagerImpl_Factory create(Provider<Context> contextProvider, Provider<INetworkConfig> configProvider, Provider<INetworkConnectionManager> managerProvider, Provider<AppSharedPreference> preferenceProvider, Provider<Gson> gsonProvider, Provider<MqttApi> apiProvider) {
    return new MQTTManagerImpl_Factory(contextProvider, configProvider, managerProvider, preferenceProvider, gsonProvider, apiProvider);
  }

  // Static so a caller that already holds resolved dependencies can build the manager without
  // providers. get() also goes through here, so both paths share one construction site.
  public static MQTTManagerImpl newInstance(Context context, INetworkConfig config,
      INetworkConnectionManager manager, AppSharedPreference preference, Gson gson, MqttApi api) {
    return new MQTTManagerImpl(context, config, manager, preference, gson, api);
  }
}
