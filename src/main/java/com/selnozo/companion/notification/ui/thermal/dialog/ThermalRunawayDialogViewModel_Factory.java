/*
 * Builds ThermalRunawayDialogViewModel instances for Dagger from two providers. get pulls a
 * remote-config manager for the constructor and then sets the base view model's error manager
 * through BaseViewModel_MembersInjector. Because of that order, the error manager is not yet set
 * while the constructor runs.
 */
package com.selnozo.companion.notification.ui.thermal.dialog;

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
public final class ThermalRunawayDialogViewModel_Factory implements Factory<ThermalRunawayDialogViewModel> {
  private final Provider<IRemoteConfigManager> managerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public ThermalRunawayDialogViewModel_Factory(Provider<IRemoteConfigManager> managerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.managerProvider = managerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public ThermalRunawayDialogViewModel get() {
    // Each get call asks both providers again, so whether instances are shared depends on the
    // bindings behind the providers, not on this factory.
    ThermalRunawayDialogViewModel instance = newInstance(managerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static ThermalRunawayDialogViewModel_Factory create(Provider<IRemoteConfigManager> managerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new ThermalRunawayDialogViewModel_Factory(managerProvider, errorManagerProvider);
  }

  /**
   * Calls only the constructor, so an instance made here has no error manager set by this method.
   */
  public static ThermalRunawayDialogViewModel newInstance(IRemoteConfigManager manager) {
    return new ThermalRunawayDialogViewModel(manager);
  }
}
