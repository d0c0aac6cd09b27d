package com.selnozo.companionapp.di.modules;

import com.selnozo.companion.vehiclekit.data.persistent.dao.VehicleComponentDao;
import com.selnozo.companionapp.di.persistent.db.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies VehicleComponentDao; the factory is named for a resource DAO, but it calls the module's
 * provideVehicleComponentDao.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideVehicleResourceDaoFactory implements Factory<VehicleComponentDao> {
  private DatabaseModule module;

  private Provider<AppDatabase> databaseProvider;

  /**
   * The database is fetched on every call, so the DAO is requested from whichever AppDatabase the
   * provider returns at that moment.
   */
  @Override
  public VehicleComponentDao get() {
    return provideVehicleResourceDao(module, databaseProvider.get());
  }

  public static VehicleComponentDao provideVehicleResourceDao(DatabaseModule instance,
      AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideVehicleComponentDao(database));
  }
}
