/*
 * Member injector for TrackingFragment with two static helpers, each writing one dependency
 * straight into a fragment field of the same name, so both fields must be visible within this
 * package.
 */
package com.selnozo.companion.map.tracking;

import com.selnozo.companion.map.HEREPositioningProvider;
import com.selnozo.companion.map.manager.HEREManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TrackingFragment_MembersInjector implements MembersInjector<TrackingFragment> {
    @Override
    public void injectMembers(TrackingFragment instance) {
    }

    /**
     * Sets the fragment's hereManager field.
     */
    public static void injectHereManager(TrackingFragment instance, HEREManager hereManager) {
        instance.hereManager = hereManager;
    }

    /**
     * Sets the fragment's herePositioningProvider field; the two helpers are independent and can
     * be called in either order.
     */
    public static void injectHerePositioningProvider(TrackingFragment instance, HEREPositioningProvider herePositioningProvider) {
        instance.herePositioningProvider = herePositioningProvider;
    }
}
