/*
 * Builds BookingServiceManager instances from four providers: a Context, a vehicle manager, a
 * vehicle component manager and a booking service repository. The constructor only stores the
 * providers. get() asks each provider for a value at call time, in declaration order, and passes
 * the values to newInstance, which calls the manager's constructor. create() is the static way to
 * build this factory, while newInstance lets callers construct the manager directly from values
 * they already hold.
 */
package com.selnozo.companion.serviceskit.manager;

import android.content.Context;

import com.selnozo.companion.serviceskit.data.repository.BookingServiceRepository;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is recorded only as metadata; this factory never caches, so reusing one
 * manager depends on whatever wraps the factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BookingServiceManager_Factory implements Factory<BookingServiceManager> {
  private final Provider<Context> contextProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<IVehicleComponentManager> vehicleComponentManagerProvider;

  private final Provider<BookingServiceRepository> repositoryProvider;

  public BookingServiceManager_Factory(Provider<Context> contextProvider,
      Provider<IVehicleManager> vehicleManagerProvider,
      Provider<IVehicleComponentManager> vehicleComponentManagerProvider,
      Provider<BookingServiceRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.vehicleComponentManagerProvider = vehicleComponentManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BookingServiceManager get() {
    // Each call resolves all four providers again and builds a new manager.
    return newInstance(contextProvider.get(), vehicleManagerProvider.get(), vehicleComponentManagerProvider.get(), repositoryProvider.get());
  }

  public static BookingServiceManager_Factory create(Provider<Context> contextProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IVehicleComponentManager> vehicleComponentManagerProvider, Provider<BookingServiceRepository> repositoryProvider) {
    return new BookingServiceManager_Factory(contextProvider, vehicleManagerProvider, vehicleComponentManagerProvider, repositoryProvider);
  }

  public static BookingServiceManager newInstance(Context context,
      IVehicleManager vehicleManager, IVehicleComponentManager vehicleComponentManager,
      BookingServiceRepository repository) {
    return new BookingServiceManager(context, vehicleManager, vehicleComponentManager, repository);
  }
}
