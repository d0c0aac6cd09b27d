/*
 * Entry point in FragmentComponent whose one method field-injects an AlertDashboardFragment;
 * Hilt_AlertDashboardFragment.inject casts generatedComponent() to this type to call it.
 */
package com.selnozo.companion.main.ui.telltales;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AlertDashboardFragment.class
)
public interface AlertDashboardFragment_GeneratedInjector {
  void injectFragment(AlertDashboardFragment alertDashboardFragment);
}
