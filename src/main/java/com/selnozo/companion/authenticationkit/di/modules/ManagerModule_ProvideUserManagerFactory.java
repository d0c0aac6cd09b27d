/*
 * Binds the IUserManager interface to a UserManager: get() takes a UserManager from its provider
 * and passes it to ManagerModule.provideUserManager. IUserManager is also the type
 * CheckGSMUseCaseImpl_Factory asks for. The factory itself caches nothing, so repeated get() calls
 * produce whatever the UserManager provider and module method produce each time.
 */
package com.selnozo.companion.authenticationkit.di.modules;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.authenticationkit.data.manager.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ManagerModule_ProvideUserManagerFactory implements Factory<IUserManager> {
  private final ManagerModule module;

  private final Provider<UserManager> userManagerProvider;

  public ManagerModule_ProvideUserManagerFactory(ManagerModule module, Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
  }

  public static ManagerModule_ProvideUserManagerFactory create(ManagerModule module, Provider<UserManager> userManagerProvider) {
    return new ManagerModule_ProvideUserManagerFactory(module, userManagerProvider);
  }

  public static IUserManager provideUserManager(ManagerModule instance, UserManager userManager) {
    // A null IUserManager from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideUserManager(userManager));
  }

  @Override
  public IUserManager get() {
    return provideUserManager(module, userManagerProvider.get());
  }
}
