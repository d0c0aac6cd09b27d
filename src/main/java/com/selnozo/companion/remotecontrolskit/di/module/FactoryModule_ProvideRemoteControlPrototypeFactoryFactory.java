/*
 * Dagger factory that supplies IRemoteControlPrototypeFactory by calling
 * provideRemoteControlPrototypeFactory on a FactoryModule instance. Unlike the object-style
 * modules, the module instance is passed in at construction and stored. Each get() fetches an
 * IVehicleManager from its provider and forwards both to the static helper. The helper rejects a
 * null result.
 */
package com.selnozo.companion.remotecontrolskit.di.module;

import com.selnozo.companion.remotecontrolskit.factory.IRemoteControlPrototypeFactory;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FactoryModule_ProvideRemoteControlPrototypeFactoryFactory implements Factory<IRemoteControlPrototypeFactory> {
    /**
     * A module instance supplied by the caller, since the provide method is an instance method.
     */
    private final FactoryModule module;

    /**
     * Resolved lazily, once per get() call.
     */
    private final Provider<IVehicleManager> managerProvider;

    public FactoryModule_ProvideRemoteControlPrototypeFactoryFactory(FactoryModule module,
                                                                     Provider<IVehicleManager> managerProvider) {
        this.module = module;
        this.managerProvider = managerProvider;
    }

    @Override
    public IRemoteControlPrototypeFactory get() {
        // The manager is fetched fresh on each call, then handed to the module method together
        // with the stored module.
        return provideRemoteControlPrototypeFactory(module, managerProvider.get());
    }

  public static FactoryModule_ProvideRemoteControlPrototypeFactoryFactory create(FactoryModule module, Provider<IVehicleManager> managerProvider) {
    return new FactoryModule_ProvideRemoteControlPrototypeFactoryFactory(module, managerProvider);
  }

    public static IRemoteControlPrototypeFactory provideRemoteControlPrototypeFactory(
            FactoryModule instance, IVehicleManager manager) {
        // Throws if the module method returns null, so callers never receive a null factory.
        return Preconditions.checkNotNullFromProvides(instance.provideRemoteControlPrototypeFactory(manager));
    }
}
