/*
 * Entry point in the fragment component. Hilt_SmartFeaturePackageFragment casts its component to
 * this interface and calls inject to fill the fragment's members.
 */
package com.selnozo.companion.shopping.smartfeaturepackage.listpackage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SmartFeaturePackageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SmartFeaturePackageFragment_GeneratedInjector {
  void inject(SmartFeaturePackageFragment smartFeaturePackageFragment);
}
