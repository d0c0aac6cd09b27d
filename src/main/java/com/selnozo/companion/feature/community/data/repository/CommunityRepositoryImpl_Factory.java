/*
 * Dagger factory that assembles CommunityRepositoryImpl from six providers: the API, the UploadGCP
 * upload helper, shared preferences, the community user provider, the mock repository and the
 * build-config manager. The constructor only stores the providers and resolves nothing. Values are
 * pulled only when get runs, which takes one value from each provider and hands them all to
 * newInstance.
 */
package com.selnozo.companion.feature.community.data.repository;

import com.selnozo.companion.core.base.storage.AppSharedPreference;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.feature.community.data.common.CommunityUserProvider;
import com.selnozo.companion.feature.community.data.source.CommunityApi;
import com.selnozo.companion.feature.community.data.source.UploadGCP;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommunityRepositoryImpl_Factory implements Factory<CommunityRepositoryImpl> {
  private final Provider<CommunityApi> apiProvider;

  private final Provider<UploadGCP> gcpProvider;

  private final Provider<AppSharedPreference> preferenceProvider;

  private final Provider<CommunityUserProvider> userProvider;

  /**
   * The mock repository is injected alongside the real API on every build, because this factory
   * never chooses between them.
   */
  private final Provider<CommunityRepositoryMock> mockProvider;

  private final Provider<BuildConfigManager> managerProvider;

  public CommunityRepositoryImpl_Factory(Provider<CommunityApi> apiProvider,
      Provider<UploadGCP> gcpProvider, Provider<AppSharedPreference> preferenceProvider,
      Provider<CommunityUserProvider> userProvider, Provider<CommunityRepositoryMock> mockProvider,
      Provider<BuildConfigManager> managerProvider) {
    this.apiProvider = apiProvider;
    this.gcpProvider = gcpProvider;
    this.preferenceProvider = preferenceProvider;
    this.userProvider = userProvider;
    this.mockProvider = mockProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public CommunityRepositoryImpl get() {
    // Java evaluates the arguments left to right, so the API is resolved first and the
    // build-config manager last. Every call constructs a new repository.
    return newInstance(apiProvider.get(), gcpProvider.get(), preferenceProvider.get(), userProvider.get(), mockProvider.get(), managerProvider.get());
  }

  public static CommunityRepositoryImpl_Factory create(Provider<CommunityApi> apiProvider, Provider<UploadGCP> gcpProvider, Provider<AppSharedPreference> preferenceProvider, Provider<CommunityUserProvider> userProvider, Provider<CommunityRepositoryMock> mockProvider, Provider<BuildConfigManager> managerProvider) {
    return new CommunityRepositoryImpl_Factory(apiProvider, gcpProvider, preferenceProvider, userProvider, mockProvider, managerProvider);
  }

  public static CommunityRepositoryImpl newInstance(CommunityApi api, UploadGCP gcp,
      AppSharedPreference preference, CommunityUserProvider provider,
      CommunityRepositoryMock mock, BuildConfigManager manager) {
    // Arguments reach the constructor by position, so their order must match
    // CommunityRepositoryImpl's parameter list. Adding a dependency means changing the field, the
    // constructor, get and this call together.
    return new CommunityRepositoryImpl(api, gcp, preference, provider, mock, manager);
  }
}
