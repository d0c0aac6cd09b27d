/*
 * Declares the entry point that Hilt's fragment component implements, so that a FotaFragment
 * instance can have its injectable members filled in.
 */
package com.selnozo.companion.settings.ui.fota;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = FotaFragment.class
)
@InstallIn(FragmentComponent.class)
public interface FotaFragment_GeneratedInjector {
  void inject(FotaFragment fotaFragment);
}
