/*
 * Supplies TestDriveRepositoryProvider objects to a Dagger graph from a TestDriveApi provider.
 * get() resolves the API and calls newInstance, so each call constructs a new repository. Its
 * inputs match those of TestDriveRepositoryProviderStub_Factory, so the same TestDriveApi binding
 * can feed either factory.
 */
package com.selnozo.companion.serviceskit.data.repository;

import com.selnozo.companion.serviceskit.data.api.TestDriveApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TestDriveRepositoryProvider_Factory implements Factory<TestDriveRepositoryProvider> {
  private final Provider<TestDriveApi> testDriveApiProvider;

  public TestDriveRepositoryProvider_Factory(Provider<TestDriveApi> testDriveApiProvider) {
    this.testDriveApiProvider = testDriveApiProvider;
  }

  @Override
  public TestDriveRepositoryProvider get() {
    return newInstance(testDriveApiProvider.get());
  }

  public static TestDriveRepositoryProvider_Factory create(Provider<TestDriveApi> testDriveApiProvider) {
    return new TestDriveRepositoryProvider_Factory(testDriveApiProvider);
  }

  // Direct constructor call, usable without any provider when the API is already available.
  public static TestDriveRepositoryProvider newInstance(TestDriveApi testDriveApi) {
    return new TestDriveRepositoryProvider(testDriveApi);
  }
}
