/*
 * Supplies WallpaperRepositoryImplStub to Dagger from a WallpaperLocal and a WallpaperRemote,
 * fetched from their providers on each get call. Unlike WallpaperRepositoryImpl_Factory, it
 * records no scope, so a new stub results from every request.
 */
package com.selnozo.companion.feature.account.data.repository;

import com.selnozo.companion.feature.account.data.WallpaperLocal;
import com.selnozo.companion.feature.account.data.WallpaperRemote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WallpaperRepositoryImplStub_Factory implements Factory<WallpaperRepositoryImplStub> {
  private final Provider<WallpaperLocal> localProvider;

  private final Provider<WallpaperRemote> remoteProvider;

  public WallpaperRepositoryImplStub_Factory(Provider<WallpaperLocal> localProvider, Provider<WallpaperRemote> remoteProvider) {
    this.localProvider = localProvider;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public WallpaperRepositoryImplStub get() {
    // Both providers are asked on every call, so the stub gets whatever local and remote instances
    // their own bindings hand out.
    return newInstance(localProvider.get(), remoteProvider.get());
  }

  public static WallpaperRepositoryImplStub_Factory create(Provider<WallpaperLocal> localProvider, Provider<WallpaperRemote> remoteProvider) {
    return new WallpaperRepositoryImplStub_Factory(localProvider, remoteProvider);
  }

  public static WallpaperRepositoryImplStub newInstance(WallpaperLocal local,
      WallpaperRemote remote) {
    return new WallpaperRepositoryImplStub(local, remote);
  }
}
