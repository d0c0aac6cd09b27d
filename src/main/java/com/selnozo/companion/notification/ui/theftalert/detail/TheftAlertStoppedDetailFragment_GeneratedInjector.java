/*
 * Entry point in FragmentComponent. Hilt_TheftAlertStoppedDetailFragment casts the fragment's
 * component to this type, and its inject call fills TheftAlertStoppedDetailFragment's injected
 * members.
 */
package com.selnozo.companion.notification.ui.theftalert.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TheftAlertStoppedDetailFragment.class
)
public interface TheftAlertStoppedDetailFragment_GeneratedInjector {
  void inject(TheftAlertStoppedDetailFragment theftAlertStoppedDetailFragment);
}
