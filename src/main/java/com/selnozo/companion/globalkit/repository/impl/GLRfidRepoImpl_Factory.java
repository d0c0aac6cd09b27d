/*
 * Creates a GLRfidRepoImpl from a GLChargingApi read from its provider at each get() call.
 * newInstance offers direct construction from an API already in hand, and no instance is kept.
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
public final class GLRfidRepoImpl_Factory implements Factory<GLRfidRepoImpl> {
  private final Provider<GLChargingApi> apiProvider;

  public GLRfidRepoImpl_Factory(Provider<GLChargingApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GLRfidRepoImpl get() {
    // Each call reads the provider again and builds a new repository.
    return newInstance(apiProvider.get());
  }

  public static GLRfidRepoImpl_Factory create(Provider<GLChargingApi> apiProvider) {
    return new GLRfidRepoImpl_Factory(apiProvider);
  }

  public static GLRfidRepoImpl newInstance(GLChargingApi api) {
    return new GLRfidRepoImpl(api);
  }
}
