/*
 * Builds ReserveChargingRepositoryImpl for Dagger: get() takes a ReserveChargingApi from
 * apiProvider and passes it to newInstance, a plain constructor call.
 */
package vn.selnozo.chargingkit.repositories.reservecharging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.chargingkit.datasources.remote.api.ReserveChargingApi;

/**
 * The Singleton scope is recorded here, but get() still builds a new repository on every call;
 * keeping one instance is the job of whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ReserveChargingRepositoryImpl_Factory implements Factory<ReserveChargingRepositoryImpl> {
  private final Provider<ReserveChargingApi> apiProvider;

  public ReserveChargingRepositoryImpl_Factory(Provider<ReserveChargingApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ReserveChargingRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static ReserveChargingRepositoryImpl_Factory create(Provider<ReserveChargingApi> apiProvider) {
    return new ReserveChargingRepositoryImpl_Factory(apiProvider);
  }

  public static ReserveChargingRepositoryImpl newInstance(ReserveChargingApi api) {
    return new ReserveChargingRepositoryImpl(api);
  }
}
