/*
 * Supplies a VehicleDao by running the module's provideVehicleDao method on the AppDatabase taken
 * from the held provider. The static create builds the factory, and the static provideVehicleDao
 * can be called on its own.
 */
package com.selnozo.companionapp.di.modules;

import com.selnozo.companion.vehiclekit.data.persistent.dao.VehicleDao;
import com.selnozo.companionapp.di.persistent.db.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideVehicleDaoFactory implements Factory<VehicleDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideVehicleDaoFactory(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public VehicleDao get() {
    // Repeated calls each fetch the database and invoke the module again, so this class keeps no
    // state beyond its two constructor arguments.
    return provideVehicleDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideVehicleDaoFactory create(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideVehicleDaoFactory(module, databaseProvider);
  }

  public static VehicleDao provideVehicleDao(DatabaseModule instance, AppDatabase database) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException instead of
    // letting null reach a dependent.
    return Preconditions.checkNotNullFromProvides(instance.provideVehicleDao(database));
  }
}
