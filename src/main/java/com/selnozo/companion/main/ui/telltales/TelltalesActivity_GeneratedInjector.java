/*
 * Entry point installed in ActivityComponent whose one method field-injects a TelltalesActivity;
 * Hilt_TelltalesActivity.inject casts generatedComponent() to this type to call it.
 */
package com.selnozo.companion.main.ui.telltales;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = TelltalesActivity.class
)
public interface TelltalesActivity_GeneratedInjector {
  void injectActivity(TelltalesActivity telltalesActivity);
}
