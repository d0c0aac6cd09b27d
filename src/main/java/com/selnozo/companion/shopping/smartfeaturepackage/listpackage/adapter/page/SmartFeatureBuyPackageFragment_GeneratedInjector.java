/*
 * Entry point in the fragment component with one method that injects the members of a
 * SmartFeatureBuyPackageFragment.
 */
package com.selnozo.companion.shopping.smartfeaturepackage.listpackage.adapter.page;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = SmartFeatureBuyPackageFragment.class
)
public interface SmartFeatureBuyPackageFragment_GeneratedInjector {
    /**
     * Called from Hilt_SmartFeatureBuyPackageFragment.inject on the fragment's own component, at
     * most once per instance.
     */
    void injectSmartFeatureBuyPackageFragment(SmartFeatureBuyPackageFragment smartFeatureBuyPackageFragment);
}
