/*
 * Entry point in FragmentComponent. Hilt_TheftAlertDetailFragment casts the fragment's component
 * to this type, and its inject call fills TheftAlertDetailFragment's injected members.
 */
package com.selnozo.companion.notification.ui.theftalert.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TheftAlertDetailFragment.class
)
public interface TheftAlertDetailFragment_GeneratedInjector {
  void inject(TheftAlertDetailFragment theftAlertDetailFragment);
}
