/*
 * Builds MqttRepositoryProvider for injection: each get() resolves one MqttApi from the stored
 * provider and hands it to the constructor through newInstance.
 */
package com.selnozo.companion.mqttkit.data.repository;

import com.selnozo.companion.mqttkit.domain.api.MqttApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope metadata marks the binding as unscoped, and get() constructs a new object on every
 * call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MqttRepositoryProvider_Factory implements Factory<MqttRepositoryProvider> {
  private final Provider<MqttApi> apiProvider;

  public MqttRepositoryProvider_Factory(Provider<MqttApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MqttRepositoryProvider get() {
    return newInstance(apiProvider.get());
  }

  public static MqttRepositoryProvider_Factory create(Provider<MqttApi> apiProvider) {
    return new MqttRepositoryProvider_Factory(apiProvider);
  }

  public static MqttRepositoryProvider newInstance(MqttApi api) {
    return new MqttRepositoryProvider(api);
  }
}
