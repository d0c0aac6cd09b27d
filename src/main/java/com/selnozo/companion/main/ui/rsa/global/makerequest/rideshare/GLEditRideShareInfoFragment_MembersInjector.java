/*
 * Sets the fragment's buildConfigManager field for Dagger; the static method assigns the field
 * directly, so the field cannot be private and must be reachable from this package.
 */
package com.selnozo.companion.main.ui.rsa.global.makerequest.rideshare;

import com.selnozo.companion.core.managers.BuildConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GLEditRideShareInfoFragment_MembersInjector implements MembersInjector<GLEditRideShareInfoFragment> {
    @Override
    public void injectMembers(GLEditRideShareInfoFragment instance) {
        // Injection goes through the static injector method.
    }

    public static void injectBuildConfigManager(
            GLEditRideShareInfoFragment instance, BuildConfigManager buildConfigManager) {
        instance.buildConfigManager = buildConfigManager;
    }
}
