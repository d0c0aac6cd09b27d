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
  private Provider<SotaApi> apiProvider;

  private Provider<IRemoteConfigManager> managerProvider;

  @Override
  public SOTARepositoryProviderStub get() {
    return newInstance(apiProvider.get(), managerProvider.get());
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
