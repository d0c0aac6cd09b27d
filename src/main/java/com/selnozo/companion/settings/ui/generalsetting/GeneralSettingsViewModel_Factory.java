/*
 * Builds GeneralSettingsViewModel for Dagger. get() pulls the vehicle manager and the
 * GeneralSettingPrototype factory from their providers and constructs the ViewModel with them. It
 * then sets the error manager through BaseViewModel_MembersInjector before returning. create()
 * only stores the three providers, so nothing is resolved until get(), and each get() returns a
 * new instance.
 */
package com.selnozo.companion.settings.ui.generalsetting;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.factory.IVehiclePrototypeFactory;
import com.selnozo.companion.settings.uiPrototype.generalSetting.GeneralSettingPrototype;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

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
public final class GeneralSettingsViewModel_Factory implements Factory<GeneralSettingsViewModel> {
  private final Provider<IVehicleManager> managerProvider;

  private final Provider<IVehiclePrototypeFactory<GeneralSettingPrototype>> factoryProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public GeneralSettingsViewModel_Factory(Provider<IVehicleManager> managerProvider, Provider<IVehiclePrototypeFactory<GeneralSettingPrototype>> factoryProvider, Provider<IErrorManager> errorManagerProvider) {
    this.managerProvider = managerProvider;
    this.factoryProvider = factoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  public static GeneralSettingsViewModel_Factory create(Provider<IVehicleManager> managerProvider, Provider<IVehiclePrototypeFactory<GeneralSettingPrototype>> factoryProvider, Provider<IErrorManager> errorManagerProvider) {
    return new GeneralSettingsViewModel_Factory(managerProvider, factoryProvider, errorManagerProvider);
  }

  public static GeneralSettingsViewModel newInstance(IVehicleManager manager,
      IVehiclePrototypeFactory factory) {
    // Runs the constructor only. A caller using newInstance directly must set the error manager
    // itself.
    return new GeneralSettingsViewModel(manager, factory);
  }

  @Override
  public GeneralSettingsViewModel get() {
    GeneralSettingsViewModel instance = newInstance(managerProvider.get(), factoryProvider.get());
    // Runs after construction, so the error manager is not yet set while the ViewModel's
    // constructor executes.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }
}
