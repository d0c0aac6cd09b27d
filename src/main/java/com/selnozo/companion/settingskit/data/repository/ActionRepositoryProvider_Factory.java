/*
 * Dagger factory that builds an ActionRepositoryProvider from the ActionApi its provider supplies.
 * create() wraps a provider for component wiring, while newInstance() builds directly from a given
 * api.
 */
package com.selnozo.companion.settingskit.data.repository;

import com.selnozo.companion.settingskit.domain.api.ActionApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActionRepositoryProvider_Factory implements Factory<ActionRepositoryProvider> {
   private final Provider<ActionApi> apiProvider;

  public ActionRepositoryProvider_Factory(Provider<ActionApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static ActionRepositoryProvider_Factory create(Provider<ActionApi> apiProvider) {
    return new ActionRepositoryProvider_Factory(apiProvider);
  }

   public static ActionRepositoryProvider newInstance(ActionApi api) {
      return new ActionRepositoryProvider(api);
   }

   @Override
   public ActionRepositoryProvider get() {
      // Nothing is cached: every call constructs a new repository around whatever api the provider
      // returns at that moment.
      return newInstance(apiProvider.get());
   }
}
