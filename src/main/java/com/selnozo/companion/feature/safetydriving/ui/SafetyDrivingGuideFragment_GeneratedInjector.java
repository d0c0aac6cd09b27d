/*
 * Fragment-component entry point. Hilt_SafetyDrivingGuideFragment obtains it from the component
 * and calls inject on a SafetyDrivingGuideFragment to populate its injected fields.
 */
package com.selnozo.companion.feature.safetydriving.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SafetyDrivingGuideFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface SafetyDrivingGuideFragment_GeneratedInjector {
  void inject(SafetyDrivingGuideFragment safetyDrivingGuideFragment);
}
