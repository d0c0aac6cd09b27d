/*
 * Entry point in the fragment component that Hilt_ServiceTypeBottomSheetDialog.injectDialog calls,
 * through its own component manager, to fill in a ServiceTypeBottomSheetDialog.
 */
package com.selnozo.companion.main.ui.booking.servicestep;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ServiceTypeBottomSheetDialog.class
)
public interface ServiceTypeBottomSheetDialog_GeneratedInjector {
  void injectDialog(ServiceTypeBottomSheetDialog dialog);
}
