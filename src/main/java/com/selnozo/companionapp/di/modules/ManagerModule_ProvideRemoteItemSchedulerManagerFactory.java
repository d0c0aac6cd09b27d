/*
 * Supplies IRemoteItemSchedulerManager by obtaining a RemoteItemSchedulerManager from its provider
 * and passing it through ManagerModule.provideRemoteItemSchedulerManager. Construction only stores
 * references, so the provider is not called until get() runs. Empty ScopeMetadata and
 * QualifierMetadata mean the binding is unscoped and unqualified, and this class keeps no instance
 * between calls.
 */
package com.selnozo.companionapp.di.modules;

import com.selnozo.companion.core.managers.IRemoteItemSchedulerManager;
import com.selnozo.companionapp.manager.RemoteItemSchedulerManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManagerModule_ProvideRemoteItemSchedulerManagerFactory implements Factory<IRemoteItemSchedulerManager> {
  private final ManagerModule module;

  private final Provider<RemoteItemSchedulerManager> remoteItemSchedulerManagerProvider;

  public ManagerModule_ProvideRemoteItemSchedulerManagerFactory(ManagerModule module, Provider<RemoteItemSchedulerManager> remoteItemSchedulerManagerProvider) {
    this.module = module;
    this.remoteItemSchedulerManagerProvider = remoteItemSchedulerManagerProvider;
  }

  @Override
  public IRemoteItemSchedulerManager get() {
    // The provider is queried before the module method, so a failure inside the provider surfaces
    // before provideRemoteItemSchedulerManager is entered.
    return provideRemoteItemSchedulerManager(module, remoteItemSchedulerManagerProvider.get());
  }

  public static ManagerModule_ProvideRemoteItemSchedulerManagerFactory create(ManagerModule module, Provider<RemoteItemSchedulerManager> remoteItemSchedulerManagerProvider) {
    return new ManagerModule_ProvideRemoteItemSchedulerManagerFactory(module, remoteItemSchedulerManagerProvider);
  }

  public static IRemoteItemSchedulerManager provideRemoteItemSchedulerManager(
      ManagerModule instance, RemoteItemSchedulerManager remoteItemSchedulerManager) {
    // The module's return value is the injected object; if it is null, checkNotNullFromProvides
    // throws NullPointerException instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteItemSchedulerManager(remoteItemSchedulerManager));
  }
}
