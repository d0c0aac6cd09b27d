/*
 * Entry point in the fragment component. Hilt_SafetyDrivingFragment reaches it through the
 * component to inject a SafetyDrivingFragment's members.
 */
package com.selnozo.companion.feature.safetydriving.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SafetyDrivingFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface SafetyDrivingFragment_GeneratedInjector {
  void inject(SafetyDrivingFragment safetyDrivingFragment);
}
