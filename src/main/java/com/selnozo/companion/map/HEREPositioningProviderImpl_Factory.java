/*
 * Dagger factory that builds a HEREPositioningProviderImpl from a HEREManager provider. get asks
 * the provider each time it runs, so every call yields a new instance. create wraps a provider in
 * a factory, and newInstance builds directly from a manager already in hand.
 */
package com.selnozo.companion.map;

import com.selnozo.companion.map.manager.HEREManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class HEREPositioningProviderImpl_Factory implements Factory<HEREPositioningProviderImpl> {
    private final Provider<HEREManager> managerProvider;

  public HEREPositioningProviderImpl_Factory(Provider<HEREManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

    @Override
    public HEREPositioningProviderImpl get() {
        return newInstance(this.managerProvider.get());
    }

  public static HEREPositioningProviderImpl_Factory create(Provider<HEREManager> managerProvider) {
    return new HEREPositioningProviderImpl_Factory(managerProvider);
  }

    public static HEREPositioningProviderImpl newInstance(HEREManager hEREManager) {
        // No null check is made on the manager passed in.
        return new HEREPositioningProviderImpl(hEREManager);
    }
}
