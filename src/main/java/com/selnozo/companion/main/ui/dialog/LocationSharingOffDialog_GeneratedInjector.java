/*
 * Lets the FragmentComponent inject a LocationSharingOffDialog.
 * Hilt_LocationSharingOffDialog.inject() casts its component to this interface and calls inject at
 * most once per dialog.
 */
package com.selnozo.companion.main.ui.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = LocationSharingOffDialog.class
)
@GeneratedEntryPoint
public interface LocationSharingOffDialog_GeneratedInjector {
  void inject(LocationSharingOffDialog dialog);
}
