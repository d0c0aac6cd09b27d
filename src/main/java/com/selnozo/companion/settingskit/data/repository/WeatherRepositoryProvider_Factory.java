package com.selnozo.companion.settingskit.data.repository;

import com.selnozo.companion.settingskit.domain.api.WeatherApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Each get() builds a new WeatherRepositoryProvider and reads apiProvider again. Instances are
 * never shared.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WeatherRepositoryProvider_Factory implements Factory<WeatherRepositoryProvider> {
   private Provider apiProvider;

   public static WeatherRepositoryProvider newInstance(WeatherApi api) {
      return new WeatherRepositoryProvider(api);
   }

   @Override
   public WeatherRepositoryProvider get() {
      // apiProvider is a raw type, so its value is cast to WeatherApi.
      return newInstance((WeatherApi)apiProvider.get());
   }
}
