/*
 * Declares the entry point Hilt installs in the fragment component so that component can inject
 * GLBillDetailFragment through one inject call.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.detailbill;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GLBillDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GLBillDetailFragment_GeneratedInjector {
  void inject(GLBillDetailFragment glBillDetailFragment);
}
