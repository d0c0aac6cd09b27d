/*
 * Dagger factory that creates a GLRfidRepoImplStub from a GLChargingApi, either resolved through
 * its provider or supplied to the static helper.
 */
package com.selnozo.companion.globalkit.repository.stub;

import com.selnozo.companion.globalkit.data.remote.GLChargingApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GLRfidRepoImplStub_Factory implements Factory<GLRfidRepoImplStub> {
  private final Provider<GLChargingApi> apiProvider;

  public GLRfidRepoImplStub_Factory(Provider<GLChargingApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GLRfidRepoImplStub get() {
    // The api is resolved when get runs, not when the factory is built, and each call yields a
    // separate stub instance.
    return newInstance(apiProvider.get());
  }

  public static GLRfidRepoImplStub_Factory create(Provider<GLChargingApi> apiProvider) {
    return new GLRfidRepoImplStub_Factory(apiProvider);
  }

  public static GLRfidRepoImplStub newInstance(GLChargingApi api) {
    return new GLRfidRepoImplStub(api);
  }
}
