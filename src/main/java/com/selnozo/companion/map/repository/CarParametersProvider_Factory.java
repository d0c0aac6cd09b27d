/*
 * Dagger factory for CarParametersProvider. get asks the Context provider and then the Gson
 * provider for a value and passes them, in that order, to the constructor through newInstance.
 * create and the public constructor are equivalent, and newInstance builds the object directly
 * from plain values without any Provider.
 */
package com.selnozo.companion.map.repository;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CarParametersProvider_Factory implements Factory<CarParametersProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public CarParametersProvider_Factory(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CarParametersProvider get() {
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static CarParametersProvider_Factory create(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new CarParametersProvider_Factory(contextProvider, gsonProvider);
  }

  public static CarParametersProvider newInstance(Context context, Gson gson) {
    return new CarParametersProvider(context, gson);
  }
}
