/*
 * Builds a SOTARepositoryProviderStub from a SotaApi and an IRemoteConfigManager. get asks each
 * provider for a value on every call and passes them to newInstance, so every call constructs a
 * fresh stub.
 */
package com.selnozo.companion.shoppingKit.data.repositorystub;

import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.shoppingKit.domain.api.SotaApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SOTARepositoryProviderStub_Factory implements Factory<SOTARepositoryProviderStub> {
  private final Provider<SotaApi> apiProvider;

  private final Provider<IRemoteConfigManager> managerProvider;

  public SOTARepositoryProviderStub_Factory(Provider<SotaApi> apiProvider, Provider<IRemoteConfigManager> managerProvider) {
    this.apiProvider = apiProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public SOTARepositoryProviderStub get() {
    return newInstance(apiProvider.get(), managerProvider.get());
  }

  public static SOTARepositoryProviderStub_Factory create(Provider<SotaApi> apiProvider, Provider<IRemoteConfigManager> managerProvider) {
    return new SOTARepositoryProviderStub_Factory(apiProvider, managerProvider);
  }

  /**
   * Static path for callers that already hold both dependencies; the argument order matches the
   * stub's constructor.
   */
  public static SOTARepositoryProviderStub newInstance(SotaApi api,
      IRemoteConfigManager manager) {
    return new SOTARepositoryProviderStub(api, manager);
  }
}
