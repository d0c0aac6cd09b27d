/*
 * Entry point installed in the fragment component. Hilt_RsaHistoryFragment casts its component to
 * this type and calls injectFragment with the fragment itself.
 */
package com.selnozo.companion.main.ui.rsahistory;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = RsaHistoryFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface RsaHistoryFragment_GeneratedInjector {
  void injectFragment(RsaHistoryFragment rsaHistoryFragment);
}
