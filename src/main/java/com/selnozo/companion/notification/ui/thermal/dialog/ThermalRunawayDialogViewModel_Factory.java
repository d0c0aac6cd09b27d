package com.selnozo.companion.notification.ui.thermal.dialog;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ThermalRunawayDialogViewModel_Factory implements Factory<ThermalRunawayDialogViewModel> {
  private Provider<IRemoteConfigManager> managerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public ThermalRunawayDialogViewModel get() {
    // The constructor gets only the remote config manager. The error manager is assigned
    // afterwards, so it is still unset while the constructor runs.
    ThermalRunawayDialogViewModel instance = newInstance(managerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * This builds the view model without the error manager, and callers must set it themselves.
   */
  public static ThermalRunawayDialogViewModel newInstance(IRemoteConfigManager manager) {
    return new ThermalRunawayDialogViewModel(manager);
  }
}
