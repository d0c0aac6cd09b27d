/*
 * Dagger factory that creates a GLPaymentMethodRepoImplStub from a GLPaymentApi, either pulled
 * from its provider or passed in by a caller.
 */
package com.selnozo.companion.globalkit.repository.stub;

import com.selnozo.companion.globalkit.data.remote.GLPaymentApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GLPaymentMethodRepoImplStub_Factory implements Factory<GLPaymentMethodRepoImplStub> {
  private final Provider<GLPaymentApi> apiProvider;

  public GLPaymentMethodRepoImplStub_Factory(Provider<GLPaymentApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GLPaymentMethodRepoImplStub get() {
    return newInstance(apiProvider.get());
  }

  public static GLPaymentMethodRepoImplStub_Factory create(Provider<GLPaymentApi> apiProvider) {
    return new GLPaymentMethodRepoImplStub_Factory(apiProvider);
  }

  /**
   * Static path that builds the stub directly from an api the caller already holds, skipping the
   * provider, and always returns a new instance.
   */
  public static GLPaymentMethodRepoImplStub newInstance(GLPaymentApi api) {
    return new GLPaymentMethodRepoImplStub(api);
  }
}
