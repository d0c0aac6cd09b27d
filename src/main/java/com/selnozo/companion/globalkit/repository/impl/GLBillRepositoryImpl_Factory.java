/*
 * Dagger factory that builds a GLBillRepositoryImpl around a GLPaymentApi, taken either from its
 * provider or passed straight to the static helper.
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
public final class GLBillRepositoryImpl_Factory implements Factory<GLBillRepositoryImpl> {
  private final Provider<GLPaymentApi> apiProvider;

  public GLBillRepositoryImpl_Factory(Provider<GLPaymentApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GLBillRepositoryImpl get() {
    // Every call asks the provider for the api and constructs a fresh repository, because nothing
    // is cached here.
    return newInstance(apiProvider.get());
  }

  public static GLBillRepositoryImpl_Factory create(Provider<GLPaymentApi> apiProvider) {
    return new GLBillRepositoryImpl_Factory(apiProvider);
  }

  public static GLBillRepositoryImpl newInstance(GLPaymentApi api) {
    return new GLBillRepositoryImpl(api);
  }
}
