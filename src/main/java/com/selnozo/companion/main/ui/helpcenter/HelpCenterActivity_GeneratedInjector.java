/*
 * Entry point installed in the activity component; Hilt_HelpCenterActivity casts its component to
 * this interface and calls injectHelpCenterActivity once to fill the activity's fields.
 */
package com.selnozo.companion.main.ui.helpcenter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(value = ActivityComponent.class)
@OriginatingElement(
    topLevelClass = HelpCenterActivity.class
)
public interface HelpCenterActivity_GeneratedInjector {
  void injectHelpCenterActivity(HelpCenterActivity helpCenterActivity);
}
