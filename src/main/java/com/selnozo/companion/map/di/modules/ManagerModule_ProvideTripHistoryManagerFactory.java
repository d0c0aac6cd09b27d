/*
 * Binds the concrete TripHistoryManager to the ITripHistoryManager interface. get() fetches the
 * concrete manager from its provider and passes it through provideTripHistoryManager on the
 * ManagerModule INSTANCE. Each call repeats the lookup.
 */
package com.selnozo.companion.map.di.modules;

import com.selnozo.companion.map.manager.ITripHistoryManager;
import com.selnozo.companion.map.manager.TripHistoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ManagerModule_ProvideTripHistoryManagerFactory implements Factory<ITripHistoryManager> {
  private final Provider<TripHistoryManager> tripHistoryManagerProvider;

  public ManagerModule_ProvideTripHistoryManagerFactory(Provider<TripHistoryManager> tripHistoryManagerProvider) {
    this.tripHistoryManagerProvider = tripHistoryManagerProvider;
  }

  @Override
  public ITripHistoryManager get() {
    // The concrete manager is fetched per call, so sharing one manager depends on how its own
    // provider is bound.
    return provideTripHistoryManager(tripHistoryManagerProvider.get());
  }

  public static ManagerModule_ProvideTripHistoryManagerFactory create(Provider<TripHistoryManager> tripHistoryManagerProvider) {
    return new ManagerModule_ProvideTripHistoryManagerFactory(tripHistoryManagerProvider);
  }

  public static ITripHistoryManager provideTripHistoryManager(
      TripHistoryManager tripHistoryManager) {
    // checkNotNullFromProvides throws if the module returns null, so callers of get() never see
    // null.
    return Preconditions.checkNotNullFromProvides(ManagerModule.INSTANCE.provideTripHistoryManager(tripHistoryManager));
  }
}
