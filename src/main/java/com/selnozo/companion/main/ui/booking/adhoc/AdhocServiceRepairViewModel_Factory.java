/*
 * Builds AdhocServiceRepairViewModel instances for Dagger in two steps. get() first constructs the
 * view model through newInstance using the remote-config provider's value, then hands the new
 * instance and the error manager to BaseViewModel_MembersInjector.injectErrorManager before returning it. Every get
 * call asks both providers again and returns a fresh view model.
 */
package com.selnozo.companion.main.ui.booking.adhoc;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdhocServiceRepairViewModel_Factory implements Factory<AdhocServiceRepairViewModel> {
  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public AdhocServiceRepairViewModel_Factory(
      Provider<IRemoteConfigManager> remoteConfigManagerProvider,
      Provider<IErrorManager> errorManagerProvider) {
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public AdhocServiceRepairViewModel get() {
    AdhocServiceRepairViewModel instance = newInstance(remoteConfigManagerProvider.get());
    // This runs after construction because it needs the finished instance; a caller that uses
    // newInstance directly gets a view model without this step.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static AdhocServiceRepairViewModel_Factory create(Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new AdhocServiceRepairViewModel_Factory(remoteConfigManagerProvider, errorManagerProvider);
  }

  /**
   * Constructs the view model from the remote-config manager alone, with no member setup applied.
   */
  public static AdhocServiceRepairViewModel newInstance(
      IRemoteConfigManager remoteConfigManager) {
    return new AdhocServiceRepairViewModel(remoteConfigManager);
  }
}
