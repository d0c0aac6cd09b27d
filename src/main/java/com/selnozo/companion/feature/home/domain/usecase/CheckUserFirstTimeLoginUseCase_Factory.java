package com.selnozo.companion.feature.home.domain.usecase;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.biometricskit.data.manager.IBiometricsManager;
import com.selnozo.companion.core.base.storage.AppSharedPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckUserFirstTimeLoginUseCase_Factory implements Factory<CheckUserFirstTimeLoginUseCase> {
  private Provider<IUserManager> userManagerProvider;

  private Provider<IBiometricsManager> biometricsManagerProvider;

  private Provider<AppSharedPreference> appSharedPreferenceProvider;

  @Override
  public CheckUserFirstTimeLoginUseCase get() {
    // The providers are queried in constructor order on every call, and no instance is kept
    // between calls.
    return newInstance(userManagerProvider.get(), biometricsManagerProvider.get(), appSharedPreferenceProvider.get());
  }

  /**
   * The argument order matches the constructor: user manager, biometrics manager, then
   * preferences.
   */
  public static CheckUserFirstTimeLoginUseCase newInstance(IUserManager userManager,
      IBiometricsManager biometricsManager, AppSharedPreference appSharedPreference) {
    return new CheckUserFirstTimeLoginUseCase(userManager, biometricsManager, appSharedPreference);
  }
}
