/*
 * Sets the fragment's herePositioningProvider field for Dagger; the static method assigns the
 * field directly, so the field cannot be private and must be reachable from this package.
 */
package com.selnozo.companion.main.ui.rsa.global.makerequest;

import com.selnozo.companion.map.HEREPositioningProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GLRsaMakeRequestFragment_MembersInjector implements MembersInjector<GLRsaMakeRequestFragment> {
    @Override
    public void injectMembers(GLRsaMakeRequestFragment instance) {
        // Injection goes through the static injector method.
    }

    public static void injectHerePositioningProvider(
            GLRsaMakeRequestFragment instance, HEREPositioningProvider positioningProvider) {
        instance.herePositioningProvider = positioningProvider;
    }
}
