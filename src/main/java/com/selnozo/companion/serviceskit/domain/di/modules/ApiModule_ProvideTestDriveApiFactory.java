/*
 * Supplies TestDriveApi objects to a Dagger graph. get() resolves Retrofit from its provider and
 * calls proxyProvideTestDriveApi with the stored ApiModule. That method calls provideTestDriveApi
 * and rejects a null result.
 */
package com.selnozo.companion.serviceskit.domain.di.modules;

import com.selnozo.companion.serviceskit.data.api.TestDriveApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideTestDriveApiFactory implements Factory<TestDriveApi> {
  // Supplied at creation and reused for every call, so any state in the module is shared across
  // those calls.
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideTestDriveApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TestDriveApi get() {
    return proxyProvideTestDriveApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideTestDriveApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideTestDriveApiFactory(module, retrofitProvider);
  }

  public static TestDriveApi proxyProvideTestDriveApi(ApiModule instance, Retrofit retrofit) {
    // A NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTestDriveApi(retrofit));
  }
}
