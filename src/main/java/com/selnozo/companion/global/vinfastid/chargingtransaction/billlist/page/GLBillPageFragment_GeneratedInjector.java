/*
 * Declares the entry point that Hilt's fragment component exposes, so Hilt_GLBillPageFragment can
 * cast that component and inject the fragment.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.billlist.page;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GLBillPageFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface GLBillPageFragment_GeneratedInjector {
  void inject(GLBillPageFragment fragment);
}
