package com.selnozo.companion.globalkit.repository.impl;

import com.selnozo.companion.globalkit.data.remote.GLChargingApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GLPnCSettingRepoImpl_Factory implements Factory<GLPnCSettingRepoImpl> {
  private Provider<GLChargingApi> apiProvider;

  @Override
  public GLPnCSettingRepoImpl get() {
    return newInstance(apiProvider.get());
  }

  public static GLPnCSettingRepoImpl newInstance(GLChargingApi api) {
    return new GLPnCSettingRepoImpl(api);
  }
}
