package com.selnozo.companion.globalkit.repository.impl;

import com.selnozo.companion.globalkit.data.remote.ChargingCreditApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChargingCreditRepoImpl_Factory implements Factory<ChargingCreditRepoImpl> {
  private Provider<ChargingCreditApi> apiProvider;

  @Override
  public ChargingCreditRepoImpl get() {
    return newInstance(apiProvider.get());
  }

  public static ChargingCreditRepoImpl newInstance(ChargingCreditApi api) {
    return new ChargingCreditRepoImpl(api);
  }
}
