/*
 * Builds RemoteItemSchedulerManager from a Context, a vehicle manager, a vehicle component manager
 * and a remote control manager. The component hands its four providers to create(), and get()
 * resolves them and passes them on through newInstance. The empty scope metadata marks the type as
 * unscoped, so the component does not cache the result and each request through this factory
 * yields a new manager.
 */
package com.selnozo.companionapp.manager;

import android.content.Context;

import com.selnozo.companion.remotecontrolskit.manager.IRemoteControlManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RemoteItemSchedulerManager_Factory implements Factory<RemoteItemSchedulerManager> {
  // These are held as providers, so resolution waits until get(), and every call asks each
  // provider again.
  private final Provider<Context> contextProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<IVehicleComponentManager> vehicleComponentManagerProvider;

  private final Provider<IRemoteControlManager> remoteControlManagerProvider;

  public RemoteItemSchedulerManager_Factory(Provider<Context> contextProvider,
      Provider<IVehicleManager> vehicleManagerProvider,
      Provider<IVehicleComponentManager> vehicleComponentManagerProvider,
      Provider<IRemoteControlManager> remoteControlManagerProvider) {
    this.contextProvider = contextProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.vehicleComponentManagerProvider = vehicleComponentManagerProvider;
    this.remoteControlManagerProvider = remoteControlManagerProvider;
  }

  @Override
  public RemoteItemSchedulerManager get() {
    // Providers are read in constructor order. Because the type has no scope, two get() calls give
    // two distinct managers, unlike the Singleton-scoped NotificationDisplayManager.
    return newInstance(contextProvider.get(), vehicleManagerProvider.get(), vehicleComponentManagerProvider.get(), remoteControlManagerProvider.get());
  }

  public static RemoteItemSchedulerManager_Factory create(Provider<Context> contextProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IVehicleComponentManager> vehicleComponentManagerProvider, Provider<IRemoteControlManager> remoteControlManagerProvider) {
    return new RemoteItemSchedulerManager_Factory(contextProvider, vehicleManagerProvider, vehicleComponentManagerProvider, remoteControlManagerProvider);
  }

  // This builds directly from already-resolved arguments, bypassing the providers.
  public static RemoteItemSchedulerManager newInstance(Context context,
      IVehicleManager vehicleManager, IVehicleComponentManager vehicleComponentManager,
      IRemoteControlManager remoteControlManager) {
    return new RemoteItemSchedulerManager(context, vehicleManager, vehicleComponentManager, remoteControlManager);
  }
}
