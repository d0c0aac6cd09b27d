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
  private Provider<GLPaymentApi> apiProvider;

  @Override
  public GLPaymentMethodRepoImplStub get() {
    return newInstance(apiProvider.get());
  }

  /**
   * Static path that builds the stub directly from an api the caller already holds, skipping the
   * provider, and always returns a new instance.
   */
  public static GLPaymentMethodRepoImplStub newInstance(GLPaymentApi api) {
    return new GLPaymentMethodRepoImplStub(api);
  }
}
