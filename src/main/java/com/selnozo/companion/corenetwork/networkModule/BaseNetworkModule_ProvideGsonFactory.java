/*
 * Yields the Gson from BaseNetworkModule.provideGson and fails fast if the module returns null.
 */
package com.selnozo.companion.corenetwork.networkModule;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton is only recorded as metadata, and get() builds through the module on every call. A
 * single shared Gson therefore depends on whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BaseNetworkModule_ProvideGsonFactory implements Factory<Gson> {
  private final BaseNetworkModule module;

  public BaseNetworkModule_ProvideGsonFactory(BaseNetworkModule module) {
    this.module = module;
  }

  public static BaseNetworkModule_ProvideGsonFactory create(BaseNetworkModule module) {
    return new BaseNetworkModule_ProvideGsonFactory(module);
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static Gson provideGson(BaseNetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
