/*
 * Supplies MqttApi by delegating to ApiModule.provideMqttApi, passing a Retrofit resolved from its
 * provider. The module instance is held for the factory's lifetime, while Retrofit is resolved
 * again on each get(). The static provideMqttApi is the shared path that also rejects a null
 * result.
 */
package com.selnozo.companion.mqttkit.di.modules;

import com.selnozo.companion.mqttkit.domain.api.MqttApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideMqttApiFactory implements Factory<MqttApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideMqttApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MqttApi get() {
    return provideMqttApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideMqttApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideMqttApiFactory(module, retrofitProvider);
  }

  public static MqttApi provideMqttApi(ApiModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // because the binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideMqttApi(retrofit));
  }
}
