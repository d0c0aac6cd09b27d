/*
 * Declares the entry point through which the fragment component injects a
 * FotaTermAndConditionFragment; Hilt_FotaTermAndConditionFragment casts its component to this type
 * and calls inject once.
 */
package com.selnozo.companion.settings.ui.fota.fe34.termandcondition;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FotaTermAndConditionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FotaTermAndConditionFragment_GeneratedInjector {
  void inject(FotaTermAndConditionFragment fotaTermAndConditionFragment);
}
