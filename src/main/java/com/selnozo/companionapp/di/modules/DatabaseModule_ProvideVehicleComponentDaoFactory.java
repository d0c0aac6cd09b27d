/*
 * Supplies VehicleComponentDao. get first obtains an AppDatabase from its provider, then asks the
 * DatabaseModule's provideVehicleComponentDao for the dao of that database. The factory keeps only
 * the module and the database provider, so each get goes through the provider and the module
 * again.
 */
package com.selnozo.companionapp.di.modules;

import com.selnozo.companion.vehiclekit.data.persistent.dao.VehicleComponentDao;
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
public final class DatabaseModule_ProvideVehicleComponentDaoFactory implements Factory<VehicleComponentDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideVehicleComponentDaoFactory(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public VehicleComponentDao get() {
    return provideVehicleComponentDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideVehicleComponentDaoFactory create(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideVehicleComponentDaoFactory(module, databaseProvider);
  }

  public static VehicleComponentDao provideVehicleComponentDao(DatabaseModule instance,
      AppDatabase database) {
    // Static, so a caller that already has a database can get the dao without a provider. A null
    // result from the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideVehicleComponentDao(database));
  }
}
