/*
 * Builds DeveloperOptionsViewModel instances for Dagger by keeping one Provider per constructor
 * dependency and asking each provider for a value on every get call. create wraps six providers in
 * a new factory. get resolves them in constructor order and passes them to newInstance, the only
 * place here that calls the view model constructor. Building the factory itself resolves nothing.
 */
package com.selnozo.companion.feature.account.presentation.developer;

import android.content.Context;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.mqttkit.MQTTManager;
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
  private final Provider<Context> contextProvider;

  private final Provider<MQTTManager> mqttManagerProvider;

  private final Provider<IVehicleComponentManager> vehicleComponentManagerProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<RemoteControlDao> remoteControlDaoProvider;

  private final Provider<IUserManager> userManagerProvider;

  /**
   * The argument order must match create and newInstance. The six types are all distinct, so a
   * mismatched order fails to compile rather than passing a wrong object.
   */
  public DeveloperOptionsViewModel_Factory(Provider<Context> contextProvider, Provider<MQTTManager> mqttManagerProvider, Provider<IVehicleComponentManager> vehicleComponentManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<RemoteControlDao> remoteControlDaoProvider, Provider<IUserManager> userManagerProvider) {
    this.contextProvider = contextProvider;
    this.mqttManagerProvider = mqttManagerProvider;
    this.vehicleComponentManagerProvider = vehicleComponentManagerProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.remoteControlDaoProvider = remoteControlDaoProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public DeveloperOptionsViewModel get() {
    // Providers are called left to right. If one throws, the view model is not created, though
    // providers called earlier may already have produced values.
    return newInstance(contextProvider.get(), mqttManagerProvider.get(), vehicleComponentManagerProvider.get(), vehicleManagerProvider.get(), remoteControlDaoProvider.get(), userManagerProvider.get());
  }

  /**
   * Forwards to the constructor. Adding a dependency means changing the fields, constructor,
   * create, get and newInstance together.
   */
  public static DeveloperOptionsViewModel_Factory create(Provider<Context> contextProvider, Provider<MQTTManager> mqttManagerProvider, Provider<IVehicleComponentManager> vehicleComponentManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<RemoteControlDao> remoteControlDaoProvider, Provider<IUserManager> userManagerProvider) {
    return new DeveloperOptionsViewModel_Factory(contextProvider, mqttManagerProvider, vehicleComponentManagerProvider, vehicleManagerProvider, remoteControlDaoProvider, userManagerProvider);
  }

  /**
   * Accepts resolved values, so a caller can build the view model without any providers. get
   * delegates here.
   */
  public static DeveloperOptionsViewModel newInstance(Context context, MQTTManager mqttManager,
      IVehicleComponentManager vehicleComponentManager, IVehicleManager vehicleManager,
      RemoteControlDao remoteControlDao, IUserManager userManager) {
    return new DeveloperOptionsViewModel(context, mqttManager, vehicleComponentManager, vehicleManager, remoteControlDao, userManager);
  }
}
