package com.selnozo.companion.feature.account.data.repository;

import com.selnozo.companion.feature.account.data.WallpaperLocal;
import com.selnozo.companion.feature.account.data.WallpaperRemote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Each get() builds a new stub repository from current local and remote provider values. Nothing
 * is cached here.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WallpaperRepositoryImplStub_Factory implements Factory<WallpaperRepositoryImplStub> {
  private Provider<WallpaperLocal> localProvider;

  private Provider<WallpaperRemote> remoteProvider;

  @Override
  public WallpaperRepositoryImplStub get() {
    return newInstance(localProvider.get(), remoteProvider.get());
  }

  /**
   * Static, so callers holding both sources can build the stub without providers.
   */
  public static WallpaperRepositoryImplStub newInstance(WallpaperLocal local,
      WallpaperRemote remote) {
    return new WallpaperRepositoryImplStub(local, remote);
  }
}
