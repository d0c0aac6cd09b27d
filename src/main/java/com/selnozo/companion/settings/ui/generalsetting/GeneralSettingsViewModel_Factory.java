package com.selnozo.companion.settings.ui.generalsetting;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.factory.IVehiclePrototypeFactory;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GeneralSettingsViewModel_Factory implements Factory<GeneralSettingsViewModel> {
  private Provider<IVehicleManager> managerProvider;

  private Provider<IVehiclePrototypeFactory> factoryProvider;

  private Provider<IErrorManager> errorManagerProvider;

  // Runs the constructor only and leaves the error manager unset.
  public static GeneralSettingsViewModel newInstance(IVehicleManager manager,
      IVehiclePrototypeFactory factory) {
    return new GeneralSettingsViewModel(manager, factory);
  }

  @Override
  public GeneralSettingsViewModel get() {
    GeneralSettingsViewModel instance = newInstance(managerProvider.get(), factoryProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }
}
