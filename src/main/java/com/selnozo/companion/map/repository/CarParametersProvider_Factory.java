package com.selnozo.companion.map.repository;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CarParametersProvider_Factory implements Factory<CarParametersProvider> {
  private Provider<Context> contextProvider;

  private Provider<Gson> gsonProvider;

  @Override
  public CarParametersProvider get() {
    // Each call pulls values from both providers and builds a new CarParametersProvider. Nothing
    // is cached here.
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  /**
   * Arguments follow the constructor order, context first and then gson.
   */
  public static CarParametersProvider newInstance(Context context, Gson gson) {
    return new CarParametersProvider(context, gson);
  }
}
