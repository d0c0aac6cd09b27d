/*
 * Declares the entry point that Hilt's fragment component exposes, so Hilt_BillContainerFragment
 * can cast that component and inject the fragment.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.billlist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BillContainerFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface BillContainerFragment_GeneratedInjector {
  void inject(BillContainerFragment fragment);
}
