/*
 * Builds UserInfoProviderImpl objects for Dagger. The factory keeps a Provider of IUserManager,
 * and each get() resolves a manager from it and hands that manager to newInstance. create() only
 * wraps the provider, while newInstance skips the provider when the caller already has a manager.
 */
package com.selnozo.companionapp.submodule.paymentImpl;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;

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
public final class UserInfoProviderImpl_Factory implements Factory<UserInfoProviderImpl> {
  private final Provider<IUserManager> userManagerProvider;

  public UserInfoProviderImpl_Factory(Provider<IUserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public UserInfoProviderImpl get() {
    // The manager is fetched at call time, not at construction, so the same provider can be held
    // before its value can be supplied.
    return newInstance(userManagerProvider.get());
  }

  public static UserInfoProviderImpl_Factory create(Provider<IUserManager> userManagerProvider) {
    return new UserInfoProviderImpl_Factory(userManagerProvider);
  }

  public static UserInfoProviderImpl newInstance(IUserManager userManager) {
    return new UserInfoProviderImpl(userManager);
  }
}
