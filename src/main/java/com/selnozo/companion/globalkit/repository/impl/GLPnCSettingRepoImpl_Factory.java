/*
 * Creates a GLPnCSettingRepoImpl from a GLChargingApi read from its provider on each get() call.
 * newInstance builds one from an API already in hand. Only the provider is stored, and no instance
 * is kept.
 */
package com.selnozo.companion.globalkit.repository.impl;

import com.selnozo.companion.globalkit.data.remote.GLChargingApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GLPnCSettingRepoImpl_Factory implements Factory<GLPnCSettingRepoImpl> {
  private final Provider<GLChargingApi> apiProvider;

  public GLPnCSettingRepoImpl_Factory(Provider<GLChargingApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GLPnCSettingRepoImpl get() {
    // Each call reads the provider again and builds a new repository.
    return newInstance(apiProvider.get());
  }

  public static GLPnCSettingRepoImpl_Factory create(Provider<GLChargingApi> apiProvider) {
    return new GLPnCSettingRepoImpl_Factory(apiProvider);
  }

  public static GLPnCSettingRepoImpl newInstance(GLChargingApi api) {
    return new GLPnCSettingRepoImpl(api);
  }
}
