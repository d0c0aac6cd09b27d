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
public final class GLPaymentMethodRepoImpl_Factory implements Factory<GLPaymentMethodRepoImpl> {
  private Provider<GLPaymentApi> apiProvider;

  @Override
  public GLPaymentMethodRepoImpl get() {
    return newInstance(apiProvider.get());
  }

  public static GLPaymentMethodRepoImpl newInstance(GLPaymentApi api) {
    return new GLPaymentMethodRepoImpl(api);
  }
}
