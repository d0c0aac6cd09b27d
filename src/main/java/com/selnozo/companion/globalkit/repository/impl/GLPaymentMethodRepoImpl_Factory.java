/*
 * Creates a GLPaymentMethodRepoImpl from a GLPaymentApi read from its provider on each get() call.
 * newInstance gives direct construction from an API already in hand. The factory stores only the
 * provider and keeps no result.
 */
package com.selnozo.companion.globalkit.repository.impl;

import com.selnozo.companion.globalkit.data.remote.GLPaymentApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GLPaymentMethodRepoImpl_Factory implements Factory<GLPaymentMethodRepoImpl> {
  private final Provider<GLPaymentApi> apiProvider;

  public GLPaymentMethodRepoImpl_Factory(Provider<GLPaymentApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GLPaymentMethodRepoImpl get() {
    // Each call builds a new repository and reads the provider again.
    return newInstance(apiProvider.get());
  }

  public static GLPaymentMethodRepoImpl_Factory create(Provider<GLPaymentApi> apiProvider) {
    return new GLPaymentMethodRepoImpl_Factory(apiProvider);
  }

  public static GLPaymentMethodRepoImpl newInstance(GLPaymentApi api) {
    return new GLPaymentMethodRepoImpl(api);
  }
}
