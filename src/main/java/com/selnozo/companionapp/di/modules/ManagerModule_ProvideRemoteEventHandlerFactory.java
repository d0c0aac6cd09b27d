/*
 * Dagger factory that yields a RemoteEventHandler by drawing an IRemoteControlManager and an
 * Android Context from their providers and passing both to
 * ManagerModule.provideRemoteEventHandler. The constructor only stores the module and providers;
 * nothing is resolved until get() runs, and every get() pulls fresh values from both providers.
 */
package com.selnozo.companionapp.di.modules;

import android.content.Context;

import com.selnozo.companion.remotecontrolskit.manager.IRemoteControlManager;
import com.selnozo.companion.remotecontrolskit.manager.RemoteEventHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManagerModule_ProvideRemoteEventHandlerFactory implements Factory<RemoteEventHandler> {
  private final ManagerModule module;

  private final Provider<IRemoteControlManager> remoteControlManagerProvider;

  private final Provider<Context> contextProvider;

  public ManagerModule_ProvideRemoteEventHandlerFactory(ManagerModule module,
      Provider<IRemoteControlManager> remoteControlManagerProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.remoteControlManagerProvider = remoteControlManagerProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Queries the remote control manager provider before the context provider and passes the values
   * in that order, matching the static method's parameter order.
   */
  @Override
  public RemoteEventHandler get() {
    return provideRemoteEventHandler(module, remoteControlManagerProvider.get(), contextProvider.get());
  }

  public static ManagerModule_ProvideRemoteEventHandlerFactory create(ManagerModule module, Provider<IRemoteControlManager> remoteControlManagerProvider, Provider<Context> contextProvider) {
    return new ManagerModule_ProvideRemoteEventHandlerFactory(module, remoteControlManagerProvider, contextProvider);
  }

  public static RemoteEventHandler provideRemoteEventHandler(ManagerModule instance,
      IRemoteControlManager remoteControlManager, Context context) {
    // The module builds the handler; its result passes through Preconditions.checkNotNullFromProvides before this method
    // returns it.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteEventHandler(remoteControlManager, context));
  }
}
