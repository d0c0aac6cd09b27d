package com.selnozo.companion.settingskit.data.repository;

import com.selnozo.companion.settingskit.domain.api.ActionApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Each get() builds a new ActionRepositoryProvider and reads apiProvider again. Instances are
 * never shared.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActionRepositoryProvider_Factory implements Factory<ActionRepositoryProvider> {
   private Provider apiProvider;

   public static ActionRepositoryProvider newInstance(ActionApi api) {
      return new ActionRepositoryProvider(api);
   }

   @Override
   public ActionRepositoryProvider get() {
      // apiProvider is a raw type, so its value is cast to ActionApi.
      return newInstance((ActionApi)apiProvider.get());
   }
}
