/*
 * Dagger factory for VirtualAssistantRepositoryProvider that wraps the RoutineApi taken from its
 * provider. create() builds the factory for component wiring, and newInstance() builds the
 * repository directly from an api passed in.
 */
package com.selnozo.companion.settingskit.data.repository;

import com.selnozo.companion.settingskit.domain.api.RoutineApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VirtualAssistantRepositoryProvider_Factory implements Factory<VirtualAssistantRepositoryProvider> {
   private final Provider<RoutineApi> apiProvider;

  public VirtualAssistantRepositoryProvider_Factory(Provider<RoutineApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static VirtualAssistantRepositoryProvider_Factory create(Provider<RoutineApi> apiProvider) {
    return new VirtualAssistantRepositoryProvider_Factory(apiProvider);
  }

   public static VirtualAssistantRepositoryProvider newInstance(RoutineApi api) {
      return new VirtualAssistantRepositoryProvider(api);
   }

   @Override
   public VirtualAssistantRepositoryProvider get() {
      // No caching here; each get() builds a fresh repository, and any sharing must come from how
      // the binding is scoped.
      return newInstance(apiProvider.get());
   }
}
