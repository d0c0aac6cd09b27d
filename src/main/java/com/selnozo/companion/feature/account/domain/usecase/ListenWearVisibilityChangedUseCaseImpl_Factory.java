/*
 * Creates ListenWearVisibilityChangedUseCaseImpl from a vehicle manager and a wear data transfer
 * manager, each obtained through its own provider.
 */
package com.selnozo.companion.feature.account.domain.usecase;

import com.selnozo.companion.core.managers.IWearDataTransferManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ListenWearVisibilityChangedUseCaseImpl_Factory implements Factory<ListenWearVisibilityChangedUseCaseImpl> {
  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<IWearDataTransferManager> wearManagerProvider;

  public ListenWearVisibilityChangedUseCaseImpl_Factory(Provider<IVehicleManager> vehicleManagerProvider, Provider<IWearDataTransferManager> wearManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.wearManagerProvider = wearManagerProvider;
  }

  /**
   * Resolves the vehicle manager before the wear manager and builds a new use case on every call,
   * with no caching.
   */
  @Override
  public ListenWearVisibilityChangedUseCaseImpl get() {
    return newInstance(vehicleManagerProvider.get(), wearManagerProvider.get());
  }

  public static ListenWearVisibilityChangedUseCaseImpl_Factory create(Provider<IVehicleManager> vehicleManagerProvider, Provider<IWearDataTransferManager> wearManagerProvider) {
    return new ListenWearVisibilityChangedUseCaseImpl_Factory(vehicleManagerProvider, wearManagerProvider);
  }

  /**
   * Parameter order mirrors the use case constructor: the vehicle manager comes first and the wear
   * manager second.
   */
  public static ListenWearVisibilityChangedUseCaseImpl newInstance(IVehicleManager vehicleManager,
      IWearDataTransferManager wearManager) {
    return new ListenWearVisibilityChangedUseCaseImpl(vehicleManager, wearManager);
  }
}
