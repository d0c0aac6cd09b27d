/*
 * Creates ChargingRemoteControlRepositoryImpl for dependency injection from a provider of the
 * remote-control manager. get asks the provider for a manager on each call and passes it to
 * newInstance, which calls the constructor. create wraps a provider in a new factory.
 */
package com.selnozo.companionapp.submodule.chargingImpl;

import com.selnozo.companion.remotecontrolskit.manager.IRemoteControlManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChargingRemoteControlRepositoryImpl_Factory implements Factory<ChargingRemoteControlRepositoryImpl> {
  private final Provider<IRemoteControlManager> remoteControlManagerProvider;

  public ChargingRemoteControlRepositoryImpl_Factory(Provider<IRemoteControlManager> remoteControlManagerProvider) {
    this.remoteControlManagerProvider = remoteControlManagerProvider;
  }

  @Override
  public ChargingRemoteControlRepositoryImpl get() {
    // Every get call constructs a new repository, so any reuse has to come from whatever holds
    // this factory's result.
    return newInstance(remoteControlManagerProvider.get());
  }

  public static ChargingRemoteControlRepositoryImpl_Factory create(Provider<IRemoteControlManager> remoteControlManagerProvider) {
    return new ChargingRemoteControlRepositoryImpl_Factory(remoteControlManagerProvider);
  }

  public static ChargingRemoteControlRepositoryImpl newInstance(
      IRemoteControlManager remoteControlManager) {
    return new ChargingRemoteControlRepositoryImpl(remoteControlManager);
  }
}
