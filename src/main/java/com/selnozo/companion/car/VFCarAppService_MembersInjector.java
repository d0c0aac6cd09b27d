/*
 * Fills five dependency fields of VFCarAppService from Dagger providers. The constructor only
 * stores the providers, and nothing is fetched until injectMembers. That method calls get on each
 * provider and passes the result to the matching static setter.
 */
package com.selnozo.companion.car;

import com.google.gson.Gson;
import com.selnozo.companion.core.base.storage.AppSharedPreference;
import com.selnozo.companion.core.managers.ISessionManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@QualifierMetadata
@DaggerGenerated
public final class VFCarAppService_MembersInjector implements MembersInjector<VFCarAppService> {
  /**
   * Providers are held instead of values, so every injectMembers call asks them again. Whether
   * that gives a shared or a fresh object depends on each binding, not on this class.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<AppSharedPreference> preferenceProvider;

  private final Provider<IRemoteConfigManager> remoteConfigProvider;

  private final Provider<ISessionManager> sessionProvider;

  public VFCarAppService_MembersInjector(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<AppSharedPreference> preferenceProvider,
      Provider<IRemoteConfigManager> remoteConfigProvider, Provider<ISessionManager> sessionProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.preferenceProvider = preferenceProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public void injectMembers(VFCarAppService instance) {
    injectGson(instance,gsonProvider.get());
    injectOkHttpClient(instance,okHttpClientProvider.get());
    injectPreference(instance,preferenceProvider.get());
    injectRemoteConfig(instance,remoteConfigProvider.get());
    injectSession(instance,sessionProvider.get());
  }

  /**
   * The static setters write the fields directly, so those fields must be visible within this
   * package. A caller can set a single dependency without any provider.
   */
  public static void injectGson(VFCarAppService instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectOkHttpClient(VFCarAppService instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }

  public static void injectPreference(VFCarAppService instance,
      AppSharedPreference preference) {
    instance.preference = preference;
  }

  public static void injectRemoteConfig(VFCarAppService instance,
      IRemoteConfigManager remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectSession(VFCarAppService instance, ISessionManager session) {
    instance.session = session;
  }
}
