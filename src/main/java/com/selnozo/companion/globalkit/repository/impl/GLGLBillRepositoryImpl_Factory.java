package com.selnozo.companion.globalkit.repository.impl;

import com.selnozo.companion.globalkit.data.remote.GLPaymentApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GLGLBillRepositoryImpl_Factory implements Factory<GLGLBillRepositoryImpl> {
  private Provider<GLPaymentApi> apiProvider;

  @Override
  public GLGLBillRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static GLGLBillRepositoryImpl newInstance(GLPaymentApi api) {
    return new GLGLBillRepositoryImpl(api);
  }
}
