/*
 * Binds ISessionManager to the SessionManager from the authentication kit: get() takes a
 * SessionManager from its provider and returns what ManagerModule.provideSessionManager yields for
 * it. The factory holds the module and provider for its whole life and caches nothing, so each
 * get() repeats both calls. create and the constructor are equivalent ways to build it.
 */
package com.selnozo.companionapp.di.modules;

import com.selnozo.companion.authenticationkit.data.manager.SessionManager;
import com.selnozo.companion.core.managers.ISessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManagerModule_ProvideSessionManagerFactory implements Factory<ISessionManager> {
  private final ManagerModule module;

  private final Provider<SessionManager> sessionManagerProvider;

  public ManagerModule_ProvideSessionManagerFactory(ManagerModule module, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ISessionManager get() {
    return provideSessionManager(module, sessionManagerProvider.get());
  }

  public static ManagerModule_ProvideSessionManagerFactory create(ManagerModule module, Provider<SessionManager> sessionManagerProvider) {
    return new ManagerModule_ProvideSessionManagerFactory(module, sessionManagerProvider);
  }

  public static ISessionManager provideSessionManager(ManagerModule instance,
      SessionManager sessionManager) {
    // Throws NullPointerException if the module returns null for the session manager.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionManager(sessionManager));
  }
}
