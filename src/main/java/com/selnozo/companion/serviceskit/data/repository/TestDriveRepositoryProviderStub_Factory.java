/*
 * Supplies TestDriveRepositoryProviderStub objects to a Dagger graph, taking the same TestDriveApi
 * dependency as TestDriveRepositoryProvider_Factory in this package. On each call, get() resolves
 * the API provider and builds a new stub through newInstance.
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
public final class TestDriveRepositoryProviderStub_Factory implements Factory<TestDriveRepositoryProviderStub> {
  // The only dependency; the stub receives whichever TestDriveApi the graph binds.
  private final Provider<TestDriveApi> testDriveApiProvider;

  public TestDriveRepositoryProviderStub_Factory(Provider<TestDriveApi> testDriveApiProvider) {
    this.testDriveApiProvider = testDriveApiProvider;
  }

  @Override
  public TestDriveRepositoryProviderStub get() {
    return newInstance(testDriveApiProvider.get());
  }

  public static TestDriveRepositoryProviderStub_Factory create(Provider<TestDriveApi> testDriveApiProvider) {
    return new TestDriveRepositoryProviderStub_Factory(testDriveApiProvider);
  }

  public static TestDriveRepositoryProviderStub newInstance(TestDriveApi testDriveApi) {
    return new TestDriveRepositoryProviderStub(testDriveApi);
  }
}
