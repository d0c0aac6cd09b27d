/*
 * Creates a ReferralRepositoryProvider around a ReferralApi. get() pulls the api from the stored
 * provider and hands it to newInstance. create and the public constructor only wrap the provider,
 * and newInstance serves callers that already hold an api.
 */
package com.selnozo.companion.shoppingKit.data.repository;

import com.selnozo.companion.shoppingKit.domain.api.ReferralApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReferralRepositoryProvider_Factory implements Factory<ReferralRepositoryProvider> {
  private final Provider<ReferralApi> referralApiProvider;

  public ReferralRepositoryProvider_Factory(Provider<ReferralApi> referralApiProvider) {
    this.referralApiProvider = referralApiProvider;
  }

  @Override
  public ReferralRepositoryProvider get() {
    // A new repository is constructed on every call, and this factory holds no instance of its
    // own.
    return newInstance(referralApiProvider.get());
  }

  public static ReferralRepositoryProvider_Factory create(Provider<ReferralApi> referralApiProvider) {
    return new ReferralRepositoryProvider_Factory(referralApiProvider);
  }

  public static ReferralRepositoryProvider newInstance(ReferralApi referralApi) {
    return new ReferralRepositoryProvider(referralApi);
  }
}
