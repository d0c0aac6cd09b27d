/*
 * Declares the entry point Hilt installs in the fragment component so that component can inject
 * GLBillExportBottomSheetFragment with a single inject call.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.export;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GLBillExportBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GLBillExportBottomSheetFragment_GeneratedInjector {
  void inject(GLBillExportBottomSheetFragment glBillExportBottomSheetFragment);
}
