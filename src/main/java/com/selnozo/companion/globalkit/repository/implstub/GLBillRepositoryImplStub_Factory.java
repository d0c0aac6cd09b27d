/*
 * Dagger factory that builds a GLBillRepositoryImplStub around a GLPaymentApi, taken either from
 * its provider or handed directly to the static helper.
 */
package com.selnozo.companion.globalkit.repository.implstub;

import com.selnozo.companion.globalkit.data.remote.GLPaymentApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GLBillRepositoryImplStub_Factory implements Factory<GLBillRepositoryImplStub> {
  private final Provider<GLPaymentApi> apiProvider;

  public GLBillRepositoryImplStub_Factory(Provider<GLPaymentApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GLBillRepositoryImplStub get() {
    // Every call fetches the api from the provider and returns a new stub repository, so any
    // sharing must come from a scope outside this class.
    return newInstance(apiProvider.get());
  }

  public static GLBillRepositoryImplStub_Factory create(Provider<GLPaymentApi> apiProvider) {
    return new GLBillRepositoryImplStub_Factory(apiProvider);
  }

  public static GLBillRepositoryImplStub newInstance(GLPaymentApi api) {
    return new GLBillRepositoryImplStub(api);
  }
}
