/*
 * Declares the one injection method that Hilt_ReserveGuideDialogFragment.inject calls, passing the
 * fragment itself.
 */
package com.selnozo.companion.feature.navigation.widget;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ReserveGuideDialogFragment.class)
@GeneratedEntryPoint
public interface ReserveGuideDialogFragment_GeneratedInjector {
  void injectReserveGuideDialogFragment(ReserveGuideDialogFragment reserveGuideDialogFragment);
}
