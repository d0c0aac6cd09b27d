/*
 * Supplies FeatureAccessProtocolImpl to Dagger. get reads a SOTARepository, an
 * IRemoteConfigManager and an AppSharedPreference from the three providers, in that order, and
 * passes them to newInstance. newInstance only calls the constructor, so code can also build the
 * object directly without providers.
 */
package com.selnozo.companionapp.module.vehicleKitProviders;

import com.selnozo.companion.core.base.storage.AppSharedPreference;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.shoppingKit.data.repository.SOTARepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FeatureAccessProtocolImpl_Factory implements Factory<FeatureAccessProtocolImpl> {
  private final Provider<SOTARepository> repositoryProvider;

  private final Provider<IRemoteConfigManager> managerProvider;

  private final Provider<AppSharedPreference> preferenceProvider;

  public FeatureAccessProtocolImpl_Factory(Provider<SOTARepository> repositoryProvider, Provider<IRemoteConfigManager> managerProvider, Provider<AppSharedPreference> preferenceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.managerProvider = managerProvider;
    this.preferenceProvider = preferenceProvider;
  }

  /**
   * A new instance is built on every call, and nothing is cached here.
   */
  @Override
  public FeatureAccessProtocolImpl get() {
    return newInstance(repositoryProvider.get(), managerProvider.get(), preferenceProvider.get());
  }

  public static FeatureAccessProtocolImpl_Factory create(Provider<SOTARepository> repositoryProvider, Provider<IRemoteConfigManager> managerProvider, Provider<AppSharedPreference> preferenceProvider) {
    return new FeatureAccessProtocolImpl_Factory(repositoryProvider, managerProvider, preferenceProvider);
  }

  public static FeatureAccessProtocolImpl newInstance(SOTARepository repository,
      IRemoteConfigManager manager, AppSharedPreference preference) {
    return new FeatureAccessProtocolImpl(repository, manager, preference);
  }
}
