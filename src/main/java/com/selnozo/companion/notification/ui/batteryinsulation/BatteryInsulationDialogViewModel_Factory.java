/*
 * Builds the battery insulation dialog view model for Dagger in two steps: the constructor takes
 * the remote config manager, then the error manager declared on the base view model is set as a
 * field. get asks each provider again on every call, so each call returns a new view model.
 */
package com.selnozo.companion.notification.ui.batteryinsulation;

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
public final class BatteryInsulationDialogViewModel_Factory implements Factory<BatteryInsulationDialogViewModel> {
  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public BatteryInsulationDialogViewModel_Factory(Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  public static BatteryInsulationDialogViewModel_Factory create(Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new BatteryInsulationDialogViewModel_Factory(remoteConfigManagerProvider, errorManagerProvider);
  }

  public static BatteryInsulationDialogViewModel newInstance(
      IRemoteConfigManager remoteConfigManager) {
    return new BatteryInsulationDialogViewModel(remoteConfigManager);
  }

  @Override
  public BatteryInsulationDialogViewModel get() {
    BatteryInsulationDialogViewModel instance = newInstance(remoteConfigManagerProvider.get());
    // The error manager arrives only after construction, so the view model's constructor cannot
    // use it yet.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }
}
