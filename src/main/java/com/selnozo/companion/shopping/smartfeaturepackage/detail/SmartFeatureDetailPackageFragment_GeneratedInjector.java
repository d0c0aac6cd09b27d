/*
 * Entry point installed in the fragment component. Hilt_SmartFeatureDetailPackageFragment casts
 * its component to this interface and calls inject to fill the fragment's members.
 */
package com.selnozo.companion.shopping.smartfeaturepackage.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SmartFeatureDetailPackageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SmartFeatureDetailPackageFragment_GeneratedInjector {
  void inject(SmartFeatureDetailPackageFragment smartFeatureDetailPackageFragment);
}
