/*
 * Builds TripHistoryListViewModel from three providers. The trip history and vehicle managers are
 * passed to the constructor, and the error manager is injected afterwards through
 * BaseViewModel_MembersInjector. create wraps the providers in a new factory. newInstance only
 * constructs, so a view model made by it alone has no error manager.
 */
package com.selnozo.companion.map.trip.list;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.map.manager.ITripHistoryManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TripHistoryListViewModel_Factory implements Factory<TripHistoryListViewModel> {
  /**
   * Each provider is read on every get, so each call yields a new view model built from whatever
   * instances the providers give at that moment.
   */
  private final Provider<ITripHistoryManager> tripHistoryManagerProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public TripHistoryListViewModel_Factory(
      Provider<ITripHistoryManager> tripHistoryManagerProvider,
      Provider<IVehicleManager> vehicleManagerProvider,
      Provider<IErrorManager> errorManagerProvider) {
    this.tripHistoryManagerProvider = tripHistoryManagerProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public TripHistoryListViewModel get() {
    TripHistoryListViewModel instance = newInstance(tripHistoryManagerProvider.get(), vehicleManagerProvider.get());
    // Happens after construction, so the constructor cannot rely on the error manager being set.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static TripHistoryListViewModel_Factory create(Provider<ITripHistoryManager> tripHistoryManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new TripHistoryListViewModel_Factory(tripHistoryManagerProvider, vehicleManagerProvider, errorManagerProvider);
  }

  /**
   * Leaves out the error manager step that get performs after calling this.
   */
  public static TripHistoryListViewModel newInstance(ITripHistoryManager tripHistoryManager,
      IVehicleManager vehicleManager) {
    return new TripHistoryListViewModel(tripHistoryManager, vehicleManager);
  }
}
