/*
 * Dagger factory that supplies WallpaperRemote: each get call pulls a Retrofit from its provider
 * and passes it with the module to RemoteModule.createWallpaperRemote. A null result makes
 * Preconditions.checkNotNullFromProvides throw instead of being injected. The static create and
 * createWallpaperRemote let a generated component build the factory or call the module method
 * directly.
 */
package com.selnozo.companion.feature.account.di;

import com.selnozo.companion.feature.account.data.WallpaperRemote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteModule_CreateWallpaperRemoteFactory implements Factory<WallpaperRemote> {
  private final RemoteModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RemoteModule_CreateWallpaperRemoteFactory(RemoteModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WallpaperRemote get() {
    return createWallpaperRemote(module, retrofitProvider.get());
  }

  public static RemoteModule_CreateWallpaperRemoteFactory create(RemoteModule module, Provider<Retrofit> retrofitProvider) {
    return new RemoteModule_CreateWallpaperRemoteFactory(module, retrofitProvider);
  }

  public static WallpaperRemote createWallpaperRemote(RemoteModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.createWallpaperRemote(retrofit));
  }
}
