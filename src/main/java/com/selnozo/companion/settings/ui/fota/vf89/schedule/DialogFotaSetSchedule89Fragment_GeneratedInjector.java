/*
 * Declares the Hilt entry point in the fragment component that injects fields into a
 * DialogFotaSetSchedule89Fragment. Hilt_DialogFotaSetSchedule89Fragment casts its component to
 * this interface in inject().
 */
package com.selnozo.companion.settings.ui.fota.vf89.schedule;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DialogFotaSetSchedule89Fragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DialogFotaSetSchedule89Fragment_GeneratedInjector {
  void inject(DialogFotaSetSchedule89Fragment dialogFotaSetSchedule89Fragment);
}
