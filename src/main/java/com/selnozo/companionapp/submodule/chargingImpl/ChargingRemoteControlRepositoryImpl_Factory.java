package com.selnozo.companionapp.submodule.chargingImpl;

import com.selnozo.companion.remotecontrolskit.manager.IRemoteControlManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for ChargingRemoteControlRepositoryImpl. Each get() fetches the manager from its
 * provider again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChargingRemoteControlRepositoryImpl_Factory implements Factory<ChargingRemoteControlRepositoryImpl> {
  private Provider remoteControlManagerProvider;

  @Override
  public ChargingRemoteControlRepositoryImpl get() {
    // Raw provider, so a differently typed binding throws ClassCastException here.
    return newInstance((IRemoteControlManager) remoteControlManagerProvider.get());
  }

  public static ChargingRemoteControlRepositoryImpl newInstance(
      IRemoteControlManager remoteControlManager) {
    return new ChargingRemoteControlRepositoryImpl(remoteControlManager);
  }
}
