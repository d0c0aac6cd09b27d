/*
 * Binds a ChargingCreditRepoImpl to the ChargingCreditRepo type. It reads an impl from its
 * provider and hands it to provideChargingCreditRepository on the module's static INSTANCE.
 * Because the module is reached through INSTANCE, the constructor and create() take only the impl
 * provider. No result is cached, so each get() call runs the module method again.
 */
package com.selnozo.companion.globalkit.di;

import com.selnozo.companion.globalkit.repository.ChargingCreditRepo;
import com.selnozo.companion.globalkit.repository.impl.ChargingCreditRepoImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GLRepositoryModule_ProvideChargingCreditRepositoryFactory implements Factory<ChargingCreditRepo> {
  private final Provider<ChargingCreditRepoImpl> implProvider;

  public GLRepositoryModule_ProvideChargingCreditRepositoryFactory(Provider<ChargingCreditRepoImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public ChargingCreditRepo get() {
    // The impl provider is read on every call; any sharing of the impl comes from that provider.
    return provideChargingCreditRepository(implProvider.get());
  }

  public static GLRepositoryModule_ProvideChargingCreditRepositoryFactory create(Provider<ChargingCreditRepoImpl> implProvider) {
    return new GLRepositoryModule_ProvideChargingCreditRepositoryFactory(implProvider);
  }

  public static ChargingCreditRepo provideChargingCreditRepository(ChargingCreditRepoImpl impl) {
    // The bound result goes through Preconditions.checkNotNullFromProvides before being returned.
    return Preconditions.checkNotNullFromProvides(GLRepositoryModule.INSTANCE.provideChargingCreditRepository(impl));
  }
}
