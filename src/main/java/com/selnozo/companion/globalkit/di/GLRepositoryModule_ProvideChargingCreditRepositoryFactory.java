package com.selnozo.companion.globalkit.di;

import com.selnozo.companion.globalkit.repository.ChargingCreditRepo;
import com.selnozo.companion.globalkit.repository.impl.ChargingCreditRepoImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GLRepositoryModule_ProvideChargingCreditRepositoryFactory implements Factory<ChargingCreditRepo> {
  private Provider<ChargingCreditRepoImpl> implProvider;

  @Override
  public ChargingCreditRepo get() {
    return provideChargingCreditRepository(implProvider.get());
  }

  public static ChargingCreditRepo provideChargingCreditRepository(ChargingCreditRepoImpl impl) {
    // The bound result goes through Preconditions.d before being returned.
    return Preconditions.checkNotNullFromProvides(GLRepositoryModule.INSTANCE.provideChargingCreditRepository(impl));
  }
}
