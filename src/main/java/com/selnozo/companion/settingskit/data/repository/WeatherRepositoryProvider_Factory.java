/*
 * Dagger factory that creates a WeatherRepositoryProvider around the WeatherApi its provider
 * supplies. create() makes the factory for component wiring, while newInstance() constructs the
 * repository directly from a given api.
 */
package com.selnozo.companion.settingskit.data.repository;

import com.selnozo.companion.settingskit.domain.api.WeatherApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WeatherRepositoryProvider_Factory implements Factory<WeatherRepositoryProvider> {
   private final Provider<WeatherApi> apiProvider;

  public WeatherRepositoryProvider_Factory(Provider<WeatherApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static WeatherRepositoryProvider_Factory create(Provider<WeatherApi> apiProvider) {
    return new WeatherRepositoryProvider_Factory(apiProvider);
  }

   public static WeatherRepositoryProvider newInstance(WeatherApi api) {
      return new WeatherRepositoryProvider(api);
   }

   @Override
   public WeatherRepositoryProvider get() {
      // Each call asks the provider for an api and builds a new repository; the factory keeps no
      // instance between calls.
      return newInstance(apiProvider.get());
   }
}
