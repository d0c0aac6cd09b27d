/*
 * Produces a Singleton-tagged, Named Interceptor from BaseNetworkModule.provideTokenInterceptor.
 * It is fed five values: an application Context, the AppSharedPreference, an IVehicleInfoManager,
 * a BuildConfigManager and an INetworkConfig. Each value comes from its own provider and is read
 * only when get() runs.
 */
package com.selnozo.companion.corenetwork.networkModule;

import android.content.Context;

import com.selnozo.companion.core.base.storage.AppSharedPreference;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IVehicleInfoManager;
import com.selnozo.companion.corenetwork.config.INetworkConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Interceptor;

/**
 * Singleton is metadata here. The factory stores no Interceptor, so each direct get() asks the
 * module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"javax.inject.Named", "dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
public final class BaseNetworkModule_ProvideTokenInterceptorFactory implements Factory<Interceptor> {
  private final BaseNetworkModule module;

  // Held as a provider, so the Context is looked up at get() time, not at construction.
  private final Provider<Context> contextProvider;

  private final Provider<AppSharedPreference> preferenceProvider;

  // Passed through unchanged to the module; this class never reads it.
  private final Provider<IVehicleInfoManager> vehicleInfoManagerProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<INetworkConfig> networkConfigProvider;

  public BaseNetworkModule_ProvideTokenInterceptorFactory(BaseNetworkModule module,
      Provider<Context> contextProvider, Provider<AppSharedPreference> preferenceProvider,
      Provider<IVehicleInfoManager> vehicleInfoManagerProvider,
      Provider<BuildConfigManager> buildConfigManagerProvider,
      Provider<INetworkConfig> networkConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferenceProvider = preferenceProvider;
    this.vehicleInfoManagerProvider = vehicleInfoManagerProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.networkConfigProvider = networkConfigProvider;
  }

  public static BaseNetworkModule_ProvideTokenInterceptorFactory create(BaseNetworkModule module, Provider<Context> contextProvider, Provider<AppSharedPreference> preferenceProvider, Provider<IVehicleInfoManager> vehicleInfoManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<INetworkConfig> networkConfigProvider) {
    return new BaseNetworkModule_ProvideTokenInterceptorFactory(module, contextProvider, preferenceProvider, vehicleInfoManagerProvider, buildConfigManagerProvider, networkConfigProvider);
  }

  @Override
  public Interceptor get() {
    // The five providers are called left to right in parameter order. If any one throws, the
    // module method is never reached.
    return provideTokenInterceptor(module, contextProvider.get(), preferenceProvider.get(), vehicleInfoManagerProvider.get(), buildConfigManagerProvider.get(), networkConfigProvider.get());
  }

  public static Interceptor provideTokenInterceptor(BaseNetworkModule instance, Context context,
      AppSharedPreference preference, IVehicleInfoManager vehicleInfoManager,
      BuildConfigManager buildConfigManager, INetworkConfig networkConfig) {
    // Throws NullPointerException when the module returns null, so no null Interceptor leaves this
    // factory.
    return Preconditions.checkNotNullFromProvides(instance.provideTokenInterceptor(context, preference, vehicleInfoManager, buildConfigManager, networkConfig));
  }
}
