/*
 * Declares a Hilt entry point, installed in the activity component, through which that component
 * injects dependencies into a TermAndConditionsActivity instance.
 */
package com.selnozo.companion.authentication.ui.signup.termandcondition;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = TermAndConditionsActivity.class
)
@GeneratedEntryPoint
public interface TermAndConditionsActivity_GeneratedInjector {
  void injectTermAndConditionsActivity(TermAndConditionsActivity termAndConditionsActivity);
}
