/*
 * Declares the Hilt entry point, installed in the fragment component, that the fragment's base
 * class casts that component to and calls to inject a GLEditRideShareInfoFragment.
 */
package com.selnozo.companion.main.ui.rsa.global.makerequest.rideshare;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = GLEditRideShareInfoFragment.class)
@GeneratedEntryPoint
public interface GLEditRideShareInfoFragment_GeneratedInjector {
    void inject(GLEditRideShareInfoFragment fragment);
}
