package com.selnozo.companionapp.di.modules;

import com.selnozo.companion.core.managers.IRemoteItemSchedulerManager;
import com.selnozo.companionapp.manager.RemoteItemSchedulerManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Exposes RemoteItemSchedulerManager as IRemoteItemSchedulerManager through the module. No result
 * is cached, so each get() call goes back to the module method.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManagerModule_ProvideRemoteItemSchedulerManagerFactory implements Factory<IRemoteItemSchedulerManager> {
  private ManagerModule module;

  private Provider<RemoteItemSchedulerManager> remoteItemSchedulerManagerProvider;

  @Override
  public IRemoteItemSchedulerManager get() {
    return proxyProvideRemoteItemSchedulerManager(module, remoteItemSchedulerManagerProvider.get());
  }

  /**
   * Uses none of the fields and receives the implementation directly.
   */
  public static IRemoteItemSchedulerManager proxyProvideRemoteItemSchedulerManager(
      ManagerModule instance, RemoteItemSchedulerManager remoteItemSchedulerManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteItemSchedulerManager(remoteItemSchedulerManager));
  }
}
