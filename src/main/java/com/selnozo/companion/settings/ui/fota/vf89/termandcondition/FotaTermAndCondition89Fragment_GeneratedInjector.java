/*
 * Declares the Hilt entry point in the fragment component that injects fields into a
 * FotaTermAndCondition89Fragment. Hilt_FotaTermAndCondition89Fragment casts its component to this
 * interface.
 */
package com.selnozo.companion.settings.ui.fota.vf89.termandcondition;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FotaTermAndCondition89Fragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FotaTermAndCondition89Fragment_GeneratedInjector {
  void inject(FotaTermAndCondition89Fragment fotaTermAndCondition89Fragment);
}
