package com.selnozo.companion.feature.account.presentation.developer;

import android.content.Context;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.mqttkit.MQTTManager;
import com.selnozo.companion.remotecontrolskit.persitent.dao.RemoteControlDao;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeveloperOptionsViewModel_Factory implements Factory<DeveloperOptionsViewModel> {
  private Provider<Context> contextProvider;

  private Provider<MQTTManager> mqttManagerProvider;

  private Provider<IVehicleComponentManager> vehicleComponentManagerProvider;

  private Provider<IVehicleManager> vehicleManagerProvider;

  private Provider<RemoteControlDao> remoteControlDaoProvider;

  private Provider<IUserManager> userManagerProvider;

  @Override
  public DeveloperOptionsViewModel get() {
    return newInstance(contextProvider.get(), mqttManagerProvider.get(), vehicleComponentManagerProvider.get(), vehicleManagerProvider.get(), remoteControlDaoProvider.get(), userManagerProvider.get());
  }

  /**
   * Argument order must follow the DeveloperOptionsViewModel constructor. All six types differ, so
   * a swap fails to compile.
   */
  public static DeveloperOptionsViewModel newInstance(Context context, MQTTManager mqttManager,
      IVehicleComponentManager vehicleComponentManager, IVehicleManager vehicleManager,
      RemoteControlDao remoteControlDao, IUserManager userManager) {
    return new DeveloperOptionsViewModel(context, mqttManager, vehicleComponentManager, vehicleManager, remoteControlDao, userManager);
  }
}
