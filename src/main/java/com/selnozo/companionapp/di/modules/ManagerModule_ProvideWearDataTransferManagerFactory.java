/*
 * Dagger factory that yields an IWearDataTransferManager by taking a concrete
 * WearDataTransferManager from its provider and passing it to
 * ManagerModule.provideWearDataTransferManager. The module method decides what is exposed under
 * the interface type, while this class only wires the provider to that call each time get() runs.
 */
package com.selnozo.companionapp.di.modules;

import com.selnozo.companion.core.managers.IWearDataTransferManager;
import com.selnozo.companionapp.manager.WearDataTransferManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManagerModule_ProvideWearDataTransferManagerFactory implements Factory<IWearDataTransferManager> {
  private final ManagerModule module;

  private final Provider<WearDataTransferManager> wearDataTransferManagerProvider;

  public ManagerModule_ProvideWearDataTransferManagerFactory(ManagerModule module,
      Provider<WearDataTransferManager> wearDataTransferManagerProvider) {
    this.module = module;
    this.wearDataTransferManagerProvider = wearDataTransferManagerProvider;
  }

  /**
   * Resolves the concrete manager anew on every call, so any sharing of one instance has to come
   * from the provider.
   */
  @Override
  public IWearDataTransferManager get() {
    return provideWearDataTransferManager(module, wearDataTransferManagerProvider.get());
  }

  public static ManagerModule_ProvideWearDataTransferManagerFactory create(ManagerModule module, Provider<WearDataTransferManager> wearDataTransferManagerProvider) {
    return new ManagerModule_ProvideWearDataTransferManagerFactory(module, wearDataTransferManagerProvider);
  }

  public static IWearDataTransferManager provideWearDataTransferManager(ManagerModule instance,
      WearDataTransferManager wearDataTransferManager) {
    // Usable without a factory instance; Preconditions.checkNotNullFromProvides is applied to the module's result before
    // it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideWearDataTransferManager(wearDataTransferManager));
  }
}
