package com.selnozo.companion.settingskit.domain.di.modules;

import com.selnozo.companion.settingskit.domain.api.ActionApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies ActionApi by passing a Retrofit from retrofitProvider to ApiModule.provideActionApi.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiModule_ProvideActionApiFactory implements Factory<ActionApi> {
  private ApiModule module;

  private Provider<Retrofit> retrofitProvider;

  @Override
  public ActionApi get() {
    // Nothing is cached here; every get() fetches Retrofit again and calls the module again.
    return provideActionApi(module, retrofitProvider.get());
  }

  public static ActionApi provideActionApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideActionApi(retrofit));
  }
}
