package com.selnozo.companion.globalkit.di;

import com.selnozo.companion.globalkit.repository.GLChargingStationRepository;
import com.selnozo.companion.globalkit.repository.impl.GLChargingStationRepositoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GLRepositoryModule_ProviderGLChargingStationRepositoryFactory implements Factory<GLChargingStationRepository> {
  private Provider<GLChargingStationRepositoryImpl> implProvider;

  @Override
  public GLChargingStationRepository get() {
    return providerGLChargingStationRepository(implProvider.get());
  }

  public static GLChargingStationRepository providerGLChargingStationRepository(
      GLChargingStationRepositoryImpl impl) {
    // The bound result goes through Preconditions.d before being returned.
    return Preconditions.checkNotNullFromProvides(GLRepositoryModule.INSTANCE.providerGLChargingStationRepository(impl));
  }
}
