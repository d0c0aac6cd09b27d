/*
 * Entry point installed in FragmentComponent that Hilt_SotaPageFragment.injectOnce uses to hand a
 * SotaPageFragment over for member injection.
 */
package com.selnozo.companion.sota.page;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SotaPageFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface SotaPageFragment_GeneratedInjector {
  void inject(SotaPageFragment fragment);
}
