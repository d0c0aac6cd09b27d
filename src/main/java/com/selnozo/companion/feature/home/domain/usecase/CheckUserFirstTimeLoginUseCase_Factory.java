/*
 * Builds CheckUserFirstTimeLoginUseCase instances for Dagger from providers of the user manager,
 * the biometrics manager and the app shared preference store. get takes one value from each
 * provider per call and hands them to newInstance, which invokes the constructor. create and the
 * public constructor both just store the providers.
 */
package com.selnozo.companion.feature.home.domain.usecase;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.biometricskit.data.manager.IBiometricsManager;
import com.selnozo.companion.core.base.storage.AppSharedPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckUserFirstTimeLoginUseCase_Factory implements Factory<CheckUserFirstTimeLoginUseCase> {
  /**
   * The three provider fields never change after construction, so one factory can serve any number
   * of get calls.
   */
  private final Provider<IUserManager> userManagerProvider;

  private final Provider<IBiometricsManager> biometricsManagerProvider;

  private final Provider<AppSharedPreference> appSharedPreferenceProvider;

  public CheckUserFirstTimeLoginUseCase_Factory(Provider<IUserManager> userManagerProvider, Provider<IBiometricsManager> biometricsManagerProvider, Provider<AppSharedPreference> appSharedPreferenceProvider) {
    this.userManagerProvider = userManagerProvider;
    this.biometricsManagerProvider = biometricsManagerProvider;
    this.appSharedPreferenceProvider = appSharedPreferenceProvider;
  }

  @Override
  public CheckUserFirstTimeLoginUseCase get() {
    // Arguments follow the constructor's order: user manager, biometrics manager, then shared
    // preference.
    return newInstance(userManagerProvider.get(), biometricsManagerProvider.get(), appSharedPreferenceProvider.get());
  }

  public static CheckUserFirstTimeLoginUseCase_Factory create(Provider<IUserManager> userManagerProvider, Provider<IBiometricsManager> biometricsManagerProvider, Provider<AppSharedPreference> appSharedPreferenceProvider) {
    return new CheckUserFirstTimeLoginUseCase_Factory(userManagerProvider, biometricsManagerProvider, appSharedPreferenceProvider);
  }

  public static CheckUserFirstTimeLoginUseCase newInstance(IUserManager userManager,
      IBiometricsManager biometricsManager, AppSharedPreference appSharedPreference) {
    // newInstance skips the providers entirely, so it suits a caller that already holds all three
    // dependencies.
    return new CheckUserFirstTimeLoginUseCase(userManager, biometricsManager, appSharedPreference);
  }
}
