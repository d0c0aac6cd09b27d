/*
 * Creates a ChargingCreditRepoImpl from a ChargingCreditApi that is read from its provider at
 * get() time. newInstance builds one from an API already in hand, without a factory object. No
 * instance is stored, so the singleton scope named in the metadata is not applied inside this
 * class.
 */
package com.selnozo.companion.globalkit.repository.impl;

import com.selnozo.companion.globalkit.data.remote.ChargingCreditApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ChargingCreditRepoImpl_Factory implements Factory<ChargingCreditRepoImpl> {
  private final Provider<ChargingCreditApi> apiProvider;

  public ChargingCreditRepoImpl_Factory(Provider<ChargingCreditApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ChargingCreditRepoImpl get() {
    // The provider is read on every call, so each call builds a new repository.
    return newInstance(apiProvider.get());
  }

  public static ChargingCreditRepoImpl_Factory create(Provider<ChargingCreditApi> apiProvider) {
    return new ChargingCreditRepoImpl_Factory(apiProvider);
  }

  public static ChargingCreditRepoImpl newInstance(ChargingCreditApi api) {
    return new ChargingCreditRepoImpl(api);
  }
}
