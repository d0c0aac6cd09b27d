package com.selnozo.companion.feature.account.di;

import com.selnozo.companion.feature.account.data.WallpaperRemote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteModule_ProvideWallpaperRemoteFactory implements Factory<WallpaperRemote> {
  private RemoteModule module;

  private Provider<Retrofit> retrofitProvider;

  @Override
  public WallpaperRemote get() {
    return proxyProvideWallpaperRemote(module, retrofitProvider.get());
  }

  public static WallpaperRemote proxyProvideWallpaperRemote(RemoteModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.createWallpaperRemote(retrofit));
  }
}
