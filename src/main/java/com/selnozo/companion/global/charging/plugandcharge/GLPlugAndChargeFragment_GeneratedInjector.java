/*
 * Hilt entry point, installed in FragmentComponent, through which a GLPlugAndChargeFragment
 * receives its dependencies.
 */
package com.selnozo.companion.global.charging.plugandcharge;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = GLPlugAndChargeFragment.class
)
public interface GLPlugAndChargeFragment_GeneratedInjector {
  /**
   * Hilt_GLPlugAndChargeFragment.inject invokes this once per fragment, with the fragment cast to
   * its concrete type.
   */
  void injectPlugAndChargeFragment(GLPlugAndChargeFragment glPlugAndChargeFragment);
}
