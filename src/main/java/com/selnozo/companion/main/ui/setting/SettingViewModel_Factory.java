/*
 * Builds SettingViewModel instances from eleven providers. The first ten feed the view model's
 * constructor, and the last, the error manager, is set afterward through BaseViewModel's member
 * injector. get pulls a value from every provider on each call, so whether two view models share a
 * dependency depends on how each provider is scoped. create wraps the providers in a new factory,
 * and newInstance calls the constructor directly for callers that already hold the values.
 */
package com.selnozo.companion.main.ui.setting;

import com.google.gson.Gson;
import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.base.storage.AppSharedPreference;
import com.selnozo.companion.core.factory.IVehiclePrototypeFactory;
import com.selnozo.companion.main.uiPrototype.setting.SettingPrototype;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.remotecontrolskit.manager.IRemoteControlManager;
import com.selnozo.companion.serviceskit.manager.IDataSyncManager;
import com.selnozo.companion.serviceskit.manager.IUserGuideManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  /**
   * Each provider field is read only in get. The fields follow the order of the SettingViewModel
   * constructor's parameters, with errorManagerProvider last because the constructor does not take
   * it.
   */
  private final Provider<AppSharedPreference> preferenceProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<IVehicleComponentManager> vehicleComponentManagerProvider;

  private final Provider<IUserGuideManager> userGuideManagerProvider;

  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  /**
   * Typed to the SettingPrototype variant. newInstance takes the raw IVehiclePrototypeFactory, so
   * this type argument goes unchecked at that call.
   */
  private final Provider<IVehiclePrototypeFactory<SettingPrototype>> vehiclePrototypeFactoryProvider;

  private final Provider<IDataSyncManager> dataSyncManagerProvider;

  private final Provider<IRemoteControlManager> remoteControlManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get runs.
   */
  public SettingViewModel_Factory(Provider<AppSharedPreference> preferenceProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IVehicleComponentManager> vehicleComponentManagerProvider, Provider<IUserGuideManager> userGuideManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IVehiclePrototypeFactory<SettingPrototype>> vehiclePrototypeFactoryProvider, Provider<IDataSyncManager> dataSyncManagerProvider, Provider<IRemoteControlManager> remoteControlManagerProvider, Provider<Gson> gsonProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.preferenceProvider = preferenceProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.vehicleComponentManagerProvider = vehicleComponentManagerProvider;
    this.userGuideManagerProvider = userGuideManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.vehiclePrototypeFactoryProvider = vehiclePrototypeFactoryProvider;
    this.dataSyncManagerProvider = dataSyncManagerProvider;
    this.remoteControlManagerProvider = remoteControlManagerProvider;
    this.gsonProvider = gsonProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public SettingViewModel get() {
    // Positional call: values are fetched in field order and must line up with newInstance's
    // parameters. The error manager is left out here.
    SettingViewModel instance = newInstance(preferenceProvider.get(), vehicleManagerProvider.get(), vehicleComponentManagerProvider.get(), userGuideManagerProvider.get(), remoteConfigManagerProvider.get(), vehiclePrototypeFactoryProvider.get(), dataSyncManagerProvider.get(), remoteControlManagerProvider.get(), gsonProvider.get(), buildConfigManagerProvider.get());
    // Injected after the constructor returns, so the SettingViewModel constructor cannot rely on
    // the error manager.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the same eleven providers in the same order.
   */
  public static SettingViewModel_Factory create(Provider<AppSharedPreference> preferenceProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IVehicleComponentManager> vehicleComponentManagerProvider, Provider<IUserGuideManager> userGuideManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IVehiclePrototypeFactory<SettingPrototype>> vehiclePrototypeFactoryProvider, Provider<IDataSyncManager> dataSyncManagerProvider, Provider<IRemoteControlManager> remoteControlManagerProvider, Provider<Gson> gsonProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new SettingViewModel_Factory(preferenceProvider, vehicleManagerProvider, vehicleComponentManagerProvider, userGuideManagerProvider, remoteConfigManagerProvider, vehiclePrototypeFactoryProvider, dataSyncManagerProvider, remoteControlManagerProvider, gsonProvider, buildConfigManagerProvider, errorManagerProvider);
  }

  /**
   * Builds the view model straight from values, with no providers involved. A view model made this
   * way gets no error manager from this class.
   */
  public static SettingViewModel newInstance(AppSharedPreference preference,
      IVehicleManager vehicleManager, IVehicleComponentManager vehicleComponentManager,
      IUserGuideManager userGuideManager, IRemoteConfigManager remoteConfigManager,
      IVehiclePrototypeFactory vehiclePrototypeFactory, IDataSyncManager dataSyncManager,
      IRemoteControlManager remoteControlManager, Gson gson,
      BuildConfigManager buildConfigManager) {
    return new SettingViewModel(preference, vehicleManager, vehicleComponentManager, userGuideManager, remoteConfigManager, vehiclePrototypeFactory, dataSyncManager, remoteControlManager, gson, buildConfigManager);
  }
}
