package com.selnozo.companion.feature.home.domain.usecase;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.biometricskit.data.manager.IBiometricsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EncryptAndStoreServerTokenUseCase_Factory implements Factory<EncryptAndStoreServerTokenUseCase> {
  private Provider<IUserManager> userManagerProvider;

  private Provider<IBiometricsManager> biometricsManagerProvider;

  @Override
  public EncryptAndStoreServerTokenUseCase get() {
    // Both providers are queried on every call, so each use case gets whatever the providers'
    // scopes supply.
    return newInstance(userManagerProvider.get(), biometricsManagerProvider.get());
  }

  /**
   * The argument order matches the constructor: the user manager first, then biometrics.
   */
  public static EncryptAndStoreServerTokenUseCase newInstance(IUserManager userManager,
      IBiometricsManager biometricsManager) {
    return new EncryptAndStoreServerTokenUseCase(userManager, biometricsManager);
  }
}
