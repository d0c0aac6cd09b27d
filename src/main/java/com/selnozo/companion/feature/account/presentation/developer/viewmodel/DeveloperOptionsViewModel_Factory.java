/*
 * Assembles DeveloperOptionsViewModel from nine dependencies: the Android Context, the MQTT
 * manager, vehicle component and vehicle managers, the remote-control DAO, the user manager, build
 * config, notifications and the preference store. get() pulls each one from its provider in
 * constructor order and hands them to newInstance, which calls the constructor directly.
 */
package com.selnozo.companion.feature.account.presentation.developer.viewmodel;

import android.content.Context;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.core.base.storage.AppSharedPreference;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.mqttkit.MQTTManager;
import com.selnozo.companion.notificationkit.manager.INotificationManager;
import com.selnozo.companion.remotecontrolskit.persitent.dao.RemoteControlDao;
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
public final class DeveloperOptionsViewModel_Factory implements Factory<DeveloperOptionsViewModel> {
  /**
   * There is one provider for each constructor parameter, and the order of these fields matches
   * the argument order used in get().
   */
  private final Provider<Context> contextProvider;

  private final Provider<MQTTManager> mqttManagerProvider;

  private final Provider<IVehicleComponentManager> vehicleComponentManagerProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<RemoteControlDao> remoteControlDaoProvider;

  private final Provider<IUserManager> userManagerProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<AppSharedPreference> preferenceProvider;

  public DeveloperOptionsViewModel_Factory(Provider<Context> contextProvider, Provider<MQTTManager> mqttManagerProvider, Provider<IVehicleComponentManager> vehicleComponentManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<RemoteControlDao> remoteControlDaoProvider, Provider<IUserManager> userManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<INotificationManager> notificationManagerProvider, Provider<AppSharedPreference> preferenceProvider) {
    this.contextProvider = contextProvider;
    this.mqttManagerProvider = mqttManagerProvider;
    this.vehicleComponentManagerProvider = vehicleComponentManagerProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.remoteControlDaoProvider = remoteControlDaoProvider;
    this.userManagerProvider = userManagerProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.preferenceProvider = preferenceProvider;
  }

  /**
   * Every call fetches from all nine providers and builds a new view model, so the view model gets
   * whatever each provider returns at that moment.
   */
  @Override
  public DeveloperOptionsViewModel get() {
    return newInstance(contextProvider.get(), mqttManagerProvider.get(), vehicleComponentManagerProvider.get(), vehicleManagerProvider.get(), remoteControlDaoProvider.get(), userManagerProvider.get(), buildConfigManagerProvider.get(), notificationManagerProvider.get(), preferenceProvider.get());
  }

  public static DeveloperOptionsViewModel_Factory create(Provider<Context> contextProvider, Provider<MQTTManager> mqttManagerProvider, Provider<IVehicleComponentManager> vehicleComponentManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<RemoteControlDao> remoteControlDaoProvider, Provider<IUserManager> userManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<INotificationManager> notificationManagerProvider, Provider<AppSharedPreference> preferenceProvider) {
    return new DeveloperOptionsViewModel_Factory(contextProvider, mqttManagerProvider, vehicleComponentManagerProvider, vehicleManagerProvider, remoteControlDaoProvider, userManagerProvider, buildConfigManagerProvider, notificationManagerProvider, preferenceProvider);
  }

  /**
   * Adding, removing or reordering a constructor parameter means changing this signature, the call
   * in get() and the provider fields together.
   */
  public static DeveloperOptionsViewModel newInstance(Context context, MQTTManager mqttManager,
      IVehicleComponentManager vehicleComponentManager, IVehicleManager vehicleManager,
      RemoteControlDao remoteControlDao, IUserManager userManager,
      BuildConfigManager buildConfigManager, INotificationManager notificationManager,
      AppSharedPreference preference) {
    return new DeveloperOptionsViewModel(context, mqttManager, vehicleComponentManager, vehicleManager, remoteControlDao, userManager, buildConfigManager, notificationManager, preference);
  }
}
