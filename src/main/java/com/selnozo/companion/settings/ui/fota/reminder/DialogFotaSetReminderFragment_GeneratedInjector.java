/*
 * Declares the entry point through which the fragment component injects a
 * DialogFotaSetReminderFragment; Hilt_DialogFotaSetReminderFragment casts generatedComponent to
 * this type and calls inject once.
 */
package com.selnozo.companion.settings.ui.fota.reminder;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DialogFotaSetReminderFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DialogFotaSetReminderFragment_GeneratedInjector {
  void inject(DialogFotaSetReminderFragment dialogFotaSetReminderFragment);
}
