/*
 * Dagger factory that exposes a RemoteControlManager as IRemoteControlManager. get() pulls the
 * concrete manager from its provider and passes it through ManagerModule's
 * provideRemoteControlManager on the INSTANCE singleton. The static method can also be called
 * directly with an existing manager.
 */
package com.selnozo.companion.remotecontrolskit.di.module;

import com.selnozo.companion.remotecontrolskit.manager.IRemoteControlManager;
import com.selnozo.companion.remotecontrolskit.manager.RemoteControlManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ManagerModule_ProvideRemoteControlManagerFactory implements Factory<IRemoteControlManager> {
    /**
     * Supplies the concrete manager. Any reuse across calls depends on this provider, since the
     * factory itself holds nothing else.
     */
    private final Provider<RemoteControlManager> managerProvider;

    public ManagerModule_ProvideRemoteControlManagerFactory(
            Provider<RemoteControlManager> managerProvider) {
        this.managerProvider = managerProvider;
    }

    @Override
    public IRemoteControlManager get() {
        // Each call reads the provider again before delegating.
        return provideRemoteControlManager(managerProvider.get());
    }

  public static ManagerModule_ProvideRemoteControlManagerFactory create(Provider<RemoteControlManager> managerProvider) {
    return new ManagerModule_ProvideRemoteControlManagerFactory(managerProvider);
  }

    public static IRemoteControlManager provideRemoteControlManager(RemoteControlManager manager) {
        // A null return from the module method causes an exception here.
        return Preconditions.checkNotNullFromProvides(ManagerModule.INSTANCE.provideRemoteControlManager(manager));
    }
}
