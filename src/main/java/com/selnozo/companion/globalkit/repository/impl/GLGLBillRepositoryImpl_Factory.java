/*
 * Creates a GLGLBillRepositoryImpl from a GLPaymentApi that is read from its provider at each
 * get() call. newInstance offers the same construction from an API already in hand. No instance is
 * kept between calls.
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
public final class GLGLBillRepositoryImpl_Factory implements Factory<GLGLBillRepositoryImpl> {
  private final Provider<GLPaymentApi> apiProvider;

  public GLGLBillRepositoryImpl_Factory(Provider<GLPaymentApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GLGLBillRepositoryImpl get() {
    // A new repository is built on every call, and the provider is consulted each time.
    return newInstance(apiProvider.get());
  }

  public static GLGLBillRepositoryImpl_Factory create(Provider<GLPaymentApi> apiProvider) {
    return new GLGLBillRepositoryImpl_Factory(apiProvider);
  }

  public static GLGLBillRepositoryImpl newInstance(GLPaymentApi api) {
    return new GLGLBillRepositoryImpl(api);
  }
}
