package com.selnozo.companion.authenticationkit.di.modules;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.authenticationkit.data.manager.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Binds IUserManager to whatever ManagerModule returns for a given UserManager. No instance is
 * cached here.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ManagerModule_ProvideUserManagerFactory implements Factory<IUserManager> {
  private ManagerModule module;

  private Provider userManagerProvider;

  public static IUserManager provideUserManager(ManagerModule instance, UserManager userManager) {
    return (IUserManager) Preconditions.checkNotNullFromProvides(instance.provideUserManager(userManager));
  }

  @Override
  public IUserManager get() {
    // The concrete UserManager comes from its own provider and is fetched on every call.
    return provideUserManager(module, (UserManager) userManagerProvider.get());
  }
}
