/*
 * Declares the entry point through which the fragment component injects a HomeFragment's members;
 * Hilt_HomeFragment casts its component to this interface and calls inject once.
 */
package com.selnozo.companion.feature.home.presentation.dashboard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(
        topLevelClass = HomeFragment.class
)
public interface HomeFragment_GeneratedInjector {
    void inject(HomeFragment homeFragment);
}
