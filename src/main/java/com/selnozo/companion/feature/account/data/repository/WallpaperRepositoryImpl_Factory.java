package com.selnozo.companion.feature.account.data.repository;

import com.selnozo.companion.feature.account.data.WallpaperLocal;
import com.selnozo.companion.feature.account.data.WallpaperRemote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Each get() builds a new repository from current local and remote provider values. Nothing is
 * cached here.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WallpaperRepositoryImpl_Factory implements Factory<WallpaperRepositoryImpl> {
  private Provider<WallpaperLocal> localProvider;

  private Provider<WallpaperRemote> remoteProvider;

  @Override
  public WallpaperRepositoryImpl get() {
    return newInstance(localProvider.get(), remoteProvider.get());
  }

  /**
   * Static, so callers holding both sources can build the repository without providers.
   */
  public static WallpaperRepositoryImpl newInstance(WallpaperLocal local, WallpaperRemote remote) {
    return new WallpaperRepositoryImpl(local, remote);
  }
}
