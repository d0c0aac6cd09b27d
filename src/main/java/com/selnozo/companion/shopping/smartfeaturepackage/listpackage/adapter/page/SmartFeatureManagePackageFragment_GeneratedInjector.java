/*
 * Entry point in the fragment component with one method that injects the members of a
 * SmartFeatureManagePackageFragment.
 */
package com.selnozo.companion.shopping.smartfeaturepackage.listpackage.adapter.page;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SmartFeatureManagePackageFragment.class
)
public interface SmartFeatureManagePackageFragment_GeneratedInjector {
  /**
   * Reached through Hilt_SmartFeatureManagePackageFragment.inject, which casts the component to
   * this interface.
   */
  void injectSmartFeatureManagePackageFragment(
      SmartFeatureManagePackageFragment smartFeatureManagePackageFragment);
}
