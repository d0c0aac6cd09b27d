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
public final class GLRfidRepoImpl_Factory implements Factory<GLRfidRepoImpl> {
  private Provider<GLChargingApi> apiProvider;

  @Override
  public GLRfidRepoImpl get() {
    return newInstance(apiProvider.get());
  }

  public static GLRfidRepoImpl newInstance(GLChargingApi api) {
    return new GLRfidRepoImpl(api);
  }
}
