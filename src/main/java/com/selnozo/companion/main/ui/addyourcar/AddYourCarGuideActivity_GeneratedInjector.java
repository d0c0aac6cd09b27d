/*
 * Declares the Hilt entry point in the activity component. Hilt_AddYourCarGuideActivity casts its
 * component to this interface to inject AddYourCarGuideActivity.
 */
package com.selnozo.companion.main.ui.addyourcar;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

// Injects the Hilt element Activity for
//    com.selnozo.companion.main.ui.addyourcar.AddYourCarGuideActivity
@OriginatingElement(
    topLevelClass = AddYourCarGuideActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AddYourCarGuideActivity_GeneratedInjector {
  /**
   * Hilt_AddYourCarGuideActivity calls this at most once per activity instance, because its
   * injected flag guards the call.
   */
  void inject(AddYourCarGuideActivity addYourCarGuideActivity);
}
