package com.selnozo.companion.map;

import com.selnozo.companion.map.manager.HEREManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds HEREPositioningProviderImpl for Dagger. get() asks the provider for a HEREManager on
 * every call.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class HEREPositioningProviderImpl_Factory implements Factory<HEREPositioningProviderImpl> {
    private Provider<HEREManager> managerProvider;

    @Override
    public HEREPositioningProviderImpl get() {
        return newInstance(this.managerProvider.get());
    }

    /**
     * Lets callers build the instance with a manager they already hold.
     */
    public static HEREPositioningProviderImpl newInstance(HEREManager hEREManager) {
        return new HEREPositioningProviderImpl(hEREManager);
    }
}
