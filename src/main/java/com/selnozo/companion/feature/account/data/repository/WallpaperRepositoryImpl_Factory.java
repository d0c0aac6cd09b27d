/*
 * Supplies WallpaperRepositoryImpl to Dagger from WallpaperLocal and WallpaperRemote providers.
 * The recorded Singleton scope means the component keeps one repository and reuses it, although
 * get itself constructs a new instance on each call.
 */
package com.selnozo.companion.feature.account.data.repository;

import com.selnozo.companion.feature.account.data.WallpaperLocal;
import com.selnozo.companion.feature.account.data.WallpaperRemote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is enforced by the component's caching around this factory, not here;
 * calling get or newInstance directly bypasses it and yields another repository.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class WallpaperRepositoryImpl_Factory implements Factory<WallpaperRepositoryImpl> {
  private final Provider<WallpaperLocal> localProvider;

  private final Provider<WallpaperRemote> remoteProvider;

  public WallpaperRepositoryImpl_Factory(Provider<WallpaperLocal> localProvider, Provider<WallpaperRemote> remoteProvider) {
    this.localProvider = localProvider;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public WallpaperRepositoryImpl get() {
    return newInstance(localProvider.get(), remoteProvider.get());
  }

  public static WallpaperRepositoryImpl_Factory create(Provider<WallpaperLocal> localProvider, Provider<WallpaperRemote> remoteProvider) {
    return new WallpaperRepositoryImpl_Factory(localProvider, remoteProvider);
  }

  public static WallpaperRepositoryImpl newInstance(WallpaperLocal local, WallpaperRemote remote) {
    return new WallpaperRepositoryImpl(local, remote);
  }
}
