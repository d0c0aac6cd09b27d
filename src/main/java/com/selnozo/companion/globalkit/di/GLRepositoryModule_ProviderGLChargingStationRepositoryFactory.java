/*
 * Binds a GLChargingStationRepositoryImpl to the GLChargingStationRepository type. get() reads an
 * impl from its provider and passes it to providerGLChargingStationRepository on the module's
 * shared INSTANCE. The method name keeps the "provider" prefix used by the module, unlike its
 * sibling factories. The factory stores only the impl provider and keeps no result between calls.
 */
package com.selnozo.companion.globalkit.di;

import com.selnozo.companion.globalkit.repository.GLChargingStationRepository;
import com.selnozo.companion.globalkit.repository.impl.GLChargingStationRepositoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GLRepositoryModule_ProviderGLChargingStationRepositoryFactory implements Factory<GLChargingStationRepository> {
  private final Provider<GLChargingStationRepositoryImpl> implProvider;

  public GLRepositoryModule_ProviderGLChargingStationRepositoryFactory(Provider<GLChargingStationRepositoryImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public GLChargingStationRepository get() {
    // The impl is fetched before the module method runs, so a provider that throws stops the call
    // before the module is reached.
    return providerGLChargingStationRepository(implProvider.get());
  }

  public static GLRepositoryModule_ProviderGLChargingStationRepositoryFactory create(Provider<GLChargingStationRepositoryImpl> implProvider) {
    return new GLRepositoryModule_ProviderGLChargingStationRepositoryFactory(implProvider);
  }

  public static GLChargingStationRepository providerGLChargingStationRepository(
      GLChargingStationRepositoryImpl impl) {
    // The bound result goes through Preconditions.checkNotNullFromProvides before being returned.
    return Preconditions.checkNotNullFromProvides(GLRepositoryModule.INSTANCE.providerGLChargingStationRepository(impl));
  }
}
