package com.selnozo.companion.settingskit.data.repository;

import com.selnozo.companion.settingskit.domain.api.RoutineApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Each get() builds a new VirtualAssistantRepositoryProvider and reads apiProvider again.
 * Instances are never shared.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VirtualAssistantRepositoryProvider_Factory implements Factory<VirtualAssistantRepositoryProvider> {
   private Provider apiProvider;

   public static VirtualAssistantRepositoryProvider newInstance(RoutineApi api) {
      return new VirtualAssistantRepositoryProvider(api);
   }

   @Override
   public VirtualAssistantRepositoryProvider get() {
      // apiProvider is a raw type, so its value is cast to RoutineApi.
      return newInstance((RoutineApi)apiProvider.get());
   }
}
